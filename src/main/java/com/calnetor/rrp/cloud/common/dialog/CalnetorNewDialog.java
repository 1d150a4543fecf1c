/*
 * Inflates the cloud dialog layout, hides the image, title, message and both buttons, and puts the
 * root into a Dialog styled AlertDialogStyle. The setters each reveal one part and return this, so
 * calls can be chained before show() from CustomDialog. The close button and both buttons all
 * dismiss the same Dialog instance.
 */
package com.calnetor.rrp.cloud.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calnetor.common_utils.sys.ScreenUtils;
import com.calnetor.rrp.cloud.R;
import com.calnetor.rrp.cloud.databinding.CloudCalnetorNewDialogBinding;

/**
 * Alert with a title, a message and up to two buttons; parts never set stay hidden. A button
 * dismisses the dialog after its listener ran.
 */
public class CalnetorNewDialog extends CustomDialog {
    private final CloudCalnetorNewDialogBinding binding;

    public CalnetorNewDialog(Context context) {
        super(context);
        binding = CloudCalnetorNewDialogBinding.inflate(LayoutInflater.from(context));
        // view and dialog are the fields that CustomDialog's methods act on, so both are set here
        // before any of those methods can be called.
        view = binding.getRoot();
        binding.dialogImgAbove.setVisibility(View.GONE);
        binding.dialogTitle.setVisibility(View.GONE);
        binding.dialogMessage.setVisibility(View.GONE);
        binding.dialogBtnNegative.setVisibility(View.GONE);
        binding.dialogBtnPositive.setVisibility(View.GONE);
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        // For example, a screen width of 1080 gives (int) 864.0 = 864 for the width, while the
        // height wraps the content.
        dialog.setContentView(view, new ViewGroup.LayoutParams((int) (ScreenUtils.getScreenWidth(context) * 0.80f), ViewGroup.LayoutParams.WRAP_CONTENT));
        binding.dialogCloseBtn.setOnClickListener(v -> dialog.dismiss());
    }

    public CalnetorNewDialog setTitle(String title) {
        binding.dialogTitle.setText(title);
        binding.dialogTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public CalnetorNewDialog setMsg(String msg) {
        binding.dialogMessage.setText(msg);
        binding.dialogMessage.setVisibility(View.VISIBLE);
        return this;
    }

    public CalnetorNewDialog setPositiveButton(String text, View.OnClickListener listener) {
        return button(binding.dialogBtnPositive, text, listener);
    }

    public CalnetorNewDialog setNegativeButton(String text, View.OnClickListener listener) {
        return button(binding.dialogBtnNegative, text, listener);
    }

    /**
     * Shared by both public button setters. Calling a setter again replaces the text and the click
     * listener; a null listener still leaves a button that only dismisses.
     */
    private CalnetorNewDialog button(TextView button, String text, View.OnClickListener listener) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            dialog.dismiss();
        });
        return this;
    }
}
