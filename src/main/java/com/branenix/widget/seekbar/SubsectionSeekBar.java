/*
 * Extends the AppCompat seek bar to paint one coloured band over its track, from the section's
 * origin to its end, and passes each progress change to its own listener with a flag that is true
 * when a section is set and progress is below its origin. The constructor installs the platform
 * listener, so the section and the custom listener can be set in either order. Setting a section
 * asks for a redraw. onDraw lets the base class draw first; when a section is set and max is above
 * 0, it maps the section onto the padded width and draws the thumb again above the band.
 */
package com.branenix.widget.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * Seek bar that paints a coloured section over its track and reports each progress change.
 */
public class SubsectionSeekBar extends AppCompatSeekBar {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private SectionBean section;
    private OnSubsectionSeekBarChangeListener listener;

    public SubsectionSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Any later call to setOnSeekBarChangeListener replaces this adapter, after which the
        // custom listener is no longer called.
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null) {
                    listener.onProgressChanged(SubsectionSeekBar.this, progress,
                            section != null && progress < section.getOrigin());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public void setSectionBeans(SectionBean section) {
        this.section = section;
        invalidate();
    }

    public void setOnSubsectionSeekBarChangeListener(OnSubsectionSeekBarChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (section != null && getMax() > 0) {
            float track = getWidth() - getPaddingLeft() - getPaddingRight();
            float left = getPaddingLeft() + track * section.getOrigin() / getMax();
            // With max 100, a padded track of 200 px, origin 25 and end 150, end is cut to 100 and
            // the band spans padding + 50 to padding + 200.
            float right = getPaddingLeft() + track * Math.min(section.getEnd(), getMax()) / getMax();
            float cy = getHeight() / 2f;
            paint.setColor(section.getColor());
            canvas.drawRect(left, cy - 3, right, cy + 3, paint);
            // The thumb is drawn again so it stays on top of the section.
            if (getThumb() != null) {
                canvas.save();
                canvas.translate(getPaddingLeft() - getThumbOffset(), getPaddingTop());
                getThumb().draw(canvas);
                canvas.restore();
            }
        }
    }
}
