/*
 * Shows a paged, sortable list of funds in which each row and the column header scroll sideways
 * together. The list is filtered by an asset-type tab and a platform toggle. The filter, sort and
 * page state lives in the fields mAssetTab, mPlatform, orderFiled, orderType and pageNo, and every
 * request to FundMapViewModel.getFundMapList reads from them. The view model answers through the
 * list, fail, noLoadMoreData and tradeTime LiveData, which onCreate observes before it sends the
 * first request. Any change to a filter or sort goes through refreshSortArrowView. That method
 * resets to page 1 and fetches again, while SmartRefreshLayout's load-more adds pages one at a
 * time.
 */
package com.calnetor.rf_app_module_fund.fundmap

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.OverScroller
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.aries.ui.view.title.TitleBarView
import com.calnetor.common_utils.sys.ScreenUtils
import com.calnetor.common_view.widget.scrollview.ListenerHorizontalScrollView
import com.calnetor.irobot.common.base.BaseRfActivity
import com.calnetor.irobot.common.utils.StatusBarUtil
import com.calnetor.irobot.common.widget.MediumBoldTextView
import com.calnetor.rf_app_module_fund.R
import com.calnetor.rf_app_module_fund.fundmap.adapter.FundMapListRightAdapter
import com.calnetor.rf_app_module_fund.fundmap.common.bean.Item
import com.calnetor.rf_app_module_fund.fundmap.common.bean.TradeTime
import com.branenix.widget.CustomDecoration
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import java.lang.reflect.Field

@Route(path = "/irobofund/map")
class FundMapActivity : BaseRfActivity() {
    /**
     * Tab labels, sent as they are as the asset-type filter when tapped. The first label equals
     * the default mAssetTab, which is why initTabs highlights index 0 at start.
     */
    private val tab = arrayOf("全部", "偏股型", "偏债型", "混合型", "QDII型", "货币型", "FOF型", "其他")
    private var mAssetTab: String = "全部"
    /**
     * Platform filter. "ZZ" goes with the fundMapTv1 label branch in setTvState and "ALL" with the
     * other one, and fundMapTv1 starts out selected to match this default.
     */
    private var mPlatform: String = "ZZ"
    /**
     * Sort field and direction sent with every request. requst puts them back to navPct and DESC
     * whenever a tab or platform changes.
     */
    private var orderFiled = "navPct"
    private var orderType = "DESC"
    /**
     * Page index, starting at 1. Load-more adds one before its request, and a failed load-more
     * subtracts it again so the next attempt asks for the same page.
     */
    private var pageNo = 1
    private var titleScrollView: ListenerHorizontalScrollView? = null
    private var tvIndexJz: TextView? = null
    private var tvIndexZdf: TextView? = null
    private var tvIndexMonth: TextView? = null
    private var tvIndex3Month: TextView? = null
    private var tvIndex1Year: TextView? = null
    private var tvIndexAdded: TextView? = null
    private var tvIndexAddedSharp: TextView? = null
    private var tvIndexZdhc: TextView? = null
    private var tvIndexJjgm: TextView? = null
    private var jzTime: TextView? = null
    private var rzfTime: TextView? = null
    private var fundMapTv1: TextView? = null
    private var fundMapTv2: TextView? = null
    private var fundMapTv1Index: View? = null
    private var fundMapTv2Index: View? = null

    private var indexValueLlScrollViewContent: LinearLayout? = null
    private var rvListRight: RecyclerView? = null
    private var mRightAdapter: FundMapListRightAdapter? = null
    /**
     * True only while a load-more request is pending. The observers use it to tell a next-page
     * answer, which must close the footer, from a full reload.
     */
    private var isLoadMoreIng = false

    private var viewModel: FundMapViewModel? = null
    private var refreshLayout: SmartRefreshLayout? = null
    private var titleBar: TitleBarView? = null

