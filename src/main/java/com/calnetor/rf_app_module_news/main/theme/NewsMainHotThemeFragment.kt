/*
 * Hosts the hot-theme page: a pull-to-refresh layout whose refresh gesture reloads three
 * ViewModels and whose refresh animation ends once new hot-rank data arrives. The ViewModels come
 * from the activity's ViewModelProvider, so any card that resolves the same class from the same
 * activity shares the instance and its LiveData.
 */
package com.calnetor.rf_app_module_news.main.theme

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.calnetor.iia.module_common.base.BaseFragment
import com.calnetor.rf_app_module_news.R
import com.calnetor.rf_app_module_news.main.common.bean.NewsHotRankBean
import com.calnetor.rf_app_module_news.main.theme.hotrank.ThemeHotRankCardViewModel
import com.calnetor.rf_app_module_news.main.theme.other.ThemeOtherViewModel
import com.calnetor.rf_app_module_news.main.theme.recommend.ThemeRecommendCardViewModel
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * Desc: 热点主题
 */
class NewsMainHotThemeFragment : BaseFragment() {
    /**
     * Null until onViewCreated runs with an attached activity. The refresh listener reads these
     * fields only when a refresh fires, so assigning them after initView still takes effect.
     */
    private var otherCardViewModel: ThemeOtherViewModel? = null
    private var hotRankCardViewModel: ThemeHotRankCardViewModel? = null
    private var recommendCardViewModel: ThemeRecommendCardViewModel? = null
    private var refreshLayout: SmartRefreshLayout? = null

    override fun onViewCreated(view: View?) {
        initView(view)
        activity?.let {
            hotRankCardViewModel = ViewModelProvider(it).get(ThemeHotRankCardViewModel::class.java)
            otherCardViewModel = ViewModelProvider(it).get(ThemeOtherViewModel::class.java)
            recommendCardViewModel = ViewModelProvider(it).get(ThemeRecommendCardViewModel::class.java)
            // Only hot-rank emissions end the refresh, and any posted list ends it successfully;
            // results from the other two ViewModels do not affect the spinner. The observer is
            // bound to the activity's lifecycle, not the fragment view's.
            hotRankCardViewModel?.data?.observe(it, object : Observer<List<NewsHotRankBean>> {
                override fun onChanged(t: List<NewsHotRankBean>) {
                    refreshLayout?.finishRefresh(true)
                }
            })
        }
    }

    private fun initView(view: View?) {
        // Without a view there is no layout to search, so no refresh listener is installed.
        view ?: return
        refreshLayout = view.findViewById(R.id.refreshLayout)
        refreshLayout?.run {
            setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    hotRankCardViewModel?.getHotRankData()
                    otherCardViewModel?.getOtherThemeList()
                    recommendCardViewModel?.getRecommendThemeList()
                }
            })
        }
    }

    override fun getContentLayoutRes(): Int {
        return R.layout.rf_app_news_hot_theme_fragment
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
