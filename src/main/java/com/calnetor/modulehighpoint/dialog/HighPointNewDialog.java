/*
 * Alert-style dialog with a title, a message and a positive button. The constructor hides every
 * part and creates the Dialog. Each setter fills in text and records a flag. show() turns those
 * flags into visibility and then displays the dialog. Setters must therefore be called before
 * show(), because the flags are only read there. The close button and the positive button both
 * dismiss the dialog.
 */
package com.calnetor.modulehighpoint.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnetor.common_utils.sys.ScreenUtils;
import com.calnetor.modulehighpoint.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class HighPointNewDialog extends HighPointCustomDialog {
    private TextView tvTitle;
    private TextView tvMessage;
    private TextView btnPositive;
    private TextView btnNegative;
    private ImageView ivImage;
    /**
     * These flags are written by the setters and read only in setLayout().
     */
    private boolean showImage = false;
    private boolean showTitle = false;
    private boolean showMsg = false;
    private boolean showNegBtn = false;
    private boolean showPosBtn = false;
    private boolean isShow = false;

    public HighPointNewDialog(Context context) {
        super(context);
        builder();
    }

    /**
     * Finds each child view and hides it, with a matching VdsAgent call for each hidden view. It
     * then creates the Dialog with AlertDialogStyle and sets the content width to 80% of the
     * screen width, for example 864 px on a 1080 px screen.
     */
    public HighPointNewDialog builder() {
        ivImage = (ImageView) view.findViewById(R.id.dialog_img_above);
        ivImage.setVisibility(View.GONE);
        tvTitle = (TextView) view.findViewById(R.id.dialog_title);
        tvTitle.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(tvTitle, View.GONE);
        tvMessage = (TextView) view.findViewById(R.id.dialog_message);
        tvMessage.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(tvMessage, View.GONE);
        btnNegative = (TextView) view.findViewById(R.id.dialog_btn_negative);
        btnNegative.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(btnNegative, View.GONE);
        btnPositive = (TextView) view.findViewById(R.id.dialog_btn_positive);
        btnPositive.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(btnPositive, View.GONE);
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        // The cast truncates the width, so 0.80 × 1079 gives 863 px.
        dialog.setContentView(view, new ViewGroup.LayoutParams((int) (ScreenUtils.getScreenWidth(context) * 0.80f), ViewGroup.LayoutParams.WRAP_CONTENT));
        // The close button dismisses the dialog without running any button listener, though a
        // dismiss listener set later still fires.
        view.findViewById(R.id.dialog_close_btn).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            dialog.dismiss();
        });
        return this;
    }

    /**
     * The text is set now, but the title only becomes visible when show() applies the flag.
     */
    public HighPointNewDialog setTitle(String title) {
        showTitle = true;
        tvTitle.setText(title);
        return this;
    }

    public HighPointNewDialog setMsg(String msg) {
        showMsg = true;
        tvMessage.setText(msg);
        return this;
    }

    public HighPointNewDialog setPositiveButton(String text,
                                                final View.OnClickListener listener) {
        showPosBtn = true;
        btnPositive.setText(text);
        // The caller's listener runs before the dialog is dismissed; a null listener just
        // dismisses it.
        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            }
        });
        return this;
    }

    private void setLayout() {
        // When there is no image, the title gets a 30 px top margin in raw pixels, not dp. The
        // cast requires the title's parent to be a LinearLayout.
        if (showImage) {
            ivImage.setVisibility(View.VISIBLE);
        } else {
            ((LinearLayout.LayoutParams) tvTitle.getLayoutParams()).setMargins(0, 30, 0, 0);
        }
        // With neither a title nor a message set, a fixed default title is shown so the dialog is
        // never empty.
        if (!showTitle && !showMsg) {
            tvTitle.setText("提示");
            tvTitle.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvTitle,(View.VISIBLE));
        }

        if (showTitle) {
            tvTitle.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvTitle,(View.VISIBLE));
        }

        if (showMsg) {
            tvMessage.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvMessage,(View.VISIBLE));
            // The message scrolls inside the TextView's own bounds when the text is longer than
            // the view.
            tvMessage.setMovementMethod(new ScrollingMovementMethod());
        }

        // The negative button shows only together with the positive one. If only the negative flag
        // were set, neither button would appear.
        if (showPosBtn && showNegBtn) {
            btnPositive.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(btnPositive,(View.VISIBLE));
            btnNegative.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(btnNegative,(View.VISIBLE));
        }

        if (showPosBtn && !showNegBtn) {
            btnPositive.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(btnPositive,(View.VISIBLE));
        }
    }


    @Override
    public void show() {
        // The layout must be applied before super.show() so that the dialog is drawn with the
        // final visibility.
        setLayout();
        isShow = true;
        super.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.high_point_calnetor_new_dialog;
    }

}
