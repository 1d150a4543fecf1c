/*
 * Builds the settings screen. onCreate inflates the view binding, registers with the event bus,
 * and wires its rows to an ARouter route or URI, to the system notification page, or to a
 * confirmation dialog. Two dialogs change state. Clearing cache wipes stored key-values, requests
 * deletion of search history and deletes the "responses" disk cache dir on an io thread. Logging
 * out clears the session and closes the screen. The cache label is computed once in onCreate and
 * formatted by getFormatSize. onResume re-checks login so rows reflect a login made elsewhere, and
 * the bus registration is undone in onDestroy.
 */
package com.calnetor.rf_app_module_mine.setting

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_bus.BusManager
import com.calnetor.common_cloud.user.User
import com.calnetor.common_cloud.user.UserInfoManager
import com.calnetor.common_cloud.user.UserManager
import com.calnetor.common_utils.Utils
import com.calnetor.common_utils.sys.VersionUtil
import com.calnetor.common_utils.toast.DyToast
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.ModuleCommon
import com.calnetor.iia.module_common.base.rxjava.observer.NextObserver
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.iia.module_common.notification.DYNotificationCompat
import com.calnetor.iia.module_common.utils.RxJavaUtils
import com.calnetor.irobot.common.base.BaseRfActivity
import com.calnetor.irobot.common.net.ServiceHttpApi
import com.calnetor.irobot.common.utils.StatusBarUtil
import com.calnetor.irobot.common.widget.dialog.IosAlertDialog
import com.calnetor.rf_app_module_mine.R
import com.calnetor.rf_app_module_mine.databinding.RfAppActivitySettingBinding
import com.branenix.cache.CacheManager
import com.branenix.utils.FileUtils
import com.branenix.utils.MMKVUtils

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.math.BigDecimal

@SuppressLint("SetTextI18n")
@Route(path = "/rf_mine/app_setting_activity")
class MineSettingActivity : BaseRfActivity() {
    /**
     * Inflated lazily on first access, which happens in setContentView in onCreate, so all later
     * uses share that one instance.
     */
    private val binding: RfAppActivitySettingBinding by lazy {
        RfAppActivitySettingBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Paired with the unregister in onDestroy, which must stay there to release this
        // registration.
        BusManager.getBus().register(this)
        StatusBarUtil.setStatusBarDarkTheme(this, true)
        // This hides logout for a guest right away. onResume applies the full login check to both
        // the logout and user-info rows each time the screen comes back.
        if (!User.isLogin()) {
            binding.logoutButton.visibility = View.GONE
        }
        // The check runs off the main thread and is delivered on the main thread because it
        // touches views. True shows the new-version text, and false shows "V " plus the installed
        // version name.
        ModuleCommon.bindHelper.hasNewVersion()
            .compose(RxJavaUtils.observableIoToMain())
            .subscribe(object : NextObserver<Boolean>() {
                override fun onNext(value: Boolean) {
                    binding.versionCodeValue.visibility = View.VISIBLE
                    binding.versionCodeValue.text =
                        if (value) "发现新版本" else "V " + VersionUtil.getVersionName(Utils.getContext())
                }
            })
        binding.versionCode.setOnClickListener {
            ARouter.getInstance().build("/rf_mine/app_version_activity")
                .navigation()
        }
        binding.clBtnPushSetting.setOnClickListener {
            DYNotificationCompat.openNotificationPage(this)
        }
        // Looked up by id with a nullable type, so the listener is attached only when the layout
        // contains this view.
        findViewById<View?>(R.id.btn_feed_back)?.setOnClickListener {
            startActivity(
                Intent(
                    this, SettingFeedBackActivity::class.java
                )
            )
        }
        binding.clearCache.setOnClickListener {
            IosAlertDialog(this).builder()
                .setTitle("提示")
                .setMsg("确定清除缓存?")
                .setPositiveButton("确定") {
                    // The create block runs on the io scheduler. It calls MMKVUtils.remove(),
                    // fires the search-history request, and emits the boolean result of deleting
                    // the "responses" cache dir, so only that deletion decides success. An
                    // exception thrown inside the block reaches onError, which shows the same
                    // failure toast.
                    Observable
                        .create<Boolean> {
                            MMKVUtils.remove()
                            deleteSearchHistory()
                            it.onNext(FileUtils.deleteDir(CacheManager.getInstance().getDiskCacheDir(this, "responses")))
                        }
                        .compose(RxJavaUtils.observableIoToMain())
                        .subscribe(object : Observer<Boolean> {
                            override fun onSubscribe(d: Disposable) {}
                            override fun onNext(t: Boolean) {
                                // On success the CacheManager singleton is reset, and the label is
                                // set to "0.0KB", the text getFormatSize gives below 1024 bytes.
                                // The size is not recomputed.
                                if (t) {
                                    DyToast.toast("清除成功")
                                    CacheManager.cleanInstance()
                                    binding.cacheValue.text = "0.0KB"
                                } else {
                                    DyToast.toast("清除失败")
                                }
                            }

                            override fun onError(e: Throwable) {
                                DyToast.toast("清除失败")
                            }

                            override fun onComplete() {}

                        })
                }.setNegativeButton("取消", null).show()
        }
        binding.logoutButton.setOnClickListener {
            IosAlertDialog(this).builder()
                .setTitle("提示")
                .setMsg("是否退出登录?")
                .setPositiveButton("确定") {
                    // The session is cleared first, then the same MMKVUtils.remove() used by cache
                    // clearing runs, then the screen closes.
                    UserManager.loginOut()
                    DyToast.toast("退出登录成功")
                    MMKVUtils.remove()
                    finish()
                }.setNegativeButton("取消", null).show()
        }
        binding.btnAppAuthorityDesc.setOnClickListener {
            ARouter.getInstance()
                .build(Uri.parse("https://storage.vendor.example/apps/protocols/app/appThirdPartPermissions.html"))
                .navigation()
        }
        binding.btnUserInfoList.setOnClickListener {
            val url = CommonConfig.rfWebBaseUrl + "/collect-list"
            ARouter.getInstance()
                .build("/dycloud/privacy/collect_list")
                .withString("url", url)
                .navigation()
        }
        binding.btnSdkInfoInfoList.setOnClickListener {
            ARouter.getInstance()
                .build(Uri.parse("https://storage.vendor.example/apps/protocols/app/appThirdPartSDKs.html"))
                .navigation()
        }
        // Shown only while no WeChat account is bound
        binding.accountSecurityValue.visibility =
            if (UserInfoManager.hasBindWeChat()) View.GONE else View.VISIBLE
        // Logged-in users go to the security route, and guests are sent to the mobile-input route
        // instead.
        binding.accountSecurityParent.setOnClickListener {
            if (User.isLogin()) {
                ARouter.getInstance().build("/rf_mine/activity_security_activity")
                    .navigation()
            } else {
                ARouter.getInstance()
                    .build("/dycloud/mobile/input")
                    .navigation()
            }
        }
        binding.helpCenter.setOnClickListener {
            ARouter.getInstance()
                .build(Uri.parse("https://help.vendor.example/help"))
                .navigation()
        }
        binding.aboutApp.setOnClickListener {
            ARouter.getInstance()
                .build(Uri.parse(CommonConfig.rfWebBaseUrl + "/about?hideNavBar=1"))
                .navigation()
        }
        binding.tvCalnetorProt.setOnClickListener {
            ARouter.getInstance()
                .build(Uri.parse("https://storage.vendor.example/apps/protocols/wmsUserProtocol.html"))
                .navigation()
        }
        binding.tvRadishProt.setOnClickListener {
            ARouter.getInstance()
                .build(Uri.parse("https://storage.vendor.example/apps/protocols/UserPrivacyProtocol.html"))
                .navigation()
        }
        // The total adds the MMKV value size, the size of the "responses" disk cache dir (the same
        // dir clearing deletes) and the web cache length. It is read only here, not in onResume.
        val valueSize = MMKVUtils.getInstance().valueSize
        val dirSize = FileUtils.getDirSize(
            CacheManager.getInstance().getDiskCacheDir(
                Utils.getContext(),
                "responses"
            )
        )
        val legth = CacheManager.getInstance().webCacheLegth
        val cacheSize = valueSize + dirSize + legth
        binding.cacheValue.text = getFormatSize(cacheSize.toDouble())
    }

