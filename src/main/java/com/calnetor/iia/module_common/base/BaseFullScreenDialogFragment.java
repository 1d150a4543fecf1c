/*
 * Shows a full-screen, non-cancelable dialog fragment with a subclass-supplied layout and a
 * transparent window background. An optional dismiss listener is forwarded from onDismiss. show
 * adds the fragment only when it is neither marked shown nor already added. It reads and writes
 * DialogFragment's private mShownByMe and mDismissed fields through reflection, setting them as
 * DialogFragment's own show does before the add transaction.
 */
package com.calnetor.iia.module_common.base;

import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.trello.rxlifecycle3.components.support.RxAppCompatDialogFragment;

import java.lang.reflect.Field;

public abstract class BaseFullScreenDialogFragment extends RxAppCompatDialogFragment {

    protected abstract int getLayoutResId();

    private DialogInterface.OnDismissListener mOnDismissListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside touches do not dismiss; the dialog must be dismissed in code.
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Both dimensions are forced to MATCH_PARENT after the dialog exists, and the
            // transparent background lets the inflated layout define everything visible.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setAttributes(params);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after the framework's own dismiss handling. Only one listener is held, and
        // setOnDismissListener replaces it.
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss(dialog);
        }
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        /* Fragment重复show的修复逻辑
        * 区分对话框的当前显示状态(mShownByMe)和fragment是否已经被add过(isAdded())
        * mShownByMe只是表示是否被show过；isAdded()表示是否被FragmentManager托管着，如果出现show和dismiss时，
        * 无法重新show出来的话，则需要区分上边这两个逻辑进行判断:
        * 例如，是否需要修改mShownByMe为true重新show。*/
        try {
            // A second show while the first is pending or visible is ignored. If the field read
            // fails, isDialogShow yields false and only isAdded guards.
            if (!isDialogShow() && !isAdded()) {
                setDialogDismissed(false);
                setDialogShow(true);
                FragmentTransaction transaction = manager.beginTransaction();
                // The add call is evaluated as an argument, so the fragment is added first and the
                // hook then receives the transaction and its result.
                VdsAgent.onFragmentTransactionAdd(transaction, this, tag, transaction.add(this, tag));
                // Allowing state loss lets show run after the host's state is saved without
                // throwing, but such a transaction can be lost on restore.
                transaction.commitAllowingStateLoss();
            }
        } catch (Exception e) {
            // Any failure is printed and swallowed, so show then does nothing visible.
            e.printStackTrace();
        }
    }

    /**
     * 反射的方法，获取mShownByMe的值，确定当前对话框的显示状态。
     *
     * @return boolean
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public boolean isDialogShow() {
        // Any reflection failure leaves this false.
        boolean isShow = false;
        try {
            Class dialogFragmentClass = DialogFragment.class;
            //noinspection TryWithIdenticalCatches
            Field dialogShown = dialogFragmentClass.getDeclaredField("mShownByMe");
            dialogShown.setAccessible(true);
            isShow = dialogShown.getBoolean(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isShow;
    }

    /**
     * 反射的方法设置mShownByMe的值
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void setDialogShow(boolean flag) {
        try {
            Class dialogFragmentClass = DialogFragment.class; //注意是属于DialogFragment类的字段
            //noinspection TryWithIdenticalCatches
            Field dialogShown = dialogFragmentClass.getDeclaredField("mShownByMe");
            dialogShown.setAccessible(true);
            dialogShown.set(this, flag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets DialogFragment's private mDismissed flag through the same reflection lookup; failures
     * are printed and ignored.
     */
    public void setDialogDismissed(boolean flag) {
        try {
            Class dialogFragmentClass = DialogFragment.class; //注意是属于DialogFragment类的字段
            //noinspection TryWithIdenticalCatches
            Field dismissed = dialogFragmentClass.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(this, flag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
