/*
 * Supplies the home screen's entry icon groups as a Flow, optionally emitting the cached or
 * built-in groups first and then the network result. Network groups are filtered by isExist on
 * each icon's jumpUrl and stored as Gson JSON under a single SPUtils key. getLocalInfo reads that
 * key back on a later cached query. When no icon survives filtering, the key is removed and the
 * built-in groups are used instead. All flow work runs on Dispatchers.IO.
 */
package com.calnetor.rf_app_module_home.v2.enter.list

import android.accounts.NetworkErrorException
import com.calnetor.common_storage.SPUtils
import com.calnetor.common_utils.Utils
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.irobot.common.RobotCommon
import com.calnetor.irobot.common.net.bean.IconItemBean
import com.calnetor.irobot.common.utils.isExist
import com.calnetor.rf_app_module_home.v2.common.bean.RfHomeIconNetAllBean
import com.calnetor.rf_app_module_home.v2.common.bean.RfHomeIconNetAllItemBean
import com.calnetor.rf_app_module_home.v2.common.net.IRequestService
import com.calnetor.rf_app_module_home.v2.enter.config.HomeEnterType
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class HomeEnterListRepository {

    /**
     * Created on first use, so the service is only generated once a network query actually runs.
     */
    private val service: IRequestService by lazy {
        ApiServiceGenerator.createService(IRequestService::class.java)
    }

    /**
     * Emits at most two values. With useCache true, the first emission is never null because an
     * empty cache falls back to getDefaultInfo. Any exception from the network step, including a
     * rejected response, is printed and dropped. So with useCache false, a failure emits nothing
     * at all.
     */
    fun queryIconInfo(useCache: Boolean): Flow<RfHomeIconNetAllBean?> {
        return flow<RfHomeIconNetAllBean?> {
            if (useCache) {
                emit(getLocalInfo() ?: getDefaultInfo())
            }
            try {
                emit(queryNetIconInfo())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)
    }

    private suspend fun queryNetIconInfo(): RfHomeIconNetAllBean {
        val netData = service.queryAllIconInfo(CommonConfig.roboWmSubUrl)
        val data = netData.data
        // Only code 1 with non-null data counts as success. The thrown exception ends up in the
        // catch in queryIconInfo, so a failed request replaces neither the cache nor an earlier
        // emission.
        if (netData.code != 1 || data == null) throw NetworkErrorException(netData.message)
        var hasData = false
        // Each group's icon list is replaced in place by a filtered copy, and groups left empty
        // stay in the result. Example: group A with 3 icons, none existing, and group B with 2,
        // one existing, give A empty and B with 1. hasData becomes true, so both groups are cached
        // and returned.
        data.typeAllIconList?.forEach { item ->
            item.allIconAppVos = item.allIconAppVos?.filter { isExist(it.jumpUrl) }?.toMutableList()
            if (!item.allIconAppVos.isNullOrEmpty()) hasData = true
        }
        // Without any usable entry the cache is cleared and the built-in entries are returned
        if (hasData) {
            upLocalInfo(data)
        } else {
            upLocalInfo(null)
            return getDefaultInfo()
        }
        return data
    }

    companion object {
        private const val RF_HOME_ICON_All_LOCAL_CACHE = "RF_HOME_ICON_All_LOCAL_CACHE"
    }

    /**
     * Null deletes the key. Otherwise the whole bean is serialized and overwrites the previous
     * value.
     */
    private fun upLocalInfo(bean: RfHomeIconNetAllBean?) {
        if (bean == null) {
            SPUtils.getInstance().remove(Utils.getContext(), RF_HOME_ICON_All_LOCAL_CACHE, RobotCommon)
        } else {
            val json = Gson().toJson(bean)
            SPUtils.getInstance().put(Utils.getContext(), RF_HOME_ICON_All_LOCAL_CACHE, json, RobotCommon)
        }
    }

    /**
     * A missing key yields the empty default, which maps to null so the caller falls back to the
     * built-in groups.
     */
    private fun getLocalInfo(): RfHomeIconNetAllBean? {
        val json = SPUtils.getInstance()
                .get(Utils.getContext(), RF_HOME_ICON_All_LOCAL_CACHE, "", RobotCommon) as String
        return if (json.isNullOrEmpty()) null else Gson().fromJson(json, RfHomeIconNetAllBean::class.java)
    }

    /**
     * Builds three groups in a fixed order holding 4, 7 and 1 entries. Unlike network data, these
     * are not checked with isExist and are never written to the cache.
     */
    private fun getDefaultInfo(): RfHomeIconNetAllBean {
        val bean = RfHomeIconNetAllBean()
        bean.typeAllIconList = arrayListOf()
        bean.typeAllIconList?.add(getDefaultTrading())
        bean.typeAllIconList?.add(getFundAssitant())
        bean.typeAllIconList?.add(getActivity())
        return bean
    }

    private fun getActivity(): RfHomeIconNetAllItemBean {
        val arr: MutableList<IconItemBean> = ArrayList()
        val bean = RfHomeIconNetAllItemBean()
        bean.allIconAppVos = arr
        bean.allIconType = "活动"
        arr.add(create(IconItemBean(), HomeEnterType.INVITE_FRIEND))
        return bean
    }

    private fun getFundAssitant(): RfHomeIconNetAllItemBean {
        val arr: MutableList<IconItemBean> = ArrayList()
        val bean = RfHomeIconNetAllItemBean()
        bean.allIconAppVos = arr
        bean.allIconType = "选基助手"
        arr.add(create(IconItemBean(), HomeEnterType.INDEX_VALUATION))
        arr.add(create(IconItemBean(), HomeEnterType.HOT_PLATE))
        arr.add(create(IconItemBean(), HomeEnterType.MANAGER_SELECT_FUNDS))
        arr.add(create(IconItemBean(), HomeEnterType.SELECT_FUNDS_NAVIGATION))
        arr.add(create(IconItemBean(), HomeEnterType.FUNDS_RANK))
        arr.add(create(IconItemBean(), HomeEnterType.FUNDS_DEGREES))
        arr.add(create(IconItemBean(), HomeEnterType.NEWS_WORTH_RANK))
        return bean
    }

    private fun getDefaultTrading(): RfHomeIconNetAllItemBean {
        val bean = RfHomeIconNetAllItemBean()
        val arr: MutableList<IconItemBean> = ArrayList()
        bean.allIconAppVos = arr
        bean.allIconType = "产品交易"
        arr.add(create(IconItemBean(), HomeEnterType.LOOSE_CHANGE))
        arr.add(create(IconItemBean(), HomeEnterType.STEADY_FINANCIAL))
        arr.add(create(IconItemBean(), HomeEnterType.NEW_FUNDS))
        arr.add(create(IconItemBean(), HomeEnterType.COMB_FUNDS))
        return bean
    }

    /**
     * Returns a new IconItemBean built from the type's title, defalutImgID and jumpPath.
     */
    fun create(bean: IconItemBean, itemType: HomeEnterType): IconItemBean {
        return IconItemBean(itemType.title, itemType.defalutImgID, itemType.jumpPath)
    }


}
