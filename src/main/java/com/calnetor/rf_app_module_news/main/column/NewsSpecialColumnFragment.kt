/*
 * Hosts a pull-to-refresh column page and shares activity-scoped view models with its cards. A
 * pull asks both the wonderful-express and all-watch view models to reload. When a
 * wonderful-express list is delivered, the refresh indicator is closed as successful. The refresh
 * listener reaches the view models through nullable fields, which are assigned only after initView
 * has run.
 */
package com.calnetor.rf_app_module_news.main.column

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.calnetor.iia.module_common.base.BaseFragment
import com.calnetor.rf_app_module_news.R
import com.calnetor.rf_app_module_news.main.column.allwatch.ColumnAllWatchCardViewModel
import com.calnetor.rf_app_module_news.main.column.wonderfulexpress.ColumnWonderfulExpressCardViewModel
import com.calnetor.rf_app_module_news.main.column.wonderfulexpress.WonderfulExpressBeanItem
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class NewsSpecialColumnFragment : BaseFragment() {

    private var refreshLayout: SmartRefreshLayout? = null
    private var wonderfulExpressCardViewModel: ColumnWonderfulExpressCardViewModel? = null
    private var allwatchCardViewModel: ColumnAllWatchCardViewModel? = null

    override fun onViewCreated(contentView: View?) {

        initView(contentView)

        val activity = activity
        if (activity != null) {
            // Both view models are scoped to the activity, not the fragment, so any card whose
            // context is this activity gets the same instances. Lists loaded from here therefore
            // reach those cards.
            wonderfulExpressCardViewModel = ViewModelProvider(activity).get(ColumnWonderfulExpressCardViewModel::class.java)
            allwatchCardViewModel = ViewModelProvider(activity).get(ColumnAllWatchCardViewModel::class.java)
            // The observer is bound to the activity's lifecycle, not the fragment's view. Its only
            // effect is to close the refresh indicator.
            wonderfulExpressCardViewModel?.data?.observe(activity, object : Observer<ArrayList<WonderfulExpressBeanItem>> {
                override fun onChanged(t: ArrayList<WonderfulExpressBeanItem>) {
                    refreshLayout?.finishRefresh(true)
                }
            })
        }

    }

    private fun initView(contentView: View?) {
        contentView?.let {
            refreshLayout = it.findViewById(R.id.refreshLayout)
            // If a pull happens while the view model fields are still null, the safe calls skip
            // both reloads and only the indicator is closed.
            refreshLayout?.setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(it: RefreshLayout) {
                    wonderfulExpressCardViewModel?.getWonderfulExpressColumnList()
                    allwatchCardViewModel?.getAllWatchColumnList()

                    // The indicator is closed right after the requests are issued, without waiting
                    // for either result.
                    refreshLayout?.finishRefresh()
                }
            })
        }

    }

    override fun getContentLayoutRes(): Int {
        return R.layout.rf_app_news_special_column_fragment
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
