/*
 * A screen listing the user service and privacy agreements. The title bar's left text closes it,
 * and each agreement row hands ARouter a fixed HTML address to open.
 */
package com.calnetor.rf_app_module_mine.setting

import android.net.Uri
import android.os.Bundle

import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.aries.ui.view.title.TitleBarView
import com.calnetor.iia.module_common.base.BaseActivity
import com.calnetor.rf_app_module_mine.R

/**
 * 协议列表界面，包括：
 * 《用户服务协议》
 * 《用户隐私协议》
 */
class ProtAcvitity : BaseActivity() {
    override fun getContentLayoutRes(): Int {
        return R.layout.rf_app_activity_prot
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // findViewById results are used without null checks here, so the layout must contain
        // titleBar and both agreement rows, or onCreate throws.
        findViewById<TitleBarView>(R.id.titleBar).setOnLeftTextClickListener {
            finish()
        }
        findViewById<ConstraintLayout>(R.id.yesdata_prot).setOnClickListener {
            // The agreement is opened through ARouter with a full https Uri rather than a path
            // route, the same way the coupon list is opened elsewhere.
            ARouter.getInstance().build(Uri.parse("https://files.example/apps/protocols/UserServiceProtocol.html"))
                .navigation()
        }
        findViewById<ConstraintLayout>(R.id.radish_prot).setOnClickListener {
            ARouter.getInstance().build(Uri.parse("https://files.example/apps/protocols/UserPrivacyProtocol.html"))
                .navigation()
        }
    }
}
