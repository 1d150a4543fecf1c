package com.calnetor.common_cloud.user;

import com.calnetor.common_cloud.user.bean.AccountBean;
import com.calnetor.common_cloud.user.bean.AccountBeanV2NetBean;
import com.calnetor.common_cloud.user.bean.BaseContentBean;
import com.calnetor.common_cloud.user.bean.CaptchaCheckBean;
import com.calnetor.common_cloud.user.bean.CaptchaPictureBean;
import com.calnetor.common_cloud.user.bean.CloudBaseBean;
import com.calnetor.common_cloud.user.bean.DeregisterInfoBean;
import com.calnetor.common_cloud.user.bean.FeedbackBean;
import com.calnetor.common_cloud.user.bean.MobileUserInfoBean;
import com.calnetor.common_cloud.user.bean.Oauth2TokenBean;
import com.calnetor.common_cloud.user.bean.ProfileV2Bean;
import com.calnetor.common_cloud.user.bean.RegisterBean;
import com.calnetor.common_cloud.user.bean.SliderImageBean;
import com.calnetor.common_cloud.user.bean.request.DeregisterBean;
import com.calnetor.common_cloud.user.bean.request.ResetMobileReqBean;
import com.calnetor.common_cloud.user.bean.request.ResetPwdReqBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * 用户相关网络接口
 */
public interface IService {
    /**
     * 发送登录请求
     *
     * @param username           登录名（邮箱或手机号）
     * @param password           密码
     * @param grant_type         授权类型
     * @param tenant             租户
     * @param captcha            验证码
     * @param setContext         setContext
     * @param app_id             app_id
     * @param app_secret         app_secret
     * @param isSlide            是否滑块登录
     * @param promotionId        推广码
     * @param registSource       注册来源
     * @param jpushOrWechatToken jpush或者微信的token
     * @param encryptFlag        密码是否加密
     * @return rx控制器
     */
    @FormUrlEncoded
    @POST("/usermaster/oauth2/token/app.json")
    Observable<Oauth2TokenBean> sendLoginRequest(
            @Field("username") String username,
            @Field("password") String password,
            @Field("grant_type") String grant_type,
            @Field("tenant") String tenant,
            @Field("captcha") String captcha,
            @Field("setContext") String setContext,
            @Field("app_id") String app_id,
            @Field("app_secret") String app_secret,
            @Field("isSlide") boolean isSlide,
            @Field("promotionId") String promotionId,
            @Field("registSource") String registSource,
            @Field("unionId") String jpushOrWechatToken,
            @Field("encryptFlag") boolean encryptFlag
    );

    /**
     * 发送登录请求
     *
     * @param username      登录名（邮箱或手机号）
     * @param password      密码
     * @param grant_type    授权类型
     * @param tenant        租户
     * @param captcha       验证码
     * @param setContext    setContext
     * @param app_id        app_id
     * @param app_secret    app_secret
     * @param isSlide       是否滑块登录
     * @param promotionId   推广码
     * @param registSource  注册来源
     * @param jpushToken    jpush的token
     * @param refreshToken  令牌
     * @return rx控制器
     */
    @FormUrlEncoded
    @POST("/usermaster/oauth2/token/app.json")
    Observable<Oauth2TokenBean> sendLoginRequestV2(
            @Field("username") String username,
            @Field("password") String password,
            @Field("grant_type") String grant_type,
            @Field("tenant") String tenant,
            @Field("captcha") String captcha,
            @Field("setContext") String setContext,
            @Field("app_id") String app_id,
            @Field("app_secret") String app_secret,
            @Field("isSlide") boolean isSlide,
            @Field("promotionId") String promotionId,
            @Field("registSource") String registSource,
            @Field("unionId") String jpushToken,
            @Field("refresh_token") String refreshToken
    );

    /**
     * 发送验证码请求
     *
     * @param mobile 手机号
     * @return rx控制器
     */
    @FormUrlEncoded
    @POST("/usermaster/captcha/sms/send.json")
    Observable<CaptchaCheckBean> sendSmsVerifyCodeRequest(@Field("mobile") String mobile);

    /**
     * 发送验证码请求
     *
     * @param mobile 手机号
     * @return rx控制器
     */
    @FormUrlEncoded
    @POST("/usermaster/captcha/sms/send/v1.json")
    Observable<CaptchaCheckBean> sendLoginCodeRequest(@Field("mobile") String mobile);

