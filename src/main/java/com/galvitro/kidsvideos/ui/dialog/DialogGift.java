/*
 * Abstract gift prompt with a submit button and a close icon, both wired in init from each
 * constructor. Submit calls setActionYes and close calls setActionNo, and each is followed by
 * dismiss.
 */
package com.galvitro.kidsvideos.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvitro.kidsvideos.R;

public abstract class DialogGift extends Dialog implements View.OnClickListener {
    private TextView btnSubmit;
    private ImageView btnClose;

    public abstract void setActionYes();
    public abstract void setActionNo();

	public DialogGift(Context context, boolean cancelable,
			DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
		init();
	}

	public DialogGift(Context context, int themeResId) {
		super(context, themeResId);
		init();
	}

	public DialogGift(Activity context) {
		super(context, R.style.style_dialog);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		init();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

    private void init() {
        setContentView(R.layout.dialog_gift);
        // Outside touches do not close this dialog, so closing it normally goes through one of the
        // two buttons.
        setCanceledOnTouchOutside(false);
        btnSubmit = findViewById(R.id.btnSubmit);
        btnClose = findViewById(R.id.btnClose);
        btnSubmit.setOnClickListener(this);
        btnClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view id are ignored, and the dialog stays open.
        int id = v.getId();
        if (id == R.id.btnClose) {
            setActionNo();
            dismiss();
        } else if (id == R.id.btnSubmit) {
            setActionYes();
            dismiss();
        }
    }

}
