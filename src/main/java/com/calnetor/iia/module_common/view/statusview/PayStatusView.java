/*
 * Extends StatusView with its own layout that adds a jump button, and switches that button along
 * with the inherited states: hidden on loading and network failure, shown on no-data failure. The
 * onEmptyData variants reuse the no-data state, then add top padding and a custom message, showing
 * the button only when button text is given. Each visibility change of the button is also reported
 * to VdsAgent.
 */
package com.calnetor.iia.module_common.view.statusview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.calnetor.common_utils.sys.ScreenUtils;
import com.calnetor.iia.module_common.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * Desc:   状态view(带跳转按钮)
 */
public class PayStatusView extends StatusView {

    /**
     * 跳转按钮
     */
    private TextView mTvBtnJump;

    /**
     * Only the attrs constructor exists, so this view is made by XML inflation, which also reads
     * theme_color through StatusView.init.
     */
    public PayStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getContentLayoutRes() {
        // This layout must hold the ids that StatusView.onViewCreated binds as well as
        // tv_btn_jump.
        return R.layout.common_pay_status_view;
    }

    @Override
    protected void onViewCreated(View rootView) {
        // Super binds the icon, text, refresh button and progress bar before the jump button is
        // looked up.
        super.onViewCreated(rootView);
        mTvBtnJump = rootView.findViewById(R.id.tv_btn_jump);
    }

    @Override
    public void onNetFail(Throwable e) {
        super.onNetFail(e);

        mTvBtnJump.setVisibility(GONE);
        VdsAgent.onSetViewVisibility(mTvBtnJump, GONE);
    }

    @Override
    public void onNoDataFail() {
        super.onNoDataFail();

        mTvBtnJump.setVisibility(VISIBLE);
        VdsAgent.onSetViewVisibility(mTvBtnJump, VISIBLE);
    }

    @Override
    public void showLoading(String... loadingTips) {
        super.showLoading(loadingTips);

        mTvBtnJump.setVisibility(GONE);
        VdsAgent.onSetViewVisibility(mTvBtnJump, GONE);
    }

    /**
     * 恢复正常改变状态
     */
    @Override
    public void onNormal() {
        super.onNormal();
    }


    public void onEmptyData(float dp, String msg) {
        onNoDataFail();

        // Top padding pushes the content down; the dp value goes through ScreenUtils.dp2px first.
        mRootView.setPadding(0, ScreenUtils.dp2px(dp), 0, 0);
        // Overwrites the text onNoDataFail just set, so this message wins over setNoDataContent.
        mTvContent.setText(msg);
        mTvBtnJump.setVisibility(GONE);
        VdsAgent.onSetViewVisibility(mTvBtnJump, GONE);
    }


    public void onEmptyData(float dp, String msg, String buttonText) {
        // Runs the whole empty state first, which hides the button, then shows it again with the
        // label.
        onEmptyData(dp, msg);
        mTvBtnJump.setVisibility(VISIBLE);
        VdsAgent.onSetViewVisibility(mTvBtnJump, VISIBLE);
        mTvBtnJump.setText(buttonText);
    }


    public void setOnJumpClickListener(OnClickListener l) {
        // mTvBtnJump is bound during inflation in the constructor, so this works at any time after
        // construction.
        mTvBtnJump.setOnClickListener(l);
    }
}
