/*
 * Shows an index valuation screen with a horizontal strip of recommended indices above a ranked
 * table, and lets the user pick a category tab or sort by a column header. onCreate binds the
 * views, gets an IndexValueViewModel, observes its table-list, failure, recommend-list and
 * recommend-failure LiveData, then requests both lists and builds the tabs. A tab click stores the
 * tab's text in mThemeName and asks the view model for that tab's data. A header click asks the
 * view model to sort by column index 0 to 5, then redraws every header arrow from getSortDrawable.
 * The table is split into a left and a right RecyclerView fed the same list, so row i in one
 * matches row i in the other.
 */
package com.calnetor.rf_app_module_selffund.index.estimation

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.aries.ui.view.title.TitleBarView
import com.calnetor.common_view.inter.contract.IStatusContract
import com.calnetor.irobot.common.base.BaseRfActivity
import com.calnetor.rf_app_module_selffund.R
import com.calnetor.rf_app_module_selffund.index.estimation.common.bean.IndexValueRankBean
import com.calnetor.rf_app_module_selffund.index.estimation.common.bean.IndexValueRecommendBean
import com.calnetor.rf_app_module_selffund.index.estimation.indextop.IndexValueTopView
import com.calnetor.rf_app_module_selffund.index.estimation.indextop.adapter.IndexValueTopAdapter
import com.calnetor.rf_app_module_selffund.index.estimation.panel.adapter.IndexValueListLeftAdapter
import com.calnetor.rf_app_module_selffund.index.estimation.panel.adapter.IndexValueListRightAdapter
import com.google.android.material.appbar.AppBarLayout
import com.branenix.widget.CustomDecoration
import com.branenix.widget.SyncHorizontalScrollView
import kotlin.math.abs

/**
 * Registered under this ARouter path, the same kind of path string this screen uses to open the
 * detail and search screens.
 */
@Route(path = "/indexvalue/main")
class IndexValueActivity : BaseRfActivity() {
    private var titleBar: TitleBarView? = null
    private var indexValueBonusRecyclerview: RecyclerView? = null
    private var indexValueLlScrollViewContent: LinearLayout? = null
    private var indexValueTopAdapter: IndexValueTopAdapter? = null
    private var indexValueTopView: IndexValueTopView? = null
    private var listContent: RelativeLayout? = null
    private var rvListLeft: RecyclerView? = null
    private var rvListRight: RecyclerView? = null
    private var statusViewlist: IStatusContract.IStatusView? = null

    private var tvIndexType: TextView? = null
    private var tvIndexZf: TextView? = null
    private var tvIndexPe: TextView? = null
    private var tvIndexPePce: TextView? = null
    private var tvIndexPb: TextView? = null
    private var tvIndexPbPce: TextView? = null
    private var tvIndexRoe: TextView? = null

    private var mLeftAdapter: IndexValueListLeftAdapter? = null
    private var mRightAdapter: IndexValueListRightAdapter? = null
    private var viewModel: IndexValueViewModel? = null

    /**
     * True while the title bar is in its white, titled state, so the offset listener restyles only
     * when the threshold is crossed, not on every offset event.
     */
    private var marketViewCollapse = false
    /**
     * Compared with the absolute AppBarLayout offset in pixels. For example, an offset of -130
     * gives 130 >= 120, so the bar switches to its collapsed look.
     */
    private val marketViewHeight = 120f
    /**
     * Position 0 is the tab selected at start, and the only one for which the index-type column is
     * shown. Each label's text is also sent to the view model as the theme name.
     */
    private val tab = arrayOf("全部", "宽基指数", "主题指数", "行业指数", "策略指数")
    /**
     * Starts empty, so the first getIndexList call sends "". It then holds the last clicked tab's
     * text, which is reused by sorting and retry.
     */
    private var mThemeName = ""
    /**
     * Sent to getIndexList on the first load and on retry.
     */
    private var pageNo = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Views must be bound before the loading state is shown and before any observer touches
        // them.
        initView()
        statusViewlist?.showLoading()
        viewModel = ViewModelProvider(this).get(IndexValueViewModel::class.java)

