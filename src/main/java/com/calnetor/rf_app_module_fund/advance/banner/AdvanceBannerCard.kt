/*
 * Shows a banner carousel fed by a shared AdvanceBannerViewModel. On creation it binds to the host
 * lifecycle, installs RfHomeBannerAdapter and observes bannerData. refreshUI turns each emission
 * into banner items for setBannerData. Clicking a banner routes its jump URL through ARouter and
 * records a tracking event.
 */
package com.calnetor.rf_app_module_fund.advance.banner

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.irobot.common.net.bean.CommonBannerBean
import com.calnetor.irobot.common.widget.RfBannerView
import com.calnetor.rf_app_module_fund.CombTrackUtils
import com.calnetor.rf_app_module_fund.R
import com.youth.banner.adapter.BannerAdapter

class AdvanceBannerCard(
    context: Context,
    attrs: AttributeSet?
) : RfBannerView(context, attrs) {

    private val rfHomeBannerAdapterDatas = mutableListOf<RfBannerItemData>()
    private var viewModel: AdvanceBannerViewModel? = null

    init {
        // The context must be both a LifecycleOwner and a ViewModelStoreOwner, such as an
        // activity. Otherwise these casts throw ClassCastException while the view is constructed.
        val owner = (context as LifecycleOwner)
        addBannerLifecycleObserver(owner)
            .setAdapter(RfHomeBannerAdapter(rfHomeBannerAdapterDatas))

        // ViewModelProvider returns the same instance for the same store owner, so this card
        // shares banner data with anything else using that owner's AdvanceBannerViewModel.
        viewModel = ViewModelProvider(context as ViewModelStoreOwner)
            .get(AdvanceBannerViewModel::class.java)
        viewModel?.bannerData?.observe(owner, Observer { bean ->
            refreshUI(bean)
        })
    }

    private fun refreshUI(bean: CommonBannerBean?) {
        // A null bean or list yields an empty list, and banner types other than COMMON, PRODUCT
        // and COUNTDOWN are dropped.
        val list = mutableListOf<RfBannerItemData>()
        bean?.bannerShowItemList?.forEach {
            when {
                it.bannerType == "COMMON"
                        || it.bannerType == "PRODUCT" -> {
                    list.add(
                        RfBannerItemData(
                            it.jumpUrl,
                            it.imageUrl,
                            true,
                            false,
                            obj = it
                        )
                    )
                }
                // Countdown entries carry no image URL and set the fourth flag, unlike COMMON and
                // PRODUCT entries.
                it.bannerType == "COUNTDOWN" -> {
                    list.add(
                        RfBannerItemData(
                            it.jumpUrl,
                            "",
                            true,
                            true,
                            obj = it
                        )
                    )
                }
            }
        }

        setBannerData(list)
    }


    class RfHomeBannerAdapter(datas: List<RfBannerItemData>) :
        BannerAdapter<RfBannerItemData, AdvanceBannerHolder>(datas) {
        override fun onCreateHolder(group: ViewGroup?, i: Int): AdvanceBannerHolder {
            // View type 1 from getItemViewType selects the countdown layout; any other type gets
            // the plain layout.
            val view = if (i == 1) {
                LayoutInflater
                    .from(group?.context)
                    .inflate(R.layout.rf_self_v2_banner_countdown_item, group, false)
            } else {
                LayoutInflater
                    .from(group?.context)
                    .inflate(R.layout.rf_self_v2_banner_item, group, false)
            }
            view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            return AdvanceBannerHolder(view)
        }

        override fun getItemViewType(position: Int): Int {
            // getRealPosition maps the carousel position, which can exceed the data size when
            // looping, back to a data index before isCOUNTDOWN is checked.
            return if (getData(getRealPosition(position)).isCOUNTDOWN) {
                1
            } else {
                0
            }
        }

        override fun onBindView(
            holder: AdvanceBannerHolder?,
            data: RfBannerItemData?,
            position: Int,
            size: Int
        ) {
            // Clicks with no data or an empty jump URL do nothing. Otherwise navigation runs
            // before tracking, so a failing parse or route skips the tracking call and is only
            // printed.
            holder?.itemView?.setOnClickListener {
                try {
                    if (data != null
                        && !data.jumpUrl.isNullOrEmpty()
                    ) {
                        ARouter.getInstance().build(Uri.parse(data.jumpUrl))
                            .navigation()
                        CombTrackUtils.trackAdvanceBannerClick(data.jumpUrl ?: "")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            holder?.setContent(holder?.itemView?.context, data)
        }

    }

}
