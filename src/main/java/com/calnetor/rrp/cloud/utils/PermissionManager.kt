/*
 * Asks for Android runtime permissions through RxPermissions and runs a callback with the result,
 * after an optional explanatory toast. Each call to request first decides whether the toast is
 * due. showAlertToast shows it at most once per key and records the key in SPUtils storage, so
 * later calls skip it. When the toast does appear, the permission prompt waits one second on a
 * background timer and is then issued on the main thread; otherwise it is issued at once. doAction
 * subscribes to the RxPermissions result and runs either agreeAction or refuseAction.
 */
package com.calnetor.rrp.cloud.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.calnetor.common_storage.SPUtils
import com.calnetor.common_utils.Utils
import com.calnetor.common_utils.toast.ToastDsl
import com.calnetor.common_utils.toast.ToastUtils
import com.calnetor.iia.module_common.ModuleCommon
import com.calnetor.iia.module_common.base.rxjava.observer.NextErrorObserver
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Arrays
import java.util.concurrent.TimeUnit

object PermissionManager {

    /**
     * Uses the activity's class name as the toast key prefix, so the toast shows once for each
     * screen class and permission set; no refuse callback is passed, so a denial does nothing.
     */
    fun request(activity: FragmentActivity,
                toastMessage: String?,
                agreeAction: () -> Unit,
                vararg permissions: String) {
        request(activity.javaClass.name, toastMessage, agreeAction, null, RxPermissions(activity), *permissions)
    }

    /**
     * Works like the activity form, keyed by the fragment's class name.
     */
    fun request(fragment: Fragment,
                toastMessage: String?,
                agreeAction: () -> Unit,
                vararg permissions: String) {
        request(fragment.javaClass.name, toastMessage, agreeAction, null, RxPermissions(fragment), *permissions)
    }

    fun request(requestId: String,
                toastMessage: String?,
                agreeAction: () -> Unit,
                refuseAction: (() -> Unit)? = null,
                rp: RxPermissions,
                vararg permissions: String) {
        val hasAlertTip: Boolean
        hasAlertTip = if (toastMessage.isNullOrBlank()) {
            false
        } else {
            // Key example: requestId "com.x.MainActivity" with the single permission CAMERA gives
            // "com.x.MainActivity#" followed by the hash of "[android.permission.CAMERA]", so the
            // same permissions in a different order produce a different key.
            showAlertToast(toastMessage, "$requestId#${Arrays.toString(permissions).hashCode()}")
        }

        // With no toast shown, the request starts on the caller's thread with no delay.
        if (!hasAlertTip) {
            doAction(rp, agreeAction, refuseAction, *permissions)
        } else {
            // Give the toast a moment before the system permission dialog covers it
            Observable.just("")
                    .delay(1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : NextErrorObserver<Any>() {
                        override fun onNext(t: Any) {
                            doAction(rp, agreeAction, refuseAction, *permissions)
                        }

                        override fun onError(e: Throwable) {
                            e.printStackTrace()
                        }
                    })
        }
    }

    private fun showAlertToast(toastMessage: String?, key: String): Boolean {
        // The stored flag defaults to false, so the first call for a key returns true and shows
        // the toast; the flag is written before the toast shows, and every later call with that
        // key returns false.
        return if (!(SPUtils.getInstance().get(Utils.getContext(), key, false, ModuleCommon) as Boolean)) {
            SPUtils.getInstance().put(Utils.getContext(), key, true, ModuleCommon)
            ToastDsl().let {
                it.text = toastMessage
                // A ToastDsl with no context of its own falls back to the application context.
                val con = it.con ?: Utils.getContext()
                val text = it.text
                if (!text.isNullOrEmpty()) {
                    ToastUtils.showShortToastSafe(con, text)
                } else if (it.res != -1) {
                    ToastUtils.showShortToastSafe(con, it.res)
                }
            }
            true
        } else {
            false
        }
    }

    private fun doAction(rp: RxPermissions,
                         agreeAction: () -> Unit,
                         refuseAction: (() -> Unit)?,
                         vararg permissions: String) {
        rp.request(*permissions)
                .subscribe(object : NextErrorObserver<Boolean>() {
                    // RxPermissions emits one true only when every requested permission is
                    // granted, so a single denial runs refuseAction, which may be null.
                    override fun onNext(granted: Boolean) {
                        if (granted) {
                            agreeAction.invoke()
                        } else {
                            refuseAction?.invoke()
                        }
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }
                })
    }

}
