/*
 * Abstract holder of a list of items for a tag layout: subclasses build one View per position in
 * getView, and callers walk the items with getCount and getItem.
 */
package com.calnetor.iia.module_common.view;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 标签数据绑定
 */
public abstract class FlowAdapter<T> {

    protected List<T> mList;

    public FlowAdapter(List<T> list) {
        mList = list;
    }

    /**
     * Copies the array into a new ArrayList, whereas the List constructor keeps the caller's list.
     */
    public FlowAdapter(T[] list){
        mList = new ArrayList<>(Arrays.asList(list));
    }

    public T getItem(int position) {
        return mList.get(position);
    }

    public int getCount() {
        return mList ==null?0:mList.size();
    }

    public abstract View getView(int position);

    public int getSelectId(){
        return 0;
    }
}
