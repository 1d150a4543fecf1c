/*
 * Shows a tabbed feature list: on creation it asks FeatureListViewModelV2 to load the menu, and
 * the first data it gets supplies the tab titles, with one FeatureListFragment per tab position.
 * The status view shows loading and failure states, and its refresh action reloads the menu.
 * Separately, scrolling the app bar fades the title bar and tab strip from clear to white and
 * swaps the title, divider and status bar style.
 */
package com.calnetor.rf_app_module_home.v2.featurelist

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.calnetor.common_utils.view.statusbar.StatusBarUtils
import com.calnetor.iia.module_common.base.BaseTabWrapper
import com.calnetor.iia.module_common.utils.StatusBarStyleUtils
import com.calnetor.irobot.common.base.BaseRfActivity
import com.calnetor.irobot.common.widget.statusview.RfStatusView
import com.calnetor.rf_app_module_home.R
import com.calnetor.rf_app_module_home.v2.featurelist.fragmentv2.FeatureListFragment
import com.google.android.material.appbar.AppBarLayout

@Route(path = "/specialrank/list")
class FeatureListActivity : BaseRfActivity() {

    private val tvTitle: AppCompatTextView by lazy { findViewById(R.id.tv_title) }
    private val appBarLayout: AppBarLayout by lazy { findViewById(R.id.app_bar) }
    private val viewConvert: View by lazy { findViewById(R.id.view_convert) }
    private val viewDivider: View by lazy { findViewById(R.id.view_divider) }
    private val moduleCommonTabLayout: View by lazy { findViewById(R.id.modulecommon_tablayout) }
    private val backButton: AppCompatImageView by lazy { findViewById(R.id.iv_back) }
    private var statusView: RfStatusView? = null
    private var viewModel: FeatureListViewModelV2? = null
    private var titles: List<String>? = null
    private var tabWrapper: TabWrapper? = null

    override fun getContentLayoutRes() = R.layout.rf_app_feature_list_activity

    /**
     * Reads the outer activity's titles when asked, so it must be built only after titles is set.
     */
    inner class TabWrapper(context: Context, manager: FragmentManager, rootView: View) : BaseTabWrapper(context, manager, rootView) {

        override fun getTitleList(): List<String> {
            // Returns a copy of titles, or an empty list if titles is still null.
            val arrayList = titles?.toMutableList()

            return arrayList ?: mutableListOf()
        }

        override fun getFragment(i: Int): Fragment {

            // Each tab position i gets the fragment built for the same index.
            return FeatureListFragment.getInstance(i)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initTitle()

                // Closes the screen when the back icon is tapped.
                backButton.setOnClickListener {
            finish()
        }
        viewModel = ViewModelProvider(this).get(FeatureListViewModelV2::class.java)
        viewModel?.data?.observe(this, Observer { data ->
            statusView?.hideLoading()
            // Tabs are built only on the first data. Later data, such as after a refresh, does not
            // rebuild them.
            if (tabWrapper == null) {
                // A null barName becomes an empty string, so there is one title per menu item.
                // Null data or a null menu gives no tabs.
                titles = data?.menuItems?.map { it.barName ?: "" }?.toMutableList() ?: mutableListOf()
                tabWrapper = TabWrapper(baseContext, supportFragmentManager, rootView)
            }
        })
        viewModel?.getAllListData()

        viewModel?.fail?.observe(this, Observer {
            // Hands each failure posted to the view model's fail LiveData to the status view.
            statusView?.onNetFail(it)
        })
    }

    private fun initTitle() {
        statusView = findViewById(R.id.feature_common_status_view)
        // This runs before viewModel is assigned, but the listener reads viewModel only when
        // tapped, so it reaches the loaded view model.
        statusView?.setRefreshStatusListener {
            statusView?.showLoading()
            viewModel?.getAllListData()
        }
        StatusBarUtils.translucentStatusBar(this, true)
        StatusBarStyleUtils.autoViewMarginTop(findViewById(R.id.tl_tool_title_bar), false)
        // Fade the title bar in as the app bar collapses
        appBarLayout.addOnOffsetChangedListener { _appBarLayout, verticalOffset ->
            val alpha = (Math.abs(verticalOffset) * 1.0f / appBarLayout.totalScrollRange)
            // An alpha of 0.75 gives an alpha channel of (int)191.25 = 191 on opaque-white RGB.
            val color = Color.argb((255 * alpha).toInt(), 255, 255, 255)
            viewConvert.setBackgroundColor(color)
            moduleCommonTabLayout.setBackgroundColor(color)
            // With a range of 200, the title appears once the offset passes -170.
            if (alpha > 0.85f) {
                tvTitle.visibility = View.VISIBLE
                viewDivider.visibility = View.VISIBLE
                StatusBarStyleUtils.setStatusBarStyleToLight(this@FeatureListActivity)
            } else {
                tvTitle.visibility = View.GONE
                viewDivider.visibility = View.GONE
                StatusBarStyleUtils.setStatusBarStyleToDark(this@FeatureListActivity)
            }
        }
    }
}
