/*
 * Draws line charts whose data sets can carry per-entry colours: line segments, fills split above
 * and below a fill line, and vertical background bands. drawLinear handles ColorLineDataSet and
 * passes every other data set to the library renderer. It draws the fill first through
 * drawLinearFill, which splits the visible range into chunks and builds polygons in
 * drawLinearFilledPath. It then strokes the line through drawColorLinerHandler or a single
 * drawLines call. These steps share the inherited mXBounds, mLineBuffer and filled-path buffer,
 * which are converted from values to pixels in place, so each caller must refill them before the
 * next draw.
 */
package com.calnetor.common_chart_v2.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.calnetor.common_chart_v2.data.ColorEntry;
import com.calnetor.common_chart_v2.data.ColorLineDataSet;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.BarLineScatterCandleBubbleRenderer;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class ColorLineChartRenderer extends LineChartRenderer {

    /**
     * Fill paint for the background bands; its colour is set again before each rectangle is drawn.
     */
    protected Paint mBackgroundPaint;
    /**
     * Fill line position in value space. drawLinearFill sets it and both path helpers read it, so
     * they depend on drawLinearFill having run first.
     */
    private float mFillMin = 0f;

    public ColorLineChartRenderer(LineDataProvider chart,
                                  ChartAnimator animator,
                                  ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
        mBackgroundPaint = new Paint();
        mBackgroundPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Paints each run of consecutive ColorEntry entries that share a background colour as a
     * rectangle spanning the full content height, from the run's first x to the x where the colour
     * changes. A colour of -1 means no band, so opaque white, whose int value is -1, cannot be
     * used as a band colour. Entries of other types are skipped without ending a run. Example:
     * colours A, A, B, -1 at x 0 to 3 draw A over 0 to 2 and B over 2 to 3.
     */
    public void drawEntryBackGround(Canvas c, ILineDataSet dataSet) {
        if (dataSet instanceof LineDataSet) {
            LineDataSet lineDataSet = (LineDataSet) dataSet;
            Transformer trans = mChart.getTransformer(lineDataSet.getAxisDependency(), lineDataSet.getAxisDependencyIndex());
            // This overwrites the visible-range bounds that the other draw methods of this
            // renderer also use.
            mXBounds.set(mChart, lineDataSet);
            int colorIndex = -1;
            float startLeft = -1;
            for (int x = mXBounds.min; x <= mXBounds.range + mXBounds.min; x++) {
                Entry entry = lineDataSet.getEntryForIndex(x);
                if (entry instanceof ColorEntry) {
                    ColorEntry colorEntry = (ColorEntry) entry;
                    if (colorIndex != colorEntry.getBackGroundColor()) {
                        if (colorIndex != -1) {
                            //画之前的
                            RectF rect = new RectF(startLeft, mViewPortHandler.contentTop(), colorEntry.getX(), mViewPortHandler.contentBottom());
                            trans.rectValueToPixel(rect);
                            // rectValueToPixel also maps the y values, so top and bottom are reset
                            // to the pixel content edges to keep the band at full height.
                            rect.top = mViewPortHandler.contentTop();
                            rect.bottom = mViewPortHandler.contentBottom();
                            mBackgroundPaint.setColor(colorIndex);
                            c.drawRect(rect, mBackgroundPaint);
                        }
                        if (colorEntry.getBackGroundColor() == -1) {
                            colorIndex = -1;
                            startLeft = -1;
                        } else {
                            colorIndex = colorEntry.getBackGroundColor();
                            startLeft = entry.getX();
                        }
                    } else if (x == mXBounds.range + mXBounds.min) {
                        //最后一个
                        if (startLeft >= 0 && colorIndex != -1) {
                            // At the last visible entry, an open run is closed at that entry's x;
                            // a run that started at a negative x is not drawn here.
                            RectF rect = new RectF(startLeft, mViewPortHandler.contentTop(), colorEntry.getX(), mViewPortHandler.contentBottom());
                            trans.rectValueToPixel(rect);
                            rect.top = mViewPortHandler.contentTop();
                            rect.bottom = mViewPortHandler.contentBottom();
                            mBackgroundPaint.setColor(colorIndex);
                            c.drawRect(rect, mBackgroundPaint);
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void drawLinear(Canvas c, ILineDataSet dataSet) {
        if(dataSet instanceof ColorLineDataSet) {
            ColorLineDataSet colorLineDataSet = (ColorLineDataSet) dataSet;
            int entryCount = colorLineDataSet.getEntryCount();
            boolean isDrawSteppedEnabled = colorLineDataSet.isDrawSteppedEnabled();
            // Stepped lines need two segments (four points) per entry pair; plain lines need one
            // segment (two points).
            int pointsPerEntryPair = isDrawSteppedEnabled ? 4 : 2;
            Transformer trans = mChart.getTransformer(colorLineDataSet.getAxisDependency(), colorLineDataSet.getAxisDependencyIndex());
            float phaseY = mAnimator.getPhaseY();
            mRenderPaint.setStyle(Paint.Style.STROKE);
            // The bitmap canvas is used for dashed data sets only in the single-colour branch
            // below; multi-colour segments always go straight to c.
            Canvas canvas = null;
            if (colorLineDataSet.isDashedLineEnabled()) {
                canvas = mBitmapCanvas;
            } else {
                canvas = c;
            }
            mXBounds.set(mChart, colorLineDataSet);
            // The fill is drawn before the strokes so that the lines stay on top of it.
            if (colorLineDataSet.isDrawFilledEnabled() && entryCount > 0) {
                drawLinearFill(c, colorLineDataSet, trans, mXBounds);
            }
            // With more than one colour, each segment is drawn on its own in the colour of its
            // start index, or split at zero into two colours.
            if (colorLineDataSet.getColors().size() > 1) {
                // Only the first four floats, one segment, are drawn; the rest of the buffer is
                // mapped to pixels too but never drawn.
                mLineBuffer = new float[pointsPerEntryPair * 4];
                for (int j = mXBounds.min; j <= mXBounds.range + mXBounds.min; j ++) {
                    Entry entry = colorLineDataSet.getEntryForIndex(j);
                    ColorEntry preColorEntry = null;
                    if (entry instanceof ColorEntry) {
                        preColorEntry = (ColorEntry) entry;
                    }
                    if (entry!= null) {
                        mLineBuffer[0] = entry.getX();
                        mLineBuffer[1] = entry.getY() * phaseY;
                        // At the last visible index, the start point is copied into the end slots
                        // and nothing is drawn.
                        if (j < mXBounds.max) {
                            Entry nextEntry = colorLineDataSet.getEntryForIndex(j + 1);
                            ColorEntry colorEntry = null;
                            if (nextEntry instanceof ColorEntry) {
                                colorEntry = (ColorEntry) nextEntry;
                            }
                            // A missing next entry ends the whole colour pass.
                            if (nextEntry == null) break;
                            if (colorLineDataSet.isDrawFilledEnabled()) {
                                // more than 0
                                if (entry.getY() > 0) {
                                    // across 0
                                    if (nextEntry.getY() < 0 && preColorEntry != null && colorEntry != null && preColorEntry.getColor() != -1 && colorEntry.getColor() != -1) {
                                        // When filling is on and a segment crosses zero between
                                        // two ColorEntry points whose colours are not -1, it is
                                        // cut at the crossing: the first part takes the start
                                        // entry's colour and the rest takes the next entry's
                                        // colour. phaseY cancels out of the crossing x. Example:
                                        // (0, 2) to (4, -2) gives dy 4, dx 4 and startX 0 + 1 × 2
                                        // = 2.
                                        float dy = (entry.getY() * phaseY - nextEntry.getY() * phaseY);
                                        float dx = nextEntry.getX() - entry.getX();
                                        float startX = entry.getX() + (dx / dy) * (entry.getY() * phaseY);
                                        mLineBuffer[2] = startX;
                                        mLineBuffer[3] = 0;
                                        drawColorLinerHandler(c, trans, preColorEntry.getColor());
                                        // drawColorLinerHandler converted the buffer to pixels in
                                        // place, so all four slots are rewritten in value space
                                        // before the second part is drawn.
                                        mLineBuffer[0] = startX;
                                        mLineBuffer[1] = 0f;
                                        mLineBuffer[2] = nextEntry.getX();
                                        mLineBuffer[3] = nextEntry.getY() * phaseY;
                                        drawColorLinerHandler(c, trans, colorEntry.getColor());
                                    } else {
                                        mLineBuffer[2] = nextEntry.getX();
                                        mLineBuffer[3] = nextEntry.getY() * phaseY;
                                        drawColorLinerHandler(c, trans, colorLineDataSet.getColor(j));
                                    }
                                } else if (entry.getY() < 0) {
                                    //less than 0
                                    if (nextEntry.getY() > 0) {
                                        // across 0
                                        if (preColorEntry != null && colorEntry != null && preColorEntry.getColor() != -1 && colorEntry.getColor() != -1) {
                                            // Mirror of the case above for a line rising through
                                            // zero; entry y is negative here, so it is subtracted.
                                            // Example: (0, -1) to (3, 2) gives dy 3, dx 3 and
                                            // startX 0 - 1 × (-1) = 1.
                                            float dy = (nextEntry.getY() * phaseY - entry.getY() * phaseY);
                                            float dx = nextEntry.getX() - entry.getX();
                                            float startX = entry.getX() - (dx / dy) * (entry.getY() * phaseY);
                                            mLineBuffer[2] = startX;
                                            mLineBuffer[3] = 0;
                                            drawColorLinerHandler(c, trans, preColorEntry.getColor());
                                            mLineBuffer[0] = startX;
                                            mLineBuffer[1] = 0f;
                                            mLineBuffer[2] = nextEntry.getX();
                                            mLineBuffer[3] = nextEntry.getY() * phaseY;
                                            drawColorLinerHandler(c, trans, colorEntry.getColor());
                                        } else {
                                            mLineBuffer[2] = nextEntry.getX();
                                            mLineBuffer[3] = nextEntry.getY() * phaseY;
                                            drawColorLinerHandler(c, trans, colorLineDataSet.getColor(j));
                                        }
                                    } else {
                                        mLineBuffer[2] = nextEntry.getX();
                                        mLineBuffer[3] = nextEntry.getY() * phaseY;
                                        drawColorLinerHandler(c, trans, colorLineDataSet.getColor(j));
                                    }
                                } else {
                                    // A start point exactly at zero is never split.
                                    mLineBuffer[2] = nextEntry.getX();
                                    mLineBuffer[3] = nextEntry.getY() * phaseY;
                                    drawColorLinerHandler(c, trans, colorLineDataSet.getColor(j));
                                }
                            } else {
                                mLineBuffer[2] = nextEntry.getX();
                                mLineBuffer[3] = nextEntry.getY() * phaseY;
                                drawColorLinerHandler(c, trans, colorLineDataSet.getColor(j));
                            }
                        } else {
                            mLineBuffer[2] = mLineBuffer[0];
                            mLineBuffer[3] = mLineBuffer[1];
                        }
                    }
                }
            } else {
                // With N = max(entryCount × pointsPerEntryPair, pointsPerEntryPair), a buffer
                // holding fewer than N × 2 floats is replaced by one of N × 4. Each visible index
                // writes pointsPerEntryPair × 2 floats.
                if (mLineBuffer.length < Math.max((entryCount) * pointsPerEntryPair, pointsPerEntryPair) * 2)
                    mLineBuffer = new float[Math.max((entryCount) * pointsPerEntryPair, pointsPerEntryPair) * 4];

                if (colorLineDataSet.getEntryForIndex(mXBounds.min) != null) {
                    int j = 0;
                    for (int x = mXBounds.min; x <= mXBounds.range + mXBounds.min; x++) {
                        // Index 0 is paired with itself, which gives a zero-length segment, so
                        // every visible index writes the same number of floats and the draw count
                        // below matches.
                        Entry e1 = colorLineDataSet.getEntryForIndex(x == 0 ? 0 : (x - 1));
                        Entry e2 = colorLineDataSet.getEntryForIndex(x);
                        if (e1 == null || e2 == null) continue;
                        mLineBuffer[j++] = e1.getX();
                        mLineBuffer[j++] = e1.getY() * phaseY;
                        // Stepped mode draws a horizontal run at the previous y to the new x, then
                        // the vertical step. The corner point is written twice because drawLines
                        // takes separate segments.
                        if (isDrawSteppedEnabled) {
                            mLineBuffer[j++] = e2.getX();
                            mLineBuffer[j++] = e1.getY() * phaseY;
                            mLineBuffer[j++] = e2.getX();
                            mLineBuffer[j++] = e1.getY() * phaseY;
                        }
                        mLineBuffer[j++] = e2.getX();
                        mLineBuffer[j++] = e2.getY() * phaseY;
                    }
                    if (j > 0) {
                        trans.pointValuesToPixel(mLineBuffer);
                        // The count covers every visible index, including any index skipped
                        // because of a null entry.
                        final int size = Math.max((mXBounds.range + 1) * pointsPerEntryPair, pointsPerEntryPair) * 2;
                        mRenderPaint.setColor(colorLineDataSet.getColor());
                        canvas.drawLines(mLineBuffer, 0, size, mRenderPaint);
                    }
                }

            }
            // Clears any dash effect left on the shared render paint.
            mRenderPaint.setPathEffect(null);
        } else {
            super.drawLinear(c, dataSet);
        }
    }

    /**
     * Draws the first segment in mLineBuffer in the given colour after mapping the whole buffer to
     * pixels in place. It draws nothing when the start lies right of the content area, when the
     * end lies left of it, or when the start is outside the top bound while the end is outside the
     * bottom bound.
     */
    private void drawColorLinerHandler(Canvas c, Transformer trans, int color) {
        trans.pointValuesToPixel(mLineBuffer);
        if (!mViewPortHandler.isInBoundsRight(mLineBuffer[0])) return;

        // skip segments that lie outside the content bounds
        if (!mViewPortHandler.isInBoundsLeft(mLineBuffer[2])
                || (!mViewPortHandler.isInBoundsTop(mLineBuffer[1])
                && !mViewPortHandler.isInBoundsBottom(mLineBuffer[3]))) return;

        // draw the segment with the given color
        mRenderPaint.setColor(color);
        c.drawLines(mLineBuffer, 0, 4, mRenderPaint);
    }

    @Override
    protected void drawLinearFill(Canvas canvas, ILineDataSet dataSet, Transformer trans, BarLineScatterCandleBubbleRenderer.XBounds bounds) {
        if (dataSet instanceof ColorLineDataSet) {
            ColorLineDataSet colorLineDataSet = (ColorLineDataSet) dataSet;
            // Both fill colours must be non-zero; an int colour of 0, which is fully transparent,
            // on either side turns filling off for the data set.
            if (colorLineDataSet.getMoreThan0FillColor() == 0 || colorLineDataSet.getLessThan0FillColor() == 0 ) {
                return;
            }

            mFillMin = dataSet.getFillFormatter().getFillLinePosition(dataSet, mChart);
            int endIndex,startIndex = bounds.min;
            endIndex = (startIndex + bounds.range);

            // entries are filled in chunks of this many
            final int chunkSize = 128;
            int iterations = 0;
            int minx;
            int maxx;

            // Chunks share their boundary index so that adjacent polygons meet, and the loop ends
            // once minx passes maxx. Example: indices 0 to 300 give [0,128], [128,256] and
            // [256,300], then minx 384 stops the loop. A one-index chunk, such as [256,256] when
            // the end is 256, draws nothing.
            do {
                minx = startIndex + iterations * chunkSize;
                maxx = Math.min(minx + chunkSize, endIndex);

                if (minx <= maxx) {
                    drawLinearFilledPath(canvas, colorLineDataSet, minx, maxx, trans);
                }
                iterations++;
            } while (minx <= maxx);

        } else {
            super.drawLinearFill(canvas, dataSet, trans, bounds);
        }
    }

    /**
     * Builds and draws the filled path between minx and maxx, using separate
     * colors above and below the fill line.
     */
    private void drawLinearFilledPath(Canvas c, ColorLineDataSet dataSet, int minx, int maxx, Transformer trans) {

        float phaseY = mAnimator.getPhaseY();

        // Inherited shared path, reset here and again after each piece is drawn.
        final Path filled = mGenerateFilledPathBuffer;
        filled.reset();
        Entry entry = dataSet.getEntryForIndex(minx);

        // The polygon starts on the fill line directly below the first entry.
        filled.moveTo(entry.getX(), mFillMin);
        filled.lineTo(entry.getX(), entry.getY() * phaseY);

        Entry currentEntry = null;
        for (int x = minx + 1; x <= maxx; x++) {

            currentEntry = dataSet.getEntryForIndex(x);
            // skip the Not a Number entry
            if (Float.isNaN(entry.getY()) || Float.isNaN(currentEntry.getY())) continue;
            // If the current entry is NaN, it is skipped without becoming the previous entry, so
            // the path bridges the gap to the next number; a NaN first entry makes every step
            // skip. If the previous and current entries stay on one side of mFillMin, the path is
            // extended. If they cross it, the piece so far is closed and drawn in the previous
            // side's colour, and a new piece starts at the crossing x. That crossing is
            // interpolated where the scaled y reaches zero.
            if (entry.getY() > mFillMin) {
                // more than 0
                if (currentEntry.getY() > mFillMin) {
                    filled.lineTo(currentEntry.getX(), currentEntry.getY() * phaseY);
                } else if (currentEntry.getY() < mFillMin ) {
                    float dy = (entry.getY() * phaseY - currentEntry.getY() * phaseY);
                    float dx = currentEntry.getX() - entry.getX();
                    generatedrawLinearFilledPath(c, dataSet, filled, entry.getX() + (dx / dy) * (entry.getY() * phaseY), trans, dataSet.getMoreThan0FillColor());
                    filled.lineTo(currentEntry.getX(), currentEntry.getY() * phaseY);
                } else {
                    // A current entry lying exactly on the fill line closes the piece at its own
                    // x.
                    generatedrawLinearFilledPath(c, dataSet, filled, currentEntry.getX(), trans, dataSet.getMoreThan0FillColor());
                }
            } else if (entry.getY() < mFillMin ) {
                // less than 0
                if (currentEntry.getY() > mFillMin) {
                    float dy = (currentEntry.getY() * phaseY - entry.getY() * phaseY);
                    float dx = currentEntry.getX() - entry.getX();
                    generatedrawLinearFilledPath(c, dataSet, filled, entry.getX() - (dx / dy) * (entry.getY() * phaseY), trans, dataSet.getLessThan0FillColor());
                    filled.lineTo(currentEntry.getX(), currentEntry.getY() * phaseY);
                } else if (currentEntry.getY() < mFillMin ) {
                    filled.lineTo(currentEntry.getX(), currentEntry.getY() * phaseY);
                } else {
                    generatedrawLinearFilledPath(c, dataSet, filled, currentEntry.getX(), trans, dataSet.getLessThan0FillColor());
                }
            } else {
                // A previous entry lying exactly on the fill line only extends the path, so its
                // colour is decided when the piece is later closed.
                filled.lineTo(currentEntry.getX(), currentEntry.getY() * phaseY);
            }

            entry = currentEntry;
        }

        // currentEntry stays null when the chunk holds only one index, so nothing is drawn in that
        // case.
        if (currentEntry != null) {
            // If the last entry is NaN, the closing edge drops from the last non-NaN entry
            // instead.
            if (!Float.isNaN(currentEntry.getY())) {
                entry = currentEntry;
            }
            filled.lineTo(entry.getX(), mFillMin);
            // Draw the filled path
            trans.pathValueToPixel(filled);
            // The final piece gets the above-line colour when its last entry is at or above the
            // fill line.
            drawFilledPath(c, filled, entry.getY() >= mFillMin  ? dataSet.getMoreThan0FillColor() :dataSet.getLessThan0FillColor(), dataSet.getFillAlpha());
        }
        filled.close();
    }

    /**
     * Closes the current fill segment at x, draws it with the given color,
     * and starts a new segment from x.
     */
    private void generatedrawLinearFilledPath(Canvas c, ILineDataSet dataSet, Path filledPath, float x, Transformer trans, int color) {
        // The path is closed on the fill line at x, mapped to pixels in place and drawn. After the
        // reset, the new piece starts at x in value space again, so later lineTo calls and the
        // pixel mapping stay consistent.
        filledPath.lineTo(x, mFillMin);
        filledPath.close();
        trans.pathValueToPixel(filledPath);
        drawFilledPath(c, filledPath, color, dataSet.getFillAlpha());
        filledPath.reset();
        filledPath.moveTo(x, mFillMin);
    }
}
