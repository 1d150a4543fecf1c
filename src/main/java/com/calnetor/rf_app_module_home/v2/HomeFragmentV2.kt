/*
 * Hosts the home screen by wiring a set of card view models, a title wrapper, an activity wrapper
 * and a recycler-view wrapper onto one layout, then driving them from the visibility callbacks.
 * onViewCreated must run first, because it fills the nullable fields that later callbacks reach
 * through safe calls. Each visible pass reapplies the theme and calls refreshData, which starts
 * one query per card. Pull-to-refresh and autoRefreshData also refresh, while onInvisible stops
 * the timed parts.
 */
package com.calnetor.rf_app_module_home.v2

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.calnetor.iia.module_common.base.BaseFragment
import com.calnetor.irobot.common.utils.StatusBarUtil
import com.calnetor.rf_app_module_home.R
import com.calnetor.rf_app_module_home.v2.activity.HomeActivityWrapper
import com.calnetor.rf_app_module_home.v2.assets.HomeAssetsViewModel
import com.calnetor.rf_app_module_home.v2.banner.HomeBannerViewModel
import com.calnetor.rf_app_module_home.v2.clues.HomeCluesCardViewModel
import com.calnetor.rf_app_module_home.v2.column.model.RfHomeColumnCardModel
import com.calnetor.rf_app_module_home.v2.common.bean.HomeAssetsConfigBean
import com.calnetor.rf_app_module_home.v2.enter.HomeEnterViewModel
import com.calnetor.rf_app_module_home.v2.footprint.mod.FootprintCardViewModel
import com.calnetor.rf_app_module_home.v2.goldcomb.HomeGoldenCombViewModel
import com.calnetor.rf_app_module_home.v2.goldfund.HomeGoldenFundNewViewModel
import com.calnetor.rf_app_module_home.v2.goldincome.model.HomeGoldenIncomeViewModel
import com.calnetor.rf_app_module_home.v2.index.HomeIndexCardViewModel
import com.calnetor.rf_app_module_home.v2.invest.model.InvestKitsCardViewModel
import com.calnetor.rf_app_module_home.v2.new_.HomeNewCustomerCardViewModel

class HomeFragmentV2 : BaseFragment() {

    private var titleWrapper: HomeTitleWrapper? = null

    private var homeV2ViewModel: HomeFragmentV2ViewModel? = null
    private var homeRvViewModel: HomeRvViewModel? = null
    private var bannerViewModel: HomeBannerViewModel? = null
    private var goldenFundNewViewModel: HomeGoldenFundNewViewModel? = null
    private var goldenCombViewModel: HomeGoldenCombViewModel? = null
    private var homeEnterViewModel: HomeEnterViewModel? = null
    private var activityWrapper: HomeActivityWrapper? = null
    private var homeRvWrapper: HomeRvWrapper? = null
    private var goldenIncomeViewModel: HomeGoldenIncomeViewModel? = null

    private var homeNewCustomerViewModel: HomeNewCustomerCardViewModel? = null

    /**
     * Resolved lazily from the fragment's context cast to ViewModelStoreOwner. First access before
     * attach, or with a context that is not such an owner, throws. The same holds for the lazy
     * models below.
     */
    private val homeCluesCardViewModel by lazy { ViewModelProvider(context as ViewModelStoreOwner).get(HomeCluesCardViewModel::class.java) }

    private val homeFootprintModel by lazy { ViewModelProvider(context as ViewModelStoreOwner).get(FootprintCardViewModel::class.java)}

    private val columnCardModel by lazy { ViewModelProvider(context as ViewModelStoreOwner).get(RfHomeColumnCardModel::class.java) }

    private val investModel by lazy { ViewModelProvider(context as ViewModelStoreOwner).get(InvestKitsCardViewModel::class.java) }

    private val homeAssetsViewModel by lazy { ViewModelProvider(context as ViewModelStoreOwner).get(HomeAssetsViewModel::class.java) }

    private val indexCardViewModel by lazy { ViewModelProvider(context as ViewModelStoreOwner).get(HomeIndexCardViewModel::class.java) }

    private val homeTitleviewModel by lazy {
        ViewModelProvider(context as ViewModelStoreOwner).get(HomeTitleViewModel::class.java)
    }

    override fun getContentLayoutRes(): Int {
        return R.layout.rf_app_home_v2_main_fragment
    }

