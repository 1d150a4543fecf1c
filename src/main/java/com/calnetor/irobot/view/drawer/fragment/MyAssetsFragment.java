/*
 * Shows the current portfolio as an assets page: total value and returns, a total-asset trend line
 * chart, one performance row per asset class, a text report and, for fund portfolios, a banner for
 * in-progress trades. A pull on the scroll view ends in onRefresh and loadData, which first asks
 * MyPortfolioManager for the portfolio id and only then, in getMyPortfolioInfo, fires the summary,
 * trend and report requests, plus one trend request per asset class the summary lists. Each
 * counted callback goes through refreshFinshed, and the pull spinner stops once mRefreshedCount
 * reaches mTotalRequestCount. Clicks open detail screens that carry mPortfolioId. A broadcast
 * receiver, registered in onCreateView and removed in onDestroy, records read message ids.
 */
package com.calnetor.irobot.view.drawer.fragment;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.BaseFragment;
import com.calnetor.irobot.DialogFactory;
import com.calnetor.irobot.R;
import com.calnetor.irobot.baidu.CalnetorReceiver;
import com.calnetor.irobot.bean.AssetClass;
import com.calnetor.irobot.bean.Portfolio;
import com.calnetor.irobot.chart.DYBarChart;
import com.calnetor.irobot.chart.DYValueFormater;
import com.calnetor.irobot.manager.ChartManager;
import com.calnetor.irobot.manager.MyPortfolioManager;
import com.calnetor.irobot.trade.TradingHelper;
import com.calnetor.irobot.utils.DYLog;
import com.calnetor.irobot.utils.NumberUtils;
import com.calnetor.irobot.utils.UserManager;
import com.calnetor.irobot.utils.Utils;
import com.calnetor.irobot.view.AssetTrendDetailActivity;
import com.calnetor.irobot.view.InprogressTradeListActivity;
import com.calnetor.irobot.view.MyPortfolioActivity;
import com.calnetor.irobot.view.PortfolioAnalysisActivity;
import com.calnetor.irobot.view.drawer.DrawerActivity;
import com.calnetor.irobot.view.myasset.AssetReportActivity;
import com.calnetor.irobot.view.myasset.PortfolioPositionActivity;
import com.calnetor.irobot.volley.BaseRequest;
import com.calnetor.irobot.volley.response.InprogressTradeListResponse;
import com.calnetor.irobot.volley.response.PortfolioReportResponse;
import com.calnetor.irobot.volley.response.PortfolioResponse;
import com.calnetor.irobot.volley.response.PortfolioSummaryResponse;
import com.calnetor.irobot.volley.response.PortfolioValueTrendResponse;
import com.calnetor.irobot.volley.response.RoboError;
import com.calnetor.irobot.volley.response.ValueTrendResponse;
import com.calnetor.irobot.widgets.AssetPerformanceRow;
import com.calnetor.irobot.widgets.AutofitHelper;
import com.calnetor.irobot.widgets.AutofitTextView;
import com.calnetor.irobot.widgets.Card;
import com.calnetor.irobot.widgets.PullToRefreshScrollView;
import com.calnetor.irobot.widgets.TitleBar;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.YLabels;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the click handler for the holding and report entries, the in-progress banner and the
 * popup menu items, and as the pull listener of the scroll view.
 */
