/*
 * Models a view that toggles between an up and a down state, reports its current state and
 * notifies one listener when the state changes.
 */
package com.calnetor.common_view.inter.view;

import android.view.View;

public interface IDropView {

    enum EDrop {
        DROP_UP,
        DROP_DOWN
    }

    /**
     * Receives the view whose state changed together with that view's new state.
     */
    interface IDropChangedListener {
        void onDropChanged(View view, EDrop drop);
    }

    EDrop getDrop();

    void dropUp();

    void dropDown();

    void setDropChangedListener(IDropChangedListener changedListener);
}