    /**
     * 发送绑定或重置用的验证码
     *
     * @param mobile 手机号
     * @return rx控制器
     */
    @FormUrlEncoded
    @POST("/cloud/regist/sendCode/v2.json")
    Observable<CloudBaseBean<Object>> sendBindOrResetVerifyCodeRequest(@Field("mobile") String mobile, @Field("isNewRegist") boolean isNewRegist);

    /**
     * 发送重置密码的验证码
     *
     * @param mobile 手机号
     * @param passportType  类型
     * @return rx控制器
     */
    @FormUrlEncoded
    @POST("/cloud/user/password/reset/passport/v1.json")
    Observable<CloudBaseBean<String>> sendResetPwdVerifyCodeRequest(@Field("mobile") String mobile, @Field("passportType") String passportType);

    /**
     * 校验验证码 下一步
     *
     * @param code 验证码
     * @return rx控制器
     */
    @FormUrlEncoded
    @POST("/cloud/user/password/reset/mobile/validation/v1.json")
    Observable<CloudBaseBean<Object>> sendCheckResetPwdVerifyCodeRequest(@Field("code") String code);

    /**
     * 设置密码 下一步
     *
     * @param password 新密码
     * @return rx控制器
     */
    @FormUrlEncoded
    @POST("/cloud/user/password/init/byToken/v1.json")
    Observable<CloudBaseBean<Object>> sendSetPasswordRequest(@Field("password") String password);

    /**
     * 获取滑块验证码
     *
     * @param isMobile 移动端？
     * @return Rx控制器
     */
    @GET("/usermaster/slider.json")
    Observable<CaptchaPictureBean> sendSlideCaptchaPictureRequest(
            @Query("isMobile") boolean isMobile,
            @Query("mobileImgVersion") int mobileImgVersion
    );

    /**
     * 签证码滑块校验
     *
     * @param offset 偏移像素
     * @param mobile 手机号
     * @param source 请求源
     * @return Rx控制器
     */
    @POST("/usermaster/slider/sms/app.json")
    Observable<BaseContentBean<Object>> sendSliderSmsRequest(
            @Query("offset") int offset,
            @Query("mobile") String mobile,
            @Query("source") String source
    );

    /**
     * 登录的滑块验证码校验
     *
     * @param offset 偏量
     * @return Rx控制器
     */
    @FormUrlEncoded
    @POST("/usermaster/slider/check.json")
    Observable<CaptchaCheckBean> sendCaptchaSlideCheckRequest(@Field("offset") int offset);

    /**
     * 重置密码获取验证码
     *
     * @param username 用户名
     * @return Rx控制器
     */
    @FormUrlEncoded
    @Headers("Accept:application/json")
    @POST("/cloud/user/password/reset/passport.json")
    Observable<RegisterBean<String>> sendResetPasswordRequest(
            @Field("passportType") String username);

    /**
     * 获取短信验证码
     *
     * @param mobile     手机号
     * @param validateCode 滑块验证码时的偏移量
     * @return Rx
     */
    @Headers("Accept:application/json")
    @FormUrlEncoded
    @POST("/cloud/regist/sendCodeWithValidate.json")
    Observable<RegisterBean<String>> sendFetchRegisterSmsValidateCode(
            @Field("mobile") String mobile,
            @Field("validateCode") String validateCode
    );

    /**
     * 发送登录请求
     *
     * @return rx控制器
     */
    @FormUrlEncoded
    @Headers("Accept:application/json")
    @POST("/usermaster/oauth2/token/app.json")
    Observable<Oauth2TokenBean> sendLogin(
            @Field("username") String username,
            @Field("password") String password,
            @Field("grant_type") String grant_type,
            @Field("tenant") String tenant,
            @Field("captcha") String captcha,
            @Field("setContext") String setContext,
            @Field("app_id") String app_id,
            @Field("app_secret") String app_secret
    );

    /**
     * 注册
     *
     * @param mobile      手机号
     * @param code        验证码
     * @param password    密码
     * @param registSource 终端，ios或者android
     * @param promotionId 推广码
     * @return Rx控制器
     */
    @FormUrlEncoded
    @Headers("Accept:application/json")
    @POST("/cloud/regist/mobileRegist/v1.json")
    Observable<RegisterBean<String>> sendMobileV1Register(
            @Field("mobile") String mobile,
            @Field("code") String code,
            @Field("password") String password,
            @Field("registSource") String registSource,
            @Field("promotionId") String promotionId
    );

    /**
     * 修改密码，使用token
     *
     * @param token    token
     * @param password 密码
     * @return Rx控制器
     */
    @FormUrlEncoded
    @Headers("Accept:application/json")
    @POST("/cloud/user/password/init/byToken.json")
    Observable<RegisterBean<String>> sendResetPassword(
            @Field("code") String token,
            @Field("password") String password);

