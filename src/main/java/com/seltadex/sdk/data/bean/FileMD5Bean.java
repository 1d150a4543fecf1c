package com.seltadex.sdk.data.bean;

import java.util.Locale;

/** One file of the web bundle: its path relative to the bundle folder and its md5 (case ignored). */
public class FileMD5Bean {
    private String path;
    private String md5;

    public FileMD5Bean(String path, String md5) {
        this.path = path;
        this.md5 = md5;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FileMD5Bean)) return false;
        FileMD5Bean other = (FileMD5Bean) o;
        // String.valueOf lets two null fields compare equal without a NullPointerException.
        return String.valueOf(path).equals(String.valueOf(other.path))
                && String.valueOf(md5).equalsIgnoreCase(String.valueOf(other.md5));
    }

    @Override
    public int hashCode() {
        // The md5 is lowercased so hashCode agrees with the case-insensitive equals: "AB" and "ab"
        // hash the same.
        return String.valueOf(path).hashCode() * 31 + String.valueOf(md5).toLowerCase(Locale.US).hashCode();
    }
}
