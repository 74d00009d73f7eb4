/*
 * Abstract exit dialog with Yes, No and Rate buttons and an ad slot, all built by init from each
 * constructor. Yes and No call the subclass hooks setActionYes and setActionNo, then close. Rate
 * opens the app through Utilities and closes without calling either hook. An ad goes into the
 * container only when the ApplicationController reports that ads are enabled and isUpStore is
 * false.
 */
package com.galvitro.kidsvideos.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galvitro.kidsvideos.ApplicationController;
import com.galvitro.kidsvideos.R;
import com.galvitro.kidsvideos.helper.AdsHelper;
import com.galvitro.kidsvideos.utils.Utilities;

public abstract class DialogExit extends Dialog implements View.OnClickListener{
	/**
	 * Assigned only by the Activity constructor; the other two constructors leave it null.
	 */
	private Activity mActivity;
    private TextView buttonYes;
    private TextView buttonNo;
    private TextView buttonRate;
    private TextView tvContent;
    private FrameLayout adsContainer;
    private TextView tvTitle;
	public DialogExit(Context context, boolean cancelable,
			DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
		init();
	}

	public DialogExit(Context context, int themeResId) {
		super(context, themeResId);
		init();
	}

	/**
	 * Applies the dialog style and removes the title bar. The title bar must be dropped before
	 * init sets the content view.
	 */
	public DialogExit(Activity context) {
		super(context, R.style.style_dialog);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.mActivity = context;
		init();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

    public abstract void setActionYes();
    public abstract void setActionNo();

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
        setContentView(R.layout.dialog_exit);
        // A touch outside the dialog cancels it, which closes it without calling setActionYes or
        // setActionNo.
        setCanceledOnTouchOutside(true);
        tvTitle = findViewById(R.id.tvTitle);
        adsContainer = findViewById(R.id.adsContainer);
        tvContent = findViewById(R.id.tvContent);
        buttonYes = findViewById(R.id.btnYes);
        buttonNo = findViewById(R.id.btnNo);

        buttonRate = findViewById(R.id.btnRate);

        buttonYes.setOnClickListener(this);
        buttonNo.setOnClickListener(this);

        buttonRate.setOnClickListener(this);
		// The cast requires the application object to be an ApplicationController; any other
		// application class makes construction throw ClassCastException.
		ApplicationController applicationController = (ApplicationController) getContext().getApplicationContext();
		// Example: with ads enabled and isUpStore false, the ad is shown. If isUpStore is true,
		// the container stays empty even when ads are enabled.
		if (applicationController.isEnableAds() && !applicationController.isUpStore()) {
			AdsHelper.getInstance().showAd(adsContainer);
		}
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnNo:
                setActionNo();
                dismiss();
                break;
            case R.id.btnYes:
                setActionYes();
                dismiss();
                break;
            case R.id.btnRate:
                Utilities.INSTANCE.openApp(getContext());
                dismiss();
                break;
            default:
                break;
        }
    }

    public void setTitle(String title) {
		tvTitle.setText(title);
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

}
