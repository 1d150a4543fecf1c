/*
 * Acts as a banner that, when its context is a FragmentActivity, observes the banner view model
 * that activity owns and rebuilds its slides from each value. A null value hides the card and any
 * other value shows it. The card never calls refresh itself, so it shows slides only after refresh
 * is called on that shared view model.
 */
package com.calnetor.rf_app_module_fund.thinkfof.baner

import android.content.Context
import android.util.AttributeSet

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider

import com.calnetor.irobot.common.widget.RfBannerView
import com.calnetor.rf_app_module_fund.common.bean.CombBannerBean

class CombMainBannerCard(context: Context, attrs: AttributeSet?) : RfBannerView(context, attrs) {

    private var viewModel: CombMainBannerViewModel? = null
    private var rfcombMainBannerAdapterDatas: MutableList<RfBannerView.RfBannerItemData> = ArrayList()

    init {
        // Throws ClassCastException if the context is not a LifecycleOwner.
        val lifecycleOwner = context as LifecycleOwner
        //设置动态banner适配器
        addBannerLifecycleObserver(lifecycleOwner).setAdapter(RfBannerView.RfBannerAdapter(rfcombMainBannerAdapterDatas))
        if (context is FragmentActivity) {
            // The view model is scoped to the activity, so every card in the same activity shares
            // one instance and its data.
            viewModel = ViewModelProvider(context).get(CombMainBannerViewModel::class.java)
            viewModel?.data?.observe(lifecycleOwner) {
                refreshBanner(it)
            }
        }
    }

    private fun refreshBanner(data: CombBannerBean?) {
        if (data != null) {
            this.visibility = VISIBLE
            // If the item list is null, null is passed on as the banner data.
            setBannerData(data.bannerShowItemList?.map {
                RfBannerItemData(
                    it.jumpUrl,
                    it.imageUrl,
                    true,
                    false,
                    it
                )
            }?.toMutableList())
        } else {
            this.visibility = GONE
        }
    }
}
