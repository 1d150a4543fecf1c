/*
 * Turns configuration JSON strings into model objects, and writes a decrypted configuration
 * payload into the ConfigStore singleton and LoginPreferences. The parse methods share one
 * pattern: null or empty input returns null, a JSONException is printed and yields null, and
 * missing keys fall back to optString defaults. applyConfig first decrypts its payload with
 * AesUtils.decryptEcb and Md5Utils.generateToken(), then stores settings and, only when status is
 * "2", the per-carrier entries and the initialized flag. getSecretByType and getPublicKeyByType
 * pick a built-in string by business type and decrypt it the same way. parseRequestDefaults reuses
 * parseAppInfo for the top level and for each numeric-keyed nested object.
 */
package cc.quicklogin.sdk.config;

import android.content.Context;
import android.text.TextUtils;

import cc.quicklogin.common.util.AesUtils;
import cc.quicklogin.common.util.LoginPreferences;
import cc.quicklogin.common.util.Logger;
import cc.quicklogin.common.util.Md5Utils;
import cc.quicklogin.sdk.model.AppConfig;
import cc.quicklogin.sdk.model.KeyValuePair;
import cc.quicklogin.sdk.model.RequestDefaults;
import cc.quicklogin.sdk.model.SdkInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 配置信息解析。
 */
public class ConfigParser {

