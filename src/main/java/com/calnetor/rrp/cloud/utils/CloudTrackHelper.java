/*
 * Reports login- and account-related user events to a tracking service that is looked up through
 * ARouter on every call. Each method builds one event object, a ClickInfo or, in
 * exposurePrivacyDialogTrack, an ExposureInfo. The event gets module id 5, plus a page id and a
 * click id or tag that together identify it, and is then handed to the service. When no service is
 * found, each method returns without reporting. Methods that attach extra data serialize a
 * JSONObject into the info field inside a try block that prints any exception instead of throwing
 * it to the caller.
 */
package com.calnetor.rrp.cloud.utils;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calnetor.irr.rrp_api.track.ITrackService;
import com.calnetor.irr.rrp_api.track.bean.ClickInfo;
import com.calnetor.irr.rrp_api.track.bean.ExposureInfo;

import org.json.JSONObject;

public class CloudTrackHelper {
    /**
     * The service is not cached; every event method treats a null result as having nothing to
     * report to and returns.
     */
    private static ITrackService getTrackService(){
        return ARouter.getInstance().navigation(ITrackService.class);
    }

    /**
     * Page 23 holds the one-key login events: click 1 is the login button, 3 the privacy dialog
     * buttons, 4 the login result and 7 the pre-login step, and the dialog's exposure uses tag 2.
     * Module 5 is shared by every event in this class.
     */
    private static final long PAGE_ID_JPUSH_LOGIN = 23;
    private static final long MODULE_ID_JPUSH_LOGIN = 5;
    
