/*
 * Draws a line chart of one portfolio's value over a chosen period, for the portfolio id passed in
 * the "id" extra. Four filter buttons share one listener. mSelectedButton tracks the highlighted
 * button, and clicking another one moves the highlight and reloads through loadData with the
 * matching TrendFilter. loadData clears the chart, asks MyPortfolioManager for the trend, and
 * either fills the chart from the response or shows the load-failed text.
 */
package com.calnetor.irobot.view;

import android.os.Bundle;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.BaseActivity;
import com.calnetor.irobot.R;
import com.calnetor.irobot.chart.DYValueFormater;
import com.calnetor.irobot.manager.ChartManager;
import com.calnetor.irobot.manager.MyPortfolioManager;
import com.calnetor.irobot.volley.request.PortfolioValueTrendRequest;
import com.calnetor.irobot.volley.response.PortfolioValueTrendResponse;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.YLabels;

public class AssetTrendDetailActivity extends BaseActivity {
	/**
	 * Starts as the one-month button in initView; the filter listener reads its id, so initView
	 * must run before any click.
	 */
	private View mSelectedButton;
	private LineChart mTrendChart;
	/**
	 * Stays null for an invalid id, and loadData then returns at once.
	 */
	private MyPortfolioManager mManager;

	private View.OnClickListener mTrendFilterClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			final int viewId = v.getId();
			// 点击的当前按钮和新按钮是否相同，如果相同就不重复查询
			if (viewId != mSelectedButton.getId()) {
				mSelectedButton.setSelected(false);
				v.setSelected(true);
				mSelectedButton = v;

				switch (viewId) {
				case R.id.three_month:
					loadData(PortfolioValueTrendRequest.TrendFilter.THREE_MONTH);
					break;
				case R.id.one_month:
					loadData(PortfolioValueTrendRequest.TrendFilter.ONE_MONTH);
					break;
				case R.id.one_year:
					loadData(PortfolioValueTrendRequest.TrendFilter.ONE_YEAR);
					break;
				case R.id.total:
					loadData(PortfolioValueTrendRequest.TrendFilter.TOTAL);
					break;
				default:
					break;
				}
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_trend_detail);
		// initView must come first: loadData clears mTrendChart, which initView assigns.
		initView();
		final long id = getIntent().getLongExtra("id", -1L);
		// Ids of zero or less, including the -1 default for a missing extra, create no manager and
		// load nothing. A filter click then only moves the selection.
		if( id > 0 ){
			mManager = new MyPortfolioManager(id);
			loadData(PortfolioValueTrendRequest.TrendFilter.ONE_MONTH);
		}
	}
	
	private void initView(){
		mSelectedButton = findViewById(R.id.one_month);
		mSelectedButton.setOnClickListener(mTrendFilterClickListener);
		mSelectedButton.setSelected(true);
		findViewById(R.id.three_month).setOnClickListener(
				mTrendFilterClickListener);
		findViewById(R.id.one_year).setOnClickListener(
				mTrendFilterClickListener);
		findViewById(R.id.total).setOnClickListener(
				mTrendFilterClickListener);

		final View close = findViewById(R.id.close);
		close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		mTrendChart = (LineChart)findViewById(R.id.assets_trend_chart);
		ChartManager.setBaseLineParams(mTrendChart, this);
		// Applied after ChartManager's base setup, so highlighting is off for this chart whatever
		// the shared parameters set.
		mTrendChart.setHighlightEnabled(false);
		final YLabels y = mTrendChart.getYLabels();
		y.setFormatter(new DYValueFormater());
		mTrendChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
			
			@Override
			public void onValueSelected(Entry entry, int dataSetIndex) {
				ChartManager.avoidClip(mTrendChart, entry);				
			}

			@Override
			public void onNothingSelected() {
				
			}
		});
	}
	
	private void loadData(PortfolioValueTrendRequest.TrendFilter filter){
		if (mManager == null) {
			return;
		}
		// Clearing before the request keeps the previous period's line from showing while the new
		// one loads.
		mTrendChart.clear();
		mManager.requestPortfolioValueTrend(filter, new Response.Listener<PortfolioValueTrendResponse>() {
			
			@Override
			public void onResponse(PortfolioValueTrendResponse res) {
				ChartManager.setTrendChartData(mTrendChart, res.getDateList(), res.getLineEntryList());
			}
		}, new Response.ErrorListener() {
			
			@Override
			public void onErrorResponse(VolleyError error) {
				// On failure the chart shows the load-failed string as its no-data text, and
				// invalidate redraws it so the text appears.
				mTrendChart.setNoDataText(getString(R.string.load_failed));
				mTrendChart.invalidate();
			}
		});
	}
	
	@Override
	public boolean containsFragment() {
		return false;
	}

	@Override
	public String getPageName() {
		return "资产走势详情";
	}
}
