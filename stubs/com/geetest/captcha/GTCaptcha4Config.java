// Stand-in for GeeTest captcha v4 GTCaptcha4Config. Not the SDK: there is no captcha page, so
// the settings are accepted and not kept.
package com.geetest.captcha;

import java.util.Map;

public class GTCaptcha4Config {
    public static class Builder {
        public Builder setBackgroundColor(int color) {
            return this;
        }

        public Builder setDebug(boolean debug) {
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            return this;
        }

        public Builder setLanguage(String language) {
            return this;
        }

        public Builder setParams(Map<String, Object> params) {
            return this;
        }

        public Builder setResourcePath(String path) {
            return this;
        }

        public Builder setTimeOut(int timeOut) {
            return this;
        }

        public GTCaptcha4Config build() {
            return new GTCaptcha4Config();
        }
    }
}