public class MyAssetsFragment extends BaseFragment implements View.OnClickListener,
		PullToRefreshScrollView.PullListener {
	// 预期请求数 ，即调用馈送的网络请求个数 
	private static final int REQUEST_COUNT = 3;
	private LineChart mTotalAssetsTrendChart;
	private DYBarChart mBarChart;
	private TextView mTotalAssetsValue;
	private AutofitTextView mTotalReturn;
	private AutofitTextView mDailyReturnValue;
	private TextView mDate;
	private TextView mReportDate;
	/**
	 * Stays -1 until the portfolio request answers; a negative id ends the load early and is still
	 * passed to detail screens as it stands.
	 */
	private long mPortfolioId = -1;
	private PullToRefreshScrollView mScrollView;
	private ViewGroup mAssetPerformanceList;
	/**
	 * Kept in step with the children of mAssetPerformanceList from index 1 on, so index i here is
	 * the row for asset class i of the last summary.
	 */
	private List<AssetPerformanceRow> mAssetPerformanceViewList = new ArrayList<AssetPerformanceRow>();
	private TextView mReport;
	private ImageView mNoTotalReturnImage;
	private ImageView mNoAssetReturnImage;
	private View mInprogressToast;
	private Intent mIntent;
	/**
	 * -1 means no load has started yet, and every callback skips counting in that case; loadData
	 * sets it to 0 and it never returns to -1.
	 */
	private int mRefreshedCount = -1;
	private MyPortfolioManager mManager;
	/**
	 * True on the first load or when the portfolio type changed since the last load; it chooses
	 * between rebuilding the rows and reusing them.
	 */
	private boolean mSwitchPortfolio;
	private String mCurrentPortfolioType;
	private TextView mReturnRate;
	private TextView mInprogerssText;
	/**
	 * Target for mRefreshedCount: 1 while only the portfolio request is out, then REQUEST_COUNT,
	 * then raised by the asset class count when the summary arrives.
	 */
	private int mTotalRequestCount;
	private InprogressTradeListResponse mInprogressTradeListResponse;
	private List<String> mReadMessageIds = new ArrayList<String>();
	private BaseRequest<?> mNewsUpdateRequest;
	/**
	 * Shared by the summary, report and per-class trend requests, so each of their failures still
	 * counts toward stopping the spinner and shows a toast.
	 */
	private Response.ErrorListener mErrorListener = new Response.ErrorListener() {

		@Override
		public void onErrorResponse(VolleyError error) {
			DYLog.e("test", "onErrorResponse");

			if (mRefreshedCount != -1) {
				refreshFinshed();
			}
			// Used only when the Volley error carries no message of its own.
			String msg = "获取数据失败";
			if (error.getMessage() != null) {
				msg = error.getMessage();
			}
			Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
		}
	};

	/**
	 * Total value from the latest summary; the analysis screen gets it as the original amount, and
	 * it is 0 before any summary arrives.
	 */
	private double totalValue;

	/**
	 * On a read-message broadcast it stores the prompt id once, skipping duplicates; on a push
	 * notification shown it cancels mNewsUpdateRequest if one is held.
	 */
	private BroadcastReceiver mReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if ("com.calnetor.irobot.action.message.read".equals(action)) {
				Bundle bundle = intent.getExtras();
				String msgId = bundle.getString("promptId");
				if (!mReadMessageIds.contains(msgId)) {
					mReadMessageIds.add(msgId);
				}
			} else if ("com.baidu.android.pushservice.action.notification.SHOW"
					.equals(action)) {
				if(mNewsUpdateRequest != null){
					mNewsUpdateRequest.cancel();
				}
				
			}
		}

	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.my_assets, container, false);

		// Views must exist first, because refresh does nothing while mScrollView is null.
		initView(view);

		// The manager is created before refresh so that loadData finds it when the pull starts.
		mManager = new MyPortfolioManager();

		refresh();

		IntentFilter intentFilter = new IntentFilter();
		intentFilter
				.addAction("com.baidu.android.pushservice.action.notification.SHOW");
		intentFilter.addAction("com.calnetor.irobot.action.message.read");
		// Registered on the host activity, so onDestroy must unregister from that same activity.
		getActivity().registerReceiver(mReceiver, intentFilter);
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		CalnetorReceiver.cancelNotifications();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancels outstanding manager requests before the receiver is removed.
		if (mManager != null) {
			mManager.cancelAllRequests();
		}
		getActivity().unregisterReceiver(mReceiver);
	}

	private void initView(View v) {
		TitleBar titleBar = (TitleBar) v.findViewById(R.id.title_bar);
		titleBar.setTitle(getString(R.string.my_assets));
		titleBar.setLeftLable(R.drawable.open_left_fragment);
		titleBar.setBackClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				((DrawerActivity) getActivity()).openDrawer();
			}
		});

		v.findViewById(R.id.portfolio_holding).setOnClickListener(this);
		v.findViewById(R.id.portfolio_report).setOnClickListener(this);

		mScrollView = (PullToRefreshScrollView) v
				.findViewById(R.id.scroll_view);
		mScrollView.setPullListener(this);
		// Only pull-down refresh is used, which is why onLoadMore is empty.
		mScrollView.setPullLoadEnable(false);

		// The content layout is inflated on its own and handed to the pull-to-refresh view at the
		// end of this method.
		View content = LayoutInflater.from(getActivity()).inflate(
				R.layout.my_assets_content, null);

		mTotalAssetsValue = (TextView) content
				.findViewById(R.id.total_assets_value);

		mTotalReturn = (AutofitTextView) content
				.findViewById(R.id.total_return_value);
		mReturnRate = (TextView) content.findViewById(R.id.return_rate);
		mDailyReturnValue = (AutofitTextView) content
				.findViewById(R.id.daily_return_value);

		// 两个收益数值保持相同字号
		mTotalReturn.getAutofitHelper().addOnTextSizeChangeListener(
				new AutofitHelper.OnTextSizeChangeListener() {

					@Override
					public void onTextSizeChange(float textSize,
							float oldTextSize) {
						// The size is reported in pixels, so it is applied with the pixel unit; a
						// sp unit would scale it a second time.
						mDailyReturnValue.setTextSize(TypedValue.COMPLEX_UNIT_PX,
								textSize);
					}

				});

		mDailyReturnValue.getAutofitHelper().addOnTextSizeChangeListener(
				new AutofitHelper.OnTextSizeChangeListener() {

					@Override
					public void onTextSizeChange(float textSize,
							float oldTextSize) {
						mTotalReturn.setTextSize(TypedValue.COMPLEX_UNIT_PX,
								textSize);
					}

				});
		mDate = (TextView) content.findViewById(R.id.return_date);
		mReport = (TextView) content.findViewById(R.id.asset_allocation_report_text);
		mReportDate = (TextView) content.findViewById(R.id.report_date);

		Card totalAssetsTrendCard = (Card) content
				.findViewById(R.id.total_assets_trend_card);
		totalAssetsTrendCard.setTitle(getString(R.string.total_assets_trend));
		initTotalAssetsTrendChart(content);
		mAssetPerformanceList = (ViewGroup) content
				.findViewById(R.id.asset_performance_list);
		mNoTotalReturnImage = (ImageView) content
				.findViewById(R.id.no_total_return);
		mNoAssetReturnImage = (ImageView) content
				.findViewById(R.id.no_asset_return);
		mInprogressToast = content.findViewById(R.id.inprogress_toast);
		mInprogressToast.setOnClickListener(this);
		mInprogerssText = (TextView) content.findViewById(R.id.inprogress_text);
		mScrollView.setView(content);
	}

	/**
	 * Sets up the line chart with the shared base settings, a DYValueFormater y axis with four
	 * dark gray labels, and a tap handler that opens the trend detail screen.
	 */
	private void initTotalAssetsTrendChart(View content) {
		mTotalAssetsTrendChart = (LineChart) content
				.findViewById(R.id.total_assets_trend_chart);
		ChartManager.setBaseLineParams(mTotalAssetsTrendChart, getActivity());

		mTotalAssetsTrendChart.setHighlightEnabled(false);
		mTotalAssetsTrendChart.setMarkerView(null);

		YLabels y = mTotalAssetsTrendChart.getYLabels();
		y.setFormatter(new DYValueFormater());
		y.setTextColor(Color.DKGRAY);
		y.setLabelCount(4);

		mTotalAssetsTrendChart
				.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {

					// Both selecting a value and selecting nothing open the same detail screen
					// with mPortfolioId, so a tap anywhere on the chart leads there.
					@Override
					public void onValueSelected(Entry e, int dataSetIndex) {
						Intent intent = new Intent(getActivity(),
								AssetTrendDetailActivity.class);
						intent.putExtra("id", mPortfolioId);
						startActivity(intent);
					}

					@Override
					public void onNothingSelected() {
						Intent intent = new Intent(getActivity(),
								AssetTrendDetailActivity.class);
						intent.putExtra("id", mPortfolioId);
						startActivity(intent);
					}
				});
	}

	/**
	 * Starts one refresh cycle: it resets the counters, rebuilds the UI if the portfolio type
	 * changed, and requests the portfolio id; the rest of the requests wait for that answer.
	 */
	private void loadData() {
		Portfolio portfolio = MyPortfolioManager.getCurrentPortfolio();

		// Only the portfolio request is counted at this point; getMyPortfolioInfo raises the
		// target once the id is known.
		mRefreshedCount = 0;
		mTotalRequestCount = 1;
		// A null mCurrentPortfolioType (first load) counts as a switch, for example, and so does a
		// change from one type to another.
		if (mCurrentPortfolioType != null
				&& mCurrentPortfolioType.equals(portfolio.getType())) {
			mSwitchPortfolio = false;
		} else {
			mSwitchPortfolio = true;
		}
		mCurrentPortfolioType = portfolio.getType();

		if (mSwitchPortfolio) {
			resetUI();
		}

		long accountId = portfolio.getAccountId();
		// An account id of 0 is looked up by portfolio type and cached back on the shared
		// portfolio, so later loads skip the lookup.
		if (accountId == 0) {
			accountId = UserManager.getTradeAccountId(portfolio.getType());
			portfolio.setAccountId(accountId);
		}

		mManager.requestPortfolio(accountId,
				new Response.Listener<PortfolioResponse>() {

					@Override
					public void onResponse(PortfolioResponse response) {
						mPortfolioId = response.getPortfolioId();
						// With no valid portfolio, this answer is counted and no further requests
						// are sent; count and target are then both 1, so the spinner stops.
						if (mPortfolioId < 0) {
							refreshFinshed();
							return;
						}
						Portfolio portfolio = MyPortfolioManager
								.getCurrentPortfolio();
						getMyPortfolioInfo(portfolio);

					}

				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						DYLog.e("test", "我的资产请求失败");
						// The fragment may be detached by the time the error arrives, and
						// getString and the toast need an attached activity.
						if (getActivity() != null) {
							mTotalAssetsTrendChart
							.setNoDataText(getString(R.string.load_failed));
							mTotalAssetsTrendChart.invalidate();
							if (mRefreshedCount != -1) {
								refreshFinshed();
							}

							if (error instanceof RoboError) {
								// Error code 510 shows a dialog instead of the toast; confirming
								// runs trading authentication, whose onFinish starts a new
								// refresh, and the return skips the generic toast.
								if (((RoboError) error).getErrorCode() == 510) {
									AlertDialog dialog = DialogFactory
											.createSeltadexTokenExprieDialog(
													getActivity(),
													new DialogInterface.OnClickListener() {

														@Override
														public void onClick(
																DialogInterface dialog,
																int which) {
															TradingHelper
																	.getInstance()
																	.authentication(
																			getActivity(),
																			new TradingHelper.AuthenticationReportListener() {
																				@Override
																				public void onStart() {
																				}

																				@Override
																				public void onFinish() {
																					refresh();
																				}

																				@Override
																				public void onError() {
																				}

																			});
															dialog.dismiss();
														}
													});
									dialog.show();
									return;
								}
							}

							String msg = "获取数据失败";
							if (error.getMessage() != null) {
								msg = error.getMessage();
							}
							Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
						}

					}
				});
	}

	/**
	 * Clears the figures, chart and report so that data from the previous portfolio type is never
	 * shown beside the new one.
	 */
	private void resetUI() {
		mTotalAssetsValue.setText("");
		mTotalReturn.setText("");
		mReturnRate.setText(getString(R.string.return_rate));
		mDailyReturnValue.setText("");
		mDate.setText("");
		mAssetPerformanceViewList.clear();
		// Keeps the first child of the list and removes only the rows added after it.
		mAssetPerformanceList.removeViews(1, mAssetPerformanceList
				.getChildCount() - 1);

		mTotalAssetsTrendChart.clear();

		mReport.setText("");
	}

	/**
	 * Called once the portfolio id is known; it sends the summary, value trend and report
	 * requests, and the in-progress trade request only for fund portfolios.
	 */
	private void getMyPortfolioInfo(Portfolio portfolio) {
		DYLog.d("test", "get my portfolio : id = " + portfolio.getId());
		// The target becomes the three requests below, and the refreshFinshed call just after it
		// counts the portfolio answer that led here.
		mTotalRequestCount = REQUEST_COUNT;
		mManager.setPortfolioId(mPortfolioId);
		if (mRefreshedCount != -1) {
			refreshFinshed();
		}
		mManager.requestPortfolioSummary(
				new Response.Listener<PortfolioSummaryResponse>() {

					@Override
					public void onResponse(PortfolioSummaryResponse response) {
						DYLog.d("test", "资产总览 onResponse");
						// Kept in a field for the analysis screen opened from the popup menu.
						totalValue = response.getTotalValue();
						mTotalAssetsValue.setText(NumberUtils.formatNumber(response
								.getTotalValue()));
						mTotalReturn.setText(NumberUtils.formatNumber(response
								.getTotalReturnValue()));
						Portfolio portfolio = MyPortfolioManager
								.getCurrentPortfolio();
						// The cumulative return is written back to the shared current portfolio,
						// where other screens can read it.
						portfolio
								.setCumuReturnValue(response.getTotalReturnValue());
						mReturnRate.setText(getString(R.string.return_rate)
								+ NumberUtils.floatPercent(response
										.getTotalReturnRate()));
						mDailyReturnValue.setText(NumberUtils.formatNumber(response
								.getDailyReturnValue()));

						mDate.setText(response.getUpdateDate());

						List<AssetClass> list = response.getAssetClassList();

						int len = list.size();
						int vlen = mAssetPerformanceViewList.size();
						// Each class sends one trend request, so with two classes the target
						// becomes 3 + 2 = 5.
						mTotalRequestCount += len;

						// On a switch, rows are built from scratch. Otherwise the existing rows
						// are reused in place by index, with rows added or removed so that each
						// class has exactly one row, which is updated and sent a request.
						if (mSwitchPortfolio) {
							for (final AssetClass item : list) {
								final AssetPerformanceRow row = new AssetPerformanceRow(
										getActivity());
								row.update(item);
								mAssetPerformanceList.addView(row);
								mAssetPerformanceViewList.add(row);
								mManager.requestAssetClassValueTrend(
										item.getType(),
										new Response.Listener<ValueTrendResponse>() {

											@Override
											public void onResponse(
													ValueTrendResponse trendResponse) {
												DYLog.d("test", "row onResponse : " + row);
												row.setdata(trendResponse);
												if (mRefreshedCount != -1) {
													refreshFinshed();
												}
											}
										}, mErrorListener);
							}
						} else {
							// Rows are added for extra classes and surplus rows are removed, so
							// every class counted in mTotalRequestCount sends a request.
							for (int i = vlen; i < len; i++) {
								AssetPerformanceRow newRow = new AssetPerformanceRow(
										getActivity());
								mAssetPerformanceList.addView(newRow);
								mAssetPerformanceViewList.add(newRow);
							}
							// Removal runs from the end so that the remaining indexes stay valid
							// while rows are taken out.
							for (int i = vlen - 1; i >= len; i--) {
								mAssetPerformanceList.removeView(mAssetPerformanceViewList
										.remove(i));
							}
							for (int i = 0; i < len; i++) {
								final AssetPerformanceRow row = mAssetPerformanceViewList
										.get(i);
								if (i < len) {
									row.update(list.get(i));
									mManager.requestAssetClassValueTrend(
											list.get(i).getType(),
											new Response.Listener<ValueTrendResponse>() {

												@Override
												public void onResponse(
														ValueTrendResponse trendResponse) {
													row.setdata(trendResponse);
													if (mRefreshedCount != -1) {
														refreshFinshed();
													}
												}
											}, mErrorListener);
								}
							}
						}
						// Counts the summary answer itself after all per-class requests have been
						// sent.
						if (mRefreshedCount != -1) {
							refreshFinshed();
						}
					}

				}, mErrorListener);

		mManager.requestPortfolioValueTrend(false,
				new Response.Listener<PortfolioValueTrendResponse>() {

					@Override
					public void onResponse(PortfolioValueTrendResponse response) {
						DYLog.d("test", "总资产走势 onResponse");

						int dateLen = response.getDateList().size();
						// An empty date list leaves the chart showing its no-data text instead of
						// an empty line.
						if (dateLen <= 0) {
							mTotalAssetsTrendChart.setNoDataText("暂无数据");
							mTotalAssetsTrendChart.invalidate();
						} else {
							LineDataSet lineDataSet = new LineDataSet(
									response.getLineEntryList(), "");
							lineDataSet.setLineWidth(1.75f);
							lineDataSet.setCircleSize(3f);
							lineDataSet.setColor(Color.rgb(109, 183, 229));
							lineDataSet.setCircleColor(Color
									.rgb(109, 183, 229));
							lineDataSet.setHighLightColor(Color.WHITE);
							ArrayList<LineDataSet> lineDataSets = new ArrayList<LineDataSet>();
							lineDataSets.add(lineDataSet);
							LineData lineData = new LineData(
									response.getDateList(), lineDataSets);

							float maxYVal = lineDataSet.getYMax();
							float minYVal = lineDataSet.getYMin();
							YLabels y = mTotalAssetsTrendChart.getYLabels();
							// A flat series with more than one point (for example values from
							// 100.0 to 102.5, a range of 2.5) gets DYValueFormater(true); a single
							// point or a range of 5 or more gets the default formatter.
							if (lineDataSet.getEntryCount() > 1
									&& Math.abs(maxYVal - minYVal) < 5) {
								y.setFormatter(new DYValueFormater(true));
							} else {
								y.setFormatter(new DYValueFormater());
							}

							mTotalAssetsTrendChart.setData(lineData);
							// Animates the line drawing along the x axis over 500 ms.
							mTotalAssetsTrendChart.animateX(500);
						}
						if (mRefreshedCount != -1) {
							refreshFinshed();
						}
					}

				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						DYLog.e("test", "加载总资产走势失败");
						// A failed trend load is shown on the chart itself and counted like a
						// success, so the spinner still stops.
						mTotalAssetsTrendChart.setNoDataText(getString(R.string.load_failed));
						mTotalAssetsTrendChart.invalidate();
						if (mRefreshedCount != -1) {
							refreshFinshed();
						}
					}
				});

		mManager.requestPortfolioReport(
				new Response.Listener<PortfolioReportResponse>() {

					@Override
					public void onResponse(PortfolioReportResponse response) {
						DYLog.d("test", "资产报告 onResponse");
						mReport.setText(response.getReport());
						mReportDate.setText(response.getUpdateTime());
						if (mRefreshedCount != -1) {
							refreshFinshed();
						}
					}
				}, mErrorListener);

		// This request is never counted, so the spinner can stop before it answers.
		if ("FUND".equals(portfolio.getType())) {
			// 基金组合才查询在途交易
			mManager.requestInprogressTradeList(new Response.Listener<InprogressTradeListResponse>() {

				@Override
				public void onResponse(InprogressTradeListResponse response) {
					mInprogressTradeListResponse = response;
					// An incomplete list shows the has_inprogress text on the stock_type color; a
					// complete one shows has_inprogress_sue on inprogress_bg.
					if (response.isIncomplete()) {
						mInprogerssText.setText(getString(R.string.has_inprogress));
						mInprogressToast.setBackgroundResource(R.color.stock_type);
					} else {
						mInprogerssText.setText(getString(R.string.has_inprogress_sue));
						mInprogressToast.setBackgroundResource(R.color.inprogress_bg);
					}
					// The banner appears only when the response reports an in-progress trade, so
					// when it is visible mInprogressTradeListResponse is set.
					mInprogressToast.setVisibility(response.hasInprogressTrade() ? View.VISIBLE : View.GONE);
				}
			}, new Response.ErrorListener() {

				// Failures are ignored and the banner keeps whatever state it had.
				@Override
				public void onErrorResponse(VolleyError error) {

				}
			});
		} else {
			// Non-fund portfolios clear the stored response, so the holding screen gets no
			// in-progress extra and the banner stays hidden.
			mInprogressTradeListResponse = null;
			mInprogressToast.setVisibility(View.GONE);
		}
	}

	@Override
	public String getPageName() {
		return getString(R.string.my_assets);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Menu items dismiss the popup before acting, and the popup exists by then because
		// showPopupWindow created it on the menu tap.
		if (id == R.id.menu) {
			showPopupWindow(v);
		} else if (id == R.id.menu_adjust) {
			popupWindow.dismiss();
			Intent in = new Intent(getActivity(), MyPortfolioActivity.class);
			in.putExtra("is_first_mode", false);
			startActivity(in);
		} else if (id == R.id.menu_analysis) {
			popupWindow.dismiss();
			Intent intent = new Intent(getActivity(), PortfolioAnalysisActivity.class);
			intent.putExtra("modelId", mPortfolioId);
			// totalValue is the latest summary total, or 0 if no summary has arrived yet.
			intent.putExtra("original_money", totalValue);
			startActivity(intent);
        } else if (id == R.id.menu_reset) {
			popupWindow.dismiss();
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity(), AlertDialog.THEME_HOLO_LIGHT);
            AlertDialog dialog = dialogBuilder.setTitle(getString(R.string.reset))
					.setMessage("一键恢复之后，您的所有数据将被清除！")
                    .setPositiveButton(getString(R.string.reset), new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            reset();
                        }

                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }).create();
            dialog.show();
        }  else if (id == R.id.portfolio_holding) {
			// Ignored while a refresh runs, because mPortfolioId may not yet belong to the
			// portfolio being loaded.
			if (!mScrollView.isRefreshing()) {
				Intent intent = new Intent();
				intent.setClass(getActivity(), PortfolioPositionActivity.class);
				intent.putExtra("portfolioId", mPortfolioId);
				// The in-progress result goes along only when the last fund response reported such
				// a trade.
				if (mInprogressTradeListResponse != null &&mInprogressTradeListResponse.hasInprogressTrade()) {
					intent.putExtra("result", mInprogressTradeListResponse.getResult());
				}
				startActivity(intent);
			}
		} else if (id == R.id.portfolio_report) {
			if (!mScrollView.isRefreshing()) {
				Intent intent = new Intent();
				intent.setClass(getActivity(), AssetReportActivity.class);
				intent.putExtra("portfolioId", mPortfolioId);
				startActivity(intent);
			}
		} else if (id == R.id.inprogress_toast) {
			Intent intent = new Intent();
			intent.setClass(getActivity(), InprogressTradeListActivity.class);
			// Reached only through the banner, which is shown only after a fund response has been
			// stored.
			intent.putExtra("response", mInprogressTradeListResponse.getResult());
			startActivity(intent);
		}
	}

	private void reset() {
	}

	private PopupWindow popupWindow;

	private void showPopupWindow(View anchor) {
		// The popup is built once on first use and reused on later taps; the menu items use this
		// fragment's onClick.
		if (popupWindow == null) {
            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View menuView = inflater.inflate(R.layout.my_portfolio_menu, null);
            menuView.findViewById(R.id.menu_adjust).setOnClickListener(this);
            menuView.findViewById(R.id.menu_analysis).setOnClickListener(this);
            menuView.findViewById(R.id.menu_reset).setOnClickListener(this);
			
			popupWindow = new PopupWindow(menuView, Utils.Dp2Px(getActivity(), 129), Utils.Dp2Px(getActivity(), 155));
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            // A non-null background drawable is set so that outside touches and the back key
            // dismiss the popup on older platform versions.
            popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
		}
		// Offsets of -90 dp and -6 dp move the 129 x 155 dp popup left of and slightly over the
		// anchor.
		popupWindow.showAsDropDown(anchor, Utils.Dp2Px(getActivity(), -90), Utils.Dp2Px(getActivity(), -6));
	}

	/**
	 * Counts one finished or failed request and stops the spinner once the count reaches the
	 * current target.
	 */
	private void refreshFinshed() {
		mRefreshedCount++;
		DYLog.d("test", "refreshFinshed : mRefreshedCount = " + mRefreshedCount
				+ ", mTotalRequestCount = " + mTotalRequestCount);
		// Uses >= rather than == because the target can rise after counting has begun, and
		// callbacks can arrive in any order.
		if (mRefreshedCount >= mTotalRequestCount) {
			mScrollView.stopRefresh();
		}
		
	}

	@Override
	public void onRefresh() {

		// Every pull, and every call to refresh, runs a full reload through loadData.
		loadData();

	}

	@Override
	public void onLoadMore() {

	}

	@Override
	public void refresh() {
		if (mScrollView != null) {
			mScrollView.autoRefresh();
		}

	}

}
