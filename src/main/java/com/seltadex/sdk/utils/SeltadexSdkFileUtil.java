package com.seltadex.sdk.utils;

import com.seltadex.sdk.data.bean.FileMD5Bean;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class SeltadexSdkFileUtil {
    private static final String UPDATE_FOLDER = "update";

    private SeltadexSdkFileUtil() {
    }

    /** Forward slashes only, no doubled slashes: "a\\b//c" gives "a/b/c". */
    public static String formatPath(String path) {
        String p = path == null ? "" : path.replace('\\', '/');
        while (p.contains("//")) {
            p = p.replace("//", "/");
        }
        return p;
    }

    /**
     * The md5 of every file under basePath (paths relative to it), leaving out the "update" folder at
     * the top; a file that cannot be read gets md5 "".
     */
    public static List<FileMD5Bean> getDirectoryMD5ListWithoutUpdateFolder(String basePath) {
        List<FileMD5Bean> list = new ArrayList<FileMD5Bean>();
        File base = new File(basePath);
        File[] children = base.listFiles();
        if (children != null) {
            for (File child : children) {
                if (!(child.isDirectory() && UPDATE_FOLDER.equals(child.getName()))) {
                    collect(child, child.getName(), list);
                }
            }
        }
        return list;
    }

    private static void collect(File file, String relative, List<FileMD5Bean> list) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    collect(child, relative + "/" + child.getName(), list);
                }
            }
        } else {
            String md5;
            try {
                md5 = SeltadexSdkMd5Util.getFileMD5String(file);
            } catch (IOException e) {
                md5 = "";
            }
            list.add(new FileMD5Bean(relative, md5));
        }
    }
}
