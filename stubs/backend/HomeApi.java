// Part of the backend stand-in: home feed, courses and chapters, study progress, quizzes, placement test, messages, new words.
package backend;

import static backend.BackendServer.array;
import static backend.BackendServer.by;
import static backend.BackendServer.fail;
import static backend.BackendServer.now;
import static backend.BackendServer.num;
import static backend.BackendServer.obj;
import static backend.BackendServer.ok;
import static backend.BackendServer.page;
import static backend.BackendServer.pick;
import static backend.BackendServer.str;
import static backend.BackendServer.today;
import static backend.BackendServer.where;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.TreeSet;
import java.util.UUID;

import javax.imageio.ImageIO;

final class HomeApi {
    private HomeApi() {
    }

    static void register(BackendServer s) {
        BackendServer.Store st = s.store;
        s.route("/api/getPageList", r -> {
            List<JsonObject> items = where(st.list("contents"), c -> str(c, "contentType").equals(r.get("contentType")));
            items.sort(by("id").reversed());
            return ok(page(items, r, 20));
        });
        // The file host of the update packages: the package of the newest update notice (contentType 10), a placeholder naming its version.
        s.route("/download/update.apk", r -> {
            List<JsonObject> updates = where(st.list("contents"), c -> "10".equals(str(c, "contentType")));
            updates.sort(by("id").reversed());
            return updates.isEmpty() ? fail("404", "no update") : "jxc update package " + str(updates.get(0), "contentTitle");
        });
        s.route("/api/getProductsOfNormal", r -> {
            List<JsonObject> items = where(st.list("products"), p -> num(p, "productStatus") == 1);
            items.sort(by("productSort"));
            return ok(items);
        });
        s.route("/api/getUserChapter", r -> ok(userChapters(st, r.get("userId"), c -> str(c, "isSpecial").equals(r.get("isSpecial")))));
        s.route("/api/getSearchCourse", r -> ok(userChapters(st, r.get("userId"), c -> listed(c)
                && str(c, "categoryName").toLowerCase().contains(r.get("categoryName").toLowerCase()))));
        s.route("/api/getCourseList", r -> ok(userChapters(st, r.get("userId"), c -> listed(c) && !"3".equals(str(c, "isSpecial")))));
        s.route("/api/getCollegeClass", r -> ok(userChapters(st, r.get("userId"), c -> "3".equals(str(c, "isSpecial")))));
        s.route("/api/getIndexWeekDayCourse", r -> {
            // the week around today: three days back to three days ahead
            LocalDate from = LocalDate.now().minusDays(3);
            String userId = r.get("userId");
            boolean auth = PayApi.ownsCollege(st, userId);
            JsonArray out = new JsonArray();
            for (JsonObject ch : collegeChapters(st, from.toString(), from.plusDays(7).toString())) {
                JsonObject cat = category(st, ch);
                // a lesson not yet released has no chapter id: the app shows it as in preparation
                out.add(obj("chapterId", released(ch) ? str(ch, "chapterid") : "", "chapterTitle", str(ch, "chaptertitle"),
                        "categoryname", str(cat, "categoryName"), "teachername", str(cat, "teacherName"),
                        "teacherimg", str(cat, "teacherImg"), "courseimg", str(ch, "chaptercover"),
                        "releaseTime", str(ch, "releasetime"), "weekday", weekday(ch), "isspecial", 0, "haveAuth", auth ? "1" : "0",
                        "isStudy", studied(st, userId, ch) ? "1" : "0"));
            }
            return ok(out);
        });
        s.route("/api/getMonthCollegeClass", r -> {
            String[] ym = r.get("month").split("-");
            LocalDate first = LocalDate.of(Integer.parseInt(ym[0].trim()), Integer.parseInt(ym[1].trim()), 1);
            String userId = r.get("userId");
            String auth = String.valueOf(PayApi.ownsCollege(st, userId));
            JsonArray calendars = new JsonArray(), vos = new JsonArray();
            int released = 0, done = 0, seconds = 0;
            for (JsonObject ch : collegeChapters(st, first.toString(), first.plusMonths(1).toString())) {
                boolean open = released(ch), learnt = studied(st, userId, ch);
                String status = !open ? "2" : learnt ? "1" : "0";
                released += open ? 1 : 0;
                done += learnt ? 1 : 0;
                seconds += learnt ? num(study(st, userId, str(ch, "chapterid")), "studyDuration") : 0;
                calendars.add(obj("releaseTime", str(ch, "releasetime"), "status", status, "chapterId", str(ch, "chapterid")));
                JsonObject cat = category(st, ch);
                vos.add(obj("chapterId", str(ch, "chapterid"), "chapterTitle", str(ch, "chaptertitle"), "categoryName", str(cat, "categoryName"),
                        "teacherName", str(cat, "teacherName"), "teacherImg", str(cat, "teacherImg"), "chapterCover", str(ch, "chaptercover"),
                        "releaseTime", str(ch, "releasetime"), "weekDay", weekday(ch), "status", status, "haveAuth", auth));
            }
            return ok(obj("percentageComplete", String.valueOf(released == 0 ? 0 : done * 100 / released), "studyNum", String.valueOf(done),
                    "studyTime", seconds, "calendars", calendars, "collegeClassVos", vos));
        });
        BackendServer.Route chapterPage = r -> {
            String userId = r.get("userId");
            List<JsonObject> rows = where(st.list("chapters"), ch -> str(ch, "categoryid").equals(r.get("categoryid")) && released(ch));
            rows.sort(by("sort"));
            rows.replaceAll(ch -> chapterRow(st, ch, userId));
            return ok(page(rows, r, 30));
        };
        s.route("/api/getSpecialDetail", chapterPage);
        s.route("/api/getCollegeClassChapter", chapterPage);
        s.route("/api/getChapterPageList", chapterPage);
        s.route("/api/selectByChapterName", r -> {
            String q = r.get("chapterTitle").toLowerCase();
            List<JsonObject> rows = where(st.list("chapters"), ch -> released(ch) && listed(category(st, ch))
                    && str(ch, "chaptertitle").toLowerCase().contains(q));
            rows.replaceAll(ch -> chapterRow(st, ch, r.get("userId")));
            return ok(page(rows, r, 30));
        });
        s.route("/api/getChapter", forChapter(st, false, (r, ch) -> {
            String userId = r.get("userId");
            JsonObject view = chapterView(st, ch, userId);
            JsonObject study = study(st, userId, str(ch, "chapterid"));
            for (String f : new String[]{"studyStatus", "credStatus", "isEvaluate", "studyDuration"}) {
                view.addProperty(f, study == null || str(study, f).isEmpty() ? "0" : str(study, f));
            }
            return ok(view);
        }));
        s.route("/api/getChapterByChapterId", r -> {
            JsonObject ch = st.find("chapters", "chapterid", r.get("chapterId"));
            return ch == null ? fail("2001", "章节不存在") : ok(chapterView(st, ch, ""));
        });
        s.route("/api/getQuizChapterByChapterId", r -> {
            JsonObject ch = st.find("chapters", "chapterid", r.get("chapterId"));
            if (ch == null || !ch.has("quiz")) {
                return fail("2003", "暂无测验");
            }
            JsonArray items = new JsonArray();
            ch.getAsJsonArray("quiz").forEach(q -> items.add(pick(q.getAsJsonObject(), "itemId", "quizTitle", "type", "options")));
            return ok(obj("quizItemBankList", items));
        });
        s.route("/api/appStartStudy", forChapter(st, true, (r, ch) -> {
            studyOf(st, r.get("userId"), ch, r.get("courseType"));
            JsonObject data = pick(ch, "cardcontent", "cardaudio", "chaptercover", "chaptertitle");
            data.addProperty("categoryName", str(category(st, ch), "categoryName"));
            return ok(data);
        }));
        s.route("/api/uploadVideo", r -> {
            if (r.file == null || r.file.length == 0) {
                JsonObject o = fail("2004", "文件为空");
                o.add("data", new JsonObject());
                return o;
            }
            // A WAV recording gives its byte rate in its 44-byte header, an MP3 one in its first frame header.
            boolean wav = r.file.length > 44 && new String(r.file, 0, 4, StandardCharsets.ISO_8859_1).equals("RIFF");
            int rate = wav ? Math.max(1, ByteBuffer.wrap(r.file, 28, 4).order(ByteOrder.LITTLE_ENDIAN).getInt()) : mp3ByteRate(r.file);
            int bytes = wav ? r.file.length - 44 : r.file.length;
            String path = "/upload/audio/" + today() + "/" + UUID.randomUUID().toString().replace("-", "") + (wav ? ".wav" : ".mp3");
            int seconds = Math.max(1, (bytes + rate - 1) / rate);
            st.add("uploads", obj("filePath", path, "size", r.file.length, "duration", seconds, "fileCode", r.get("fileCode")));
            return ok(obj("filePath", path, "duration", String.valueOf(seconds)));
        });
        s.route("/api/audioCommentOfYZS", r -> {
            JsonObject upload = st.find("uploads", "filePath", r.get("audioPath"));
            if (upload == null) {
                return fail("2005", "录音不存在，请重新录制");
            }
            return ok(score(r.get("cardContent"), num(upload, "duration")));
        });
        s.route("/api/appFinishCard", forChapter(st, true, (r, ch) -> clockIn(st, r, ch, "2")));
        s.route("/api/noSoloCard", forChapter(st, true, (r, ch) -> clockIn(st, r, ch, "1")));
        s.route("/api/appFinishChapterStudy", forChapter(st, true, (r, ch) -> {
            JsonObject study = studyOf(st, r.get("userId"), ch, r.get("courseType"));
            study.addProperty("studyStatus", "1");
            study.addProperty("studyDuration", num(study, "studyDuration") + Math.max(0, r.getInt("studyTime", 0)));
            study.addProperty("studyDate", today());
            return ok(null);
        }));
        s.route("/api/getStudyMsg", r -> ok(obj("studyTime", num(study(st, r.get("userId"), r.get("chapterId")), "studyDuration"),
                "signinDay", FriendApi.clockDays(st, r.get("userId")).size())));
        s.route("/api/getStudyDataByUserId", r -> ok(obj("studyDuration", studySeconds(st, r.get("userId"), null),
                "studyChapterCnt", String.valueOf(where(st.list("studies"), x -> str(x, "userId").equals(r.get("userId"))
                        && "1".equals(str(x, "studyStatus"))).size()))));
        s.route("/api/addUserInviteCommentLog", r -> {
            String userId = r.get("userId");
            JsonObject post = st.find("posts", "blogid", r.get("postcardid"));
            String msg = post == null || !str(post, "userid").equals(userId) ? "请先完成打卡再邀请老师点评"
                    : st.find("invites", "postcardid", r.get("postcardid")) != null ? "已邀请过老师点评，请耐心等待"
                    : MineApi.residueInvites(st, userId) <= 0 ? "本期邀请点评次数已用完" : null;
            if (msg == null) {
                st.add("invites", obj("id", st.nextId("invites"), "userId", userId, "chapterId", r.get("chapterId"),
                        "postcardid", r.get("postcardid"), "createtime", now()));
            }
            return ok(obj("flag", msg == null, "msg", msg == null ? "邀请成功，老师将尽快为你点评" : msg));
        });
        s.route("/api/getPosterCardImg", r -> ok(poster(r.getInt("studyChapterNum", 0), r.getInt("studyHourNum", 0) * 60
                + r.getInt("studyMinNum", 0), r.get("chapterTitle"))));
        s.route("/api/getChapterFeedBack", r -> ok(findForUserAndChapter(st, "feedbacks", r.get("userid"), r.get("chapterid"))));
        s.route("/api/appraise", forChapter(st, true, (r, ch) -> {
            JsonObject fb = findForUserAndChapter(st, "feedbacks", r.get("userId"), r.get("chapterId"));
            if (fb == null) {
                fb = st.add("feedbacks", obj("userId", r.get("userId"), "chapterId", r.get("chapterId")));
            }
            fb.addProperty("score", r.get("score"));
            fb.addProperty("feedbackInfo", r.get("feedbackInfo"));
            studyOf(st, r.get("userId"), ch, "").addProperty("isEvaluate", "1");
            return ok(null);
        }));
        s.route("/api/addTestResult", r -> {
            JsonObject ch = st.find("chapters", "chapterid", r.get("chapterId"));
            if (ch == null || !ch.has("quiz") || !r.json.has("userAnswer") || !r.json.get("userAnswer").isJsonObject()) {
                return fail("2003", "测验不存在或答案为空");
            }
            JsonObject old = findForUserAndChapter(st, "quizAnswers", r.get("userId"), r.get("chapterId"));
            if (old != null) {
                st.remove("quizAnswers", old);
            }
            st.add("quizAnswers", obj("userId", r.get("userId"), "chapterId", r.get("chapterId"), "answers", r.json.get("userAnswer"), "finished", false));
            return ok(null);
        });
        s.route("/api/finishTestQuiz", r -> {
            JsonObject answers = findForUserAndChapter(st, "quizAnswers", r.get("userid"), r.get("chapterid"));
            if (answers == null) {
                return fail("2006", "请先提交答案");
            }
            answers.addProperty("finished", true);
            JsonObject study = studyOf(st, r.get("userid"), st.find("chapters", "chapterid", r.get("chapterid")), "");
            study.addProperty("studyStatus", "1");
            study.addProperty("credStatus", "1");
            return ok(null);
        });
        s.route("/api/testResult", r -> {
            JsonObject answers = findForUserAndChapter(st, "quizAnswers", r.get("userId"), r.get("chapterId"));
            JsonObject ch = st.find("chapters", "chapterid", r.get("chapterId"));
            if (answers == null || ch == null) {
                return ok(null);
            }
            JsonArray infos = new JsonArray();
            int right = 0;
            for (JsonElement e : ch.getAsJsonArray("quiz")) {
                JsonObject q = e.getAsJsonObject();
                String given = str(answers.getAsJsonObject("answers"), str(q, "itemId"));
                boolean correct = new TreeSet<>(Arrays.asList(given.split(","))).equals(new TreeSet<>(Arrays.asList(str(q, "answer").split(","))));
                right += correct ? 1 : 0;
                infos.add(obj("quizTitle", str(q, "quizTitle"), "userAnswer", given, "isCorrect", correct ? 1 : 0, "correctAnswer", str(q, "answer")));
            }
            return ok(obj("isPass", right * 100 >= infos.size() * 60 ? 1 : 0, "correctTopics", right,
                    "errorTopics", infos.size() - right, "quizResultInfoVoList", infos));
        });
        s.route("/api/appliationMsg", r -> {
            List<JsonObject> msgs = where(st.list("messages"), m -> str(m, "userId").equals(r.get("userId")));
            msgs.sort(by("createTime").reversed());
            return ok(msgs);
        });
        s.route("/api/courseReviewList", r -> {
            List<JsonObject> rows = FriendApi.teacherReviewsFor(st, r.get("userId"));
            rows.replaceAll(v -> obj("courseReviewUserId", str(v, "id"), "learnBlogId", str(v, "blogid"), "teacherName", str(v, "nickName"),
                    "reviewContent", str(v, "content").isEmpty() ? "[语音点评]" : str(v, "content"), "createTime", str(v, "createtime"),
                    "isRead", "true".equals(str(v, "isRead"))));
            return ok(page(rows, r, 30));
        });
        s.route("/api/getNotReadCount", r -> ok(where(st.list("messages"), m -> str(m, "userId").equals(r.get("userId"))
                && !"true".equals(str(m, "read"))).size() + (int) FriendApi.teacherReviewsFor(st, r.get("userId")).stream()
                .filter(v -> !"true".equals(str(v, "isRead"))).count()));
        s.route("/api/readMsg", r -> {
            JsonObject m = st.find("messages", "id", r.get("applicationMsgId"));
            if (m == null || !str(m, "userId").equals(r.get("userId"))) {
                return fail("2007", "消息不存在");
            }
            m.addProperty("read", true);
            return ok(null);
        });
        s.route("/api/readMsgUpdate", r -> {
            JsonObject v = st.find("reviews", "id", r.get("courseReviewUserId"));
            if (v == null || !FriendApi.teacherReviewsFor(st, r.get("userId")).contains(v)) {
                return fail("2007", "消息不存在");
            }
            v.addProperty("isRead", true);
            return ok(null);
        });
        s.route("/api/selectNewWord", r -> {
            List<JsonObject> words = where(st.list("newWords"), w -> str(w, "userId").equals(r.get("userId"))
                    && str(w, "word").equalsIgnoreCase(r.get("word")));
            words.replaceAll(w -> pick(w, "newwordid"));
            return ok(words);
        });
        s.route("/api/saveNewWord", r -> {
            if (r.get("word").isEmpty() || st.find("users", "userid", r.get("userId")) == null) {
                return fail("2008", "单词为空或未登录");
            }
            if (where(st.list("newWords"), w -> str(w, "userId").equals(r.get("userId")) && str(w, "word").equalsIgnoreCase(r.get("word"))).isEmpty()) {
                st.add("newWords", obj("newwordid", st.nextId("newWords", "newwordid"), "userId", r.get("userId"), "chapterid", r.get("chapterid"),
                        "word", r.get("word"), "phoneticalphabet", r.get("phoneticalphabet"), "audio", r.get("audio"),
                        "explains", r.get("explains"), "interpretation", r.get("interpretation"), "createtime", now()));
            }
            return ok(null);
        });
        s.route("/api/deleteNewWord", r -> {
            JsonObject w = st.find("newWords", "newwordid", r.get("newWordId"));
            return w != null && st.remove("newWords", w) ? ok(null) : fail("2009", "生词不存在");
        });
        s.route("/api/getSubjectOfItems", r -> {
            List<JsonObject> items = where(st.list("subjects"), x -> str(x, "subjectType").equals(r.get("subjectType")));
            items.replaceAll(x -> pick(x, "id", "subjectContent", "audioPath", "audioTime", "subjectItems"));
            return ok(items);
        });
        s.route("/api/saveItemOfUser", r -> {
            JsonArray answers = JsonParser.parseString(r.get("jsonParam").isEmpty() ? "[]" : r.get("jsonParam")).getAsJsonArray();
            String userId = answers.size() > 0 ? str(answers.get(0).getAsJsonObject(), "userId") : "";
            if (st.find("users", "userid", userId) == null) {
                return fail("1008", "请先登录");
            }
            where(st.list("testAnswers"), a -> str(a, "userId").equals(userId)).forEach(a -> st.remove("testAnswers", a));
            answers.forEach(a -> st.add("testAnswers", pick(a.getAsJsonObject(), "userId", "testType", "subjectId", "subjectItemId")));
            return ok(null);
        });
        s.route("/api/findPromotionResult", r -> {
            String userId = r.get("userId");
            int level = level(st, userId);
            if (level == 0) {
                return ok(null);
            }
            JsonObject grade = where(st.list("categories"), c -> "2".equals(str(c, "isSpecial")) && num(c, "level") == level).stream()
                    .findFirst().orElse(new JsonObject());
            JsonArray audio = new JsonArray(), other = new JsonArray();
            for (JsonObject x : where(st.list("subjects"), x -> "3".equals(str(x, "subjectType")) && !answerOf(st, userId, x).equals(str(x, "answerItemId")))) {
                (str(x, "audioPath").isEmpty() ? other : audio).add(pick(x, "audioPath", "audioTime", "subjectContent", "subjectAnalysis", "answerItemId", "subjectItems"));
            }
            return ok(obj("levelCnt", String.valueOf(level), "levelTitle", str(grade, "categoryName"), "levelInfo", str(grade, "brief"),
                    "audioSubjectInfos", audio, "subjectInfos", other));
        });
        s.route("/api/getAllMethod", r -> ok(st.list("methods")));
    }

