// Stand-in for SmartRefreshLayout 1.1.x RefreshLayout: the type the listeners and header callbacks receive.
package com.scwang.smartrefresh.layout.api;

/** Implemented by SmartRefreshLayout; the app only passes it around. */
public interface RefreshLayout {
}
