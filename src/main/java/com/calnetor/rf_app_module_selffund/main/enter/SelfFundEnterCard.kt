/*
 * A status card that, once its view is created, attaches click handlers to five text views in its
 * layout. Two of them check the login state on each tap: a logged-in user is routed through
 * ARouter to a transaction or news screen, and anyone else to the mobile input route. The forward
 * view shows a toast.
 */
package com.calnetor.rf_app_module_selffund.main.enter

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_cloud.user.User
import com.calnetor.common_utils.toast.DyToast
import com.calnetor.iia.module_common.base.card.BaseStatusCardView
import com.calnetor.rf_app_module_selffund.R

class SelfFundEnterCard(context: Context, attrs: AttributeSet?) : BaseStatusCardView(context, attrs) {

    /**
     * The ids looked up in onViewCreated must exist in this layout, because calling
     * setOnClickListener on a missing view's null result throws.
     */
    override fun getLayout(): Int {
        return R.layout.rf_app_self_fund_main_enter_v
    }

    override fun onViewCreated(view: View?) {
        findViewById<AppCompatTextView>(R.id.self_fund_tv_ph).setOnClickListener {
            //持仓
        }
        // Login is checked when the view is tapped, not when the listener is set, so a login or
        // logout after the card was created still takes effect.
        findViewById<AppCompatTextView>(R.id.self_fund_tv_yd).setOnClickListener {
            //交易
            if (User.isLogin()) {
                ARouter.getInstance().build("/rf_selffund/app_self_transaction_activity").navigation()
            } else {
                // Logged-out taps on this view and the news view both go to the same input route.
                ARouter.getInstance().build("/dycloud/mobile/input").navigation()
            }
        }
        findViewById<AppCompatTextView>(R.id.self_fund_tv_zx).setOnClickListener {
            //资讯
            if (User.isLogin()) {
                ARouter.getInstance().build("/rf_selffund/app_self_news_activity").navigation()
            } else {
                ARouter.getInstance().build("/dycloud/mobile/input").navigation()
            }
        }
        findViewById<AppCompatTextView>(R.id.self_fund_tv_dr).setOnClickListener {
            //定投
        }
        findViewById<AppCompatTextView>(R.id.self_fund_tv_forward).setOnClickListener {
            DyToast.toast("敬请期待")
        }
    }

    override fun destroy() {}
}
