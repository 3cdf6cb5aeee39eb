// Stands in for the app maker's backend (the hosts in app.api.client.ApiClient), which is not
// reachable: a small HTTP server on this machine, JDK only, serving every path the client calls
// (ApiService and RemoteApi). It keeps the devices it registered and answers each request from the
// request and what it holds: the fid it assigned, the caller's region from its address, the
// switch config read from stubs/server/switch_config.json and sent Base64-encoded (the encoding
// com.talrevo.base.ext.decode reads). Run: java stubs/server/BackendServer.java [port [config]]
// (port 0 = a free port); point the app at it with -Dyconfig.env=0 -Dyconfig.host=<printed URL>.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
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
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class BackendServer {

    /** Where the switch config is read from, relative to the project directory. */
    public static final Path DEFAULT_SWITCH_CONFIG = Paths.get("stubs", "server", "switch_config.json");

    /** A device the server registered: the fid it assigned and what the device sent. */
    private static final class Device {
        final String fid;
        final String fingerprint;
        final Map<String, Object> params;
        final long registeredAt;
        final AtomicInteger heartbeats = new AtomicInteger();

        Device(String fid, String fingerprint, Map<String, Object> params, long registeredAt) {
            this.fid = fid;
            this.fingerprint = fingerprint;
            this.params = params;
            this.registeredAt = registeredAt;
        }
    }

    /** An answer: HTTP status and JSON body. */
    private static final class Answer {
        final int status;
        final String body;

        Answer(int status, String body) {
            this.status = status;
            this.body = body;
        }
    }

    private final HttpServer http;
    private final ExecutorService executor;
    private final Path switchConfig;
    private final Map<String, Device> byFingerprint = new ConcurrentHashMap<>();
    private final Map<String, Device> byFid = new ConcurrentHashMap<>();
    private final AtomicInteger nextFid = new AtomicInteger(1);

    private BackendServer(HttpServer http, ExecutorService executor, Path switchConfig) {
        this.http = http;
        this.executor = executor;
        this.switchConfig = switchConfig;
    }

    public static BackendServer start(int port) throws IOException {
        return start(port, DEFAULT_SWITCH_CONFIG);
    }

    public static BackendServer start(int port, Path switchConfig) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService executor = Executors.newFixedThreadPool(4);
        BackendServer server = new BackendServer(http, executor, switchConfig);
        http.createContext("/", server::handle);
        http.setExecutor(executor);
        http.start();
        return server;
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

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Path config = args.length > 1 ? Paths.get(args[1]) : DEFAULT_SWITCH_CONFIG;
        BackendServer server = start(port, config);
        System.out.println("listening on " + server.url());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        InetAddress caller = exchange.getRemoteAddress().getAddress();
        Answer answer;
        try {
            String text = readBody(exchange.getRequestBody());
            answer = route(method, path, exchange, caller, text);
        } catch (IllegalArgumentException e) {
            answer = new Answer(400, result(400, "bad request: " + e.getMessage(), null));
        } catch (RuntimeException e) {
            answer = new Answer(500, result(500, "server error: " + e, null));
        }
        byte[] bytes = answer.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        System.out.println(method + " " + path + " from " + caller.getHostAddress() + " -> " + answer.status);
    }

    private Answer route(String method, String path, HttpExchange exchange, InetAddress caller, String text) {
        String route = path.startsWith("/") ? path.substring(1) : path;
        switch (route) {
            case "api/device/register":
            case "api/ip/region":
            case "api/switch":
            case "api/heartbeat":
            case "gj_app/v1/protocol/config/getConfig.json":
            case "gj_app/v1/resource/site/list.json":
            case "gj_app/v1/configInfo/list.json":
            case "gj_app/v1/user/getUserById.json":
            case "gj_app/v1/user/getAPPAuditStatus.json":
                break;
            default:
                return new Answer(404, result(404, "no such path: " + path, null));
        }
        if (!"POST".equals(method)) {
            return new Answer(405, result(405, method + " not allowed on " + path, null));
        }
        Map<String, Object> body = text.isEmpty() ? new LinkedHashMap<>() : asObject(Json.parse(text));
        String token = exchange.getRequestHeaders().getFirst("token");
        switch (route) {
            case "api/device/register":
                return register(body);
            case "api/ip/region":
                return ipRegion(caller);
            case "api/switch":
                return switchConfig();
            case "api/heartbeat":
                return heartbeat(body);
            case "gj_app/v1/protocol/config/getConfig.json":
                return config();
            case "gj_app/v1/resource/site/list.json":
                return siteList(body);
            case "gj_app/v1/configInfo/list.json":
                return configInfoList(body);
            case "gj_app/v1/user/getUserById.json":
                return userById(token, body);
            default:
                return auditStatus(token);
        }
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
            String fid = String.format("F%08d", nextFid.getAndIncrement());
            Device d = new Device(fid, key, body, System.currentTimeMillis());
            byFid.put(fid, d);
            return d;
        });
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("fid", device.fid);
        data.put("new_device", created[0]);
        data.put("register_ts", device.registeredAt);
        return ok(200, "ok", data);
    }

    /** A caller on this machine or its local network is in the server's own region. */
    private Answer ipRegion(InetAddress caller) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("flag", caller.isLoopbackAddress() || caller.isSiteLocalAddress());
        data.put("ts", System.currentTimeMillis());
        data.put("ip", caller.getHostAddress());
        return ok(200, "ok", data);
    }

    /** The switch config file as it is now, Base64-encoded. */
    private Answer switchConfig() {
        byte[] bytes;
        try {
            bytes = Files.readAllBytes(switchConfig);
        } catch (IOException e) {
            return ok(500, "switch config unreadable: " + switchConfig, null);
        }
        return ok(200, "ok", Base64.getEncoder().encodeToString(bytes));
    }

    /** Counts the heartbeats of a registered device. */
    private Answer heartbeat(Map<String, Object> body) {
        Device device = byFid.get(String.valueOf(body.get("fid")));
        if (device == null) {
            return ok(404, "unknown fid: " + body.get("fid"), null);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("fid", device.fid);
        data.put("event", body.get("event"));
        data.put("count", device.heartbeats.incrementAndGet());
        data.put("ts", System.currentTimeMillis());
        return ok(200, "ok", data);
    }

    /** The config entries: the ad positions of the current switch config. */
    private Answer config() {
        try {
            Map<String, Object> config = asObject(Json.parse(
                    new String(Files.readAllBytes(switchConfig), StandardCharsets.UTF_8)));
            Object list = config.get("position_detail_list");
            return ok(200, "ok", list instanceof List ? list : new ArrayList<>());
        } catch (IOException e) {
            return ok(500, "switch config unreadable: " + switchConfig, null);
        }
    }

    /** The registered installs, optionally only those of the channel the request names. */
    private Answer siteList(Map<String, Object> body) {
        Object channel = body.get("channel");
        List<Object> sites = new ArrayList<>();
        for (Device device : byFid.values()) {
            if (channel != null && !channel.equals(device.params.get("channel"))) {
                continue;
            }
            Map<String, Object> site = new LinkedHashMap<>();
            site.put("fid", device.fid);
            site.put("channel", device.params.get("channel"));
            site.put("appVersion", device.params.get("appVersion"));
            site.put("register_ts", device.registeredAt);
            sites.add(site);
        }
        return ok(200, "ok", sites);
    }

    /** The config item of the type the request asks for (0 when it names none). */
    private Answer configInfoList(Map<String, Object> body) {
        Object type = body.get("type");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("type", type instanceof Number ? ((Number) type).intValue() : 0);
        data.put("devices", byFid.size());
        return ok(200, "ok", data);
    }

    /** The user (registered device) named by the token header or the body's userId. */
    private Answer userById(String token, Map<String, Object> body) {
        Object id = body.get("userId") != null ? body.get("userId") : token;
        Device device = id == null ? null : byFid.get(String.valueOf(id));
        if (device == null) {
            return ok(404, "no such user: " + id, null);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("userId", device.fid);
        data.put("fid", device.fid);
        return ok(200, "ok", data);
    }

    /** Audit passed (1) for a caller whose token is a registered fid, else pending (0). */
    private Answer auditStatus(String token) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("status", token != null && byFid.containsKey(token) ? 1 : 0);
        return ok(200, "ok", data);
    }

    private static Answer ok(int code, String message, Object data) {
        return new Answer(200, result(code, message, data));
    }

    /** The client's ApiResult: {code, message, data}. */
    private static String result(int code, String message, Object data) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("code", code);
        result.put("message", message);
        result.put("data", data);
        return Json.write(result);
    }

    private static String readBody(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> asObject(Object value) {
        if (!(value instanceof Map)) {
            throw new IllegalArgumentException("body is not a JSON object");
        }
        return (Map<String, Object>) value;
    }

    /** Just enough JSON for the client's bodies and the answers. */
    static final class Json {
        private final String text;
        private int pos;

        private Json(String text) {
            this.text = text;
        }

        static Object parse(String text) {
            Json json = new Json(text);
            Object value = json.value();
            json.skipSpace();
            if (json.pos != text.length()) {
                throw json.error("trailing text");
            }
            return value;
        }

        static String write(Object value) {
            StringBuilder out = new StringBuilder();
            write(value, out);
            return out.toString();
        }

        private static void write(Object value, StringBuilder out) {
            if (value == null) {
                out.append("null");
            } else if (value instanceof String) {
                writeString((String) value, out);
            } else if (value instanceof Number || value instanceof Boolean) {
                out.append(value);
            } else if (value instanceof Map) {
                out.append('{');
                boolean first = true;
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    if (!first) {
                        out.append(',');
                    }
                    first = false;
                    writeString(String.valueOf(entry.getKey()), out);
                    out.append(':');
                    write(entry.getValue(), out);
                }
                out.append('}');
            } else if (value instanceof List) {
                out.append('[');
                boolean first = true;
                for (Object item : (List<?>) value) {
                    if (!first) {
                        out.append(',');
                    }
                    first = false;
                    write(item, out);
                }
                out.append(']');
            } else {
                writeString(value.toString(), out);
            }
        }

        private static void writeString(String s, StringBuilder out) {
            out.append('"');
            for (int i = 0; i < s.length(); i++) {
                char c = s.charAt(i);
                switch (c) {
                    case '"': out.append("\\\""); break;
                    case '\\': out.append("\\\\"); break;
                    case '\n': out.append("\\n"); break;
                    case '\r': out.append("\\r"); break;
                    case '\t': out.append("\\t"); break;
                    default:
                        if (c < 0x20) {
                            out.append(String.format("\\u%04x", (int) c));
                        } else {
                            out.append(c);
                        }
                }
            }
            out.append('"');
        }

        private Object value() {
            skipSpace();
            if (pos >= text.length()) {
                throw error("unexpected end");
            }
            char c = text.charAt(pos);
            switch (c) {
                case '{': return object();
                case '[': return array();
                case '"': return string();
                case 't': return literal("true", Boolean.TRUE);
                case 'f': return literal("false", Boolean.FALSE);
                case 'n': return literal("null", null);
                default: return number();
            }
        }

        private Map<String, Object> object() {
            Map<String, Object> map = new LinkedHashMap<>();
            pos++;
            skipSpace();
            if (peek() == '}') {
                pos++;
                return map;
            }
            while (true) {
                skipSpace();
                if (peek() != '"') {
                    throw error("expected a key");
                }
                String key = string();
                skipSpace();
                expect(':');
                map.put(key, value());
                skipSpace();
                char c = next();
                if (c == '}') {
                    return map;
                }
                if (c != ',') {
                    throw error("expected , or }");
                }
            }
        }

        private List<Object> array() {
            List<Object> list = new ArrayList<>();
            pos++;
            skipSpace();
            if (peek() == ']') {
                pos++;
                return list;
            }
            while (true) {
                list.add(value());
                skipSpace();
                char c = next();
                if (c == ']') {
                    return list;
                }
                if (c != ',') {
                    throw error("expected , or ]");
                }
            }
        }

        private String string() {
            expect('"');
            StringBuilder out = new StringBuilder();
            while (true) {
                char c = next();
                if (c == '"') {
                    return out.toString();
                }
                if (c != '\\') {
                    out.append(c);
                    continue;
                }
                char e = next();
                switch (e) {
                    case 'b': out.append('\b'); break;
                    case 'f': out.append('\f'); break;
                    case 'n': out.append('\n'); break;
                    case 'r': out.append('\r'); break;
                    case 't': out.append('\t'); break;
                    case 'u':
                        if (pos + 4 > text.length()) {
                            throw error("bad escape");
                        }
                        out.append((char) Integer.parseInt(text.substring(pos, pos + 4), 16));
                        pos += 4;
                        break;
                    default: out.append(e);
                }
            }
        }

        private Object number() {
            int start = pos;
            while (pos < text.length() && "+-0123456789.eE".indexOf(text.charAt(pos)) >= 0) {
                pos++;
            }
            String n = text.substring(start, pos);
            if (n.isEmpty()) {
                throw error("unexpected character");
            }
            try {
                if (n.contains(".") || n.contains("e") || n.contains("E")) {
                    return Double.parseDouble(n);
                }
                return Long.parseLong(n);
            } catch (NumberFormatException e) {
                throw error("bad number " + n);
            }
        }

        private Object literal(String word, Object value) {
            if (!text.startsWith(word, pos)) {
                throw error("unexpected character");
            }
            pos += word.length();
            return value;
        }

        private void skipSpace() {
            while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
                pos++;
            }
        }

        private char peek() {
            return pos < text.length() ? text.charAt(pos) : '\0';
        }

        private char next() {
            if (pos >= text.length()) {
                throw error("unexpected end");
            }
            return text.charAt(pos++);
        }

        private void expect(char c) {
            if (next() != c) {
                throw error("expected " + c);
            }
        }

        private IllegalArgumentException error(String what) {
            return new IllegalArgumentException(what + " at " + pos);
        }
    }
}