    interface ChapterAnswer {
        Object answer(BackendServer.Request r, JsonObject chapter) throws Exception;
    }

    /** A route about the request's chapterId, answered only when the user may study that chapter. */
    private static BackendServer.Route forChapter(BackendServer.Store st, boolean write, ChapterAnswer answer) {
        return r -> {
            JsonObject ch = st.find("chapters", "chapterid", r.get("chapterId"));
            JsonObject denied = denied(st, r.get("userId"), ch, write);
            return denied != null ? denied : answer.answer(r, ch);
        };
    }

    /** Why the user may not study the chapter (missing, not logged in for a write, course not opened), or null. */
    private static JsonObject denied(BackendServer.Store st, String userId, JsonObject ch, boolean write) {
        return ch == null ? fail("2001", "章节不存在")
                : write && st.find("users", "userid", userId) == null ? fail("1008", "请先登录")
                : !"true".equals(str(ch, "isaudiovisual")) && !PayApi.owns(st, userId, str(ch, "categoryid")) ? fail("2002", "课程未开通")
                : null;
    }

    /** An MP3's bytes a second from its first MPEG Layer III frame header (MPEG-1, or 2 and 2.5 below 32 kHz); 16000 if it has none. */
    private static int mp3ByteRate(byte[] f) {
        int[] mpeg1 = {0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320};
        int[] mpeg2 = {0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160};
        for (int i = 0; i + 2 < f.length; i++) {
            int index = (f[i + 2] & 0xF0) >> 4;
            if ((f[i] & 0xFF) == 0xFF && (f[i + 1] & 0xE6) == 0xE2 && index > 0 && index < 15) {
                return ((f[i + 1] & 0x18) == 0x18 ? mpeg1 : mpeg2)[index] * 125;
            }
        }
        return 16000;
    }