    /**
     * Every model here comes from the activity's store, so it is shared with anything else in that
     * activity. The whole block is skipped when either activity or view is null.
     */
    override fun onViewCreated(view: View?) {
        if (activity != null && view != null) {
            homeV2ViewModel = ViewModelProvider(activity!!).get(HomeFragmentV2ViewModel::class.java)
            homeNewCustomerViewModel = ViewModelProvider(activity!!).get(HomeNewCustomerCardViewModel::class.java)
            homeRvViewModel = ViewModelProvider(activity!!).get(HomeRvViewModel::class.java)
            bannerViewModel = ViewModelProvider(activity!!).get(HomeBannerViewModel::class.java)
            goldenFundNewViewModel = ViewModelProvider(activity!!).get(HomeGoldenFundNewViewModel::class.java)
            goldenCombViewModel = ViewModelProvider(activity!!).get(HomeGoldenCombViewModel::class.java)
            homeEnterViewModel = ViewModelProvider(activity!!).get(HomeEnterViewModel::class.java)
            goldenIncomeViewModel = ViewModelProvider(activity!!).get(HomeGoldenIncomeViewModel::class.java)

            titleWrapper = HomeTitleWrapper(
                activity!!,
                view,
                childFragmentManager
            ) { }

            activityWrapper = HomeActivityWrapper(activity!!, view)
            // The refresh lambda reads homeRvWrapper, which is still null while apply runs but is
            // assigned before any user pull can fire it.
            homeRvWrapper = HomeRvWrapper(activity!!, view, homeRvViewModel!!).apply {
                pullToRefresh?.setOnRefreshListener { refreshLayout ->
                    refreshData(true)
                    homeRvViewModel?.onRefresh()
                    (homeRvWrapper?.recyclerView)?.postDelayed({
                        homeRvWrapper?.pullToRefresh?.finishRefresh()
                    }, 1000)
                }
            }

            // These observers use the activity as owner, so they stay bound for the activity's
            // lifetime rather than the view's.
            homeRvViewModel!!.autoRefreshData.observe(activity!!, Observer {
                // Auto refresh is dropped while the page is hidden.
                if (isUserVisible) {
                    homeRvWrapper?.onAutoRefresh()
                    homeRvViewModel?.onRefresh()
                }
            })

            homeRvViewModel?.searchBoxData?.observe(activity!!, Observer {
                titleWrapper?.setSearchBoxData(it)
            })
        }

        // Tied to viewLifecycleOwner and run even when the guard above skipped its block. This is
        // where the lazy assets model is first created.
        homeAssetsViewModel.config.observe(viewLifecycleOwner) { config ->
            configTheme(config)
        }
    }

    override fun onVisible(visible: Boolean) {
        super.onVisible(visible)
        if (visible ) {
            // Reapplies the cached config, if one has arrived, on each visible pass, so the icons,
            // status bar mode and title colour are set again.
            homeAssetsViewModel.config.value?.let {
                configTheme(it)
            }
            refreshData(isFirstVisible)
            homeRvViewModel?.onVisible()
            if (isFirstVisible) {
                // Posted to the root view 50 ms after the first visible pass, so firstPageVisible
                // turns true once, after the refresh calls have been issued.
                mRootView?.postDelayed({
                    homeV2ViewModel?.firstPageVisible?.value = true
                }, 50)
            }
            goldenFundNewViewModel?.onVisible()
        }
        // Called on every onVisible, whether visible is true or false.
        titleWrapper?.start()
    }

    /**
     * The index model is lazy, so stopping it here creates it if no refresh has run yet.
     */
    override fun onInvisible() {
        titleWrapper?.stop()
        activityWrapper?.stop()
        bannerViewModel?.stop()
        indexCardViewModel.stop()
        goldenFundNewViewModel?.onInvisible()
        super.onInvisible()
    }

    /**
     * Each call starts its own card's query without waiting. If onViewCreated skipped its block,
     * the nullable fields make their calls no-ops, while the lazy models still run.
     */
    private fun refreshData(firstVisible: Boolean) {
        bannerViewModel?.refreshHome()
        activityWrapper?.refresh()
        goldenFundNewViewModel?.refresh()
        goldenFundNewViewModel?.questShowMore()
        goldenIncomeViewModel?.questShowCard()
        goldenIncomeViewModel?.queryConfig()
        goldenCombViewModel?.refreshHome()
        homeEnterViewModel?.refresh()
        homeNewCustomerViewModel?.queryNewCustomerInfo() // 查询新客信息
        homeCluesCardViewModel.queryClues()  //查询查看更多线索卡片
        columnCardModel.queryInfo()  //查询专栏卡片
        homeAssetsViewModel.queryAssetsInfo()//查询资产卡片
        investModel.queryInvestInfo()//查询投资工具组件
        homeTitleviewModel.getSignEntryData()//查询签到入口
        homeFootprintModel.query() //查询足迹
        indexCardViewModel.refresh() //查询指数行情
    }

    private fun configTheme(config: HomeAssetsConfigBean) {
        mRootView.findViewById<ImageView>(R.id.msg).setImageResource(config.msgIcon)
        mRootView.findViewById<ImageView>(R.id.img_service).setImageResource(config.robotIcon)
        mRootView.findViewById<ImageView>(R.id.sign).setImageResource(config.signIcon)

        // deepStyle is inverted, so a config with deepStyle true passes false to
        // setStatusBarDarkMode.
        StatusBarUtil.setStatusBarDarkMode(activity, config.deepStyle.not())

        // A null fillColor leaves the title container background unchanged. Otherwise the value is
        // converted with toInt and used as the colour.
        config.fillColor?.let {
            mRootView.findViewById<View>(R.id.rl_home_title_container_v3).setBackgroundColor(
                it.toInt()
            )
        }
    }
}
