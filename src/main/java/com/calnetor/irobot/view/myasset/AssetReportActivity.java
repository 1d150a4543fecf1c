/*
 * Builds a portfolio asset report from two kinds of server data fetched through
 * MyPortfolioManager. The report response fills a health-score pie, a holdings card with an
 * optional optimize button, three text lines and a risk indicator. A benchmark response fills a
 * two-line chart of portfolio against benchmark returns. The chart starts on the hs300 benchmark
 * and is re-requested whenever one of the two tabs is tapped. Views must be bound in initView
 * before requestData runs, because requestData shows the dialog created there. onDestroy cancels
 * the manager's pending requests.
 */
package com.calnetor.irobot.view.myasset;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.BaseActivity;
import com.calnetor.irobot.R;
import com.calnetor.irobot.chart.DYPieChartForReport;
import com.calnetor.irobot.manager.ChartManager;
import com.calnetor.irobot.manager.MyPortfolioManager;
import com.calnetor.irobot.utils.Utils;
import com.calnetor.irobot.view.OptimizeActivity;
import com.calnetor.irobot.view.drawer.fragment.DYPercentValueFormater;
import com.calnetor.irobot.volley.response.AssetReportResponse;
import com.calnetor.irobot.volley.response.HistoricalReturnResponse;
import com.calnetor.irobot.widgets.Card;
import com.calnetor.irobot.widgets.MyDialog;
import com.calnetor.irobot.widgets.PortfolioView;
import com.calnetor.irobot.widgets.ReportRiskCircles;
import com.calnetor.irobot.widgets.SubTitile;
import com.calnetor.irobot.widgets.TitleBar;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.utils.YLabels;

import java.util.ArrayList;

public class AssetReportActivity extends BaseActivity{
	/**
	 * Stays null until the report response arrives, which is why onWindowFocusChanged checks it
	 * before use.
	 */
	private ReportRiskCircles  seekbar;
	/**
	 * Target risk level from the report; kept in a field so it can be applied to the risk view
	 * again on focus changes.
	 */
	private int origin;
	/**
	 * Risk level the report gives as current; reapplied together with origin.
	 */
	private int current;
	private static final String HU_SHEN = "hs300";
	private static final String BOND = "bond";

	private DYPieChartForReport pie;
	private LineChart lineChart;
	private TextView report1;
	private TextView report2;
	private TextView report3;
	private Card config;
	/**
	 * Progress dialog shown while the report request is pending; created in initView, so
	 * requestData must run after it.
	 */
	private MyDialog dialog;
	/**
	 * Defaults to -1 when the launching intent carries no id; that value is still passed to the
	 * manager.
	 */
	private long portfolioId;
	private Card compare;


