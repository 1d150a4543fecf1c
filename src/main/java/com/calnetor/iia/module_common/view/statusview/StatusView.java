/*
 * Themed status overlay made of an icon, message text, refresh button and indeterminate progress
 * bar, switched as a group by the loading, normal, network-failure and no-data calls. The theme
 * comes from the theme_color XML attribute or setThemeStyle and is read only when a failure state
 * is shown, so a theme change appears on the next failure call. The no-data icon and text can be
 * overridden through setters, which must be called before onNoDataFail to take effect. Most
 * visibility changes are also reported to VdsAgent; the icon's are not.
 */
package com.calnetor.iia.module_common.view.statusview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.calnetor.iia.module_common.R;
import com.calnetor.iia.module_common.view.EThemeColor;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * Desc:   状态view
 * <p>
 * PS:内部封装了进度条，需要外部调用者传送进来网络请求状态
 */
public class StatusView extends BaseStatusView {
    /**
     * Empty means the string resource sorry_and_no_data is used; TextUtils.isEmpty treats null the
     * same way.
     */
    private String mNoDataContent = "";

    /**
     * 如果要修改颜色，在XML中使用theme_color的值
     */
    private static final int DARK = 0;
    /**
     * Matched against the int read from theme_color; any value other than LIGHT gives dark icons
     * and colours, since only LIGHT is tested.
     */
    private static final int LIGHT = 1;
    private int mThemeColor = DARK;

    /**
     * 自定义样式
     */
    private Drawable mNoDataDrawable = null;

    /**
     * fail显示图
     */
    protected ImageView mIvIcon;

    /**
     * fail显示文字
     */
    protected TextView mTvContent;

    /**
     * 未知异常时提供的刷新按钮
     */
    protected TextView mTvBtnRefresh;

    /**
     * 加载中提供的进度条
     */
    protected ProgressBar mPbProgressBar;


    /**
     * Without attrs, theme_color is never read, so the theme stays dark until setThemeStyle is
     * called.
     */
    public StatusView(Context context) {
        super(context);
    }

