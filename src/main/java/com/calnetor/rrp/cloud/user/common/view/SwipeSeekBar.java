package com.calnetor.rrp.cloud.user.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/** The slider under the captcha picture: progress 0..max is the piece's way across the picture. */
public class SwipeSeekBar extends AppCompatSeekBar {

    public SwipeSeekBar(Context context) {
        this(context, null);
    }

    public SwipeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A max of 1000 lets the piece stop at tenths of a percent of the way across, not only at
        // whole percents.
        setMax(1000);
    }

    /** Back to the start, as after a failed try. */
    public void reset() {
        setProgress(0);
    }
}
