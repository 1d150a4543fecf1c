/*
 * Reports analytics exposures and clicks through ITrackService for fund detail, portfolio detail,
 * industry prosperity and login-source events. Each helper builds a JSON payload from its
 * arguments, fills an ExposureInfo or ClickInfo with fixed module, page and click ids, and passes
 * it to trackExposure or trackClick. Fund events use module 9, portfolio events module 10,
 * industry events module 13 and login source module 0. The click helpers other than
 * trackLoginInSource wrap their work in try/catch and only print failures; the exposure helpers
 * have no try/catch.
 */
package com.calnetor.rf_app_module_comb

import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.irr.rrp_api.track.ITrackService
import com.calnetor.irr.rrp_api.track.bean.ClickInfo
import com.calnetor.irr.rrp_api.track.bean.ExposureInfo

import org.json.JSONException
import org.json.JSONObject

/**
 * This is resolved through ARouter on every access rather than cached, so each helper performs a
 * fresh service lookup.
 */
private val trackService: ITrackService
    get() = ARouter.getInstance().navigation(ITrackService::class.java)

/**
 * 基金页面的曝光埋点
 */
fun fundDetailExposure(code: String, fundName: String?) {
    // Exposure events set a timestamp taken at call time and a cTag, while the click events in
    // this file set a clickId instead.
    trackService.run {
        val jsonObject: JSONObject = JSONObject().apply {
            put("fund_code", code) //基金代码 例如 110011
            // A null name is sent as an empty string, so the fund_name key is always present in
            // the payload.
            put("fund_name", fundName ?: "") //基金简称 例如：华安创新
        }
        trackExposure(ExposureInfo().apply {
            setcName("基金详情页-曝光")
            this.timestamp = System.currentTimeMillis()
            this.moduleId = 9L
            this.pageId = 1L
            setcTag(0L)
            // info carries the payload as a JSON string, not as a nested object.
            this.info = jsonObject.toString()
        })
    }
}

/**
 * 基金页面-自选点击
 */
fun onFundSelfFundTrack(code: String, fundName: String?) {
    trackService.run {
        // The JSON is built inside the try, so a JSONException from put is caught and printed
        // rather than thrown.
        try {
            trackClick(ClickInfo().apply {
                this.moduleId = 9
                this.pageId = 1
                // Fund clicks share module 9 and page 1 and differ only by clickId: 9 for 自选 and
                // 10 for 购买.
                this.clickId = 9
                this.name = "基金详情页面-自选点击"

                val jsonObject: JSONObject = JSONObject().apply {
                    put("fund_code", code)
                    put("fund_name", fundName ?: "")
                }
                this.info = jsonObject.toString()
            })
        } catch (e: Exception) {
            // On failure the stack trace is printed, the click is not sent, and the caller carries
            // on.
            e.printStackTrace()
        }
    }
}

/**
 * 基金页面-购买点击
 */
