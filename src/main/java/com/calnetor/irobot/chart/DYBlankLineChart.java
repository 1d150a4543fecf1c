/*
 * Line chart whose margins are either shrunk to a hairline in blank mode or computed by diyOffsets
 * from the legend, axis labels and an 11 dp minimum, with any side optionally pinned to 2 dp
 * through the diy setters. calculateOffsets sets the four offsets before rebuilding the content
 * rectangle and matrix, so both label positions and the value-to-pixel mapping depend on them. X
 * labels are thinned to roughly four, and the last ones are nudged left to avoid clipping at the
 * right edge.
 */
package com.calnetor.irobot.chart;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.utils.Legend;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.XLabels;
import com.github.mikephil.charting.utils.YLabels;

public class DYBlankLineChart extends LineChart {
	private boolean blank;// 是否显示为空白背景图
	float mid = Utils.convertDpToPixel(2f);
	/**
	 * A value above zero replaces the computed offset for that side entirely; zero leaves the
	 * computed offset in place.
	 */
	private float diyTop;
	private float diyBottom;
	private float diyLeft;
	private float diyRight;

	public DYBlankLineChart(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public DYBlankLineChart(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public DYBlankLineChart(Context context) {
		super(context);
	}

	public void calculateOffsets() {
		if (!blank) {
			diyOffsets();
		} else {
			// Blank mode ignores legend and labels and leaves 0.3 dp on every side.
			float off = Utils.convertDpToPixel(0.3f);
			mOffsetBottom = off;
			mOffsetTop = off;
			mOffsetLeft = off;
			mOffsetRight = off;
		}
		prepareContentRect();
		prepareMatrix();
	}

	protected void calcModulus() {
		super.calcModulus();
		// 大约显示4个x轴标签，步长至少为1
		mXLabels.mXAxisLabelModulus = Math.max(1, mData.getXValCount() / 4 - 1);
	}

	protected void drawXLabels(float yPos) {
		float[] position = new float[] { 0f, 0f };
		for (int i = 0; i < mData.getXValCount(); i = i+mXLabels.mXAxisLabelModulus) {
			position[0] = i;
			if (mXLabels.isCenterXLabelsEnabled())
				position[0] += 0.5f;
			mTrans.pointValuesToPixel(position);
			// Labels whose pixel x lies outside the content area are skipped.
			if ((position[0] < mOffsetLeft)
					|| (position[0] > (getWidth() - mOffsetRight)))
				continue;
			String label = ((LineData) mData).getXVals().get(i);
			// Among the last 10 indices, a label wider than twice the right offset that would run
			// past the view's right edge is moved left by half its width.
			if (this.mXLabels.isAvoidFirstLastClippingEnabled()
					&& (i >= mData.getXValCount() - 10)) {
				float labelWidth = Utils.calcTextWidth(this.mXLabelPaint, label);
					if (labelWidth > 2.0f * this.getOffsetRight() && position[0] + labelWidth > getWidth()) {
						position[0] -= labelWidth / 2.0f;
					}
			}
			mDrawCanvas.drawText(label, position[0], yPos, this.mXLabelPaint);
		}
	}

	private void diyOffsets() {

		// offsets for legend
		float legendRight = 0;
		float legendBottom = 0;

		if (mDrawLegend && mLegend != null
				&& mLegend.getPosition() != Legend.LegendPosition.NONE) {
			if (mLegend.getPosition() == Legend.LegendPosition.RIGHT_OF_CHART
					|| mLegend.getPosition() == Legend.LegendPosition.RIGHT_OF_CHART_CENTER) {

				float stacksize = Utils.convertDpToPixel(12f);

				// A legend on the right needs room for its longest entry, the form size, the
				// form-to-text space and 12 dp.
				legendRight = mLegend.getMaximumEntryLength(mLegendLabelPaint)
						+ mLegend.getFormSize() + mLegend.getFormToTextSpace()
						+ stacksize;
				
				mLegendLabelPaint.setTextAlign(Paint.Align.LEFT);

			} else if (mLegend.getPosition() == Legend.LegendPosition.BELOW_CHART_LEFT
					|| mLegend.getPosition() == Legend.LegendPosition.BELOW_CHART_RIGHT
					|| mLegend.getPosition() == Legend.LegendPosition.BELOW_CHART_CENTER) {
				// A legend below the chart takes 2.5 text heights, or 3.5 when the x labels sit on
				// top.
				if (mXLabels.getPosition() == XLabels.XLabelPosition.TOP)
					legendBottom = mLegendLabelPaint.getTextSize() * 3.5f;
				else
					legendBottom = mLegendLabelPaint.getTextSize() * 2.5f;
			}

			mLegend.setOffsetBottom(legendBottom);
			mLegend.setOffsetRight(legendRight);
		}

		// offsets for y-labels
		
		float yleft = 0, yright = 0;
		String longest = mYLabels.getLongestLabel();
		// Width is measured on the longest label plus the unit plus a padding string, which is one
		// character longer when the axis minimum is negative.
		float ylabelwidth = Utils.calcTextWidth(mYLabelPaint, longest+mUnit+(mYChartMin<0?"----":"+++"));
			
		if (mDrawYLabels) {
			if (mYLabels.getPosition() == YLabels.YLabelPosition.LEFT) {
				yleft = ylabelwidth;
				this.mYLabelPaint.setTextAlign(Paint.Align.RIGHT);
			} else if (mYLabels.getPosition() == YLabels.YLabelPosition.RIGHT) {
				yright = ylabelwidth;
				this.mYLabelPaint.setTextAlign(Paint.Align.LEFT);
			} else if (mYLabels.getPosition() == YLabels.YLabelPosition.BOTH_SIDED) {
				yright = ylabelwidth;
				yleft = ylabelwidth;
			}
		}

		// xlabels offsets
		float xtop = 0, xbottom = 0;
		// X label room is twice the height of a sample glyph.
		float xlabelheight = Utils.calcTextHeight(mXLabelPaint, "Q")* 2f;
		if (mDrawXLabels) {
			if (mXLabels.getPosition() == XLabels.XLabelPosition.BOTTOM) {
				
				xbottom = xlabelheight;
				
			} else if (mXLabels.getPosition() == XLabels.XLabelPosition.TOP) {

				xtop = xlabelheight;
				
			} else if (mXLabels.getPosition() == XLabels.XLabelPosition.BOTH_SIDED) {
				
				xbottom = xlabelheight;
				xtop = xlabelheight;
				
			}
		}
			
		// offsets for chart settings
		float extraLeft = 0f, extraTop = 0f, extraRight = 0f, extraBottom = 0f;
		extraBottom = Utils.convertDpToPixel(11f);// 各边的最小偏移
		extraTop = Utils.convertDpToPixel(11f);
		extraLeft = Utils.convertDpToPixel(11f);
		extraRight = Utils.convertDpToPixel(11f);		
		// calculate the final offsets
		mOffsetBottom = diyBottom > 0 ? diyBottom : Math.max(extraBottom, xbottom+legendBottom);
		mOffsetTop = diyTop > 0 ? diyTop : Math.max(extraTop, xtop);
		mOffsetLeft = diyLeft > 0 ? diyLeft : Math.max(extraLeft, yleft);
		mOffsetRight = diyRight > 0 ? diyRight : Math.max(extraRight, yright+legendRight);
		if (mLegend!=null) {
			// The legend sits a third of the minimum margin below the top offset and lines up with
			// the left offset.
			mLegend.setOffsetTop(mOffsetTop+extraTop/3);
			mLegend.setOffsetLeft(mOffsetLeft);
		}
	}

	public void setBlank(boolean isblank) {
		this.blank = isblank;
	}
	/**
	 * Each diy setter pins one side to mid (2 dp); nothing here resets a side back to zero.
	 */
	public void diyTop(){
		this.diyTop = mid;
	}
	public void diyBottom(){
		this.diyBottom = mid;
	}
	
	public void diyLeft() {
		this.diyLeft = mid;
	}
	public void diyRight() {
		this.diyRight = mid;
	}
	
}
