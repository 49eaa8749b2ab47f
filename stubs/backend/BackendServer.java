// Stand-in for the app's backend (the real server can't be had here): a small HTTP server on this machine.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Answers the paths of the app's HttpUrl with the JSON its beans parse. Answers are computed from
 * the request and an in-memory store seeded from seed.json beside this class. Success is
 * {"result":"success","errorCode":"",...}; a failure says "fail" with an errorCode; a request that
 * carries an api token the server did not hand out (or one that expired) gets HTTP 401 with
 * errorCode "1007". Runs alone (main, port argument) or in-process on a free loopback port.
 */
public class BackendServer {
    public static final String TOKEN_EXPIRED = "1007";

    static final Gson GSON = new Gson();
    final Gson gson = GSON;
    final Store store;
    private final HttpServer server;
    private final Map<String, Route> routes = new HashMap<>();
    /** Api tokens handed out by getApiToken. */
    final Map<String, Boolean> tokens = new ConcurrentHashMap<>();
    /** The SMS gateway stand-in: the last code sent to each phone. */
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Random random = new Random();

    public interface Route {
        Object answer(Request request) throws Exception;
    }

    public BackendServer(int port) throws IOException {
        store = Store.seeded();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        Apis.registerAll(this);
    }

    public static void main(String[] args) throws IOException {
        BackendServer s = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        s.start();
        System.out.println("backend stand-in at " + s.url());
    }

    public BackendServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public Store store() {
        return store;
    }

    void route(String path, Route route) {
        routes.put(path, route);
    }

    /** Makes every api token handed out so far invalid, as when they time out. */
    public void expireTokens() {
        tokens.replaceAll((k, v) -> false);
    }

    String newToken() {
        String token = UUID.randomUUID().toString();
        tokens.put(token, true);
        return token;
    }

    /** The last SMS code sent to the phone (null if none), as the user would read it. */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Marks an order paid, as the payment provider's notice would; for tests only, no route calls it. */
    public boolean markPaid(String orderNo) {
        return PayApi.markPaid(store, orderNo);
    }

    /** Sends a fresh 6-digit code to the phone: the SMS gateway stand-in prints it. */
    void sendSms(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("SMS to " + phone + ": " + code);
    }

    /** Whether the code is the one last sent to the phone; a matching code is used up. */
    boolean checkSms(String phone, String code) {
        return !code.isEmpty() && smsCodes.remove(phone, code);
    }

    static JsonObject ok(Object data) {
        JsonObject o = envelope("success", "", "");
        o.add("data", GSON.toJsonTree(data));
        return o;
    }

    static JsonObject fail(String code, String msg) {
        return envelope("fail", code, msg);
    }

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static String today() {
        return LocalDate.now().toString();
    }

