/*
 * Shows three index rows on a status card, fed by the activity-scoped IndexMarketViewModel.
 * onViewCreated binds the rows, then observes the list and the show flag. A null or empty list, or
 * no network at setup, writes fixed default names, while data fills the rows only when the flag is
 * true and at least three items exist.
 */
package com.calnetor.rf_app_module_selffund.main.index

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.calnetor.iia.module_common.base.card.BaseStatusCardView
import com.calnetor.rf_app_module_selffund.R
import com.branenix.utils.NetworkUtil

class SelfFundIndexCard(context: Context, attrs: AttributeSet?) :
    BaseStatusCardView(context, attrs) {
    private lateinit var item0: IndexMarketItemView
    private lateinit var item1: IndexMarketItemView
    private lateinit var item2: IndexMarketItemView
    private var indexViewModel: IndexMarketViewModel? = null

    override fun getLayout(): Int {
        return R.layout.rf_app_self_fund_main_index_v2
    }

    override fun onViewCreated(view: View?) {
        initView(view)
        // The cast requires the card's context to be a FragmentActivity; the view model is then
        // shared with any other code using that activity's provider.
        indexViewModel = ViewModelProvider(context as FragmentActivity).get(IndexMarketViewModel::class.java)
        indexViewModel?.indexCardData?.observe(context as FragmentActivity, Observer {
            if (it == null || it.isEmpty()){
                setDefaultName()
            }else {
                refreshUi()
            }
        })
        // Turning the flag off does nothing here, so the rows keep their last bound values.
        indexViewModel?.isIndexPopShow?.observe(context as FragmentActivity,{
            if (it) refreshUi()
        })
    }

    override fun destroy() {
    }

    private fun initView(view: View?) {
        setDetachAndAttachEnable(false)
        view?.run {
            item0 = findViewById(R.id.index_market_item_0)
            item1 = findViewById(R.id.index_market_item_1)
            item2 = findViewById(R.id.index_market_item_2)
            if (!NetworkUtil.isNetWorkConnected(context)){
                setDefaultName()
            }
        }
    }

    private fun refreshUi() {
        val isShow = indexViewModel?.isIndexPopShow?.value?:false
        // Example: with four items and the flag true, the first three are bound and the fourth is
        // ignored; with two items the rows are left unchanged.
        val indexMarketPopData = indexViewModel?.indexCardData?.value?: arrayListOf()
        if (indexMarketPopData.size >= 3 && isShow) {
            item0.setBean(indexMarketPopData[0])
            item1.setBean(indexMarketPopData[1])
            item2.setBean(indexMarketPopData[2])
        }
    }

    private fun setDefaultName(){
        item0.setName("上证指数")
        item1.setName("深证成指")
        item2.setName("创业板指")
    }
}
