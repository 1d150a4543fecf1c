package com.calnetor.iia.module_common.manager.handshake_v2

import android.app.Activity
import android.content.Intent
import com.calnetor.common_utils.Utils
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.manager.handshake_v2.bean.AppNotificationBean
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Version handshake with the server: once the service path is set, the newest version is fetched;
 * a newer one whose notifyType is not 0 opens the update dialog class with the version as extra
 * "version".
 */
class BindHelper {

    private var subService: String? = null
    private var dialogClass: Class<out Activity>? = null

    interface IService {
        @GET("{subService}/whitelist/version/android")
        fun getAppVersion(@Path(value = "subService", encoded = true) subService: String): Observable<AppNotificationBean>
    }

    fun setBindSubService(subService: String) {
        this.subService = subService
        // The check starts as soon as the path is set and runs on an io thread; errors are only
        // printed. setDialogClass must be called first, or a newer version opens nothing.
        hasNewVersion().subscribeOn(Schedulers.io()).subscribe({ hasNew ->
            if (hasNew) showDialog()
        }, { it.printStackTrace() })
    }

    fun setDialogClass(dialogClass: Class<out Activity>) {
        this.dialogClass = dialogClass
    }

    /** The newest version's notice; null until the service path is set. */
    val appNewVersionInfo: Observable<AppNotificationBean.DataBean>?
        get() {
            // No path yet gives null, which hasNewVersion treats as no new version.
            val sub = subService ?: return null
            // An answer without data becomes an error carrying the server message.
            return ApiServiceGenerator.createService(IService::class.java).getAppVersion(sub)
                .map { it.data ?: throw IllegalStateException(it.message ?: "no version data") }
        }

    /** True when the server has a newer version than this app's base version and asks to notify. */
    fun hasNewVersion(): Observable<Boolean> {
        val info = appNewVersionInfo ?: return Observable.just(false)
        return info.map {
            // Stored for showDialog on every answer, even when the version is not newer.
            latestVersion = it.version
            // notifyType 0 means the server asks for no notice.
            it.notifyType != 0 && isNewer(it.version, CommonConfig.getBaseVersion())
        }
    }

    private var latestVersion: String? = null

    private fun showDialog() {
        val cls = dialogClass ?: return
        val intent = Intent(Utils.getContext(), cls)
        intent.putExtra("version", latestVersion)
        // Needed because the start goes through the application context, not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        Utils.getContext().startActivity(intent)
    }

    companion object {
        /** Compares dotted versions part by part: "1.10.0" is newer than "1.9.3". */
        @JvmStatic
        fun isNewer(server: String?, current: String?): Boolean {
            if (server.isNullOrEmpty()) return false
            // Non-numeric parts count as 0, so "1.2.beta" reads as 1.2.0.
            val s = server.split(".").map { it.toIntOrNull() ?: 0 }
            val c = (current ?: "").split(".").map { it.toIntOrNull() ?: 0 }
            // The shorter version is padded with zeros: "1.2" equals "1.2.0", and equal versions
            // give false. A null current version reads as 0.
            for (i in 0 until maxOf(s.size, c.size)) {
                val a = s.getOrElse(i) { 0 }
                val b = c.getOrElse(i) { 0 }
                if (a != b) return a > b
            }
            return false
        }
    }
}
