// Stand-in for SmartRefreshLayout 1.1.x RefreshState: the states SmartRefreshLayout passes through.
package com.scwang.smartrefresh.layout.constant;

/**
 * SmartRefreshLayout also has states such as PullUpToLoad and RefreshFinish.
 */
public enum RefreshState {
    None, PullDownToRefresh, ReleaseToRefresh, RefreshReleased, Refreshing, Loading
}
