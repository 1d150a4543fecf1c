/*
 * A tab strip built on MagicIndicator's CommonNavigator, with a line indicator and title views
 * whose colour flips partway through a swipe. Tab titles and count come from a bound ViewPager's
 * adapter when there is one, and otherwise from a plain list of strings. The navigator is created
 * once, on the first setupWithViewPager or setTitles call, using the colours, sizes and flags read
 * from XML attributes in init. Later changes in count, pager or skin colours reach the screen
 * through notifyDataSetChanged, which recomputes the layout mode and asks the navigator to
 * refresh.
 */
package com.calnetor.common_view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.calnetor.common_view.R;
import com.calnetor.common_view.utils.SkinColorUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import skin.support.widget.SkinCompatSupportable;

public class DYTabLayout extends MagicIndicator implements SkinCompatSupportable {

    protected ViewPager mViewPager;
    protected List<String> mTitles;
    protected CommonNavigator mCommonNavigator;
    protected int mDefaultIndicatorColor = Color.parseColor("#3d77c7");
    protected int mDefaultTextColor = Color.parseColor("#404040");
    /**
     * Copies the indicator colour value as it stands at construction, so changing the indicator
     * colour later does not change this one.
     */
    protected int mDefaultSelectedTextColor = mDefaultIndicatorColor;
    protected boolean mDefaultInterceptEvent = false;
    /**
     * Field initializers run after the superclass constructor, so getResources is available here.
     * 16sp is converted to pixels with the display density.
     */
    protected float mDefaultTabTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
            getResources().getDisplayMetrics());
    protected boolean mDefaultIndicatorVisible = true;
    //选中是否加粗显示
    protected boolean mSelectedBold = false;
    /**
     * Zero means there is no separate selected size. Any positive pixel value makes the selected
     * tab use it, and deselected tabs fall back to mDefaultTabTextSize.
     */
    protected float mSelectedTextSize = 0f;


    /**
     * Read by refreshAdjustMode, so a new model only takes effect when the navigator is created or
     * notifyDataSetChanged runs.
     */
    protected EModel mEModel = EModel.AUTO_ADJUST;
    /**
     * Title views in index order as the navigator last built them; getTabView reads from it.
     */
    protected List<View> mTabViewList = new ArrayList<>();
    protected OnTabSelectedListener mOnTabSelectedListener;

    /**
     * Tab count recorded by the last refreshAdjustMode. notifyDataSetChanged compares against it
     * before it is refreshed.
     */
    private int mCurCount = 0;

    private boolean mSupportTheme = false;

    public enum EModel {
        /**
         * 根据 count 自动计算
         */
        AUTO_ADJUST,
        /**
         * 强制平分
         */
        TRUE_ADJUST,
        /**
         * 强制自然排列
         */
        FALSE_ADJUST
    }

    public DYTabLayout(Context context) {
        super(context);
        init(context, null);
    }

    public DYTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Without attrs every default above stays. When theme support is on, skin colours replace any
     * colours given in XML, and this is done after the TypedArray is recycled.
     */
    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DYTabLayout);
            if (ta != null) {
                mDefaultTextColor = ta.getColor(R.styleable.DYTabLayout_normalTextColor,
                        mDefaultTextColor);
                mDefaultSelectedTextColor = ta.getColor(R.styleable.DYTabLayout_selectedTextColor,
                        mDefaultSelectedTextColor);
                mDefaultIndicatorColor = ta.getColor(R.styleable.DYTabLayout_indicatorColor,
                        mDefaultIndicatorColor);
                mDefaultInterceptEvent = ta.getBoolean(R.styleable.DYTabLayout_interceptEvent, false);
                // The 16sp default is truncated to whole pixels for the fallback, so the field
                // ends as an integral pixel size either way.
                mDefaultTabTextSize = ta.getDimensionPixelSize(R.styleable.DYTabLayout_tabTextSize,
                        (int)mDefaultTabTextSize);
                mDefaultIndicatorVisible = ta.getBoolean(R.styleable.DYTabLayout_indicatorVisible, true);
                mSelectedBold = ta.getBoolean(R.styleable.DYTabLayout_selectedBold, false);
                mSelectedTextSize = ta.getDimensionPixelSize(R.styleable.DYTabLayout_selectedTextSize, 0);

                mSupportTheme = ta.getBoolean(R.styleable.DYTabLayout_tab_supportThemeChange, false);
                ta.recycle();

                if (mSupportTheme) {
                    mDefaultIndicatorColor = SkinColorUtils.getSkinColor(getContext(), "tc_tab_select");
                    mDefaultTextColor = SkinColorUtils.getSkinColor(getContext(), "tc_tab_unselect");
                    mDefaultSelectedTextColor = SkinColorUtils.getSkinColor(getContext(), "tc_tab_select");
                }
            }
        }
    }

    /**
     * Only the first call builds anything; later calls do nothing. After that, adapter, mode and
     * binding change only through notifyDataSetChanged or setupWithViewPager.
     */
    private void initNavigator(Context context) {
        if (mCommonNavigator == null) {
            mCommonNavigator = new CommonNavigator(context);
            // mCommonNavigator is already assigned, so the pager's count is used when a pager is
            // set. For example, 4 pages in AUTO_ADJUST gives adjust true (tabs share the width),
            // while 6 pages gives false (tabs lay out naturally and scroll).
            mCommonNavigator.setAdjustMode(refreshAdjustMode()); // 是否能滑动和布局模式有关
            mCommonNavigator.setScrollPivotX(0.65f);//设置滚动时两个tab中轴点
            mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    // The pager adapter wins over mTitles; with neither there are no tabs.
                    if(mViewPager != null && mViewPager.getAdapter() != null){
                        return mViewPager.getAdapter().getCount();
                    } else if (mTitles != null) {
                        return mTitles.size();
                    } else {
                        return 0;
                    }
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    IPagerTitleView titleView = getPagerTitleView(context, index);
                    // Assumes every title view returned by getPagerTitleView, including one from
                    // an override, is also a View.
                    final View view = (View)titleView;
                    view.setOnClickListener(new OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            // The listener gets null as the AdapterView, then the tab view, its
                            // index and its view id.
                            if (mItemClickListener != null) {
                                mItemClickListener.onItemClick(null, v, index, v.getId());
                            }
                            if(mViewPager != null){
                               mViewPager.setCurrentItem(index);
                            } else {//没有 ViewPager 时手动回调选中和滚动
                                // With no pager, the indicator's own selection and scroll
                                // callbacks are driven directly; an offset of 0 leaves the
                                // indicator resting on the clicked tab.
                                DYTabLayout.this.onPageSelected(index);
                                DYTabLayout.this.onPageScrolled(index, 0, 0);
                            }
                        }
                    });
                    // Relies on the navigator asking for titles from index 0 upward on each
                    // rebuild. Clearing at 0 keeps the list matching the current tabs instead of
                    // piling up old views.
                    if (index == 0) {
                        mTabViewList.clear();
                    }
                    mTabViewList.add(view);
                    return titleView;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    // Returning null leaves the navigator with no indicator line.
                    if (!mDefaultIndicatorVisible)
                        return null;
                    else
                        return getPagerIndicator(context);
                }
            });
            setNavigator(mCommonNavigator);
            // Binding happens here on first creation; a ViewPager passed after setTitles
            // already built the navigator is bound in setupWithViewPager.
            if(mViewPager != null){
                ViewPagerHelper.bind(this, mViewPager);
            }
        }
    }

    public void setEModel(EModel model) {
        this.mEModel = model;
    }

    public void setSupportTheme(boolean isSupport){
        mSupportTheme = isSupport;
    }

    protected AdapterView.OnItemClickListener mItemClickListener;
    public void setItemClickListener(AdapterView.OnItemClickListener listener){
        this.mItemClickListener = listener;
    }

    public void setupWithViewPager(ViewPager viewPager) {
        // A rebind is needed only when the navigator already exists and a different non-null pager
        // arrives. On first creation, initNavigator binds the pager itself. Passing null clears
        // mViewPager but builds nothing.
        boolean rebind = mCommonNavigator != null && viewPager != null && viewPager != mViewPager;
        mViewPager = viewPager;
        if(mViewPager != null) {
            initNavigator(getContext());
        }
        if (rebind) {
            ViewPagerHelper.bind(this, mViewPager);
            // Refreshes so count, titles and layout mode now come from the new pager's adapter.
            notifyDataSetChanged();
        }
    }

    public void setTitles(List<String> titles){
        mTitles = titles;
        // Once the navigator exists, a new list is not shown until notifyDataSetChanged is called.
        // The list is also ignored whenever a pager with an adapter is set.
        initNavigator(getContext());
    }

    public void notifyDataSetChanged() {
        if (mCommonNavigator != null) {
            if (mViewPager != null && mViewPager.getAdapter() != null) {
                mViewPager.getAdapter().notifyDataSetChanged();
                int count = mViewPager.getAdapter().getCount();
                // Keeps the pager's selection in range after the adapter shrinks. For example,
                // with 5 pages, current item 4 and a new count of 3, it jumps without animation to
                // item 2. mCurCount still holds the old count here.
                if (mCurCount != count && mViewPager.getCurrentItem() >= count) {
                    // 避免选中越界的问题
                    mViewPager.setCurrentItem(count - 1, false);
                }
            }

            // Recomputed because the new count may cross the five-tab threshold of AUTO_ADJUST.
            mCommonNavigator.setAdjustMode(refreshAdjustMode());
            mCommonNavigator.notifyDataSetChanged();
        }
    }

    public int getCurCount() {
        return mCurCount;
    }

    /**
     * 拿到当前element数量并返回是否adjust
     *
     * @return boolean
     */
    private boolean refreshAdjustMode() {

        boolean adjust = false;

        // Falls to mTitles or 0 while the navigator is not yet assigned, even if a pager is set.
        if (mCommonNavigator != null && mViewPager != null && mViewPager.getAdapter() != null) {
            mCurCount = mViewPager.getAdapter().getCount();
        } else if (mTitles != null) {
            mCurCount = mTitles.size();
        } else {
            mCurCount = 0;
        }

        switch (mEModel) {
            case AUTO_ADJUST:
                // Up to five tabs share the width evenly; six or more keep their natural width and
                // scroll.
                adjust = mCurCount <= 5;
                break;
            case TRUE_ADJUST:
                adjust = true;
                break;
            case FALSE_ADJUST:
                adjust = false;
                break;
        }
        return adjust;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mDefaultInterceptEvent) {
            // On every dispatched event when enabled, ancestors are asked not to steal the
            // gesture, so horizontal drags stay with the tab strip. Assumes the view has a parent.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }

    protected IPagerIndicator getPagerIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // With MODE_EXACTLY the line has a fixed 12dp width under each tab, with height 2dp and
        // corner radius 1dp. The differing start and end interpolators make the line stretch and
        // then catch up during a swipe.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        //设置平时默认的线显示
        indicator.setLineHeight(UIUtil.dip2px(context, 2));
        indicator.setLineWidth(UIUtil.dip2px(context, 12));
        indicator.setRoundRadius(UIUtil.dip2px(context, 1));
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        indicator.setColors(mDefaultIndicatorColor);
        return indicator;
    }

    protected IPagerTitleView getPagerTitleView(final Context context, final int index) {
        // The anonymous subclass forwards selection changes to mOnTabSelectedListener after the
        // colour, size and bold handling of the base title view.
        ColorFlipPagerTitleView titleView = new ColorFlipPagerTitleView(context) {
            @Override
            public void onSelected(int index, int totalCount) {
                super.onSelected(index, totalCount);
                if (mOnTabSelectedListener != null) {
                    mOnTabSelectedListener.onTabSelected(index);
                }
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                super.onDeselected(index, totalCount);
                if (mOnTabSelectedListener != null) {
                    mOnTabSelectedListener.onTabUnselected(index);
                }
            }
        };
        if(mViewPager != null && mViewPager.getAdapter() != null) {
            titleView.setText(mViewPager.getAdapter().getPageTitle(index));
        } else if(mTitles != null && mTitles.size() > index) {
            titleView.setText(mTitles.get(index));
        } else {
            // Shown when an index has no entry in mTitles and there is no pager adapter.
            titleView.setText("error");
        }
        titleView.setNormalColor(mDefaultTextColor);
        titleView.setSelectedColor(mDefaultSelectedTextColor);
        // When a selected size is set, every tab starts at that size; onDeselected later shrinks
        // unselected tabs to mDefaultTabTextSize.
        if(mSelectedTextSize > 0) {
            titleView.getPaint().setTextSize(mSelectedTextSize);
        } else {
            titleView.getPaint().setTextSize(mDefaultTabTextSize);
        }
        // In the shown code this is reached only from the navigator's adapter, so mCommonNavigator
        // is set. In adjust mode, equal-width tabs lose their padding so the text centres in each
        // cell.
        if(mCommonNavigator.isAdjustMode()) {
            titleView.setPadding(0, 0, 0, 0);
        }
        return titleView;
    }

    /**
     * The value is taken as sp. For example, 14 at density 3.0 stores 42 pixels for tabs built
     * later. Existing TextViews anywhere under this view get setTextSize(14), which TextView also
     * reads as sp.
     */
    public void setTabTextSize(int pixels) {
        int count = this.getChildCount();
        mDefaultTabTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, pixels,
                getResources().getDisplayMetrics());
        if(count > 0) {
            for(int i = 0; i < count; i++) {
                setViewTextSize(this.getChildAt(i), pixels);
            }
        }
    }

    /**
     * Recursive walk of the view tree. Views that are neither TextView nor ViewGroup are left
     * alone.
     */
    private void setViewTextSize(View view, int textSize) {
        if(view == null) {
            return;
        }
        if(view instanceof TextView) {
            ((TextView) view).setTextSize(textSize);
        } else if(view instanceof ViewGroup){
            int count = ((ViewGroup) view).getChildCount();
            if(count > 0) {
                for(int i = 0; i < count;i++) {
                    setViewTextSize(((ViewGroup) view).getChildAt(i), textSize);
                }
            }
        }
    }

    // 获取对应 item 的 View
    public View getTabView(int index) {
        // Returns null when the index is past the views recorded at the last build.
        if(mTabViewList.size() > index) {
            return mTabViewList.get(index);
        }
        return null;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener onTabSelectedListener){
        this.mOnTabSelectedListener = onTabSelectedListener;
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position);
        void onTabUnselected(int position);
    }

    public class ColorFlipPagerTitleView extends SimplePagerTitleView {

        /**
         * Fraction of a swipe at which the text colour switches; 0.5 means halfway.
         */
        private float mChangePercent = 0.5f;

        public ColorFlipPagerTitleView(Context context) {
            super(context);
        }

        @Override
        public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
            // A leaving tab keeps the selected colour until the swipe passes the threshold, then
            // switches outright instead of blending.
            if(leavePercent >= mChangePercent) {
                setTextColor(mNormalColor);
            } else {
                setTextColor(mSelectedColor);
            }
        }

        @Override
        public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
            if(enterPercent >= mChangePercent) {
                setTextColor(mSelectedColor);
            } else {
                setTextColor(mNormalColor);
            }

        }

        @Override
        public void onSelected(int index, int totalCount) {
            // Does not call the base implementation; colour, bold and size are set here. Bold is
            // touched only when mSelectedBold is on.
            TextPaint paint = getPaint();
            if (mSelectedBold){
                paint.setFakeBoldText(true);
            }
            if (mSelectedTextSize > 0) {
                paint.setTextSize(mSelectedTextSize);
            }
            setTextColor(mSelectedColor);
        }

        @Override
        public void onDeselected(int index, int totalCount) {
            TextPaint paint = getPaint();
            if (mSelectedBold){
                paint.setFakeBoldText(false);
            }
            if (mSelectedTextSize > 0) {
                // Restores the normal size only when a separate selected size is in use, mirroring
                // onSelected.
                paint.setTextSize(mDefaultTabTextSize);
            }
            setTextColor(mNormalColor);
        }

        public float getChangePercent() {
            return mChangePercent;
        }

        public void setChangePercent(float mChangePercent) {
            this.mChangePercent = mChangePercent;
        }
    }


    /**
     * Hook from the skin interface. Only when theme support is on, the colours are re-read and a
     * refresh is posted to run later on the UI thread, so tab views and the indicator created by
     * the navigator afterwards pick up the new colours.
     */
    public void applySkin(){
        if(mSupportTheme){
            mDefaultIndicatorColor = SkinColorUtils.getSkinColor(getContext(), "tc_tab_select");
            mDefaultTextColor = SkinColorUtils.getSkinColor(getContext(), "tc_tab_unselect");
            mDefaultSelectedTextColor = SkinColorUtils.getSkinColor(getContext(), "tc_tab_select");
            post(new Runnable() {
                @Override
                public void run() {
                    notifyDataSetChanged();
                }
            });
        }
    }
}
