// Part of the backend stand-in: api token, SMS codes (the gateway stand-in prints them), login and register.
package backend;

import static backend.BackendServer.fail;
import static backend.BackendServer.now;
import static backend.BackendServer.ok;
import static backend.BackendServer.str;

import com.google.gson.JsonObject;

final class LoginApi {
    private LoginApi() {
    }

    static void register(BackendServer s) {
        BackendServer.Store st = s.store;
        s.route("/api/getApiToken", r -> r.get("apiId").isEmpty() ? fail("1001", "缺少apiId")
                : ok(BackendServer.obj("apiToken", s.newToken(), "apiId", r.get("apiId"))));
        s.route("/api/sendVerificationCode", r -> send(s, r.get("phone")));
        s.route("/api/getInternationalMobileCode", r -> send(s, r.get("phone")));
        s.route("/api/checkVerificationCode", r -> {
            String phone = r.get("phone");
            if (!s.checkSms(phone, r.get("phoneCode"))) {
                return fail("20014", "验证码错误或已失效");
            }
            JsonObject user = st.find("users", "phone", phone);
            return ok(profile(st, user != null ? user : newUser(st, phone, "")));
        });
        s.route("/api/register", r -> {
            String phone = r.get("phone");
            if (r.get("password").isEmpty()) {
                return fail("20017", "请输入密码");
            }
            if (!s.checkSms(phone, r.get("phoneCode"))) {
                return fail("20014", "验证码错误或已失效");
            }
            JsonObject user = st.find("users", "phone", phone);
            if (user != null) {
                user.addProperty("password", r.get("password"));
            } else {
                newUser(st, phone, r.get("password"));
            }
            return ok(null);
        });
        s.route("/api/passLogin", r -> {
            JsonObject user = st.find("users", "phone", r.get("phone"));
            return user == null || !str(user, "password").equalsIgnoreCase(r.get("password"))
                    ? fail("20016", "手机号或密码错误") : ok(profile(st, user));
        });
        s.route("/api/updateUserInfoVo", r -> {
            JsonObject user = st.find("users", "userid", r.get("userid"));
            if (user == null) {
                return fail("20018", "用户不存在");
            }
            user.addProperty("deviceToken", r.get("deviceToken"));
            return ok(String.valueOf(PayApi.ownsCollege(st, r.get("userid"))));
        });
    }

    private static JsonObject send(BackendServer s, String phone) {
        if (phone.isEmpty()) {
            JsonObject o = ok(null);
            o.addProperty("errorCode", "20013");
            o.addProperty("errorMsg", "缺少手机号参数");
            return o;
        }
        s.sendSms(phone);
        return ok(null);
    }

    private static JsonObject newUser(BackendServer.Store st, String phone, String password) {
        String id = st.nextId("users", "userid");
        return st.add("users", BackendServer.obj("userid", id, "nickname", "学员" + phone.substring(Math.max(0, phone.length() - 4)),
                "portrait", "", "phone", phone, "password", password, "sex", "0", "isTeacher", "false",
                "unionid", "u-" + id, "openid", "o-" + id, "channel", "App", "createtime", now()));
    }

    /** The user as the app sees it (login answer, personal center): stored fields plus computed ones, no password. */
    static JsonObject profile(BackendServer.Store st, JsonObject user) {
        JsonObject p = user.deepCopy();
        p.remove("password");
        String id = str(user, "userid");
        p.addProperty("signinDay", FriendApi.clockDays(st, id).size());
        p.addProperty("keepDays", FriendApi.keepDays(st, id));
        p.addProperty("studyDuration", HomeApi.studySeconds(st, id, null));
        p.addProperty("testLevel", HomeApi.level(st, id) > 0);
        p.addProperty("userAuth", PayApi.isVip(st, id));
        p.addProperty("phoneAuth", !str(user, "phone").isEmpty());
        return p;
    }
}
