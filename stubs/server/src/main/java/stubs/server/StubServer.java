// Stand-in for the app's real backend (not reachable here): a local HTTP server speaking the wire contract of /work/CONTRACT.md.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {
    static final String KEY = "GuShiCiQgs2026!!";
    static final int AUDIO_MS = 3000;

    /** One answer: gets the request, returns the envelope's data. */
    interface Route {
        JsonElement handle(Ctx c) throws Exception;
    }

    /** A logic error: answered as {"status":code,"msg":msg}. */
    static final class ApiError extends RuntimeException {
        final int status;

        ApiError(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    /** The decoded request: its JSON fields, the caller (if its token is known) and this server's base url. */
    static final class Ctx {
        final JsonObject q;
        final Store.User user;
        final String base;
        final Map<String, String> form;

        Ctx(JsonObject q, Store.User user, String base, Map<String, String> form) {
            this.q = q;
            this.user = user;
            this.base = base;
            this.form = form;
        }

        Store.User user() {
            if (user == null) throw new ApiError(-10021, "请先登录");
            return user;
        }

        int i(String k, int def) {
            return J.i(q, k, def);
        }

        String s(String k) {
            return J.s(q, k, "");
        }
    }

    final Store store = new Store();
    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stub-server");
        t.setDaemon(true);
        return t;
    });
    private final byte[] silentMp3 = silentMp3(AUDIO_MS);

    private StubServer(int port) throws IOException {
        ContentRoutes.register(this);
        UserRoutes.register(this);
        StudyRoutes.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        http.start();
    }

    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Test-only: marks an order (order_sn) paid and grants what it bought. */
    public void markOrderPaid(String orderNo) {
        synchronized (store) {
            Store.Order o = store.orders.get(orderNo);
            if (o == null) throw new IllegalArgumentException("no order " + orderNo);
            UserRoutes.pay(store, o);
        }
    }

    /** Test-only: the operator changes one client config row (getClientConfig's config_key), or the release ("soft_update"), to {@code valueJson}. */
    public void setConfig(String key, String valueJson) {
        synchronized (store) {
            if (key.equals("soft_update")) store.seed.add(key, JsonParser.parseString(valueJson));
            for (JsonElement e : store.seed.getAsJsonArray("config"))
                if (e.getAsJsonObject().get("key").getAsString().equals(key)) e.getAsJsonObject().add("value", JsonParser.parseString(valueJson));
        }
    }

    /** Test-only: the last verification code sent to a phone, or null. */
    public String lastCodeFor(String phone) {
        synchronized (store) {
            return store.phoneCodes.get(phone);
        }
    }

    /** How many listens of a poem's audio the app has reported (/api/sound/addListenSoundNumber). */
    public int listenCount(int poetryId) {
        synchronized (store) {
            return store.listenCount.getOrDefault(poetryId, 0);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer s = start(port);
        System.out.println(s.port());
        System.out.flush();
    }

    void on(String path, Route r) {
        routes.put(norm(path), r);
    }

    static String norm(String path) {
        String p = ("/" + path).replaceAll("/+", "/");
        return p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
    }

    // ---------- HTTP ----------

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = norm(ex.getRequestURI().getPath());
            String method = ex.getRequestMethod();
            String base = "http://" + (ex.getRequestHeaders().getFirst("Host") == null ? "127.0.0.1:" + port() : ex.getRequestHeaders().getFirst("Host"));
            byte[] body = ex.getRequestBody().readAllBytes();
            if (method.equals("PUT")) {
                synchronized (store) { // OSS puts "/bucket/key" for an IP endpoint, "/key" for a host name
                    store.uploads.put(path, body);
                    store.uploads.put(path.startsWith("/oss/") ? path.substring(4) : "/oss" + path, body);
                }
                ex.getResponseHeaders().add("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(body)) + "\"");
                ex.getResponseHeaders().add("x-oss-request-id", "stub");
                send(ex, 200, "application/xml", new byte[0]);
            } else if (method.equals("GET") || method.equals("HEAD")) {
                serveGet(ex, path, base);
            } else {
                String json = answer(path, body, base);
                send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private String answer(String path, byte[] body, String base) {
        JsonObject env = new JsonObject();
        try {
            Map<String, String> form = form(new String(body, StandardCharsets.UTF_8));
            JsonObject q = decode(form.get("code"));
            Route r = routes.get(path);
            if (r == null) throw new ApiError(404, "接口不存在: " + path);
            JsonElement data;
            synchronized (store) {
                Store.User u = store.tokens.get(J.s(q, "token", ""));
                data = r.handle(new Ctx(q, u, base, form));
            }
            env.addProperty("status", 1);
            env.addProperty("msg", "");
            env.addProperty("serverTime", Store.now());
            env.add("data", data);
            // whole-body parsers (toAwait<T>) read the same fields at the top level
            if (data != null && data.isJsonObject())
                for (Map.Entry<String, JsonElement> e : data.getAsJsonObject().entrySet())
                    if (!env.has(e.getKey())) env.add(e.getKey(), e.getValue());
        } catch (ApiError e) {
            env = J.o("status", e.status, "msg", e.getMessage(), "serverTime", Store.now());
        } catch (Exception e) {
            e.printStackTrace();
            env = J.o("status", 0, "msg", "服务器错误: " + e, "serverTime", Store.now());
        }
        return J.GSON.toJson(env).replace("{base}", base);
    }

    private void serveGet(HttpExchange ex, String path, String base) throws IOException {
        byte[] up;
        synchronized (store) {
            up = store.uploads.get(path);
        }
        if (up != null) {
            send(ex, 200, "application/octet-stream", up);
        } else if (path.endsWith(".mp3") || path.endsWith(".m4a") || path.endsWith(".aac") || path.endsWith(".wav")) {
            send(ex, 200, "audio/mpeg", silentMp3);
        } else if (path.endsWith(".png") || path.endsWith(".jpg") || path.endsWith(".jpeg") || path.endsWith(".webp")) {
            send(ex, 200, "image/png", PNG);
        } else if (path.equals("/static/soundCatalogue.json")) {
            StringBuilder sb = new StringBuilder();
            synchronized (store) {
                sb.append(J.GSON.toJson(J.arr(store.catalogues.values().stream().map(store::catalogue).toArray())));
            }
            send(ex, 200, "application/json; charset=utf-8", sb.toString().replace("{base}", base).getBytes(StandardCharsets.UTF_8));
        } else if (path.endsWith(".ttf") || path.endsWith(".pem") || path.endsWith(".apk") || path.endsWith(".txt")) {
            send(ex, 200, "application/octet-stream", "stub".getBytes(StandardCharsets.UTF_8));
        } else {
            String html = "<html><head><meta charset=\"utf-8\"><title>古诗词</title></head><body><h3>古诗词</h3><p>" + path + "</p></body></html>";
            send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(code, head || bytes.length == 0 ? -1 : bytes.length);
        if (!head && bytes.length > 0) try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static Map<String, String> form(String body) {
        Map<String, String> m = new HashMap<>();
        for (String kv : body.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8);
            m.put(k, v);
        }
        return m;
    }

    // ---------- wire encryption (CONTRACT.md) ----------

    static JsonObject decode(String code) throws Exception {
        if (code == null || code.isEmpty()) return new JsonObject();
        byte[] raw = Base64.getMimeDecoder().decode(code.replace(' ', '+'));
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
        JsonElement e = JsonParser.parseString(new String(c.doFinal(raw), StandardCharsets.UTF_8));
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** The client side of the contract, for tests: JSON → AES/ECB/PKCS5 → Base64. */
    public static String encrypt(String json) {
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            return Base64.getEncoder().encodeToString(c.doFinal(json.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------- tiny media ----------

    /** MPEG-1 Layer III, 32 kbit/s, 44.1 kHz, mono frames with empty side info: plays as silence. */
    static byte[] silentMp3(int ms) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int frames = (int) Math.ceil(ms / 26.122);
        for (int i = 0; i < frames; i++) {
            byte[] f = new byte[104];
            f[0] = (byte) 0xFF;
            f[1] = (byte) 0xFB;
            f[2] = (byte) 0x10;
            f[3] = (byte) 0xC4;
            out.write(f, 0, f.length);
        }
        return out.toByteArray();
    }

    /** A white 1×1 PNG: every picture is a blank placeholder. */
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAAC0lEQVR42mP4DwQACfsD/Wj6HMwAAAAASUVORK5CYII=");
}
