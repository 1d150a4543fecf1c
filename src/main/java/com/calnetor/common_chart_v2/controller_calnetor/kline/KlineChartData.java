/*
 * Turns a growing list of K-line bars into chart data: a main candle chart plus seven panels for
 * volume, trade value, MACD, BOLL, KDJ, RSI and BIAS. setData takes a first page, or an older page
 * that goes in front of the held list. refreshData drops the last held bar and appends the newest
 * bars at the end. Both recompute every indicator over the whole list before any chart data is
 * touched. Each create method builds its CombinedData once, padded with NaN points up to the slot
 * count, and on later calls splices new entries in and re-reads values from the full list so entry
 * i stays tied to bar i. clearData, or a change of ChufuquanEnum value, drops all of it so the
 * next setData starts over.
 */
package com.calnetor.common_chart_v2.controller_calnetor.kline;

import com.calnetor.common_chart_v2.data.BaseBarDataSet;
import com.calnetor.common_chart_v2.data.BaseCombinedData;
import com.calnetor.common_chart_v2.data.BaseLineDataSet;
import com.calnetor.iia.servicestock_api.setting.AvgLineSettingsInfo;
import com.calnetor.iia.servicestock_api.setting.ChufuquanEnum;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Keeps one list of bars with the oldest at index 0, because setData inserts at the front and
 * refreshData appends at the back. Each chart entry list is kept so that its entry at index i
 * belongs to the bar at index i.
 */
public class KlineChartData {
    //原始数据
    private List<KLineBean> mKlineBeans;
    //配置数据
    private int mMaxCount;
    /**
     * Only handed back by getRequestCount; no method here reads it.
     */
    private int mRequestCount;
    /**
     * Only handed back by getLoadMoreTriggerMinCount; no method here reads it.
     */
    private int mLoadMoreTriggerMinCount;

    /**
     * Read only by analysisMaxCount, which runs only on the first non-empty setData after
     * construction or clearData. clearData resets it to false, so it must be set again before that
     * load to have any effect.
     */
    private boolean mDataAllLoaded = false;//标识是否云端数据全部加载完毕

    /**
     * Starts as BEFORE. setData compares the value passed in with this one and wipes all held data
     * when they differ.
     */
    private ChufuquanEnum mFuQuan = ChufuquanEnum.BEFORE;

    //计算处理后的数据
    private KlineMainDataAnalysiser mKlineData;
    /**
     * Like the six fields below, stays null until the first non-empty setData, is then mutated in
     * place by later calls, and is set back to null by clearData or by the rebuild path in
     * refreshData.
     */
    private CombinedData mVolumeData;
    private CombinedData mValueData;
    private CombinedData mBollData;
    private CombinedData mKdjData;
    private CombinedData mRsiData;
    private CombinedData mBiasData;
    private CombinedData mMacdData;

    /**
     * maxCount is the smallest number of x slots each panel gets when it is first built; it may be
     * tripled on the first load. The other two values are only stored for their getters.
     */
    public KlineChartData(int maxCount, int requestCount, int loadMoreTriggerMinCount) {
        mMaxCount = maxCount;
        mRequestCount = requestCount;
        mLoadMoreTriggerMinCount = loadMoreTriggerMinCount;
        // Created once and kept for the life of this object; clearData only empties the candle
        // data it holds.
        mKlineData = new KlineMainDataAnalysiser();
    }

    /**
     * Loads a page of bars: the first call after construction or clearData starts the held list,
     * and each later call treats beans as older bars. The indicators for all bars are
     * recalculated, and the new beans are then pushed into every chart.
     */
    public void setData(List<KLineBean> beans, Map<String, AvgLineSettingsInfo> maSetting, ChufuquanEnum fuQuan) {
        // This check runs before the empty check, so switching the type with a null or empty list
        // still leaves everything cleared.
        if (mFuQuan != fuQuan) {
            clearData();
            mFuQuan = fuQuan;
        }

        if (beans == null || beans.isEmpty()) {
            return;
        }

        boolean isFirstSetData;
        // On the first load the caller's list becomes the store itself, not a copy. Later addAll
        // and remove calls change that same list, so it must be mutable, and the caller sees every
        // change.
        if (mKlineBeans == null) {
            mKlineBeans = beans;
            isFirstSetData = true;
        } else {
            // A later page holds older bars, so it goes in front and the list stays oldest first.
            mKlineBeans.addAll(0, beans);
            isFirstSetData = false;
        }

        //计算最新的均线
        mKlineData.calculateKlineMa(mKlineBeans, maSetting);

        // Indicators are recomputed over the whole list, not only the new beans, because the bars
        // that used to be first now have earlier bars before them. For the same reason the create
        // methods re-read every held bean afterwards.
        calculateOtherKline();

        //刷新k线的显示数据
        mKlineData.refreshKlineData(mKlineBeans, beans, false, maSetting);

        // Only the first load can widen mMaxCount. The widened value is then kept for later pages
        // and refreshes until the object is discarded, because clearData does not reset it.
        if (isFirstSetData) {
            mMaxCount = analysisMaxCount(mMaxCount, beans);
        }

        //创建数据
        mKlineData.createKlineData(mMaxCount, beans, maSetting);
        // Only the new beans are passed. On the first load they are the whole list; on later loads
        // each method puts them in front of its existing entries. createKlineData runs just before
        // this line, and it must, because createBollData reuses the candle data it builds.
        createVolumeData(mMaxCount, beans, false);
        createValueData(mMaxCount, beans, false);

        createMacdData(mMaxCount, beans, false);
        createBollData(mMaxCount, beans, false);
        createKdjData(mMaxCount, beans, false);
        createRsiData(mMaxCount, beans, false);
        createBiasData(mMaxCount, beans, false);
    }

