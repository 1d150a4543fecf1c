/*
 * Binds a list to the pager of UltraViewPager through a private PagerAdapter: each page asks the
 * subclass for a view and a holder and binds the item at the position modulo the list size. With
 * looping on and at least two items, the adapter reports 2 × LOOP_REPEAT copies of the list and
 * setList starts in the middle, so the user can swipe either way for a long time. getRealCount
 * gives the indicator the true list size.
 */
package com.calnetor.iia.module_common.view.ultraviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.calnetor.common_view.holder.BaseHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * UltraViewPager over a list: each page is built by createItemView and bound by the holder from
 * createItemHolder. With the infinite loop on and more than one item the pages repeat.
 */
public abstract class BaseUltraViewPagerWrapper<T> extends UltraViewPager {

    /** Repeats of the list that the looping adapter offers on each side of the start page. */
    private static final int LOOP_REPEAT = 500;

    private List<T> mList = new ArrayList<>();
    private final Adapter mAdapter = new Adapter();

    public BaseUltraViewPagerWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager.setAdapter(mAdapter);
    }

    protected abstract View createItemView(Context context, ViewGroup container, int position);

    protected abstract BaseHolder<T> createItemHolder(Context context, View itemView, int position);

    public List<T> getList() {
        return mList;
    }

    public void setList(List<T> list) {
        // Null becomes an empty list; any other list is held as given.
        mList = list == null ? new ArrayList<>() : list;
        mAdapter.notifyDataSetChanged();
        // With 3 looping items the count is 3000 > 3, so the start is 1500, and 1500 % 3 = 0 puts
        // the first item in the middle; with one item or looping off the count equals the size and
        // the start is 0.
        int start = mAdapter.getCount() > mList.size() ? LOOP_REPEAT * mList.size() : 0;
        mViewPager.setCurrentItem(start, false);
        if (getIndicator() != null) {
            getIndicator().invalidate();
        }
    }

    @Override
    protected int getRealCount() {
        return mList.size();
    }

    private class Adapter extends PagerAdapter {
        @Override
        public int getCount() {
            int size = mList.size();
            // Looping is read on every call; e.g. 4 items give 4000 pages, while a single item
            // never loops.
            return isInfiniteLoop() && size > 1 ? size * LOOP_REPEAT * 2 : size;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Never called for an empty list, since the count is then 0; with 3 items position
            // 1501 maps to item 1.
            int realPosition = position % mList.size();
            View itemView = createItemView(getContext(), container, realPosition);
            BaseHolder<T> holder = createItemHolder(getContext(), itemView, realPosition);
            // A null holder leaves the view shown unbound.
            if (holder != null) {
                holder.setBean(mList.get(realPosition));
            }
            container.addView(itemView);
            return itemView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the ViewPager destroy and recreate every page on
            // notifyDataSetChanged, so setList rebinds the pages already shown.
            return POSITION_NONE;
        }
    }
}
