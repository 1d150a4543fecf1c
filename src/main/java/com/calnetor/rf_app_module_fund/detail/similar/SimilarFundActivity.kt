/*
 * Shows funds similar to the fund code passed in the intent, loaded through the fund-detail
 * ViewModel. Three placeholder rows appear first. The listData observer then replaces them with
 * real rows through the same adapter. Tapping a row opens the fund detail route and sets flag, so
 * onResume redraws from the ViewModel's latest value once on return.
 */
package com.calnetor.rf_app_module_fund.detail.similar

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.aries.ui.view.title.TitleBarView
import com.calnetor.irobot.common.base.BaseRfActivity
import com.calnetor.rf_app_module_fund.R
import com.calnetor.rf_app_module_fund.detail.fund.RfFundDetailViewModel

class SimilarFundActivity : BaseRfActivity() {

    private var titleBar: TitleBarView? = null
    private var viewModel : RfFundDetailViewModel? = null
    private var adapter:SimilarFundAdapter?= null
    private var listView: RecyclerView? = null
    /**
     * Set by a row click; onResume consumes it once and clears it.
     */
    private var flag = false

    override fun getContentLayoutRes(): Int {
        return R.layout.rf_app_similar_fund_activity
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this activity, so it outlives configuration changes.
        viewModel = ViewModelProvider(this).get(RfFundDetailViewModel::class.java)
        initView()
        // Without this extra no request is made and the placeholders stay on screen.
        val fundCode = intent.getStringExtra("fundCode")
        fundCode?.let {
            viewModel?.getSimilarFundListData(fundCode)
        }
        // Runs after initView so listView is already found, and before observing so placeholders
        // show until data arrives.
        setDefaultList()
        viewModel?.listData?.observe(this){result ->
            refreshList(result?.dateList)}

    }
    private fun initView() {
        titleBar = findViewById(R.id.titleBar)
        titleBar?.setOnLeftTextClickListener {
            finish()
        }
        // If rootView is null, listView stays null and every later list call does nothing.
        if (rootView != null){
            listView = rootView.findViewById(R.id.similar_fund_list_ry)

        }
    }

    override fun onResume() {
        super.onResume()
        if (flag){
            val result = viewModel?.listData?.value?.dateList
            refreshList(result)
            flag = false
        }
    }



    private fun refreshList(dateList: List<Date>?) {
        if (dateList != null) {
            // A new layout manager is attached on every refresh.
            listView?.layoutManager = LinearLayoutManager(this)
            if (adapter ==null){
                adapter = SimilarFundAdapter(this,dateList,R.layout.similar_fund_list_item)
            }else{
                adapter?.setDataList(dateList)
                adapter?.notifyDataSetChanged()
            }
            listView?.adapter = adapter
            // Re-registered on each refresh so position indexes the list just shown.
            adapter?.setOnItemClickListener { _, position ->
                ARouter.getInstance().build("/rf_fund/detail")
                    .withString("fundCode", dateList[position].fundCode)
                    .navigation()
                flag = true
            }
        }
    }

    // 数据加载前先显示三条占位
    private fun setDefaultList(){
        val dateList = mutableListOf<Date?>()
        // 0..2 is inclusive, giving three null rows for the adapter to draw as placeholders.
        for (i in 0..2)dateList.add(null)
        if (adapter ==null){
            adapter = SimilarFundAdapter(this,dateList,R.layout.similar_fund_list_item)
        }else{
            adapter?.setDataList(dateList)
            adapter?.notifyDataSetChanged()
        }
        listView?.adapter = adapter
        listView?.layoutManager = LinearLayoutManager(this)

    }
}
