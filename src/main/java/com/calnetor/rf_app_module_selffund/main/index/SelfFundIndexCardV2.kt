/*
 * Shows a card with three market index items that cycle in a ViewFlipper, plus two shortcut
 * entries whose targets depend on login state. Once the view is inflated, onViewCreated binds the
 * views and then observes index data from an activity-scoped IndexMarketViewModel. Incoming lists
 * fill the three items, while missing data falls back to fixed names. Tapping any item only raises
 * a popup flag on that same view model.
 */
package com.calnetor.rf_app_module_selffund.main.index

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_cloud.user.User
import com.calnetor.iia.module_common.base.card.BaseStatusCardView
import com.calnetor.rf_app_module_selffund.R
import com.branenix.utils.NetworkUtil

class SelfFundIndexCardV2 : BaseStatusCardView {

    private var viewFlipper: ViewFlipper? = null
    private lateinit var item0: IndexMarketItemViewV2
    private lateinit var item1: IndexMarketItemViewV2
    private lateinit var item2: IndexMarketItemViewV2

    private var indexViewModel: IndexMarketViewModel? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    }
    override fun getLayout(): Int  = R.layout.rf_app_self_fund_main_index_v

    override fun onViewCreated(rootView: View?) {
        initView(rootView)

        // The ViewModel is scoped to the host activity, so other views in that activity share this
        // instance. The context must be a FragmentActivity, or the cast throws.
        indexViewModel = ViewModelProvider(context as FragmentActivity).get(IndexMarketViewModel::class.java)
        // A null or empty list shows the default names. A non-empty list shorter than three
        // reaches refreshUi, which leaves the items unchanged.
        indexViewModel?.indexCardData?.observe(context as FragmentActivity,{
            if (it != null && it.isNotEmpty()) {
                refreshUi(it)
            }else{
                setDefaultName()
            }
        })
    }

    private fun initView(rootView: View?) {
        if (rootView == null) return
        // Login is checked at click time, so a user who logs in later gets the other route.
        rootView.findViewById<LinearLayout>(R.id.self_fund_tv_yd_layout).setOnClickListener {
            if (User.isLogin()) {
                ARouter.getInstance().build("/rf_selffund/app_self_transaction_activity").navigation()
            } else {
                ARouter.getInstance().build("/dycloud/mobile/input").navigation()
            }
        }
        rootView.findViewById<TextView>(R.id.self_fund_tv_zx).setOnClickListener {
            if (User.isLogin()) {
                ARouter.getInstance().build("/rf_selffund/app_self_news_activity").navigation()
            } else {
                ARouter.getInstance().build("/dycloud/mobile/input").navigation()
            }
        }

        viewFlipper = rootView.findViewById(R.id.main_index_view_flipper)
        // Animations are set only when the flipper exists. Without it, start and stop quietly do
        // nothing.
        if (viewFlipper != null) {
            viewFlipper!!.setInAnimation(rootView.context, R.anim.anim_marquee_in)
            viewFlipper!!.setOutAnimation(rootView.context, R.anim.anim_marquee_out)
        }
        // These lateinit items are assigned only when rootView is non-null. refreshUi and
        // setDefaultName rely on them.
        item0 = rootView.findViewById(R.id.index_market_item_0)
        item0.setOnClickListener {
            showIndexMarketPop()
        }
        item1 = rootView.findViewById(R.id.index_market_item_1)
        item1.setOnClickListener {
            showIndexMarketPop()
        }
        item2 = rootView.findViewById(R.id.index_market_item_2)
        item2.setOnClickListener {
            showIndexMarketPop()
        }
        // Without a connection no data arrives, so show the default index names
        if (!NetworkUtil.isNetWorkConnected(rootView.context)) {
            setDefaultName()
        }
    }

    fun start() {
        viewFlipper?.startFlipping()
    }

    fun stop() {
        viewFlipper?.stopFlipping()
    }

    override fun destroy() {
    }

    private fun refreshUi(list: List<IndexMarketItemBean>?) {
        // Only the first three entries are shown. For example, a list of five shows entries 0 to
        // 2.
        if (list != null && list.size >= 3) {
            item0.setBean(list[0])
            item1.setBean(list[1])
            item2.setBean(list[2])
        }
    }

    private fun setDefaultName() {
        item0.setName("上证指数")
        item1.setName("深证成指")
        item2.setName("创业板指")
    }

    private fun showIndexMarketPop() {
        // The card displays no popup itself. It only sets the shared flag to true on each tap.
        indexViewModel?.isIndexPopShow?.value = true
    }

}
