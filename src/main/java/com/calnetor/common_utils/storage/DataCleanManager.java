package com.calnetor.common_utils.storage;

import java.io.File;

/**
 * Deletes cached files.
 */
public final class DataCleanManager {
    private DataCleanManager() {
    }

    /**
     * Deletes everything inside the directory at path; the directory itself stays.
     */
    public static void cleanCustomCache(String path) {
        // listFiles gives null when path is not a readable directory; then nothing is deleted.
        File[] children = new File(path).listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
    }

    /**
     * Children go first because a directory must be empty before delete removes it.
     */
    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
