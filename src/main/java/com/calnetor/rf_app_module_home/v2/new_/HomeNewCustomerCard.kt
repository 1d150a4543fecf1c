/*
 * A FrameLayout shows a new-customer card: a two-column grid of icons, plus a guide section with a
 * title and a submit button. All of its state comes from LiveData in HomeNewCustomerCardViewModel,
 * which is observed with the hosting context as lifecycle owner. The init block adds the inflated
 * layout, then builds the grid and its click handling, and only then subscribes to the model. The
 * submit button routes by the model's guide jump type to a registration, bank-card binding or
 * risk-assessment page, and records a tracking event.
 */
package com.calnetor.rf_app_module_home.v2.new_

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_utils.sys.ScreenUtils
import com.calnetor.irobot.common.fundtrade.AppTradeRouterManager
import com.calnetor.irobot.common.fundtrade.ERfTradePageFlag
import com.calnetor.irobot.common.widget.XGridLineDivider
import com.calnetor.rf_app_module_home.HomeTrackUtils
import com.calnetor.rf_app_module_home.databinding.RfHomeNewCustomersCardBinding

class HomeNewCustomerCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    companion object {

        /**
         * Codes compared with model.getGuideJumpType() in the submit click handler; any other
         * value makes the click do nothing.
         */
        const val JUMP_TO_REGISTRY = 1
        const val JUMP_TO_BANK_CARD = 2
        const val JUMP_TO_ASSESSMENT = 3

    }

    /**
     * Inflated without a parent; the init block attaches it with addView.
     */
    private val binding: RfHomeNewCustomersCardBinding by lazy {
        RfHomeNewCustomersCardBinding.inflate(LayoutInflater.from(context))
    }

    private val lifecycleOwner: LifecycleOwner by lazy {
        // Throws ClassCastException if the view's context is not a LifecycleOwner.
        context as LifecycleOwner
    }

    private val model: HomeNewCustomerCardViewModel by lazy {
        // The model comes from the host's ViewModelStore, so other views in the same host get the
        // same instance.
        ViewModelProvider(context as ViewModelStoreOwner).get(HomeNewCustomerCardViewModel::class.java)
    }

    private lateinit var adapter: HomeNewCustomerAdapter
    /**
     * initView must run before initData, because the cardInfo observer uses the lateinit adapter.
     */
    init {
        addView(binding.root)
        initView()
        initData()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initData() {
        model.isNewCustom().observe(lifecycleOwner) {
            visibility = if (it) View.VISIBLE else View.GONE
        }


        model.showRegisterGuide.observe(lifecycleOwner) {
            // The group copies the card's visibility at the moment this value arrives, so it stays
            // hidden while the card is GONE.
            binding.groupGuide.visibility = if (it) this.visibility else View.GONE
        }

        model.showGuide.observe(lifecycleOwner) {
            binding.llGuide.visibility = if (it) this.visibility else View.GONE
        }

        model.buttonGuide.observe(lifecycleOwner) {
            binding.tvGuideSubmit.text = it
        }

        model.titleGuide.observe(lifecycleOwner) {
            binding.tvGuideTitle.text = it
        }

        model.cardInfo.observe(lifecycleOwner) {
            // The whole data list is replaced, so a full refresh is used instead of per-item
            // notifications.
            adapter.setDataList(it)
            adapter.notifyDataSetChanged()
        }

    }

    private fun initView() {
        // Seeded with a copy of the current cards, or an empty list; later lists arrive through
        // the cardInfo observer.
        adapter = HomeNewCustomerAdapter(context, model.cardInfo.value?.toMutableList() ?: mutableListOf())
        // The item is looked up in the model's current list. A null or empty jumpUrl ignores the
        // click. The tracked index is 1-based, so pos 0 is logged as 1.
        adapter.setOnItemClickListener { _, pos ->
            model.cardInfo.value?.get(pos)?.jumpUrl?.takeIf { it.isNotEmpty() }?.let { url ->
                ARouter.getInstance().build(Uri.parse(url)).navigation()
                HomeTrackUtils.trackHomeNewIconClick(pos + 1, url)
            }
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2).apply {
            orientation = RecyclerView.VERTICAL
        }

        // Transparent 12dp gaps between cells in both directions.
        binding.recyclerView.addItemDecoration(XGridLineDivider()
            .setDividerColor(Color.TRANSPARENT)
            .setDividerWidth(ScreenUtils.dp2px(12f))
            .setDividerHeight(ScreenUtils.dp2px(12f))
            .hideLast(false))

        binding.tvGuideSubmit.setOnClickListener {
            when (model.getGuideJumpType()) {
                JUMP_TO_REGISTRY -> {
                    ARouter.getInstance().build("/dycloud/mobile/input").navigation()
                    // Each branch navigates first, then logs its fixed label.
                    HomeTrackUtils.trackHomeNewClick("注册")

                }
                JUMP_TO_BANK_CARD -> {
                    AppTradeRouterManager.INSTANCE.goPage(ERfTradePageFlag.BIND_BANK, "", "")
                    HomeTrackUtils.trackHomeNewClick("绑卡")
                }
                JUMP_TO_ASSESSMENT -> {
                    AppTradeRouterManager.INSTANCE.goPage(ERfTradePageFlag.RISK_ASSESSMENT, "", "")
                    HomeTrackUtils.trackHomeNewClick("风险测评")
                }
            }
        }
    }

}
