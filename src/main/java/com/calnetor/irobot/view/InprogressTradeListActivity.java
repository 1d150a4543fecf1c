/*
 * Lists the user's unfinished trades, parsed from the JSON string in the "response" extra, as one
 * card per portfolio. Each card's proceed button opens the detail screen. The string handed over
 * is read from the clicked view's tag, so the detail screen gets the JSON for that one portfolio
 * rather than the whole list.
 */
package com.calnetor.irobot.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.calnetor.irobot.BaseActivity;
import com.calnetor.irobot.R;
import com.calnetor.irobot.bean.InprogressPortfolio;
import com.calnetor.irobot.widgets.InprogressTradeCard;
import com.calnetor.irobot.widgets.TitleBar;

import java.util.List;

public class InprogressTradeListActivity extends BaseActivity {

	private List<InprogressPortfolio> mList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_inprogress);
		
		Bundle bundle = getIntent().getExtras();
		String response = bundle.getString("response");
		mList = InprogressPortfolio.parseList(response);
		
		initView();
	}

	private void initView() {
		TitleBar titleBar = (TitleBar) findViewById(R.id.title_bar);
		titleBar.setTitle("未完成的交易");
		titleBar.setBackClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				InprogressTradeListActivity.this.onBackPressed();
			}
		});
		
		ViewGroup list = (ViewGroup)findViewById(R.id.list);
		// An empty parsed list leaves the container empty.
		for (InprogressPortfolio portfolio : mList) {
			InprogressTradeCard card = new InprogressTradeCard(this);
			card.showData(portfolio);
			card.setProceedClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The listener captures no portfolio; it relies on the clicked view's tag
					// holding that portfolio's JSON string.
					String inprogressPortfolioString = (String)v.getTag();
					Intent intent = new Intent();
					intent.setClass(InprogressTradeListActivity.this, 
							InprogressTradeDetailActivity.class);
					intent.putExtra("response", inprogressPortfolioString);
					InprogressTradeListActivity.this.startActivity(intent);
				}
			});
			list.addView(card);
		}
	}

	@Override
	public boolean containsFragment() {
		return false;
	}

	@Override
	public String getPageName() {
		return "未完成的交易列表";
	}
}