        // Loading is hidden on every result. A non-empty list shows and refreshes the table; an
        // empty one shows the no-data state and hides the table.
        viewModel?.getList()?.observe(this) {
            statusViewlist?.hideLoading()
            if (it.isNotEmpty()) {
                listContent?.visibility = View.VISIBLE
                refreshRankUI(it)

            } else {
                statusViewlist?.onNoDataFail()
                listContent?.visibility = View.GONE
            }


        }
        viewModel?.fail?.observe(this) {
            statusViewlist?.onNetFail(it)
            listContent?.visibility = View.GONE
        }

        // Retry reloads the table for the current mThemeName and also reloads the recommend strip.
        statusViewlist?.setRefreshStatusListener {
            statusViewlist?.showLoading()
            viewModel?.getIndexList(mThemeName,pageNo)
            viewModel?.getRecommendIndex()

        }

        // Only the strip is hidden when recommendations are empty or fail; the table is not
        // affected.
        viewModel?.getRecommendList()?.observe(this) {
            if (it.isNotEmpty()) {
                indexValueBonusRecyclerview?.visibility = View.VISIBLE
                refreshUI(it)

            } else {
                indexValueBonusRecyclerview?.visibility = View.GONE
            }

        }
        viewModel?.getRecommendListFail()?.observe(this) {
            indexValueBonusRecyclerview?.visibility = View.GONE

        }

