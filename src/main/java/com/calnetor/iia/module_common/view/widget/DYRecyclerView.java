/*
 * A RecyclerView that divides both fling velocities by a settable divisor before flinging, so a
 * divisor above 1 makes flings shorter.
 */
package com.calnetor.iia.module_common.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class DYRecyclerView extends RecyclerView {
    private int flingVelocityX = 1;

    public DYRecyclerView(@NonNull Context context) {
        super(context);
    }

    public DYRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DYRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setFlingVelocityX(int seed) {
        this.flingVelocityX = seed;
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // The divisor is 1 unless setFlingVelocityX changes it. Integer division truncates: 2500
        // with divisor 2 gives 1250, and 1999 gives 999.
        return super.fling(velocityX / flingVelocityX, velocityY / flingVelocityX);
    }
}
