/*
 * Draws a horizontal scale of eleven circular dots whose opacity rises from left to right, and
 * moves two labels above chosen dots. initView builds the dots inside the inflated container.
 * setCurrent and setOrigine then turn a dot index into a left margin using the measured positions
 * of that dot and of the container. Those positions are only known after layout, so the two
 * setters give correct offsets only once the view has been laid out.
 */
package com.calnetor.irobot.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnetor.irobot.R;
import com.calnetor.irobot.utils.Utils;

/***
 * 报表 -- 风险测试， 风险类型展示。
 * 
 */
public class ReportRiskCircles extends LinearLayout {

	private LinearLayout container;
	TextView current;
	TextView origine;

	public ReportRiskCircles(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView();

	}

	public ReportRiskCircles(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public ReportRiskCircles(Context context) {
		super(context);
		initView();
	}

	public void initView() {
		setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT));
		setOrientation(LinearLayout.VERTICAL);
		LayoutInflater.from(getContext()).inflate(
				R.layout.widget_report_risk_circles, this, true);

		current = (TextView) findViewById(R.id.current);
		origine = (TextView) findViewById(R.id.origine);

		container = (LinearLayout) findViewById(R.id.container);

		// Eleven dots, each 15 dp square, with a 15 dp gap before every dot except the first. The
		// dot at child index k gets alpha (k + 1) / 11, so index 0 is faint and index 10 is
		// opaque.
		for (int i = 1; i <= 11; i++) {
			View view = new View(getContext());
			LayoutParams layoutParams3 = new LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
			layoutParams3.width = Utils.Dp2Px(getContext(), 15);
			layoutParams3.height = Utils.Dp2Px(getContext(), 15);
			if (i != 1) {
				layoutParams3.leftMargin = Utils.Dp2Px(getContext(), 15);
			}
			view.setLayoutParams(layoutParams3);
			view.setAlpha(i / 11.0f);
			view.setBackgroundResource(R.drawable.report_risk_circle);
			container.addView(view);
		}

	}

	/**
	 * index must be 0 to 10. Any other value makes getChildAt return null.
	 */
	public void setCurrent(int index) {

		View v = container.getChildAt(index);

		int cL = container.getLeft();

		LayoutParams layoutParams = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

		// Adds the container's offset to the dot's offset and subtracts half the dot width, e.g.
		// dot left 60, container left 20 and width 30 give 60 + 20 - 15 = 65.
		layoutParams.leftMargin = v.getLeft() + cL - v.getWidth() / 2;

		current.setLayoutParams(layoutParams);
		current.setText(String.valueOf(index));
	}

	public void setOrigine(int index) {
		View v = container.getChildAt(index);

		int cL = container.getLeft();

		// Read from the label's current measured width, which is 0 before the first layout.
		int triagleW = origine.getWidth();

		LayoutParams layoutParams2 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

		// Offsets from the dot's left edge by a third of the label width plus 4 px, e.g. 60 + 20 -
		// 10 + 4 = 74 for a 30 px wide label. The division is integer division.
		layoutParams2.leftMargin = v.getLeft() + cL - triagleW / 3 + 4;

		origine.setLayoutParams(layoutParams2);
	}
}
