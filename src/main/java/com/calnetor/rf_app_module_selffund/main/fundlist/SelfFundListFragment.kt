/*
 * Shows the user's fund list as two side-by-side RecyclerViews, a fixed left column and a right
 * part whose header and body scroll views are linked so they scroll horizontally together. Lists
 * from the activity-scoped view model's headList go to refreshRankUI, which switches between the
 * empty and filled layouts, builds both adapters on the first non-empty list for a view, and then
 * feeds every later list to both. Header taps call doSort with a column index and then redraw the
 * sort arrows from getSortDrawable. initView has to run before the observers are registered,
 * because refreshRankUI and refreshTime use the views it stores. Visibility changes go to the view
 * model and the hot wrapper, and the guide is requested only when the right list has rows and the
 * fragment is visible to the user.
 */
package com.calnetor.rf_app_module_selffund.main.fundlist

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.calnetor.iia.module_common.base.BaseFragment
import com.calnetor.irobot.common.widget.XAdapterDataObserver
import com.calnetor.irr.rrp_api.fund.bean.FundMktBean
import com.calnetor.rf_app_module_selffund.R
import com.calnetor.rf_app_module_selffund.common.CustomDelPop
import com.calnetor.rf_app_module_selffund.main.fundlist.adpter.SelfFundListLeftAdapter
import com.calnetor.rf_app_module_selffund.main.fundlist.adpter.SelfFundListRightAdapter
import com.calnetor.rf_app_module_selffund.main.fundlist.event.TradeTime
import com.branenix.widget.CustomDecoration
import com.branenix.widget.SyncHorizontalScrollView

class SelfFundListFragment : BaseFragment() {

    /**
     * Both adapters stay null until refreshRankUI gets its first non-empty list, and they always
     * get the same list so their rows line up.
     */
    internal var mLeftAdapter: SelfFundListLeftAdapter? = null
    internal var mRightAdapter: SelfFundListRightAdapter? = null

    /**
     * Nothing in this class writes this field, so it stays 0 unless it is assigned from outside.
     */
    internal var rightWidth: Int = 0

    /**
     * Holds the date shown by refreshTime from latestNetValueDateShow; it is null until initView
     * has run.
     */
    private var jzgs_time : TextView ?= null

    /**
     * Holds the date shown from navValuationDateShow, set in the same initView pass.
     */
    private var jz_time : TextView ?= null

    internal var rvListLeft : RecyclerView ?= null
    internal var rvListRight : RecyclerView ?= null
    override fun getContentLayoutRes(): Int {
        return R.layout.rf_app_self_fund_main_fund_list_fragment
    }
    /**
     * The view model is scoped to the activity, so other fragments of that activity share it;
     * activity!! throws if it is first read while the fragment is detached.
     */
    internal val viewModel by lazy {
        activity!!.let {
            ViewModelProvider(it).get(SelfFundListViewModel::class.java)
        }
    }

    internal var hotWrapper : SelfFundHotWrapper ?= null
    override fun onViewCreated(rootView: View?) {
        initView(rootView)
        // If the fragment is not attached, nothing is observed and the guide is not wired; only
        // initView's listeners are in place.
        activity?.let { it ->
            hotWrapper = SelfFundHotWrapper(it, rootView)

            // Observed with viewLifecycleOwner, so the observer is dropped with this fragment's
            // view; refreshRankUI still guards on a null context.
            viewModel.headList.observe(viewLifecycleOwner, Observer {
                //设置头信息
                refreshRankUI(it)
                // The hot wrapper gets the same list right after the rank UI has used it.
                hotWrapper?.onListChanged(it)
            })

            viewModel.tradeTime.observe(viewLifecycleOwner, Observer {
                refreshTime(it)
            })

            val guideView = rootView?.findViewById<LottieAnimationView>(R.id.guide_view)

            val guideGroup = rootView?.findViewById<ViewGroup>(R.id.guide_group)

            // The listener receives both the animation and its container so it can act on them
            // once the composition has loaded.
            guideView?.addLottieOnCompositionLoadedListener(SelfFundListFragmentGuideLoadedListener(guideView, guideGroup))

            // Uses viewLifecycleOwner, like the observers above, so the guide observer is
            // dropped when the view is destroyed.
            viewModel.isShowGuide()
                    .observe(viewLifecycleOwner, SelfFundListFragmentGuideObserver(guideGroup, guideView))
        }
    }

    /**
     * Copies the two display strings of a TradeTime into the date labels; it does nothing if
     * initView has not found them.
     */
    private fun refreshTime(it:TradeTime) {
        jzgs_time?.text = it.latestNetValueDateShow
        jz_time?.text = it.navValuationDateShow
    }


