/*
 * Stand-in backend: search (endpoints.md section 10). The query is matched against the codes and names of the
 * market funds, indexes and combos, and against the managers, stocks and news of data/search.json; returns come
 * from the NAV / close series. Each user's search history (by type) and the hot words live here; the self-combo
 * check reads the user's combo list kept by the self-fund part.
 */
package backend;

import static backend.Backend.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class SearchApi {

    /** Trading days in a year of the series ("近1年"), a month and a quarter. */
    static final int YEAR = 250, MONTH = 21, SEASON = 63;

    private SearchApi() {
    }

    static JsonObject data() {
        return Store.file("search").getAsJsonObject();
    }

    static void register() {
        String w = "/robowm/mobile/whitelist/search";

        Backend.on("GET", w + "/hot/words", req -> Backend.ok(Backend.obj("items", data().getAsJsonArray("hotWords"))));

        // history, per user and type, newest first, no repeats
        Backend.on("GET", "/robowm/mobile/search/history", req -> {
            List<String> list = history(req);
            List<JsonObject> out = new ArrayList<>();
            synchronized (list) {
                for (String q : Backend.page(list, 1, req.intParam("size", 20))) out.add(Backend.obj("queryStr", q));
            }
            return Backend.ok(Backend.obj("searchHistories", out));
        });
        Backend.on("POST", "/robowm/mobile/search/history", req -> {
            String q = req.param("queryStr", "").trim();
            List<String> list = history(req);
            if (!q.isEmpty()) {
                synchronized (list) {
                    list.remove(q);
                    list.add(0, q);
                    while (list.size() > 50) list.remove(list.size() - 1);
                }
            }
            return Backend.ok(null);
        });
        Backend.on("DELETE", "/robowm/mobile/search/history", req -> {
            List<String> list = history(req);
            synchronized (list) {
                list.clear();
            }
            return Backend.ok(null);
        });

        // hot funds: the data's list, in its order; steady: low-risk funds (not money funds) by yearly return
        Backend.on("GET", "/robowm_fund/mobile/whitelist/search/hot/funds", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement code : data().getAsJsonArray("hotFunds")) {
                Store.Fund f = Store.funds.get(code.getAsString());
                if (f != null) out.add(fundItem(f));
            }
            return Backend.ok(Backend.obj("fundItems", out, "isPreciseMatch", false));
        });
        Backend.on("GET", w + "/hot/steady/funds", req -> {
            List<Store.Fund> steady = new ArrayList<>();
            for (Store.Fund f : Store.funds.values()) if (f.risk <= 2 && !f.isMoney()) steady.add(f);
            steady.sort(Comparator.comparingDouble((Store.Fund f) -> f.returnOver(YEAR)).reversed());
            List<JsonObject> out = new ArrayList<>();
            for (Store.Fund f : steady) out.add(fundItem(f));
            return Backend.ok(Backend.obj("recCouponEnableFundInfoList", out));
        });
        // hot combos: every combo, best yearly return first
        Backend.on("GET", w + "/hot/robowm", req -> {
            List<Store.Combo> all = new ArrayList<>(Store.combos.values());
            all.sort(Comparator.comparingDouble((Store.Combo c) -> c.returnOver(YEAR)).reversed());
            List<JsonObject> out = new ArrayList<>();
            for (Store.Combo c : all) out.add(combItem(c));
            return Backend.ok(out);
        });
        // 0 = the combo is in the user's own combo list, 1 = it is not
        Backend.on("GET", "/robowm/mobile/robowm/self/check", req ->
                Backend.ok(isSelfCombo(req.user(), req.param("robowmCode", "")) ? 0 : 1));

        // association: funds (code or name) and combos (name or scene), at most 10
        Backend.on("GET", w + "/association", req -> {
            String q = req.param("queryStr", "").trim();
            List<JsonObject> items = new ArrayList<>();
            if (!q.isEmpty()) {
                for (Store.Fund f : matchFunds(q)) items.add(Backend.obj("id", f.code, "text", f.name, "type", "FUND"));
                for (Store.Combo c : Store.combos.values()) {
                    if (matches(q, c.scenarioId, c.name, c.scene)) {
                        items.add(Backend.obj("id", c.scenarioId, "text", c.name, "type", "FOF"));
                    }
                }
            }
            return Backend.ok(Backend.obj("items", Backend.page(items, 1, 10)));
        });

        Backend.on("GET", "/robowm_fund/mobile/whitelist/search/funds", req -> {
            List<JsonObject> out = new ArrayList<>();
            String q = req.param("queryStr", "").trim();
            for (Store.Fund f : matchFunds(q)) {
                JsonObject o = fundItem(f);
                o.addProperty("fundHit", q.equals(f.code) || q.equals(f.name));
                out.add(o);
            }
            return Backend.ok(Backend.obj("funds", out));
        });
        Backend.on("GET", w + "/robowm", req -> {
            String q = req.param("queryStr", "").trim();
            List<JsonObject> out = new ArrayList<>();
            for (Store.Combo c : Store.combos.values()) {
                if (!q.isEmpty() && matches(q, c.scenarioId, c.name, c.scene)) {
                    JsonObject o = combItem(c);
                    o.addProperty("combHit", q.equals(c.name) || q.equals(c.scenarioId));
                    out.add(o);
                }
            }
            return Backend.ok(Backend.obj("data", out));
        });

        Backend.on("POST", w + "/index", req -> {
            JsonObject body = req.json().isJsonObject() ? req.json().getAsJsonObject() : new JsonObject();
            String q = str(body, "queryStr").trim();
            Set<String> tickers = new HashSet<>();
            if (body.has("tickerSymbols") && body.get("tickerSymbols").isJsonArray()) {
                for (JsonElement t : body.getAsJsonArray("tickerSymbols")) tickers.add(t.getAsString());
            }
            List<JsonObject> found = new ArrayList<>();
            for (Store.Index i : Store.indexes.values()) {
                boolean hit = tickers.isEmpty() ? !q.isEmpty() && matches(q, i.ticker, i.name) : tickers.contains(i.ticker);
                if (hit) found.add(indexItem(i));
            }
            String field = str(body, "orderField").isEmpty() ? "pePercentile" : str(body, "orderField");
            sortBy(found, field, !"DESC".equalsIgnoreCase(str(body, "orderType")));
            int size = body.has("size") && !body.get("size").isJsonNull() ? body.get("size").getAsInt() : 20;
            return Backend.ok(Backend.obj("indexes", Backend.page(found, 1, size), "total", found.size()));
        });

        Backend.on("GET", w + "/news", req -> {
            String q = req.param("queryStr", "").trim();
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : data().getAsJsonArray("news")) {
                JsonObject n = e.getAsJsonObject();
                String title = n.get("title").getAsString(), body = n.get("body").getAsString();
                if (q.isEmpty() || !(title.contains(q) || body.contains(q))) continue;
                JsonArray bodies = new JsonArray();
                bodies.add(em(body, q));
                found.add(Backend.obj("newsId", n.get("newsId").getAsLong(), "sourceName", n.get("sourceName").getAsString(),
                        "effectiveTime", n.get("time").getAsString(), "highlightTitle", em(title, q), "highlightBody", bodies));
            }
            found.sort(Comparator.comparing((JsonObject o) -> o.get("effectiveTime").getAsString()).reversed());
            return Backend.ok(Backend.obj("total", found.size(),
                    "items", Backend.page(found, req.intParam("pageNo", 1), req.intParam("pageSize", 30))));
        });

        // managers: name or initials; their funds are the market funds that name them
        Backend.on("GET", w + "/fundManager", req -> {
            String q = req.param("queryStr", "").trim();
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : data().getAsJsonArray("managers")) {
                JsonObject m = e.getAsJsonObject();
                String name = m.get("name").getAsString();
                List<Store.Fund> managed = new ArrayList<>();
                for (Store.Fund f : Store.funds.values()) if (f.manager.equals(name)) managed.add(f);
                if (q.isEmpty() || !(name.contains(q) || m.get("pinyin").getAsString().equalsIgnoreCase(q)
                        || managed.stream().anyMatch(f -> f.name.contains(q)))) continue;
                out.add(managerItem(m, managed, out.size()));
            }
            List<JsonObject> page = Backend.page(out, 1, req.intParam("size", 10));
            return Backend.ok(Backend.obj("fundManagers", page, "size", out.size()));
        });

        // funds holding a stock (by its name, code or industry): ZZ = the funds sold here (with NAVs), ALL = every fund that holds it
        Backend.on("POST", w + "/fundByStock", req -> {
            JsonObject body = req.json().isJsonObject() ? req.json().getAsJsonObject() : new JsonObject();
            String q = str(body, "queryStr").trim();
            boolean all = "ALL".equalsIgnoreCase(str(body, "platform"));
            Set<String> loaded = new HashSet<>();
            if (body.has("fundCodes") && body.get("fundCodes").isJsonArray()) {
                for (JsonElement c : body.getAsJsonArray("fundCodes")) loaded.add(c.getAsString());
            }
            Map<String, JsonObject> rows = new LinkedHashMap<>();
            for (JsonElement e : data().getAsJsonArray("stocks")) {
                JsonObject s = e.getAsJsonObject();
                if (q.isEmpty() || !matches(q, s.get("name").getAsString(), s.get("securityId").getAsString().split("\\.")[0],
                        str(s, "industry"))) {
                    continue;
                }
                for (JsonElement h : s.getAsJsonArray("holdings")) {
                    JsonObject row = holdingItem(s, h.getAsJsonObject());
                    if (row == null || (!all && !Store.funds.containsKey(row.get("fundCode").getAsString()))) continue;
                    rows.putIfAbsent(row.get("fundCode").getAsString(), row);
                }
            }
            List<JsonObject> found = new ArrayList<>(rows.values());
            sortBy(found, str(body, "orderField").isEmpty() ? "ratio" : str(body, "orderField"),
                    "ASC".equalsIgnoreCase(str(body, "orderType")));
            int total = found.size();
            found.removeIf(o -> loaded.contains(o.get("fundCode").getAsString()));
            int size = body.has("size") && !body.get("size").isJsonNull() ? body.get("size").getAsInt() : 20;
            return Backend.ok(Backend.obj("total", total, "fundByStocks", Backend.page(found, 1, size)));
        });
    }

    // ---- rows ----

    /** FundItemBean: returns as fractions (the app formats them as percent). */
    static JsonObject fundItem(Store.Fund f) {
        List<String> tags = new ArrayList<>();
        tags.add(f.typeName());
        tags.add("R" + f.risk);
        return Backend.obj("fundCode", f.code, "fundName", f.name, "fundType", f.typeName(), "fundTags", tags,
                "tags", tags, "yearlyChg", f.returnOver(YEAR), "latestYear", f.returnOver(YEAR),
                "increaseRecentYear", f.returnOver(YEAR), "accumulateReturn", f.sinceStart(),
                "accumulateTotalReturn", f.sinceStart(), "isMonetaryFund", f.isMoney(), "dailyChg", f.dayChange(),
                "latestNetValueDate", Store.lastDate(), "nav", f.latest(), "fundHit", false);
    }

    /** HotCombBean: returns as fractions, the last year's curve of the combo and of its benchmark. */
    static JsonObject combItem(Store.Combo c) {
        int from = Math.max(0, c.last() - YEAR);
        List<JsonObject> curve = new ArrayList<>(), bench = new ArrayList<>();
        Store.Index b = c.benchmarkIndex();
        for (int i = from; i <= c.last(); i++) {
            curve.add(Backend.obj("date", Store.dates.get(i), "value", c.values[i] / c.values[from]));
            if (b != null) bench.add(Backend.obj("date", Store.dates.get(i), "value", b.values[i] / b.values[from]));
        }
        long days = java.time.temporal.ChronoUnit.DAYS.between(
                java.time.LocalDate.parse(Store.dates.get(0)), java.time.LocalDate.parse(Store.lastDate()));
        return Backend.obj("scenarioId", c.scenarioId, "robowmName", c.name, "scene", c.scene,
                "sceneEnName", c.sceneEnName, "runningDays", days, "latestYearAnnualReturn", c.returnOver(YEAR),
                "accumulateTotalReturn", c.sinceStart(), "yearlyChg", c.returnOver(YEAR), "sharpRatio", c.sharpe(YEAR),
                "recommendHoldingPeriod", c.holdingDays(), "isAdd", false, "position", 0, "combHit", false,
                "latestYearNetValue", Backend.obj("portfolio", curve, "benchmark", bench, "childPortfolio", new ArrayList<>()));
    }

    /** "6个月以上" -> 180, "2年以上" -> 730 (days). */
    static JsonObject indexItem(Store.Index i) {
        boolean pb = false;
        for (JsonElement t : data().getAsJsonArray("pbIndexes")) pb |= t.getAsString().equals(i.ticker);
        return Backend.obj("tickerSymbol", i.ticker, "secShortName", i.name,
                "peValue", i.pe[i.pe.length - 1], "pePercentile", Store.Index.percentile(i.pe),
                "pbValue", i.pb[i.pb.length - 1], "pbPercentile", Store.Index.percentile(i.pb),
                "roe", i.roe[i.roe.length - 1] / 100, "valuationType", pb ? "PB" : "PE", "chgPctDate", Store.lastDate(),
                "chgPct1w", i.returnOver(5), "chgPct1m", i.returnOver(MONTH), "chgPct3m", i.returnOver(SEASON),
                "chgPct6m", i.returnOver(125), "chgPct1y", i.returnOver(YEAR), "chgPctFy", i.thisYear(), "isHit", false);
    }

    /** A manager: returnManA in percent (annualised mean return of the funds managed), scale in yuan. */
    static JsonObject managerItem(JsonObject m, List<Store.Fund> managed, int priority) {
        double sum = 0;
        List<JsonObject> funds = new ArrayList<>();
        for (Store.Fund f : managed) {
            sum += f.sinceStart();
            funds.add(fundItem(f));
        }
        double years = Math.max(1, Store.dates.size() - 1) / (double) YEAR;
        Double returnA = managed.isEmpty() ? null : (Math.pow(1 + sum / managed.size(), 1 / years) - 1) * 100;
        String name = m.get("name").getAsString();
        JsonObject p = Backend.obj("personId", m.get("personId").getAsInt(), "name", name,
                "nameCnFirstPySpell", m.get("pinyin").getAsString(), "photo", Backend.IMG + "manager/" + m.get("personId").getAsInt() + ".png",
                "workingCompanyShortName", managed.isEmpty() ? "" : managed.get(0).company,
                "workingCompanyFullName", managed.isEmpty() ? "" : managed.get(0).company + "管理有限公司",
                "workingDay", m.get("workingDay").getAsInt(), "managingProductScale", m.get("scale").getAsString(),
                "returnManA", returnA, "workStatus", m.get("workStatus").getAsString(),
                "backgroundDesc", m.get("background").getAsString(), "managerFunds", funds);
        return Backend.obj("priority", priority, "suggestId", String.valueOf(m.get("personId").getAsInt()),
                "type", "FUND_MANAGER", "properties", p);
    }

    /** A fund holding the stock: returns from the fund's NAVs when it is sold here, else name and type only. */
    static JsonObject holdingItem(JsonObject stock, JsonObject h) {
        String code = h.get("fundCode").getAsString();
        Store.Fund f = Store.funds.get(code);
        JsonObject o = Backend.obj("fundCode", code, "securityId", stock.get("securityId").getAsString(),
                "ratio", h.get("ratio").getAsDouble(), "ratioRank", h.get("ratioRank").getAsInt(), "ratioType", 1,
                "ratioCopyWriting", "第" + h.get("ratioRank").getAsInt() + "大重仓", "isSelf", false);
        if (f == null) {
            o.addProperty("fundName", str(h, "name"));
            o.addProperty("fundType", str(h, "type"));
            return o;
        }
        o.addProperty("fundName", f.name);
        o.addProperty("fundType", f.typeName());
        o.addProperty("yearReturn", f.returnOver(YEAR));
        o.addProperty("otdReturn", f.sinceStart());
        o.addProperty("monthReturn", f.returnOver(MONTH));
        o.addProperty("seasonReturn", f.returnOver(SEASON));
        o.addProperty("nav", String.format(Locale.ROOT, "%.4f", f.latest()));
        o.addProperty("navDate", Store.lastDate());
        o.addProperty("navPct", f.dayChange());
        o.addProperty("isMonetaryFund", f.isMoney());
        o.addProperty("otdMaxDrawDown", f.maxDrawdown(f.last()));
        o.addProperty("otdSharpRate", f.sharpe(f.last()));
        return o;
    }

    // ---- matching, sorting, state ----

    static boolean matches(String q, String... fields) {
        String lq = q.toLowerCase(Locale.ROOT);
        for (String f : fields) if (f != null && f.toLowerCase(Locale.ROOT).contains(lq)) return true;
        return false;
    }

    /** Funds whose code or name holds the query: exact code or name first, then codes starting with it. */
    static List<Store.Fund> matchFunds(String q) {
        List<Store.Fund> out = new ArrayList<>();
        if (q.isEmpty()) return out;
        for (Store.Fund f : Store.funds.values()) if (matches(q, f.code, f.name)) out.add(f);
        out.sort(Comparator.comparingInt((Store.Fund f) -> q.equals(f.code) || q.equals(f.name) ? 0 : f.code.startsWith(q) ? 1 : 2));
        return out;
    }

    /** Sorts rows by a numeric field (rows without it last). */
    static void sortBy(List<JsonObject> rows, String field, boolean ascending) {
        Comparator<JsonObject> byValue = Comparator.comparingDouble(o -> o.get(field).getAsDouble());
        rows.sort((a, b) -> {
            boolean ha = a.has(field) && !a.get(field).isJsonNull(), hb = b.has(field) && !b.get(field).isJsonNull();
            if (!ha || !hb) return ha == hb ? 0 : ha ? -1 : 1;
            return ascending ? byValue.compare(a, b) : byValue.compare(b, a);
        });
    }

    static String em(String text, String q) {
        return text.replace(q, "<em>" + q + "</em>");
    }

    /** The user's search history of a type (logged in only). */
    static List<String> history(Backend.Req req) {
        Map<String, List<String>> byType = req.user().state("searchHistory", LinkedHashMap::new);
        synchronized (byType) {
            return byType.computeIfAbsent(req.param("type", "index"), t -> new ArrayList<>());
        }
    }

    /** Whether the combo is in the user's combo list (kept by the self-fund part). */
    static boolean isSelfCombo(Store.User user, String code) {
        return SelfFundApi.find(SelfFundApi.combos(user), code) != null;
    }
}
