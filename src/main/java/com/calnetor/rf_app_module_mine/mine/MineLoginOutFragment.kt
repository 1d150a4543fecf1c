/*
 * Logged-out screen that MineFragment shows when loginState is false. It has the same settings,
 * message and robot-service buttons as the logged-in screen and shows an unread-message dot driven
 * by hasUnReadMsg. Its login button opens the /dycloud/mobile/input route.
 */
package com.calnetor.rf_app_module_mine.mine

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_cloud.user.User
import com.calnetor.iia.module_common.base.BaseFragment
import com.calnetor.irobot.common.manager.robotentry.RadishRobotManager
import com.calnetor.rf_app_module_mine.R
import com.calnetor.rf_app_module_mine.databinding.RfAppMineLoginOutFragmentBinding
import com.calnetor.rf_app_module_mine.mine.model.MineViewModel

class MineLoginOutFragment : BaseFragment() {
    /**
     * Resolves the same activity-scoped MineViewModel as the parent, so hasUnReadMsg here is the
     * shared value.
     */
    private val model by lazy { ViewModelProvider(activity!!).get(MineViewModel::class.java) }

    override fun getContentLayoutRes(): Int = R.layout.rf_app_mine_login_out_fragment

    override fun onViewCreated(rootView: View) {
        val binding = RfAppMineLoginOutFragmentBinding.bind(rootView)

        // The dot follows each hasUnReadMsg value while the view lifecycle is active.
        model.hasUnReadMsg.observe(viewLifecycleOwner) { isShow ->
            binding.imgMsgUnread.isVisible = isShow
        }

        binding.imgSetting.setOnClickListener {
            ARouter.getInstance().build("/rf_mine/app_setting_activity")
                .navigation()
        }

        // As on the logged-in screen, the route is chosen at click time from User.isLogin().
        binding.imgMsg.setOnClickListener {
            if (User.isLogin()) {
                ARouter.getInstance().build("/rf_mine/msg_center").navigation()
            } else {
                ARouter.getInstance().build("/dycloud/mobile/input").navigation()
            }
        }

        binding.imgService.setOnClickListener {
            RadishRobotManager.openRobot(childFragmentManager)
        }

        binding.btLogin.setOnClickListener { ARouter.getInstance().build("/dycloud/mobile/input").navigation() }

        // Refreshes the shared model once per view creation; unlike the logged-in screen, this one
        // does not reload on show/hide.
        model.refreshInfo()
    }
}
