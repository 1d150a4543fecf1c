/*
 * Shows the feed's no-data or network-failure state and lets the user retry. onViewCreated wires
 * the retry listener to show loading and call onRefresh on the HomeRvViewModel held by the
 * context; setStatus chooses which failure state is shown.
 */
package com.calnetor.rf_app_module_home.v2.feed.common

import android.content.Context
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.calnetor.iia.module_common.base.card.BaseStatusCardView
import com.calnetor.irobot.common.widget.statusview.RfStatusView
import com.calnetor.rf_app_module_home.R
import com.calnetor.rf_app_module_home.v2.HomeRvViewModel
import com.growingio.android.sdk.autoburry.VdsAgent

class StatusViewCard(context: Context): BaseStatusCardView(context) {
    private var viewModel: HomeRvViewModel? = null

    // 失败（暂无数据异常、网络异常）
    private var statusView: RfStatusView? = null

    override fun getLayout(): Int {
        return R.layout.rf_app_home_feed_status_view_item
    }

    override fun destroy() {
    }

    override fun onViewCreated(view: View?) {
        viewModel = ViewModelProvider(context as ViewModelStoreOwner).get(HomeRvViewModel::class.java)

        // If view is null, statusView stays null and every later call on it is skipped.
        statusView = view?.findViewById(R.id.sv_status_view)
        statusView?.setRefreshStatusListener {
            statusView?.showLoading()
            viewModel?.onRefresh()
        }
    }

    /**
     * Only "NoData" and "Fail" change the view. Any other string leaves the current state
     * untouched.
     */
    fun setStatus(status: String) {
        ensureViewCreated() // a list binds its rows before attaching them
        if (status == "NoData") {
            statusView?.onNoDataFail()
        } else if (status == "Fail") {
            statusView?.onNetFail(Throwable("StatusViewCard fail"))
        }
    }
}
