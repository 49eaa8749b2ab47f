// Part of the backend stand-in: live classes (college and public courses, sessions, sign-ups) and the classroom service's entry/users/room answers.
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

import java.util.List;
import java.util.UUID;

/**
 * Registers the live-class routes on the given server; each handler reads request parameters and
 * answers from, or adds to, the shared store's liveCategories, liveInfos, applies, users and
 * roomUsers lists. Course routes answer through the server's ok and fail helpers, while the
 * classroom routes (entry, getUsers, getRoomInfo) wrap their data in edu's code, msg, ts and data
 * shape, with code 0 for success. A room is looked up by roomId first and then by roomCode.
 * Sessions are ordered and matched by comparing their date strings with now(). The first entry for
 * a room and user stores a member record with a random userToken, and getUsers answers 401 unless
 * some member of that room holds the token it is given, so entry has to come first.
 */
final class LiveApi {
    private LiveApi() {
    }

    static void register(BackendServer s) {
        BackendServer.Store st = s.store;
        s.route("/api/getAcademyRoomInfo", r -> {
            List<JsonObject> sessions = sessions(st, "3");
            return sessions.isEmpty() ? fail("7001", "暂无直播") : ok(sessionView(st, current(sessions)));
        });
        s.route("/api/getCollegeAuth", r -> ok(String.valueOf(PayApi.ownsCollege(st, r.get("userId")))));
        s.route("/api/getByRoomId", r -> {
            JsonObject cat = room(st, r.get("roomId"));
            return cat == null ? fail("7002", "直播间不存在") : ok(obj("noticeContent", str(cat, "notice")));
        });
        s.route("/api/getCollegeLiveDeatil", r -> categoryAnswer(st, first(st, "3"), r.get("userId")));
        s.route("/api/getCollegeLiveIntro", r -> categoryAnswer(st, st.find("liveCategories", "id", r.get("categoryId")), r.get("userId")));
        s.route("/api/getSpecialLiveIntro", r -> categoryAnswer(st, first(st, "2"), r.get("userId")));
        s.route("/api/getLiveCategory", r -> categoryAnswer(st, first(st, r.get("categoryType"), r.get("categoryLevel")), ""));
        s.route("/api/getLiveCategoryOfFirst", r -> categoryAnswer(st, first(st, r.get("categoryType"), r.get("categoryLevel")), ""));
        s.route("/api/apply", r -> {
            String userId = r.get("userId"), categoryId = r.get("categoryId");
            if (st.find("users", "userid", userId) == null || st.find("liveCategories", "id", categoryId) == null) {
                return fail("7003", "报名失败，请先登录");
            }
            if (!applied(st, userId, categoryId)) {
                st.add("applies", obj("userId", userId, "categoryId", categoryId, "createDate", now()));
            }
            return ok(null);
        });
        s.route("/api/getSpecialLiveList", r -> {
            JsonObject cat = first(st, "2");
            List<JsonObject> list = where(st.list("liveInfos"), i -> cat != null && str(i, "categoryId").equals(str(cat, "id")));
            list.sort(by("liveStartDate"));
            list.replaceAll(i -> {
                JsonObject v = sessionView(st, i);
                v.addProperty("categoryTitle", str(i, "liveTitle"));
                v.addProperty("apply", applied(st, r.get("userId"), str(cat, "id")));
                return v;
            });
            return ok(list);
        });
        BackendServer.Route collegeSessions = r -> {
            List<JsonObject> list = sessions(st, "3");
            list.sort(by("liveStartDate").reversed());
            list.replaceAll(i -> {
                JsonObject v = sessionView(st, i);
                v.addProperty("categoryTitle", str(i, "liveTitle"));
                return v;
            });
            return ok(page(list, r, 10));
        };
        s.route("/api/selectCollegeLiveList", collegeSessions);
        s.route("/api/selectSpecialLiveList", collegeSessions);
        s.route("/api/getCollegeLiveList", r -> {
            List<JsonObject> list = where(st.list("liveInfos"), i -> "3".equals(str(category(st, i), "categoryType"))
                    && str(i, "liveEndDate").compareTo(now()) >= 0);
            list.sort(by("liveStartDate"));
            list.replaceAll(i -> sessionView(st, i));
            return ok(list);
        });
        s.route("/api/getPlaybackOfLiveInfo", r -> {
            JsonObject info = st.find("liveInfos", "liveInfoId", r.get("liveInfoId"));
            JsonObject cat = info == null ? null : category(st, info);
            return cat == null ? fail("7004", "回放不存在") : ok(obj("categoryName", str(cat, "categoryName"),
                    "userAvatar", s.url() + str(cat, "userAvatar"), "userName", str(cat, "userName"), "userBrief", str(cat, "userBrief")));
        });
        s.route("/api/getRtmToken", r -> r.get("userId").isEmpty() ? fail("7005", "缺少用户")
                : ok("rtm-" + UUID.randomUUID().toString().replace("-", "")));
        // The classroom service (Agora education style): answers {code, msg, ts, data}, code 0 = success.
        s.route("/api/entry", r -> {
            JsonObject cat = room(st, r.get("roomUuid"));
            if (cat == null || r.get("userUuid").isEmpty() || r.get("appId").isEmpty()) {
                return edu(404, "room or user not found", null);
            }
            JsonObject user = member(st, r.get("roomUuid"), r.get("userUuid"));
            if (user == null) {
                String token = UUID.randomUUID().toString().replace("-", "");
                user = st.add("roomUsers", obj("roomUuid", r.get("roomUuid"), "userUuid", r.get("userUuid"),
                        "role", r.get("userUuid").equals(str(cat, "liveAdminId")) ? "host" : "audience", "userToken", token,
                        "rtmToken", "rtm-" + token, "rtcToken", "rtc-" + token, "streamUuid", String.valueOf(st.list("roomUsers").size() + 1),
                        "muteChat", 0));
            }
            user.addProperty("userName", r.get("userName"));
            user.addProperty("state", 1);
            user.addProperty("updateTime", System.currentTimeMillis());
            JsonObject room = obj("roomInfo", obj("roomUuid", str(cat, "roomCode"), "roomName", str(cat, "categoryName")),
                    "roomState", obj("state", live(st, cat) ? 1 : 0, "muteChat", new JsonObject(), "muteVideo", new JsonObject(),
                            "muteAudio", new JsonObject()),
                    "roomProperties", obj("record", obj("state", 0), "board", board(cat)));
            return edu(0, "Success", obj("room", room, "user", user.deepCopy(), "sysConfig", obj("sequenceTimeout", 6000)));
        });
        s.route("/api/getUsers", r -> {
            List<JsonObject> users = where(st.list("roomUsers"), u -> str(u, "roomUuid").equals(r.get("roomUuid")));
            if (users.stream().noneMatch(u -> str(u, "userToken").equals(r.get("userToken")))) {
                return edu(401, "invalid user token", null);
            }
            users.replaceAll(u -> {
                JsonObject v = pick(u, "userUuid", "userName", "role", "streamUuid", "muteChat", "state", "updateTime");
                v.add("userProperties", new JsonObject());
                return v;
            });
            return edu(0, "Success", obj("total", users.size(), "list", BackendServer.array(users)));
        });
        s.route("/api/getRoomInfo", r -> {
            JsonObject cat = room(st, r.get("roomId"));
            if (cat == null) {
                return edu(404, "room not found", null);
            }
            JsonObject roles = obj("host", role(1), "broadcaster", role(4), "audience", role(500));
            return edu(0, "Success", obj("roomUuid", str(cat, "roomCode"), "roomName", str(cat, "categoryName"), "roleConfig", roles,
                    "roomProperties", obj("board", board(cat))));
        });
    }

