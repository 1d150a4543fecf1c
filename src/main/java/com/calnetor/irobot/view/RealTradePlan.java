/*
 * Lets the user enter an amount to invest in a portfolio, then hands off to TradeActivity.
 * onCreate binds the views, reading the portfolio's BasicInfo and model id from the intent, and
 * then requests the minimum purchase according to the "type" extra. BUY_FIRST_TIME asks for the
 * first-purchase limit by model id; BUY_MORE and REBALANCE ask for the additional-purchase limit
 * by the current portfolio's id. A reply sets minPur and the input hint, while a failed request
 * shows a toast and closes the screen. Confirming compares the typed amount with minPur and either
 * warns the user or forwards the amount.
 */
package com.calnetor.irobot.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.BaseActivity;
import com.calnetor.irobot.R;
import com.calnetor.irobot.bean.Portfolio;
import com.calnetor.irobot.database.data.BasicInfo;
import com.calnetor.irobot.manager.MyPortfolioManager;
import com.calnetor.irobot.manager.TradeManager;
import com.calnetor.irobot.trade.TradeConstants;
import com.calnetor.irobot.utils.NumberUtils;
import com.calnetor.irobot.volley.response.BuyLimitResonse;
import com.calnetor.irobot.widgets.MyDialog;
import com.calnetor.irobot.widgets.TitleBar;

public class RealTradePlan extends BaseActivity {

	private TextView advice;
	private MyDialog dialog;
	private EditText enterMoney;
	private long modelId;
	/**
	 * Must be present in the intent, because requestData switches on it and a switch on a null
	 * enum throws NullPointerException.
	 */
	private TradeConstants.TRADE_TYPE type;
	private BasicInfo baseInfo;

	private TradeManager manager;

	@Override
	public boolean containsFragment() {
		return false;
	}

	@Override
	public String getPageName() {
		return "投资方案详情";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.real_trade_plan_activity);
		initView();

		// Runs after initView, because buyFirst needs the modelId read there and both replies
		// write to enterMoney.
		requestData();
	}

	private void requestData() {
		type = (TradeConstants.TRADE_TYPE) getIntent().getSerializableExtra(
				"type");
		manager = new TradeManager();
		switch (type) {
		case BUY_FIRST_TIME:
			buyFirst();
			break;
		case BUY_MORE:
		case REBALANCE:
			add();
			break;
		// Any other type sends no request, so minPur stays 0 and every amount passes the check.
		default:
			break;
		}

	}

	/**
	 * Stays 0 until a limit reply arrives, so a confirm before then accepts any amount.
	 */
	protected double minPur;

	private void buyFirst() {

		manager.requestBuyLimit(modelId,
				new Response.Listener<BuyLimitResonse>() {
					@Override
					public void onResponse(BuyLimitResonse res) {
						// A first purchase uses the limit from getMinPur, whereas add() uses
						// getMinSecPur.
						minPur = res.getMinPur();
						enterMoney.setHint("建议最低申购金额"
								+ String.valueOf(minPur) + "元");

					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError arg0) {
						Toast.makeText(RealTradePlan.this, "获取申购限额失败，请稍后重试",
								Toast.LENGTH_SHORT).show();
						finish();
					}
				});

	}

	private void add() {
		// Requires a current portfolio to be set in MyPortfolioManager, since its id is read
		// directly.
		Portfolio portfolio = MyPortfolioManager.getCurrentPortfolio();

		manager.requestAddLimit(portfolio.getId(),
				new Response.Listener<BuyLimitResonse>() {
					@Override
					public void onResponse(BuyLimitResonse res) {
						minPur = res.getMinSecPur();
						enterMoney.setHint("建议最低申购金额￥"
								+ NumberUtils.formatNumber(minPur) + "元");

						advice.setText("为了达到最好的组合收益，该投资组合最低申购金额￥"
								+ NumberUtils.formatNumber(minPur)
								+ "元,请您保证卡内有足够的资金!");
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError arg0) {
						Toast.makeText(RealTradePlan.this, "获取申购限额失败，请稍后重试",
								Toast.LENGTH_SHORT).show();
						finish();
					}
				});

	}

	private void initView() {
		baseInfo = (BasicInfo) getIntent().getSerializableExtra(
				"portfolio_base");
		if (baseInfo != null) {
			// If the extra is missing, modelId stays 0 and buyFirst requests the limit for id 0.
			modelId = baseInfo.getId();// 投资组合id
		}

		TitleBar title = (TitleBar) findViewById(R.id.title_bar);
		title.setTitle("投资方案详情");
		title.setBackClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});

		findViewById(R.id.confirm).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						initPlan();
					}
				});

		enterMoney = (EditText) findViewById(R.id.enter_money);
		advice = (TextView) findViewById(R.id.trade_advice);

		dialog = new MyDialog(this, getString(R.string.later_please));
		dialog.setCancelable(false);

	}

	protected void initPlan() {
		String money = enterMoney.getText().toString().trim();
		double number = 0;
		// After toString().trim() the text is never null, so only the empty case keeps number at
		// 0; text that is not a number makes Double.valueOf throw NumberFormatException.
		if (money != null && !money.equals("")) {
			number = Double.valueOf(money);
		}

		// Empty input is not warned about and sends minPur as the capital instead. Example with
		// minPur 1000: "500" shows the dialog, "" sends 1000, and "1500" sends 1500.
		if (number < minPur && !money.isEmpty()) {
			showDialog();
		} else {
			Intent i = new Intent();
			i.setClass(this, TradeActivity.class);
			i.putExtra("portfolio_base", baseInfo);
			i.putExtra("type", type);
			i.putExtra("fundType", "FUND");

			if (money != null && !money.equals("")) {
				i.putExtra("capital", Double.valueOf(enterMoney.getText()
						.toString()));
			} else {
				i.putExtra("capital", minPur);
			}
			startActivity(i);
		}

	}

	public void showDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this,
				AlertDialog.THEME_HOLO_LIGHT);
		builder.setCancelable(true);
		builder.setTitle("提示");
		builder.setMessage("填写金额过少");
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		builder.show();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (manager != null) {
			manager.cancelAllRequests();
		}
		if (dialog != null) {
			dialog.dismiss();
		}
	}

}
