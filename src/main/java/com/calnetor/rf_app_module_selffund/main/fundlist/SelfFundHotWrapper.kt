/*
 * Binds three recommended-fund rows to the SelfFundListViewModel owned by the context. The rows
 * are filled from recommendList, and the container is shown or hidden from isShowRecommendList.
 * Tapping a row opens the fund detail route. Tapping its add button checks whether the fund is
 * already self-selected and, if not, adds it. It then shows a toast with the result and queries
 * again to set the button. The context must be both a ViewModelStoreOwner and a LifecycleOwner,
 * otherwise the casts in init throw.
 */
package com.calnetor.rf_app_module_selffund.main.fundlist

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_utils.Utils
import com.calnetor.common_utils.toast.DyToast
import com.calnetor.irr.rrp_api.fund.bean.FundRecommendBean
import com.calnetor.rf_app_module_selffund.R

class SelfFundHotWrapper(context: Context, v: View?) {

    /**
     * This is null when v is null or lacks the id. The holders then get null roots, and every view
     * update becomes a no-op through safe calls.
     */
    private val container: View?
    private val holder0: HotHolder
    private val holder1: HotHolder
    private val holder2: HotHolder

    var viewModel: SelfFundListViewModel? = null

    init {
        container = v?.findViewById(R.id.ll_self_fund_no_list_hot_list)
        holder0 = HotHolder(container?.findViewById(R.id.ll_fund_hot_item_0))
        holder1 = HotHolder(container?.findViewById(R.id.ll_fund_hot_item_1))
        holder2 = HotHolder(container?.findViewById(R.id.ll_fund_hot_item_2))
        // The provider returns the same instance to anything else using this owner, so the list
        // data and add actions are shared with it.
        viewModel = ViewModelProvider(context as ViewModelStoreOwner).get(SelfFundListViewModel::class.java)

        // A null list is mapped to an empty one, which refresh ignores, so the rows keep their
        // previous content.
        viewModel?.recommendList?.observe(context as LifecycleOwner, Observer {
            refresh(it ?: listOf())
        })

        viewModel?.isShowRecommendList?.observe(context as LifecycleOwner, Observer {
            setContainerVisible(it)
        })
    }


    private fun refresh(list: List<FundRecommendBean>?) {
        if (!list.isNullOrEmpty()) {
            // With fewer than three items no row is updated. For example, a list of two leaves all
            // three rows as they were. With three or more, only the first three are shown.
            if(list.size >= 3){
                holder0.setContent(list[0]);
                holder1.setContent(list[1]);
                holder2.setContent(list[2]);
            }
        }
    }

    private fun setContainerVisible(visible: Boolean) {
        if (visible) {
            container?.visibility = View.VISIBLE
        } else {
            container?.visibility = View.GONE
        }
    }

    fun inVisible() {

    }

    /**
     * An inner class, so each row can reach the outer viewModel.
     */
    inner class HotHolder(private val rootView: View?) {
        val btnAdd: TextView?
        private val tvCombName: TextView?
        private val tvCombPercent: TextView?
        private val itemTvZd: TextView?


        private var data: FundRecommendBean? = null

        init {
            tvCombName = rootView?.findViewById(R.id.sf_item_tv_name)
            tvCombPercent = rootView?.findViewById(R.id.sf_item_zd_percen)
            btnAdd = rootView?.findViewById(R.id.sf_item_add)
            itemTvZd = rootView?.findViewById(R.id.sf_item_zd)
            // Until setContent has stored a bean, data is null and a tap does nothing.
            rootView?.setOnClickListener(View.OnClickListener {
                data?.let {
                    ARouter.getInstance().build("/rf_fund/detail")
                        .withString("fundCode", it.fundCode)
                        .navigation()
                }
            })
            // If the fund is already self-selected, the tap has no effect and shows no toast.
            btnAdd?.setOnClickListener {
                data?.let { bean ->
                    viewModel?.isSelfFund(bean.fundCode) { isSelf ->
                        if (!isSelf) {
                            // The callback receives whether the add succeeded, and this only picks
                            // which toast is shown.
                            viewModel?.addFund(bean.fundCode) {
                                if (it) {
                                    DyToast.toast(Utils.getContext()?.getString(R.string.add_self))
                                } else {
                                    DyToast.toast(Utils.getContext()?.getString(R.string.add_self_fail))
                                }
                                // The button state comes from a fresh query rather than the add
                                // result, so it matches the real state even after a failed add.
                                viewModel?.isSelfFund(bean.fundCode) { isSelf ->
                                    btnAdd?.isSelected = isSelf
                                    btnAdd?.text = if (isSelf) "已添加" else "+自选"
                                    btnAdd?.visibility = View.VISIBLE
                                }
                            }
                        }
                    }

                }
            }

        }

        @SuppressLint("SetTextI18n")
        fun setContent(bean: FundRecommendBean) {
            rootView?.visibility = View.VISIBLE
            data = bean
            tvCombName?.text = bean.fundName
            // When yearlyChg is null, the cumulative return string is shown instead of the yearly
            // figure, and the label text is switched to match.
            if (bean.yearlyChg == null) {
                tvCombPercent?.text = bean.accumulateTotalReturnStr
                itemTvZd?.text = "成立以来收益率"
            } else {
                tvCombPercent?.text = bean.yearlyChgStr
                itemTvZd?.text = "近一年涨跌幅"
            }
            // The button stays in whatever state it was in until the asynchronous isSelfFund
            // callback sets its selected flag, text and visibility.
            btnAdd?.let { add ->
                viewModel?.isSelfFund(bean.fundCode) { isSelf ->
                    add.isSelected = isSelf
                    add.text = if (isSelf) "已添加" else "+自选"
                    add.visibility = View.VISIBLE
                }
            }
        }
    }
}
