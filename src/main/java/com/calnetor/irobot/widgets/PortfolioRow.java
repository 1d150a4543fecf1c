/*
 * A two-line table row for portfolio screens, filled by PortfolioView. It inflates portfolio_row
 * into this vertical LinearLayout and keeps references to a type label, a main value label, an
 * optional second value label, a buy/sell icon and a collapsible section. Callers fill the labels
 * with the setter and setData methods. The set*Params methods and setType() each replace a label's
 * RelativeLayout params outright, so whichever one runs last decides where that label sits.
 */
package com.calnetor.irobot.widgets;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnetor.irobot.R;
import com.calnetor.irobot.database.data.PortfolioAsset;
import com.calnetor.irobot.database.data.PortfolioCategory;
import com.calnetor.irobot.utils.NumberUtils;
import com.calnetor.irobot.utils.Utils;

public class PortfolioRow extends LinearLayout {
	/**
	 * Left-hand label. setType() puts it beside the buy/sell icon, and setTypeParams pins it to
	 * the left edge.
	 */
	private TextView type;
	private TextView percent;
	private TextView percent2;
	private ImageView buySide;
	/**
	 * Gate checked by startExpand. It starts true.
	 */
	private boolean enable = true;

	/**
	 * Collapsible section, hidden_layout, which startExpand shows and hides between GONE and
	 * VISIBLE.
	 */
	private View contaner;

	public PortfolioRow(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public PortfolioRow(Context context) {
		super(context);
		initView(context);
	}

	public PortfolioRow(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	/**
	 * Runs from every constructor, so the view references below are set before any other method is
	 * called. The inflate attaches portfolio_row directly to this row, which is why findViewById
	 * on this can locate the children.
	 */
	public void initView(Context context) {
		setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT));
		setOrientation(LinearLayout.VERTICAL);
		LayoutInflater.from(context).inflate(R.layout.portfolio_row, this, true);
		type = (TextView) findViewById(R.id.portfolio_type);
		percent = (TextView) findViewById(R.id.portfolio_percent);
		percent2 = (TextView) findViewById(R.id.portfolio_percent2);
		contaner = findViewById(R.id.hidden_layout);
		buySide = (ImageView) findViewById(R.id.buy_side);
	}

	private TranslateAnimation mShowAction;
	private TranslateAnimation mHiddenAction;

	/**
	 * Does nothing unless enable is true (it starts true); only GONE and VISIBLE are toggled, so an
	 * INVISIBLE section stays as it is. The divider is shown and hidden together with the section.
	 */
	public void startExpand() {
		if (enable) {

			// Stops any running animation on the section before changing its visibility, so a
			// leftover animation cannot play over the new state.
			contaner.clearAnimation();
			if (contaner.getVisibility() == View.GONE) {
				contaner.setVisibility(View.VISIBLE);
				findViewById(R.id.divider).setVisibility(View.VISIBLE);
			} else if (contaner.getVisibility() == View.VISIBLE) {

				contaner.setVisibility(View.GONE);
				findViewById(R.id.divider).setVisibility(View.GONE);

			}
		}
	}

