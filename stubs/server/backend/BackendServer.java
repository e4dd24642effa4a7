// Stand-in for the app's backend (the REST server behind rest/ApiClient, its file upload, and the
// Google distance-matrix API): a com.sun.net.httpserver server answering from BackendStore.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

/**
 * The backend replacement's HTTP part, on 127.0.0.1:
 * - /api/app/... and /api/driver/...: every ClientInterface call a controller makes, at the path
 *   Retrofit resolves (AppRetrofit or driverRetrofit base, or the absolute path as written);
 * - POST /api/app/uploadFile (multipart part "uploaded_file"): answers the stored file's URL as a
 *   plain body; GET /uploads/NAME serves it back;
 * - GET /maps/api/distancematrix/json?units&origins&destinations&key: great-circle distances
 *   between "lat,lng" points ("|" between several), in the Google distance-matrix shape.
 * Strings starting with /uploads/ in answers are sent as URLs on this server.
 * The chat's socket.io relay (SocketRelay) runs beside it on its own port.
 */
public class BackendServer {

    private static final String APP = "/api/app/";
    private static final String DRIVER = "/api/driver/";
    private static final String MAPS = "/maps/api/distancematrix/";
    private static final String UPLOADS = "/uploads/";

    private static BackendServer forTests;

    private final BackendStore store;
    private final Map<String, Function<Request, BackendStore.Answer>> routes = new HashMap<>();
    private HttpServer server;
    private ExecutorService executor;
    private int port;

    public BackendServer(BackendStore store) {
        this.store = store;
        // AppRetrofit (/api/app/)
        post(APP + "loginDriver", r -> store.login(r.form().get("email"), r.form().get("password"), r.form().get("userKey")));
        get(APP + "GetCountries", r -> store.countries());
        get(APP + "GetCites", r -> store.cities(r.q("id")));
        get(APP + "chatHistory", r -> store.chatHistory(r.q("id")));
        get(APP + "allUserNotify", r -> store.notifications(r.q("id")));
        get(APP + "checkUserIsBlock", r -> store.checkUserIsBlock(r.q("id")));
        get(APP + "getSocialMedia", r -> store.list("socialMedia"));
        get(APP + "GetCustomerServices", r -> store.getCustomerServices(r.q("id")));
        post(APP + "customerServices", r -> store.addCustomerService(r.form()));
        get(APP + "forgetPassword", r -> store.forgetPassword(r.q("mobile")));
        get(APP + "howItWork", r -> store.text("howItWork"));
        get(APP + "howPaid", r -> store.text("howPaid"));
        // driverRetrofit (/api/driver/)
        get(DRIVER + "getCarModel", r -> store.list("carModels"));
        post(DRIVER + "Driver", r -> store.register(r.json()));
        get(DRIVER + "activeUser", r -> store.activate(r.q("id"), r.q("regCode")));
        get(DRIVER + "changeOrderStatus", r -> store.changeOrderStatus(r.q("id"), r.q("statusID")));
        get(DRIVER + "order", r -> store.ordersOfDriver(r.q("driverID")));
        get(DRIVER + "saidAboutDriver", r -> store.saidAboutDriver(r.q("driverID")));
        get(DRIVER + "orderByID", r -> store.orderById(r.q("id")));
        get(DRIVER + "getDriverFees", r -> store.driverFees(r.q("id")));
        get(DRIVER + "getDriverLimitFees", r -> store.limitFees(r.q("id")));
        get(DRIVER + "checkDriverActive", r -> store.checkDriverActive(r.q("id")));
        get(DRIVER + "totalDriverOrders", r -> store.totalDriverOrders(r.q("id")));
        get(DRIVER + "totalDriverOrdersFees", r -> store.totalDriverOrdersFees(r.q("id")));
        get(DRIVER + "finishOrder", r -> store.finishOrder(r.q("id"), r.q("cost")));
        get(DRIVER + "addDriverIdToOrder", r -> store.addDriverToOrder(r.q("id"), r.q("driverID")));
        post(DRIVER + "payCredit", r -> store.payCredit(r.form().get("cardNum"), r.form().get("id")));
        post(DRIVER + "bankTransfer", r -> store.bankTransfer(r.form()));
        get(DRIVER + "policyDriver", r -> store.list("policy"));
        get(DRIVER + "termsDriver", r -> store.list("terms"));
        get(DRIVER + "aboutAppDriver", r -> store.list("about"));
    }