    override fun getContentLayoutRes(): Int {
        return R.layout.rf_app_fund_map_activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarDarkMode(this, false)
        initView()
        initTabs()
        viewModel = ViewModelProvider(this).get(FundMapViewModel::class.java)
        // An empty result hides the whole refresh layout, and a non-empty one shows it again.
        viewModel?.list?.observe(this) {
            if (it.isEmpty()) {
                refreshLayout?.isVisible = false
            } else {
                refreshLayout?.isVisible = true
            }
            if (isLoadMoreIng) {
                // SmartRefreshLayout's finishLoadMore(delay, success, noMoreData): closes the
                // footer after 200 ms as a success and leaves further loading enabled.
                refreshLayout?.finishLoadMore(200, true, false)
                isLoadMoreIng = false
            }
            refreshUI(it)
        }
        // A failure during load-more closes the footer at once as unsuccessful and undoes the page
        // increment. A failure on a full reload hides the list instead.
        viewModel?.fail?.observe(this) {
            if (isLoadMoreIng) {
                refreshLayout?.finishLoadMore(0, false, false)
                isLoadMoreIng = false
                pageNo -= 1
            } else {
                refreshLayout?.isVisible = false
            }
        }
        // Sent for the last page: marks no more data so the footer stops offering load-more, then
        // shows the list. Visibility is not touched here.
        viewModel?.noLoadMoreData?.observe(this) {
            refreshLayout?.finishLoadMore(200, true, true)
            isLoadMoreIng = false
            refreshUI(it)
        }
        refreshLayout?.setOnLoadMoreListener {
            isLoadMoreIng = true
            pageNo += 1
            viewModel?.getFundMapList(mAssetTab, orderFiled, orderType, mPlatform, pageNo)
        }
        viewModel?.tradeTime?.observe(this) {
            refreshTime(it)
        }
        // First fetch, using the defaults: page 1, "全部", navPct DESC, platform "ZZ".
        viewModel?.getFundMapList(mAssetTab, orderFiled, orderType, mPlatform, pageNo)
    }

