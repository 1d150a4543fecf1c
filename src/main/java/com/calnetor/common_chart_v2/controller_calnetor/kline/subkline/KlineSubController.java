/*
 * Drives the indicator sub-chart drawn below a K-line chart and switches it between volume, value,
 * MACD, KDJ, BOLL, RSI and BIAS views. setData(KlineChartData, fuQuan) picks the CombinedData for
 * the current type and styles its data sets. Bars are colored by candle direction or by MACD sign,
 * and lines get a width and colors. It then hands the data to setData(CombinedData, fuQuan), which
 * sets the chart data and calls the KlineAxisController with showChart(true). onLoadMore takes the
 * same route but ends in setLoadMoreData, which calls showChart(false). The last KlineChartData
 * and fuQuan are kept so that a type switch can redraw at once. The styling methods read colors
 * that initSet fills, so initSet must have run before any data arrives.
 */
package com.calnetor.common_chart_v2.controller_calnetor.kline.subkline;

import android.graphics.Paint;
import android.text.TextUtils;

import com.calnetor.common_chart_v2.CommonChart;
import com.calnetor.common_chart_v2.chart.DyCombinedChart;
import com.calnetor.common_chart_v2.controller.BaseCombinedController;
import com.calnetor.common_chart_v2.controller_calnetor.kline.KLineBean;
import com.calnetor.common_chart_v2.controller_calnetor.kline.KlineAxisController;
import com.calnetor.common_chart_v2.controller_calnetor.kline.KlineChartData;
import com.calnetor.common_chart_v2.data.BaseBarDataSet;
import com.calnetor.common_chart_v2.data.BaseLineDataSet;
import com.calnetor.common_chart_v2.listener.DefaultBarLineChartTouchListener;
import com.calnetor.common_chart_v2.renderer.DyCandleStickChartRenderer;
import com.calnetor.common_chart_v2.renderer.axis.BaseXAxisRenderer2;
import com.calnetor.common_chart_v2.renderer.axis.BaseYAxisRenderer2;
import com.calnetor.common_chart_v2.utils.SkinColorUtils;
import com.calnetor.iia.servicestock_api.setting.ChufuquanEnum;
import com.calnetor.iia.servicestock_api.setting.EKlineSubChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.BaseEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class KlineSubController extends BaseCombinedController<DyCombinedChart> {

    /**
     * Line colors, one per line data set index. Indices 0 and 1 are used by volume, value and
     * MACD; all three are used by KDJ, BOLL, RSI and BIAS.
     */
    private int[] mMaColorList;

    /**
     * Used for bars whose close is at or above their open, or whose MACD is at or above zero. The
     * falling color below covers the rest.
     */
    private int mIncreasingColor;
    private int mDecreasingColor;
    /**
     * Receives the main chart type at construction; reset only when the fuQuan passed to setData
     * differs from the stored one.
     */
    private final KlineAxisController axisController;
    /**
     * Order of the cycle that onChartSingleTapped walks through; setKlineSubCharts can replace it.
     */
    private List<EKlineSubChart> eKlineSubCharts = Arrays.asList(EKlineSubChart.VOLUME, EKlineSubChart.VALUE, EKlineSubChart.MACD, EKlineSubChart.KDJ, EKlineSubChart.BOLL, EKlineSubChart.RSI, EKlineSubChart.BIAS);
    private EKlineSubChart mCurChartType = EKlineSubChart.VOLUME;

    /**
     * fuQuan of the last full setData. It starts as BEFORE, so a first call with BEFORE does not
     * reset the axis controller.
     */
    private ChufuquanEnum mFuQuan = ChufuquanEnum.BEFORE;
    /**
     * Null until the first setData or onLoadMore. While it is null, a type switch only records the
     * new type.
     */
    private KlineChartData mKlineChartData;

    public EKlineSubChart getCurChartType() {
        return mCurChartType;
    }

    /**
     * Redraws with the stored data and fuQuan. Because that fuQuan equals mFuQuan, the axis
     * controller is not reset.
     */
    public void setCurChartType(EKlineSubChart chartType) {
        mCurChartType = chartType;

        if (mKlineChartData != null) {
            setData(mKlineChartData, mFuQuan);
        }
    }

    public KlineSubController(DyCombinedChart chart, int showMainChartType) {
        super(chart);
        axisController = new KlineAxisController(chart, showMainChartType);
        // A spacing of 4 percent is handed to the axis controller.
        axisController.setSpacePercent(4);
    }

    @Override
    protected void initSet() {
        super.initSet();
        this.hideLoading();
        mChart.setExtraTopOffset(0);
        mChart.setDragEnabled(true);
        mChart.setTouchEnabled(true);
        mChart.setScaleYEnabled(false);
        mChart.setScaleXEnabled(true);
        mChart.setDoubleTapToZoomEnabled(false);
        mChart.setAutoScaleMinMaxEnabled(false);
        mChart.setDragDecelerationEnabled(true);
        mChart.setDragDecelerationFrictionCoef(0.9f);
        mChart.setHighlightPerTapEnabled(false);
        //长按tip消失时间
        if (mChart.getOnTouchListener() instanceof DefaultBarLineChartTouchListener) {
            ((DefaultBarLineChartTouchListener) mChart.getOnTouchListener()).setmHighLightDelayHideTime(3500L);
        }

        // The left axis keeps only its grid; its labels and axis line are hidden.
        YAxis axisLeft = mChart.getAxisLeft(0);
        setYAxisLeft(new BaseYAxisRenderer2(mChart, YAxis.AxisDependency.LEFT));
        axisLeft.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        axisLeft.setDrawAxisLine(false);
        axisLeft.setDrawLabels(false);
        axisLeft.setGridColor(SkinColorUtils.getSkinColor(mChart.getContext(), "chart_border"));
        // Passing true forces exactly three evenly spaced grid lines, whatever the data range.
        axisLeft.setLabelCount(3, true);

        XAxis xAxis = mChart.getXAxis();
        setXAxis(new BaseXAxisRenderer2(mChart));
        xAxis.setTextColor(SkinColorUtils.getSkinColor(mChart.getContext(), "chart_axis"));
        xAxis.setDrawGridLines(true);
        xAxis.setDrawAxisLine(false);
        // Passing true forces exactly five evenly spaced date labels.
        xAxis.setLabelCount(5, true);
        // X values are entry indices, truncated to int. The leftmost and rightmost visible indices
        // get an empty label. Other positions show the date of that entry in the first data set,
        // with every "-" turned into "/". Entries without a KLineBean or with an empty date also
        // give an empty label.
        xAxis.setValueFormatter((value, axis) -> {
            int leftVisibleIndex = (int) mChart.getLowestVisibleX();
            int rightVisibleIndex = (int) mChart.getHighestVisibleX();
            if ((int) value == leftVisibleIndex || (int) value == rightVisibleIndex) {
                return "";
            }
            BaseEntry entry = ((IBarLineScatterCandleBubbleDataSet) mChart.getData().getDataSetByIndex(0)).getEntryForIndex((int) value);
            if (entry == null) {
                return "";
            } else {
                KLineBean kLineBean = (KLineBean) entry.getData();
                if (kLineBean != null && !TextUtils.isEmpty(kLineBean.getDate())) {
                    return kLineBean.getDate().replace("-", "/");
                } else {
                    return "";
                }
            }
        });


        mIncreasingColor = SkinColorUtils.getSkinColor(mChart.getContext(), "chart_market_red");
        mDecreasingColor = SkinColorUtils.getSkinColor(mChart.getContext(), "chart_market_green");


        // Three colors cover the most lines any view draws.
        mMaColorList = new int[3];
        mMaColorList[0] = SkinColorUtils.getSkinColor(mChart.getContext(), "chart_line_2");
        mMaColorList[1] = CommonChart.INSTANCE.getLineColor0(mChart.getContext());
        mMaColorList[2] = SkinColorUtils.getSkinColor(mChart.getContext(), "chart_line_3");
    }

    public KlineAxisController getAxisController() {
        return axisController;
    }

    /**
     * Advances to the next type in the list and wraps to index 0 after the last. A current type
     * missing from the list gives indexOf -1, so the first type is chosen.
     */
    public void onChartSingleTapped() {
        //show next子图
        int nextIndex = eKlineSubCharts.indexOf(mCurChartType) + 1;
        if (nextIndex >= eKlineSubCharts.size()) {
            nextIndex = 0;
        }
        mCurChartType = eKlineSubCharts.get(nextIndex);
        if (mKlineChartData != null) {
            setData(mKlineChartData, mFuQuan);
        }
    }

    /**
     * The list is stored as given; onChartSingleTapped reads from it from then on.
     */
    public void setKlineSubCharts(List<EKlineSubChart> types) {
        eKlineSubCharts = types;
    }

    public void setData(KlineChartData data, ChufuquanEnum fuQuan) {
        // The data is stored before dispatch, so later type switches reuse it. KDJ, RSI and BIAS
        // share three-line styling. A type outside these seven falls to default, and the chart
        // keeps its old data.
        this.mKlineChartData = data;
        switch (mCurChartType) {
            case VOLUME:
                setVolumeData(data.getVolumeData(), fuQuan);
                break;
            case VALUE:
                setValueData(data.getValueData(), fuQuan);
                break;
            case MACD:
                setMacdData(data.getMacdData(), fuQuan);
                break;
            case KDJ:
                set3LinesData(data.getKdjData(), fuQuan);
                break;
            case BOLL:
                setBollData(data.getBollData(), fuQuan);
                break;
            case RSI:
                set3LinesData(data.getRsiData(), fuQuan);
                break;
            case BIAS:
                set3LinesData(data.getBiasData(), fuQuan);
                break;
            default:
                break;
        }
    }

    /*********************************** 加载更多 时调用 **********************************/
    public void onLoadMore(KlineChartData data) {
        // Unlike setData, this path does not restyle line data sets and ignores fuQuan. KDJ, BOLL,
        // RSI and BIAS data goes to setLoadMoreData unchanged.
        this.mKlineChartData = data;
        switch (mCurChartType) {
            case VOLUME:
                setLoadMoreVolumeData(data.getVolumeData());
                break;
            case VALUE:
                setLoadMoreValueData(data.getValueData());
                break;
            case MACD:
                setLoadMoreMacdData(data.getMacdData());
                break;
            case KDJ:
                setLoadMoreKdjData(data.getKdjData());
                break;
            case BOLL:
                setLoadMoreBollData(data.getBollData());
                break;
            case RSI:
                setLoadMoreData(data.getRsiData());
                break;
            case BIAS:
                setLoadMoreData(data.getBiasData());
                break;
            default:
                break;
        }
    }

    /**
     * Styles the bars by candle direction and the first two line sets. Null data still reaches
     * setData, which then changes nothing.
     */
    private void setVolumeData(CombinedData data, ChufuquanEnum fuQuan) {
        if (data != null) {
            BaseBarDataSet mBarDataSet1 = (BaseBarDataSet) data.getBarData().getDataSetByIndex(0);
            setBarDataSetSetting(mBarDataSet1);
            LineData lineData = data.getLineData();

            BaseLineDataSet dataSet0 = (BaseLineDataSet) lineData.getDataSetByIndex(0);
            setLineDataSetSetting(dataSet0);
            dataSet0.setColor(mMaColorList[0]);

            BaseLineDataSet dataSet1 = (BaseLineDataSet) lineData.getDataSetByIndex(1);
            setLineDataSetSetting(dataSet1);
            dataSet1.setColor(mMaColorList[1]);
        }
        setData(data, fuQuan);
    }

    /**
     * Only the bars are restyled, because new entries need their rise or fall colors.
     */
    private void setLoadMoreVolumeData(CombinedData data) {
        if (data != null) {
            BaseBarDataSet mBarDataSet1 = (BaseBarDataSet) data.getBarData().getDataSetByIndex(0);

            setBarDataSetSetting(mBarDataSet1);

            setLoadMoreData(data);
        }
    }

    private void setValueData(CombinedData data, ChufuquanEnum fuQuan) {
        if (data != null) {
            BaseBarDataSet mBarDataSet1 = (BaseBarDataSet) data.getBarData().getDataSetByIndex(0);

            setBarDataSetSetting(mBarDataSet1);
            LineData lineData = data.getLineData();
            BaseLineDataSet dataSet0 = (BaseLineDataSet) lineData.getDataSetByIndex(0);
            setLineDataSetSetting(dataSet0);
            dataSet0.setColor(mMaColorList[0]);
            BaseLineDataSet dataSet1 = (BaseLineDataSet) lineData.getDataSetByIndex(1);
            setLineDataSetSetting(dataSet1);
            dataSet1.setColor(mMaColorList[1]);
        }


        setData(data, fuQuan);
    }

    private void setLoadMoreValueData(CombinedData data) {
        if (data != null) {
            BaseBarDataSet mBarDataSet1 = (BaseBarDataSet) data.getBarData().getDataSetByIndex(0);

            setBarDataSetSetting(mBarDataSet1);

            setLoadMoreData(data);
        }
    }

    /**
     * Colors each MACD bar by the sign of its MACD value. For example, -0.2 gives the falling
     * color and 0 gives the rising one. Entries without a KLineBean add no color.
     */
    private void setMacdData(CombinedData data, ChufuquanEnum fuQuan) {
        if (data != null) {
            BaseBarDataSet mBarDataSet = (BaseBarDataSet) data.getBarData().getDataSetByIndex(0);

            mBarDataSet.setDrawValues(false);

            List<BarEntry> values = mBarDataSet.getValues();
            List<Integer> colors = new ArrayList<>();
            for (BarEntry barEntry : values) {
                KLineBean kLineBean = (KLineBean) barEntry.getData();
                if (kLineBean != null) {
                    colors.add(kLineBean.getMacd().floatValue() >= 0 ? mIncreasingColor : mDecreasingColor);
                }
            }
            mBarDataSet.setColors(colors);
            LineData lineData = data.getLineData();
            BaseLineDataSet dataSet0 = (BaseLineDataSet) lineData.getDataSetByIndex(0);
            setLineDataSetSetting(dataSet0);
            dataSet0.setColor(mMaColorList[0]);
            BaseLineDataSet dataSet1 = (BaseLineDataSet) lineData.getDataSetByIndex(1);
            setLineDataSetSetting(dataSet1);
            dataSet1.setColor(mMaColorList[1]);
        }

        setData(data, fuQuan);
    }

    /**
     * Same coloring as setMacdData, which is needed because bar colors are a list rebuilt per
     * entry. The chart is then shown without a full setData.
     */
    private void setLoadMoreMacdData(CombinedData data) {
        if (data != null) {
            BaseBarDataSet mBarDataSet = (BaseBarDataSet) data.getBarData().getDataSetByIndex(0);

            mBarDataSet.setDrawValues(false);
            List<Integer> colors = new ArrayList<>();
            for (BarEntry barEntry : mBarDataSet.getValues()) {
                KLineBean kLineBean = (KLineBean) barEntry.getData();
                if (kLineBean != null) {
                    colors.add(kLineBean.getMacd().floatValue() >= 0 ? mIncreasingColor : mDecreasingColor);
                }
            }
            mBarDataSet.setColors(colors);
            setLoadMoreData(data);
        }
    }

    /**
     * Styles three line sets and gives indices 0, 1 and 2 their matching colors. The data must
     * hold at least three line data sets.
     */
    private void set3LinesData(CombinedData data, ChufuquanEnum fuQuan) {
        if (data != null) {
            LineData lineData = data.getLineData();
            BaseLineDataSet dataSet0 = (BaseLineDataSet) lineData.getDataSetByIndex(0);
            setLineDataSetSetting(dataSet0);
            dataSet0.setColor(mMaColorList[0]);
            BaseLineDataSet dataSet1 = (BaseLineDataSet) lineData.getDataSetByIndex(1);
            setLineDataSetSetting(dataSet1);
            dataSet1.setColor(mMaColorList[1]);
            BaseLineDataSet dataSet2 = (BaseLineDataSet) lineData.getDataSetByIndex(2);
            setLineDataSetSetting(dataSet2);
            dataSet2.setColor(mMaColorList[2]);
        }
        setData(data, fuQuan);
    }

    /**
     * Passes data through unchanged when it is not null.
     */
    private void setLoadMoreKdjData(CombinedData data) {
        if (data != null) {
            setLoadMoreData(data);
        }
    }

    /**
     * Same styling as set3LinesData, applied to the three BOLL line sets.
     */
    private void setBollData(CombinedData data, ChufuquanEnum fuQuan) {
        if (data != null) {
            LineData lineData = data.getLineData();
            BaseLineDataSet dataSet0 = (BaseLineDataSet) lineData.getDataSetByIndex(0);
            setLineDataSetSetting(dataSet0);
            dataSet0.setColor(mMaColorList[0]);
            BaseLineDataSet dataSet1 = (BaseLineDataSet) lineData.getDataSetByIndex(1);
            setLineDataSetSetting(dataSet1);
            dataSet1.setColor(mMaColorList[1]);
            BaseLineDataSet dataSet2 = (BaseLineDataSet) lineData.getDataSetByIndex(2);
            setLineDataSetSetting(dataSet2);
            dataSet2.setColor(mMaColorList[2]);
        }
        setData(data, fuQuan);
    }

    /**
     * Passes data through unchanged when it is not null.
     */
    private void setLoadMoreBollData(CombinedData data) {
        if (data != null) {
            setLoadMoreData(data);
        }
    }


    /**
     * Null data does nothing here, so mFuQuan is left as it was. The candle renderer, if the chart
     * has one, is told not to draw its values. The axis controller is reset before mFuQuan is
     * updated, so each fuQuan change triggers exactly one reset.
     */
    public void setData(CombinedData data, ChufuquanEnum fuQuan) {
        if (data != null) {
            super.setData(data);
            DyCandleStickChartRenderer renderer = mChart.getCandleStickChartRenderer();
            if (renderer != null)
                renderer.setDrawDyValue(false);
            if (mFuQuan != fuQuan) {
                axisController.reset();
                mFuQuan = fuQuan;
            }
            axisController.showChart(true);
        }
    }

    /**
     * Sets the data without checking fuQuan. It calls showChart(false) rather than true, unlike
     * the full setData path.
     */
    private void setLoadMoreData(CombinedData data) {
        if (data != null) {
            super.setData(data);
            axisController.showChart(false);
        }
    }

    /**
     * Each bar takes its color and style from close minus open. For example, open 10 and close
     * 10.5 give 0.5, a hollow rising bar, while close 9.8 gives -0.2, a filled falling bar. An
     * equal close counts as rising. Every entry must carry a KLineBean, because it is read without
     * a null check.
     */
    private void setBarDataSetSetting(BaseBarDataSet barDataSet) {
        barDataSet.setDrawValues(false);
        List<BarEntry> values = barDataSet.getValues();
        List<Integer> colors = new ArrayList<>();
        List<Paint.Style> paintStyles = new ArrayList<>();
        for (BarEntry barEntry : values) {
            KLineBean data = (KLineBean) barEntry.getData();
            double v = data.getClose() - data.getOpen();
            colors.add(v >= 0 ? mIncreasingColor : mDecreasingColor);
            paintStyles.add(v >= 0 ? Paint.Style.STROKE : Paint.Style.FILL);
        }
        barDataSet.setColors(colors);
        barDataSet.setBarPaintStyles(paintStyles);
    }

    /**
     * Draws straight segments between points at a width of 0.75.
     */
    private void setLineDataSetSetting(BaseLineDataSet lineDataSet) {
        lineDataSet.setMode(LineDataSet.Mode.LINEAR);
        lineDataSet.setLineWidth(.75f);
    }

}
