/*
 * Computes chart indicators over a list of candlestick bars and writes each result back into the
 * KLineBean in place. Most methods fill only bars whose target field is null or NaN, so a repeat
 * call keeps earlier values and completes only new bars; RSI and bias instead rewrite every bar on
 * each call. The moving averages share one windowed averaging helper, chosen by a field flag,
 * while MACD, KDJ and RSI carry smoothing state from bar to bar in list order, so each bar's
 * result depends on the bars before it. Bias reads the 6, 12 and 24 moving averages, so
 * calculateMa6, calculateMa12 and calculateMa24 must run before calculateBais.
 */
package com.calnetor.common_chart_v2.controller_calnetor.kline;

import java.util.List;

public class KlineUtils {


    /**
     * 计算ma函数
     */
    public static void calculateMa(int maIndex, int day, List<KLineBean> dataList) {
        // Fills one of five close-price average fields: maIndex 0 to 4 picks MaIndex0 to MaIndex4,
        // and day sets the window length. Bars with fewer than day bars up to them get NaN.
        if (dataList == null) {
            return;
        }
        if (dataList.isEmpty()) {
            return;
        }
        int len = dataList.size();
        // A maIndex outside 0 to 4 matches no case, so the list is left unchanged.
        switch (maIndex) {
            case 0:
                for (int index = 0; index < len; index++) {
                    KLineBean model = dataList.get(index);
                    // Only a null or NaN field is computed. A stored value is kept even if the
                    // closes changed, so the field must be cleared to force a recompute.
                    if (model.getMaIndex0() == null || Float.isNaN(model.getMaIndex0())) {
                        model.setMaIndex0(calculateMaByDataArrWithIndex(day, dataList, index, "close"));
                    }
                }
                break;
            case 1:
                for (int index = 0; index < len; index++) {
                    KLineBean model = dataList.get(index);
                    if (model.getMaIndex1() == null || Float.isNaN(model.getMaIndex1())) {
                        model.setMaIndex1(calculateMaByDataArrWithIndex(day, dataList, index, "close"));
                    }
                }
                break;
            case 2:
                for (int index = 0; index < len; index++) {
                    KLineBean model = dataList.get(index);
                    if (model.getMaIndex2() == null || Float.isNaN(model.getMaIndex2())) {
                        model.setMaIndex2(calculateMaByDataArrWithIndex(day, dataList, index, "close"));
                    }
                }
                break;
            case 3:
                for (int index = 0; index < len; index++) {
                    KLineBean model = dataList.get(index);
                    if (model.getMaIndex3() == null || Float.isNaN(model.getMaIndex3())) {
                        model.setMaIndex3(calculateMaByDataArrWithIndex(day, dataList, index, "close"));
                    }
                }
                break;
            case 4:
                for (int index = 0; index < len; index++) {
                    KLineBean model = dataList.get(index);
                    if (model.getMaIndex4() == null || Float.isNaN(model.getMaIndex4())) {
                        model.setMaIndex4(calculateMaByDataArrWithIndex(day, dataList, index, "close"));
                    }
                }
                break;
        }
    }

    public static void calculateMa6(List<KLineBean> dataList) {
        // Same fill rule with a fixed 6-bar window of closes. Its result feeds Bias6 in
        // calculateBais.
        if (dataList == null) {
            return;
        }
        if (dataList.isEmpty()) {
            return;
        }
        int len = dataList.size();
        for (int index = 0; index < len; index++) {
            KLineBean model = dataList.get(index);
            if (model.getMa6() == null || Float.isNaN(model.getMa6())) {
                model.setMa6(calculateMaByDataArrWithIndex(6, dataList, index, "close"));
            }
        }
    }

    public static void calculateMa12(List<KLineBean> dataList) {
        // Fixed 12-bar close average, read by calculateBais for Bias12.
        if (dataList == null) {
            return;
        }
        if (dataList.isEmpty()) {
            return;
        }
        int len = dataList.size();
        for (int index = 0; index < len; index++) {
            KLineBean model = dataList.get(index);
            if (model.getMa12() == null || Float.isNaN(model.getMa12())) {
                model.setMa12(calculateMaByDataArrWithIndex(12, dataList, index, "close"));
            }
        }
    }

    public static void calculateMa24(List<KLineBean> dataList) {
        // Fixed 24-bar close average, read by calculateBais for Bias24.
        if (dataList == null) {
            return;
        }
        if (dataList.isEmpty()) {
            return;
        }
        int len = dataList.size();
        for (int index = 0; index < len; index++) {
            KLineBean model = dataList.get(index);
            if (model.getMa24() == null || Float.isNaN(model.getMa24())) {
                model.setMa24(calculateMaByDataArrWithIndex(24, dataList, index, "close"));
            }
        }
    }

