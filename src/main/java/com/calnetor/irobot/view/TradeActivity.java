/*
 * Previews and places a portfolio trade for one account type. onCreate reads the intent extras,
 * binds the views, then sends one quote request chosen by the trade type. That request is answered
 * by listener for first purchases and reallocations, and by sucListener for the checkout types.
 * Both listeners fill the shared info field and the params JSON, including its list of per-asset
 * orders, and reveal the confirm button. Confirming sends params: simulated accounts update the
 * stored current portfolio and return to the drawer, while real funds run a TradingSession of
 * purchase or redeem events that ends on TradeTerminateActivity.
 */
package com.calnetor.irobot.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.BaseActivity;
import com.calnetor.irobot.R;
import com.calnetor.irobot.bean.Portfolio;
import com.calnetor.irobot.database.data.BasicInfo;
import com.calnetor.irobot.database.data.PortfolioAsset;
import com.calnetor.irobot.database.data.PortfolioCategory;
import com.calnetor.irobot.database.data.PortfolioDetailInfo;
import com.calnetor.irobot.manager.MyPortfolioManager;
import com.calnetor.irobot.manager.TradeAccountManager;
import com.calnetor.irobot.manager.TradeManager;
import com.calnetor.irobot.trade.TradeConstants;
import com.calnetor.irobot.trade.TradingSession;
import com.calnetor.irobot.trade.bean.PurchaseParam;
import com.calnetor.irobot.trade.bean.RedeemParam;
import com.calnetor.irobot.trade.event.PurchaseEvent;
import com.calnetor.irobot.trade.event.RedeemEvent;
import com.calnetor.irobot.utils.NumberUtils;
import com.calnetor.irobot.utils.Tag;
import com.calnetor.irobot.utils.UserManager;
import com.calnetor.irobot.view.drawer.DrawerActivity;
import com.calnetor.irobot.volley.response.CheckOutResponse;
import com.calnetor.irobot.volley.response.PortfolioOrderResponse;
import com.calnetor.irobot.volley.response.StartResponse;
import com.calnetor.irobot.widgets.Card;
import com.calnetor.irobot.widgets.MyDialog;
import com.calnetor.irobot.widgets.PortfolioView;
import com.calnetor.irobot.widgets.TitleBar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("deprecation")
public class TradeActivity extends BaseActivity {
	private TitleBar title;
	private TextView name;
	private TextView time;
	private Card card;
	private PortfolioView detail;
	private Button ok;
	private MyDialog dialog;
	private BasicInfo baseInfo;
	private PortfolioDetailInfo info;
	/**
	 * Order request body built across the whole screen: accountId, type and list are put in
	 * requestData, while amount and the list items are added by whichever response listener
	 * answers.
	 */
	protected JSONObject params;
	private JSONArray list;
	private TradeManager manager;
	private TradeAccountManager tradeAccountManager;
	/**
	 * Trade type taken from the intent; it picks the title, the request sent, the side of each
	 * order item and the kind of trading events.
	 */
	private TradeConstants.TRADE_TYPE type;
	private long modelId;
	private boolean isReal;
	private long portfolioId;
	private String fundType;
	private long accountId;
	private String tradeId;
	protected String status;
	private TextView sum;
	private TextView tax;
	/**
	 * Falls back to 100000 when the intent has no capital extra; the response listeners may later
	 * replace it with the server amount.
	 */
	private double capital = 100000;
	/**
	 * Created only on the real-fund path after the start request succeeds; onResume and onDestroy
	 * drive it from then on.
	 */
	private TradingSession tradeSession;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.trade_activity);
		// The order matters: initView reads type and baseInfo set here, and requestData uses the
		// title and dialog created by initView.
		getArgument();
		initView();
		requestData();
	}

	private void getArgument() {
		baseInfo = (BasicInfo) getIntent().getSerializableExtra("portfolio_base");
		type = (TradeConstants.TRADE_TYPE) getIntent().getSerializableExtra("type");
		capital = getIntent().getDoubleExtra("capital", 100000);
		if (baseInfo != null) {
			modelId = baseInfo.getId();
		}
		fundType = getIntent().getStringExtra("fundType");
		// Only the exact string FUND selects the real trading path; every other fund type is
		// simulated.
		isReal = fundType.equals("FUND");
	}

	private void requestData() {
		manager = new TradeManager();
		params = new JSONObject();
		list = new JSONArray();
		// For every type except a first purchase, the existing portfolio id is parsed from the
		// JSON stored for this fund type.
		if (type != TradeConstants.TRADE_TYPE.BUY_FIRST_TIME) {
			Portfolio tempPortfolio = new Portfolio(fundType);
			tempPortfolio.parseFromJSONString(UserManager.getPortfolio(fundType));
			portfolioId = tempPortfolio.getId();
		}

		try {
			accountId = UserManager.getTradeAccountId(fundType);
			// A negative id counts as no trade account: a toast is shown and no request is sent,
			// so params stays without its fields.
			if (accountId < 0) {
				Toast.makeText(this, "获取AccountId 失败", Toast.LENGTH_SHORT).show();
				return;
			}
			params.put("accountId", String.valueOf(accountId));
			params.put("list", list);
			params.put("type", type.toString());
			switch (type) {
			case BUY_FIRST_TIME:
			case REALLOCATE:
				// A simulated user who already holds either simulated portfolio sees the
				// change-portfolio title; everyone else sees the purchase title.
				if (!isReal && (UserManager.getPortfolio("SIMULATED_OTC") != null ||
						UserManager.getPortfolio("SIMULATED_EXCHANGE") != null)) {
					// 重新配置
					title.setTitle("更换组合");
				} else {
					title.setTitle("申购");
				}
				if (type == TradeConstants.TRADE_TYPE.REALLOCATE) {
					params.put("portfolioId", String.valueOf(portfolioId));
				}
				// Both first purchase and reallocation ask for a fresh allocation of capital over
				// the model, which arrives in listener.
				params.put("modelId", modelId);
				manager.init(capital, modelId, listener, errorListener);
				break;
			case BUY_MORE:
				title.setTitle("追加");
				params.put("portfolioId", String.valueOf(portfolioId));
				manager.checkOutAdd(portfolioId, capital, sucListener, errorListener);
				break;
			case REBALANCE:
				title.setTitle("优化");
				params.put("portfolioId", String.valueOf(portfolioId));
				manager.checkOutRebanlce(portfolioId, sucListener, errorListener);
				break;
			case SELL_ALL:
				title.setTitle("赎回");
				params.put("portfolioId", String.valueOf(portfolioId));
				manager.checkOutAll(portfolioId, sucListener, errorListener);
				break;
			// Any other type, SELL included, returns here without sending a request or showing the
			// dialog.
			default:
				return;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Reached only after a request was sent; the matching listener or errorListener dismisses
		// it.
		dialog.show();
	}

	private void initView() {
		title = (TitleBar)findViewById(R.id.portfolio_trade_title);
		title.setBackClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();
			}
		});

		name = (TextView) findViewById(R.id.trade_name);
		time = (TextView) findViewById(R.id.update_date);
		ok = (Button) findViewById(R.id.tarde_ok);
		sum = (TextView) findViewById(R.id.trade_sum);
		// Sell screens hide the amount row because they trade shares, not money.
		if (type == TradeConstants.TRADE_TYPE.SELL
				|| type == TradeConstants.TRADE_TYPE.SELL_ALL) {
			findViewById(R.id.sum_container).setVisibility(View.GONE);
		}
		dialog = new MyDialog(TradeActivity.this, getString(R.string.later_please));
		// With cancelable off the back key cannot close the wait dialog, so the user cannot leave
		// a request half handled; the cancel listener still cancels all requests if cancel() is
		// called.
		dialog.setCancelable(false);
		dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

			@Override
			public void onCancel(DialogInterface arg0) {
				if (manager != null) {
					manager.cancelAllRequests();
				}
			}
		});
		if (baseInfo != null) {
			name.setText(baseInfo.getName());
		} else {
			name.setVisibility(View.GONE);
		}
		card = (Card) findViewById(R.id.portfolio_trade_detail);
		card.setTitle(getString(R.string.portfolio_detail));
		detail = (PortfolioView) findViewById(R.id.portfolio_trade_content);
		detail.setListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Tag tag = (Tag) v.getTag();
				Intent i = new Intent();
				i.setClass(TradeActivity.this, ETFDtailActivity.class);
				i.putExtra("tag", tag);
				startActivity(i);
			}
		});
		ok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				dialog.show();
				// Both paths send params as already filled by the response listener; the button is
				// only made visible once a response with categories has arrived.
				if (isReal) {
					startReal();
				} else {
					startSimulate();
				}
			}
		});
	}

	protected void startSimulate() {
		manager.startSimulate(params, new Response.Listener<StartResponse>() {

			@Override
			public void onResponse(StartResponse res) {
				dialog.dismiss();
				// The server returns the trade id and the portfolio id it now uses, which replace
				// the earlier values.
				tradeId = res.getTradeId();
				portfolioId = res.getPortfolioId();
				setCurrentPortfolio();
				// After a simulated sell, a non-empty current portfolio that is not of type FUND
				// is marked empty so the asset screen shows no holdings.
				if (!MyPortfolioManager.getCurrentPortfolio().isEmpty() &&
						!MyPortfolioManager.getCurrentPortfolio().getType().equals("FUND")
						&& (type == TradeConstants.TRADE_TYPE.SELL_ALL ||
						type == TradeConstants.TRADE_TYPE.SELL)) {
					MyPortfolioManager.getCurrentPortfolio().setEmpty();
				}
				Intent i = new Intent(TradeActivity.this, DrawerActivity.class);
				i.putExtra("switch_to_my_asset", true);
				// The drawer is opened as a new task with the flag asking it to switch to the
				// asset view.
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(i);
			}
		}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError arg0) {
				if (dialog.isShowing()) {
					dialog.dismiss();
				}
				Toast.makeText(TradeActivity.this, "order failed",
						Toast.LENGTH_SHORT).show();
			}
		});
	}

	protected void startReal() {
		manager.start(params, new Response.Listener<StartResponse>() {

			@Override
			public void onResponse(StartResponse res) {
				dialog.dismiss();
				tradeId = res.getTradeId();
				portfolioId = res.getPortfolioId();
				// Uses info from the earlier quote response to build the trading events.
				excuteSeltadex();
			}
		}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError arg0) {
				if (dialog.isShowing()) {
					dialog.dismiss();
				}
				Toast.makeText(TradeActivity.this, "order failed",
						Toast.LENGTH_SHORT).show();
			}
		});
	}

	private void setCurrentPortfolio() {
		// The stored portfolio is always filed as SIMULATED_OTC, with the account id of that type,
		// whatever fundType this screen was opened with.
		Portfolio portfolio = new Portfolio("SIMULATED_OTC");
		portfolio.setId(portfolioId);
		portfolio.setAccountId(UserManager.getTradeAccountId("SIMULATED_OTC"));
		MyPortfolioManager.setCurrentPortfolio(portfolio);
		UserManager.putPortfolio(portfolio);
	}

	private void verifyResule() {
		// Passes the trade id returned by the start request so the result screen can look up the
		// finished trade.
		Intent i = new Intent(this, TradeTerminateActivity.class);
		i.putExtra("tradeCode", tradeId);
		startActivity(i);
	}

	@Override
	public boolean containsFragment() {

		return false;
	}

	@Override
	public String getPageName() {

		return "申购 更换组合";
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The dialog is dismissed and released, then pending requests are cancelled and an open
		// trading session is closed, so no callback keeps working on the destroyed screen.
		if (dialog != null) {
			dialog.dismiss();
			dialog = null;
		}
		if (manager != null) {
			manager.cancelAllRequests();
		}
		if(tradeAccountManager != null) tradeAccountManager.cancelRequest();
		if (tradeSession != null) {
			tradeSession.close();
		}
	}

	/**
	 * Answers the init request. The server amount replaces capital, and every asset of every
	 * category becomes a BUY item whose amount is its market value; for example two categories
	 * holding two assets and one asset add three items to list.
	 */
	private Response.Listener<PortfolioOrderResponse> listener = new Response.Listener<PortfolioOrderResponse>() {

		@Override
		public void onResponse(PortfolioOrderResponse res) {
			if (dialog.isShowing()) {
				dialog.dismiss();
			}
			info = res.getInfo();
			if (info.getCategories().size()>0) {
				ok.setVisibility(View.VISIBLE);
				capital = info.getAmount();
				sum.setText("￥" + NumberUtils.formatNumber(capital));
				detail.showData(res.getInfo(), false, capital, false);
				try {
					params.put("amount", res.getInfo().getAmount());
					for (PortfolioCategory category : res.getInfo().getCategories()) {
						for (PortfolioAsset asset : category.getAssetAllocations()) {
							JSONObject item = new JSONObject();
							item.put("ticker", asset.getTicker());
							item.put("amount", asset.getMarketValue());
							item.put("side", "BUY");
							list.put(item);
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else {
				// A reply with no categories keeps the confirm button unchanged and shows the
				// empty view.
				detail.showEmpty(null);
			}
		}
	};

	private Response.ErrorListener errorListener = new Response.ErrorListener() {

		@Override
		public void onErrorResponse(VolleyError arg0) {
			if (dialog.isShowing()) {
				dialog.dismiss();
			}
			detail.showEmpty(null);
			Toast.makeText(TradeActivity.this, "order failed",
					Toast.LENGTH_SHORT).show();
		}
	};

	/**
	 * Answers the checkout requests for adding money, rebalancing and selling all.
	 */
	private Response.Listener<CheckOutResponse> sucListener = new Response.Listener<CheckOutResponse>() {


		@Override
		public void onResponse(CheckOutResponse res) {
			if (dialog.isShowing()) {
				dialog.dismiss();
			}
			status = res.getStatus();
			// A trade still running or no holdings disables confirming, so no order can be sent
			// from this screen.
			if (status.equals("TRADE_IN_PROGRESS") ||
					status.equals("NO_HOLDING")) {
				ok.setEnabled(false);
				detail.showEmpty("有未完成交易，不能执行赎回操作");
				Toast.makeText(TradeActivity.this, "有未完成交易，不能执行赎回操作",
						Toast.LENGTH_SHORT).show();
			} else {
				info = res.getInfo();
				if (info.getCategories().size()>0) {
					ok.setVisibility(View.VISIBLE);
					// A zero or negative server amount keeps the current capital; for example
					// amount 0 with capital 50000 still shows 50000.
					capital = info.getAmount() > 0 ? info.getAmount() : capital;
					sum.setText("￥" + NumberUtils.formatNumber(capital));
					if (type == TradeConstants.TRADE_TYPE.SELL
							|| type == TradeConstants.TRADE_TYPE.SELL_ALL) {
						card.setTitle("赎回份额详情");
						TextView subTitle = new TextView(TradeActivity.this);
						subTitle.setText("份额");
						card.setSubTitle(subTitle);
					}
					detail.showData(res.getInfo(), false, capital, false);
					try {
						// Only an added purchase puts a top-level amount here; the other checkout
						// types send per-item values only.
						if (type == TradeConstants.TRADE_TYPE.BUY_MORE) {
							params.put("amount", capital);
						}
						for (PortfolioCategory category : res.getInfo().getCategories()) {
							for (PortfolioAsset asset : category.getAssetAllocations()) {
								JSONObject item = new JSONObject();
								item.put("ticker", asset.getTicker());
								// Buy-side items carry a money amount from the market value,
								// sell-side items carry a share count, and any other type adds an
								// item holding only the ticker.
								switch (type) {
								case BUY_FIRST_TIME:
								case BUY_MORE:
								case REBALANCE:
									item.put("side", "BUY");
									item.put("amount", asset.getMarketValue());
									break;
								case SELL:
								case SELL_ALL:
									item.put("side", "SELL");
									item.put("share", asset.getShare());
									break;
								default:
									break;
								}
								list.put(item);
							}
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				} else {
					detail.showEmpty(null);
				}
			}

		}
	};

	private void excuteSeltadex() {
	    // The session is created before the type switch so that prepareRedeem and setRedeemParams
	    // can add events to it.
	    tradeSession = new TradingSession(this, portfolioId, tradeId);
	  //设置交易过程通知的监听
	    tradeSession.setTradingResultReportListener(new TradingSession.TradingResultReportListener() {

			@Override
			public void onTradingResultReportFinished() {
				verifyResule();
			}
		});
	    //定义交易事件
	    switch (type) {
	    case BUY_FIRST_TIME:
	    case REALLOCATE:
	    case BUY_MORE:
	    case REBALANCE:
	    	// Each asset becomes one purchase event with action P, its ticker, its name and its
	    	// market value as the amount.
	    	for (int i = 0; i < info.getCategories().size(); i++) {
				for (int j = 0; j < info.getCategories().get(i).getAssetAllocations().size(); j++) {
					PortfolioAsset asset = info.getCategories().get(i).getAssetAllocations().get(j);
					PurchaseParam param = new PurchaseParam();
					param.setAction("P");
					param.setCode(asset.getTicker());
					param.setName(asset.getName());
					param.setAmount(asset.getMarketValue());
					PurchaseEvent event = new PurchaseEvent(param);
					tradeSession.addEvent(event);
				}
			}
	    	break;
	    case SELL:
	    case SELL_ALL:
	    	prepareRedeem();
	    	// Returns without starting here, because prepareRedeem starts the session itself once
	    	// a trade account is known, which may be later.
	    	return;
		default:
			break;
	    }
	    tradeSession.start();
	}

	private void prepareRedeem() {
		tradeAccountManager = new TradeAccountManager();
		// A non-null return is used at once; null means the account will come through the
		// callback, which fills the events and starts the session.
		String tradeAccunt = tradeAccountManager.getTradeAccount(new TradeAccountManager.GetTradeAccountLitener() {

			@Override
			public void onSucess(String account) {
				dialog.dismiss();
				setRedeemParams(account);
				tradeSession.start();
			}

			@Override
			public void onError() {
				dialog.dismiss();
				Toast.makeText(TradeActivity.this, "获取tradeAccount失败", Toast.LENGTH_SHORT).show();
			}
		});
		if (tradeAccunt != null) {
			setRedeemParams(tradeAccunt);
			tradeSession.start();
		} else {
			// Shows the wait dialog while the account is fetched; both callbacks dismiss it.
			dialog.show();
		}
	}

	public void setRedeemParams(String tradeAccount) {
		// A null account only raises a toast; the events are still built.
		if (tradeAccount == null) {
			Toast.makeText(this, "trade account is null", Toast.LENGTH_SHORT).show();
		}
		for (int i = 0; i < info.getCategories().size(); i++) {
			for (int j = 0; j < info.getCategories().get(i).getAssetAllocations().size(); j++) {
				PortfolioAsset asset = info.getCategories().get(i).getAssetAllocations().get(j);
				RedeemParam param = new RedeemParam();
				param.setCode(asset.getTicker());
				param.setName(asset.getName());
				// The trade account on each event comes from UserManager, not from the argument,
				// and each asset redeems its whole share count.
				param.setTradeAccount(UserManager.getSeltadexTradeAccount());
				param.setShare(asset.getShare());
				RedeemEvent event = new RedeemEvent(param);
				tradeSession.addEvent(event);
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Each time the screen returns to the front, an unfinished session is moved on to its next
		// step.
		if (tradeSession != null && !tradeSession.isFinished()) {
			tradeSession.next();
		}
	}

}
