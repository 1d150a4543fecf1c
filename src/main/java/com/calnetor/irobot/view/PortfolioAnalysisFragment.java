/*
 * Fills a portfolio-analysis screen for one model picked by position from the host
 * PortfolioAnalysisActivity's list. The screen has an allocation pie chart with a legend and text,
 * a return-probability movement chart, a holdings detail list and a historical-return line chart
 * loaded over the network. onCreateView binds the widgets in initView. onActivityCreated then
 * reads the arguments and the model and calls initData, which sets up the charts, starts the
 * history request and fills the local views. Network replies reach PortfolioAnalyManager listeners
 * and become two-series LineData in the setData overloads. onValueSelected swaps the text on slice
 * taps, and onDestroy cancels pending requests.
 */
package com.calnetor.irobot.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.BaseFragment;
import com.calnetor.irobot.R;
import com.calnetor.irobot.bean.UpdatePortfolioModelHepler;
import com.calnetor.irobot.database.data.PortfolioCategory;
import com.calnetor.irobot.database.data.PortfolioDetailInfo;
import com.calnetor.irobot.database.data.PortfolioModelItem;
import com.calnetor.irobot.manager.ChartManager;
import com.calnetor.irobot.manager.PortfolioAnalyManager;
import com.calnetor.irobot.utils.NumberUtils;
import com.calnetor.irobot.utils.Tag;
import com.calnetor.irobot.volley.response.HistoricalBenchmarkResponse;
import com.calnetor.irobot.volley.response.HistoricalReturnResponse;
import com.calnetor.irobot.volley.response.ValueTrendResponse;
import com.calnetor.irobot.widgets.Card;
import com.calnetor.irobot.widgets.PieLegendView;
import com.calnetor.irobot.widgets.PortfolioModelReturnLineChart;
import com.calnetor.irobot.widgets.PortfolioView;
import com.calnetor.irobot.widgets.SubTitile;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.interfaces.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class PortfolioAnalysisFragment extends BaseFragment implements
		OnChartValueSelectedListener {

	/**
	 * Read from the "original_money" argument and handed to detail.showData together with the
	 * allocation categories.
	 */
	private double originalMoney;
	/**
	 * Stays at its default of 0 until onActivityCreated sets it; getHistoryData only requests
	 * history when it is zero or more.
	 */
	private long modelId;
	private PortfolioModelItem item;
	private PortfolioAnalyManager manager;
	/**
	 * Kept as a field because the setData overloads later put the benchmark-name subtitle on this
	 * card.
	 */
	private Card historyCard;
	private PortfolioView detail;

	private PieChart mPieChart;
	private LineChart mHistoryChart;
	private PortfolioModelReturnLineChart mMovementChart;
	/**
	 * pieClicked and pieContent hold the title and explanation of the chosen asset class;
	 * setPieData sets them first and slice taps replace them.
	 */
	private TextView pieClicked;
	private TextView pieContent;
	private TextView discription;

	private PieLegendView pieLegend;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.portfolio_analysis_fragment,
				container, false);
		initView(view);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Requires the fragment to have been created with an arguments Bundle, since
		// getArguments() is dereferenced directly.
		originalMoney = getArguments().getDouble("original_money");

		int position = getArguments().getInt("position");
		// The cast requires the host to be PortfolioAnalysisActivity, and "position" must be a
		// valid index into its getBasList().
		item = ((PortfolioAnalysisActivity) getActivity()).getBasList().get(
				position);
		// 获取id用于查询历史收益
		modelId = item.getBasicInfo().getId();
		// initData runs here rather than in onCreateView because it needs item, set just above, as
		// well as the widgets bound in initView.
		initData();
	}

	public void initView(View view) {

		pieClicked = (TextView) view.findViewById(R.id.pie_name);

		Card pieCard = (Card) view
				.findViewById(R.id.portfolio_analysis_portfolio);
		pieCard.setTitle(getString(R.string.portfolio));

		Card movementCard = (Card) view
				.findViewById(R.id.portfolio_analysis_movement);
		movementCard.setTitle(getString(R.string.portfolio_movement));

		historyCard = (Card) view.findViewById(R.id.portfolio_analysis_history);
		historyCard.setTitle(getString(R.string.portfolio_history));

		Card detailCard = (Card) view.findViewById(R.id.portfolio_analysis_detail);
		detailCard.setTitle(getString(R.string.portfolio_detail));

		detail = (PortfolioView) view.findViewById(R.id.portfolio_detail);

		mPieChart = (PieChart) view.findViewById(R.id.portfolio_pie);

		mMovementChart = (PortfolioModelReturnLineChart) view
				.findViewById(R.id.portfolio_line_movement);

		mHistoryChart = (LineChart) view
				.findViewById(R.id.portfolio_line_history);

		pieLegend = (PieLegendView) view.findViewById(R.id.pie_legend);

		pieContent = (TextView) view.findViewById(R.id.pie_content);

		discription = (TextView) view.findViewById(R.id.portfolio_description);

		// Each clickable row in the detail view carries a Tag object as its view tag, which is
		// forwarded to ETFDtailActivity under the "tag" extra.
		detail.setListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Tag tag = (Tag) v.getTag();
				Intent i = new Intent();
				i.setClass(getActivity(), ETFDtailActivity.class);
				i.putExtra("tag", tag);
				startActivity(i);
			}
		});

	}

	private void initData() {
		// Created before getHistoryData, which sends its request through it.
		manager = new PortfolioAnalyManager();
		// 设置饼状图
		createPieChart();
		// 设置历史收益折线
		createHistoryChart();
		// 获取历史收益数据
		getHistoryData();
		// 设置详情列表
		PortfolioDetailInfo info = new PortfolioDetailInfo();
		// The detail list, the legend and the pie all read the same PortfolioDetailInfo built from
		// the model's asset allocation.
		info.addCategorys(item.getAssertsAlloc());
		detail.showData(info, true, originalMoney);
		// 设置详情下的图例
		pieLegend.setData(info);
		// 设置饼状图数据
		setPieData(info);
		// 设置描述
		discription.setText(item.getBasicInfo().getDescription());
		// 设置走势图
		mMovementChart.setReturnProbabilityItems(item
				.getReturnProbabilityItems(), item.getMaxReturnProbability());

		// 设置最高收益率
		UpdatePortfolioModelHepler.sharedInstance()
				.getNewestModelList(false, null);
		// The max return comes from the last model in the newest list: the expected return of its
		// first return-probability item. Both that list and that item's probability list must be
		// non-empty.
		List<PortfolioModelItem> modelItems = UpdatePortfolioModelHepler
				.sharedInstance().getNewestModelList(false, null);
		mMovementChart.setMaxReturn(
				modelItems.get(modelItems.size() - 1).getReturnProbabilityItems()
						.get(0).getExpectedReturn(), false);
	}

	private void createPieChart() {
		ChartManager.setPieBaseParams(mPieChart);
		// 点击扇区时切换说明文字
		mPieChart.setOnChartValueSelectedListener(this);

	}

	private void createHistoryChart() {
		mHistoryChart
				.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {

					@Override
					public void onValueSelected(Entry e, int dataSetIndex) {
						ChartManager.avoidClip(mHistoryChart, e);
					}

					@Override
					public void onNothingSelected() {

					}
				});
		// The listener above calls ChartManager.avoidClip with the chart and the selected entry.
		ChartManager.setBaseLineParams(mHistoryChart, getActivity());
		mHistoryChart.setTouchEnabled(false);
		PercentMarkerView mv = new PercentMarkerView(getActivity(),
				R.layout.custom_marker_view);
		mHistoryChart.setMarkerView(mv);
		mHistoryChart.getXLabels().setAvoidFirstLastClipping(true);
		// Shifts the marker up by its own measured height, so it is drawn above the selected point
		// rather than over it.
		mv.setOffsets(0, -mv.getMeasuredHeight());
		mHistoryChart.setDrawXLabels(true);
		mHistoryChart.getYLabels().setFormatter(new ValueFormatter() {

			@Override
			public String getFormattedValue(float value) {
				// Y-axis labels are shown as percentages by NumberUtils.intPercent.
				return NumberUtils.intPercent(value);
			}
		});

	}

	public void getHistoryData() {
		// A negative id sends no request, so the chart keeps its initial empty state.
		if (modelId >= 0)
			manager.rqeustHistoryTask(modelId,
					new Response.Listener<HistoricalReturnResponse>() {

						@Override
						public void onResponse(HistoricalReturnResponse response) {
							setData(response, mHistoryChart);

						}
					}, new Response.ErrorListener() {

						@Override
						public void onErrorResponse(VolleyError error) {
							// A failure here is only logged, and the chart is left untouched;
							// getHushenData instead shows the load_failed text.
							error.printStackTrace();

						}
					});

	}

	/**
	 * Pairs a value trend supplied by the caller with a benchmark series fetched here, and draws
	 * both through the second setData overload.
	 */
	public void getHushenData(final ValueTrendResponse response) {
		manager.rqeustHuShenTask(
				new Response.Listener<HistoricalBenchmarkResponse>() {

					@Override
					public void onResponse(
							HistoricalBenchmarkResponse hushenResponse) {
						setData(response, hushenResponse, mHistoryChart);

					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						mHistoryChart.setNoDataText(getString(R.string.load_failed));
						mHistoryChart.invalidate();
					}
				});

	}

	public void getMovementData() {
	}

	private void setData(HistoricalReturnResponse response, LineChart chart) {
		// The reply can arrive after the fragment has detached; getActivity() is then null, and
		// SubTitile needs a context.
		if (getActivity() == null) {
			return;
		}

		// All three lists share one x index, so any length mismatch drops the whole response and
		// leaves the chart as it was, without invalidating it. Example: 30 dates, 30 portfolio
		// points and 29 benchmark points return here.
		if (response.getDateList().size() != response.getPortfolioList().size()
				|| response.getDateList().size() != response.getBenchmarkList()
						.size()) {
			return;
		}

		// The lengths are equal by this point, so an empty benchmark list means all three lists
		// are empty.
		if (response.getBenchmarkList().size() <= 0) {
			chart.setNoDataText("暂无数据");
		} else {
			// 设置收益折线图标识
			SubTitile sub = new SubTitile(getActivity());
			sub.setSub2(response.getBenchmarkName());
			historyCard.setSubTitle(sub);

			// The portfolio series is data set 0 and the benchmark is data set 1, both plotted
			// against the date list as x labels.
			LineDataSet set1 = new LineDataSet(response.getPortfolioList(),
					"DataSet 1");

			LineDataSet set2 = new LineDataSet(response.getBenchmarkList(),
					"DataSet 2");
			set1.setDrawCircles(false);
			set1.setColor(0xff9accea);
			set1.setLineWidth(1);

			set2.setDrawCircles(false);
			set2.setColor(0xfff86c4e);
			set2.setLineWidth(1);

			ArrayList<LineDataSet> dataSets = new ArrayList<LineDataSet>();
			dataSets.add(set1);
			dataSets.add(set2);

			LineData data = new LineData(response.getDateList(), dataSets);
			chart.setData(data);

		}
		chart.invalidate();

	}

	private void setData(ValueTrendResponse response,
			HistoricalBenchmarkResponse hushenResponse, LineChart chart) {

		// This overload draws the trend's value list and the benchmark's value list against the
		// trend's own date list.
		SubTitile sub = new SubTitile(getActivity());
		sub.setSub2(hushenResponse.getName());
		historyCard.setSubTitle(sub);

		LineDataSet set1 = new LineDataSet(response.getValueList(), "DataSet 1");
		LineDataSet set2 = new LineDataSet(hushenResponse.getValueList(),
				"DataSet 2");
		set1.setDrawCircles(false);
		// The line colors are the reverse of the first overload: here the trend gets 0xfff86c4e
		// and the benchmark gets 0xff9accea.
		set1.setColor(0xfff86c4e);
		set1.setLineWidth(1);

		set2.setDrawCircles(false);
		set2.setColor(0xff9accea);
		set2.setLineWidth(1);

		ArrayList<LineDataSet> dataSets = new ArrayList<LineDataSet>();
		dataSets.add(set1);
		dataSets.add(set2);

		LineData data = new LineData(response.getDateList(), dataSets);
		chart.setData(data);
		chart.invalidate();
	}

	/**
	 * Builds count points with x labels "0" to "count-1". Each y value lies in [3, range+4); with
	 * range 10, Math.random() * 11 + 3 falls in [3, 14). The chart is not invalidated here.
	 */
	private void setData(int count, int range, LineChart chart) {

		ArrayList<String> xVals = new ArrayList<String>();
		for (int i = 0; i < count; i++) {
			xVals.add((i) + "");
		}

		ArrayList<Entry> yVals = new ArrayList<Entry>();

		// 随机生成的演示数据
		for (int i = 0; i < count; i++) {
			float val = (float) (Math.random() * (range + 1)) + 3;
			yVals.add(new Entry(val, i));
		}

		// create a dataset and give it a type
		LineDataSet set1 = new LineDataSet(yVals, "DataSet 1");

		set1.setColor(0xff9accea);

		set1.setCircleColor(0xfffcfcfc);
		set1.setLineWidth(1);
		set1.setCircleSize(4);
		set1.setFillAlpha(65);
		set1.setFillColor(Color.BLACK);

		ArrayList<LineDataSet> dataSets = new ArrayList<LineDataSet>();
		dataSets.add(set1); // add the datasets

		// create a data object with the datasets
		LineData data = new LineData(xVals, dataSets);
		chart.getPaint(10).setColor(0xff9accea);

		// set data
		chart.setData(data);
	}

	/**
	 * Builds one pie entry per category, sized by its expected ratio. The category name goes into
	 * the entry's data so that onValueSelected can identify the tapped slice.
	 */
	public void setPieData(PortfolioDetailInfo info) {

		ArrayList<Entry> yVals1 = new ArrayList<Entry>();
		ArrayList<String> xVals = new ArrayList<String>();

		ArrayList<Integer> colors = new ArrayList<Integer>();
		for (int i = 0; i < info.getCategories().size(); i++) {
			String name = info.getCategories().get(i).getName();
			Entry entry = new Entry((float) info.getCategories().get(i)
					.getExpectedRatio(), i);
			entry.setData(name);
			yVals1.add(entry);
			xVals.add(name);

			// A name matches either its English code or its Chinese label. Only names that match
			// add a color.
			if ("MONEY".equals(name) || "货币型".equals(name)) {
				colors.add(getResources().getColor(R.color.fund_type));
			} else if ("BOND".equals(name) || "债券型".equals(name)) {
				colors.add(getResources().getColor(R.color.bond_type));
			} else if ("EQUITY".equals(name) || "股票型".equals(name)) {
				colors.add(getResources().getColor(R.color.stock_type));
			}
		}

		// The initial title and text come from the first category, so info must hold at least one
		// category.
		String name = info.getCategories().get(0).getName();
		if ("EQUITY".equals(name) || "股票型".equals(name)) {
			pieClicked.setText("股票");
			pieContent.setText(R.string.stock_content);
		}
		if ("BOND".equals(name) || "债券型".equals(name)) {
			pieClicked.setText("债券");
			pieContent.setText(R.string.bond_content);
		}
		if ("MONEY".equals(name) || "货币型".equals(name)) {
			pieClicked.setText("货币");
			pieContent.setText(R.string.found_content);
		}

		PieDataSet set1 = new PieDataSet(yVals1, "");
		set1.setColors(colors);
		set1.setSliceSpace(0f);

		PieData data = new PieData(xVals, set1);
		mPieChart.setData(data);

		// The pie center shows the model's expected return as a percentage, with a label on a
		// second line.
		double expectedReturn = this.item.getBasicInfo().getExpectedReturn();
		mPieChart.setCenterText(NumberUtils.floatPercent(expectedReturn)
				+ "\n" + getString(R.string.portfolio_benifit));
		mPieChart.setCenterTextSize(10f);

		// Clears any highlight so that no slice starts out selected.
		mPieChart.highlightValues(null);
		mPieChart.invalidate();
	}

	@Override
	public String getPageName() {
		return PortfolioAnalysisFragment.class.getSimpleName();
	}

	@Override
	public void onNothingSelected() {

	}

	@Override
	public void onValueSelected(Entry e, int dataSetIndex) {
		// e.getData() is the category name set in setPieData. Only the Chinese labels are matched
		// here, so a tap on a slice named by an English code leaves the text unchanged.
		if ("货币型".equals(e.getData())) {
			pieClicked.setText(getString(R.string.portfolio_fund));
			pieContent.setText(R.string.found_content);
		} else if ("债券型".equals(e.getData())) {
			pieClicked.setText(getString(R.string.portfolio_bond));
			pieContent.setText(R.string.bond_content);
		} else if ("股票型".equals(e.getData())) {
			pieClicked.setText(getString(R.string.portfolio_stock));
			pieContent.setText(R.string.stock_content);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// manager is null if the fragment is destroyed before onActivityCreated has run initData.
		if (manager != null)
			manager.cancelAllRequests();
	}

}