    /**
     * 计算value ma函数
     */
    public static void calculateValueMa5(List<KLineBean> dataList) {
        // Averages the value field over 5 bars, with the same null-or-NaN fill rule.
        if (dataList == null) {
            return;
        }
        if (dataList.isEmpty()) {
            return;
        }
        int len = dataList.size();
        for (int index = 0; index < len; index++) {
            KLineBean model = dataList.get(index);
            if (model.getMaValue5() == null || Float.isNaN(model.getMaValue5())) {
                model.setMaValue5(calculateMaByDataArrWithIndex(5, dataList, index, "value"));
            }
        }
    }

    /**
     * Averages the value field over 10 bars.
     */
    public static void calculateValueMa10(List<KLineBean> dataList) {
        if (dataList == null) {
            return;
        }
        if (dataList.isEmpty()) {
            return;
        }
        int len = dataList.size();
        for (int index = 0; index < len; index++) {
            KLineBean model = dataList.get(index);
            if (model.getMaValue10() == null || Float.isNaN(model.getMaValue10())) {
                model.setMaValue10(calculateMaByDataArrWithIndex(10, dataList, index, "value"));
            }
        }
    }

    /**
     * 计算volume ma函数
     */
    public static void calculateVolumeMa5(List<KLineBean> dataList) {
        // Averages the volume field over 5 bars.
        if (dataList == null) {
            return;
        }
        if (dataList.isEmpty()) {
            return;
        }
        int len = dataList.size();
        for (int index = 0; index < len; index++) {
            KLineBean model = dataList.get(index);
            if (model.getMaVolume5() == null || Float.isNaN(model.getMaVolume5())) {
                model.setMaVolume5(calculateMaByDataArrWithIndex(5, dataList, index, "volume"));
            }
        }
    }

    /**
     * Averages the volume field over 10 bars.
     */
    public static void calculateVolumeMa10(List<KLineBean> dataList) {
        if (dataList == null) {
            return;
        }
        if (dataList.isEmpty()) {
            return;
        }
        int len = dataList.size();
        for (int index = 0; index < len; index++) {
            KLineBean model = dataList.get(index);
            if (model.getMaVolume10() == null || Float.isNaN(model.getMaVolume10())) {
                model.setMaVolume10(calculateMaByDataArrWithIndex(10, dataList, index, "volume"));
            }
        }
    }


    private static Float calculateMaByDataArrWithIndex(int day, List<KLineBean> dataList, int index, String flag) {
        // Returns NaN until a full window exists. With day 5, index 3 gives NaN and index 4
        // averages bars 0 to 4.
        if (index >= dataList.size() || index < day - 1) {
            return Float.NaN;
        }
        // The window is the day bars ending at index, inclusive.
        List<KLineBean> tempDataList = dataList.subList(index - day + 1, index + 1);
        float sum = 0;
        float tmpValue = 0;
        for (KLineBean model : tempDataList) {
            switch (flag) {
                case "close":
                    tmpValue = model.getClose();
                    break;
                case "value":
                    tmpValue = model.getValue();
                    break;
                case "volume":
                    tmpValue = model.getVolume();
                    break;
                // Any flag other than the three above falls back to close.
                default:
                    tmpValue = model.getClose();
            }
            sum += tmpValue;
        }
        // Dividing by day matches the window size here. For example, closes 10, 11, 12, 13 and 14
        // sum to 60, and 60 / 5 gives 12.
        return sum / day;
    }

