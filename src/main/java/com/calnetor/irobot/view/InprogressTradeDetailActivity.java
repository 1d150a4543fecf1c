/*
 * Shows one unfinished trade, parsed from the JSON string passed in the "response" extra, and lets
 * the user cancel it or carry it on. Cancelling sends a cancel request and opens the drawer screen
 * on success. Carrying on builds a TradingSession for the portfolio and trade code, queues one
 * purchase or redeem event per pending order, depending on the trade type, and starts it. When the
 * session reports its result, the terminate screen opens with the trade code. The session is kept
 * in a field so onResume can advance it and onDestroy can close it.
 */
package com.calnetor.irobot.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.BaseActivity;
import com.calnetor.irobot.R;
import com.calnetor.irobot.bean.InprogressPortfolio;
import com.calnetor.irobot.bean.TradeOrder;
import com.calnetor.irobot.manager.InprogressTradeManager;
import com.calnetor.irobot.trade.TradeConstants;
import com.calnetor.irobot.trade.TradingSession;
import com.calnetor.irobot.trade.bean.PurchaseParam;
import com.calnetor.irobot.trade.bean.RedeemParam;
import com.calnetor.irobot.trade.event.PurchaseEvent;
import com.calnetor.irobot.trade.event.RedeemEvent;
import com.calnetor.irobot.utils.UserManager;
import com.calnetor.irobot.view.drawer.DrawerActivity;
import com.calnetor.irobot.volley.response.CancelTradeResponse;
import com.calnetor.irobot.widgets.MyDialog;
import com.calnetor.irobot.widgets.TitleBar;
import com.calnetor.irobot.widgets.TradeOrderDetailItem;

import java.util.List;

public class InprogressTradeDetailActivity extends BaseActivity implements
		View.OnClickListener {

	private InprogressPortfolio mInprogressPortfolio;
	private InprogressTradeManager mManager = new InprogressTradeManager();
	private MyDialog mLoadingDialog;
	/**
	 * Null until proceed() runs; onResume and onDestroy both check for that.
	 */
	private TradingSession tradeSession;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_inprogress_detail);

		// Expects the launching intent to carry the portfolio JSON under "response", as the list
		// screen sets it.
		Bundle bundle = getIntent().getExtras();
		String response = bundle.getString("response");
		mInprogressPortfolio = new InprogressPortfolio();
		mInprogressPortfolio.parseFromJSON(response);

		initView();
	}
	
	@Override
	protected void onDestroy() {
		if(tradeSession!=null)
			tradeSession.close();
		super.onDestroy();
	}

	private void initView() {
		mLoadingDialog = new MyDialog(this, getString(R.string.later_please));

		TitleBar titleBar = (TitleBar) findViewById(R.id.title_bar);
		titleBar.setTitle(TradeConstants.convertType(mInprogressPortfolio
				.getType()));
		titleBar.setBackClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				InprogressTradeDetailActivity.this.onBackPressed();
			}
		});

		ViewGroup inprogressList = (ViewGroup) findViewById(R.id.inprogress_list);
		// The displayed rows come from the trade-order list, while proceed() queues events from
		// the in-progress list.
		List<TradeOrder> tradeOrderList = mInprogressPortfolio
				.getTradeOrderList();
		for (TradeOrder tradeOrder : tradeOrderList) {
			TradeOrderDetailItem item = new TradeOrderDetailItem(this);
			item.showData(tradeOrder);
			inprogressList.addView(item);
		}

		findViewById(R.id.proceed_trading).setOnClickListener(this);
		findViewById(R.id.cancel_trading).setOnClickListener(this);
	}

	@Override
	public boolean containsFragment() {
		return false;
	}

	@Override
	public String getPageName() {
		return "未完成的交易详情";
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.cancel_trading:
			cancel();
			break;
		case R.id.proceed_trading:
			proceed();
			break;
		default:
			break;
		}

	}

	/**
	 * On success the drawer screen is opened without finishing this activity; on failure only a
	 * short toast is shown.
	 */
	private void cancel() {
		mLoadingDialog.show();
		mManager.cancelTrade(mInprogressPortfolio.getTradeCode(),
				mInprogressPortfolio.getPortfolioId(),
				new Response.Listener<CancelTradeResponse>() {
					@Override
					public void onResponse(CancelTradeResponse res) {
						mLoadingDialog.dismiss();
						Intent intent = new Intent();
						intent.setClass(InprogressTradeDetailActivity.this,
								DrawerActivity.class);
						InprogressTradeDetailActivity.this
								.startActivity(intent);
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						mLoadingDialog.dismiss();
						Toast.makeText(InprogressTradeDetailActivity.this,
								"取消交易失败",
								Toast.LENGTH_SHORT).show();
					}
				});
	}

	private void proceed() {
		String tradeId=mInprogressPortfolio.getTradeCode();
		
		long portId = mInprogressPortfolio.getPortfolioId();
		// Each tap creates a new session and replaces the field.
		tradeSession = new TradingSession(this, portId, tradeId);
		tradeSession.setTradingResultReportListener(new TradingSession.TradingResultReportListener() {
			
			@Override
			public void onTradingResultReportFinished() {
				verifyResule();
			}
		});
		
		// Buy-type trades queue purchase events, each carrying the order's amount.
		if (mInprogressPortfolio.getType().equals("BUY_FIRST_TIME") 
				|| mInprogressPortfolio.getType().equals("BUY_MORE")
				|| mInprogressPortfolio.getType().equals("REBALANCE")) {
			for (int i = 0; i < mInprogressPortfolio.getInprogressList().size(); i ++) {
				TradeOrder tradeOrder = mInprogressPortfolio.getInprogressList().get(i);
				PurchaseParam param = new PurchaseParam();
				param.setAction("P");
				param.setCode(tradeOrder.getTicker());
				param.setName(tradeOrder.getAssetName());
				param.setAmount(tradeOrder.getAmount());
				PurchaseEvent purchase = new PurchaseEvent(param);
				tradeSession.addEvent(purchase);
			}
		} else if (mInprogressPortfolio.getType().equals("SELL") 
				|| mInprogressPortfolio.getType().equals("SELL_ALL")){
			for (int i = 0; i < mInprogressPortfolio.getInprogressList().size(); i ++) {
				TradeOrder tradeOrder = mInprogressPortfolio.getInprogressList().get(i);
				RedeemParam param = new RedeemParam();
				param.setCode(tradeOrder.getTicker());
				param.setName(tradeOrder.getAssetName());
				param.setTradeAccount(UserManager.getSeltadexTradeAccount());
				param.setShare(tradeOrder.getShare());
				RedeemEvent redeem = new RedeemEvent(param);
				tradeSession.addEvent(redeem);
			}
		}
		
		// Any other type queues nothing, yet the session is still started.
		tradeSession.start();
	}
	
	/**
	 * Called from the session's result listener; passes the trade code on so the next screen can
	 * look up the result.
	 */
	private void verifyResule() {

		Intent i = new Intent(this, TradeTerminateActivity.class);
		i.putExtra("tradeCode", mInprogressPortfolio.getTradeCode());
		this.startActivity(i);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Each time this screen comes back to the front with an unfinished session, the session is
		// moved on to its next step.
		if (tradeSession != null && !tradeSession.isFinished()) {
			tradeSession.next();
		}
	}

}
