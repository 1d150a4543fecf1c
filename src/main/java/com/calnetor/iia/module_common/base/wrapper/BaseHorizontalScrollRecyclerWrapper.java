/*
 * Keeps one horizontal scroll offset in step across a title row and each visible row of a
 * RecyclerView. listenScrollView registers a scroll view found under the common_hsv_scrollview id:
 * it moves the view to the shared mScrollX, and the view's scroll callback pushes each new offset
 * to the others through setCellsScrollX. Rows bound later are moved to mScrollX in
 * viewholderBinded. Lifting a finger on a registered view stops the fling on all of them, using
 * reflection to reach HorizontalScrollView's private scroller.
 */
package com.calnetor.iia.module_common.base.wrapper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.OverScroller;

import androidx.recyclerview.widget.RecyclerView;

import com.calnetor.common_view.holder.BaseHolder;
import com.calnetor.common_view.widget.scrollview.ListenerHorizontalScrollView;
import com.calnetor.iia.module_common.R;
import com.calnetor.iia.module_common.base.holder.BaseRecyclerHolder;
import com.calnetor.iia.module_common.base.viewmodel.BasePageViewModel;
import com.calnetor.iia.module_common.view.EThemeColor;

import java.lang.reflect.Field;
import java.util.List;

/**
 * 数据行内横向滚动同步的 RecyclerView wrapper
 * @param <T> 数据实体
 */

public abstract class BaseHorizontalScrollRecyclerWrapper<T> extends BaseMoreRecyclerWrapper<T> {

    /**
     * Last offset reported by any synced view; it starts at 0 and is the target for rows that are
     * newly registered or rebound.
     */
    protected int mScrollX;
    protected ListenerHorizontalScrollView mTitleScrollView;//占位的横向滚动View

    public BaseHorizontalScrollRecyclerWrapper(Context context, View itemView, RecyclerView.LayoutManager layoutManager, EThemeColor themeColor) {
        super(context, itemView, layoutManager, themeColor);
        //内嵌的横向滚动View
        mTitleScrollView = itemView.findViewById(R.id.common_hsv_scrollview);
        // The title view is looked up in the wrapper's own root and may be null, in which case it
        // is skipped.
        listenScrollView(mTitleScrollView);
        loadPoolViewHolder(0, 15);
    }

    public BaseHorizontalScrollRecyclerWrapper(Context context, View itemView, EThemeColor themeColor) {
        super(context, itemView, themeColor);
        mTitleScrollView = itemView.findViewById(R.id.common_hsv_scrollview);
        listenScrollView(mTitleScrollView);
        loadPoolViewHolder(0, 15);
    }

    public BaseHorizontalScrollRecyclerWrapper(Context context, View itemView, EThemeColor themeColor, BasePageViewModel<T> model) {
        super(context, itemView, themeColor, model);
        mTitleScrollView = itemView.findViewById(R.id.common_hsv_scrollview);
        listenScrollView(mTitleScrollView);
        loadPoolViewHolder(0, 15);
    }

    @Override
    protected void viewholderBinded(BaseRecyclerHolder<T> holder, int position, List<Object> payloads) {
        if (holder != null) {
            View itemView = holder.getHolder().getLayoutView();
            if (itemView != null) {
                // Looks up the row's scroll view by id and falls back to a view tagged
                // common_hsv_scrollview.
                View view = itemView.findViewById(R.id.common_hsv_scrollview);
                ListenerHorizontalScrollView itemScrollView = null;
                if (view instanceof ListenerHorizontalScrollView) {
                    itemScrollView = (ListenerHorizontalScrollView) view;
                } else {
                    view = itemView.findViewWithTag("common_hsv_scrollview");
                    if (view instanceof ListenerHorizontalScrollView) {
                        itemScrollView = (ListenerHorizontalScrollView) view;
                    }
                }
                if (itemScrollView != null) {
                    // Only rows at a different offset are moved, and the move is posted. mScrollX
                    // is read when the post runs, not at bind time, so a later drag still wins.
                    if (itemScrollView.getScrollX() != mScrollX) {
                        final ListenerHorizontalScrollView finalScrollView = itemScrollView;
                        itemScrollView.post(() -> {
                            finalScrollView.scrollTo(mScrollX, 0);
                        });
                    }
                }
            }
        }
    }

