/*
 * Hosts a collapsing feature-list screen whose tabs come from FeatureListViewModelV2. onCreate
 * wires the status view and the scroll-driven header fading first, then observes the view model's
 * data and failure streams before requesting data. The first successful emission turns menu item
 * bar names into tab titles and builds the TabWrapper, which maps each tab position to a
 * FeatureListFragment. Later emissions only hide the loading indicator.
 */
package com.calnetor.rf_app_module_fund.featurelist

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.calnetor.common_utils.view.statusbar.StatusBarUtils
import com.calnetor.iia.module_common.base.BaseTabWrapper
import com.calnetor.iia.module_common.utils.StatusBarStyleUtils
import com.calnetor.irobot.common.base.BaseRfActivity
import com.calnetor.irobot.common.widget.statusview.RfStatusView
import com.calnetor.rf_app_module_fund.R
import com.calnetor.rf_app_module_fund.featurelist.fragmentv2.FeatureListFragment
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

@Route(path = "/specialrank/list")
class FeatureListActivity : BaseRfActivity() {

    private val tvTitle by lazy {
        findViewById<AppCompatTextView>(R.id.tv_title)
    }
    private val appBarLayout by lazy {
        findViewById<AppBarLayout>(R.id.app_bar)
    }
    private var tabWrapper: TabWrapper? = null
    private val viewConvert by lazy { findViewById<View>(R.id.view_convert) }
    private val viewDivider by lazy { findViewById<View>(R.id.view_divider) }
    private val moduleCommonTabLayout by lazy { findViewById<View>(R.id.modulecommon_tablayout) }
    private val backButton by lazy {
        findViewById<AppCompatImageView>(R.id.iv_back)
    }

    private var statusView: RfStatusView? = null

    private var viewModel: FeatureListViewModelV2? = null

    private var titles: List<String>? = null

    override fun getContentLayoutRes(): Int {
        return R.layout.rf_app_feature_list_activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the observers are registered, so statusView is assigned by the time data or
        // a failure arrives.
        initTitle()
        backButton.setOnClickListener {
            finish()
        }
        viewModel = ViewModelProvider(this).get(FeatureListViewModelV2::class.java)
        viewModel?.data?.observe(this) { listBean ->
            statusView?.hideLoading()
            // Tabs are built once, so a refresh after success does not rebuild them. A null menu
            // list yields an empty title list, and null bar names become empty strings.
            if (tabWrapper == null) {
                titles = listBean?.menuItems?.map { it.barName.orEmpty() }?.toMutableList()
                if (titles == null) {
                    titles = mutableListOf()
                }
                tabWrapper = TabWrapper(baseContext, supportFragmentManager, rootView)
            }
        }
        viewModel?.getAllListData()
        viewModel?.fail?.observe(this) {
            statusView?.onNetFail(it)
        }
    }

    private fun initTitle() {
        statusView = findViewById(R.id.feature_common_status_view)
        // Retry shows loading and refetches. viewModel is read at tap time, so its later
        // assignment in onCreate is enough.
        statusView?.setRefreshStatusListener {
            statusView?.showLoading()
            viewModel?.getAllListData()
        }
        StatusBarUtils.translucentStatusBar(this, true)
        StatusBarStyleUtils.autoViewMarginTop(findViewById(R.id.tl_tool_title_bar), false)
        appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val fraction = abs(verticalOffset) * 1.0f / appBarLayout.totalScrollRange
            val color = Color.argb((255 * fraction).toInt(), 255, 255, 255)
            viewConvert.setBackgroundColor(color)
            moduleCommonTabLayout.setBackgroundColor(color)
            // Past 85% collapsed, for example offset -270 of 300 (0.9), the title and divider
            // appear and the status bar style switches to light; otherwise they hide and it goes
            // dark.
            if (fraction > 0.85f) {
                tvTitle.visibility = View.VISIBLE
                viewDivider.visibility = View.VISIBLE
                StatusBarStyleUtils.setStatusBarStyleToLight(this)
            } else {
                tvTitle.visibility = View.GONE
                viewDivider.visibility = View.GONE
                StatusBarStyleUtils.setStatusBarStyleToDark(this)
            }
        })
    }

    internal inner class TabWrapper(
        context: Context?,
        fragmentManager: FragmentManager?,
        rootView: View?
    ) : BaseTabWrapper(context, fragmentManager, rootView) {

        /**
         * Returns a copy of the titles captured from the first data emission, or an empty list if
         * there are none.
         */
        override fun getTitleList(): List<String> {
            return titles?.toMutableList() ?: mutableListOf()
        }

        override fun getFragment(position: Int): Fragment {
            return FeatureListFragment.getInstance(position)
        }
    }
}
