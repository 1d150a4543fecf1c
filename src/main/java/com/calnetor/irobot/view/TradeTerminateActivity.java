/*
 * Shows the outcome of the trade named by the "tradeCode" intent extra. onCreate builds the views,
 * then fetches that trade's log behind a wait dialog. The response sets the shared `type` field,
 * may register a new FUND portfolio as current, fills the summary texts and draws the detail list.
 * The OK button later reads `type` to decide whether to clear the current portfolio, then returns
 * to the drawer screen with its asset page requested. Back presses are ignored, so the OK button
 * is the only way out.
 */
package com.calnetor.irobot.view;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.BaseActivity;
import com.calnetor.irobot.R;
import com.calnetor.irobot.bean.Portfolio;
import com.calnetor.irobot.manager.MyPortfolioManager;
import com.calnetor.irobot.manager.TradeManager;
import com.calnetor.irobot.trade.TradeConstants;
import com.calnetor.irobot.utils.NumberUtils;
import com.calnetor.irobot.utils.UserManager;
import com.calnetor.irobot.view.drawer.DrawerActivity;
import com.calnetor.irobot.volley.response.TradeLogByCodeResponse;
import com.calnetor.irobot.widgets.Card;
import com.calnetor.irobot.widgets.MyDialog;
import com.calnetor.irobot.widgets.PortfolioView;
import com.calnetor.irobot.widgets.TitleBar;

public class TradeTerminateActivity extends BaseActivity{
	
	private PortfolioView detail;
	private MyDialog dialog;
	private String tradeCode;
	private TextView tradeSucess;
	private TextView tradeNext;
	private Card card ;
	
	/**
	 * Trade type string copied from the trade log response; setText compares it against
	 * TradeConstants values and the OK listener checks it for the two sell types.
	 */
	protected String type;
	
	@Override
	public boolean containsFragment() {
		return false;
	}
	
	@Override
	public String getPageName() {
		return "执行结果";
	}
	
	/**
	 * initView has to run before requestData, because requestData uses the dialog it creates and
	 * the tradeCode it reads.
	 */
	protected void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_terminate);
		
		initView();
		requestData();
	};

	private void initView() {
		dialog = new MyDialog(this,getString(R.string.later_please));
		TitleBar titlebar = (TitleBar) findViewById(R.id.title_bar);
		titlebar.setTitle("执行结果");
		card = (Card) findViewById(R.id.portfolio_trade_detail);
		card.setTitle("资产配置详单");
		// Passed unchanged to requestTradeLog; no check is made here for a missing extra.
		tradeCode = getIntent().getStringExtra("tradeCode");
		detail = (PortfolioView) findViewById(R.id.portfolio_trade_content);
		findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only a current portfolio that is non-empty and whose type is not "FUND" can be
				// emptied, and only after a SELL or SELL_ALL result.
				if(!MyPortfolioManager.getCurrentPortfolio().isEmpty()){
					if(!MyPortfolioManager.getCurrentPortfolio().getType().equals("FUND")){
						// type is set only when the trade log response arrives; until then it is
						// null and the portfolio is left as it is.
						if (type != null && (type.equals(TradeConstants.TRADE_TYPE.SELL_ALL.toString()) || type.equals(TradeConstants.TRADE_TYPE.SELL.toString()))) {
							MyPortfolioManager.getCurrentPortfolio().setEmpty();
						}
					}
				}
			
				Intent intent = new Intent(TradeTerminateActivity.this,DrawerActivity.class);
				intent.putExtra("switch_to_my_asset", true);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
			}
		});
		
		tradeSucess = (TextView) findViewById(R.id.trade_sucess_content);
		tradeNext = (TextView) findViewById(R.id.trade_next_content);
	}

	private void requestData() {
		
		dialog.show();
		
		TradeManager manager = new TradeManager();
		manager.requestTradeLog(tradeCode, new Response.Listener<TradeLogByCodeResponse>(){
			@Override
			public void onResponse(
					TradeLogByCodeResponse res) {
				// Dismissed first so the wait dialog closes whatever the response contains; the
				// error listener does the same.
				dialog.dismiss();
				
				// Stored before setText runs, because setText chooses its texts from this field.
				type = res.getType();
				
				// With no categories the empty view is shown and the summary texts stay unset, but
				// `type` has still been recorded for the OK button.
				if (res.getInfo().getCategories().size() > 0) {
					//---------setCurentPortfolio
					if (res.getHasBuy()) {
						setCurrentPortfolio(res);
					}
					
					//------setText
					setText(res);
					
					detail.showData(res.getInfo(),false,res.getAmountPaid(),false);
				}else {
					detail.showEmpty(null);
				}
			}
		}, 
		new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				dialog.dismiss();
				detail.showEmpty(null);
				Toast.makeText(TradeTerminateActivity.this, "请求数据失败", Toast.LENGTH_SHORT).show();
			}
		});
	};
	
	protected void setText(TradeLogByCodeResponse res) {
		findViewById(R.id.progress_container).setVisibility(View.VISIBLE);
		// BUY_FIRST_TIME, BUY_MORE and REBALANCE get the invested-amount message and the next-step
		// row; any other type falls to the redemption branch.
		if (type.equals(TradeConstants.TRADE_TYPE.BUY_FIRST_TIME.toString())||type.equals(TradeConstants.TRADE_TYPE.BUY_MORE.toString())||type.equals(TradeConstants.TRADE_TYPE.REBALANCE.toString())) {
			findViewById(R.id.trade_next_container).setVisibility(View.VISIBLE);
			findViewById(R.id.trade_divider).setVisibility(View.VISIBLE);
			tradeSucess.setText("本组合成功投入了"+NumberUtils.formatNumber(res.getAmountPaid())+"元");
			tradeNext.setText("交易已确认,该笔投资的收益可以在T+2日查看，交易清单如下");
		}else {
			
			tradeSucess.setText("赎回成功，请及时关注资金到账时间");
			card.setTitle("赎回清单");
			findViewById(R.id.trade_next_container).setVisibility(View.GONE);
			findViewById(R.id.trade_divider).setVisibility(View.GONE);
		}
	}

	// Back navigation is disabled on this screen
	@Override
	public void onBackPressed() {
	}
	
	private void setCurrentPortfolio(
			TradeLogByCodeResponse res) {
		// Builds a FUND portfolio from the response id and the user's FUND trade account, then
		// stores it in UserManager and makes it the current portfolio.
		Portfolio p =  new Portfolio("FUND");
		p.setId(res.getPorfoliId());
		p.setAccountId(UserManager.getTradeAccountId("FUND"));
		UserManager.putPortfolio(p);
		MyPortfolioManager.setCurrentPortfolio(p);
		
	}
}
