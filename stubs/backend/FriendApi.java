// Part of the backend stand-in: the study-friend circle (clock-in posts, likes, text/voice reviews, calendars, filters).
package backend;

import static backend.BackendServer.by;
import static backend.BackendServer.fail;
import static backend.BackendServer.now;
import static backend.BackendServer.obj;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;
import static backend.BackendServer.pick;
import static backend.BackendServer.str;
import static backend.BackendServer.where;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

final class FriendApi {
    private FriendApi() {
    }

    static void register(BackendServer s) {
        BackendServer.Store st = s.store;
        s.route("/api/queryList", r -> {
            List<JsonObject> posts = where(st.list("posts"), p -> matches(st, p, r));
            posts.sort(by("posttime").thenComparing(by("blogid")).reversed());
            JsonObject page = page(posts, r, 10);
            JsonArray list = new JsonArray();
            page.getAsJsonArray("list").forEach(p -> list.add(postView(st, p.getAsJsonObject())));
            page.add("list", list);
            return ok(page);
        });
        s.route("/api/reviesLearn", r -> {
            JsonObject user = st.find("users", "userid", r.get("userid"));
            if (user == null || st.find("posts", "blogid", r.get("blogid")) == null) {
                return fail("5001", "打卡不存在或未登录");
            }
            if (r.get("content").trim().isEmpty() && st.find("uploads", "filePath", r.get("audio")) == null) {
                return fail("5002", "评论内容不能为空");
            }
            JsonObject review = st.add("reviews", obj("id", st.nextId("reviews"), "blogid", r.get("blogid"), "userid", r.get("userid"),
                    "nickName", str(user, "nickname"), "toNickname", r.get("toNickname"), "touserid", r.get("touserid"),
                    "content", r.get("content"), "audio", r.get("audio"), "duration", r.get("duration"),
                    "isTeacher", "true".equals(str(user, "isTeacher")) ? 1 : 0, "createtime", now(), "isRead", false));
            return ok(reviewView(review));
        });
        s.route("/api/studyLike", r -> {
            if (st.find("users", "userid", r.get("userid")) == null || st.find("posts", "blogid", r.get("blogid")) == null) {
                return fail("5001", "打卡不存在或未登录");
            }
            List<JsonObject> mine = where(st.list("likes"), l -> str(l, "blogid").equals(r.get("blogid")) && str(l, "userid").equals(r.get("userid")));
            if (mine.isEmpty()) {
                st.add("likes", obj("blogid", r.get("blogid"), "userid", r.get("userid"), "createtime", now()));
            } else {
                st.remove("likes", mine.get(0));
            }
            return ok(obj("like", mine.isEmpty(), "clicknum", likes(st, r.get("blogid")).size()));
        });
        BackendServer.Route teachers = r -> {
            List<JsonObject> list = where(st.list("users"), u -> "true".equals(str(u, "isTeacher")));
            list.replaceAll(u -> pick(u, "userid", "nickname"));
            return ok(list);
        };
        s.route("/api/courseReviewUser", teachers);
        s.route("/api/getTeachers", teachers);
        s.route("/api/getAll", r -> {
            List<JsonObject> cats = where(st.list("categories"), HomeApi::listed);
            cats.sort(by("isSpecial").thenComparing(by("sort")));
            cats.replaceAll(c -> obj("id", str(c, "categoryId"), "name", str(c, "categoryName")));
            return ok(cats);
        });
        s.route("/api/getCardDayList", r -> {
            String userId = userOf(st, r.get("userId"), r.get("unionId"));
            JsonArray days = new JsonArray();
            clockDays(st, userId).stream().filter(d -> d.startsWith(r.get("postTime"))).forEach(d -> days.add(obj("date", d, "type", "2")));
            return ok(obj("monthCheckIn", String.valueOf(days.size()), "keepDay", String.valueOf(keepDays(st, userId)), "postDayInfoVos", days));
        });
        s.route("/api/getPostListByUserId", r -> {
            List<JsonObject> posts = where(st.list("posts"), p -> str(p, "userid").equals(r.get("userId")));
            posts.sort(by("posttime").thenComparing(by("blogid")).reversed());
            JsonObject page = page(posts, r, 30);
            JsonArray days = new JsonArray();
            JsonArray day = null;
            String last = "";
            for (com.google.gson.JsonElement e : page.getAsJsonArray("list")) {
                JsonObject p = e.getAsJsonObject();
                String date = str(p, "posttime").substring(0, 10);
                if (!date.equals(last)) {
                    days.add(day = new JsonArray());
                    last = date;
                }
                boolean reviewed = !teacherReviews(st, str(p, "blogid")).isEmpty();
                day.add(obj("blogid", str(p, "blogid"), "posttitle", str(p, "posttitle"), "posttime", str(p, "posttime"),
                        "data", date.substring(8), "type", String.valueOf(Integer.parseInt(str(p, "blogType")) + (reviewed ? 2 : 0)),
                        "duration", str(p, "duration"), "audio", str(p, "audio")));
            }
            return ok(obj("page", obj("isLastPage", page.get("isLastPage")), "datas", days));
        });
    }

