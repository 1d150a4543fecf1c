/*
 * Stand-in backend: the news tab and personal tailoring (endpoints.md sections 6, 12).
 * Data: data/news.json (fast news, themes, columns and their articles, videos, boss videos, invest pocket
 * articles, the questionnaire). Fund and index numbers in the lists are computed from market.json's
 * series; the tailoring result picks combos (Store.combos) by the answers' return and risk constraints.
 * Push settings (/robowm/message/push/manage) are answered by the mine part.
 */
package backend;

import static backend.Backend.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class NewsApi {

    private static final String W = "/robowm/mobile/whitelist";

    private NewsApi() {
    }

    private static JsonObject data() {
        return Store.file("news").getAsJsonObject();
    }

    private static List<JsonObject> list(JsonObject data, String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(name)) out.add(e.getAsJsonObject());
        return out;
    }

    private static int bodyInt(JsonElement body, String name, int def) {
        if (body == null || !body.isJsonObject() || !body.getAsJsonObject().has(name)) return def;
        try {
            return Integer.parseInt(body.getAsJsonObject().get(name).getAsString().trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static String bodyStr(JsonElement body, String name, String def) {
        if (body == null || !body.isJsonObject() || !body.getAsJsonObject().has(name)) return def;
        JsonElement e = body.getAsJsonObject().get(name);
        return e.isJsonNull() ? def : e.getAsString();
    }

    /** "yyyy-MM-dd HH:mm:ss" (UTC+8) to epoch milliseconds. */
    static long millis(String time) {
        return java.time.LocalDateTime.parse(time.replace(' ', 'T'))
                .atZone(java.time.ZoneOffset.ofHours(8)).toInstant().toEpochMilli();
    }

    static void register() {
        // ---- section 6: news ----
        Backend.on("GET", W + "/theme/fastNewsList", NewsApi::fastNews);
        Backend.on("GET", "/robowm/mobile/column/follow/columns_with_articles", req -> {
            Store.User user = req.user();
            List<String> follow = user.state("news.follow", () -> {
                List<String> ids = new ArrayList<>();
                for (JsonElement e : data().getAsJsonArray("defaultFollow")) ids.add(e.getAsString());
                return ids;
            });
            List<JsonObject> articles = new ArrayList<>();
            for (JsonObject c : list(data(), "columns")) {
                if (follow.contains(str(c, "columnId"))) articles.addAll(articles(c));
            }
            articles.sort(Comparator.comparingLong((JsonObject a) -> a.get("timePeriod").getAsLong()).reversed());
            return Backend.ok(Backend.page(articles, req.intParam("pageNo", 1), req.intParam("pageSize", 20)));
        });
        Backend.on("GET", W + "/recommend/article/tab/columns_with_articles", req -> {
            String tab = req.param("columnTab", "");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : list(data(), "columns")) {
                if (!tab.equals(str(c, "columnTab"))) continue;
                JsonObject col = column(c);
                JsonArray arts = new JsonArray();
                for (JsonObject a : articles(c)) arts.add(a);
                col.add("articleList", arts);
                out.add(col);
            }
            return Backend.ok(out);
        });
        Backend.on("POST", W + "/newsStream/pageable", req -> {
            JsonElement body = req.json();
            List<JsonObject> videos = list(data(), "videos");
            String sortBy = bodyStr(body, "sortBy", "updateTime");
            Comparator<JsonObject> by = Comparator.comparing(v -> str(v, sortBy));
            videos.sort("asc".equalsIgnoreCase(bodyStr(body, "direction", "desc")) ? by : by.reversed());
            List<JsonObject> page = Backend.page(videos, bodyInt(body, "page", 1), bodyInt(body, "pageSize", 20));
            return Backend.ok(Backend.obj("dataList", page, "total", videos.size()));
        });
        Backend.on("POST", W + "/bigWig/list", req -> {
            JsonElement body = req.json();
            List<JsonObject> bosses = list(data(), "bosses");
            return Backend.ok(Backend.obj("dataList",
                    Backend.page(bosses, bodyInt(body, "pageNum", 1), bodyInt(body, "pageSize", 20)), "total", bosses.size()));
        });
        Backend.on("GET", "/robowm/mobile/bigWig/detail/{id}", req -> {
            for (JsonObject b : list(data(), "bosses")) {
                if (str(b, "id").equals(req.path("id"))) return Backend.ok(b);
            }
            return Backend.fail(-1, "视频专区不存在");
        });
        Backend.on("GET", "/robowm/mobile/bigWig/validUnlocked", req -> {
            Store.User user = req.user();
            boolean unlocked = user.state("news.bossUnlocked", () -> Boolean.FALSE);
            return Backend.ok(Backend.obj("hasUnlocked", unlocked,
                    "displayText", unlocked ? "已解锁全部视频" : str(data(), "bossUnlockText")));
        });
        Backend.on("POST", W + "/recommend/investmentBag/article", req -> {
            JsonElement body = req.json();
            String module = bodyStr(body, "module", "HOT_CLUES");
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject a : list(data(), "invest")) {
                if (module.equals(str(a, "module"))) items.add(a);
            }
            items.sort(Comparator.comparing((JsonObject a) -> str(a, "beginDate")).reversed());
            List<JsonObject> page = new ArrayList<>();
            for (JsonObject a : Backend.page(items, bodyInt(body, "page", 1), bodyInt(body, "size", 20))) {
                JsonArray tags = new JsonArray();
                for (JsonElement code : a.getAsJsonArray("relatedTag")) {
                    Store.Fund f = Store.funds.get(code.getAsString());
                    if (f == null) continue;
                    tags.add(Backend.obj("code", f.code, "name", f.name, "isAllowTrade", "1",
                            "lastYearReturnRate", f.returnOver(250), "otdReturnRate", f.dayChange()));
                }
                a.add("relatedTag", tags);
                a.remove("module");
                page.add(a);
            }
            return Backend.ok(Backend.obj("articleDetailVos", page));
        });

        // ---- section 12: personal tailoring ----
        Backend.on("GET", "/robowm/api/user/smartFof/questionnaire", req -> Backend.ok(data().get("questionnaire")));
        Backend.on("GET", W + "/questionnaire/scrollCheckSeq", req -> {
            JsonArray seq = new JsonArray();
            for (Store.Combo c : Store.combos.values()) {
                seq.add(Backend.obj("annualReturn", annualReturn(c), "maxDrawdown", c.maxDrawdown(c.last())));
            }
            return Backend.ok(Backend.obj("data", seq));
        });
        Backend.on("POST", W + "/questionnaire/submit", NewsApi::submit);
        Backend.on("GET", "/robowm/api/robowm/user/assessment/result", req -> {
            Store.User user = req.user();
            JsonObject saved = user.state("news.assessment", JsonObject::new);
            if (!saved.has("riskAssessment")) return Backend.ok(null);
            return Backend.ok(saved);
        });
        Backend.on("GET", W + "/best/scenario/report/detail/{id}", req -> {
            Store.Combo c = Store.combos.get(req.path("id"));
            if (c == null) return Backend.fail(-1, "组合不存在");
            return Backend.ok(Backend.obj("portfolioName", c.name, "portfolioNav", c.latest(), "portfolioNavPct", c.dayChange(),
                    "annualReturn", annualReturn(c), "latestYearAnnualReturn", c.returnOver(250),
                    "accumulateTotalReturn", c.sinceStart(), "maxDrawdown", c.maxDrawdown(c.last()),
                    "openDate", Store.dates.get(0), "latestDate", Store.lastDate(), "recommendHoldingPeriod", c.holdingDays(),
                    "recommendedReason", "匹配您对收益与风险的要求，适合" + c.scene + "场景",
                    "riskTag", c.riskTag, "scene", c.scene, "introduce", introduce(c), "prodCode", c.scenarioId));
        });
        Backend.on("GET", W + "/best/scenario/report/assetDistribution/{id}", req -> {
            Store.Combo c = Store.combos.get(req.path("id"));
            if (c == null) return Backend.fail(-1, "组合不存在");
            return Backend.ok(Backend.obj("assetDistribution", c.assets, "localDate", Store.lastDate()));
        });
        Backend.on("GET", W + "/best/scenario/report/curve/{id}", req -> {
            Store.Combo c = Store.combos.get(req.path("id"));
            if (c == null) return Backend.fail(-1, "组合不存在");
            Store.Index bench = c.benchmarkIndex();
            JsonArray portfolio = new JsonArray(), benchmark = new JsonArray();
            for (int i = 0; i <= c.last(); i++) {
                portfolio.add(Backend.obj("date", Store.dates.get(i), "value", c.values[i] / c.values[0] - 1));
                benchmark.add(Backend.obj("date", Store.dates.get(i), "value", bench.values[i] / bench.values[0] - 1));
            }
            return Backend.ok(Backend.obj("portfolio", portfolio, "benchmark", benchmark,
                    "benchmarkList", List.of(Backend.obj("name", bench.name, "ticker", bench.ticker)),
                    "relocateDate", new ArrayList<String>()));
        });
    }

    // ---- fast news ----

    private static Object fastNews(Backend.Req req) {
        JsonObject data = data();
        Map<String, JsonObject> themes = new LinkedHashMap<>();
        for (JsonObject t : list(data, "themes")) themes.put(str(t, "themeId"), t);
        List<JsonObject> all = list(data, "fastNews");
        all.sort(Comparator.comparingLong((JsonObject n) -> n.get("newsId").getAsLong()).reversed());
        // newsIdForPast: the last id the app holds; the next items are those older than it
        String past = req.param("newsIdForPast", "");
        List<JsonObject> older = new ArrayList<>();
        for (JsonObject n : all) {
            if (past.isEmpty() || n.get("newsId").getAsLong() < Long.parseLong(past)) older.add(n);
        }
        List<JsonObject> page = new ArrayList<>();
        for (JsonObject n : Backend.page(older, req.intParam("pageNo", 1), req.intParam("pageSize", 20))) {
            JsonArray funds = new JsonArray();
            for (JsonElement code : n.getAsJsonArray("sampleFunds")) {
                Store.Fund f = Store.funds.get(code.getAsString());
                if (f != null) funds.add(Backend.obj("fundCode", f.code, "fundName", f.name, "chg", f.dayChange()));
            }
            JsonArray vos = new JsonArray();
            for (JsonElement id : n.getAsJsonArray("sampleThemes")) {
                JsonObject t = themes.get(id.getAsString());
                Store.Index index = t == null ? null : Store.indexes.get(str(t, "index"));
                if (index != null) vos.add(Backend.obj("themeId", str(t, "themeId"), "themeName", str(t, "themeName"), "chgPct", index.dayChange()));
            }
            n.remove("sampleThemes");
            n.add("sampleFunds", funds);
            n.add("sampleThemeVOs", vos);
            page.add(n);
        }
        return Backend.ok(Backend.obj("data", page, "total", all.size()));
    }

    // ---- columns ----

    private static JsonObject column(JsonObject c) {
        return Backend.obj("columnId", str(c, "columnId"), "columnName", str(c, "columnName"), "briefIntro", str(c, "briefIntro"),
                "icon", str(c, "icon"), "backgroundColor", str(c, "backgroundColor"), "updateFrequency", str(c, "updateFrequency"));
    }

    /** The column's articles, newest first, each with its column's fields. */
    private static List<JsonObject> articles(JsonObject c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : c.getAsJsonArray("articles")) {
            JsonObject a = e.getAsJsonObject();
            JsonObject o = column(c);
            o.remove("briefIntro");
            o.addProperty("articleId", str(a, "articleId"));
            o.addProperty("articleName", str(a, "articleName"));
            o.addProperty("briefIntro", str(a, "briefIntro"));
            o.addProperty("homePagePictureUrl", str(a, "homePagePictureUrl"));
            o.addProperty("timePeriod", millis(str(a, "publishTime")));
            out.add(o);
        }
        out.sort(Comparator.comparingLong((JsonObject a) -> a.get("timePeriod").getAsLong()).reversed());
        return out;
    }

    // ---- tailoring ----

    /** Return since the first day, annualised over 250 trading days, as a fraction. */
    static double annualReturn(Store.Combo c) {
        return Math.pow(1 + c.sinceStart(), 250.0 / c.last()) - 1;
    }

    private static String introduce(Store.Combo c) {
        StringBuilder sb = new StringBuilder(c.name).append("由");
        int i = 0;
        for (Map.Entry<String, Double> w : c.weights.entrySet()) {
            if (i++ > 0) sb.append("、");
            sb.append(Store.funds.get(w.getKey()).name).append(Math.round(w.getValue() * 100)).append("%");
        }
        return sb.append("构成，业绩比较基准为").append(c.benchmarkIndex().name).append("。").toString();
    }

    /**
     * The constraint of an answer as a fraction: a customised answer carries a whole percentage
     * (customizedConstraint "8"), a preset one the option's robowmConstraint; null when it has none.
     */
    static Double constraint(JsonObject answer, JsonObject question) {
        if (answer == null) return null;
        if (answer.has("customized") && answer.get("customized").getAsBoolean()) {
            String v = str(answer, "customizedConstraint");
            return v.isEmpty() ? null : Double.parseDouble(v) / 100;
        }
        for (JsonElement e : question.getAsJsonArray("options")) {
            JsonObject o = e.getAsJsonObject();
            if (answer.has("answerId") && o.get("id").getAsInt() == answer.get("answerId").getAsInt()) {
                return o.has("robowmConstraint") ? o.get("robowmConstraint").getAsDouble() : null;
            }
        }
        return null;
    }

    private static Object submit(Backend.Req req) {
        JsonObject body = req.json().getAsJsonObject();
        JsonArray questions = data().getAsJsonArray("questionnaire");
        JsonArray answers = body.has("answers") && body.get("answers").isJsonArray() ? body.getAsJsonArray("answers") : new JsonArray();
        JsonObject returnAnswer = answers.size() > 2 && answers.get(2).isJsonObject() ? answers.get(2).getAsJsonObject() : null;
        JsonObject riskAnswer = answers.size() > 3 && answers.get(3).isJsonObject() ? answers.get(3).getAsJsonObject() : null;
        Double wanted = constraint(returnAnswer, questions.get(2).getAsJsonObject());
        Double risk = constraint(riskAnswer, questions.get(3).getAsJsonObject());

        List<JsonObject> picked = new ArrayList<>();
        for (Store.Combo c : Store.combos.values()) {
            double annual = annualReturn(c), drawdown = c.maxDrawdown(c.last());
            if (wanted != null && annual < wanted) continue;
            if (risk != null && drawdown > risk) continue;
            picked.add(Backend.obj("scenarioId", c.scenarioId, "id", c.scenarioId, "robowmName", c.name, "name", c.name,
                    "scene", c.scene, "sceneEnName", c.sceneEnName, "riskTag", c.riskTag,
                    "latestYearAnnualReturn", c.returnOver(250), "accumulateTotalReturn", c.sinceStart(),
                    "annualReturn", String.valueOf(annual), "maxDrawdown", String.valueOf(drawdown),
                    "sharpRatio", String.valueOf(c.sharpe(c.last())), "latestNav", String.valueOf(c.latest()),
                    "latestNavPct", String.valueOf(c.dayChange()), "latestDate", Store.lastDate(), "openDate", Store.dates.get(0),
                    "recommendHoldingPeriod", c.holdingPeriod, "introduce", introduce(c), "hasFinished", true));
        }
        String orderBy = body.has("orderBy") ? str(body, "orderBy") : "";
        String key = orderBy.isEmpty() ? "latestYearAnnualReturn" : orderBy;
        Comparator<JsonObject> by = Comparator.comparingDouble(o -> o.has(key) ? o.get(key).getAsDouble() : 0);
        picked.sort("ASC".equalsIgnoreCase(body.has("order") ? str(body, "order") : "DESC") ? by : by.reversed());
        int pageNum = body.has("pageNum") ? body.get("pageNum").getAsInt() : 1;
        int pageSize = body.has("pageSize") ? body.get("pageSize").getAsInt() : 100;

        Store.User user = req.userOrNull();
        if (user != null && !picked.isEmpty()) {
            // kept for assessment/result: custom constraints as fractions, as the app reads them back
            JsonObject saved = body.deepCopy();
            for (JsonElement a : saved.getAsJsonArray("answers")) {
                if (!a.isJsonObject()) continue;
                JsonObject o = a.getAsJsonObject();
                String v = str(o, "customizedConstraint");
                if (!v.isEmpty()) o.addProperty("customizedConstraint", String.valueOf(Double.parseDouble(v) / 100));
            }
            JsonObject state = user.state("news.assessment", JsonObject::new);
            state.add("riskAssessment", saved);
            state.addProperty("scene", picked.get(0).get("scene").getAsString());
        }
        JsonObject first = picked.isEmpty() ? null : picked.get(0);
        return Backend.ok(Backend.obj("total", picked.size(), "list", Backend.page(picked, pageNum, pageSize),
                "orderBy", orderBy, "order", body.has("order") ? str(body, "order") : "DESC",
                "userPreference", Backend.obj("sceneEnName", first == null ? "" : str(first, "sceneEnName"),
                        "type", "SCENARIO", "strategy", first == null ? "" : str(first, "robowmName"))));
    }
}
