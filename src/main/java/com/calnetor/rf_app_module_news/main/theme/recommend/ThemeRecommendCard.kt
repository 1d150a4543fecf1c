/*
 * A status card that lists recommended themes. On view creation it fills the list with ten empty
 * placeholder rows. It then gets a ThemeRecommendCardViewModel scoped to the hosting activity,
 * observes its data and starts the fetch. Each emitted list makes the list visible and hands the
 * items to refreshUI, which reuses the adapter that deFaultUi created. The placeholder step
 * therefore has to run before observation begins.
 */
package com.calnetor.rf_app_module_news.main.theme.recommend

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calnetor.iia.module_common.base.card.BaseStatusCardView
import com.calnetor.rf_app_module_news.R
import com.calnetor.rf_app_module_news.main.common.bean.NewsRecommendThemeBean
import com.calnetor.rf_app_module_news.main.theme.recommend.adapter.NewsThemeRecommendAdapter

class ThemeRecommendCard : BaseStatusCardView {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private lateinit var recommendRy: RecyclerView
    private var recommendAdapter: NewsThemeRecommendAdapter? = null

    override fun onViewCreated(view: View?) {
        recommendRy = findViewById(R.id.news_recommend_ry)
        deFaultUi()

        // The context is cast to both ViewModelStoreOwner and FragmentActivity, so the card needs
        // an activity context. The view model instance is shared within that activity, and the
        // observer stays registered for the activity's lifecycle.
        ViewModelProvider(context as ViewModelStoreOwner).get(ThemeRecommendCardViewModel::class.java).apply {
            data.observe(context as FragmentActivity, object : Observer<List<NewsRecommendThemeBean.DataDTO>> {
                override fun onChanged(t: List<NewsRecommendThemeBean.DataDTO>) {
                    recommendRy.visibility = View.VISIBLE
                    refreshUI(t!!)
                }
            })
        }.getRecommendThemeList()
    }

    private fun refreshUI(data: List<NewsRecommendThemeBean.DataDTO>) {
        // Because deFaultUi always sets the adapter first, this branch only runs if that step did
        // not happen. Otherwise the placeholder adapter gets the new list and redraws every row.
        if (recommendAdapter == null) {
            recommendAdapter = NewsThemeRecommendAdapter(context, data, R.layout.rf_app_news_theme_recommend_item)
            recommendRy.layoutManager = LinearLayoutManager(context)
            recommendRy.adapter = recommendAdapter
        } else {
            recommendAdapter?.setDataList(data)
            recommendAdapter?.notifyDataSetChanged()
        }
    }

    override fun getLayout() = R.layout.rf_app_news_theme_recommend_card

    // Placeholder rows shown until the real list arrives
    private fun deFaultUi() {
        // Ten default-constructed items give the list ten rows to render until the fetch returns.
        val list = mutableListOf<NewsRecommendThemeBean.DataDTO>().apply {
            add(NewsRecommendThemeBean.DataDTO())
            add(NewsRecommendThemeBean.DataDTO())
            add(NewsRecommendThemeBean.DataDTO())
            add(NewsRecommendThemeBean.DataDTO())
            add(NewsRecommendThemeBean.DataDTO())
            add(NewsRecommendThemeBean.DataDTO())
            add(NewsRecommendThemeBean.DataDTO())
            add(NewsRecommendThemeBean.DataDTO())
            add(NewsRecommendThemeBean.DataDTO())
            add(NewsRecommendThemeBean.DataDTO())
        }

        recommendAdapter = NewsThemeRecommendAdapter(context, list, R.layout.rf_app_news_theme_recommend_item)
        recommendRy.layoutManager = LinearLayoutManager(context)
        recommendRy.adapter = recommendAdapter
    }

    override fun destroy() {

    }
}
