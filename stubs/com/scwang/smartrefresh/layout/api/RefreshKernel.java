// Stand-in for SmartRefreshLayout 1.1.x RefreshKernel: handed to a header in onInitialized.
package com.scwang.smartrefresh.layout.api;

/** Implemented by SmartRefreshLayout; no header in the app calls back into it. */
public interface RefreshKernel {
}