    /**
     * 计算macd函数
     */
    public static void calculateMacd(int fast, int slow, int dea, List<KLineBean> dataList){
        // Only bars missing diff, dea or macd are computed. checkNull tests for null only, so a
        // NaN counts as present. Each computed bar has all five fields (emaF, emaS, diff, dea,
        // macd) overwritten.
        if (dataList == null) {
            return;
        }
        if (dataList.isEmpty()) {
            return;
        }
        // The fast period must exceed 1, the slow period must exceed the fast one and the DEA
        // period must exceed 1; otherwise no bar changes.
        if (fast <= 1 || slow <= fast || dea <= 1) {
            return;
        }
        // These locals persist across iterations. When the previous bar lacks a value, the current
        // bar reuses what the last computed bar left here.
        Float emaF = 0F;
        Float emaS = 0F;
        Float diff = 0F;
        Float difDea = 0F;
        Float macd = 0F;
        KLineBean lastModel;
        int len = dataList.size();
        for (int i = 0; i < len; i++) {
            KLineBean model = dataList.get(i);
            if (checkNull(model.getDiff()) || checkNull(model.getDea()) || checkNull(model.getMacd())) {
                // The first bar seeds both EMAs with its close. diff, DEA and macd keep their
                // starting 0.
                if (i == 0) {
                    emaF = model.getClose();
                    emaS = model.getClose();
                } else {
                    lastModel = dataList.get(i - 1);
                    // A stored EMA on the bar itself is preferred; otherwise the EMA is extended
                    // from the previous bar's.
                    if (checkNull(model.getEmaF())) {
                        if (!checkNull(lastModel.getEmaF())) {
                            emaF = calEMAWithNumByDay(lastModel.getEmaF(), model.getClose(), fast);
                        }
                    } else {
                        emaF = model.getEmaF();
                    }
                    if (checkNull(model.getEmaS())) {
                        if (!checkNull(lastModel.getEmaS())) {
                            emaS = calEMAWithNumByDay(lastModel.getEmaS(), model.getClose(), slow);
                        }
                    } else {
                        emaS = model.getEmaS();
                    }
                    // With no DEA on this bar, DEA is smoothed from the previous bar's DEA. If
                    // that is also null, the diff, DEA and macd of the prior iteration are written
                    // again.
                    if (checkNull(model.getDea())) {
                        if (!checkNull(lastModel.getDea())) {
                            diff = emaF - emaS;
                            difDea = calEMAWithNumByDay(lastModel.getDea(), emaF - emaS, dea);
                            // The histogram is twice DIF minus DEA. For example, DIF 0.5 and DEA
                            // 0.3 give 0.4.
                            macd = (diff - difDea) * 2;
                        }
                    } else {
                        // Here the bar already holds a DEA but lacks diff or macd, and its own
                        // stored DEA enters the smoothing as the prior value.
                        diff = emaF - emaS;
                        difDea = calEMAWithNumByDay(model.getDea(), diff, dea);
                        macd = (diff - difDea) * 2;
                    }
                }
                model.setEmaF(emaF);
                model.setEmaS(emaS);
                model.setDiff(diff);
                model.setDea(difDea);
                model.setMacd(macd);
            }
        }
    }


    /**
     * 计算kdj函数
     */
    public static void calculateKdj(int day, int to, int do1, List<KLineBean> dataList) {
        // day is the RSV look-back window, to smooths K and do1 smooths D. Each must exceed 1, or
        // nothing is written.
        if (day <= 1 || to <= 1 || do1 <= 1) {
            return;
        }
        if (dataList == null) {
            return;
        }
        if (dataList.isEmpty()) {
            return;
        }
        int len = dataList.size();
        // K and D start at 50 and are smoothed across bars. A bar that already holds K, D and J is
        // not recomputed, but its stored K and D carry forward, so bars after it are smoothed from
        // them.
        float k = 50;
        float d = 50;
        for (int i = 0; i < len; i++) {
            KLineBean model = dataList.get(i);
            // Unlike MACD, this fill test also treats NaN as missing.
            if (checkNaN(model.getKdjK()) || checkNaN(model.getKdjD()) || checkNaN(model.getKdjJ())) {
                float rsv = getRSVByDayWithKlines(i, day, dataList);
                // With to 3, do1 3, starting K and D of 50 and RSV 80, K becomes 2*50/3 + 80/3,
                // which is 60. D becomes 2*50/3 + 60/3, which is about 53.33.
                k = (to - 1) * k / to + rsv / to;
                d = (do1 - 1) * d / do1 + k / do1;
                model.setKdjK(k);
                model.setKdjD(d);
                // J is 3K − 2D. Continuing the example, 180 − 106.67 gives about 73.33.
                model.setKdjJ(3 * k - 2 * d);
            } else {
                k = model.getKdjK();
                d = model.getKdjD();
            }
        }
    }