    /**
     * Returns maxCount tripled when all remote data is already loaded and the first page has fewer
     * bars than that tripled value; otherwise it returns maxCount unchanged. Example: maxCount 60,
     * all loaded, 100 beans gives 100 < 180, so 180. With 200 beans, or when not all loaded, it
     * stays 60.
     */
    private int analysisMaxCount(int maxCount, List<KLineBean> beans) {
        if (isDataAllLoaded()) {
            //如果云端数据全部加载完毕
            int dataCount = beans.size();//有数据的个数
            int curAllShowPoint = maxCount * 3;
            if (dataCount < curAllShowPoint) {
                maxCount = curAllShowPoint;
            }
        }
        return maxCount;
    }

    /**
     * Drops the last held bar without any comparison and appends all of beans, so beans should
     * begin with the new state of that bar. It does nothing until a non-empty setData has run.
     * Example: 200 held bars and 2 beans give 199 bars, then 201.
     */
    public void refreshData(List<KLineBean> beans, Map<String, AvgLineSettingsInfo> maSetting) {
        if (beans == null || beans.isEmpty() || mKlineBeans == null || mKlineBeans.isEmpty()) {
            return;
        }

        // Taken before the removal. A held count below mMaxCount means the first build padded the
        // entry lists with NaN points up to mMaxCount, so the last entry of a padded list is a
        // placeholder, not the latest bar.
        int oldSize = mKlineBeans.size();
        mKlineBeans.remove(mKlineBeans.size() - 1);
        mKlineBeans.addAll(beans);

        //计算最新的均线
        mKlineData.calculateKlineMa(mKlineBeans, maSetting);

        calculateOtherKline();

        // While fewer beans were held than mMaxCount, the chart was built from a padded array.
        // Everything is dropped and rebuilt from the full list as on a first load, so that the
        // padding stays correct.
        if (oldSize < mMaxCount) {//当初始化的时候, 添加的数据不足最大值时, 由于创建数据时分配的数组最大值不足, 所以需要重新清楚数据, 然后按之前的方式创建
            // Example: 40 held bars with mMaxCount 60 gave lists of 60 entries, the last 20 of
            // them NaN. After 2 beans arrive there are 41 bars, and the rebuild makes lists of 60
            // entries again, with 19 placeholders.
            beans = mKlineBeans;
            // With every chart set to null, each create method below takes its first-build branch,
            // which ignores the isRefresh flag and builds from the whole list.
            mKlineData.setKlineData(null);
            mVolumeData = null;
            mValueData = null;
            mMacdData = null;
            mBollData = null;
            mKdjData = null;
            mRsiData = null;
            mBiasData = null;
        }

        //刷新k线的显示数据
        mKlineData.refreshKlineData(mKlineBeans, beans, true, maSetting);

        // Here beans is either only the new bars or, after the rebuild above, the whole held list.
        mKlineData.createKlineData(mMaxCount, beans, maSetting);
        createVolumeData(mMaxCount, beans, true);
        createValueData(mMaxCount, beans, true);

        createMacdData(mMaxCount, beans, true);
        createBollData(mMaxCount, beans, true);
        createKdjData(mMaxCount, beans, true);
        createRsiData(mMaxCount, beans, true);
        createBiasData(mMaxCount, beans, true);
    }

    /**
     * Fills the indicator fields of every held bean in place, using the fixed arguments passed
     * here. It must run after the list changes and before any create method, since those only read
     * these fields.
     */
    private void calculateOtherKline() {
        KlineUtils.calculateMa6(mKlineBeans);
        KlineUtils.calculateMa12(mKlineBeans);
        KlineUtils.calculateMa24(mKlineBeans);

        //计算成交量均线
        KlineUtils.calculateVolumeMa5(mKlineBeans);
        KlineUtils.calculateVolumeMa10(mKlineBeans);

        //计算成交额均线
        KlineUtils.calculateValueMa5(mKlineBeans);
        KlineUtils.calculateValueMa10(mKlineBeans);

        KlineUtils.calculateMacd(12, 26, 9, mKlineBeans);
        KlineUtils.calculateKdj(9, 3, 3, mKlineBeans);
        KlineUtils.calculateBoll(20, 2, mKlineBeans);
        KlineUtils.calculateRsi(mKlineBeans, 6, 12, 24);
        KlineUtils.calculateBais(mKlineBeans, 6, 12, 24);
    }

    /**
     * Passes only the current slot count and the held list on to mKlineData. The indicator panels
     * built in this class are not touched by this call.
     */
    public boolean checkMaSettingAndReset(Map<String, AvgLineSettingsInfo> maSetting) {
        return mKlineData.checkMaSettingAndReset(mMaxCount, mKlineBeans, maSetting);
    }

