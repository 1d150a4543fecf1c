/*
 * Turns events on fund, portfolio, industry, ranking and channel screens into analytics records.
 * Every public method looks up the tracking service through ARouter, fills either an ExposureInfo
 * passed to trackExposure or a ClickInfo passed to trackClick, and sets fixed moduleId, pageId and
 * clickId numbers. Each record also carries a JSON payload serialized to a string in its info
 * field. No state is kept between calls, so the methods can be called in any order and from any
 * screen.
 */
package com.calnetor.rf_app_module_fund

import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.irr.rrp_api.track.ITrackService
import com.calnetor.irr.rrp_api.track.bean.ClickInfo
import com.calnetor.irr.rrp_api.track.bean.ExposureInfo
import org.json.JSONException
import org.json.JSONObject

/**
 * @Description 埋点
 */
object CombTrackUtils {
    /**
     * Resolves the service from ARouter on every call rather than caching it, so each tracking
     * method does one lookup and uses whatever provider ARouter has registered at that moment.
     */
    private fun getTrackService() : ITrackService {
        return ARouter.getInstance().navigation(ITrackService::class.java)
    }

    /**
     * The exposure builders are not wrapped in try/catch, so an exception from JSONObject.put or
     * trackExposure reaches the caller. A null fundName becomes an empty string, so both keys are
     * always present: code "000001" with a null name gives {"fund_code":"000001","fund_name":""}.
     */
    fun fundDetailExposure(code: String, fundName: String?){
        val service = getTrackService()
        val infoJson = JSONObject().apply {
            put("fund_code", code)
            put("fund_name", fundName?:"")
        }
        ExposureInfo().let {
            it.setcName("基金详情页曝光")
            it.timestamp = System.currentTimeMillis()
            // moduleId 9 is shared with the three click methods below that send the same
            // fund_code/fund_name payload.
            it.moduleId = 9
            it.pageId = 1
            it.setcTag(0)
            it.info = infoJson.toString()
            service.trackExposure(it)
        }
    }

    /**
     * Click events share one shape: module, page and a clickId that tells actions apart within a
     * module, here 9, 10 and 11 for the three moduleId 9 clicks. Exceptions thrown after the
     * service lookup are printed and swallowed, so a failed record does not interrupt the caller.
     * The lookup itself sits outside the try, so an exception there still propagates.
     */
    fun onFundSelfFundTrack(code: String, fundName: String?) {
        val service = getTrackService()
        try {
            val info = ClickInfo()
            info.moduleId = 9
            info.pageId = 1
            info.clickId = 9
            info.name = "基金详情页自选点击"
            val infoJson = JSONObject()
            infoJson.put("fund_code", code)
            infoJson.put("fund_name", fundName ?: "")
            info.info = infoJson.toString()
            service.trackClick(info)
        } catch (e1: Exception) {
            e1.printStackTrace()
        }
    }

    fun onBuyFundTrack(code: String, fundName: String?) {
        val service = getTrackService()
        try {
            val info = ClickInfo()
            info.moduleId = 9
            info.pageId = 1
            info.clickId = 10
            info.name = "基金详情页买入点击"
            val infoJson = JSONObject()
            infoJson.put("fund_code", code)
            infoJson.put("fund_name", fundName ?: "")
            info.info = infoJson.toString()
            service.trackClick(info)
        } catch (e1: Exception) {
            e1.printStackTrace()
        }
    }

    fun onDingTouFundTrack(code: String, fundName: String?) {
        val service = getTrackService()
        try {
            val info = ClickInfo()
            info.moduleId = 9
            info.pageId = 1
            info.clickId = 11
            info.name = "基金详情页定投点击"
            val infoJson = JSONObject()
            infoJson.put("fund_code", code)
            infoJson.put("fund_name", fundName ?: "")
            info.info = infoJson.toString()
            service.trackClick(info)
        } catch (e1: Exception) {
            e1.printStackTrace()
        }
    }

