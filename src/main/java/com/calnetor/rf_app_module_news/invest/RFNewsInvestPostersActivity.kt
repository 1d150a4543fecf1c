/*
 * Investment-pocket poster screen drawn under a translucent status bar. The back image simply
 * closes it. The button opens the detail screen at its first tab and then closes this screen, so
 * Back does not return to it.
 */
package com.calnetor.rf_app_module_news.invest

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.irobot.common.base.BaseRfActivity
import com.calnetor.irobot.common.utils.StatusBarUtil
import com.calnetor.rf_app_module_news.databinding.RfNewsInvestPostersActivityBinding

/**
 * @Description 投资锦囊海报
 */

@Route(path = "/investpocket/main")
class RFNewsInvestPostersActivity : BaseRfActivity() {
    private val bind by lazy { RfNewsInvestPostersActivityBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bind.root)
        StatusBarUtil.setTranslucentStatusBar(this)
        bind.imgBack.setOnClickListener {
            finish()
        }
        bind.bt.setOnClickListener {
            // RFNewsInvestActivity reads POSITION 0 and selects its first tab.
            ARouter.getInstance().build("/investpocket/detail").withInt("POSITION",0).navigation()
            finish()
        }
    }
}
