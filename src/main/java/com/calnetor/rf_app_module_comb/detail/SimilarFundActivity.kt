/*
 * Shows funds similar to the fundCode passed in the intent, using RfFundDetailViewModel's
 * listData. onCreate requests the data, then shows three null placeholder rows until a real
 * dateList arrives and replaces them. Tapping a fund routes to "/rf_fund/detail" and sets flag, so
 * onResume redraws the list from the view model's current value on return. listError is observed
 * with an empty body.
 */
package com.calnetor.rf_app_module_comb.detail

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.aries.ui.view.title.TitleBarView
import com.calnetor.irobot.common.base.BaseRfActivity
import com.calnetor.rf_app_module_comb.R
import com.branenix.adapter.recyclerview.MultiItemTypeAdapter
import com.branenix.utils.click.AntiShake
import java.util.ArrayList

/**
 * 相似基金
 */
class SimilarFundActivity : BaseRfActivity() {
    private var listView: RecyclerView? = null
    private var titleBar: TitleBarView? = null
    private var viewModel: RfFundDetailViewModel? = null
    private var adapter: SimilarFundAdapter? = null
    /**
     * Set true only by a row tap; onResume clears it after one redraw.
     */
    private var flag: Boolean? = false

    override fun getContentLayoutRes(): Int {
        return R.layout.rf_app_similar_fund_activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(RfFundDetailViewModel::class.java)
        initView()
        val stringExtra = intent.getStringExtra("fundCode")
        // Without a fundCode no request is made and only the placeholders remain.
        stringExtra?.let {
            viewModel?.getSimilarFundListData(it)
        }

        setDefaultList()

        viewModel?.listData?.observe(this, Observer {
            refreshList(it?.dateList)
        })

        viewModel?.listError?.observe(this, Observer {
        })
    }

    private fun initView() {
        titleBar = findViewById(R.id.titleBar)
        titleBar?.setOnLeftTextClickListener { finish() }
        listView = rootView?.findViewById(R.id.similar_fund_list_ry)
    }

    override fun onResume() {
        super.onResume()
        // The first onResume after onCreate skips this, since flag starts false.
        if (flag == true) {
            val listData = viewModel?.listData
            val value = listData?.value
            val dateList = value?.dateList
            refreshList(dateList)
            flag = false
        }
    }

    /**
     * A null dateList is ignored and the current rows stay. setDefaultList normally creates the
     * adapter first, so a real list usually takes the else branch and replaces the placeholders.
     * The layout manager, adapter and click listener are reassigned on every call.
     */
    private fun refreshList(dateList: List<Date>?) {
        dateList?.apply {
            listView?.layoutManager = LinearLayoutManager(this@SimilarFundActivity)
            if (adapter == null) {
                adapter = SimilarFundAdapter(this@SimilarFundActivity, this, R.layout.similar_fund_list_item)
            } else {
                adapter?.setDataList(this)
                adapter?.notifyDataSetChanged()
            }
            listView?.adapter = adapter

            adapter?.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                    if (AntiShake.check(view)) {
                        return
                    }
                    // position indexes the list this listener was set with (this@apply), so a tap
                    // on row 1 opens that list's element 1.
                    ARouter.getInstance()
                        .build("/rf_fund/detail")
                        .withString("fundCode", this@apply.get(position).fundCode)
                        .navigation()
                    flag = true
                }
            })
        }
    }

    private fun setDefaultList() {
        // 0..2 is inclusive, giving three null entries; the adapter must render null items as
        // placeholder rows.
        val defaultList = ArrayList<Date?>()
        for (i in 0..2) {
            defaultList.add(null)
        }

        if (adapter == null) {
            adapter = SimilarFundAdapter(this@SimilarFundActivity, defaultList, R.layout.similar_fund_list_item)
        } else {
            adapter?.setDataList(defaultList)
            adapter?.notifyDataSetChanged()
        }
        listView?.adapter = adapter

        listView?.layoutManager = LinearLayoutManager(this@SimilarFundActivity)
    }

}
