/*
 * Shows one of two child screens in the container, depending on login state. Both children are
 * added once and hidden, and then the loginState of the activity-scoped MineViewModel decides
 * which one is visible. When this fragment becomes visible, it forwards the change to the
 * logged-in child, records exposure and refreshes data.
 */
package com.calnetor.rf_app_module_mine.mine

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.calnetor.iia.module_common.base.BaseFragment
import com.calnetor.irobot.common.utils.StatusBarUtil
import com.calnetor.rf_app_module_mine.R
import com.calnetor.rf_app_module_mine.common.MineTrackHandler
import com.calnetor.rf_app_module_mine.mine.model.MineViewModel

class MineFragment : BaseFragment() {
    /**
     * Scoped to the activity, so both child fragments resolve this same MineViewModel instance and
     * its loginState.
     */
    private val model by lazy { ViewModelProvider(requireActivity()).get(MineViewModel::class.java) }

    /**
     * Reuses a child that childFragmentManager restored under its class-name tag, so a recreated
     * fragment does not create a second copy; otherwise it creates a new one.
     */
    private val loginFragment: MineLoginFragment by lazy {
        childFragmentManager.findFragmentByTag(MineLoginFragment::class.java.name) as? MineLoginFragment
            ?: MineLoginFragment()
    }

    private val loginOutFragment: MineLoginOutFragment by lazy {
        childFragmentManager.findFragmentByTag(MineLoginOutFragment::class.java.name) as? MineLoginOutFragment
            ?: MineLoginOutFragment()
    }

    override fun getContentLayoutRes(): Int = R.layout.rf_app_mine_fragment

    override fun onViewCreated(rootView: View) {
        // Both checks matter because the lazy fields may hold restored children that are already
        // added, and adding them again would put duplicates in the container. Both start hidden
        // until loginState emits.
        if (!loginFragment.isAdded && !loginOutFragment.isAdded) {
            childFragmentManager.beginTransaction()
                .add(R.id.container, loginFragment, MineLoginFragment::class.java.name)
                .add(R.id.container, loginOutFragment, MineLoginOutFragment::class.java.name)
                .hide(loginFragment)
                .hide(loginOutFragment)
                .commit()
        }

        // Runs on every loginState emission: true shows the logged-in child and hides the other,
        // and false does the reverse.
        model.loginState.observe(viewLifecycleOwner) { isLogin ->
            childFragmentManager.beginTransaction()
                .show(if (isLogin) loginFragment else loginOutFragment)
                .hide(if (isLogin) loginOutFragment else loginFragment)
                .commit()
        }
    }

    override fun onVisible(isVisible: Boolean) {
        super.onVisible(isVisible)
        // Only the logged-in child gets the visibility callback; a null or false loginState skips
        // it.
        if(model.loginState.value == true){
            loginFragment.onVisible(isVisible)
        }
        if(isVisible){
            MineTrackHandler.mineMineExposure()
            model.refreshInfo()
            // The status bar mode is set again from model.isLogin() each time this screen becomes
            // visible.
            StatusBarUtil.setStatusBarDarkMode(activity, model.isLogin())
        }
    }
}
