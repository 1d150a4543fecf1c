package com.branenix.widget.seekbar;

/**
 * A coloured section of a {@link SubsectionSeekBar}, from origin to end (in progress units).
 */
public class SectionBean {

    private final int color;
    /**
     * The only mutable field, so a section's start can move after creation.
     */
    private int origin;
    private final int end;
    /**
     * SubsectionSeekBar works out isLeft from progress and origin and does not read this flag.
     */
    private final boolean left;

    public SectionBean(int color, int origin, int end, boolean left) {
        this.color = color;
        this.origin = origin;
        this.end = end;
        this.left = left;
    }

    public int getColor() {
        return color;
    }

    public int getOrigin() {
        return origin;
    }

    public void setOrigin(int origin) {
        this.origin = origin;
    }

    public int getEnd() {
        return end;
    }

    public boolean isLeft() {
        return left;
    }
}