    /** The queryList filters: blogId, reviewStatus (1 = a teacher reviewed), nickName, courseType, blogType, teacherId, reviewUserId. */
    private static boolean matches(BackendServer.Store st, JsonObject p, BackendServer.Request r) {
        JsonObject author = st.find("users", "userid", str(p, "userid"));
        String blogId = r.get("blogId"), review = r.get("reviewStatus"), nick = r.get("nickName"), reviewer = r.get("reviewUserId");
        return (blogId.isEmpty() || blogId.equals(str(p, "blogid")))
                && (review.isEmpty() || review.equals("1") == !teacherReviews(st, str(p, "blogid")).isEmpty())
                && (nick.isEmpty() || str(author, "nickname").contains(nick))
                && (r.get("courseType").isEmpty() || r.get("courseType").equals(str(p, "categoryId")))
                && (r.get("blogType").isEmpty() || r.get("blogType").equals(str(p, "blogType")))
                && (r.get("teacherId").isEmpty() || r.get("teacherId").equals(str(author, "teacherId")))
                && (reviewer.isEmpty() || !where(st.list("reviews"), v -> str(v, "blogid").equals(str(p, "blogid"))
                && str(v, "userid").equals(reviewer)).isEmpty());
    }

    /** A post as the circle shows it: author, course, like and review lists. */
    private static JsonObject postView(BackendServer.Store st, JsonObject p) {
        JsonObject author = st.find("users", "userid", str(p, "userid"));
        JsonObject cat = st.find("categories", "categoryId", str(p, "categoryId"));
        JsonObject view = pick(p, "blogid", "userid", "posttitle", "posttime", "postcontent", "duration", "audio", "cardaudio");
        view.addProperty("unionid", str(author, "unionid"));
        view.addProperty("nickName", str(author, "nickname"));
        view.addProperty("portrait", str(author, "portrait"));
        view.addProperty("signinDay", String.valueOf(clockDays(st, str(p, "userid")).size()));
        view.addProperty("courseName", str(cat, "categoryName"));
        JsonArray laud = new JsonArray(), reviews = new JsonArray();
        for (JsonObject l : likes(st, str(p, "blogid"))) {
            laud.add(obj("nickName", str(st.find("users", "userid", str(l, "userid")), "nickname")));
        }
        where(st.list("reviews"), v -> str(v, "blogid").equals(str(p, "blogid"))).forEach(v -> reviews.add(reviewView(v)));
        view.addProperty("clicknum", String.valueOf(laud.size()));
        view.addProperty("contentnum", String.valueOf(reviews.size()));
        view.add("laudList", laud);
        view.add("reviewList", reviews);
        return view;
    }

    private static JsonObject reviewView(JsonObject v) {
        return pick(v, "blogid", "userid", "nickName", "toNickname", "touserid", "content", "audio", "duration", "isTeacher");
    }

    private static List<JsonObject> likes(BackendServer.Store st, String blogId) {
        return where(st.list("likes"), l -> str(l, "blogid").equals(blogId));
    }

    private static List<JsonObject> teacherReviews(BackendServer.Store st, String blogId) {
        return where(st.list("reviews"), v -> str(v, "blogid").equals(blogId) && "1".equals(str(v, "isTeacher")));
    }

    /** Teacher reviews of the user's posts, newest first (the course-review messages). */
    static List<JsonObject> teacherReviewsFor(BackendServer.Store st, String userId) {
        List<JsonObject> out = new ArrayList<>();
        where(st.list("posts"), p -> str(p, "userid").equals(userId)).forEach(p -> out.addAll(teacherReviews(st, str(p, "blogid"))));
        out.sort(by("createtime").reversed());
        return out;
    }

    private static String userOf(BackendServer.Store st, String userId, String unionId) {
        JsonObject u = userId.isEmpty() ? st.find("users", "unionid", unionId) : null;
        return u == null ? userId : str(u, "userid");
    }

    /** The days (yyyy-MM-dd) the user clocked in. */
    static TreeSet<String> clockDays(BackendServer.Store st, String userId) {
        TreeSet<String> days = new TreeSet<>();
        where(st.list("posts"), p -> str(p, "userid").equals(userId)).forEach(p -> days.add(str(p, "posttime").substring(0, 10)));
        return days;
    }

    /** Consecutive clock-in days up to today (or yesterday, when today's is still to come). */
    static int keepDays(BackendServer.Store st, String userId) {
        TreeSet<String> days = clockDays(st, userId);
        LocalDate d = LocalDate.now();
        if (!days.contains(d.toString())) {
            d = d.minusDays(1);
        }
        int n = 0;
        while (days.contains(d.toString())) {
            n++;
            d = d.minusDays(1);
        }
        return n;
    }
}
