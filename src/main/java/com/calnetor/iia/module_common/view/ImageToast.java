/*
 * Shows an icon and text centred over an Activity's content frame, then removes them after 500 ms.
 * The constructor inflates the layout only for an Activity context. createToast fills in the icon
 * and text and returns this so that show can be chained. show attaches the view and starts an
 * RxJava timer whose callback detaches it on the main thread.
 */
package com.calnetor.iia.module_common.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.ContentFrameLayout;

import com.calnetor.iia.module_common.R;
import com.calnetor.iia.module_common.utils.RxJavaUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class ImageToast {

    /**
     * 默认显示时长(毫秒)
     */
    private final static long DEFAULT_DURATION = 500;
    /**
     * 弹窗容器
     */
    private ContentFrameLayout mContentFrameLayout;
    /**
     * 弹窗的View
     */
    private View mContentView;

    private ImageView mIv;
    private TextView mTv;

    /**
     * createToast and show need an Activity context; with any other context, or null, every view
     * field stays null.
     */
    public ImageToast(Context context) {
        if (context!=null && context instanceof Activity){
            mContentFrameLayout = ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
            mContentView = View.inflate(context, R.layout.common_toast, null);
            // A non-clickable view does not take taps, so touches reach the views beneath it.
            mContentView.setClickable(false);
            mIv = mContentView.findViewById(R.id.iv_toast_status);
            mTv = mContentView.findViewById(R.id.tv_toast_desc);
        }
    }

    /**
     * Supports chaining, as in new ImageToast(activity).createToast("Saved", icon).show().
     */
    public ImageToast createToast(CharSequence text, @DrawableRes int src) {
        mIv.setImageResource(src);
        mTv.setText(text);
        return this;
    }

    /**
     * The subscription's Disposable is not kept, so the removal timer cannot be cancelled once it
     * starts.
     */
    @SuppressLint("CheckResult")
    public void show() {
        // 布局参数
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        // 将提示View添加进Activity容器
        if (mContentView.getParent() != null) {
            ((ViewGroup) mContentView.getParent()).removeView(mContentView);
        }
        mContentFrameLayout.addView(mContentView, layoutParams);
        // 到时后移除提示View
        Observable.timer(DEFAULT_DURATION, TimeUnit.MILLISECONDS)
                .compose(RxJavaUtils.observableIoToMain())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Removal is switched to the main thread by the compose step, because
                        // views must be changed on the UI thread. A view still shown from an
                        // earlier call is detached in show before it is added again.
                        if (null != mContentFrameLayout) {
                            mContentFrameLayout.removeView(mContentView);
                        }
                    }
                });
    }
}
