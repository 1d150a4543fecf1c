/*
 * Holds the settings that CaptchaApi.init copies field by field into a GTCaptcha4Config. Values
 * are collected on the nested Builder, whose setters return the builder for chaining. build passes
 * the builder to the private constructor, which copies each value into a final field. After that
 * the object cannot change, though params is the same map reference the builder held.
 */
package cn.jiguang.verifysdk.captcha.api;

import java.util.Map;

/**
 * GTCaptcha4 配置类
 */
public class CaptchaConfig {
  private final boolean debug;
  private final String language;
  private final String resourcePath;
  private final Map<String, Object> params;
  private final boolean canceledOnTouchOutside;
  private final int timeOut;
  private final int backgroundColor;

  private CaptchaConfig(Builder builder) {
    debug = builder.debug;
    language = builder.language;
    resourcePath = builder.resourcePath;
    params = builder.params;
    canceledOnTouchOutside = builder.canceledOnTouchOutside;
    timeOut = builder.timeOut;
    backgroundColor = builder.backgroundColor;
  }

  public boolean getDebug() {
    return debug;
  }

  public String getLanguage() {
    return language;
  }

  public String getResourcePath() {
    return resourcePath;
  }

  public Map<String, Object> getParams() {
    return params;
  }

  public boolean getCanceledOnTouchOutside() {
    return canceledOnTouchOutside;
  }

  public int getTimeOut() {
    return timeOut;
  }

  public int getBackgroundColor() {
    return backgroundColor;
  }

  // 建造者模式
  public static class Builder {
    private boolean debug = false;
    private String language = null;
    /**
     * Defaults used when a setter is not called: debug off, no language or params, this bundled
     * asset page as the resource path, cancel on outside touch enabled, timeOut 10000 and
     * backgroundColor 0.
     */
    private String resourcePath = "file:///android_asset/gt4-index.html";
    private Map<String, Object> params = null;
    private boolean canceledOnTouchOutside = true;
    private int timeOut = 10000;
    private int backgroundColor = 0;

    public Builder() {

    }

    public Builder setDebug(boolean debug) {
      this.debug = debug;
      return this;
    }

    public Builder setLanguage(String language) {
      this.language = language;
      return this;
    }

    public Builder setResourcePath(String resourcePath) {
      this.resourcePath = resourcePath;
      return this;
    }

    public Builder setParams(Map<String, Object> params) {
      this.params = params;
      return this;
    }

    public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
      this.canceledOnTouchOutside = canceledOnTouchOutside;
      return this;
    }

    public Builder setTimeOut(int timeOut) {
      this.timeOut = timeOut;
      return this;
    }

    public Builder setBackgroundColor(int backgroundColor) {
      this.backgroundColor = backgroundColor;
      return this;
    }

    /**
     * Each call makes a new CaptchaConfig, so one builder can produce several configs, and later
     * setter calls do not change configs already built.
     */
    public CaptchaConfig build() {
      return new CaptchaConfig(this);
    }
  }
}