    /**
     * Builds the volume panel: bars of volume with two average lines. The first call builds the
     * panel; later calls splice in the new entries (appended when isRefresh, put in front
     * otherwise). Each entry carries its bean as data.
     */
    private void createVolumeData(int maxCount, List<KLineBean> beans, boolean isRefresh) {
        int beanSize = beans.size();
        List<BarEntry> volumeData = new ArrayList<>();
        List<Entry> volumeMa5 = new ArrayList<>();
        List<Entry> volumeMa10 = new ArrayList<>();

        int dataIndex = 0;
        if (mVolumeData == null) {
            mVolumeData = new BaseCombinedData();
            // Example: 40 beans with maxCount 60 gives 60 slots. The bars and the ma10 line get 40
            // entries each, while the ma5 line gets 60, the last 20 of them NaN.
            int dataCount = Math.max(beanSize, maxCount);
            for (int i = 0; i < dataCount; i++) {
                if (beanSize > i) {
                    KLineBean mData = beans.get(i);
                    volumeMa5.add(new Entry(i, mData.getMaVolume5(), mData));
                    volumeMa10.add(new Entry(i, mData.getMaVolume10(), mData));
                    volumeData.add(new BarEntry(i, mData.getVolume(), mData));
                } else {
                    // Only the ma5 line is padded. Its NaN entries stretch the panel's x range to
                    // maxCount - 1 even when fewer bars exist, while drawing nothing.
                    volumeMa5.add(new Entry(i, Float.NaN));
                }
            }
            BaseBarDataSet barSet = new BaseBarDataSet(volumeData, "成交量");
            barSet.setStartZero(true);
            BarData barMapData = new BarData(barSet);
            // The combined data keeps bar data and line data side by side, so the bar data is set
            // first and the two lines are added next.
            mVolumeData.setData(barMapData);

            BaseLineDataSet lineDataMa5 = new BaseLineDataSet(volumeMa5, "ma5");
            BaseLineDataSet lineDataMa10 = new BaseLineDataSet(volumeMa10, "ma10");
            LineData lineData = new LineData(lineDataMa5, lineDataMa10);

            mVolumeData.setData(lineData);
        } else {
            BarData barData = mVolumeData.getBarData();
            BaseBarDataSet barDataSet = (BaseBarDataSet) barData.getDataSetByIndex(0);

            LineData lineData = mVolumeData.getLineData();
            BaseLineDataSet lineDataSet1 = (BaseLineDataSet) lineData.getDataSetByIndex(0);
            BaseLineDataSet lineDataSet2 = (BaseLineDataSet) lineData.getDataSetByIndex(1);

            //添加数据只添加当前数据
            for (int i = 0; i < beanSize; i++) {
                // The x values here run 0 to beanSize - 1 only for the moment; they are rewritten
                // below from each entry's position in the full list.
                KLineBean mData = beans.get(i);
                volumeMa5.add(new Entry(i, mData.getMaVolume5(), mData));
                volumeMa10.add(new Entry(i, mData.getMaVolume10(), mData));
                volumeData.add(new BarEntry(i, mData.getVolume(), mData));
            }

            List<BarEntry> barSetValues = barDataSet.getValues();
            List<Entry> lineValues1 = lineDataSet1.getValues();
            List<Entry> lineValues2 = lineDataSet2.getValues();
            // A refresh removes each list's last entry, the one for the bar refreshData dropped,
            // before appending. A page load inserts the older bars at index 0 instead.
            if (isRefresh) {
                barSetValues.remove(barSetValues.size() - 1);
                lineValues1.remove(lineValues1.size() - 1);
                lineValues2.remove(lineValues2.size() - 1);

                barSetValues.addAll(volumeData);
                lineValues1.addAll(volumeMa5);
                lineValues2.addAll(volumeMa10);
            } else {
                barSetValues.addAll(0, volumeData);
                lineValues1.addAll(0, volumeMa5);
                lineValues2.addAll(0, volumeMa10);
            }

            // Bars get x equal to their list position. Example: 30 bars put in front of 60 moves
            // the old ones from x 0..59 to x 30..89.
            refreshListIndex(barDataSet.getValues());
            barDataSet.notifyDataSetChanged();

            //按全部数据重新设置均线的点
            dataIndex = 0;
            // The average lines get both x and y from the full list, so every line list must hold
            // at least mKlineBeans.size() entries.
            beanSize = mKlineBeans.size();
            for (int i = 0; i < beanSize; i++) {
                dataIndex = i;
                KLineBean kLineBean = mKlineBeans.get(dataIndex);
                Entry entry = lineDataSet1.getValues().get(dataIndex);
                entry.setX(dataIndex);
                entry.setY(kLineBean.getMaVolume5());

                entry = lineDataSet2.getValues().get(dataIndex);
                entry.setX(dataIndex);
                entry.setY(kLineBean.getMaVolume10());
            }

            // In MPAndroidChart, notifyDataSetChanged makes each data set recompute its min and
            // max; notifyDataChanged then does the same for the whole combined data.
            lineDataSet1.notifyDataSetChanged();
            lineDataSet2.notifyDataSetChanged();

            mVolumeData.notifyDataChanged();
        }
    }

