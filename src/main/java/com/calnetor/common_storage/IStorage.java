package com.calnetor.common_storage;

/**
 * A storage namespace: values written through SPUtils with it go to the file named getName().
 */
public interface IStorage {
    /**
     * Used as the SharedPreferences file name, so two storages with the same name share one file.
     */
    String getName();
}
