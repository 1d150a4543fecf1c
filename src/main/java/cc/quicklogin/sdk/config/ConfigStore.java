/*
 * Singleton persistence layer over PreferenceStore, file "quick_login_sdk", holding what
 * ConfigParser.applyConfig writes plus a counter and timestamps. Most string entries keep an
 * in-memory copy from their setter and return it only when the persisted value is empty;
 * forceUpdate and lastUpdateTime instead prefer the in-memory value once it is set. needUpdate
 * combines expiry, computed from markUpdated's timestamp plus exp minutes, with the force-update
 * flag. The init counter is buffered in memory and cleared when read by takeInitCount.
 */
package cc.quicklogin.sdk.config;

import android.content.Context;
import android.text.TextUtils;

import cc.quicklogin.common.util.PreferenceStore;

import java.util.concurrent.TimeUnit;

/**
 * 配置信息本地持久化。
 */
public class ConfigStore extends PreferenceStore {

    /**
     * Created lazily by getInstance; the Context from the first call is the one handed to
     * PreferenceStore, and later contexts are ignored.
     */
    private static ConfigStore sInstance;

    private String operatorInfo;
    private String cmInfo;
    private String ctInfo;
    private String cuInfo;
    private String cm1Info;
    private String cm2Info;
    private String ct1Info;
    private String ct2Info;
    private String ct3Info;
    private String sconfigInfo;
    private String swInfo;
    private String uaidSwitch;
    /**
     * Boxed so that null means "not set in this process", which makes the getter fall back to
     * storage.
     */
    private Boolean forceUpdate;
    private Long lastUpdateTime;
    /**
     * Counts incrementInitCount calls since the last takeInitCount, mirrored to "init_count".
     */
    private int initCount = 0;
    private ConfigStore(Context context) {
        super(context, "quick_login_sdk");
    }

    public static ConfigStore getInstance(Context context) {
        // Double-checked locking: the synchronized block is entered only while no instance exists,
        // and the second check stops two threads from each creating one.
        if (sInstance == null) {
            synchronized (ConfigStore.class) {
                if (sInstance == null) {
                    sInstance = new ConfigStore(context);
                }
            }
        }
        return sInstance;
    }

    // ---- init_count ----

    public int takeInitCount() {
        // A positive in-memory count wins; otherwise the persisted one is used, so a count saved
        // before a restart is still returned once. Example: after three increments this returns 3
        // and resets memory and storage to 0, so the next call returns 0.
        int count = this.initCount > 0 ? this.initCount : getInt("init_count", 0);
        this.initCount = 0;
        if (count != 0) {
            // Storage is written only when a non-zero count was taken.
            putInt("init_count", 0);
        }
        return count;
    }

    public void incrementInitCount() {
        // Pre-increment, so the first call stores 1; after a restart memory starts at 0, so this
        // writes 1 over any count left in storage.
        putInt("init_count", ++initCount);
    }

    // ---- config_info_init ----

    public void setInitFlag(boolean initialized) {
        putBoolean("config_info_init", initialized);
    }

    public boolean isInitialized() {
        return getBoolean("config_info_init", false);
    }

    // ---- config_version ----

    public void setConfigVersion(int version) {
        putInt("config_version", version);
    }

    public int getConfigVersion() {
        // Default 2 matches the default used by ConfigParser.applyConfig.
        return getInt("config_version", 2);
    }

    // ---- operator info ----

    public void setOperatorInfo(String operatorInfo) {
        this.operatorInfo = operatorInfo;
        putString("operator_info", operatorInfo);
    }

    public String getOperatorInfo() {
        String stored = getStringOrEmpty("operator_info");
        // Pattern shared by the info getters below: the persisted value first, the field as
        // fallback, which is null when nothing was set in this process.
        return TextUtils.isEmpty(stored) ? operatorInfo : stored;
    }

    // ---- cm info ----

    public void setCmInfo(String cmInfo) {
        this.cmInfo = cmInfo;
        putString("cm_info", cmInfo);
    }

    public String getCmInfo() {
        String stored = getStringOrEmpty("cm_info");
        return TextUtils.isEmpty(stored) ? cmInfo : stored;
    }

    // ---- cu info ----

    public void setCuInfo(String cuInfo) {
        this.cuInfo = cuInfo;
        putString("cu_info", cuInfo);
    }

    public String getCuInfo() {
        String stored = getStringOrEmpty("cu_info");
        return TextUtils.isEmpty(stored) ? cuInfo : stored;
    }

    // ---- ct info ----

    public void setCtInfo(String ctInfo) {
        this.ctInfo = ctInfo;
        putString("ct_info", ctInfo);
    }

    public String getCtInfo() {
        String stored = getStringOrEmpty("ct_info");
        return TextUtils.isEmpty(stored) ? ctInfo : stored;
    }

    // ---- cm1 info ----

    public void setCm1Info(String cm1Info) {
        this.cm1Info = cm1Info;
        putString("cm1_info", cm1Info);
    }

