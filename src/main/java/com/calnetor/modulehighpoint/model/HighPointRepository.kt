/*
 * Fetches the data for a high-end section from a remote service and keeps a per-user consent flag
 * in shared preferences. One lazily built service serves every request, and each call passes the
 * base URL from CommonConfig. Each list query trims the reply to a fixed number of items and
 * returns a new empty list when the data or list is null. queryCommitmentDialog checks the stored
 * flag first and asks the server only when it is false. agreeAuto writes that flag under the same
 * user-scoped key.
 */
package com.calnetor.modulehighpoint.model

import com.calnetor.common_cloud.user.UserInfoManager
import com.calnetor.common_storage.SPUtils
import com.calnetor.common_utils.Utils
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.ModuleCommon
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.modulehighpoint.common.bean.BannerInfoParams
import com.calnetor.modulehighpoint.common.bean.CommonBannerBean
import com.calnetor.modulehighpoint.common.bean.HighPointBean
import com.calnetor.modulehighpoint.common.bean.IconItemBean
import com.calnetor.modulehighpoint.common.net.IRequestService
import com.calnetor.modulehighpoint.utils.HighPointManager
import com.google.gson.JsonObject

class HighPointRepository {

    /**
     * Built on first use, then reused by every method in this instance.
     */
    private val service by lazy {
        ApiServiceGenerator.createService(IRequestService::class.java)
    }

    /**
     * Returns true with no network call once consent is stored. Otherwise it returns true only
     * when the server's data is exactly true, so a null result counts as false.
     */
    suspend fun queryCommitmentDialog(): Boolean {
        val isAuth = if (hasAgreeCommitment()) {
            true
        } else {
            val result = service.queryHighPointAuth(
                CommonConfig.INSTANCE.roboWmSubUrl,
                HighPointManager.getInstance().platform.platform.lowercase(),
                "zzhe"
            )

            result.data == true
        }
        return isAuth
    }

    suspend fun highPointAuth(): Boolean {
        val params = JsonObject()
        params.addProperty("appName", HighPointManager.getInstance().platform.platform.lowercase())
        params.addProperty("partnerName", "zzhe")
        params.addProperty("additionalFlag", "1")

        val result = service.highPointAuth(
            CommonConfig.INSTANCE.roboWmSubUrl,
            params
        )

        // The result is inverted: this returns true only when the reply's data is false, and false
        // for true or null.
        return result.data == false
    }


    suspend fun queryListInfo(): MutableList<HighPointBean> {
        val result = service.queryHighPointList(
            CommonConfig.INSTANCE.roboWmSubUrl,
            HighPointManager.getInstance().platform.platform
        )

        // Keeps at most the first four entries.
        return result.data?.let { it.list?.take(4)?.toMutableList() } ?: ArrayList()
    }


    suspend fun queryIcon(): MutableList<IconItemBean> {
        val result =
            service.queryHighPointIcon(CommonConfig.INSTANCE.roboWmSubUrl)
        // Only entries at position "HIGH_END" are kept, and their icon lists are joined in the
        // order received.
        val iconNetItem = result.data?.positionHomeIconList?.filter {
            it.homeIconPosition == "HIGH_END"
        }

        val iconList = ArrayList<IconItemBean>()

        if (iconNetItem != null) {
            for (net in iconNetItem) {
                if (net.homeIconAppVos != null && net.homeIconAppVos!!.size > 0) {
                    iconList.addAll(net.homeIconAppVos!!)
                } else {
                    iconList.addAll(ArrayList())
                }
            }
        }
        // The cap applies after joining, so two entries with three icons each give six, cut to the
        // first four.
        return iconList.take(4).toMutableList()
    }

    suspend fun queryBanner(): MutableList<CommonBannerBean.BannerShowItem> {
        val result =
            service.queryBanner(
                CommonConfig.INSTANCE.roboWmSubUrl,
                BannerInfoParams(
                    HighPointManager.getInstance().platform.platform,
                    "HIGH_END_TOP_BANNER",
                    shouldShowCountDown = false
                )
            )

        // Keeps at most the first five top banners.
        return result.data?.let { it.bannerShowItemList?.take(5)?.toMutableList() } ?: ArrayList()
    }

    suspend fun queryBannerBottom(): MutableList<CommonBannerBean.BannerShowItem> {
        val result =
            service.queryBanner(
                CommonConfig.INSTANCE.roboWmSubUrl,
                BannerInfoParams(
                    HighPointManager.getInstance().platform.platform,
                    "HIGH_END_PRODUCT_BANNER",
                    shouldShowCountDown = false
                )
            )

        // Same request as queryBanner but for the product banner position, also capped at five.
        return result.data?.let { it.bannerShowItemList?.take(5)?.toMutableList() } ?: ArrayList()
    }

    // Preference key for the commitment consent, kept per signed-in user
    private fun getHasAgree(): String {
        return "HIGHPOINTCOMMITMENT${UserInfoManager.getPrincipalName()}"
    }

    /**
     * Reads false when nothing is stored. The key includes the principal name, so each signed-in
     * user has a separate flag.
     */
    fun hasAgreeCommitment(): Boolean {
        return (SPUtils.getInstance()
            .get(Utils.getContext(), getHasAgree(), false, ModuleCommon) as Boolean)
    }

    fun agreeAuto() {
        SPUtils.getInstance().put(Utils.getContext(), getHasAgree(), true, ModuleCommon)
    }
}
