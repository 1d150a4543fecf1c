// Stand-in for SmartRefreshLayout 1.1.x RefreshFooter: the view shown under the content while loading more.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshFooter {
    View getView();

    void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState);

    /** Tells the footer whether everything is loaded; returns whether it shows that state. */
    boolean setNoMoreData(boolean noMoreData);
}