fun onBuyFundTrack(code: String, fundName: String?) {
    trackService.run {
        try {
            trackClick(ClickInfo().apply {
                this.moduleId = 9
                this.pageId = 1
                this.clickId = 10
                this.name = "基金详情页面-购买点击"

                val jsonObject: JSONObject = JSONObject().apply {
                    put("fund_code", code)
                    put("fund_name", fundName ?: "")
                }
                this.info = jsonObject.toString()
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

@Throws(JSONException::class)
fun trackLoginInSource(source: String) {
    // There is no try/catch here, so a JSONException from put reaches the caller, as @Throws
    // declares.
    trackService?.run {
        trackClick(ClickInfo().apply {
            this.moduleId = 0
            this.pageId = 10
            this.clickId = 5
            this.name = "登陆来源埋点"

            // The payload has a single source key that holds the caller's value unchanged.
            val jsonObject: JSONObject = JSONObject().apply {
                put("source", source)
            }
            this.info = jsonObject.toString()
        })
    }
}

/**
 * 组合页面的曝光埋点
 */
fun combDetailExposure(code: String, combName: String?) {
    trackService.run {
        val jsonObject: JSONObject = JSONObject().apply {
            // Portfolio events use the portfolio_code and portfolio_name keys with module 10,
            // while fund events use module 9.
            put("portfolio_code", code) //组合代码
            put("portfolio_name", combName ?: "") //组合名称
        }
        trackExposure(ExposureInfo().apply {
            setcName("基金详情页-曝光")
            this.timestamp = System.currentTimeMillis()
            this.moduleId = 10L
            this.pageId = 1L
            setcTag(0L)
            this.info = jsonObject.toString()
        })
    }
}

/**
 * 组合页面-自选点击
 */
fun onCombSelfFundTrack(code: String, combName: String?) {
    trackService.run {
        try {
            trackClick(ClickInfo().apply {
                this.moduleId = 10
                this.pageId = 1
                // Portfolio clicks run on module 10, page 1, with clickId 5 for 自选 and 6 for 购买.
                this.clickId = 5
                this.name = "组合详情页面-自选点击"

                val jsonObject: JSONObject = JSONObject().apply {
                    put("portfolio_code", code)
                    put("portfolio_name", combName ?: "")
                }
                this.info = jsonObject.toString()
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/**
 * 组合页面-购买点击
 */
fun onBuyCombTrack(code: String, combName: String?) {
    trackService.run {
        try {
            trackClick(ClickInfo().apply {
                this.moduleId = 10
                this.pageId = 1
                this.clickId = 6
                this.name = "组合详情页面-购买点击"

                val jsonObject: JSONObject = JSONObject().apply {
                    put("portfolio_code", code)
                    put("portfolio_name", combName ?: "")
                }
                this.info = jsonObject.toString()
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/**
 * 行业景气页面-顶部推荐行业页面曝光
 */
fun degreesTopExposure(name: String) {
    trackService.run {
        val jsonObject: JSONObject = JSONObject().apply {
            put("industry_type", name)
        }
        trackExposure(ExposureInfo().apply {
            setcName("行业景气度页面-顶部推荐行业页面曝光")
            this.timestamp = System.currentTimeMillis()
            this.moduleId = 13L
            this.pageId = 1L
            // This exposure sets cTag 1, while the fund and portfolio exposures set 0.
            setcTag(1L)
            this.info = jsonObject.toString()
        })
    }
}

/**
 * 行业景气页面-点击景气气泡
 */
fun degreesAirTrack(industryType: String, industryCode: String, industryName: String) {
    trackService.run {
        try {
            trackClick(ClickInfo().apply {
                this.moduleId = 13
                this.pageId = 1
                // Clicks on the industry list page (page 1) use clickId 1 for bubbles and 2 for
                // the top switch button; the detail page (page 2) uses 4 and 5.
                this.clickId = 1
                this.name = "行业景气度页面-气泡点击"

                val jsonObject: JSONObject = JSONObject().apply {
                    put("industry_type", industryType)
                    put("industry_code", industryCode)
                    put("industry_name", industryName)
                }
                this.info = jsonObject.toString()
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/**
 * 行业景气页面-顶部推荐行业切换按钮点击
 */
fun degreesIndexTrack(industryType: String) {
    trackService.run {
        try {
            trackClick(ClickInfo().apply {
                this.moduleId = 13
                this.pageId = 1
                this.clickId = 2
                this.name = "行业景气度页面-顶部推荐行业切换按钮点击"

                // Only industry_type is sent, the same single key as the top exposure.
                val jsonObject: JSONObject = JSONObject().apply {
                    put("industry_type", industryType)
                }
                this.info = jsonObject.toString()
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/**
 * 行业景气页面-详情页面-相关基金-详情点击
 */
fun degreesDetailCombTrack(
    fundCode: String,
    industryType: String,
    industryCode: String,
    industryName: String
) {
    trackService.run {
        try {
            trackClick(ClickInfo().apply {
                this.moduleId = 13
                // Detail-page events add fund_code to the same three industry keys that the bubble
                // click sends.
                this.pageId = 2
                this.clickId = 4
                this.name = "行业详情页-相关基金-详情点击"

                val jsonObject: JSONObject = JSONObject().apply {
                    put("industry_type", industryType)
                    put("industry_code", industryCode)
                    put("industry_name", industryName)
                    put("fund_code", fundCode)
                }
                this.info = jsonObject.toString()
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/**
 * 行业景气页面-详情页面-相关基金-购买点击
 */
fun degreesDetailCombBuyTrack(
    fundCode: String,
    industryType: String,
    industryCode: String,
    industryName: String
) {
    trackService.run {
        try {
            trackClick(ClickInfo().apply {
                this.moduleId = 13
                this.pageId = 2
                // This differs from degreesDetailCombTrack only in clickId 5 and its name.
                this.clickId = 5
                this.name = "行业详情页-相关基金购买"

                val jsonObject: JSONObject = JSONObject().apply {
                    put("industry_type", industryType)
                    put("industry_code", industryCode)
                    put("industry_name", industryName)
                    put("fund_code", fundCode)
                }
                this.info = jsonObject.toString()
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
