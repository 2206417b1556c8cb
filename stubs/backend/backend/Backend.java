package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Stands for the app's REST backend (www.retailhub.example retail-api, common-api, JwtToken,
 * common-image-api, pincode-api; api.retailhub-app.example; www.retail.example) and the outside
 * IFSC lookup (ifsc.razorpay.com), which can't be had: one HTTP server on 127.0.0.1 for every path
 * (the app reaches it through the system property retail.api.host).
 * An in-memory store of records by resource (the path's last segment, its case kept; the paths of
 * another case that the app sends for the same records, such as Booking and booking, share them):
 * POST adds a record under a generated id (active, "A", unless it names its ActiveStatus), PUT
 * updates the record with the body's id (a resource without an id of its own: the record with the
 * body's ids, such as CompId, BranchId and AppId or SalesId; a booking's that names an OrderId, the booking of that id),
 * DELETE removes the records its id parameters name (or, with an ActiveStatus, sets that status; a pre-order so
 * cancelled, D, is listed no more), GET returns the records that match
 * the query parameters (a name searched for, ProdName or Name, matches the records that hold it in
 * any case; a config master carries its type's TypeName, and its Type asks for that TypeName, "A" for every type), in the
 * {"data", "response", "statusCode"} envelope.
 * Special routes: the device login on JwtToken, the user login by PIN, password or OTP, the OTP
 * that confirms a UPI id's owner, the sessions, the user records' public view, the IFSC and PIN code lookups, the image upload
 * (kept and served at the link it answers), a combo's rename and status (ComboNameChange, DeleteCombo: updates of
 * comboHdr), a kitchen order's status (KOT/OverAllOrderStatus: an update of the KOT record of its SalesId) and its line's
 * (KOT/SingleOrderStatus: an update of that record's line of its ProdId and InwardDtlId), a booking's
 * reply with its order details built from the posted booking (its tax rows from its lines' taxes), a customer's save answered with the saved customer (CustomerDetails), the held bills (hold: the stored bookings of OrderStatus H,
 * and of ActiveStatus D, the phone's kept bills, until a sale names them as its OrderId, with their order details), a price change
 * (InwardPriceUpdate: the stored stock lines of each InwardDtlId take its SellPrice), a stock line's product card
 * (productCardList asked by InwardDtlId: the cards holding that stock line, with only that line), a held bill brought back (Hold: a row for each line of the booking its OrderId names, with its product's card detail, only the
 * variant and stock line of the line's InwardDtlId where the card holds it), the dine-in tables (booking/DiningTable: the stored
 * tables with their open orders worked out from the stored bookings that link to them, until a settlement names them), the
 * user's payment history (userAppMap of Type P, stored records), an offer's usage limit and an offer record's minimums and
 * points sent empty (kept as none), the sales-wise
 * offers (SalesWiseOffer: listed and updated by their details, with their offer's name, type and amount), the coupons, promo
 * codes, offer codes and loyalty cards listed with their offer's and reward type's names and their detail lists as rows; every subscription, plan, add-on, validity and app-access check answers expired. A test seeds records with put, and reads
 * back the requests served (requests) and the bodies they carried (bodies).
 */
public final class Backend implements AutoCloseable {
    /** Each subscription, plan, add-on or validity check: answered expired and unpaid, always. */
    private static final String[] CHECKS = {"userappmap", "uamfeataddon", "pricingappfeatmap"};
    private static final Map<String, String> ID_KEYS = Map.ofEntries(
            Map.entry("user", "UserId"), Map.entry("customer", "CustId"), Map.entry("supplier", "SuppId"),
            Map.entry("product", "ProdId"), Map.entry("diningtable", "TableId"), Map.entry("configtype", "TypeId"),
            Map.entry("shift", "ShiftId"), Map.entry("offer", "OfferId"),
            Map.entry("preorder", "OrderId"), Map.entry("upi", "UPIDetailId"), Map.entry("talvivo", "AccessId"),
            Map.entry("tax", "TaxId"), Map.entry("deviceinfo", "DeviceId"), Map.entry("configmaster", "ConfigId"),
            Map.entry("branch", "BrId"), Map.entry("kioskbooking", "OrderId"),
            Map.entry("splitpaymentstatus", "OrderId"), Map.entry("combohdr", "ComboId"));
    /** The paths of another case that the app sends for the same records (the server's routes over one table), by their own. */
    private static final Map<String, String> SAME = Map.of("Booking", "booking", "ComboHdr", "comboHdr", "ConfigMaster", "configMaster",
            "Customer", "customer", "Employee", "employee", "paymentOptions", "PaymentOptions", "ProductCardList", "productCardList",
            "Settings", "settings", "DiningTable", "diningTable");
    /** The query keys that search by name: a record matches whose field holds the text, in any case. */
    private static final List<String> SEARCHES = List.of("prodname", "name");

    private final Map<String, List<JsonObject>> store = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, String> otps = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private final List<String> requests = new ArrayList<>();
    private final List<String> bodies = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1;
    private HttpServer server;

    /** Starts on a free port of 127.0.0.1. */
    public Backend start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    /** The scheme and host for retail.api.host. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /** Seeds a record as a POST would (an id is generated unless the record has one). */
    public synchronized JsonObject put(String resource, String json) {
        return add(resource, JsonParser.parseString(json).getAsJsonObject());
    }

    /** The records of a resource as stored. */
    public synchronized List<JsonObject> records(String resource) {
        return new ArrayList<>(table(resource));
    }

    /** The requests served so far, each as its method and last path segment ("GET UserSessionId"). */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    /** The bodies, as sent, of the requests served so far that were the given one ("PUT ComboHdr"), in order. */
    public synchronized List<String> bodies(String request) {
        List<String> sent = new ArrayList<>();
        for (int i = 0; i < requests.size(); i++) {
            if (requests.get(i).equals(request)) {
                sent.add(bodies.get(i));
            }
        }
        return sent;
    }

    private List<JsonObject> table(String resource) {
        return store.computeIfAbsent(SAME.getOrDefault(resource, resource), k -> new ArrayList<>());
    }

    private static String idKey(String resource) {
        return ID_KEYS.getOrDefault(resource.toLowerCase(Locale.ROOT), "UniqueId");
    }

    private JsonObject add(String resource, JsonObject record) {
        String key = idKey(resource);
        if (get(record, key) == null) {
            record.addProperty(key, nextId++);
        }
        if (get(record, "ActiveStatus") == null) {
            record.addProperty("ActiveStatus", "A");
        }
        table(resource).add(record);
        return record;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String[] segments = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/");
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        byte[] raw = exchange.getRequestBody().readAllBytes();
        String text = new String(raw, StandardCharsets.UTF_8);
        JsonElement parsed = text.startsWith("{") || text.startsWith("[") ? JsonParser.parseString(text) : new JsonObject();
        JsonObject body = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        String method = exchange.getRequestMethod();
        String last = segments[segments.length - 1];
        String resource = last.toLowerCase(Locale.ROOT);
        if (resource.equals("configmaster") && query.containsKey("Type") && !query.get("Type").equals("A")) {
            // Type names the config type asked for, as TypeName does ("A": every type); a call that names the TypeName too keeps it
            query.putIfAbsent("TypeName", query.get("Type"));
        }
        requests.add(method + " " + last);
        bodies.add(text);
        JsonElement reply;
        int status = 200;
        if (segments.length == 1 && last.matches("[A-Z]{4}0[A-Z0-9]{6}")) {
            reply = first(find("ifsc", Map.of("IFSC", last), true));
            status = reply == null ? 404 : 200;
        } else if (segments.length > 1 && segments[segments.length - 2].equalsIgnoreCase("pincode")) {
            List<JsonObject> offices = find("pincode", Map.of("Pincode", last), true);
            reply = object("status", offices.isEmpty() ? "Error" : "Success", "Message", "Number of pincode(s) found:" + offices.size());
            reply.getAsJsonObject().add("PostOffice", array(offices));
        } else if (resource.equals("jwttokengenerator")) {
            JsonObject user = first(find("user", Map.of("MobileNo", String.valueOf(str(body, "username")), "Password", String.valueOf(str(body, "password"))), true));
            reply = user == null ? object("response", "Invalid credentials") : object("token", UUID.randomUUID().toString());
            status = user == null ? 401 : 200;
        } else if (resource.equals("login") && method.equals("GET") && !query.containsKey("UserName")) {
            // without a user name: the stored users of the branch (and type), as the employee form lists them
            reply = crud(method, "user", query, parsed, body);
        } else if (resource.equals("login")) {
            reply = login(query);
        } else if ((resource.equals("verifyotp") || resource.equals("upiverify")) && method.equals("POST")) {
            // an OTP to the mobile number of a user (login) or of a UPI id's owner (upiVerify)
            String mobile = str(body, "MobileNo");
            boolean known = !find("user", Map.of("MobileNo", String.valueOf(mobile)), true).isEmpty()
                    || resource.equals("upiverify") && !find("upi", Map.of("Mobile", String.valueOf(mobile)), true).isEmpty();
            reply = known ? envelope(null, 1, "OTP Sent") : envelope(null, 0, "Mobile number not registered");
            if (known) {
                String otp = String.valueOf(1000 + random.nextInt(9000));
                otps.put(mobile, otp);
                reply.getAsJsonObject().addProperty("OTP", Integer.parseInt(otp));
            }
        } else if (resource.equals("accesstokenbyotp")) {
            String otp = query.get("oTP");
            boolean verified = otp != null && otp.equals(otps.remove(query.get("userName")));
            reply = envelope(null, verified ? 1 : 0, verified ? "OTP Verified" : "Invalid OTP");
            reply.getAsJsonObject().addProperty("OTPverified", verified ? "Y" : "N");
            if (verified) {
                reply.getAsJsonObject().addProperty("token", UUID.randomUUID().toString());
            }
        } else if (resource.equals("upload") && method.equals("POST")) {
            // an image upload (multipart, one file part): its bytes kept under a generated name, answered with the image's link here
            String form = new String(raw, StandardCharsets.ISO_8859_1);
            String boundary = "\r\n--" + exchange.getRequestHeaders().getFirst("Content-Type").replaceAll(".*boundary=\"?([^\";]+).*", "$1");
            int start = form.indexOf("\r\n\r\n") + 4;
            String name = UUID.randomUUID().toString();
            images.put(name, Arrays.copyOfRange(raw, start, form.indexOf(boundary, start)));
            reply = object("Image", url() + "/images/" + name);
        } else if (method.equals("GET") && images.containsKey(last)) {
            // an uploaded image, by its link
            exchange.sendResponseHeaders(200, images.get(last).length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(images.get(last));
            }
            return;
        } else if (resource.equals("logout")) {
            String user = str(body, "UserId");
            sessions.remove(user);
            if ("Y".equals(str(body, "Generate"))) {
                sessions.put(user, UUID.randomUUID().toString());
            }
            reply = object("response", sessions.getOrDefault(user, "Logged Out"));
        } else if (resource.equals("usersessionid")) {
            // a check that names no user (the phone ledger, tax and purchase screens) asks for the session alone
            String session = query.containsKey("UserId") ? sessions.get(query.get("UserId"))
                    : sessions.containsValue(query.get("SessionId")) ? query.get("SessionId") : null;
            reply = object("response", session != null && session.equals(query.get("SessionId")) ? "True" : "False");
        } else if (resource.equals("setpin")) {
            List<JsonObject> users = find("user", Map.of("UserId", String.valueOf(str(body, "UserId"))), true);
            users.forEach(u -> body.entrySet().forEach(e -> u.add(e.getKey(), e.getValue())));
            reply = envelope(null, users.isEmpty() ? 0 : 1, users.isEmpty() ? "User not found" : "Updated Successfully");
        } else if (List.of(CHECKS).contains(resource) && !"P".equals(query.get("Type")) || resource.equals("appaccess") && query.containsKey("AppId")) {
            // (userAppMap of Type P is the user's payment history, served as records)
            // appAccess with an AppId is the app access or the booking expiry check; without, the user's apps
            reply = envelope(new JsonArray(), 0, "Subscription expired");
            if (query.containsKey("CompId")) {
                reply.getAsJsonObject().get("data").getAsJsonArray().add(object("RemainingDays", 0));
            } else if (resource.equals("pricingappfeatmap")) {
                // the user's plan entry, which names no plan
                reply.getAsJsonObject().get("data").getAsJsonArray().add(object("UserId", query.get("UserId")));
            }
        } else if (resource.equals("combonamechange") || resource.equals("deletecombo")) {
            // a combo's new name or status: an update of the comboHdr record its ComboId names
            reply = crud("PUT", "comboHdr", query, parsed, body);
        } else if (resource.equals("overallorderstatus")) {
            // a kitchen order's new status: an update of the KOT record its SalesId names
            reply = crud("PUT", "KOT", query, parsed, body);
        } else if (resource.equals("singleorderstatus")) {
            // a kitchen order line's new status: an update of the line (its ProdId and InwardDtlId) of the KOT record its SalesId names
            List<JsonObject> lines = new ArrayList<>();
            for (JsonObject kot : find("KOT", Map.of("SalesId", String.valueOf(str(body, "SalesId"))), true)) {
                for (JsonElement l : kot.get("productDetails") instanceof JsonArray ? kot.getAsJsonArray("productDetails") : new JsonArray()) {
                    if (String.valueOf(str(l.getAsJsonObject(), "ProdId")).equals(str(body, "ProdId"))
                            && String.valueOf(str(l.getAsJsonObject(), "InwardDtlId")).equals(String.valueOf(str(body, "InwardDtlId")))) {
                        l.getAsJsonObject().add("OrderStatus", body.get("OrderStatus"));
                        lines.add(l.getAsJsonObject());
                    }
                }
            }
            reply = envelope(array(lines), lines.isEmpty() ? 0 : 1, lines.isEmpty() ? "Record not found" : "Updated Successfully");
        } else if (resource.equals("inwardpriceupdate") && method.equals("PUT")) {
            // a price change: the SellPrice of each stored stock line (the price change list's, the product cards') of the
            // InwardDtlId a ProductDetails entry names
            List<JsonObject> lines = new ArrayList<>();
            for (JsonElement e : body.has("ProductDetails") ? body.getAsJsonArray("ProductDetails") : new JsonArray()) {
                store.values().forEach(t -> t.forEach(r -> stockLines(r, str(e.getAsJsonObject(), "InwardDtlId"), lines)));
                lines.forEach(l -> l.addProperty("SellPrice", Double.parseDouble(str(e.getAsJsonObject(), "SellPrice"))));
                lines.clear();
            }
            reply = envelope(null, 1, "Updated Successfully");
        } else if (resource.equals("saleswiseoffer") && !method.equals("DELETE")) {
            // the sales-wise offers, kept as posted (the body's ids and its OfferDetails, each detail given a UniqueId and status A):
            // listed as a row for each detail, under the record's ids, with its offer's name, type, amount and dates; an update
            // changes the stored details of the UniqueIds its OfferDetails name
            reply = method.equals("POST") ? crud(method, last, query, parsed, body) : null;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : method.equals("GET") ? find(last, query) : table(last)) {
                for (JsonElement d : r.get("OfferDetails") instanceof JsonArray ? r.getAsJsonArray("OfferDetails") : new JsonArray()) {
                    JsonObject detail = d.getAsJsonObject();
                    if (get(detail, "UniqueId") == null) {
                        detail.addProperty("UniqueId", nextId++);
                        detail.addProperty("ActiveStatus", "A");
                    }
                    if (method.equals("GET")) {
                        JsonObject row = pick(r, "AppId", "CompId", "BranchId");
                        detail.entrySet().forEach(e -> row.add(e.getKey(), e.getValue()));
                        JsonObject offer = first(find("Offer", Map.of("OfferId", String.valueOf(str(detail, "OfferId"))), true));
                        if (offer != null) {
                            pick(offer, "OfferName", "OfferType", "OfferAmt", "OfferFrom", "OfferTo").entrySet().forEach(e -> row.add(e.getKey(), e.getValue()));
                        }
                        rows.add(row);
                    }
                    for (JsonElement e : method.equals("PUT") && body.get("OfferDetails") instanceof JsonArray ? body.getAsJsonArray("OfferDetails") : new JsonArray()) {
                        if (String.valueOf(str(e.getAsJsonObject(), "UniqueId")).equals(str(detail, "UniqueId"))) {
                            e.getAsJsonObject().entrySet().forEach(f -> detail.add(f.getKey(), f.getValue()));
                            rows.add(detail);
                        }
                    }
                }
            }
            if (reply == null) {
                boolean listed = method.equals("GET");
                reply = envelope(array(rows), rows.isEmpty() ? 0 : 1, rows.isEmpty() ? (listed ? "No Data Found" : "Record not found") : (listed ? "Success" : "Updated Successfully"));
            }
        } else if (last.equals("productCardList") && method.equals("GET") && query.containsKey("InwardDtlId")) {
            // the product card of a stock line (a card or a variant's stock tapped on the booking page): the cards that hold a stock
            // line of that InwardDtlId, each with only that line under its variant (the app reads the card's first variant and stock)
            List<JsonObject> cards = new ArrayList<>();
            List<JsonObject> lines = new ArrayList<>();
            for (JsonObject c : table("productCardList")) {
                lines.clear();
                stockLines(c, query.get("InwardDtlId"), lines);
                if (!lines.isEmpty() && c.get("ProductDetail") instanceof JsonArray) {
                    JsonObject card = c.deepCopy();
                    for (JsonElement d : card.getAsJsonArray("ProductDetail")) {
                        JsonArray variants = new JsonArray();
                        for (JsonElement v : d.getAsJsonObject().has("ProdVariantDetails") ? d.getAsJsonObject().getAsJsonArray("ProdVariantDetails") : new JsonArray()) {
                            JsonArray stock = new JsonArray();
                            for (JsonElement l : v.getAsJsonObject().has("StockDetails") ? v.getAsJsonObject().getAsJsonArray("StockDetails") : new JsonArray()) {
                                if (query.get("InwardDtlId").equals(str(l.getAsJsonObject(), "InwardDtlId"))) {
                                    stock.add(l);
                                }
                            }
                            if (stock.size() > 0) {
                                v.getAsJsonObject().add("StockDetails", stock);
                                variants.add(v);
                            }
                        }
                        d.getAsJsonObject().add("ProdVariantDetails", variants);
                    }
                    cards.add(card);
                }
            }
            reply = envelope(array(cards), cards.isEmpty() ? 0 : 1, cards.isEmpty() ? "No Data Found" : "Success");
        } else if (last.equals("hold") && method.equals("GET")) {
            // the held bills: the stored bookings of OrderStatus H and the phone's kept bills (ActiveStatus D), both until a sale names
            // them (a booking of ActiveStatus A with their id as its OrderId), that match the query, with their order details
            List<JsonObject> orders = new ArrayList<>();
            find("booking", query).stream().filter(b -> ("H".equals(str(b, "OrderStatus")) || "D".equals(str(b, "ActiveStatus")))
                    && find("booking", Map.of("OrderId", str(b, idKey("booking")), "ActiveStatus", "A"), true).isEmpty()).forEach(b -> orders.add(order(b)));
            reply = envelope(array(orders), orders.isEmpty() ? 0 : 1, orders.isEmpty() ? "No Data Found" : "Success");
        } else if (last.equals("Hold") && method.equals("GET")) {
            // a held bill brought back: a row for each line of the stored booking its OrderId names, with the booking's ids, the
            // line's quantity and counter, and its product's name and detail as the catalogue holds them (productCardList), with only
            // the variant and stock line of the line's InwardDtlId where it holds that line, the detail sold as single pieces or not
            // as the line was
            List<JsonObject> rows = new ArrayList<>();
            JsonObject booking = first(find("booking", Map.of(idKey("booking"), String.valueOf(query.get("OrderId"))), true));
            for (JsonElement l : booking != null && booking.has("OrderDtlDetails") ? booking.getAsJsonArray("OrderDtlDetails") : new JsonArray()) {
                JsonObject line = l.getAsJsonObject();
                JsonObject row = pick(line, "OrderQty", "CounterName");
                row.add("OrderId", booking.get(idKey("booking")));
                row.add("SalesId", booking.get(idKey("booking")));
                JsonObject card = first(find("productCardList", Map.of("ProdId", String.valueOf(str(line, "ProdId"))), true));
                if (card != null && card.get("ProductDetail") instanceof JsonArray && card.getAsJsonArray("ProductDetail").size() > 0) {
                    JsonArray detail = card.getAsJsonArray("ProductDetail").deepCopy();
                    for (JsonElement d : detail) {
                        JsonArray variants = new JsonArray();
                        for (JsonElement v : d.getAsJsonObject().has("ProdVariantDetails") ? d.getAsJsonObject().getAsJsonArray("ProdVariantDetails") : new JsonArray()) {
                            JsonArray stock = new JsonArray();
                            for (JsonElement s : v.getAsJsonObject().has("StockDetails") ? v.getAsJsonObject().getAsJsonArray("StockDetails") : new JsonArray()) {
                                if (String.valueOf(str(line, "InwardDtlId")).equals(str(s.getAsJsonObject(), "InwardDtlId"))) {
                                    stock.add(s);
                                }
                            }
                            if (stock.size() > 0) {
                                v.getAsJsonObject().add("StockDetails", stock);
                                variants.add(v);
                            }
                        }
                        if (variants.size() > 0) {
                            d.getAsJsonObject().add("ProdVariantDetails", variants);
                        }
                    }
                    detail.get(0).getAsJsonObject().add("SinglePc", get(line, "SinglePc"));
                    row.add("ProdName", get(card, "ProdName"));
                    row.add("ProductDetail", detail);
                }
                rows.add(row);
            }
            reply = envelope(array(rows), rows.isEmpty() ? 0 : 1, rows.isEmpty() ? "No Data Found" : "Success");
        } else if (last.equals("DiningTable") && method.equals("GET")) {
            // the dine-in screen's tables (booking/DiningTable): the stored tables that match, each with one more table-level entry
            // holding its open orders where it has any: the orders (a booking's OrderId, else its own id) of the stored bookings that
            // link to it, with the amounts and lines of the order's latest booking (a running order is booked again whole under its
            // OrderId), pending (P) until a settlement names it (the SplitPaymentStatus of that OrderId, PaymentStatus S)
            List<JsonObject> tables = new ArrayList<>();
            for (JsonObject t : find(last, query)) {
                Map<String, JsonObject> latest = new LinkedHashMap<>();
                Map<String, JsonObject> linked = new LinkedHashMap<>();
                for (JsonObject b : table("booking")) {
                    String id = str(b, "OrderId") == null || str(b, "OrderId").isEmpty() ? str(b, idKey("booking")) : str(b, "OrderId");
                    latest.put(id, b);
                    for (JsonElement l : b.get("SalesTableLinkDetails") instanceof JsonArray ? b.getAsJsonArray("SalesTableLinkDetails") : new JsonArray()) {
                        if (String.valueOf(str(t, "TableId")).equals(str(l.getAsJsonObject(), "TableId"))) {
                            linked.putIfAbsent(id, b);
                        }
                    }
                }
                JsonArray orders = new JsonArray();
                linked.forEach((id, b) -> {
                    if (find("SplitPaymentStatus", Map.of("OrderId", id, "PaymentStatus", "S"), true).isEmpty()) {
                        JsonObject order = order(b);
                        pick(latest.get(id), "BillAmount", "TaxAmount", "NetAmount", "OrderDtlDetails").entrySet().forEach(e -> order.add(e.getKey(), e.getValue()));
                        order.addProperty("OrderId", id);
                        order.addProperty("SalesId", id);
                        order.addProperty("PaymentStatus", "P");
                        orders.add(order);
                    }
                });
                JsonObject shown = t.deepCopy();
                if (orders.size() > 0) {
                    JsonArray details = t.get("TableLevelSerDetails") instanceof JsonArray ? shown.getAsJsonArray("TableLevelSerDetails") : new JsonArray();
                    details.add(object("TableId", str(t, "TableId")));
                    details.get(details.size() - 1).getAsJsonObject().add("OrderDetails", orders);
                    shown.add("TableLevelSerDetails", details);
                }
                tables.add(shown);
            }
            reply = envelope(array(tables), tables.isEmpty() ? 0 : 1, tables.isEmpty() ? "No Data Found" : "Success");
        } else {
            reply = crud(method, last, query, parsed, body);
        }
        byte[] bytes = (reply == null ? "Not Found" : reply.toString()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The PIN or password login of a stored user (UserName is the mobile number). */
    private JsonElement login(Map<String, String> query) {
        Map<String, String> match = new LinkedHashMap<>();
        match.put("MobileNo", query.get("UserName"));
        match.put(query.containsKey("Pin") ? "Pin" : "Password", query.containsKey("Pin") ? query.get("Pin") : query.get("Password"));
        JsonObject user = first(find("user", match, true));
        if (user == null || !"A".equals(str(user, "ActiveStatus"))) {
            return envelope(new JsonArray(), 0, query.containsKey("Pin") ? "Invalid PIN" : "Invalid Password");
        }
        JsonObject data = new JsonObject();
        for (String key : new String[]{"UserId", "UserName", "UserTypeName", "MobileNo", "CompId", "BranchId"}) {
            data.add(key, get(user, key));
        }
        data.addProperty("token", UUID.randomUUID().toString());
        JsonArray list = new JsonArray();
        list.add(data);
        return envelope(list, 1, "Login Successfully");
    }

    private JsonElement crud(String method, String resource, Map<String, String> query, JsonElement parsed, JsonObject body) {
        for (String number : List.of("LimitUsage", "MinQty", "MinPurchase", "Point", "ExchangePoint")) {
            if (List.of("offer", "coupons", "promocode", "offercode", "loyaltypoints").contains(resource.toLowerCase(Locale.ROOT)) && "".equals(str(body, number))) {
                // an offer's usage limit and an offer record's minimums and points are numbers: one sent empty (a date-wise or
                // unlimited offer, a field left blank) is kept as none
                body.add(number, JsonNull.INSTANCE);
            }
        }
        switch (method) {
            case "POST": {
                List<JsonObject> added = new ArrayList<>();
                (parsed.isJsonArray() ? parsed.getAsJsonArray() : List.of((JsonElement) body)).forEach(e -> added.add(add(resource, e.getAsJsonObject())));
                JsonObject reply = envelope(array(added), 1, "Added Successfully");
                if (resource.equalsIgnoreCase("KioskBooking")) {
                    // the kiosk order's reply names the new order at the top level, with its details
                    JsonObject order = object("OrderId", str(added.get(0), "OrderId"));
                    reply.add("OrderId", order.get("OrderId"));
                    reply.add("OrderDetails", array(List.of(order)));
                }
                if (resource.equalsIgnoreCase("customer")) {
                    // a customer's save (the sales screen's customer sheet) is answered with the saved customer
                    reply.add("CustomerDetails", array(added));
                }
                if (resource.equalsIgnoreCase("product")) {
                    // a product's save (the tablet's Others item) is answered with the saved product and its first stock line's id
                    added.forEach(r -> r.addProperty("InwardDtlId", "IW-" + str(r, "ProdId")));
                    reply.add("ProductDetails", array(added));
                }
                if (resource.equalsIgnoreCase("Booking")) {
                    // a booking's reply names the new order at the top level (the sales screen's split payment goes on under it),
                    // with its order details
                    reply.add("OrderId", added.get(0).get(idKey(resource)));
                    reply.add("OrderDetails", array(List.of(order(added.get(0)))));
                }
                return reply;
            }
            case "PUT": {
                // the record of the body's id; of a resource without an id of its own, where the body has none, the record of the ids it carries
                String key = idKey(resource);
                boolean own = get(body, key) != null || !key.equals("UniqueId");
                Map<String, String> ids = new HashMap<>();
                body.entrySet().stream().filter(e -> e.getValue().isJsonPrimitive() && (own ? e.getKey().equalsIgnoreCase(key) : e.getKey().matches(".*I[dD]")))
                        .forEach(e -> ids.put(e.getKey(), e.getValue().getAsString()));
                // a booking's update that names an OrderId (the phone's recalled draft, kept again or given a mode): the booking of that id
                String order = resource.equalsIgnoreCase("booking") ? str(body, "OrderId") : null;
                if (order != null && !order.isEmpty()) {
                    ids.clear();
                    ids.put(key, order);
                }
                List<JsonObject> found = ids.isEmpty() ? List.of() : find(resource, ids, true);
                found.forEach(r -> body.entrySet().forEach(e -> r.add(e.getKey(), e.getValue())));
                return envelope(array(found), found.isEmpty() ? 0 : 1, found.isEmpty() ? "Record not found" : "Updated Successfully");
            }
            case "DELETE": {
                Map<String, String> ids = new HashMap<>(query);
                ids.keySet().removeIf(k -> !k.toLowerCase(Locale.ROOT).endsWith("id"));
                List<JsonObject> found = ids.isEmpty() ? List.of() : find(resource, ids, true);
                String status = query.entrySet().stream().filter(e -> e.getKey().equalsIgnoreCase("ActiveStatus"))
                        .map(Map.Entry::getValue).findFirst().orElse(null);
                if (status == null) {
                    table(resource).removeAll(found);
                } else {
                    found.forEach(r -> r.addProperty("ActiveStatus", status));
                }
                return envelope(null, found.isEmpty() ? 0 : 1, found.isEmpty() ? "Record not found" : "Deleted Successfully");
            }
            default: {
                List<JsonObject> found = find(resource, query);
                if (resource.equalsIgnoreCase("PreOrder")) {
                    // a pre-order cancelled (its DELETE sets ActiveStatus D) is listed no more
                    found.removeIf(r -> "D".equals(str(r, "ActiveStatus")));
                }
                JsonArray data = new JsonArray();
                found.forEach(r -> data.add(view(resource, joined(resource, r))));
                return envelope(data, found.isEmpty() ? 0 : 1, found.isEmpty() ? "No Data Found" : "Success");
            }
        }
    }

    /**
     * A booking's order details, as the receipt and the held bills read them: the booking's amounts, its date as SalesDate,
     * its lines as productDetails (OrderQty as SalesQty, OrderRate as Rate, its product's name, size and unit and whether it prints a kitchen token)
     * and its branch's name and mobile; its id as OrderId and SalesId; the names of its payment mode (its PaymentType, or
     * where that names none its first payment line's, among the stored payment options' modes) and of its booking type
     * (the config master's "Booking Type" of that id or name); its extra charges and table links as posted, each link
     * with the name of the booking's waiter (the user record of its WaiterId) and of its table (the stored DiningTable); its tax rows as TaxDetails (for each TaxId of its
     * lines that names a stored tax record: that tax's name and percentage, its lines' tax and total and the amount without the
     * tax, CGST and SGST the tax's halves where it is CGST,SGST, IGST the tax where it is IGST).
     */
    private JsonObject order(JsonObject booking) {
        JsonObject order = pick(booking, "CompId", "BranchId", "AppId", "CustSuppId", "BillAmount", "TaxAmount", "NetAmount", "SalesDate=OrderDate");
        order.add("OrderId", booking.get(idKey("booking")));
        order.add("SalesId", booking.get(idKey("booking")));
        String mode = str(booking, "PaymentType");
        if ((mode == null || mode.isEmpty()) && booking.has("PaymentDetail") && booking.get("PaymentDetail").isJsonArray()
                && booking.getAsJsonArray("PaymentDetail").size() > 0) {
            mode = str(booking.getAsJsonArray("PaymentDetail").get(0).getAsJsonObject(), "PaymentType");
        }
        for (JsonObject options : table("PaymentOptions")) {
            for (JsonElement flow : options.has("PaymentDetails") ? options.getAsJsonArray("PaymentDetails") : new JsonArray()) {
                for (JsonElement option : flow.getAsJsonObject().has("OptionDetails") ? flow.getAsJsonObject().getAsJsonArray("OptionDetails") : new JsonArray()) {
                    for (JsonElement m : option.getAsJsonObject().has("ModeDetails") ? option.getAsJsonObject().getAsJsonArray("ModeDetails") : new JsonArray()) {
                        JsonObject found = m.getAsJsonObject();
                        if (mode != null && (mode.equals(str(found, "ModeId")) || mode.equalsIgnoreCase(String.valueOf(str(found, "ModeName"))))) {
                            order.add("PaymentTypeName", get(found, "ModeName"));
                        }
                    }
                }
            }
        }
        String type = String.valueOf(str(booking, "BookingType"));
        for (JsonObject config : find("configMaster", Map.of("TypeName", "Booking Type"), true)) {
            if (type.equals(str(config, "ConfigId")) || type.equalsIgnoreCase(String.valueOf(str(config, "ConfigName")))) {
                order.add("BookingTypeName", get(config, "ConfigName"));
            }
        }
        order.add("ExtraChargeDetails", booking.get("ExtraChargeDetails") instanceof JsonArray ? booking.get("ExtraChargeDetails") : new JsonArray());
        JsonArray links = new JsonArray();
        JsonObject waiter = first(find("user", Map.of("UserId", String.valueOf(str(booking, "WaiterId"))), true));
        for (JsonElement link : booking.get("SalesTableLinkDetails") instanceof JsonArray ? booking.getAsJsonArray("SalesTableLinkDetails") : new JsonArray()) {
            JsonObject shown = link.getAsJsonObject().deepCopy();
            shown.add("WaiterId", get(booking, "WaiterId"));
            shown.add("WaiterName", waiter == null ? null : get(waiter, "UserName"));
            JsonObject table = first(find("DiningTable", Map.of("TableId", String.valueOf(str(shown, "TableId"))), true));
            shown.add("TableName", table == null ? get(shown, "TableName") : get(table, "TableName"));
            links.add(shown);
        }
        order.add("SalesTableLinkDetails", links);
        JsonArray lines = new JsonArray();
        Map<String, double[]> taxed = new LinkedHashMap<>();
        for (JsonElement line : booking.has("OrderDtlDetails") ? booking.getAsJsonArray("OrderDtlDetails") : new JsonArray()) {
            JsonObject detail = pick(line.getAsJsonObject(), "ProdId", "ProdNameQty", "TotalAmt", "TaxAmt", "CounterName", "SalesQty=OrderQty", "Rate=OrderRate");
            JsonObject product = first(find("product", Map.of("ProdId", String.valueOf(str(detail, "ProdId"))), true));
            for (String key : new String[]{"ProdName", "Size", "UomName", "TokenAvailable"}) {
                detail.add(key, product == null ? null : get(product, key));
            }
            lines.add(detail);
            double[] sums = taxed.computeIfAbsent(String.valueOf(str(line.getAsJsonObject(), "TaxId")), k -> new double[2]);
            sums[0] += detail.has("TaxAmt") ? detail.get("TaxAmt").getAsDouble() : 0;
            sums[1] += detail.has("TotalAmt") ? detail.get("TotalAmt").getAsDouble() : 0;
        }
        order.add("productDetails", lines);
        JsonArray taxes = new JsonArray();
        taxed.forEach((id, sums) -> {
            JsonObject tax = first(find("tax", Map.of("TaxId", id), true));
            if (tax != null) {
                double amount = Math.round(sums[0] * 100) / 100.0;
                boolean split = "CGST,SGST".equalsIgnoreCase(str(tax, "TaxIdName"));
                JsonObject row = pick(tax, "TaxId", "TaxIdName", "TaxPercentage");
                row.addProperty("CGST", split ? Math.round(amount * 50) / 100.0 : 0);
                row.addProperty("SGST", split ? Math.round((amount - Math.round(amount * 50) / 100.0) * 100) / 100.0 : 0);
                row.addProperty("IGST", "IGST".equalsIgnoreCase(str(tax, "TaxIdName")) ? amount : 0);
                row.addProperty("TaxAmt", amount);
                row.addProperty("WithOutTaxAmount", Math.round((sums[1] - amount) * 100) / 100.0);
                row.addProperty("TotalAmt", Math.round(sums[1] * 100) / 100.0);
                taxes.add(row);
            }
        });
        order.add("TaxDetails", taxes);
        JsonObject branch = first(find("Branch", Map.of("BrId", String.valueOf(str(booking, "BranchId"))), true));
        if (branch != null) {
            order.add("BrName", get(branch, "BrName"));
            order.add("BrMobile", get(branch, "BrMobile"));
        }
        return order;
    }

    /**
     * What a GET shows of a record: a user's PIN, password and session are shown only as "Y" or
     * "N" (set or not).
     */
    private JsonObject view(String resource, JsonObject record) {
        if (List.of("coupons", "promocode", "offercode", "loyaltypoints").contains(resource.toLowerCase(Locale.ROOT))) {
            // a coupon, promo code, offer code or loyalty card as the server lists it: with its offer's name, type, amount and
            // dates and its reward type's name, its detail lists as rows (none posted: empty; ProdId and ProdCat posted as lists of
            // ids: a row for each, with the product's or category's name)
            JsonObject shown = record.deepCopy();
            JsonObject offer = first(find("Offer", Map.of("OfferId", String.valueOf(str(record, "OfferId"))), true));
            JsonObject reward = first(find("configMaster", Map.of("TypeName", "Reward Type", "ConfigId", String.valueOf(str(record, "RewardType"))), true));
            JsonObject joined = pick(offer == null ? new JsonObject() : offer, "OfferName", "OfferType", "OfferAmt", "OfferFrom", "OfferTo");
            joined.add("RewardTypeName", reward == null ? null : get(reward, "ConfigName"));
            joined.entrySet().forEach(e -> {
                if (!shown.has(e.getKey())) {
                    shown.add(e.getKey(), e.getValue());
                }
            });
            for (String list : new String[] {"AmongDetails", "RewardTypeDetails", "RewardOrderTypeDetails"}) {
                JsonElement posted = shown.has(list) ? shown.get(list) : new JsonArray();
                JsonArray rows = new JsonArray();
                for (JsonElement e : posted.isJsonArray() ? posted.getAsJsonArray() : array(List.of(posted.getAsJsonObject()))) {
                    JsonObject detail = e.getAsJsonObject();
                    if (!(detail.get("ProdId") instanceof JsonArray) && !(detail.get("ProdCat") instanceof JsonArray)) {
                        rows.add(detail);
                        continue;
                    }
                    for (JsonElement id : detail.get("ProdId") instanceof JsonArray ? detail.getAsJsonArray("ProdId") : new JsonArray()) {
                        JsonObject product = first(find("product", Map.of("ProdId", id.getAsString()), true));
                        rows.add(object("ProdId", id.getAsString(), "ProdName", product == null ? null : str(product, "ProdName"), "ActiveStatus", "A"));
                    }
                    for (JsonElement id : detail.get("ProdCat") instanceof JsonArray ? detail.getAsJsonArray("ProdCat") : new JsonArray()) {
                        JsonObject category = first(find("productCat", Map.of("ProdCat", id.getAsString()), true));
                        rows.add(object("ProdCat", id.getAsString(), "ProdCatName", category == null ? null : str(category, "ProdCatName"), "ActiveStatus", "A"));
                    }
                }
                shown.add(list, rows);
            }
            return shown;
        }
        if (!resource.equalsIgnoreCase("user")) {
            return record;
        }
        JsonObject shown = record.deepCopy();
        shown.addProperty("Pin", get(record, "Pin") == null ? "N" : "Y");
        shown.addProperty("Password", get(record, "Password") == null ? "N" : "Y");
        shown.addProperty("SessionId", sessions.containsKey(str(record, "UserId")) ? "Y" : "N");
        return shown;
    }

    /** A record as the server reads it: a config master with the TypeName of its type (the configType of its TypeId), where that is stored. */
    private JsonObject joined(String resource, JsonObject record) {
        JsonObject type = SAME.getOrDefault(resource, resource).equals("configMaster") && get(record, "TypeId") != null
                ? first(find("configType", Map.of("TypeId", String.valueOf(str(record, "TypeId"))), true)) : null;
        if (type == null) {
            return record;
        }
        JsonObject shown = record.deepCopy();
        shown.add("TypeName", get(type, "TypeName"));
        return shown;
    }

    /**
     * The records whose fields (as joined) equal the given values (case of the keys ignored), or for a name
     * searched for (SEARCHES) hold it in any case. A key that no record of the resource has (a type, a page)
     * does not filter; strict, a record must have every key.
     */
    private List<JsonObject> find(String resource, Map<String, String> match, boolean strict) {
        List<JsonObject> found = new ArrayList<>();
        List<JsonObject> shown = new ArrayList<>();
        table(resource).forEach(r -> shown.add(joined(resource, r)));
        for (int i = 0; i < shown.size(); i++) {
            boolean all = true;
            for (Map.Entry<String, String> e : match.entrySet()) {
                JsonElement value = get(shown.get(i), e.getKey());
                boolean known = strict || shown.stream().anyMatch(r -> get(r, e.getKey()) != null);
                boolean search = SEARCHES.contains(e.getKey().toLowerCase(Locale.ROOT));
                if (known && (value == null || !value.isJsonPrimitive() || !(search
                        ? value.getAsString().toLowerCase(Locale.ROOT).contains(e.getValue().toLowerCase(Locale.ROOT))
                        : value.getAsString().equals(e.getValue())))) {
                    all = false;
                }
            }
            if (all) {
                found.add(table(resource).get(i));
            }
        }
        return found;
    }

    private List<JsonObject> find(String resource, Map<String, String> match) {
        return find(resource, match, false);
    }

    /** The objects within a record that hold a SellPrice for the given InwardDtlId (its stock lines), into found. */
    private static void stockLines(JsonElement element, String inwardDtlId, List<JsonObject> found) {
        if (element.isJsonArray()) {
            element.getAsJsonArray().forEach(e -> stockLines(e, inwardDtlId, found));
        } else if (element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            if (object.has("SellPrice") && String.valueOf(str(object, "InwardDtlId")).equals(inwardDtlId)) {
                found.add(object);
            }
            object.entrySet().forEach(e -> stockLines(e.getValue(), inwardDtlId, found));
        }
    }

    private static JsonElement get(JsonObject record, String key) {
        for (Map.Entry<String, JsonElement> e : record.entrySet()) {
            if (e.getKey().equalsIgnoreCase(key) && !e.getValue().isJsonNull()) {
                return e.getValue();
            }
        }
        return null;
    }

    private static String str(JsonObject record, String key) {
        JsonElement value = get(record, key);
        return value == null || !value.isJsonPrimitive() ? null : value.getAsString();
    }

    /** The record's fields under the keys given ("Name=Source": the field Source under the name Name). */
    private static JsonObject pick(JsonObject record, String... keys) {
        JsonObject picked = new JsonObject();
        for (String key : keys) {
            String[] names = key.split("=");
            JsonElement value = get(record, names[names.length - 1]);
            if (value != null) {
                picked.add(names[0], value);
            }
        }
        return picked;
    }

    private static JsonObject first(List<JsonObject> records) {
        return records.isEmpty() ? null : records.get(0);
    }

    private static JsonArray array(List<JsonObject> records) {
        JsonArray array = new JsonArray();
        records.forEach(array::add);
        return array;
    }

    private static JsonObject object(String key, Object value, Object... more) {
        JsonObject object = new JsonObject();
        Object[] pairs = new Object[more.length + 2];
        pairs[0] = key;
        pairs[1] = value;
        System.arraycopy(more, 0, pairs, 2, more.length);
        for (int i = 0; i < pairs.length; i += 2) {
            if (pairs[i + 1] instanceof Number) {
                object.addProperty((String) pairs[i], (Number) pairs[i + 1]);
            } else {
                object.addProperty((String) pairs[i], (String) pairs[i + 1]);
            }
        }
        return object;
    }

    private static JsonObject envelope(JsonArray data, int statusCode, String response) {
        JsonObject reply = object("response", response, "statusCode", statusCode);
        if (data != null) {
            reply.add("data", data);
        }
        return reply;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                query.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }
}
