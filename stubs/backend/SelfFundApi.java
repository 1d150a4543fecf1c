/*
 * Stand-in backend: the self-fund tab, index pages and charts (endpoints.md sections 7, 8).
 * Each user's self-funds and self-combos are kept per user (order, added date); their numbers come from the
 * NAV series in Store. Abnormal moves and major events are found in the NAV series of the user's funds. Index
 * charts come from the index OHLC series (weeks and months aggregated from the days) and the minute series;
 * valuation numbers from the PE/PB/ROE series. News lists come from data/selffund.json.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

final class SelfFundApi {

    private static final String W = "/robowm/mobile/whitelist";
    private static final AtomicLong IDS = new AtomicLong(5000);

    private SelfFundApi() {
    }

    /** One entry of a user's self list: a fund code or a combo's scenario id. */
    static final class Entry {
        final String id = String.valueOf(IDS.incrementAndGet());
        final String code;
        double order;
        final String addedDate = Store.today().toString();

        Entry(String code, double order) {
            this.code = code;
            this.order = order;
        }
    }

    static void register() {
        // the self-fund tab's red point: events of the user's funds newer than those the app last saw
        StartApi.redPoints = (user, abnormalSince, majorSince) -> new long[]{
                abnormal(user).stream().filter(o -> o.get("timestamp").getAsLong() > abnormalSince).count(),
                majorEvents(user).stream().filter(o -> Store.millis(o.get("eventTime").getAsString()) > majorSince).count()};
        // ---- section 7: self funds ----
        Backend.on("GET", "/robowm_fund/mobile/fund/user/allcodes", req -> {
            List<String> codes = new ArrayList<>();
            for (Entry e : sorted(funds(req.user()))) codes.add(e.code);
            return Backend.ok(codes);
        });
        Backend.on("GET", "/robowm_fund/mobile/fund/user/all", req -> fundList(req.user()));
        Backend.on("POST", "/robowm_fund/mobile/fund/user", req -> {
            List<Entry> list = funds(req.user());
            int added = 0;
            synchronized (list) {
                for (JsonElement e : req.json().getAsJsonArray()) {
                    if (e.isJsonNull()) continue;
                    String code = e.getAsString();
                    if (!Store.funds.containsKey(code) || find(list, code) != null) continue;
                    list.add(new Entry(code, maxOrder(list) + 1));
                    added++;
                }
            }
            return Backend.ok(added);
        });
        Backend.on("DELETE", "/robowm_fund/mobile/fund/user", req -> Backend.ok(remove(funds(req.user()),
                req.param("fundCodes", ""))));
        Backend.on("PUT", "/robowm_fund/mobile/fund/user/v2", req -> Backend.ok(move(funds(req.user()),
                req.json().getAsJsonObject(), "fundOrder")));
        Backend.on("GET", W + "/fund/recommend/optional/3", req -> {
            Store.User user = req.userOrNull();
            List<Store.Fund> candidates = new ArrayList<>();
            for (Store.Fund f : Store.funds.values()) {
                if (!f.isMoney() && (user == null || find(funds(user), f.code) == null)) candidates.add(f);
            }
            candidates.sort(Comparator.comparingDouble((Store.Fund f) -> f.returnOver(250)).reversed());
            List<JsonObject> out = new ArrayList<>();
            for (Store.Fund f : candidates.subList(0, Math.min(3, candidates.size()))) {
                out.add(Backend.obj("fundCode", f.code, "fundName", f.name, "fundSecId", f.code + ".OF",
                        "fundTag", f.typeName(), "fundTagId", f.type, "yearlyChg", f.returnOver(250),
                        "latestYearAnnualReturn", f.returnOver(250), "accumulateTotalReturn", f.sinceStart()));
            }
            return Backend.ok(out);
        });

        // ---- section 7: self combos ----
        Backend.on("POST", "/robowm/mobile/user/portfolio/qry/new", req -> {
            Store.User user = req.user();
            JsonObject body = req.json().isJsonObject() ? req.json().getAsJsonObject() : new JsonObject();
            int pageNum = body.has("pageNum") ? body.get("pageNum").getAsInt() : 1;
            int pageSize = body.has("pageSize") ? body.get("pageSize").getAsInt() : 1000;
            List<JsonObject> items = new ArrayList<>();
            for (Entry e : sorted(combos(user))) items.add(comboItem(e));
            return Backend.ok(Backend.obj("latestNetValueDateShow", Store.lastDate(),
                    "userPortfolioItemList", Backend.page(items, pageNum, pageSize)));
        });
        Backend.on("POST", "/robowm/mobile/user/portfolio/add", req -> {
            List<Entry> list = combos(req.user());
            int added = 0;
            synchronized (list) {
                for (JsonElement e : req.json().getAsJsonArray()) {
                    String id = e.getAsString();
                    if (!Store.combos.containsKey(id) || find(list, id) != null) continue;
                    list.add(new Entry(id, maxOrder(list) + 1));
                    added++;
                }
            }
            return Backend.ok(added);
        });
        Backend.on("DELETE", "/robowm/mobile/user/portfolio/del", req -> Backend.ok(remove(combos(req.user()),
                req.param("scenarioIds", ""))));
        Backend.on("PUT", "/robowm/mobile/user/portfolio/shift_position/v2", req -> Backend.ok(move(combos(req.user()),
                req.json().getAsJsonObject(), "portfolioOrder")));
        Backend.on("GET", W + "/best/scenario/portfolio/user/recommend", req -> {
            Store.User user = req.userOrNull();
            List<JsonObject> out = new ArrayList<>();
            for (Store.Combo c : Store.combos.values()) {
                if (user != null && find(combos(user), c.scenarioId) != null) continue;
                out.add(Backend.obj("scenarioId", c.scenarioId, "robowmName", c.name, "scene", c.scene,
                        "sceneEnName", c.sceneEnName, "runningDays", Store.dates.size(),
                        "latestYearAnnualReturn", c.returnOver(250), "latestYearNetValue", c.latest(),
                        "accumulateTotalReturn", c.sinceStart()));
            }
            return Backend.ok(out);
        });

        // ---- section 7: self news, abnormal moves, major events ----
        Backend.on("GET", "/robowm/api/personal/news/fastNewsList", req -> selfNews(req));
        Backend.on("POST", "/robowm_fund/mobile/fund/abnormal/query", req -> {
            JsonObject body = req.json().isJsonObject() ? req.json().getAsJsonObject() : new JsonObject();
            int pageNo = body.has("pageNo") ? body.get("pageNo").getAsInt() : 1;
            int pageSize = body.has("pageSize") ? body.get("pageSize").getAsInt() : 10;
            Store.User user = req.userOrNull();
            return Backend.ok(Backend.page(user == null ? new ArrayList<>() : abnormal(user), pageNo, pageSize));
        });
        Backend.on("POST", "/robowm/mobile/fund/event/major", req -> {
            JsonObject body = req.json().isJsonObject() ? req.json().getAsJsonObject() : new JsonObject();
            int pageNum = body.has("pageNum") ? body.get("pageNum").getAsInt() : 1;
            int pageSize = body.has("pageSize") ? body.get("pageSize").getAsInt() : 20;
            List<JsonObject> events = majorEvents(req.user());
            Map<String, JsonArray> byDay = new LinkedHashMap<>();
            for (JsonObject e : Backend.page(events, pageNum, pageSize)) {
                byDay.computeIfAbsent(e.get("eventTime").getAsString(), d -> new JsonArray()).add(e);
            }
            JsonArray days = new JsonArray();
            for (Map.Entry<String, JsonArray> d : byDay.entrySet()) {
                days.add(Backend.obj("eventDate", d.getKey(), "eventItemList", d.getValue()));
            }
            return Backend.ok(Backend.obj("totalCount", events.size(), "eventDayItemList", days));
        });

        // ---- section 8: charts (servicestock) ----
        Backend.on("GET", "/rrp_market/mobile/whitelist/market/timeSharingDiagrams", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (String secId : req.param("secIds", "").split(",")) {
                Store.Index index = index(secId);
                if (index != null) out.add(timeSharing(index));
            }
            return Backend.ok(out);
        });
        Backend.on("GET", "/rrp_market/mobile/whitelist/market/HK", req -> {
            Store.Index index = index(req.param("ticker", ""));
            int adj = req.intParam("adjType", -1);
            if (index == null || adj < -1 || adj > 1) {
                return Backend.obj("success", false, "message", "no such security or adjType");
            }
            List<JsonObject> bars = bars(index, req.param("time", "DAY"));
            String date = day(req.param("dateString", ""));
            int num = Math.max(0, req.intParam("num", 60));
            List<JsonObject> picked = new ArrayList<>();
            if (req.intParam("flag", 1) == 1) {
                int end = bars.size();
                while (end > 0 && !date.isEmpty() && bars.get(end - 1).get("date").getAsString().compareTo(date) > 0) end--;
                picked.addAll(bars.subList(Math.max(0, end - num), end));
            } else {
                for (JsonObject b : bars) {
                    if (b.get("date").getAsString().compareTo(date) >= 0 && picked.size() < num) picked.add(b);
                }
            }
            boolean start = picked.isEmpty() || picked.get(0) == bars.get(0);
            boolean end = picked.isEmpty() || picked.get(picked.size() - 1) == bars.get(bars.size() - 1);
            return kline(index, picked, start, end);
        });
        Backend.on("GET", "/robowm/market/getAllEquities", req -> {
            JsonObject data = Store.file("selffund").getAsJsonObject();
            long updated = Store.millis(data.get("equityUpdated").getAsString());
            long since;
            try {
                since = Long.parseLong(req.param("t", "0"));
            } catch (NumberFormatException e) {
                since = 0;
            }
            JsonObject pinyin = data.getAsJsonObject("equityPinyin");
            List<JsonObject> out = new ArrayList<>();
            if (updated > since) {
                for (Store.Index i : Store.indexes.values()) {
                    out.add(Backend.obj("s", i.secId(), "t", i.ticker, "sn", i.name,
                            "c", pinyin.has(i.ticker) ? pinyin.get(i.ticker).getAsString() : i.ticker,
                            "e", i.exchange, "a", "IDX", "ls", "L", "ii", 0, "tc", "CNY"));
                }
            }
            return Backend.obj("success", true, "message", String.valueOf(Math.max(updated, since)), "data", out);
        });

        // ---- section 8: index detail ----
        Backend.on("GET", W + "/market/statistics/v2", req -> {
            Store.Index i = index(req.param("ticker", ""));
            if (i == null) return Backend.fail(-1, "no such index");
            int l = i.last();
            return Backend.ok(Backend.obj("lastPrice", i.latest(), "change", i.latest() - i.values[l - 1],
                    "changePct", i.dayChange(), "highPrice", i.high[l], "lowPrice", i.low[l], "openPrice", i.open[l],
                    "prevClosePrice", i.values[l - 1], "pettm", i.pe[l], "value", minuteValue(i), "volume", i.volume[l],
                    "status", "已收盘", "date", Store.lastDate(), "time", "15:00:00", "tagList", new ArrayList<>()));
        });
        Backend.on("GET", W + "/index/rec/funds", req -> {
            Store.Index i = index(req.param("idxId", ""));
            List<JsonObject> out = new ArrayList<>();
            if (i != null) {
                for (Store.Fund f : related(i, 5)) {
                    out.add(Backend.obj("fundCode", f.code, "fundName", f.name, "fundChannel", "",
                            "accumulateTotalReturn", f.sinceStart(), "threeMonthReturnRate", f.returnOver(63) * 100));
                }
            }
            return Backend.ok(out);
        });
        Backend.on("GET", W + "/hawkEye/indexRelNews", req -> {
            Store.Index i = index(req.param("secId", ""));
            List<JsonObject> all = i == null ? new ArrayList<>() : indexNews(i);
            String last = req.param("lastNewsId", "");
            int from = 0;
            for (int k = 0; k < all.size(); k++) {
                if (all.get(k).get("id").getAsString().equals(last)) from = k + 1;
            }
            return Backend.ok(Backend.obj("size", all.size(),
                    "collection", all.subList(from, Math.min(all.size(), from + 10))));
        });

        // ---- section 8: valuation ----
        Backend.on("GET", W + "/indexValuation/recommendIndex", req -> {
            List<Store.Index> list = new ArrayList<>(Store.indexes.values());
            list.sort(Comparator.comparingDouble(SelfFundApi::valuationPercentile));
            List<JsonObject> out = new ArrayList<>();
            for (Store.Index i : list.subList(0, Math.min(3, list.size()))) {
                JsonObject o = valuation(i);
                Store.Fund f = related(i, 1).get(0);
                o.add("trackFund", Backend.obj("fundCode", f.code, "securityId", Integer.parseInt(f.code),
                        "fundChannel", "", "latestYearlyReturn", f.returnOver(250),
                        "activeIncome", f.returnOver(250) - i.returnOver(250), "fundName", f.name,
                        "isAllowedTrade", true));
                out.add(o);
            }
            return Backend.ok(out);
        });
        Backend.on("GET", W + "/indexValuation/indexList", req -> {
            String bigType = req.param("bigType", "");
            String field = req.param("sortFiled", "");
            List<JsonObject> out = new ArrayList<>();
            for (Store.Index i : Store.indexes.values()) {
                JsonObject o = valuation(i);
                if (bigType.isEmpty() || bigType.equals(o.get("bigType").getAsString())) out.add(o);
            }
            if (!field.isEmpty() && !out.isEmpty() && out.get(0).has(field)) {
                Comparator<JsonObject> c = Comparator.comparingDouble(o -> o.get(field).getAsDouble());
                out.sort(req.intParam("sortMethod", 0) == 1 ? c.reversed() : c);
            }
            return Backend.ok(out);
        });
        Backend.on("GET", W + "/indexValuation/indexDetail", req -> {
            Store.Index i = index(req.param("tickerSymbol", ""));
            if (i == null) return Backend.fail(-1, "no such index");
            JsonObject o = valuation(i);
            o.addProperty("indexDesc", i.name + "：" + Store.file("selffund").getAsJsonObject().get("indexDesc").getAsString());
            return Backend.ok(o);
        });
        Backend.on("GET", W + "/indexValuation/track/fund", req -> {
            Store.Index i = index(req.param("tickerSymbol", ""));
            List<JsonObject> out = new ArrayList<>();
            if (i != null) {
                for (Store.Fund f : related(i, 5)) {
                    out.add(Backend.obj("securityId", Integer.parseInt(f.code), "fundCode", f.code, "fundName", f.name,
                            "fundChannel", "", "activeIncome", f.returnOver(250) - i.returnOver(250),
                            "latestYearlyReturn", f.returnOver(250), "isAllowedTrade", true, "isAllowedAdd", true));
                }
            }
            return Backend.ok(Backend.obj("trackFundList", out));
        });
        Backend.on("GET", W + "/indexValuation/getPBPEROE", req -> {
            Store.Index i = index(req.param("tickerSymbol", ""));
            if (i == null) return Backend.fail(-1, "no such index");
            List<JsonObject> points = new ArrayList<>();
            for (int k = 0; k <= i.last(); k++) {
                points.add(Backend.obj("pbValue", i.pb[k], "peValue", i.pe[k], "roe", i.roe[k] / 100,
                        "tradeDate", Store.dates.get(k)));
            }
            return Backend.ok(Backend.obj("tradeData", points, "pePercentileValue", quantiles(i.pe),
                    "pbPercentileValue", quantiles(i.pb), "valuationType", valuationType(i)));
        });
        Backend.on("GET", W + "/indexValuation/kLineData", req -> {
            Store.Index i = index(req.param("tickerSymbol", ""));
            if (i == null) return Backend.obj("success", false, "message", "no such index");
            String type = req.param("kLineType", "daykLineData");
            List<JsonObject> bars = bars(i, type.startsWith("week") ? "WEEK" : type.startsWith("month") ? "MONTH" : "DAY");
            return kline(i, bars, true, true);
        });
        Backend.on("GET", W + "/indexValuation/timeSharingDiagramVO", req -> {
            Store.Index i = index(req.param("tickerSymbol", ""));
            return i == null ? Backend.fail(-1, "no such index") : Backend.ok(timeSharing(i));
        });
    }

    // ---- self lists ----

    static List<Entry> funds(Store.User user) {
        return user.state("selffund.funds", ArrayList::new);
    }

    static List<Entry> combos(Store.User user) {
        return user.state("selffund.combos", ArrayList::new);
    }

    static List<Entry> sorted(List<Entry> list) {
        synchronized (list) {
            List<Entry> copy = new ArrayList<>(list);
            copy.sort(Comparator.comparingDouble(e -> e.order));
            return copy;
        }
    }

    static Entry find(List<Entry> list, String code) {
        synchronized (list) {
            for (Entry e : list) if (e.code.equals(code)) return e;
            return null;
        }
    }

    static double maxOrder(List<Entry> list) {
        double max = 0;
        for (Entry e : list) max = Math.max(max, e.order);
        return max;
    }

    static int remove(List<Entry> list, String codes) {
        int removed = 0;
        synchronized (list) {
            for (String code : codes.split(",")) {
                if (list.removeIf(e -> e.code.equals(code.trim()))) removed++;
            }
        }
        return removed;
    }

    /** Sets the order of the entry with the body's id; false when there is none. */
    static boolean move(List<Entry> list, JsonObject body, String orderName) {
        String id = body.has("id") ? body.get("id").getAsString() : "";
        synchronized (list) {
            for (Entry e : list) {
                if (e.id.equals(id) && body.has(orderName)) {
                    e.order = body.get(orderName).getAsDouble();
                    return true;
                }
            }
        }
        return false;
    }

    static int addedDays(Entry e) {
        return (int) ChronoUnit.DAYS.between(LocalDate.parse(e.addedDate), Store.today());
    }

    static JsonObject fundList(Store.User user) {
        String last = Store.lastDate();
        List<JsonObject> items = new ArrayList<>();
        for (Entry e : sorted(funds(user))) {
            Store.Fund f = Store.funds.get(e.code);
            JsonObject o = Backend.obj("id", e.id, "fundOrder", e.order, "fundCode", f.code, "fundName", f.name,
                    "addedDate", e.addedDate, "addedDays", addedDays(e), "latestNetValue", f.latest(),
                    "latestIncreaseValue", f.dayChange(), "increaseRecentWeek", f.returnOver(5),
                    "increaseRecentMonth", f.returnOver(21), "increaseRecent3Month", f.returnOver(63),
                    "increaseRecent6Month", f.returnOver(126), "increaseRecentYear", f.returnOver(250),
                    "increaseThisYear", f.thisYear(), "increaseSinceFounded", f.sinceStart(),
                    "increaseSinceAdded", f.returnSince(Store.Series.indexOf(e.addedDate)),
                    "tradeDate", last, "isMonetaryFund", f.isMoney());
            if (f.isMoney()) {
                o.addProperty("avgWeeklyYield", f.weeklyYield());
                o.addProperty("avgDailyProfit", f.dailyProfit());
            } else {
                o.addProperty("navValuation", f.latest());
                o.addProperty("navValuationIncrease", f.dayChange());
            }
            items.add(o);
        }
        return Backend.ok(Backend.obj("latestNetValueDateShow", last, "navValuationDateShow", last,
                "fundItems", items));
    }

    static JsonObject comboItem(Entry e) {
        Store.Combo c = Store.combos.get(e.code);
        int n = c.last();
        double annual = Math.pow(1 + c.sinceStart(), 250.0 / n) - 1;
        double sum = 0, sq = 0;
        for (int i = 1; i <= n; i++) {
            double r = c.values[i] / c.values[i - 1] - 1;
            sum += r;
            sq += r * r;
        }
        double risk = Math.sqrt(Math.max(0, sq / n - (sum / n) * (sum / n))) * Math.sqrt(250);
        return Backend.obj("userPortfolioId", e.id, "portfolioOrder", e.order, "portfolioName", c.name,
                "scenarioId", c.scenarioId, "portfolioNav", c.latest(), "portfolioNavPct", c.dayChange(),
                "annualReturn", annual, "accumulateTotalReturn", c.sinceStart(), "annualRisk", risk,
                "maxDrawDown", c.maxDrawdown(250), "sharpRatio", c.sharpe(250), "runningDays", Store.dates.size(),
                "addedDays", addedDays(e), "latestDate", Store.lastDate(),
                "increaseSinceAdded", c.returnSince(Store.Series.indexOf(e.addedDate)));
    }

    // ---- news and events ----

    static JsonObject selfNews(Backend.Req req) {
        Store.User user = req.user();
        String begin = req.param("beginTime", ""), end = req.param("endTime", "");
        int pageNo = req.intParam("pageNo", 1), pageSize = req.intParam("pageSize", 10);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement el : Store.file("selffund").getAsJsonObject().getAsJsonArray("selfNews")) {
            JsonObject n = el.getAsJsonObject();
            String time = n.get("effectiveTime").getAsString();
            if (!begin.isEmpty() && time.compareTo(begin) <= 0) continue;
            if (!end.isEmpty() && time.compareTo(end) >= 0) continue;
            JsonArray related = new JsonArray();
            for (JsonElement code : n.getAsJsonArray("fundCodes")) {
                Store.Fund f = Store.funds.get(code.getAsString());
                if (f != null && find(funds(user), f.code) != null) {
                    related.add(Backend.obj("fundCode", f.code, "fundName", f.name, "chgPct", f.dayChange(),
                            "relatedScoreStr", ""));
                }
            }
            if (related.size() == 0) continue;
            n.remove("fundCodes");
            n.addProperty("authorImgUrl", Backend.IMG + "news/" + n.get("newsId").getAsString() + ".png");
            n.add("newsFunds", related);
            out.add(n);
        }
        out.sort(Comparator.comparing((JsonObject o) -> o.get("effectiveTime").getAsString()).reversed());
        // Newer than beginTime: all of them; older than endTime: the next page; otherwise the page asked.
        if (!begin.isEmpty()) return Backend.ok(out);
        return Backend.ok(Backend.page(out, end.isEmpty() ? pageNo : 1, pageSize));
    }

    /** Days of the last 60 on which one of the user's (non-money) funds moved 1.5% or more, newest first. */
    static List<JsonObject> abnormal(Store.User user) {
        List<JsonObject> out = new ArrayList<>();
        for (Entry e : sorted(funds(user))) {
            Store.Fund f = Store.funds.get(e.code);
            if (f.isMoney()) continue;
            for (int k = Math.max(1, f.last() - 59); k <= f.last(); k++) {
                double chg = f.values[k] / f.values[k - 1] - 1;
                if (Math.abs(chg) < 0.015) continue;
                String date = Store.dates.get(k);
                boolean fall = chg < 0;
                out.add(Backend.obj("abnormalId", Integer.parseInt(f.code) * 1000 + k,
                        "abnormalType", fall ? 1 : 0, "abnormalDateTime", date + " 14:30:00",
                        "securityCode", f.code, "securityName", f.name, "securityType", 1,
                        "timestamp", Store.millis(date) + (14 * 60 + 30) * 60_000L,
                        "abnormalDetails", Backend.obj("navRisePercentage", fall ? 0 : chg, "navRiseValue", f.values[k],
                                "navFallPercentage", fall ? chg : 0, "navFallValue", String.format("%.4f", f.values[k]))));
            }
        }
        out.sort(Comparator.comparingLong((JsonObject o) -> o.get("timestamp").getAsLong()).reversed());
        return out;
    }

    /** Events in the last 60 days of the user's funds: a one-year high, a fall of 5% from the peak. */
    static List<JsonObject> majorEvents(Store.User user) {
        List<JsonObject> out = new ArrayList<>();
        for (Entry e : sorted(funds(user))) {
            Store.Fund f = Store.funds.get(e.code);
            if (f.isMoney()) continue;
            double peak = 0;
            boolean down = false;
            for (int k = 0; k <= f.last(); k++) {
                boolean high = f.values[k] > peak && k > 0;
                peak = Math.max(peak, f.values[k]);
                double dd = 1 - f.values[k] / peak;
                String title = null, content = null;
                if (high && k > 120) {
                    title = "净值创新高";
                    content = String.format("单位净值%.4f，创近一年新高", f.values[k]);
                    down = false;
                } else if (dd >= 0.05 && !down) {
                    title = "回撤提醒";
                    content = String.format("单位净值%.4f，较前期高点回撤%.2f%%", f.values[k], dd * 100);
                    down = true;
                } else if (dd < 0.02) {
                    down = false;
                }
                if (title == null || k < f.last() - 59) continue;
                out.add(Backend.obj("eventType", title, "eventTitle1", f.name, "eventTitle2", f.code,
                        "eventContent1", content, "eventContent2", "", "eventTime", Store.dates.get(k),
                        "fundCode", f.code, "type", 1));
            }
        }
        out.sort(Comparator.comparing((JsonObject o) -> o.get("eventTime").getAsString()).reversed());
        return out;
    }

    static List<JsonObject> indexNews(Store.Index i) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray templates = Store.file("selffund").getAsJsonObject().getAsJsonArray("indexNewsTemplates");
        for (int k = 0; k < templates.size(); k++) {
            JsonObject t = templates.get(k).getAsJsonObject();
            String date = Store.dates.get(Store.dates.size() - 1 - k * 3);
            out.add(Backend.obj("id", Long.parseLong(i.ticker) * 100 + k,
                    "title", t.get("title").getAsString().replace("{name}", i.name),
                    "siteName", t.get("siteName").getAsString(),
                    "timestamp", Store.millis(date) + (15 + k) * 3_600_000L / 2));
        }
        return out;
    }

    // ---- indexes ----

    /** The index of "000300", "000300.XSHG" or "000300.index". */
    static Store.Index index(String id) {
        String t = id.trim();
        if (t.contains(".")) t = t.substring(0, t.indexOf('.'));
        return Store.indexes.get(t);
    }

    /** Funds whose daily returns follow the index most closely (correlation), best first. */
    static List<Store.Fund> related(Store.Index i, int n) {
        List<Store.Fund> list = new ArrayList<>();
        for (Store.Fund f : Store.funds.values()) if (!f.isMoney()) list.add(f);
        list.sort(Comparator.comparingDouble((Store.Fund f) -> correlation(f, i)).reversed());
        return list.subList(0, Math.min(n, list.size()));
    }

    static double correlation(Store.Series a, Store.Series b) {
        int n = Math.min(a.last(), b.last());
        double sa = 0, sb = 0, saa = 0, sbb = 0, sab = 0;
        for (int k = 1; k <= n; k++) {
            double x = a.values[k] / a.values[k - 1] - 1, y = b.values[k] / b.values[k - 1] - 1;
            sa += x;
            sb += y;
            saa += x * x;
            sbb += y * y;
            sab += x * y;
        }
        double cov = sab / n - sa / n * sb / n;
        double va = saa / n - sa / n * sa / n, vb = sbb / n - sb / n * sb / n;
        return va <= 0 || vb <= 0 ? 0 : cov / Math.sqrt(va * vb);
    }

    static String bigType(Store.Index i) {
        return "BROAD".equals(i.bigType) ? "BROADBASE" : i.bigType;
    }

    /** Broad indexes are valued by PE, industry ones by PB. */
    static String valuationType(Store.Index i) {
        return "BROADBASE".equals(bigType(i)) ? "PE" : "PB";
    }

    static double valuationPercentile(Store.Index i) {
        return Store.Index.percentile("PE".equals(valuationType(i)) ? i.pe : i.pb);
    }

    static JsonObject valuation(Store.Index i) {
        int l = i.last();
        double p = valuationPercentile(i);
        return Backend.obj("pubId", Integer.parseInt(i.ticker), "indexId", i.ticker, "tickerSymbol", i.ticker,
                "secShortName", i.name, "changePct", i.dayChange(), "roe", i.roe[l] / 100, "peValue", i.pe[l],
                "pePercentile", Store.Index.percentile(i.pe), "pbValue", i.pb[l], "pbPercentile", Store.Index.percentile(i.pb),
                "bigType", bigType(i), "typeName", "BROADBASE".equals(bigType(i)) ? "宽基指数" : "行业指数",
                "valuationType", valuationType(i), "recommendType", p < 0.3 ? "低估" : p > 0.7 ? "高估" : "正常",
                "tradeDate", Store.lastDate(), "updateTIme", Store.lastDate());
    }

    /** The series' values at the 30%, 50% and 70% percentiles. */
    static List<Double> quantiles(double[] series) {
        double[] s = series.clone();
        java.util.Arrays.sort(s);
        List<Double> out = new ArrayList<>();
        for (double q : new double[]{0.3, 0.5, 0.7}) out.add(s[(int) Math.round(q * (s.length - 1))]);
        return out;
    }

    static double minuteValue(Store.Index i) {
        double v = 0;
        for (int k = 0; k < i.minutes.length; k++) v += i.minutes[k] * i.minuteVolumes[k];
        return v;
    }

    /** The last day's minutes: 09:30-11:30 and 13:01-15:00, each with its own volume and value. */
    static JsonObject timeSharing(Store.Index i) {
        List<JsonObject> points = new ArrayList<>();
        double high = 0, low = Double.MAX_VALUE;
        String date = Store.lastDate();
        for (int k = 0; k < i.minutes.length; k++) {
            int minute = k <= 120 ? 9 * 60 + 30 + k : 13 * 60 + (k - 120);
            double price = i.minutes[k];
            double volume = i.minuteVolumes[k], value = price * volume;
            high = Math.max(high, price);
            low = Math.min(low, price);
            points.add(Backend.obj("barTime", String.format("%02d:%02d", minute / 60, minute % 60),
                    "closePrice", price, "dataDate", date, "openPrice", k == 0 ? i.open[i.last()] : i.minutes[k - 1],
                    "totalValue", value, "totalVolume", volume));
        }
        return Backend.obj("status", "已收盘", "points", points, "price", Backend.obj("dataDate", date,
                "highPrice", high, "lowPrice", low, "prevClosePrice", i.values[i.last() - 1]));
    }

    /** "20261211093000", "2026-12-11" or "" -> "2026-12-11" (or ""). */
    static String day(String s) {
        String digits = s.replaceAll("[^0-9]", "");
        if (digits.length() < 8) return "";
        return digits.substring(0, 4) + "-" + digits.substring(4, 6) + "-" + digits.substring(6, 8);
    }

    /** Daily bars, or weeks / months aggregated from them (dated by their last trading day). */
    static List<JsonObject> bars(Store.Index i, String time) {
        List<JsonObject> out = new ArrayList<>();
        if (!time.equals("DAY") && !time.equals("WEEK") && !time.equals("MONTH")) return out;
        String group = null;
        double open = 0, high = 0, low = 0, close = 0, volume = 0, value = 0, preClose = i.open[0];
        String date = null;
        for (int k = 0; k <= i.last() + 1; k++) {
            String key = null;
            if (k <= i.last()) {
                LocalDate d = LocalDate.parse(Store.dates.get(k));
                key = time.equals("DAY") ? d.toString() : time.equals("WEEK")
                        ? d.get(IsoFields.WEEK_BASED_YEAR) + "W" + d.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR)
                        : d.toString().substring(0, 7);
            }
            if (group != null && !group.equals(key)) {
                double chg = close - preClose;
                out.add(Backend.obj("date", date, "open", open, "high", high, "low", low, "close", close,
                        "preClose", preClose, "chg", chg, "chgPct", chg / preClose, "volume", volume, "value", value));
                preClose = close;
                group = null;
            }
            if (k > i.last()) break;
            if (group == null) {
                group = key;
                open = i.open[k];
                high = i.high[k];
                low = i.low[k];
                volume = 0;
                value = 0;
            }
            high = Math.max(high, i.high[k]);
            low = Math.min(low, i.low[k]);
            close = i.values[k];
            volume += i.volume[k];
            value += i.volume[k] * (i.high[k] + i.low[k] + i.values[k]) / 3;
            date = Store.dates.get(k);
        }
        return out;
    }

    static JsonObject kline(Store.Index i, List<JsonObject> bars, boolean start, boolean end) {
        return Backend.obj("success", true, "message", "", "data", Backend.obj("ticker", i.ticker, "secId", i.secId(),
                "securityId", i.ticker, "start", start, "end", end, "kline", bars));
    }
}
