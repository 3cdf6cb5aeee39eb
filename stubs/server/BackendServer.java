// Stands in for the app maker's backend (the hosts in app.api.client.ApiClient), which is not
// reachable: a small HTTP server on this machine (the JDK's server, Gson for JSON) serving every
// path the client calls (ApiService and RemoteApi). It keeps the devices it registered and
// answers each request from the request and what it holds: the fid it assigned, the caller's
// region from its address, the switch config read from stubs/server/switch_config.json and sent
// Base64-encoded (the encoding com.talrevo.base.ext.decode reads). Run (README): after a build,
// mvn -q exec:java -Dexec.mainClass=server.BackendServer -Dexec.args="PORT [CONFIG]" (port 0 = a
// free port); point the app at it with -Dyconfig.env=0 -Dyconfig.host=<printed URL>.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class BackendServer {

    /** Where the switch config is read from, relative to the project directory. */
    public static final Path DEFAULT_SWITCH_CONFIG = Paths.get("stubs", "server", "switch_config.json");

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final Type OBJECT = new TypeToken<Map<String, Object>>() {}.getType();

    /** A device the server registered: the fid it assigned and what the device sent. */
    private record Device(String fid, Map<String, Object> params, long registeredAt) {}

    /** An answer: HTTP status and the body to send as JSON. */
    private record Answer(int status, Object body) {}

    /** One path's answer to a request body from a caller (token = the token header). */
    private interface Route {
        Answer answer(Map<String, Object> body, String token, InetAddress caller) throws IOException;
    }

    private final HttpServer http;
    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    private final Path switchConfig;
    private final Map<String, Device> byFingerprint = new ConcurrentHashMap<>();
    private final Map<String, Device> byFid = new ConcurrentHashMap<>();
    private final AtomicInteger nextFid = new AtomicInteger(1);
    private final List<String> log = new CopyOnWriteArrayList<>();

    /** Every path the client calls; audit status is passed (1) for a token that is a registered fid, else pending (0). */
    private final Map<String, Route> routes = Map.of(
            "api/device/register", (body, token, caller) -> register(body),
            "api/ip/region", (body, token, caller) -> ipRegion(caller),
            "api/switch", (body, token, caller) -> ok(200, "ok", Base64.getEncoder().encodeToString(switchConfig())),
            "gj_app/v1/protocol/config/getConfig.json", (body, token, caller) -> config(),
            "gj_app/v1/resource/site/list.json", (body, token, caller) -> siteList(body),
            "gj_app/v1/configInfo/list.json", (body, token, caller) -> configInfoList(body),
            "gj_app/v1/user/getUserById.json", this::userById,
            "gj_app/v1/user/getAPPAuditStatus.json", (body, token, caller) ->
                    ok(200, "ok", map("status", token != null && byFid.containsKey(token) ? 1 : 0)));

    private BackendServer(int port, Path switchConfig) throws IOException {
        this.switchConfig = switchConfig;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(executor);
        http.start();
    }

    public static BackendServer start(int port) throws IOException {
        return start(port, DEFAULT_SWITCH_CONFIG);
    }

    public static BackendServer start(int port, Path switchConfig) throws IOException {
        return new BackendServer(port, switchConfig);
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL to give the app (YConfig host). */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The requests served so far, one line each as printed: method, path, caller, status, answer. */
    public List<String> log() {
        return log;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Path config = args.length > 1 ? Paths.get(args[1]) : DEFAULT_SWITCH_CONFIG;
        System.out.println("listening on " + start(port, config).url());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        InetAddress caller = exchange.getRemoteAddress().getAddress();
        Route route = routes.get(path.substring(1));
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        Answer answer;
        try {
            if (route == null) {
                answer = new Answer(404, result(404, "no such path: " + path, null));
            } else if (!"POST".equals(method)) {
                answer = new Answer(405, result(405, method + " not allowed on " + path, null));
            } else {
                Map<String, Object> body = text.isEmpty() ? new LinkedHashMap<>() : GSON.fromJson(text, OBJECT);
                answer = route.answer(body, exchange.getRequestHeaders().getFirst("token"), caller);
            }
        } catch (JsonParseException e) {
            answer = new Answer(400, result(400, "bad request: " + e.getMessage(), null));
        } catch (IOException e) {
            answer = ok(500, "switch config unreadable: " + switchConfig, null);
        } catch (RuntimeException e) {
            answer = new Answer(500, result(500, "server error: " + e, null));
        }
        String json = GSON.toJson(answer.body());
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer.status(), bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        String line = method + " " + path + " from " + caller.getHostAddress() + " -> " + answer.status() + " " + json;
        log.add(line);
        System.out.println(line);
    }

    /** Registers the device by its fingerprint; the same fingerprint always gets the same fid. */
    private Answer register(Map<String, Object> body) {
        Object fingerprint = body.get("fingerprint");
        if (!(fingerprint instanceof String) || ((String) fingerprint).isEmpty()) {
            return ok(400, "fingerprint missing", null);
        }
        boolean[] created = {false};
        Device device = byFingerprint.computeIfAbsent((String) fingerprint, key -> {
            created[0] = true;
            Device d = new Device(String.format("F%08d", nextFid.getAndIncrement()), body,
                    System.currentTimeMillis());
            byFid.put(d.fid(), d);
            return d;
        });
        return ok(200, "ok", map("fid", device.fid(), "new_device", created[0], "register_ts", device.registeredAt()));
    }

    /** A caller on this machine or its local network is in the server's own region. */
    private Answer ipRegion(InetAddress caller) {
        return ok(200, "ok", map("flag", caller.isLoopbackAddress() || caller.isSiteLocalAddress(),
                "ts", System.currentTimeMillis(), "ip", caller.getHostAddress()));
    }

    /** The switch config file as it is now. */
    private byte[] switchConfig() throws IOException {
        return Files.readAllBytes(switchConfig);
    }

    /** The config entries: the ad positions of the current switch config. */
    private Answer config() throws IOException {
        Map<String, Object> config = GSON.fromJson(new String(switchConfig(), StandardCharsets.UTF_8), OBJECT);
        Object list = config.get("position_detail_list");
        return ok(200, "ok", list instanceof List ? list : new ArrayList<>());
    }

    /** The registered installs, optionally only those of the channel the request names. */
    private Answer siteList(Map<String, Object> body) {
        Object channel = body.get("channel");
        List<Object> sites = new ArrayList<>();
        for (Device device : byFid.values()) {
            if (channel == null || channel.equals(device.params().get("channel"))) {
                sites.add(map("fid", device.fid(), "channel", device.params().get("channel"),
                        "appVersion", device.params().get("appVersion"), "register_ts", device.registeredAt()));
            }
        }
        return ok(200, "ok", sites);
    }

    /** The config item of the type the request asks for (0 when it names none). */
    private Answer configInfoList(Map<String, Object> body) {
        Object type = body.get("type");
        return ok(200, "ok", map("type", type instanceof Number ? ((Number) type).intValue() : 0, "devices", byFid.size()));
    }

    /** The user (registered device) named by the token header or the body's userId. */
    private Answer userById(Map<String, Object> body, String token, InetAddress caller) {
        Object id = body.get("userId") != null ? body.get("userId") : token;
        Device device = id == null ? null : byFid.get(String.valueOf(id));
        if (device == null) {
            return ok(404, "no such user: " + id, null);
        }
        return ok(200, "ok", map("userId", device.fid(), "fid", device.fid()));
    }

    private static Answer ok(int code, String message, Object data) {
        return new Answer(200, result(code, message, data));
    }

    /** The client's ApiResult: {code, message, data}. */
    private static Map<String, Object> result(int code, String message, Object data) {
        return map("code", code, "message", message, "data", data);
    }

    /** An ordered JSON object from keys and values in turn. */
    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }
}