    /**
     * Same flow as createVolumeData, but for trade value and its two averages. Only the ma5 line
     * is padded with NaN up to maxCount.
     */
    private void createValueData(int maxCount, List<KLineBean> beans, boolean isRefresh) {
        int beanSize = beans.size();
        List<BarEntry> volumeData = new ArrayList<>();
        List<Entry> volumeMa5 = new ArrayList<>();
        List<Entry> volumeMa10 = new ArrayList<>();

        int dataIndex = 0;
        if (mValueData == null) {
            mValueData = new BaseCombinedData();
            int dataCount = Math.max(beanSize, maxCount);
            for (int i = 0; i < dataCount; i++) {
                if (beanSize > i) {
                    KLineBean mData = beans.get(i);
                    volumeMa5.add(new Entry(i, mData.getMaValue5(), mData));
                    volumeMa10.add(new Entry(i, mData.getMaValue10(), mData));
                    volumeData.add(new BarEntry(i, mData.getValue(), mData));
                } else {
                    // The bars and the ma10 line keep one entry per bean, so after a padded build
                    // only the ma5 list is longer than the bean count.
                    volumeMa5.add(new Entry(i, Float.NaN));
                }
            }
            BaseBarDataSet barSet = new BaseBarDataSet(volumeData, "交易额");
            barSet.setStartZero(true);
            BarData barMapData = new BarData(barSet);
            mValueData.setData(barMapData);

            BaseLineDataSet lineDataMa5 = new BaseLineDataSet(volumeMa5, "ma5");
            BaseLineDataSet lineDataMa10 = new BaseLineDataSet(volumeMa10, "ma10");
            LineData lineData = new LineData(lineDataMa5, lineDataMa10);

            mValueData.setData(lineData);
        } else {
            BarData barData = mValueData.getBarData();
            BaseBarDataSet barDataSet = (BaseBarDataSet) barData.getDataSetByIndex(0);

            LineData lineData = mValueData.getLineData();
            BaseLineDataSet lineDataSet1 = (BaseLineDataSet) lineData.getDataSetByIndex(0);
            BaseLineDataSet lineDataSet2 = (BaseLineDataSet) lineData.getDataSetByIndex(1);

            //添加数据只添加当前数据
            for (int i = 0; i < beanSize; i++) {
                KLineBean mData = beans.get(i);
                volumeMa5.add(new Entry(i, mData.getMaValue5(), mData));
                volumeMa10.add(new Entry(i, mData.getMaValue10(), mData));
                volumeData.add(new BarEntry(i, mData.getValue(), mData));
            }

            List<BarEntry> barSetValues = barDataSet.getValues();
            List<Entry> lineValues1 = lineDataSet1.getValues();
            List<Entry> lineValues2 = lineDataSet2.getValues();
            // A refresh replaces the last entry of each list; a page load puts the older bars in
            // front.
            if (isRefresh) {
                barSetValues.remove(barSetValues.size() - 1);
                lineValues1.remove(lineValues1.size() - 1);
                lineValues2.remove(lineValues2.size() - 1);

                barSetValues.addAll(volumeData);
                lineValues1.addAll(volumeMa5);
                lineValues2.addAll(volumeMa10);
            } else {
                barSetValues.addAll(0, volumeData);
                lineValues1.addAll(0, volumeMa5);
                lineValues2.addAll(0, volumeMa10);
            }

            refreshListIndex(barDataSet.getValues());
            barDataSet.notifyDataSetChanged();

            //按全部数据重新设置均线的点
            dataIndex = 0;
            // The y values are re-read from the full list because averages near the old start
            // change once older bars exist.
            beanSize = mKlineBeans.size();
            for (int i = 0; i < beanSize; i++) {
                dataIndex = i;
                KLineBean kLineBean = mKlineBeans.get(dataIndex);
                Entry entry = lineDataSet1.getValues().get(dataIndex);
                entry.setX(dataIndex);
                entry.setY(kLineBean.getMaValue5());

                entry = lineDataSet2.getValues().get(dataIndex);
                entry.setX(dataIndex);
                entry.setY(kLineBean.getMaValue10());
            }

            lineDataSet1.notifyDataSetChanged();
            lineDataSet2.notifyDataSetChanged();

            mValueData.notifyDataChanged();
        }
    }

    /**
     * Builds the MACD panel: one bar series with two lines, all three padded with NaN up to
     * maxCount on the first build. Later calls splice the new entries in and re-read every value.
     */
    private void createMacdData(int maxCount, List<KLineBean> beans, boolean isRefresh) {
        int beanSize = beans.size();
        List<BarEntry> volumeData = new ArrayList<>();
        List<Entry> volumeMa5 = new ArrayList<>();
        List<Entry> volumeMa10 = new ArrayList<>();

        if (mMacdData == null) {
            mMacdData = new BaseCombinedData();
            int dataCount = Math.max(beanSize, maxCount);
            for (int i = 0; i < dataCount; i++) {
                if (beanSize > i) {
                    KLineBean mData = beans.get(i);
                    volumeMa5.add(new Entry(i, mData.getDiff(), mData));
                    volumeMa10.add(new Entry(i, mData.getDea(), mData));
                    volumeData.add(new BarEntry(i, mData.getMacd(), mData));
                } else {
                    volumeMa5.add(new Entry(i, Float.NaN));
                    volumeMa10.add(new Entry(i, Float.NaN));
                    // Unlike the volume panels, all three series are padded here, so each list has
                    // max(beanSize, maxCount) entries.
                    volumeData.add(new BarEntry(i, Float.NaN));
                }
            }
            BaseBarDataSet barSet = new BaseBarDataSet(volumeData, "MACD");
            BarData barMapData = new BarData(barSet);
            // Each bar is 0.2 of an x slot wide, narrower than the default bar width.
            barMapData.setBarWidth(0.2f);
            mMacdData.setData(barMapData);

            BaseLineDataSet lineDataMa5 = new BaseLineDataSet(volumeMa5, "DIFF");
            BaseLineDataSet lineDataMa10 = new BaseLineDataSet(volumeMa10, "DEA");
            LineData lineData = new LineData(lineDataMa5, lineDataMa10);

            mMacdData.setData(lineData);
        } else {
            BarData barData = mMacdData.getBarData();
            BaseBarDataSet barDataSet = (BaseBarDataSet) barData.getDataSetByIndex(0);

            LineData lineData = mMacdData.getLineData();
            BaseLineDataSet lineDataSet1 = (BaseLineDataSet) lineData.getDataSetByIndex(0);
            BaseLineDataSet lineDataSet2 = (BaseLineDataSet) lineData.getDataSetByIndex(1);

            //添加数据只添加当前数据
            for (int i = 0; i < beanSize; i++) {
                KLineBean mData = beans.get(i);
                volumeMa5.add(new Entry(i, mData.getDiff(), mData));
                volumeMa10.add(new Entry(i, mData.getDea(), mData));
                volumeData.add(new BarEntry(i, mData.getMacd(), mData));
            }

            List<BarEntry> barSetValues = barDataSet.getValues();
            List<Entry> lineValues1 = lineDataSet1.getValues();
            List<Entry> lineValues2 = lineDataSet2.getValues();
            // Only the last entry is dropped on refresh, matching the single bar refreshData
            // removes.
            if (isRefresh) {
                barSetValues.remove(barSetValues.size() - 1);
                lineValues1.remove(lineValues1.size() - 1);
                lineValues2.remove(lineValues2.size() - 1);

                barSetValues.addAll(volumeData);
                lineValues1.addAll(volumeMa5);
                lineValues2.addAll(volumeMa10);
            } else {
                barSetValues.addAll(0, volumeData);
                lineValues1.addAll(0, volumeMa5);
                lineValues2.addAll(0, volumeMa10);
            }

            // MACD values are reassigned from the full list, and x is then re-indexed.
            for (int i = 0; i < mKlineBeans.size(); i++) {
                // Only the first mKlineBeans.size() entries are rewritten; any trailing NaN
                // entries keep their values.
                KLineBean kLineBean = mKlineBeans.get(i);
                barSetValues.get(i).setY(kLineBean.getMacd());
                lineValues1.get(i).setY(kLineBean.getDiff());
                lineValues2.get(i).setY(kLineBean.getDea());
            }
            // The y loop leaves x as it was, so all three lists are re-indexed here by position.
            refreshListIndex(barDataSet.getValues());
            barDataSet.notifyDataSetChanged();

            refreshListIndex(lineDataSet1.getValues());
            lineDataSet1.notifyDataSetChanged();

            refreshListIndex(lineDataSet2.getValues());
            lineDataSet2.notifyDataSetChanged();

            mMacdData.notifyDataChanged();
        }
    }

