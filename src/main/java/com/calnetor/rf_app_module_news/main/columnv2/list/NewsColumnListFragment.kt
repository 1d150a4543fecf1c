/*
 * Shows a refreshable list of news columns for one column type. newInstance puts the type in the
 * arguments Bundle. onViewCreated copies it into a fragment-scoped NewsColumnListViewModel,
 * registers that ViewModel as a lifecycle observer so it reloads on resume, and hands it to
 * RvWrapper, which builds a NewsColumnListHolder for every row.
 */
package com.calnetor.rf_app_module_news.main.columnv2.list

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.calnetor.iia.module_common.base.BaseFragment
import com.calnetor.iia.module_common.base.viewmodel.BasePageViewModel
import com.calnetor.irobot.common.widget.refresh.RobotRecyclerWrapper
import com.calnetor.irobot.common.widget.refresh.holder.RobotRecycleHolder
import com.calnetor.rf_app_module_news.R
import com.calnetor.rf_app_module_news.common.bean.NewsColumnDetailBean

class NewsColumnListFragment : BaseFragment() {

    override fun getContentLayoutRes(): Int {
        return R.layout.rf_common_refresh_layout
    }

    private var viewModel: NewsColumnListViewModel? = null

    override fun onViewCreated(view: View) {
        // If the fragment has no activity, setup stops here and viewModel stays null.
        val activity = activity ?: return
        viewModel = ViewModelProvider(this).get(NewsColumnListViewModel::class.java)?.apply {
            // A missing "type" argument becomes an empty string.
            type = arguments?.getString("type") ?: ""
        }
        // type is assigned above before the observer is added, so the reload fired on ON_RESUME
        // asks for the right column type.
        lifecycle.addObserver(viewModel!!)
        RvWrapper(activity, view, viewModel!!)
    }

    class RvWrapper(context: Context, rootView: View, viewModel: BasePageViewModel<NewsColumnDetailBean>) : RobotRecyclerWrapper<NewsColumnDetailBean>(context, rootView, viewModel) {

        init {
            // The spare-holder pool for view type 0 is raised to 10. createItemHolder ignores
            // viewType and always builds NewsColumnListHolder.
            recyclerView?.recycledViewPool?.setMaxRecycledViews(0, 10)
        }

        override fun createItemHolder(context: Context, parent: ViewGroup, viewType: Int): RobotRecycleHolder<NewsColumnDetailBean> {
            return NewsColumnListHolder(parent)
        }
    }

    companion object {
        /**
         * The "type" key must match the key read back in onViewCreated.
         */
        fun newInstance(type: String): Fragment {
            return NewsColumnListFragment().apply {
                arguments = Bundle().also {
                    it.putString("type", type)
                }
            }
        }
    }
}
