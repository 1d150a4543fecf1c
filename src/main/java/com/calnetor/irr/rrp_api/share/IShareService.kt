/*
 * Declares an ARouter provider contract for sharing content. Five onShareDialog overloads open a
 * share dialog from different sets of inputs, and the widest of them adds a mini program user name
 * and bitmap. onShareWechart, onShareMoment, onShareSms and onShareWeibo each go to one channel,
 * while onShareLink takes an EPlatform to choose the channel. Other methods send a WeChat mini
 * program share, launch a mini program with or without a path, and open a photo browser at a
 * position. Only isWeiboAvailable returns a value, so no share call reports its outcome to the
 * caller directly.
 */
package com.calnetor.irr.rrp_api.share

import android.content.Context
import android.graphics.Bitmap
import com.alibaba.android.arouter.facade.template.IProvider
import com.calnetor.irr.rrp_api.login.EPlatform

interface IShareService : IProvider {
    /**
     * 启动分享弹框
     */
    fun onShareDialog(context: Context, bitmap: Bitmap, title: String, desc: String, url: String)

    /**
     * 启动分享弹框
     */
    fun onShareDialog(context: Context, bitmap: Bitmap, title: String, desc: String, url: String, isWebOrPdf: Boolean)

    /**
     * 启动分享弹框
     */
    fun onShareDialog(context: Context, bitmap: Bitmap, title: String, desc: String, url: String, isWebOrPdf: Boolean, programUserName: String, programBitmap: Bitmap)

    /**
     * 启动分享弹框
     */
    fun onShareDialog(context: Context, title: String, url: String, bitmap: Bitmap, isWebOrPdf: Boolean)

    /**
     * 启动分享弹框
     */
    fun onShareDialog(context: Context, title: String, desc: String, url: String, isWebOrPdf: Boolean)

    /**
     * 启动图片浏览
     */
    fun openSharePhotoBrowser(context: Context, position: Int, url: String)

    /**
     * 发送微信小程序
     */
    fun onShareProgram(context: Context, title: String, desc: String, url: String, bitmap: Bitmap, shareId: String, programUserName: String? = null)

    /**
     * 分享到微信好友
     */
    fun onShareWechart(context: Context, bitmap: Bitmap, title: String, desc: String, url: String)

    /**
     * 分享到朋友圈
     */
    fun onShareMoment(context: Context, bitmap: Bitmap, title: String, desc: String, url: String)

    /**
     * 短信分享
     */
    fun onShareSms(context: Context, bitmap: Bitmap, title: String, desc: String, url: String)

    /**
     * 启动微博分享
     */
    fun onShareWeibo(context: Context, bitmap: Bitmap, title: String, desc: String, url: String)

    /**
     * 分享组件
     */
    fun onShareLink(context: Context, bitmap: Bitmap, shareTitle: String, shareDesc: String, shareUrl: String, platform: EPlatform)

    //是否安装微博
    fun isWeiboAvailable(): Boolean
    //拉起小程序
    fun launchMiniProgram(userName: String?, path: String)
    /**
     * 拉起小程序只需userName
     */
    fun launchMiniProgram(userName: String)
}
