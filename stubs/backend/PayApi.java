// Part of the backend stand-in: prices, orders (always created unpaid) and the ownership/VIP rules read from paid orders.
package backend;

import static backend.BackendServer.fail;
import static backend.BackendServer.now;
import static backend.BackendServer.obj;
import static backend.BackendServer.ok;
import static backend.BackendServer.str;
import static backend.BackendServer.where;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.util.List;
import java.util.UUID;

/**
 * Billing stays in force: orders are created with status "1" (unpaid) and neither WeChat Pay nor
 * Alipay can complete them here; only {@link #markPaid} (a test's direct call) sets status "3".
 * Ownership and VIP come only from paid orders that have not expired.
 */
final class PayApi {
    static final String PRIME = "201811101147452433111";
    static final String UNPAID = "1";
    static final String PAID = "3";

    private PayApi() {
    }

    static void register(BackendServer s) {
        BackendServer.Store st = s.store;
        s.route("/api/systemConfig", r -> {
            String price = price(st.find("categories", "categoryId", PRIME));
            return ok(obj("primeService", price.isEmpty() ? "" : new BigDecimal(price).stripTrailingZeros().toPlainString()));
        });
        s.route("/api/unifiedOrder", r -> {
            JsonArray items = r.json.has("courseOrderItems") ? r.json.getAsJsonArray("courseOrderItems") : new JsonArray();
            String category = items.size() > 0 ? str(items.get(0).getAsJsonObject(), "courseCatagoryId") : "";
            return order(st, r.get("userId"), "0", category, "", "", r.get("payMode"), r.get("orderRemark"));
        });
        s.route("/api/appUnifiedOrder", r -> order(st, r.get("userId"), r.get("orderType"), r.get("courseCategoryId"),
                r.get("productId"), r.get("orderNo"), r.get("payMode"), ""));
    }

    private static String price(JsonObject item) {
        return item == null ? "" : str(item, item.has("productSellPrice") ? "productSellPrice" : "courseSellPrice");
    }

    /** Re-offers the user's unpaid order, or creates a new unpaid one at the store's price, and answers the pay parameters. */
    private static JsonObject order(BackendServer.Store st, String userId, String type, String categoryId, String productId,
                                    String orderNo, String payMode, String remark) {
        if (st.find("users", "userid", userId) == null) {
            return fail("1008", "请先登录");
        }
        JsonObject order = orderNo.isEmpty() ? null : st.find("orders", "orderNo", orderNo);
        if (order != null && (!str(order, "userId").equals(userId) || !UNPAID.equals(str(order, "orderStatus")))) {
            return fail("3002", "订单状态已变更，无法支付");
        }
        if (order == null) {
            boolean course = !"1".equals(type);
            JsonObject item = course ? st.find("categories", "categoryId", categoryId) : st.find("products", "id", productId);
            if (item == null) {
                return fail("3001", course ? "课程不存在" : "商品不存在");
            }
            if (course && owns(st, userId, categoryId)) {
                return fail("3003", "您已开通该课程");
            }
            String market = str(item, course ? "courseMarketPrice" : "productMarketPrice");
            order = st.add("orders", obj("mbrOrderId", st.nextId("orders", "mbrOrderId"),
                    "orderNo", "JX" + System.currentTimeMillis() + st.list("orders").size(), "userId", userId,
                    "orderType", course ? 0 : 1, "courseCategoryId", course ? categoryId : "", "productId", course ? "" : productId,
                    "totalAmt", Double.parseDouble(market.isEmpty() ? price(item) : market), "actualAmt", Double.parseDouble(price(item)),
                    "orderStatus", UNPAID, "createDate", now(), "orderRemark", remark));
        }
        order.addProperty("payMode", payMode.matches("\\d+") ? Integer.parseInt(payMode) : 0);
        String nonce = UUID.randomUUID().toString().replace("-", "");
        String stamp = String.valueOf(System.currentTimeMillis() / 1000);
        if ("1".equals(payMode)) {
            // The sign is an uppercase MD5 of prepayid, nonce and timestamp only. WeChat Pay
            // instead signs the sorted app parameters with the merchant key, so the WeChat SDK
            // cannot complete this payment.
            String prepay = "wx" + md5(str(order, "orderNo")).substring(0, 24);
            return ok(obj("appid", "YOUR_WEIXIN_APP_ID", "partnerid", "1900000000", "prepayid", prepay, "package", "Sign=WXPay",
                    "nonceStr", nonce, "timeStamp", stamp, "sign", md5(prepay + nonce + stamp).toUpperCase()));
        }
        // The order string is not URL-encoded and carries an MD5 of biz_content and the nonce, not
        // the RSA signature with sign_type that Alipay checks. The Alipay SDK therefore rejects
        // it.
        String biz = "{\"out_trade_no\":\"" + str(order, "orderNo") + "\",\"total_amount\":\"" + str(order, "actualAmt") + "\"}";
        return ok(obj("body", "app_id=YOUR_ALIPAY_APP_ID&method=alipay.trade.app.pay&charset=utf-8&timestamp=" + now()
                + "&biz_content=" + biz + "&sign=" + md5(biz + nonce)));
    }

    static boolean markPaid(BackendServer.Store st, String orderNo) {
        JsonObject order = st.find("orders", "orderNo", orderNo);
        if (order == null || !UNPAID.equals(str(order, "orderStatus"))) {
            return false;
        }
        order.addProperty("orderStatus", PAID);
        order.addProperty("payDate", now());
        return true;
    }

    /** The user's paid course orders that are still valid for the category (all categories when null). */
    static List<JsonObject> paidCourses(BackendServer.Store st, String userId, String categoryId) {
        return where(st.list("orders"), o -> str(o, "userId").equals(userId) && PAID.equals(str(o, "orderStatus"))
                && "0".equals(str(o, "orderType")) && (categoryId == null || str(o, "courseCategoryId").equals(categoryId))
                && !expiry(st, o).isBefore(LocalDate.now()));
    }

    /** The last day an order's course stays open: pay date plus the category's validDays. */
    static LocalDate expiry(BackendServer.Store st, JsonObject order) {
        JsonObject cat = st.find("categories", "categoryId", str(order, "courseCategoryId"));
        String paid = str(order, "payDate");
        LocalDate from = paid.length() >= 10 ? LocalDate.parse(paid.substring(0, 10)) : LocalDate.MIN.plusDays(1);
        return from.plusDays(Math.max(0, BackendServer.num(cat, "validDays")));
    }

    static boolean isVip(BackendServer.Store st, String userId) {
        return !paidCourses(st, userId, PRIME).isEmpty();
    }

    /** Owning a category: a paid order for it, or VIP for the graded (isSpecial 2) courses. */
    static boolean owns(BackendServer.Store st, String userId, String categoryId) {
        JsonObject cat = st.find("categories", "categoryId", categoryId);
        return !paidCourses(st, userId, categoryId).isEmpty() || cat != null && "2".equals(str(cat, "isSpecial")) && isVip(st, userId);
    }

    static boolean ownsCollege(BackendServer.Store st, String userId) {
        return where(st.list("categories"), c -> "3".equals(str(c, "isSpecial"))).stream()
                .anyMatch(c -> owns(st, userId, str(c, "categoryId")));
    }

    static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