    /**
     * Same payload as the moduleId 9 clicks, but under moduleId 17 with clickIds 0, 1 and 2 for
     * this method and the two after it.
     */
    fun onFundDiagnoseSelfFundTrack(code: String, fundName: String?) {
        val service = getTrackService()
        try {
            val info = ClickInfo()
            info.moduleId = 17
            info.pageId = 1
            info.clickId = 0
            info.name = "基金诊断页自选点击"
            val infoJson = JSONObject()
            infoJson.put("fund_code", code)
            infoJson.put("fund_name", fundName ?: "")
            info.info = infoJson.toString()
            service.trackClick(info)
        } catch (e1: Exception) {
            e1.printStackTrace()
        }
    }

    fun onFundDiagnoseBuyFundTrack(code: String, fundName: String?) {
        val service = getTrackService()
        try {
            val info = ClickInfo()
            info.moduleId = 17
            info.pageId = 1
            info.clickId = 1
            info.name = "基金诊断页买入点击"
            val infoJson = JSONObject()
            infoJson.put("fund_code", code)
            infoJson.put("fund_name", fundName ?: "")
            info.info = infoJson.toString()
            service.trackClick(info)
        } catch (e1: Exception) {
            e1.printStackTrace()
        }
    }

    fun onFundDiagnoseDingTouFundTrack(code: String, fundName: String?) {
        val service = getTrackService()
        try {
            val info = ClickInfo()
            info.moduleId = 17
            info.pageId = 1
            info.clickId = 2
            info.name = "基金诊断页定投点击"
            val infoJson = JSONObject()
            infoJson.put("fund_code", code)
            infoJson.put("fund_name", fundName ?: "")
            info.info = infoJson.toString()
            service.trackClick(info)
        } catch (e1: Exception) {
            e1.printStackTrace()
        }
    }

    /**
     * Sends an empty JSON object, so info is the string "{}" rather than left unset.
     */
    fun privilegedExposure() {
        val service = getTrackService()
        service.trackExposure(ExposureInfo().apply {
            setcName("限量产品列表页曝光")
            timestamp = System.currentTimeMillis()
            moduleId = 21
            pageId = 1
            setcTag(0)
            info = JSONObject().toString()
        })
    }

    fun privilegedTrack(fundCode: String?, fundName: String?) {
        val service = getTrackService()
        try {
            ClickInfo().let {
                it.moduleId = 21
                it.pageId = 1
                it.clickId = 1
                it.name = "限量产品卡片点击"
                val infoJson = JSONObject().apply {
                    // fundCode is nullable and is put without a fallback. On Android's org.json,
                    // putting null removes the key, so a null code yields a payload that holds
                    // only fund_name.
                    put("fund_code", fundCode)
                    put("fund_name", fundName ?: "")
                }
                it.info = infoJson.toString()
                service.trackClick(it)
            }
        } catch (e1: Exception) {
            e1.printStackTrace()
        }
    }

    fun fundDiagnoseExposure(code: String, fundName: String?){
        val service = getTrackService()
        val infoJson = JSONObject().apply {
            put("fund_code", code)
            put("fund_name", fundName?:"")
        }
        ExposureInfo().let {
            it.setcName("基金诊断页曝光")
            it.timestamp = System.currentTimeMillis()
            it.moduleId = 17
            it.pageId = 1
            it.setcTag(0)
            it.info = infoJson.toString()
            service.trackExposure(it)
        }
    }

    /**
     * Not guarded by try/catch, so exceptions reach the caller. The payload holds only the source,
     * for example {"source":"mine"}.
     */
    fun trackLoginInSource(source: String) {
        val service = getTrackService()
        val info = ClickInfo()
        info.moduleId = 0
        info.pageId = 10
        info.clickId = 5
        info.name = "登陆来源埋点"
        val infoJson = JSONObject()
        infoJson.put("source", source)
        info.info = infoJson.toString()
        service.trackClick(info)
    }

    /**
     * Portfolio events mirror the fund ones but use portfolio_code/portfolio_name keys under
     * moduleId 10, with clickIds 5 and 6 for the two clicks below.
     */
    fun combDetailExposure(code: String, portfolioName: String?) {
        val service = getTrackService()
        val infoJson = JSONObject().apply {
            put("portfolio_code", code)
            put("portfolio_name", portfolioName ?: "")
        }
        ExposureInfo().let {
            it.setcName("组合详情页曝光")
            it.timestamp = System.currentTimeMillis()
            it.moduleId = 10
            it.pageId = 1
            it.setcTag(0)
            it.info = infoJson.toString()
            service.trackExposure(it)
        }
    }

