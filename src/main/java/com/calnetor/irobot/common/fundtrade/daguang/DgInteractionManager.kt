/*
 * Decides from a URL whether the current web interaction should end. It takes the URL's path and
 * returns FINISH when that path is one of a fixed set of trade-page paths, or when the full URL
 * contains "sign=". Otherwise it returns DEFAULT. The path set is filled once in init, and callers
 * share the single lazily created instance.
 */
package com.calnetor.irobot.common.fundtrade.daguang

import android.net.Uri
import com.calnetor.common_utils.log.LogUtils

class DgInteractionManager {

    companion object {
        const val DEFAULT = 0
        const val FINISH = 1
        /**
         * Created on first access and reused for every later call, so backList is filled only
         * once.
         */
        val instance: DgInteractionManager by lazy {
            DgInteractionManager()
        }
    }

    // 绑定交易账号
    private val bindUser: String = "/funduser/bind_user"

    // 购买基金
    private val fundBuy: String = "/fund/fund_buy"

    // 购买结果
    private val fundBuyResult: String = "/fund/fund_buy_result"

    // 购买密码
    private val buyPassword: String = "/funduser/buy_password"

    // 开户
    private val userCp: String = "/funduser/user_cp"

    // 上传身份证照片页
    private val uploadIdPic: String = "/onefund/upload_idno_pic"

    // 用户信息页
    private val userInfo: String = "/onefund/user_info_new"

    // 投资计划列表
    private val autoInvestList: String = "/auto_invest/list"

    // 新增投资计划
    private val autoInvestAdd: String = "/auto_invest/add"

    // 牛基购买
    private val bullBuy: String = "/bull/bull_buy"

    // 宝基购买
    private val walletBuy: String = "/wallet/wallet_buy"

    /**
     * Holds exact path strings. Matching uses list equality, so a trailing slash or a different
     * case does not match.
     */
    private val backList: MutableList<String> = mutableListOf()

    init {
        backList.add(bindUser)
        backList.add(fundBuy)
        backList.add(fundBuyResult)
        backList.add(buyPassword)
        backList.add(userCp)
        backList.add(uploadIdPic)
        backList.add(userInfo)
        backList.add(autoInvestList)
        backList.add(autoInvestAdd)
        backList.add(bullBuy)
        backList.add(walletBuy)
    }

    // 根据url路径判断是否需要结束交互
    fun interactionType(url: String): Int {
        val path = Uri.parse(url).path
        if (!path.isNullOrEmpty()) {
            if (backList.contains(path)) {
                LogUtils.e("需要结束了：" + path)
                return FINISH
            } else if (url.contains("sign=")) {
                LogUtils.e("sign= 需要结束了：" + path)
                return FINISH
            }
        }
        return DEFAULT
    }
}