    /**
     * Starts the server once per JVM (class loader) on a free port and points the app at it:
     * deliverybeepbeep.server and deliverybeepbeep.maps (set before ApiClient is loaded). After
     * stop() it starts it again on the same port.
     */
    public static synchronized BackendServer startForTests() {
        if (forTests == null) {
            forTests = new BackendServer(new BackendStore());
            forTests.start(0);
            System.setProperty("deliverybeepbeep.server", "http://127.0.0.1:" + forTests.port);
            System.setProperty("deliverybeepbeep.maps", "http://127.0.0.1:" + forTests.port + MAPS);
            // the socket.io relay, once per JVM on its own free port (it is never stopped)
            SocketRelay relay = new SocketRelay(forTests.store);
            relay.start(0);
            System.setProperty("deliverybeepbeep.socket", "http://127.0.0.1:" + relay.port());
        } else if (forTests.server == null) {
            forTests.start(forTests.port);
        }
        return forTests;
    }

    /**
     * Starts on the given port (default 7000) and the socket.io relay on that port + 1: run the app
     * with -Ddeliverybeepbeep.server=http://127.0.0.1:PORT -Ddeliverybeepbeep.socket=http://127.0.0.1:PORT+1.
     */
    public static void main(String[] args) {
        BackendServer s = new BackendServer(new BackendStore());
        s.start(args.length > 0 ? Integer.parseInt(args[0]) : 7000);
        SocketRelay relay = new SocketRelay(s.store);
        relay.start(s.port + 1);
        System.out.println("backend on http://127.0.0.1:" + s.port + " (distance matrix: http://127.0.0.1:" + s.port + MAPS + ")");
        System.out.println("socket relay on http://127.0.0.1:" + relay.port());
    }

    public BackendStore store() {
        return store;
    }

    public int port() {
        return port;
    }

    /** Binds 127.0.0.1:port (0 = a free port). */
    public synchronized void start(int port) {
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        this.port = server.getAddress().getPort();
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-http");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Closes the port: calls fail as with a server that is down, until start again. */
    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    private void get(String path, Function<Request, BackendStore.Answer> handler) {
        routes.put("GET " + path, handler);
    }

    private void post(String path, Function<Request, BackendStore.Answer> handler) {
        routes.put("POST " + path, handler);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Request r = new Request(exchange);
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
            Function<Request, BackendStore.Answer> route = routes.get(method + " " + path);
            if (route != null) {
                sendJson(exchange, route.apply(r), base);
            } else if (method.equals("PUT") && path.startsWith(APP + "user/")) {
                String id = path.substring((APP + "user/").length()).replace("/", "");
                sendJson(exchange, store.updateUser(id, r.json()), base);
            } else if (method.equals("POST") && path.equals(APP + "uploadFile")) {
                upload(exchange, r, base);
            } else if (method.equals("GET") && path.startsWith(UPLOADS)) {
                byte[] file = store.file(path.substring(UPLOADS.length()));
                if (file == null) {
                    sendJson(exchange, new BackendStore.Answer(404, BackendStore.message("file not found")), base);
                } else {
                    send(exchange, 200, contentType(path), file);
                }
            } else if (method.equals("GET") && path.equals(MAPS + "json")) {
                sendJson(exchange, new BackendStore.Answer(200, distanceMatrix(r)), base);
            } else {
                sendJson(exchange, new BackendStore.Answer(404, BackendStore.message("no such endpoint: " + method + " " + path)), base);
            }
        } catch (RuntimeException e) {
            sendJson(exchange, new BackendStore.Answer(400, BackendStore.message("bad request: " + e)), "");
        } finally {
            exchange.close();
        }
    }

