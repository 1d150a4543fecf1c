/*
 * Mirrors the observed flag onto view's visibility. The Lottie animation starts on true only.
 */
package com.calnetor.rf_app_module_selffund.main.comblist

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.airbnb.lottie.LottieAnimationView

internal class SelfFundCombListFragmentGuideObserver(val view:ViewGroup?,val lottieView:LottieAnimationView?):Observer<Boolean> {
    override fun onChanged(b: Boolean) {
        view?.visibility = if (b){
            View.VISIBLE
        } else{
            View.GONE
        }
        // A false value hides the container but does not stop an animation that is already
        // playing.
        if (b){
            lottieView?.playAnimation()
        }
    }
}
