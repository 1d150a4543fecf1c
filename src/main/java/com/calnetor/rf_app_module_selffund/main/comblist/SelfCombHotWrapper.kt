/*
 * Fills a header block with three recommended combinations from a SelfCombListViewModel obtained
 * through the hosting context's ViewModelStore. The constructor wires two LiveData observers. The
 * recommendation list feeds the three HotHolder rows in order, and a boolean flag shows or removes
 * the whole block. Each row keeps the bean it last displayed, so its click handlers can open the
 * detail route or add that entry through the same view model.
 */
package com.calnetor.rf_app_module_selffund.main.comblist

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_utils.toast.DyToast
import com.calnetor.irr.rrp_api.fund.bean.CombRecommendBean
import com.calnetor.rf_app_module_selffund.R

class SelfCombHotWrapper(context: Context, mHeaderView: View?) {

    private var viewModel: SelfCombListViewModel? = null

    /**
     * Null when no header view is given. Every lookup below then yields null, and all UI updates
     * are skipped through safe calls.
     */
    private val container = mHeaderView?.findViewById<View>(R.id.ll_comb_no_list_hot_list)

    private val holder0 = HotHolder(container?.findViewById<View>(R.id.ll_comb_hot_item_0))
    private val holder1 = HotHolder(container?.findViewById<View>(R.id.ll_comb_hot_item_1))
    private val holder2 = HotHolder(container?.findViewById<View>(R.id.ll_comb_hot_item_2))

    init {
        // The context must implement both ViewModelStoreOwner and LifecycleOwner, or these casts
        // throw. Using that owner gives this wrapper the same view model instance as other code
        // scoped to it.
        viewModel = ViewModelProvider(context as ViewModelStoreOwner).get(SelfCombListViewModel::class.java)
        viewModel?.recommendList?.observe(context as LifecycleOwner, androidx.lifecycle.Observer { list ->
            refresh(list ?: emptyList())
        })

        viewModel?.isShowRecommendList?.observe(context as LifecycleOwner, androidx.lifecycle.Observer {
            setContainerVisible(it)
        })
    }

    private fun refresh(list: List<CombRecommendBean>?) {
        // A list of fewer than three items leaves all rows unchanged. For example, a list of two
        // keeps whatever was shown before instead of filling two rows.
        if (list.isNullOrEmpty() || list.size < 3) {
            return
        }
        holder0.setContent(list[0])
        holder1.setContent(list[1])
        holder2.setContent(list[2])
    }

    private fun setContainerVisible(visible: Boolean) {
        if (visible) {
            container?.visibility = View.VISIBLE
        } else {
            // GONE rather than INVISIBLE, so the block takes no space in the header.
            container?.visibility = View.GONE
        }
    }

    fun inVisible() {

    }

    /**
     * Inner so that the click handlers can reach the outer viewModel.
     */
    inner class HotHolder(private val rootView: View?) {

        private val tvCombName: TextView? = rootView?.findViewById(R.id.item_sf_fund_name)
        private val tvCombTime: TextView? = rootView?.findViewById(R.id.sf_item_run_time)
        private val tvCombPercent: TextView? = rootView?.findViewById(R.id.sf_item_comb_percen)
        val btnAdd: TextView? = rootView?.findViewById(R.id.sf_item_add)
        private val hotTypeIcon: TextView? = rootView?.findViewById(R.id.sf_item_iv)
        private val hotTvZd: TextView? = rootView?.findViewById(R.id.sf_item_zd)
        private var data: CombRecommendBean? = null

        init {
            rootView?.setOnClickListener {
                // Clicks before setContent do nothing, because data is still null.
                data?.let {
                    ARouter.getInstance().build("/comb/info")
                            .withString("combCode", it.scenarioId)
                            .navigation()
                }
            }
            btnAdd?.setOnClickListener {
                data?.let { bean ->
                    if (viewModel?.isSelfComb(bean.scenarioId) != true) {
                        // Reached when isSelfComb is not true. The callback's boolean is the add
                        // result and sets the button state, text and toast.
                        viewModel?.addComb(bean.scenarioId) {
                            val msg = if (it) "已添加自选" else "添加自选失败"
                            btnAdd.isSelected = it
                            btnAdd.text = if (it) "已添加" else "+自选"
                            btnAdd.visibility = View.VISIBLE
                            DyToast.toast(msg)
                        }
                    }
                }
            }
        }

        @SuppressLint("SetTextI18n")
        fun setContent(bean: CombRecommendBean) {
            data = bean
            rootView?.visibility = View.VISIBLE
            tvCombName?.text = bean.robowmName
            tvCombTime?.text = "已运行" + bean.runningDays + "天"
            // Checks the numeric one-year return but displays its string form. When it is null,
            // both caption and value switch to the accumulated total return.
            if(bean.latestYearAnnualReturn == null){
                hotTvZd?.text = "成立以来收益率"
                tvCombPercent?.text = bean.accumulateTotalReturnStr
            }else{
                hotTvZd?.text = "近一年收益率"
                tvCombPercent?.text = bean.latestYearAnnualReturnStr
            }

            // Read from the view model on each bind, so the button reflects current membership. A
            // missing view model counts as not added.
            btnAdd?.isSelected = viewModel?.isSelfComb(bean.scenarioId) ?: false
            btnAdd?.text = if (btnAdd?.isSelected == true) "已添加" else "+自选"
            btnAdd?.visibility = View.VISIBLE
            hotTypeIcon?.text = bean.scene

        }
    }
}
