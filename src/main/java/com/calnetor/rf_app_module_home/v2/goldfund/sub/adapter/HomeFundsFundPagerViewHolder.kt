/*
 * Holds one golden-fund card view; bindData passes the bean to the card when it implements
 * IHomeGoldenFundContentChangeListener.
 */
package com.calnetor.rf_app_module_home.v2.goldfund.sub.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.calnetor.rf_app_module_home.v2.goldfund.inter.IHomeGoldenFundContentChangeListener
import com.calnetor.rf_app_module_home.v2.goldfund.sub.bean.HomeThemeRecFundBean

class HomeFundsFundPagerViewHolder(view: View) : RecyclerView.ViewHolder(view){

    fun bindData(homeThemeRecFund: HomeThemeRecFundBean, position: Int) {
        // Views that do not implement the interface are left unbound.
        if (itemView is IHomeGoldenFundContentChangeListener) {
            (itemView as IHomeGoldenFundContentChangeListener).setContent(homeThemeRecFund)
        }
    }

}
