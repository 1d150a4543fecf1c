/*
 * Pager adapter that reuses page views. Views of removed pages go on a stack, and the most
 * recently removed one is passed to getView as convertView. Each page object is its view, and
 * isViewFromObject compares the two by identity.
 */
package com.calnetor.irobot.widgets.ads;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayDeque;

/** PagerAdapter whose page views are reused: a removed page's view is handed to the next getView. */
public abstract class RecyclingPagerAdapter extends PagerAdapter {
    private final ArrayDeque<View> mRecycled = new ArrayDeque<>();

    public abstract View getView(int position, View convertView, ViewGroup container);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // poll returns null while the stack is empty, so getView must build a new view whenever
        // convertView is null.
        View view = getView(position, mRecycled.poll(), container);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
        mRecycled.push(view);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
