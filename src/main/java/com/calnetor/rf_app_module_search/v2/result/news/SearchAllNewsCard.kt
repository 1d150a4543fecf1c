/*
 * Shows a card with up to four news results for the current search and hides itself when there is
 * nothing to show. On init it inflates its layout and, if the context is a ViewModelStoreOwner,
 * gets SearchV2ViewModel and SearchNewsListViewModel from that context. Each new value of curInput
 * starts a news search and hides the card. When listData fires, refreshNewsList fills the four
 * slots from newsViewModel.data. The click listeners read the newList field that refreshNewsList
 * sets, so a tap opens the item that is currently shown.
 */
package com.calnetor.rf_app_module_search.v2.result.news

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.rf_app_module_search.R
import com.calnetor.rf_app_module_search.common.bean.SearchNewsBean
import com.calnetor.rf_app_module_search.v2.SearchV2ViewModel

/**
 * The (Context, AttributeSet) constructor lets the card be inflated from an XML layout.
 */
class SearchAllNewsCard(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    private var newsViewModel: SearchNewsListViewModel? = null
    private var viewV2Model: SearchV2ViewModel? = null

    init {
        inflate(context, R.layout.rf_search_main_all_news_card, this)
        // The card stays hidden until refreshNewsList sees a positive total.
        visibility = View.GONE

        // The casts to LifecycleOwner below need the context to also be a LifecycleOwner, or they
        // throw ClassCastException.
        if(context is ViewModelStoreOwner){
            newsViewModel = ViewModelProvider(context).get(SearchNewsListViewModel::class.java)
            viewV2Model = ViewModelProvider(context).get(SearchV2ViewModel::class.java)
            viewV2Model?.curInput?.observe(context as LifecycleOwner, Observer {
                // Hiding right after starting a search keeps the results of the previous query off
                // screen until new data arrives.
                newsViewModel?.search(it)
                visibility = View.GONE
            })

            newsViewModel?.listData?.observe(context as LifecycleOwner, Observer {
                // The emitted value is ignored and newsViewModel.data is read instead, so nothing
                // renders while data is null.
                if (newsViewModel?.data != null) {
                    refreshNewsList(newsViewModel?.data!!)
                }
            })

            findViewById<View>(R.id.search_result_news_look_all)?.setOnClickListener {
                viewV2Model?.tabSelect?.postValue(3)
            }

            // Each container checks at click time that newList has an item for its slot. The id
            // sent to the route is the item's newsId as text, or an empty string if it is null.
            findViewById<View>(R.id.rl_all_news_container_0)?.setOnClickListener {
                if (newList.isNullOrEmpty().not()) {
                    ARouter.getInstance().build("/information/news")
                        .withString("id", newList?.get(0)?.newsId?.toString() ?: "")
                        .navigation()
                }
            }

            findViewById<View>(R.id.rl_all_news_container_1)?.setOnClickListener {
                // For example, with two items slots 0 and 1 navigate, while taps on slots 2 and 3
                // do nothing.
                if (newList?.size ?: 0 > 1) {
                    ARouter.getInstance().build("/information/news")
                        .withString("id", newList?.get(1)?.newsId?.toString() ?: "")
                        .navigation()
                }
            }

            findViewById<View>(R.id.rl_all_news_container_2)?.setOnClickListener {
                if (newList?.size ?: 0 > 2) {
                    ARouter.getInstance().build("/information/news")
                        .withString("id", newList?.get(2)?.newsId?.toString() ?: "")
                        .navigation()
                }
            }

            findViewById<View>(R.id.rl_all_news_container_3)?.setOnClickListener {
                if (newList?.size ?: 0 > 3) {
                    ARouter.getInstance().build("/information/news")
                        .withString("id", newList?.get(3)?.newsId?.toString() ?: "")
                        .navigation()
                }
            }
        }
    }

    /**
     * This null initializer runs after the init block, so newList must not be assigned during init
     * or it would be reset.
     */
    private var newList:List<SearchNewsBean.Item>?=null
    @SuppressLint("SetTextI18n")
    private fun refreshNewsList(bean: SearchNewsBean) {
        // A total of zero or less hides the whole card, whatever items are present.
        if (bean.total > 0) {
            visibility = View.VISIBLE
            findViewById<TextView>(R.id.search_result_news_count)?.text = "资讯 (${bean.total})"

            // newList keeps the possibly null list for the click listeners, while dataList uses an
            // empty list in place of null for the slot checks.
            newList = bean.items
            val dataList = bean.items ?: listOf()

            if (dataList.isNotEmpty()) {
                findViewById<View>(R.id.rl_all_news_container_0)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_search_news_source_0)?.text = dataList[0].sourceName
                findViewById<TextView>(R.id.tv_search_news_title_0)?.text = dataList[0].highlightTitleStr
                findViewById<TextView>(R.id.tv_search_news_content_0)?.text = dataList[0].highlightBodyStr
                findViewById<TextView>(R.id.tv_search_news_time_0)?.let {
                    val time = dataList[0].effectiveTime ?: ""
                    // Only values longer than 16 characters are trimmed, to the characters at
                    // index 5 through 15, which is 11 characters. Shorter or missing values leave
                    // the time text unchanged.
                    if (time.length > 16)
                    {
                        it.text = time.subSequence(5, 16)
                    }
                }
            } else {
                // Slots without an item are hidden so the card shows only the items it has.
                findViewById<View>(R.id.rl_all_news_container_0)?.visibility = View.GONE
            }

            if (dataList.size > 1) {
                findViewById<View>(R.id.rl_all_news_container_1)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_search_news_source_1)?.text = dataList[1].sourceName
                findViewById<TextView>(R.id.tv_search_news_title_1)?.text = dataList[1].highlightTitleStr
                findViewById<TextView>(R.id.tv_search_news_content_1)?.text = dataList[1].highlightBodyStr
                findViewById<TextView>(R.id.tv_search_news_time_1)?.let {
                    val time = dataList[1].effectiveTime ?: ""
                    if (time.length > 16)
                    {
                        it.text = time.subSequence(5, 16)
                    }
                }
            } else {
                findViewById<View>(R.id.rl_all_news_container_1)?.visibility = View.GONE
            }

            if (dataList.size > 2) {
                findViewById<View>(R.id.rl_all_news_container_2)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_search_news_source_2)?.text = dataList[2].sourceName
                findViewById<TextView>(R.id.tv_search_news_title_2)?.text = dataList[2].highlightTitleStr
                findViewById<TextView>(R.id.tv_search_news_content_2)?.text = dataList[2].highlightBodyStr
                findViewById<TextView>(R.id.tv_search_news_time_2)?.let {
                    val time = dataList[2].effectiveTime ?: ""
                    if (time.length > 16)
                    {
                        it.text = time.subSequence(5, 16)
                    }
                }
            } else {
                findViewById<View>(R.id.rl_all_news_container_2)?.visibility = View.GONE
            }

            if (dataList.size > 3) {
                findViewById<View>(R.id.rl_all_news_container_3)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_search_news_source_3)?.text = dataList[3].sourceName
                findViewById<TextView>(R.id.tv_search_news_title_3)?.text = dataList[3].highlightTitleStr
                findViewById<TextView>(R.id.tv_search_news_content_3)?.text = dataList[3].highlightBodyStr
                findViewById<TextView>(R.id.tv_search_news_time_3)?.let {
                    val time = dataList[3].effectiveTime ?: ""
                    if (time.length > 16)
                    {
                        it.text = time.subSequence(5, 16)
                    }
                }
            } else {
                findViewById<View>(R.id.rl_all_news_container_3)?.visibility = View.GONE
            }

            // The look-all entry appears only when there are at least four items, the same count
            // as the slots.
            findViewById<View>(R.id.search_result_news_look_all)?.visibility =
                if (dataList.size >= 4) View.VISIBLE else View.GONE
        } else {
            visibility = View.GONE
        }
    }

}
