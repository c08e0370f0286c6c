package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import org.bouncycastle.crypto.AsymmetricCipherKeyPair;

/**
 * Stand-in for the app's backend (the regional gateway behind ApiHostUtils.getHostUrl()).
 * HTTP on 127.0.0.1: envelope {status, errorInfo, data}, SM2-encrypted requests, token auth,
 * generic collections over the paths, and specials registered as routes.
 * Alone: {@code java -cp <these classes>:gson:bcprov stubserver.StubServer [port]} from the project root
 * (seed: -Dstub.seed, default stubs/server/seed.json); in a test: {@code StubServer.start(0)}.
 */
public class StubServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** What a route handler sees: decrypted params, the logged-in user (or null), the base URL. */
    public static final class Req {
        public final String path;
        public final JsonObject p;
        public final JsonObject user;
        public final String base;
        public final String randomKey;
        final String contentType;
        final byte[] body;

        Req(String path, JsonObject p, JsonObject user, String base, String randomKey, String contentType, byte[] body) {
            this.path = path;
            this.p = p;
            this.user = user;
            this.base = base;
            this.randomKey = randomKey;
            this.contentType = contentType;
            this.body = body;
        }

        public String s(String key) {
            JsonElement e = p.get(key);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
    }

    public interface Handler {
        Object handle(Req q) throws Fail;
    }

    /** A business error (status != 0, HTTP 200), or 401 (HTTP 401). */
    public static final class Fail extends Exception {
        final int status;

        public Fail(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    private static final class Route {
        final boolean open;
        final Handler h;

        Route(boolean open, Handler h) {
            this.open = open;
            this.h = h;
        }
    }

    private final Map<String, Route> routes = new HashMap<>();
    private HttpServer http;
    public final Store store;
    public final Accounts accounts;
    final Uploads uploads;
    public final Push push;

    private StubServer() throws IOException {
        store = new Store(System.getProperty("stub.seed", "stubs/server/seed.json"));
        accounts = new Accounts(this);
        uploads = new Uploads(this);
        new Areas(this);
        push = new Push(this);
        new Home(this);
        new Common(this);
        new Persons(this);
        new Tasks(this);
        new Controls(this);
        new Punish(this);
        new Assess(this);
        new Warnings(this);
        new Places(this);
        new Enterprise(this);
        new Sewage(this);
        new Chat(this);
        route("/__test/add", true, q -> add(q.s("collection"), JsonParser.parseString(new String(q.body, StandardCharsets.UTF_8))));
        route("/__test/code", true, q -> accounts.code(q.s("phone"), q.s("purpose")));
        route("/__test/expire", true, q -> accounts.expire(q.s("userId")));
    }

    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer();
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.http.createContext("/", s::serve);
        s.http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-http");
            t.setDaemon(true);
            return t;
        }));
        s.http.start();
        s.store.link(s.baseUrl());
        s.push.start(0);
        System.out.println("[stub] server at " + s.baseUrl() + ", push port " + s.push.port());
        return s;
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        push.stop();
        http.stop(0);
    }

    /** Registers a special; open routes need no token. */
    public void route(String path, boolean open, Handler h) {
        routes.put(path, new Route(open, h));
    }

    /** Adds records (an object or an array) to a collection, as the test route does. */
    public synchronized List<JsonObject> add(String collection, JsonElement records) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : records.isJsonArray() ? records.getAsJsonArray() : List.of(records)) {
            out.add(store.create(collection, e.getAsJsonObject(), null));
        }
        return out;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            if (path.startsWith(Uploads.PREFIX)) {
                uploads.serve(ex, path);
                return;
            }
            byte[] body = ex.getRequestBody().readAllBytes();
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = host == null ? baseUrl() : "http://" + host;
            Object data;
            int httpStatus = 200;
            JsonObject env = new JsonObject();
            try {
                synchronized (this) {
                    data = dispatch(path, ex.getRequestURI().getRawQuery(), ex.getRequestHeaders().getFirst("Authorization"),
                            ex.getRequestHeaders().getFirst("Content-Type"), body, base);
                }
                env.addProperty("status", 0);
                env.addProperty("errorInfo", "操作成功");
                env.add("data", GSON.toJsonTree(data));
            } catch (Fail f) {
                httpStatus = f.status == 401 ? 401 : 200;
                env.addProperty("status", f.status);
                env.addProperty("errorInfo", f.getMessage());
            }
            send(ex, httpStatus, "application/json;charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json;charset=utf-8", "{\"status\":500,\"errorInfo\":\"服务错误\"}".getBytes(StandardCharsets.UTF_8));
        }
    }

    static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private Object dispatch(String path, String rawQuery, String token, String ctype, byte[] body, String base) throws Fail {
        Map<String, String> url = form(rawQuery == null ? "" : rawQuery);
        String rk = url.remove("randomKey");
        String query = url.remove("query");
        Route r = routes.get(path);
        Accounts.Session session = accounts.session(token);
        if ((r == null || !r.open) && rk == null && session == null) {
            throw new Fail(401, "登录已失效，请重新登录");
        }
        List<AsymmetricCipherKeyPair> keys = new ArrayList<>();
        if (rk != null) keys.add(accounts.keyFor(rk));
        if (session != null) keys.add(session.keys);
        else if (accounts.dropped(token) != null) keys.add(accounts.dropped(token).keys);
        JsonObject p = new JsonObject();
        url.forEach(p::addProperty);
        if (query != null) merge(p, decrypt(keys, query));
        boolean multipart = ctype != null && ctype.startsWith("multipart/");
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (!multipart && !path.startsWith("/__test/") && !text.isEmpty()) {
            merge(p, text.startsWith("{") || text.startsWith("[") || !text.matches("[0-9a-fA-F]+") ? text : decrypt(keys, text));
        }
        Req q = new Req(path, p, session == null ? null : store.user(session.userId), base, rk, ctype, body);
        return r != null ? r.h.handle(q) : Generic.handle(store, q);
    }

    /** Answers a path for this user as a request would be answered: counters count what their lists answer. */
    public synchronized Object call(String path, JsonObject p, JsonObject user) throws Fail {
        Route r = routes.get(path);
        Req q = new Req(path, p, user, baseUrl(), null, null, new byte[0]);
        return r != null ? r.h.handle(q) : Generic.handle(store, q);
    }

    private static String decrypt(List<AsymmetricCipherKeyPair> keys, String hex) throws Fail {
        for (AsymmetricCipherKeyPair k : keys) {
            String s = Sm2.decrypt(k, hex);
            if (s != null) return s;
        }
        throw new Fail(1, "参数解密失败");
    }

    /** Plaintext is JSON when it starts with { or [, otherwise form text k=v&k2=v2. */
    private static void merge(JsonObject p, String text) {
        text = text.trim();
        if (text.startsWith("{")) {
            JsonParser.parseString(text).getAsJsonObject().entrySet().forEach(e -> p.add(e.getKey(), e.getValue()));
        } else if (text.startsWith("[")) {
            p.add("list", JsonParser.parseString(text));
        } else {
            form(text).forEach(p::addProperty);
        }
    }

    private static Map<String, String> form(String text) {
        Map<String, String> m = new HashMap<>();
        for (String kv : text.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i);
            String v = i < 0 ? "" : kv.substring(i + 1);
            // '+' is kept: names and dates arrive raw, only %XX sequences are escapes
            try {
                v = URLDecoder.decode(v.replace("+", "%2B"), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                // a lone '%' stays as sent
            }
            m.put(k, v);
        }
        return m;
    }
}