    /**
     * Builds the BOLL panel as three band lines drawn over the main chart's candle data. A band
     * value that is null on a bean becomes NaN, which leaves a gap in that line.
     */
    private void createBollData(int maxCount, List<KLineBean> beans, boolean isRefresh) {
        int beanSize = beans.size();
        List<Entry> bollUEntries = new ArrayList<>();
        List<Entry> bollMEntries = new ArrayList<>();
        List<Entry> bollLEntries = new ArrayList<>();

        int dataIndex = 0;
        if (mBollData == null) {
            mBollData = new BaseCombinedData();
            int dataCount = Math.max(beanSize, maxCount);
            for (int i = 0; i < dataCount; i++) {
                if (beanSize > i) {
                    KLineBean mData = beans.get(i);
                    // A null band, as on bars too early to have one, maps to NaN rather than
                    // failing.
                    bollUEntries.add(new Entry(i, mData.getBollU() != null ? mData.getBollU() : Float.NaN, mData));
                    bollMEntries.add(new Entry(i, mData.getBollM() != null ? mData.getBollM() : Float.NaN, mData));
                    bollLEntries.add(new Entry(i, mData.getBollL() != null ? mData.getBollL() : Float.NaN, mData));
                } else {
                    bollUEntries.add(new Entry(i, Float.NaN));
                    bollMEntries.add(new Entry(i, Float.NaN));
                    bollLEntries.add(new Entry(i, Float.NaN));
                }
            }

            // The panel shares the candle data object built by mKlineData, so createKlineData must
            // run first. Later calls do not set it again, so the panel keeps drawing that same
            // shared object.
            mBollData.setData(mKlineData.getKlineData().getCandleData());
            BaseLineDataSet dataSetBollU = new BaseLineDataSet(bollUEntries, "BOLL_UP");
            BaseLineDataSet dataSetBollM = new BaseLineDataSet(bollMEntries, "BOLL_MID");
            BaseLineDataSet dataSetBollL = new BaseLineDataSet(bollLEntries, "BOLL_LOW");

            LineData lineData = new LineData(dataSetBollU, dataSetBollM, dataSetBollL);
            mBollData.setData(lineData);
        } else {

            LineData lineData = mBollData.getLineData();
            BaseLineDataSet lineDataSet1 = (BaseLineDataSet) lineData.getDataSetByIndex(0);
            BaseLineDataSet lineDataSet2 = (BaseLineDataSet) lineData.getDataSetByIndex(1);
            BaseLineDataSet lineDataSet3 = (BaseLineDataSet) lineData.getDataSetByIndex(2);

            float preEntry = Float.NaN;
            for (int i = 0; i < beanSize; i++) {
                KLineBean mData = beans.get(i);
                preEntry = mData.getBollU() != null ? mData.getBollU() : preEntry;
                bollUEntries.add(new Entry(i, preEntry, mData));
                bollMEntries.add(new Entry(i, mData.getBollM() != null ? mData.getBollM() : Float.NaN, mData));
                bollLEntries.add(new Entry(i, mData.getBollL() != null ? mData.getBollL() : Float.NaN, mData));

                preEntry = Float.NaN;
            }

            List<Entry> lineValues1 = lineDataSet1.getValues();
            List<Entry> lineValues2 = lineDataSet2.getValues();
            List<Entry> lineValues3 = lineDataSet3.getValues();
            // A refresh replaces the last entry of each band; a page load puts the older bars in
            // front.
            if (isRefresh) {
                lineValues1.remove(lineValues1.size() - 1);
                lineValues2.remove(lineValues2.size() - 1);
                lineValues3.remove(lineValues3.size() - 1);

                lineValues1.addAll(bollUEntries);
                lineValues2.addAll(bollMEntries);
                lineValues3.addAll(bollLEntries);
            } else {
                lineValues1.addAll(0, bollUEntries);
                lineValues2.addAll(0, bollMEntries);
                lineValues3.addAll(0, bollLEntries);
            }

            //按全部数据重新设置布林线的点
            dataIndex = 0;
            // All bands get x and y again from the full list, with null mapped to NaN as in the
            // first build.
            beanSize = mKlineBeans.size();

            for (int i = 0; i < beanSize; i++) {
                dataIndex = i;
                KLineBean kLineBean = mKlineBeans.get(dataIndex);
                Entry entry = lineDataSet1.getValues().get(dataIndex);
                entry.setX(dataIndex);
                entry.setY(kLineBean.getBollU() != null ? kLineBean.getBollU() : Float.NaN);

                entry = lineDataSet2.getValues().get(dataIndex);
                entry.setX(dataIndex);
                entry.setY(kLineBean.getBollM() != null ? kLineBean.getBollM() : Float.NaN);

                entry = lineDataSet3.getValues().get(dataIndex);
                entry.setX(dataIndex);
                entry.setY(kLineBean.getBollL() != null ? kLineBean.getBollL() : Float.NaN);
            }

            lineDataSet1.notifyDataSetChanged();
            lineDataSet2.notifyDataSetChanged();
            lineDataSet3.notifyDataSetChanged();

            mBollData.notifyDataChanged();
        }
    }

