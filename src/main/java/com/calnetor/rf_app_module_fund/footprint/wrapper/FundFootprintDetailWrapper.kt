/*
 * Shows a paged list of fund footprint rows mixed with type-1 time-header rows in a recycler
 * wrapper. setList counts only the non-header rows to decide whether everything is loaded. It
 * writes that flag into the shared FundFootprintDivider and switches load-more off before passing
 * the list to the superclass. The scroll listener gets the pinned header at R.id.time, a position
 * check built on isShowTop and a callback that writes an item's time into that header. Holders are
 * picked by the bean's type: time rows for 1, and fund rows whose name opens the detail route and
 * whose select icon goes through the login callback.
 */
package com.calnetor.rf_app_module_fund.footprint.wrapper

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_cloud.user.User
import com.calnetor.irobot.common.manager.click.RfLoginCallBack
import com.calnetor.irobot.common.fund.SelfFundManager
import com.calnetor.irobot.common.net.bean.FundFootprintBean
import com.calnetor.irobot.common.widget.recyclerview.SuckTheTopNoMoveScrollListener
import com.calnetor.irobot.common.widget.refresh.RobotRecyclerWrapper
import com.calnetor.irobot.common.widget.refresh.holder.RobotRecycleHolder
import com.calnetor.rf_app_module_fund.R
import com.calnetor.rf_app_module_fund.databinding.RfFundFootpointDetailItemBinding
import com.calnetor.rf_app_module_fund.footprint.mode.FundFootPointDetailViewModel

class FundFootprintDetailWrapper(context: Context, rootView: View, val viewModel: FundFootPointDetailViewModel) :
    RobotRecyclerWrapper<FundFootprintBean>(context, rootView, viewModel) {

    private var heardTime: ViewGroup = rootView.findViewById(R.id.time)
    /**
     * The position check is true only when the list holds that index, the row there is a type-1
     * header and the listener's offsetY is non-zero. The callback shows the item's timeFormat, or
     * "--" when the item or its time is null.
     */
    private val listener =
        SuckTheTopNoMoveScrollListener(
            this.getList(),
            this.heardTime,
            { position -> getList()?.let { it.isNotEmpty() && it.size > position && isShowTop(position) } ?: false },
            {  heardTime.findViewById<TextView>(R.id.tv_time).text =  it?.timeFormat ?: "--"}
        )

    /**
     * Shared with setList, which writes isLoadAll into it so the divider reserves the footer gap
     * and draws the end hint.
     */
    val fundFootprintDivider = FundFootprintDivider()
    init {
        recyclerView?.addOnScrollListener(listener)
        recyclerView?.addItemDecoration(fundFootprintDivider)
    }


    /**
     * The bean's type is used directly as the view type, so createItemHolder receives 1 for time
     * headers.
     */
    override fun getItemViewType(position: Int, bean: FundFootprintBean) = bean.type

    private fun isShowTop(position: Int): Boolean {
        // get throws for an index past the end, so callers check the size first, as the listener's
        // position check does.
        val type = getList()?.get(position)?.type ?: 0
        return type == 1 && listener.offsetY != 0
    }

    override fun setList(newList: MutableList<FundFootprintBean>) {
        val newData = newList.filter { it.type != 1 }
        val allData =
            getList()?.filter { it.type != 1 } ?: emptyList()
        // Type-1 rows are time headers, so only fund rows are counted. On a later page the count
        // is the growth over the current list: 40 rows before and 65 after gives 25, under 30, so
        // everything has loaded. A rebuild of the same rows adds nothing and keeps the current state,
        // unless an empty page has just marked the view model fully loaded.
        val grown = newData.size - allData.size
        // On the first page, or when nothing is loaded yet, only the new page is measured: 12 fund
        // rows is under 30, so the list counts as fully loaded.
        val isLoadAll = if (allData.isNotEmpty() && viewModel.curPage != 1) {
            if (grown == 0) fundFootprintDivider.isLoadAll || viewModel.isAllLoaded() else grown < 30
        } else newData.size < 30
        fundFootprintDivider.isLoadAll = isLoadAll
        // Load-more stays enabled only while the list is judged incomplete.
        setEnableLoadMore(!isLoadAll)
        super.setList(newList)
    }

    override fun createItemHolder(
        context: Context,
        vg: ViewGroup,
        viewType: Int
    ): RobotRecycleHolder<FundFootprintBean> {
        // A tap on a fund name first passes the bean to switch2First, then opens /rf_fund/detail
        // with the code as "fundCode".
        val callback : (FundFootprintBean)-> Unit = { bean->
            viewModel.switch2First(bean)
            ARouter.getInstance().build("/rf_fund/detail")
                .withString("fundCode", bean.fundCode)
                .navigation()
        }
        // Any view type other than 1, including 0, gets a fund row.
        return if (viewType == 1) return HeardHolder(vg) else Holder(vg, callback)
    }


    inner class Holder(vg: ViewGroup, val callbacks: (FundFootprintBean) -> Unit) :
        RobotRecycleHolder<FundFootprintBean>(vg, R.layout.rf_fund_footpoint_detail_item) {

        private val bind = RfFundFootpointDetailItemBinding.bind(rootView)

        override fun setContent(t: FundFootprintBean, position: Int) {
            // Code and name are separated by spaces around a tab, and each is replaced by "--"
            // when null.
            bind.tvFundName.text = "${t.fundCode ?: "--"} \t ${t.fundName ?: "--"}"
            bind.imgSelect.isSelected = t.isSelect
            bind.imgSelect.setOnClickListener {
                // Rows without a fund code ignore the tap.
                t.fundCode?.let { code ->
                    val login = User.isLogin()
                    RfLoginCallBack.setLoginListener {
                        if (login) {
                            // The result is stored on the bean, and only this row is rebound, by
                            // the position it was bound with.
                            SelfFundManager.doAddSelfFund(code) {
                                t.isSelect = it
                                this@FundFootprintDetailWrapper.recyclerView?.adapter?.notifyItemChanged(position)
                            }
                        } else {
                            // For a user who was logged out at tap time, the view model's
                            // refrushSelect runs instead, and this bean is left unchanged.
                            viewModel.refrushSelect()
                        }
                    }
                }
            }
            bind.tvFundName.setOnClickListener {
                callbacks.invoke(t)
            }
        }
    }

    private inner class HeardHolder(vp : ViewGroup) : RobotRecycleHolder<FundFootprintBean>(vp, R.layout.rf_fund_footpoint_detail_time_item) {
        override fun setContent(t: FundFootprintBean, position: Int) {
            // Header rows show timeFormat as it is, with no "--" fallback, unlike the pinned
            // header.
            rootView.findViewById<TextView>(R.id.tv_time).text = t.timeFormat
        }

    }
}
