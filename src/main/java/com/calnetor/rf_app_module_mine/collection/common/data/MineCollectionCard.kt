/*
 * A frame layout that lists the user's saved items, with a status view covering the loading, empty
 * and network-failure states. Its context must be a ViewModelStoreOwner and a LifecycleOwner, and
 * a FragmentActivity once data arrives. It takes the collection view model from that context and
 * observes the view model's list and failure LiveData. Each list emission either shows the empty
 * state or creates or updates the adapter, and tapping a row routes by the item's type. Retry on
 * the status view shows loading again and calls refresh.
 */
package com.calnetor.rf_app_module_mine.collection.common.data

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.irobot.common.widget.statusview.RfStatusView
import com.calnetor.irr.rrp_api.collection.bean.RfCollectionBean
import com.calnetor.rf_app_module_mine.R
import com.calnetor.rf_app_module_mine.adapter.MineCollectionAdapter

/**
 * desc   : 收藏 卡片
 */
class MineCollectionCard(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private var viewModel: MineCollectionCardViewModel? = null //数据处理viewModel
    private var statusView: RfStatusView? = null
    private var adapter: MineCollectionAdapter? = null

    init {
        inflate(context, R.layout.rf_app_mine_collection_list, this)
        statusView = findViewById(R.id.common_status_view)
        // The cast throws unless the context is a ViewModelStoreOwner. With the hosting activity
        // as context, this returns the instance that the activity refreshes.
        viewModel = (context as ViewModelStoreOwner).run {
            ViewModelProvider(this).get(MineCollectionCardViewModel::class.java)
        }

        statusView?.showLoading()
        statusView?.setNoDataContent("您还没有收藏任何产品哦！")
        statusView?.setNoDataDrawable(ContextCompat.getDrawable(context, R.drawable.rf_common_status_no_data_3))

        //接收数据
        viewModel?.collectionCardData?.observe(context as LifecycleOwner, { list ->
            if (list == null || list.isEmpty()) {
                // A null or empty emission shows the no-data message and hides the list, so
                // refreshUI is only reached here with a non-empty list.
                statusView?.onNoDataFail()
                findViewById<RecyclerView>(R.id.collection_list).visibility = View.GONE
            } else {
                refreshUI(list)
            }
        })

        //接收错误返回
        viewModel?.fail?.observe(context as LifecycleOwner, { throwable ->
            statusView?.onNetFail(throwable)
            findViewById<RecyclerView>(R.id.collection_list).visibility = View.GONE
        })

        statusView?.setRefreshStatusListener {
            statusView?.showLoading()
            viewModel?.refresh()
        }
    }


    /**
     * 更新列表UI
     */
    private fun refreshUI(list: List<RfCollectionBean>?) {
        if (list == null) return
        if (list.isEmpty()) {
            statusView?.onNoDataFail()
            findViewById<RecyclerView>(R.id.collection_list).visibility = View.GONE
            return
        }
        statusView?.hideLoading()
        findViewById<RecyclerView>(R.id.collection_list).visibility = View.VISIBLE

        // The adapter is built once, on the first non-empty list, and is tied to the activity's
        // lifecycleScope. Later emissions replace its data and redraw every row.
        if (adapter == null) {
            adapter = viewModel?.let {
                MineCollectionAdapter(
                    context,
                    list,
                    R.layout.rf_app_item_collection,
                    (context as FragmentActivity).lifecycleScope,
                    it
                )
            }
            findViewById<RecyclerView>(R.id.collection_list).adapter = adapter
            findViewById<RecyclerView>(R.id.collection_list).layoutManager = LinearLayoutManager(context)
        } else {
            adapter!!.setDataList(list)
            adapter!!.notifyDataSetChanged()
        }

        // The listener is reset on every refresh so that it captures the latest list, which
        // position indexes. Types other than the three known ones do nothing.
        adapter!!.setOnItemClickListener { _, position ->
            //启动详情
            if (list[position].type == "NEWS") {
                ARouter.getInstance()
                    .build("/information/news")
                    .withString("id", list[position].objectId)
                    .navigation()
            } else if (list[position].type == "CLUE") {
                // For example, a CLUE item with objectId 42 gives rfWebBaseUrl +
                // "/board/theme/detail?id=42", which ARouter opens as a URI.
                val url = CommonConfig.rfWebBaseUrl + "/board/theme/detail?id=${list[position].objectId}"
                ARouter.getInstance().build(Uri.parse(url)).navigation()
            } else if (list[position].type == "VIDEO_ARTICLE") {
                val url = CommonConfig.rfWebBaseUrl + "/feed/video?pageId=${list[position].objectId}"
                ARouter.getInstance().build(Uri.parse(url)).navigation()
            }
        }
    }
}