	/**
	 * Builds a show slide from one section height above its place down to its place, and a hide
	 * slide going the other way. Each lasts 500 ms. The hide listener sets the section to GONE
	 * only after its slide ends, so the section stays visible while it moves.
	 */
	private void createAnimation() {
		mShowAction = new TranslateAnimation(
				TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
				TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
				TranslateAnimation.RELATIVE_TO_SELF, -1.0f,
				TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
		mShowAction.setDuration(500);

		mHiddenAction = new TranslateAnimation(
				TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
				TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
				TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
				TranslateAnimation.RELATIVE_TO_SELF, -1.0f);
		mHiddenAction.setDuration(500);
		mHiddenAction.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				contaner.setVisibility(View.GONE);
			}
		});

	}

	/**
	 * Calls setType() before choosing the icon, so the type label ends up beside the icon. Any
	 * earlier setTypeParams placement on this row is replaced.
	 */
	public void setBuySide(boolean isBuy) {
		buySide.setVisibility(View.VISIBLE);
		setType();
		if (isBuy) {
			buySide.setImageResource(R.drawable.buy);
		} else {
			buySide.setImageResource(R.drawable.sell);
		}

	}

	public void setType() {

		// New params rather than edited ones, so rules from an earlier setTypeParams call, such as
		// ALIGN_PARENT_LEFT, do not carry over.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.MATCH_PARENT);
		params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
		params.addRule(RelativeLayout.RIGHT_OF, R.id.buy_side);
		// Raw pixels, unlike the 110 dp max width set below.
		params.leftMargin = 5;
		type.setLayoutParams(params);

		type.setTextSize(15);
		type.setGravity(Gravity.CENTER_VERTICAL);
		type.setMaxWidth(Utils.Dp2Px(getContext(), 110));
		type.setSingleLine(true);
		type.setEllipsize(TextUtils.TruncateAt.END);
	}

	public void createTitle() {
		this.type.setText("资产类型");
		this.percent.setText("资产配比");
	}

	public void setWhitText() {
		this.type.setTextColor(Color.WHITE);
		this.percent.setTextColor(Color.WHITE);
	}

	public void setType(String txt) {
		this.type.setText(txt);
	}

	public void setPercent(String per) {
		this.percent.setText(per);
	}

	/**
	 * With isRed false the colour is left untouched, not reset, so a row that was coloured earlier
	 * keeps its colour.
	 */
	public void setPercent(String per, boolean isRed) {
		if (isRed) {
			this.percent.setTextColor(getResources().getColor(
					R.color.primary_color));
		}
		setPercent(per);
	}

	/**
	 * 添加第二个TextView的文本
	 * 
	 * @param per
	 */
	public void setPercentTwo(String per) {
		this.percent2.setVisibility(VISIBLE);
		this.percent2.setText(per);
	}

	/**
	 * Returns Utils.calculateAsset(sum, weight) for the caller. That amount is not displayed. The
	 * row shows the asset name and its formatted weight followed by "%".
	 */
	public double setData(PortfolioAsset folio, double sum) {
		double asset = Utils.calculateAsset(sum, folio.getWeight());
		this.type.setText(folio.getName());
		this.percent.setText(NumberUtils.formatNumber(folio.getWeight()) + "%");
		return asset;
	}

	/**
	 * When sum is above zero the row shows the amount and the expected ratio, e.g. sum 1000 and
	 * ratio 40 give the formatted 1000, three spaces, then the formatted 40 with "%" inside
	 * parentheses. When sum is zero or negative it shows only the ratio with "%".
	 */
	public void setData(PortfolioCategory folio, double sum) {
		if (sum > 0) {
			this.type.setText(folio.getName());
			this.percent.setText(NumberUtils.formatNumber(sum) + "   ("
					+ NumberUtils.formatNumber(folio.getExpectedRatio()) + "%)");
		} else {
			this.type.setText(folio.getName());
			this.percent.setText(NumberUtils.formatNumber(folio
					.getExpectedRatio()) + "%");
		}
	}

	/**
	 * percent is a fraction of a 150 dp track, e.g. 0.4 gives a bar 60 dp wide. Each call adds a
	 * new bar to round_rect and leaves any earlier bars in place.
	 */
	public void displayRoundRect(float percent, int color) {
		LinearLayout layout = (LinearLayout) findViewById(R.id.round_rect);
		RoundRectView roundRect = new RoundRectView(getContext());
		layout.setVisibility(View.VISIBLE);
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		layoutParams.width = (int) (Utils.Dp2Px(getContext(), 150) * percent);
		roundRect.setLayoutParams(layoutParams);
		roundRect.setColor(color);
		layout.addView(roundRect);
	}

	/**
	 * @param maxWith
	 *            最大占有的dp值，为类型Textview 左对齐
	 */
	public void setTypeParams(int maxWith) {
		// Replaces the type label's params, dropping any RIGHT_OF rule from setType(). Calling
		// setBuySide afterwards moves the label back beside the icon.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.MATCH_PARENT);
		params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
		params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);// 左
		type.setLayoutParams(params);

		type.setTextSize(15);
		type.setGravity(Gravity.CENTER_VERTICAL);
		type.setMaxWidth(Utils.Dp2Px(getContext(), maxWith));
		type.setSingleLine(true);
		type.setEllipsize(TextUtils.TruncateAt.END);

	}

	/**
	 * @param maxWith
	 *            最大占有的dp值
	 * @param rightMoggle
	 *            离右侧的距离，PercentTwo Textview 右对齐
	 */
	public void setPercentTwoParams(int maxWith, int rightMoggle) {

		// The label is pinned to the right edge with a right margin of rightMoggle dp. Calling
		// this also makes percent2 visible, so it needs no separate setPercentTwo call to appear.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.MATCH_PARENT);
		params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
		params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);// 右
		params.rightMargin = Utils.Dp2Px(getContext(), rightMoggle);

		percent2.setLayoutParams(params);
		percent2.setTextSize(15);
		percent2.setMaxWidth(Utils.Dp2Px(getContext(), maxWith));
		percent2.setSingleLine(true);
		percent2.setEllipsize(TextUtils.TruncateAt.END);
		percent2.setVisibility(View.VISIBLE);
	}

	/**
	 * @param maxWith
	 *            最大占有的dp值 Textview 右对齐
	 */
	public void setPercentParmas(int maxWith) {
		// Pins the main value label to the right edge, with its width capped at maxWith dp. Longer
		// text is cut to one line ending in an ellipsis.
		RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.MATCH_PARENT);
		params2.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
		params2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);// 右

		percent.setLayoutParams(params2);
		percent.setTextSize(15);
		percent.setGravity(Gravity.CENTER_VERTICAL);
		percent.setMaxWidth(Utils.Dp2Px(getContext(), maxWith));
		percent.setSingleLine(true);
		percent.setEllipsize(TextUtils.TruncateAt.END);
	}
}
