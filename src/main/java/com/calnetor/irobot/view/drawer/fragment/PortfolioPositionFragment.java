/*
 * Shows either a portfolio's live holdings or a read-only allocation preview, chosen by whether
 * the arguments carry a positive "portfolioId". In holdings mode, initView fills the header from
 * MyPortfolioManager's current portfolio, and initTitle sets isEmptyHolding. onActivityCreated
 * then asks mManager for history or current positions. The shared success listener writes the
 * returned amount and return back into the current portfolio, saves it through UserManager and
 * refreshes the views. onCreateView must run before onActivityCreated, because the request needs
 * dialog, mManager and isEmptyHolding to be set already.
 */
package com.calnetor.irobot.view.drawer.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.BaseFragment;
import com.calnetor.irobot.DialogFactory;
import com.calnetor.irobot.R;
import com.calnetor.irobot.bean.Portfolio;
import com.calnetor.irobot.database.data.PortfolioDetailInfo;
import com.calnetor.irobot.manager.MyPortfolioManager;
import com.calnetor.irobot.trade.TradeConstants;
import com.calnetor.irobot.trade.TradingHelper;
import com.calnetor.irobot.utils.DYLog;
import com.calnetor.irobot.utils.NumberUtils;
import com.calnetor.irobot.utils.Tag;
import com.calnetor.irobot.utils.UserManager;
import com.calnetor.irobot.view.ETFDtailActivity;
import com.calnetor.irobot.view.InprogressTradeListActivity;
import com.calnetor.irobot.view.MyPortfolioActivity;
import com.calnetor.irobot.view.RealTradePlan;
import com.calnetor.irobot.view.TradeActivity;
import com.calnetor.irobot.view.drawer.DrawerActivity;
import com.calnetor.irobot.view.myasset.TradeHistoryActivity;
import com.calnetor.irobot.volley.response.PortfolioPostionResponse;
import com.calnetor.irobot.volley.response.RoboError;
import com.calnetor.irobot.widgets.Card;
import com.calnetor.irobot.widgets.MyDialog;
import com.calnetor.irobot.widgets.PortfolioView;
import com.calnetor.irobot.widgets.TitleBar;

/**
 * Both fetch paths report to the same listener pair. A token-expiry error re-authenticates and
 * then repeats whichever fetch isEmptyHolding selects.
 */
public class PortfolioPositionFragment extends BaseFragment {
	private PortfolioView detail;
	private TitleBar title;
	private MyPortfolioManager mManager;
	private long portfolioId;
	private MyDialog dialog;
	private Portfolio portfolio;
	private TextView modelNameView;
	private TextView totalAmountView;
	private TextView totalIncomeView;
	private Button emptyAbstractButton;
	private Button addButton;
	private Button redeemButton;
	/**
	 * Set only by initTitle, and only for a non-empty "FUND" portfolio whose status matches
	 * EMPTY_HOLDING. It then picks the history request, the title's drawer-opening left button and
	 * the single "create new" button.
	 */
	private boolean isEmptyHolding;

