/*
 * Keeps one base set of request values plus overrides per business type, where each override is
 * itself a RequestDefaults. The setters write the base set, and putType registers an override.
 * Every typed getter first picks the override for that type and then reads the same field from it.
 * The fallback works on the whole object, not field by field.
 */
package cc.quicklogin.sdk.model;

import java.util.HashMap;
import java.util.Map;

/**
 * 运营商接口的应用配置。getter 按业务类型取值：有该类型的配置用它，否则用通用值。
 */
public class RequestDefaults {

    /**
     * Overrides are keyed by business type; putting the same type again replaces the earlier
     * entry.
     */
    private final Map<Integer, RequestDefaults> byType = new HashMap<>();

    private String nonce;
    private String sign;
    private String type;
    private String version;
    private String interfaceVersion;
    private String format;
    private String extra;
    private String deviceType;
    private String secret;

    public void putType(int businessType, RequestDefaults defaults) {
        byType.put(businessType, defaults);
    }

    /**
     * Example: after putType(2, x), of(2) returns x and of(5) returns this. A null field in x
     * stays null, because the base value is not consulted. Overrides are looked up only on this
     * object, one level deep.
     */
    private RequestDefaults of(int businessType) {
        RequestDefaults defaults = byType.get(businessType);
        return defaults != null ? defaults : this;
    }

    public String getNonce(int businessType) {
        return of(businessType).nonce;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getType(int businessType) {
        return of(businessType).type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVersion(int businessType) {
        return of(businessType).version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getInterfaceVersion(int businessType) {
        return of(businessType).interfaceVersion;
    }

    public void setInterfaceVersion(String interfaceVersion) {
        this.interfaceVersion = interfaceVersion;
    }

    public String getFormat(int businessType) {
        return of(businessType).format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getExtra(int businessType) {
        return of(businessType).extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getDeviceType(int businessType) {
        return of(businessType).deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }
}
