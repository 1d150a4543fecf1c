/*
 * One risk-warning entry in a list. update binds a PortfolioRiskItem, shows its title and time,
 * dims the title when the item is already read, and wires the detail button. A tap on that button
 * dims the title and opens RiskWarningDetailActivity, passing the item id as the string extra
 * "risk_id". isRead and getPromptId report on the bound item and fall back to false and 0 before
 * any update.
 */
package com.calnetor.irobot.widgets;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnetor.irobot.R;
import com.calnetor.irobot.bean.PortfolioRiskItem;
import com.calnetor.irobot.view.RiskWarningDetailActivity;

public class RiskWarningRow extends RelativeLayout {

	private Button mDetailButton;
	private TextView mRiskText;
	private TextView mDate;
	private PortfolioRiskItem mDataItem;
	private Context mContext;
	/**
	 * Title opacity for read warnings. Unread ones use full opacity.
	 */
	private static final float ALPHA_READ = 0.5f;

	public RiskWarningRow(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	public RiskWarningRow(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public RiskWarningRow(Context context) {
		super(context);
		initView(context);
	}

	private void initView(Context context) {
		mContext = context;
		LayoutInflater.from(context).inflate(R.layout.risk_warning_row, this, true);
		mDetailButton = (Button) findViewById(R.id.risk_detail_btn);
		mRiskText = (TextView) findViewById(R.id.risk_warning_text);
		mDate = (TextView) findViewById(R.id.risk_warning_date);

	}

	public void update(PortfolioRiskItem item) {
		mDataItem = item;
		mRiskText.setText(item.title);
		mDate.setText(item.updateTime);
		mDetailButton.setTag(String.valueOf(item.id));

		if (item.isRead()) {
			mRiskText.setAlpha(ALPHA_READ);
		} else {
			mRiskText.setAlpha(1.0f);
		}

		// The listener reads mDataItem when tapped, not when it is created, so after a later
		// update it opens the newer item.
		mDetailButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (mContext != null && mDataItem != null) {

					// Only the title is dimmed here. The bound item is not changed, so isRead()
					// still returns the item's own state.
					mRiskText.setAlpha(ALPHA_READ);
					Intent i = new Intent(mContext, RiskWarningDetailActivity.class);
					i.putExtra("risk_id", String.valueOf(mDataItem.id));
					mContext.startActivity(i);
				}

			}
		});

	}

	public boolean isRead() {
		return mDataItem == null ? false : mDataItem.isRead();
	}

	public long getPromptId() {
		return mDataItem == null ? 0 : mDataItem.id;
	}

	/**
	 * Dims the title without touching the bound item, for callers that have marked it read
	 * elsewhere.
	 */
	public void updateReadState() {
		if (mRiskText != null) {
			mRiskText.setAlpha(ALPHA_READ);
		}

	}

}
