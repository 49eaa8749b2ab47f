// Part of the backend stand-in: the personal center (profile, expiry notice, orders, course record, new words, contracts, teacher-review invitations).
package backend;

import static backend.BackendServer.by;
import static backend.BackendServer.num;
import static backend.BackendServer.obj;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;
import static backend.BackendServer.pick;
import static backend.BackendServer.str;
import static backend.BackendServer.where;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MineApi {
    private MineApi() {
    }

    static void register(BackendServer s) {
        BackendServer.Store st = s.store;
        s.route("/api/selectByUserId", r -> {
            List<JsonObject> words = where(st.list("newWords"), w -> str(w, "userId").equals(r.get("userId")));
            words.sort(by("newwordid").reversed());
            words.replaceAll(w -> {
                JsonObject v = pick(w, "newwordid", "word", "phoneticalphabet", "explains", "interpretation", "audio");
                v.addProperty("chapterTitle", str(st.find("chapters", "chapterid", str(w, "chapterid")), "chaptertitle"));
                return v;
            });
            return ok(words);
        });
        s.route("/api/teacherComment", r -> {
            List<JsonObject> invites = where(st.list("invites"), i -> str(i, "userId").equals(r.get("userId")));
            invites.sort(by("createtime").reversed());
            invites.replaceAll(i -> {
                JsonObject ch = st.find("chapters", "chapterid", str(i, "chapterId"));
                boolean reviewed = !where(st.list("reviews"), v -> str(v, "blogid").equals(str(i, "postcardid"))
                        && "1".equals(str(v, "isTeacher"))).isEmpty();
                return obj("blogid", str(i, "postcardid"), "chapterTitle", str(ch, "chaptertitle"),
                        "categoryName", str(ch == null ? null : HomeApi.category(st, ch), "categoryName"),
                        "status", reviewed ? "1" : "0", "createtime", str(i, "createtime"));
            });
            return ok(page(invites, r, 30));
        });
        s.route("/api/getInviteNum", r -> ok(obj("alreadyInvite", invites(st, r.get("userId")),
                "residueInvite", residueInvites(st, r.get("userId")))));
        s.route("/api/getUserElectronicContract", r -> ok(where(st.list("contracts"), c -> !r.get("phone").isEmpty()
                && str(c, "phone").equals(r.get("phone")))));
        s.route("/api/getUserInfoByUserId", r -> {
            JsonObject user = st.find("users", "userid", r.get("userId"));
            return user == null ? BackendServer.fail("20018", "用户不存在") : ok(LoginApi.profile(st, user));
        });
        s.route("/api/courseJurisdiction", r -> ok(expiryNotice(st, r.get("userId"))));
        s.route("/api/prosonalCenter", r -> {
            List<JsonObject> paid = PayApi.paidCourses(st, r.get("userId"), null);
            boolean soon = paid.stream().anyMatch(o -> PayApi.expiry(st, o).isBefore(LocalDate.now().plusDays(30)));
            return ok(obj("flag", soon, "courseDesc", expiryNotice(st, r.get("userId"))));
        });
        s.route("/api/getOrdersOfPersonalCenter", r -> {
            List<JsonObject> orders = where(st.list("orders"), o -> str(o, "userId").equals(r.get("userId")));
            orders.sort(by("createDate").reversed());
            orders.replaceAll(o -> {
                JsonObject v = o.deepCopy(), cat = st.find("categories", "categoryId", str(o, "courseCategoryId"));
                JsonObject product = st.find("products", "id", str(o, "productId"));
                v.addProperty("categoryName", str(cat, "categoryName"));
                v.addProperty("categoryBrief", str(cat, "brief"));
                v.addProperty("categoryCover", str(cat, "courseImg"));
                v.addProperty("productName", str(product, "productName"));
                v.addProperty("productBrief", str(product, "productBrief"));
                v.addProperty("productCover", str(product, "productCover"));
                v.addProperty("openId", str(st.find("users", "userid", str(o, "userId")), "openid"));
                return v;
            });
            return ok(orders);
        });
        s.route("/api/getCourseRecordByUserId", r -> {
            Map<String, JsonObject> courses = new LinkedHashMap<>();
            JsonObject data = obj("specialCourse", new JsonArray(), "primeCourse", new JsonArray(), "academyCourse", new JsonArray());
            for (JsonObject o : where(st.list("orders"), o -> str(o, "userId").equals(r.get("userId"))
                    && PayApi.PAID.equals(str(o, "orderStatus")) && "0".equals(str(o, "orderType")))) {
                JsonObject cat = st.find("categories", "categoryId", str(o, "courseCategoryId"));
                String kind = PayApi.PRIME.equals(str(cat, "categoryId")) ? "primeCourse" : "3".equals(str(cat, "isSpecial")) ? "academyCourse" : "specialCourse";
                JsonObject course = courses.computeIfAbsent(str(cat, "categoryId"), k -> {
                    JsonObject c = obj("courseName", str(cat, "categoryName"), "isExpire", true, "coursePeriodTimes", new JsonArray());
                    data.getAsJsonArray(kind).add(c);
                    return c;
                });
                LocalDate end = PayApi.expiry(st, o);
                course.getAsJsonArray("coursePeriodTimes").add(obj("startDate", str(o, "payDate").substring(0, 10), "endDate", end.toString()));
                course.addProperty("isExpire", "true".equals(str(course, "isExpire")) && end.isBefore(LocalDate.now()));
            }
            return ok(data);
        });
    }

    private static int invites(BackendServer.Store st, String userId) {
        return where(st.list("invites"), i -> str(i, "userId").equals(userId)).size();
    }

    /** Teacher-review invitations left: the user's quota (3 unless the store says otherwise) less those used. */
    static int residueInvites(BackendServer.Store st, String userId) {
        JsonObject user = st.find("users", "userid", userId);
        return user == null ? 0 : Math.max(0, (user.has("inviteQuota") ? num(user, "inviteQuota") : 3) - invites(st, userId));
    }

    /** The expiry text of the course that closes first, from the paid orders. */
    private static String expiryNotice(BackendServer.Store st, String userId) {
        return PayApi.paidCourses(st, userId, null).stream().min((a, b) -> PayApi.expiry(st, a).compareTo(PayApi.expiry(st, b)))
                .map(o -> "《" + str(st.find("categories", "categoryId", str(o, "courseCategoryId")), "categoryName") + "》有效期至 "
                        + PayApi.expiry(st, o))
                .orElse("暂未开通课程");
    }
}