    private void upload(HttpExchange exchange, Request r, String base) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0) {
            sendJson(exchange, new BackendStore.Answer(400, BackendStore.message("multipart body expected")), base);
            return;
        }
        String boundary = type.substring(b + "boundary=".length()).replace("\"", "");
        Part part = Part.find(r.body, boundary, "uploaded_file");
        if (part == null) {
            sendJson(exchange, new BackendStore.Answer(400, BackendStore.message("part uploaded_file missing")), base);
            return;
        }
        String name = store.putFile(part.fileName, part.content);
        send(exchange, 200, "text/plain; charset=utf-8", (base + UPLOADS + name).getBytes(StandardCharsets.UTF_8));
    }

    /** One row per origin, one element per destination; imperial units give miles. */
    private static JsonObject distanceMatrix(Request r) {
        boolean imperial = "imperial".equals(r.q("units"));
        String[] origins = r.q("origins") == null ? new String[0] : r.q("origins").split("\\|");
        String[] destinations = r.q("destinations") == null ? new String[0] : r.q("destinations").split("\\|");
        JsonObject answer = new JsonObject();
        JsonArray originList = new JsonArray();
        JsonArray destinationList = new JsonArray();
        for (String o : origins) {
            originList.add(o);
        }
        for (String d : destinations) {
            destinationList.add(d);
        }
        // The address lists repeat the query's "lat,lng" text as sent. Google's service answers
        // with formatted addresses instead.
        answer.add("origin_addresses", originList);
        answer.add("destination_addresses", destinationList);
        JsonArray rows = new JsonArray();
        for (String o : origins) {
            // Each element gets only distance and status. The Google distance-matrix service also
            // gives a duration for each element it finds, so code reading duration gets nothing
            // here.
            JsonArray elements = new JsonArray();
            double[] from = latLng(o);
            for (String d : destinations) {
                JsonObject element = new JsonObject();
                double[] to = latLng(d);
                if (from == null || to == null) {
                    element.addProperty("status", "NOT_FOUND");
                } else {
                    double metres = BackendStore.distanceMetres(from[0], from[1], to[0], to[1]);
                    JsonObject distance = new JsonObject();
                    distance.addProperty("text", BackendStore.distanceText(metres, imperial));
                    distance.addProperty("value", Math.round(metres));
                    element.add("distance", distance);
                    element.addProperty("status", "OK");
                }
                elements.add(element);
            }
            JsonObject row = new JsonObject();
            row.add("elements", elements);
            rows.add(row);
        }
        answer.add("rows", rows);
        answer.addProperty("status", origins.length > 0 && destinations.length > 0 ? "OK" : "INVALID_REQUEST");
        return answer;
    }

    private static double[] latLng(String point) {
        String[] parts = point.split(",");
        try {
            return parts.length == 2 ? new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static void sendJson(HttpExchange exchange, BackendStore.Answer answer, String base) throws IOException {
        JsonElement body = withUrls(answer.body, base);
        send(exchange, answer.status, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Copies the answer with every string starting with /uploads/ made into a URL on this server. */
    private static JsonElement withUrls(JsonElement e, String base) {
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith(UPLOADS)) {
            return new JsonPrimitive(base + e.getAsString());
        } else if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement item : e.getAsJsonArray()) {
                out.add(withUrls(item, base));
            }
            return out;
        } else if (e.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                out.add(f.getKey(), withUrls(f.getValue(), base));
            }
            return out;
        }
        return e;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String contentType(String path) {
        if (path.endsWith(".png")) {
            return "image/png";
        } else if (path.endsWith(".jpg") || path.endsWith(".jpeg")) {
            return "image/jpeg";
        } else if (path.endsWith(".wav")) {
            return "audio/wav";
        } else if (path.endsWith(".3gp")) {
            return "audio/3gpp";
        }
        return "application/octet-stream";
    }

    /** The query, and the body read once. */
    private static final class Request {
        final Map<String, String> query;
        final byte[] body;

        Request(HttpExchange exchange) throws IOException {
            query = decode(exchange.getRequestURI().getRawQuery());
            body = readAll(exchange.getRequestBody());
        }

        String q(String name) {
            return query.get(name);
        }

        Map<String, String> form() {
            return decode(new String(body, StandardCharsets.UTF_8));
        }

        JsonObject json() {
            return new JsonParser().parse(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        }

        private static Map<String, String> decode(String raw) {
            Map<String, String> map = new HashMap<>();
            if (raw == null || raw.isEmpty()) {
                return map;
            }
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                try {
                    String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                    String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                    map.put(key, value);
                } catch (UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
            return map;
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    /** One part of a multipart/form-data body. */
    private static final class Part {
        String fileName;
        byte[] content;

        static Part find(byte[] body, String boundary, String name) {
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int start = indexOf(body, delimiter, 0);
            while (start >= 0) {
                int headersStart = start + delimiter.length + 2;
                int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
                int next = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), headersStart);
                if (headersEnd < 0 || next < 0) {
                    return null;
                }
                String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
                if (headers.contains("name=\"" + name + "\"")) {
                    Part part = new Part();
                    int f = headers.indexOf("filename=\"");
                    if (f >= 0) {
                        int from = f + "filename=\"".length();
                        part.fileName = headers.substring(from, headers.indexOf('"', from));
                    }
                    int contentStart = headersEnd + 4;
                    part.content = Arrays.copyOfRange(body, contentStart, next);
                    return part;
                }
                start = next + 2;
            }
            return null;
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }
    }
}
