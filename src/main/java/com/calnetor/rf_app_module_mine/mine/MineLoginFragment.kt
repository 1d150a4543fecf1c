/*
 * Logged-in screen whose header buttons open settings, the message center or the robot service.
 * Four activity-scoped view models are refreshed through queryInfo whenever the fragment becomes
 * visible or is unhidden. The parent's show/hide switch therefore triggers a reload each time this
 * screen appears.
 */
package com.calnetor.rf_app_module_mine.mine

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_cloud.user.User
import com.calnetor.iia.module_common.base.BaseFragment
import com.calnetor.irobot.common.manager.InviteStatusManager
import com.calnetor.irobot.common.manager.robotentry.RadishRobotManager
import com.calnetor.rf_app_module_mine.R
import com.calnetor.rf_app_module_mine.databinding.RfAppMineLoginFragmentBinding
import com.calnetor.rf_app_module_mine.mine.model.MineAssetsCardViewModel
import com.calnetor.rf_app_module_mine.mine.model.MineServiceViewModel
import com.calnetor.rf_app_module_mine.mine.model.MineViewModel
import com.calnetor.rf_app_module_mine.mine.model.MineVipCardViewModel

class MineLoginFragment : BaseFragment() {
    /**
     * Activity-scoped, so it is the same MineViewModel instance the parent uses to pick this
     * screen.
     */
    private val model by lazy {
        ViewModelProvider(requireActivity()).get(MineViewModel::class.java)
    }

    private val serviceModel by lazy { ViewModelProvider(requireActivity()).get(MineServiceViewModel::class.java) }

    private val assetsModel by lazy {
        ViewModelProvider(requireActivity()).get(
            MineAssetsCardViewModel::class.java
        )
    }

    private val vipModel by lazy {
        ViewModelProvider(requireActivity()).get(MineVipCardViewModel::class.java)
    }

    override fun getContentLayoutRes(): Int = R.layout.rf_app_mine_login_fragment

    override fun onViewCreated(rootView: View) {
        val binding = RfAppMineLoginFragmentBinding.bind(rootView)

        binding.imgSetting.setOnClickListener {
            ARouter.getInstance().build("/rf_mine/app_setting_activity")
                .navigation()
        }
        // Login is checked at click time, so the route follows the current session; without a
        // login it opens /dycloud/mobile/input instead of the message center.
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

        // Refreshes the shared MineViewModel once per view creation; the other three models are
        // queried in queryInfo.
        model.refreshInfo()

        // Any isShowPre emission, whatever its value, scrolls the content back to the top.
        assetsModel.isShowPre.observe(viewLifecycleOwner) {
            binding.xScrollView.scrollTo(0, 0)
        }
    }

    /**
     * Public so that the parent MineFragment can forward its own visibility changes to this child.
     */
    public override fun onVisible(isVisible: Boolean) {
        super.onVisible(isVisible)
        if (isVisible) {
            queryInfo()
        }
    }

    /**
     * Called when the parent's show/hide transaction toggles this child; becoming shown reloads
     * the data.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            queryInfo()
        }
    }

    /**
     * Shared by onVisible and onHiddenChanged, so both paths reload the same invite status,
     * service, assets and VIP sources.
     */
    private fun queryInfo() {
        InviteStatusManager.getInstance().queryIsInvite(true)
        serviceModel.queryInfo()
        assetsModel.refreshInfo(true)
        vipModel.query()
    }
}