	@Override
	public String getPageName() {
		return "资产配置";
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.portfolio_position, container, false);
		initView(view);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// A missing id is read as -1, so preview mode makes no request. The fields used by the
		// request methods are only set up in holdings mode.
		if (portfolioId > 0) {
			if (isEmptyHolding) {
				requestHisHolding();
			} else {
				requestPosistionData();
			}
		}
	}

	private void initView(View v) {
		dialog = new MyDialog(getActivity(), getString(R.string.loading));
		detail = (PortfolioView) v.findViewById(R.id.portfolio_trade_content);
		detail.setListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				Tag tag = (Tag) view.getTag();
				Intent intent = new Intent(getActivity(), ETFDtailActivity.class);
				intent.putExtra("tag", tag);
				startActivity(intent);
			}
		});
		title = (TitleBar) v.findViewById(R.id.title_bar);
		// getArguments() must not be null here; a missing key gives -1, which falls into the
		// preview branch.
		portfolioId = getArguments().getLong("portfolioId", -1);
		if (portfolioId > 0) {
			initPositionView(v);
		} else {
			v.findViewById(R.id.positon_container).setVisibility(View.GONE);
			v.findViewById(R.id.button_container).setVisibility(View.GONE);
			title.setTitle("资产配置");
			title.setBackClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					getActivity().finish();
				}
			});
			// Preview mode shows a serializable PortfolioDetailInfo passed in the arguments.
			// Without one it shows the empty state.
			PortfolioDetailInfo info = (PortfolioDetailInfo) getArguments().getSerializable("info");
			if (info != null) {
				detail.showData(info, false, 0, true);
			} else {
				detail.showEmpty(null);
			}
		}
		Card card = (Card) v.findViewById(R.id.portfolio_trade_detail);
		card.setTitle(getString(R.string.portfolio_detail));
	}

	private void initPositionView(View v) {
		// Assumes the manager already holds a current portfolio; its fields fill the header until
		// the network response replaces them.
		portfolio = MyPortfolioManager.getCurrentPortfolio();
		v.findViewById(R.id.positon_container).setVisibility(View.VISIBLE);
		v.findViewById(R.id.button_container).setVisibility(View.VISIBLE);
		mManager = new MyPortfolioManager(portfolioId);
		// Must run before the isEmptyHolding checks below and in setButtons, because initTitle is
		// what sets that flag.
		initTitle(v);
		modelNameView = (TextView) v.findViewById(R.id.model_name);
		TextView history = (TextView) v.findViewById(R.id.trade_history);
		if (isEmptyHolding) {
			Drawable drawable = getResources().getDrawable(R.drawable.an_complete2);
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
			history.setCompoundDrawables(null, null, drawable, null);
		} else {
			history.setPadding(0, 0, 18, 0);
		}
		history.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getActivity(), TradeHistoryActivity.class);
				intent.putExtra("portfolioId", portfolioId);
				startActivity(intent);
			}
		});
		totalAmountView = (TextView) v.findViewById(R.id.total_amount);
		totalIncomeView = (TextView) v.findViewById(R.id.total_income);
		emptyAbstractButton = (Button) v.findViewById(R.id.empty_abstract_button);
		addButton = (Button) v.findViewById(R.id.add);
		redeemButton = (Button) v.findViewById(R.id.redeem);
		modelNameView.setText(portfolio.getModelName());
		totalAmountView.setText(NumberUtils.formatNumber(portfolio.getMarketValue()));
		totalIncomeView.setText(NumberUtils.formatNumber(portfolio.getCumuReturnValue()));
		setButtons(v);
	}

	private void setButtons(View v) {
		// Two cases collapse the add/redeem pair into one button: an empty holding, or a non-empty
		// "SIMULATED_OTC" portfolio. isEmptyHolding needs type "FUND", so the two inner branches
		// never both apply.
		if (isEmptyHolding || (!portfolio.isEmpty() && portfolio.getType().equals("SIMULATED_OTC"))) {
			emptyAbstractButton.setVisibility(View.VISIBLE);
			v.findViewById(R.id.button_container).setVisibility(View.GONE);
			if (!portfolio.isEmpty() && portfolio.getType().equals("SIMULATED_OTC")) {
				v.findViewById(R.id.trade_history).setVisibility(View.GONE);
				emptyAbstractButton.setText(getString(R.string.change_new));
			}
			if (isEmptyHolding) {
				emptyAbstractButton.setText(getString(R.string.create_new));
			}
		} else {
			emptyAbstractButton.setVisibility(View.GONE);
			v.findViewById(R.id.button_container).setVisibility(View.VISIBLE);
		}
		emptyAbstractButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// An empty holding switches the drawer activity to fragment index 3. Otherwise the
				// button opens MyPortfolioActivity.
				if (isEmptyHolding) {
					DrawerActivity activity = (DrawerActivity) getActivity();
					activity.switchFragment(3);
				} else {
					Intent intent = new Intent(getActivity(), MyPortfolioActivity.class);
					startActivity(intent);
				}
			}
		});
		addButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				addInvest();
			}
		});
		redeemButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				redeemInvest();
			}
		});
	}

	private void initTitle(View v) {
		if (!portfolio.isEmpty()) {
			// The null check on status comes first, so equals is never called on a missing status.
			if (portfolio.getType().equals("FUND") && portfolio.getStatus() != null && portfolio.getStatus().equals(TradeConstants.PORTFOLIO_STATUS.EMPTY_HOLDING.toString())) {
				isEmptyHolding = true;
			}
			title.setTitle("组合持仓");
			if (isEmptyHolding) {
				title.setLeftLable(R.drawable.open_left_fragment);
				title.setBackClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						DrawerActivity activity = (DrawerActivity) getActivity();
						activity.openDrawer();
					}
				});
			} else {
				title.setBackClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						getActivity().finish();
					}
				});
			}

		}
	}

	protected void requestHisHolding() {
		dialog.show();
		mManager.requestHistoryPosition(sucLintener, errorListener);
	}

	private void requestPosistionData() {
		dialog.show();
		mManager.requestPortfolioPosition(sucLintener, errorListener);
	}

	/**
	 * The current portfolio is read again from the manager rather than the field. Updated values
	 * are persisted through UserManager before the views are redrawn.
	 */
	private Response.Listener<PortfolioPostionResponse> sucLintener = new Response.Listener<PortfolioPostionResponse>() {
		@Override
		public void onResponse(PortfolioPostionResponse res) {
			dialog.dismiss();
			Portfolio portfolio = MyPortfolioManager.getCurrentPortfolio();
			portfolio.setMarketValue(res.getInfo().getAmount());
			portfolio.setCumuReturnValue(res.getInfo().getReturn());
			UserManager.putPortfolio(portfolio);
			modelNameView.setText(res.getInfo().getModelName());
			totalAmountView.setText(NumberUtils.formatNumber(res.getInfo().getAmount()));
			totalIncomeView.setText(NumberUtils.formatNumber(res.getInfo().getReturn()));
			detail.showData(res.getInfo(), false, res.getInfo().getAmount(), false, true);
		}
	};

	private Response.ErrorListener errorListener = new Response.ErrorListener() {
		@Override
		public void onErrorResponse(VolleyError error) {
			dialog.dismiss();
			// 510: trading token expired, re-authenticate and retry
			if (error instanceof RoboError && ((RoboError) error).getErrorCode() == 510) {
				AlertDialog alertDialog = DialogFactory.createSeltadexTokenExprieDialog(getActivity(), new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface d, int which) {
						// onFinish repeats the original fetch, chosen again from isEmptyHolding.
						// onError only closes the loading dialog and shows the failure toast.
						TradingHelper.getInstance().authentication(getActivity(), new TradingHelper.AuthenticationReportListener() {

							@Override
							public void onStart() {
								dialog.show();
							}

							@Override
							public void onFinish() {
								if (isEmptyHolding) {
									requestHisHolding();
								} else {
									requestPosistionData();
								}

							}

							@Override
							public void onError() {
								dialog.dismiss();
								Toast.makeText(getActivity(), "获取持仓数据失败", Toast.LENGTH_SHORT).show();
							}
						});
						// Closes the expiry prompt right after starting authentication; the
						// loading dialog is driven by the listener callbacks instead.
						d.dismiss();
					}
				});
				alertDialog.show();
			} else {
				DYLog.d(error.getMessage());
				Toast.makeText(getActivity(), "获取持仓数据失败", Toast.LENGTH_SHORT).show();
			}
		}
	};

	private void addInvest() {
		// A "result" argument means a trade is still in progress. Adding is then blocked, and that
		// string is forwarded to the in-progress list.
		if (getArguments().containsKey("result")) {
			showInprogressDialog(getArguments().getString("result"));
		} else {
			Intent intent = new Intent(getActivity(), RealTradePlan.class);
			intent.putExtra("type", TradeConstants.TRADE_TYPE.BUY_MORE);
			startActivity(intent);
		}
	}

	private void redeemInvest() {
		// Uses the same in-progress guard as addInvest; otherwise it opens TradeActivity for a
		// full sell of a "FUND" portfolio.
		if (getArguments().containsKey("result")) {
			showInprogressDialog(getArguments().getString("result"));
		} else {
			Intent intent = new Intent(getActivity(), TradeActivity.class);
			intent.putExtra("fundType", "FUND");
			intent.putExtra("type", TradeConstants.TRADE_TYPE.SELL_ALL);
			startActivity(intent);
		}
	}

	private void showInprogressDialog(final String result) {
		android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity(), 3);
		builder.setCancelable(true);
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		builder.setTitle("提示");
		builder.setMessage("你当前有未完成的交易,不能执行该操作");
		builder.setPositiveButton("去看看", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				Intent i = new Intent();
				i.setClass(getActivity(), InprogressTradeListActivity.class);
				// The in-progress list receives the raw result string under the "response" key.
				i.putExtra("response", result);
				startActivity(i);
			}
		});
		builder.show();
	}
}
