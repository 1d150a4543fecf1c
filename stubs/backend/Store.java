/*
 * Stand-in backend: its data (data/*.json, read at start) and its state (users, tokens, SMS codes and each
 * user's own lists, kept in memory while it runs). Market numbers are computed from the NAV / close series.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

public final class Store {

    /** Trading days of the series, oldest first (yyyy-MM-dd). */
    public static final List<String> dates = new ArrayList<>();
    public static final Map<String, Fund> funds = new LinkedHashMap<>();
    public static final Map<String, Index> indexes = new LinkedHashMap<>();
    public static final Map<String, Combo> combos = new LinkedHashMap<>();
    /** Every data file by name without ".json" (market, and those each part adds). */
    public static final Map<String, JsonElement> files = new LinkedHashMap<>();

    static final SecureRandom RANDOM = new SecureRandom();

    private Store() {
    }

    static void load(File dir) throws Exception {
        File[] list = dir.listFiles((d, n) -> n.endsWith(".json"));
        if (list == null) throw new IllegalStateException("no data in " + dir);
        for (File f : list) {
            files.put(f.getName().replace(".json", ""),
                    JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)));
        }
        JsonObject market = files.get("market").getAsJsonObject();
        for (JsonElement d : market.getAsJsonArray("dates")) dates.add(d.getAsString());
        for (JsonElement e : market.getAsJsonArray("funds")) {
            Fund f = new Fund(e.getAsJsonObject());
            funds.put(f.code, f);
        }
        for (JsonElement e : market.getAsJsonArray("indexes")) {
            Index i = new Index(e.getAsJsonObject());
            indexes.put(i.ticker, i);
        }
        for (JsonElement e : market.getAsJsonArray("combos")) {
            Combo c = new Combo(e.getAsJsonObject());
            combos.put(c.scenarioId, c);
        }
    }

    /** A data file that a part added (data/NAME.json). */
    public static JsonElement file(String name) {
        JsonElement e = files.get(name);
        if (e == null) throw new IllegalStateException("no data file " + name + ".json");
        return e.deepCopy();
    }

    /** Today in the app's time zone (UTC+8). */
    public static java.time.LocalDate today() {
        return java.time.LocalDate.now(java.time.ZoneOffset.ofHours(8));
    }

    public static String lastDate() {
        return dates.get(dates.size() - 1);
    }

    /** Milliseconds (UTC+8 midnight) of a trading day. */
    public static long millis(String date) {
        return java.time.LocalDate.parse(date).atStartOfDay(java.time.ZoneOffset.ofHours(8)).toInstant().toEpochMilli();
    }

    static double[] doubles(JsonArray a) {
        double[] v = new double[a.size()];
        for (int i = 0; i < v.length; i++) v[i] = a.get(i).getAsDouble();
        return v;
    }

    /** A value series aligned with {@link #dates}, with the computations the endpoints share. */
    public abstract static class Series {
        public double[] values;

        public int last() {
            return values.length - 1;
        }

        public double latest() {
            return values[last()];
        }

        /** Change of the last day, as a fraction (0.0123 = 1.23%). */
        public double dayChange() {
            return values[last()] / values[last() - 1] - 1;
        }

        /** Return over the last {@code days} trading days (all there is when fewer), as a fraction. */
        public double returnOver(int days) {
            return values[last()] / values[Math.max(0, last() - days)] - 1;
        }

        /** Return since the trading day {@code index}, as a fraction. */
        public double returnSince(int index) {
            return values[last()] / values[Math.max(0, Math.min(index, last()))] - 1;
        }

        /** Return since the last trading day of the previous year, as a fraction. */
        public double thisYear() {
            String year = lastDate().substring(0, 4);
            int i = 0;
            while (i < last() && dates.get(i + 1).compareTo(year) < 0) i++;
            return returnSince(i);
        }

        public double sinceStart() {
            return returnSince(0);
        }

        /** Largest fall from a peak over the last {@code days} days, as a positive fraction. */
        public double maxDrawdown(int days) {
            double peak = 0, worst = 0;
            for (int i = Math.max(0, last() - days); i <= last(); i++) {
                peak = Math.max(peak, values[i]);
                worst = Math.max(worst, 1 - values[i] / peak);
            }
            return worst;
        }

        /** Annualised Sharpe ratio of the daily returns over the last {@code days} days (no risk-free rate). */
        public double sharpe(int days) {
            int from = Math.max(1, last() - days + 1);
            int n = last() - from + 1;
            double sum = 0, sq = 0;
            for (int i = from; i <= last(); i++) {
                double r = values[i] / values[i - 1] - 1;
                sum += r;
                sq += r * r;
            }
            double mean = sum / n, sd = Math.sqrt(Math.max(0, sq / n - mean * mean));
            return sd == 0 ? 0 : mean / sd * Math.sqrt(250);
        }

        /** Index of the first trading day on or after {@code date} (the last one when none). */
        public static int indexOf(String date) {
            int i = Collections.binarySearch(dates, date);
            return Math.min(i >= 0 ? i : -i - 1, dates.size() - 1);
        }
    }

    public static final class Fund extends Series {
        public final String code, name, type, company, manager;
        public final int risk;

        Fund(JsonObject o) {
            code = o.get("code").getAsString();
            name = o.get("name").getAsString();
            type = o.get("type").getAsString();
            company = o.get("company").getAsString();
            manager = o.get("manager").getAsString();
            risk = o.get("risk").getAsInt();
            values = doubles(o.getAsJsonArray("navs"));
        }

        public boolean isMoney() {
            return "MONEY".equals(type);
        }

        /** Money funds: profit of the last day per 10,000 shares. */
        public double dailyProfit() {
            return dayChange() * 10000;
        }

        /** Money funds: the last 7 days' growth, annualised, as a fraction. */
        public double weeklyYield() {
            return returnOver(7) * 365 / 7;
        }

        /** The type's Chinese name, as the app's lists show it. */
        public String typeName() {
            switch (type) {
                case "STOCK": return "股票型";
                case "MIXED": return "混合型";
                case "BOND": return "债券型";
                case "MONEY": return "货币型";
                case "INDEX": return "指数型";
                default: return "QDII";
            }
        }
    }

    public static final class Index extends Series {
        public final String ticker, exchange, name, bigType;
        public final double[] open, high, low, volume, pe, pb, roe, minutes, minuteVolumes;

        Index(JsonObject o) {
            ticker = o.get("ticker").getAsString();
            exchange = o.get("exchange").getAsString();
            name = o.get("name").getAsString();
            bigType = o.get("bigType").getAsString();
            values = doubles(o.getAsJsonArray("close"));
            open = doubles(o.getAsJsonArray("open"));
            high = doubles(o.getAsJsonArray("high"));
            low = doubles(o.getAsJsonArray("low"));
            volume = doubles(o.getAsJsonArray("volume"));
            pe = doubles(o.getAsJsonArray("pe"));
            pb = doubles(o.getAsJsonArray("pb"));
            roe = doubles(o.getAsJsonArray("roe"));
            minutes = doubles(o.getAsJsonArray("minutes"));
            minuteVolumes = doubles(o.getAsJsonArray("minuteVolumes"));
        }

        /** "000300.XSHG". */
        public String secId() {
            return ticker + "." + exchange;
        }

        /** Share of the days whose value is at or below the last one, as a fraction. */
        public static double percentile(double[] series) {
            double last = series[series.length - 1];
            int below = 0;
            for (double v : series) if (v <= last) below++;
            return (double) below / series.length;
        }
    }

    public static final class Combo extends Series {
        public final String scenarioId, name, scene, sceneEnName, riskTag, benchmark, holdingPeriod;
        public final Map<String, Double> weights = new LinkedHashMap<>();
        public final Map<String, Double> assets = new LinkedHashMap<>();

        Combo(JsonObject o) {
            scenarioId = o.get("scenarioId").getAsString();
            name = o.get("name").getAsString();
            scene = o.get("scene").getAsString();
            sceneEnName = o.get("sceneEnName").getAsString();
            riskTag = o.get("riskTag").getAsString();
            benchmark = o.get("benchmark").getAsString();
            holdingPeriod = o.get("holdingPeriod").getAsString();
            for (Map.Entry<String, JsonElement> e : o.getAsJsonObject("funds").entrySet()) {
                weights.put(e.getKey(), e.getValue().getAsDouble());
            }
            for (Map.Entry<String, JsonElement> e : o.getAsJsonObject("assets").entrySet()) {
                assets.put(e.getKey(), e.getValue().getAsDouble());
            }
            values = new double[dates.size()];
            for (Map.Entry<String, Double> w : weights.entrySet()) {
                double[] nav = funds.get(w.getKey()).values;
                for (int i = 0; i < values.length; i++) values[i] += w.getValue() * nav[i] / nav[0];
            }
        }

        /** The recommended holding period in days ("6个月以上" -> 180, "1年以上" -> 365). */
        public int holdingDays() {
            String digits = holdingPeriod.replaceAll("\\D+", " ").trim();
            int n = digits.isEmpty() ? 0 : Integer.parseInt(digits.split(" ")[0]);
            return holdingPeriod.contains("年") ? n * 365 : holdingPeriod.contains("月") ? n * 30 : n;
        }

        /** The combo's benchmark index. */
        public Index benchmarkIndex() {
            return indexes.get(benchmark);
        }
    }

    // ---- users, tokens, SMS codes ----

    public static final class User {
        public final String id;
        public String mobile;
        public String password;
        public String nickname;
        public String avatar;
        public String gender = "UNKNOWN";
        public String description = "";
        public final long registerTime = System.currentTimeMillis();
        /** Each part's own state for this user, by key. */
        private final Map<String, Object> state = new ConcurrentHashMap<>();

        User(String id, String mobile) {
            this.id = id;
            this.mobile = mobile;
            this.nickname = "用户" + mobile.substring(Math.max(0, mobile.length() - 4));
        }

        /** The part's state under {@code key}, made by {@code init} on first use. */
        @SuppressWarnings("unchecked")
        public <T> T state(String key, Supplier<T> init) {
            return (T) state.computeIfAbsent(key, k -> init.get());
        }
    }

    /** State kept for a device or other owner that is not a user (by key), made on first use. */
    private static final Map<String, Object> OTHER = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    public static <T> T state(String owner, String key, Supplier<T> init) {
        return (T) OTHER.computeIfAbsent(owner + "|" + key, k -> init.get());
    }

    public static final Map<String, User> usersByMobile = new ConcurrentHashMap<>();
    private static final Map<String, User> ACCESS = new ConcurrentHashMap<>();
    private static final Map<String, User> REFRESH = new ConcurrentHashMap<>();

    public static User byToken(String accessToken) {
        return ACCESS.get(accessToken);
    }

    public static User byRefreshToken(String refreshToken) {
        return REFRESH.get(refreshToken);
    }

    /** The user of a mobile number, made on first login. */
    public static User userFor(String mobile) {
        return usersByMobile.computeIfAbsent(mobile, m -> new User(String.valueOf(100000 + usersByMobile.size()), m));
    }

    /** A fresh random token. */
    public static String token() {
        byte[] b = new byte[18];
        RANDOM.nextBytes(b);
        return java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    /** Issues a new access/refresh token pair for the user: {access, refresh}. */
    public static String[] issue(User user) {
        String access = token(), refresh = token();
        ACCESS.put(access, user);
        REFRESH.put(refresh, user);
        return new String[]{access, refresh};
    }

    /** Ends every token of the user (logout, deregister) and drops a used refresh token. */
    public static void revoke(User user) {
        ACCESS.values().removeIf(u -> u == user);
        REFRESH.values().removeIf(u -> u == user);
    }

    public static void dropRefresh(String refreshToken) {
        REFRESH.remove(refreshToken);
    }
}
