package com.branenix.utils;

import java.io.File;

/**
 * Directory size and removal.
 */
public class FileUtils {

    /** Total bytes of the files under dir; 0 for null or missing. */
    public static long getDirSize(File dir) {
        if (dir == null || !dir.exists()) {
            return 0;
        }
        if (dir.isFile()) {
            return dir.length();
        }
        long size = 0;
        // listFiles is null for unreadable directories or I/O errors; those count as 0.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                size += getDirSize(file);
            }
        }
        return size;
    }

    /** Deletes dir with everything under it; true when it is gone. */
    public static boolean deleteDir(File dir) {
        if (dir == null) {
            return false;
        }
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                // Children go first because File.delete fails on a non-empty directory; a failed
                // child is not reported, but the final delete then fails.
                deleteDir(file);
            }
        }
        // A directory that is already missing also returns true.
        return dir.delete() || !dir.exists();
    }
}
