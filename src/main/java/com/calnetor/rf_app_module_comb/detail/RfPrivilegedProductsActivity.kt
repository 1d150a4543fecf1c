/*
 * Shows the privileged-products list, loaded through RfPrivilegedProductsViewModel. onCreate wires
 * the back button and status view, observes the view model's product list and failure LiveData,
 * and starts the first load. Each list emission makes the RecyclerView visible, hides the loading
 * indicator and rebinds the adapter. Tapping a row routes to "/comb/info" with that row's
 * scenarioId as combCode. The status view's retry listener shows loading again and repeats the
 * request.
 */
package com.calnetor.rf_app_module_comb.detail

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_utils.view.statusbar.StatusBarUtils
import com.calnetor.iia.module_common.utils.StatusBarStyleUtils
import com.calnetor.irobot.common.base.BaseRfActivity
import com.calnetor.irobot.common.widget.statusview.RfStatusView
import com.calnetor.rf_app_module_comb.R
import com.branenix.adapter.recyclerview.MultiItemTypeAdapter
import com.branenix.utils.click.AntiShake

//特权产品
@Route(path = "/privilegedproducts/list")
class RfPrivilegedProductsActivity : BaseRfActivity() {
    /**
     * Resolved lazily on first access, which is the click-listener setup in onCreate after
     * super.onCreate.
     */
    private val backButton by lazy {
        findViewById<AppCompatImageView>(R.id.iv_back)
    }

    private var statusView: RfStatusView? = null
    private var privilegedList: RecyclerView? = null
    private var privilegedAdapter: PrivilegedProductsAdapter? = null

    override fun getContentLayoutRes(): Int {
        return R.layout.rf_app_privileged_products_activity
    }

    private var viewModel: RfPrivilegedProductsViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigns statusView, which the observers and the retry listener use through safe calls;
        // if it were still null, loading and failure updates would do nothing.
        initTitle()
        backButton.setOnClickListener { finish() }
        privilegedList = findViewById(R.id.privileged_recyclerview)

        // Scoped to this activity, so the view model and its last posted list survive recreation
        // and are redelivered to the new observer.
        viewModel = ViewModelProvider(this).get(RfPrivilegedProductsViewModel::class.java)
        viewModel?.privilegedProductsData?.observe(this, Observer { newList ->
            privilegedList?.visibility = View.VISIBLE
            statusView?.hideLoading()
            refreshUI(newList)
        })
        viewModel?.refreshPrivilegedProductsData()

        viewModel?.fail?.observe(this, Observer {
            statusView?.onNetFail(it)
        })

    }

    /**
     * Besides the retry hook, makes the status bar translucent with dark content and adds top
     * margin to the title bar so it clears the status bar.
     */
    private fun initTitle() {
        statusView = findViewById(R.id.privileged_products_status_view)
        statusView?.setRefreshStatusListener(View.OnClickListener {
            statusView?.showLoading()
            viewModel?.refreshPrivilegedProductsData()
        })
        StatusBarUtils.translucentStatusBar(this, true)
        StatusBarStyleUtils.autoViewMarginTop(findViewById(R.id.tl_tool_title_bar), false)
        StatusBarStyleUtils.setStatusBarStyleToDark(this)
    }


    /**
     * The first call builds the adapter from a mutable copy of data and attaches a vertical layout
     * manager. Later calls swap the list and redraw everything. The click listener is replaced on
     * every call so it captures the newest data; position indexes that list, e.g. tapping the
     * third row reads data[2].scenarioId.
     */
    private fun refreshUI(data: List<PrivilegedProductItem>) {
        if (privilegedAdapter == null) {
            privilegedAdapter = PrivilegedProductsAdapter(this, data.toMutableList())
            privilegedList?.adapter = privilegedAdapter
            privilegedList?.layoutManager = LinearLayoutManager(this)
        } else {
            privilegedAdapter?.setDataList(data)
            privilegedAdapter?.notifyDataSetChanged()
        }

        privilegedAdapter?.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // When AntiShake.check returns true for this view the tap is ignored and no
                // navigation happens.
                if (AntiShake.check(view)) {
                    return
                }

                val scenarioId = data[position].scenarioId
                ARouter.getInstance()
                    .build("/comb/info")
                    .withString("combCode", scenarioId)
                    .navigation()
            }
        })
    }
}
