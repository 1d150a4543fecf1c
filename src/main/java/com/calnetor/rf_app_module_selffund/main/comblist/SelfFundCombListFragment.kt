/*
 * Shows the user's fund combinations as a table whose header and every visible row scroll sideways
 * together, with an empty-state panel when there is nothing to show. A view model shared through
 * the activity supplies the list; each update toggles the table or the empty panel, feeds a lazily
 * built adapter and rebinds the row click handlers to that list. Header cells send a sort index to
 * the view model and then redraw all arrows from it. Any horizontal scroll, from the header or a
 * row, goes through onHorizontalScrollViewChanged, which stores the offset in the adapter and
 * moves the other visible scroll views to match. The guide is requested again whenever the
 * adapter's data changes or the fragment becomes visible.
 */
package com.calnetor.rf_app_module_selffund.main.comblist

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.OverScroller
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.calnetor.common_view.widget.scrollview.ListenerHorizontalScrollView
import com.calnetor.iia.module_common.base.BaseFragment
import com.calnetor.irobot.common.fund.bean.FundCombMktBeanV2
import com.calnetor.irobot.common.widget.XAdapterDataObserver
import com.calnetor.rf_app_module_selffund.R
import com.calnetor.rf_app_module_selffund.common.CustomDelPop
import com.calnetor.rf_app_module_selffund.main.comblist.adapter.SelfCombListRightAdapter
import com.branenix.widget.CustomDecoration
import java.lang.reflect.Field

class SelfFundCombListFragment : BaseFragment() {

    private var titleScrollView: ListenerHorizontalScrollView? = null
    private var rvListRight: RecyclerView? = null
    /**
     * Passed to the adapter only when the adapter is first built in refreshRankUI, so a value set
     * after that point does not reach the adapter.
     */
    internal var rightWidth = 0

    private var mRightAdapter: SelfCombListRightAdapter? = null

    internal var viewModel: SelfCombListViewModel? = null

    internal var hotWrapper: SelfCombHotWrapper? = null

    override fun getContentLayoutRes() = R.layout.rf_app_self_fund_main_comb_list_fragment

    override fun onViewCreated(rootView: View?) {
        initView(rootView)
        // With no activity nothing is wired: viewModel stays null and every viewModel?. call in
        // this class becomes a no-op.
        activity?.let {
            // Scoped to the activity, so the same instance is shared with other users of that
            // activity and outlives this fragment's view.
            viewModel = ViewModelProvider(it).get(SelfCombListViewModel::class.java)
            hotWrapper = SelfCombHotWrapper(it, rootView)
            // The list is observed with viewLifecycleOwner, so the observer is removed when this
            // view is destroyed.
            viewModel?.list?.observe(viewLifecycleOwner, Observer { list ->
                refreshRankUI(list)
                hotWrapper?.onListChanged(list)
            })
            val guideGroup: ViewGroup? = rootView?.findViewById(R.id.guide_group)
            val guideView: LottieAnimationView? = rootView?.findViewById(R.id.guide_view)
            guideView?.addLottieOnCompositionLoadedListener(
                SelfFundCombListFragmentGuideLoadedListener(guideView, guideGroup)
            )
            viewModel?.isShowGuide?.observe(
                viewLifecycleOwner,
                SelfFundCombListFragmentGuideObserver(guideGroup, guideView)
            )
        }
    }


