package com.calnetor.iia.module_common;

import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.calnetor.common.net.Environment;
import com.calnetor.common_cloud.Cloud;
import com.calnetor.common_storage.SPUtils;
import com.calnetor.common_utils.Utils;
import com.calnetor.common_utils.sys.VersionUtil;

import java.util.UUID;

/**
 * Resolves per-environment base URLs and sub-paths from ModuleCommon's environment, plus a few
 * persisted device and app settings.
 */
public enum CommonConfig {
    INSTANCE;

    static final String IIA_MOBILE_QA = "https://gw.vendor-stg.example";
    static final String IIA_MOBILE_STG = "https://gw.vendor-stg.example";
    static final String IIA_MOBILE_PRD = "https://gw.vendor.example";

    static final String IIA_STARING_QA = "http://staringwizard-service.respool.vendor-qa.example";
    static final String IIA_STARING_STG = "https://gw.vendor-stg.example";
    static final String IIA_STARING_PRD = "https://gw.vendor.example";

    static final String IIA_FORECAST_QA = "http://indexpredict.respool.vendor-qa.example";
    static final String IIA_FORECAST_STG = "https://gw.vendor-stg.example";
    static final String IIA_FORECAST_PRD = "https://gw.vendor.example";
    private static final String IRA_LONG_CONNECT_PRD = "ws://staring.vendor.example:8722/ws";
    private static final String IRA_LONG_CONNECT_QA = "ws://203.0.113.90:8723/ws";
    private static final String IRA_LONG_CONNECT_STG = "ws://203.0.113.90:8723/ws";
    final static String COMMON_CONFIG_WEB_FEATURE_URL_SP_KEY = "COMMON_CONFIG_WEB_FEATURE_URL_SP_KEY";

    private static final String RS_URL_STG = "https://rs-mobile.cloud-stg.example";
    private static final String RS_URL_PRD = "https://rs-mobile.vendor.example";

    private static final String WEB_URL_STG = "https://m-robo.vendor-stg.example";
    private static final String WEB_URL_QA = "https://m-robo-qa.vendor-stg.example";
    public static final String WEB_URL_PRD = "https://m-robo.vendor.example";
    private static final String RS_URL_QA = "http://rs-mobile.respool2.cloud-qa.example";

    public static final String RF_WEB_URL_PRD = "https://m-wms.vendor.example";
    private static final String RF_WEB_URL_STG = "https://m-wms.vendor-stg.example";
    private static final String RF_WEB_URL_QA = "https://m-wms-qa.vendor-stg.example";
    private static final String RF_WEB_URL_DEV = "https://m-wms-feature.respool2.cloud-qa.example";

    public static final String RF_WEB_URL_PRD_OLD = "https://wm.vendor.example";
    private static final String RF_WEB_URL_STG_OLD = "https://wm.vendor-stg.example";
    private static final String RF_WEB_URL_QA_OLD = "https://wm-qa.vendor-stg.example";
    private String channedId = "18";
    private boolean isRobotWebUrlFeature = false;
    private boolean isRobotWebUrlFeatureInit = false;
    // 是否设置为机器人app
    private boolean iRobotApp = false;
    private String deviceId;

    public String getGateWayBaseUrl() {
        return Cloud.INSTANCE.getGateWayBaseUrl();
    }

    public String getAppBaseUrl() {
        return Cloud.INSTANCE.getAppBaseUrl();
    }

    /**
     * Every environment except PRD, including QA and DEV, gets the staging gateway.
     */
    public String getIiaBaseUrl() {
        switch (ModuleCommon.INSTANCE.getEnvironment()) {
            case PRD:
                return IIA_MOBILE_PRD;
            default:
                return IIA_MOBILE_STG;
        }
    }

    public String getIiaStaringUrl() {
        switch (ModuleCommon.INSTANCE.getEnvironment()) {
            case DEV:
            case QA:
                return IIA_STARING_QA;
            case PRD:
                return IIA_STARING_PRD;
            default:
                return IIA_STARING_STG;
        }
    }

