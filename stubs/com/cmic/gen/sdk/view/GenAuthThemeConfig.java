// Stand-in for China Mobile gen SDK GenAuthThemeConfig (login page theme). Not the SDK: there is
// no login page, so the theme carries nothing.
package com.cmic.gen.sdk.view;

public class GenAuthThemeConfig {
    public static class Builder {
        public GenAuthThemeConfig build() {
            return new GenAuthThemeConfig();
        }
    }
}