    public String getCm1Info() {
        String stored = getStringOrEmpty("cm1_info");
        return TextUtils.isEmpty(stored) ? cm1Info : stored;
    }

    // ---- cm2 info ----

    public void setCm2Info(String cm2Info) {
        this.cm2Info = cm2Info;
        putString("cm2_info", cm2Info);
    }

    public String getCm2Info() {
        String stored = getStringOrEmpty("cm2_info");
        return TextUtils.isEmpty(stored) ? cm2Info : stored;
    }

    // ---- ct1 info ----

    public void setCt1Info(String ct1Info) {
        this.ct1Info = ct1Info;
        putString("ct1_info", ct1Info);
    }

    public String getCt1Info() {
        String stored = getStringOrEmpty("ct1_info");
        return TextUtils.isEmpty(stored) ? ct1Info : stored;
    }

    // ---- ct2 info ----

    public void setCt2Info(String ct2Info) {
        this.ct2Info = ct2Info;
        putString("ct2_info", ct2Info);
    }

    public String getCt2Info() {
        String stored = getStringOrEmpty("ct2_info");
        return TextUtils.isEmpty(stored) ? ct2Info : stored;
    }

    // ---- ct3 info ----

    public void setCt3Info(String ct3Info) {
        this.ct3Info = ct3Info;
        putString("ct3_info", ct3Info);
    }

    public String getCt3Info() {
        String stored = getStringOrEmpty("ct3_info");
        return TextUtils.isEmpty(stored) ? ct3Info : stored;
    }

    // ---- sconfig info ----

    public void setSconfigInfo(String sconfigInfo) {
        this.sconfigInfo = sconfigInfo;
        // The key is spelled "sconfig_Info" with a capital I, as is "sw_Info"; reads and writes
        // must use the same spelling.
        putString("sconfig_Info", sconfigInfo);
    }

    public String getSconfigInfo() {
        String stored = getStringOrEmpty("sconfig_Info");
        return TextUtils.isEmpty(stored) ? sconfigInfo : stored;
    }

    // ---- sw info ----

    public void setSwInfo(String swInfo) {
        this.swInfo = swInfo;
        putString("sw_Info", swInfo);
    }

    public String getSwInfo() {
        String stored = getStringOrEmpty("sw_Info");
        return TextUtils.isEmpty(stored) ? swInfo : stored;
    }

    // ---- exp (default 10) ----

    public void setExp(int exp) {
        putInt("config_info_exp", exp);
    }

    public int getExp() {
        return getInt("config_info_exp", 10);
    }

    // ---- force_update_config_info ----

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
        putBoolean("force_update_config_info", Boolean.valueOf(forceUpdate));
    }

    public boolean isForceUpdate() {
        // Once set in this process, the field overrides the stored flag.
        return this.forceUpdate != null ? this.forceUpdate.booleanValue()
                : getBoolean("force_update_config_info", false);
    }

    // ---- last_update_time (millis) ----

    public void markUpdated() {
        this.lastUpdateTime = System.currentTimeMillis();
        putLong("config_info_last_update_time", this.lastUpdateTime.longValue());
    }

    public long getLastUpdateTime() {
        return this.lastUpdateTime != null ? this.lastUpdateTime.longValue()
                : getLong("config_info_last_update_time");
    }

    /** 是否到达更新时间（last_update_time + exp 分钟 < 当前时间）。 */
    public boolean isConfigExpired() {
        // Example: a last update at 1,000,000 ms with exp 10 gives 600,000 ms, so this is true
        // once the current time exceeds 1,600,000 ms.
        long lastUpdate = getLastUpdateTime();
        long expectedUpdateTime = TimeUnit.MINUTES.toMillis(getExp());
        return System.currentTimeMillis() > lastUpdate + expectedUpdateTime;
    }

    /** 综合过期与强制更新。 */
    public boolean needUpdate() {
        // Short-circuit: isForceUpdate is read only when the configuration has not expired.
        return isConfigExpired() || isForceUpdate();
    }

    // ---- client_valid ----

    public void setClientValid(String clientValid) {
        putString("client_valid", clientValid);
    }

    public String getClientValid() {
        return getStringOrEmpty("client_valid");
    }

    // ---- onType ----
    public void setOnType(String onType) {
        putString("on_type", onType);
    }

    public String getOnType() {
        // Default "2" matches the default ConfigParser.applyConfig writes.
        return getString("on_type", "2");
    }

    // ---- uaid_switch ----

    public void setUaidSwitch(String uaidSwitch) {
        this.uaidSwitch = uaidSwitch;
        putString("uaid_switch", uaidSwitch);
    }

    public String getUaidSwitch() {
        String stored = getStringOrEmpty("uaid_switch");
        return TextUtils.isEmpty(stored) ? uaidSwitch : stored;
    }

    public void setCmPhoneId(String phoneId) {
        putString("cm_phone_id", phoneId);
    }

    public String getCmPhoneId() {
        return getStringOrEmpty("cm_phone_id");
    }
}
