/*
 * Shows a paged, sortable fund list in which a header row of metric columns scrolls sideways in
 * step with each row's own horizontal scroll view. The chosen asset tab, platform button and sort
 * column live in activity fields. Each change goes through requst or refreshSortArrowView, which
 * reset to page 1 and call FundMapViewModel.getFundMapList. Results return through LiveData
 * observers that feed refreshUI and close the load-more footer. Sideways movement from any scroll
 * view goes to onHorizontalScrollViewChanged, which copies the offset to the header and every
 * visible row; lifting a finger stops all flings together.
 */
package com.calnetor.rf_app_module_comb.fundmap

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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.aries.ui.view.title.TitleBarView
import com.calnetor.common_view.widget.scrollview.ListenerHorizontalScrollView
import com.calnetor.irobot.common.base.BaseRfActivity
import com.calnetor.irobot.common.widget.MediumBoldTextView
import com.calnetor.rf_app_module_comb.R
import com.calnetor.rf_app_module_comb.fundmap.adapter.FundMapListRightAdapter
import com.calnetor.rf_app_module_comb.fundmap.common.bean.Item
import com.calnetor.rf_app_module_comb.fundmap.common.bean.TradeTime
import com.branenix.utils.DensityUtil
import com.branenix.utils.StatusBarUtil
import com.branenix.widget.CustomDecoration
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

@Route(path = "/irobofund/map")
class FundMapActivity : BaseRfActivity() {
    private var titleBar: TitleBarView? = null
    private var refreshLayout: SmartRefreshLayout? = null
    private var rvListRight: RecyclerView? = null
    private var mRightAdapter: FundMapListRightAdapter? = null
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
    private var llContent: LinearLayout? = null
    /**
     * Tab labels, in display order; initTabs tags each tab view with its index, and the clicked
     * label text is sent as the asset category.
     */
    private val tab = arrayOf("全部","偏股型","偏债型","混合型","QDII型","货币型","FOF型","其他")
    /**
     * Starts as the first tab label, matching the tab that initTabs marks selected.
     */
    private var mAssetTab = "全部"
    /**
     * Platform filter; setTvState sets "TH" when the clicked button reads "本平台" and "ALL" for any
     * other button.
     */
    private var mPlatform = "TH"
    /**
     * Server field to sort by; requst resets it to "navPct" with orderType "DESC".
     */
    private var orderFiled = "navPct"
    private var orderType = "DESC"
    /**
     * One-based page sent with each request; refreshSortArrowView resets it to 1, load-more raises
     * it and a failed load-more lowers it again.
     */
    private var pageNo = 1
    private var viewModel: FundMapViewModel? = null
    private var indexValueLlScrollViewContent: LinearLayout? = null
    /**
     * True only from onLoadMore until the next list, fail or noLoadMoreData event; it tells the
     * observers whether the footer has to be closed.
     */
    private var isLoadMoreIng = false


