package cn.jiguang.verifysdk.captcha.api;

/**
 * GTCaptcha4 验证失败回调接口
 */
public interface FailureCallback {
  /**
   * 当验证失败回调此方法
   */
  void onFailure(String errorMsg);
}
