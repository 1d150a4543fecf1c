package com.calnetor.irr.rrp_api.login;

/**
 * Platforms a share or login can target; each constant is one channel, and WEIXIN variants are
 * separate entries rather than flags.
 */
public enum EPlatform {

    /**
     * 微信
     */
    WEIXIN,
    /**
     * 微信朋友圈
     */
    WEIXIN_FRIENDS,
    /**
     * 微信收藏
     */
    WEIXIN_SHOUCHANG,
    /**
     * 微信对话
     */
    WEIXIN_COMPANY,
    /**
     * 微信小程序
     */
    WEIXIN_MIN_PROGRAM,
    /**
     * 新浪微薄
     */
    SINA,
    /**
     * QQ
     */
    QQ,
    /**
     * 短信
     */
    SMS
}
