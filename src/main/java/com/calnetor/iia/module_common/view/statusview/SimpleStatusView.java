/*
 * Minimal status overlay: a single text view shows loading, no-data or error text, and the whole
 * view is shown or hidden for each state. The text is clickable only in the network-failure state,
 * so the refresh listener attached to it can fire only then. Theme changes have no effect.
 */
package com.calnetor.iia.module_common.view.statusview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.calnetor.iia.module_common.R;
import com.calnetor.iia.module_common.view.EThemeColor;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class SimpleStatusView extends BaseStatusView {


    //View
    protected TextView mContent;

    public SimpleStatusView(Context context) {
        super(context);
    }

    public SimpleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SimpleStatusView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.common_simple_statusview;
    }

    @Override
    protected void onViewCreated(View rootView) {

        // The base onViewCreated is abstract, so there is no super call to make.
        mContent = rootView.findViewById(R.id.tv_content);
    }

    @Override
    public void setRefreshStatusListener(OnClickListener l) {
        // The listener sits on the text itself; the clickability set in each state decides when it
        // can fire.
        mContent.setOnClickListener(l);
    }

    @Override
    public void showLoading(String... loadingTips) {
        // Text isn't clickable while loading, so taps don't reach the refresh listener.
        mContent.setClickable(false);
        // The loadingTips arguments are ignored; the text is fixed.
        mContent.setText("加载中");
        setVisibility(VISIBLE);
        VdsAgent.onSetViewVisibility(this, VISIBLE);
    }

    @Override
    public void hideLoading() {
        // Unlike onNormal, this hides the view without touching the normal flag.
        setVisibility(GONE);
        VdsAgent.onSetViewVisibility(this, GONE);
    }

    @Override
    public void onNoDataFail() {
        super.onNoDataFail();
        mContent.setClickable(false);
        setVisibility(VISIBLE);
        VdsAgent.onSetViewVisibility(this, VISIBLE);
        mContent.setText("暂无数据");

    }

    @Override
    public void onNetFail(Throwable e) {
        super.onNetFail(e);
        setVisibility(VISIBLE);
        VdsAgent.onSetViewVisibility(this, VISIBLE);
        // The only state that enables clicking, so a tap here reaches the refresh listener.
        mContent.setClickable(true);
        mContent.setText("未知错误，点击刷新");
    }

    /**
     * 恢复正常改变状态
     */
    @Override
    public void onNormal() {
        super.onNormal();
        setVisibility(GONE);
        VdsAgent.onSetViewVisibility(this, GONE);
    }

    @Override
    public void setThemeStyle(EThemeColor color) {

    }
}
