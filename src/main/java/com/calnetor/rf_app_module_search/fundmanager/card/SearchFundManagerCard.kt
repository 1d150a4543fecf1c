/*
 * Shows the top fund manager in detail: a SearchFundManagerSimpleCard header in full-tag mode
 * above up to four SimpleFundItemCard rows for that manager's funds. The constructor inflates the
 * layout and prepares the fund rows once. setData then passes the Properties to the header and
 * fills the rows by index, hiding the fund container when there are no funds.
 */
package com.calnetor.rf_app_module_search.fundmanager.card

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.calnetor.irobot.common.fund.card.SimpleFundItemCard
import com.calnetor.rf_app_module_search.R
import com.calnetor.rf_app_module_search.common.bean.Properties

class SearchFundManagerCard : FrameLayout {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate(context, R.layout.rf_search_main_all_fund_manager_item_1, this)
        managerInfo = findViewById(R.id.fund_manager_info_card)

        // clearBottomLineMargin is applied to each fund row once at construction, so setData never
        // has to repeat it.
        fundInfo0 = findViewById<SimpleFundItemCard?>(R.id.card_fund_info_0)?.apply {
            clearBottomLineMargin()
        }

        fundInfo1 = findViewById<SimpleFundItemCard?>(R.id.card_fund_info_1)?.apply {
            clearBottomLineMargin()
        }

        fundInfo2 = findViewById<SimpleFundItemCard?>(R.id.card_fund_info_2)?.apply {
            clearBottomLineMargin()
        }

        fundInfo3 = findViewById<SimpleFundItemCard?>(R.id.card_fund_info_3)?.apply {
            clearBottomLineMargin()
        }

        fundContainer = findViewById(R.id.ll_funds_container)
    }

    private var managerInfo: SearchFundManagerSimpleCard? = null

    private var fundInfo0: SimpleFundItemCard? = null
    private var fundInfo1: SimpleFundItemCard? = null
    private var fundInfo2: SimpleFundItemCard? = null
    private var fundInfo3: SimpleFundItemCard? = null
    private var fundContainer: View? = null

    fun setData(data: Properties?) {
        // false selects the three separate tag views instead of the one-line summary, and a null
        // value hides the header row.
        managerInfo?.setData(data, false)

        // A null Properties or null managerFunds counts as empty and hides the container; the rows
        // keep their last data but are not visible.
        val funds = data?.managerFunds ?: emptyList()
        if (funds.isEmpty()) {
            fundContainer?.visibility = View.GONE
        } else {
            fundContainer?.visibility = View.VISIBLE
            // Rows beyond the list receive null, and funds past the fourth are ignored. For
            // example, with 2 funds, rows 0 and 1 are filled and rows 2 and 3 get null.
            val size = funds.size
            if (size > 0) {
                fundInfo0?.setData(funds[0])
            } else {
                fundInfo0?.setData(null)
            }
            if (size > 1) {
                fundInfo1?.setData(funds[1])
            } else {
                fundInfo1?.setData(null)
            }
            if (size > 2) {
                fundInfo2?.setData(funds[2])
            } else {
                fundInfo2?.setData(null)
            }
            if (size > 3) {
                fundInfo3?.setData(funds[3])
            } else {
                fundInfo3?.setData(null)
            }
        }
    }
}
