/*
 * Wires the home title bar: the search, message, customer service and sign entry clicks, the
 * status bar spacing, and the rotating search hint. The sign entry's red point and its click
 * outcome both depend on HomeTitleViewModel.data together with login state; the observer updates
 * the point when data arrives, and start() checks it again. setSearchBoxData builds the hint
 * animation, which start() and stop() then resume and pause. The context must be both a
 * ViewModelStoreOwner and a FragmentActivity, or the casts throw.
 */
package com.calnetor.rf_app_module_home.v2

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextSwitcher
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_cloud.user.User
import com.calnetor.common_utils.toast.DyToast
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.utils.StatusBarStyleUtils
import com.calnetor.irobot.common.manager.click.RfLoginCallBack
import com.calnetor.irobot.common.manager.robotentry.RadishRobotManager
import com.calnetor.rf_app_module_home.HomeTrackUtils
import com.calnetor.rf_app_module_home.R
import com.branenix.widget.TextSwitcherAnimation

class HomeTitleWrapper(context: Context, val rootView: View?, val childFragmentManager: FragmentManager, refresh: () -> Unit) {

    private var txtAnimation: TextSwitcherAnimation? = null
    private var isOnTop = true

    private val viewModel: HomeTitleViewModel by lazy {
        ViewModelProvider(context as ViewModelStoreOwner).get(HomeTitleViewModel::class.java)
    }

    init {
        //搜索
        rootView?.findViewById<View>(R.id.app_bar)?.setOnClickListener {
            ARouter.getInstance().build("/search/main").navigation()
            HomeTrackUtils.trackHomeClickTotal("导航栏","搜索框")
        }
        //沉浸式状态栏
        rootView?.findViewById<View>(R.id.status_bar)?.run {
            layoutParams.height = StatusBarStyleUtils.getStatusBarHeight(context)
            // Reassigning the same params makes the view request a new layout, so the changed
            // height takes effect.
            layoutParams = layoutParams
        }
        //消息
        rootView?.findViewById<ImageView>(R.id.msg)?.setOnClickListener {
            // Navigation and tracking sit in the lambda given to
            // RfLoginCallBack.setDialogLoginListener, so they happen only when that call runs it.
            RfLoginCallBack.setDialogLoginListener {
                ARouter.getInstance().build("/rf_mine/msg_center").navigation()
                HomeTrackUtils.trackHomeClickTotal("导航栏","消息盒子")
            }
        }
        //客服
        rootView?.findViewById<ImageView>(R.id.img_service)?.setOnClickListener {
            RadishRobotManager.openRobot(childFragmentManager)
        }
        //加息券签到
        viewModel.data.observe((context as FragmentActivity), {
            // The red point shows when the entry is open and the user is logged out, or is logged
            // in with isShow true or missing. An open entry with a logged-in user and isShow false
            // hides it, as does null data or a closed entry.
            val isOpen = it?.isOpen == true
            if (isOpen) {
                if (!User.isLogin()) {
                    rootView?.findViewById<View>(R.id.sign_red_point)?.visibility = View.VISIBLE
                    return@observe
                }
                if (it?.isShow != false) {
                    rootView?.findViewById<View>(R.id.sign_red_point)?.visibility = View.VISIBLE
                    return@observe
                }
            }
            rootView?.findViewById<View>(R.id.sign_red_point)?.visibility = View.GONE
        })
        rootView?.findViewById<ImageView>(R.id.sign)?.setOnClickListener {
            val value = viewModel.data.value
            // Null data falls into the toast branch just like a closed entry, and tracking runs on
            // every click.
            when(value?.isOpen) {
                true -> {
                    if (!User.isLogin()) {
                        ARouter.getInstance().build("/dycloud/mobile/input").navigation()
                    } else {
                        val url = CommonConfig.rfWebBaseUrl + "/activity/coupon/attendance?hideNavBar=1"
                        ARouter.getInstance().build(Uri.parse(url)).navigation()
                    }
                }
                else -> {
                    DyToast.toast("活动更新中，尽请期待~")
                }
            }
            HomeTrackUtils.trackHomeClickTotal("导航栏","加息券签到入口")
        }
    }

    fun start() {
        txtAnimation?.start()
        // Login state can change without new data arriving, which the observer would miss, so the
        // logged-out case is checked again here.
        if (!User.isLogin()&&viewModel.data.value?.isOpen == true) {
            rootView?.findViewById<View>(R.id.sign_red_point)?.visibility = View.VISIBLE
        }
    }

    fun stop() {
        txtAnimation?.stop()
    }

    /**
     * 搜索框数据
     */
    fun setSearchBoxData(list: List<String>) {
        rootView?.run {
            // The switcher's old children are cleared so setFactory below can add fresh views,
            // since a ViewSwitcher refuses more than two children.
            findViewById<TextSwitcher>(R.id.tv_title1)?.removeAllViews()
        }
        rootView?.run {
            findViewById<TextSwitcher>(R.id.tv_title1)?.run {
                // This resolves to the wrapper's own stop(), which halts the previous animation
                // before it is replaced.
                stop()
                txtAnimation = TextSwitcherAnimation(this, list)
                setFactory {
                    val textView = TextView(context)
                    textView.setSingleLine()
                    textView.ellipsize = TextUtils.TruncateAt.END
                    return@setFactory textView
                }
                txtAnimation?.delayTime = 10000
                txtAnimation?.create(false)
            }
        }
    }
}
