/*
 * Builds and judges a slide puzzle inside an inflated layout. setPicture cuts a piece from a
 * bitmap, darkens its spot on a copy and shows both, and the seek bar then moves the piece image
 * sideways. Positions are kept in picture pixels and scaled to the view's width only for drawing,
 * so a check gives the same result on any screen size. The fields picture, pieceSize and gapX are
 * replaced together by each setPicture call and are read by the slider callbacks and matches.
 */
package com.calnetor.rrp.cloud.user.common.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.calnetor.rrp.cloud.databinding.CloudViewSwipeCaptchaBinding;

import java.util.Random;

/**
 * Slide captcha: a square piece is cut from the picture at a random place, the picture shows the
 * gap, and the user drags the piece with the slider. Released within TOLERANCE of the gap it
 * passes, otherwise it fails and the slider goes back.
 */
public class SwipeCaptchaView extends LinearLayout {
    /** Allowed miss, in picture pixels. */
    public static final int TOLERANCE = 8;

    private final CloudViewSwipeCaptchaBinding binding;
    private final Random random = new Random();
    private OnCaptchaListener listener;
    private Bitmap picture;
    private int pieceSize;
    /**
     * Left edge of the cut in picture pixels, the target that matches compares offsets with.
     */
    private int gapX;

    public interface OnCaptchaListener {
        /** offset: where the piece was released, in picture pixels. */
        void onPassed(int offset);

        void onFailed(int offset);

        void onRefresh();
    }

    public SwipeCaptchaView(Context context) {
        this(context, null);
    }

    public SwipeCaptchaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = CloudViewSwipeCaptchaBinding.inflate(LayoutInflater.from(context), this, true);
        binding.ivRefresh.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRefresh();
            }
        });
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Before the first layout, or before any picture is set, the width is zero, so the
                // piece is not moved.
                if (picture != null && binding.ivCaptcha.getWidth() > 0) {
                    float scale = binding.ivCaptcha.getWidth() / (float) picture.getWidth();
                    binding.ivConvert.setTranslationX(offsetOf(progress) * scale);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                check(offsetOf(seekBar.getProgress()));
            }
        });
    }

    public void setOnCaptchaListener(OnCaptchaListener listener) {
        this.listener = listener;
    }

    /**
     * Maps progress linearly to the piece's left edge, from 0 at the start to width minus
     * pieceSize at max. With a 600-pixel picture, pieceSize 75 and max 1000, progress 500 gives
     * round(262.5) = 263.
     */
    private int offsetOf(int progress) {
        return picture == null ? 0 : Math.round((picture.getWidth() - pieceSize) * progress / (float) binding.seekBar.getMax());
    }

    /** Whether a release at offset hits the gap. */
    public boolean matches(int offset) {
        // With gapX 300, offsets 292 to 308 pass; with no picture nothing passes.
        return picture != null && Math.abs(offset - gapX) <= TOLERANCE;
    }

    private void check(int offset) {
        boolean passed = matches(offset);
        if (!passed) {
            // Resetting sets progress to 0, which also runs onProgressChanged and slides the piece
            // image back before the listener hears of the failure.
            binding.seekBar.reset();
        }
        if (listener != null) {
            if (passed) {
                listener.onPassed(offset);
            } else {
                listener.onFailed(offset);
            }
        }
    }

    /** A new puzzle on this picture; the gap is placed right of the piece's start. */
    public void setPicture(Bitmap source) {
        picture = source;
        // The piece is a quarter of the shorter side, at least 1. gapX lies from pieceSize up to
        // width minus pieceSize minus 1, so the cut stays inside the bitmap and never overlaps
        // where the piece rests at progress 0. For 600 by 300 that is a 75-pixel piece and a gapX
        // of 75 to 524.
        pieceSize = Math.max(1, Math.min(source.getWidth(), source.getHeight()) / 4);
        gapX = pieceSize + random.nextInt(Math.max(1, source.getWidth() - 2 * pieceSize));
        int gapY = random.nextInt(Math.max(1, source.getHeight() - pieceSize));
        Bitmap piece = Bitmap.createBitmap(source, gapX, gapY, pieceSize, pieceSize);
        // Shading is drawn on a mutable copy, so source is left as it is and the piece cut above
        // keeps its unshaded pixels.
        Bitmap board = source.copy(Bitmap.Config.ARGB_8888, true);
        Paint shade = new Paint();
        shade.setColor(Color.argb(160, 0, 0, 0));
        new Canvas(board).drawRect(new Rect(gapX, gapY, gapX + pieceSize, gapY + pieceSize), shade);
        binding.ivCaptcha.setImageBitmap(board);
        binding.ivConvert.setImageBitmap(piece);
        binding.ivConvert.setTranslationX(0);
        binding.seekBar.reset();
        // Sizing waits for a posted run because the view's width is known only after layout; the
        // piece view then gets pieceSize and gapY scaled to that width.
        binding.ivCaptcha.post(() -> {
            float scale = binding.ivCaptcha.getWidth() / (float) source.getWidth();
            ViewGroup.LayoutParams params = binding.ivConvert.getLayoutParams();
            params.width = Math.round(pieceSize * scale);
            params.height = params.width;
            binding.ivConvert.setLayoutParams(params);
            binding.ivConvert.setTranslationY(gapY * scale);
        });
    }
}
