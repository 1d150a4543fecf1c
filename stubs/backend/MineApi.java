/*
 * Stand-in backend: the mine tab, messages, settings and the trade hand-off (endpoints.md sections 11, 15).
 * Data in data/mine.json (hot funds, float messages, strategies, coupons, collectable items, messages by
 * style, push types); per user: collections, coupon receipt; per user or device (owner): push settings and
 * the messages with their read/deleted marks.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

final class MineApi {

    private static final String W = "/robowm/mobile/whitelist";
    private static final long DAY = 86_400_000L;

    private MineApi() {
    }

    private static JsonObject data() {
        return Store.file("mine").getAsJsonObject();
    }

    static String time(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        f.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return f.format(new Date(millis));
    }

    /** One message of an owner's mailbox. */
    static final class Letter {
        String style, subject, content, url, status = "UNREAD", readTime = "";
        long receiveTimestamp;
    }

    /** The owner's mailbox, made from the data on first use (newest first within each style). */
    static List<Letter> letters(String owner) {
        return Store.state(owner, "mine.letters", () -> {
            List<Letter> list = new ArrayList<>();
            long now = System.currentTimeMillis();
            for (Map.Entry<String, JsonElement> e : data().getAsJsonObject("messages").entrySet()) {
                int i = 0;
                for (JsonElement m : e.getValue().getAsJsonArray()) {
                    JsonObject o = m.getAsJsonObject();
                    Letter l = new Letter();
                    l.style = e.getKey();
                    l.subject = o.get("subject").getAsString();
                    l.content = o.get("content").getAsString();
                    l.url = o.get("url").getAsString();
                    l.receiveTimestamp = now - o.get("daysAgo").getAsLong() * DAY - (++i) * 3_600_000L;
                    list.add(l);
                }
            }
            return java.util.Collections.synchronizedList(list);
        });
    }

    /** A user's collections, newest first. */
    static List<JsonObject> collections(Store.User user) {
        return user.state("mine.collections", () -> java.util.Collections.synchronizedList(new ArrayList<>()));
    }

    static JsonObject collectable(String objectId, String type) {
        for (JsonElement e : data().getAsJsonArray("collectables")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("objectId").getAsString().equals(objectId) && o.get("type").getAsString().equals(type)) return o;
        }
        return null;
    }

    /** An owner's (user or device) push settings by type (true = push), made from the data's types on first use. */
    static Map<String, Boolean> pushSettings(String owner) {
        return Store.state(owner, "mine.push", () -> {
            Map<String, Boolean> m = java.util.Collections.synchronizedMap(new LinkedHashMap<>());
            for (JsonElement t : data().getAsJsonArray("pushTypes")) m.put(t.getAsString(), !t.getAsString().equals("NO_DISTURB"));
            return m;
        });
    }

    static void register() {
        // ---- mine cards ----
        Backend.on("GET", W + "/api/personal/hot/funds", req -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : data().getAsJsonArray("hotFunds")) {
                JsonObject o = e.getAsJsonObject();
                Store.Fund f = Store.funds.get(o.get("fundCode").getAsString());
                if (f == null) continue;
                o.addProperty("fundName", f.name);
                o.addProperty("lastYearProfit", f.returnOver(250));
                o.addProperty("accumulateTotalReturn", f.sinceStart());
                list.add(o);
            }
            return Backend.ok(Backend.obj("list", list));
        });
        Backend.on("GET", W + "/personal/floatMessage/list", req -> Backend.ok(data().get("floatMessages")));
        Backend.on("GET", "/robowm/mobile/strategy/base", req -> {
            Store.User user = req.user();
            JsonArray all = data().getAsJsonArray("strategies");
            return Backend.ok(all.get(Math.floorMod(user.id.hashCode(), all.size())));
        });
        Backend.on("GET", "/robowm/web/favorite/newly_increased", req -> {
            Store.User user = req.user();
            long since;
            try {
                since = Long.parseLong(req.param("lastCheckTime", "0").trim());
            } catch (NumberFormatException e) {
                since = 0;
            }
            List<JsonObject> all = collections(user);
            int fresh = 0;
            synchronized (all) {
                for (JsonObject o : all) if (o.get("insertMillis").getAsLong() > since) fresh++;
            }
            return Backend.ok(Backend.obj("newlyIncreasedCount", fresh, "total", all.size()));
        });
        Backend.on("GET", "/robowm/mobile/coupon/bag/entry/summary", req -> {
            Store.User user = req.user();
            int channel = req.intParam("offset", 1);
            long seenSeconds;
            try {
                seenSeconds = Long.parseLong(req.param("endTime", "0").trim());
            } catch (NumberFormatException e) {
                seenSeconds = 0;
            }
            long now = System.currentTimeMillis();
            int valid = 0, fresh = 0, totalFresh = 0, i = 0;
            for (JsonElement e : data().getAsJsonArray("coupons")) {
                JsonObject c = e.getAsJsonObject();
                long received = user.registerTime + (i++) * 1000L;
                boolean live = received + c.get("validDays").getAsLong() * DAY > now;
                boolean isNew = live && received / 1000 > seenSeconds;
                if (isNew) totalFresh++;
                if (c.get("channel").getAsInt() != channel || !live) continue;
                valid++;
                if (isNew) fresh++;
            }
            return Backend.ok(Backend.obj("initCouponCnt", fresh, "sumCouponCnt", valid, "totalInitCouponCnt", totalFresh,
                    "type", channel, "count", valid, "bSee", fresh > 0 ? 0 : 1));
        });
        Backend.on("GET", "/robowm/mobile/activity/coupon/raising/entranceOfMine", req -> {
            req.user();
            return Backend.ok(Backend.obj("allow", data().get("raisingEntranceAllowed").getAsBoolean()));
        });

        // ---- collections ----
        Backend.on("GET", "/robowm/web/favorite/list", req -> {
            Store.User user = req.user();
            String type = req.param("type", "");
            int pageNow = Math.max(1, req.intParam("pageNow", 1)), size = req.intParam("pageSize", 20);
            List<JsonObject> match = new ArrayList<>();
            synchronized (collections(user)) {
                for (JsonObject o : collections(user)) {
                    if (type.isEmpty() || o.get("type").getAsString().equals(type)) match.add(o);
                }
            }
            int pageCount = size <= 0 ? 0 : (match.size() + size - 1) / size;
            return Backend.ok(Backend.obj("list", Backend.page(match, pageNow, size), "total", match.size(),
                    "actualTotal", match.size(), "pageNow", pageNow, "pageSize", size, "pageCount", pageCount,
                    "isFirstPage", pageNow == 1, "isLastPage", pageNow >= pageCount));
        });
        Backend.on("POST", "/robowm/web/favorite/record", req -> {
            Store.User user = req.user();
            JsonObject body = req.json().getAsJsonObject();
            String objectId = body.has("objectId") && !body.get("objectId").isJsonNull() ? body.get("objectId").getAsString() : "";
            String type = body.has("type") && !body.get("type").isJsonNull() ? body.get("type").getAsString() : "";
            JsonObject item = collectable(objectId, type);
            if (item == null) return Backend.fail(-1, "收藏内容不存在");
            List<JsonObject> all = collections(user);
            synchronized (all) {
                for (JsonObject o : all) {
                    if (o.get("objectId").getAsString().equals(objectId) && o.get("type").getAsString().equals(type)) return Backend.ok(o);
                }
                long now = System.currentTimeMillis();
                JsonObject o = new JsonObject();
                o.addProperty("id", now * 10 + all.size() % 10);
                o.addProperty("objectId", objectId);
                o.addProperty("type", type);
                o.addProperty("title", item.get("title").getAsString());
                o.addProperty("name", item.has("name") ? item.get("name").getAsString() : item.get("source").getAsString());
                o.addProperty("content", item.get("content").getAsString());
                o.addProperty("source", item.get("source").getAsString());
                o.addProperty("logo", Backend.IMG + "logo/" + type.toLowerCase(Locale.ROOT) + ".png");
                o.addProperty("publishDate", item.get("publishDate").getAsString());
                o.addProperty("insertTime", time(now));
                o.addProperty("updateTime", time(now));
                o.addProperty("insertMillis", now);
                JsonArray value = new JsonArray();
                if (item.has("image")) {
                    value.add(Backend.obj("feedId", Long.parseLong(objectId), "id", Long.parseLong(objectId), "imgUrl", Backend.IMG + item.get("image").getAsString()));
                }
                o.add("value", value);
                all.add(0, o);
                return Backend.ok(o);
            }
        });
        Backend.on("DELETE", "/robowm/web/favorite/record", req -> {
            Store.User user = req.user();
            String objectId = req.param("objectId", ""), type = req.param("type", "");
            return Backend.ok(collections(user).removeIf(o -> o.get("objectId").getAsString().equals(objectId)
                    && o.get("type").getAsString().equals(type)));
        });
        Backend.on("GET", "/robowm/web/favorite/search", req -> {
            Store.User user = req.user();
            String objectId = req.param("id", ""), type = req.param("type", "");
            synchronized (collections(user)) {
                return Backend.ok(collections(user).stream().anyMatch(o -> o.get("objectId").getAsString().equals(objectId)
                        && o.get("type").getAsString().equals(type)));
            }
        });

        // ---- message centre (cloud gateway) ----
        Backend.on("GET", "/webmail/subLetters", req -> {
            List<String> styles = List.of(req.param("styles", "").split(","));
            boolean unreadOnly = "UNREAD".equals(req.param("status", ""));
            List<JsonObject> out = new ArrayList<>();
            List<Letter> letters = letters(req.owner());
            for (String style : styles) {
                if (style.isEmpty()) continue;
                int unread = 0;
                synchronized (letters) {
                    for (Letter l : letters) if (l.style.equals(style) && l.status.equals("UNREAD")) unread++;
                }
                if (!unreadOnly || unread > 0) out.add(Backend.obj("style", style, "unreadCount", unread));
            }
            return Backend.content(out);
        });
        Backend.on("GET", "/webmail/subLetterList", req -> {
            String style = req.param("style", ""), status = req.param("status", "");
            boolean asc = "true".equals(req.param("isAsc", "false"));
            List<Letter> match = new ArrayList<>();
            List<Letter> letters = letters(req.owner());
            synchronized (letters) {
                for (Letter l : letters) {
                    if (!l.style.equals(style) || l.status.equals("DELETED")) continue;
                    if (!status.isEmpty() && !l.status.equals(status)) continue;
                    match.add(l);
                }
            }
            Comparator<Letter> byTime = Comparator.comparingLong(l -> l.receiveTimestamp);
            match.sort(asc ? byTime : byTime.reversed());
            JsonArray list = new JsonArray();
            for (Letter l : Backend.page(match, Math.max(1, req.intParam("pageIndex", 1)), req.intParam("pageSize", 20))) {
                list.add(Backend.obj("subject", l.subject, "content", l.content, "url", l.url, "style", l.style,
                        "readTime", l.readTime, "receiveTime", time(l.receiveTimestamp), "receiveTimestamp", l.receiveTimestamp));
            }
            return Backend.content(Backend.obj("totalcount", match.size(), "newList", list));
        });
        Backend.on("PUT", "/webmail/subLetters/status", req -> {
            String style = req.param("style", ""), status = req.param("status", "");
            if (!status.equals("READ") && !status.equals("DELETED")) return Backend.obj("code", -1, "message", "status: READ|DELETED");
            String now = time(System.currentTimeMillis());
            List<Letter> letters = letters(req.owner());
            synchronized (letters) {
                for (Letter l : letters) {
                    if (!l.style.equals(style) || l.status.equals("DELETED")) continue;
                    if (status.equals("READ") && l.status.equals("READ")) continue;
                    if (l.readTime.isEmpty()) l.readTime = now;
                    l.status = status;
                }
            }
            return Backend.obj("code", 0, "message", "success");
        });

        // ---- push settings, search history ----
        Backend.on("GET", "/robowm/message/push/manage", req -> {
            Map<String, Boolean> settings = pushSettings(req.owner());
            JsonArray list = new JsonArray();
            synchronized (settings) {
                settings.forEach((type, push) -> list.add(Backend.obj("isPush", push, "type", type)));
            }
            return Backend.ok(Backend.obj("messagePushControlVOList", list, "noDisturbTips", data().get("noDisturbTips").getAsString()));
        });
        Backend.on("PUT", "/robowm/message/push/manage", req -> {
            Map<String, Boolean> settings = pushSettings(req.owner());
            JsonElement body = req.json();
            JsonArray changes = body.isJsonObject() && body.getAsJsonObject().has("messagePushControlList")
                    ? body.getAsJsonObject().getAsJsonArray("messagePushControlList") : new JsonArray();
            for (JsonElement e : changes) {
                JsonObject c = e.getAsJsonObject();
                String type = c.has("type") ? c.get("type").getAsString() : "";
                if (!settings.containsKey(type) || !c.has("isPush") || c.get("isPush").isJsonNull()) {
                    return Backend.fail(-1, "未知的推送类型");
                }
                settings.put(type, c.get("isPush").getAsBoolean());
            }
            return Backend.ok(true);
        });
        Backend.on("DELETE", "/robowm/web/aladdin/search/history", req -> {
            // Clearing the cache clears the user's search history of every type (SearchApi keeps it by type).
            Map<String, List<String>> byType = req.user().state("searchHistory", LinkedHashMap::new);
            synchronized (byType) {
                byType.clear();
            }
            return Backend.ok("ok");
        });

        // ---- trade hand-off ----
        Backend.on("POST", "/cloud_fund/whitelist/trustLogin/requestMsg", req -> {
            Store.User user = req.user();
            JsonObject body = req.json().getAsJsonObject();
            String fundCode = body.has("fundCode") ? body.get("fundCode").getAsString() : "";
            String flag = body.has("flag") ? body.get("flag").getAsString() : "";
            String timestamp = body.has("timestamp") ? body.get("timestamp").getAsString() : "";
            String url = body.has("url") ? body.get("url").getAsString() : "";
            String xml = "<request><userId>" + user.id + "</userId><flag>" + flag + "</flag><fundCode>" + fundCode
                    + "</fundCode><timestamp>" + timestamp + "</timestamp><url>" + url + "</url></request>";
            String requestXml = java.util.Base64.getEncoder().encodeToString(xml.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            java.security.MessageDigest md = java.security.MessageDigest.getInstance("SHA-256");
            StringBuilder sign = new StringBuilder();
            for (byte b : md.digest((requestXml + user.id).getBytes(java.nio.charset.StandardCharsets.UTF_8))) sign.append(String.format("%02x", b));
            // The app reads the body as a String (Gson) and parses it as JSON itself.
            return Backend.GSON.toJson(Backend.obj("requestXml", requestXml, "signMsg", sign.toString()).toString());
        });
        Backend.on("GET", "/robowm/mobile/activity/prudent/financial/tipsAfterBuy", req -> {
            Store.User user = req.user();
            JsonObject tips = data().getAsJsonObject("tipsAfterBuy");
            int shown = user.state("mine.tipsShown", () -> new int[1])[0]++;
            // The pop-up comes once after the first purchase hand-off; later calls answer shouldPopup=false.
            return Backend.ok(Backend.obj("jumpUrl", tips.get("jumpUrl").getAsString(), "shouldPopup", shown == 0,
                    "count", tips.get("couponPerPurchase").getAsInt()));
        });
    }
}
