/*
 * Reports exposure and click tracking events for the "mine" page. The tracking service is resolved
 * through ARouter the first time any method runs. Each method builds a new ExposureInfo or
 * ClickInfo with the shared moduleId 4 and pageId 1, and a clickId per click event. Methods that
 * take arguments write them into info as a JSON string.
 */
package com.calnetor.rf_app_module_mine.common

import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.irr.rrp_api.track.ITrackService
import com.calnetor.irr.rrp_api.track.bean.ClickInfo
import com.calnetor.irr.rrp_api.track.bean.ExposureInfo
import org.json.JSONObject

/**
 * 我的页面相关埋点
 */
object MineTrackHandler {
  /**
   * Lazy is synchronized by default, so the ARouter lookup happens once, on the first call to any
   * method of this object.
   */
  private val service: ITrackService by lazy {
    ARouter.getInstance().navigation(ITrackService::class.java)
  }

  /**
   * 我的页面曝光
   */
  fun mineMineExposure() {
    // Unlike the click methods, this call is not wrapped in try/catch, so any exception from the
    // service reaches the caller.
    service.trackExposure(ExposureInfo().apply {
      this.setcName("我的页面曝光")
      this.timestamp = System.currentTimeMillis()
      // moduleId 4 and pageId 1 are repeated in every event here; change them together.
      this.moduleId = 4
      this.pageId = 1
      this.setcTag(0)
    })
  }

  /**
   * 我的页面客服点击
   */
  fun mineCustomerServiceExposure() {
    // The lazy service is read here, outside the try, so a failure during the first lookup is not
    // caught below.
    val service1 = service
    try {
      service1.trackClick(ClickInfo().apply {
        this.moduleId = 4
        this.pageId = 1
        // The clickId values used here are 1, 3, 8, 9, 10, 11, 12, 13 and 14, one per method; keep
        // new ones distinct.
        this.clickId = 1
        this.name = "我的页面客服点击"
      })
    } catch (e: Exception) {
      // The exception is only printed, so a failed report drops the event and does not disturb the
      // UI.
      e.printStackTrace()
    }
  }

  /**
   * 我的页面特色服务点击
   */
  fun mineServiceClick(name: String) {
    val service1 = service
    try {
      service1.trackClick(ClickInfo().apply {
        this.moduleId = 4
        this.pageId = 1
        this.clickId = 13
        this.name = "我的页面特色服务点击"
        // For example, name "A" gives info {"icon_name":"A"}.
        this.info = JSONObject().apply {
          this.put("icon_name", name)
        }.toString()
      })
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /**
   * 我的页面头像点击
   */
  fun mineHeardClick() {
    val service1 = service
    try {
      service1.trackClick(ClickInfo().apply {
        this.moduleId = 4
        this.pageId = 1
        this.clickId = 3
        this.name = "我的页面头像点击"
      })
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }


  /**
   * 大家都在买点击
   */
  fun mineAllBuyClick(fundCode: Int,
      portfolio_code: String) {
    val service1 = service
    try {
      service1.trackClick(ClickInfo().apply {
        this.moduleId = 4
        this.pageId = 1
        this.clickId = 8
        this.name = "我的页面大家都在买点击"
        this.info = JSONObject().apply {
          // fundCode is put as an Int, so it serializes as a JSON number, e.g.
          // {"fund_code":5,"portfolio_code":"p1"}.
          this.put("fund_code", fundCode)
          this.put("portfolio_code", portfolio_code)
        }.toString()
      })
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }


  /**
   * 我的页面线索点击
   */
  fun mineNewClick(clueTitle: String) {
    val service1 = service
    try {
      service1.trackClick(ClickInfo().apply {
        this.moduleId = 4
        this.pageId = 1
        this.clickId = 9
        this.name = "我的-线索-点击"
        this.info = JSONObject().apply {
          this.put("clue_title", clueTitle)
        }.toString()
      })
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }



  /**
   * 我的页面万小宝-持仓 点击
   */
  fun mineChargeHoldClick() {
    val service1 = service
    try {
      service1.trackClick(ClickInfo().apply {
        this.moduleId = 4
        this.pageId = 1
        this.clickId = 10
        this.name = "我的页面万小宝持仓点击"
      })
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }


  /**
   * 我的页面万小宝-充值 点击
   */
  fun mineChargeRechargeClick() {
    val service1 = service
    try {
      service1.trackClick(ClickInfo().apply {
        this.moduleId = 4
        this.pageId = 1
        this.clickId = 11
        this.name = "我的页面万小宝充值点击"
      })
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }



  /**
   * 我的页面万小宝-取现 点击
   */
  fun mineChargeCashClick() {
    val service1 = service
    try {
      service1.trackClick(ClickInfo().apply {
        this.moduleId = 4
        this.pageId = 1
        this.clickId = 12
        this.name = "我的页面万小宝取现点击"
      })
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }


  /**
   * 我的页面Vip入口点击
   */
  fun mineVipClick(url:String) {
    val service1 = service
    try {
      service1.trackClick(ClickInfo().apply {
        this.moduleId = 4
        this.pageId = 1
        this.clickId = 14
        this.name = "我的页面VIP入口"
        this.info= JSONObject().apply {
          this.put("url", url)
        }.toString()
      })
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }
}
