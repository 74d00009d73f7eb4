/*
 * Abstract confirmation dialog that inflates a title, an HTML message and two buttons while it is
 * being constructed, then routes each button click to a subclass hook before closing. Subclasses
 * supply the message through setText and the button behaviour through setActionYes and
 * setActionNo. The other setters relabel, hide or retitle views that init has already found.
 */
package com.galvitro.kidsvideos.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.galvitro.kidsvideos.R;

public abstract class DialogConfirm extends Dialog implements View.OnClickListener{
    Button buttonYes;
    Button buttonNo;
    TextView tv;
    TextView tvTitle;
	public DialogConfirm(Context context, boolean cancelable,
			DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
		init();
	}

	public DialogConfirm(Context context, int themeResId) {
		super(context, themeResId);
		init();
	}

	/**
	 * Only this constructor applies the app's dialog style and drops the title bar.
	 * requestWindowFeature has to run before init, because a window feature cannot be requested
	 * after setContentView has added content.
	 */
	public DialogConfirm(Context context) {
		super(context, R.style.style_dialog);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		init();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

    public abstract void setActionYes();
    public abstract void setActionNo();

    /**
     * Uses GONE so the No button gives up its space, and relabels Yes with the OK string.
     */
    public void setOneButton() {
        buttonNo.setVisibility(View.GONE);
        buttonYes.setText(R.string.ok);
    }
    public void setVisibleButtonYes(boolean mVisible) {
        if (mVisible){
            buttonYes.setVisibility(View.VISIBLE);
        } else {
            buttonYes.setVisibility(View.GONE);
        }
    }
    public void setVisibleButtonNo(boolean mVisible) {
        if (mVisible){
            buttonNo.setVisibility(View.VISIBLE);
        } else {
            buttonNo.setVisibility(View.GONE);
        }
    }
    private void init(){
        setContentView(R.layout.dialog_confirm);
        setCancelable(true);
        tvTitle = findViewById(R.id.tvTitle);
        tv = findViewById(R.id.tvContent);
        // setText is called while the base constructor is still running, so its result cannot use
        // fields that a subclass assigns in its own constructor. Tags in the returned string
        // render as styling.
        tv.setText(Html.fromHtml(setText()));
        buttonYes = findViewById(R.id.btnYes);
        buttonNo = findViewById(R.id.btnNo);
        
        buttonYes.setOnClickListener(this);
        buttonNo.setOnClickListener(this);
    }

    public abstract String setText();
    
    @Override
    public void onClick(View v) {
        // Each hook runs before dismiss. Cancelling the dialog closes it without calling either
        // hook.
        switch (v.getId()) {
            case R.id.btnNo:
                setActionNo();
                dismiss();
                break;
            case R.id.btnYes:
                setActionYes();
                dismiss();
                break;
            default:
                break;
        }
    }

    public void setNameButtonYes(int name){
        buttonYes.setText(name);
    }
    
    public void setNameButtonNo(int name){
        buttonNo.setText(name);
    }
    public void setNameButtonYes(String name){
        buttonYes.setText(name);
    }
    
    public void setNameButtonNo(String name){
        buttonNo.setText(name);
    }
    
    public void setTitle(String title){
        tvTitle.setText(title);
    }

}
