// Stand-in for the app's backend data (the real server's database): an in-memory store seeded from
// /backend/seed.json (stubs/server/backend/seed.json). BackendServer answers the REST calls from it.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;

/**
 * The backend replacement's data and rules. Every public method is synchronized on the store.
 *
 * For the socket.io relay (and tests):
 * - addChatMessage(orderId, msg): appends a chat message ({type, username, message, dateTime}) to
 *   the order's chat history, the list chatHistory answers.
 * - setBill(orderId, orderCost, deliveryCost, totalCost, imageUrl): stores the order's bill.
 * - recordEvent(orderId, event, args...): records a socket event per order; events(orderId) gives
 *   the event names in order, eventLog(orderId) the names with their arguments.
 * - setOrderStatus(orderId, status): sets an order's status.
 * Readers (copies): driver(id), driverByEmail(email), order(id), chat(orderId), bankTransfers(),
 * customerServices(userId), creditCard(cardNum). reset() reloads the seed.
 *
 * Domain operations answer an {@link Answer}: an HTTP status and a JSON body; refusals carry
 * {"message": ...} with the strings the app compares against.
 */
public final class BackendStore {

    /** An HTTP status and its JSON body. */
    public static final class Answer {
        public final int status;
        public final JsonElement body;

        Answer(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }
    }

    private static final double EARTH_RADIUS_M = 6371008.8;
    private static final double METRES_PER_MILE = 1609.344;

    private final Gson gson = new Gson();
    private final Random random = new Random();
    private JsonObject data;
    private Map<String, byte[]> files;
    private Map<String, List<JsonObject>> events;
    private int nextId;

    public BackendStore() {
        reset();
    }

