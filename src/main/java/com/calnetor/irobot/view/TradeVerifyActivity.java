/*
 * Displays a finished trade's list of ResultItem entries passed in the "list" intent extra.
 * Tapping a row opens ETFDtailActivity with that row's Tag. The OK button closes the screen. Back
 * presses are ignored.
 */
package com.calnetor.irobot.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.calnetor.irobot.BaseActivity;
import com.calnetor.irobot.R;
import com.calnetor.irobot.utils.Tag;
import com.calnetor.irobot.volley.items.ResultItem;
import com.calnetor.irobot.widgets.Card;
import com.calnetor.irobot.widgets.PortfolioView;
import com.calnetor.irobot.widgets.TitleBar;

import java.util.List;

public class TradeVerifyActivity extends BaseActivity{
	
	public static final int CREATE = 0;
	public static final int ALETER = 1;

	public static final int REBALANCE = 2;
	
	private PortfolioView detail;

	@Override 
	public boolean containsFragment() {
		return false;
	}
	
	@Override
	public String getPageName() {
		return "交易成功";
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.trade_result_detail);
		// initView assigns `detail`, which reqeustData needs, so the order cannot be swapped.
		initView();
		reqeustData();
	}
	
	private void reqeustData(){
		@SuppressWarnings("unchecked")
		List<ResultItem> list = (List<ResultItem>) getIntent().getSerializableExtra("list");
			
		detail.setData(list);
	}

	private void initView(){
		findViewById(R.id.tarde_result_ok).setVisibility(View.VISIBLE);
		TitleBar bar = (TitleBar) findViewById(R.id.titel_bar);
		bar.setTitle("交易成功");
		Card card = (Card) findViewById(R.id.trade_result_card);
		card.setTitle("交易清单");
		detail = (PortfolioView) findViewById(R.id.trade_result_view);
		detail.setListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				// The clicked view's tag must be a Tag; it is forwarded unchanged as the "tag"
				// extra.
				Tag tag = (Tag) v.getTag();
				
				Intent intent = new Intent();
				intent.setClass(TradeVerifyActivity.this, ETFDtailActivity.class);
				intent.putExtra("tag", tag);
				startActivity(intent);
			}
		});
		
		findViewById(R.id.tarde_result_ok).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	// Back navigation is disabled on this screen
	@Override
	public void onBackPressed() {
	}
}
