/*
 * Process-wide enum singleton that holds the share clients for WeiXin, WeiXinCompany, Sina and
 * SMS, together with switches that are read when a share dialog is built. The init methods create
 * each client once and return the same instance, so calls can be chained at startup. A second init
 * of the same client is ignored, even with different ids. The WeiXin, WeiXinCompany, Sina and mini
 * program getters return null until their init has run, while the SMS client is created on first
 * request. ShareDialogFactory reads the enable flags and client getters to decide which share rows
 * to show and where to send a share.
 */
package com.calnetor.servicethirdparty;

import android.content.Context;

import androidx.annotation.DrawableRes;

import com.calnetor.common.net.Environment;
import com.calnetor.common_cloud.Cloud;
import com.calnetor.common_storage.SPUtils;
import com.calnetor.common_utils.Utils;
import com.calnetor.servicethirdparty.R;
import com.calnetor.servicethirdparty.share.IShareApi;
import com.calnetor.servicethirdparty.sina.Sina;
import com.calnetor.servicethirdparty.sms.SmsShare;
import com.calnetor.servicethirdparty.weixin.WeiXin;
import com.calnetor.servicethirdparty.weixin.WeiXinCompany;
import com.calnetor.servicethirdparty.weixin.program.WxMiniProgram;

public enum ServiceThirdParty {
    INSTANCE;

    /**
     * Each client stays null until its init call, and nothing in this enum clears it afterwards.
     */
    private WxMiniProgram mMiniProgram;
    private WeiXin mWeiXin;
    private WeiXinCompany mWeiXinCompany;
    private Sina mSina;
    private SmsShare mSmsShare;
    /**
     * All share targets and the image download row start enabled, so the dialog hides a row only
     * after its flag is turned off.
     */
    private boolean mWeixinEnable = true;
    private boolean mWeixinCompanyEnable = true;
    private boolean mSinaEnable = true;
    private boolean mSmsEnable = true;
    private boolean mDownLoadImgEnable = true;
    private boolean showShareSuccess = true;    // 是否提示分享成功的弹窗
    /**
     * Default drawable for the share logo, replaceable through setShareIconRes.
     */
    private int shareIconRes = R.drawable.servicethirdparty_ic_share_logo_irr;
    private boolean isIRobotApp = false;

    public WeiXin getWeiXin() {
        return mWeiXin;
    }

    public WxMiniProgram getWxMiniProgram() {
        return mMiniProgram;
    }

    public WeiXinCompany getWeiXinCompany() {
        return mWeiXinCompany;
    }

    public Sina getSina() {
        return mSina;
    }

    /**
     * Unlike the other clients, SMS needs no ids or Context, so it is built lazily here and this
     * getter never returns null.
     */
    public IShareApi getSms() {
        if (mSmsShare == null) {
            mSmsShare = new SmsShare();
        }
        return mSmsShare;
    }

    /**
     * First call wins: if a WeiXin client already exists, the new context and id are dropped.
     */
    public ServiceThirdParty initWeixin(Context context, String id) {
        if (mWeiXin == null) {
            mWeiXin = new WeiXin(context, id);
        }
        return this;
    }

    public ServiceThirdParty initWeiXinCompany(Context context, String corpId, String agtId, String secret) {
        if (mWeiXinCompany == null) {
            mWeiXinCompany = new WeiXinCompany(context, corpId, agtId, secret);
        }
        return this;
    }

    /**
     * Order matters: call this after initWeixin, because the id reaches the WeiXin client only if
     * it already exists. The WxMiniProgram object is created once and keeps its first id.
     */
    public ServiceThirdParty initWeixinMiniProgram(String miniProgramId) {
        if (mWeiXin != null) {
            mWeiXin.setMiniProgramId(miniProgramId);
        }
        if (mMiniProgram == null) {
            mMiniProgram = new WxMiniProgram(miniProgramId);
        }
        return this;
    }

    public ServiceThirdParty initSina(Context context, String id, String secret, String redirectUrl) {
        if (mSina == null) {
            mSina = new Sina(context, id, secret, redirectUrl);
        }
        return this;
    }

    public int getShareIconRes() {
        return shareIconRes;
    }

    public void setShareIconRes(@DrawableRes int shareIconRes) {
        this.shareIconRes = shareIconRes;
    }

    /**
     * Chooses the path by the Cloud environment: STG gets the stg-suffixed path, and every other
     * environment gets the plain one.
     */
    public String getRrpPublicAccountSubUrl() {
        if (Cloud.INSTANCE.getEnvironment() == Environment.STG) {
            return "/rrp_wechat_publicaccount_stg";
        } else {
            return "/rrp_wechat_publicaccount";
        }
    }

    /**
     * Same environment split as above, but the returned segment has no leading slash.
     */
    public String getAdventureSubUrl() {
        switch (Cloud.INSTANCE.getEnvironment()) {
            case STG:
                return "adventure_rrp_stg";
            default:
                return "rrp_adventure";
        }
    }

    /**
     * Replaces all four share switches at once; the download-image switch is set separately
     * through setDownLoadImgEnable.
     */
    public ServiceThirdParty enableShareComponent(boolean weixin, boolean sina, boolean wxCompany, boolean sms) {
        mWeixinEnable = weixin;
        mSinaEnable = sina;
        mWeixinCompanyEnable = wxCompany;
        mSmsEnable = sms;
        return this;
    }

    public boolean isWeixinEnable() {
        return mWeixinEnable;
    }

    public boolean isWeixinCompanyEnable() {
        return mWeixinCompanyEnable;
    }

    public boolean isSinaEnable() {
        return mSinaEnable;
    }

    public boolean isSmsEnable() {
        return mSmsEnable;
    }

    public boolean isDownLoadImgEnable() {
        return mDownLoadImgEnable;
    }

    public ServiceThirdParty setDownLoadImgEnable(boolean downLoadImgEnable) {
        mDownLoadImgEnable = downLoadImgEnable;
        return this;
    }

    public boolean isShowShareSuccess() {
        return showShareSuccess;
    }

    public ServiceThirdParty setShowShareSuccess(boolean showShareSuccess) {
        this.showShareSuccess = showShareSuccess;
        return this;
    }

    public boolean isIRobot() {
        return isIRobotApp;
    }

    //  设置true 则走IR-Robot逻辑
    public ServiceThirdParty setIsRobot(boolean isRobot) {
        isIRobotApp = isRobot;
        return this;
    }

    /**
     * Keeps the type in SPUtils under the key "miniprogramType" with ThirdPartyStorage rather than
     * in a field, so getMiniprogramType reads it back from there.
     */
    public ServiceThirdParty setMiniprogramType(int type){
        SPUtils.getInstance().put(Utils.getContext(), "miniprogramType", type, ThirdPartyStorage.INSTANCE);
        return this;
    }
    /**
     * Reads the same key with 0 passed as the default value, then casts the returned object to
     * int.
     */
    public int getMiniprogramType(){
        return (int)SPUtils.getInstance().get(Utils.getContext(), "miniprogramType", 0, ThirdPartyStorage.INSTANCE);
    }
}
