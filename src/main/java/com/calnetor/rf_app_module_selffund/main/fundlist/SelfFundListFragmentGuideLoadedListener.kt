/*
 * It hides the guide container as soon as the Lottie animation's composition has finished loading.
 */
package com.calnetor.rf_app_module_selffund.main.fundlist

import android.view.View
import android.view.ViewGroup

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieOnCompositionLoadedListener
import com.growingio.android.sdk.autoburry.VdsAgent

internal class SelfFundListFragmentGuideLoadedListener(
    private val lottieView: LottieAnimationView,
    private val view: ViewGroup?
) : LottieOnCompositionLoadedListener {

    override fun onCompositionLoaded(composition: LottieComposition?) {
        // This drops every composition-loaded listener on the animation view, this one included,
        // so later loads do not run this again. A null container is skipped.
        lottieView.removeAllLottieOnCompositionLoadedListener()
        view?.let {
            it.visibility = View.GONE
            VdsAgent.onSetViewVisibility(it, View.GONE)
        }
    }
}
