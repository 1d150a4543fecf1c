/*
 * Static calculators that write chart indicators straight onto KLineBean.DataBean rows, reading
 * the list in index order as a time series with the oldest row first. Moving averages share one
 * windowed-average helper, MACD uses a recursive EMA, KDJ smooths a raw stochastic value, and BOLL
 * uses a windowed mean and population standard deviation. Most calculators skip rows whose target
 * fields are already filled, so calling them again on a grown list only fills new or missing rows.
 * Rows without enough history get NaN or are left untouched.
 */
package com.calnetor.iia.servicestock.service.kline;

import com.calnetor.iia.servicestock_api.bean.KLineBean;

import java.util.List;

public class KlineUtils {

    /**
     * 计算涨跌
     *
     * @param entry
     */
    public static void calculateChg(KLineBean.DataBean entry) {
        // Nothing changes when change and percent are both already set, or when either price is
        // missing.
        if (entry == null || ((entry.getChg() != null && entry.getChgPct() != null) || entry.getPreClose() == null || entry.getClose() == null)) {
            return;
        }

        float v = entry.getClose() - entry.getPreClose();
        // The percent is stored as a fraction, not times 100: close 11 and previous close 10 give
        // chg 1 and chgPct 0.1.
        entry.setChgPct((v / entry.getPreClose()));
        entry.setChg(v);
    }


