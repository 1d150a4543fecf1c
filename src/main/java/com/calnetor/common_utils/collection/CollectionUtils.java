/*
 * Null-tolerant emptiness check for collections, so callers can test a possibly absent collection
 * in one call without a separate null check.
 */
package com.calnetor.common_utils.collection;

import java.util.Collection;

/**
 * Collection checks.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
