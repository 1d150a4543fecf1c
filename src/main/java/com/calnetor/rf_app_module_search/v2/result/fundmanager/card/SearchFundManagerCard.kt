/*
 * Renders one fund manager in detail: a SearchFundManagerSimpleCard header in the three-tag mode
 * above a container holding up to four fund rows. Child views are looked up once in init, and
 * setData can be called again and again to refill them.
 */
package com.calnetor.rf_app_module_search.v2.result.fundmanager.card

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.calnetor.irobot.common.fund.card.SimpleFundItemCard
import com.calnetor.rf_app_module_search.R
import com.calnetor.rf_app_module_search.common.bean.Properties

/**
 * 基金经理结果卡片
 */
class SearchFundManagerCard(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs) {
    private var managerInfo: SearchFundManagerSimpleCard?
    private var fundInfo0: SimpleFundItemCard?
    private var fundInfo1: SimpleFundItemCard?
    private var fundInfo2: SimpleFundItemCard?
    private var fundInfo3: SimpleFundItemCard?
    private var fundContainer: View?

    init {
        inflate(context, R.layout.rf_search_main_all_fund_manager_item_1, this)
        managerInfo = findViewById(R.id.fund_manager_info_card)
        fundInfo0 = findViewById(R.id.card_fund_info_0)
        fundInfo0?.clearBottomLineMargin()
        fundInfo1 = findViewById(R.id.card_fund_info_1)
        fundInfo1?.clearBottomLineMargin()
        fundInfo2 = findViewById(R.id.card_fund_info_2)
        fundInfo2?.clearBottomLineMargin()
        fundInfo3 = findViewById(R.id.card_fund_info_3)
        fundInfo3?.clearBottomLineMargin()
        fundContainer = findViewById(R.id.ll_funds_container)
    }

    fun setData(properties: Properties?) {
        managerInfo?.setData(properties, false)
        // Null properties and a null managerFunds list are both treated as empty, which only hides
        // the container and leaves the rows with their earlier data.
        val funds = properties?.managerFunds ?: emptyList()
        if (funds.isEmpty()) {
            fundContainer?.visibility = GONE
        } else {
            fundContainer?.visibility = VISIBLE
            // Rows past the end of the list get null instead of keeping the previous call's funds,
            // e.g. 2 funds fill rows 0 and 1 and pass null to rows 2 and 3; funds after the fourth
            // are ignored.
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