    /** A JSON object from name/value pairs (String, Number, Boolean or JsonElement values). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    /** A field as text ("" when absent or null). */
    static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String field) {
        try {
            return (int) Double.parseDouble(str(o, field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A copy of the named fields of the object. */
    static JsonObject pick(JsonObject src, String... fields) {
        JsonObject o = new JsonObject();
        for (String f : fields) {
            if (src.has(f)) {
                o.add(f, src.get(f).deepCopy());
            }
        }
        return o;
    }

    /** The items that pass the test, in order, optionally sorted. */
    static List<JsonObject> where(JsonArray list, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list) {
            if (test.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** Orders by a field: numerically when both values are numbers, else as text. */
    static Comparator<JsonObject> by(String field) {
        return (a, b) -> {
            String x = str(a, field), y = str(b, field);
            try {
                return Double.compare(Double.parseDouble(x), Double.parseDouble(y));
            } catch (NumberFormatException e) {
                return x.compareTo(y);
            }
        };
    }

    static JsonArray array(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    /** One page (pageNum 1-based, pageSize from the request) of the items, PageHelper style. */
    static JsonObject page(List<JsonObject> all, Request r, int defaultSize) {
        int size = Math.max(1, r.getInt("pageSize", defaultSize));
        int num = Math.max(1, r.getInt("pageNum", 1));
        int total = all.size();
        int pages = (total + size - 1) / size;
        int from = Math.min(total, (num - 1) * size);
        int to = Math.min(total, from + size);
        JsonArray nums = new JsonArray();
        for (int i = 1; i <= pages; i++) {
            nums.add(i);
        }
        return obj("total", total, "pageNum", num, "pageSize", size, "size", to - from,
                "startRow", to > from ? from + 1 : 0, "endRow", to, "pages", pages,
                "prePage", num > 1 ? num - 1 : 0, "nextPage", num < pages ? num + 1 : 0,
                "isFirstPage", num == 1, "isLastPage", num >= pages, "hasPreviousPage", num > 1,
                "hasNextPage", num < pages, "navigatePages", 8, "navigateFirstPage", pages > 0 ? 1 : 0,
                "navigateLastPage", pages, "navigatepageNums", nums, "list", array(all.subList(from, to)));
    }

    private static JsonObject envelope(String result, String code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("result", result);
        o.addProperty("errorCode", code);
        o.addProperty("errorMsg", msg);
        return o;
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object body;
        try {
            Request request = Request.read(ex);
            Route route = routes.get(ex.getRequestURI().getPath());
            String token = ex.getRequestHeaders().getFirst("apiToken");
            if (route == null) {
                status = 404;
                body = fail("404", "no such path " + ex.getRequestURI().getPath());
            } else if (token != null && !token.isEmpty() && !Boolean.TRUE.equals(tokens.get(token))
                    && !ex.getRequestURI().getPath().endsWith("/getApiToken")) {
                status = 401;
                body = fail(TOKEN_EXPIRED, "token expired");
            } else {
                body = route.answer(request);
            }
        } catch (Exception e) {
            status = 500;
            body = fail("500", String.valueOf(e));
        }
        byte[] bytes = (body instanceof String ? (String) body : gson.toJson(body)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A request's parameters: query string, form or multipart fields, or the JSON body. */
    public static class Request {
        final Map<String, String> params = new HashMap<>();
        JsonObject json = new JsonObject();
        byte[] file;

        static Request read(HttpExchange ex) throws IOException {
            Request r = new Request();
            parseQuery(ex.getRequestURI().getRawQuery(), r.params);
            byte[] body = readAll(ex.getRequestBody());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            String text = new String(body, StandardCharsets.UTF_8);
            if (type.contains("json") && !text.isEmpty()) {
                JsonElement e = JsonParser.parseString(text);
                if (e.isJsonObject()) {
                    r.json = e.getAsJsonObject();
                }
            } else if (type.contains("multipart")) {
                r.readMultipart(type, body);
            } else if (!text.isEmpty()) {
                parseQuery(text, r.params);
            }
            return r;
        }

        /** A parameter from the query/form, else the JSON body ("" when absent). */
        public String get(String name) {
            if (params.containsKey(name)) {
                return params.get(name);
            }
            JsonElement e = json.get(name);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        public int getInt(String name, int fallback) {
            try {
                return Integer.parseInt(get(name).trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        private void readMultipart(String type, byte[] body) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) {
                    continue;
                }
                String head = part.substring(0, split);
                String value = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                if (!m.find()) {
                    continue;
                }
                if (head.contains("filename=")) {
                    file = value.getBytes(StandardCharsets.ISO_8859_1);
                } else {
                    params.put(m.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        }

        private static void parseQuery(String query, Map<String, String> into) {
            if (query == null || query.isEmpty()) {
                return;
            }
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }
    }

    /** The in-memory data: named lists of JSON objects, seeded from seed.json. */
    public static class Store {
        final JsonObject data;

        Store(JsonObject data) {
            this.data = data;
        }

        static Store seeded() throws IOException {
            try (InputStream in = BackendServer.class.getResourceAsStream("seed.json")) {
                return new Store(resolveDates(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))).getAsJsonObject());
            }
        }

        private static final Pattern RELATIVE = Pattern.compile("@(now)?([+-]\\d+)(.*)");

        /**
         * Seed dates are relative to the day the server starts, so the data stays current:
         * "@-3 19:30:00" is three days ago at 19:30, "@+2" a date two days ahead, "@now-20" twenty
         * minutes ago (with seconds).
         */
        static JsonElement resolveDates(JsonElement e) {
            if (e.isJsonObject()) {
                for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                    m.setValue(resolveDates(m.getValue()));
                }
            } else if (e.isJsonArray()) {
                JsonArray a = e.getAsJsonArray();
                for (int i = 0; i < a.size(); i++) {
                    a.set(i, resolveDates(a.get(i)));
                }
            } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
                Matcher m = RELATIVE.matcher(e.getAsString());
                if (m.matches()) {
                    int n = Integer.parseInt(m.group(2));
                    return new com.google.gson.JsonPrimitive(m.group(1) != null
                            ? LocalDateTime.now().plusMinutes(n).format(TIME)
                            : LocalDate.now().plusDays(n) + m.group(3));
                }
            }
            return e;
        }

        public synchronized JsonArray list(String name) {
            if (!data.has(name)) {
                data.add(name, new JsonArray());
            }
            return data.getAsJsonArray(name);
        }

        /** The first item of the list whose field equals the value, or null. */
        public synchronized JsonObject find(String name, String field, String value) {
            for (JsonElement e : list(name)) {
                JsonObject o = e.getAsJsonObject();
                if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) {
                    return o;
                }
            }
            return null;
        }

        public synchronized JsonObject add(String name, JsonObject item) {
            list(name).add(item);
            return item;
        }

        public synchronized boolean remove(String name, JsonObject item) {
            return list(name).remove(item);
        }

        /** A new id for the list: one more than the largest numeric "id" in it. */
        public synchronized String nextId(String name) {
            return nextId(name, "id");
        }

        /** A new id for the list: one more than the largest numeric value of the field in it. */
        public synchronized String nextId(String name, String field) {
            long max = 0;
            for (JsonElement e : list(name)) {
                JsonElement id = e.getAsJsonObject().get(field);
                if (id != null) {
                    try {
                        max = Math.max(max, Long.parseLong(id.getAsString()));
                    } catch (NumberFormatException ignored) {
                    }
                }
            }
            return String.valueOf(max + 1);
        }
    }
}
