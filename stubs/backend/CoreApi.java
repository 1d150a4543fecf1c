/*
 * Stand-in backend: login (endpoints.md section 4): public key, SMS code, token by SMS code, password and
 * refresh, identity. The RSA key pair is made at start; the SMS gateway's part is a line on the console.
 */
package backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;

final class CoreApi {

    /** Seconds an access token lives (Oauth2TokenBean.expires_in). */
    static final long TOKEN_SECONDS = 7200;
    /** How long an SMS code stays valid, and how many wrong tries it takes. */
    static final long CODE_MILLIS = 5 * 60 * 1000;
    static final int CODE_TRIES = 5;

    private static KeyPair keys;

    /** An SMS code sent to a mobile: the code, when it was sent, wrong tries so far. */
    private static final class SmsCode {
        final String code;
        final long sentAt = System.currentTimeMillis();
        int wrong;

        SmsCode(String code) {
            this.code = code;
        }
    }

    private static final Map<String, SmsCode> CODES = new ConcurrentHashMap<>();

    private CoreApi() {
    }

    static void register() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        keys = generator.generateKeyPair();

        Backend.on("GET", "/usermaster/whitelist/publicKey.json", req ->
                Backend.content(Base64.getEncoder().encodeToString(keys.getPublic().getEncoded())));

        Backend.on("POST", "/usermaster/slider/check.json", req -> new JsonObject());

        Backend.on("POST", "/usermaster/slider/sms/app.json", req -> {
            String mobile = req.param("mobile", "");
            // logged in, the account screens send no mobile: the code goes to the user's own
            if (mobile.isEmpty() && req.userOrNull() != null) mobile = req.userOrNull().mobile;
            if (!mobile.matches("1\\d{10}")) {
                JsonObject o = Backend.content(false);
                o.addProperty("code", -102);
                o.addProperty("message", "手机格式不正确");
                return o;
            }
            sendCode(mobile);
            return Backend.content(true);
        });

        Backend.on("POST", "/usermaster/oauth2/token/app.json", req -> {
            String grant = req.param("grant_type", "");
            switch (grant) {
                case "slide_sms": {
                    String mobile = decrypt(req.param("username", ""));
                    String error = checkCode(mobile, decrypt(req.param("password", "")));
                    return error == null ? token(Store.userFor(mobile)) : error;
                }
                case "password": {
                    Store.User user = Store.usersByMobile.get(decrypt(req.param("username", "")));
                    String password = decrypt(req.param("password", ""));
                    if (user == null || user.password == null || !user.password.equals(password)) {
                        return tokenError("-1", "用户名或密码错误");
                    }
                    return token(user);
                }
                case "refresh_token": {
                    String refresh = req.param("refresh_token", "");
                    Store.User user = Store.byRefreshToken(refresh);
                    // the app reads this answer as a String (Call<String> through Gson) and parses that string: a JSON string
                    if (user == null) return Backend.GSON.toJson(Backend.GSON.toJson(Backend.obj("code", -120, "errcode", "-120", "errmsg", "refresh token invalid")));
                    Store.dropRefresh(refresh);
                    return Backend.GSON.toJson(Backend.GSON.toJson(token(user)));
                }
                default:
                    // one-click (jpush) and WeChat logins go through SDKs that aren't here
                    return tokenError("-1", "该登录方式暂不可用");
            }
        });

        Backend.on("GET", "/cloud/identity/robowm.json", req -> {
            Store.User user = req.userOrNull();
            if (user == null) {
                JsonObject o = Backend.fail(-403, "Need login");
                o.addProperty("mid", "");
                return o;
            }
            JsonObject o = Backend.content(identity(user));
            o.addProperty("mid", user.id);
            return o;
        });
    }

    /** Makes a fresh code for the mobile; the SMS gateway's part is this console line. */
    static String sendCode(String mobile) {
        String code = String.format("%06d", Store.RANDOM.nextInt(1_000_000));
        CODES.put(mobile, new SmsCode(code));
        System.out.println("backend: SMS to " + mobile + ": code " + code);
        return code;
    }

    /** Checks a code sent to the mobile: null when right (the code is used up), else the token error body. */
    static String checkCode(String mobile, String code) {
        SmsCode sent = CODES.get(mobile);
        if (sent == null || System.currentTimeMillis() - sent.sentAt > CODE_MILLIS) {
            CODES.remove(mobile);
            return tokenError("-110", "验证码已失效，请重新获取");
        }
        if (!sent.code.equals(code)) {
            if (++sent.wrong >= CODE_TRIES) {
                CODES.remove(mobile);
                return tokenError("-111", "CODE_REQUIRED");
            }
            return tokenError("-112", "验证码错误");
        }
        CODES.remove(mobile);
        return null;
    }

    /** Decrypts what the app encrypted with the public key (RSA/ECB/PKCS1Padding, Base64); "" when it can't. */
    static String decrypt(String base64) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, keys.getPrivate());
            return new String(cipher.doFinal(Base64.getDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    private static String tokenError(String errcode, String errmsg) {
        return Backend.GSON.toJson(Backend.obj("errcode", errcode, "errmsg", errmsg));
    }

    /** Oauth2TokenBean with a new token pair (no envelope; no errcode/errmsg on success). */
    private static JsonObject token(Store.User user) {
        String[] pair = Store.issue(user);
        JsonObject o = Backend.obj("access_token", pair[0], "refresh_token", pair[1], "expires_in", TOKEN_SECONDS,
                "openid", user.id);
        o.addProperty("deregisterInProcess", deregistering(user).get());
        return o;
    }

    /** Whether the user's deregistration is in process (set by the account calls). */
    static java.util.concurrent.atomic.AtomicBoolean deregistering(Store.User user) {
        return user.state("deregisterInProcess", java.util.concurrent.atomic.AtomicBoolean::new);
    }

    /** AccountBeanV2: the user's account as identity/robowm.json gives it. */
    static JsonObject identity(Store.User user) {
        JsonObject o = Backend.obj("id", Long.parseLong(user.id), "domain", "robowm", "name", user.nickname,
                "principal", user.id + "@robowm", "pwdModified", user.password != null,
                "registerTime", user.registerTime, "tenant", "robowm", "userId", Long.parseLong(user.id),
                "username", user.mobile, "rfRegisterChannel", "android", "rfRegisterTime", user.registerTime);
        o.add("passport", Backend.obj("mobile", user.mobile, "wechatNickname", ""));
        o.add("profile", Backend.obj("avatar", user.avatar == null ? "" : user.avatar, "description",
                user.description, "gender", user.gender, "mobile", user.mobile, "nickname", user.nickname));
        return o;
    }
}