    /**
     * Builds the KDJ panel as three lines, padded with NaN up to maxCount on the first build;
     * later calls splice and re-read every value as the MACD panel does.
     */
    private void createKdjData(int maxCount, List<KLineBean> beans, boolean isRefresh) {
        int beanSize = beans.size();
        List<Entry> bollUEntries = new ArrayList<>();
        List<Entry> bollMEntries = new ArrayList<>();
        List<Entry> bollLEntries = new ArrayList<>();

        if (mKdjData == null) {
            mKdjData = new BaseCombinedData();
            int dataCount = Math.max(beanSize, maxCount);
            for (int i = 0; i < dataCount; i++) {
                if (beanSize > i) {
                    KLineBean mData = beans.get(i);
                    bollUEntries.add(new Entry(i, mData.getKdjK(), mData));
                    bollMEntries.add(new Entry(i, mData.getKdjD(), mData));
                    bollLEntries.add(new Entry(i, mData.getKdjJ(), mData));
                } else {
                    bollUEntries.add(new Entry(i, Float.NaN));
                    bollMEntries.add(new Entry(i, Float.NaN));
                    bollLEntries.add(new Entry(i, Float.NaN));
                }
            }

            // The first line widens its own x range by half a slot on each side. Because the
            // combined x range spans all data sets, the whole panel gains that margin, so the
            // first and last points sit half a slot in from the edges. notifyDataSetChanged calls
            // calcMinMax again, so the margin survives later refreshes.
            BaseLineDataSet dataSetBollU = new BaseLineDataSet(bollUEntries, "KDJ_K") {
                @Override
                public void calcMinMax() {
                    super.calcMinMax();
                    mXMax += 0.5;
                    mXMin -=0.5;
                }
            };
            BaseLineDataSet dataSetBollM = new BaseLineDataSet(bollMEntries, "KDJ_D");
            BaseLineDataSet dataSetBollL = new BaseLineDataSet(bollLEntries, "KDJ_J");

            LineData lineData = new LineData(dataSetBollU, dataSetBollM, dataSetBollL);
            mKdjData.setData(lineData);
        } else {

            LineData lineData = mKdjData.getLineData();
            BaseLineDataSet lineDataSet1 = (BaseLineDataSet) lineData.getDataSetByIndex(0);
            BaseLineDataSet lineDataSet2 = (BaseLineDataSet) lineData.getDataSetByIndex(1);
            BaseLineDataSet lineDataSet3 = (BaseLineDataSet) lineData.getDataSetByIndex(2);

            for (int i = 0; i < beanSize; i++) {
                KLineBean mData = beans.get(i);
                bollUEntries.add(new Entry(i, mData.getKdjK(), mData));
                bollMEntries.add(new Entry(i, mData.getKdjD(), mData));
                bollLEntries.add(new Entry(i, mData.getKdjJ(), mData));
            }

            List<Entry> lineValues1 = lineDataSet1.getValues();
            List<Entry> lineValues2 = lineDataSet2.getValues();
            List<Entry> lineValues3 = lineDataSet3.getValues();
            // A refresh replaces the last entry of each line; a page load puts the older bars in
            // front.
            if (isRefresh) {
                lineValues1.remove(lineValues1.size() - 1);
                lineValues2.remove(lineValues2.size() - 1);
                lineValues3.remove(lineValues3.size() - 1);

                lineValues1.addAll(bollUEntries);
                lineValues2.addAll(bollMEntries);
                lineValues3.addAll(bollLEntries);
            } else {
                lineValues1.addAll(0, bollUEntries);
                lineValues2.addAll(0, bollMEntries);
                lineValues3.addAll(0, bollLEntries);
            }


            // Existing y values are reassigned from the full list, and x is then re-indexed.
            for (int i = 0; i < mKlineBeans.size(); i++) {
                KLineBean kLineBean = mKlineBeans.get(i);
                lineValues1.get(i).setY(kLineBean.getKdjK());
                lineValues2.get(i).setY(kLineBean.getKdjD());
                lineValues3.get(i).setY(kLineBean.getKdjJ());
            }
            // Positions have shifted after the splice, so each list is re-indexed so that x
            // matches the bar index.
            refreshListIndex(lineDataSet1.getValues());
            lineDataSet1.notifyDataSetChanged();

            refreshListIndex(lineDataSet2.getValues());
            lineDataSet2.notifyDataSetChanged();

            refreshListIndex(lineDataSet3.getValues());
            lineDataSet3.notifyDataSetChanged();

            mKdjData.notifyDataChanged();
        }
    }

