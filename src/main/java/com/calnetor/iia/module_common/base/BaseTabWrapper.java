/*
 * Connects a tab layout and a ViewPager, found by id in a root view, to a FragmentPagerAdapter.
 * Its page titles come from getTitleList and its pages from getFragment. The constructor calls
 * getTitleList and tabLayoutModel before any subclass constructor body runs, so overrides must not
 * rely on subclass fields. The adapter records the primary fragment for visibility hints, and
 * pages are looked up by the pager's fragment tag.
 */
package com.calnetor.iia.module_common.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calnetor.common_view.widget.DYTabLayout;
import com.calnetor.iia.module_common.R;

import java.util.List;

public abstract class BaseTabWrapper {
    protected Context mContext;
    private View mRootView;
    private List<String> mTitleList;
    private FragmentManager mFragmentManager;
    private DYTabLayout mDYTabLayout;
    private ViewPager mViewPager;
    private Adapter mAdapter;

    private static String makeFragmentName(final int viewId, final long id) {
        // Builds the tag FragmentPagerAdapter gives its fragments; viewId 42 and id 1 give
        // "android:switcher:42:1".
        return "android:switcher:" + viewId + ":" + id;
    }

    public BaseTabWrapper(Context context, FragmentManager fm, View root) {
        mRootView = root;
        mContext = context;
        mFragmentManager = fm;
        // With a null root, every view, list and adapter field stays null.
        if (root != null) {
            try {
                mDYTabLayout = (DYTabLayout) root.findViewById(R.id.modulecommon_tablayout);
                mViewPager = (ViewPager) root.findViewById(R.id.modulecommon_tab_viewpage);
                mTitleList = getTitleList();
                if (mAdapter == null) {
                    mAdapter = new Adapter(fm);
                }
                if (mViewPager != null) {
                    mViewPager.setAdapter(mAdapter);
                    // Keeps up to three pages on each side of the current one alive.
                    mViewPager.setOffscreenPageLimit(3);
                    if (mDYTabLayout != null) {
                        mDYTabLayout.setEModel(tabLayoutModel());
                        mDYTabLayout.setupWithViewPager(mViewPager);
                    }
                }
            } catch (Exception e) {
                // Any failure while wiring is printed and swallowed, which can leave only some
                // fields set.
                e.printStackTrace();
            }
        }
    }


    public Adapter getAdapter() {
        return mAdapter;
    }

    public void setCurUserVisibleHint(boolean visible) {
        if (mAdapter != null && mAdapter.getCurFrament() != null) {
            mAdapter.getCurFrament().setUserVisibleHint(visible);
        }
    }

    public DYTabLayout getDYTabLayout() {
        return mDYTabLayout;
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }

    public void notifyDataSetChanged() {
        if (mDYTabLayout != null) {
            mDYTabLayout.notifyDataSetChanged();
        }
    }

    public Fragment getFragmentByPosition(int position) {
        // getItemId is not overridden, so the id equals the position. The lookup returns null
        // until the adapter has created that page, and needs both the pager and the adapter.
        String fragName = makeFragmentName(mViewPager.getId(), mAdapter.getItemId(position));
        return mFragmentManager.findFragmentByTag(fragName);
    }

    protected DYTabLayout.EModel tabLayoutModel() {
        return DYTabLayout.EModel.AUTO_ADJUST;
    }


    public class Adapter extends FragmentPagerAdapter {
        private Fragment mCurrentFrament = null;

        Adapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return getFragment(position);
        }

        public Fragment getCurFrament() {
            return mCurrentFrament;
        }

        @Override
        public int getCount() {
            // The page count follows the title list, so getFragment must handle every index from 0
            // to size minus one.
            if (mTitleList != null) {
                return mTitleList.size();
            }
            return 0;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (mTitleList != null && mTitleList.size() > position) {
                return mTitleList.get(position);
            }
            // Out-of-range positions fall back to PagerAdapter's default title, which is null.
            return super.getPageTitle(position);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
            // Set each time the pager marks a page primary; null until the first layout.
            mCurrentFrament = (Fragment) object;
        }
    }

    public void setTitleList(List<String> titles) {
        // Replaces the contents of the list returned by getTitleList in place, so that list must
        // be mutable. If getTitleList returned null, nothing happens.
        if (mTitleList != null) {
            mTitleList.clear();
            mTitleList.addAll(titles);
            notifyDataSetChanged();
        }
    }

    protected abstract List<String> getTitleList();

    protected abstract Fragment getFragment(int position);
}
