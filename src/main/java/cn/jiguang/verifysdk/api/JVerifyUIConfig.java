/*
 * Collects page settings through a builder and freezes them into a config object. Each setter
 * stores one value under a fixed name in a map, so calling a setter twice keeps the last value.
 * Custom views are appended in call order. build copies both collections and wraps them read-only,
 * so later builder calls do not change a config that is already built.
 */
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Look of the one-click login page: named settings and the app's own views on it. */
public class JVerifyUIConfig {
    /**
     * Values are boxed objects of mixed types keyed by name, so a reader must know each name's
     * type, such as Boolean for navHidden or Integer for navColor.
     */
    private final Map<String, Object> settings;
    private final List<CustomView> customViews;

    private JVerifyUIConfig(Builder builder) {
        settings = Collections.unmodifiableMap(new HashMap<>(builder.settings));
        customViews = Collections.unmodifiableList(new ArrayList<>(builder.customViews));
    }

    /** Called with the page and the clicked view. */
    public interface CustomViewClickListener {
        void onClicked(Context context, View view);
    }

    /**
     * Immutable record of one added view, its finish flag and its click listener; the fields are
     * public and final.
     */
    public static final class CustomView {
        public final View view;
        public final boolean finishFlag;
        public final CustomViewClickListener listener;

        CustomView(View view, boolean finishFlag, CustomViewClickListener listener) {
            this.view = view;
            this.finishFlag = finishFlag;
            this.listener = listener;
        }
    }

    public static class Builder {
        private final Map<String, Object> settings = new HashMap<>();
        private final List<CustomView> customViews = new ArrayList<>();

        /**
         * Shared by every setter. It returns the builder so calls can chain, and it overwrites any
         * earlier value under the same name.
         */
        private Builder put(String name, Object value) {
            settings.put(name, value);
            return this;
        }

        public Builder setStatusBarDarkMode(boolean dark) { return put("statusBarDarkMode", dark); }
        public Builder setStatusBarColorWithNav(boolean withNav) { return put("statusBarColorWithNav", withNav); }
        public Builder setNavHidden(boolean hidden) { return put("navHidden", hidden); }
        public Builder setNavColor(int color) { return put("navColor", color); }
        public Builder setLogoHidden(boolean hidden) { return put("logoHidden", hidden); }
        public Builder setNumberColor(int color) { return put("numberColor", color); }
        public Builder setNumberSize(int size) { return put("numberSize", size); }
        public Builder setNumFieldOffsetY(int offsetY) { return put("numFieldOffsetY", offsetY); }
        public Builder setNumberTextBold(boolean bold) { return put("numberTextBold", bold); }
        public Builder setSloganTextColor(int color) { return put("sloganTextColor", color); }
        public Builder setSloganTextSize(int size) { return put("sloganTextSize", size); }
        public Builder setSloganOffsetY(int offsetY) { return put("sloganOffsetY", offsetY); }
        public Builder setSloganHidden(boolean hidden) { return put("sloganHidden", hidden); }
        public Builder setLogBtnText(String text) { return put("logBtnText", text); }
        public Builder setLogBtnTextSize(int size) { return put("logBtnTextSize", size); }
        public Builder setLogBtnTextColor(int color) { return put("logBtnTextColor", color); }
        public Builder setLogBtnWidth(int width) { return put("logBtnWidth", width); }
        public Builder setLogBtnHeight(int height) { return put("logBtnHeight", height); }
        public Builder setLogBtnOffsetY(int offsetY) { return put("logBtnOffsetY", offsetY); }
        /**
         * Stores the drawable name as text. It is not resolved to a resource here, so a wrong name
         * is not caught when building.
         */
        public Builder setLogBtnImgPath(String drawableName) { return put("logBtnImgPath", drawableName); }
        public Builder setNeedCloseAnim(boolean need) { return put("needCloseAnim", need); }
        /**
         * The list is copied, so later changes to the caller's list do not reach the config;
         * passing a null list throws here.
         */
        public Builder setPrivacyNameAndUrlBeanList(List<PrivacyBean> list) { return put("privacyList", new ArrayList<>(list)); }
        /**
         * Writes two entries; the builder returned by the second put is the same object.
         */
        public Builder setAppPrivacyColor(int baseColor, int linkColor) { put("privacyBaseColor", baseColor); return put("privacyLinkColor", linkColor); }
        public Builder setPrivacyState(boolean checked) { return put("privacyState", checked); }
        /**
         * Stores the flag and the toast as two entries; the toast object itself is kept, not
         * copied.
         */
        public Builder enableHintToast(boolean enable, Toast toast) { put("hintToast", enable); return put("hintToastView", toast); }
        public Builder setPrivacyTopOffsetY(int offsetY) { return put("privacyTopOffsetY", offsetY); }
        public Builder setPrivacyOffsetX(int offsetX) { return put("privacyOffsetX", offsetX); }
        public Builder setPrivacyTextSize(int size) { return put("privacyTextSize", size); }
        public Builder setUncheckedImgPath(String drawableName) { return put("uncheckedImgPath", drawableName); }
        public Builder setCheckedImgPath(String drawableName) { return put("checkedImgPath", drawableName); }
        public Builder setPrivacyCheckboxSize(int size) { return put("privacyCheckboxSize", size); }
        public Builder setPrivacyStatusBarColorWithNav(boolean withNav) { return put("privacyStatusBarColorWithNav", withNav); }
        public Builder setPrivacyNavColor(int color) { return put("privacyNavColor", color); }

        /** A dialog page instead of full screen: size and offsets in dp. */
        public Builder setDialogTheme(int width, int height, int offsetX, int offsetY, boolean bottom) {
            // All five values go in as separate entries, so setting the theme again overwrites
            // each of them.
            put("dialogWidth", width);
            put("dialogHeight", height);
            put("dialogOffsetX", offsetX);
            put("dialogOffsetY", offsetY);
            return put("dialogBottom", bottom);
        }

        public Builder addCustomView(View view, boolean finishFlag, CustomViewClickListener listener) {
            // Views are kept by reference, and adding the same view twice gives two entries.
            customViews.add(new CustomView(view, finishFlag, listener));
            return this;
        }

        public JVerifyUIConfig build() {
            // Each call makes a new config from the builder's current state, so one builder can
            // produce several differing configs.
            return new JVerifyUIConfig(this);
        }
    }
}