    static JsonObject category(BackendServer.Store st, JsonObject chapter) {
        return st.find("categories", "categoryId", str(chapter, "categoryid"));
    }

    /** Categories shown in lists and search: special (1), graded (2) and college (3) courses. */
    static boolean listed(JsonObject cat) {
        return cat != null && Arrays.asList("1", "2", "3").contains(str(cat, "isSpecial"));
    }

    private static boolean released(JsonObject ch) {
        return str(ch, "releasetime").compareTo(now()) <= 0;
    }

    private static int weekday(JsonObject ch) {
        String t = str(ch, "releasetime");
        return t.length() >= 10 ? LocalDate.parse(t.substring(0, 10)).getDayOfWeek().getValue() : 0;
    }

    /** College course chapters released in [from, to), by release time. */
    private static List<JsonObject> collegeChapters(BackendServer.Store st, String from, String to) {
        List<JsonObject> list = where(st.list("chapters"), ch -> "3".equals(str(category(st, ch), "isSpecial"))
                && str(ch, "releasetime").compareTo(from) >= 0 && str(ch, "releasetime").compareTo(to) < 0);
        list.sort(by("releasetime"));
        return list;
    }

    /** Course rows (UserChapterBean shape) of the categories that pass the test, with the user's progress and access. */
    static List<JsonObject> userChapters(BackendServer.Store st, String userId, java.util.function.Predicate<JsonObject> test) {
        List<JsonObject> cats = where(st.list("categories"), test);
        cats.sort(by("isSpecial").thenComparing(by("sort")));
        cats.replaceAll(c -> {
            String id = str(c, "categoryId");
            List<JsonObject> chapters = where(st.list("chapters"), ch -> str(ch, "categoryid").equals(id));
            boolean owns = PayApi.owns(st, userId, id);
            JsonObject row = pick(c, "categoryId", "categoryName", "categorySmallName", "brief", "teacherName", "teacherImg", "banner",
                    "courseImg", "introduceImg", "sort", "isSpecial", "courseSellPrice", "courseMarketPrice");
            row.addProperty("courseId", id);
            row.addProperty("total", String.valueOf(chapters.size()));
            row.addProperty("studyNum", (int) chapters.stream().filter(ch -> studied(st, userId, ch)).count());
            // The graded-course ladder blocks on "0"; the course lists test for "false".
            row.addProperty("isAuth", owns ? "true" : "2".equals(str(c, "isSpecial")) ? "0" : "false");
            return row;
        });
        return cats;
    }