    @Override
    protected BaseHolder<T> createItemHolder(Context context, View itemView, int viewType,RecyclerView.ViewHolder holder) {
        // Rows are registered here by id only, so a row found only by tag in viewholderBinded is
        // moved to the offset but sends no sync of its own.
        View cellScrollView = itemView.findViewById(R.id.common_hsv_scrollview);
        if (cellScrollView instanceof ListenerHorizontalScrollView) {
            listenScrollView((ListenerHorizontalScrollView) cellScrollView);
        }
        return createScrollitemHolder(context, itemView, viewType,holder);
    }

    /**
     * 创建Item自定义ViewHolder
     * @param context context
     * @param itemView layoutview
     * @param viewtype viewtype
     * @return BaseHolder子类对象
     */
    protected abstract BaseHolder<T> createScrollitemHolder(Context context, View itemView, int viewtype, RecyclerView.ViewHolder holder);

    @SuppressLint("ClickableViewAccessibility")
    protected void listenScrollView(ListenerHorizontalScrollView scrollView) {
        if (scrollView == null) {
            return;
        }
        // The offset is set now and checked again once the post runs, so a view not yet laid out
        // still ends at mScrollX.
        scrollView.setScrollX(mScrollX);
        scrollView.post(() -> {
            if (scrollView.getScrollX()!=mScrollX){
                scrollView.scrollTo(mScrollX,0);
            }
        });
        // Every scroll calls back here, including those caused by setCellsScrollX; the equality
        // checks there stop the echo.
        scrollView.setOnScrollViewChangedListener((scrollView1, l, t, oldl, oldt) -> {
            // 左右滑动同步
            setCellsScrollX(scrollView, l);
        });
        // On finger up every view stops flinging; returning false lets the view still handle the
        // touch itself.
        scrollView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                stopAllScrollView();
            }
            return false;
        });
    }

    protected void setCellsScrollX(ListenerHorizontalScrollView scrollView, int x) {
        // Example: the user drags row A to x=120. mScrollX becomes 120 and other visible rows at 0
        // are scrolled to 120. Their callbacks report 120, find every view already equal, and go
        // no further.
        mScrollX = x;//used by viewholderBinded
        //cell
        for (int i = 0; i < getRecyclerView().getChildCount(); i++) {
            View item = getRecyclerView().getChildAt(i);
            // Only attached children are walked; off-screen rows catch up when they are bound.
            ListenerHorizontalScrollView scrollView1 = (ListenerHorizontalScrollView) item.findViewById(R.id.common_hsv_scrollview);
            if (scrollView1 != null && scrollView1 != scrollView) {
                if(scrollView1.getScrollX() != mScrollX ){
                    //防止递归set
                    scrollView1.scrollTo(mScrollX, 0);
                }
            }
        }
        //title
        if (scrollView != mTitleScrollView && mTitleScrollView != null) {
            if(mTitleScrollView.getScrollX() != mScrollX ){
                //防止递归set
                mTitleScrollView.scrollTo(mScrollX, 0);
            }
        }
    }

    protected void stopAllScrollView() {
        //cell
        for (int i = 0; i < getRecyclerView().getChildCount(); i++) {
            View view = getRecyclerView().getChildAt(i).findViewById(R.id.common_hsv_scrollview);
            ListenerHorizontalScrollView scrollView = (ListenerHorizontalScrollView) view;
            stopSingleScrollView(scrollView);
        }
        //title
        stopSingleScrollView(mTitleScrollView);
    }

    private void stopSingleScrollView(ListenerHorizontalScrollView scrollView) {
        if(scrollView != null ){
            try {
                // 通过反射停止惯性滚动
                Field field = HorizontalScrollView.class.getDeclaredField("mScroller");
                field.setAccessible(true);
                OverScroller scroller = (OverScroller) field.get(scrollView);
                if (scroller != null) {
                    scroller.forceFinished(true);
                    scrollView.postInvalidate();
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }
}
