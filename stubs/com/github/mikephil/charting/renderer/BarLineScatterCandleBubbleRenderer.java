// Stand-in for MPAndroidChart, written from this project's callers (not the library source).
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineScatterCandleRadarDataSet;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public abstract class BarLineScatterCandleBubbleRenderer extends DataRenderer {
    protected XBounds mXBounds = new XBounds();
    protected int mDataIndex = -1;

    /** Index of this renderer's data inside combined data; -1 when alone. */
    public void setDataIndex(int dataIndex) {
        // The library has no data index on this renderer; there, the combined chart renderer picks
        // the highlights for each sub-renderer by data index.
        mDataIndex = dataIndex;
    }

    public BarLineScatterCandleBubbleRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
    }

    protected boolean shouldDrawValues(IDataSet set) {
        return set.isVisible() && (set.isDrawValuesEnabled() || set.isDrawIconsEnabled());
    }

    protected boolean isInBoundsX(Entry e, IBarLineScatterCandleBubbleDataSet set) {
        if (e == null) return false;
        float entryIndex = set.getEntryIndex(e);
        return e != null && entryIndex < set.getEntryCount() * mAnimator.getPhaseX();
    }

    /** The highlights meant for this renderer's data (dataIndex -1 or equal). */
    protected boolean forThisData(Highlight h, int dataIndex) {
        return dataIndex < 0 || h.getDataIndex() < 0 || h.getDataIndex() == dataIndex;
    }

    /** Cross lines through the highlighted entry of a line or candle set; remembers the draw point. */
    @SuppressWarnings("unchecked")
    protected void drawHighlightLines(Canvas c, BarLineScatterCandleBubbleDataProvider chart, List sets, Highlight[] indices, int dataIndex) {
        for (Highlight high : indices) {
            if (!forThisData(high, dataIndex) || high.getDataSetIndex() >= sets.size()) continue;
            ILineScatterCandleRadarDataSet set = (ILineScatterCandleRadarDataSet) sets.get(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) continue;
            Entry e = set.getEntryForXValue(high.getX(), high.getY());
            if (!isInBoundsX(e, set)) continue;
            // For candles, the library places the highlight at the midpoint of high and low, while
            // this stub uses the close.
            float y = e instanceof com.github.mikephil.charting.data.CandleEntry ? ((com.github.mikephil.charting.data.CandleEntry) e).getClose() : e.getY();
            MPPointD pix = chart.getTransformer(set.getAxisDependency(), set.getAxisDependencyIndex()).getPixelForValues(e.getX(), y * mAnimator.getPhaseY());
            high.setDraw((float) pix.x, (float) pix.y);
            mHighlightPaint.setColor(set.getHighLightColor());
            mHighlightPaint.setStrokeWidth(set.getHighlightLineWidth());
            mHighlightPaint.setPathEffect(set.getDashPathEffectHighlight());
            Path p = new Path();
            if (set.isVerticalHighlightIndicatorEnabled()) {
                p.moveTo((float) pix.x, mViewPortHandler.contentTop());
                p.lineTo((float) pix.x, mViewPortHandler.contentBottom());
            }
            if (set.isHorizontalHighlightIndicatorEnabled()) {
                p.moveTo(mViewPortHandler.contentLeft(), (float) pix.y);
                p.lineTo(mViewPortHandler.contentRight(), (float) pix.y);
            }
            c.drawPath(p, mHighlightPaint);
        }
    }

    /** Index range of the entries of a set that lie in the visible x range. */
    public class XBounds {
        public int min;
        public int max;
        public int range;

        public void set(BarLineScatterCandleBubbleDataProvider chart, IBarLineScatterCandleBubbleDataSet dataSet) {
            float phaseX = Math.max(0.f, Math.min(1.f, mAnimator.getPhaseX()));
            float low = chart.getLowestVisibleX();
            float high = chart.getHighestVisibleX();
            Entry entryFrom = dataSet.getEntryForXValue(low, Float.NaN, DataSet.Rounding.DOWN);
            Entry entryTo = dataSet.getEntryForXValue(high, Float.NaN, DataSet.Rounding.UP);
            min = entryFrom == null ? 0 : dataSet.getEntryIndex(entryFrom);
            max = entryTo == null ? 0 : dataSet.getEntryIndex(entryTo);
            range = (int) ((max - min) * phaseX);
        }
    }
}
