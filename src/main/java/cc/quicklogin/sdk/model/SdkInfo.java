/*
 * Mutable holder of one carrier app record. Key, value, type and data have getters, while extra
 * and status are only written.
 */
package cc.quicklogin.sdk.model;

/**
 * 运营商 SDK 的应用信息（appId、appKey、包名、签名等）。
 */
public class SdkInfo {

    private String key;
    private String value;
    private String type;
    private String data;
    private String extra;
    /**
     * Status is kept as text rather than a number or flag, so it is compared as a string wherever
     * it is read.
     */
    private String status;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
