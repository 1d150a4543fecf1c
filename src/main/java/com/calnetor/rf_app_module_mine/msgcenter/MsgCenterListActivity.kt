/*
 * Shows a paged list of web mail messages of one type, chosen from the routed "type" extra. The
 * view model's LiveData drives the status view, the refresh layout and the adapter.
 * Pull-to-refresh, retry and the first load request page 1, and load-more requests the next page,
 * all through getWebMailListByType. The right title button confirms, shows a loading popup and
 * asks the view model to delete every message of the type. The cleanData signal closes that popup
 * and reloads page 1. Observers and listeners are registered before eMsgtype is chosen, and they
 * read it only when they fire.
 */
package com.calnetor.rf_app_module_mine.msgcenter

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.aries.ui.view.title.TitleBarView
import com.calnetor.common_cloud.webmail.bean.WebMailBean
import com.calnetor.common_view.inter.contract.IStatusContract
import com.calnetor.iia.module_common.base.BaseActivity
import com.calnetor.iia.module_common.base.rxjava.observer.NextObserver
import com.calnetor.iia.module_common.utils.RxJavaUtils
import com.calnetor.irobot.common.manager.msg.EMsgType
import com.calnetor.irobot.common.widget.dialog.IosAlertDialog
import com.calnetor.rf_app_module_mine.R
import com.calnetor.rf_app_module_mine.msgcenter.common.adapter.MsgCenterListAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.branenix.widget.ClassicsFooter
import com.branenix.widget.SimpleDividerItemDecoration
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

@Route(path = "/rf_mine/msg_center_list")
class MsgCenterListActivity : BaseActivity() {

    private var titleBar: TitleBarView? = null
    private var recyclerView: RecyclerView? = null
    private var viewModel: MsgCenterViewModel? = null
    private var refreshLayout: SmartRefreshLayout? = null

    @Autowired
    @JvmField
    var type = ""
    var eMsgtype = EMsgType.IROBOT_USER_INFO
    private var adapter: MsgCenterListAdapter? = null
    var popupView: BasePopupView? = null

    private var pageNo = 1
    private var total = 0

    private var statusView: IStatusContract.IStatusView? = null
    override fun getContentLayoutRes(): Int {
        return R.layout.rf_app_msg_center_list_activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills type from the intent extras; it has to run before type is read below.
        ARouter.getInstance().inject(this)
        initView()

        // The first listData emission hides this loading state.
        statusView?.showLoading()

        viewModel = ViewModelProvider(this).get(MsgCenterViewModel::class.java)

        // dataList is the view model's accumulated list, so its size counts every page loaded so
        // far.
        viewModel?.listData?.observe(this, Observer { dataList ->
            statusView?.hideLoading()

            if (pageNo == 1) {
                refreshLayout?.finishRefresh(200)
            } else {
                // total holds the server count, which the view model posts just before the list.
                // Example: total 25 after two pages of 10 gives a size of 20 < 25, so load-more
                // stays on; a third page brings the size to 25 and ends it.
                if (dataList.size < total) {
                    // 还有未加载的数据，可以继续加载更多
                    refreshLayout?.finishLoadMore(200, true, false)
                } else {
                    // The last argument marks that no more data is left, so the footer stops
                    // offering load-more.
                    refreshLayout?.finishLoadMore(200, true, true)
                }
            }

            // Because the list accumulates, it is empty only when a page 1 load returned nothing.
            if (dataList!!.isEmpty()) {
                statusView?.onNoDataFail()
                refreshLayout?.visibility = View.GONE
            } else {
                refreshLayout?.visibility = View.VISIBLE
                refreshHintUi(dataList)
            }
        })

        viewModel?.total?.observe(this, Observer { t -> total = t!! })
        // A failure on any page replaces the whole list with the network-failure state.
        viewModel?.fail?.observe(this, Observer { throwable ->
            statusView?.onNetFail(throwable)
            refreshLayout?.visibility = View.GONE
        })
        viewModel?.cleanData?.observe(this, Observer {
            // Closes the "clearing" popup opened by the confirm button after a 100 ms delay, on
            // the main thread.
            Observable.timer(100, TimeUnit.MILLISECONDS)
                    .compose(RxJavaUtils.observableIoToMain())
                    .subscribe(object : NextObserver<Any>() {
                        override fun onNext(o: Any) {
                            popupView?.dismiss()
                        }
                    })

            // Restarting at page 1 makes the view model clear its accumulated list before
            // reloading.
            pageNo = 1
            viewModel?.getWebMailListByType(eMsgtype, pageNo)
        })
        statusView?.setRefreshStatusListener(View.OnClickListener {
            statusView?.showLoading()
            pageNo = 1
            viewModel?.getWebMailListByType(eMsgtype, pageNo)
        })

        refreshLayout?.setOnRefreshListener { refreshLayout: RefreshLayout ->
            pageNo = 1
            viewModel?.getWebMailListByType(eMsgtype, pageNo)
        }
        // pageNo is incremented before the request, so it always names the page being requested.
        refreshLayout?.setOnLoadMoreListener { refreshLayout: RefreshLayout ->
            pageNo++
            viewModel?.getWebMailListByType(eMsgtype, pageNo)
        }
        // Maps the routed string to a message type and title. Any other value, or a missing extra,
        // falls through to IROBOT_FUND_TRADE.
        if (type == EMsgType.IROBOT_USER_INFO.name) {
            titleBar?.setTitleMainText("我的提醒")
            eMsgtype = EMsgType.IROBOT_USER_INFO
        } else if (type == EMsgType.IROBOT_QUICK_NEWS.name) {
            titleBar?.setTitleMainText("资讯")
            eMsgtype = EMsgType.IROBOT_QUICK_NEWS
        } else if (type == EMsgType.IROBOT_ACTIVITY.name) {
            titleBar?.setTitleMainText("活动通知")
            eMsgtype = EMsgType.IROBOT_ACTIVITY
        } else {
            titleBar?.setTitleMainText("交易提醒")
            eMsgtype = EMsgType.IROBOT_FUND_TRADE
        }

        viewModel?.getWebMailListByType(eMsgtype, pageNo)
    }