    public StatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs after BaseStatusView has already inflated and bound the views; safe because the
        // theme is only read later, in the failure calls.
        init(context, attrs);
    }

    public StatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public StatusView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * Reads theme_color, defaulting to DARK, and stores it for later failure states; it overloads
     * the base init(Context) rather than replacing it.
     */
    public void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StatusView);
        if (typedArray != null && typedArray.getIndexCount() > 0) {
            for (int i = 0; i < typedArray.getIndexCount(); i++) {
                if (i == R.styleable.StatusView_theme_color) {
                    mThemeColor = typedArray.getInt(typedArray.getIndex(i), DARK);
                }
            }
            typedArray.recycle();
        }
    }


    public void setNoDataContent(String noDataContent) {
        this.mNoDataContent = noDataContent;
    }

    public void setNoDataDrawable(Drawable noDataDrawable) {
        this.mNoDataDrawable = noDataDrawable;
    }


    @Override
    protected int getContentLayoutRes() {
        return R.layout.common_view_status_view;
    }

    @Override
    protected void onViewCreated(View rootView) {
        // 绑定辅助view数据item
        mIvIcon = rootView.findViewById(R.id.iv_icon);
        mTvContent = rootView.findViewById(R.id.tv_content);
        mTvBtnRefresh = rootView.findViewById(R.id.tv_btn_refresh);
        mPbProgressBar = rootView.findViewById(R.id.pb_progressBar);
        // Swaps the progress bar's indeterminate drawable for the loading animation-list drawable.
        mPbProgressBar.setIndeterminateDrawable(ContextCompat.getDrawable(getContext(),
                R.drawable.common_animation_list_view_loading));
    }

    @Override
    public void setRefreshStatusListener(OnClickListener l) {
        // The refresh button is visible only after onNetFail, so in practice the listener can fire
        // only in that state.
        if (mTvBtnRefresh != null) {
            mTvBtnRefresh.setOnClickListener(l);
        }
    }

    @Override
    public void showLoading(String... loadingTips) {
        // mRootView is this view itself, so this shows the whole overlay; the loadingTips
        // arguments are ignored.
        mRootView.setVisibility(VISIBLE);
        VdsAgent.onSetViewVisibility(mRootView, VISIBLE);
        mIvIcon.setVisibility(GONE);
        mTvBtnRefresh.setVisibility(GONE);
        VdsAgent.onSetViewVisibility(mTvBtnRefresh, GONE);
        mTvContent.setVisibility(GONE);
        VdsAgent.onSetViewVisibility(mTvContent, GONE);
        mPbProgressBar.setVisibility(VISIBLE);
        VdsAgent.onSetViewVisibility(mPbProgressBar, VISIBLE);
    }

    @Override
    public void hideLoading() {
        // Hides the overlay without changing the normal flag, unlike onNormal.
        mRootView.setVisibility(GONE);
        VdsAgent.onSetViewVisibility(mRootView, GONE);
    }

    @Override
    public void onNormal() {
        super.onNormal();
        mRootView.setVisibility(GONE);
        VdsAgent.onSetViewVisibility(mRootView, GONE);
    }

    @Override
    public void onNetFail(Throwable e) {
        super.onNetFail(e);

        mRootView.setVisibility(VISIBLE);
        VdsAgent.onSetViewVisibility(mRootView, VISIBLE);
        mIvIcon.setVisibility(VISIBLE);
        // The theme is read at call time, so a setThemeStyle call made earlier applies here.
        if (mThemeColor == LIGHT) {
            mIvIcon.setImageResource(R.drawable.common_ic_netfail_light);
        } else {
            mIvIcon.setImageResource(R.drawable.common_ic_netfail_dark);
        }

        mTvBtnRefresh.setVisibility(VISIBLE);
        VdsAgent.onSetViewVisibility(mTvBtnRefresh, VISIBLE);
        mTvContent.setVisibility(VISIBLE);
        VdsAgent.onSetViewVisibility(mTvContent, VISIBLE);
        // Text colour follows the same light/dark choice as the icon; onNoDataFail picks the same
        // colours through Resources.getColor.
        mTvContent.setTextColor(ContextCompat.getColor(getContext(), mThemeColor == LIGHT ? R.color.color_H5 : R.color.color_H19));
        mTvContent.setText(mRootView.getContext().getString(R.string.loading_failed_and_try_again));

        mPbProgressBar.setVisibility(GONE);
        VdsAgent.onSetViewVisibility(mPbProgressBar, GONE);
    }

    @Override
    public void onNoDataFail() {
        super.onNoDataFail();

        mRootView.setVisibility(VISIBLE);
        VdsAgent.onSetViewVisibility(mRootView, VISIBLE);
        mIvIcon.setVisibility(VISIBLE);
        // A custom drawable, once set, replaces both themed icons.
        if (mNoDataDrawable == null) {
            if (mThemeColor == LIGHT) {
                mIvIcon.setImageResource(R.drawable.common_ic_nodata_light);
            } else {
                mIvIcon.setImageResource(R.drawable.common_ic_nodata_dark);
            }
        } else {
            mIvIcon.setImageDrawable(mNoDataDrawable);
        }

        mTvBtnRefresh.setVisibility(GONE);
        VdsAgent.onSetViewVisibility(mTvBtnRefresh, GONE);
        mTvContent.setVisibility(VISIBLE);
        VdsAgent.onSetViewVisibility(mTvContent, VISIBLE);
        mTvContent.setTextColor(getContext().getResources().getColor(mThemeColor == LIGHT ? R.color.color_H5 : R.color.color_H19));
        // A custom message set through setNoDataContent takes precedence; otherwise the default
        // string resource is shown.
        if (!TextUtils.isEmpty(mNoDataContent)) {
            mTvContent.setText(mNoDataContent);
        } else {
            mTvContent.setText(mRootView.getContext().getString(R.string.sorry_and_no_data));
        }

        mPbProgressBar.setVisibility(GONE);
        VdsAgent.onSetViewVisibility(mPbProgressBar, GONE);
    }

    /**
     * 设置主题颜色
     */
    @Override
    public void setThemeStyle(EThemeColor colorStyle) {
        // Any EThemeColor other than DARK or LIGHT leaves the theme unchanged; the change does not
        // redraw a state that is already shown.
        switch (colorStyle) {
            case DARK:
                mThemeColor = DARK;
                break;
            case LIGHT:
                mThemeColor = LIGHT;
                break;
            default:
                break;
        }
    }

    /**
     * 获取文字容器
     */
    public TextView getContentTextView() {
        // Lets callers restyle the message view; later failure calls reset its text and colour.
        return mTvContent;
    }
}