    private fun initView(rootView: View?) {
        rootView?.apply {

            // post queues the width setter on the view's message queue, so it runs after the
            // current layout work instead of during initView.
            findViewById<TextView>(R.id.tv)
                    .post(SelfFundListFragmentColumnWidthSetter(this, this@SelfFundListFragment))

            // Each header passes its column index to doSort (here 1, then 0 for net value, 2 for
            // accumulated earnings, 3 to 10 for the period columns) and then redraws every arrow,
            // so only the arrow for the current sort stays shown.
            findViewById<View>(R.id.self_fund_rl_jzgs)?.setOnClickListener {
                viewModel?.doSort(1)
                refreshSortArrowView()
            }

            findViewById<View>(R.id.self_fund_rl_jz)?.setOnClickListener {
                viewModel?.doSort(0)
                refreshSortArrowView()
            }

            findViewById<View>(R.id.tv_self_fund_added_earnings)?.setOnClickListener {
                viewModel?.doSort(2)
                refreshSortArrowView()
            }

            findViewById<View>(R.id.tv_self_fund_week)?.setOnClickListener {
                viewModel?.doSort(3)
                refreshSortArrowView()
            }

            findViewById<View>(R.id.tv_self_fund_month)?.setOnClickListener {
                viewModel?.doSort(4)
                refreshSortArrowView()
            }

            findViewById<View>(R.id.tv_self_fund_3_month)?.setOnClickListener {
                viewModel?.doSort(5)
                refreshSortArrowView()
            }

            findViewById<View>(R.id.tv_self_fund_6_month)?.setOnClickListener {
                viewModel?.doSort(6)
                refreshSortArrowView()
            }

            findViewById<View>(R.id.tv_self_fund_now_year)?.setOnClickListener {
                viewModel?.doSort(7)
                refreshSortArrowView()
            }

            findViewById<View>(R.id.tv_self_fund_1_year)?.setOnClickListener {
                viewModel?.doSort(8)
                refreshSortArrowView()
            }

            findViewById<View>(R.id.tv_self_fund_added)?.setOnClickListener {
                viewModel?.doSort(9)
                refreshSortArrowView()
            }

            findViewById<View>(R.id.tv_self_fund_day)?.setOnClickListener {
                viewModel?.doSort(10)
                refreshSortArrowView()
            }


            //添加基金
            findViewById<TextView>(R.id.sf_add_fund).setOnClickListener(SelfFundListFragmentAddFundClickListener)

            // These lookups give the fields their values for this view; after the view is
            // recreated they point at the new views.
            jzgs_time = findViewById<TextView>(R.id.self_fund_jzgs_time)

            jz_time = findViewById<TextView>(R.id.self_fund_jz_time)

            rvListLeft = findViewById<RecyclerView>(R.id.rv_list_left)
            rvListRight = findViewById<RecyclerView>(R.id.rv_list_right)




            val titleHorizontal = findViewById<SyncHorizontalScrollView>(R.id.title_horizontal)

            val listHorizontal = findViewById<SyncHorizontalScrollView>(R.id.list_horizontal)

            // The link goes both ways, so dragging either the header or the list moves the other
            // by the same offset.
            titleHorizontal.setScrollView(listHorizontal)

            listHorizontal.setScrollView(titleHorizontal)

            findViewById<TextView>(R.id.sf_tv_add_comb)?.setOnClickListener(SelfFundListFragmentAddRowClickListener)

        }
    }

    /**
     * The view model and the guide check run only when the callback reports that the fragment is
     * visible to the user.
     */
    override fun onVisible(userVisibleHint: Boolean) {
        super.onVisible(userVisibleHint)
        if(userVisibleHint){
            viewModel?.visible()
            //悬浮窗展示
            checkGuide()
        }
    }

    /**
     * The guide can be shown only if the list has rows: with no adapter or 0 rows canShow is
     * false, and with 5 rows while the fragment is visible it is true. The view model gets the
     * result either way.
     */
    private fun checkGuide() {
        val listCount = mRightAdapter?.itemCount ?: 0
        val canShow = listCount > 0 && isUserVisible
        viewModel.startShowGuide(canShow)
    }

    /**
     * Visibility-driven work in the view model and the hot wrapper is stopped together here.
     */
    override fun onInvisible() {
        super.onInvisible()
        viewModel?.inVisible()
        hotWrapper?.inVisible()
    }

