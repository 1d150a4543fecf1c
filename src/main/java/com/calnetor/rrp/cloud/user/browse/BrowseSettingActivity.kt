/*
 * Settings screen where a switch shows or hides the bottom bar. Choosing browse mode stores true
 * through AppPrivacyManager, posts a BrowseModelEvent and closes the screen, while confirming or
 * leaving through the title bar stores false.
 */
package com.calnetor.rrp.cloud.user.browse

import android.os.Bundle
import android.view.View
import com.calnetor.common_bus.BusManager
import com.calnetor.common_utils.view.statusbar.StatusBarUtils
import com.calnetor.iia.module_common.base.BaseActivity
import com.calnetor.iia.module_common.privacy.AppPrivacyManager
import com.calnetor.iia.module_common.utils.StatusBarStyleUtils
import com.calnetor.rrp.cloud.databinding.CloudActivityBrowseSettingBinding

class BrowseSettingActivity: BaseActivity() {

    private lateinit var binding: CloudActivityBrowseSettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        StatusBarUtils.translucentStatusBar(this, true)
        StatusBarStyleUtils.setStatusBarStyleToLight(this)
        super.onCreate(savedInstanceState)
        binding = CloudActivityBrowseSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
    }


    private fun initView() {
        // Bottom bar visibility follows the switch, so unchecking it in code also hides the bar.
        binding.switchBtn.setOnCheckedChangeListener { _, isChecked ->
            binding.groupBottomBar.visibility = if (isChecked) View.VISIBLE else View.GONE
        }

        binding.tvBrowseMode.setOnClickListener {
            AppPrivacyManager.restoreBrowseMode(true)
            BusManager.getBus().post(BrowseModelEvent(true))
            finish()
        }
        // Unchecking fires the listener above and hides the bottom bar; the screen stays open.
        binding.tvConfirm.setOnClickListener {
            binding.switchBtn.isChecked = false
            AppPrivacyManager.restoreBrowseMode(false)
        }

        // Leaving through the title bar stores false before closing and, unlike the browse-mode
        // button, posts no event.
        binding.commonTitleBar.setLeftButtonClickListener{
            AppPrivacyManager.restoreBrowseMode(false)
            finish()
        }

    }



}
