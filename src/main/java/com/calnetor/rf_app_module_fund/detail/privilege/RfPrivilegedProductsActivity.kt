/*
 * Shows the privileged products screen, reached through the router path declared on the class.
 * onCreate sets up the back button, scroll tracking and the status view's retry. It then observes
 * the view model's product and failure LiveData and asks it to load. Each successful result makes
 * the list visible, hides loading and passes a copy to refreshUI, which creates the adapter once
 * and then only swaps its list. Tapping a row opens a web page for that product through ARouter
 * and records a tracking event.
 */
package com.calnetor.rf_app_module_fund.detail.privilege

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_utils.view.statusbar.StatusBarUtils
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.irobot.common.base.BaseRfActivity
import com.calnetor.irobot.common.base.adapter.MultiItemTypeAdapter
import com.calnetor.irobot.common.widget.statusview.RfStatusView
import com.calnetor.rf_app_module_fund.CombTrackUtils
import com.calnetor.rf_app_module_fund.R
import com.calnetor.rf_app_module_fund.databinding.RfAppPrivilegedProductsActivityBinding

@Route(path = "/privilegedproducts/list")
class RfPrivilegedProductsActivity: BaseRfActivity() {
    private val binding by lazy {
        RfAppPrivilegedProductsActivityBinding.inflate(layoutInflater)
    }


    private val backButton  by lazy {
        findViewById<AppCompatImageView>(R.id.iv_back)
    }
    private var privilegedAdapter :PrivilegedProductsAdapter? = null
    private var privilegedList : RecyclerView? = null

    private var statusView: RfStatusView? = null
    private var viewModel: RfPrivilegedProductsViewModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before backButton and privilegedList run findViewById, or they
        // would get null.
        setContentView(binding.root)
        StatusBarUtils.translucentStatusBar(this, true)
        // initView and initTitle run before viewModel is assigned below. Their callbacks use safe
        // calls and read viewModel only when they later fire.
        initView()
        initTitle()
        CombTrackUtils.privilegedExposure()
        backButton.setOnClickListener {
            finish()
        }
        privilegedList = findViewById(R.id.privileged_recyclerview)
        viewModel = ViewModelProvider(this).get(RfPrivilegedProductsViewModel::class.java)
        viewModel?.privilegedProductsData?.observe(this) {
            privilegedList?.visibility = View.VISIBLE
            statusView?.hideLoading()
            // toMutableList makes a new list, so the adapter never holds the LiveData's own value.
            refreshUI(it.toMutableList())
        }
        // fetch data
        viewModel?.refreshPrivilegedProductsData()
        // This is registered after the load request, but LiveData delivers its latest value once
        // the activity is started, so an early failure is still shown.
        viewModel?.fail?.observe(this){
            statusView?.onNetFail(it)
        }
    }

    private fun initView(){
        // post waits until layout has run, so top holds the real offset of tvTitleDes before it is
        // stored for scroll handling.
        binding.tvTitleDes.post {
            viewModel?.maxDistance = binding.tvTitleDes.top
        }
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            viewModel?.onScrollChange(scrollY)

        })
    }

    private fun initTitle(){
        statusView = findViewById(R.id.privileged_products_status_view)
        // Retry shows loading and reloads. Only the data observer hides the loading view again,
        // and a new failure calls onNetFail.
        statusView?.setRefreshStatusListener {
            statusView?.showLoading()
            // fetch data
            viewModel?.refreshPrivilegedProductsData()
        }
    }

    private fun refreshUI(list: MutableList<PrivilegedProductItem>){
        // The first result creates the adapter and layout manager. Later results replace dataList
        // and redraw every row.
        if(privilegedAdapter == null){
            privilegedAdapter = PrivilegedProductsAdapter(this,list)
            privilegedList?.adapter = privilegedAdapter
            privilegedList?.layoutManager = LinearLayoutManager(this)
        }else{
            privilegedAdapter?.dataList = list
            privilegedAdapter?.notifyDataSetChanged()
        }

        // The listener is set again on every refresh so that positions index the list from the
        // latest call, which the closure captures.
        privilegedAdapter?.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener{
            override fun onItemClick(view: View?, position: Int) {
                val url = CommonConfig.rfWebBaseUrl+"/comb/transaction?dyNewVC=1&hideNavBar=1&id=${list[position].id}"
                ARouter.getInstance().build(Uri.parse(url)).navigation()
                CombTrackUtils.privilegedTrack(list[position].prodId,list[position].prodName)
            }

        })
    }
}
