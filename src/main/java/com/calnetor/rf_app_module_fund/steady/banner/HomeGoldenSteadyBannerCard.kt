/*
 * Shows server-supplied banner items in an RfBannerView. On creation the view fetches its host's
 * HomeGoldenSteadyBannerViewModel and observes bannerData, and each change rebuilds the item list.
 * The nested adapter picks a countdown or plain layout for each item and sends clicks to the
 * item's jumpUrl.
 */
package com.calnetor.rf_app_module_fund.steady.banner

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.irobot.common.widget.RfBannerView
import com.calnetor.rf_app_module_fund.R
import com.calnetor.rf_app_module_fund.steady.trackSteadyBannerClick
import com.youth.banner.adapter.BannerAdapter

class HomeGoldenSteadyBannerCard @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    RfBannerView(context, attrs) {
    private val rfCombMainBannerAdapterDatas = mutableListOf<RfBannerItemData>()
    private var viewModel: HomeGoldenSteadyBannerViewModel? = null

    init {
        // The context must be both a LifecycleOwner and a ViewModelStoreOwner, such as an
        // activity; otherwise these casts throw ClassCastException and the view cannot be built.
        val ownerContext = context as LifecycleOwner
        addBannerLifecycleObserver(ownerContext).setAdapter(RfSteadyBannerAdapter(rfCombMainBannerAdapterDatas))
        // The ViewModel comes from the context's store, so every card in the same host shares one
        // instance and one bannerData.
        viewModel = ViewModelProvider(context as ViewModelStoreOwner).get(HomeGoldenSteadyBannerViewModel::class.java)
        viewModel?.run {
            bannerData.observe(ownerContext) {
                refreshUI(it)
            }
        }
    }


    private fun refreshUI(steadyBannerBean: SteadyBannerBean?) {
        val tmpList = mutableListOf<RfBannerItemData>()
        // A null bean or list gives an empty list, and items with a null or unhandled bannerType
        // are dropped, so COMMON, X, COUNTDOWN gives two entries.
        steadyBannerBean?.bannerShowItemList?.forEach { item ->
            when (item.bannerType) {
                "COUNTDOWN" -> {
                    // Countdown items get an empty image URL and true as the fourth argument; the
                    // other types pass their imageUrl and false.
                    tmpList.add(RfBannerItemData(item.jumpUrl, "", true, true, item))
                }

                "COMMON", "PRODUCT", "FIX_INCOME_A" -> {
                    tmpList.add(RfBannerItemData(item.jumpUrl, item.imageUrl, true, false, item))
                }
            }
        }
        setBannerData(tmpList)
    }


    class RfSteadyBannerAdapter(data: List<RfBannerItemData>) :
        BannerAdapter<RfBannerItemData, SteadyBannerHolder>(data) {
        override fun onCreateHolder(parent: ViewGroup?, viewType: Int): SteadyBannerHolder {
            // getItemViewType returns 1 only for countdown items; every other value gets the
            // ordinary layout.
            val itemView = when (viewType) {
                1 -> { // 倒计时
                    LayoutInflater.from(parent?.context)
                        .inflate(R.layout.rf_home_v2_banner_countdown_item, parent, false)
                }
                else -> {
                    LayoutInflater.from(parent?.context)
                        .inflate(R.layout.rf_home_v2_steady_banner_item, parent, false)
                }
            }
            // -1 is MATCH_PARENT, so each page fills the banner in both directions.
            itemView.layoutParams = ViewGroup.LayoutParams(-1, -1)
            return SteadyBannerHolder(itemView)
        }

        override fun getItemViewType(position: Int): Int {
            val realPosition = getRealPosition(position)
            return if (getData(realPosition).isCOUNTDOWN) {
                1
            } else {
                0
            }
        }

        override fun onBindView(
            holder: SteadyBannerHolder?,
            data: RfBannerItemData?,
            position: Int,
            size: Int
        ) {
            // Each bind replaces the listener, so a recycled view always opens its current item's
            // link.
            holder?.itemView?.setOnClickListener {
                try {
                    if (data != null) {
                        if (data.jumpUrl.isNullOrEmpty().not()) {
                            // Tracking runs only if navigation returns without throwing; any
                            // exception is caught and printed, and an empty or null jumpUrl does
                            // nothing.
                            ARouter.getInstance().build(Uri.parse(data.jumpUrl)).navigation()
                            trackSteadyBannerClick(data.jumpUrl ?: "")
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            holder?.setContent(holder.itemView.context, data)
        }
    }
}