    /**
     * QA, DEV and any unlisted environment fall through to the QA forecast host.
     */
    public String getIiaForecastUrl() {
        switch (ModuleCommon.INSTANCE.getEnvironment()) {
            case STG:
                return IIA_FORECAST_STG;
            case PRD:
                return IIA_FORECAST_PRD;
            default:
                return IIA_FORECAST_QA;
        }
    }


    /**
     * Only STG gets the _stg path; QA and DEV share the PRD path.
     */
    public String getRrpMammonSubUrl() {
        if (ModuleCommon.INSTANCE.getEnvironment() == Environment.STG) {
            return "rrp_mammon_stg/mobile";
        }
        return "rrp_mammon/mobile";
    }

    public String getMarketAdvSubUrl() {
        switch (ModuleCommon.INSTANCE.getEnvironment()) {
            case STG:
                return "rrp_market_adv_stg";
            default:
                return "rrp_market_adv";
        }
    }

    public String getAdventureSubUrl() {
        switch (ModuleCommon.INSTANCE.getEnvironment()) {
            case STG:
                return "adventure_rrp_stg";
            default:
                return "rrp_adventure";
        }
    }

    public String getRrpWechartPublicAccountSubUrl() {
        if (ModuleCommon.INSTANCE.getEnvironment() == Environment.STG) {
            return "/rrp_wechat_publicaccount_stg";
        }
        return "/rrp_wechat_publicaccount";
    }

    /**
     * Here only QA is special; DEV uses the PRD path, unlike getRoboWmSubUrl.
     */
    public String getRoboWmFundSubUrl() {
        if (ModuleCommon.INSTANCE.getEnvironment() == Environment.QA) {
            return "/robowm_fund_qa";
        }
        return "/robowm_fund";
    }

    public String getRoboWmSubUrl() {
        ModuleCommon instance = ModuleCommon.INSTANCE;
        if (instance.getEnvironment() == Environment.QA) {
            return "/robowm_qa";
        } else if (instance.getEnvironment() == Environment.DEV) {
            return "/robowm_dev";
        }
        return "/robowm";
    }

    public String getRoboWechatSubUrl() {
        ModuleCommon instance = ModuleCommon.INSTANCE;
        if (instance.getEnvironment() == Environment.QA || instance.getEnvironment() == Environment.DEV) {
            return "/wms_wechat_qa";
        }
        return "/wms_wechat";
    }

    public String getFundSubUrl() {
        if (Environment.STG == ModuleCommon.INSTANCE.getEnvironment()) {
            return "rrp_fund_stg";
        }
        return "rrp_fund";
    }

    public String getRrpInfoSubUrl() {
        if (Environment.STG == ModuleCommon.INSTANCE.getEnvironment()) {
            return "rrp_info_stg";
        }
        return "rrp_info";
    }

    public String getScrmSubUrl() {
        if (Environment.STG == ModuleCommon.INSTANCE.getEnvironment()) {
            return "rrp_scrm_stg";
        }
        return "rrp_scrm";
    }

    /**
     * Every environment except PRD uses the STG socket address.
     */
    public String getIiaLongConnectUrl() {
        switch (ModuleCommon.INSTANCE.getEnvironment()) {

            case PRD:
                return IRA_LONG_CONNECT_PRD;
            default:
                return IRA_LONG_CONNECT_STG;
        }
    }

    /**
     * The default branch is PRD, so an unlisted environment gets the production host.
     */
    public String getReactWebBaseUrl() {
        switch (ModuleCommon.INSTANCE.getEnvironment()) {

            case QA:
            case DEV:
                return RS_URL_QA;
            case STG:
                return RS_URL_STG;
            default:
                return RS_URL_PRD;
        }
    }

    public String getMRobotWebBaseUrl() {
        Environment environment = ModuleCommon.INSTANCE.getEnvironment();
        switch (environment) {
            case QA:
            // QA, DEV and STG all check the persisted feature flag first; when it is set, they
            // share one feature host.
            case DEV://需要和QA一样的监听逻辑，所以不break
            case STG:
                initMRobotBaseUrlFeature();
                if (isRobotWebUrlFeature) {
                    return "https://m-robo-feature.vendor-stg.example";
                }
                // Without the flag, STG gets its own host while QA and DEV share the QA host.
                if (environment == Environment.STG) {
                    return WEB_URL_STG;
                } else {
                    return WEB_URL_QA;
                }
            default:
                return WEB_URL_PRD;
        }
    }