    fun onCombSelfFundTrack(code: String, portfolioName: String?) {
        val service = getTrackService()
        try {
            val info = ClickInfo()
            info.moduleId = 10
            info.pageId = 1
            info.clickId = 5
            info.name = "组合详情页面-自选点击"
            val infoJson = JSONObject()
            infoJson.put("portfolio_code", code)
            infoJson.put("portfolio_name", portfolioName ?: "")
            info.info = infoJson.toString()
            service.trackClick(info)
        } catch (e1: Exception) {
            e1.printStackTrace()
        }
    }

    fun onBuyCombTrack(code: String, portfolioName: String?) {
        val service = getTrackService()
        try {
            val info = ClickInfo()
            info.moduleId = 10
            info.pageId = 1
            info.clickId = 6
            info.name = "组合详情页一键跟投点击"
            val infoJson = JSONObject()
            infoJson.put("portfolio_code", code)
            infoJson.put("portfolio_name", portfolioName ?: "")
            info.info = infoJson.toString()
            service.trackClick(info)
        } catch (e1: Exception) {
            e1.printStackTrace()
        }
    }

    fun degreesTopExposure(name: String) {
        val service = getTrackService()
        val infoJson = JSONObject().apply {
            put("industry_type", name)
        }
        ExposureInfo().let {
            it.setcName("行业景气度顶部推荐行业页面曝光")
            it.timestamp = System.currentTimeMillis()
            it.moduleId = 13
            it.pageId = 1
            // This is the only exposure in the object that sets cTag to 1; every other one passes
            // 0.
            it.setcTag(1)
            it.info = infoJson.toString()
            service.trackExposure(it)
        }
    }

    /**
     * Industry events use moduleId 13: pageId 1 for this method and degreesIndexTrack (clickIds 1
     * and 2), and pageId 2 for the two degreesDetail methods (clickIds 4 and 5). All parameters
     * are non-null Strings, so every key is present in the payload.
     */
    fun degreesAirTrack(industryType: String, industryCode: String, industryName: String) {
        val service = getTrackService()
        try {
            val info = ClickInfo()
            info.moduleId = 13
            info.pageId = 1
            info.clickId = 1
            info.name = "行业景气度页面-气泡点击"
            val infoJson = JSONObject().apply {
                put("industry_type", industryType)
                put("industry_code", industryCode)
                put("industry_name", industryName)
            }
            info.info = infoJson.toString()
            service.trackClick(info)
        } catch (e1: Exception) {
            e1.printStackTrace()
        }
    }

    fun degreesIndexTrack(industryType: String) {
        val service = getTrackService()
        try {
            val info = ClickInfo()
            info.moduleId = 13
            info.pageId = 1
            info.clickId = 2
            info.name = "顶部推荐行业切换按钮点击"
            val infoJson = JSONObject().apply {
                put("industry_type", industryType)
            }
            info.info = infoJson.toString()
            service.trackClick(info)
        } catch (e1: Exception) {
            e1.printStackTrace()
        }
    }

    /**
     * Combines the three industry fields with fund_code. degreesDetailCombBuyTrack builds the
     * identical payload and differs only by clickId 5.
     */
    fun degreesDetailCombTrack(fundCode: String,
                               industryType: String,
                               industryCode: String,
                               industryName: String
    ) {
        val service = getTrackService()
        try {
            val info = ClickInfo()
            info.moduleId = 13
            info.pageId = 2
            info.clickId = 4
            info.name = "行业详情相关基金点击"
            val infoJson = JSONObject().apply {
                put("industry_type", industryType)
                put("industry_code", industryCode)
                put("industry_name", industryName)
                put("fund_code", fundCode)
            }
            info.info = infoJson.toString()
            service.trackClick(info)
        } catch (e1: Exception) {
            e1.printStackTrace()
        }
    }

    fun degreesDetailCombBuyTrack(fundCode: String,
                               industryType: String,
                               industryCode: String,
                               industryName: String
    ) {
        val service = getTrackService()
        try {
            val info = ClickInfo()
            info.moduleId = 13
            info.pageId = 2
            info.clickId = 5
            info.name = "相关基金购买点击"
            val infoJson = JSONObject().apply {
                put("industry_type", industryType)
                put("industry_code", industryCode)
                put("industry_name", industryName)
                put("fund_code", fundCode)
            }
            info.info = infoJson.toString()
            service.trackClick(info)
        } catch (e1: Exception) {
            e1.printStackTrace()
        }
    }

