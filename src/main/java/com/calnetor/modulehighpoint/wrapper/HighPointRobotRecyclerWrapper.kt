/*
 * Base list part of a screen that binds a BasePageViewModel to a RecyclerView and the inherited
 * status views. Each status change shows loading, failure, no-data or the normal view. Each list
 * update ends the refresh, shows the normal view and replaces the adapter's rows. Subclasses build
 * row holders in createItemHolder and can split view types by bean. Both observers are registered
 * only when the context is a LifecycleOwner.
 */
package com.calnetor.modulehighpoint.wrapper

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calnetor.iia.module_common.R
import com.calnetor.iia.module_common.base.viewmodel.BasePageViewModel
import com.calnetor.modulehighpoint.wrapper.adapter.RobotRecyclerAdapter
import com.calnetor.modulehighpoint.wrapper.holder.RobotRecycleHolder

/**
 * List part of a high-point screen: the list (common_recyclerview) shows the view model's data,
 * its status drives the status view; rows come from createItemHolder.
 */
abstract class HighPointRobotRecyclerWrapper<T : Any>(
    context: Context,
    rootView: View,
    viewModel: BasePageViewModel<T>
) : IHighPointRobotRefreshWrapper(context, rootView, null, viewModel) {

    var recyclerView: RecyclerView? = null
        private set

    /**
     * Declared above the init block because Kotlin runs initializers in declaration order.
     * initRecyclerView attaches this adapter and would get null if the order were swapped.
     */
    private val adapter = object : RobotRecyclerAdapter<T>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RobotRecycleHolder<T> =
            createItemHolder(parent.context, parent, viewType)

        // Hands the row's bean to the wrapper's two-argument getItemViewType, so subclasses choose
        // types from data.
        override fun getItemViewType(position: Int): Int = getItemViewType(position, list[position])
    }

    init {
        initRecyclerView()
        (context as? LifecycleOwner)?.let { owner ->
            viewModel.status.observe(owner) { status ->
                when (status) {
                    BasePageViewModel.EStatus.LOADING -> showLoading()
                    BasePageViewModel.EStatus.FAIL -> onNetFail(null)
                    BasePageViewModel.EStatus.NO_DATA -> onNoDataFail()
                    else -> onNormal()
                }
            }
            // A null list is set as empty, which clears every row.
            viewModel.listData.observe(owner) { data ->
                onRefreshComplete()
                onNormal()
                adapter.setList(data ?: emptyList())
            }
        }
    }

    open fun initRecyclerView() {
        // Falls back to the root view when no view has the common_recyclerview id. If neither is a
        // RecyclerView, recyclerView stays null and no adapter is attached. This runs from init,
        // before a subclass's own properties are initialized.
        val view = mRootView.findViewById<View>(R.id.common_recyclerview) ?: mRootView
        recyclerView = (view as? RecyclerView)?.also {
            it.layoutManager = LinearLayoutManager(mContext)
            it.adapter = adapter
        }
    }

    /**
     * Gives every row type 0 unless a subclass overrides it.
     */
    open fun getItemViewType(position: Int, bean: T): Int = 0

    abstract fun createItemHolder(context: Context, parent: ViewGroup, viewType: Int): RobotRecycleHolder<T>
}
