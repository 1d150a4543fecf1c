/*
 * Builds and maintains the chart data for a candlestick view overlaid with five moving-average
 * lines, from a list of KLineBean bars. createKlineData builds one candle data set and five line
 * data sets once, padding them to a minimum width with empty entries. refreshKlineData then
 * splices newer or older bars into those same lists in place, renumbers x and rewrites the
 * averages. The instance keeps the built data and a signature string of the average-line settings,
 * which checkMaSettingAndReset compares to decide whether to recompute the averages and rebuild
 * everything. Each line is shown or hidden by the boolean returned from getSettingsOff of its
 * setting.
 */
package com.calnetor.common_chart_v2.controller_calnetor.kline;

import android.text.TextUtils;

import com.calnetor.common_chart_v2.data.BaseCandleDataSet;
import com.calnetor.common_chart_v2.data.BaseCombinedData;
import com.calnetor.common_chart_v2.data.BaseLineDataSet;
import com.calnetor.common_chart_v2.data.DyCandleEntry;
import com.calnetor.iia.servicestock_api.setting.AvgLineEnum;
import com.calnetor.iia.servicestock_api.setting.AvgLineSettingsInfo;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class KlineMainDataAnalysiser {

    /**
     * Null until createKlineData runs, and again after resetKlineData clears it. It holds the
     * candle data set at index 0 of its candle data and the five average sets at indices 0 to 4 of
     * its line data, the layout that refreshKlineData reads back by index.
     */
    private CombinedData mKlineData;
    /**
     * Signature of the settings last built by createMaSettingValue; empty means no chart data was
     * built with a non-empty settings map, so checkMaSettingAndReset does nothing.
     */
    private String curMaSetting = "";

    /**
     * Returns true only when a signature is stored, originData is non-null and the new signature
     * differs. In that case every bar's five average slots are cleared to NaN so disabled lines
     * keep no old values, the enabled averages are recomputed and the chart data is rebuilt at
     * maxRange width.
     */
    public boolean checkMaSettingAndReset(int maxRange, List<KLineBean> originData, Map<String, AvgLineSettingsInfo> maMap) {
        if (!TextUtils.isEmpty(curMaSetting) && originData != null) {
            String newSetting = createMaSettingValue(maMap);
            if (!newSetting.equals(curMaSetting)) {
                for (KLineBean klineBean : originData) {
                    klineBean.setMaIndex0(Float.NaN);
                    klineBean.setMaIndex1(Float.NaN);
                    klineBean.setMaIndex2(Float.NaN);
                    klineBean.setMaIndex3(Float.NaN);
                    klineBean.setMaIndex4(Float.NaN);
                }
                calculateKlineMa(originData, maMap);
                resetKlineData(maxRange, originData, maMap);
                curMaSetting = newSetting;
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * The slot index is the key's position in the map's iteration order and advances for disabled
     * lines too, so each setting keeps a fixed slot; only lines whose flag is true are computed,
     * using their minute value as the period. Line set k later shows slot k while refreshMaVisible
     * picks its visibility by AVG_LINE name, so the two match only when the map iterates
     * AVG_LINE_1 to AVG_LINE_5 in order.
     */
    public void calculateKlineMa(List<KLineBean> originData, Map<String, AvgLineSettingsInfo> maMap) {
        if (maMap != null && maMap.size() > 0) {
            Set<String> set = maMap.keySet();
            int index = 0;
            for (String key : set) {
                AvgLineSettingsInfo infMa = maMap.get(key);
                if (infMa.getSettingsOff()) {
                    KlineUtils.calculateMa(index, infMa.getSettingsMinute(), originData);
                }
                index ++;
            }
        }
    }

    /**
     * 初始化生成k线数据
     */
    public void createKlineData(int maxRange, List<KLineBean> originData,
                                Map<String, AvgLineSettingsInfo> maMap) {
        // Builds only once; later calls do nothing until resetKlineData or setKlineData(null)
        // clears the data.
        if (mKlineData == null) {
            curMaSetting = createMaSettingValue(maMap);
            int realSize = originData.size();
            List<CandleEntry> candleEntries = new ArrayList<>();
            List<Entry> maEntry5 = new ArrayList<>();
            List<Entry> maEntry10 = new ArrayList<>();
            List<Entry> maEntry20 = new ArrayList<>();
            List<Entry> maEntry30 = new ArrayList<>();
            List<Entry> maEntry60 = new ArrayList<>();

            // Pads the chart to at least maxRange slots so a short history still fills a fixed
            // width, e.g. 40 bars with maxRange 60 give real entries at x 0 to 39 and empty ones
            // at x 40 to 59. Longer histories are not cut.
            int realMax = Math.max(realSize, maxRange);

            for (int i = 0; i < realMax; i++) {
                if (realSize > i) {
                    KLineBean bean = originData.get(i);
                    // Each average entry carries its bean as data; a missing average becomes NaN.
                    maEntry5.add(new Entry(i, bean.getMaIndex0() != null ? bean.getMaIndex0() : Float.NaN, bean));
                    maEntry10.add(new Entry(i, bean.getMaIndex1() != null ? bean.getMaIndex1() : Float.NaN, bean));
                    maEntry20.add(new Entry(i, bean.getMaIndex2() != null ? bean.getMaIndex2() : Float.NaN, bean));
                    maEntry30.add(new Entry(i, bean.getMaIndex3() != null ? bean.getMaIndex3() : Float.NaN, bean));
                    maEntry60.add(new Entry(i, bean.getMaIndex4() != null ? bean.getMaIndex4() : Float.NaN, bean));
                    // A missing previous close falls back to the bar's open; bars flagged isFuQuan
                    // get the tag "q", others an empty tag.
                    float preClose = bean.getPreClose() == null ? bean.getOpen() : bean.getPreClose();
                    candleEntries.add(new DyCandleEntry(i, bean.getHigh(), bean.getLow(), bean.getOpen(),
                            bean.getClose(), preClose, bean, bean.isFuQuan() ? "q" : ""));
                } else {
                    maEntry5.add(new Entry(i, Float.NaN));
                    maEntry10.add(new Entry(i, Float.NaN));
                    maEntry20.add(new Entry(i, Float.NaN));
                    maEntry30.add(new Entry(i, Float.NaN));
                    maEntry60.add(new Entry(i, Float.NaN));
                    // Padding entries are built without a bean; refreshKlineData treats entries
                    // whose data is null as padding.
                    candleEntries.add(new DyCandleEntry(i, Float.NaN, Float.NaN, Float.NaN, Float.NaN));
                }
            }

            // Candle data must be data set 0 and the five line sets must stay in this order,
            // because refreshKlineData fetches them back by index and casts them to the Base
            // types.
            BaseCandleDataSet candleDataSet = new BaseCandleDataSet(candleEntries, "K线图");
            mKlineData= new BaseCombinedData();
            mKlineData.setData(new CandleData(candleDataSet));

            BaseLineDataSet lineDataSet1 = new BaseLineDataSet(maEntry5, "ma_x1");
            BaseLineDataSet lineDataSet2 = new BaseLineDataSet(maEntry10, "ma_x2");
            BaseLineDataSet lineDataSet3 = new BaseLineDataSet(maEntry20, "ma_x3");
            BaseLineDataSet lineDataSet4 = new BaseLineDataSet(maEntry30, "ma_x4");
            BaseLineDataSet lineDataSet5 = new BaseLineDataSet(maEntry60, "ma_x5");
            // Visibility is applied before the line data is attached; the settings map must be
            // non-null here.
            refreshMaVisible(lineDataSet1, lineDataSet2, lineDataSet3, lineDataSet4, lineDataSet5, maMap);
            mKlineData.setData(new LineData(lineDataSet1, lineDataSet2, lineDataSet3, lineDataSet4, lineDataSet5));
        }
    }

    /**
     * 刷新k线数据
     */
    public void refreshKlineData(List<KLineBean> originData, List<KLineBean> newHisData, boolean isRefresh, Map<String, AvgLineSettingsInfo> maMap) {
        // Does nothing before createKlineData. newHisData holds only the bars to add, while
        // originData must be the full merged bar list whose i-th bean matches the i-th entry after
        // splicing, since reInputMaValues reads averages from it by index.
        if (mKlineData != null) {
            // Stores the signature without comparing, so a settings change arriving with a refresh
            // is not later detected by checkMaSettingAndReset.
            curMaSetting = createMaSettingValue(maMap);
            int realSize = newHisData.size();
            List<CandleEntry> candleEntries = new ArrayList<>();
            List<Entry> maEntry5 = new ArrayList<>();
            List<Entry> maEntry10 = new ArrayList<>();
            List<Entry> maEntry20 = new ArrayList<>();
            List<Entry> maEntry30 = new ArrayList<>();
            List<Entry> maEntry60 = new ArrayList<>();

            // The existing lists are changed in place through getValues, so the chart keeps the
            // same data set objects.
            BaseCandleDataSet candleDataSet = (BaseCandleDataSet) mKlineData.getCandleData().getDataSetByIndex(0);
            LineData lineData = mKlineData.getLineData();
            BaseLineDataSet lineDataSet1 = (BaseLineDataSet) lineData.getDataSetByIndex(0);
            BaseLineDataSet lineDataSet2 = (BaseLineDataSet) lineData.getDataSetByIndex(1);
            BaseLineDataSet lineDataSet3 = (BaseLineDataSet) lineData.getDataSetByIndex(2);
            BaseLineDataSet lineDataSet4 = (BaseLineDataSet) lineData.getDataSetByIndex(3);
            BaseLineDataSet lineDataSet5 = (BaseLineDataSet) lineData.getDataSetByIndex(4);


            // New entries get provisional x values from 0; their real positions are assigned after
            // splicing.
            for (int i = 0; i < realSize; i++) {
                KLineBean bean = newHisData.get(i);
                maEntry5.add(new Entry(i, bean.getMaIndex0() != null ? bean.getMaIndex0() : Float.NaN, bean));
                maEntry10.add(new Entry(i, bean.getMaIndex1() != null ? bean.getMaIndex1() : Float.NaN, bean));
                maEntry20.add(new Entry(i, bean.getMaIndex2() != null ? bean.getMaIndex2() : Float.NaN, bean));
                maEntry30.add(new Entry(i, bean.getMaIndex3() != null ? bean.getMaIndex3() : Float.NaN, bean));
                maEntry60.add(new Entry(i, bean.getMaIndex4() != null ? bean.getMaIndex4() : Float.NaN, bean));
                float preClose = bean.getPreClose() == null ? bean.getOpen() : bean.getPreClose();
                candleEntries.add(new DyCandleEntry(i, bean.getHigh(), bean.getLow(), bean.getOpen(),
                        bean.getClose(), preClose, bean, bean.isFuQuan() ? "q" : ""));
            }

            List<CandleEntry> originCandleList = candleDataSet.getValues();
            List<Entry> originEntry5 = lineDataSet1.getValues();
            List<Entry> originEntry10 = lineDataSet2.getValues();
            List<Entry> originEntry20 = lineDataSet3.getValues();
            List<Entry> originEntry30 = lineDataSet4.getValues();
            List<Entry> originEntry60 = lineDataSet5.getValues();

            // On refresh the last entry holding a bar is dropped and the new bars are inserted in
            // its place, ahead of any empty padding, so the newest bar is replaced by its updated
            // version. Otherwise the new bars are older history and are prepended. Either way x
            // values are stale until renumbered.
            if (isRefresh) {
                // Scans back past padding to the last real bar, stopping at index 0, so with only
                // padding present entry 0 is the one replaced; the lists must be non-empty.
                // Example: 10 entries with bars at 0 to 6 and padding at 7 to 9 give last 6;
                // removing it and inserting two bars puts bars at 0 to 7 and padding at 8 to 10.
                int last = originCandleList.size() - 1;
                while (last > 0 && originCandleList.get(last).getData() == null) {
                    last--;
                }
                originCandleList.remove(last);
                originEntry5.remove(last);
                originEntry10.remove(last);
                originEntry20.remove(last);
                originEntry30.remove(last);
                originEntry60.remove(last);
                originCandleList.addAll(last, candleEntries);
                originEntry5.addAll(last, maEntry5);
                originEntry10.addAll(last, maEntry10);
                originEntry20.addAll(last, maEntry20);
                originEntry30.addAll(last, maEntry30);
                originEntry60.addAll(last, maEntry60);
            } else {
                // Older history goes in front, shifting every existing entry right by the number
                // of new bars.
                originCandleList.addAll(0, candleEntries);
                originEntry5.addAll(0, maEntry5);
                originEntry10.addAll(0, maEntry10);
                originEntry20.addAll(0, maEntry20);
                originEntry30.addAll(0, maEntry30);
                originEntry60.addAll(0, maEntry60);
            }
            // Only candle entries are renumbered here; the average entries get their x in
            // reInputMaValues.
            refreshListIndex(candleDataSet.getValues());
            candleDataSet.notifyDataSetChanged();
            // Rewrites x and y of the average entries from originData, replacing the provisional x
            // of the new entries and updating averages of bars already on the chart.
            reInputMaValues(originData, lineDataSet1, lineDataSet2, lineDataSet3, lineDataSet4, lineDataSet5);
            refreshMaVisible(lineDataSet1, lineDataSet2, lineDataSet3, lineDataSet4, lineDataSet5, maMap);
            // Recomputes the combined bounds after all data sets have changed.
            mKlineData.notifyDataChanged();

        }
    }

    /**
     * k线数据重置
     * @param originData 原始数据
     * @param maMap ma线设置信息
     */
    public void resetKlineData(int maxRange, List<KLineBean> originData, Map<String, AvgLineSettingsInfo> maMap){
        // Clearing the field is what lets createKlineData rebuild, since it builds only when no
        // data exists; a null originData keeps the current data.
        if (originData != null) {
            mKlineData = null;
            createKlineData(maxRange, originData, maMap);
        }
    }

    /**
     * 刷新ma线的可见性
     */
    private void refreshMaVisible(BaseLineDataSet avgLine1, BaseLineDataSet avgLine2, BaseLineDataSet avgLine3
            , BaseLineDataSet avgLine4, BaseLineDataSet avgLine5, Map<String, AvgLineSettingsInfo> maMap) {
        // Fewer than five settings hide all five lines; otherwise each of AVG_LINE_1 to AVG_LINE_5
        // must be present in the map, since its flag is read without a null check.
        if (maMap.size() >= 5) {
            AvgLineSettingsInfo infA1 = maMap.get(AvgLineEnum.AVG_LINE_1.name());
            AvgLineSettingsInfo infA2 = maMap.get(AvgLineEnum.AVG_LINE_2.name());
            AvgLineSettingsInfo infA3 = maMap.get(AvgLineEnum.AVG_LINE_3.name());
            AvgLineSettingsInfo infA4 = maMap.get(AvgLineEnum.AVG_LINE_4.name());
            AvgLineSettingsInfo infA5 = maMap.get(AvgLineEnum.AVG_LINE_5.name());

            boolean a1Visible = infA1.getSettingsOff();
            boolean a2Visible = infA2.getSettingsOff();
            boolean a3Visible = infA3.getSettingsOff();
            boolean a4Visible = infA4.getSettingsOff();
            boolean a5Visible = infA5.getSettingsOff();
            // Only shown lines get notifyDataSetChanged, which recalculates their minimum and
            // maximum; hidden lines skip that work.
            if (a1Visible) {
                avgLine1.notifyDataSetChanged();
            }
            if (a2Visible) {
                avgLine2.notifyDataSetChanged();
            }
            if (a3Visible) {
                avgLine3.notifyDataSetChanged();
            }
            if (a4Visible) {
                avgLine4.notifyDataSetChanged();
            }
            if (a5Visible) {
                avgLine5.notifyDataSetChanged();
            }
            avgLine1.setVisible(a1Visible);
            avgLine2.setVisible(a2Visible);
            avgLine3.setVisible(a3Visible);
            avgLine4.setVisible(a4Visible);
            avgLine5.setVisible(a5Visible);
        } else {
            avgLine1.setVisible(false);
            avgLine2.setVisible(false);
            avgLine3.setVisible(false);
            avgLine4.setVisible(false);
            avgLine5.setVisible(false);
        }
    }

    /**
     * 刷新ma线数据
     */
    private void reInputMaValues(List<KLineBean> originData, BaseLineDataSet lineDataSet1, BaseLineDataSet lineDataSet2,
                                      BaseLineDataSet lineDataSet3, BaseLineDataSet lineDataSet4, BaseLineDataSet lineDataSet5) {
        // Loops over originData rather than the entry lists, so originData must not be longer than
        // the line sets, and entries past its end keep their current x and y. A null average
        // leaves the entry's previous y in place instead of clearing it.
        int realSize = originData.size();
        for (int i = 0; i < realSize; i++) {
            KLineBean bean = originData.get(i);
            Entry maEntry5 = lineDataSet1.getValues().get(i);
            maEntry5.setX(i);
            if (bean.getMaIndex0() != null) {
                maEntry5.setY(bean.getMaIndex0());
            }
            Entry maEntry10 = lineDataSet2.getValues().get(i);
            maEntry10.setX(i);
            if (bean.getMaIndex1() != null) {
                maEntry10.setY(bean.getMaIndex1());
            }
            Entry maEntry20 = lineDataSet3.getValues().get(i);
            maEntry20.setX(i);
            if (bean.getMaIndex2() != null) {
                maEntry20.setY(bean.getMaIndex2());
            }
            Entry maEntry30 = lineDataSet4.getValues().get(i);
            maEntry30.setX(i);
            if (bean.getMaIndex3() != null) {
                maEntry30.setY(bean.getMaIndex3());
            }
            Entry maEntry60 = lineDataSet5.getValues().get(i);
            maEntry60.setX(i);
            if (bean.getMaIndex4() != null) {
                maEntry60.setY(bean.getMaIndex4());
            }

        }
    }

    public CombinedData getKlineData() {
        return mKlineData;
    }

    /**
     * A replacement must keep the layout described on mKlineData for refreshKlineData to work;
     * setting null makes the next createKlineData build afresh.
     */
    public void setKlineData(CombinedData klineData) {
        this.mKlineData = klineData;
    }

    /**
     * 刷新列表X轴，非常重要，在X坐标线修改后必须要调用X线
     */
    private void refreshListIndex(List<? extends Entry> list) {
        // Gives each entry its list position, e.g. after 3 entries are prepended to 5, the
        // formerly first entry moves from x 0 to x 3.
        if (list == null || list.isEmpty()) {
            return;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            list.get(i).setX(i);
        }
    }

    /**
     * Concatenates name, on flag and period for the five lines with no separator between lines,
     * e.g. AVG_LINE_1 on with period 5 contributes "AVG_LINE_1_1_5". A null or empty map returns
     * the stored signature, so it never counts as a change; a non-empty map must contain all five
     * names.
     */
    private String createMaSettingValue(Map<String, AvgLineSettingsInfo> maMap) {
        if (maMap != null && maMap.size() > 0) {
            AvgLineSettingsInfo infA1 = maMap.get(AvgLineEnum.AVG_LINE_1.name());
            AvgLineSettingsInfo infA2 = maMap.get(AvgLineEnum.AVG_LINE_2.name());
            AvgLineSettingsInfo infA3 = maMap.get(AvgLineEnum.AVG_LINE_3.name());
            AvgLineSettingsInfo infA4 = maMap.get(AvgLineEnum.AVG_LINE_4.name());
            AvgLineSettingsInfo infA5 = maMap.get(AvgLineEnum.AVG_LINE_5.name());
            StringBuilder builder = new StringBuilder();
            builder.append(AvgLineEnum.AVG_LINE_1.name())
                    .append("_")
                    .append(infA1.getSettingsOff() ? "1_" : "0_")
                    .append(infA1.getSettingsMinute());
            builder.append(AvgLineEnum.AVG_LINE_2.name())
                    .append("_")
                    .append(infA2.getSettingsOff() ? "1_" : "0_")
                    .append(infA2.getSettingsMinute());
            builder.append(AvgLineEnum.AVG_LINE_3.name())
                    .append("_")
                    .append(infA3.getSettingsOff() ? "1_" : "0_")
                    .append(infA3.getSettingsMinute());
            builder.append(AvgLineEnum.AVG_LINE_4.name())
                    .append("_")
                    .append(infA4.getSettingsOff() ? "1_" : "0_")
                    .append(infA4.getSettingsMinute());
            builder.append(AvgLineEnum.AVG_LINE_5.name())
                    .append("_")
                    .append(infA5.getSettingsOff() ? "1_" : "0_")
                    .append(infA5.getSettingsMinute());
            return builder.toString();
        }
        return curMaSetting;
    }
}
