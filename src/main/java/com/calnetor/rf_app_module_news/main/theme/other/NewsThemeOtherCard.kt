/*
 * Shows a list of other news themes inside a status card. On view creation it fills the
 * RecyclerView with five blank placeholder rows, then gets ThemeOtherViewModel from the hosting
 * context, observes its data with the FragmentActivity as lifecycle owner, and starts the load.
 * Each emitted list makes the RecyclerView visible and is handed to refreshUI. Tapping a row opens
 * the theme news route with that row's themeId. The context must be both a ViewModelStoreOwner and
 * a FragmentActivity, or the casts throw ClassCastException.
 */
package com.calnetor.rf_app_module_news.main.theme.other

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.iia.module_common.base.card.BaseStatusCardView
import com.calnetor.rf_app_module_news.R
import com.calnetor.rf_app_module_news.main.common.bean.NewsOtherThemeBean
import com.calnetor.rf_app_module_news.main.theme.other.adapter.NewsOtherAdapter
import com.growingio.android.sdk.autoburry.VdsAgent
import com.branenix.adapter.recyclerview.MultiItemTypeAdapter
import com.branenix.utils.click.AntiShake
import com.branenix.widget.SimpleDividerItemDecoration

class NewsThemeOtherCard(context: Context, attrs: AttributeSet?): BaseStatusCardView(context, attrs) {
    private lateinit var newsOtherRy: RecyclerView
    private var newsOtherAdapter: NewsOtherAdapter?= null

    override fun destroy() {
    }

    override fun getLayout(): Int = R.layout.rf_app_news_theme_other_theme_card

    override fun onViewCreated(view: View) {
        newsOtherRy = findViewById(R.id.news_other_ry)
        // Placeholders go in before the observer is registered, so the list is never empty while
        // the request runs.
        deFaultUi()
        // The ViewModel is scoped to the hosting activity's store, so other views in that activity
        // get the same instance and the same data.
        ViewModelProvider((context as ViewModelStoreOwner)).get(ThemeOtherViewModel::class.java).apply {
            data.observe((context as FragmentActivity), Observer<List<NewsOtherThemeBean.DataDTO>> {
                newsOtherRy.apply {
                    visibility = View.VISIBLE
                    VdsAgent.onSetViewVisibility(this, View.VISIBLE)
                }
                refreshUI(it)
            })
            // The request runs after observe is set up, and its result comes back through
            // postValue.
            getOtherThemeList()
        }
    }

    private fun refreshUI(list: List<NewsOtherThemeBean.DataDTO>) {
        // deFaultUi has already created the adapter, so in the normal flow this branch is skipped
        // and the else branch swaps in the real list.
        if (newsOtherAdapter == null) {
            newsOtherAdapter = NewsOtherAdapter(
                context,
                list,
                R.layout.rf_app_news_theme_other_item
            )
            newsOtherRy.layoutManager = LinearLayoutManager(context)
            newsOtherRy.adapter = newsOtherAdapter
            newsOtherRy.addItemDecoration(SimpleDividerItemDecoration(context))
        } else {
            newsOtherAdapter?.apply {
                setDataList(list)
                notifyDataSetChanged()
            }
        }

        // The listener captures the current list and is set again on every refresh, so position
        // indexes into the latest data; tapping a row with no themeId passes that field as it
        // stands.
        newsOtherAdapter!!.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener{
            override fun onItemClick(view: View, position: Int) {
               // A click is ignored when AntiShake.check returns true.
               if (AntiShake.check(view)) return
                ARouter.getInstance().build("/board/theme/news")
                    .withString("entityId", list[position].themeId)
                    .navigation()

                // The tapped row's title is recoloured after navigation starts, marking it as
                // visited.
                view.findViewById<TextView>(R.id.news_other_item_tv_title).apply {
                    this.setTextColor(Color.parseColor("#FF999999"))
                }
            }
        })
    }
    // Placeholder rows shown until the theme list is loaded
    private fun deFaultUi() {
        // The five blank DataDTO entries are there only to draw empty rows.
        val nullList = ArrayList<NewsOtherThemeBean.DataDTO>()
        nullList.add(NewsOtherThemeBean.DataDTO())
        nullList.add(NewsOtherThemeBean.DataDTO())
        nullList.add(NewsOtherThemeBean.DataDTO())
        nullList.add(NewsOtherThemeBean.DataDTO())
        nullList.add(NewsOtherThemeBean.DataDTO())
        newsOtherAdapter = NewsOtherAdapter(
            context,
            nullList,
            R.layout.rf_app_news_theme_other_item
        )
        newsOtherRy.layoutManager = LinearLayoutManager(context)
        newsOtherRy.adapter = newsOtherAdapter
        newsOtherRy.addItemDecoration(SimpleDividerItemDecoration(context))
    }
}