    override fun getContentLayoutRes(): Int {
        return R.layout.rf_app_fund_map_activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarDarkMode(this,false)
        initView()
        initTabs()
        viewModel = ViewModelProvider(this).get(FundMapViewModel::class.java)
        viewModel?.list?.observe(this, object : Observer<List<Item>> {
            override fun onChanged(list: List<Item>) {
                // An empty result hides the whole refresh layout, and any non-empty one shows it
                // again.
                if (list.isEmpty()) {
                    refreshLayout?.visibility = View.GONE
                } else {
                    refreshLayout?.visibility = View.VISIBLE
                }
                if (isLoadMoreIng) {
                    // Closes the load-more footer after 200 ms as a success, with more pages still
                    // allowed.
                    refreshLayout?.finishLoadMore(200,true,false)
                    isLoadMoreIng = false
                }
                refreshUI(list)
            }
        })
        viewModel?.fail?.observe(this, object : Observer<Throwable> {
            override fun onChanged(e: Throwable) {
                if (isLoadMoreIng) {
                    // A failed load-more closes the footer at once and undoes the page increment,
                    // so pageNo 3 failing drops back to 2 and the next swipe asks for 3 again. A
                    // failure on a first-page request hides the list.
                    refreshLayout?.finishLoadMore(0, false, false)
                    isLoadMoreIng = false
                    pageNo--
                } else {
                    refreshLayout?.visibility = View.GONE
                }
            }
        })
        viewModel?.noLoadMoreData?.observe(this, object : Observer<List<Item>> {
            override fun onChanged(list: List<Item>) {
                // Marks the end of the data, so the footer stops offering more until
                // refreshSortArrowView clears the flag.
                refreshLayout?.finishLoadMore(200,true,true)
                isLoadMoreIng = false
                refreshUI(list)
            }
        })
        refreshLayout?.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                isLoadMoreIng = true
                // pageNo goes up before the request, so the first load-more asks for page 2. A
                // failed page is rolled back by the fail observer.
                viewModel?.getFundMapList(mAssetTab,orderFiled,orderType,mPlatform,++pageNo)
            }
        })
        viewModel?.tradeTime?.observe(this, object : Observer<TradeTime> {
            override fun onChanged(tradeTime: TradeTime) {
                refreshTime(tradeTime)
            }
        })

        // First request: first tab, platform "TH", sorted by "navPct" descending, page 1.
        viewModel?.getFundMapList(mAssetTab,orderFiled,orderType,mPlatform,pageNo)
    }

    /**
     * Fills the date labels shown under the two date-bearing column headers.
     */
    private fun refreshTime(tradeTime: TradeTime) {
        jzTime?.text = tradeTime.navValuationDateShow
        rzfTime?.text = tradeTime.latestNetValueDateShow
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        titleBar = findViewById(R.id.titleBar)
        indexValueLlScrollViewContent = findViewById(R.id.index_value_ll_scrollView_content)
        refreshLayout = findViewById(R.id.refreshLayout)
        rvListRight = findViewById(R.id.rv_list_right)
        // A dedicated pool keeps up to 30 recycled views of view type 0, so fast scrolling can
        // reuse more row views before inflating new ones.
        val recycledViewPool = RecyclerView.RecycledViewPool()
        recycledViewPool.setMaxRecycledViews(0, 30)
        rvListRight?.setRecycledViewPool(recycledViewPool)
        titleScrollView = findViewById(R.id.title_horizontal)
        // Moving the header drives every row through the same sync path as a row moving.
        titleScrollView?.setOnScrollViewChangedListener(object : ListenerHorizontalScrollView.HorizontalScrollViewChangedListener {
            override fun onScrollChanged(curView: HorizontalScrollView, l: Int, t: Int, oldl: Int, oldt: Int) {
                onHorizontalScrollViewChanged(curView, l)
            }
        })
        // Returning false leaves normal scrolling to the view; the listener only adds a stop of
        // all flings on ACTION_UP.
        titleScrollView?.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
                when (motionEvent.action) {
                    MotionEvent.ACTION_UP -> stopAllScrollView()
                }
                return false
            }

        })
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

        llContent = findViewById(R.id.fund_map_ll_content)
        // The first platform button starts selected. Each button first resets the view model's
        // sort key and then reloads through setTvState.
        findViewById<TextView>(R.id.fund_map_tv1).isSelected = true
        findViewById<TextView>(R.id.fund_map_tv1).setOnClickListener {
            viewModel?.setDefualtSortKey()
            setTvState(it as TextView)
        }
        findViewById<TextView>(R.id.fund_map_tv2).setOnClickListener {
            viewModel?.setDefualtSortKey()
            setTvState(it as TextView)
        }
        titleBar?.setOnLeftTextClickListener {
            finish()
        }

        // Each header column pairs a server field name with a sort key index from 0 to 8, and
        // refreshSortArrowView reads the arrow for the same index. The jz label, its date and its
        // arrow all use key 0; the rzf trio uses key 1.
        tvIndexJz?.setOnClickListener {
            orderFiled = "nav"
            orderTypeOrFiledSort(0)
            refreshSortArrowView()
        }
        jzTime?.setOnClickListener {
            orderFiled = "nav"
            orderTypeOrFiledSort(0)
            refreshSortArrowView()
        }
        findViewById<ImageView>(R.id.fund_map_iv_jz)?.setOnClickListener {
            orderFiled = "nav"
            orderTypeOrFiledSort(0)
            refreshSortArrowView()
        }

        tvIndexZdf?.setOnClickListener {
            orderFiled = "navPct"
            orderTypeOrFiledSort(1)
            refreshSortArrowView()
        }
        rzfTime?.setOnClickListener {
            orderFiled = "navPct"
            orderTypeOrFiledSort(1)
            refreshSortArrowView()
        }
        findViewById<ImageView>(R.id.fund_map_iv_rzf)?.setOnClickListener {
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

    /**
     * Takes the view model's sort answer as text split on "|". Two parts set both field and order,
     * so "nav|ASC" gives field "nav" and order "ASC". One part, such as "DESC", changes only the
     * order and keeps the field the click handler set.
     */
    private fun orderTypeOrFiledSort(key: Int) {
        val orderTypes = viewModel?.doSort(key).toString().split("|")
        if (orderTypes.size == 2) {
            orderFiled = orderTypes.get(0)
            orderType = orderTypes.get(1)
        } else {
            orderType = orderTypes.get(0)
        }
    }

    /**
     * Deselects every child of llContent, marks the clicked button and reloads with the current
     * asset tab, the platform taken from the button text and the sort field reset to "navPct".
     */
    private fun setTvState(v: TextView) {
        val buttonCount = llContent?.childCount
        for (i in 0 until buttonCount!!) {
            llContent?.getChildAt(i)?.isSelected = false
        }
        v.isSelected = true
        orderFiled = "navPct"
        requst(mAssetTab,if ((v.text as String) == "本平台") {"TH"} else "ALL")
    }

    /**
     * Builds one tab view per label. All tabs are 16sp and unselected except the first, which is
     * selected at 22sp. Each click goes to refreshAllTab.
     */
    private fun initTabs() {
        indexValueLlScrollViewContent?.removeAllViews()
        for (i in 0 until tab.size) {
            val lp: LinearLayout.LayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT)
            val tvIndexTab = View.inflate(this,R.layout.rf_app_fund_map_tab_item,null) as MediumBoldTextView
            tvIndexTab.setText(tab[i])
            tvIndexTab?.setTag(i)
            // 20dp gap after each tab, converted to pixels for the current screen density.
            lp.rightMargin = DensityUtil.dip2px(this,20f)
            tvIndexTab?.setTextSize(TypedValue.COMPLEX_UNIT_SP,16f)
            tvIndexTab?.isSelected = false
            if (i == 0) {
                tvIndexTab?.isSelected = true
                tvIndexTab?.setTextSize(TypedValue.COMPLEX_UNIT_SP,22f)
            }
            tvIndexTab.layoutParams = lp
            tvIndexTab?.setOnClickListener { indexValueLlScrollViewContent?.let { it1 -> refreshAllTab(it1, it as TextView) } }
            indexValueLlScrollViewContent?.addView(tvIndexTab)

        }
    }

    /**
     * Treats every child of the tab row as a TextView, returns all of them to the unselected 16sp
     * style and then enlarges the clicked one. The sort key is reset and the list jumps to the top
     * before reloading with the tab's label as the category and the current platform kept.
     */
    private fun refreshAllTab(viewGroup: ViewGroup,view: TextView) {
        for (i in 0 until viewGroup.getChildCount()) {
            (viewGroup.getChildAt(i) as TextView).isSelected = false
            (viewGroup.getChildAt(i) as TextView).setTextSize(TypedValue.COMPLEX_UNIT_SP,16f)
        }
        view.isSelected = true
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP,22f)
        viewModel?.setDefualtSortKey()
        rvListRight?.layoutManager?.scrollToPosition(0)
        requst(view.text.toString(),mPlatform)
    }

    /**
     * Stores the new filters and resets sort and page. The request itself is sent by
     * refreshSortArrowView, so every filter change also redraws the arrows.
     */
    private fun requst(assetTab: String,platform: String) {
        mAssetTab = assetTab
        mPlatform = platform
        orderFiled = "navPct"
        orderType = "DESC"
        pageNo = 1
        refreshSortArrowView()
    }

    /**
     * Redraws the sort arrows for keys 0 to 8 from the view model's current state: the first two
     * as ImageView images, the rest as right-hand compound drawables on the header texts.
     */
    private fun refreshSortArrowView() {
        findViewById<ImageView>(R.id.fund_map_iv_jz)?.setImageDrawable(viewModel?.getSortDrawable(0))
        findViewById<ImageView>(R.id.fund_map_iv_rzf)?.setImageDrawable(viewModel?.getSortDrawable(1))
        tvIndexMonth?.setCompoundDrawables(null,null, viewModel?.getSortDrawable(2),null)
        tvIndex3Month?.setCompoundDrawables(null,null, viewModel?.getSortDrawable(3),null)
        tvIndex1Year?.setCompoundDrawables(null,null, viewModel?.getSortDrawable(4),null)
        tvIndexAdded?.setCompoundDrawables(null,null, viewModel?.getSortDrawable(5),null)
        tvIndexAddedSharp?.setCompoundDrawables(null,null, viewModel?.getSortDrawable(6),null)
        tvIndexZdhc?.setCompoundDrawables(null,null, viewModel?.getSortDrawable(7),null)
        tvIndexJjgm?.setCompoundDrawables(null,null, viewModel?.getSortDrawable(8),null)

        // Every sort or filter change restarts at page 1 and clears the no-more-data state, so
        // load-more works again after an earlier list reached its end.
        pageNo = 1
        refreshLayout?.setNoMoreData(false)
        viewModel?.getFundMapList(mAssetTab,orderFiled,orderType,mPlatform,pageNo)
    }

    /**
     * The first call builds the adapter, layout manager and divider once. Later calls only swap
     * the data. Any exception is printed and the current screen is left as it was.
     */
    private fun refreshUI(list: List<Item>) {
        try {
            if (mRightAdapter == null) {
                // Rows report their own sideways scrolling through this listener and ask for all
                // flings to stop through the second callback, so a drag on one row moves the whole
                // table.
                mRightAdapter = FundMapListRightAdapter(object : ListenerHorizontalScrollView.HorizontalScrollViewChangedListener {
                    override fun onScrollChanged(curView: HorizontalScrollView, l: Int, t: Int, oldl: Int, oldt: Int) {
                        onHorizontalScrollViewChanged(curView, l)
                    }

                }, { stopAllScrollView() })
                mRightAdapter?.setNewData(list)
                // The vertical list never claims horizontal drags, which leaves them to each row's
                // scroll view.
                rvListRight?.layoutManager = object : LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
                    override fun canScrollHorizontally(): Boolean {
                        return false
                    }
                }
                val linearLayoutManager = rvListRight?.layoutManager as LinearLayoutManager
                val customDecoration = CustomDecoration(this, linearLayoutManager.orientation, false)
                customDecoration.setDrawable(ContextCompat.getColor(this, R.color.color_H2), 0.3F)
                rvListRight?.addItemDecoration(customDecoration)
                rvListRight?.adapter = mRightAdapter
            } else {
                mRightAdapter?.setNewData(list)
            }
            // Set again on every update so that item clicks use the newest list instead of the one
            // from the first load.
            mRightAdapter?.setOnItemClickListener(FundDetailItemClickListener(list))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stores the offset in the adapter as curScrollX and scrolls every attached row and the header
     * to it. The view that moved is skipped so it is not scrolled to its own offset again. With no
     * attached rows nothing is synced, not even the header.
     */
    private fun onHorizontalScrollViewChanged(curView: View, newLeft: Int) {
        val childCount = rvListRight?.childCount ?: 0
        if (childCount > 0) {
            mRightAdapter?.curScrollX = newLeft
            for (i in 0..childCount - 1) {
                val listenerScrollView = rvListRight?.getChildAt(i)?.findViewById<ListenerHorizontalScrollView>(R.id.lsv_fund_map_item_scroll_view)
                if (curView != listenerScrollView) {
                    listenerScrollView?.scrollTo(newLeft, 0)
                }
            }
            if (curView != titleScrollView) {
                titleScrollView?.scrollTo(newLeft, 0)
            }
        }

    }

    /**
     * Stops the fling of each attached row and of the header, so no view keeps drifting apart from
     * the others after a finger lift.
     */
    private fun stopAllScrollView() {
        val childCount = rvListRight?.childCount ?: 0
        for (i in 0..childCount - 1) {
            val listenerScrollView = rvListRight?.getChildAt(i)?.findViewById<ListenerHorizontalScrollView>(R.id.lsv_fund_map_item_scroll_view)
            stopSingleScrollView(listenerScrollView)
        }
        stopSingleScrollView(titleScrollView)
    }

    /**
     * Reads the private mScroller field of HorizontalScrollView through reflection and
     * force-finishes it, then requests a redraw. A missing field or denied access is only printed,
     * and the fling then continues.
     */
    private fun stopSingleScrollView(scrollView: ListenerHorizontalScrollView?) {
        if (scrollView != null) {
            try {
                val mScroller = HorizontalScrollView::class.java.getDeclaredField("mScroller")
                mScroller.isAccessible = true
                var mScrollerObj = mScroller.get(scrollView) as OverScroller
                mScrollerObj.forceFinished(true) //true立即停止
                scrollView.postInvalidate()
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
        }
    }

}