    /** A chapter row of the chapter lists and search (CourseListBean / SearchListBean shape). */
    private static JsonObject chapterRow(BackendServer.Store st, JsonObject ch, String userId) {
        JsonObject cat = category(st, ch), study = study(st, userId, str(ch, "chapterid"));
        JsonObject row = pick(ch, "chapterid", "chaptertitle", "chaptercover", "chapterType", "isaudiovisual");
        row.addProperty("categoryName", str(cat, "categoryName"));
        row.addProperty("teachername", str(cat, "teacherName"));
        row.addProperty("teacherimg", str(cat, "teacherImg"));
        row.addProperty("ownAuth", PayApi.owns(st, userId, str(ch, "categoryid")));
        row.addProperty("credStatus", study == null || str(study, "credStatus").isEmpty() ? "0" : str(study, "credStatus"));
        row.addProperty("createtime", str(ch, "releasetime"));
        row.addProperty("weekDay", weekday(ch));
        row.addProperty("isSpecial", "3".equals(str(cat, "isSpecial")) ? 0 : num(cat, "isSpecial"));
        return row;
    }

    /** A chapter's content (ScheduleBean / StudyClassBean shape) without quiz answers. */
    private static JsonObject chapterView(BackendServer.Store st, JsonObject ch, String userId) {
        JsonObject view = ch.deepCopy(), cat = category(st, ch);
        view.remove("quiz");
        boolean owns = PayApi.owns(st, userId, str(ch, "categoryid"));
        view.addProperty("categoryName", str(cat, "categoryName"));
        view.addProperty("teachername", str(cat, "teacherName"));
        view.addProperty("teacherimg", str(cat, "teacherImg"));
        view.addProperty("isSpecial", "3".equals(str(cat, "isSpecial")) ? 0 : num(cat, "isSpecial"));
        view.addProperty("ownAuth", owns);
        view.addProperty("haveAuth", String.valueOf(owns));
        view.addProperty("weekDay", weekday(ch));
        view.add("quizItemBankList", new JsonArray());
        view.add("statusList", new JsonArray());
        if (!view.has("stepInfos")) {
            view.add("stepInfos", new JsonArray());
        }
        return view;
    }

