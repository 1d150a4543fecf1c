/*
 * Exposes the selected tab index and lets callers select a tab while saying whether a click caused
 * it.
 */
package com.calnetor.common_view.inter.view;

public interface ITitleTabView {
    int getCurTabIndex();

    void setTabIndex(int index, boolean isFromClick);
}
