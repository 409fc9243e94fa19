package speedserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in of the app's server: answers every call of the app's Retrofit interfaces on
 * localhost from in-memory state seeded by seed.json. SMS codes are printed, not sent; payment
 * hands out made-up WeChat parameters and leaves the order unpaid.
 */
public class SpeedServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String[] ADDRESS_FIELDS = {"receiver", "phone", "address", "defIf", "provinceName",
            "provinceCode", "cityName", "cityCode", "areaName", "areaCode"};

    private final HttpServer http;
    private final ExecutorService pool;
    private final String base;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Integer> tokens = new HashMap<>();
    /** uuid -> {phone, code, kind}; one open code per phone and kind. */
    private final Map<String, String[]> codes = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    /** The request lines as a server's access log keeps them. */
    private final List<String> accessLog = new ArrayList<>();
    private Db db;

    private SpeedServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        base = "http://localhost:" + http.getAddress().getPort();
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "speed-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        reset();
    }

    public static SpeedServer start(int port) {
        try {
            SpeedServer server = new SpeedServer(port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on port " + port, e);
        }
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Back to the seed state; logins, open codes and uploads are dropped too. */
    public synchronized void reset() {
        db = new Db();
        JsonArray seedOrders = db.array("orders");
        db.all.add("orders", new JsonArray());
        for (JsonElement e : seedOrders) {
            JsonObject s = e.getAsJsonObject();
            db.array("orders").add(makeOrder(s.get("userId").getAsInt(), s, s.get("status").getAsInt(),
                    s.get("daysAgo").getAsInt()));
        }
        tokens.clear();
        codes.clear();
        lastCodes.clear();
        files.clear();
        accessLog.clear();
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public synchronized String lastSmsCode(String phone) {
        return lastCodes.get(phone);
    }

    /** The stored records of a kind, for tests to see what the app saved where it can't read it back. */
    public synchronized List<JsonObject> records(String kind) {
        return db.list(kind);
    }

    /** Takes every stored record of a kind away, as when the server holds none. */
    public synchronized void empty(String kind) {
        db.all.add(kind, new JsonArray());
    }

    public synchronized List<String> accessLog() {
        return new ArrayList<>(accessLog);
    }

    public static void main(String[] args) {
        SpeedServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        System.out.println("[server] stand-in server listening on " + server.base);
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        JsonObject res;
        String text;
        try {
            Req r = new Req(ex);
            synchronized (this) {
                accessLog.add(r.method + " " + ex.getRequestURI());
                if (r.is("GET", "files/*")) {
                    byte[] f = file(r.arg(0));
                    if (f != null) {
                        send(ex, 200, contentType(r.arg(0)), f);
                        return;
                    }
                    status = 404;
                    res = fail("文件不存在");
                } else {
                    Integer uid = r.auth == null ? null : tokens.get(r.auth.replaceFirst("^Bearer\\s+", "").trim());
                    if (uid == null && !open(r)) {
                        status = 401;
                        res = fail("请先登录");
                    } else {
                        res = route(r, uid == null ? 0 : uid);
                        if (res == null) {
                            status = 404;
                            res = fail("接口不存在");
                        }
                    }
                }
                text = GSON.toJson(res);
            }
        } catch (IllegalArgumentException e) {
            text = GSON.toJson(fail(e.getMessage()));
        } catch (RuntimeException e) {
            status = 500;
            text = GSON.toJson(fail(String.valueOf(e)));
        }
        text = text.replace("\"/files/", "\"" + base + "/files/");
        send(ex, status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject route(Req r, int uid) {
        // login and password change: open without a token
        if (r.is("GET", "security/login/sms/*")) {
            return ok(new JsonPrimitive(newCode(r.arg(0), "login")));
        }
        if (r.is("GET", "security/login/change/sms/*")) {
            return ok(new JsonPrimitive(newCode(r.arg(0), "change")));
        }
        if (r.is("POST", "security/login/sms/*/*")) {
            String phone = takeCode(r.arg(0), r.arg(1), "login");
            if (phone == null) {
                return fail("验证码错误");
            }
            JsonObject user = db.find("users", "phone", phone);
            if (user == null) {
                user = new JsonObject();
                user.addProperty("id", db.id());
                user.addProperty("name", phone);
                user.addProperty("phone", phone);
                user.addProperty("password", "");
                user.addProperty("avatar", "");
                JsonObject archives = new JsonObject();
                archives.addProperty("name", phone);
                archives.addProperty("phone", phone);
                user.add("archives", archives);
                db.array("users").add(user);
            }
            return login(user, true);
        }
        if (r.is("POST", "security/login/password")) {
            JsonObject user = db.find("users", "phone", r.str("phone"));
            String password = user == null ? "" : user.get("password").getAsString();
            if (password.isEmpty() || !password.equals(r.str("certificate"))) {
                return fail("账号或密码错误");
            }
            return login(user, true);
        }
        if (r.is("POST", "security/login/change/*/*")) {
            String raw = r.query.get("rawPassword");
            if (raw == null || raw.isEmpty()) {
                return fail("密码不能为空");
            }
            String phone = takeCode(r.arg(0), r.arg(1), "change");
            JsonObject user = db.find("users", "phone", phone);
            if (user == null) {
                return fail(phone == null ? "验证码错误" : "用户不存在");
            }
            user.addProperty("password", raw);
            return login(user, false);
        }
        if (open(r) && !r.is("GET", "system/configs")) {
            return null;
        }

        // the user, archives, family, doctors, addresses
        JsonObject me = db.find("users", "id", "" + uid);
        if (r.is("GET", "security/info")) {
            return login(me, false);
        }
        if (r.is("PUT", "security/info")) {
            for (String k : new String[] {"name", "phone", "avatar", "password"}) {
                if (r.has(k)) {
                    me.addProperty(k, r.str(k));
                }
            }
            return ok(null);
        }
        if (r.is("POST", "app-user/archives")) {
            me.add("archives", r.body.deepCopy());
            return ok(null);
        }
        if (r.is("POST", "app-user/bind-registration")) {
            me.addProperty("registrationId", r.query.get("registrationId"));
            return ok(null);
        }
        if (r.is("POST", "app-user-family/list")) {
            return ok(array(db.mine("family", uid)));
        }
        if (r.is("DELETE", "app-user-family/*")) {
            return delete("family", mine("family", uid, "id", r.arg(0), "联系人不存在"));
        }
        if (r.is("POST", "app-user-family")) {
            String name = r.str("name");
            String phone = r.str("phone");
            if (name == null || name.isEmpty() || phone == null || phone.isEmpty()) {
                return fail("请填写姓名和手机号");
            }
            JsonObject f = owned(uid, "id");
            f.addProperty("name", name);
            f.addProperty("phone", phone);
            f.addProperty("status", 0);
            db.array("family").add(f);
            return ok(null);
        }
        if (r.is("POST", "doctors/binds/*")) {
            if (db.find("doctors", "id", r.arg(0)) == null) {
                return fail("医生不存在");
            }
            if (Db.find(db.mine("binds", uid), "doctorId", r.arg(0)) == null) {
                JsonObject b = owned(uid, "id");
                b.addProperty("doctorId", r.arg(0));
                db.array("binds").add(b);
            }
            return ok(null);
        }
        if (r.is("GET", "doctors/binds")) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : db.mine("binds", uid)) {
                out.add(db.find("doctors", "id", b.get("doctorId").getAsString()));
            }
            return ok(array(out));
        }
        if (r.is("DELETE", "doctors/binds/*")) {
            return delete("binds", mine("binds", uid, "doctorId", r.arg(0), "未绑定该医生"));
        }
        if (r.is("GET", "app-user/address")) {
            return ok(array(db.mine("addresses", uid)));
        }
        if (r.is("DELETE", "app-user/address/*")) {
            return delete("addresses", mine("addresses", uid, "addressId", r.arg(0), "地址不存在"));
        }
        if (r.is("PUT", "app-user/address/*")) {
            JsonObject a = Db.find(db.mine("addresses", uid), "addressId", r.arg(0));
            if (a == null) {
                a = owned(uid, "addressId");
                a.addProperty("defIf", 0);
                db.array("addresses").add(a);
            }
            for (String k : ADDRESS_FIELDS) {
                if (r.has(k)) {
                    a.add(k, r.body.get(k));
                }
            }
            if (Req.num(a, "defIf", 0) == 1) {
                for (JsonObject other : db.mine("addresses", uid)) {
                    if (other != a) {
                        other.addProperty("defIf", 0);
                    }
                }
            }
            return ok(null);
        }
        if (r.is("POST", "feedbacks/save")) {
            JsonObject f = owned(uid, "id");
            for (String k : new String[] {"email", "phone", "remark"}) {
                f.addProperty(k, r.str(k));
            }
            f.addProperty("createTime", Db.now());
            db.array("feedbacks").add(f);
            return ok(null);
        }

        // files and videos
        if (r.is("POST", "oss/upload")) {
            String[] name = {"file"};
            byte[] bytes = r.part("file", name);
            if (bytes == null) {
                return fail("没有收到文件");
            }
            String stored = db.id() + "_" + name[0].replaceAll("[^\\w.-]", "_");
            files.put(stored, bytes);
            JsonObject data = new JsonObject();
            data.addProperty("url", base + "/files/" + stored);
            return ok(data);
        }
        if (r.is("POST", "recovery-video/upload")) {
            if (!r.has("videoUrl")) {
                return fail("视频地址不能为空");
            }
            JsonObject v = owned(uid, "id");
            v.addProperty("videoUrl", r.str("videoUrl"));
            v.addProperty("createTime", Db.now());
            v.addProperty("replyContent", "");
            db.array("videos").add(v);
            return ok(null);
        }
        if (r.is("POST", "recovery-video/list")) {
            List<JsonObject> out = new ArrayList<>();
            if (r.has("userIds") && r.body.getAsJsonArray("userIds").contains(new JsonPrimitive(uid))) {
                out.addAll(db.mine("videos", uid));
                Collections.reverse(out);
            }
            return ok(array(out));
        }

        // shared lists
        if (r.is("GET", "system/configs")) {
            JsonObject groups = db.all.getAsJsonObject("configs");
            String one = r.query.get("groups");
            if (one != null) {
                groups = new JsonObject();
                JsonElement list = db.all.getAsJsonObject("configs").get(one);
                groups.add(one, list == null ? new JsonArray() : list);
            }
            JsonObject data = new JsonObject();
            data.add("groups", groups);
            return ok(data);
        }
        if (r.is("GET", "carousels")) {
            return ok(db.array("banners"));
        }
        if (r.is("POST", "regions/list")) {
            String parent = r.has("parentCode") ? r.str("parentCode") : "0";
            return ok(array(filter(db.list("regions"), "parentCode", parent)));
        }
        if (r.is("POST", "parts/list")) {
            JsonArray ids = r.has("partIds") ? r.body.getAsJsonArray("partIds") : new JsonArray();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : db.list("parts")) {
                if (ids.size() == 0 || ids.contains(p.get("id"))) {
                    out.add(p);
                }
            }
            return ok(array(out));
        }
        if (r.is("GET", "clinic")) {
            return ok(db.array("clinics"));
        }
        if (r.is("GET", "clinic/*/services")) {
            JsonObject c = db.find("clinics", "id", r.arg(0));
            return c == null ? fail("门诊不存在") : ok(c.get("services"));
        }
        if (r.is("POST", "mini-users")) {
            List<JsonObject> staff = db.list("doctors");
            return ok(array(r.has("userType") ? filter(staff, "userType", "" + r.num("userType", 0)) : staff));
        }
        if (r.is("POST", "reh-clinic/list")) {
            List<JsonObject> out = db.mine("clinicOrders", uid);
            if (r.has("targetType")) {
                out = filter(out, "targetType", "" + r.num("targetType", 0));
            }
            return ok(page(out, r));
        }
        if (r.is("POST", "examines/list")) {
            return ok(page(db.mine("examines", uid), r));
        }
        if (r.is("POST", "news")) {
            return ok(page(db.list("news"), r));
        }
        if (r.is("GET", "news/*")) {
            JsonObject n = db.find("news", "id", r.arg(0));
            return n == null ? fail("资讯不存在") : ok(n);
        }

        // devices
        if (r.is("POST", "devices")) {
            return ok(array(db.mine("devices", uid)));
        }
        if (r.is("GET", "devices/isBindDevice")) {
            return ok(new JsonPrimitive(db.find("devices", "deviceId", r.query.get("deviceId")) != null));
        }
        if (r.is("POST", "devices/*/deviceId")) {
            JsonObject d = db.find("devices", "deviceId", r.arg(0));
            if (d != null) {
                return fail(d.get("userId").getAsInt() == uid ? "设备已绑定" : "设备已被其他账号绑定");
            }
            d = owned(uid, null);
            d.addProperty("deviceId", r.arg(0));
            d.addProperty("name", "康复训练传感器");
            d.addProperty("imgUrl", "/files/device.png");
            d.addProperty("onlineStatus", false);
            db.array("devices").add(d);
            return ok(null);
        }
        if (r.is("GET", "devices/*/deviceId")) {
            return ok(mine("devices", uid, "deviceId", r.arg(0), "设备不存在"));
        }
        if (r.is("DELETE", "devices/*")) {
            return delete("devices", mine("devices", uid, "deviceId", r.arg(0), "设备不存在"));
        }

        // training
        if (r.is("POST", "reh/list")) {
            return rehList(r, uid);
        }
        if (r.is("POST", "actions/list")) {
            return ok(page(db.list("actions"), r));
        }
        if (r.is("POST", "actions/*")) {
            JsonObject a = db.find("actions", "id", r.arg(0));
            return a == null ? fail("动作不存在") : ok(a);
        }

        // store and orders
        if (r.is("GET", "mall-goods/categories")) {
            return ok(db.array("categories"));
        }
        if (r.is("POST", "mall-goods")) {
            List<JsonObject> out = new ArrayList<>();
            String keyword = r.str("keyword");
            for (JsonObject g : db.list("goods")) {
                if ((!r.has("mallCategoryId") || g.get("categoryId").getAsString().equals(r.str("mallCategoryId")))
                        && (keyword == null || g.get("title").getAsString().contains(keyword))) {
                    out.add(g);
                }
            }
            return ok(page(out, r));
        }
        if (r.is("GET", "mall-goods/*")) {
            JsonObject g = db.find("goods", "id", r.arg(0));
            return g == null ? fail("商品不存在") : ok(g);
        }
        if (r.is("POST", "mall-orders/place-order")) {
            JsonObject o = makeOrder(uid, r.body, 0, 0);
            db.array("orders").add(o);
            JsonObject pay = new JsonObject();
            pay.addProperty("bizId", o.get("outTradeNo").getAsString());
            pay.addProperty("payBizType", 1);
            pay.addProperty("payType", "wx");
            pay.addProperty("totalAmountDecimal", o.get("totalAmount").getAsString());
            pay.addProperty("totalAmount", Math.round(o.get("totalAmount").getAsDouble() * 100));
            return ok(pay);
        }
        if (r.is("POST", "payment")) {
            // business type 2 is a clinic service order (by id, unpaid at payStatus 10); else a mall order
            boolean clinic = r.num("payBizType", 0) == 2;
            JsonObject o = clinic ? Db.find(db.mine("clinicOrders", uid), "id", r.str("bizId"))
                    : Db.find(db.mine("orders", uid), "outTradeNo", r.str("bizId"));
            if (o == null || o.get(clinic ? "payStatus" : "status").getAsInt() != (clinic ? 10 : 0)) {
                return fail("订单不存在或不是待付款状态");
            }
            // made-up WeChat parameters; the billing stand-in refuses them, so the order stays unpaid
            JsonObject params = new JsonObject();
            params.addProperty("appId", "wx0000000000000000");
            params.addProperty("partnerId", "1900000000");
            params.addProperty("prepayId", "wx" + uuid());
            params.addProperty("nonceStr", uuid());
            params.addProperty("timeStamp", "" + Instant.now().getEpochSecond());
            params.addProperty("packageValue", "Sign=WXPay");
            params.addProperty("sign", uuid().toUpperCase());
            JsonObject response = new JsonObject();
            response.add("params", params);
            JsonObject data = new JsonObject();
            data.add("paymentResponse", response);
            return ok(data);
        }
        if (r.is("POST", "mall-orders/list")) {
            List<JsonObject> out = db.mine("orders", uid);
            if (r.has("status")) {
                out = filter(out, "status", "" + r.num("status", 0));
            }
            Collections.reverse(out);
            return ok(page(out, r));
        }
        if (r.is("POST", "payment/cancel/*/*")) {
            return move(order(uid, r.arg(1)), 0, 50, "订单不能取消");
        }
        if (r.is("GET", "mall-orders/receive/*")) {
            return move(order(uid, r.arg(0)), 20, 30, "订单不是待收货状态");
        }
        if (r.is("DELETE", "mall-orders/*")) {
            JsonObject o = order(uid, r.arg(0));
            return o.get("status").getAsInt() != 50 ? fail("只能删除已取消的订单") : delete("orders", o);
        }
        if (r.is("POST", "mall-orders/leases/list")) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject l : db.mine("leases", uid)) {
                out.add(leaseRow(l));
            }
            return ok(page(out, r));
        }
        if (r.is("POST", "mall-orders/leases/out")) {
            JsonObject l = mine("leases", uid, "id", r.str("id"), "租赁记录不存在");
            if (l.get("status").getAsInt() != 0) {
                return fail("当前状态不能寄出");
            }
            l.addProperty("shipmentNumber", r.str("expressNumber"));
            l.addProperty("shipmentCompany", r.str("expressCompany"));
            l.addProperty("status", 40);
            return ok(null);
        }
        return null;
    }

    /** reh/list: the body's keys pick plan list, day items, week rows or week summary. */
    private JsonObject rehList(Req r, int uid) {
        if (r.has("group") || r.has("rehType")) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : db.mine("plans", uid)) {
                if (!r.has("rehType") || p.get("rehType").getAsInt() == r.num("rehType", 0)) {
                    out.add(planRow(p));
                }
            }
            out.sort(Comparator.comparing((JsonObject p) -> p.get("startTime").getAsString()).reversed());
            return ok(page(out, r));
        }
        if (r.has("planDate")) {
            String[] ymd = r.str("planDate").trim().split(" ")[0].split("-");
            String date = LocalDate.of(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]),
                    Integer.parseInt(ymd[2])).toString();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject item : filter(db.mine("items", uid), "date", date)) {
                out.add(itemRow(item));
            }
            return ok(array(out));
        }
        if (!r.has("week")) {
            return ok(page(db.list("actions"), r));
        }
        LocalDate from = LocalDate.now();
        for (JsonObject p : db.mine("plans", uid)) {
            LocalDate start = LocalDate.parse(p.get("start").getAsString());
            from = start.isBefore(from) ? start : from;
        }
        from = from.plusDays(7L * (Math.max(1, r.num("week", 1)) - 1));
        List<JsonObject> week = new ArrayList<>();
        Set<String> trained = new HashSet<>();
        for (JsonObject item : db.mine("items", uid)) {
            LocalDate d = LocalDate.parse(item.get("date").getAsString());
            if (!d.isBefore(from) && d.isBefore(from.plusDays(7))) {
                week.add(item);
            }
            if (item.get("status").getAsInt() == 1) {
                trained.add(d.toString());
            }
        }
        week.sort(Comparator.comparing((JsonObject i) -> i.get("date").getAsString()));
        if (r.has("page")) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject item : week) {
                JsonObject row = itemRow(item);
                if (row.has("singleItem")) {
                    // a week row of a single item carries its action only inside singleItem
                    row.remove("action");
                }
                out.add(row);
            }
            return ok(page(out, r));
        }
        // week summary: one row per plan and action, summed over the week
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject item : week) {
            String key = item.get("planId") + "/" + item.get("actionId");
            JsonObject row = rows.get(key);
            if (row == null) {
                row = itemRow(item);
                row.remove("singleItem");
                for (String k : new String[] {"count", "completedCount", "totalDay", "score"}) {
                    row.addProperty(k, 0);
                }
                row.addProperty("day", trained.size());
                row.addProperty("startTime", from + " 00:00:00");
                row.addProperty("endTime", from.plusDays(6) + " 00:00:00");
                rows.put(key, row);
            }
            boolean done = item.get("status").getAsInt() == 1;
            add(row, "count", item.get("count").getAsInt());
            add(row, "completedCount", item.get("completedCount").getAsInt());
            add(row, "totalDay", done ? 1 : 0);
            add(row, "score", done ? item.get("score").getAsInt() : 0);
        }
        for (JsonObject row : rows.values()) {
            int days = row.get("totalDay").getAsInt();
            row.addProperty("score", days == 0 ? 0 : row.get("score").getAsInt() / days);
        }
        return ok(array(new ArrayList<>(rows.values())));
    }

    private JsonObject planRow(JsonObject plan) {
        JsonObject row = plan.deepCopy();
        row.remove("routine");
        LocalDate start = LocalDate.parse(plan.get("start").getAsString());
        int target = plan.get("target").getAsInt();
        long day = ChronoUnit.DAYS.between(start, LocalDate.now()) + 1;
        row.addProperty("day", Math.max(0, Math.min(target, day)));
        row.addProperty("startTime", start + " 00:00:00");
        row.addProperty("endTime", plan.get("end").getAsString() + " 00:00:00");
        Map<String, Boolean> dates = new HashMap<>();
        for (JsonObject item : filter(db.list("items"), "planId", plan.get("id").getAsString())) {
            String d = item.get("date").getAsString();
            dates.put(d, (dates.containsKey(d) ? dates.get(d) : true) && item.get("status").getAsInt() == 1);
        }
        JsonObject completeDay = new JsonObject();
        completeDay.addProperty("completedDay", Collections.frequency(dates.values(), true));
        row.add("completeDay", completeDay);
        return row;
    }

    /** One scheduled item with its plan's names and its action (target and reps of the item). */
    private JsonObject itemRow(JsonObject item) {
        JsonObject plan = db.find("plans", "id", item.get("planId").getAsString());
        JsonObject action = db.find("actions", "id", item.get("actionId").getAsString()).deepCopy();
        action.add("target", item.get("target"));
        action.add("groupItemCount", item.get("groupItemCount"));
        LocalDate date = LocalDate.parse(item.get("date").getAsString());
        int count = item.get("count").getAsInt();
        JsonObject row = new JsonObject();
        for (String k : new String[] {"id", "planId", "actionId", "type", "target", "status", "count",
                "completedCount", "score", "groupItemCount"}) {
            row.add(k, item.get(k));
        }
        row.add("name", action.get("name"));
        row.add("imgUrl", action.get("imgUrl"));
        row.add("typeName", plan.get("typeName"));
        row.addProperty("proportion", count == 0 ? 0 : item.get("completedCount").getAsInt() * 100 / count);
        row.addProperty("planDate", date + " 00:00:00");
        row.addProperty("day", date.getDayOfWeek().getValue() % 7);
        row.add("action", action);
        if (item.get("type").getAsInt() == 1) {
            JsonObject single = new JsonObject();
            single.add("action", action);
            single.add("groupCount", item.get("groupCount"));
            single.add("groupItemCount", item.get("groupItemCount"));
            row.add("singleItem", single);
        }
        return row;
    }

    /** A mall order for the goods/sku and address in the body (place-order, and seed orders at load). */
    private JsonObject makeOrder(int uid, JsonObject b, int status, int daysAgo) {
        JsonObject goods = db.find("goods", "id", Req.str(b, "goodsId"));
        JsonObject sku = null;
        for (JsonObject g : db.list("goods")) {
            JsonObject s = Db.find(Db.objects(g.getAsJsonArray("skus")), "id", Req.str(b, "skuId"));
            if (s != null) {
                goods = g;
                sku = s;
            }
        }
        if (goods == null) {
            throw new IllegalArgumentException("商品不存在");
        }
        sku = sku != null ? sku : goods.getAsJsonArray("skus").get(0).getAsJsonObject();
        JsonObject address = Db.find(db.mine("addresses", uid), "addressId", Req.str(b, "addressId"));
        if (address == null) {
            throw new IllegalArgumentException("请选择收货地址");
        }
        int type = Req.num(b, "type", goods.get("type").getAsInt()) == 0 ? 0 : 1;
        int buyNum = Math.max(1, Req.num(b, "buyNum", 1));
        int months = type == 0 ? Math.max(1, Req.num(b, "buyMonthNum", 1)) : 0;
        double unit = sku.get(type == 0 ? "leasePriceDecimal" : "currentPriceDecimal").getAsDouble();
        JsonObject category = db.find("categories", "id", goods.get("categoryId").getAsString());
        JsonObject o = owned(uid, "id");
        LocalDateTime created = LocalDateTime.now().minusDays(daysAgo);
        o.addProperty("outTradeNo", "SK" + created.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
                + o.get("id").getAsInt());
        o.addProperty("status", status);
        o.add("goodsId", goods.get("id"));
        o.add("skuId", sku.get("id"));
        o.addProperty("type", type);
        o.addProperty("goodsType", 10);
        o.add("goodsTitle", goods.get("title"));
        o.add("imgUrl", goods.get("imgUrl"));
        o.add("goodsCategoryName", category == null ? null : category.get("name"));
        o.addProperty("goodsAmount", unit);
        o.addProperty("totalAmount", String.format("%.2f", unit * buyNum * Math.max(1, months)));
        o.addProperty("buyNum", buyNum);
        o.addProperty("buyMonthNum", months);
        o.addProperty("remark", Req.str(b, "remark"));
        o.addProperty("createTime", created.format(Db.TIME));
        for (String k : new String[] {"provinceName", "cityName", "areaName", "address"}) {
            o.add(k, address.get(k));
        }
        o.add("appUserName", address.get("receiver"));
        o.add("appUserPhone", address.get("phone"));
        return o;
    }

    private JsonObject leaseRow(JsonObject lease) {
        JsonObject goods = db.find("goods", "id", lease.get("goodsId").getAsString());
        double price = goods.getAsJsonArray("skus").get(0).getAsJsonObject().get("leasePriceDecimal").getAsDouble();
        int months = lease.get("buyMonthNum").getAsInt();
        int num = lease.get("buyNum").getAsInt();
        JsonObject order = new JsonObject();
        for (String k : new String[] {"id", "buyMonthNum", "status", "shipmentNumber", "shipmentCompany"}) {
            order.add(k, lease.get(k));
        }
        order.addProperty("totalAmount", (int) (price * months * num));
        LocalDate end = LocalDate.parse(lease.get("start").getAsString()).plusDays(30L * months);
        JsonObject row = new JsonObject();
        row.add("goodsTitle", goods.get("title"));
        row.add("imgUrl", goods.get("imgUrl"));
        row.addProperty("remainingDay", Math.max(0, ChronoUnit.DAYS.between(LocalDate.now(), end)));
        row.addProperty("buyMonthNum", months);
        row.addProperty("buyNum", num);
        row.add("order", order);
        return row;
    }

    /** The user's order by numeric id or outTradeNo. */
    private JsonObject order(int uid, String key) {
        JsonObject o = Db.find(db.mine("orders", uid), "outTradeNo", key);
        return o != null ? o : mine("orders", uid, "id", key, "订单不存在");
    }

    private JsonObject move(JsonObject record, int from, int to, String refusal) {
        if (record.get("status").getAsInt() != from) {
            return fail(refusal);
        }
        record.addProperty("status", to);
        return ok(null);
    }

    /** The user's record of a kind by a field, or a refusal with the message. */
    private JsonObject mine(String kind, int uid, String field, String value, String missing) {
        JsonObject o = Db.find(db.mine(kind, uid), field, value);
        if (o == null) {
            throw new IllegalArgumentException(missing);
        }
        return o;
    }

    private JsonObject delete(String kind, JsonObject record) {
        db.remove(kind, record);
        return ok(null);
    }

    /** A new record owned by the user, with a fresh id under idField (none when null). */
    private JsonObject owned(int uid, String idField) {
        JsonObject o = new JsonObject();
        if (idField != null) {
            o.addProperty(idField, db.id());
        }
        o.addProperty("userId", uid);
        return o;
    }

    private String newCode(String phone, String kind) {
        for (Iterator<String[]> it = codes.values().iterator(); it.hasNext(); ) {
            String[] c = it.next();
            if (c[0].equals(phone) && c[2].equals(kind)) {
                it.remove();
            }
        }
        String code = String.format("%06d", random.nextInt(1000000));
        String uuid = UUID.randomUUID().toString();
        codes.put(uuid, new String[] {phone, code, kind});
        lastCodes.put(phone, code);
        System.out.println("[sms] " + phone + " -> " + code);
        return uuid;
    }

    /** The security/login/... calls and the configs (the agreements shown before login) need no token. */
    private static boolean open(Req r) {
        return r.segs.length > 2 && r.segs[0].equals("security") && r.segs[1].equals("login")
                || r.is("GET", "system/configs");
    }

    /** Uses up the code for the uuid (or the phone's open code) and returns the phone; null if wrong. */
    private String takeCode(String uuidOrPhone, String code, String kind) {
        String key = uuidOrPhone;
        for (Map.Entry<String, String[]> e : codes.entrySet()) {
            if (e.getValue()[0].equals(uuidOrPhone) && e.getValue()[2].equals(kind)) {
                key = e.getKey();
            }
        }
        String[] c = codes.get(key);
        if (c == null || !c[2].equals(kind) || !c[1].equals(code)) {
            return null;
        }
        codes.remove(key);
        return c[0];
    }

    private JsonObject login(JsonObject user, boolean newToken) {
        JsonObject res = new JsonObject();
        res.addProperty("success", true);
        res.addProperty("errMessage", "");
        if (newToken) {
            String token = uuid();
            tokens.put(token, user.get("id").getAsInt());
            res.addProperty("token", token);
        }
        res.add("user", user);
        return res;
    }

    private byte[] file(String name) {
        if (files.containsKey(name)) {
            return files.get(name);
        }
        if (!name.matches("[\\w.-]+")) {
            return null;
        }
        try (InputStream in = SpeedServer.class.getClassLoader().getResourceAsStream("files/" + name)) {
            return in == null ? null : Req.readAll(in);
        } catch (IOException e) {
            return null;
        }
    }

    private static String uuid() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject res = new JsonObject();
        res.addProperty("success", true);
        if (data != null) {
            res.add("data", data);
        }
        res.addProperty("errMessage", "");
        return res;
    }

    private static JsonObject fail(String message) {
        JsonObject res = new JsonObject();
        res.addProperty("success", false);
        res.addProperty("errMessage", message);
        return res;
    }

    /** page <= 1 is the first page; size defaults to 10. */
    private static JsonArray page(List<JsonObject> all, Req r) {
        int size = r.num("size", 10) > 0 ? r.num("size", 10) : 10;
        int from = (Math.max(1, r.num("page", 1)) - 1) * size;
        return array(all.subList(Math.min(from, all.size()), Math.min(from + size, all.size())));
    }

    private static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) {
            a.add(o);
        }
        return a;
    }

    private static List<JsonObject> filter(List<JsonObject> records, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : records) {
            if (o.has(field) && o.get(field).getAsString().equals(value)) {
                out.add(o);
            }
        }
        return out;
    }

    private static void add(JsonObject o, String key, int n) {
        o.addProperty(key, o.get(key).getAsInt() + n);
    }

    private static String contentType(String name) {
        return name.endsWith(".png") ? "image/png" : name.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
