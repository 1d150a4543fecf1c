/*
 * Drives the visible/inVisible lifecycle of the ILifeView children of a LinearLayout container
 * from the viewport of its scroll view. A child counts as on screen when its top/bottom span
 * overlaps the scroll window. Calling visible() turns tracking on: the wrapper registers itself as
 * the container's layout listener and runs a first refresh. While tracking is on, every scroll
 * event and layout change re-checks each child, and inVisible() or destroy() turn it off again.
 * Subclasses can react to each child's switch through onCardStatusChanged.
 */
package com.calnetor.iia.module_common.base.wrapper;

import android.view.View;
import android.widget.LinearLayout;

import com.calnetor.common_view.inter.view.ILifeView;
import com.calnetor.iia.module_common.R;
import com.calnetor.iia.module_common.base.card.BaseCardView;
import com.calnetor.iia.module_common.view.scrollview.ListenerScrollView;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * 容器生命周期管理.不支持在容器中动态添加卡片
 */

public class LifeContainerWrapper implements ILifeView, View.OnLayoutChangeListener {
    protected ListenerScrollView mScrollView;
    protected LinearLayout mContainer;
    /**
     * Gates refreshLife: no child lifecycle changes happen while this is false.
     */
    protected boolean isVisible;
    /**
     * When true, refreshLife also switches each child's real View visibility, not just its
     * lifecycle state.
     */
    private boolean autoVisible = true;
    private ListenerScrollView.ScrollViewListener scrollViewListener;

    public LifeContainerWrapper(ListenerScrollView scrollView, LinearLayout container) {
        mScrollView = scrollView;
        mContainer = container;
        init();
    }

    /**
     * The scroll view is kept only if the found view is a ListenerScrollView; otherwise it stays
     * null and refreshLife treats every child as visible.
     */
    public LifeContainerWrapper(View root) {
        View view = root.findViewById(R.id.common_scrollview);
        if (view instanceof ListenerScrollView){
            mScrollView = (ListenerScrollView) view;
        }
        mContainer = root.findViewById(R.id.common_ll_container);
        init();
    }

    protected void init() {
        if (mScrollView != null) {
            // This replaces any listener already on the scroll view. The outside listener is read
            // from the field at scroll time, so setScrollViewListener also works after init.
            mScrollView.setScrollViewListener((ListenerScrollView scrollView, int x, int y, int oldX, int oldY) -> {
                        refreshLife();
                        if (scrollViewListener != null) {
                            scrollViewListener.onScrollChanged(scrollView, x, y, oldX, oldY);
                        }
                    }
            );
        }
        if (mContainer != null) {
            int size = mContainer.getChildCount();
            // Only children present at this moment get attach/detach handling turned off.
            for (int i = 0; i < size; i++) {
                View view = mContainer.getChildAt(i);
                if (view instanceof BaseCardView) {
                    ((BaseCardView) view).setDetachAndAttachEnable(false);
                }
            }
            // The wrapper starts out not visible and not listening, so visible() must be called
            // before any child gets lifecycle calls.
            mContainer.removeOnLayoutChangeListener(this);
            isVisible = false;
        }
    }

    public LinearLayout getContainer() {
        return mContainer;
    }

    public void setAutoVisible(boolean autoVisible) {
        this.autoVisible = autoVisible;
    }

    @Override
    public boolean isVisible() {
        return isVisible;
    }

    @Override
    public void visible() {
        if (!isVisible && mContainer != null) {
            isVisible = true;
            // Removing before adding keeps the listener from being registered twice.
            mContainer.removeOnLayoutChangeListener(this);
            mContainer.addOnLayoutChangeListener(this);
            // Runs after isVisible is set, because refreshLife does nothing while it is false.
            refreshLife();
        }
    }

    @Override
    public void inVisible() {
        if (isVisible && mContainer != null) {
            // Only children that are currently visible get inVisible() and the callback; their
            // View visibility is left as it is.
            int size = mContainer.getChildCount();
            for (int i = 0; i < size; i++) {
                View view = mContainer.getChildAt(i);
                if (view instanceof ILifeView) {
                    ILifeView lifeView = (ILifeView) view;
                    if (lifeView.isVisible()) {
                        lifeView.inVisible();
                        onCardStatusChanged(lifeView, false);
                    }
                }
            }
            mContainer.removeOnLayoutChangeListener(this);
            isVisible = false;
        }
    }