    /** The item of a per-user list for the user and chapter (keys userId/chapterId), or null. */
    private static JsonObject findForUserAndChapter(BackendServer.Store st, String list, String userId, String chapterId) {
        return where(st.list(list), x -> str(x, "userId").equals(userId) && str(x, "chapterId").equals(chapterId)).stream()
                .findFirst().orElse(null);
    }

    static JsonObject study(BackendServer.Store st, String userId, String chapterId) {
        return findForUserAndChapter(st, "studies", userId, chapterId);
    }

    /** The user's study record of the chapter, started now if there is none. */
    private static JsonObject studyOf(BackendServer.Store st, String userId, JsonObject ch, String courseType) {
        JsonObject study = study(st, userId, str(ch, "chapterid"));
        if (study == null) {
            study = st.add("studies", obj("userId", userId, "chapterId", str(ch, "chapterid"), "courseType", courseType,
                    "studyStatus", "0", "studyDuration", 0, "credStatus", "0", "isEvaluate", "0", "studyDate", today()));
        }
        return study;
    }

    static boolean studied(BackendServer.Store st, String userId, JsonObject ch) {
        return "1".equals(str(study(st, userId, str(ch, "chapterid")), "studyStatus"));
    }

    /** Seconds the user studied, in all chapters or those of the given ids. */
    static int studySeconds(BackendServer.Store st, String userId, List<String> chapterIds) {
        return where(st.list("studies"), x -> str(x, "userId").equals(userId) && (chapterIds == null || chapterIds.contains(str(x, "chapterId"))))
                .stream().mapToInt(x -> num(x, "studyDuration")).sum();
    }

