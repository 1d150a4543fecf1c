/*
 * Plain holder of switch settings. The IP list can be read back, while mas and maa are only set
 * here.
 */
package cc.quicklogin.sdk.model;

/**
 * 开关配置：取号服务地址列表与 mas/maa 限制。
 */
public class AppConfig {

    private String ipList;
    private String mas;
    private String maa;

    public String getIpList() {
        return ipList;
    }

    public void setIpList(String ipList) {
        this.ipList = ipList;
    }

    public void setMas(String mas) {
        this.mas = mas;
    }

    public void setMaa(String maa) {
        this.maa = maa;
    }
}
