/*
 * Shows the combination tab. It shares SelfCombListViewModel with its host activity, builds a
 * SelfCombHotWrapper on the inflated view, and drives a Lottie guide overlay. The guide is
 * requested only when the list is non-empty and the fragment is visible to the user. That check
 * reruns on each list change and each visibility change, and the view model's isShowGuide then
 * shows the group and plays the animation. Becoming visible or hidden is reported to the view
 * model, and hiding is also reported to the wrapper.
 */
package com.calnetor.rf_app_module_selffund.main.comblist

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieAnimationView
import com.calnetor.iia.module_common.base.BaseFragment
import com.calnetor.rf_app_module_selffund.R

/**
 * 组合tab
 */

class SelfFundCombListNewFragment : BaseFragment() {

    /**
     * Scoped to the activity, so other fragments of the same activity get this same instance.
     */
    private val viewModel: SelfCombListViewModel by lazy {
        ViewModelProvider(activity!!).get(SelfCombListViewModel::class.java)
    }
    private var hotWrapper: SelfCombHotWrapper? = null

    override fun getContentLayoutRes(): Int {
        return R.layout.rf_self_fund_main_comb_list_new_fragment
    }

    override fun onViewCreated(view: View?) {
        activity?.let {
            hotWrapper = SelfCombHotWrapper(it, view)

            viewModel.list.observe(viewLifecycleOwner) { checkGuide() }

            val guideView = view?.findViewById<LottieAnimationView>(R.id.guide_view)
            val guideGroup = view?.findViewById<ViewGroup>(R.id.guide_group)
            guideView?.addLottieOnCompositionLoadedListener {
                guideView.removeAllLottieOnCompositionLoadedListener()
                guideGroup?.visibility = View.GONE
            }

            viewModel.isShowGuide.observe(viewLifecycleOwner) {
                guideGroup?.visibility = if (it) View.VISIBLE else View.GONE
                if (it) {
                    guideView?.playAnimation()
                }
            }
        }
    }

    private fun checkGuide() {
        val count = viewModel.list.value?.size ?: 0
        viewModel.startShowGuide(count > 0 && isUserVisible)
    }

    override fun onVisible(isVisibleToUser: Boolean) {
        super.onVisible(isVisibleToUser)
        if (isVisibleToUser) {
            viewModel.visible()
        }
        checkGuide()
    }

    override fun onInvisible() {
        super.onInvisible()
        viewModel.inVisible()
        hotWrapper?.inVisible()
    }
}
