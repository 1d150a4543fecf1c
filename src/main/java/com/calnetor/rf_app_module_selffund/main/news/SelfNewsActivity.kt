/*
 * Shows a paged news list from SelfNewsViewModel with pull-to-refresh and load-more. onCreate
 * binds the layout, observes the view model's list and fail LiveData, wires the refresh and
 * status-view listeners, then requests page 1. The observers and listeners share pageNo: load-more
 * increments it before requesting, refresh resets it to 1, and the list observer steps it back
 * when a later page returns empty while items are shown. Other list results finish the refresh or
 * load-more animation, hand the page to the adapter, and show or hide the list by emptiness. Item
 * clicks mark news read and open it only for logged-in users.
 */
package com.calnetor.rf_app_module_selffund.main.news

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_cloud.user.User
import com.calnetor.common_utils.toast.DyToast
import com.calnetor.irobot.common.base.BaseRfActivity
import com.calnetor.irobot.common.manager.AppReadManager
import com.calnetor.irobot.common.utils.StatusBarUtil
import com.calnetor.irobot.common.widget.statusview.RfStatusView
import com.calnetor.rf_app_module_selffund.R
import com.calnetor.rf_app_module_selffund.common.net.bean.SelfNewsListBean
import com.calnetor.rf_app_module_selffund.databinding.RfAppSelfChildNewsActivityBinding
import com.calnetor.rf_app_module_selffund.main.news.adapter.SelfFundNewsAdapter
import com.branenix.http.MultiPageEntity
import com.branenix.utils.NetworkUtil
import com.branenix.widget.SimpleDividerItemDecoration
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout

@Route(path = "/rf_selffund/app_self_news_activity")
class SelfNewsActivity : BaseRfActivity() {
    private var sfFundNewsAdapter: SelfFundNewsAdapter? = null
    private val refreshLayout: SmartRefreshLayout by lazy { findViewById(R.id.refreshLayout) }
    private val statusView : RfStatusView by lazy { findViewById(R.id.common_status_view) }
    private var viewModel: SelfNewsViewModel? = null
    /**
     * Page number of the most recent request; 1 is the first page, which also triggers the refresh
     * toast.
     */
    private var pageNo = 1
    private val binding : RfAppSelfChildNewsActivityBinding by lazy { RfAppSelfChildNewsActivityBinding.inflate(layoutInflater) }

    /**
     * The content view is set from the view binding in onCreate, not from a layout resource id.
     */
    override fun getContentLayoutRes(): Int {
        return -1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarDarkMode(this, true)
        setContentView(binding.root)
        binding.sfNewsTitleBar.setOnLeftTextClickListener {
            finish()
        }
        statusView.showLoading()
        try {
            viewModel = ViewModelProvider(this)[SelfNewsViewModel::class.java]
            viewModel?.list?.observe(this) { multiPageEntity : MultiPageEntity<SelfNewsListBean> ->
                statusView.hideLoading()
                // A failed load-more posts an empty list: the items shown stay and pageNo steps
                // back, so the next load-more asks for the same page.
                if (pageNo > 1 && multiPageEntity.list.isEmpty() && !sfFundNewsAdapter?.dataList.isNullOrEmpty()) {
                    pageNo--
                    refreshLayout.finishLoadMore()
                    return@observe
                }
                // An empty result shows the no-data state but processing continues, so hasData
                // then hides the refresh layout.
                if (multiPageEntity.list == null || multiPageEntity.list.size == 0){
                    statusView.onNoDataFail()
                }
                if (pageNo == 1) {
                    refreshLayout.finishRefresh(200)
                    // A null refreshTotal shows no toast; a non-zero count reports how many news
                    // items were updated, and zero reports that there is nothing new.
                    if (multiPageEntity.refreshTotal != null) {
                        DyToast.toast(
                            if (multiPageEntity.refreshTotal?.toInt() != 0) "更新了" + multiPageEntity.refreshTotal + "条新闻"
                            else "暂无最新资讯"
                        )
                    }
                }
                // Called for both refresh and load-more results; a total of 0 marks load-more as
                // having no more data.
                loadMore(multiPageEntity)
                initRySfNews(multiPageEntity.list)
                hasData(multiPageEntity)
            }

            // Any request failure stops both animations, shows the network-failure state with the
            // error and hides the list until a later result makes it visible again.
            viewModel?.fail?.observe(this) { e: Throwable? ->
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
                statusView.onNetFail(e)
                refreshLayout.visibility = View.GONE
            }

        } catch (e: Exception) {
            // If the view model cannot be set up, viewModel stays null and every later request is
            // skipped through the safe calls.
            e.printStackTrace()
        }
        initStatusView()
        initRefreshLayout()
        // The newest-item time is the first adapter item's effectiveTime, or "" when the adapter
        // or its data list is missing or empty.
        val effectiveTime = if (sfFundNewsAdapter?.dataList == null || (sfFundNewsAdapter?.dataList == null || sfFundNewsAdapter?.dataList?.size == 0)) {
            ""
        } else {
            sfFundNewsAdapter?.dataList?.size
            sfFundNewsAdapter?.dataList?.get(0)?.effectiveTime ?: ""
        }
        // Refresh-style requests pass the first item's time as the third argument and leave the
        // fourth empty; load-more does the reverse with the last item.
        viewModel?.requestList(pageNo, false, effectiveTime, "")
    }

