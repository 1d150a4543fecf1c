/*
 * Builds a load-more footer for SmartRefreshLayout in code, as a centred row with a small
 * ProgressBar and grey text. The layout calls onStateChanged as loading starts and ends, and the
 * spinner shows only in the Loading state. setNoMoreData hides the spinner and switches the text;
 * while no-more is set, state changes leave the view alone.
 */
package com.branenix.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Load-more footer: spinner and "loading" text while loading, the no-more text once all is loaded.
 */
public class ClassicsFooter extends LinearLayout implements RefreshFooter {

    /** Default no-more text of new footers. */
    public static String REFRESH_FOOTER_NOTHING = "没有更多数据了";
    private static final String LOADING = "正在加载...";

    private final ProgressBar progressBar;
    private final TextView title;
    /**
     * Copied from the static default when the footer is built, so changing REFRESH_FOOTER_NOTHING
     * afterwards does not affect existing footers.
     */
    private String mTextNothing = REFRESH_FOOTER_NOTHING;
    private boolean noMoreData = false;

    public ClassicsFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // dp scales by display density, e.g. 12 dp at density 3 is 36 px of vertical padding.
        int padding = dp(12);
        setPadding(0, padding, 0, padding);
        progressBar = new ProgressBar(context);
        addView(progressBar, new LayoutParams(dp(20), dp(20)));
        title = new TextView(context);
        title.setTextColor(Color.parseColor("#999999"));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        title.setPadding(dp(8), 0, 0, 0);
        title.setText(LOADING);
        addView(title);
    }

    private int dp(float value) {
        // applyDimension returns a float that the cast truncates: 12.5 dp at density 1.5 is 18.75,
        // giving 18.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** Size of the spinner in dp. */
    public void setDrawableSize(float sizeDp) {
        // The cast holds because the spinner was added with this LinearLayout's LayoutParams in
        // the constructor.
        LayoutParams lp = (LayoutParams) progressBar.getLayoutParams();
        lp.width = dp(sizeDp);
        lp.height = dp(sizeDp);
        progressBar.setLayoutParams(lp);
    }

    public void setmTextNothing(String text) {
        mTextNothing = text;
        // The shown text changes at once only when already in the no-more state; otherwise the new
        // text waits for setNoMoreData(true).
        if (noMoreData) {
            title.setText(text);
        }
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
        if (!noMoreData) {
            // Every other state, including the one after loading ends, hides the spinner but keeps
            // the loading text.
            progressBar.setVisibility(newState == RefreshState.Loading ? VISIBLE : GONE);
            title.setText(LOADING);
        }
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        progressBar.setVisibility(GONE);
        title.setText(noMoreData ? mTextNothing : LOADING);
        // Returning true reports to the refresh layout that this footer handles the no-more state.
        return true;
    }
}
