/*
 * Stand-in backend: the home tab, high point and activities (endpoints.md sections 5, 13, 14).
 * Lists come from data/home.json (banners, pop-ups, icons, templates, decisions, columns, the feed, rank
 * menus, high point products, the coupon activity); returns and changes are computed from Store.funds'
 * NAVs and Store.indexes' closes; what shows when depends on today's date against each item's window;
 * sign-in, high point consent, the invest kit's visits and received coupons are kept per user or device.
 */
package backend;

import static backend.Backend.pct;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class HomeApi {

    private static final String W = "/robowm/mobile/whitelist";

    private HomeApi() {
    }

    private static JsonObject data() {
        return Store.file("home").getAsJsonObject();
    }

    /** Whether today is inside the item's start..end window (dates "yyyy-MM-dd"; a missing end is open). */
    static boolean active(JsonObject o) {
        String t = Store.today().toString();
        return (!o.has("start") || o.get("start").getAsString().compareTo(t) <= 0)
                && (!o.has("end") || o.get("end").getAsString().compareTo(t) >= 0);
    }

    static String str(JsonObject o, String k) {
        return Backend.str(o, k, null);
    }

    static String img(JsonObject o, String k) {
        String s = str(o, k);
        return s == null || s.isEmpty() ? "" : Backend.IMG + s;
    }

    /** Return over the last year (from the first trading day a year before the last one), as a fraction. */
    static double yearReturn(Store.Series s) {
        return s.returnSince(Store.Series.indexOf(LocalDate.parse(Store.lastDate()).minusYears(1).toString()));
    }

    static Store.Fund fund(String code) {
        Store.Fund f = Store.funds.get(code);
        if (f == null) throw new IllegalStateException("home.json names an unknown fund " + code);
        return f;
    }

    static String riskName(int risk) {
        return new String[]{"", "低风险", "中低风险", "中风险", "中高风险", "高风险"}[Math.max(0, Math.min(5, risk))];
    }

    static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : a) list.add(e.getAsJsonObject());
        return list;
    }

    static void register() {
        // ---- title bar, banners, pop-ups ----
        Backend.on("GET", W + "/activity/checkIn/entry", req -> Backend.ok(signEntry(req.userOrNull())));
        Backend.on("GET", W + "/recommend/home/page/banner/new", req ->
                Backend.ok(Backend.obj("bannerShowItemList", banners("true".equals(req.param("shouldShowCountDown"))))));
        Backend.on("GET", W + "/recommend/homePopUp", req -> Backend.ok(popup(data().getAsJsonArray("popups"))));
        Backend.on("GET", W + "/recommend/homeBuoy", req -> Backend.ok(popup(data().getAsJsonArray("buoys"))));
        Backend.on("GET", "/robowm/mobile/activity/prudent/financial/check", req ->
                Backend.ok(Backend.obj("received", req.user().state("prudentReceived", () -> new boolean[1])[0])));

        // ---- entries ----
        Backend.on("GET", W + "/recommend/homeIcon", req -> {
            JsonArray positions = new JsonArray();
            for (Map.Entry<String, JsonElement> e : data().getAsJsonObject("icons").entrySet()) {
                positions.add(Backend.obj("homeIconPosition", e.getKey(), "homeIconAppVos", icons(e.getKey(), e.getValue().getAsJsonArray())));
            }
            return Backend.ok(Backend.obj("positionHomeIconList", positions));
        });
        Backend.on("GET", W + "/recommend/allIcon", req -> {
            JsonArray groups = new JsonArray();
            for (JsonObject g : objects(data().getAsJsonArray("allIcons"))) {
                groups.add(Backend.obj("allIconType", str(g, "type"), "allIconAppVos", icons("ALL", g.getAsJsonArray("icons"))));
            }
            return Backend.ok(Backend.obj("typeAllIconList", groups));
        });

        // ---- gold fund card, decision history ----
        Backend.on("GET", W + "/recommend/v3/fund", req -> Backend.ok(Backend.obj("fundRecItemList", goldFunds(req.userOrNull()))));
        Backend.on("GET", W + "/recommend/performance/count", req ->
                Backend.ok(Backend.obj("total", data().getAsJsonArray("decisions").size())));
        Backend.on("GET", W + "/recommend/v2/performanceList", req ->
                Backend.ok(Backend.obj("fundHistoryPerformanceList", decisions())));

        // ---- golden income / gold comb, clues, column, promotion, invest kits ----
        Backend.on("GET", W + "/preferredFundPool/homeConfig", req -> Backend.ok(fundPool()));
        Backend.on("GET", W + "/recommend/fixIncome", req -> Backend.ok(fixIncome(req.intParam("limit", 0))));
        Backend.on("GET", W + "/recommend/RecClue", req -> Backend.ok(Backend.obj("homeClueRecList", data().getAsJsonArray("clues"))));
        Backend.on("GET", W + "/recommend/article/discover", req -> Backend.ok(column()));
        Backend.on("GET", W + "/recommend/greatPromote", req -> {
            JsonObject p = data().getAsJsonObject("promote");
            p.addProperty("imageUrl", img(p, "image"));
            p.remove("image");
            return Backend.ok(p);
        });
        Backend.on("POST", W + "/recommend/investmentBag", req -> Backend.ok(investBag(req, true)));
        Backend.on("POST", W + "/recommend/investmentBag/isShow", req -> investBag(req, false));

        // ---- six-index card, feed, search hints, rank menu, new-customer card ----
        Backend.on("GET", W + "/market/sixIdxMktInfo", req -> {
            JsonObject o = Backend.ok(sixIndex());
            o.remove("requestId");
            return o;
        });
        Backend.on("POST", W + "/recommend/news/list", req -> feed(req));
        Backend.on("GET", W + "/comprehensiveSearch/searchRecommend", req ->
                Backend.ok(Backend.obj("items", data().getAsJsonArray("searchHints"))));
        Backend.on("GET", W + "/recommend/rankTagMenu", req -> Backend.ok(Backend.obj("menuItems", rankMenu())));
        Backend.on("GET", W + "/customConfig/homeConfig", req -> {
            JsonObject nc = data().getAsJsonObject("newCustomer");
            JsonArray list = new JsonArray();
            for (JsonObject i : objects(nc.getAsJsonArray("list"))) {
                list.add(Backend.obj("imgUrl", img(i, "img"), "jumpUrl", str(i, "jumpUrl")));
            }
            JsonObject card = Backend.obj("startTime", Store.millis(str(nc, "start")),
                    "endTime", Store.millis(str(nc, "end")) + 86_400_000L, "list", list);
            return Backend.ok(Backend.obj("config", Backend.obj("homeNewCustomer", card)));
        });

        // ---- high point (13) ----
        Backend.on("GET", "/robowm/mobile/user/auth/check", req -> {
            Store.User user = req.userOrNull();
            String key = "highPointAuth:" + req.param("appName", "") + ":" + req.param("partnerName", "");
            return Backend.ok(user != null && user.state(key, () -> new boolean[1])[0]);
        });
        Backend.on("POST", "/robowm/mobile/user/auth", req -> {
            JsonObject body = req.json().getAsJsonObject();
            String key = "highPointAuth:" + str(body, "appName") + ":" + str(body, "partnerName");
            req.user().state(key, () -> new boolean[1])[0] = true;
            // The app reads data == false as "recorded" (no further step needed).
            return Backend.ok(false);
        });
        Backend.on("GET", W + "/productRec/highEndProduct", req -> Backend.ok(Backend.obj("list", highPointSections())));
        Backend.on("GET", W + "/icon/highEndIcon", req -> {
            JsonArray icons = icons("HIGH_END", data().getAsJsonObject("highPoint").getAsJsonArray("icons"));
            return Backend.ok(Backend.obj("positionHomeIconList",
                    List.of(Backend.obj("homeIconPosition", "HIGH_END", "homeIconAppVos", icons))));
        });
        Backend.on("POST", W + "/banner", req -> {
            JsonObject body = req.json().getAsJsonObject();
            return Backend.ok(Backend.obj("bannerShowItemList", highPointBanners(str(body, "location"))));
        });

        // ---- coupons (14) ----
        Backend.on("GET", "/robowm/mobile/activity/coupon/raising/received", req -> Backend.ok(couponInfo(req)));
        Backend.on("GET", "/robowm/mobile/activity/coupon/raising/product", req -> Backend.ok(couponProducts()));
    }

    // ---- sign-in entry ----

    /** Per user: the days signed in and the cycles whose coupon was taken (the sign-in page changes them). */
    static final class SignIn {
        final Set<String> days = new HashSet<>();
        final Set<Integer> couponsTaken = new HashSet<>();
    }

    static JsonObject signEntry(Store.User user) {
        JsonObject c = data().getAsJsonObject("checkIn");
        boolean open = active(c);
        JsonObject o = Backend.obj("isOpen", open);
        if (user == null || !open) {
            o.addProperty("isShow", open);
            return o;
        }
        SignIn s = user.state("signIn", SignIn::new);
        int cycleDays = c.get("cycleDays").getAsInt();
        LocalDate start = LocalDate.parse(str(c, "start"));
        int cycle = (int) ((Store.today().toEpochDay() - start.toEpochDay()) / cycleDays);
        int[] perCycle = new int[cycle + 1];
        for (String d : s.days) {
            int i = (int) ((LocalDate.parse(d).toEpochDay() - start.toEpochDay()) / cycleDays);
            if (i >= 0 && i <= cycle) perCycle[i]++;
        }
        boolean checked = s.days.contains(Store.today().toString());
        boolean current = perCycle[cycle] >= cycleDays && !s.couponsTaken.contains(cycle);
        boolean past = false;
        for (int i = 0; i < cycle; i++) past |= perCycle[i] >= cycleDays && !s.couponsTaken.contains(i);
        o.addProperty("isCurrentDateChecked", checked);
        o.addProperty("isCycleCouponToReceive", current);
        o.addProperty("isPastCycleCouponToReceive", past);
        o.addProperty("isShow", !checked || current || past);
        return o;
    }

    // ---- banners, pop-ups, icons ----

    static JsonArray banners(boolean countDown) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject b : objects(data().getAsJsonArray("banners"))) if (active(b)) list.add(b);
        list.sort(Comparator.comparingInt(b -> b.get("priority").getAsInt()));
        JsonArray out = new JsonArray();
        for (JsonObject b : list) {
            // a countdown banner is a plain picture for callers that don't want countdowns
            boolean counting = countDown && "COUNTDOWN".equals(str(b, "bannerType"));
            JsonObject o = Backend.obj("bannerType", counting || !"COUNTDOWN".equals(str(b, "bannerType")) ? str(b, "bannerType") : "COMMON", "buttonMark", str(b, "buttonMark"),
                    "cornerMark", str(b, "cornerMark"), "deputyMark", str(b, "deputyMark"),
                    "description", str(b, "description"), "imageUrl", img(b, "image"), "jumpUrl", str(b, "jumpUrl"),
                    "mainMark", str(b, "mainMark"), "priority", b.get("priority").getAsInt(),
                    "productId", str(b, "fundCode") != null ? str(b, "fundCode") : str(b, "id"),
                    "productType", str(b, "productType"), "recommendReason", str(b, "recommendReason"));
            if (b.has("fundCode")) {
                double r = yearReturn(fund(str(b, "fundCode")));
                o.addProperty("numberValue", r);
                o.addProperty("stringValue", pct(r));
                o.addProperty("valueRemark", "近一年收益");
            }
            if (counting) {
                o.addProperty("countdownMark", "距活动结束");
                o.addProperty("targetTime", Store.millis(str(b, "countdownEnd")) + 86_400_000L);
            }
            out.add(o);
        }
        return out;
    }

    /** The first pop-up whose window holds today, or null. */
    static JsonObject popup(JsonArray all) {
        for (JsonObject p : objects(all)) {
            if (!active(p)) continue;
            return Backend.obj("id", str(p, "id"), "imageUrl", img(p, "image"), "intervalDay", p.get("intervalDay").getAsInt(),
                    "intervalTimes", p.get("intervalTimes").getAsInt(), "jumpUrl", str(p, "jumpUrl"), "name", str(p, "name"),
                    "publishStartTime", str(p, "start") + " 00:00:00", "buttonCopy", str(p, "buttonCopy"),
                    "buttonColor", str(p, "buttonColor"), "buttonCopyColor", str(p, "buttonCopyColor"));
        }
        return null;
    }

    static JsonArray icons(String position, JsonArray list) {
        JsonArray out = new JsonArray();
        int order = 0;
        for (JsonObject i : objects(list)) {
            out.add(Backend.obj("name", str(i, "name"), "imageUrl", img(i, "image"), "imageType", "STATIC",
                    "jumpUrl", str(i, "jumpUrl"), "cornerMarkerCopy", str(i, "cornerMarkerCopy"),
                    "order", ++order, "position", position));
        }
        return out;
    }

    // ---- gold fund card and its history ----

    static JsonObject fundA(String code, JsonObject extra) {
        Store.Fund f = fund(code);
        JsonObject o = Backend.obj("fundCode", f.code, "fundName", f.name, "latestYear", yearReturn(f),
                "accumulateTotalReturn", f.sinceStart(), "allowTrade", true,
                "linkUrl", "/rf_fund/detail?fundCode=" + f.code, "fundRisk", riskName(f.risk));
        if (extra != null) for (Map.Entry<String, JsonElement> e : extra.entrySet()) {
            if (!e.getKey().equals("fundCode")) o.add(e.getKey(), e.getValue());
        }
        return o;
    }

    static JsonArray goldFunds(Store.User user) {
        JsonArray out = new JsonArray();
        JsonArray clues = data().getAsJsonArray("clues");
        for (JsonObject t : objects(data().getAsJsonArray("goldFund"))) {
            String type = str(t, "type");
            JsonObject item = Backend.obj("recTab", str(t, "recTab"), "fundRecTemplateType", type);
            switch (type) {
                case "TEMPLATE_A": {
                    JsonObject a = Backend.obj("strategy", str(t, "strategy"), "strategyLink", str(t, "strategyLink"));
                    List<JsonObject> funds = objects(t.getAsJsonArray("funds"));
                    // the strongest last year first
                    funds.sort(Comparator.comparingDouble(f -> -yearReturn(fund(str(f, "fundCode")))));
                    for (int i = 0; i < funds.size() && i < 3; i++) {
                        JsonObject p = fundA(str(funds.get(i), "fundCode"), funds.get(i));
                        if (i < clues.size()) p.add("clueRec", clues.get(i));
                        a.add("prod" + (i + 1), p);
                    }
                    item.add("fundRecTemplateA", a);
                    break;
                }
                case "TEMPLATE_B": {
                    JsonObject latest = objects(data().getAsJsonArray("decisions")).stream()
                            .max(Comparator.comparing(d -> str(d, "recommendedDate"))).orElseThrow();
                    JsonObject p = fundA(str(t, "fundCode"), null);
                    p.addProperty("fundChannel", "ZX");
                    p.addProperty("recReason", str(t, "recReason"));
                    p.addProperty("buttonText", str(t, "buttonText"));
                    p.add("customTags", t.get("customTags"));
                    p.add("clueRec", clues);
                    item.add("fundRecTemplateB", Backend.obj("strategyTitle", str(t, "strategyTitle"),
                            "strategy", str(t, "strategy"), "strategyLink", str(t, "strategyLink"),
                            "recommendedDate", str(latest, "recommendedDate"), "prod1", p));
                    break;
                }
                case "TEMPLATE_C": {
                    JsonArray list = new JsonArray();
                    for (JsonObject i : objects(t.getAsJsonArray("indexes"))) {
                        Store.Index x = Store.indexes.get(str(i, "ticker"));
                        double pePct = Store.Index.percentile(x.pe);
                        JsonObject valuation = Backend.obj("peValue", x.pe[x.pe.length - 1], "pbValue", x.pb[x.pb.length - 1],
                                "pePercentile", pePct, "pbPercentile", Store.Index.percentile(x.pb), "roe", x.roe[x.roe.length - 1],
                                "changePct", x.dayChange(), "secShortName", x.name, "tickerSymbol", x.ticker,
                                "valuationType", pePct < 0.3 ? "LOW" : pePct > 0.7 ? "HIGH" : "MIDDLE",
                                "typeName", pePct < 0.3 ? "低估" : pePct > 0.7 ? "高估" : "适中",
                                "trackFund", fundA(str(i, "fundCode"), null));
                        JsonObject v = fundA(str(i, "fundCode"), null);
                        v.addProperty("indexId", x.secId());
                        v.addProperty("indexName", x.name);
                        v.addProperty("description", str(i, "description"));
                        v.add("indexValuation", valuation);
                        list.add(v);
                    }
                    item.add("fundRecTemplateC", Backend.obj("indexList", list));
                    break;
                }
                default: {
                    JsonArray themes = new JsonArray();
                    List<JsonObject> list = objects(t.getAsJsonArray("themes"));
                    list.sort(Comparator.comparingDouble(th -> -fund(str(th, "fundCode")).dayChange()));
                    for (JsonObject th : list) {
                        Store.Fund f = fund(str(th, "fundCode"));
                        JsonObject o = fundA(f.code, th);
                        o.addProperty("chgPct", f.dayChange());
                        o.add("fundTags", Backend.GSON.toJsonTree(List.of(f.typeName(), riskName(f.risk))));
                        themes.add(o);
                    }
                    item.add("fundRecTemplateD", Backend.obj("themeList", themes));
                }
            }
            out.add(item);
        }
        return out;
    }

    static JsonArray decisions() {
        List<JsonObject> list = objects(data().getAsJsonArray("decisions"));
        list.sort(Comparator.comparing((JsonObject d) -> str(d, "recommendedDate")).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject d : list) {
            Store.Fund f = fund(str(d, "fundCode"));
            int from = Store.Series.indexOf(str(d, "recommendedDate"));
            int to = d.has("endDate") ? Store.Series.indexOf(str(d, "endDate")) : f.last();
            double base = f.values[from], max = Double.NEGATIVE_INFINITY;
            for (int i = from; i <= to; i++) max = Math.max(max, f.values[i] / base - 1);
            out.add(Backend.obj("createdTime", str(d, "recommendedDate") + " 09:00:00",
                    "updateTime", Store.dates.get(to) + " 15:00:00", "recommendedDate", str(d, "recommendedDate"),
                    "fundCode", f.code, "fundName", f.name, "latestReturn", f.values[to] / base - 1,
                    "days", to - from, "maxReturn", max, "fundHistoryPerformanceStatus", str(d, "status")));
        }
        return out;
    }

    // ---- golden income, gold comb ----

    static JsonObject fundPool() {
        JsonObject pool = data().getAsJsonObject("fundPool");
        List<JsonObject> cards = objects(pool.getAsJsonArray("cards"));
        cards.sort(Comparator.comparingInt(c -> c.get("sort").getAsInt()));
        JsonArray out = new JsonArray();
        for (JsonObject c : cards) {
            List<JsonObject> funds = objects(c.getAsJsonArray("funds"));
            funds.sort(Comparator.comparingDouble(f -> -yearReturn(fund(str(f, "fundCode")))));
            JsonArray configFunds = new JsonArray();
            for (JsonObject cf : funds) {
                Store.Fund f = fund(str(cf, "fundCode"));
                configFunds.add(Backend.obj("fundCode", f.code, "fundName", f.name, "link", "/rf_fund/detail?fundCode=" + f.code,
                        "recommendedReason", str(cf, "reason"), "latestYearReturn", yearReturn(f), "accumulateReturn", f.sinceStart()));
            }
            out.add(Backend.obj("type", str(c, "type"), "name", str(c, "name"), "sort", c.get("sort").getAsInt(),
                    "link", str(c, "link"), "configFunds", configFunds));
        }
        return Backend.obj("cardConfigs", out, "open", pool.get("open").getAsBoolean());
    }

    static JsonObject fixIncome(int limit) {
        JsonObject fi = data().getAsJsonObject("fixIncome");
        JsonArray tabs = new JsonArray();
        for (JsonObject t : objects(fi.getAsJsonArray("tabs"))) {
            List<JsonObject> funds = objects(t.getAsJsonArray("funds"));
            funds.sort(Comparator.comparingDouble(f -> -yearReturn(fund(str(f, "fundCode")))));
            JsonArray list = new JsonArray();
            for (JsonObject cf : funds) {
                if (limit > 0 && list.size() >= limit) break;
                Store.Fund f = fund(str(cf, "fundCode"));
                list.add(Backend.obj("fundCode", f.code, "fundName", f.name, "fundDescription", str(cf, "description"),
                        "fundRisk", riskName(f.risk), "linkUrl", "/rf_fund/detail?fundCode=" + f.code,
                        "accumulateTotalReturn", f.sinceStart(), "latestYear", yearReturn(f), "tags", cf.get("tags"),
                        "allowTrade", true, "recDuration", str(cf, "duration"), "couponRaise", cf.get("couponRaise").getAsBoolean()));
            }
            tabs.add(Backend.obj("recTab", str(t, "recTab"), "fixIncomeRecItemList", list));
        }
        Store.Combo combo = Store.combos.get(str(fi, "scenario"));
        double r = yearReturn(combo);
        return Backend.obj("fixIncomeRecItemList", tabs, "pictureUrl", img(fi, "pictureUrl"), "recReason", str(fi, "recReason"),
                "scenarioName", combo.name, "return", r, "returnStr", pct(r), "returnType", "近一年收益");
    }

    // ---- column, invest kits ----

    /** The column whose latest article is the newest. */
    static JsonObject column() {
        JsonObject best = null, bestArticle = null;
        for (JsonObject c : objects(data().getAsJsonArray("columns"))) {
            for (JsonObject a : objects(c.getAsJsonArray("articles"))) {
                if (bestArticle == null || str(a, "time").compareTo(str(bestArticle, "time")) > 0) {
                    best = c;
                    bestArticle = a;
                }
            }
        }
        if (best == null) return null;
        String time = str(bestArticle, "time");
        long millis = Store.millis(time.substring(0, 10))
                + java.time.LocalTime.parse(time.substring(11)).toSecondOfDay() * 1000L;
        return Backend.obj("articleId", str(bestArticle, "articleId"), "articlePic", img(bestArticle, "pic"),
                "articleTitle", str(bestArticle, "title"), "columnId", str(best, "columnId"), "columnName", str(best, "columnName"),
                "columnBriefIntro", str(best, "intro"), "timePeriod", millis, "dealTime", time.substring(5, 10),
                "updateFrequency", str(best, "frequency"), "jumpToColumnTab", str(best, "tab"),
                "backgroundColor", str(best, "background"), "icon", img(best, "icon"));
    }

    /** investmentBag: marks the owner as a visitor; isShow (bare): whether the owner has visited before. */
    static JsonObject investBag(Backend.Req req, boolean visit) {
        boolean[] visited = req.userOrNull() != null ? req.user().state("investVisited", () -> new boolean[1])
                : Store.state(req.owner(), "investVisited", () -> new boolean[1]);
        boolean before = visited[0];
        if (visit) visited[0] = true;
        JsonArray modules = new JsonArray();
        for (JsonObject m : objects(data().getAsJsonArray("investBag"))) {
            modules.add(Backend.obj("module", str(m, "module"), "updateTime", str(m, "updateTime"),
                    "investmentBagVO", Backend.obj("title", str(m, "title"), "article", m.get("article"))));
        }
        List<String> users = new ArrayList<>();
        for (int i = 1; i <= 3; i++) users.add(Backend.IMG + "avatar/" + i + ".png");
        return Backend.obj("visited", before, "visitUsers", users, "moduleInvestmentBagVOS", modules,
                "isFirst", !before, "isShow", modules.size() > 0, "rawMaterialExperiment", false);
    }

    // ---- six indexes, feed, rank menu ----

    static JsonArray sixIndex() {
        JsonArray out = new JsonArray();
        for (JsonObject s : objects(data().getAsJsonArray("sixIndex"))) {
            Store.Index x = Store.indexes.get(str(s, "ticker"));
            double pct = x.dayChange();
            int members = s.get("members").getAsInt();
            // Breadth follows the day's change: about half rise on a flat day, more on an up day.
            int rise = (int) Math.round(members * Math.max(0.05, Math.min(0.95, 0.5 + pct * 25)));
            int flat = Math.min(members - rise, (int) Math.round(members * 0.03));
            out.add(Backend.obj("ticker", x.ticker, "shortNM", x.name, "lastPrice", x.latest(),
                    "change", x.latest() - x.values[x.last() - 1], "changePct", pct,
                    "rise", rise, "flat", flat, "fall", members - rise - flat));
        }
        return out;
    }

    static JsonObject feed(Backend.Req req) {
        JsonObject body = req.json().isJsonObject() ? req.json().getAsJsonObject() : new JsonObject();
        Set<String> seen = new HashSet<>();
        if (body.has("hasSeeFeedIds") && body.get("hasSeeFeedIds").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("hasSeeFeedIds")) seen.add(e.getAsString());
        }
        int size = body.has("size") ? Math.max(1, body.get("size").getAsInt()) : 20;
        List<JsonObject> fresh = new ArrayList<>();
        for (JsonObject f : objects(data().getAsJsonArray("feed"))) if (!seen.contains(str(f, "newsId"))) fresh.add(f);
        fresh.sort(Comparator.comparingLong((JsonObject f) -> f.get("time").getAsLong()).reversed());
        JsonArray list = new JsonArray();
        for (int i = 0; i < fresh.size() && i < size; i++) {
            JsonObject f = fresh.get(i);
            JsonArray related = new JsonArray();
            for (JsonElement c : f.getAsJsonArray("funds")) {
                Store.Fund fund = fund(c.getAsString());
                related.add(Backend.obj("fundCode", fund.code, "fundName", fund.name, "securityId", fund.code + ".OF",
                        "chgPct", fund.dayChange()));
            }
            long t = f.get("time").getAsLong();
            list.add(Backend.obj("newsId", str(f, "newsId"), "type", f.get("type").getAsInt(), "position", seen.size() + i,
                    "newsTitle", str(f, "newsTitle"), "newsSite", str(f, "newsSite"),
                    "newsEffectiveTime", java.time.Instant.ofEpochSecond(t).atOffset(ZoneOffset.ofHours(8)).toLocalDateTime().toString().replace('T', ' '),
                    "newsEffectiveTimestamp", t, "imgUrl", img(f, "img"), "relatedFunds", related));
        }
        return Backend.ok(Backend.obj("feedList", list, "hasMore", fresh.size() > size));
    }

    static JsonArray rankMenu() {
        JsonArray menus = new JsonArray();
        for (JsonObject m : objects(data().getAsJsonArray("rankMenu"))) {
            JsonArray subs = new JsonArray();
            for (JsonObject r : objects(m.getAsJsonArray("ranks"))) {
                Set<String> types = new HashSet<>();
                for (JsonElement e : r.getAsJsonArray("types")) types.add(e.getAsString());
                String metric = str(r, "metric");
                Store.Fund best = null;
                double bestScore = Double.NEGATIVE_INFINITY;
                for (Store.Fund f : Store.funds.values()) {
                    if (f.isMoney() || !types.isEmpty() && !types.contains(f.type)) continue;
                    double score = score(f, metric);
                    if (score > bestScore) {
                        bestScore = score;
                        best = f;
                    }
                }
                if (best == null) continue;
                double value = metric.equals("quarter") ? best.returnOver(63) : yearReturn(best);
                subs.add(Backend.obj("barCode", str(r, "barCode"), "barName", str(r, "barName"), "describe", str(r, "describe"),
                        "numberValue", value, "top", "榜首：" + best.name,
                        "bottom", metric.equals("quarter") ? "近三月涨幅" : "近一年涨幅"));
            }
            menus.add(Backend.obj("barCode", str(m, "barCode"), "barName", str(m, "barName"), "subItems", subs));
        }
        return menus;
    }

    static double score(Store.Fund f, String metric) {
        switch (metric) {
            case "quarter": return f.returnOver(63);
            case "drawdown": return -f.maxDrawdown(250);
            case "sharpe": return f.sharpe(250);
            default: return yearReturn(f);
        }
    }

    // ---- high point ----

    static JsonArray highPointSections() {
        JsonArray out = new JsonArray();
        for (JsonObject s : objects(data().getAsJsonObject("highPoint").getAsJsonArray("sections"))) {
            JsonArray products = new JsonArray();
            for (JsonObject p : objects(s.getAsJsonArray("products"))) {
                JsonObject o = Backend.obj("productId", str(p, "productId"), "productName", str(p, "productName"),
                        "productType", str(p, "productType"), "productStrategy", str(p, "productStrategy"),
                        "holdingPeriod", p.get("holdingPeriod").getAsInt(), "riskLevel", p.get("riskLevel").getAsInt(),
                        "startBuyMoney", p.get("startBuyMoney").getAsInt(), "recommendedReason", str(p, "recommendedReason"),
                        "jumpUrl", "https://m-wms.vendor.example/highend/detail?id=" + str(p, "productId"));
                if (p.has("fundCode")) {
                    o.addProperty("rangeRate", false);
                    o.addProperty("showFieldData", pct(yearReturn(fund(str(p, "fundCode")))));
                    o.addProperty("showFieldDesc", "近一年收益");
                } else {
                    o.addProperty("rangeRate", true);
                    o.addProperty("showFieldData", String.format("%.2f%%~%.2f%%",
                            p.get("rangeLow").getAsDouble() * 100, p.get("rangeHigh").getAsDouble() * 100));
                    o.addProperty("showFieldDesc", "业绩比较基准");
                }
                products.add(o);
            }
            out.add(Backend.obj("id", str(s, "id"), "title", str(s, "title"), "type", s.get("type").getAsInt(),
                    "moreLink", str(s, "moreLink"), "productList", products));
        }
        return out;
    }

    static JsonArray highPointBanners(String location) {
        Map<String, JsonObject> products = new LinkedHashMap<>();
        for (JsonElement e : highPointSections()) {
            for (JsonElement p : e.getAsJsonObject().getAsJsonArray("productList")) {
                products.put(str(p.getAsJsonObject(), "productId"), p.getAsJsonObject());
            }
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject b : objects(data().getAsJsonObject("highPoint").getAsJsonArray("banners"))) {
            if (location == null || location.equals(str(b, "location"))) list.add(b);
        }
        list.sort(Comparator.comparingInt(b -> b.get("priority").getAsInt()));
        JsonArray out = new JsonArray();
        for (JsonObject b : list) {
            JsonObject o = Backend.obj("bannerType", b.has("productId") ? "HIGH_END_PRODUCT" : "COMMON", "imageUrl", img(b, "image"), "jumpUrl", str(b, "jumpUrl"),
                    "priority", b.get("priority").getAsInt(), "mainMark", str(b, "mainMark"), "description", str(b, "description"));
            JsonObject p = b.has("productId") ? products.get(str(b, "productId")) : null;
            if (p != null) {
                o.addProperty("productId", str(p, "productId"));
                o.addProperty("productName", str(p, "productName"));
                o.addProperty("productType", str(p, "productType"));
                o.addProperty("mainMark", str(p, "productName"));
                o.addProperty("productStrategy", str(p, "productStrategy"));
                o.addProperty("riskLevel", p.get("riskLevel").getAsInt());
                o.addProperty("startBuyMoney", p.get("startBuyMoney").getAsDouble());
                o.addProperty("holdingPeriod", p.get("holdingPeriod").getAsDouble());
                o.addProperty("rangeRate", p.get("rangeRate").getAsBoolean());
                o.addProperty("stringValue", str(p, "showFieldData"));
                o.addProperty("valueRemark", str(p, "showFieldDesc"));
                o.addProperty("recommendReason", str(p, "recommendedReason"));
                o.addProperty("buttonMark", "立即查看");
                o.add("productTags", Backend.GSON.toJsonTree(List.of(str(p, "productStrategy"), riskName(p.get("riskLevel").getAsInt()))));
            }
            out.add(o);
        }
        return out;
    }

    // ---- coupons ----

    static JsonObject couponInfo(Backend.Req req) {
        JsonObject c = data().getAsJsonObject("coupon");
        Store.User user = req.userOrNull();
        List<String> received = user != null ? user.state("couponsReceived", ArrayList::new)
                : Store.state(req.owner(), "couponsReceived", ArrayList::new);
        int limit = c.get("limitNum").getAsInt();
        long start = Store.millis(str(c, "start")), end = Store.millis(str(c, "end")) + 86_400_000L;
        return Backend.obj("activityCode", str(c, "activityCode"), "activityDesc", str(c, "desc"), "activityTitle", str(c, "title"),
                "annualReturn", c.get("annualReturn").getAsDouble(), "canUseNum", received.size(),
                "closeDays", c.get("closeDays").getAsInt(), "endTIme", end, "limitNum", limit,
                "maxMoney", c.get("maxMoney").getAsInt(), "receivedNum", received.size(), "remindNum", limit - received.size(),
                "riskLevel", str(c, "riskLevel"), "rule", str(c, "rule"), "show", active(c), "startTime", start,
                "mainTitle", str(c, "mainTitle"), "subTitle", str(c, "subTitle"), "buttonText", str(c, "buttonText"),
                "couponId", str(c, "activityCode") + "-" + (received.size() + 1));
    }

    static JsonObject couponProducts() {
        JsonObject c = data().getAsJsonObject("coupon");
        List<Store.Fund> funds = new ArrayList<>();
        for (JsonElement e : c.getAsJsonArray("funds")) funds.add(fund(e.getAsString()));
        // low risk first, then the better last year
        funds.sort(Comparator.comparingInt((Store.Fund f) -> f.risk).thenComparingDouble(f -> -yearReturn(f)));
        JsonArray list = new JsonArray();
        for (Store.Fund f : funds) {
            double r = yearReturn(f);
            list.add(Backend.obj("fundCode", f.code, "fundName", f.name, "fundDescription", f.typeName() + " · " + f.company,
                    "fundRisk", riskName(f.risk), "accumulateTotalReturn", f.sinceStart(), "latestYear", r, "allowTrade", true,
                    "linkUrl", "/rf_fund/detail?fundCode=" + f.code, "couponRaise", f.risk <= 2,
                    "recDuration", f.isMoney() ? "7天" : "30天", "tags", List.of(f.typeName(), riskName(f.risk)),
                    "return", r * 100, "returnStr", pct(r), "returnType", "近一年涨跌幅"));
        }
        return Backend.obj("recTab", "加息专区", "fixIncomeRecItemList", list);
    }
}
