// Part of the backend stand-in: VIP customization (phone check, leads, study target, staged schedule from the graded courses).
package backend;

import static backend.BackendServer.by;
import static backend.BackendServer.fail;
import static backend.BackendServer.now;
import static backend.BackendServer.num;
import static backend.BackendServer.obj;
import static backend.BackendServer.ok;
import static backend.BackendServer.pick;
import static backend.BackendServer.str;
import static backend.BackendServer.today;
import static backend.BackendServer.where;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.List;

final class VipApi {
    private VipApi() {
    }

    static void register(BackendServer s) {
        BackendServer.Store st = s.store;
        s.route("/api/getCustomSchedule", r -> {
            boolean target = st.find("userTargets", "userid", r.get("userId")) != null;
            return ok(target && PayApi.isVip(st, r.get("userId")) ? "3.0" : target ? "2.0" : "1.0");
        });
        s.route("/api/checkPhoneCode", r -> s.checkSms(r.get("phone"), r.get("phoneCode")) ? ok(null) : fail("20014", "验证码错误或已失效"));
        BackendServer.Route lead = r -> {
            if (r.get("payUserPhone").isEmpty()) {
                return fail("6001", "请填写手机号");
            }
            st.add("leads", obj("id", st.nextId("leads"), "payUserName", r.get("payUserName"), "payUserPhone", r.get("payUserPhone"),
                    "channel", r.get("channel"), "createtime", now()));
            return ok(null);
        };
        s.route("/api/saveNoSCCrmUser", lead);
        s.route("/api/saveNoSCCrmUserInfo", lead);
        s.route("/api/getUserTarget", r -> {
            JsonObject user = st.find("users", "userid", r.get("userId"));
            JsonObject target = st.find("userTargets", "userid", r.get("userId"));
            return user == null ? fail("20018", "用户不存在")
                    : ok(target != null ? pick(target, "nickname", "job", "studytarget", "studytargetid") : pick(user, "nickname"));
        });
        s.route("/api/saveTargetInfo", r -> {
            String userId = r.get("userid");
            if (st.find("users", "userid", userId) == null || r.get("studytargetid").isEmpty()) {
                return fail("6002", "请选择学习目标");
            }
            JsonObject target = st.find("userTargets", "userid", userId);
            if (target == null) {
                target = st.add("userTargets", obj("userid", userId));
            }
            for (String f : new String[]{"nickname", "job", "phone", "studytarget", "studytargetid"}) {
                target.addProperty(f, r.get(f));
            }
            target.addProperty("updatetime", now());
            return ok(null);
        });
        s.route("/api/getTargetOption", r -> ok(obj("studyTarget", st.list("targetOptions"))));
        s.route("/api/customization", r -> ok(HomeApi.userChapters(st, r.get("userId"), c -> str(c, "isSpecial").equals(r.get("isSpecial")))));
        s.route("/api/stageChapterList", r -> PayApi.isVip(st, r.get("userId")) ? ok(stages(st, r.get("userId"))) : fail("6003", "未开通VIP定制"));
        s.route("/api/vipIndexData", r -> {
            String userId = r.get("userId");
            if (!PayApi.isVip(st, userId)) {
                return fail("6003", "未开通VIP定制");
            }
            JsonArray stages = stages(st, userId);
            if (stages.size() == 0) {
                return ok(obj("stageNum", 0));
            }
            JsonObject stage = stages.get(stages.size() - 1).getAsJsonObject();
            for (JsonElement e : stages) {
                if (today().compareTo(str(e.getAsJsonObject(), "endtime")) <= 0) {
                    stage = e.getAsJsonObject();
                    break;
                }
            }
            int done = 0, due = 0;
            JsonObject next = null;
            for (JsonElement e : stage.getAsJsonArray("stageChapterVos")) {
                JsonObject c = e.getAsJsonObject();
                boolean learnt = "1".equals(str(c, "studyStatus"));
                done += learnt ? 1 : 0;
                due += str(c, "studyday").compareTo(today()) <= 0 ? 1 : 0;
                next = next == null && !learnt ? c : next;
            }
            return ok(obj("stageNum", num(stage, "stagesort") + 1, "alreadyStudyChapterNum", String.valueOf(done),
                    "shouldStudyChapterNum", String.valueOf(due), "totalStudyChapterNum", str(stage, "stagechapternum"),
                    "chapterId", str(next, "chapterid"), "chapterTitle", str(next, "chapterTitle")));
        });
    }

    /**
     * The VIP schedule: from the day VIP was paid, one chapter a day through the graded courses
     * from the user's placement level up; each graded course is a stage.
     */
    private static JsonArray stages(BackendServer.Store st, String userId) {
        JsonObject vip = PayApi.paidCourses(st, userId, PayApi.PRIME).get(0);
        LocalDate day = LocalDate.parse(str(vip, "payDate").substring(0, 10));
        int level = Math.max(1, HomeApi.level(st, userId));
        List<JsonObject> grades = where(st.list("categories"), c -> "2".equals(str(c, "isSpecial")) && num(c, "level") >= level);
        grades.sort(by("level"));
        JsonArray stages = new JsonArray();
        for (JsonObject g : grades) {
            List<JsonObject> chapters = where(st.list("chapters"), ch -> str(ch, "categoryid").equals(str(g, "categoryId")));
            if (chapters.isEmpty()) {
                continue;
            }
            chapters.sort(by("sort"));
            int sort = stages.size(); // stagesort counts from 0 (the list shows 0 as the first stage), stageNum from 1
            String stageId = userId + "-" + str(g, "categoryId");
            JsonArray vos = new JsonArray();
            for (int k = 0; k < chapters.size(); k++) {
                JsonObject ch = chapters.get(k), study = HomeApi.study(st, userId, str(ch, "chapterid"));
                LocalDate d = day.plusDays(k);
                vos.add(obj("stagechapterid", stageId + "-" + str(ch, "chapterid"), "stageid", stageId, "chapterid", str(ch, "chapterid"),
                        "chapterTitle", str(ch, "chaptertitle"), "chapterCover", str(ch, "chaptercover"), "chapterType", num(ch, "chapterType"),
                        "chaptersort", k + 1, "chapterweeksort", k % 7 + 1, "weekday", String.valueOf(d.getDayOfWeek().getValue()),
                        "studyday", d.toString(), "studyStatus", "1".equals(str(study, "studyStatus")) ? "1" : "0",
                        "credStatus", "1".equals(str(study, "credStatus")) ? "1" : "0", "status", "1", "week", k / 7 + 1,
                        "stageSort", sort, "createtime", str(vip, "payDate"), "updatetime", str(vip, "payDate")));
            }
            LocalDate end = day.plusDays(chapters.size() - 1);
            String now = today();
            stages.add(obj("stageid", stageId, "stagesort", sort, "stagetarget", str(g, "brief"), "stagechapternum", chapters.size(),
                    "nowStage", now.compareTo(day.toString()) >= 0 && now.compareTo(end.toString()) <= 0 ? "1" : "0",
                    "starttime", day.toString(), "endtime", end.toString(), "status", "1", "userid", userId, "weekforeignteachers", 1,
                    "createtime", str(vip, "payDate"), "updatetime", str(vip, "payDate"), "stageChapterVos", vos));
            day = end.plusDays(1);
        }
        return stages;
    }
}
