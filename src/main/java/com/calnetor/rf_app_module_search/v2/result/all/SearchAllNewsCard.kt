/*
 * A FrameLayout card that shows up to four news search results and a total count, filled from
 * SearchNewsListViewModel. Its constructor inflates the layout and, only when the hosting context
 * is a ViewModelStoreOwner, gets the news and SearchV2ViewModel instances, observes the news
 * LiveData and attaches click listeners; otherwise the card stays inert. Each listData change
 * re-reads the view model's data bean into refreshNewsList. That method fills four fixed row slots
 * and stores the items in newList, which the row click listeners later index into. Any status
 * change hides the whole card, so the last of the two observers to fire decides its visibility.
 */
package com.calnetor.rf_app_module_search.v2.result.all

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
import com.calnetor.iia.module_common.base.viewmodel.BasePageViewModel
import com.calnetor.rf_app_module_search.R
import com.calnetor.rf_app_module_search.common.bean.SearchNewsBean
import com.calnetor.rf_app_module_search.v2.SearchV2ViewModel
import com.calnetor.rf_app_module_search.v2.result.news.SearchNewsListViewModel
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented

class SearchAllNewsCard(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private var viewV2Model: SearchV2ViewModel? = null
    private var newsViewModel: SearchNewsListViewModel? = null
    /**
     * Items from the latest refresh with total above zero; null until then, and row clicks read it
     * by index.
     */
    private var newList: List<SearchNewsBean.Item>? = null

    init {
        inflate(context, R.layout.rf_search_main_all_news_card, this)
        // The two casts to LifecycleOwner below also require the context to be one, or they throw
        // ClassCastException.
        if (context is ViewModelStoreOwner) {
            // ViewModelProvider keyed on the same owner returns the instances that owner already
            // holds, so the card sees the news data and tab state other views of that owner use.
            newsViewModel = ViewModelProvider(context)[SearchNewsListViewModel::class.java]
            viewV2Model = ViewModelProvider(context)[SearchV2ViewModel::class.java]
            newsViewModel?.listData?.observe(
                context as LifecycleOwner,
                object : Observer<List<SearchNewsBean.Item>?> {
                    // The emitted list is ignored; the full bean in newsViewModel.data is used
                    // because refreshNewsList needs its total as well as its items.
                    override fun onChanged(list: List<SearchNewsBean.Item>?) {
                        if (newsViewModel?.data != null) {
                            newsViewModel?.data?.let { refreshNewsList(it) }
                        }
                    }
                })
            newsViewModel?.status?.observe(
                context as LifecycleOwner,
                object : Observer<BasePageViewModel.EStatus> {
                    // Hides the card on every status value, loading or finished alike; only a
                    // later listData emission with total above zero makes it visible again.
                    override fun onChanged(t: BasePageViewModel.EStatus) {
                        this@SearchAllNewsCard.visibility = View.GONE
                    }
                })

            findViewById<View>(R.id.search_result_news_look_all)?.setOnClickListener(object :
                View.OnClickListener {
                @Instrumented
                override fun onClick(v: View) {
                    // Reports the click to GrowingIO tracking before the handler's own work; each
                    // listener below does the same.
                    VdsAgent.onClick(this, v)
                    // switch the result tabs to the news tab
                    viewV2Model?.tabSelect?.postValue(3)
                }
            })
            findViewById<View>(R.id.rl_all_news_container_0)?.setOnClickListener(object :
                View.OnClickListener {
                @Instrumented
                override fun onClick(v: View) {
                    VdsAgent.onClick(this, v)
                    // Opens the first item's news page; a null newsId is sent as an empty id
                    // string.
                    if (!newList.isNullOrEmpty()) {
                        ARouter.getInstance()
                            .build("/information/news")
                            .withString("id", newList?.get(0)?.newsId?.toString() ?: "")
                            .navigation()
                    }
                }
            })
            findViewById<View>(R.id.rl_all_news_container_1)?.setOnClickListener(object :
                View.OnClickListener {
                @Instrumented
                override fun onClick(v: View) {
                    VdsAgent.onClick(this, v)
                    newList?.let {
                        // The size check keeps a tap on a row from indexing past a shorter list,
                        // since listeners are attached before any data arrives.
                        if (it.size > 1) {
                            ARouter.getInstance()
                                .build("/information/news")
                                .withString("id", it[1].newsId?.toString() ?: "")
                                .navigation()
                        }
                    }
                }
            })
            findViewById<View>(R.id.rl_all_news_container_2)?.setOnClickListener(object :
                View.OnClickListener {
                @Instrumented
                override fun onClick(v: View) {
                    VdsAgent.onClick(this, v)
                    newList?.let {
                        if (it.size > 2) {
                            ARouter.getInstance()
                                .build("/information/news")
                                .withString("id", it[2].newsId?.toString() ?: "")
                                .navigation()
                        }
                    }
                }
            })
            findViewById<View>(R.id.rl_all_news_container_3)?.setOnClickListener(object :
                View.OnClickListener {
                @Instrumented
                override fun onClick(v: View) {
                    VdsAgent.onClick(this, v)
                    newList?.let {
                        if (it.size > 3) {
                            ARouter.getInstance()
                                .build("/information/news")
                                .withString("id", it[3].newsId?.toString() ?: "")
                                .navigation()
                        }
                    }
                }
            })
        }
    }

    @SuppressLint("SetTextI18n")
    private fun refreshNewsList(data: SearchNewsBean) {
        // A total of zero or less hides the card and leaves newList as it was; the hidden card
        // can't be tapped, so stale items are never opened.
        if (data.total > 0) {
            visibility = View.VISIBLE

            // The header shows the server total, not the shown row count, e.g. total 12 with four
            // items displays "资讯 (12)".
            findViewById<TextView>(R.id.search_result_news_count)?.text =
                "资讯 (" + data.total + ")"

            newList = data.items
            // A null items list falls back to empty, so every row is hidden while the header still
            // shows the total.
            val items = data.items ?: emptyList()
            if (items.isNotEmpty()) {
                findViewById<View>(R.id.rl_all_news_container_0)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_search_news_source_0)?.text = items[0].sourceName
                findViewById<TextView>(R.id.tv_search_news_title_0)?.text =
                    items[0].highlightTitleStr
                findViewById<TextView>(R.id.tv_search_news_content_0)?.text =
                    items[0].highlightBodyStr
                findViewById<TextView>(R.id.tv_search_news_time_0)?.apply {
                    val effectiveTime = items[0].effectiveTime ?: ""
                    // Strings of 16 characters or fewer leave the view's previous text unchanged;
                    // longer ones keep the 11 characters at indexes 5 through 15.
                    if (effectiveTime.length > 16) {
                        text = effectiveTime.subSequence(5, 16)
                    }
                }
            } else {
                findViewById<View>(R.id.rl_all_news_container_0)?.visibility = View.GONE
            }
            // Each row slot n is shown only when the list has more than n items, so 2 items show
            // rows 0 and 1 and hide rows 2 and 3.
            if (items.size > 1) {
                findViewById<View>(R.id.rl_all_news_container_1)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_search_news_source_1)?.text = items[1].sourceName
                findViewById<TextView>(R.id.tv_search_news_title_1)?.text =
                    items[1].highlightTitleStr
                findViewById<TextView>(R.id.tv_search_news_content_1)?.text =
                    items[1].highlightBodyStr
                findViewById<TextView>(R.id.tv_search_news_time_1)?.apply {
                    val effectiveTime = items[1].effectiveTime ?: ""
                    if (effectiveTime.length > 16) {
                        text = effectiveTime.subSequence(5, 16)
                    }
                }
            } else {
                findViewById<View>(R.id.rl_all_news_container_1)?.visibility = View.GONE
            }
            // Same fill as rows 0 and 1, for the third item.
            if (items.size > 2) {
                findViewById<View>(R.id.rl_all_news_container_2)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_search_news_source_2)?.text = items[2].sourceName
                findViewById<TextView>(R.id.tv_search_news_title_2)?.text =
                    items[2].highlightTitleStr
                findViewById<TextView>(R.id.tv_search_news_content_2)?.text =
                    items[2].highlightBodyStr
                findViewById<TextView>(R.id.tv_search_news_time_2)?.apply {
                    val effectiveTime = items[2].effectiveTime ?: ""
                    if (effectiveTime.length > 16) {
                        text = effectiveTime.subSequence(5, 16)
                    }
                }
            } else {
                findViewById<View>(R.id.rl_all_news_container_2)?.visibility = View.GONE
            }
            // Same fill for the fourth and last slot; items beyond index 3 are never drawn.
            if (items.size > 3) {
                findViewById<View>(R.id.rl_all_news_container_3)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_search_news_source_3)?.text = items[3].sourceName
                findViewById<TextView>(R.id.tv_search_news_title_3)?.text =
                    items[3].highlightTitleStr
                findViewById<TextView>(R.id.tv_search_news_content_3)?.text =
                    items[3].highlightBodyStr
                findViewById<TextView>(R.id.tv_search_news_time_3)?.apply {
                    val effectiveTime = items[3].effectiveTime ?: ""
                    if (effectiveTime.length > 16) {
                        text = effectiveTime.subSequence(5, 16)
                    }
                }
            } else {
                findViewById<View>(R.id.rl_all_news_container_3)?.visibility = View.GONE
            }
            // The "look all" link appears only when there may be more than the rows shown: 3 items
            // hides it, 5 items shows it with only the first four drawn.
            findViewById<View>(R.id.search_result_news_look_all)?.visibility =
                if (items.size >= 4) View.VISIBLE else View.GONE
        } else {
            // Hiding here, not just clearing rows, keeps an empty news section out of the
            // all-results page.
            visibility = View.GONE
        }
    }
}
