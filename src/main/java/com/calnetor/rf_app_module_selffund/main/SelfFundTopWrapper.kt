/*
 * Wires the top of the self-fund home screen: the index card, an index chart pop-up with two masks
 * that close it on tap, a search button and an edit button. The init block finds the views, takes
 * four view models from the context when it is a ViewModelStoreOwner, and sets up LiveData
 * observers tied to the context as lifecycle owner. HomeSelfFundFragment then calls start and stop
 * as the page is shown and hidden. The edit button is enabled only for a logged-in user who has at
 * least one fund or combination entry.
 */
package com.calnetor.rf_app_module_selffund.main

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_cloud.user.User
import com.calnetor.iia.module_common.utils.StatusBarStyleUtils
import com.calnetor.rf_app_module_selffund.R
import com.calnetor.rf_app_module_selffund.edit.SelfFundCombEditActivity
import com.calnetor.rf_app_module_selffund.main.comblist.SelfCombListViewModel
import com.calnetor.rf_app_module_selffund.main.fundlist.SelfFundListViewModel
import com.calnetor.rf_app_module_selffund.main.index.IndexMarketViewModel
import com.calnetor.rf_app_module_selffund.main.index.SelfFundIndexCardV2

class SelfFundTopWrapper(private val context: Context, private val rootView: View?) {
    private var indexCard: SelfFundIndexCardV2? = null
    private var indexPopView: View? = null
    private var indexPopMask: View? = null
    private var indexPopTopMask: View? = null
    private var indexViewModel: IndexMarketViewModel? = null
    private var viewModel: HomeSelfFundViewModel? = null
    private var fundViewModel: SelfFundListViewModel? = null
    private var combViewModel: SelfCombListViewModel? = null
    private var btnEdit: ImageView? = null


    /**
     * Login state is read directly rather than observed, so the edit button is rechecked each time
     * the page is shown, not only when a list or the tab changes.
     */
    fun start() {
        indexCard?.start()
        fundViewModel?.visible()
        combViewModel?.visible()
        refreshBtnEditStatus()
    }

    /**
     * Stops only the index card; the visible() calls made on the list models in start have no
     * matching call here.
     */
    fun stop() {
        indexCard?.stop()
    }


    init {
        indexCard = rootView?.findViewById(R.id.sf_index_card)
        indexPopView = rootView?.findViewById(R.id.cl_index_chart_container)
        indexPopMask = rootView?.findViewById(R.id.v_index_mask_container)
        indexPopTopMask = rootView?.findViewById(R.id.v_top_mask_container)
        btnEdit = rootView?.findViewById(R.id.btn_fund_comb_edit)
        // If the context is not a ViewModelStoreOwner, all four models stay null. The mask taps,
        // the pop-up observer and the edit-button observers then do nothing, and the button keeps
        // the disabled state set in initEditBtn.
        if (context is ViewModelStoreOwner) {
            indexViewModel = ViewModelProvider(context).get(IndexMarketViewModel::class.java)
            viewModel = ViewModelProvider(context).get(HomeSelfFundViewModel::class.java)
            fundViewModel = ViewModelProvider(context).get(SelfFundListViewModel::class.java)
            combViewModel = ViewModelProvider(context).get(SelfCombListViewModel::class.java)
        }

        // Tapping either mask sets isIndexPopShow to false, and the observer below then hides all
        // three pop-up views together.
        indexPopTopMask?.setOnClickListener {
            indexViewModel?.isIndexPopShow?.value = false
        }
        indexPopMask?.setOnClickListener {
            indexViewModel?.isIndexPopShow?.value = false
        }
        //  隐藏和显示指数
        indexViewModel?.isIndexPopShow?.observe(context as LifecycleOwner) {
            refreshIndexPopView(it)
        }
        initEditBtn()
    }


    private fun initEditBtn() {
        rootView?.findViewById<View>(R.id.sf_titleBar)?.let {
            StatusBarStyleUtils.autoViewMarginTop(it, false)
        }
        rootView?.findViewById<View>(R.id.btn_fund_comb_search)?.setOnClickListener {
            ARouter.getInstance().build("/search/main").navigation()
        }


        // The button starts disabled until refreshBtnEditStatus finds data.
        btnEdit?.isEnabled = false
        btnEdit?.setOnClickListener {
            // The current tab goes into the "type" extra, falling back to 0 when the value is
            // null. Index 0 is the fund tab and 1 is the combination tab, following the fragment's
            // page order.
            val index = viewModel?.curTabData?.value ?: 0
            val intent2 = Intent(context, SelfFundCombEditActivity::class.java)
            intent2.putExtra("type", index)
            context.startActivity(intent2)
        }

        // One observer is set per input of refreshBtnEditStatus: the tab, the fund head list and
        // the combination list.
        viewModel?.curTabData?.observe(context as LifecycleOwner) {
            refreshBtnEditStatus()
        }
        fundViewModel?.headList?.observe(context as LifecycleOwner) {
            refreshBtnEditStatus()
        }
        combViewModel?.list?.observe(context as LifecycleOwner) {
            refreshBtnEditStatus()
        }
    }

    /**
     * The current tab is not checked here. For example, a logged-in user with an empty fund head
     * list and two combinations gets an enabled button even on the fund tab, and a user who is not
     * logged in always gets a disabled one. Null lists count as empty.
     */
    private fun refreshBtnEditStatus() {
        if (User.isLogin()) {
            val hasFund = fundViewModel?.headList?.value?.isNotEmpty() ?: false
            val hasComb = combViewModel?.list?.value?.isNotEmpty() ?: false
            btnEdit?.isEnabled = hasFund || hasComb
        } else {
            btnEdit?.isEnabled = false
        }
    }

    /**
     * The chart and both masks are always shown or hidden together.
     */
    private fun refreshIndexPopView(show: Boolean) {
        indexPopView?.visibility = if (show) View.VISIBLE else View.GONE
        indexPopMask?.visibility = if (show) View.VISIBLE else View.GONE
        indexPopTopMask?.visibility = if (show) View.VISIBLE else View.GONE
    }
}
