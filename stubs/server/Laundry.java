// Stand-in for the laundry service's backend (see the class comment below).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Stand-in for the laundry service's backend: what {@link LaundryServer} answers with, kept in
 * memory. Accounts come from SMS codes and carry a token; balance, membership, coupons, year-card
 * vouchers, equity, addresses and orders change as the app calls. Cities, clothes and prices,
 * banners, home links, recharge packages, VIP cards, year cards, coupon kinds and the app version
 * come from laundry-data.json. No payment service exists here: every WeChat prepay stays unpaid,
 * and its check says so, unless a test sets {@link Payment#paid}.
 * <p>
 * Codes follow the callers: "0"/0 is success; a missing or unknown token answers code 1 with
 * codemsg "login" (the cart reads that as an expired login); "11007" is an unregistered phone;
 * other refusals answer 1 (login and register screens) or 2 with the reason in codemsg.
 */
public final class Laundry {

    /**
     * A WeChat prepay: a recharge, a year card or an order. Its check answers unpaid while paid is
     * false; the first check after that applies it once.
     */
    public static final class Payment {
        final String kind;
        final User user;
        final double amount;
        final Object what;
        public volatile boolean paid;
        boolean applied;

        Payment(String kind, User user, double amount, Object what) {
            this.kind = kind;
            this.user = user;
            this.amount = amount;
            this.what = what;
        }
    }

    private static final class User {
        final String mobile;
        String name = "";
        String token = "";
        double balance;
        int plusType;
        int plusDay;
        int equity;
        String plusName = "";
        final List<JsonObject> addresses = new ArrayList<>();
        final List<JsonObject> coupons = new ArrayList<>();
        final List<JsonObject> vouchers = new ArrayList<>();
        final List<Order> orders = new ArrayList<>();

        User(String mobile) {
            this.mobile = mobile;
        }
    }

    private static final class Order {
        JsonObject row;
        JsonObject detail;
        Quote quote;
        double fromBalance;
        long pickUp;
        String extra = "";
    }

    /**
     * One clothing item of an order as priced.
     */
    private static final class Line {
        String classId;
        String id;
        boolean luxury;
        double wash;
    }

    private static final class Quote {
        String error;
        double wash, insure, pack, minimum, discount;
        String couponText = "";
        JsonObject send, back, coupon, voucher, post;
        final List<Line> items = new ArrayList<>();
        final JsonArray lines = new JsonArray();

        /**
         * What the wash fee left after the coupon or voucher lacks of the minimum, as the cart shows.
         */
        double freight() {
            return Math.max(0, minimum - (wash - discount));
        }

        double total() {
            return Math.max(0, wash + freight() - discount + insure + pack);
        }

        Quote fail(String reason) {
            error = reason;
            return this;
        }
    }

    private final JsonObject data;
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Payment> payments = new HashMap<>();
    private final Map<String, Order> pendingOrders = new HashMap<>();
    private final Set<String> usedCards = new HashSet<>();
    private final Random random = new SecureRandom();
    private long nextId = 1000;

    Laundry(JsonObject data) {
        this.data = data;
    }

    synchronized String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    synchronized Payment payment(String outTradeNo) {
        return payments.get(outTradeNo);
    }

    // ---- account

    JsonObject sendCode(JsonObject in) {
        String mobile = str(in, "mobile");
        String purpose = str(in, "purpose");
        if (!mobile.matches("1\\d{10}")) {
            return reply("1", "手机号格式错误");
        }
        if (purpose.equals("Login") && !users.containsKey(mobile)) {
            return reply("11007", "该手机号未注册");
        }
        if (purpose.equals("Reg") && users.containsKey(mobile)) {
            return reply("1", "该手机号已注册");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        // No text message is sent: the code is only printed to standard output, where a tester
        // reads it, and smsCode returns it too.
        System.out.println("[laundry] SMS code for " + mobile + ": " + code);
        return reply("0", "验证码已发送");
    }

    JsonObject register(JsonObject in) {
        String mobile = str(in, "mobile");
        if (users.containsKey(mobile)) {
            return reply("1", "该手机号已注册");
        }
        if (!useCode(mobile, str(in, "code"))) {
            return reply("1", "验证码错误");
        }
        User user = new User(mobile);
        user.name = str(in, "name");
        for (JsonElement kind : data.getAsJsonArray("newUserCoupons")) {
            user.coupons.add(coupon(kind.getAsString()));
        }
        users.put(mobile, user);
        return signIn(user);
    }

    JsonObject login(JsonObject in) {
        User user = users.get(str(in, "mobile"));
        if (user == null) {
            return reply("11007", "该手机号未注册");
        }
        return useCode(user.mobile, str(in, "code")) ? signIn(user) : reply("1", "验证码错误");
    }

    private boolean useCode(String mobile, String code) {
        boolean right = !code.isEmpty() && code.equals(smsCodes.get(mobile));
        if (right) {
            smsCodes.remove(mobile);
        }
        return right;
    }

    /**
     * A new token for each sign-in; the one before stops working.
     */
    private JsonObject signIn(User user) {
        tokens.remove(user.token);
        user.token = newId();
        tokens.put(user.token, user);
        JsonObject out = reply("0", "登录成功");
        out.addProperty("token", user.token);
        return out;
    }

    private User user(JsonObject in) {
        return tokens.get(str(in, "token"));
    }

    JsonObject clientInfo(JsonObject in) {
        User u = user(in);
        if (u == null) {
            return reply(1, "login");
        }
        JsonObject plus = obj("plusDay", u.plusDay, "plusCount", String.valueOf(u.equity),
                "pluslevel", String.valueOf(u.plusType), "plusName", u.plusName,
                "plusCouponCount", String.valueOf(usable(u.vouchers)));
        return reply(0, "ok", obj("name", u.name, "mobile", u.mobile, "balance", round(u.balance),
                "couponcount", String.valueOf(usable(u.coupons)), "groupcount", "0",
                "plusType", u.plusType, "plusInfo", plus));
    }

    // ---- catalogue and content

    JsonObject openArea() {
        return reply("0", "ok", data.get("areas"));
    }

    JsonObject classShow(JsonObject in) {
        JsonObject city = city(str(in, "cityIndex"));
        if (city == null) {
            return reply("2", "该城市未开通");
        }
        JsonArray categories = new JsonArray();
        for (JsonElement c : data.getAsJsonArray("categories")) {
            JsonObject category = c.getAsJsonObject().deepCopy();
            for (JsonElement item : category.getAsJsonArray("list")) {
                item.getAsJsonObject().addProperty("rate", str(city, "cityRate"));
            }
            categories.add(category);
        }
        return reply("0", "ok", categories);
    }

    JsonObject bannerShow() {
        return reply("0", "ok", obj("list", data.get("banners")));
    }

    JsonObject updateVersion(String host) {
        JsonObject v = data.getAsJsonObject("version");
        return obj("versionCode", v.get("versionCode"), "versionName", v.get("versionName"),
                "downloadUrl", "http://" + host + str(v, "downloadPath"), "modifyContent", v.get("content"));
    }

    JsonObject appVersion(String name, String host) {
        JsonObject v = data.getAsJsonObject("version");
        if (!name.equals(str(v, "appName"))) {
            return null;
        }
        return obj("title", v.get("title"), "content", v.get("content"), "versionCode", v.get("versionCode"),
                "url", "http://" + host + str(v, "downloadPath"), "versionName", v.get("versionName"));
    }

    /**
     * Puts out another release: the update endpoints offer it from then on, and only its APK is served.
     */
    void publish(int versionCode, String versionName) {
        JsonObject v = data.getAsJsonObject("version");
        v.addProperty("versionCode", versionCode);
        v.addProperty("versionName", versionName);
        v.addProperty("downloadPath", "/apk/" + str(v, "appName") + "-" + versionName + ".apk");
    }

    /**
     * The current release's APK when path is its download path, else null. No build of the app
     * exists here, so the bytes are a placeholder that names the release.
     */
    byte[] apk(String path) {
        JsonObject v = data.getAsJsonObject("version");
        if (!path.equals(str(v, "downloadPath"))) {
            return null;
        }
        return ("placeholder APK of " + str(v, "appName") + " " + str(v, "versionName")).getBytes(StandardCharsets.UTF_8);
    }

    JsonObject poster() {
        return reply(0, "", data.get("poster"));
    }

    JsonObject navLinks(String status) {
        JsonArray links = new JsonArray();
        for (JsonElement link : data.getAsJsonArray("navLinks")) {
            if (str(link.getAsJsonObject(), "status").equals(status)) {
                links.add(link);
            }
        }
        return reply(0, "", links);
    }

    // ---- addresses

    JsonObject addAddress(JsonObject in) {
        User u = user(in);
        if (u == null) {
            return reply("1", "login");
        }
        if (city(str(in, "cityIndex")) == null) {
            return reply("2", "该城市未开通");
        }
        if (str(in, "name").isEmpty() || str(in, "mobile").isEmpty() || str(in, "addressIndex").isEmpty()) {
            return reply("2", "请填写完整的地址信息");
        }
        // addressIndex is the whole address the screen composed (city, map place, house number)
        u.addresses.add(obj("id", newNumber(), "name", str(in, "name"), "mobile", str(in, "mobile"),
                "address", str(in, "addressIndex"), "cityIndex", str(in, "cityIndex")));
        return reply("0", "添加成功");
    }

    JsonObject showAddress(JsonObject in) {
        User u = user(in);
        return u == null ? reply("1", "login") : reply("0", "ok", u.addresses);
    }

    // ---- orders

    /**
     * Paid from the balance at once.
     */
    JsonObject placeOrder(JsonObject in) {
        User u = user(in);
        if (u == null) {
            return reply(1, "login");
        }
        Quote q = quote(u, in, false);
        if (q.error != null) {
            return reply(2, q.error);
        }
        if (u.balance < q.total()) {
            return reply(2, "余额不足");
        }
        u.balance -= q.total();
        Order order = order(q, in);
        order.fromBalance = q.total();
        commit(u, order);
        return reply(0, "下单成功");
    }

    /**
     * Checks and prices an order to be paid by WeChat; it is kept under the payId until paid.
     */
    JsonObject checkOrder(JsonObject in) {
        User u = user(in);
        if (u == null) {
            return reply(1, "login");
        }
        Quote q = quote(u, in, true);
        if (q.error != null) {
            return reply(2, q.error);
        }
        String payId = newId();
        pendingOrders.put(payId, order(q, in));
        return reply(0, "ok", obj("payId", payId));
    }

    JsonObject orderPrepay(JsonObject in) {
        User u = user(in);
        if (u == null) {
            return reply(1, "login");
        }
        Order order = pendingOrders.remove(str(in, "payId"));
        if (order == null) {
            return reply(2, "订单不存在");
        }
        return prepay(new Payment("order", u, order.quote.total(), order));
    }

    JsonObject orderList(JsonObject in) {
        User u = user(in);
        if (u == null) {
            return reply("1", "login");
        }
        refresh(u);
        JsonArray rows = new JsonArray();
        for (int i = u.orders.size() - 1; i >= 0; i--) {
            rows.add(u.orders.get(i).row);
        }
        return reply("0", "ok", rows);
    }

    JsonObject orderInfo(JsonObject in) {
        User u = user(in);
        if (u == null) {
            return reply("1", "login");
        }
        Order order = find(u, str(in, "orderIndex"));
        return order == null ? reply("2", "订单不存在") : reply("0", "ok", order.detail);
    }

    /**
     * Only a new order (state "0") can be cancelled: the balance paid and the coupons come back.
     */
    JsonObject orderCancel(JsonObject in) {
        User u = user(in);
        if (u == null) {
            return reply("1", "login");
        }
        Order order = find(u, str(in, "orderCode"));
        if (order == null) {
            return reply("2", "订单不存在");
        }
        if (!str(order.row, "state").equals("0")) {
            return reply("2", "订单已受理，不能撤单");
        }
        u.orders.remove(order);
        u.balance += order.fromBalance;
        for (JsonObject used : new JsonObject[]{order.quote.coupon, order.quote.voucher, order.quote.post}) {
            if (used != null) {
                used.addProperty("state", "0");
            }
        }
        return reply("0", "撤单成功");
    }

    JsonObject orderClosed(JsonObject in) {
        User u = user(in);
        if (u == null) {
            return reply(1, "login");
        }
        Order order = find(u, str(in, "orderId"));
        if (order == null) {
            return reply(2, "订单不存在");
        }
        order.extra = str(in, "extra");
        return reply(0, "提交成功");
    }

    boolean orderState(String id, String state) {
        Order order = anyOrder(id);
        if (order != null) {
            order.row.addProperty("state", state);
        }
        return order != null;
    }

    boolean plantPhoto(String id, int item, String url) {
        Order order = anyOrder(id);
        if (order != null) {
            order.detail.getAsJsonArray("list").get(item).getAsJsonObject()
                    .getAsJsonObject("plantpic").getAsJsonArray("pic2").add(obj("pic", url));
        }
        return order != null;
    }

    private Order anyOrder(String id) {
        for (User u : users.values()) {
            Order order = find(u, id);
            if (order != null) {
                return order;
            }
        }
        return null;
    }

    private Order find(User u, String id) {
        refresh(u);
        for (Order order : u.orders) {
            if (str(order.row, "id").equals(id)) {
                return order;
            }
        }
        return null;
    }

    /**
     * A new order is taken in hand (state "1") once its pick-up time (starttime, in seconds) has
     * come; nothing here moves it further.
     */
    private static void refresh(User u) {
        for (Order order : u.orders) {
            if (order.pickUp > 0 && order.pickUp <= now() && str(order.row, "state").equals("0")) {
                order.row.addProperty("state", "1");
            }
        }
    }

    /**
     * Prices the clothes in "list" (id, declared "value", "isvalue" insured, "pack") at the pick-up
     * city's rate, as the cart does: the base is the origin price, plus rate times the declared
     * value above the limit; WeChat pay multiplies it by the market rate. Then insurance (2%, at
     * least 2), packaging, the minimum wash fee (after the discount) made up as freight (none with
     * a free-postage voucher), and a coupon ("couponType" 0) or a year-card voucher ("couponType" 1).
     */
    private Quote quote(User u, JsonObject in, boolean wechat) {
        Quote q = new Quote();
        JsonObject pricing = data.getAsJsonObject("pricing");
        q.send = byId(u.addresses, str(in, "send"));
        q.back = byId(u.addresses, str(in, "back"));
        if (q.send == null || q.back == null) {
            return q.fail("请选择取件和送回地址");
        }
        JsonObject city = city(str(q.back, "cityIndex"));
        if (city == null) {
            return q.fail("该城市未开通");
        }
        JsonArray list = in.has("list") && in.get("list").isJsonArray() ? in.getAsJsonArray("list") : new JsonArray();
        if (list.size() == 0) {
            return q.fail("请选择衣物");
        }
        for (JsonElement e : list) {
            JsonObject it = e.isJsonObject() ? e.getAsJsonObject() : new JsonParser().parse(e.getAsString()).getAsJsonObject();
            Line line = new Line();
            JsonObject cloth = cloth(str(it, "id"), line);
            if (cloth == null) {
                return q.fail("衣物不存在");
            }
            JsonObject rule = cloth.getAsJsonObject("rule");
            double value = num(it, "value");
            double origin = num(rule, "origin");
            double base = value > num(rule, "limit") ? Math.ceil((value - num(rule, "limit")) * num(rule, "rate")) + origin : origin;
            if (wechat) {
                base = Math.ceil(Math.ceil(base) * num(rule, "marketRate"));
            }
            line.wash = Math.ceil(num(city, "cityRate") * base);
            double insure = on(it, "isvalue") ? Math.max(num(pricing, "insureMin"), Math.ceil(value * num(pricing, "insureRate"))) : 0;
            double pack = on(it, "pack") ? num(pricing, "pack") : 0;
            q.wash += line.wash;
            q.insure += insure;
            q.pack += pack;
            q.items.add(line);
            q.lines.add(obj("id", line.id, "name", str(cloth, "name"), "washingprice", money(line.wash),
                    "packinfo", pack > 0 ? money(pack) : "", "valueinfo", insure > 0 ? money(value) : "",
                    "plantpic", obj("pic1", str(cloth, "pic"), "pic2", new JsonArray())));
        }
        q.minimum = num(pricing, wechat ? "minDirect" : "minBalance");
        String post = str(in, "postCoupon");
        if (!post.isEmpty()) {
            q.post = usableById(u.vouchers, post);
            if (q.post == null || !str(q.post, "washType").equals("3")) {
                return q.fail("包邮券不可用");
            }
            q.minimum = 0;
        }
        String coupon = str(in, "coupon");
        if (coupon.isEmpty()) {
            return q;
        }
        return str(in, "couponType").equals("1") ? applyVoucher(q, usableById(u.vouchers, coupon))
                : applyCoupon(q, usableById(u.coupons, coupon));
    }

    private Quote applyCoupon(Quote q, JsonObject coupon) {
        long now = now();
        if (coupon == null || now < num(coupon, "beginTime") || now > num(coupon, "endTime")) {
            return q.fail("优惠券不可用");
        }
        JsonObject rule = coupon.getAsJsonObject("rule");
        List<Line> items = new ArrayList<>();
        for (Line line : q.items) {
            boolean listed = (',' + str(coupon, "commodityclass_Indexs") + ',').contains(',' + line.classId + ',')
                    || (',' + str(coupon, "commodity_Indexs") + ',').contains(',' + line.id + ',');
            // limitType 0: every item, 1: all but the listed classes or items, 2: only those
            if (str(coupon, "limitType").equals("0") || listed == str(coupon, "limitType").equals("2")) {
                items.add(line);
            }
        }
        double wash = cheapest(items, items.size());
        switch (str(coupon, "type")) {
            case "1": // value off from a premise (both in cents); postType 0 counts insurance and packaging too
                double base = wash + (str(coupon, "postType").equals("0") ? q.insure + q.pack : 0);
                if (base * 100 < num(rule, "premise")) {
                    return q.fail("未达到优惠券使用条件");
                }
                q.discount = Math.min(num(rule, "value") / 100, base);
                break;
            case "2": // more than premiseCount items: the washCount cheapest are free
                if (items.size() <= num(rule, "premiseCount")) {
                    return q.fail("未达到优惠券使用条件");
                }
                q.discount = cheapest(items, (int) num(rule, "washCount"));
                break;
            case "3": // a discount rate on the wash fee
                q.discount = round(wash * (1 - num(rule, "discount")));
                break;
            default:
                return q.fail("优惠券不可用");
        }
        q.coupon = coupon;
        q.couponText = str(coupon, "name");
        return q;
    }

    /**
     * washType 1 frees the washCount cheapest common items, 2 the luxury ones.
     */
    private Quote applyVoucher(Quote q, JsonObject voucher) {
        String type = voucher == null ? "" : str(voucher, "washType");
        if (!type.equals("1") && !type.equals("2")) {
            return q.fail("年卡券不可用");
        }
        List<Line> items = new ArrayList<>();
        for (Line line : q.items) {
            if (line.luxury == type.equals("2")) {
                items.add(line);
            }
        }
        if (items.isEmpty()) {
            return q.fail("年卡券不适用于所选衣物");
        }
        q.discount = cheapest(items, (int) num(voucher, "washCount"));
        q.voucher = voucher;
        q.couponText = str(voucher, "remark");
        return q;
    }

    private static double cheapest(List<Line> items, int count) {
        List<Line> sorted = new ArrayList<>(items);
        sorted.sort(Comparator.comparingDouble(line -> line.wash));
        double sum = 0;
        for (int i = 0; i < Math.min(count, sorted.size()); i++) {
            sum += sorted.get(i).wash;
        }
        return sum;
    }

    private Order order(Quote q, JsonObject in) {
        Order order = new Order();
        order.quote = q;
        String start = str(in, "starttime");
        String now = String.valueOf(now());
        order.pickUp = start.matches("\\d+") ? Long.parseLong(start) : 0;
        order.row = obj("id", newNumber(), "payprice", money(q.total()), "ordertime", now,
                "sendtime", start.matches("\\d+") ? start : now, "count", String.valueOf(q.items.size()),
                "state", "0", "type", "0");
        order.detail = obj("payprice", money(q.total()), "washingprice", money(q.wash), "postprice", money(q.freight()),
                "packprice", money(q.pack), "valueprice", money(q.insure), "coupon", q.couponText,
                "remark", str(in, "remark"), "send", contact(q.send), "back", contact(q.back),
                "evaluate", new JsonObject(), "list", q.lines);
        return order;
    }

    private void commit(User u, Order order) {
        for (JsonObject used : new JsonObject[]{order.quote.coupon, order.quote.voucher, order.quote.post}) {
            if (used != null) {
                used.addProperty("state", "1");
            }
        }
        u.orders.add(order);
    }

    private static JsonObject contact(JsonObject address) {
        return obj("name", address.get("name"), "mobile", address.get("mobile"), "address", address.get("address"));
    }

    // ---- money: payments, recharge, cards, year cards, equity

    private JsonObject prepay(Payment payment) {
        String no = newId();
        payments.put(no, payment);
        JsonObject wechat = data.getAsJsonObject("wechat");
        // Unlike WeChat Pay, where the prepay id comes from its unified-order call and the sign
        // covers the sorted request fields with the merchant key, both are made up here: the
        // prepay id is random and the sign is a bare SHA-256 of prepay id, nonce, time and amount,
        // so the WeChat app cannot complete this payment.
        String prepayId = "wx" + newId();
        String nonce = newId();
        String time = String.valueOf(now());
        String sign = sha256(prepayId + nonce + time + payment.amount);
        return reply(0, "ok", obj("appid", wechat.get("appid"), "partnerId", wechat.get("partnerId"),
                "prepayid", prepayId, "package", "Sign=WXPay", "noncestr", nonce, "timestamp", time,
                "sign", sign, "paySign", sign, "out_trade_no", no));
    }

    JsonObject payCheck(JsonObject in, String kind) {
        User u = user(in);
        if (u == null) {
            return reply(1, "login");
        }
        Payment p = payments.get(str(in, "out_trade_no"));
        if (p == null || !p.kind.equals(kind) || p.user != u) {
            return reply(2, "支付订单不存在");
        }
        if (!p.paid) {
            return reply(2, "未支付");
        }
        if (!p.applied) {
            p.applied = true;
            apply(u, p);
        }
        return reply(0, "支付成功");
    }

    private void apply(User u, Payment p) {
        if (p.kind.equals("order")) {
            commit(u, (Order) p.what);
        } else if (p.kind.equals("recharge")) {
            Object[] what = (Object[]) p.what;
            JsonObject recharge = (JsonObject) what[0];
            u.balance += p.amount + num(recharge, "gift");
            if (contains(recharge.getAsJsonArray("coupons"), (String) what[1])) {
                u.coupons.add(coupon((String) what[1]));
            }
        } else {
            JsonObject card = (JsonObject) p.what;
            u.plusType = 1;
            u.plusDay += 365;
            u.plusName = str(card, "pcName");
            u.equity += (int) num(card, "equity");
            addVouchers(u, "1", (int) num(card, "pcCommonCount"));
            addVouchers(u, "2", (int) num(card, "pcLuxuryCount"));
            addVouchers(u, "3", (int) num(card, "pcPostCount"));
        }
    }

    JsonObject rechargeList(JsonObject in) {
        if (user(in) == null) {
            return reply("1", "login");
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("recharges")) {
            JsonObject r = e.getAsJsonObject();
            list.add(obj("id", r.get("id"), "name", r.get("name"), "price", r.get("price")));
        }
        return reply("0", "ok", list);
    }

    /**
     * The coupons a recharge package can come with; the one chosen is given when it is paid.
     */
    JsonObject rechargeCoupons(JsonObject in) {
        if (user(in) == null) {
            return reply(1, "login");
        }
        JsonObject recharge = byId(data.getAsJsonArray("recharges"), str(in, "payId"));
        if (recharge == null) {
            return reply(2, "充值项目不存在");
        }
        JsonArray list = new JsonArray();
        for (JsonElement kind : recharge.getAsJsonArray("coupons")) {
            list.add(obj("id", kind, "name", data.getAsJsonObject("coupons").getAsJsonObject(kind.getAsString()).get("name")));
        }
        return reply(0, "ok", list);
    }

    JsonObject rechargePrepay(JsonObject in) {
        User u = user(in);
        if (u == null) {
            return reply(1, "login");
        }
        JsonObject recharge = byId(data.getAsJsonArray("recharges"), str(in, "payId"));
        if (recharge == null) {
            return reply(2, "请选择充值项目");
        }
        return prepay(new Payment("recharge", u, num(recharge, "price"), new Object[]{recharge, str(in, "couponId")}));
    }

    /**
     * A VIP card (number and password) or a VIP 2.0 card (number, password and its tail) from the
     * data file adds its value to the balance, once.
     */
    JsonObject cardRecharge(JsonObject in, boolean second) {
        User u = user(in);
        if (u == null) {
            return reply("1", "login");
        }
        String no = str(in, "cardNO");
        for (JsonElement e : data.getAsJsonArray(second ? "vip2Cards" : "vipCards")) {
            JsonObject card = e.getAsJsonObject();
            boolean match = str(card, "no").equals(no) && (second
                    ? str(card, "pwd1").equals(str(in, "cardpwd1")) && str(card, "pwd2").equals(str(in, "cardpwd2"))
                    : str(card, "pwd").equals(str(in, "cardpwd")));
            if (match) {
                if (!usedCards.add(no)) {
                    return reply("2", "该卡已使用");
                }
                u.balance += num(card, "value");
                return reply("0", "充值成功");
            }
        }
        return reply("2", "卡号或密码错误");
    }

    JsonObject yearCards(JsonObject in) {
        if (user(in) == null) {
            return reply(1, "login");
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("yearCards")) {
            JsonObject card = e.getAsJsonObject().deepCopy();
            card.remove("equity");
            list.add(card);
        }
        return reply(0, "ok", list);
    }

    /**
     * pcPrice is in cents.
     */
    JsonObject yearCardPrepay(JsonObject in) {
        User u = user(in);
        if (u == null) {
            return reply(1, "login");
        }
        for (JsonElement e : data.getAsJsonArray("yearCards")) {
            if (str(e.getAsJsonObject(), "pcIndex").equals(str(in, "pluscardId"))) {
                return prepay(new Payment("plus", u, num(e.getAsJsonObject(), "pcPrice") / 100, e.getAsJsonObject()));
            }
        }
        return reply(2, "年卡不存在");
    }

    /**
     * Equity moves only when it covers the count: type 1 into the balance (1 yuan each), type 2
     * into common year-card vouchers (one wash each).
     */
    JsonObject exchange(JsonObject in) {
        User u = user(in);
        if (u == null) {
            return reply(1, "login");
        }
        String type = str(in, "type");
        int counts;
        try {
            counts = Integer.parseInt(str(in, "counts"));
        } catch (NumberFormatException e) {
            return reply(2, "数量错误");
        }
        if (counts <= 0 || counts > u.equity) {
            return reply(2, "权益值不足");
        }
        if (type.equals("1")) {
            u.balance += counts;
        } else if (type.equals("2")) {
            addVouchers(u, "1", counts);
        } else {
            return reply(2, "兑换类型错误");
        }
        u.equity -= counts;
        return reply(0, "兑换成功");
    }

    /**
     * An unused year-card voucher is given back (withdrawn from its owner).
     */
    JsonObject returnVoucher(JsonObject in) {
        for (User u : users.values()) {
            JsonObject voucher = usableById(u.vouchers, str(in, "couponId"));
            if (voucher != null) {
                u.vouchers.remove(voucher);
                return reply(0, "退回成功");
            }
        }
        return reply(2, "年卡券不存在或已使用");
    }

    // ---- coupons, vouchers, pictures

    JsonObject coupons(JsonObject in) {
        User u = user(in);
        return u == null ? reply("1", "login") : reply("0", "ok", u.coupons);
    }

    JsonObject vouchers(JsonObject in) {
        User u = user(in);
        return u == null ? reply(1, "login") : reply(0, "ok", u.vouchers);
    }

    /**
     * The photo proving a declared value, as base64.
     */
    JsonObject valuePicture(JsonObject in) {
        if (user(in) == null) {
            return reply(1, "login");
        }
        String src = str(in, "src").replaceFirst("^data:[^,]*,", "").replaceAll("\\s", "");
        try {
            if (src.isEmpty() || Base64.getDecoder().decode(src).length == 0) {
                return reply(2, "图片为空");
            }
        } catch (IllegalArgumentException e) {
            return reply(2, "图片格式错误");
        }
        return reply(0, "上传成功");
    }

    private JsonObject coupon(String kind) {
        JsonObject coupon = data.getAsJsonObject("coupons").getAsJsonObject(kind).deepCopy();
        long now = now();
        coupon.addProperty("id", newNumber());
        coupon.addProperty("state", "0");
        coupon.addProperty("getTime", now);
        coupon.addProperty("beginTime", String.valueOf(now - now % 86400));
        coupon.addProperty("endTime", now + (long) num(coupon, "days") * 86400);
        coupon.remove("days");
        return coupon;
    }

    private void addVouchers(User u, String washType, int count) {
        String[] names = {"", "普通衣物免洗券", "奢护免洗券", "包邮券"};
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        for (int i = 0; i < count; i++) {
            u.vouchers.add(obj("id", newNumber(), "state", "0", "getTime", day.format(new Date()),
                    "endTime", day.format(new Date(System.currentTimeMillis() + 365L * 86400000)),
                    "washType", washType, "washCount", "1", "remark", names[Integer.parseInt(washType)]));
        }
    }

    // ---- helpers

    private JsonObject city(String index) {
        for (JsonElement province : data.getAsJsonArray("areas")) {
            JsonObject city = byId(province.getAsJsonObject().getAsJsonArray("city"), index);
            if (city != null) {
                return city;
            }
        }
        return null;
    }

    /**
     * The catalogue item with this id; luxury items are those of the second category, as the
     * year-card voucher screens count them.
     */
    private JsonObject cloth(String id, Line line) {
        JsonArray categories = data.getAsJsonArray("categories");
        for (int c = 0; c < categories.size(); c++) {
            JsonObject item = byId(categories.get(c).getAsJsonObject().getAsJsonArray("list"), id);
            if (item != null) {
                line.id = id;
                line.classId = str(categories.get(c).getAsJsonObject(), "id");
                line.luxury = c == 1;
                return item;
            }
        }
        return null;
    }

    private static JsonObject byId(Iterable<? extends JsonElement> list, String id) {
        for (JsonElement e : list) {
            if (str(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject usableById(List<JsonObject> list, String id) {
        JsonObject found = byId(list, id);
        return found != null && str(found, "state").equals("0") ? found : null;
    }

    private static int usable(List<JsonObject> list) {
        int count = 0;
        for (JsonObject o : list) {
            count += str(o, "state").equals("0") ? 1 : 0;
        }
        return count;
    }

    private static boolean contains(JsonArray array, String value) {
        for (Iterator<JsonElement> it = array.iterator(); it.hasNext(); ) {
            if (it.next().getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    private String newId() {
        byte[] bytes = new byte[12];
        random.nextBytes(bytes);
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private String newNumber() {
        return String.valueOf(++nextId);
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private static String money(double value) {
        return BigDecimal.valueOf(round(value)).stripTrailingZeros().toPlainString();
    }

    /**
     * A field as text; "" when absent or null.
     */
    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static double num(JsonObject o, String key) {
        String text = str(o, key);
        return text.isEmpty() ? 0 : Double.parseDouble(text);
    }

    private static boolean on(JsonObject o, String key) {
        String text = str(o, key);
        return text.equals("1") || text.equals("true");
    }

    /**
     * code and codemsg, and data when given.
     */
    private static JsonObject reply(Object code, String msg, Object... data) {
        JsonObject out = obj("code", code, "codemsg", msg);
        if (data.length > 0) {
            out.add("data", LaundryServer.GSON.toJsonTree(data[0]));
        }
        return out;
    }

    private static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            o.add((String) keysAndValues[i], LaundryServer.GSON.toJsonTree(keysAndValues[i + 1]));
        }
        return o;
    }
}