    private fun initStatusView() {
        // Retry from the status view requests the current pageNo again rather than resetting to
        // page 1.
        statusView.setRefreshStatusListener {
            statusView.showLoading()
            val effectiveTime = if (sfFundNewsAdapter?.dataList == null || (sfFundNewsAdapter?.dataList == null || sfFundNewsAdapter?.dataList?.size == 0)) {
                ""
            } else {
                sfFundNewsAdapter?.dataList?.size
                sfFundNewsAdapter?.dataList?.get(0)?.effectiveTime ?: ""
            }

            viewModel?.requestList(pageNo, false, effectiveTime, "")

        }
    }

    private fun initRefreshLayout() {
        refreshLayout.setEnableRefresh(true)
        refreshLayout.setEnableLoadMore(true)
        refreshLayout.setOnLoadMoreListener { refreshLayout: RefreshLayout? ->
            val invalidTime = if (sfFundNewsAdapter?.dataList == null || (sfFundNewsAdapter?.dataList == null || sfFundNewsAdapter?.dataList?.size == 0)) {
                ""
            } else {
                val size = sfFundNewsAdapter?.dataList?.size
                // The last item sits at index size - 1, e.g. 20 items gives index 19; its
                // effectiveTime is the load-more cursor.
                sfFundNewsAdapter?.dataList?.get(size?.minus(1)!!)?.effectiveTime ?: ""
            }

            // pageNo is incremented before the request; a failed load-more steps it back, and
            // the next pull-to-refresh resets it to 1.
            viewModel?.requestList(++pageNo, true, "", invalidTime)
        }
        refreshLayout.setOnRefreshListener { refreshLayout: RefreshLayout? ->
            if (!NetworkUtil.isNetWorkConnected(this)) {
                this@SelfNewsActivity.refreshLayout.finishRefresh()
                return@setOnRefreshListener
            }
            pageNo = 1
            val effectiveTime = if (sfFundNewsAdapter?.dataList == null || (sfFundNewsAdapter?.dataList == null || sfFundNewsAdapter?.dataList?.size == 0)) {
                ""
            } else {
                sfFundNewsAdapter?.dataList?.size
                sfFundNewsAdapter?.dataList?.get(0)?.effectiveTime ?: ""
            }

            viewModel?.requestList(pageNo, false, effectiveTime, "")


        }
    }

    /**
     * A null or empty list hides the refresh layout, which also hides the RecyclerView inside it.
     */
    private fun hasData(multiPageEntity: MultiPageEntity<SelfNewsListBean>) {
        if (multiPageEntity.list == null || multiPageEntity.list.size == 0) {
            refreshLayout.visibility = View.GONE
        } else {
            refreshLayout.visibility = View.VISIBLE
        }
    }

    private fun loadMore(multiPageEntity: MultiPageEntity<SelfNewsListBean>) {
        if (multiPageEntity.total == 0) {
            refreshLayout.finishLoadMore(500, true, true)
        } else {
            refreshLayout.finishLoadMore(500, true, false)
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    private fun initRySfNews(list: List<SelfNewsListBean>) {
        // The first result creates the adapter, layout manager and divider; later results reuse
        // the adapter, so the divider is added only once.
        if (sfFundNewsAdapter == null) {
            sfFundNewsAdapter = SelfFundNewsAdapter(this, list, R.layout.rf_app_sf_news_item)
            binding.sfNewsRy.layoutManager = LinearLayoutManager(this)
            binding.sfNewsRy.adapter = sfFundNewsAdapter
            binding.sfNewsRy.addItemDecoration(SimpleDividerItemDecoration(this))
        } else {
            sfFundNewsAdapter?.setDataList(list)
            sfFundNewsAdapter?.notifyDataSetChanged()
        }
        // The listener is set again on each result so it indexes into the latest list; position i
        // must match that list's order.
        sfFundNewsAdapter?.setOnItemClickListener { _: View?, i: Int ->
            if (User.isLogin()) {
                // The read flag is stored in AppReadManager and on the bean, and only that row is
                // redrawn before opening the news detail by id.
                AppReadManager.setRead(list[i].newsId.toString())
                list[i].isRead = true
                sfFundNewsAdapter?.notifyItemChanged(i)
                ARouter.getInstance().build("/information/news")
                    .withString("id", list[i].newsId.toString()).navigation()
            } else {
                // Users who are not logged in are sent to this route and the item is not marked
                // read.
                ARouter.getInstance().build("/dycloud/mobile/input").navigation()
            }
        }

    }
}
