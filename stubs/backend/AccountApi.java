/*
 * Stand-in backend: the account screens reached from mine and settings (endpoints.md section 4, after the login calls in CoreApi):
 * user lookup and the logged-in password change codes, password reset, mobile bind, profile and avatar, identity,
 * deregister (info, submit, cancel), the logout check and the WeChat bind check and QR code. The user record is Store.User;
 * SMS codes are those CoreApi issued (slider/sms/app.json), except the password-change code that passport/v1.json sends here.
 */
package backend;

import static backend.Backend.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class AccountApi {

    /** Codes sent by password/reset/passport/v1.json, by user id: {code, time sent}. */
    private static final Map<String, String[]> CHANGE_CODES = new ConcurrentHashMap<>();
    /** How long an SMS code holds. */
    static final long CODE_MILLIS = 5 * 60 * 1000L;

    private AccountApi() {
    }

    /** The deregistration a user has submitted: {submitTime}, 0 when none. */
    static long[] deregister(Store.User user) {
        return user.state("account.deregister", () -> new long[]{0});
    }

    /** Checks an SMS code CoreApi sent to the mobile: 0 when right, else the code the screens map (18 wrong, 20 expired). */
    private static int smsCheck(String mobile, String code) {
        String error = CoreApi.checkCode(mobile, code);
        if (error == null) return 0;
        return error.contains("\"-110\"") ? 20 : 18;
    }

    /** BaseContentBean failure {code, message}: code 0 is success, so failures use the codes the screens map. */
    private static JsonObject contentFail(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject profile(Store.User user) {
        List<String> privileges = new ArrayList<>();
        return Backend.obj("mobile", user.mobile, "nickName", user.nickname, "sex", "UNKNOWN".equals(user.gender) ? "" : user.gender,
                "portrait", user.avatar == null ? "" : user.avatar, "famous", user.description, "name", user.nickname,
                "mail", "", "privilegeList", privileges);
    }

    static void register() {
        // ---- forgotten / changed password ----
        Backend.on("GET", "/cloud/user/password/reset/getUserInfo/v1.json", req -> {
            // only a registered mobile is found (the forgotten-password flow sends its code only then)
            Store.User user = Store.usersByMobile.get(req.param("passportId", ""));
            if (!"MOBILE".equals(req.param("passportType"))) return Backend.obj("code", 16, "message", "passportType");
            return Backend.cloudData(user == null ? null : Backend.obj("mobile", user.mobile));
        });
        Backend.on("POST", "/cloud/user/password/reset/passport/v1.json", req -> {
            // the logged-in user's own mobile gets a code to change the password
            Store.User user = req.user();
            String code = String.format("%06d", Store.RANDOM.nextInt(1_000_000));
            CHANGE_CODES.put(user.id, new String[]{code, String.valueOf(System.currentTimeMillis())});
            System.out.println("backend: SMS to " + user.mobile + ": password change code " + code);
            return Backend.cloudData(user.mobile.substring(0, 3) + "****" + user.mobile.substring(7));
        });
        Backend.on("POST", "/cloud/user/password/reset/mobile/validation/v1.json", req -> {
            Store.User user = req.user();
            String[] sent = CHANGE_CODES.get(user.id);
            if (sent == null || !sent[0].equals(req.param("code", ""))) return Backend.obj("code", 18, "message", "ERROR_CODE");
            if (System.currentTimeMillis() - Long.parseLong(sent[1]) > CODE_MILLIS) return Backend.obj("code", 20, "message", "CODE_EXPIRED");
            return Backend.cloudData(null);
        });
        Backend.on("POST", "/usermaster/whitelist/slider/password/reset.json", req -> {
            JsonObject b = req.json().getAsJsonObject();
            // logged in, the app sends an empty mobile: the user of the token
            String mobile = str(b, "mobile");
            Store.User user = mobile.isEmpty() ? req.user() : Store.usersByMobile.get(mobile);
            if (user == null) return contentFail(16, "MOBILE_NOT_REGISTERED");
            int check = smsCheck(user.mobile, str(b, "code"));
            if (check != 0) return contentFail(check, "ERROR_CODE");
            String password = CoreApi.decrypt(str(b, "password"));
            if (password.isEmpty()) return contentFail(13, "PASSWORD_DECRYPT_FAILED");
            if (!password.matches("(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{8,20}")) return contentFail(38, "PASSWORD_PATTERN");
            user.password = password;
            return Backend.content(true);
        });

        // ---- mobile bind ----
        Backend.on("POST", "/usermaster/whitelist/slider/mobile/bind.json", req -> {
            Store.User user = req.user();
            JsonObject b = req.json().getAsJsonObject();
            String mobile = str(b, "mobile");
            if (!mobile.matches("1[3-9]\\d{9}")) return contentFail(16, "MOBILE_FORMAT");
            Store.User other = Store.usersByMobile.get(mobile);
            if (other != null && other != user) return contentFail(17, "MOBILE_ALREADY_BOUND");
            // the bind screen tells a wrong code by 12 (it has no separate word for an expired one)
            if (smsCheck(mobile, str(b, "code")) != 0) return contentFail(12, "ERROR_CODE");
            // the account's mobile (its login name) becomes the new one
            synchronized (Store.usersByMobile) {
                Store.usersByMobile.remove(user.mobile, user);
                user.mobile = mobile;
                Store.usersByMobile.put(mobile, user);
            }
            return Backend.content(true);
        });

        // ---- profile and avatar ----
        Backend.on("GET", "/cloud/user/profile.json", req -> Backend.cloudData(profile(req.user())));
        Backend.on("PUT", "/cloud/user/profile.json", req -> {
            Store.User user = req.user();
            JsonObject b = req.json().getAsJsonObject();
            // the app reads this answer as a String (through Gson) holding the result object
            String nick = str(b, "nickName").trim();
            if (nick.isEmpty() || nick.length() > 20) {
                return Backend.GSON.toJson(Backend.GSON.toJson(Backend.obj("code", -1, "error", "nickName length 1-20")));
            }
            for (Store.User other : Store.usersByMobile.values()) {
                if (other != user && nick.equals(other.nickname)) {
                    return Backend.GSON.toJson(Backend.GSON.toJson(Backend.obj("code", -1, "error", "nickName duplicate")));
                }
            }
            user.nickname = nick;
            user.description = str(b, "famous");
            String sex = str(b, "sex");
            user.gender = sex.isEmpty() || "保密".equals(sex) ? "UNKNOWN" : sex;
            return Backend.GSON.toJson(Backend.GSON.toJson(Backend.obj("code", 0, "message", "success")));
        });
        Backend.on("POST", "/cloud/userCenter/addPic.json", req -> {
            Store.User user = req.user();
            JsonElement body = req.json();
            String base64 = body.isJsonPrimitive() ? body.getAsString() : "";
            byte[] image;
            try {
                image = java.util.Base64.getMimeDecoder().decode(base64);
            } catch (IllegalArgumentException e) {
                image = new byte[0];
            }
            if (image.length == 0) return Backend.obj("code", -1, "message", "图片为空");
            // the picture itself is not kept: the avatar becomes a placeholder image of its own
            int n = user.state("account.avatars", java.util.concurrent.atomic.AtomicInteger::new).incrementAndGet();
            user.avatar = Backend.IMG + "avatar/" + user.id + "-" + n + ".png";
            return Backend.cloudData(user.avatar);
        });

        // ---- identity (the account screens' AccountBean) ----
        Backend.on("GET", "/cloud/identity.json", req -> {
            Store.User user = req.user();
            String principal = user.mobile;
            JsonObject account = Backend.obj("domain", "rrp", "id", Long.parseLong(user.id), "isActive", true,
                    "principalName", principal, "tenantName", "", "username", user.mobile, "mobile", user.mobile);
            List<JsonObject> accounts = new ArrayList<>();
            accounts.add(account);
            String wechat = user.state("account.wechat", () -> new String[]{""})[0];
            return Backend.obj("accounts", accounts,
                    "user", Backend.obj("principalName", principal, "domain", "rrp", "imageId", user.avatar == null ? "" : user.avatar,
                            "mobile", user.mobile, "phone", user.mobile),
                    "personalUser", Backend.obj("pwdModify", user.password != null, "userName", user.mobile, "contactMobile", user.mobile,
                            "passportInfo", Backend.obj("username", user.mobile, "mobile", user.mobile, "wechat", wechat)),
                    "profile", profile(user), "rfRegisterChannel", "", "rfRegisterTime", user.registerTime,
                    "userName", user.mobile, "userId", user.id);
        });

        // ---- deregister ----
        Backend.on("GET", "/cloud/account/deregister/info.json", req -> {
            long submitted = deregister(req.user())[0];
            return Backend.content(submitted == 0 ? Backend.obj() : Backend.obj("submitTime", submitted));
        });
        Backend.on("POST", "/cloud/account/deregister.json", req -> {
            Store.User user = req.user();
            JsonObject b = req.json().getAsJsonObject();
            // the screen sends the SMS code it got in reasonDetail
            int check = smsCheck(user.mobile, str(b, "reasonDetail"));
            if (check != 0) return contentFail(check, "ERROR_CODE");
            if (deregister(user)[0] != 0) return contentFail(-1, "注销申请已提交");
            deregister(user)[0] = System.currentTimeMillis();
            CoreApi.deregistering(user).set(true);
            return Backend.content(true);
        });
        Backend.on("POST", "/cloud/account/deregister/cancel.json", req -> {
            Store.User user = req.user();
            if (deregister(user)[0] == 0) return contentFail(-1, "没有注销申请");
            deregister(user)[0] = 0;
            CoreApi.deregistering(user).set(false);
            return Backend.content(true);
        });
        Backend.on("GET", "/robowm/mobile/logout/check", req -> {
            // there are no holdings without a trading server, so only a deregistration already under way stops it
            return Backend.ok(Backend.obj("enableLogout", deregister(req.user())[0] == 0));
        });

        // ---- WeChat (login by WeChat is not available here, so nobody has bound one) ----
        Backend.on("GET", "/wms_wechat/mobile/wechat/checkUserExist", req -> {
            String wechat = req.user().state("account.wechat", () -> new String[]{""})[0];
            return Backend.ok(Backend.obj("hasBind", !wechat.isEmpty()));
        });
        Backend.on("GET", "/wms_wechat/mobile/wechat/qrCode", req ->
                Backend.ok(Backend.obj("imageUrl", Backend.IMG + "qrcode/wechat-" + req.user().id + ".png")));
    }
}