	/**
	 * Shown in place of the line chart when a benchmark request fails.
	 */
	private TextView noDate;
	private MyPortfolioManager mManager;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.asset_report);
		// The manager is bound to this id for the activity's lifetime, so each request below is
		// for the same portfolio.
		portfolioId = getIntent().getLongExtra("portfolioId", -1l);
		mManager = new MyPortfolioManager(portfolioId);
		// initView has to come first: requestData calls dialog.show() and the callbacks write into
		// views bound here.
		initView();
		requestData();
	}

	private void initView() {
		noDate = (TextView) findViewById(R.id.no_line_date);
		TitleBar title = (TitleBar) findViewById(R.id.title_bar);
		title.setTitle("资产报告");
		title.setBackClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		report1 = (TextView) findViewById(R.id.report1);
		report2 = (TextView) findViewById(R.id.report2);
		report3 = (TextView) findViewById(R.id.report3);
		pie = (DYPieChartForReport) findViewById(R.id.report_pie);
		// Shared pie styling is applied first; the touch and text-colour settings after it
		// override it for this screen.
		ChartManager.setPieBaseParams(pie);
		pie.setTouchEnabled(false);
		pie.setTextColor(getResources().getColor(R.color.primary_color));
		setCards();
		lineChart = (LineChart) findViewById(R.id.report_compare_line);
		ChartManager.setBaseLineParams(lineChart,this);
		YLabels yLabels = lineChart.getYLabels();
		yLabels.setFormatter(new DYPercentValueFormater());
		// Y labels are formatted as percentages, which suits the return series setLineData plots.
		lineChart.setTouchEnabled(false);
		// Each tab tap re-requests its benchmark through clickTab, then replaces the comparison
		// card's subtitle with the tab's name.
		findViewById(R.id.hushen).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				clickTab(true);
				SubTitile sub = new SubTitile(AssetReportActivity.this);
				sub.setSub2("沪深300");
				compare.setSubTitle(sub);
			}
		});
		findViewById(R.id.chunzhai).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				clickTab(false);
				SubTitile sub = new SubTitile(AssetReportActivity.this);
				sub.setSub2("纯债指数");
				compare.setSubTitle(sub);
			}
		});
		dialog = new MyDialog(this, getString(R.string.later_please));
	}

	/**
	 * Resets both tabs to black text with hidden underlines, then highlights only the chosen tab
	 * and requests its benchmark series. The hs300 path reuses requestHushenData; the bond path
	 * issues the same request inline with the same success and failure handling.
	 */
	protected void clickTab(boolean hushenClick) {
		TextView hsBt = (TextView) findViewById(R.id.hushen_text);
		TextView clBt = (TextView) findViewById(R.id.chunzhai_text);
		hsBt.setTextColor(getResources().getColor(android.R.color.black));
		clBt.setTextColor(getResources().getColor(android.R.color.black));
		View hushen = findViewById(R.id.hushen_bottom);
		View chunzhai = findViewById(R.id.chunzhai_bottom);
		chunzhai.setVisibility(View.INVISIBLE);
		hushen.setVisibility(View.INVISIBLE);
		if (hushenClick) {
			hsBt.setTextColor(getResources().getColor(R.color.primary_color));
			hushen.setVisibility(View.VISIBLE);
			requestHushenData();
		} else {
			clBt.setTextColor(getResources().getColor(R.color.primary_color));
			chunzhai.setVisibility(View.VISIBLE);
			// On success the chart is shown and its data replaced; on failure the chart is hidden
			// and the no-data text shown instead.
			mManager.reqeustBenchMarkData("bond", new Response.Listener<HistoricalReturnResponse>() {

				@Override
				public void onResponse(HistoricalReturnResponse response) {
					lineChart.setVisibility(View.VISIBLE);
					noDate.setVisibility(View.GONE);
					setLineData(response,lineChart);	
				}
			}, new Response.ErrorListener() {

				@Override
				public void onErrorResponse(VolleyError error) {
					lineChart.setVisibility(View.GONE);
					noDate.setVisibility(View.VISIBLE);
					noDate.setText("木取到数据");
				}
			});
		}
	}

	private void setCards() {
		config = (Card) findViewById(R.id.report_config);
		config.setTitle("资产配置");
		compare = (Card) findViewById(R.id.report_compare);
		compare.setTitle("组合收益对比");
		// Preselects the hs300 subtitle because requestData loads that benchmark first.
		SubTitile sub = new SubTitile(this);
		sub.setSub2("沪深300");
		compare.setSubTitle(sub);
		Card risk = (Card) findViewById(R.id.risk_report);
		risk.setTitle("风险评估");
	}

	/**
	 * Starts two independent requests: the asset report, which controls the dialog, and the hs300
	 * benchmark, which only touches the line chart. The dialog is dismissed on either outcome of
	 * the report request, whatever the chart request does.
	 */
	private void requestData() {
		dialog.show();
		mManager.requestAssetReport(new Response.Listener<AssetReportResponse>() {

			@Override
			public void onResponse(AssetReportResponse response) {
				// The isShowing check avoids dismissing a dialog that has already been closed.
				if (dialog.isShowing()) {
					dialog.dismiss();
				}
				setData(response);
			}
		}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {
				if (dialog.isShowing()) {
					dialog.dismiss();
				}
				Toast.makeText(AssetReportActivity.this, "请求优化数据出错勒...", Toast.LENGTH_SHORT).show();
			}
		});
		requestHushenData();
	}
	
	/**
	 * Shared by the initial load and the hs300 tab; success shows the chart and hands it the
	 * series, and failure hides the chart and shows the no-data text.
	 */
	private void requestHushenData(){
		mManager.reqeustBenchMarkData("hs300", new Response.Listener<HistoricalReturnResponse>() {

			@Override
			public void onResponse(HistoricalReturnResponse response) {
				lineChart.setVisibility(View.VISIBLE);
				noDate.setVisibility(View.GONE);
				setLineData(response,lineChart);
			}
		}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {
				lineChart.setVisibility(View.GONE);
				noDate.setVisibility(View.VISIBLE);
				noDate.setText("木取到数据");
			}
		});
	}
	/**
	 * The pie is driven only by the score; all other report fields go to the holdings card and
	 * risk view.
	 */
	private void setData(AssetReportResponse response) {
		setPieData(response.getScore());
		setFistCardData(response);
	}

	/**
	 * Fills the holdings card, the report lines and the risk view. When getState() is 1, an
	 * optimize button goes into the card's subtitle slot and PortfolioView gets true; any other
	 * state passes false and adds no button. The portfolio view is appended to the card on each
	 * call.
	 */
	private void setFistCardData(AssetReportResponse response) {
		PortfolioView pv = new PortfolioView(this);
		if (response.getState() == 1) {
			TextView button = new TextView(this);
			button.setLayoutParams(new LinearLayout.LayoutParams(Utils.Dp2Px(this, 60), Utils.Dp2Px(this, 30)));
			button.setBackgroundResource(R.drawable.invest_buttion_bg);
			button.setText("优化");
			button.setGravity(Gravity.CENTER);
			button.setTextColor(getResources().getColor(R.color.primary_color));
			config.setSubTitle(button);
			pv.SetReportData(response.getList(),true);
			button.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent i = new  Intent();
					// The optimize screen receives the same portfolioId this report was opened
					// with.
					i.setClass(AssetReportActivity.this, OptimizeActivity.class);
					i.putExtra("portfolioId", AssetReportActivity.this.portfolioId);
					startActivity(i);
				}
			});
		} else {
			pv.SetReportData(response.getList(),false);
		}
		config.addView(pv);
		// optString reads indexes 0, 1 and 2, so a report with fewer entries still fills all three
		// lines.
		if (response.getReport() != null) {
			report1.setText(response.getReport().optString(0));
			report2.setText(response.getReport().optString(1));
			report3.setText(response.getReport().optString(2));
		}
		// Values are cached in fields before being applied so onWindowFocusChanged can reapply
		// them.
		origin = response.getTargetRisk();
		current = response.getRisk();
		seekbar = (ReportRiskCircles) findViewById(R.id.risk_circle);
		seekbar.setCurrent(current);
		seekbar.setOrigine(origin);
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		if (seekbar !=null) {
			seekbar.setCurrent(current);
			seekbar.setOrigine(origin);
		}
		super.onWindowFocusChanged(hasFocus);
	}

	/**
	 * Splits the score into two slices that together make a whole. Example: score 78 gives 0.78
	 * and 0.22. The centre text shows the raw score over a label.
	 */
	public void setPieData(int score) {
		ArrayList<Entry> yVals1 = new ArrayList<Entry>();
		ArrayList<String> xVals = new ArrayList<String>();
		float goodScore = score/100.0f;
		yVals1.add(new Entry(goodScore, 0));
		xVals.add("ma");
		yVals1.add(new Entry((1-goodScore), 1));
		xVals.add("kao");
		// create pie data set
		PieDataSet dataSet = new PieDataSet(yVals1, null);
		dataSet.setSliceSpace(3f);
		ArrayList<Integer> colors = new ArrayList<Integer>();
		colors.add(getResources().getColor(R.color.primary_color));
		colors.add(getResources().getColor(R.color.primary_color));
		dataSet.setColors(colors);
		// This replaces the 3f slice space set above, so the slices are drawn with no gap.
		dataSet.setSliceSpace(0);
		PieData data = new PieData(xVals, dataSet);

		pie.setData(data);
		pie.setCenterText(score+"\n健康评分");
		pie.setCenterTextSize(12);
		pie.getPaint(13).setColor(getResources().getColor(R.color.app_bg));
		// Passing null clears any highlighted slice before redrawing.
		pie.highlightValues(null);
		pie.invalidate();
	}
	
	/**
	 * Draws the portfolio series against the benchmark series over shared date labels. If the
	 * date, portfolio and benchmark lists differ in length, it returns before touching the chart,
	 * leaving the previous data on screen. An empty benchmark list only sets the no-data text.
	 */
	private void setLineData(HistoricalReturnResponse responseL,LineChart chart) {
		if (responseL.getDateList().size() != responseL.getPortfolioList().size()|| responseL.getDateList().size() != responseL.getBenchmarkList().size()) return;
		if (responseL.getBenchmarkList().size()<=0) {
			chart.setNoDataText("暂无数据");
		}else{
			LineDataSet set1 = new LineDataSet(responseL.getPortfolioList(), "DataSet 1");
			LineDataSet set2 = new LineDataSet(responseL.getBenchmarkList(), "DataSet 2");
			// Circles are drawn only when there is at most one point, since a single point gives
			// no visible line: 1 entry turns them on, 30 turn them off.
			set1.setDrawCircles(set1.getEntryCount() <= 1);
			set1.setCircleSize(3f);
			set1.setCircleColor(0xff9accea);
			set1.setColor(0xff9accea);
			set1.setLineWidth(1f);
			
			// Decided from set1's count as well; the two lists have equal length once the check
			// above has passed.
			set2.setDrawCircles(set1.getEntryCount() > 1 ? false : true);
			set2.setCircleSize(3f);
			set2.setCircleColor(0xfff86c4e);
			set2.setColor(0xfff86c4e);
			set2.setLineWidth(1f);
			
			ArrayList<LineDataSet> dataSets = new ArrayList<LineDataSet>();
			dataSets.add(set1);
			dataSets.add(set2);
			// The date list supplies the x labels, one per entry in each set.
			LineData data = new LineData(responseL.getDateList(), dataSets);
			chart.setData(data);
		}
		chart.invalidate();

	}
	@Override
	public String getPageName() {
		return "资产报告";
	}

	@Override
	public boolean containsFragment() {
		return false;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mManager != null) {
			mManager.cancelAllRequests();
		}
		if (dialog != null) {
			dialog.dismiss();
		}
	}
}
