/*
 * Supplies home-screen entry icons as a flow that can first emit a cached or built-in model and
 * then a model fetched from the network. The network path splits the server's positioned icon
 * lists into top and bottom lists and drops icons whose jump url fails isExist. It writes the
 * result to shared preferences under one key, or removes that key when nothing is left.
 * getLocalInfo reads that key back with Gson, so cached and fetched models share one JSON shape.
 * getDefaultInfo builds a fixed model from HomeEnterType entries as the final fallback.
 */
package com.calnetor.rf_app_module_home.v2.enter

import android.accounts.NetworkErrorException

import com.calnetor.common_storage.SPUtils
import com.calnetor.common_utils.Utils
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.irobot.common.RobotCommon
import com.calnetor.irobot.common.net.bean.IconItemBean
import com.calnetor.irobot.common.utils.isExist
import com.calnetor.rf_app_module_home.v2.common.bean.RfHomeIconBean
import com.calnetor.rf_app_module_home.v2.common.net.IRequestService
import com.calnetor.rf_app_module_home.v2.enter.config.HomeEnterType
import com.google.gson.Gson

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class HomeEnterRepository {

    /**
     * Built lazily on the first network query, then reused by later calls on this instance.
     */
    private val service by lazy {
        ApiServiceGenerator.createService(IRequestService::class.java)
    }

    /**
     * useCache  是否优先从缓存取数据
     * */
    fun queryIconInfo(useCache:Boolean): Flow<RfHomeIconBean> {
        // With useCache true, collectors get up to two emissions: the cache or default model
        // first, then the network result; with false, at most one.
        return flow {
            if(useCache){
                val read = getLocalInfo() ?: getDefaultInfo()
                emit(read)
            }
            try {
                val queryNetIconInfo = queryNetIconInfo()
                emit(queryNetIconInfo)
            }catch (ex:Exception){
                ex.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 查询远程图标信息
     * */
    suspend fun queryNetIconInfo():RfHomeIconBean{
        val roboWmSubUrl = CommonConfig.getRoboWmSubUrl()
        val queryIconInfo = service.queryIconInfo(roboWmSubUrl)
        val data = queryIconInfo.data
        val homeIconList = data?.positionHomeIconList
        // Only code 1 with a non-empty list counts as success; any other response throws with the
        // server message.
        if(queryIconInfo.code == 1 && !homeIconList.isNullOrEmpty()){
            val model = RfHomeIconBean()
            model.bottomIcons = ArrayList()
            model.topIcons = ArrayList()
            // Positions other than FIRST_LINE and SECOND_LINE are skipped.
            homeIconList.forEach model@ {
                if(it.homeIconPosition=="FIRST_LINE"){ //顶部
                    it.homeIconAppVos?.filter { icon-> isExist(icon.jumpUrl) }?.let { model.topIcons?.addAll(it) }
                }else //底部
                if(it.homeIconPosition=="SECOND_LINE"){
                    it.homeIconAppVos?.filter { icon-> isExist(icon.jumpUrl) }?.let { model.bottomIcons?.addAll(it) }
                }
            }
            // Example: if every icon fails isExist, both lists are empty, the cache key is removed
            // and the default model is returned.
            var useDefalut = model.bottomIcons.isNullOrEmpty() && model.topIcons.isNullOrEmpty()
            if(useDefalut){
                upLocalInfo(null)
            }else{
                upLocalInfo(model)
            }
            return if(useDefalut) getDefaultInfo()  else model
        }
        throw NetworkErrorException(queryIconInfo.message)
    }

    /**
     * 更新本地图标数据
     * */
    private fun upLocalInfo(data:RfHomeIconBean?){
        if(data == null){
            SPUtils.getInstance().remove(Utils.getContext(), SP_KEY, RobotCommon)
        }else{
            SPUtils.getInstance().put(Utils.getContext(), SP_KEY,Gson().toJson(data),RobotCommon)
        }
    }

    /**
     * 获取本地图标信息
     * */
    fun getLocalInfo():RfHomeIconBean?{
        // A missing key yields the empty default, which maps to null so callers fall back to
        // getDefaultInfo.
        val json = SPUtils.getInstance().get(Utils.getContext(), SP_KEY, "", RobotCommon) as String
        return  if(json.isEmpty()) null else Gson().fromJson(json,RfHomeIconBean::class.java)
    }

    /**
     * 获取默认的模型
     * */
    fun getDefaultInfo(): RfHomeIconBean {
        // Builds four entries per list, each from a HomeEnterType's title, default image id and
        // jump path.
        val model = RfHomeIconBean()
        val bottomIcons = ArrayList<IconItemBean>()
        bottomIcons.add(create(IconItemBean(), HomeEnterType.LOOSE_CHANGE_BIG))
        bottomIcons.add(create(IconItemBean(), HomeEnterType.STEADY_FINANCIAL_BIG))
        bottomIcons.add(create(IconItemBean(), HomeEnterType.ADVANCED_BIG))
        bottomIcons.add(create(IconItemBean(), HomeEnterType.COMB_FUNDS_BIG))

        val topICons   = ArrayList<IconItemBean>()
        topICons.add(create(IconItemBean(), HomeEnterType.INDEX_VALUATION))
        topICons.add(create(IconItemBean(), HomeEnterType.MANAGER_SELECT_FUNDS))
        topICons.add(create(IconItemBean(), HomeEnterType.NEW_FUNDS))
        topICons.add(create(IconItemBean(), HomeEnterType.FUNDS_DEGREES))

        model.topIcons = bottomIcons
        model.bottomIcons = topICons
        return model
    }

    private fun create(bean:IconItemBean,type: HomeEnterType):IconItemBean{
        val model = IconItemBean(type.title, type.defalutImgID, type.jumpPath)
        return model
    }

    companion object {
        /**
         * The same key is written or removed by upLocalInfo and read by getLocalInfo.
         */
        private const val SP_KEY = "RF_HOME_ICON_LOCAL_CACHE"
    }


}
