/*
 * Decides whether a screen must show a privacy-update prompt before it continues.
 * checkPrivacyUpdate fetches the server's privacy version on an IO thread and compares it on the
 * main thread with a version kept in local storage. If the server version is newer, it opens
 * PrivacyUpdateDialog with the tip text and that version. Otherwise, or on any request error, it
 * runs the caller's block at once. In this code the stored version changes only through
 * restoreNewVersion.
 */
package com.calnetor.rrp.cloud.user.privacy.update

import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.calnetor.common_storage.SPUtils
import com.calnetor.common_utils.Utils
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.ModuleCommon
import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.iia.module_common.base.rxjava.observer.NextErrorObserver
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.rrp.cloud.common.beans.PrivacyUpdateBean
import com.calnetor.rrp.cloud.common.network.CloudApiService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object PrivacyUpdateHelper {

    private const val PRIVACY_UPDATE_VERSION_KEY = "privacyUpdateVersionKey"

    /**
     * Built on first use, then reused by every later check.
     */
    private val apiService: CloudApiService by lazy {
        ApiServiceGenerator.createService(CloudApiService::class.java)
    }

    fun checkPrivacyUpdate(
        activity: FragmentActivity?,
        configKey: String,
        afterAgreeBlock: () -> Unit
    ) {
        // A null activity ends the check without ever running afterAgreeBlock.
        activity ?: return
        apiService.fetchPrivacyUpdateInfo(CommonConfig.INSTANCE.rrpMammonSubUrl, configKey)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : NextErrorObserver<BaseRrpBean<PrivacyUpdateBean>>() {
                override fun onNext(netBean: BaseRrpBean<PrivacyUpdateBean>) {
                    // An absent stored value reads as -1, so on a first run any server version of
                    // 0 or more prompts.
                    val localVersion = SPUtils.getInstance()
                        .get(Utils.getContext(), PRIVACY_UPDATE_VERSION_KEY, -1, ModuleCommon) as Int
                    // Missing data or version also gives -1. For example, stored 3 and server 4
                    // prompts, while server 3 or -1 does not.
                    val newVersion: Int = netBean.data?.version ?: -1
                    // Only prompt when the server version is newer than the stored one
                    if (newVersion > localVersion) {
                        val text = netBean.data?.tips ?: "隐私更新！"
                        showPrivacyUpdateDialog(activity, text, newVersion, afterAgreeBlock)
                    } else afterAgreeBlock.invoke()
                }

                // A failed request lets the flow go on as if agreed, with no prompt.
                override fun onError(e: Throwable) {
                    afterAgreeBlock.invoke()
                }
            })
    }

    fun restoreNewVersion(version: Int) {
        SPUtils.getInstance().put(Utils.getContext(), PRIVACY_UPDATE_VERSION_KEY, version, ModuleCommon)
    }

    private fun showPrivacyUpdateDialog(
        activity: FragmentActivity?,
        content: String?,
        version: Int,
        afterAgreeBlock: () -> Unit
    ) {
        // If the activity is destroyed when the response arrives, nothing is shown and
        // afterAgreeBlock is not run here.
        if (activity != null && !activity.isDestroyed) {
            val dlg = PrivacyUpdateDialog(afterAgreeBlock)
            // The dialog gets the text and version through these argument keys.
            Bundle().apply {
                putString("content", content)
                putInt("version", version)
                dlg.arguments = this
            }
            dlg.show(activity.supportFragmentManager, "PrivacyUpdateDialog")
        }
    }

}
