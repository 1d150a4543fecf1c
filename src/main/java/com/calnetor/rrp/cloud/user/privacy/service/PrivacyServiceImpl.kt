/*
 * Exposes the app's privacy state as a routed PrivacyService: the status check delegates to
 * AppPrivacyManager.checkUserIsAgree, enabling SDK privacy restores the agree status, and init
 * does nothing.
 */
package com.calnetor.rrp.cloud.user.privacy.service

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.calnetor.iia.module_common.privacy.AppPrivacyManager
import com.calnetor.irr.rrp_api.privacy.PrivacyService

@Route(path = "/dycloud/privacy/service")
class PrivacyServiceImpl : PrivacyService {
    override fun checkPrivacyStatus(): Boolean {
        return AppPrivacyManager.checkUserIsAgree()
    }

    override fun init(context: Context?) {
    }

    override fun enableSdkPrivacy() {
        AppPrivacyManager.restoreAgreeStatus()
    }
}