    private static JsonObject edu(int code, String msg, JsonObject data) {
        return obj("code", code, "msg", msg, "ts", System.currentTimeMillis(), "data", data);
    }

    private static JsonObject role(int limit) {
        return obj("limit", limit, "subscribe", 1, "verifyType", 0);
    }

    private static JsonObject board(JsonObject cat) {
        return obj("info", obj("boardId", str(cat, "boardId"), "boardToken", str(cat, "boardToken")), "state", obj("follow", 1));
    }

    private static JsonObject category(BackendServer.Store st, JsonObject info) {
        return st.find("liveCategories", "id", str(info, "categoryId"));
    }

    /** The live category whose room has this id or code. */
    private static JsonObject room(BackendServer.Store st, String id) {
        JsonObject cat = st.find("liveCategories", "roomId", id);
        return cat != null ? cat : st.find("liveCategories", "roomCode", id);
    }

    private static JsonObject member(BackendServer.Store st, String roomUuid, String userUuid) {
        return where(st.list("roomUsers"), u -> str(u, "roomUuid").equals(roomUuid) && str(u, "userUuid").equals(userUuid))
                .stream().findFirst().orElse(null);
    }

    /** The first live category (by sort) of the type, and of the level when one is given. */
    private static JsonObject first(BackendServer.Store st, String type, String... level) {
        List<JsonObject> cats = where(st.list("liveCategories"), c -> str(c, "categoryType").equals(type)
                && (level.length == 0 || level[0].isEmpty() || str(c, "categoryLevel").equals(level[0])));
        cats.sort(by("categorySort"));
        return cats.isEmpty() ? null : cats.get(0);
    }

