/*
 * Shows a full-width bottom dialog with three sex choices and a cancel row. A choice passes a
 * fixed string to the optional OnSexualChangeListener and then dismisses the dialog; cancel only
 * dismisses it. The third choice sends the same default sex value that ProfileInfo stores when the
 * server gives none.
 */
package com.calnetor.rrp.cloud.user.info;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.calnetor.rrp.cloud.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class SexualChangeDialog implements View.OnClickListener {

    private final Dialog mDialog;
    private final View mContentView;
    private final Activity mActivity;

    /**
     * Optional; while null, every choice just closes the dialog without reporting anything.
     */
    private OnSexualChangeListener mOnSexualChangeListener;

    public SexualChangeDialog(Activity context) {
        this.mActivity = context;

        mDialog = new Dialog(mActivity, R.style.BottomDialogStyle);
        mContentView = View.inflate(mActivity, R.layout.cloud_popup_change_sexual, null);
        mContentView.findViewById(R.id.tv_male).setOnClickListener(this);
        mContentView.findViewById(R.id.tv_female).setOnClickListener(this);
        mContentView.findViewById(R.id.tv_bao_min).setOnClickListener(this);
        mContentView.findViewById(R.id.tv_cancel).setOnClickListener(this);

        mDialog.setContentView(mContentView);

        // Full width, bottom gravity and the slide animation style give the bottom-sheet look.
        Window window = mDialog.getWindow();
        window.setWindowAnimations(R.style.share_menu_animation);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.BOTTOM);
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

    public void show() {
        mDialog.show();
        // Reports the shown dialog to the GrowingIO analytics SDK.
        VdsAgent.showDialog(mDialog);
    }

    public void setOnSexualChangeListener(OnSexualChangeListener moOnSexualChangeListener) {
        this.mOnSexualChangeListener = moOnSexualChangeListener;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        // The listener runs before dismissal, so it sees the chosen value while the dialog is
        // still showing.
        if (id == R.id.tv_male) {
            if (mOnSexualChangeListener != null) {
                mOnSexualChangeListener.onChange("男");
            }
            mDialog.dismiss();
        } else if (id == R.id.tv_female) {
            if (mOnSexualChangeListener != null) {
                mOnSexualChangeListener.onChange("女");
            }
            mDialog.dismiss();
        } else if (id == R.id.tv_bao_min) {
            if (mOnSexualChangeListener != null) {
                mOnSexualChangeListener.onChange("保密");
            }
            mDialog.dismiss();
        } else if (id == R.id.tv_cancel) {
            mDialog.dismiss();
        }
    }

    /**
     * Receives one of three fixed strings, matching the sex values ProfileInfo handles.
     */
    public interface OnSexualChangeListener {
        void onChange(String sex);
    }
}
