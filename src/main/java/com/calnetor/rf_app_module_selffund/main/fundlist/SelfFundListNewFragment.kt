/*
 * Drives a self-fund list page whose guide animation depends on view model state shared across the
 * activity. When the view is created, it builds the hot-section wrapper and observes headList and
 * isShowGuide. The visibility callbacks tell the view model when the page is shown or hidden, and
 * recheck whether the guide should start.
 */
package com.calnetor.rf_app_module_selffund.main.fundlist

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieAnimationView
import com.calnetor.iia.module_common.base.BaseFragment
import com.calnetor.rf_app_module_selffund.R

class SelfFundListNewFragment : BaseFragment() {

    private val viewModel: SelfFundListViewModel by lazy {
        // The view model is scoped to the activity, so other fragments in the same activity share
        // this instance and its LiveData.
        ViewModelProvider(requireActivity()).get(SelfFundListViewModel::class.java)
    }
    private var hotWrapper: SelfFundHotWrapper? = null

    override fun getContentLayoutRes(): Int = R.layout.rf_self_fund_main_fund_list_new_fragment

    override fun onViewCreated(rootView: View?) {
        // Without an activity nothing is wired up, and hotWrapper stays null.
        activity?.let { activity ->
            hotWrapper = SelfFundHotWrapper(activity, rootView)
            // This observer is bound to viewLifecycleOwner, so it is removed with this
            // fragment's view.
            viewModel.headList.observe(viewLifecycleOwner) { checkGuide() }

            val guideView = rootView?.findViewById<LottieAnimationView>(R.id.guide_view)
            val guideGroup = rootView?.findViewById<ViewGroup>(R.id.guide_group)
            // Hide the guide group once the animation composition has loaded
            guideView?.addLottieOnCompositionLoadedListener {
                // Clearing all listeners first means the group is hidden only on the first
                // composition load.
                guideView.removeAllLottieOnCompositionLoadedListener()
                guideGroup?.visibility = View.GONE
            }
            viewModel.isShowGuide.observe(viewLifecycleOwner) { isShow ->
                guideGroup?.isVisible = isShow
                if (isShow) {
                    guideView?.playAnimation()
                }
            }
        }
    }

    override fun onVisible(isVisible: Boolean) {
        super.onVisible(isVisible)
        // A false value does nothing here, because hiding is handled by onInvisible.
        if (isVisible) {
            viewModel.visible()
            checkGuide()
        }
    }

    private fun checkGuide() {
        // A null list and an empty list both count as zero items, so the guide is requested only
        // when at least one entry exists and the page is user-visible.
        val hasItems = (viewModel.headList.value?.size ?: 0) > 0
        viewModel.startShowGuide(hasItems && isUserVisible)
    }

    override fun onInvisible() {
        super.onInvisible()
        viewModel.inVisible()
        // hotWrapper is null if onViewCreated ran without an activity, so the call is skipped
        // then.
        hotWrapper?.inVisible()
    }

}