    /** The sessions of the live categories of the type, by start. */
    private static List<JsonObject> sessions(BackendServer.Store st, String type) {
        List<JsonObject> list = where(st.list("liveInfos"), i -> type.equals(str(category(st, i), "categoryType")));
        list.sort(by("liveStartDate"));
        return list;
    }

    /** The session on now or next, else the last one. */
    private static JsonObject current(List<JsonObject> sessions) {
        return sessions.stream().filter(i -> str(i, "liveEndDate").compareTo(now()) >= 0).findFirst().orElse(sessions.get(sessions.size() - 1));
    }

    private static boolean live(BackendServer.Store st, JsonObject cat) {
        String now = now();
        return where(st.list("liveInfos"), i -> str(i, "categoryId").equals(str(cat, "id"))
                && str(i, "liveStartDate").compareTo(now) <= 0 && str(i, "liveEndDate").compareTo(now) >= 0).size() > 0;
    }

    private static boolean applied(BackendServer.Store st, String userId, String categoryId) {
        return !where(st.list("applies"), a -> str(a, "userId").equals(userId) && str(a, "categoryId").equals(categoryId)).isEmpty();
    }

    /** A session with its category's room, teacher and dates, and the server's time. */
    private static JsonObject sessionView(BackendServer.Store st, JsonObject info) {
        JsonObject cat = category(st, info), v = info.deepCopy();
        v.add("id", info.get("liveInfoId"));
        v.add("liveCategoryId", info.get("categoryId"));
        for (String f : new String[]{"categoryName", "categoryTitle", "categoryCover", "userName", "userAvatar", "userLabel", "roomId", "roomCode"}) {
            v.addProperty(f, str(cat, f));
        }
        v.addProperty("liveRoomId", str(cat, "roomId"));
        v.addProperty("roomName", str(cat, "categoryName"));
        v.addProperty("cname", str(cat, "categoryName"));
        v.addProperty("liveApplyCnt", String.valueOf(where(st.list("applies"), a -> str(a, "categoryId").equals(str(cat, "id"))).size()));
        v.addProperty("currentDate", now());
        return v;
    }

    /** A live category's introduction, with the user's sign-up, the sign-up count, the sessions and the current one's dates. */
    private static JsonObject categoryAnswer(BackendServer.Store st, JsonObject cat, String userId) {
        if (cat == null) {
            return fail("7001", "暂无直播");
        }
        JsonObject v = cat.deepCopy();
        v.remove("notice");
        v.remove("boardToken");
        List<JsonObject> sessions = where(st.list("liveInfos"), i -> str(i, "categoryId").equals(str(cat, "id")));
        sessions.sort(by("liveStartDate"));
        if (!sessions.isEmpty()) {
            v.addProperty("liveStartDate", str(current(sessions), "liveStartDate"));
            v.addProperty("liveEndDate", str(current(sessions), "liveEndDate"));
        }
        v.addProperty("apply", applied(st, userId, str(cat, "id")));
        v.addProperty("liveApplyCnt", where(st.list("applies"), a -> str(a, "categoryId").equals(str(cat, "id"))).size());
        v.addProperty("manyLesson", sessions.size());
        v.addProperty("currentDate", now());
        v.add("children", new JsonArray());
        return ok(v);
    }
}
