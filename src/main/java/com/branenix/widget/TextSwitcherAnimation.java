/*
 * Cycles a TextSwitcher through a list of strings, each new text sliding in from below while the
 * old one slides out at the top. create installs the animations and shows the first text. start
 * posts the next runnable on the switcher, which re-posts itself every delayTime while running is
 * true, and stop clears that flag and removes any pending post. index is shared between create and
 * the runnable.
 */
package com.branenix.widget;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;

import java.util.List;

/**
 * Shows the texts one after another in a TextSwitcher, sliding up every delayTime ms.
 */
public class TextSwitcherAnimation {

    private final TextSwitcher switcher;
    private final List<String> texts;
    private int index = 0;
    private long delayTime = 3000;
    private boolean running = false;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (!running || texts.isEmpty()) {
                return;
            }
            // Wraps around the list, so with 3 texts index runs 0, 1, 2, 0.
            index = (index + 1) % texts.size();
            switcher.setText(texts.get(index));
            // Re-posting on each run keeps the cycle going, and a value set through setDelayTime
            // applies from the next post.
            switcher.postDelayed(this, delayTime);
        }
    };

    public TextSwitcherAnimation(TextSwitcher switcher, List<String> texts) {
        this.switcher = switcher;
        this.texts = texts;
    }

    public void setDelayTime(long delayTime) {
        this.delayTime = delayTime;
    }

    public long getDelayTime() {
        return delayTime;
    }

    private static Animation slide(float fromY, float toY) {
        // Offsets are fractions of the view's own height: slide(1, 0) enters from one height
        // below, and slide(0, -1) leaves one height upward, over 300 ms.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(300);
        return animation;
    }

    /** Shows the first text; with autoStart the rotation starts at once. */
    public void create(boolean autoStart) {
        switcher.setInAnimation(slide(1, 0));
        switcher.setOutAnimation(slide(0, -1));
        index = 0;
        if (!texts.isEmpty()) {
            switcher.setCurrentText(texts.get(0));
        }
        if (autoStart) {
            start();
        }
    }

    public void start() {
        // Stopping first keeps a second start call from running two chains of the runnable at
        // once.
        stop();
        // With one text or none there is nothing to rotate, so nothing is posted and running stays
        // false.
        if (texts.size() > 1) {
            running = true;
            switcher.postDelayed(next, delayTime);
        }
    }

    public void stop() {
        running = false;
        switcher.removeCallbacks(next);
    }
}