    /**
     * 获取token，用于修改密码
     *
     * @param code 验证码
     * @return Rx控制器
     */
    @FormUrlEncoded
    @Headers("Accept:application/json")
    @POST("/cloud/user/password/reset/mobile/validation.json")
    Observable<RegisterBean<String>> sendResetPasswordGetToken(@Field("code") String code);

    /**
     * 拿要修改密码的用户信息
     *
     * @param phone 手机号
     * @param email 邮箱
     * @return Rx控制器
     */
    @GET("/cloud/user/password/reset/getUserInfo/noVerifyCode.json")
    @Headers("Accept:application/json")
    Observable<RegisterBean<RegisterBean.ResetPwdDataBean>> sendResetPasswordGetUserInfo(
            @Query("passportId") String phone,
            @Query("passportType") String email
    );

    /**
     * 获取个人信息
     *
     * @return Rx控制器
     */
    @GET("/cloud/identity.json")
    @Headers("Accept:application/json")
    Observable<AccountBean> getAccountInfo();

    /**
     * 获取个人信息
     *
     * @return Rx控制器
     */
    @GET("/cloud/identity/rrp.json")
    @Headers("Accept:application/json")
    Observable<AccountBeanV2NetBean> getRrpAccountInfoV2();

    /**
     * 获取个人信息
     *
     * @return Rx控制器
     */
    @GET("/cloud/identity/robowm.json")
    @Headers("Accept:application/json")
    Observable<AccountBeanV2NetBean> getRfAccountInfoV2();

    /**
     * 修改用户个人信息
     *
     * @return Rx控制器
     */
    @Headers("Accept:application/json")
    @PUT("/cloud/user.json")
    Observable<RegisterBean<String>> updateAccountInfo(@Body RequestBody rawJson);

    /**
     * 上传用户头像
     *
     * @param img 图片内容
     * @return Rx控制器
     */
    @Headers("Accept:application/json")
    @POST("/cloud/userCenter/addPic.json")
    Observable<RegisterBean<String>> sendUploadUserHeaderRequest(@Body String img);

    /**
     * 修改密码
     *
     * @param oldPassword 旧密码
     * @param newPassword 新密码
     * @param captcha     验证码
     * @return Rx控制器
     */
    @FormUrlEncoded
    @Headers("Accept:application/json")
    @POST("/cloud/user/password.json")
    Observable<RegisterBean<RegisterBean.ChangePwdDataBean>> changeUserPassword(
            @Field("oldPassword") String oldPassword,
            @Field("newPassword") String newPassword,
            @Field("captcha") String captcha);

    /**
     * 反馈意见
     *
     * @return Rx控制器
     */
    @Headers("Accept:application/json")
    @POST("/mobilemaster/whitelist/feedback")
    Observable<FeedbackBean> sendFeedback(@Body RequestBody body);

    /**
     * 发送校验验证码请求
     *
     * @param mobile 手机号
     * @param code   验证码
     * @return rx控制器
     */
    @GET("/cloud/regist/validateCode.json")
    @Headers("Accept:application/json")
    Observable<RegisterBean<String>> sendValidateCode(@Query("mobile") String mobile, @Query("code") String code);

    /**
     * 获取要重置密码的用户信息
     *
     * @param username 用户名
     * @return rx控制器
     */
    @GET("/cloud/user/password/reset/getUserInfo/v1.json")
    Observable<CloudBaseBean<MobileUserInfoBean>> sendGetUserInfoRequest(
            @Query("passportType") String passportType,
            @Query("passportId") String username);

    /**
     * 发送绑定新手机号 第一步
     *
     * @param body 手机号
     * @return Rx控制器
     */
    @POST("/cloud/userCenter/bindPhone/v2.json")
    Observable<CloudBaseBean<Object>> sendBindNewMobileRequest(
            @Body RequestBody body);


    /**
     * 更新个人信息(新接口)
     *
     * @param body 更新用户信息
     * @return Rx控制器
     */
    @PUT("/cloud/user/profile.json")
    Observable<String> updateProfileV2(@Body RequestBody body);

    /**
     * 更新个人信息(新接口)
     *
     * @param body 更新用户信息
     * @return Rx控制器
     */
    @PUT("/cloud/user/profile.json")
    Observable<Object> updateProfileReturnObject(@Body RequestBody body);


    /**
     * 获取个人信息(新接口)
     * @param type  产品
     * @return Rx控制器
     */
    @GET("/cloud/user/profile.json")
    Observable<CloudBaseBean<ProfileV2Bean>> getProfileV2(@Query("product") String type, @Query("author") String token);

