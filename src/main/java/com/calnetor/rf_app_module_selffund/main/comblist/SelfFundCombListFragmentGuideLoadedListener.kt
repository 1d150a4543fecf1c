/*
 * When the composition loads, removes all composition-loaded listeners from lottieView and hides
 * view.
 */
package com.calnetor.rf_app_module_selffund.main.comblist

import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieOnCompositionLoadedListener

internal class SelfFundCombListFragmentGuideLoadedListener(val lottieView:LottieAnimationView,val view:ViewGroup?):LottieOnCompositionLoadedListener {
    override fun onCompositionLoaded(composition: LottieComposition?) {
        // This removes every listener, including any added elsewhere, so the callback runs once.
        lottieView.removeAllLottieOnCompositionLoadedListener()
        view?.visibility = View.GONE
    }
}
