/*
 * Finds a SmartRefreshLayout in the root view and wires its refresh and load-more gestures. Each
 * gesture goes to the matching listener property when it is set, otherwise to the view model's
 * onRefresh(false) or onMore(). onRefreshComplete stops both spinners and sets the no-more-data
 * flag from isAllLoaded. The no-data and network failure callbacks run the base handling and then
 * call it. init must run first, because pullToRefresh stays null until then and every later use is
 * null-safe.
 */
package com.calnetor.modulehighpoint.wrapper

import android.content.Context
import android.view.View

import com.calnetor.common_view.inter.contract.IRefreshContract
import com.calnetor.iia.module_common.R
import com.calnetor.iia.module_common.base.viewmodel.BasePageViewModel
import com.calnetor.iia.module_common.base.wrapper.BaseStatusWrapper
import com.calnetor.iia.module_common.base.wrapper.IThemeStyle
import com.calnetor.iia.module_common.view.EThemeColor
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

open class IHighPointRobotRefreshWrapper(
    context: Context,
    rootView: View,
    color: EThemeColor?,
    model: BasePageViewModel<*>?
) : BaseStatusWrapper(context, rootView, color, model),
    IRefreshContract.IRefreshView {
    var pullToRefresh: SmartRefreshLayout? = null
        private set
    var loadMoreListener: OnLoadMoreListener? = null
        private set
    var refreshListener: OnRefreshListener? = null
        private set
    private val mCanRefresh = true

    override fun init() {
        super.init()
        // The lookup tries the id first and then the tag; if neither yields a SmartRefreshLayout,
        // pullToRefresh stays null and the rest of init does nothing.
        var view: View? = mRootView.findViewById(R.id.common_pull_to_refresh)
        if (view == null) {
            view = mRootView.findViewWithTag("merge_pull_to_refresh")
        }
        if (view is SmartRefreshLayout) {
            pullToRefresh = view
        }
        // The theme is applied only when the layout also implements IThemeStyle; otherwise the
        // safe cast yields null and the call is skipped.
        pullToRefresh?.let { pullLayout ->
            (pullLayout as? IThemeStyle)?.setThemeStyle(mThemeColor)
            with(pullLayout) {
                // The listener property is read each time the gesture fires, not when the handler
                // is installed.
                setOnRefreshListener {
                    if (refreshListener != null) {
                        refreshListener?.onRefresh(it)
                    } else {
                        mViewModel?.onRefresh(false)
                    }
                }

                setOnLoadMoreListener {
                    if (loadMoreListener != null) {
                        loadMoreListener?.onLoadMore(it)
                    } else {
                        mViewModel?.onMore()
                    }
                }
            }
        }
    }

    /**
     * 将刷新更多关闭
     */
    override fun onRefreshComplete() {
        // Both finish calls run whichever gesture started, so this one method ends either spinner.
        pullToRefresh?.finishRefresh()
        pullToRefresh?.finishLoadMore()
        // Without a view model the no-more-data flag keeps its previous value.
        mViewModel?.let {
            pullToRefresh?.setNoMoreData(it.isAllLoaded())
        }
    }

    override fun onNoDataFail() {
        super.onNoDataFail()
        onRefreshComplete()
    }

    override fun onNetFail(e: Throwable?) {
        super.onNetFail(e)
        onRefreshComplete()
    }
}