    /** 解析应用信息 appinfo。 */
    public static RequestDefaults parseAppInfo(String raw) {
        // TextUtils.isEmpty covers both null and "", so callers get null instead of a
        // JSONException.
        if (TextUtils.isEmpty(raw)) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(raw);
            RequestDefaults info = new RequestDefaults();
            // JSON keys map onto differently named setters: appId to nonce, appKey to sign,
            // businessType to type, clientType to version, version to interfaceVersion, callback
            // to extra, privateKey to deviceType and publicKey to secret. A missing key becomes
            // "", not null.
            info.setNonce(json.optString("appId"));
            info.setSign(json.optString("appKey"));
            info.setType(json.optString("businessType"));
            info.setVersion(json.optString("clientType"));
            info.setInterfaceVersion(json.optString("version"));
            info.setFormat(json.optString("format"));
            info.setExtra(json.optString("callback"));
            info.setDeviceType(json.optString("privateKey"));
            info.setSecret(json.optString("publicKey"));
            return info;
        } catch (JSONException e) {
            // Malformed JSON is only printed, then control falls through to return null.
            e.printStackTrace();
        }
        return null;
    }

    /** 根据业务类型选择内置密文并解密返回。 */
    public static String getSecretByType(String secret, int businessType) {
        String builtInKey;
        // Types 0 to 3 each select their own string; any other value, including a negative one,
        // selects the default entry.
        switch (businessType) {
            case 0:
                builtInKey = "2818E6AEFA3AE39978A001C35C8A39B1";
                break;
            case 1:
                builtInKey = "84A9D35D4DAC18966FB25A69A34A4684";
                break;
            case 2:
                builtInKey = "FB4C5CADBCC4EA998EDA53D2111B64BC89039414A00F4D4D0045EBE375267ABA";
                break;
            case 3:
                builtInKey = "FB4C5CADBCC4EA998EDA53D2111B64BCF6C466DDE96B20A99FF9E8E85B2C06CD";
                break;
            default:
                builtInKey = "DJCDBCC4EA92818E6AEFA3AE39978A001C35C8A39B196B20A99FF9E8E85B2C06CD";
                break;
        }
        // The result depends on businessType alone; the secret argument only takes part in this
        // call, which throws NullPointerException when secret is null.
        secret.length();
        return AesUtils.decryptEcb(builtInKey, Md5Utils.generateToken());
    }

    /**
     * 解密配置并写入 ConfigStore。
     */
    public static void applyConfig(Context context, String raw, LoginPreferences prefs)
            throws JSONException {
        // raw is reassigned to the plaintext, so the debug log and the parse below both see
        // decrypted text; a result that is not JSON throws JSONException to the caller, because
        // this method does not catch it.
        raw = AesUtils.decryptEcb(raw, Md5Utils.generateToken());
        Logger.logDebug(raw);
        JSONObject json = new JSONObject(raw);

        ConfigStore store = ConfigStore.getInstance(context);
        // These four values are written whatever status says, with defaults configVersion 2, auth
        // "", uas "1" and onType "2".
        store.setConfigVersion(json.optInt("configVersion", 2));
        prefs.setAuth(json.optString("auth", ""));
        // status defaults to "2", so a payload without it is treated as valid and enters the block
        // below; the value itself is not stored here.
        String clientValid = json.optString("status", "2");
        store.setUaidSwitch(json.optString("uas", "1"));
        store.setOnType(json.optString("onType", "2"));

        // Any other status, such as "1", leaves the carrier entries, exp and the init flag as they
        // were stored before.
        if ("2".equals(clientValid)) {
            String operator = json.optString("operator", "");
            // Each entry is written only when non-empty, so an absent key keeps the value saved by
            // an earlier configuration instead of clearing it.
            if (!TextUtils.isEmpty(operator)) {
                store.setOperatorInfo(operator);
            }
            String cm = json.optString("cm", "");
            if (!TextUtils.isEmpty(cm)) {
                store.setCmInfo(cm);
            }
            String cu = json.optString("cu", "");
            if (!TextUtils.isEmpty(cu)) {
                store.setCuInfo(cu);
            }
            String ct = json.optString("ct", "");
            if (!TextUtils.isEmpty(ct)) {
                store.setCtInfo(ct);
            }
            String cm1 = json.optString("cm1", "");
            if (!TextUtils.isEmpty(cm1)) {
                store.setCm1Info(cm1);
            }
            String cm2 = json.optString("cm2", "");
            if (!TextUtils.isEmpty(cm2)) {
                store.setCm2Info(cm2);
            }
            String ct1 = json.optString("ct1", "");
            if (!TextUtils.isEmpty(ct1)) {
                store.setCt1Info(ct1);
            }
            String ct2 = json.optString("ct2", "");
            if (!TextUtils.isEmpty(ct2)) {
                store.setCt2Info(ct2);
            }
            String ct3 = json.optString("ct3", "");
            if (!TextUtils.isEmpty(ct3)) {
                store.setCt3Info(ct3);
            }
            String sconfig = json.optString("sconfig", "");
            if (!TextUtils.isEmpty(sconfig)) {
                store.setSconfigInfo(sconfig);
            }
            String sw = json.optString("sw", "");
            if (!TextUtils.isEmpty(sw)) {
                store.setSwInfo(sw);
            }
            // exp defaults to 10 and is read as minutes by ConfigStore.isConfigExpired.
            int exp = json.optInt("exp", 10);
            store.setExp(exp);
            // The flag is set only after every entry in this block has been stored.
            store.setInitFlag(true);
        }
    }

    /** 解析包信息 sdkinfo。 */
    public static SdkInfo parsePackageInfo(String raw) {
        if (TextUtils.isEmpty(raw)) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(raw);
            SdkInfo info = new SdkInfo();
            // Mapping: appId to key, appKey to value, pname to type, pmd5 to data, aname to extra,
            // aversion to status.
            info.setKey(json.optString("appId"));
            info.setValue(json.optString("appKey"));
            info.setType(json.optString("pname"));
            info.setData(json.optString("pmd5"));
            info.setExtra(json.optString("aname"));
            info.setStatus(json.optString("aversion"));
            return info;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /** 根据业务类型选择内置密文（其他类型使用传入值）并解密返回。 */
    public static String getPublicKeyByType(String publicKey, int businessType) {
        String builtInKey;
        // Type 1 has its own string; types 0, 2 and 3 share the string also used by case 2 of
        // getSecretByType; any other type decrypts the publicKey argument itself.
        switch (businessType) {
            case 1:
                builtInKey = "7AAD2A661664026FC331CD8CC89DDC9DA5078352A862318AD7248D0A1C6371E86C3837E9A2EC8417ABED8C9B5E508CC585ED9E85C5BCA02566BB2125CD5E9B420A48B3D53558FC3CD5B8D5C1AAAD1E26A485A55668AB4FC4962A472C27F1428EC28947385A5FA90A9FA8D3DEE4B18AE0900AFA93B352F94671FF40CED7C1F430BDE59A6F98D97C84A5AE01376C7DCC8C4EB88AFC55BBB5E97208802F26CEA202E34FAD3D3894E09AB0D8FF3DE502938663A4F5EB0F87B60838C5FE42374D19701128346CF9DFDC1122F12DC23927B5A5787BA3F24BC30A2E82DC0BB6E7E420B4";
                break;
            case 0:
            case 2:
            case 3:
                builtInKey = "FB4C5CADBCC4EA998EDA53D2111B64BC89039414A00F4D4D0045EBE375267ABA";
                break;
            default:
                builtInKey = publicKey;
                break;
        }
        // Throws NullPointerException for a null publicKey even when a built-in string was chosen.
        publicKey.length();
        return AesUtils.decryptEcb(builtInKey, Md5Utils.generateToken());
    }

    /** 解析 cm/ct 配置。 */
    public static KeyValuePair parseCarrierInfo(String raw) {
        if (TextUtils.isEmpty(raw)) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(raw);
            KeyValuePair pair = new KeyValuePair();
            // Missing keys default to "2" for cm and "3" for ct.
            pair.setKey(json.optString("cm", "2"));
            pair.setValue(json.optString("ct", "3"));
            return pair;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /** 解析 mas/maa 配置。 */
    public static AppConfig parseAuthLimits(String raw) {
        if (TextUtils.isEmpty(raw)) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(raw);
            AppConfig limit = new AppConfig();
            // Missing mas or maa become "0".
            limit.setMas(json.optString("mas", "0"));
            limit.setMaa(json.optString("maa", "0"));
            return limit;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /** 解析开关配置 sw：取号服务地址列表。 */
    public static AppConfig parseAppConfig(String raw) {
        if (TextUtils.isEmpty(raw)) {
            return null;
        }
        try {
            AppConfig config = new AppConfig();
            // Only "ips" is read; when it is absent optString gives "", so the config is still
            // returned.
            config.setIpList(new JSONObject(raw).optString("ips"));
            return config;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /** 解析运营商配置：通用字段同 appinfo，数字键（业务类型）下为该类型的 appinfo。 */
    public static RequestDefaults parseRequestDefaults(String raw) {
        // parseAppInfo runs first, so null, empty or malformed input returns null before any key
        // is walked.
        RequestDefaults defaults = parseAppInfo(raw);
        if (defaults == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(raw);
            java.util.Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                JSONObject typed = json.optJSONObject(key);
                // Only keys made entirely of digits whose values are objects are taken. For
                // example, {"appId":"x","1":{"appId":"y"}} gives top-level nonce "x" and type 1
                // mapped to an entry with nonce "y", while "2":"z" is skipped. A digit key too
                // large for int, such as "99999999999", makes parseInt throw
                // NumberFormatException, which the JSONException handler does not catch.
                if (typed != null && key.matches("\\d+")) {
                    defaults.putType(Integer.parseInt(key), parseAppInfo(typed.toString()));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return defaults;
    }
}
