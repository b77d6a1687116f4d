package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stands in for the two servers the app talks to, which can't be had here, on one port:
 * <ul>
 * <li>the sign-in service of {@code HttpUtil}: {@code POST user/register}, {@code user/login},
 * {@code user/resetPwd} (form fields {@code num}, {@code pwd}; answers {@code code}/{@code status},
 * {@code app_token}, {@code msg}) and {@code GET spot/list?category=N} (spots from its own table);</li>
 * <li>the LeanCloud storage REST API as the {@code cn.leancloud:storage-core} SDK calls it:
 * {@code /1.1/classes/<Class>[/<id>]} (query by equality on {@code where}, create, update, fetch),
 * {@code /1.1/fileTokens} + {@code /1.1/fileCallback} (file upload, provider "s3"), and
 * {@code /files/<key>}, where uploads are PUT and read back.</li>
 * </ul>
 * Everything it is given is kept in memory while it runs.
 */
public class StubServer {

    private static final String[][] SPOTS = {
            {"朝阳店", "海淀店", "望京店"}, {"西湖店", "滨江店"}, {"天河店", "越秀店"}};
    private static final DateTimeFormatter DATE =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    private HttpServer server;
    private final Map<String, String> passwords = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Map<String, Object>>> classes = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Object>> pendingFiles = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(System.currentTimeMillis());

