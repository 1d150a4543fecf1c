/*
 * Stand-in backend: app start and background, after-login calls, trade channel and assets (endpoints.md sections 1-3).
 * Data: data/start.json (newest version, splash ads by screen size, the activity/entry config). There is no trading
 * server here, so a user has no trade channel and no holdings: the asset calls answer zeros from the user's state.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

final class StartApi {

    /** New self-fund events of a user since the times the app last saw them: {abnormal, major}. */
    interface RedPoints {
        long[] counts(Store.User user, long abnormalSince, long majorSince);
    }

    /** The self-fund part may count its events here; a new user has none. */
    static RedPoints redPoints = (user, abnormalSince, majorSince) -> new long[]{0, 0};

    /** Push device tokens bound per device id (bind/unbind). */
    static final Map<String, String> PUSH_TOKENS = new ConcurrentHashMap<>();

    private StartApi() {
    }

    private static JsonObject data() {
        return Store.file("start").getAsJsonObject();
    }

    static void register() {
        // ---- 1. app start and background ----
        Backend.on("GET", "/robowm/whitelist/version/android", req -> {
            JsonObject v = data().getAsJsonObject("version");
            JsonObject o = new JsonObject();
            o.addProperty("code", 1);
            o.addProperty("message", "success");
            o.add("data", v);
            return o;
        });
        Backend.on("GET", "/oddeye/homeconfig/published", req -> {
            int width = req.intParam("width", 1080), height = req.intParam("height", 1920);
            String appType = req.param("appType", "Android");
            JsonObject best = null;
            double bestDiff = Double.MAX_VALUE;
            int bestWidthDiff = Integer.MAX_VALUE;
            for (JsonElement e : data().getAsJsonArray("ads")) {
                JsonObject ad = e.getAsJsonObject();
                if (!ad.get("appType").getAsString().equalsIgnoreCase(appType)) continue;
                // the ad whose aspect ratio is nearest the screen's, then whose width is
                double diff = Math.abs(ad.get("height").getAsDouble() / ad.get("width").getAsDouble() - (double) height / width);
                int widthDiff = Math.abs(ad.get("width").getAsInt() - width);
                if (diff < bestDiff - 1e-9 || (Math.abs(diff - bestDiff) <= 1e-9 && widthDiff < bestWidthDiff)) {
                    bestDiff = diff;
                    bestWidthDiff = widthDiff;
                    best = ad;
                }
            }
            JsonObject o = new JsonObject();
            if (best == null) {
                o.addProperty("code", -1);
                o.addProperty("message", "no ad for " + appType);
                return o;
            }
            best.addProperty("imageUrl", Backend.IMG + best.remove("image").getAsString());
            o.addProperty("code", 0);
            o.add("content", best);
            o.addProperty("message", "success");
            o.addProperty("mid", java.util.UUID.randomUUID().toString());
            return o;
        });
        Backend.on("GET", "/robowm/mobile/whitelist/customConfig/appConfig", req -> {
            JsonObject c = data().getAsJsonObject("appConfig");
            // entries in "open" run from the first trading day of the data to a year after its last one
            long start = Store.millis(Store.dates.get(0)), end = Store.millis(Store.lastDate()) + 365L * 24 * 3600 * 1000;
            List<String> open = new ArrayList<>();
            for (JsonElement e : c.getAsJsonArray("open")) open.add(e.getAsString());
            JsonObject config = new JsonObject();
            for (Map.Entry<String, JsonElement> e : c.getAsJsonObject("items").entrySet()) {
                JsonObject item = e.getValue().getAsJsonObject();
                item.addProperty("key", e.getKey());
                boolean on = open.contains(e.getKey());
                item.addProperty("startTime", on ? start : 0);
                item.addProperty("endTime", on ? end : 0);
                String bg = item.get("bgImgUrl").getAsString();
                if (!bg.isEmpty()) item.addProperty("bgImgUrl", Backend.IMG + bg);
                config.add(e.getKey(), item);
            }
            return Backend.ok(Backend.obj("config", config, "description", c.get("description").getAsString(),
                    "key", c.get("key").getAsString()));
        });
        Backend.on("GET", "/robowm/mobile/fund/event/abnormal/redPoint", req -> {
            Store.User user = req.user();
            long[] n = redPoints.counts(user, Long.parseLong(req.param("abnormalTimeStamp", "0")),
                    Long.parseLong(req.param("majorTimeStamp", "0")));
            return Backend.ok(Backend.obj("abnormalCount", n[0], "majorCount", n[1]));
        });
        Backend.on("POST", "/upload", req -> {
            // each batch: [{common:{deviceId,...}, events:[...]}]; the events are counted per device
            JsonElement body = req.json();
            if (!body.isJsonArray()) return Backend.obj("success", false);
            for (JsonElement batch : body.getAsJsonArray()) {
                JsonObject b = batch.getAsJsonObject();
                JsonObject common = b.has("common") ? b.getAsJsonObject("common") : new JsonObject();
                String device = common.has("deviceId") ? common.get("deviceId").getAsString() : "";
                JsonArray events = b.has("events") ? b.getAsJsonArray("events") : new JsonArray();
                int total = Store.state("device:" + device, "start.trackedEvents", AtomicInteger::new).addAndGet(events.size());
                System.out.println("backend: tracking " + events.size() + " events from device " + device + " (" + total + " in all)");
            }
            return Backend.obj("success", true);
        });
        Backend.on("POST", "/rrp_adventure/mobile/whitelist/message/bind", req -> {
            JsonObject b = req.json().getAsJsonObject();
            String device = b.has("deviceId") ? b.get("deviceId").getAsString() : "";
            String token = b.has("deviceToken") ? b.get("deviceToken").getAsString() : "";
            if (device.isEmpty() || token.isEmpty()) return Backend.obj("code", -1, "info", "deviceId and deviceToken are required");
            PUSH_TOKENS.put(device, token);
            return Backend.obj("code", 0, "info", "bound " + device);
        });
        Backend.on("DELETE", "/rrp_adventure/mobile/whitelist/message/unbind/{deviceId}", req -> {
            boolean had = PUSH_TOKENS.remove(req.path("deviceId")) != null;
            return Backend.obj("code", 0, "info", had ? "unbound" : "not bound");
        });

        // ---- 2. after login ----
        Backend.on("GET", "/robowm/mobile/activity/mgm/v2/receive", req -> {
            Store.User user = req.user();
            // the invite reward is received once; the app reports again while data is null
            AtomicInteger received = user.state("start.mgmReceived", AtomicInteger::new);
            return Backend.ok(received.getAndIncrement() == 0 ? Backend.obj("received", true) : null);
        });
        Backend.on("GET", "/robowm/api/personal/oddeye/firstLogin", req -> {
            AtomicInteger logins = req.user().state("start.logins", AtomicInteger::new);
            return Backend.ok(Backend.obj("isFirstLogin", logins.getAndIncrement() == 0));
        });
        Backend.on("GET", "/robowm/mobile/activity/coupon/raising/switch", req -> {
            req.user();
            // no trading account here, so no rate-raising coupon is handed out
            return Backend.ok(Backend.obj("succeed", false));
        });

        // ---- 3. trade channel and assets ----
        Backend.on("GET", "/robowm/api/personal/icon/mean", req -> {
            Store.User user = req.user();
            AtomicInteger logins = user.state("start.logins", AtomicInteger::new);
            Integer selected = user.state("start.channel", () -> new Integer[]{null})[0];
            return Backend.ok(Backend.obj("bindCardConfirm", 0, "firstInvestConfirm", 0, "inviterSuccess", false,
                    "isNewUser", logins.get() <= 1, "riskConfirm", 0, "selectedTradeChannel", selected,
                    "showNewUserExclusiveCard", logins.get() <= 1, "tradeChannels", 0));
        });
        Backend.on("GET", "/robowm/api/personal/channel/switch", req -> {
            Store.User user = req.user();
            int channel = req.intParam("offset", 0);
            List<Integer> known = new ArrayList<>();
            for (JsonElement e : data().getAsJsonArray("channels")) known.add(e.getAsInt());
            if (!known.contains(channel)) return Backend.ok(Backend.obj("success", false));
            user.state("start.channel", () -> new Integer[]{null})[0] = channel;
            return Backend.ok(Backend.obj("success", true));
        });
        Backend.on("GET", "/robowm/api/v2/personal/profit", req -> {
            Store.User user = req.user();
            int channel = req.intParam("offset", 1);
            if (channel != 1 && channel != 2) return Backend.fail(-1, "unknown trade channel " + channel);
            // no holdings without a trading server: every asset is zero as of the last trading day
            String date = Store.lastDate();
            JsonObject o = Backend.obj("totalAsset", 0.0, "totalDate", date, "totalHoldIncome", 0.0, "realTimeTotalAsset", 0.0,
                    "sumLastProfit", 0.0, "sumTotalProfit", 0.0, "hasFund", false, "hasPortfolio", false,
                    "hasFundAdviser", false, "hasHighEnd", false, "couponCnt", 0, "favoriteCnt", 0,
                    "showPersonAssetHolding", user.state("start.showHolding", () -> new boolean[]{true})[0],
                    "firstInvestConfirm", false);
            return Backend.ok(o);
        });
        Backend.on("GET", "/robowm/mobile/activity/vip/info", req -> {
            req.user();
            return Backend.ok(Backend.obj("currentTime", System.currentTimeMillis(), "accountOpen", false, "vipStatus", 0,
                    "sumApplySum", "0.00", "vipRate", 0.0015, "zheKou", 10));
        });
        Backend.on("GET", "/robowm/api/personal/basic/profit", req -> {
            Store.User user = req.user();
            AtomicInteger logins = user.state("start.logins", AtomicInteger::new);
            String date = Store.lastDate();
            return Backend.ok(Backend.obj("bindCardNum", 0, "isNewUser", logins.get() <= 1, "showNewUserExclusiveCard", logins.get() <= 1,
                    "showPersonAssetHolding", user.state("start.showHolding", () -> new boolean[]{true})[0], "couponCnt", 0,
                    "date", date, "favoriteCnt", 0, "hasFund", false, "hasPortfolio", false, "totalAsset", 0.0,
                    "realTimeTotalAsset", 0.0, "sumLastProfit", 0.0, "sumTotalProfit", 0.0, "totalDate", date, "userType", ""));
        });
    }
}