    private static String answerOf(BackendServer.Store st, String userId, JsonObject subject) {
        return str(where(st.list("testAnswers"), a -> str(a, "userId").equals(userId) && str(a, "subjectId").equals(str(subject, "id")))
                .stream().findFirst().orElse(null), "subjectItemId");
    }

    /** The placement level 1..9 from the user's test answers (share right of all questions), 0 if untested. */
    static int level(BackendServer.Store st, String userId) {
        if (where(st.list("testAnswers"), a -> str(a, "userId").equals(userId)).isEmpty()) {
            return 0;
        }
        List<JsonObject> subjects = where(st.list("subjects"), x -> "3".equals(str(x, "subjectType")));
        long right = subjects.stream().filter(x -> answerOf(st, userId, x).equals(str(x, "answerItemId"))).count();
        return subjects.isEmpty() ? 1 : 1 + (int) (8 * right / subjects.size());
    }

    /** A clock-in post for the chapter (oral practice "2" with the recording, or a plain course clock-in "1"). */
    private static JsonObject clockIn(BackendServer.Store st, BackendServer.Request r, JsonObject ch, String blogType) {
        String userId = r.get("userId");
        if ("2".equals(blogType) && st.find("uploads", "filePath", r.get("audioPath")) == null) {
            return fail("2005", "录音不存在，请重新录制");
        }
        JsonObject study = studyOf(st, userId, ch, r.get("courseType"));
        study.addProperty("credStatus", "1");
        String id = st.nextId("posts", "blogid");
        st.add("posts", obj("blogid", id, "userid", userId, "chapterId", str(ch, "chapterid"), "categoryId", str(ch, "categoryid"),
                "courseType", r.get("courseType"), "blogType", blogType, "posttitle", str(ch, "chaptertitle"),
                "postcontent", str(ch, "cardcontent"), "posttime", now().substring(0, 16), "audio", r.get("audioPath"),
                "duration", r.get("duration"), "cardaudio", str(ch, "cardaudio")));
        return ok(id);
    }