    /**
     * 自选基金排行列表数据刷新
     */
    private fun refreshRankUI(list: MutableList<FundMktBean>?) {
        // A null or empty list, or a detached fragment, shows the empty layout and returns before
        // any adapter is touched.
        if (list.isNullOrEmpty() || context == null ) {
            //没有数据， 显示空数据状态

            mRootView.findViewById<View>(R.id.ll_sf_has_fund).visibility = View.GONE
            mRootView.findViewById<View>(R.id.list_title_content).visibility = View.GONE

            mRootView.findViewById<View>(R.id.ll_sf_no_fund).visibility = View.VISIBLE
            return
        } else {
            mRootView.findViewById<View>(R.id.ll_sf_has_fund).visibility = View.VISIBLE
            mRootView.findViewById<View>(R.id.list_title_content).visibility = View.VISIBLE

            mRootView.findViewById<View>(R.id.ll_sf_no_fund).visibility = View.GONE

        }
        rvListLeft?.visibility = View.VISIBLE
        // Adapters, layout managers and decorations are built once per view, on the first non-empty
        // list; later updates only swap data, which keeps decorations from being added twice.
        if (mLeftAdapter == null || rvListLeft?.adapter == null) {
            mLeftAdapter = SelfFundListLeftAdapter()
            // rightWidth is read only when adapters are built, so a width set after the first
            // non-empty list for a view never reaches the right adapter.
            mRightAdapter = SelfFundListRightAdapter(rightWidth)
            // Every full data change in the right adapter re-runs checkGuide, so the guide reacts
            // when the list gains or loses rows.
            mRightAdapter?.registerAdapterDataObserver(object : XAdapterDataObserver() {
                override fun onChanged() {
                    super.onChanged()
                    checkGuide()
                }
            })
            mLeftAdapter?.setNewData(list)
            rvListLeft?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // Each list gets its own decoration, built from its own layout manager's orientation,
            // with the same colour and 0.3F size.
            var decoration = CustomDecoration(context, (rvListLeft?.layoutManager as LinearLayoutManager).orientation
                    , false)
            decoration.setDrawable(resources.getColor(R.color.color_H2), 0.3F)
            rvListLeft?.addItemDecoration(decoration)
            rvListLeft?.adapter = mLeftAdapter

            mRightAdapter?.setNewData(list)
            rvListRight?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            decoration = CustomDecoration(context, (rvListRight?.layoutManager as LinearLayoutManager).orientation
                    , false)
            decoration.setDrawable(resources.getColor(R.color.color_H2), 0.3F)
            rvListRight?.addItemDecoration(decoration)
            rvListRight?.adapter = mRightAdapter
        } else {
            mLeftAdapter?.setNewData(list)
            mRightAdapter?.setNewData(list)
        }
        // A new pop-up and new listeners are made on every refresh, so taps and long taps always
        // use the list passed in this call, even when the adapters are reused.
        val pop = CustomDelPop()
        mLeftAdapter?.setOnItemLongClickListener(SelfFundListFragmentLeftItemLongClickListener(this, pop, list))
        mRightAdapter?.setOnItemLongClickListener(SelfFundListFragmentRightItemLongClickListener(this, pop, list))
        mLeftAdapter?.setOnItemClickListener(SelfFundListFragmentLeftItemClickListener(list))
        mRightAdapter?.setOnItemClickListener(SelfFundListFragmentRightItemClickListener(list))
    }


    /**
     * The first three columns show their arrow in a separate ImageView, and the period columns
     * show it as the right compound drawable of their header text. No arrow is drawn here for
     * index 10.
     */
    private fun refreshSortArrowView() {
        mRootView?.apply {
            findViewById<ImageView>(R.id.self_fund_iv_jzgs)?.setImageDrawable(viewModel?.getSortDrawable(1))
            findViewById<ImageView>(R.id.self_fund_iv_jz)?.setImageDrawable(viewModel?.getSortDrawable(0))
            findViewById<ImageView>(R.id.iv_self_fund_added_earnings)?.setImageDrawable(viewModel?.getSortDrawable(2))

            findViewById<TextView>(R.id.tv_self_fund_week)?.setCompoundDrawables(null, null, viewModel?.getSortDrawable(3), null)
            findViewById<TextView>(R.id.tv_self_fund_month)?.setCompoundDrawables(null, null, viewModel?.getSortDrawable(4), null)
            findViewById<TextView>(R.id.tv_self_fund_3_month)?.setCompoundDrawables(null, null, viewModel?.getSortDrawable(5), null)
            findViewById<TextView>(R.id.tv_self_fund_6_month)?.setCompoundDrawables(null, null, viewModel?.getSortDrawable(6), null)
            findViewById<TextView>(R.id.tv_self_fund_now_year)?.setCompoundDrawables(null, null, viewModel?.getSortDrawable(7), null)
            findViewById<TextView>(R.id.tv_self_fund_1_year)?.setCompoundDrawables(null, null, viewModel?.getSortDrawable(8), null)
            findViewById<TextView>(R.id.tv_self_fund_added)?.setCompoundDrawables(null, null, viewModel?.getSortDrawable(9), null)
        }
    }

    /**
     * No fields are cleared here. The next initView stores the new RecyclerViews, and their null
     * adapter makes refreshRankUI build fresh adapters for them.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
