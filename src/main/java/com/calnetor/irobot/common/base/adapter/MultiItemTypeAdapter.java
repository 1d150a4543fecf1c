package com.calnetor.irobot.common.base.adapter;

/**
 * Holds the item click listener type of the common adapters
 * ({@link com.calnetor.irobot.common.base.adapter.recyclerview.CommonAdapter}).
 */
public final class MultiItemTypeAdapter {

    private MultiItemTypeAdapter() {
    }

    public interface OnItemClickListener extends com.branenix.adapter.recyclerview.MultiItemTypeAdapter.OnItemClickListener {
    }
}
