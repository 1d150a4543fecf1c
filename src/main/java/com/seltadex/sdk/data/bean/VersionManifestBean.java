package com.seltadex.sdk.data.bean;

import java.util.ArrayList;
import java.util.List;

/** version.android.manifest of the web bundle: build number, plugin version and the md5 of every file. */
public class VersionManifestBean {
    public Integer buildNo = 0;
    private Integer pluginBundleVersion;
    private List<FileMD5Bean> fileMD5List = new ArrayList<FileMD5Bean>();

    public Integer getPluginBundleVersion() {
        return pluginBundleVersion;
    }

    public List<FileMD5Bean> getFileMD5List() {
        // Never returns null: with no list, a new empty list is returned, and changes to it are
        // not kept in the bean.
        return fileMD5List == null ? new ArrayList<FileMD5Bean>() : fileMD5List;
    }
}