    /** The speech-scoring engine stand-in: rates how completely and evenly the card was read from the recording's length. */
    private static JsonObject score(String text, int seconds) {
        int words = Math.max(1, text.trim().split("\\s+").length);
        double ratio = seconds / (words * 0.45 + 1);
        int integrity = (int) Math.min(100, Math.round(ratio * 100));
        int fluency = (int) Math.max(40, 100 - Math.round(Math.abs(ratio - 1) * 60));
        int pronunciation = (integrity + fluency) / 2;
        int total = (integrity + fluency + pronunciation) / 3;
        String comment = total >= 85 ? "Excellent! 发音清晰，语速自然。" : total >= 60 ? "Good job! 注意连读和语调，再练一遍会更好。"
                : "继续加油！请完整朗读整段内容。";
        return obj("score", total, "fluency", fluency, "integrity", integrity, "pronunciation", pronunciation, "comment", comment);
    }

    /** The share poster: a PNG card with the study figures as bars (and as text where fonts are available), base64. */
    private static String poster(int chapters, int minutes, String title) throws Exception {
        BufferedImage img = new BufferedImage(360, 480, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xFF5A3C));
        g.fillRect(0, 0, 360, 480);
        g.setColor(Color.WHITE);
        g.fillRoundRect(20, 140, 320, 300, 24, 24);
        g.setColor(new Color(0x4193FF));
        g.fillRect(40, 360, Math.min(280, chapters * 10), 24);
        g.setColor(new Color(0xF8C400));
        g.fillRect(40, 400, Math.min(280, minutes), 24);
        try {
            g.setColor(Color.WHITE);
            g.drawString(title, 30, 80);
            g.setColor(Color.DARK_GRAY);
            g.drawString("已学 " + chapters + " 课 · 累计 " + minutes / 60 + " 小时 " + minutes % 60 + " 分钟", 40, 340);
        } catch (Throwable noFonts) {
            // a host without fonts gets the card without text
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }
}