    public String getRfWebBaseUrl() {
        switch (ModuleCommon.INSTANCE.getEnvironment()) {

            case QA:
                return RF_WEB_URL_QA;
            case STG:
                return RF_WEB_URL_STG;
            case DEV:
                return RF_WEB_URL_DEV;
            default:
                return RF_WEB_URL_PRD;
        }
    }

    public String getRfRobotSubUrl() {
        switch (ModuleCommon.INSTANCE.getEnvironment()) {
            case QA:
            case DEV:
                return "/wms_irobot_qa";
            case STG:
                return "/robo_wms_irobot";
            default:
                return "/wms_irobot";
        }
    }

    public String getRfWebBaseUrlOld() {
        switch (ModuleCommon.INSTANCE.getEnvironment()) {

            case QA:
            case DEV:
                return RF_WEB_URL_QA_OLD;
            case STG:
                return RF_WEB_URL_STG_OLD;
            default:
                return RF_WEB_URL_PRD_OLD;
        }
    }

    /**
     * Reads the flag from storage only once per process; later calls use the cached field even if
     * storage changes.
     */
    private void initMRobotBaseUrlFeature() {
        if (!isRobotWebUrlFeatureInit) {
            isRobotWebUrlFeature = (boolean) SPUtils.getInstance().get(Utils.getContext(), COMMON_CONFIG_WEB_FEATURE_URL_SP_KEY, false, ModuleCommon.INSTANCE);
            isRobotWebUrlFeatureInit = true;
        }
    }

    public boolean getMRobotUrlFeature() {
        initMRobotBaseUrlFeature();
        return isRobotWebUrlFeature;
    }

    /**
     * Updates the cache and storage together, so the next getMRobotWebBaseUrl call uses the new
     * host without a restart.
     */
    public void setMRobotUrlFeature(boolean robotWebUrlFeature) {
        isRobotWebUrlFeature = robotWebUrlFeature;
        SPUtils.getInstance().put(Utils.getContext(), COMMON_CONFIG_WEB_FEATURE_URL_SP_KEY, isRobotWebUrlFeature, ModuleCommon.INSTANCE);
    }

    /**
     * Synchronized so concurrent first calls cannot each generate and store a different UUID.
     */
    public synchronized String getDeviceId() {
        // Order: in-memory value, then stored value, then a new random UUID that is persisted for
        // later launches.
        if (TextUtils.isEmpty(deviceId)) {
            String deviceIdCatch = (String) SPUtils.getInstance().get(Utils.getContext(), "deviceId", "", ModuleCommon.INSTANCE);
            if (!TextUtils.isEmpty(deviceIdCatch)) {
                deviceId = deviceIdCatch;
            } else {
                deviceId = UUID.randomUUID().toString();
                SPUtils.getInstance().put(Utils.getContext(), "deviceId", deviceId, ModuleCommon.INSTANCE);
            }
        }
        return deviceId;


    }

    public String getBaseVersion() {
        StringBuilder sb = null;
        try {
            sb = new StringBuilder(VersionUtil.getVersionName(Utils.getContext()));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (sb != null && !TextUtils.isEmpty(sb.toString())) {
            String[] versionName = sb.toString().split("\\.");
            sb = new StringBuilder();
            // A version with fewer than three parts yields "", not the original name.
            if (versionName.length >= 3) {
                for (int i = 0; i < 3; i++) {
                    if (i == 2) {
                        sb.append(versionName[i]);
                    } else {
                        sb.append(versionName[i]);
                        sb.append(".");
                    }
                }
            }
        }
        // "" when the version name cannot be read.
        return sb == null ? "" : sb.toString();
    }

    public int getAppTrackId() {
        return 14;
    }

    public String getChannelId() {
        return channedId;
    }

    public void setChannedId(String channedId) {
        this.channedId = channedId;
    }

    public void setIRobotApp(boolean robotApp) {
        iRobotApp = robotApp;
    }

    public boolean isIRobotApp() {
        return iRobotApp;
    }
}
