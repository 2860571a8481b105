// Stand-in for the laundry service's backend (see the class comment below).
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the laundry service's backend, which can't be had here: a small HTTP server on
 * this machine that answers the paths the app's DemoApiService, GarlaTiaEndPoints, RestApi and
 * InternalApiService call, with the shapes the app's entity and DTO classes read, and the current
 * release's APK that the update dialog downloads. The work itself is done in memory by {@link Laundry}.
 * <p>
 * Run: {@code java -cp <classes> server.LaundryServer [port]} (port 8080 by default); the app
 * finds it through the settings garlatia.api.url, garlatia.poster.url and garlatia.internal.url.
 * In-process: {@code LaundryServer s = LaundryServer.start(0); s.url(); s.smsCode(phone); s.stop();}
 */
public final class LaundryServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]*)\"");

    private final HttpServer http;
    private final Laundry laundry;
    private final Set<String> closed = ConcurrentHashMap.newKeySet();

    private LaundryServer(HttpServer http, Laundry laundry) {
        this.http = http;
        this.laundry = laundry;
    }

    /**
     * Starts a server with fresh data on the given port of 127.0.0.1; port 0 takes a free one.
     */
    public static LaundryServer start(int port) throws IOException {
        LaundryServer server = new LaundryServer(
                HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0), new Laundry(loadData()));
        server.http.createContext("/", server::serve);
        server.http.start();
        System.out.println("[laundry] listening on " + server.url());
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /**
     * The base URL to give the app's settings, ending in "/".
     */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /**
     * The SMS code last sent to this phone and not yet used, or null (it is also printed).
     */
    public String smsCode(String mobile) {
        return laundry.smsCode(mobile);
    }

    /**
     * The payment behind an out_trade_no, or null. Nothing here ever pays it.
     */
    public Laundry.Payment payment(String outTradeNo) {
        return laundry.payment(outTradeNo);
    }

    /**
     * Moves an order on to a state ("0" new ... "8" to evaluate, "9" done), as the laundry's staff
     * do; the app has no call for it. False when no such order exists.
     */
    public boolean orderState(String orderId, String state) {
        synchronized (laundry) {
            return laundry.orderState(orderId, state);
        }
    }

    /**
     * Adds a photo (its URL) of an order's item (its place in the order's list) taken at the plant,
     * as the laundry's staff do; the order's details then list it. False when no such order exists.
     */
    public boolean plantPhoto(String orderId, int item, String url) {
        synchronized (laundry) {
            return laundry.plantPhoto(orderId, item, url);
        }
    }

    /**
     * Puts out another release of the app (version code and name), which the update checks then offer.
     */
    public void publish(int versionCode, String versionName) {
        synchronized (laundry) {
            laundry.publish(versionCode, versionName);
        }
    }

    /**
     * Takes a path (as in route, without the leading "/") out of service, or back in: while out,
     * it answers 404 as a path the server doesn't have.
     */
    public void close(String path, boolean closed) {
        if (closed) {
            this.closed.add(path);
        } else {
            this.closed.remove(path);
        }
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    }

    private static JsonObject loadData() throws IOException {
        try (Reader reader = new InputStreamReader(
                LaundryServer.class.getResourceAsStream("laundry-data.json"), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader).getAsJsonObject();
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        byte[] apk;
        synchronized (laundry) {
            apk = laundry.apk("/" + path);
        }
        if (apk != null) {
            exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
            exchange.sendResponseHeaders(200, apk.length);
            exchange.getResponseBody().write(apk);
            exchange.close();
            return;
        }
        int status = 200;
        String text;
        try {
            JsonObject in = params(exchange);
            System.out.println("[laundry] " + exchange.getRequestMethod() + " /" + path + " " + Laundry.str(in, "status"));
            JsonObject out;
            synchronized (laundry) {
                out = closed.contains(path) ? null : route(path, Laundry.str(in, "status"), in, exchange.getRequestHeaders().getFirst("Host"));
            }
            if (out == null) {
                status = 404;
                text = "no such path or status";
            } else {
                text = GSON.toJson(out);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 400;
            text = "bad request: " + e;
        }
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type",
                (status == 200 ? "application/json" : "text/plain") + "; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    /**
     * Path, then the body's status (or action), to the action that answers; null when none does.
     */
    private JsonObject route(String path, String status, JsonObject in, String host) {
        Laundry l = laundry;
        switch (path) {
            case "proj/hxService/userService/userAction.php":
                // register is "codeReg"; the login screen picks its own status, so any other is a login
                return status.equals("getCode") ? l.sendCode(in) : status.equals("codeReg") ? l.register(in) : l.login(in);
            case "wash/userService/userAction.php":
                return status.equals("clientInfo") ? l.clientInfo(in) : null;
            case "proj/hxService/addressService/addressAction.php":
                return status.equals("openArea") ? l.openArea()
                        : status.equals("addAddress") ? l.addAddress(in)
                        : status.equals("showAddress") ? l.showAddress(in) : null;
            case "proj/hxService/classService/classAction.php":
                return status.equals("classShow") ? l.classShow(in) : null;
            case "proj/hxService/commonService/commonAction.php":
                return status.equals("bannerShow") ? l.bannerShow() : null;
            case "proj/apk_download/appManage.php":
                return status.equals("Android") ? l.updateVersion(host) : null;
            case "api/app-version":
                return l.appVersion(Laundry.str(in, "name"), host);
            case "wash/app/loading.php":
                return l.poster();
            case "wash/indexPage/getimageslist.php":
                return l.navLinks(status);
            case "wash/orderService/orderAction.php":
                // the cart's two order calls differ only by "scene", which the WeChat-pay check sends
                return status.equals("orderClosed") ? l.orderClosed(in) : in.has("scene") ? l.checkOrder(in) : l.placeOrder(in);
            case "proj/hxService/orderService/orderAction.php":
                return status.equals("orderList") ? l.orderList(in)
                        : status.equals("orderInfo") ? l.orderInfo(in)
                        : status.equals("orderCancel") ? l.orderCancel(in) : null;
            case "wash/payService/payAction.php":
                return status.equals("createOrder") ? l.orderPrepay(in)
                        : status.equals("payCheck") ? l.payCheck(in, "order") : null;
            case "wxpay/pay.php":
                return status.equals("createPayOrder") ? l.rechargePrepay(in)
                        : status.equals("getCoupon") ? l.rechargeCoupons(in) : null;
            case "wxpay/wxPayCheck.php":
                return status.equals("wxCheck") ? l.payCheck(in, "recharge") : null;
            case "proj/hxService/rechargeService/rechargeAction.php":
                return status.equals("rechargeList") ? l.rechargeList(in)
                        : status.equals("cardRecharge1") ? l.cardRecharge(in, false)
                        : status.equals("cardRecharge2") ? l.cardRecharge(in, true) : null;
            case "wash/couponService/couponAction.php":
                return status.equals("coupon") ? l.coupons(in)
                        : status.equals("plusCoupon") ? l.vouchers(in) : null;
            case "kd/washing/v1/couponService/couponAction.php":
                return status.equals("supportValuePic") ? l.valuePicture(in) : null;
            case "wash/plusService/plusManage.php":
                return Laundry.str(in, "action").equals("list") ? l.yearCards(in) : null;
            case "wash/plusService/payAction.php":
                return status.equals("createOrder") ? l.yearCardPrepay(in)
                        : status.equals("payCheck") ? l.payCheck(in, "plus") : null;
            case "wash/plusService/plusAction.php":
                // the voucher return sends only a status its caller picks and the couponId
                return status.equals("exchange") ? l.exchange(in) : in.has("couponId") ? l.returnVoucher(in) : null;
            default:
                return null;
        }
    }

    /**
     * The query and the body as one object: JSON bodies as they are, form and multipart fields as
     * strings.
     */
    private static JsonObject params(HttpExchange exchange) throws IOException {
        JsonObject in = new JsonObject();
        form(exchange.getRequestURI().getRawQuery(), in);
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        String body = read(exchange.getRequestBody());
        if (type.contains("json")) {
            if (!body.trim().isEmpty()) {
                for (Map.Entry<String, JsonElement> e : new JsonParser().parse(body).getAsJsonObject().entrySet()) {
                    in.add(e.getKey(), e.getValue());
                }
            }
        } else if (type.contains("multipart/form-data")) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
            for (String part : body.split(Pattern.quote(boundary))) {
                int head = part.indexOf("\r\n\r\n");
                Matcher name = PART_NAME.matcher(part);
                if (head > 0 && name.find()) {
                    in.addProperty(name.group(1), part.substring(head + 4, part.length() - 2));
                }
            }
        } else {
            form(body, in);
        }
        return in;
    }

    private static void form(String text, JsonObject in) throws IOException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            in.addProperty(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static String read(InputStream stream) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = stream.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }
}
