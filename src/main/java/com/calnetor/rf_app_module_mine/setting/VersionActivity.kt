/*
 * Shows the app's version screen: the installed version name, a new-version icon, two entries that
 * open this package's app-store page, and a hidden gesture that opens a system settings route
 * after five quick taps. onCreate wires the click listeners, then subscribes to a shared
 * new-version observable switched from IO to the main thread. Each emitted item goes through
 * refreshVersionView, and an error hides the icon. Whether the icon shows is decided by turning
 * dotted version strings into comparable numbers with getVersionValue.
 */
package com.calnetor.rf_app_module_mine.setting

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.aries.ui.view.title.TitleBarView
import com.calnetor.common_utils.Utils
import com.calnetor.common_utils.sys.VersionUtil
import com.calnetor.common_utils.toast.DyToast
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.ModuleCommon
import com.calnetor.iia.module_common.base.rxjava.observer.NextObserver
import com.calnetor.iia.module_common.manager.handshake_v2.DownloadApk
import com.calnetor.iia.module_common.manager.handshake_v2.bean.AppNotificationBean
import com.calnetor.iia.module_common.utils.RxJavaUtils
import com.calnetor.irobot.common.base.BaseRfActivity
import com.calnetor.irobot.common.utils.StatusBarUtil
import com.calnetor.rf_app_module_mine.R

@SuppressLint("SetTextI18n")
@Route(path = "/rf_mine/app_version_activity")
class VersionActivity : BaseRfActivity() {

    override fun getContentLayoutRes(): Int = R.layout.rf_app_activiry_version_new

    private var tvNewVersion: ImageView? = null
    /**
     * Holds the last COUNTS tap times in uptime milliseconds, oldest at index 0. continuousClick
     * shifts it on each tap and replaces it with a fresh zeroed array after each trigger.
     */
    var mHits = LongArray(COUNTS)
    var flag = 0

    /**
     * 连续快速点击后打开系统设置页面
     */
    private fun continuousClick(count: Int, time: Long) {
        // Shifts every timestamp one slot toward index 0, dropping the oldest, so the newest tap
        // can go in the last slot.
        System.arraycopy(mHits, 1, mHits, 0, mHits.size - 1)

        mHits[mHits.size - 1] = SystemClock.uptimeMillis()
        // Triggers when the tap COUNTS-1 taps back is within DURATION of now, which means five
        // taps inside one second: taps at 0, 200, 400, 600 and 800 ms give 0 >= 800 - 1000. Once
        // uptime exceeds DURATION, the zero slots of a fresh array fail this check, so five new
        // taps are needed after each trigger.
        if (mHits[0] >= SystemClock.uptimeMillis() - DURATION) {
            mHits = LongArray(COUNTS)
            ARouter.getInstance().build("/rf_app/system/setting").navigation()

        }
    }

    @SuppressLint("SetTextI18n", "CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarDarkTheme(this, true)
        tvNewVersion = findViewById(R.id.newVersionIcon)
        findViewById<LinearLayout>(R.id.v_ll_content).setOnClickListener {
            continuousClick(COUNTS, DURATION)
        }

        val curVersion = VersionUtil.getVersionName(Utils.getContext())
        findViewById<TextView>(R.id.version_tv_now_version)?.text = "当前版本：V$curVersion"
        findViewById<ConstraintLayout>(R.id.jumpScore).setOnClickListener {
            try {
                val uri = Uri.parse("market://details?id=" + packageName)
                intent = Intent(Intent.ACTION_VIEW, uri)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            } catch (e: Exception) {
                DyToast.toast("您的手机没有安装Android应用市场")
                e.printStackTrace()
            }
        }
        findViewById<View>(R.id.versionUpdate)?.setOnClickListener {
            try {
                val uri = Uri.parse("market://details?id=" + packageName)
                intent = Intent(Intent.ACTION_VIEW, uri)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            } catch (e: Exception) {
                DyToast.toast("您的手机没有安装Android应用市场")
                e.printStackTrace()
            }
        }
        val appNewVersionInfo = ModuleCommon.getBindHelper().appNewVersionInfo
        // When appNewVersionInfo is null nothing is subscribed, and the icon keeps whatever
        // visibility the layout gives it.
        appNewVersionInfo?.compose(RxJavaUtils.observableIoToMain())?.subscribe(object : NextObserver<AppNotificationBean.DataBean>() {
            override fun onNext(dataBean: AppNotificationBean.DataBean) {
                refreshVersionView(curVersion, dataBean)
            }

            override fun onError(e: Throwable) {
                setNewVersionUi(curVersion)
            }
        })
        findViewById<TitleBarView>(R.id.titleBar).setOnLeftTextClickListener { finish() }
    }

    /**
     * 是否存在最新版本
     */
    private fun refreshVersionView(curVersion: String, dataBean: AppNotificationBean.DataBean) {
        // A notifyType of 0 counts as no update, so the icon is hidden without comparing versions.
        if (dataBean.notifyType == 0) {
            setNewVersionUi(curVersion)
        } else {
            try {
                // The comparison uses CommonConfig's baseVersion, not the curVersion shown on
                // screen. A non-numeric part makes toLong throw, and the catch then leaves the
                // icon unchanged.
                val curVersionName = getVersionValue(CommonConfig.INSTANCE.baseVersion)
                if (curVersionName < getVersionValue(dataBean.version)) {
                    tvNewVersion?.visibility = View.VISIBLE
                } else {
                    setNewVersionUi(curVersion)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    private fun setNewVersionUi(curVersion: String) {
        tvNewVersion?.visibility = View.GONE
    }

    /**
     * Shows the background-download toast before handing the version to DownloadApk.
     */
    private fun downLoadApk(newVersion: String) {
        DyToast.toast("应用进入后台下载，稍后可点击通知栏安装")
        DownloadApk.download(this, newVersion, "萝卜理财", "irobot-android")
    }

    private fun getVersionValue(version: String): Long {
        val versions = version.split(".")
        // Packs major, minor and patch into one Long: "2.13.4" gives 2*10^9 + 13*10^6 + 4*1000 =
        // 2013004000. Parts after the third are ignored and fewer than three parts give 0. The
        // ordering holds only while each part stays below 1000.
        return if (versions.size >= 3) versions[0].toLong() * 1000 * 1000 * 1000 + versions[1].toLong() * 1000 * 1000 + versions[2].toLong() * 1000 else 0
    }

    companion object {
        /**
         * Number of taps the hidden gesture needs, which is also the size of mHits.
         */
        private const val COUNTS = 5
        private const val DURATION = 1000L // 规定有效时间
    }
}
