package cn.jiguang.verifysdk.captcha.api;

/**
 * GTCaptcha4 验证成功回调接口
 */
public interface SuccessCallback {
  /**
   * 当验证成功回调此方法
   */
  void onSuccess(boolean result, String msg);
}
