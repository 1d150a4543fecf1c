/*
 * A card that shows a horizontal strip of express entries. onViewCreated finds the RecyclerView
 * and fills it with five placeholder slots. It then observes the view model's data and only after
 * that starts the request. Each emission refills the adapter, or creates it if none exists, and
 * attaches a click listener that routes to the tapped entry's first article. The view model
 * belongs to the host activity, so every card with the same host gets the same instance.
 */
package com.calnetor.rf_app_module_news.main.column.wonderfulexpress

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.iia.module_common.base.card.BaseStatusCardView
import com.calnetor.rf_app_module_news.R
import com.calnetor.rf_app_module_news.main.column.wonderfulexpress.adapter.NewsColumnWonderfulExpressAdapter
import com.branenix.adapter.recyclerview.MultiItemTypeAdapter
import com.branenix.utils.click.AntiShake

class ColumnWonderfulExpressCard(context: Context,attrs: AttributeSet?,) : BaseStatusCardView(context, attrs) {
    /**
     * deFaultUi sets this first, and refreshUI reuses it on every later emission.
     */
    private var newsWonderfulExpressAdapter: NewsColumnWonderfulExpressAdapter? = null

    /**
     * Set in onViewCreated. deFaultUi and refreshUI both need it, so neither may run before it is
     * assigned.
     */
    private lateinit var newsWonderfulExpressRy : RecyclerView
    override fun getLayout(): Int {
        return R.layout.rf_app_news_column_wonderfulexpress_card
    }

    override fun destroy() {}

    override fun onViewCreated(view: View) {
        newsWonderfulExpressRy = findViewById(R.id.news_wonderfulexpress_ry)
        deFaultUi()
        // The context must be both a ViewModelStoreOwner and a FragmentActivity, or these casts
        // throw a ClassCastException.
        val viewModel: ColumnWonderfulExpressCardViewModel = ViewModelProvider(context as ViewModelStoreOwner).get(ColumnWonderfulExpressCardViewModel::class.java)
        // The observer follows the activity's lifecycle, not the card's own.
        viewModel.data.observe(context as FragmentActivity, Observer<ArrayList<WonderfulExpressBeanItem>> {
            newsWonderfulExpressRy.visibility = View.VISIBLE
            refreshUI(it)
        })
        // The request starts only once the observer is in place, so the posted result reaches
        // refreshUI.
        viewModel.getWonderfulExpressColumnList()
    }

    private fun refreshUI(list: ArrayList<WonderfulExpressBeanItem>){
        // deFaultUi has normally set the adapter already, so this branch runs only if there is
        // none, and the else branch refills the existing adapter.
        if (newsWonderfulExpressAdapter == null) {
            newsWonderfulExpressAdapter = NewsColumnWonderfulExpressAdapter(
                context, list,R.layout.rf_app_news_column_wonderfulexpress_item)
            newsWonderfulExpressRy.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
            newsWonderfulExpressRy.adapter = newsWonderfulExpressAdapter
        }else{
            newsWonderfulExpressAdapter!!.setDataList(list)
            newsWonderfulExpressAdapter!!.notifyDataSetChanged()
        }
        // The listener is set again on every refresh, so it reads the list from this call.
        newsWonderfulExpressAdapter!!.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, pos: Int) {
                // When AntiShake.check returns true, the click is dropped.
                if (AntiShake.check(view)){
                    return
                }
                // Opens the first article's id; an item with an empty article list passes a null id.
                ARouter.getInstance().build("/board/theme/news").withString("entityId",list[pos]?.articleList?.firstOrNull()?.articleId).navigation()
            }
        })
    }

    // Empty placeholder entries shown until the real list arrives
    @Suppress("UNCHECKED_CAST")
    private fun deFaultUi(){
        // The adapter is given five null entries through an unchecked cast, so it must accept null
        // items.
        val defaultList = ArrayList<WonderfulExpressBeanItem?>()
        defaultList.add(null)
        defaultList.add(null)
        defaultList.add(null)
        defaultList.add(null)
        defaultList.add(null)
        newsWonderfulExpressAdapter = NewsColumnWonderfulExpressAdapter(
            context, defaultList as ArrayList<WonderfulExpressBeanItem>,R.layout.rf_app_news_column_wonderfulexpress_item)
        newsWonderfulExpressRy.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
        newsWonderfulExpressRy.adapter = newsWonderfulExpressAdapter
    }
}