    /** Drops every change and reloads the seed data. */
    public synchronized void reset() {
        try (InputStream in = BackendStore.class.getResourceAsStream("/backend/seed.json")) {
            if (in == null) {
                throw new IllegalStateException("/backend/seed.json is not on the classpath");
            }
            Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
            data = new JsonParser().parse(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        files = new HashMap<>();
        for (Map.Entry<String, JsonElement> f : data.remove("files").getAsJsonObject().entrySet()) {
            files.put(f.getKey(), Base64.getDecoder().decode(f.getValue().getAsString()));
        }
        events = new HashMap<>();
        nextId = 1;
        // the market-to-client distance of each order follows from its coordinates
        for (JsonElement e : arr("orders")) {
            JsonObject o = e.getAsJsonObject();
            double metres = distanceMetres(num(o, "marketAut"), num(o, "marketLng"), num(o, "userAut"), num(o, "userLng"));
            o.addProperty("distance", distanceText(metres, true));
        }
    }

    // ---- readers for the relay and tests ----

    public synchronized JsonObject driver(String id) {
        JsonObject d = find("drivers", "_id", id);
        return d == null ? null : d.deepCopy();
    }

    public synchronized JsonObject driverByEmail(String email) {
        JsonObject d = find("drivers", "email", email);
        return d == null ? null : d.deepCopy();
    }

    public synchronized JsonObject order(String id) {
        JsonObject o = find("orders", "_id", id);
        return o == null ? null : o.deepCopy();
    }

    public synchronized JsonArray chat(String orderId) {
        JsonArray chat = chats().getAsJsonArray(orderId);
        return chat == null ? new JsonArray() : chat.deepCopy();
    }

    public synchronized JsonArray bankTransfers() {
        return arr("bankTransfers").deepCopy();
    }

    public synchronized JsonArray customerServices(String userId) {
        JsonArray list = data.getAsJsonObject("customerServices").getAsJsonArray(userId);
        return list == null ? new JsonArray() : list.deepCopy();
    }

    public synchronized JsonObject creditCard(String cardNum) {
        JsonObject c = find("creditCards", "cardNum", cardNum);
        return c == null ? null : c.deepCopy();
    }

    // ---- writes for the relay ----

    public synchronized void addChatMessage(String orderId, JsonObject msg) {
        JsonArray chat = chats().getAsJsonArray(orderId);
        if (chat == null) {
            chat = new JsonArray();
            chats().add(orderId, chat);
        }
        chat.add(msg.deepCopy());
    }

    public synchronized void setBill(String orderId, double orderCost, double deliveryCost, double totalCost, String imageUrl) {
        JsonObject o = find("orders", "_id", orderId);
        if (o == null) {
            throw new IllegalArgumentException("no order " + orderId);
        }
        JsonObject bill = new JsonObject();
        bill.addProperty("orderCost", orderCost);
        bill.addProperty("deliveryCost", deliveryCost);
        bill.addProperty("totalCost", totalCost);
        bill.addProperty("imageUrl", imageUrl);
        o.add("bill", bill);
        o.addProperty("updatedAt", isoNow());
    }

    public synchronized void recordEvent(String orderId, String event, Object... args) {
        JsonObject e = new JsonObject();
        e.addProperty("event", event);
        JsonArray list = new JsonArray();
        for (Object arg : args) {
            list.add(arg == null ? JsonNull.INSTANCE : gson.toJsonTree(arg));
        }
        e.add("args", list);
        events.computeIfAbsent(orderId, k -> new ArrayList<>()).add(e);
    }

    public synchronized List<String> events(String orderId) {
        List<String> names = new ArrayList<>();
        for (JsonObject e : events.getOrDefault(orderId, new ArrayList<>())) {
            names.add(e.get("event").getAsString());
        }
        return names;
    }

    public synchronized List<JsonObject> eventLog(String orderId) {
        List<JsonObject> log = new ArrayList<>();
        for (JsonObject e : events.getOrDefault(orderId, new ArrayList<>())) {
            log.add(e.deepCopy());
        }
        return log;
    }

    public synchronized void setOrderStatus(String orderId, int status) {
        JsonObject o = find("orders", "_id", orderId);
        if (o == null) {
            throw new IllegalArgumentException("no order " + orderId);
        }
        o.addProperty("status", status);
        o.addProperty("updatedAt", isoNow());
    }

    // ---- uploaded files ----

    /** Stores an uploaded file under a new name made from the given one; returns the stored name. */
    public synchronized String putFile(String fileName, byte[] content) {
        String safe = fileName == null || fileName.isEmpty() ? "file" : fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        String name = "u" + (nextId++) + "-" + safe;
        files.put(name, content);
        return name;
    }

    public synchronized byte[] file(String name) {
        return files.get(name);
    }

    // ---- accounts ----

    public synchronized Answer login(String email, String password, String userKey) {
        JsonObject d = find("drivers", "email", email);
        if (d == null) {
            // a customer's account exists but is not a driver's
            return find("customers", "email", email) != null
                    ? error(401, "Authentication failed. You Cannot Login Here")
                    : error(404, "Authentication failed. User not found.");
        }
        if (!str(d, "password").equals(password)) {
            return error(401, "Authentication failed. Wrong password.");
        }
        if (userKey != null) {
            d.addProperty("userKey", userKey);
        }
        return ok(driverOut(d));
    }

    public synchronized Answer register(JsonObject body) {
        String email = str(body, "email");
        String mobile = str(body, "mobile");
        String password = str(body, "password");
        if (email.isEmpty() || mobile.isEmpty() || password.isEmpty()) {
            return error(400, "email, mobile and password are required");
        }
        if (taken("email", email, null)) {
            return error(409, "sorry is email exsist");
        }
        if (taken("mobile", mobile, null)) {
            return error(409, "sorry is mobile exsist");
        }
        JsonObject d = body.deepCopy();
        String id = "drv" + (nextId++);
        d.addProperty("_id", id);
        d.addProperty("status", 0);
        d.addProperty("fees", 0.0);
        d.addProperty("regCode", String.format(Locale.US, "%04d", random.nextInt(10000)));
        d.addProperty("createdAt", isoNow());
        arr("drivers").add(d);
        JsonObject answer = new JsonObject();
        answer.addProperty("_id", id);
        answer.addProperty("status", 0);
        return ok(answer);
    }

    /**
     * Changes the fields the body carries. A taken email or mobile is refused with 200 and a
     * "message" (as the change dialogues read it); a done update answers the driver, without
     * "message".
     */
    public synchronized Answer updateUser(String id, JsonObject body) {
        JsonObject d = find("drivers", "_id", id);
        if (d == null) {
            return error(404, "user not found");
        }
        if (body.has("email") && taken("email", str(body, "email"), id)) {
            return ok(message("sorry is email exsist"));
        }
        if (body.has("mobile") && taken("mobile", str(body, "mobile"), id)) {
            return ok(message("sorry is mobile exsist"));
        }
        for (String key : new String[]{"email", "mobile", "password", "fullname", "personalImg"}) {
            if (body.has(key) && !body.get(key).isJsonNull()) {
                d.addProperty(key, body.get(key).getAsString());
            }
        }
        for (String key : new String[]{"countryID", "cityID"}) {
            JsonElement v = body.get(key);
            if (v != null && !v.isJsonNull()) {
                d.addProperty(key, v.isJsonObject() ? str(v.getAsJsonObject(), "_id") : v.getAsString());
            }
        }
        return ok(driverOut(d));
    }

    /** Sets a new password for the driver whose email or mobile is given. */
    public synchronized Answer forgetPassword(String emailOrMobile) {
        JsonObject d = find("drivers", "email", emailOrMobile);
        if (d == null) {
            d = find("drivers", "mobile", emailOrMobile);
        }
        if (d == null) {
            return error(404, "no driver has this email or mobile");
        }
        String password = String.format(Locale.US, "%06d", random.nextInt(1000000));
        d.addProperty("password", password);
        return ok(message("a new password has been sent to " + str(d, "email")));
    }

    public synchronized Answer activate(String id, String regCode) {
        JsonObject d = find("drivers", "_id", id);
        if (d == null) {
            return error(404, "user not found");
        }
        if (!str(d, "regCode").equals(regCode)) {
            return error(400, "wrong activation code");
        }
        d.addProperty("status", 1);
        return ok(message("your account is activated"));
    }

    /** {"message": -1} for a blocked driver (status 2), else {"message": status}. */
    public synchronized Answer checkUserIsBlock(String id) {
        JsonObject d = find("drivers", "_id", id);
        if (d == null) {
            return error(404, "user not found");
        }
        int status = d.get("status").getAsInt();
        JsonObject answer = new JsonObject();
        answer.addProperty("message", status == 2 ? -1 : status);
        return ok(answer);
    }

    // ---- lists ----

    public synchronized Answer countries() {
        JsonArray list = new JsonArray();
        for (JsonElement e : arr("countries")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.remove("cities");
            list.add(c);
        }
        return ok(list);
    }

    public synchronized Answer cities(String countryId) {
        JsonObject c = find("countries", "_id", countryId);
        if (c == null) {
            return error(404, "country not found");
        }
        return ok(c.getAsJsonArray("cities").deepCopy());
    }

    /** A list of the seed as it stands (carModels, socialMedia, policy, terms, about). */
    public synchronized Answer list(String name) {
        return ok(arr(name).deepCopy());
    }

    /** A text of the seed (howItWork, howPaid) as {"message": text}. */
    public synchronized Answer text(String name) {
        return ok(message(data.get(name).getAsString()));
    }

    public synchronized Answer notifications(String userId) {
        if (find("drivers", "_id", userId) == null) {
            return error(404, "user not found");
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : arr("notifications")) {
            JsonObject n = e.getAsJsonObject();
            if (!n.has("userID") || str(n, "userID").equals(userId)) {
                list.add(n.deepCopy());
            }
        }
        return ok(list);
    }

    public synchronized Answer saidAboutDriver(String driverId) {
        if (find("drivers", "_id", driverId) == null) {
            return error(404, "user not found");
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : arr("ratings")) {
            if (str(e.getAsJsonObject(), "driverID").equals(driverId)) {
                list.add(e.deepCopy());
            }
        }
        return ok(list);
    }

    // ---- orders ----

    public synchronized Answer orderById(String id) {
        JsonObject o = find("orders", "_id", id);
        if (o == null) {
            return error(404, "order not found");
        }
        JsonArray list = new JsonArray();
        list.add(orderOut(o));
        return ok(list);
    }

    public synchronized Answer ordersOfDriver(String driverId) {
        if (find("drivers", "_id", driverId) == null) {
            return error(404, "user not found");
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : arr("orders")) {
            if (str(e.getAsJsonObject(), "driverID").equals(driverId)) {
                list.add(orderOut(e.getAsJsonObject()));
            }
        }
        return ok(list);
    }

    public synchronized Answer chatHistory(String orderId) {
        if (find("orders", "_id", orderId) == null) {
            return error(404, "order not found");
        }
        return ok(chat(orderId));
    }

    public synchronized Answer addDriverToOrder(String orderId, String driverId) {
        JsonObject o = find("orders", "_id", orderId);
        if (o == null) {
            return error(404, "order not found");
        }
        if (find("drivers", "_id", driverId) == null) {
            return error(404, "user not found");
        }
        if (!str(o, "driverID").isEmpty()) {
            return error(409, "this order already has a driver");
        }
        o.addProperty("driverID", driverId);
        o.addProperty("status", 7);
        o.addProperty("updatedAt", isoNow());
        return ok(orderOut(o));
    }

    /** Refused (409) for a cancelled (3) or finished (4) order. */
    public synchronized Answer changeOrderStatus(String orderId, String statusId) {
        JsonObject o = find("orders", "_id", orderId);
        if (o == null) {
            return error(404, "order not found");
        }
        Integer status = parseInt(statusId);
        if (status == null) {
            return error(400, "statusID must be a number");
        }
        int current = o.get("status").getAsInt();
        if (current == 3 || current == 4) {
            return error(409, current == 3 ? "this order is cancelled" : "this order is finished");
        }
        setOrderStatus(orderId, status);
        JsonObject answer = message("order status changed");
        answer.addProperty("status", status);
        return ok(answer);
    }

    /**
     * Finishes the order (status 4) with its total cost; the driver owes the fee rate (limitFees
     * "fees", in percent) of the order's delivery fee.
     */
    public synchronized Answer finishOrder(String orderId, String cost) {
        JsonObject o = find("orders", "_id", orderId);
        if (o == null) {
            return error(404, "order not found");
        }
        Double total = parseDouble(cost);
        if (total == null) {
            return error(400, "cost must be a number");
        }
        if (o.get("status").getAsInt() == 3 || o.get("status").getAsInt() == 4) {
            return error(409, "this order cannot be finished");
        }
        o.addProperty("status", 4);
        o.addProperty("totalCost", total);
        o.addProperty("updatedAt", isoNow());
        JsonObject d = find("drivers", "_id", str(o, "driverID"));
        if (d != null) {
            double owed = o.get("fess").getAsDouble() * limitFeesData().get("fees").getAsDouble() / 100;
            d.addProperty("fees", round2(d.get("fees").getAsDouble() + owed));
        }
        JsonObject answer = message("order finished");
        answer.addProperty("totalCost", total);
        return ok(answer);
    }

    // ---- money ----

    public synchronized Answer limitFees(String driverId) {
        if (find("drivers", "_id", driverId) == null) {
            return error(404, "user not found");
        }
        return ok(limitFeesData().deepCopy());
    }

    /** {"message": true} while the driver's owed fees stay under the limit. */
    public synchronized Answer checkDriverActive(String driverId) {
        JsonObject d = find("drivers", "_id", driverId);
        if (d == null) {
            return error(404, "user not found");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("message", d.get("fees").getAsDouble() < limitFeesData().get("limit").getAsDouble());
        return ok(answer);
    }

    /** {"message": fees the driver owes}. */
    public synchronized Answer driverFees(String driverId) {
        JsonObject d = find("drivers", "_id", driverId);
        if (d == null) {
            return error(404, "user not found");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("message", d.get("fees").getAsDouble());
        return ok(answer);
    }

    /** {"message": number of the driver's finished orders}. */
    public synchronized Answer totalDriverOrders(String driverId) {
        if (find("drivers", "_id", driverId) == null) {
            return error(404, "user not found");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("message", finishedOrders(driverId).size());
        return ok(answer);
    }

    /** {"message": sum of the delivery fees of the driver's finished orders}. */
    public synchronized Answer totalDriverOrdersFees(String driverId) {
        if (find("drivers", "_id", driverId) == null) {
            return error(404, "user not found");
        }
        double sum = 0;
        for (JsonObject o : finishedOrders(driverId)) {
            sum += o.get("fess").getAsDouble();
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("message", round2(sum));
        return ok(answer);
    }

    /**
     * A prepaid card pays the driver's owed fees by its value, once. 400 for an unknown driver or a
     * card number that is not digits.
     */
    public synchronized Answer payCredit(String cardNum, String driverId) {
        JsonObject d = find("drivers", "_id", driverId);
        if (d == null || cardNum == null || !cardNum.matches("[0-9]+")) {
            return error(400, "wrong card number or user");
        }
        JsonObject card = find("creditCards", "cardNum", cardNum);
        if (card == null) {
            return ok(message("this credit card not found "));
        }
        if (card.get("used").getAsBoolean()) {
            return ok(message("this credit is valid !! "));
        }
        card.addProperty("used", true);
        card.addProperty("usedBy", driverId);
        d.addProperty("fees", round2(Math.max(0, d.get("fees").getAsDouble() - card.get("value").getAsDouble())));
        return ok(message("your account is active "));
    }

    /** Records a bank transfer (form fields as sent) for review. */
    public synchronized Answer bankTransfer(Map<String, String> form) {
        if (find("drivers", "_id", form.get("userID")) == null) {
            return error(404, "user not found");
        }
        Double value = parseDouble(form.get("value"));
        if (value == null) {
            return error(400, "value must be a number");
        }
        JsonObject t = new JsonObject();
        for (Map.Entry<String, String> f : form.entrySet()) {
            t.addProperty(f.getKey(), f.getValue());
        }
        t.addProperty("value", value);
        t.addProperty("createdAt", isoNow());
        arr("bankTransfers").add(t);
        return ok(message("bank transfer received"));
    }

    /** Stores a customer-service message (form fields as sent) in the sender's conversation. */
    public synchronized Answer addCustomerService(Map<String, String> form) {
        String sender = form.get("SenderID");
        JsonObject d = find("drivers", "_id", sender);
        if (d == null) {
            return error(404, "user not found");
        }
        Integer type = parseInt(form.get("messageType"));
        Integer userType = parseInt(form.get("userType"));
        JsonObject m = new JsonObject();
        m.addProperty("type", type == null ? 0 : type);
        m.addProperty("userType", userType == null ? 0 : userType);
        m.addProperty("username", str(d, "fullname"));
        m.addProperty("message", form.get("message"));
        m.addProperty("dateTime", chatNow());
        m.addProperty("reciverID", form.get("reciverID"));
        JsonObject all = data.getAsJsonObject("customerServices");
        if (!all.has(sender)) {
            all.add(sender, new JsonArray());
        }
        all.getAsJsonArray(sender).add(m);
        return ok(m.deepCopy());
    }

    public synchronized Answer getCustomerServices(String userId) {
        if (find("drivers", "_id", userId) == null) {
            return error(404, "user not found");
        }
        return ok(customerServices(userId));
    }

    // ---- distance ----

    /** Great-circle distance in metres. */
    public static double distanceMetres(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dp = Math.toRadians(lat2 - lat1);
        double dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * EARTH_RADIUS_M * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** "3.4 mi" (imperial) or "5.5 km". */
    public static String distanceText(double metres, boolean imperial) {
        return imperial
                ? String.format(Locale.US, "%.1f mi", metres / METRES_PER_MILE)
                : String.format(Locale.US, "%.1f km", metres / 1000);
    }

    // ---- helpers ----

    private JsonObject driverOut(JsonObject d) {
        JsonObject out = d.deepCopy();
        out.remove("regCode");
        out.remove("userKey");
        JsonObject country = find("countries", "_id", str(d, "countryID"));
        if (country != null) {
            JsonObject c = country.deepCopy();
            c.remove("cities");
            out.add("countryID", c);
            for (JsonElement city : country.getAsJsonArray("cities")) {
                if (str(city.getAsJsonObject(), "_id").equals(str(d, "cityID"))) {
                    out.add("cityID", city.deepCopy());
                }
            }
        }
        return out;
    }

    private JsonObject orderOut(JsonObject o) {
        JsonObject out = o.deepCopy();
        JsonObject u = find("customers", "_id", str(o, "userID"));
        if (u != null) {
            JsonObject user = new JsonObject();
            user.addProperty("_id", str(u, "_id"));
            user.addProperty("fullname", str(u, "fullname"));
            user.addProperty("mobile", str(u, "mobile"));
            out.add("userID", user);
        }
        JsonObject d = find("drivers", "_id", str(o, "driverID"));
        if (d != null) {
            JsonObject driver = new JsonObject();
            driver.addProperty("_id", str(d, "_id"));
            driver.addProperty("fullname", str(d, "fullname"));
            out.add("driverID", driver);
        }
        return out;
    }

    private List<JsonObject> finishedOrders(String driverId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : arr("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "driverID").equals(driverId) && o.get("status").getAsInt() == 4) {
                list.add(o);
            }
        }
        return list;
    }

    /** Whether a customer, or a driver other than exceptId, has this email or mobile (key). */
    private boolean taken(String key, String value, String exceptId) {
        JsonObject d = find("drivers", key, value);
        return (d != null && !str(d, "_id").equals(exceptId)) || find("customers", key, value) != null;
    }

    private JsonObject limitFeesData() {
        return data.getAsJsonObject("limitFees");
    }

    private JsonObject chats() {
        return data.getAsJsonObject("chats");
    }

    private JsonArray arr(String name) {
        return data.getAsJsonArray(name);
    }

    private JsonObject find(String list, String key, String value) {
        if (value == null) {
            return null;
        }
        for (JsonElement e : arr(list)) {
            JsonObject o = e.getAsJsonObject();
            if (value.equals(str(o, key))) {
                return o;
            }
        }
        return null;
    }

    private static String str(JsonObject o, String key) {
        JsonElement v = o.get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static double num(JsonObject o, String key) {
        return Double.parseDouble(str(o, key));
    }

    private static Integer parseInt(String s) {
        try {
            return Integer.valueOf(s);
        } catch (NumberFormatException | NullPointerException e) {
            return null;
        }
    }

    private static Double parseDouble(String s) {
        try {
            return Double.valueOf(s);
        } catch (NumberFormatException | NullPointerException e) {
            return null;
        }
    }

    private static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static JsonObject message(String text) {
        JsonObject m = new JsonObject();
        m.add("message", new JsonPrimitive(text));
        return m;
    }

    private static Answer ok(JsonElement body) {
        return new Answer(200, body);
    }

    private static Answer error(int status, String text) {
        return new Answer(status, message(text));
    }

    private static String isoNow() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date());
    }

    /** The chat's time format, yyyy-MM-ddTHH:mm:ss. */
    public static String chatNow() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date());
    }
}
