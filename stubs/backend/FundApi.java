/*
 * Stand-in backend: the fund screens (endpoints.md section 9): fund trade check, subscriptions (per user),
 * related funds, basic info, combo trade status, steady / advanced / combo channel banners and lists, the
 * fund map, the industry climate pages, privileged products and the navigation by an expected return.
 * Its own data is data/fund.json; every return, drawdown and ratio is computed from the Store series.
 */
package backend;

import static backend.Backend.pct;
import static backend.Backend.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class FundApi {

    private static final String W = "/robowm/mobile/whitelist";
    private static final int YEAR = 250, SEASON = 60, MONTH = 20;

    private FundApi() {
    }

    static void register() {
        JsonObject data = Store.file("fund").getAsJsonObject();

        // ---- fund detail: trade state, subscriptions, related funds, basic info ----
        Backend.on("GET", W + "/fund/trade/check/v4/{fundCode}", req -> {
            Store.Fund f = Store.funds.get(req.path("fundCode"));
            if (f == null) return Backend.fail(-1, "基金不存在");
            JsonObject t = data.getAsJsonObject("trade").getAsJsonObject(f.code);
            return Backend.ok(Backend.obj("fundCode", f.code, "securityId", securityId(f),
                    "thTradeItem", tradeItem(t, "th"), "zzTradeItem", tradeItem(t, "zz")));
        });
        Backend.on("GET", "/robowm/mobile/user/sub/check", req -> {
            Set<String> subs = subscriptions(req);
            return Backend.ok(!subs.contains(req.param("productType", "FUND") + ":" + req.param("productId")));
        });
        Backend.on("GET", "/robowm/mobile/user/sub/add", req -> {
            Set<String> subs = subscriptions(req);
            String id = req.param("productId");
            if (id == null || id.isEmpty()) return Backend.fail(-1, "缺少产品");
            subs.add(req.param("productType", "FUND") + ":" + id);
            return Backend.ok(subs.size());
        });
        Backend.on("GET", "/robowm/mobile/user/sub/cancel", req -> {
            Set<String> subs = subscriptions(req);
            String ids = req.param("productIds");
            if (ids == null || ids.isEmpty()) return Backend.fail(-1, "缺少产品");
            int removed = 0;
            for (String id : ids.split(",")) if (subs.remove(req.param("productType", "FUND") + ":" + id)) removed++;
            return Backend.ok(removed);
        });
        Backend.on("GET", W + "/fund/mkt/relatedFund", req -> {
            Store.Fund f = Store.funds.get(req.param("fundCode", ""));
            if (f == null) return Backend.ok(Backend.obj("dateList", new ArrayList<>()));
            List<Store.Fund> same = new ArrayList<>();
            for (Store.Fund o : Store.funds.values()) {
                if (o != f && (o.type.equals(f.type) || o.risk == f.risk)) same.add(o);
            }
            same.sort(Comparator.comparingDouble((Store.Fund o) -> -o.returnOver(YEAR)));
            JsonArray list = new JsonArray();
            for (Store.Fund o : same) {
                list.add(Backend.obj("fundCode", o.code, "fundName", o.name, "fundType", o.typeName(),
                        "securityId", securityId(o), "accumulateReturn", o.sinceStart(),
                        "latestYearReturn", o.returnOver(YEAR), "weeklyYield", o.isMoney() ? o.weeklyYield() : null,
                        "thAllowedTrade", trade(data, o).get("th").getAsBoolean(), "isMoneyFund", o.isMoney()));
            }
            return Backend.ok(Backend.obj("dateList", list));
        });
        Backend.on("GET", W + "/fund/mkt/basic/info/{fundCode}", req -> {
            Store.Fund f = Store.funds.get(req.path("fundCode"));
            if (f == null) return Backend.fail(-1, "基金不存在");
            return Backend.ok(Backend.obj("fundCode", f.code, "fundName", f.name, "type", 0,
                    "time", System.currentTimeMillis()));
        });
        Backend.on("GET", W + "/best/scenario/report/transaction/detail/{scenarioId}", req -> {
            Store.Combo c = Store.combos.get(req.path("scenarioId"));
            if (c == null) return Backend.fail(-1, "组合不存在");
            JsonObject t = data.getAsJsonObject("comboTrade").getAsJsonObject(c.scenarioId);
            return Backend.ok(Backend.obj("status", t.get("status").getAsString(), "remarks", t.get("remarks").getAsString(),
                    "isAdvancedProd", t.get("advanced").getAsBoolean(), "purChaseStatus", t.get("purchase").getAsString(),
                    "rateFee", t.get("rateFee").getAsDouble(), "prodCode", c.scenarioId, "riskLevel", c.riskTag,
                    "minSubsAmount", t.get("min").getAsInt(), "leftSubsAmount", t.get("left").getAsInt(),
                    "maxSubsAmount", t.get("max").getAsInt(), "updateTime", Store.lastDate()));
        });

        // ---- channel pages: steady, advanced funds, combos ----
        Backend.on("GET", W + "/recommend/fixIncome/channel/banner/new", req -> {
            JsonArray list = new JsonArray();
            int priority = 1;
            for (JsonElement e : data.getAsJsonArray("steadyBanners")) {
                JsonObject b = e.getAsJsonObject();
                JsonObject item = product(b);
                for (String k : new String[]{"bannerType", "cornerMark", "buttonMark", "recDuration", "recommendReason", "description", "valueRemark"}) {
                    item.addProperty(k, b.get(k).getAsString());
                }
                item.addProperty("imageUrl", Backend.IMG + b.get("image").getAsString());
                item.addProperty("priority", priority++);
                list.add(item);
            }
            return Backend.ok(Backend.obj("bannerShowItemList", list));
        });
        Backend.on("GET", W + "/coupon/raising/v2/entrance", req -> {
            JsonObject c = data.getAsJsonObject("coupon");
            JsonObject out = c.deepCopy();
            out.remove("start");
            out.remove("end");
            out.addProperty("startTime", Store.millis(c.get("start").getAsString()));
            out.addProperty("endTIme", Store.millis(c.get("end").getAsString()));
            return Backend.ok(out);
        });
        Backend.on("GET", W + "/recommend/advancedFund", req -> {
            int limit = req.intParam("limit", Integer.MAX_VALUE);
            JsonArray tabs = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("advanced")) {
                JsonObject tab = e.getAsJsonObject();
                JsonArray funds = new JsonArray();
                for (JsonElement fe : tab.getAsJsonArray("funds")) {
                    if (funds.size() >= limit) break;
                    JsonObject a = fe.getAsJsonObject();
                    Store.Fund f = Store.funds.get(a.get("code").getAsString());
                    funds.add(Backend.obj("fundCode", f.code, "fundName", f.name, "latestYear", f.returnOver(YEAR),
                            "accumulateTotalReturn", f.sinceStart(), "levelOneTag", a.get("levelOneTag").getAsString(),
                            "levelThreeTag", a.get("levelThreeTag").getAsString(),
                            "recommendedReason", a.get("reason").getAsString(),
                            "linkUrl", data.get("fundPageUrl").getAsString() + f.code));
                }
                tabs.add(Backend.obj("recTab", tab.get("tab").getAsString(), "advancedFundRecItemList", funds));
            }
            return Backend.ok(Backend.obj("advancedFundRecItemList", tabs));
        });
        Backend.on("GET", W + "/recommend/advancedFund/channel/banner/new", req -> {
            boolean countdowns = "true".equals(req.param("shouldShowCountDown"));
            JsonArray list = new JsonArray();
            int priority = 1;
            for (JsonElement e : data.getAsJsonArray("advancedBanners")) {
                JsonObject b = e.getAsJsonObject();
                boolean countdown = b.has("countdown") && b.get("countdown").getAsBoolean();
                if (countdown && !countdowns) continue;
                JsonObject item = product(b);
                Store.Fund f = Store.funds.get(b.get("fund").getAsString());
                item.add("productTags", b.get("tags"));
                item.addProperty("riskLevel", f.risk);
                item.addProperty("startBuyMoney", b.get("startBuyMoney").getAsDouble());
                item.addProperty("holdingPeriod", b.get("holdingPeriod").getAsDouble());
                item.addProperty("productStrategy", b.get("strategy").getAsString());
                item.addProperty("buttonMark", "去看看");
                item.addProperty("cornerMark", b.getAsJsonArray("tags").get(0).getAsString());
                item.addProperty("imageUrl", Backend.IMG + b.get("image").getAsString());
                item.addProperty("priority", priority++);
                if (countdown) {
                    item.addProperty("bannerType", "COUNTDOWN");
                    item.addProperty("description", f.name);
                    item.addProperty("deputyMark", b.get("deputyMark").getAsString());
                    item.addProperty("countdownMark", b.get("countdownMark").getAsString());
                    item.addProperty("targetTime", System.currentTimeMillis() + b.get("days").getAsLong() * 24 * 3600 * 1000);
                } else {
                    item.addProperty("bannerType", "PRODUCT");
                    item.addProperty("description", f.name + "：" + b.get("strategy").getAsString());
                    item.addProperty("recommendReason", b.get("reason").getAsString());
                    item.addProperty("valueRemark", "近一年收益");
                }
                list.add(item);
            }
            return Backend.ok(Backend.obj("bannerShowItemList", list));
        });
        Backend.on("GET", W + "/recommend/portfolio/channel/banner/new", req -> {
            JsonArray list = new JsonArray();
            int priority = 1;
            for (JsonElement e : data.getAsJsonArray("comboBanners")) {
                JsonObject b = e.getAsJsonObject();
                Store.Combo c = Store.combos.get(b.get("combo").getAsString());
                list.add(Backend.obj("bannerType", "PORTFOLIO", "buttonMark", b.get("buttonMark").getAsString(),
                        "cornerMark", b.get("cornerMark").getAsString(), "description", b.get("description").getAsString(),
                        "imageUrl", Backend.IMG + b.get("image").getAsString(), "jumpUrl", "irobot://comb/info?scenarioId=" + c.scenarioId,
                        "latestYearPct", c.returnOver(YEAR), "priority", priority++, "productId", c.scenarioId,
                        "productType", "PORTFOLIO", "recommendReason", b.get("reason").getAsString()));
            }
            return Backend.ok(Backend.obj("bannerShowItemList", list));
        });
        Backend.on("POST", W + "/best/scenario/scene", req -> {
            JsonObject body = req.json().isJsonObject() ? req.json().getAsJsonObject() : new JsonObject();
            Set<String> scenes = new LinkedHashSet<>();
            JsonObject classes = data.getAsJsonObject("sceneClasses");
            if (body.has("sceneEnNames")) {
                for (JsonElement e : body.getAsJsonArray("sceneEnNames")) {
                    // the channel's tabs send a scene class (C1..C4), which stands for its scenes
                    if (classes.has(e.getAsString())) {
                        for (JsonElement n : classes.getAsJsonArray(e.getAsString())) scenes.add(n.getAsString());
                    } else {
                        scenes.add(e.getAsString());
                    }
                }
            }
            List<Store.Combo> list = new ArrayList<>();
            for (Store.Combo c : Store.combos.values()) if (scenes.isEmpty() || scenes.contains(c.sceneEnName)) list.add(c);
            String orderBy = str(body, "orderBy", "latestYearAnnualReturn");
            Comparator<Store.Combo> cmp = Comparator.comparingDouble(c -> comboField(c, orderBy));
            if (!"ASC".equalsIgnoreCase(str(body, "order", "DESC"))) cmp = cmp.reversed();
            list.sort(cmp);
            int pageNum = Math.max(1, body.has("pageNum") ? body.get("pageNum").getAsInt() : 1);
            int pageSize = body.has("pageSize") ? body.get("pageSize").getAsInt() : 10;
            JsonArray items = new JsonArray();
            for (Store.Combo c : Backend.page(list, pageNum, pageSize)) items.add(fof(data, c));
            return Backend.ok(Backend.obj("list", items, "total", list.size()));
        });

        // ---- fund map ----
        Backend.on("POST", W + "/fund/recommend/map/scene", req -> {
            JsonObject body = req.json().isJsonObject() ? req.json().getAsJsonObject() : new JsonObject();
            Set<String> tabs = new LinkedHashSet<>();
            if (body.has("assetTabs")) for (JsonElement e : body.getAsJsonArray("assetTabs")) tabs.add(e.getAsString());
            boolean own = "ZZ".equals(str(body, "platform", "ALL"));
            JsonObject mapTabs = data.getAsJsonObject("mapTabs");
            List<Store.Fund> funds = new ArrayList<>();
            for (Store.Fund f : Store.funds.values()) {
                String tab = mapTabs.has(f.type) ? mapTabs.get(f.type).getAsString() : "OTHER";
                if (!tabs.isEmpty() && !tabs.contains("ALL") && !tabs.contains(tab)) continue;
                if (own && !trade(data, f).get("zz").getAsBoolean()) continue;
                funds.add(f);
            }
            String field = str(body, "orderField", "navPct");
            Comparator<Store.Fund> cmp = Comparator.comparingDouble(f -> mapField(data, f, field));
            if (!"ASC".equalsIgnoreCase(str(body, "orderType", "DESC"))) cmp = cmp.reversed();
            funds.sort(cmp);
            int pageNo = Math.max(1, body.has("pageNo") ? body.get("pageNo").getAsInt() : 1);
            int pageSize = body.has("pageSize") ? body.get("pageSize").getAsInt() : 20;
            JsonArray items = new JsonArray();
            for (Store.Fund f : Backend.page(funds, pageNo, pageSize)) {
                items.add(Backend.obj("fundCode", f.code, "fundName", f.name, "securityId", securityId(f),
                        "nav", f.latest(), "navPct", f.dayChange(), "navDate", Store.lastDate(),
                        "yearReturn", f.returnOver(YEAR), "seasonReturn", f.returnOver(SEASON), "monthReturn", f.returnOver(MONTH),
                        "otdReturn", f.sinceStart(), "otdMaxDrawDown", f.maxDrawdown(f.last()), "otdSharpRate", f.sharpe(f.last()),
                        "netAsset", netAsset(data, f), "isMonetaryFund", f.isMoney(),
                        "dailyProfit", f.isMoney() ? f.dailyProfit() : null, "weeklyYield", f.isMoney() ? f.weeklyYield() : null));
            }
            return Backend.ok(Backend.obj("itemList", items, "navDateShow", Store.lastDate(), "totalCount", funds.size()));
        });

        // ---- industry climate ----
        Industries ind = new Industries(data);
        Backend.on("GET", W + "/industry_climate/rank", req -> Backend.ok(ind.rank()));
        Backend.on("GET", W + "/industry_climate/history_performance", req -> Backend.ok(ind.performance()));
        Backend.on("POST", W + "/industry_climate/history_record", req -> {
            JsonObject body = req.json().isJsonObject() ? req.json().getAsJsonObject() : new JsonObject();
            int page = body.has("page") ? body.get("page").getAsInt() : 1;
            int size = body.has("size") ? body.get("size").getAsInt() : 20;
            return Backend.ok(Backend.obj("industryHistoryItems", Backend.page(ind.records(), page, size)));
        });
        Backend.on("GET", W + "/industry_climate/history_nav", req -> {
            String ref = req.param("referenceId", "INDEX_000300");
            Store.Index index = Store.indexes.get(ref.replace("INDEX_", ""));
            if (index == null) return Backend.fail(-1, "参考指数不存在");
            return Backend.ok(ind.nav(index));
        });

        // ---- privileged products ----
        Backend.on("POST", W + "/special/product/list/pageable", req -> {
            JsonObject body = req.json().isJsonObject() ? req.json().getAsJsonObject() : new JsonObject();
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("privileged")) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                p.addProperty("updateTime", p.get("createTime").getAsString());
                list.add(p);
            }
            String direction = str(body, "direction", "");
            Comparator<JsonObject> cmp = Comparator.comparing(p -> p.get(direction.isEmpty() ? "createTime" : direction).getAsString());
            if ("desc".equalsIgnoreCase(str(body, "sortBy", "asc"))) cmp = cmp.reversed();
            list.sort(cmp);
            int page = body.has("page") ? body.get("page").getAsInt() : 1;
            int size = body.has("size") ? body.get("size").getAsInt() : 10;
            return Backend.ok(Backend.obj("dataList", Backend.page(list, page, size), "total", list.size()));
        });

        // ---- navigation by an expected return ----
        Backend.on("GET", W + "/navigate/recommendedTarget", req ->
                Backend.ok(Backend.obj("recommendedTargetList", data.get("navigationTargets"))));
        Backend.on("POST", W + "/navigate", req -> {
            JsonObject body = req.json().isJsonObject() ? req.json().getAsJsonObject() : new JsonObject();
            double target = body.has("expectedReturn") ? body.get("expectedReturn").getAsDouble() : 0;
            List<Store.Series> funds = new ArrayList<>();
            for (Store.Fund f : Store.funds.values()) if (f.returnOver(YEAR) >= target) funds.add(f);
            List<Store.Series> combos = new ArrayList<>();
            for (Store.Combo c : Store.combos.values()) if (c.returnOver(YEAR) >= target) combos.add(c);
            Comparator<Store.Series> byProb = Comparator.comparingDouble(s -> -probability(s, target));
            funds.sort(byProb);
            combos.sort(byProb);
            JsonArray fundItems = new JsonArray(), comboItems = new JsonArray();
            for (Store.Series s : funds) fundItems.add(navigateItem(data, s, target));
            for (Store.Series s : combos) comboItems.add(navigateItem(data, s, target));
            return Backend.ok(Backend.obj("fundNavigateItems", fundItems, "scenarioNavigateItems", comboItems,
                    "expectedReturn", String.valueOf(target)));
        });
    }

    // ---- helpers ----

    private static Set<String> subscriptions(Backend.Req req) {
        return req.user().state("fund.subscriptions", LinkedHashSet::new);
    }

    private static JsonObject trade(JsonObject data, Store.Fund f) {
        return data.getAsJsonObject("trade").getAsJsonObject(f.code);
    }

    private static JsonObject tradeItem(JsonObject t, String channel) {
        boolean allowed = t.get(channel).getAsBoolean();
        return Backend.obj("allowedTrade", allowed, "pool", allowed,
                "remarks", t.has("remarks") ? t.get("remarks").getAsString() : (allowed ? "" : "该渠道暂不支持交易"),
                "supportAutomaticInvestment", allowed && t.get("auto").getAsBoolean(),
                "rateValue", t.get("rate").getAsDouble() * 100, "discountRateValue", t.get("discount").getAsDouble() * 100,
                "vipRate", t.get("vip").getAsDouble() * 100);
    }

    private static int securityId(Store.Fund f) {
        return 1000000 + Integer.parseInt(f.code);
    }

    private static double netAsset(JsonObject data, Store.Fund f) {
        JsonObject a = data.getAsJsonObject("netAssets");
        return a.has(f.code) ? a.get(f.code).getAsDouble() : 0;
    }

    private static double mapField(JsonObject data, Store.Fund f, String field) {
        switch (field) {
            case "nav": return f.latest();
            case "monthReturn": return f.returnOver(MONTH);
            case "seasonReturn": return f.returnOver(SEASON);
            case "yearReturn": return f.returnOver(YEAR);
            case "otdReturn": return f.sinceStart();
            case "otdSharpRate": return f.sharpe(f.last());
            case "otdMaxDrawDown": return f.maxDrawdown(f.last());
            case "netAsset": return netAsset(data, f);
            default: return f.dayChange();
        }
    }

    private static double comboField(Store.Combo c, String field) {
        switch (field) {
            case "accumulateTotalReturn": return c.sinceStart();
            case "maxDrawdown": return c.maxDrawdown(YEAR);
            default: return c.returnOver(YEAR);
        }
    }

    /** A banner item's product fields: a fund's or a combo's name, id and last year's return. */
    private static JsonObject product(JsonObject b) {
        JsonObject item = new JsonObject();
        if (b.has("fund")) {
            Store.Fund f = Store.funds.get(b.get("fund").getAsString());
            item.addProperty("productId", f.code);
            item.addProperty("productType", "FUND");
            item.addProperty("numberValue", f.returnOver(YEAR));
            item.addProperty("jumpUrl", "irobot://fund/detail?fundCode=" + f.code);
        } else {
            Store.Combo c = Store.combos.get(b.get("combo").getAsString());
            item.addProperty("productId", c.scenarioId);
            item.addProperty("productType", "PORTFOLIO");
            item.addProperty("numberValue", c.returnOver(YEAR));
            item.addProperty("jumpUrl", "irobot://comb/info?scenarioId=" + c.scenarioId);
        }
        return item;
    }

    private static JsonObject fof(JsonObject data, Store.Combo c) {
        JsonArray curve = new JsonArray();
        int from = Math.max(0, c.last() - YEAR);
        for (int i = from; i <= c.last(); i++) {
            curve.add(Backend.obj("date", Store.dates.get(i), "value", String.valueOf(c.values[i] / c.values[from] - 1)));
        }
        double year = c.returnOver(YEAR);
        return Backend.obj("scenarioId", c.scenarioId, "name", c.name, "robowmName", c.name, "scene", c.scene,
                "type", c.sceneEnName, "riskTag", c.riskTag, "recommendHoldingPeriod", c.holdingPeriod,
                "recommendedReason", data.getAsJsonObject("comboReasons").get(c.scenarioId).getAsString(),
                "latestYearAnnualReturn", year, "latestYearAnnualReturnStr", pct(year),
                "accumulateTotalReturn", c.sinceStart(), "accumulateTotalReturnStr", pct(c.sinceStart()),
                "annualReturn", pct(year), "maxDrawdown", pct(c.maxDrawdown(YEAR)),
                "sharpRatio", String.format("%.2f", c.sharpe(YEAR)), "runningDays", String.valueOf(c.values.length),
                "latestYearYieldCurve", curve);
    }

    /** Share of the 20-day holding windows of the last year whose return reached the target scaled to 20 days. */
    private static double probability(Store.Series s, double target) {
        int from = Math.max(0, s.last() - YEAR), hits = 0, n = 0;
        double need = target * MONTH / YEAR;
        for (int i = from; i + MONTH <= s.last(); i++, n++) if (s.values[i + MONTH] / s.values[i] - 1 >= need) hits++;
        return n == 0 ? 0 : (double) hits / n;
    }

    /** Share of the days of the last year whose NAV rose. */
    private static double winRate(Store.Series s) {
        int from = Math.max(1, s.last() - YEAR + 1), up = 0;
        for (int i = from; i <= s.last(); i++) if (s.values[i] > s.values[i - 1]) up++;
        return (double) up / (s.last() - from + 1);
    }

    /** Trading days until the series first reached the target's return, on average over its start days. */
    private static int averageDays(Store.Series s, double target) {
        long sum = 0;
        int n = 0;
        for (int i = Math.max(0, s.last() - YEAR); i < s.last(); i++) {
            for (int j = i + 1; j <= s.last(); j++) {
                if (s.values[j] / s.values[i] - 1 >= target) {
                    sum += j - i;
                    n++;
                    break;
                }
            }
        }
        return n == 0 ? YEAR : (int) (sum / n);
    }

    private static JsonObject navigateItem(JsonObject data, Store.Series s, double target) {
        JsonArray series = new JsonArray();
        int from = Math.max(0, s.last() - YEAR);
        for (int i = from; i <= s.last(); i += 5) series.add(Backend.obj("date", Store.dates.get(i), "value", s.values[i]));
        double year = s.returnOver(YEAR), dd = s.maxDrawdown(YEAR);
        JsonObject o = Backend.obj("averageDays", averageDays(s, target), "latestYearNavSeries", series,
                "latestYearReturn", year, "accumulateReturn", s.sinceStart(), "target", target,
                "winRate", winRate(s), "score", Math.round(Math.max(0, Math.min(100, 50 + s.sharpe(YEAR) * 15))),
                "latestYearCalmarRatio", dd == 0 ? year : year / dd, "prob", probability(s, target));
        if (s instanceof Store.Fund) {
            Store.Fund f = (Store.Fund) s;
            JsonObject t = trade(data, f);
            o.addProperty("fundCode", f.code);
            o.addProperty("fundName", f.name);
            o.addProperty("fundType", f.typeName());
            o.addProperty("fundChannel", t.get("th").getAsBoolean() ? "TH" : "ZZ");
            o.addProperty("thAllowTrade", t.get("th").getAsBoolean());
            o.addProperty("scene", "");
        } else {
            Store.Combo c = (Store.Combo) s;
            o.addProperty("scenarioId", c.scenarioId);
            o.addProperty("robowmName", c.name);
            o.addProperty("sceneEnName", c.sceneEnName);
            o.addProperty("scene", c.scene);
        }
        return o;
    }

    /**
     * The industries of fund.json, each following an index or a fund series. Every 20 trading days a
     * record marks the three industries with the best past month as chances and the three worst as risks;
     * their returns over the next months give the performance and the two NAV curves.
     */
    private static final class Industries {
        final List<String> ids = new ArrayList<>(), names = new ArrayList<>();
        final List<Store.Series> series = new ArrayList<>();
        final List<Double> prosperity = new ArrayList<>();
        final List<Store.Index> indexes = new ArrayList<>();

        Industries(JsonObject data) {
            for (JsonElement e : data.getAsJsonArray("industries")) {
                JsonObject o = e.getAsJsonObject();
                ids.add(o.get("id").getAsString());
                names.add(o.get("name").getAsString());
                prosperity.add(o.get("prosperity").getAsDouble());
                Store.Index index = o.has("index") ? Store.indexes.get(o.get("index").getAsString()) : null;
                indexes.add(index);
                series.add(index != null ? index : Store.funds.get(o.get("fund").getAsString()));
            }
        }

        double past(int k, int day) {
            double[] v = series.get(k).values;
            return v[day] / v[Math.max(0, day - MONTH)] - 1;
        }

        double forward(int k, int day, int days) {
            double[] v = series.get(k).values;
            return v[Math.min(v.length - 1, day + days)] / v[day] - 1;
        }

        /** Industries ordered by their past month at {@code day}, best first. */
        List<Integer> order(int day) {
            List<Integer> order = new ArrayList<>();
            for (int k = 0; k < series.size(); k++) order.add(k);
            order.sort(Comparator.comparingDouble(k -> -past(k, day)));
            return order;
        }

        List<Integer> recordDays() {
            List<Integer> days = new ArrayList<>();
            for (int d = MONTH; d < Store.dates.size(); d += MONTH) days.add(d);
            return days;
        }

        static String level(double share) {
            return share < 1.0 / 3 ? "LOW" : share < 2.0 / 3 ? "MEDIAN" : "HIGH";
        }

        JsonObject rank() {
            int day = Store.dates.size() - 1;
            List<JsonObject> items = new ArrayList<>();
            for (int k = 0; k < series.size(); k++) {
                Store.Series s = series.get(k);
                double month = past(k, day);
                double valuation = indexes.get(k) != null ? Store.Index.percentile(indexes.get(k).pe) : Store.Index.percentile(s.values);
                double trend = Math.max(0, Math.min(1, 0.5 + month * 5));
                double crowding = 1 - s.maxDrawdown(MONTH) * 10;
                double level = prosperity.get(k);
                double score = Math.round(level * 4 + trend * 30 + (1 - valuation) * 20 + Math.max(0, crowding) * 10);
                JsonObject o = Backend.obj("industryId", ids.get(k), "industryName", names.get(k),
                        "level", level, "valuation", level(valuation), "prosperity", level(level / 10), "trend", level(trend),
                        "crowing", level(Math.max(0, Math.min(1, crowding))),
                        "prosperityChange", s.returnOver(5) >= 0 ? "EXPANSION" : "CONTRACTION",
                        "returnValue", month, "score", String.valueOf((long) score),
                        "industryClimateType", score >= 60 ? "CHANCE" : score >= 40 ? "NORMAL" : "RISK");
                items.add(o);
            }
            items.sort(Comparator.comparingDouble(o -> -o.get("score").getAsDouble()));
            return Backend.obj("recommendDate", Store.lastDate(), "industryClimateRankItems", items);
        }

        JsonObject performance() {
            Map<String, Integer> periods = new LinkedHashMap<>();
            periods.put("oneMonth", MONTH);
            periods.put("threeMonth", 3 * MONTH);
            periods.put("sixMonth", 6 * MONTH);
            JsonObject out = new JsonObject();
            for (Map.Entry<String, Integer> p : periods.entrySet()) {
                double chance = 0, risk = 0;
                int n = 0;
                for (int day : recordDays()) {
                    if (day + p.getValue() >= Store.dates.size()) continue;
                    List<Integer> order = order(day);
                    for (int i = 0; i < 3; i++) {
                        chance += forward(order.get(i), day, p.getValue()) / 3;
                        risk += forward(order.get(order.size() - 1 - i), day, p.getValue()) / 3;
                    }
                    n++;
                }
                out.add(p.getKey(), Backend.obj("chance", n == 0 ? 0 : chance / n, "risk", n == 0 ? 0 : risk / n));
            }
            return out;
        }

        /** One record a 20 trading days, newest first. */
        List<JsonObject> records() {
            List<JsonObject> list = new ArrayList<>();
            for (int day : recordDays()) {
                List<Integer> order = order(day);
                List<String> chance = new ArrayList<>(), risk = new ArrayList<>();
                double chanceAvg = 0, riskAvg = 0;
                for (int i = 0; i < 3; i++) {
                    int c = order.get(i), r = order.get(order.size() - 1 - i);
                    chance.add(names.get(c));
                    risk.add(names.get(r));
                    chanceAvg += forward(c, day, MONTH) / 3;
                    riskAvg += forward(r, day, MONTH) / 3;
                }
                list.add(0, Backend.obj("date", Store.dates.get(day), "type", 0, "chanceAvgReturn", chanceAvg,
                        "riskAvgReturn", riskAvg, "chanceIndustries", chance, "riskIndustries", risk));
            }
            return list;
        }

        /** Daily NAVs of holding the chance (and the risk) industries of each record until the next one. */
        JsonObject nav(Store.Index reference) {
            JsonArray chance = new JsonArray(), risk = new JsonArray(), ref = new JsonArray();
            double c = 1, r = 1;
            List<Integer> days = recordDays();
            int start = days.get(0);
            List<Integer> current = order(start);
            int next = 1;
            for (int d = start; d < Store.dates.size(); d++) {
                if (d > start) {
                    double cr = 0, rr = 0;
                    for (int i = 0; i < 3; i++) {
                        double[] cv = series.get(current.get(i)).values, rv = series.get(current.get(current.size() - 1 - i)).values;
                        cr += (cv[d] / cv[d - 1] - 1) / 3;
                        rr += (rv[d] / rv[d - 1] - 1) / 3;
                    }
                    c *= 1 + cr;
                    r *= 1 + rr;
                }
                if (next < days.size() && days.get(next) == d) {
                    current = order(d);
                    next++;
                }
                String date = Store.dates.get(d);
                chance.add(Backend.obj("date", date, "value", c));
                risk.add(Backend.obj("date", date, "value", r));
                ref.add(Backend.obj("date", date, "value", reference.values[d] / reference.values[start]));
            }
            return Backend.obj("chanceNavValue", chance, "riskNavValue", risk, "referenceList", ref);
        }
    }
}