    private fun refreshTime(it: TradeTime) {
        jzTime?.text = it.navValuationDateShow
        rzfTime?.text = it.latestNetValueDateShow
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        titleBar = findViewById(R.id.titleBar)
        indexValueLlScrollViewContent = findViewById(R.id.index_value_ll_scrollView_content)
        refreshLayout = findViewById(R.id.refreshLayout)
        rvListRight = findViewById(R.id.rv_list_right)
        // A shared pool that keeps up to 30 detached rows of view type 0 for reuse, instead of
        // RecyclerView's default of 5 for each type.
        val pool = RecyclerView.RecycledViewPool()
        pool.setMaxRecycledViews(0, 30)
        rvListRight?.setRecycledViewPool(pool)
        titleScrollView = findViewById(R.id.title_horizontal)
        // Scrolling the header passes its new x offset to every visible row, the same way a row's
        // scroll is passed on through the adapter callback.
        titleScrollView?.setOnScrollViewChangedListener { v, l, t, oldl, oldt -> onHorizontalScrollViewChanged(v, l) }
        // When the finger lifts off the header, every fling is stopped so the rows and header
        // cannot drift apart. Returning false still lets the scroll view handle the touch itself.
        titleScrollView?.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                stopAllScrollView()
            }
            return@setOnTouchListener false
        }
        tvIndexJz = findViewById(R.id.fund_map_jz)
        tvIndexZdf = findViewById(R.id.fund_map_rzf)
        tvIndexMonth = findViewById(R.id.tv_fund_map_month)
        tvIndex3Month = findViewById(R.id.tv_fund_map_3_month)
        tvIndex1Year = findViewById(R.id.tv_fund_map_1_year)
        tvIndexAdded = findViewById(R.id.tv_fund_map_added)
        tvIndexAddedSharp = findViewById(R.id.tv_fund_map_added_sharp_pcr)
        tvIndexZdhc = findViewById(R.id.tv_fund_map_zdhc)
        tvIndexJjgm = findViewById(R.id.tv_fund_map_jjgm)
        jzTime = findViewById(R.id.fund_map_jz_time)
        rzfTime = findViewById(R.id.fund_map_rzf_time)
        fundMapTv1 = findViewById(R.id.fund_map_tv1)
        fundMapTv2 = findViewById(R.id.fund_map_tv2)
        fundMapTv1Index = findViewById(R.id.fund_map_tv1_index)
        fundMapTv2Index = findViewById(R.id.fund_map_tv2_index)
        fundMapTv1?.isSelected = true
        fundMapTv2?.isSelected = false

        fundMapTv1Index?.isVisible = true
        fundMapTv2Index?.visibility = View.INVISIBLE

        // Both platform labels clear the view model's sort state first, so the new request and the
        // arrows start from the default sort.
        fundMapTv1?.setOnClickListener {
            viewModel?.setDefualtSortKey()
            val tv = it as TextView
            setTvState(tv)
        }

        fundMapTv2?.setOnClickListener {
            viewModel?.setDefualtSortKey()
            val tv = it as TextView
            setTvState(tv)
        }

        titleBar?.setOnLeftTextClickListener {
            finish()
        }

        // Each column header follows the same steps: set a candidate field, let the view model
        // decide the field and direction for column index i, then redraw the arrows and reload.
        // The indexes 0 to 8 must match those in refreshSortArrowView.
        findViewById<View>(R.id.fund_map_rl_jz)?.setOnClickListener {
            orderFiled = "nav"
            orderTypeOrFiledSort(0)
            refreshSortArrowView()
        }

        findViewById<View>(R.id.fund_map_rl_rzf)?.setOnClickListener {
            orderFiled = "navPct"
            orderTypeOrFiledSort(1)
            refreshSortArrowView()
        }

        tvIndexMonth?.setOnClickListener {
            orderFiled = "monthReturn"
            orderTypeOrFiledSort(2)
            refreshSortArrowView()
        }

        tvIndex3Month?.setOnClickListener {
            orderFiled = "seasonReturn"
            orderTypeOrFiledSort(3)
            refreshSortArrowView()
        }

        tvIndex1Year?.setOnClickListener {
            orderFiled = "yearReturn"
            orderTypeOrFiledSort(4)
            refreshSortArrowView()
        }

        tvIndexAdded?.setOnClickListener {
            orderFiled = "otdReturn"
            orderTypeOrFiledSort(5)
            refreshSortArrowView()
        }

        tvIndexAddedSharp?.setOnClickListener {
            orderFiled = "otdSharpRate"
            orderTypeOrFiledSort(6)
            refreshSortArrowView()
        }

        tvIndexZdhc?.setOnClickListener {
            orderFiled = "otdMaxDrawDown"
            orderTypeOrFiledSort(7)
            refreshSortArrowView()
        }

        tvIndexJjgm?.setOnClickListener {
            orderFiled = "netAsset"
            orderTypeOrFiledSort(8)
            refreshSortArrowView()
        }
    }

    private fun orderTypeOrFiledSort(i: Int) {
        // doSort's result is split on "|". For example, "navPct|ASC" sets both the field and the
        // direction, while a single token such as "DESC" changes only the direction and keeps the
        // field set by the click handler.
        val split = viewModel?.doSort(i).toString().split("|")
        if (split.size == 2) {
            orderFiled = split[0]
            orderType = split[1]
        } else {
            orderType = split[0]
        }
    }

    private fun setTvState(tv: TextView) {
        tv.isSelected = true
        orderFiled = "navPct"
        // The label text picks the platform: "本平台" sends "ZZ" and any other label sends "ALL".
        // Selection and the underline indicator switch over to the tapped label.
        val tvText = tv.text as String
        if ("本平台" == tvText) {
            fundMapTv1Index?.isVisible = true
            fundMapTv2Index?.visibility = View.INVISIBLE
            fundMapTv2?.isSelected = false
            requst(mAssetTab, "ZZ")
        } else {
            fundMapTv2Index?.isVisible = true
            fundMapTv1Index?.visibility = View.INVISIBLE
            fundMapTv1?.isSelected = false
            requst(mAssetTab, "ALL")
        }
    }

    private fun initTabs() {
        // The container is cleared first so it holds only tab TextViews. refreshAllTab depends on
        // this, because it casts every child to TextView.
        indexValueLlScrollViewContent?.removeAllViews()
        for (i in 0..tab.size - 1) {
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val view = View.inflate(this, R.layout.rf_app_fund_map_tab_item, null);
            val tv = view as MediumBoldTextView
            tv.text = tab[i]
            tv.tag = i
            // Unselected tabs use 16sp and the selected tab uses 22sp. refreshAllTab keeps the
            // same two sizes, so the two places have to change together.
            params.rightMargin = ScreenUtils.dp2px(20f)
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            tv.isSelected = false
            if (i == 0) {
                tv.isSelected = true
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
            }
            tv.layoutParams = params
            tv.setOnClickListener {
                indexValueLlScrollViewContent?.let { it1 -> refreshAllTab(it1, it as TextView) }
            }
            indexValueLlScrollViewContent?.addView(tv)
        }
    }

    /**
     * Returns every tab to the unselected 16sp look, then enlarges and selects the tapped one. The
     * do-while only runs when there is at least one child.
     */
    private fun refreshAllTab(parentView: ViewGroup, curClickView: TextView) {
        var i = 0
        val childCount = parentView.childCount
        if (i < childCount) {
            do {
                val childAt = parentView.getChildAt(i) as TextView
                childAt.isSelected = false
                childAt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                i++
            } while (i < childCount)
        }
        curClickView.isSelected = true
        curClickView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
        // The sort resets and the list jumps to the top before the new asset type is requested,
        // keeping the current platform.
        viewModel?.setDefualtSortKey()
        rvListRight?.layoutManager?.scrollToPosition(0)
        requst(curClickView.text.toString(), mPlatform)
    }

    /**
     * Stores the new filters and puts the sort back to navPct DESC and page 1. The fetch itself
     * happens in refreshSortArrowView, so calling this always reloads.
     */
    private fun requst(type: String, platform: String) {
        this.mAssetTab = type
        this.mPlatform = platform
        orderFiled = "navPct"
        orderType = "DESC"
        pageNo = 1
        refreshSortArrowView()
    }

    private fun refreshSortArrowView() {
        findViewById<ImageView>(R.id.fund_map_iv_jz)?.setImageDrawable((viewModel?.getSortDrawable(0)))
        findViewById<ImageView>(R.id.fund_map_iv_rzf)?.setImageDrawable(viewModel?.getSortDrawable(1))
        // setCompoundDrawables draws each drawable inside its own bounds, so the drawables from
        // getSortDrawable must already have bounds set, or they will not show.
        tvIndexMonth?.setCompoundDrawables(null, null, viewModel?.getSortDrawable(2), null)
        tvIndex3Month?.setCompoundDrawables(null, null, viewModel?.getSortDrawable(3), null)
        tvIndex1Year?.setCompoundDrawables(null, null, viewModel?.getSortDrawable(4), null)
        tvIndexAdded?.setCompoundDrawables(null, null, viewModel?.getSortDrawable(5), null)
        tvIndexAddedSharp?.setCompoundDrawables(null, null, viewModel?.getSortDrawable(6), null)
        tvIndexZdhc?.setCompoundDrawables(null, null, viewModel?.getSortDrawable(7), null)
        tvIndexJjgm?.setCompoundDrawables(null, null, viewModel?.getSortDrawable(8), null)
        // Any sort or filter change starts again from page 1 and turns load-more back on, which a
        // previous last page may have turned off.
        pageNo = 1
        refreshLayout?.setNoMoreData(false)
        viewModel?.getFundMapList(mAssetTab, orderFiled, orderType, mPlatform, pageNo)
    }

    private fun refreshUI(list: List<Item>) {
        try {
            // The first result builds the adapter, the vertical layout manager and the divider.
            // Later results only swap the data in the existing adapter.
            if (mRightAdapter == null) {
                // Row scroll callbacks go to the same sync and stop methods that the header uses,
                // so dragging any row moves every other row and the header.
                mRightAdapter = FundMapListRightAdapter(ListenerHorizontalScrollView.HorizontalScrollViewChangedListener
                { v, l, t, oldl, oldt -> onHorizontalScrollViewChanged(v, l) },
                    { stopAllScrollView() }).apply {
                    setNewData(list)
                }
                rvListRight?.layoutManager = object : LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
                    override fun canScrollHorizontally(): Boolean {
                        // 禁止rv水平滑动
                        return false
                    }
                }
                val orientation =
                    (rvListRight?.layoutManager as LinearLayoutManager).orientation
                val decoration = CustomDecoration(
                    this,
                    orientation,
                    false
                )
                decoration.setDrawable(
                    ContextCompat.getColor(this, R.color.color_H2),
                    0.3f
                )
                rvListRight?.addItemDecoration(decoration)
                rvListRight?.adapter = mRightAdapter
            } else {
                mRightAdapter?.setNewData(list)
            }
            // The listener is set again on each refresh so that a tapped position is read from the
            // list passed into this call. That list's fundCode opens the detail route.
            mRightAdapter?.setOnItemClickListener { adapter, view, position ->
                ARouter.getInstance()
                    .build("/rf_fund/detail")
                    .withString("fundCode", list[position].fundCode)
                    .navigation()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * rv水平滑动的跟随回调：其他view也随着滑动
     */
    private fun onHorizontalScrollViewChanged(view: View, l: Int) {
        // Only rows attached on screen are visited, and when there are none, nothing syncs, the
        // header included. The offset is also saved in the adapter's curScrollX.
        val childCount = rvListRight?.childCount ?: 0
        if (childCount > 0) {
            mRightAdapter?.curScrollX = l
            //同时滑动其他
            for (i in 0 until childCount) {
                val childAt = rvListRight?.getChildAt(i)
                val scrollView =
                    childAt?.findViewById<ListenerHorizontalScrollView>(R.id.lsv_fund_map_item_scroll_view)
                // The view that started the scroll is skipped. For example, dragging one row to
                // x=120 moves every other visible row and the header to 120, while the dragged row
                // keeps its own position.
                if (view != scrollView && scrollView != null) {
                    scrollView.scrollTo(l, 0)
                }
            }
            if (view != titleScrollView) {
                titleScrollView?.scrollTo(l, 0)
            }
        }
    }

    /**
     * 停止所有滑动
     */
    private fun stopAllScrollView() {
        val childCount = rvListRight?.childCount ?: 0
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val childAt = rvListRight?.getChildAt(i)
                val scrollView =
                    childAt?.findViewById<ListenerHorizontalScrollView>(R.id.lsv_fund_map_item_scroll_view)
                stopSingleScrollView(scrollView)
            }
        }
        stopSingleScrollView(titleScrollView)
    }

    /**
     * Reads HorizontalScrollView's private mScroller through reflection and force-finishes it so
     * that any fling stops at once. postInvalidate then asks for a redraw. If the field is missing
     * or cannot be read, the exception is only printed and the fling goes on.
     */
    private fun stopSingleScrollView(scrollView: ListenerHorizontalScrollView?) {
        if (scrollView != null) {
            var field: Field?
            try {
                field = HorizontalScrollView::class.java.getDeclaredField("mScroller")
                field.isAccessible = true
                val mOverScroller = field[scrollView] as OverScroller
                mOverScroller.forceFinished(true)
                scrollView.postInvalidate()
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
        }
    }
}