    /**
     * The guide is requested only when the adapter holds at least one row and the fragment is
     * user-visible; before the adapter exists the count is 0, so startShowGuide receives false.
     */
    private fun checkGuide() {
        var count = mRightAdapter?.itemCount ?: 0
        viewModel?.startShowGuide(count > 0 && isUserVisible())
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView(rootView: View?) {
        if (rootView == null) return
        // Posted so the setter runs later on the main thread rather than during onViewCreated.
        rootView.findViewById<TextView>(R.id.tv)
            .post(SelfFundCombListFragmentColumnWidthSetter(rootView, this))
        // Sort indices 0 to 7 map to the header cells, and refreshSortArrowView reads the arrow
        // for the same index, so a cell's click and arrow must use one index.
        rootView.findViewById<View?>(R.id.sf_item_jz)?.setOnClickListener {
            viewModel?.doSort(0)
            refreshSortArrowView()
        }
        rootView.findViewById<View?>(R.id.sf_item_jz_percent)?.setOnClickListener {
            viewModel?.doSort(1)
            refreshSortArrowView()
        }
        rootView.findViewById<View?>(R.id.tv_self_comb_shop)?.setOnClickListener {
            viewModel?.doSort(2)
            refreshSortArrowView()
        }
        rootView.findViewById<View?>(R.id.tv_self_comb_hc)?.setOnClickListener {
            viewModel?.doSort(3)
            refreshSortArrowView()
        }
        rootView.findViewById<View?>(R.id.tv_self_comb_year_earning)?.setOnClickListener {
            viewModel?.doSort(4)
            refreshSortArrowView()
        }
        rootView.findViewById<View?>(R.id.tv_self_comb_all_earning)?.setOnClickListener {
            viewModel?.doSort(5)
            refreshSortArrowView()
        }
        rootView.findViewById<View?>(R.id.tv_self_comb_year_risk)?.setOnClickListener {
            viewModel?.doSort(6)
            refreshSortArrowView()
        }
        rootView.findViewById<View?>(R.id.tv_self_comb_run_time)?.setOnClickListener {
            viewModel?.doSort(7)
            refreshSortArrowView()
        }

        rootView.findViewById<TextView>(R.id.sf_add_comb)
            .setOnClickListener(SelfFundCombListFragmentAddCombClickListener)
        rvListRight = rootView.findViewById(R.id.rv_list_right)

        // Lets up to 30 recycled row views of view type 0 be kept, more than the pool's default
        // per type.
        val rvPool = RecyclerView.RecycledViewPool().apply {
            setMaxRecycledViews(0, 30)
        }
        rvListRight?.apply {
            setRecycledViewPool(rvPool)
        }

        titleScrollView =
            rootView.findViewById<ListenerHorizontalScrollView?>(R.id.lsv_comb_title_scroll)?.apply {
                setOnScrollViewChangedListener(object :
                    ListenerHorizontalScrollView.HorizontalScrollViewChangedListener {
                    override fun onScrollChanged(
                        view: HorizontalScrollView?,
                        x: Int,
                        y: Int,
                        oldX: Int,
                        oldY: Int
                    ) {
                        // The !! throws if the scroll view reports a null view.
                        onHorizontalScrollViewChanged(view!!, x)
                    }
                })
            }

        // Returning false leaves the header's own touch handling intact; the listener runs before
        // the header handles the event, and on finger lift it halts flings in the header and all
        // visible rows.
        titleScrollView?.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (event!!.action == MotionEvent.ACTION_UP) {
                    stopAllScrollView()
                }
                return false
            }
        })

        rootView.findViewById<TextView>(R.id.sf_tv_add_comb)
            .setOnClickListener(SelfFundCombListFragmentAddRowClickListener)

    }

    /**
     * Rebuilds the table for each emitted list; a null or empty list, or a detached fragment,
     * shows the empty panel instead.
     */
    private fun refreshRankUI(dataList: List<FundCombMktBeanV2?>?) {
        //refresh views. about ui.
        if (!dataList.isNullOrEmpty() && context != null) {
            mRootView.findViewById<View>(R.id.ll_sf_has_comb).visibility = View.VISIBLE
            mRootView.findViewById<View>(R.id.list_title_content).visibility = View.VISIBLE
            mRootView.findViewById<View>(R.id.ll_sf_no_comb).visibility = View.GONE
            // Drops the first five characters of the latest net value date; a null result from the
            // view model leaves the label empty.
            val jzTime = viewModel?.getLatestNetValueDateShow()?.substring(5) ?: ""
            mRootView.findViewById<TextView>(R.id.self_comb_jz_time).text = jzTime
            // The adapter, layout manager and divider are created once per view, on the first
            // non-empty list. Later updates only replace the data, so the decoration is not added twice.
            if (mRightAdapter == null) {
                // The adapter gets the column width plus two callbacks: a scroll listener that
                // feeds every row's scroll into the shared sync, and a stop callback that halts
                // all flings.
                mRightAdapter = SelfCombListRightAdapter(
                    rightWidth,
                    ListenerHorizontalScrollView.HorizontalScrollViewChangedListener { view,
                                                                                       x,
                                                                                       y,
                                                                                       oldX,
                                                                                       oldY ->
                        onHorizontalScrollViewChanged(view!!, x)
                    },
                    {
                        stopAllScrollView()
                    }
                ).apply {
                    // Each full change notification rechecks the guide, so it follows the
                    // adapter's row count as data is replaced.
                    registerAdapterDataObserver(object : XAdapterDataObserver() {
                        override fun onChanged() {
                            super.onChanged()
                            checkGuide()
                        }
                    })
                }
                mRightAdapter?.setNewData(dataList)
                rvListRight?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                val layoutManager = rvListRight?.layoutManager
                // Read back from the manager just assigned, so the cast always holds here.
                val orientation = (layoutManager as LinearLayoutManager).orientation
                // 设置分割线
                val decoration = CustomDecoration(context, orientation, false)
                decoration.setDrawable(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_H2
                    ), 0.3f
                )
                rvListRight?.addItemDecoration(decoration)
                rvListRight?.adapter = mRightAdapter
            } else {
                mRightAdapter?.setNewData(dataList)
            }
            // A fresh popup and fresh listeners are made on every update, so long-click and click
            // handlers index into the list that is currently shown.
            val custompop = CustomDelPop()

            mRightAdapter?.onItemLongClickListener =
                SelfFundCombListFragmentItemLongClickListener(this, custompop, dataList)
            mRightAdapter?.onItemClickListener = SelfFundCombListFragmentItemClickListener(dataList)
        } else {
            mRootView.findViewById<View>(R.id.ll_sf_has_comb).visibility = View.GONE
            mRootView.findViewById<View>(R.id.list_title_content).visibility = View.GONE
            mRootView.findViewById<View>(R.id.ll_sf_no_comb).visibility = View.VISIBLE
        }
    }

    /**
     * setCompoundDrawables draws with each drawable's existing bounds, so the arrows from
     * getSortDrawable need bounds already set to appear.
     */
    private fun refreshSortArrowView() {
        mRootView?.findViewById<TextView?>(R.id.sf_item_jz)?.let {
            it.setCompoundDrawables(
                null, null, viewModel?.getSortDrawable(0),
                null
            )
        }
        // Index 1 is shown in a separate ImageView, not as a compound drawable on the
        // sf_item_jz_percent cell that triggers it.
        mRootView?.findViewById<ImageView?>(R.id.iv_self_comb_added_earnings)?.let {
            it.setImageDrawable(
                viewModel?.getSortDrawable(1)
            )
        }
        mRootView?.findViewById<TextView?>(R.id.tv_self_comb_shop)?.let {
            it.setCompoundDrawables(
                null, null, viewModel?.getSortDrawable(2),
                null
            )
        }
        mRootView?.findViewById<TextView?>(R.id.tv_self_comb_hc)?.let {
            it.setCompoundDrawables(
                null, null, viewModel?.getSortDrawable(3),
                null
            )
        }
        mRootView?.findViewById<TextView?>(R.id.tv_self_comb_year_earning)?.let {
            it.setCompoundDrawables(
                null, null, viewModel?.getSortDrawable(4),
                null
            )
        }
        mRootView?.findViewById<TextView?>(R.id.tv_self_comb_all_earning)?.let {
            it.setCompoundDrawables(
                null, null, viewModel?.getSortDrawable(5),
                null
            )
        }
        mRootView?.findViewById<TextView?>(R.id.tv_self_comb_year_risk)?.let {
            it.setCompoundDrawables(
                null, null, viewModel?.getSortDrawable(6),
                null
            )
        }
        mRootView?.findViewById<TextView?>(R.id.tv_self_comb_run_time)?.let {
            it.setCompoundDrawables(
                null, null, viewModel?.getSortDrawable(7),
                null
            )
        }
    }

    /**
     * Example: dragging the header to x = 120 stores 120 in the adapter so rows bound later start
     * there, scrolls each other visible row to 120 and skips the header because it is curView.
     * With no attached rows the method returns before storing the offset.
     */
    private fun onHorizontalScrollViewChanged(curView: View, scrollX: Int) {
        //重要：只要滑动表格的任何地方（表头或任意一行），通过改变Adapter的屏幕当前X偏移位置，同步更新所有Item的偏移量。
        val count = rvListRight?.childCount ?: 0
        if (count <= 0) {
            return
        }

        mRightAdapter?.setCurScrollX(scrollX)
        for (i in 0 until count) {
            val view = rvListRight?.getChildAt(i)?.findViewById<ListenerHorizontalScrollView?>(R.id.lsv_comb_list_item)
            // The view that produced the scroll is skipped because it is already at scrollX.
            if (curView != view && view != null) {
                view.scrollTo(scrollX, 0)
            }
        }

        if (curView != titleScrollView) {
            titleScrollView?.scrollTo(scrollX, 0)
        }
    }

    private fun stopAllScrollView() {

        //同上 此处遍历table的时候只获取了正在显示的范围描述的item view
        val count = rvListRight?.childCount ?: 0
        // Only attached children are visited; rows scrolled off screen are not stopped here.
        for (i in 0 until count) {
            val view = rvListRight?.getChildAt(i)?.findViewById<ListenerHorizontalScrollView?>(R.id.lsv_comb_list_item)
            stopSingleScrollView(view)
        }
        stopSingleScrollView(titleScrollView)

    }

    /**
     * Reads HorizontalScrollView's private mScroller by reflection and force-finishes it, which
     * halts an ongoing fling; postInvalidate then requests a redraw. If the field is missing or
     * cannot be read, the stack trace is printed and the view keeps scrolling.
     */
    private fun stopSingleScrollView(scrollView: ListenerHorizontalScrollView?) {
        scrollView?.let {
            try {
                val classes: Class<*> = HorizontalScrollView::class.java
                val field1: Field = classes.getDeclaredField("mScroller")
                field1.isAccessible = true
                val mScroller: OverScroller = field1.get(it) as OverScroller
                mScroller.forceFinished(true)
                it.postInvalidate()
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The view model is told only when the hint is true, but the guide is rechecked on every call
     * so it can also be turned off.
     */
    override fun onVisible(userVisibleHint: Boolean) {
        super.onVisible(userVisibleHint)
        if(userVisibleHint)viewModel?.visible()
        checkGuide()
    }

    /**
     * Both the view model and the hot wrapper are notified so each can pause its own work.
     */
    override fun onInvisible() {
        super.onInvisible()
        viewModel?.inVisible()
        hotWrapper?.inVisible()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the next view creation builds a new adapter, layout manager and divider for
        // the new RecyclerView instead of reusing ones bound to the destroyed view.
        mRightAdapter = null
    }
}