    /**
     * Builds the adapter on the first non-empty list; later calls hand it the new list and redraw
     * every row.
     */
    private fun refreshHintUi(list: List<WebMailBean.ContentBean.NewListBean>) {
        if (adapter == null) {
            // IROBOT_ACTIVITY, and any type not listed here, gets the activity item layout; the
            // other three types share the remind/news layout.
            adapter = when (eMsgtype) {
                EMsgType.IROBOT_USER_INFO, EMsgType.IROBOT_QUICK_NEWS, EMsgType.IROBOT_FUND_TRADE -> {
                    MsgCenterListAdapter(this, list, R.layout.rf_app_msg_my_remind_news_item, eMsgtype)
                }
                else -> {
                    MsgCenterListAdapter(this, list, R.layout.rf_app_msg_my_activity_clsx_item, eMsgtype)
                }
            }

            // The layout manager, adapter and divider are set only once, so decorations do not
            // stack up on later refreshes.
            recyclerView?.layoutManager = LinearLayoutManager(this)
            recyclerView?.adapter = adapter
            recyclerView?.addItemDecoration(SimpleDividerItemDecoration(this))
        } else {
            adapter!!.setDataList(list)
            adapter!!.notifyDataSetChanged()
        }
    }

    private fun initView() {
        titleBar = findViewById(R.id.sf_news_titleBar)
        recyclerView = findViewById(R.id.msg_recyclerView)
        refreshLayout = findViewById(R.id.refreshLayout)
        // Sets both the class-level "no more" text and this instance's copy, so the shared value
        // also changes for other footers.
        val classicsHeader = ClassicsFooter(this)
        classicsHeader.setDrawableSize(20f)
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "没有更多了~"
        classicsHeader.setmTextNothing("没有更多了~")
        refreshLayout?.setRefreshFooter(classicsHeader)

        // The shared status view handles the loading, no-data and network-failure states for this
        // screen.
        statusView = findViewById<View>(R.id.common_status_view) as IStatusContract.IStatusView?


        titleBar?.setOnLeftTextClickListener {
            finish()
        }

        titleBar?.setOnRightTextClickListener {
            // Only the positive button starts the delete; the result arrives later through
            // cleanData.
            IosAlertDialog(this).builder().setTitle("提示").setMsg("确定要清空列表?")
                    .setPositiveButton("确定") {
                        popupView = XPopup.Builder(this).asLoading("清除中...").show()
                        viewModel?.setAllWebMailDelete(eMsgtype)
                    }.setNegativeButton("取消", null).show()
        }
    }
}
