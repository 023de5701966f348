/*
 * Stand-in for the shop's back end (http://www.store.example/mobile/index.php?act=beita&op=...),
 * which can't be had here. A small HTTP server on the JDK alone: it keeps shop users by login key,
 * members, quan, dividends, coins and logs in memory, starts from a small seed of members and
 * records, and answers every op of UserApi with JSON computed from the request and that state:
 * {"code":200,"datas":{...}} or {"code":400,"datas":{"error":"..."}} (join's refusals carry
 * "check":"0" too).
 * Run: java stubs/server/shop/ShopServer.java [port]  (8090 unless given)
 * Point the app at it with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=<port>: requests then come
 * in proxy form; anything but /mobile/index.php (the flag file, say) answers 404.
 */
package shop;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ShopServer implements HttpHandler {
    static final int TOTAL_QUAN = 10000;       // quan on sale in this round
    static final int QUAN_PRICE = 5;           // money per quan: invest price and transfer unit money
    static final double SHARE_PRICE = 0.5;     // dividend per quan at the coming payout
    static final int REFERRAL_QUAN = 1;        // a referrer's reward for each new member
    static final int REFERRAL_BEITA = 10;
    static final double BEITA_YUAN = 0.5;      // balance that one beita coin exchanges for
    static final long DAY = 86400;

    static class User {
        String realname, phone;
        boolean member;
        User referrer;
        long joinTime;
        int quan, quanZhuan;                   // held, and of those transferable
        double yue, shopCoin, beitaCoin, cashedOut;
        final List<Map<String, Object>> zhuanLog = new ArrayList<>(), shareLog = new ArrayList<>(),
                accountLog = new ArrayList<>(), investLog = new ArrayList<>();
    }

    final Map<String, User> users = new LinkedHashMap<>();
    final List<Map<String, Object>> trades = new ArrayList<>();
    final long roundEnd = now() + 30 * DAY;
    private HttpServer server;

    public ShopServer() {
        long t = now() - 20 * DAY;
        User zhang = user("key-zhang");
        join(zhang, "张三", "13800000001", null, t);
        zhang.yue = 100;
        zhang.shopCoin = 30;
        zhang.beitaCoin = 50;
        zhang.accountLog.add(map("type", 3, "money", 50, "red_coin", 10, "beita_coin", 0, "add_time", t));
        invest(zhang, 20, t);
        User li = user("key-li");
        join(li, "李四", "13800000002", zhang, t + DAY);
        double share = zhang.quan * SHARE_PRICE;  // the last payout, before 李四 bought
        zhang.yue += share;
        zhang.shareLog.add(map("quan_total", zhang.quan, "share_price", SHARE_PRICE, "share_count", share, "add_time", t + 2 * DAY));
        invest(li, 8, t + 3 * DAY);
        transfer(zhang, li, 2, t + 4 * DAY);
        user("key-wang");                      // a shop user who has not joined
    }

    public static void main(String[] args) throws IOException {
        ShopServer shop = new ShopServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("shop stand-in on 127.0.0.1:" + shop.port());
    }

    public ShopServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this);
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        int status = 404;
        byte[] body = "not found".getBytes(StandardCharsets.UTF_8);
        if ("/mobile/index.php".equals(ex.getRequestURI().getPath())) {
            Map<String, String> p = new HashMap<>();
            parse(ex.getRequestURI().getRawQuery(), p);
            parse(new String(read(ex.getRequestBody()), StandardCharsets.UTF_8), p);
            status = 200;
            body = json(answer(p)).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        ex.getResponseHeaders().set("Connection", "close");
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    synchronized Map<String, Object> answer(Map<String, String> p) {
        String op = String.valueOf(p.get("op"));
        User me = users.get(p.get("key"));
        if (me == null) {
            return error(op, "请登录");
        }
        if (!me.member && !op.equals("join")) {
            return error(op, "您还不是红权会员");
        }
        switch (op) {
            case "join": {
                String realname = p.get("realname"), phone = p.get("phone");
                User referrer = byPhone(p.get("referrer_phone"));
                if (me.member) {
                    return error(op, "您已经是红权会员");
                } else if (blank(realname) || blank(phone)) {
                    return error(op, "请填写完整信息");
                } else if (byPhone(phone) != null) {
                    return error(op, "该手机号码已是红权会员");
                } else if (referrer == null) {
                    return error(op, "推荐人不存在");
                }
                join(me, realname, phone, referrer, now());
                return ok(map());
            }
            case "cashout": {
                double money = number(p.get("money"));
                if (money <= 0) {
                    return error(op, "请输入正确的提现金额");
                } else if (blank(p.get("realname")) || blank(p.get("account")) || blank(p.get("bank_type"))
                        || blank(p.get("bank_branch"))) {
                    return error(op, "请填写完整信息");
                } else if (money > me.yue) {
                    return error(op, "余额不足");
                }
                me.yue -= money;
                me.cashedOut += money;
                return ok(map());
            }
            case "quan_zhuan": {
                User target = byPhone(p.get("target"));
                double count = number(p.get("count"));
                if (target == null || target == me) {
                    return error(op, "转让对象不存在");
                } else if (count <= 0 || count != (int) count) {
                    return error(op, "请输入正确的权数");
                } else if (count > me.quanZhuan) {
                    return error(op, "可转让权数不足");
                }
                transfer(me, target, (int) count, now());
                return ok(map());
            }
            case "exchange": {
                double count = number(p.get("count"));
                if (count <= 0) {
                    return error(op, "请输入正确的兑换数量");
                } else if (count > me.beitaCoin) {
                    return error(op, "贝塔币不足");
                }
                me.beitaCoin -= count;
                me.yue += count * BEITA_YUAN;
                me.accountLog.add(map("type", 4, "beita_coin", count, "money", count * BEITA_YUAN, "red_coin", 0, "add_time", now()));
                return ok(map());
            }
            case "red_invest": {
                int sold = 0, holders = 0;
                double pending = 0, paid = 0;
                for (Map<String, Object> trade : trades) {
                    sold += (Integer) trade.get("quan_count");
                }
                for (User u : users.values()) {
                    holders += u.quan > 0 ? 1 : 0;
                    pending += u.quan * SHARE_PRICE;
                    for (Map<String, Object> share : u.shareLog) {
                        paid += (Double) share.get("share_count");
                    }
                }
                long left = Math.max(0, roundEnd - now());
                return ok(map("deadline", map("day", left / DAY, "hour", left % DAY / 3600, "min", left % 3600 / 60),
                        "quan", map("shenyu", TOTAL_QUAN - sold, "sell", sold, "total", TOTAL_QUAN),
                        "status", map("share_total", pending, "share_sum", paid, "member_count", holders,
                                "share_price", SHARE_PRICE)));
            }
            case "my_quan":
                return ok(map("red_quan", me.quan, "share_count", me.quan * SHARE_PRICE, "quan_zhuan", me.quanZhuan));
            case "quan_zhuan_init":
                return ok(map("zhuan_count", me.quanZhuan, "yongjin_bi", QUAN_PRICE));
            case "zhuan_log":
                return ok(map("list", page(me.zhuanLog, p)));
            case "invest_log":
                return ok(map("list", page(me.investLog, p)));
            case "share_log":
                return ok(map("list", page(me.shareLog, p)));
            case "quan_trade":
                return ok(map("list", page(trades, p)));
            case "referrer_log": {
                List<Map<String, Object>> referred = new ArrayList<>();
                for (User u : users.values()) {
                    if (u.referrer == me) {
                        referred.add(map("realname", u.realname, "red_coin", REFERRAL_QUAN, "beita_coin", REFERRAL_BEITA,
                                "add_time", u.joinTime));
                    }
                }
                List<Map<String, Object>> list = page(referred, p);
                return ok(map("count", list.size(), "total", referred.size(),
                        "red_coin_sum", referred.size() * REFERRAL_QUAN, "beita_coin_sum", referred.size() * REFERRAL_BEITA,
                        "list", list));
            }
            case "account_log": {
                List<Map<String, Object>> typed = new ArrayList<>();
                for (Map<String, Object> entry : me.accountLog) {
                    if (String.valueOf(entry.get("type")).equals(p.get("type"))) {
                        typed.add(entry);
                    }
                }
                return ok(map("account", map("red_yue", me.yue, "shop_coin", me.shopCoin, "beita_coin", me.beitaCoin,
                        "red_coin", me.cashedOut), "list", page(typed, p)));
            }
            default:
                return error(op, "未知操作");
        }
    }

    private User user(String key) {
        User u = new User();
        users.put(key, u);
        return u;
    }

    private void join(User u, String realname, String phone, User referrer, long time) {
        u.realname = realname;
        u.phone = phone;
        u.referrer = referrer;
        u.joinTime = time;
        u.member = true;
        if (referrer != null) {
            referrer.quan += REFERRAL_QUAN;
            referrer.beitaCoin += REFERRAL_BEITA;
        }
    }

    private void invest(User u, int count, long time) {
        Map<String, Object> entry = map("realname", u.realname, "quan_count", count, "quan_price", QUAN_PRICE, "add_time", time);
        u.investLog.add(entry);
        trades.add(entry);
        u.quan += count;
        u.quanZhuan += count;
    }

    private void transfer(User from, User to, int count, long time) {
        from.quan -= count;
        from.quanZhuan -= count;
        to.quan += count;
        to.quanZhuan += count;
        from.zhuanLog.add(map("quan_count", count, "realname", to.realname, "add_time", time));
    }

    private User byPhone(String phone) {
        for (User u : users.values()) {
            if (u.member && u.phone.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    /** Newest first; curpage counts from 1, page is the page size. */
    private static List<Map<String, Object>> page(List<Map<String, Object>> log, Map<String, String> p) {
        List<Map<String, Object>> list = new ArrayList<>(log);
        Collections.reverse(list);
        int size = (int) Math.max(1, number(p.get("page")));
        int from = (int) Math.max(0, (number(p.get("curpage")) - 1) * size);
        return list.subList(Math.min(from, list.size()), Math.min(from + size, list.size()));
    }

    private static Map<String, Object> ok(Map<String, Object> datas) {
        return map("code", 200, "datas", datas);
    }

    private static Map<String, Object> error(String op, String message) {
        Map<String, Object> answer = map("code", 400, "datas", map("error", message));
        if (op.equals("join")) {
            answer.put("check", "0");
        }
        return answer;
    }

    static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** The number in s, or 0 when s is none. */
    private static double number(String s) {
        try {
            return Double.parseDouble(s);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static void parse(String form, Map<String, String> into) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            into.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        for (int len; (len = in.read(buf)) != -1; ) {
            out.write(buf, 0, len);
        }
        return out.toByteArray();
    }

    static String json(Object o) {
        StringBuilder b = new StringBuilder();
        if (o instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                b.append(b.length() == 0 ? "{" : ",").append(json(e.getKey())).append(':').append(json(e.getValue()));
            }
            return b.length() == 0 ? "{}" : b.append('}').toString();
        } else if (o instanceof List) {
            for (Object item : (List<?>) o) {
                b.append(b.length() == 0 ? "[" : ",").append(json(item));
            }
            return b.length() == 0 ? "[]" : b.append(']').toString();
        } else if (o instanceof String) {
            return "\"" + ((String) o).replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
        } else if (o instanceof Double) {
            return BigDecimal.valueOf((Double) o).stripTrailingZeros().toPlainString();
        }
        return String.valueOf(o);
    }
}