    public static void main(String[] args) throws IOException {
        new StubServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 28731);
    }

    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith("/user/")) {
                send(ex, 200, user(path.substring(6), form(new String(body, StandardCharsets.UTF_8))));
            } else if (path.equals("/spot/list")) {
                send(ex, 200, spots(form(ex.getRequestURI().getRawQuery()).get("category")));
            } else if (path.startsWith("/files/")) {
                file(ex, method, path.substring(7), body);
            } else if (path.startsWith("/1.1/")) {
                if (ex.getRequestHeaders().getFirst("X-LC-Id") == null) {
                    send(ex, 401, map("code", 401, "error", "Unauthorized."));
                } else {
                    storage(ex, method, path.substring(5), body);
                }
            } else {
                send(ex, 404, map("code", 404, "error", "not found"));
            }
        } catch (RuntimeException e) {
            send(ex, 400, map("code", 107, "error", String.valueOf(e.getMessage())));
        }
    }

    // ---------- sign-in service

    private Map<String, Object> user(String action, Map<String, String> f) {
        String num = f.get("num"), pwd = f.get("pwd");
        if (num == null || !num.matches("\\d{11}") || pwd == null || pwd.isEmpty()) {
            return result(400, "请输入11位手机号和密码！");
        }
        switch (action) {
            case "register":
                return passwords.putIfAbsent(num, pwd) == null ? result(200, "注册成功！") : result(409, "该手机号已注册！");
            case "resetPwd":
                return passwords.replace(num, pwd) != null ? result(200, "密码已重置！") : result(404, "该手机号未注册！");
            case "login":
                if (!passwords.containsKey(num)) return result(404, "该手机号未注册！");
                if (!passwords.get(num).equals(pwd)) return result(401, "密码错误！");
                String token = UUID.randomUUID().toString();
                tokens.put(num, token);
                Map<String, Object> ok = result(200, "登录成功！");
                ok.put("app_token", token);
                return ok;
            default:
                return result(404, "unknown action " + action);
        }
    }

    private static Map<String, Object> result(int code, String msg) {
        return map("code", code, "status", code, "msg", msg);
    }

    private static Map<String, Object> spots(String category) {
        List<Object> list = new ArrayList<>();
        int c = category == null ? 0 : Integer.parseInt(category);
        if (c >= 1 && c <= SPOTS.length) {
            for (int i = 0; i < SPOTS[c - 1].length; i++) {
                list.add(map("id", c * 100 + i + 1, "name", SPOTS[c - 1][i]));
            }
        }
        return map("code", 200, "list", list);
    }

    // ---------- LeanCloud storage

    @SuppressWarnings("unchecked")
    private void storage(HttpExchange ex, String method, String path, byte[] body) throws IOException {
        String[] parts = path.split("/");
        String now = DATE.format(Instant.now());
        if (parts[0].equals("classes") && parts.length >= 2) {
            Map<String, Map<String, Object>> table = classes.computeIfAbsent(parts[1], k -> new ConcurrentHashMap<>());
            String id = parts.length > 2 ? parts[2] : null;
            if (method.equals("GET") && id == null) {
                String where = form(ex.getRequestURI().getRawQuery()).get("where");
                Map<String, Object> cond = where == null ? Map.of() : (Map<String, Object>) Json.parse(where);
                List<Object> results = new ArrayList<>();
                for (Map<String, Object> o : table.values()) {
                    if (cond.entrySet().stream().allMatch(c -> Objects.equals(c.getValue(), o.get(c.getKey())))) {
                        results.add(o);
                    }
                }
                send(ex, 200, map("results", results));
            } else if (method.equals("POST") && id == null) {
                Map<String, Object> o = new LinkedHashMap<>((Map<String, Object>) Json.parse(text(body)));
                String newId = Long.toHexString(ids.incrementAndGet());
                o.put("objectId", newId);
                o.put("createdAt", now);
                o.put("updatedAt", now);
                table.put(newId, o);
                send(ex, 201, map("objectId", newId, "createdAt", now));
            } else if (id != null && table.containsKey(id) && (method.equals("GET") || method.equals("PUT"))) {
                Map<String, Object> o = table.get(id);
                if (method.equals("PUT")) {
                    o.putAll((Map<String, Object>) Json.parse(text(body)));
                    o.put("updatedAt", now);
                    send(ex, 200, map("objectId", id, "updatedAt", now));
                } else {
                    send(ex, 200, o);
                }
            } else {
                send(ex, 404, map("code", 101, "error", "Object not found."));
            }
        } else if (path.equals("fileTokens") && method.equals("POST")) {
            Map<String, Object> req = (Map<String, Object>) Json.parse(text(body));
            String key = String.valueOf(req.get("key"));
            String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/files/" + key;
            String token = UUID.randomUUID().toString();
            Map<String, Object> file = map("objectId", Long.toHexString(ids.incrementAndGet()),
                    "name", req.get("name"), "key", key, "mime_type", req.get("mime_type"),
                    "metaData", req.get("metaData"), "url", base, "createdAt", now, "updatedAt", now);
            pendingFiles.put(token, file);
            send(ex, 200, map("objectId", file.get("objectId"), "token", token, "provider", "s3",
                    "bucket", "stub", "key", key, "url", base, "upload_url", base + "?token=" + token));
        } else if (path.equals("fileCallback") && method.equals("POST")) {
            Map<String, Object> req = (Map<String, Object>) Json.parse(text(body));
            Map<String, Object> file = pendingFiles.remove(String.valueOf(req.get("token")));
            if (file != null) {
                if (Boolean.TRUE.equals(req.get("result")) && files.containsKey(file.get("key"))) {
                    classes.computeIfAbsent("_File", k -> new ConcurrentHashMap<>()).put((String) file.get("objectId"), file);
                } else {
                    files.remove(file.get("key"));
                }
            }
            send(ex, 200, map());
        } else {
            send(ex, 404, map("code", 404, "error", "unknown path " + path));
        }
    }

    /** PUT stores an upload announced by a file token; GET reads a stored file back. */
    private void file(HttpExchange ex, String method, String key, byte[] body) throws IOException {
        if (method.equals("PUT")) {
            Map<String, Object> pending = pendingFiles.get(form(ex.getRequestURI().getRawQuery()).getOrDefault("token", ""));
            if (pending == null || !key.equals(pending.get("key"))) {
                send(ex, 403, map("error", "no upload token for " + key));
                return;
            }
            files.put(key, body);
            send(ex, 200, map());
            return;
        }
        byte[] data = files.get(key);
        Map<String, Object> info = classes.getOrDefault("_File", Map.of()).values().stream()
                .filter(f -> key.equals(f.get("key"))).findFirst().orElse(null);
        if (data == null || info == null) {
            send(ex, 404, map("error", "no file " + key));
            return;
        }
        ex.getResponseHeaders().add("Content-Type", String.valueOf(info.get("mime_type")));
        ex.sendResponseHeaders(200, data.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(data);
        }
    }

    // ---------- plumbing

    private static String text(byte[] body) {
        return new String(body, StandardCharsets.UTF_8);
    }

    private static Map<String, String> form(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                m.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return m;
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static void send(HttpExchange ex, int status, Object json) throws IOException {
        byte[] b = Json.write(json).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }
}