        // Observers are attached before these requests. initTabs then marks the first tab selected
        // without requesting anything, because the first table data comes from getIndexList.
        viewModel?.getRecommendIndex()
        viewModel?.getIndexList(mThemeName,pageNo)
        initTabs()


    }

    /**
     * The adapter and horizontal layout manager are created on the first non-empty result; later
     * results only replace the data.
     */
    private fun refreshUI(list: List<IndexValueRecommendBean>) {
        if (indexValueTopAdapter == null) {
            indexValueTopAdapter =
                IndexValueTopAdapter(this@IndexValueActivity, list, R.layout.rf_app_index_vlaue_bonus_item)
            val layoutManager = LinearLayoutManager(this@IndexValueActivity, RecyclerView.HORIZONTAL, false)
            indexValueBonusRecyclerview?.layoutManager = layoutManager
            indexValueBonusRecyclerview?.adapter = indexValueTopAdapter

        } else {
            indexValueTopAdapter?.setDataList(list)
        }
        // Re-set on every refresh so that the position indexes into the list passed in most
        // recently.
        indexValueTopAdapter?.setOnItemClickListener { view, position ->
            ARouter.getInstance().build("/indexvalue/detail").withString("tickerSymbol", list[position].tickerSymbol)
                .navigation()
        }
    }

    private fun initView() {

        titleBar = findViewById(R.id.sf_news_titleBar)
        indexValueBonusRecyclerview = findViewById(R.id.index_value_bonus_recyclerview)
        indexValueLlScrollViewContent = findViewById(R.id.index_value_ll_scrollView_content)
        indexValueTopView = findViewById(R.id.index_value_top_view)
        listContent = findViewById(R.id.rl_indext_content)
        // If the view with this id does not implement IStatusView, the cast throws.
        statusViewlist = findViewById<View>(R.id.common_status_view) as IStatusContract.IStatusView?
        rvListLeft = findViewById(R.id.rv_list_left)
        rvListRight = findViewById(R.id.rv_list_right)
        tvIndexType = findViewById(R.id.tv_index_type)
        tvIndexZf = findViewById(R.id.tv_index_zf)
        tvIndexPe = findViewById(R.id.tv_index_pe)
        tvIndexPePce = findViewById(R.id.tv_index_pe_pce)
        tvIndexPb = findViewById(R.id.tv_index_pb)
        tvIndexPbPce = findViewById(R.id.tv_index_pb_pce)
        tvIndexRoe = findViewById(R.id.tv_index_roe)


        val titleView = findViewById<SyncHorizontalScrollView>(R.id.title_horizontal)
        val listView = findViewById<SyncHorizontalScrollView>(R.id.list_horizontal)

        // Each view is linked to the other, so scrolling the header row scrolls the table's right
        // side and vice versa.
        titleView.setScrollView(listView)
        listView.setScrollView(titleView)


        titleBar?.setOnLeftTextClickListener {
            finish()
        }

        titleBar?.setOnRightTextClickListener {
            ARouter.getInstance().build("/search/main").navigation()
        }



        // Each header maps to a fixed column index, and refreshSortArrowView uses the same index
        // to draw the arrow. The current theme name is sent with the sort request.
        tvIndexZf?.setOnClickListener {

            viewModel?.doSort(mThemeName, 0)
            refreshSortArrowView()
        }
        tvIndexPe?.setOnClickListener {
            viewModel?.doSort(mThemeName, 1)
            refreshSortArrowView()
        }
        tvIndexPePce?.setOnClickListener {
            viewModel?.doSort(mThemeName, 2)
            refreshSortArrowView()
        }
        tvIndexPb?.setOnClickListener {
            viewModel?.doSort(mThemeName, 3)
            refreshSortArrowView()
        }
        tvIndexPbPce?.setOnClickListener {
            viewModel?.doSort(mThemeName, 4)
            refreshSortArrowView()
        }
        tvIndexRoe?.setOnClickListener {
            viewModel?.doSort(mThemeName, 5)
            refreshSortArrowView()
        }
        val layout = findViewById<AppBarLayout>(R.id.appBarLayout)
        // The offset i is 0 when fully expanded and grows more negative as the bar collapses.
        layout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, i ->
            if (marketViewCollapse) {
                // Only when already collapsed and scrolled back above the threshold does the bar
                // return to transparent with no title.
                if (abs(i) < marketViewHeight) {
                    marketViewCollapse = false
                    titleBar?.setBackgroundColor(Color.TRANSPARENT)
                    titleBar?.setTitleMainText("")
                }
            } else {
                if (abs(i) >= marketViewHeight) {
                    marketViewCollapse = true
                    titleBar?.setBackgroundColor(Color.WHITE)
                    titleBar?.setTitleMainText("指数估值")
                }

            }
        })

    }


    /**
     * Builds one tab per label in tab. Each TextView's tag holds its position, which refreshAllTab
     * reads to detect the first tab.
     */
    private fun initTabs() {
        indexValueLlScrollViewContent?.removeAllViews()
        // The range 0..tab.size - 1 covers every label, giving five tabs.
        for (i in 0..tab.size - 1) {
            var view = View.inflate(this, R.layout.rf_app_index_value_tab_item, null)
            val tv = view.findViewById<TextView>(R.id.tv)
            tv.text = tab[i]
            tv.tag = i
            if (i == 0) {
                tv.isSelected = true
            }
            tv.setOnClickListener { clicked ->
                indexValueLlScrollViewContent?.let {
                    refreshAllTab(it, clicked as TextView)
                }
            }
            indexValueLlScrollViewContent?.addView(view)
        }
    }

    /**
     * Expects each child of the group to be a ViewGroup whose first child is the label TextView,
     * as the inflated tab layout provides; any other child makes the cast fail. All tabs are reset
     * before the clicked one is selected.
     */
    private fun refreshAllTab(group: ViewGroup, view: TextView) {
        var childCount = group.childCount
        if (childCount > 0) {
            for (i in 0..childCount - 1) {

                (group.getChildAt(i) as ViewGroup).getChildAt(0).isSelected = false
                ((group.getChildAt(i) as ViewGroup).getChildAt(0) as TextView)
                    .typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        }

        view.isSelected = true
        view.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        // The tag is a boxed Int, so this is true only for the tab created at position 0. That tab
        // shows the index-type column; the others hide it.
        refreshIndexTypeStatus(view.tag == 0)
        requst(view.text.toString())

    }

    /**
     * The header column and the right adapter's rows are switched together so that the columns
     * stay aligned.
     */
    private fun refreshIndexTypeStatus(show: Boolean) {
        tvIndexType?.visibility = if (show) {
            View.VISIBLE
        } else {
            View.GONE
        }
        mRightAdapter?.setIndexTypeStatus(show)
    }


    /**
     * The theme is stored before loading so that later sorts and retries use it. The arrows are
     * then redrawn from whatever sort state the view model reports.
     */
    private fun requst(theamName: String) {
        mThemeName = theamName
        viewModel?.getTabListData(theamName)
        refreshSortArrowView()
    }

    /**
     * setCompoundDrawables uses bounds already set on the drawables. A null from getSortDrawable
     * leaves that header without an arrow.
     */
    private fun refreshSortArrowView() {
        tvIndexZf?.setCompoundDrawables(null, null, viewModel?.getSortDrawable(0), null)
        tvIndexPe?.setCompoundDrawables(null, null, viewModel?.getSortDrawable(1), null)
        tvIndexPePce?.setCompoundDrawables(null, null, viewModel?.getSortDrawable(2), null)
        tvIndexPb?.setCompoundDrawables(null, null, viewModel?.getSortDrawable(3), null)
        tvIndexPbPce?.setCompoundDrawables(null, null, viewModel?.getSortDrawable(4), null)
        tvIndexRoe?.setCompoundDrawables(null, null, viewModel?.getSortDrawable(5), null)


    }


    /**
     * The first call builds both adapters, layout managers and dividers; later calls only pass the
     * new list to both adapters.
     */
    private fun refreshRankUI(list: List<IndexValueRankBean>) {
        if (mLeftAdapter == null) {
            mLeftAdapter = IndexValueListLeftAdapter()
            mRightAdapter = IndexValueListRightAdapter()

            mLeftAdapter?.setNewData(list)
            // Horizontal scrolling is turned off in the list so that the enclosing synced scroll
            // view handles it.
            rvListLeft?.layoutManager = object : LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            }
            // The left and right lists get the same divider setup, so the two halves of each row
            // look alike.
            var divider = CustomDecoration(
                this,
                (rvListLeft?.layoutManager as LinearLayoutManager).orientation, false
            )
            divider.setDrawable(
                ContextCompat.getColor(this@IndexValueActivity, R.color.color_H2), 0.3f
            )
            rvListLeft?.addItemDecoration(divider)
            rvListLeft?.adapter = mLeftAdapter

            mRightAdapter?.setNewData(list)
            rvListRight?.layoutManager = object : LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            }
            divider = CustomDecoration(
                this,
                (rvListRight?.layoutManager as LinearLayoutManager).orientation, false
            )
            divider.setDrawable(
                ContextCompat.getColor(this@IndexValueActivity, R.color.color_H2), 0.3f
            )
            rvListRight?.addItemDecoration(divider)
            rvListRight?.adapter = mRightAdapter
        } else {
            mLeftAdapter?.setNewData(list)
            mRightAdapter?.setNewData(list)
        }
        // Both listeners are re-bound on every refresh so that a click on either half opens the
        // detail for the row in the latest list.
        mLeftAdapter?.setOnItemClickListener { adapter, view, position ->
            ARouter.getInstance().build("/indexvalue/detail").withString("tickerSymbol", list[position].tickerSymbol)
                .navigation()
        }
        mRightAdapter?.setOnItemClickListener { adapter, view, position ->
            ARouter.getInstance().build("/indexvalue/detail").withString("tickerSymbol", list[position].tickerSymbol)
                .navigation()
        }
    }

    /**
     * Every id looked up in initView must exist in this layout.
     */
    override fun getContentLayoutRes(): Int {
        return R.layout.rf_app_index_value_activity
    }
}