    /**
     * 刷新token
     */
    @FormUrlEncoded
    @Headers("Accept:application/json")
    @POST("/usermaster/oauth2/token/app.json")
    Observable<Oauth2TokenBean> refreshTokenObservale(
        @Field("grant_type") String grant_type,
        @Field("refresh_token") String refresh_token,
        @Field("app_id") String app_id,
        @Field("app_secret") String app_secret
    );

    /**
     * 刷新token，返回原始字符串
     *
     * @return Call
     */
    @FormUrlEncoded
    @Headers("Accept:application/json")
    @POST("/usermaster/oauth2/token/app.json")
    Call<String> refreshTokenStr(
            @Field("grant_type") String grant_type,
            @Field("refresh_token") String refresh_token,
            @Field("app_id") String app_id,
            @Field("app_secret") String app_secret
    );

    /**
     * 获取公钥
     */
    @GET("usermaster/whitelist/publicKey.json")
    Observable<BaseContentBean<String>> fetchPublicKey();

    /**
     * 获取滑块验证码图片信息
     *
     * @return Observable<BaseContentBean<SliderImageBean>>
     */
    @GET("/usermaster/slider.json")
    Observable<BaseContentBean<SliderImageBean>> fetchSliderImageInfo(@Query("imgType") int imgType);

    /**
     * 校验滑块是否正确
     *
     * @param offset 滑块位置
     * @return Observable<BaseContentBean<Boolean>>
     */
    @POST("/usermaster/slider/check.json")
    Observable<BaseContentBean<Boolean>> checkSliderRequest(@Query("offset") int offset);

    /**
     * 绑定手机号
     */
    @POST("/usermaster/whitelist/slider/mobile/bind.json")
    Observable<BaseContentBean<Object>> bindMobileRequest(
            @Body ResetMobileReqBean body);

    /**
     * 重置密码
     */
    @POST("/usermaster/whitelist/slider/password/reset.json")
    Observable<BaseContentBean<Object>> resetPwdRequest(@Body ResetPwdReqBean resetPwdReqBean);

    /**
     * 注销验证
     */
    @POST("/cloud/account/deregister.json")
    Observable<BaseContentBean<Object>> sendDeregisterRequest(
            @Body DeregisterBean resetPwdReqBean);

    /**
     * 获取用户信息
     */
    @GET("/cloud/identity.json")
    Observable<AccountBean> sendAccountInfoRequest();

    /**
     * 获取注销账号相关信息
     */
    @GET("/cloud/account/deregister/info.json")
    Observable<BaseContentBean<DeregisterInfoBean>> requestDeregisterInfo();

    /**
     * 撤销注销
     */
    @FormUrlEncoded
    @POST("/cloud/account/deregister/cancel.json")
    Observable<BaseContentBean<Object>> cancelDeregister(@Field("app") String app);


    /**
     * 授权登录接口
     *
     * @param grant_type   grant_type
     * @param app_id       app_id
     * @param app_secret   app_secret
     * @param auth_code    auth_code是登陆成功后或第三方auth2.0登陆成功后得到的code
     * @param promotionId  推广码
     * @param registSource 注册来源
     * @param isFirst      是否是第一次
     * @return Observable<Oauth2TokenBean>
     */
    @FormUrlEncoded
    @Headers("Accept:application/json")
    @POST("/usermaster/oauth2/token/app.json")
    Observable<Oauth2TokenBean> sendAuthLoginRequest(@Field("grant_type") String grant_type,
                                                     @Field("app_id") String app_id,
                                                     @Field("app_secret") String app_secret,
                                                     @Field("auth_code") String auth_code,
                                                     @Field("promotionId") String promotionId,
                                                     @Field("registSource") String registSource,
                                                     @Field("createDefaultAccount") boolean isFirst);

    /**
     * @param jpushLoginToken 极光token
     * @param grant_type      授权类型
     * @param app_id          app_id
     * @param app_secret      app_secret
     * @param promotionId     推广码
     * @param registSource    注册来源
     * @return Observable<Oauth2TokenBean>
     */
    @FormUrlEncoded
    @POST("/usermaster/oauth2/token/app.json")
    Observable<Oauth2TokenBean> sendJPushAuthLogin(@Field("jpushLoginToken") String jpushLoginToken,
                                                   @Field("grant_type") String grant_type,
                                                   @Field("app_id") String app_id,
                                                   @Field("app_secret") String app_secret,
                                                   @Field("promotionId") String promotionId,
                                                   @Field("registSource") String registSource);
}
