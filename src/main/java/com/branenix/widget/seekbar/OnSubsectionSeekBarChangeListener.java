package com.branenix.widget.seekbar;

import android.view.View;

/**
 * Told the new progress of a {@link SubsectionSeekBar}; isLeft is true below the section's origin.
 */
public interface OnSubsectionSeekBarChangeListener {
    /**
     * Called for user and programmatic changes alike; section receives the new progress value.
     */
    void onProgressChanged(View sectionBar, int section, boolean isLeft);
}
