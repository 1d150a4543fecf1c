/*
 * It observes a Boolean flag. True shows the guide container and starts its Lottie animation.
 * False hides the container and leaves the animation alone.
 */
package com.calnetor.rf_app_module_selffund.main.fundlist

import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer

import com.airbnb.lottie.LottieAnimationView
import com.growingio.android.sdk.autoburry.VdsAgent

internal class SelfFundListFragmentGuideObserver<T>(
    private val view: ViewGroup?,
    private val lottieView: LottieAnimationView?
) : Observer<Boolean> {

    override fun onChanged(isSearching: Boolean) {
        view?.let {
            it.visibility = if (isSearching) View.VISIBLE else View.GONE
            // It reports the visibility just set to VdsAgent.
            VdsAgent.onSetViewVisibility(it, it.visibility)
        }
        if (isSearching) {
            lottieView?.playAnimation()
        }
    }
}
