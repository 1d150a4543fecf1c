/*
 * Shows home-page banners in a carousel driven by a shared HomeBannerViewModel. Construction ties
 * the view to the hosting context's lifecycle, installs the nested adapter and observes
 * bannerData. Each emission goes through refreshUI, which filters and maps items into
 * RfBannerItemData for setBannerData. The adapter then picks a countdown or plain layout per item
 * and routes taps through ARouter. The context must be both a LifecycleOwner and a
 * ViewModelStoreOwner, or the casts in init throw.
 */
package com.calnetor.rf_app_module_home.v2.banner

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.irobot.common.widget.RfBannerView
import com.calnetor.rf_app_module_home.HomeTrackUtils
import com.calnetor.rf_app_module_home.R
import com.calnetor.rf_app_module_home.v2.common.bean.HomeBannerBean
import com.youth.banner.adapter.BannerAdapter

@SuppressLint("SetTextI18n")
class HomeBannerCard(
    context: Context,
    attrs: AttributeSet?,
) : RfBannerView(context, attrs) {
    private var viewModel: HomeBannerViewModel? = null

    /**
     * List handed to the adapter at construction. refreshUI never edits it; it builds a fresh list
     * and passes that to setBannerData instead.
     */
    private val rfHomeBannerAdapterDatas = mutableListOf<RfBannerItemData>()

    init {
        addBannerLifecycleObserver(context as LifecycleOwner)
            .setAdapter(RfHomeBannerAdapter(rfHomeBannerAdapterDatas))

        // Taken from the context's store, so HomeBannerHolder instances whose context is the same
        // owner get this same instance and its timeChange ticks.
        viewModel =  ViewModelProvider(context as ViewModelStoreOwner).get(HomeBannerViewModel::class.java)
        viewModel?.bannerData?.observe(context as LifecycleOwner,{
            refreshUI(it)
        })
    }

    /**
     * A null bean or a null item list produces an empty list. Any bannerType other than COMMON,
     * PRODUCT or COUNTDOWN is dropped. The source item rides along as the last argument so
     * HomeBannerHolder can read it back from obj.
     */
    private fun refreshUI(it: HomeBannerBean?) {
        val list = mutableListOf<RfBannerItemData>()
        it?.bannerShowItemList?.forEach {
            when (it.bannerType) {
                "COMMON", "PRODUCT" -> {
                    list.add(
                        RfBannerItemData(
                            it.jumpUrl,
                            it.imageUrl,
                            true,
                            false,
                            it
                        )
                    )
                }
                "COUNTDOWN" -> {
                    // Countdown entries get an empty image URL and a true fourth flag, unlike the
                    // image entries built above.
                    list.add(RfBannerItemData(it.jumpUrl, "", true, true, it))
                }
                else -> {
                    // 不展示
                }
            }
        }
        setBannerData(list)
    }

    class RfHomeBannerAdapter(
        datas: MutableList<RfBannerItemData>
    ) : BannerAdapter<RfBannerItemData, HomeBannerHolder>(datas) {

        /**
         * viewType 1 comes from getItemViewType for countdown items. Either layout is then
         * stretched to fill the banner page.
         */
        override fun onCreateHolder(parent: ViewGroup?, viewType: Int): HomeBannerHolder {
            val view = if (viewType == 1) {
                LayoutInflater.from(parent?.context)
                    .inflate(R.layout.rf_home_v2_banner_countdown_item, parent, false)
            } else {
                LayoutInflater.from(parent?.context)
                    .inflate(R.layout.rf_home_v2_banner_item, parent, false)
            }

            return HomeBannerHolder(view).apply {
                itemView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
        }

        override fun getItemViewType(position: Int): Int {
            // The adapter position is mapped through getRealPosition before indexing the data, so
            // the layout follows the actual item.
            return if (getData(getRealPosition(position)).isCOUNTDOWN) 1 else 0
        }

        override fun onBindView(
            holder: HomeBannerHolder?,
            data: RfBannerItemData?,
            position: Int,
            size: Int
        ) {
            // The listener is reinstalled on every bind, so a reused view navigates with its
            // current data. An empty or null jumpUrl makes the tap do nothing. Tracking runs only
            // after navigation returns; an exception from parsing or routing skips it and is only
            // printed.
            holder?.itemView?.setOnClickListener {
                try {
                    if (!TextUtils.isEmpty(data?.jumpUrl)) {
                        ARouter.getInstance().build(
                            Uri.parse(data?.jumpUrl)
                        ).navigation()
                        HomeTrackUtils.trackHomeClickTotal("banner",data?.jumpUrl ?: "")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // The holder fills its fund and countdown views from data.obj.
            holder?.setContent(holder.itemView.context,data)
        }
    }
}
