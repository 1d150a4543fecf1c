/*
 * A banner view that, inside a FragmentActivity, observes the activity-scoped
 * CombMainBannerViewModel and rebuilds its items each time that LiveData changes. It shows itself
 * when data arrives and hides itself when the value is null. It never calls refresh itself, so
 * banners appear only after some other code triggers the view model.
 */
package com.calnetor.rf_app_module_comb.thinkfof.baner

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.calnetor.irobot.common.widget.RfBannerView
import com.calnetor.rf_app_module_comb.common.bean.CombBannerBean

class CombMainBannerCard : RfBannerView {

    /**
     * Casting the context to LifecycleOwner throws ClassCastException for any other context.
     * Property initializers run before this body, so the empty list given to the adapter already
     * exists.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        (context as LifecycleOwner)
            .let { owner ->
                addBannerLifecycleObserver(owner)
                    .setAdapter(RfBannerAdapter(rfcombMainBannerAdapterDatas))
                // Other LifecycleOwners get a working banner with no view model, so it stays
                // empty.
                if (context is FragmentActivity) {
                    // The provider is scoped to the activity, so every card in that activity
                    // shares one view model instance and one data stream.
                    viewModel = ViewModelProvider(context)
                        .get(CombMainBannerViewModel::class.java)
                    viewModel?.data?.observe(owner, Observer {
                        refreshBanner(it)
                    })
                }
            }
    }

    private var viewModel: CombMainBannerViewModel? = null

    private fun refreshBanner(data: CombBannerBean?) {
        // A null bean hides the whole card instead of showing an empty banner.
        if (data == null) {
            visibility = View.GONE
            return
        } else {
            visibility = View.VISIBLE
            // A null item list passes null to setBannerData. Otherwise a new list is built, and
            // the field given to the adapter is left untouched.
            val rfcombMainBannerAdapterDatas = data.bannerShowItemList
                ?.map {
                    RfBannerItemData(it.jumpUrl, it.imageUrl, true, false, it)
                }
            setBannerData(rfcombMainBannerAdapterDatas?.toMutableList())
        }
    }


    private val rfcombMainBannerAdapterDatas = mutableListOf<RfBannerItemData>()

}