    fun trackAdvanceExposure() {
        val service = getTrackService()
        service.trackExposure(ExposureInfo().apply {
            setcName("进阶理财频道页曝光")
            moduleId = 25
            pageId = 1
            setcTag(0)
            info = JSONObject().toString()
        })
    }

    /**
     * The annotation makes JSONException a checked exception for Java callers. Kotlin callers are
     * not forced to handle it, and nothing here catches it.
     */
    @Throws(JSONException::class)
    fun trackAdvanceBannerClick(url: String) {
        val service = getTrackService()
        ClickInfo().let {
            it.moduleId = 25
            it.pageId = 1
            it.clickId = 0
            it.name = "进阶理财频道页banner点击"
            val infoJson = JSONObject().apply {
                put("url", url)
            }
            it.info = infoJson.toString()
            service.trackClick(it)
        }
    }

    /**
     * This method and trackAdvanceListItemClick both send clickId 1 with the same name, so their
     * records differ only in whether the payload has fund_code. sequence is stored as a JSON
     * number: tab "hot" with sequence 2 gives {"tab":"hot","sequence":2}.
     */
    fun trackAdvanceTabClick(tab: String, sequence: Int) {
        val service = getTrackService()
        ClickInfo().let {
            it.moduleId = 25
            it.pageId = 1
            it.clickId = 1
            it.name = "进阶理财频道页货架产品卡片点击"
            val infoJson = JSONObject().apply {
                put("tab", tab)
                put("sequence", sequence)
            }
            it.info = infoJson.toString()
            service.trackClick(it)
        }
    }

    fun trackAdvanceListItemClick(tab: String, sequence: Int, fundcode: String) {
        val service = getTrackService()
        ClickInfo().let {
            it.moduleId = 25
            it.pageId = 1
            it.clickId = 1
            it.name = "进阶理财频道页货架产品卡片点击"
            val infoJson = JSONObject().apply {
                put("tab", tab)
                put("sequence", sequence)
                put("fund_code", fundcode)
            }
            it.info = infoJson.toString()
            service.trackClick(it)
        }
    }

    fun trackSpecialRankShow(name: String) {
        // An empty list name skips the event entirely, so there is no service lookup and nothing
        // is sent.
        if (name.isNotEmpty()) {
            val service = getTrackService()
            val infoJson = JSONObject().apply {
                put("list_type_name", name)
            }
            ExposureInfo().let {
                it.setcName("特色榜单曝光")
                it.timestamp = System.currentTimeMillis()
                it.moduleId = 14
                it.pageId = 1
                it.setcTag(0)
                it.info = infoJson.toString()
                service.trackExposure(it)
            }
        }
    }

    /**
     * Item clicks use pageId 2, while the exposure above uses pageId 1; both are under moduleId
     * 14.
     */
    fun trackSpecialRankItemClick(id: String, name: String) {
        val service = getTrackService()
        ClickInfo().let {
            it.moduleId = 14
            it.pageId = 2
            it.clickId = 1
            it.name = "榜单详情页具体榜单打开点击"
            val infoJson = JSONObject().apply {
                put("list_id", id)
                put("list_name", name)
            }
            it.info = infoJson.toString()
            service.trackClick(it)
        }
    }

    /**
     * No info payload is assigned. This method uses pageId 1 and fundDegreesHistoryExposure uses
     * pageId 3, both under moduleId 29.
     */
    fun fundDegreesExposure(){
        val service = getTrackService()
        ExposureInfo().let {
            it.setcName("行业性价比页面曝光")
            it.timestamp = System.currentTimeMillis()
            it.moduleId = 29
            it.pageId = 1
            it.setcTag(0)
            service.trackExposure(it)
        }
    }
    fun fundDegreesHistoryExposure(){
        val service = getTrackService()
        ExposureInfo().let {
            it.setcName("历史推荐页曝光")
            it.timestamp = System.currentTimeMillis()
            it.moduleId = 29
            it.pageId = 3
            it.setcTag(0)
            service.trackExposure(it)
        }
    }

}
