package com.calnetor.irr.rrp_api.news

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * ARouter provider for outer news; callers can omit fromType, title and isAutoTranslate and take
 * the defaults.
 */
interface OuterNewsService : IProvider {
    /**
     * 获取某一个新闻域允许调用的js方法
     */
    suspend fun getJsMethodByDomain(domain : String) : String
    /**
     * 新闻跳转适配
     *  @param url 原新闻链接
     *  @param fromType 来源
     *  @param isAutoTranslate 是否自动翻译，可选参数
     */
    fun adaptNewsJump(url: String, fromType: String = "", isAutoTranslate: Boolean? = false)

    /**
     * Returns the rewritten link; isAutoTranslate is nullable, so null is a value callers may pass
     * as well as true or false.
     */
    fun formatNewsUrl(originUrl: String, title: String = "", isAutoTranslate: Boolean? = false): String
}
