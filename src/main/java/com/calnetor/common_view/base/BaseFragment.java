package com.calnetor.common_view.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Fragment base: inflates getContentLayoutRes (when positive) into mRootView, hands the view to
 * onViewCreated(View), and reports when the page becomes visible (resumed, not hidden, user
 * visible) or stops being visible.
 */
public abstract class BaseFragment extends Fragment {
    protected View mRootView;
    private boolean mFirstVisible = true;
    private boolean mVisible;

    protected abstract int getContentLayoutRes();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        int layout = getContentLayoutRes();
        // For 0 or less, Fragment's own onCreateView decides the view, which may be null.
        mRootView = layout > 0 ? inflater.inflate(layout, container, false)
                : super.onCreateView(inflater, container, savedInstanceState);
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set again so mRootView is the view the fragment actually uses.
        mRootView = view;
        onViewCreated(view);
    }

    protected void onViewCreated(View view) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each state change re-evaluates visibility; updateVisible reports only real changes, so
        // repeated calls are harmless.
        updateVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        // After super.onPause isResumed is already false, so the page turns invisible here.
        updateVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisible();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the fragment is resumed; isResumed then keeps it invisible
        // until onResume.
        updateVisible();
    }

    @SuppressWarnings("deprecation")
    private void updateVisible() {
        boolean visible = isResumed() && !isHidden() && getUserVisibleHint();
        // Only transitions are reported, so onVisible and onInvisible alternate.
        if (visible == mVisible) {
            return;
        }
        mVisible = visible;
        if (visible) {
            // Read and cleared before onVisible runs, so isFirst is true exactly once.
            boolean first = mFirstVisible;
            mFirstVisible = false;
            onVisible(first);
        } else {
            onInvisible();
        }
    }

    /** Whether the page is shown to the user now (resumed, not hidden, user-visible). */
    public boolean isUserVisible() {
        return mVisible;
    }

    /** The page became visible; isFirst on its first time. */
    protected void onVisible(boolean isFirst) {
    }

    protected void onInvisible() {
    }
}