    public static void jpushAuthLoginResultTrack(int succeed,String operator) {
        ITrackService trackService = getTrackService();
        if (trackService == null) {
            return;
        }
        try {
            // For example, succeed 1 and operator "CM" give info {"success":1,"reason":"CM"}; a
            // null operator leaves out the reason key, because JSONObject.put with a null value
            // removes the mapping.
            JSONObject extraInfo = new JSONObject();
            extraInfo.put("success", succeed);
            extraInfo.put("reason", operator);
         
            ClickInfo loginResult = new ClickInfo();
            loginResult.setModuleId(MODULE_ID_JPUSH_LOGIN);
            loginResult.setPageId(PAGE_ID_JPUSH_LOGIN);
            loginResult.setClickId(4);
            loginResult.setName("登录结果");
            loginResult.setInfo(extraInfo.toString());
            trackService.trackClick(loginResult);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Same JSON shape as jpushAuthLoginResultTrack, so the two events differ only in click id (7
     * instead of 4) and name.
     */
    public static void clickJPushPreLoginTrack(int succeed, String failReason) {
        ITrackService trackService = getTrackService();
        if (trackService == null) {
            return;
        }
        try {
            JSONObject extraInfo = new JSONObject();
            extraInfo.put("success", succeed);
            extraInfo.put("reason", failReason);
            
            ClickInfo jPushPreLogin = new ClickInfo();
            jPushPreLogin.setModuleId(MODULE_ID_JPUSH_LOGIN);
            jPushPreLogin.setPageId(PAGE_ID_JPUSH_LOGIN);
            jPushPreLogin.setClickId(7);
            jPushPreLogin.setName("一键登录预取号逻辑");
            jPushPreLogin.setInfo(extraInfo.toString());
            trackService.trackClick(jPushPreLogin);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 极光一键登录点击事件
     */
    public static void clickJPushAuthLoginTrack(String operator) {
        ITrackService trackService = getTrackService();
        // A null or empty operator returns before the switch, which would otherwise throw on a
        // null string.
        if (trackService == null || TextUtils.isEmpty(operator)) return;
        String spName = "";

        // Only the codes CM, CT and CU map to a carrier name. Any other code leaves spName empty,
        // and the event is dropped at the next check.
        switch (operator){
            case "CM":
                spName = "移动";
                break;
            case "CT":
                spName = "电信";
                break;
            case "CU":
                spName = "联通";
                break;
        }
        if (TextUtils.isEmpty(spName)) return;

        try {
            JSONObject extraInfo = new JSONObject();
            // For example, operator "CU" yields info {"sp":"联通"} under click 1.
            extraInfo.put("sp", spName);

            ClickInfo oneKeyLogin = new ClickInfo();
            oneKeyLogin.setModuleId(MODULE_ID_JPUSH_LOGIN);
            oneKeyLogin.setPageId(PAGE_ID_JPUSH_LOGIN);
            oneKeyLogin.setClickId(1);
            oneKeyLogin.setName("一键登录按钮");
            oneKeyLogin.setInfo(extraInfo.toString());
            trackService.trackClick(oneKeyLogin);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 隐私弹框点击事件
     * agree \ disagree
     */
    public static void clickPrivacyDialogBtnTrack(boolean agree) {
        ITrackService trackService = getTrackService();
        if (trackService == null) {
            return;
        }

        try {
            JSONObject extraInfo = new JSONObject();
            // The boolean is sent as 1 or 0, matching the integer success codes of the other JSON
            // events, so true gives {"agree":1}.
            extraInfo.put("agree", agree ? 1 : 0);

            ClickInfo privacyDialogBtn = new ClickInfo();
            privacyDialogBtn.setModuleId(MODULE_ID_JPUSH_LOGIN);
            privacyDialogBtn.setPageId(PAGE_ID_JPUSH_LOGIN);
            privacyDialogBtn.setClickId(3);
            privacyDialogBtn.setName("隐私弹框点击事件");
            privacyDialogBtn.setInfo(extraInfo.toString());
            trackService.trackClick(privacyDialogBtn);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * 隐私弹框曝光事件
     */
    public static void exposurePrivacyDialogTrack() {
        ITrackService trackService = getTrackService();
        if (trackService == null) {
            return;
        }

        // Exposure events use their own setters for tag and name and carry no info. With no JSON
        // built here there is no checked exception, so there is no try block.
        ExposureInfo privacyDialog = new ExposureInfo();
        privacyDialog.setModuleId(MODULE_ID_JPUSH_LOGIN);
        privacyDialog.setPageId(PAGE_ID_JPUSH_LOGIN);
        privacyDialog.setcTag(2);
        privacyDialog.setcName("隐私弹框曝光");
        trackService.trackExposure(privacyDialog);
    }
       
    /**
     * Page 15 has two events: refresh is click 2 here, and clickCaptchaCheckTrack sends click 1. A
     * new event on this page needs a click id not already used.
     */
    public static void clickSwipeCaptchaRefreshTrack() {
        ITrackService trackService = getTrackService();
        if (trackService == null) {
            return;
        }

        ClickInfo inputVerCode = new ClickInfo();
        inputVerCode.setModuleId(MODULE_ID_JPUSH_LOGIN);
        inputVerCode.setPageId(15);
        inputVerCode.setClickId(2);
        inputVerCode.setName("刷新");
        trackService.trackClick(inputVerCode);
    }

    public static void clickCaptchaCheckTrack() {
        ITrackService trackService = getTrackService();
        if (trackService == null) {
            return;
        }

        ClickInfo inputVerCode = new ClickInfo();
        inputVerCode.setModuleId(MODULE_ID_JPUSH_LOGIN);
        inputVerCode.setPageId(15);
        inputVerCode.setClickId(1);
        inputVerCode.setName("图形验证");
        trackService.trackClick(inputVerCode);
    }

    /**
     * On page 16, resend is click 2 and clickInputSmsCodeTrack is click 1.
     */
    public static void clickResendSmsCodeTrack() {
        ITrackService trackService = getTrackService();
        if (trackService == null) {
            return;
        }

        ClickInfo reSendVerCode = new ClickInfo();
        reSendVerCode.setModuleId(MODULE_ID_JPUSH_LOGIN);
        reSendVerCode.setPageId(16);
        reSendVerCode.setClickId(2);
        reSendVerCode.setName("重新发送验证码");
        trackService.trackClick(reSendVerCode);
    }

    public static void clickInputSmsCodeTrack() {
        ITrackService trackService = getTrackService();
        if (trackService == null) {
            return;
        }

        ClickInfo inputVerCode = new ClickInfo();
        inputVerCode.setModuleId(MODULE_ID_JPUSH_LOGIN);
        inputVerCode.setPageId(16);
        inputVerCode.setClickId(1);
        inputVerCode.setName("填写验证码");
        trackService.trackClick(inputVerCode);
    }

    /**
     * On page 19, completion of input is click 2 and clickSmsCodeSendSucceedTrack is click 1.
     */
    public static void clickSmsCodeInputCompletedTrack() {
        ITrackService trackService = getTrackService();
        if (trackService == null) {
            return;
        }

        ClickInfo smsCodeCom = new ClickInfo();
        smsCodeCom.setModuleId(MODULE_ID_JPUSH_LOGIN);
        smsCodeCom.setPageId(19);
        smsCodeCom.setName("验证码输入完成");
        smsCodeCom.setClickId(2);
        trackService.trackClick(smsCodeCom);
    }

    public static void clickSmsCodeSendSucceedTrack(String mobile) {
        ITrackService trackService = getTrackService();
        if (trackService == null) {
            return;
        }

        ClickInfo smsCodeSend = new ClickInfo();
        smsCodeSend.setModuleId(MODULE_ID_JPUSH_LOGIN);
        smsCodeSend.setPageId(19);
        smsCodeSend.setName("验证码发送成功");
        smsCodeSend.setClickId(1);
        // The mobile string goes into info as it is, not wrapped in JSON like the page 23 events;
        // a null is passed straight to setInfo.
        smsCodeSend.setInfo(mobile);
        trackService.trackClick(smsCodeSend);
    }

    /**
     * Page 18 click 1. clickAlterPwdTrack, clickAlterHeaderTrack and clickAlterMobileTrack also
     * send click 1, on pages 3, 2 and 17, so only the page id tells these four apart.
     */
    public static void clickSetPwdTrack() {
        ITrackService trackService = getTrackService();
        if (trackService == null) {
            return;
        }

        ClickInfo setPwd = new ClickInfo();
        setPwd.setModuleId(MODULE_ID_JPUSH_LOGIN);
        setPwd.setPageId(18);
        setPwd.setClickId(1);
        setPwd.setName("设置密码");
        trackService.trackClick(setPwd);
    }

    /**
     * Page 3 is used by no other event in this class.
     */
    public static void clickAlterPwdTrack() {
        ITrackService trackService = getTrackService();
        if (trackService == null) {
            return;
        }

        ClickInfo modifyPwd = new ClickInfo();
        modifyPwd.setModuleId(MODULE_ID_JPUSH_LOGIN);
        modifyPwd.setPageId(3);
        modifyPwd.setClickId(1);
        modifyPwd.setName("修改密码");
        trackService.trackClick(modifyPwd);
    }

    /**
     * Page 12 separates its events by click id: 1 clickLoginTrack, 2 clickForgetPwdTrack, 5
     * clickVerifyCodeLoginTrack, 6 clickUserPrivacyTrack, 7 clickBindMobileTrack and 8 this one. A
     * new event on that page needs an unused id.
     */
    public static void clickSwitchLoginTypeTrack(String oldType) {
        ITrackService trackService = getTrackService();
        if (trackService == null) {
            return;
        }

        ClickInfo switchLoginType = new ClickInfo();
        switchLoginType.setModuleId(MODULE_ID_JPUSH_LOGIN);
        switchLoginType.setPageId(12);
        switchLoginType.setClickId(8);
        switchLoginType.setName("切换登录方式");
        // Info holds the type being switched away from, as the caller passes it, with no JSON
        // wrapping.
        switchLoginType.setInfo(oldType);
        trackService.trackClick(switchLoginType);
    }

    /**
     * Click 2 on page 12, with no info attached.
     */
    public static void clickForgetPwdTrack() {
        ITrackService trackService = getTrackService();
        if (trackService == null) {
            return;
        }

        ClickInfo forgetPwd = new ClickInfo();
        forgetPwd.setModuleId(MODULE_ID_JPUSH_LOGIN);
        forgetPwd.setPageId(12);
        forgetPwd.setClickId(2);
        forgetPwd.setName("忘记密码");
        trackService.trackClick(forgetPwd);
    }

    /**
     * Click 6 on page 12, with no info attached.
     */
    public static void clickUserPrivacyTrack() {
        ITrackService trackService = getTrackService();
        if (trackService == null) {
            return;
        }

        ClickInfo userPrivacy = new ClickInfo();
        userPrivacy.setModuleId(MODULE_ID_JPUSH_LOGIN);
        userPrivacy.setPageId(12);
        userPrivacy.setClickId(6);
        userPrivacy.setName("用户协议");
        trackService.trackClick(userPrivacy);
    }

    /**
     * Page 2 is used by no other event in this class.
     */
    public static void clickAlterHeaderTrack() {
        ITrackService trackService = getTrackService();
        if (trackService == null) {
            return;
        }

        ClickInfo alterHeader = new ClickInfo();
        alterHeader.setModuleId(MODULE_ID_JPUSH_LOGIN);
        alterHeader.setPageId(2);
        alterHeader.setClickId(1);
        alterHeader.setName("修改头像");
        trackService.trackClick(alterHeader);
    }

    /**
     * Page 17 is used by no other event in this class.
     */
    public static void clickAlterMobileTrack() {
        ITrackService trackService = getTrackService();
        if (trackService == null) {
            return;
        }

        ClickInfo alterMobile = new ClickInfo();
        alterMobile.setModuleId(MODULE_ID_JPUSH_LOGIN);
        alterMobile.setPageId(17);
        alterMobile.setClickId(1);
        alterMobile.setName("更换手机号");
        trackService.trackClick(alterMobile);
    }

    /**
     * Click 1 on page 12 is the plain login event, separate from the one-key login click 1 on page
     * 23.
     */
    public static void clickLoginTrack() {
        ITrackService trackService = getTrackService();
        if (trackService == null) {
            return;
        }

        ClickInfo login = new ClickInfo();
        login.setModuleId(MODULE_ID_JPUSH_LOGIN);
        login.setPageId(12);
        login.setClickId(1);
        login.setName("登录");
        trackService.trackClick(login);
    }

    /**
     * Click 7 on page 12, with no info attached.
     */
    public static void clickBindMobileTrack() {
        ITrackService trackService = getTrackService();
        if (trackService == null) {
            return;
        }

        ClickInfo bindMobile = new ClickInfo();
        bindMobile.setModuleId(MODULE_ID_JPUSH_LOGIN);
        bindMobile.setPageId(12);
        bindMobile.setClickId(7);
        bindMobile.setName("绑定手机号");
        trackService.trackClick(bindMobile);
    }

    /**
     * Click 5 on page 12 uses the shared module id but not page 23, so it is kept apart from the
     * one-key login events even though its local is named after them.
     */
    public static void clickVerifyCodeLoginTrack() {
        ITrackService trackService = getTrackService();
        if (trackService == null) {
            return;
        }

        ClickInfo jPushVerCode = new ClickInfo();
        jPushVerCode.setModuleId(MODULE_ID_JPUSH_LOGIN);
        jPushVerCode.setPageId(12);
        jPushVerCode.setClickId(5);
        jPushVerCode.setName("验证码登录");
        trackService.trackClick(jPushVerCode);
    }
}
