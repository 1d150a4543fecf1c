/*
 * Extends the bar chart so each bar is drawn with a fixed pixel width and, by default, a shadow
 * strip spanning the full content height behind it. drawData walks every data set and entry, and
 * prepareBar turns each value into a rectangle in value space and maps it to pixels. The gap ratio
 * prepareBar uses is computed once from the view width, the visible bar count and the requested
 * bar width, then cached. Because of that cache, setBarRectWidht and setMaxVisibleBarSize must be
 * called before the first draw; later changes are not picked up.
 */
package com.calnetor.irobot.chart;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;

public class DYBarChart extends BarChart{

    private int mMaxVisibleSize;//柱状图最大显示个数
    private int mBarRectWidth;//每个柱的大小
    private boolean mDrawBarShadow = true;//是否显示底色
    private RectF mBarShadow = new RectF();//底色的大小
    private RectF mBarRect = new RectF();//柱的大小
    private float mCustomBarspace = -1;//计算出的柱间距比例，-1表示尚未计算
	public DYBarChart(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	public DYBarChart(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public DYBarChart(Context context) {
		super(context);
	}
	/**
	 * 是否需要要彩的底色，默认打开
	 */
	public void setDrawBarShadow(boolean enabled) {
		mDrawBarShadow = enabled;
	}
	protected void init() {
        super.init();
        // Swaps the default touch listener for DYChartTouchListener, bound to the transformer's
        // touch matrix.
        mListener = new DYChartTouchListener<BarChart>(this, mTrans.getTouchMatrix());
    }
	
	protected void drawData(){
		ArrayList<BarDataSet> dataSets = (ArrayList) ((BarData)mData).getDataSets();
        int count = mData.getDataSetCount();
        float space = mData.getGroupSpace();
        for (int i = 0; i < count; i++) {

            BarDataSet set = dataSets.get(i);

            // stacked data sets are drawn in the else branch below
            boolean single = true;
            if (set.getStackSize() != 1)
                single = false;

            ArrayList<BarEntry> vals = set.getYVals();

            // Multiplying by mPhaseX draws only the leading part of the entries while an x
            // animation runs; at phase 1 every entry is drawn.
            for (int j = 0; j < set.getEntryCount() * mPhaseX; j++) {

                BarEntry e = vals.get(j);
                
                // Interleaves the data sets: with 2 sets, group space 0.5, set i=1 and entry j=3
                // at x index 3, xpos = 3 + 3 + 1 + 1.5 + 0.25 = 8.75.
                float xpos = e.getXIndex() + (count - 1) * j + i + j * space + space / 2f;
                float val = e.getVal();

                if (single) {

                    prepareBar(xpos, val, set.getBarSpace());

                    // x grows with j, so the first bar past the right edge ends this set's loop,
                    // while bars still left of the content are only skipped.
                    if (isOffContentRight(mBarRect.left)) //  don't draw if this bar goes off the content rect
                        break;

                    // make sure the rect is not out of bounds
                    if (isOffContentLeft(mBarRect.right))
                        continue;
                    
                    if (mDrawBarShadow) {
                        mRenderPaint.setColor(set.getBarShadowColor());                		
                    	mDrawCanvas.drawRect(mBarShadow, mRenderPaint);
                    }

                    mRenderPaint.setColor(set.getColor(j));
                    mDrawCanvas.drawRect(mBarRect, mRenderPaint);                 	                	
                } else {                	               
                    float[] vals1 = e.getVals();

                    if (vals1 == null) {
                        prepareBar(xpos, val, set.getBarSpace());
                        
                        if (mDrawBarShadow) {
                        	mRenderPaint.setColor(set.getBarShadowColor());
                        	mDrawCanvas.drawRect(mBarShadow, mRenderPaint);                        
                        }

                        mRenderPaint.setColor(set.getColor(0));
                        mDrawCanvas.drawRect(mBarRect, mRenderPaint);

                    } else {
                    	// Segments are drawn from zero up to a running top: for values {2, 3} with
                    	// total 5, segment 0 reaches 5 and segment 1 reaches 3, so each later
                    	// segment paints over the lower part of the earlier one.
                    	float total = e.getVal();
                    	if (mDrawBarShadow) {
                    		prepareBar(xpos, val, set.getBarSpace());                        
                    		mRenderPaint.setColor(set.getBarShadowColor());                		
                    		mDrawCanvas.drawRect(mBarShadow, mRenderPaint);                        
                    	}                    	                  	
                        for (int k = 0; k < vals1.length; k++) {

                            total -= vals1[k];
                            prepareBar(xpos, vals1[k] + total, set.getBarSpace());
                            mRenderPaint.setColor(set.getColor(k));
                            mDrawCanvas.drawRect(mBarRect, mRenderPaint);
                        }
                    }

                    // Stacked bars are checked against the right edge only after drawing, so the
                    // first bar past the edge is still drawn.
                    if (isOffContentRight(mBarRect.left))
                    	break;                    
                }          
            }
        }		
	}
	
    /**
     * Prepares a bar for calculated position x. This method is used
     * for multiple DataSets stacked next to each other.
     */
    private void prepareBar(float x, float y, float barspace) {
    	if(mCustomBarspace == -1){
    		mCustomBarspace = calCustomBarSpace();
    	}
        // The bar takes one x unit minus the gap ratio, centred in it, so with a ratio of 0.6 it
        // spans x+0.3 to x+0.7.
        float left = x + mCustomBarspace / 2f;
        float right = x + 1f - mCustomBarspace / 2f;
        // Positive values rise from zero and negative values hang below it; mPhaseY scales the
        // height during a y animation.
        float top = y >= 0 ? y : 0;
        float bottom = y <= 0 ? y : 0;
        mBarRect.set(left, top, right, bottom);
        mTrans.rectValueToPixel(mBarRect, mPhaseY);

        if (mDrawBarShadow) {
            // The shadow keeps the bar's pixel left and right edges but spans from the top offset
            // to the bottom of the content area.
            mBarShadow.set(mBarRect.left, mOffsetTop, mBarRect.right, getHeight() - mOffsetBottom);
        }

    }
    private float calCustomBarSpace(){
    	// Example: 600 px of content and 10 entries limited to 6 visible give 100 px slots; a 40
    	// px bar then yields (100 - 40) / 100 = 0.6. Only the first data set's entry count is
    	// used.
    	float chartWidht = this.getWidth() - getOffsetLeft() - getOffsetRight();
    	BarDataSet set = (BarDataSet)((BarData)mData).getDataSets().get(0);
    	int ycount = (set.getEntryCount() > mMaxVisibleSize ? mMaxVisibleSize : set.getEntryCount());
    	float barWidth = chartWidht / (float)ycount;
		return (barWidth - mBarRectWidth) / barWidth;
    }
    /**
     * 每个柱形的宽度
     */
    public void setBarRectWidht(int barRectWidth){
    	mBarRectWidth = barRectWidth;
    }
    /**
     * 最多在一屏显示的柱子个数
     */
    public void setMaxVisibleBarSize(int maxSize){
    	this.mMaxVisibleSize = maxSize;
    }
}