    /**
     * Builds the RSI panel with the same padding, half-slot x margin on the first line, and
     * splice-then-re-read steps as the KDJ panel.
     */
    private void createRsiData(int maxCount, List<KLineBean> beans, boolean isRefresh) {
        int beanSize = beans.size();
        List<Entry> bollUEntries = new ArrayList<>();
        List<Entry> bollMEntries = new ArrayList<>();
        List<Entry> bollLEntries = new ArrayList<>();

        if (mRsiData == null) {
            mRsiData = new BaseCombinedData();
            int dataCount = Math.max(beanSize, maxCount);
            for (int i = 0; i < dataCount; i++) {
                if (beanSize > i) {
                    KLineBean mData = beans.get(i);
                    bollUEntries.add(new Entry(i, mData.getRs6(), mData));
                    bollMEntries.add(new Entry(i, mData.getRs12(), mData));
                    bollLEntries.add(new Entry(i, mData.getRs24(), mData));
                } else {
                    bollUEntries.add(new Entry(i, Float.NaN));
                    bollMEntries.add(new Entry(i, Float.NaN));
                    bollLEntries.add(new Entry(i, Float.NaN));
                }
            }

            // Same calcMinMax widening as the KDJ panel, for the same reason.
            BaseLineDataSet dataSetBollU = new BaseLineDataSet(bollUEntries, "RSI6") {
                @Override
                public void calcMinMax() {
                    super.calcMinMax();
                    mXMax += 0.5;
                    mXMin -=0.5;
                }
            };
            BaseLineDataSet dataSetBollM = new BaseLineDataSet(bollMEntries, "RSI12");
            BaseLineDataSet dataSetBollL = new BaseLineDataSet(bollLEntries, "RSI24");

            LineData lineData = new LineData(dataSetBollU, dataSetBollM, dataSetBollL);
            mRsiData.setData(lineData);
        } else {

            LineData lineData = mRsiData.getLineData();
            BaseLineDataSet lineDataSet1 = (BaseLineDataSet) lineData.getDataSetByIndex(0);
            BaseLineDataSet lineDataSet2 = (BaseLineDataSet) lineData.getDataSetByIndex(1);
            BaseLineDataSet lineDataSet3 = (BaseLineDataSet) lineData.getDataSetByIndex(2);

            for (int i = 0; i < beanSize; i++) {
                KLineBean mData = beans.get(i);
                bollUEntries.add(new Entry(i, mData.getRs6(), mData));
                bollMEntries.add(new Entry(i, mData.getRs12(), mData));
                bollLEntries.add(new Entry(i, mData.getRs24(), mData));
            }

            List<Entry> lineValues1 = lineDataSet1.getValues();
            List<Entry> lineValues2 = lineDataSet2.getValues();
            List<Entry> lineValues3 = lineDataSet3.getValues();

            // A refresh replaces the last entry of each line; a page load puts the older bars in
            // front.
            if (isRefresh) {
                lineValues1.remove(lineValues1.size() - 1);
                lineValues2.remove(lineValues2.size() - 1);
                lineValues3.remove(lineValues3.size() - 1);

                lineValues1.addAll(bollUEntries);
                lineValues2.addAll(bollMEntries);
                lineValues3.addAll(bollLEntries);
            } else {
                lineValues1.addAll(0, bollUEntries);
                lineValues2.addAll(0, bollMEntries);
                lineValues3.addAll(0, bollLEntries);
            }

            // Every held bar's three values are copied back in, since the recomputation can change
            // earlier bars too.
            for (int i = 0; i < mKlineBeans.size(); i++) {
                KLineBean kLineBean = mKlineBeans.get(i);
                lineValues1.get(i).setY(kLineBean.getRs6());
                lineValues2.get(i).setY(kLineBean.getRs12());
                lineValues3.get(i).setY(kLineBean.getRs24());
            }
            refreshListIndex(lineDataSet1.getValues());
            lineDataSet1.notifyDataSetChanged();

            refreshListIndex(lineDataSet2.getValues());
            lineDataSet2.notifyDataSetChanged();

            refreshListIndex(lineDataSet3.getValues());
            lineDataSet3.notifyDataSetChanged();

            mRsiData.notifyDataChanged();
        }
    }