    @Override
    public void destroy() {
        // Every ILifeView child is destroyed whether it is visible or not, and no
        // onCardStatusChanged is fired.
        if (mContainer != null) {
            int size = mContainer.getChildCount();
            for (int i = 0; i < size; i++) {
                View view = mContainer.getChildAt(i);
                if (view instanceof ILifeView) {
                    ILifeView lifeView = (ILifeView) view;
                    lifeView.destroy();
                }
            }
            mContainer.removeOnLayoutChangeListener(this);
            isVisible = false;
        }
    }

    public void refresh() {
        int size = mContainer.getChildCount();
        for (int i = 0; i < size; i++) {
            View view = mContainer.getChildAt(i);
            if (view instanceof BaseCardView) {
                ((BaseCardView) view).refresh();
            }
        }
    }

    /**
     * 根据容器滑动情况刷新生命周期
     */
    private void refreshLife() {
        // A container with zero measured height (before its first layout) is skipped; the layout
        // listener re-runs this once sizes exist.
        if (mContainer != null && isVisible && mContainer.getMeasuredHeight() > 0) {
            int size = mContainer.getChildCount();
            if (mScrollView != null) {
                // The window is the scrolled range [scrollY, scrollY + scroll view height],
                // compared against each child's top and bottom inside the container.
                int top = mScrollView.getScrollY();
                int bottom = top + mScrollView.getMeasuredHeight();
                for (int i = 0; i < size; i++) {
                    View view = mContainer.getChildAt(i);
                    if (view instanceof ILifeView) {
                        ILifeView lifeView = (ILifeView) view;
                        int childTop = view.getTop();
                        int childBottom = view.getBottom();

                        // With scrollY 500 and height 1000 the window is 500..1500. A child at
                        // 1400..1800 matches b1, 200..600 matches b2, and 0..2000 matches b3. A
                        // child at 1500..1900 matches none and is hidden. A child at 0..500 still
                        // matches b2, because its bottom equals the top of the window.
                        boolean b1 = top <= childTop && childTop < bottom;
                        boolean b2 = top <= childBottom && childBottom <= bottom;
                        boolean b3 = childTop <= top && bottom < childBottom;
                        if (b1 || b2 || b3) {
                            if (!lifeView.isVisible()) {
                                lifeView.visible();
                                if (autoVisible) {
                                    view.setVisibility(View.VISIBLE);
                                    VdsAgent.onSetViewVisibility(view, View.VISIBLE);
                                }
                                onCardStatusChanged(lifeView, true);
                            }
                        } else {
                            if (lifeView.isVisible()) {
                                lifeView.inVisible();
                                if (autoVisible) {
                                    // INVISIBLE keeps the child's layout space, so off-screen
                                    // cards don't shift the positions of the others.
                                    view.setVisibility(View.INVISIBLE);
                                    VdsAgent.onSetViewVisibility(view, View.INVISIBLE);
                                }
                                onCardStatusChanged(lifeView, false);
                            }
                        }
                    }
                }
            } else {
                // With no scroll view, every ILifeView child is made visible and none are ever
                // hidden here.
                for (int i = 0; i < size; i++) {
                    View view = mContainer.getChildAt(i);
                    if (view instanceof ILifeView) {
                        ILifeView lifeView = (ILifeView) view;
                        if (!lifeView.isVisible()) {
                            lifeView.visible();
                            if (autoVisible) {
                                view.setVisibility(View.VISIBLE);
                                VdsAgent.onSetViewVisibility(view, View.VISIBLE);
                            }
                            onCardStatusChanged(lifeView, true);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
        // Any change to the container's bounds can move children into or out of the window, so the
        // whole check runs again.
        refreshLife();
    }

    public void setScrollViewListener(ListenerScrollView.ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    /**
     * Hook that does nothing by default; it fires on each switch made by refreshLife and
     * inVisible.
     */
    protected void onCardStatusChanged(ILifeView lifeView, boolean visible) {

    }
}