    @SuppressLint("CheckResult")
    private fun deleteSearchHistory() {
        ApiServiceGenerator.createService(ServiceHttpApi::class.java)
            .deleteSearchHistory(CommonConfig.roboWmSubUrl)
            .compose(RxJavaUtils.observableIoToMain())
            .subscribe({ }, { })
    }

    /**
     * This runs after onCreate and on every return to the screen, so logging in from another
     * screen makes logout and the user-info row visible here.
     */
    override fun onResume() {
        super.onResume()
        if (User.isLogin()) {
            binding.logoutButton.visibility = View.VISIBLE
            binding.btnUserInfoList.visibility = View.VISIBLE
        } else {
            binding.logoutButton.visibility = View.GONE
            binding.btnUserInfoList.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        BusManager.getBus().unregister(this)
        super.onDestroy()
    }

    /**
     * The content view is set from the binding in onCreate instead.
     */
    override fun getContentLayoutRes(): Int {
        return -1
    }

    companion object {
        /**
         * Divides by 1024 step by step and returns at the first unit whose next step would fall
         * below 1, rounded half-up to two decimals. For example, 1536 bytes gives 1.5 KB and about
         * 0.0015 MB, so the result is "1.50KB". 3145728 bytes gives 3072 KB and then 3 MB, so the
         * result is "3.00MB". Anything under 1024 bytes returns "0.0KB".
         */
        fun getFormatSize(size: Double): String {
            var kiloByte = size / 1024
            if (kiloByte < 1) {
                return "0.0KB"
            }
            var megaByte = kiloByte / 1024
            if (megaByte < 1) {
                // Building the BigDecimal from toString rounds the double's printed decimal text
                // rather than its exact binary value.
                val result1 = BigDecimal(kiloByte.toString())
                return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "KB"
            }
            var gigaByte = megaByte / 1024
            if (gigaByte < 1) {
                val result2 = BigDecimal(megaByte.toString())
                return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "MB"
            }
            var teraBytes = gigaByte / 1024
            if (teraBytes < 1) {
                val result3 = BigDecimal(gigaByte.toString())
                return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "GB"
            }
            val result4 = BigDecimal(teraBytes)
            return result4.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "TB"
        }
    }
}
