/*
 * Shows one tab of the feature ranking list, chosen by the position passed to getInstance. Every
 * tab fragment shares one FeatureListViewModelV2, scoped to the activity. Each time the shared
 * menu changes, the fragment picks the entry at its position and hands that entry's sub-items to
 * its own FeatureListFragmentViewModel. refresh then pushes those sub-items through RvWrapper into
 * the list, where Holder binds each row and opens a web rank page on click. Refresh and show
 * tracking run when data arrives while the tab is visible, or when the tab first becomes visible.
 */
package com.calnetor.rf_app_module_fund.featurelist.fragmentv2

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_view.holder.BaseHolder
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.base.BaseFragment
import com.calnetor.iia.module_common.base.viewmodel.BasePageViewModel
import com.calnetor.iia.module_common.base.wrapper.BaseRecyclerWrapper
import com.calnetor.iia.module_common.view.EThemeColor
import com.calnetor.rf_app_module_fund.CombTrackUtils
import com.calnetor.rf_app_module_fund.R
import com.calnetor.rf_app_module_fund.common.bean.FundRankItem
import com.calnetor.rf_app_module_fund.featurelist.FeatureListViewModelV2
import com.google.android.material.appbar.AppBarLayout
import com.branenix.utils.NumberFormatUtil

class FeatureListFragment : BaseFragment() {

    private var listViewModel: FeatureListFragmentViewModel? = null
    private var allDataViewModel: FeatureListViewModelV2? = null
    private var rvWrapper: RvWrapper? = null

    override fun getContentLayoutRes(): Int = R.layout.rf_home_feature_list_fragment

    override fun onViewCreated(rootView: View) {
        if (activity == null) return

        // The per-tab model is scoped to this fragment, while the menu model is scoped to the
        // activity, so all tabs read the same fetched data.
        listViewModel = ViewModelProvider(this).get(FeatureListFragmentViewModel::class.java)
        allDataViewModel = ViewModelProvider(activity!!).get(FeatureListViewModelV2::class.java)

        // Falls back to tab 0 when the fragment was built without getInstance arguments.
        val pos = arguments?.getInt(POS) ?: 0
        rvWrapper = RvWrapper(activity!!, rootView, listViewModel)

        // Observes with this fragment's view as owner, so the observer is removed when the view is
        // destroyed.
        allDataViewModel?.data?.observe(viewLifecycleOwner, Observer {
            // If the shared data or its menuItems is null, curItems is null, the tab name becomes
            // empty and curList is cleared to null.
            val curItems = it?.menuItems?.get(pos)
            val tabName = curItems?.barName ?: ""

            listViewModel?.curList = curItems?.subItems
            listViewModel?.curTabName = tabName

            // A hidden tab only stores the list here; onVisible performs its first refresh later.
            if (isUserVisible) {
                listViewModel?.refresh()
                CombTrackUtils.trackSpecialRankShow(tabName)
            }
        })
    }


    override fun onVisible(visible: Boolean) {
        super.onVisible(visible)

        if (visible) {
            // If the tab becomes visible before the menu has loaded, this refresh does nothing
            // because curList is still null; the observer refreshes once the data arrives.
            if (isFirstVisible) {
                listViewModel?.refresh()
            }

            // 展开 AppBar
            activity?.run {
                this.findViewById<AppBarLayout>(R.id.app_bar)?.setExpanded(true)
            }
            // Runs on every visible transition, not only the first, so each tab show is tracked.
            CombTrackUtils.trackSpecialRankShow(listViewModel?.curTabName ?: "")
        }
    }


    /**
     * Connects the per-tab page model to the RecyclerView with the light theme; every row is
     * inflated from rf_app_feature_list_item and bound by Holder.
     */
    class RvWrapper(context: Context,
                    rootView: View,
                    model: BasePageViewModel<FundRankItem>?)
        : BaseRecyclerWrapper<FundRankItem>(context, rootView, EThemeColor.LIGHT, model) {

        override fun createItemHolder(context: Context, view: View, viewType: Int, viewHolder: RecyclerView.ViewHolder): BaseHolder<FundRankItem> {
            return Holder(context, view)
        }

        override fun createItemView(context: Context, group: ViewGroup, position: Int): View {
            return LayoutInflater.from(context).inflate(R.layout.rf_app_feature_list_item, group, false)
        }
    }

    class Holder(context: Context, view: View?) : BaseHolder<FundRankItem>(context, view) {

        private val itemTitle: TextView? = view?.findViewById(R.id.title)
        private val itemDescriptext: TextView? = view?.findViewById(R.id.descriptext)
        private val itemValue: TextView? = view?.findViewById(R.id.value)
        private val itemToptext: TextView? = view?.findViewById(R.id.toptext)
        private val itemBottomtext: TextView? = view?.findViewById(R.id.bottomtext)

        init {
            // bean is read at click time, so the click acts on the currently bound item, and does
            // nothing while it is null.
            view?.setOnClickListener {
                bean?.run {
                    CombTrackUtils.trackSpecialRankItemClick(this.barCode ?: "", this.barName)

                    // For barCode "abc" this opens rfWebBaseUrl +
                    // "/fund/rank?type=abc&hideNavBar=1".
                    ARouter.getInstance().build(
                            Uri.parse(CommonConfig.rfWebBaseUrl + "/fund/rank?type=" + this.barCode + "&hideNavBar=1")
                    ).navigation()
                }
            }
        }


        override fun setContent(context: Context, item: FundRankItem?) {
            // A null item leaves the views showing whatever they were last bound to.
            if (item == null) return

            itemTitle?.text = item.barName
            val str = SpannableString(item.describe)
            // Takes the three characters ending two before the end, so "...TOP10名" gives "TOP".
            // Empty if describe is shorter than five characters.
            val end = if (item.describe.length >= 5) item.describe.substring(item.describe.length - 5, item.describe.length - 2) else ""


            // Example: describe "Rank TOP10" has length 10, substring(5, 8) is "TOP", so "Rank "
            // keeps the first color and "TOP10" (indices 5 to 10) is red.
            if (end == "TOP") {
                str.setSpan(ForegroundColorSpan(-6710887), 0, item.describe.length - 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                str.setSpan(ForegroundColorSpan(Color.RED), item.describe.length - 5, item.describe.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                // Any other text, including one shorter than five characters, gets the single
                // color across its whole length.
                str.setSpan(ForegroundColorSpan(-6710887), 0, item.describe.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }


            itemDescriptext?.text = str

            if (item.numberValue != null) {
                // The value is scaled by 100 before formatting, so 0.1234 is passed to
                // NumberFormatUtil as 12.34 and shown with a leading plus sign and a percent sign.
                itemValue?.text = "+${NumberFormatUtil.format(item.numberValue!!.toDouble()*100L)}%"
                itemValue?.visibility = View.VISIBLE
            } else {
                //可能没有
                itemValue?.visibility = View.GONE
            }

            itemToptext?.text = item.top
            itemBottomtext?.text = item.bottom

        }

    }

    companion object {
        private const val POS = "pos"

        /**
         * The position goes into the fragment arguments rather than a field, so it is still
         * available when the system recreates the fragment.
         */
        fun getInstance(pos: Int): Fragment {
            return FeatureListFragment().apply {
                arguments = Bundle().apply {
                    putInt(POS, pos)
                }
            }
        }
    }
}