    private static float getRSVByDayWithKlines(int index, int day, List<KLineBean> dataList) {
        List<KLineBean> tempDataList;
        // Early bars use every bar from index 0, so an RSV exists from the first bar on. At index
        // day−1, both branches give the same day-bar window.
        if (index < day) {
            tempDataList = dataList.subList(0, index + 1);
        } else {
            tempDataList = dataList.subList(index - day + 1, index + 1);
        }
        int len = tempDataList.size();
        float rsv = 100;
        float highest = 0;
        float lowest = 0;
        // Tracks the highest high and lowest low, seeded from the window's first bar.
        for (int i = 0; i < len; i++) {
            if (i == 0) {
                highest = tempDataList.get(0).getHigh();
                lowest = tempDataList.get(0).getLow();
            } else {
                highest = Math.max(highest, tempDataList.get(i).getHigh());
                lowest = Math.min(lowest, tempDataList.get(i).getLow());
            }
        }
        float close = tempDataList.get(tempDataList.size() - 1).getClose();
        // The result defaults to 100 when the high–low range is about zero. A close equal to the
        // low gives 0. For example, high 12, low 10 and close 11 give 50.
        if (highest - lowest > 0.000001) {
            rsv = (close - lowest) * 100 / (highest - lowest);
        }
        return rsv;
    }

    /**
     * 计算boll函数
     */
    public static void calculateBoll(int day, int sta, List<KLineBean> dataList) {
        // Bands start at index day−1, and earlier bars are left untouched. A list shorter than day
        // writes nothing, and day or sta at 1 or below also writes nothing.
        if (dataList == null) {
            return;
        }
        if (dataList.isEmpty()) {
            return;
        }
        int len = dataList.size();
        if (day <= 1 || sta <= 1) {
            return;
        }
        if (len < day) {
            return;
        }
        for (int index = day - 1; index < len; index++) {
            KLineBean model = dataList.get(index);
            // A bar is recomputed when any of the three bands is null or NaN.
            if (checkNaN(model.getBollL()) || checkNaN(model.getBollM()) || checkNaN(model.getBollU())) {
                List<KLineBean> tempDataList = dataList.subList(index - day + 1, index + 1);
                float average = getNumberAvgByArray(tempDataList);
                // Population deviation, dividing by n. Closes 1, 2 and 3 give mean 2 and deviation
                // about 0.816, so with sta 2 the bands are about 3.63 and 0.37.
                float stdDev = getStdDevByArray(tempDataList, average);
                //计算数据
                model.setBollM(average);
                model.setBollU(average + sta * stdDev);
                model.setBollL(average - sta * stdDev);
            }
        }
    }

    /**
     * 计算rsi函数
     */
    public static void calculateRsi(List<KLineBean> dataList, int day1, int day2, int day3){
        // Every bar is rewritten on each call. day1, day2 and day3 drive Rs6, Rs12 and Rs24,
        // whatever their values. Up and down averages start at 0 and are smoothed as avg*(n−1)/n +
        // x/n.
        if (dataList == null) {
            return;
        }
        if (dataList.isEmpty()) {
            return;
        }
        int len = dataList.size();
        float upAvg1 = 0;
        float upAvg2 = 0;
        float upAvg3 = 0;
        float downAvg1 = 0;
        float downAvg2 = 0;
        float downAvg3 = 0;
        for (int i = 0; i < len; i++) {
            KLineBean model = dataList.get(i);
            Float chg = model.getChg();
            // A missing change yields NaN and leaves the averages untouched, so the next valid bar
            // continues from the last state.
            if (chg == null || Float.isNaN(chg)) {
                model.setRs6(Float.NaN);
                model.setRs12(Float.NaN);
                model.setRs24(Float.NaN);
                continue;
            }
            if (chg > 0) {
                upAvg1 = (upAvg1 * (day1 - 1) / day1 + chg / day1);
                upAvg2 = (upAvg2 * (day2 - 1) / day2 + chg / day2);
                upAvg3 = (upAvg3 * (day3 - 1) / day3 + chg / day3);
                downAvg1 = downAvg1 * (day1 - 1) / day1;
                downAvg2 = downAvg2 * (day2 - 1) / day2;
                downAvg3 = downAvg3 * (day3 - 1) / day3;
            } else {
                upAvg1 = upAvg1 * (day1 - 1) / day1;
                upAvg2 = upAvg2 * (day2 - 1) / day2;
                upAvg3 = upAvg3 * (day3 - 1) / day3;
                downAvg1 = (downAvg1 * (day1 - 1) / day1 + Math.abs(chg) / day1);
                downAvg2 = (downAvg2 * (day2 - 1) / day2 + Math.abs(chg) / day2);
                downAvg3 = (downAvg3 * (day3 - 1) / day3 + Math.abs(chg) / day3);
            }
            // The result stays NaN while no loss has entered the average. With day1 6, a first
            // change of +1.2 gives up 0.2 and down 0, so NaN. A following change of −0.6 gives up
            // about 0.167 and down 0.1, so rs is 1.667 and RSI is 62.5.
            if (downAvg1 <= 0) {
                model.setRs6(Float.NaN);
            } else {
                float rs = upAvg1 / downAvg1;
                model.setRs6(100 * rs / (1 + rs));
            }
            if (downAvg2 <= 0) {
                model.setRs12(Float.NaN);
            } else {
                float rs = upAvg2 / downAvg2;
                model.setRs12(100 * rs / (1 + rs));
            }
            if (downAvg3 <= 0) {
                model.setRs24(Float.NaN);
            } else {
                float rs = upAvg3 / downAvg3;
                model.setRs24(100 * rs / (1 + rs));
            }


        }
    }

