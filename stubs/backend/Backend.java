/*
 * Stand-in backend: a small https server that stands in for the app's own servers, which can't be had here
 * (gw.vendor.example, gw.cloud-gateway.example, log.example and the image host static.example). It is not
 * those servers: it answers the endpoints the main program calls (shared notes endpoints.md, sections 1-15)
 * from the small data set in data/, doing the work itself (filters, sorts, pages, returns computed from the
 * NAV and close series, per-user state kept in memory), and serves plain one-colour PNGs for the images the
 * data names.
 *
 * Run: java -cp <classes>:gson.jar backend.Backend [ip]   (default 127.0.0.1; port 443, self-signed
 * certificate in keystore.p12 whose subject alt names list the hosts; the app trusts truststore.p12).
 * The app reaches it through a hosts file that maps the hosts to that ip (see stubs/backend/run and pom.xml).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class Backend {

    /** One endpoint: answers a request with an object written as JSON, or a {@link Resp}. */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.handler = handler;
            this.names = new ArrayList<>();
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
            StringBuilder regex = new StringBuilder();
            int last = 0;
            while (m.find()) {
                regex.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
                names.add(m.group(1));
                last = m.end();
            }
            regex.append(Pattern.quote(path.substring(last)));
            this.pattern = Pattern.compile(regex.toString());
        }
    }

    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** Base of the image URLs the data names: {@code IMG + "banner/1.png"}. */
    public static final String IMG = "https://static.example/img/";

    private static final List<Route> ROUTES = new ArrayList<>();

    /** Registers an endpoint; {@code path} may hold {name} segments, read with {@link Req#path(String)}. */
    public static void on(String method, String path, Handler handler) {
        ROUTES.add(new Route(method, path, handler));
    }

    public static void main(String[] args) throws Exception {
        String ip = args.length > 0 ? args[0] : "127.0.0.1";
        File dir = new File(System.getProperty("backend.dir", "stubs/backend"));
        Store.load(new File(dir, "data"));
        CoreApi.register();
        StartApi.register();
        AccountApi.register();
        HomeApi.register();
        NewsApi.register();
        SelfFundApi.register();
        FundApi.register();
        SearchApi.register();
        MineApi.register();
        Images.register();

        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(new File(dir, "keystore.p12"))) {
            keyStore.load(in, "backend".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, "backend".toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress(ip, 443), 64);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.setExecutor(Executors.newFixedThreadPool(16));
        server.createContext("/", Backend::serve);
        server.start();
        System.out.println("backend: listening on https://" + ip + ":443 (" + ROUTES.size() + " endpoints)");
    }

    private static void serve(HttpExchange exchange) {
        try {
            Req req = new Req(exchange);
            Object result = null;
            boolean found = false;
            for (Route route : ROUTES) {
                Matcher m = route.pattern.matcher(req.path);
                if (!m.matches() || !route.method.equals(req.method)) continue;
                for (int i = 0; i < route.names.size(); i++) {
                    req.pathParams.put(route.names.get(i), URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8));
                }
                found = true;
                try {
                    result = route.handler.handle(req);
                } catch (NeedLogin e) {
                    result = fail(-403, "Need login");
                }
                break;
            }
            Resp resp;
            if (!found) {
                resp = exchange.getRequestMethod().equals("HEAD") ? new Resp(200, "text/plain", new byte[0])
                        : new Resp(404, "application/json;charset=UTF-8",
                        "{\"code\":-1,\"message\":\"not found\"}".getBytes(StandardCharsets.UTF_8));
            } else if (result instanceof Resp) {
                resp = (Resp) result;
            } else {
                String json = result instanceof String ? (String) result : GSON.toJson(result);
                resp = new Resp(200, "application/json;charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
            }
            if (found || !exchange.getRequestMethod().equals("HEAD")) {
                System.out.println("backend: " + req.method + " " + req.path + " -> " + resp.status);
            }
            exchange.getResponseHeaders().set("Content-Type", resp.contentType);
            boolean head = exchange.getRequestMethod().equals("HEAD");
            exchange.sendResponseHeaders(resp.status, head ? -1 : resp.body.length);
            if (!head) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(resp.body);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                exchange.sendResponseHeaders(500, -1);
            } catch (Exception ignored) {
                // the connection is gone
            }
        } finally {
            exchange.close();
        }
    }

    // ---- envelopes (endpoints.md, "Envelopes / success") ----

    /** BaseRrpBean: {code:1, message, data, requestId}. */
    public static JsonObject ok(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 1);
        o.addProperty("message", "success");
        o.add("data", GSON.toJsonTree(data));
        o.addProperty("requestId", UUID.randomUUID().toString());
        return o;
    }

    /** A failure in the BaseRrpBean shape (never 201..499 or >= 500: TokenInterceptor throws on those). */
    public static JsonObject fail(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        return o;
    }

    /** Cloud beans BaseContentBean / AccountBeanV2NetBean: {code:0, content, message}. */
    public static JsonObject content(Object content) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("message", "success");
        o.add("content", GSON.toJsonTree(content));
        return o;
    }

    /** Cloud beans CloudBaseBean / RegisterBean: {code:0, data, message}. */
    public static JsonObject cloudData(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("message", "success");
        o.add("data", GSON.toJsonTree(data));
        return o;
    }

    /** Builds a JSON object from name/value pairs: {@code obj("a", 1, "b", "x")}. */
    public static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < pairs.length; i += 2) o.add((String) pairs[i], GSON.toJsonTree(pairs[i + 1]));
        return o;
    }

    /** A string member of a data object, or {@code def} when it is absent or null. */
    public static String str(JsonObject o, String key, String def) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : def;
    }

    /** A string member of a data object, or "" when it is absent or null. */
    public static String str(JsonObject o, String key) {
        return str(o, key, "");
    }

    /** A fraction as the percent text the app shows: 0.0123 -> "1.23%". */
    public static String pct(double fraction) {
        return String.format("%.2f%%", fraction * 100);
    }

    /** The page {@code pageNo} (from 1) of {@code size} items. */
    public static <T> List<T> page(List<T> all, int pageNo, int size) {
        int from = Math.max(0, (pageNo - 1) * size);
        if (size <= 0 || from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** Thrown by {@link Req#user()} when no valid Bearer token came: answered {code:-403, "Need login"}. */
    public static final class NeedLogin extends RuntimeException {
        NeedLogin() {
            super("Need login");
        }
    }

    /** A raw response. */
    public static final class Resp {
        final int status;
        final String contentType;
        final byte[] body;

        public Resp(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    /** The request: method, path, query, form, JSON body, path params, the user of the Bearer token. */
    public static final class Req {
        public final String method;
        public final String host;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> form;
        public final String body;
        final Map<String, String> pathParams = new LinkedHashMap<>();
        private final HttpExchange exchange;

        Req(HttpExchange exchange) throws Exception {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            String h = exchange.getRequestHeaders().getFirst("Host");
            this.host = h == null ? "" : h.replaceAll(":\\d+$", "");
            this.path = exchange.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            this.query = parse(exchange.getRequestURI().getRawQuery());
            try (InputStream in = exchange.getRequestBody()) {
                this.body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            this.form = type != null && type.contains("form-urlencoded") ? parse(body) : new LinkedHashMap<>();
        }

        private static Map<String, String> parse(String raw) {
            Map<String, String> map = new LinkedHashMap<>();
            if (raw == null || raw.isEmpty()) return map;
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
            return map;
        }

        /** A {name} segment of the path. */
        public String path(String name) {
            return pathParams.get(name);
        }

        /** A query or form parameter, or {@code def} when absent. */
        public String param(String name, String def) {
            String v = query.containsKey(name) ? query.get(name) : form.get(name);
            return v == null ? def : v;
        }

        public String param(String name) {
            return param(name, null);
        }

        public int intParam(String name, int def) {
            try {
                return Integer.parseInt(param(name, String.valueOf(def)).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The JSON body ({@code JsonNull} when empty). */
        public JsonElement json() {
            return body.isEmpty() ? com.google.gson.JsonNull.INSTANCE : JsonParser.parseString(body);
        }

        /** The user of the Bearer token, or null. */
        public Store.User userOrNull() {
            String auth = header("Authorization");
            if (auth == null || !auth.startsWith("Bearer ")) return null;
            return Store.byToken(auth.substring(7).trim());
        }

        /** The user of the Bearer token; without one the call is answered {code:-403, "Need login"}. */
        public Store.User user() {
            Store.User user = userOrNull();
            if (user == null) throw new NeedLogin();
            return user;
        }

        /** Who keeps state for a call that works logged out too: the user, else the device. */
        public String owner() {
            Store.User user = userOrNull();
            if (user != null) return user.id;
            String device = param("deviceId", header("irrDeviceId"));
            return "device:" + (device == null ? "" : device);
        }
    }
}