    /**
     * 计算均价线
     *
     * @param avgLine
     * @param min
     * @param list
     */
    public static void calculateMa(int avgLine, int min, List<KLineBean.DataBean> list) {
        if (list == null || list.isEmpty()) {
            return;
        }

        int count = list.size();
        // avgLine selects which of the five maIndex slots, 0 to 4, receives a min-row close
        // average. Any other value changes nothing.
        switch (avgLine) {
            case 0:
                for (int j = 0; j < count; j++) {
                    KLineBean.DataBean dataBean = list.get(j);
                    // A slot is filled only when it is null or NaN, so existing averages are not
                    // recomputed even if min has changed.
                    if (dataBean.getMaIndex0() == null || Float.isNaN(dataBean.getMaIndex0())) {
                        dataBean.setMaIndex0(calculateMaByDataArrWithIndex(min, list, j, "close"));
                    }
                }
                break;
            case 1:
                for (int j = 0; j < count; j++) {
                    KLineBean.DataBean dataBean = list.get(j);
                    if (dataBean.getMaIndex1() == null || Float.isNaN(dataBean.getMaIndex1())) {
                        dataBean.setMaIndex1(calculateMaByDataArrWithIndex(min, list, j, "close"));
                    }
                }
                break;
            case 2:
                for (int j = 0; j < count; j++) {
                    KLineBean.DataBean dataBean = list.get(j);
                    if (dataBean.getMaIndex2() == null || Float.isNaN(dataBean.getMaIndex2())) {
                        dataBean.setMaIndex2(calculateMaByDataArrWithIndex(min, list, j, "close"));
                    }
                }
                break;
            case 3:
                for (int j = 0; j < count; j++) {
                    KLineBean.DataBean dataBean = list.get(j);
                    if (dataBean.getMaIndex3() == null || Float.isNaN(dataBean.getMaIndex3())) {
                        dataBean.setMaIndex3(calculateMaByDataArrWithIndex(min, list, j, "close"));
                    }
                }
                break;
            case 4:
                for (int j = 0; j < count; j++) {
                    KLineBean.DataBean dataBean = list.get(j);
                    if (dataBean.getMaIndex4() == null || Float.isNaN(dataBean.getMaIndex4())) {
                        dataBean.setMaIndex4(calculateMaByDataArrWithIndex(min, list, j, "close"));
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 计算6日价格均值
     *
     * @param list
     */
    public static void calculateMa6(List<KLineBean.DataBean> list) {
        if (list == null || list.isEmpty()) {
            return;
        }

        int count = list.size();
        for (int i = 0; i < count; i++) {
            KLineBean.DataBean entry = list.get(i);
            if (entry.getMa6() == null || Float.isNaN(entry.getMa6())) {
                // The first five rows get NaN because a 6-row window cannot be filled yet. The
                // same rule applies to the other fixed-window averages below.
                entry.setMa6(calculateMaByDataArrWithIndex(6, list, i, "close"));
            }
        }
    }

    /**
     * 计算12日价格均值
     *
     * @param list
     */
    public static void calculateMa12(List<KLineBean.DataBean> list) {
        if (list == null || list.isEmpty()) {
            return;
        }

        int count = list.size();
        for (int i = 0; i < count; i++) {
            KLineBean.DataBean entry = list.get(i);
            if (entry.getMa12() == null || Float.isNaN(entry.getMa12())) {
                entry.setMa12(calculateMaByDataArrWithIndex(12, list, i, "close"));
            }
        }
    }

    /**
     * 计算24日价格均值
     *
     * @param list
     */
    public static void calculateMa24(List<KLineBean.DataBean> list) {
        if (list == null || list.isEmpty()) {
            return;
        }

        int count = list.size();
        for (int i = 0; i < count; i++) {
            KLineBean.DataBean entry = list.get(i);
            if (entry.getMa24() == null || Float.isNaN(entry.getMa24())) {
                entry.setMa24(calculateMaByDataArrWithIndex(24, list, i, "close"));
            }
        }
    }

    /**
     * 计算5日成交额均值
     *
     * @param list
     */
    public static void calculateValueMa5(List<KLineBean.DataBean> list) {
        if (list == null || list.isEmpty()) {
            return;
        }

        int count = list.size();
        for (int i = 0; i < count; i++) {
            KLineBean.DataBean entry = list.get(i);
            if (entry.getMaValue5() == null || Float.isNaN(entry.getMaValue5())) {
                entry.setMaValue5(calculateMaByDataArrWithIndex(5, list, i, "value"));
            }
        }
    }

    /**
     * 计算10日成交额均值
     *
     * @param list
     */
    public static void calculateValueMa10(List<KLineBean.DataBean> list) {
        if (list == null || list.isEmpty()) {
            return;
        }

        int count = list.size();
        for (int i = 0; i < count; i++) {
            KLineBean.DataBean entry = list.get(i);
            if (entry.getMaValue10() == null || Float.isNaN(entry.getMaValue10())) {
                entry.setMaValue10(calculateMaByDataArrWithIndex(10, list, i, "value"));
            }
        }
    }

    /**
     * 计算5日成交量均值
     *
     * @param list
     */
    public static void calculateVolumeMa5(List<KLineBean.DataBean> list) {
        if (list == null || list.isEmpty()) {
            return;
        }

        int count = list.size();
        for (int i = 0; i < count; i++) {
            KLineBean.DataBean entry = list.get(i);
            if (entry.getMaVolume5() == null || Float.isNaN(entry.getMaVolume5())) {
                entry.setMaVolume5(calculateMaByDataArrWithIndex(5, list, i, "volume"));
            }
        }
    }

    /**
     * 计算10日成交量均值
     *
     * @param list
     */
    public static void calculateVolumeMa10(List<KLineBean.DataBean> list) {
        if (list == null || list.isEmpty()) {
            return;
        }

        int count = list.size();
        for (int i = 0; i < count; i++) {
            KLineBean.DataBean entry = list.get(i);
            if (entry.getMaVolume10() == null || Float.isNaN(entry.getMaVolume10())) {
                entry.setMaVolume10(calculateMaByDataArrWithIndex(10, list, i, "volume"));
            }
        }
    }

    /**
     * 获取数据对应的均值计算
     *
     * @param days
     * @param list
     * @param index
     * @param target
     * @return
     */
    private static Float calculateMaByDataArrWithIndex(int days, List<KLineBean.DataBean> list, int index, String target) {
        // For example, with days 5, index 3 returns NaN, while index 4 averages rows 0 to 4.
        if (index >= list.size() || index < days - 1) {
            return Float.NaN;
        }

        List<KLineBean.DataBean> subList = list.subList(index - (days - 1), index + 1);

        float total = 0;
        for (KLineBean.DataBean dataBean : subList) {
            // An unrecognised target name falls back to the close price.
            switch (target) {
                case "close":
                    total += dataBean.getClose();
                    break;
                case "volume":
                    total += dataBean.getVolume();
                    break;
                case "value":
                    total += dataBean.getValue();
                    break;
                default:
                    total += dataBean.getClose();
                    break;
            }
        }

        // The sum is always divided by days, which equals the window length because short windows
        // were already rejected above.
        return total / days;
    }

    /**
     * 计算相应的macd
     * @param shortDays
     * @param longDays
     * @param maDays
     * @param list
     */
    public static void calculateMacd(int shortDays, int longDays, int maDays, List<KLineBean.DataBean> list) {
        // The periods must satisfy shortDays > 1, longDays > shortDays and maDays > 1, or nothing
        // is written.
        if (list == null || list.isEmpty() || shortDays <= 1 || longDays <= shortDays || maDays <= 1) {
            return;
        }

        // These values carry over from row to row. When the previous row lacks a value, the last
        // computed one is reused.
        float preEMAShort = 0f;
        float preEMALong = 0f;

        float currentDiff = 0f;
        float currentDea = 0f;
        float currentMacd = 0f;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            KLineBean.DataBean currentInfo = list.get(i);

            // A row is recomputed when any of diff, dea or macd is null. Only null counts as
            // missing here, so NaN values are kept.
            if (checkNull(currentInfo.getDiff())
                    || checkNull(currentInfo.getDea())
                    || checkNull(currentInfo.getMacd())) {
                if (i == 0) {
                    // The first row seeds both EMAs with its close, and its diff, dea and macd
                    // stay at their initial 0.
                    preEMAShort = currentInfo.getClose();
                    preEMALong = currentInfo.getClose();
                } else {
                    KLineBean.DataBean preInfo = list.get(i - 1);

                    if (checkNull(currentInfo.getEmaF())) {
                        if (!checkNull(preInfo.getEmaF())) {
                            // With 12 days, the new EMA is 11/13 of the previous row's EMA plus
                            // 2/13 of the close. For example, a previous EMA of 10 and a close of
                            // 13 give about 10.46.
                            preEMAShort = calEMAWithNumByDay(preInfo.getEmaF(), currentInfo.getClose(), shortDays);
                        }
                    } else {
                        preEMAShort = currentInfo.getEmaF();
                    }

                    if (checkNull(currentInfo.getEmaS())) {
                        if (!checkNull(preInfo.getEmaS())) {
                            preEMALong = calEMAWithNumByDay(preInfo.getEmaS(), currentInfo.getClose(), longDays);
                        }
                    } else {
                        preEMALong = currentInfo.getEmaS();
                    }

                    if (checkNull(currentInfo.getDea())) {
                        if (!checkNull(preInfo.getDea())) {
                            currentDiff = preEMAShort - preEMALong;
                            // The signal line is a maDays EMA of diff, seeded from the previous
                            // row's dea.
                            currentDea = calEMAWithNumByDay(preInfo.getDea(), currentDiff, maDays);
                            // For example, diff 0.5 and dea 0.3 give macd 0.4.
                            currentMacd = (currentDiff - currentDea) * 2;
                        }
                    } else {
                        currentDiff = preEMAShort - preEMALong;
                        // If this row already has a dea but diff or macd is missing, its own dea
                        // serves as the previous value.
                        currentDea = calEMAWithNumByDay(currentInfo.getDea(), currentDiff, maDays);
                        currentMacd = (currentDiff - currentDea) * 2;
                    }
                }

                // All five fields are written back even when no branch above ran, which copies the
                // carried-over values onto the row.
                currentInfo.setEmaF(preEMAShort);
                currentInfo.setEmaS(preEMALong);
                currentInfo.setDiff(currentDiff);
                currentInfo.setDea(currentDea);
                currentInfo.setMacd(currentMacd);
            }
        }
    }

    /**
     * 计算相应的kdj
     * @param n
     * @param m1
     * @param m2
     * @param list
     */
    public static void calculateKdj(int n, int m1, int m2, List<KLineBean.DataBean> list) {
        // n, m1 and m2 must each be greater than 1.
        if (n <= 1 || m1 <= 1 || m2 <= 1 || list == null || list.isEmpty()) {
            return;
        }

        int size = list.size();
        // K and D start at 50 for the first row, or whenever no complete earlier row exists.
        float preK = 50f;
        float preD = 50f;
        KLineBean.DataBean preInfo = null;
        for (int i = 0; i < size; i++) {
            KLineBean.DataBean currentInfo = list.get(i);

            if (checkNaN(currentInfo.getKdjK())
                    || checkNaN(currentInfo.getKdjD())
                    || checkNaN(currentInfo.getKdjJ())) {
                // The previous row's K and D are used only when all three of its values are
                // present. Otherwise the running values continue.
                if (preInfo != null) {
                    if (checkNaN(preInfo.getKdjK())
                            || checkNaN(preInfo.getKdjD())
                            || checkNaN(preInfo.getKdjJ())) {
                        //无需处理, 沿用之前的值
                    } else {
                        preK = preInfo.getKdjK();
                        preD = preInfo.getKdjD();
                    }
                }

                float rsv = getRSVByDayWithKlines(i, n, list);
                // With m1 = m2 = 3, previous K and D of 50 and an RSV of 80: K = (100 + 80) / 3 =
                // 60, D = (100 + 60) / 3 ≈ 53.33, and J = 180 − 106.67 ≈ 73.33.
                preK = ((m1 - 1) * preK + rsv) / (float) m1;
                preD = ((m2 - 1) * preD + preK) / (float) m2;
                float currentJ = 3 * preK - 2 * preD;

                currentInfo.setKdjK(preK);
                currentInfo.setKdjD(preD);
                currentInfo.setKdjJ(currentJ);
            }

            // preInfo advances on every row, including rows that were skipped because they were
            // already complete.
            preInfo = currentInfo;
        }
    }

    /**
     * 计算rsv值
     * @param index
     * @param n
     * @param list
     * @return
     */
    private static float getRSVByDayWithKlines(int index, int n, List<KLineBean.DataBean> list) {
        List<KLineBean.DataBean> klineList;
        // Early rows use every row so far. For example, with n 9, index 3 covers rows 0 to 3, and
        // index 20 covers rows 12 to 20.
        if (index < n) {
            klineList = list.subList(0, index + 1);
        } else {
            klineList = list.subList(index - n + 1, index + 1);
        }

        int size = klineList.size();
        float high = 0;
        float low = 0;

        for (int i = 0; i < size; i++) {
            if (i == 0) {
                high = klineList.get(0).getHigh();
                low = klineList.get(0).getLow();
            } else {
                high = Math.max(high, klineList.get(i).getHigh());
                low = Math.min(low, klineList.get(i).getLow());
            }
        }

        float c = klineList.get(klineList.size() - 1).getClose();
        // The threshold guards against dividing by zero. For example, close 12, low 10 and high 15
        // give (2 × 100) / 5 = 40.
        if ((high - low) > 1e-6) {
            return ((c - low) * 100f / (high - low));
        } else {
            // A flat range returns 100.
            return 100f;
        }
    }

    /**
     * 计算boll相关参数
     * @param n
     * @param m
     * @param list
     */
    public static void calculateBoll(int n, int m, List<KLineBean.DataBean> list) {
        if (list == null || list.isEmpty()) {
            return;
        }

        int size = list.size();
        // At least n rows are needed, and m must be greater than 1. Rows before index n−1 keep
        // whatever band values they had.
        if (n <= 1 || m <= 1 || size < n) {
            return;
        }

        for (int i = n - 1; i < size; i++) {
            KLineBean.DataBean currentInfo = list.get(i);

            if (checkNaN(currentInfo.getBollL())
                    || checkNaN(currentInfo.getBollM())
                    || checkNaN(currentInfo.getBollU())) {
                // The middle band is the mean close over the n rows ending at i. The outer bands
                // add or subtract m population standard deviations. For example, closes 9, 10 and
                // 11 with m 2 give a mean of 10, a std of about 0.816, and bands of about 11.63
                // and 8.37.
                List<KLineBean.DataBean> lastCountList = list.subList(i - n + 1, i + 1);
                float boll0 = getNumberAvgByArray(lastCountList);
                float std = getStdDevByArray(lastCountList, boll0);
                currentInfo.setBollM(boll0);
                currentInfo.setBollU(boll0 + m * std);
                currentInfo.setBollL(boll0 - m * std);
            }
        }
    }


    /**
     * 计算BIAS
     *
     * @param list
     * @param day1
     * @param day2
     * @param day3
     */
    public static void calculateBais(List<KLineBean.DataBean> list, int day1, int day2, int day3) {
        if (list == null || list.isEmpty()) {
            return;
        }

        int size = list.size();
        // Unlike the other calculators, every row is rewritten on each call.
        for (int i = 0; i < size; i++) {

            KLineBean.DataBean currentInfo = list.get(i);

            if(currentInfo.getMa6()== null || Float.isNaN(currentInfo.getMa6())){
                currentInfo.setBias6(Float.NaN);
            }else{
                // Bias is a percentage: close 11 against an MA of 10 gives 10. When the matching
                // average is missing, the bias is NaN.
                currentInfo.setBias6((currentInfo.getClose() - currentInfo.getMa6())/currentInfo.getMa6() * 100);
            }

            if(currentInfo.getMa12()== null || Float.isNaN(currentInfo.getMa12())){
                currentInfo.setBias12(Float.NaN);
            }else{
                currentInfo.setBias12((currentInfo.getClose() - currentInfo.getMa12())/currentInfo.getMa12() * 100);
            }

            if(currentInfo.getMa24()== null || Float.isNaN(currentInfo.getMa24())){
                currentInfo.setBias24(Float.NaN);
            }else{
                currentInfo.setBias24((currentInfo.getClose() - currentInfo.getMa24())/currentInfo.getMa24() * 100);
            }
        }

    }

    /**
     * 获取数组中价格信息的均值
     *
     * @param list
     * @return
     */
    private static float getNumberAvgByArray(List<KLineBean.DataBean> list) {
        float total = 0;
        for (int i = 0; i < list.size(); i++) {
            total += list.get(i).getClose();
        }
        // Callers pass a window of n rows, so the size is non-zero.
        return (total / list.size());
    }

    /**
     * 获取数组中价格信息的标准差
     *
     * @param list
     * @param avg       标准差的均值
     * @return
     */
    private static float getStdDevByArray(List<KLineBean.DataBean> list, float avg) {
        float std = 0;
        int size = list.size();
        if (size > 0) {
            float total = 0;
            for (int i = 0; i < list.size(); i++) {
                float v = (list.get(i).getClose() - avg);
                total += v * v;
            }
            // Dividing by the size, not size−1, gives the population standard deviation.
            total = total / list.size();
            std = (float) Math.sqrt(total);
        }
        return std;
    }

    /**
     * 此处默认是收盘价格，计算的前收价就直接用前一天收盘价格
     *
     * @param list
     */
    public static void addPreClose(List<KLineBean.DataBean> list) {
        if (list == null || list.isEmpty()) {
            return;
        }

        int size = list.size();
        for (int i = 0; i < size; i++) {
            KLineBean.DataBean entry = list.get(i);
            // Every row is overwritten, even one that already had a previous close. The first row
            // gets NaN.
            if (i - 1 >= 0) {
                entry.setPreClose(list.get(i - 1).getClose());
            } else {
                entry.setPreClose(Float.NaN);
            }
        }
    }

    /**
     * 判空处理
     *
     * @param data
     * @return
     */
    private static boolean checkNaN(Float data) {
        // Treats both null and NaN as missing. checkNull below treats only null as missing.
        return data == null || data.isNaN();
    }

    /**
     * 根据日期计算EMA
     *
     * @param lastEma
     * @param newData
     * @param day
     */
    private static float calEMAWithNumByDay(float lastEma, float newData, int day) {
        // The two weights, (day−1)/(day+1) and 2/(day+1), sum to 1. With day 26, for example, they
        // are 25/27 and 2/27.
        return (day - 1) * lastEma / (day + 1) + newData * 2 / (day + 1);
    }

    /**
     * 判空处理
     *
     * @param data
     * @return
     */
    private static boolean checkNull(Float data) {
        return data == null;
    }

}