    /**
     * 计算bias函数
     */
    public static void calculateBais(List<KLineBean> dataList, int day1, int day2, int day3){
        if (dataList == null) {
            return;
        }
        if (dataList.isEmpty()) {
            return;
        }
        int len = dataList.size();
        // Bias is the percentage gap of close from each stored average, for example close 10.5
        // against an average of 10 gives 5.
        for (int i = 0; i < len; i++) {
            KLineBean model = dataList.get(i);
            // A missing average gives NaN, as on the first five bars for Ma6.
            if (model.getMa6() == null || Float.isNaN(model.getMa6())) {
                model.setBias6(Float.NaN);
            } else {
                model.setBias6((model.getClose() - model.getMa6()) / model.getMa6() * 100);
            }
            if (model.getMa12() == null || Float.isNaN(model.getMa12())) {
                model.setBias12(Float.NaN);
            } else {
                model.setBias12((model.getClose() - model.getMa12()) / model.getMa12() * 100);
            }
            if (model.getMa24() == null || Float.isNaN(model.getMa24())) {
                model.setBias24(Float.NaN);
            } else {
                model.setBias24((model.getClose() - model.getMa24()) / model.getMa24() * 100);
            }
        }
    }

    /**
     * Mean of closes. The Bollinger caller always passes a window of day bars, with day at least
     * 2.
     */
    private static float getNumberAvgByArray(List<KLineBean> tempDataList){
        float sum = 0;
        for (int i = 0; i < tempDataList.size(); i++) {
            sum += tempDataList.get(i).getClose();
        }
        return sum / tempDataList.size();
    }

    private static float getStdDevByArray(List<KLineBean> tempDataList, float average){
        // Divides by n, not n−1. An empty list returns 0.
        float stdDev = 0;
        if (tempDataList.size() > 0) {
            float tmpSum = 0;
            for (int u = 0; u < tempDataList.size(); u++) {
                float u_sub1 = tempDataList.get(u).getClose() - average;
                tmpSum += (u_sub1 * u_sub1);
            }
            stdDev = (float) Math.sqrt(tmpSum / tempDataList.size());
        }
        return stdDev;
    }

    /**
     * 检查数字是否正常
     */
    private static boolean checkNaN(Float value){
        // Null and NaN are both treated as missing, whereas checkNull rejects only null.
        if (value == null || value.isNaN()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 格式化价格，截取保留两位小数
     */
    public static String formatPrice(Float value){
        // Null or NaN gives the placeholder "--".
        if (value == null || Float.isNaN(value)) {
            return "--";
        }
        String price = String.valueOf(value);
        // Decimals are cut, not rounded. 3.14159 becomes "3.14" and 2.5 becomes "2.50"; text with
        // no point is returned as it is.
        if (price.contains(".")) {
            String[] priceList = price.split("\\.");
            if (priceList.length == 2) {
                String tmpPrice = priceList[1];
                // Pads to two digits so that substring(0, 2) cannot run past the end.
                if (tmpPrice.length() == 1) {
                    tmpPrice += "0";
                } else if (tmpPrice.length() == 0){
                    tmpPrice += "00";
                }
                price = priceList[0] + "." + tmpPrice.substring(0, 2);
            }
        }
        return price;
    }

    private static float calEMAWithNumByDay(float lastEMA, float currentTotal, int day){
        // The new value weighs 2/(day+1) and the previous EMA weighs (day−1)/(day+1), and together
        // they sum to 1. With day 12, a previous EMA of 10 and a close of 13, the result is 110/13
        // + 26/13, about 10.46.
        return (day - 1) * lastEMA / (day + 1f) + currentTotal * 2f / (day + 1f);
    }

    private static boolean checkNull(Float value) {
        // Only null counts as missing, so a NaN field is treated as already computed.
        if (value == null) {
            return true;
        } else {
            return false;
        }
    }


}
