package com.seltadex.sdk.data.bean;

/** The update manifest the server publishes for the web bundle; ETag and last use are kept locally. */
public class UpdateManifestBean {
    /**
     * Stays 0 when the parsed manifest has no buildNo.
     */
    private Integer buildNo = 0;
    private String updateURL;
    private String updateDescribe;
    private String versionManifestMD5;
    /**
     * transient keeps etag and touchTime out of the serialized form; they are set only on this
     * side.
     */
    private transient String etag;
    private transient long touchTime;

    public Integer getBuildNo() { return buildNo; }
    public String getUpdateURL() { return updateURL; }
    public String getUpdateDescribe() { return updateDescribe; }
    public String getVersionManifestMD5() { return versionManifestMD5; }
    public String getEtag() { return etag; }
    public void setEtag(String etag) { this.etag = etag; }

    /** Marks the manifest as just used. */
    public void touch() {
        touchTime = System.currentTimeMillis();
    }

    @Override
    public String toString() {
        return "UpdateManifest{buildNo=" + buildNo + ", updateURL=" + updateURL + ", versionManifestMD5="
                + versionManifestMD5 + ", etag=" + etag + ", touched=" + touchTime + "}";
    }
}
