/*
 * Binds each fund row: name, code, net value and a colored, signed daily change. It also attaches
 * a long-press menu with a single delete entry. Delete calls SelfFundManager.removeSelfFund off
 * the main thread, then returns to the main thread. On success it drops the item from dataList and
 * refreshes the list, and on failure it shows a toast. When the last fund is removed it posts a
 * SelfFundRemoveEvent on the default EventBus, so other screens can react to the now-empty list.
 */
package com.calnetor.rf_app_module_selffund.main.fundlist.adpter

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.calnetor.irobot.common.fund.SelfFundManager
import com.calnetor.irr.rrp_api.fund.bean.FundMktBean
import com.calnetor.rf_app_module_selffund.R
import com.calnetor.rf_app_module_selffund.main.fundlist.event.SelfFundRemoveEvent
import com.calnetor.common_utils.toast.DyToast
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnSelectListener
import com.branenix.adapter.recyclerview.CommonAdapter
import com.branenix.adapter.recyclerview.base.ViewHolder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.simple.eventbus.EventBus

class SelfFundFundAdapter(
    context: Context,
    data: List<FundMktBean>,
    layoutId: Int
) : CommonAdapter<FundMktBean>(context, data, layoutId) {


    /**
     * Resolved on first use; every removal in the long-press menu goes through it.
     */
    private val iSelf by lazy { SelfFundManager }

    /**
     * Runs for each bound row, so it builds a new popup builder and replaces the long-click
     * listener every time a view is recycled.
     */
    override fun convertView(holder: ViewHolder, item: FundMktBean, position: Int) {
        holder.setText(R.id.item_sf_fund_name, item.fundName)
        holder.setText(R.id.item_sf_fund_code, item.fundCode)
        holder.setText(R.id.item_self_jz, item.latestNetValue.toString())
        val percentTV = holder.getView<View>(R.id.item_self_jz_percent) as TextView
        val addStr: String
        // The sign and color come from latestIncreaseValue: 1.25 shows "+1.25%" in red, -0.5 shows
        // "-0.5%" in green (the minus comes from toString), and 0.0 shows "0.0%" in grey.
        if (item.latestIncreaseValue > 0.0) {
            percentTV.setTextColor(ContextCompat.getColor(mContext, R.color.rf_app_self_fund_red))
            addStr = "+"
        } else {
            if (item.latestIncreaseValue < 0.0) {
                percentTV.setTextColor(ContextCompat.getColor(mContext, R.color.rf_app_self_fund_green))
            } else {
                percentTV.setTextColor(ContextCompat.getColor(mContext, R.color.rf_app_self_fund_grey))
            }
            addStr = ""
        }
        percentTV.text = addStr + item.latestIncreaseValue.toString() + "%"


        // The popup is anchored to the row's content layout, so the menu opens next to the pressed
        // row.
        val fundItem = holder.getView<LinearLayout>(R.id.item_sf_fund_content)
        val pop = XPopup.Builder(mContext)
        pop.watchView(fundItem)
        fundItem.setOnLongClickListener {
            val menuItems = arrayOf("删除")
            pop.asAttachList(menuItems, null,
                OnSelectListener { position, text ->
                    GlobalScope.launch(Dispatchers.IO){
                        // Runs on the IO dispatcher; a result above zero counts as success, while
                        // zero or a negative value takes the failure branch.
                        val resultId = iSelf.removeSelfFund(item.fundCode, "")
                        if (resultId > 0){
                            // The list and the adapter notification are changed on the main
                            // thread, which the RecyclerView adapter requires.
                            withContext(Dispatchers.Main){
                                dataList.remove(item)
                                notifyDataSetChanged()
                                // Checked after removal, so the event fires only when this delete
                                // emptied the list.
                                if (dataList.size == 0) {
                                    EventBus.getDefault().post(SelfFundRemoveEvent())
                                }
                                DyToast.toast("已删除自选")
                            }
                        }else {
                            withContext(Dispatchers.Main){
                                DyToast.toast("已删除失败")
                            }

                        }
                    }
                })
                .show()
            // Returning true consumes the long press, so a normal click does not also fire.
            true;
        }
    }

}