    /**
     * Builds the BIAS panel with the same padding, half-slot x margin on the first line, and
     * splice-then-re-read steps as the KDJ panel.
     */
    private void createBiasData(int maxCount, List<KLineBean> beans, boolean isRefresh) {
        int beanSize = beans.size();
        List<Entry> bollUEntries = new ArrayList<>();
        List<Entry> bollMEntries = new ArrayList<>();
        List<Entry> bollLEntries = new ArrayList<>();

        if (mBiasData == null) {
            mBiasData = new BaseCombinedData();
            int dataCount = Math.max(beanSize, maxCount);
            for (int i = 0; i < dataCount; i++) {
                if (beanSize > i) {
                    KLineBean mData = beans.get(i);
                    bollUEntries.add(new Entry(i, mData.getBias6(), mData));
                    bollMEntries.add(new Entry(i, mData.getBias12(), mData));
                    bollLEntries.add(new Entry(i, mData.getBias24(), mData));
                } else {
                    bollUEntries.add(new Entry(i, Float.NaN));
                    bollMEntries.add(new Entry(i, Float.NaN));
                    bollLEntries.add(new Entry(i, Float.NaN));
                }
            }

            // Widens this set's x range by 0.5 on each side, giving the panel the same edge margin
            // as the KDJ and RSI panels.
            BaseLineDataSet dataSetBollU = new BaseLineDataSet(bollUEntries, "BIAS6") {
                @Override
                public void calcMinMax() {
                    super.calcMinMax();
                    mXMax += 0.5;
                    mXMin -= 0.5;
                }
            };
            BaseLineDataSet dataSetBollM = new BaseLineDataSet(bollMEntries, "BIAS12");
            BaseLineDataSet dataSetBollL = new BaseLineDataSet(bollLEntries, "BIAS24");

            LineData lineData = new LineData(dataSetBollU, dataSetBollM, dataSetBollL);
            mBiasData.setData(lineData);
        } else {

            LineData lineData = mBiasData.getLineData();
            BaseLineDataSet lineDataSet1 = (BaseLineDataSet) lineData.getDataSetByIndex(0);
            BaseLineDataSet lineDataSet2 = (BaseLineDataSet) lineData.getDataSetByIndex(1);
            BaseLineDataSet lineDataSet3 = (BaseLineDataSet) lineData.getDataSetByIndex(2);

            for (int i = 0; i < beanSize; i++) {
                KLineBean mData = beans.get(i);
                bollUEntries.add(new Entry(i, mData.getBias6(), mData));
                bollMEntries.add(new Entry(i, mData.getBias12(), mData));
                bollLEntries.add(new Entry(i, mData.getBias24(), mData));
            }

            List<Entry> lineValues1 = lineDataSet1.getValues();
            List<Entry> lineValues2 = lineDataSet2.getValues();
            List<Entry> lineValues3 = lineDataSet3.getValues();

            // A refresh replaces the last entry of each line; a page load puts the older bars in
            // front.
            if (isRefresh) {
                lineValues1.remove(lineValues1.size() - 1);
                lineValues2.remove(lineValues2.size() - 1);
                lineValues3.remove(lineValues3.size() - 1);

                lineValues1.addAll(bollUEntries);
                lineValues2.addAll(bollMEntries);
                lineValues3.addAll(bollLEntries);
            } else {
                lineValues1.addAll(0, bollUEntries);
                lineValues2.addAll(0, bollMEntries);
                lineValues3.addAll(0, bollLEntries);
            }

            // Values are re-read from the full list before the re-indexing below.
            for (int i = 0; i < mKlineBeans.size(); i++) {
                KLineBean kLineBean = mKlineBeans.get(i);
                lineValues1.get(i).setY(kLineBean.getBias6());
                lineValues2.get(i).setY(kLineBean.getBias12());
                lineValues3.get(i).setY(kLineBean.getBias24());
            }
            refreshListIndex(lineDataSet1.getValues());
            lineDataSet1.notifyDataSetChanged();

            refreshListIndex(lineDataSet2.getValues());
            lineDataSet2.notifyDataSetChanged();

            refreshListIndex(lineDataSet3.getValues());
            lineDataSet3.notifyDataSetChanged();

            mBiasData.notifyDataChanged();
        }
    }

    /**
     * Sets every entry's x to its position in the list and leaves null or empty lists alone. This
     * keeps x equal to the bar index after entries are inserted at the front or the end.
     */
    private void refreshListIndex(List<? extends Entry> entries) {
        if (entries != null && !entries.isEmpty()) {
            int entrySize = entries.size();
            for (int i = 0; i < entrySize; i++) {
                entries.get(i).setX(i);
            }
        }
    }

    //获取当前复权类型
    public ChufuquanEnum getCurFuQuan() {
        return mFuQuan;
    }

    /**
     * Drops the held bars and every panel, and sets the all-loaded flag back to false. mFuQuan,
     * mMaxCount (even if tripled) and the analyser object are kept, so the next setData counts as
     * a first load.
     */
    public void clearData() {
        mKlineBeans = null;
        if (mKlineData != null) {
            mKlineData.setKlineData(null);
        }
        mVolumeData = null;
        mValueData = null;
        mMacdData = null;
        mBollData = null;
        mKdjData = null;
        mRsiData = null;
        mBiasData = null;
        mDataAllLoaded = false;
    }

    /**
     * Null until the first non-empty setData, and again after clearData.
     */
    public CombinedData getVolumeData() {
        return mVolumeData;
    }

    public CombinedData getValueData() {
        return mValueData;
    }

    /**
     * Delegates to the analyser; this is the same candle data the BOLL panel draws over.
     */
    public CombinedData getKlineData() {
        return mKlineData.getKlineData();
    }

    public CombinedData getBollData() {
        return mBollData;
    }

    public CombinedData getKdjData() {
        return mKdjData;
    }

    public CombinedData getRsiData() {
        return mRsiData;
    }

    public CombinedData getBiasData() {
        return mBiasData;
    }

    public CombinedData getMacdData() {
        return mMacdData;
    }

    public int getRequestCount() {
        return mRequestCount;
    }

    public int getLoadMoreTriggerMinCount() {
        return mLoadMoreTriggerMinCount;
    }

    //数据是否全部加载完毕
    public boolean isDataAllLoaded() {
        return mDataAllLoaded;
    }

    public void setDataAllLoaded(boolean dataAllLoaded) {
        mDataAllLoaded = dataAllLoaded;
    }

    /**
     * Returns the held list itself, which is the list passed into the first setData. It is null
     * before any load and after clearData.
     */
    public List<KLineBean> getKLineBeans() {
        return mKlineBeans;
    }

    /**
     * Returns the oldest held bar, because older pages are always inserted at the front; returns
     * null when no bars are held.
     */
    public KLineBean getFirstKLineBean() {
        if (mKlineBeans != null && !mKlineBeans.isEmpty()) {
            return mKlineBeans.get(0);
        }
        return null;
    }
}
