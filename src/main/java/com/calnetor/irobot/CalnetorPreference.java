/*
 * Stores small app state in one private SharedPreferences file: version and timestamp values, the
 * first-launch flag, per-user gesture passwords, the last login name and an anonymous id. Each
 * getter and setter opens the file by name and reads or writes one key. Setters use commit, so the
 * write reaches disk before the call returns. Methods without a Context parameter go through
 * RoboApplication.getApplication(), so they only work once the application's onCreate has stored
 * its instance.
 */
package com.calnetor.irobot;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.calnetor.irobot.utils.DeviceInfo;

public class CalnetorPreference {

    /**
     * The app version string is part of the file name, so after the version changes a new, empty
     * file is used and every getter returns its default until written again; for example
     * isFirstLaunch reports true once more for each new version.
     */
    public static final String PRE_NAME = "calnetor_info" + DeviceInfo.getAppVersion();

    /**
     * 保存最新的版本号
     * @param context
     * @param versionCode
     */
    public static void putLatestVersionCode(Context context, long versionCode) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PRE_NAME,
                Context.MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putLong("latest_version", versionCode);
        editor.commit();
    }

    /**
     * 获取最新的版本号
     * @param context
     * @return 最新的版本号
     */
    public static long getLatestVersionCode(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PRE_NAME,
                Context.MODE_PRIVATE);
        // 0 is returned when no version has ever been stored in this file.
        return sharedPreferences.getLong("latest_version", 0);
    }

    /**
     * 保存最新的删除数据时间
     * @param context
     * @param versionCode 删除时间
     */
    public static void putLatestDeleteMessageTime(Context context, long versionCode) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PRE_NAME,
                Context.MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putLong("latest_delete_time", versionCode);
        editor.commit();
    }

    /**
     * 获取最新的删除数据时间
     * @param context
     * @return 删除时间
     */
    public static long getLatestDeleteMessageTime(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PRE_NAME,
                Context.MODE_PRIVATE);
        return sharedPreferences.getLong("latest_delete_time", 0);
    }

    /**
     * Same storage pattern as the Context-based setters above, but the file is reached through the
     * application instance rather than a caller's Context.
     */
    public static void putPortfolioReturnTime(long versionCode) {
        SharedPreferences sharedPreferences = RoboApplication.getApplication().getSharedPreferences(PRE_NAME,
                Context.MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putLong("portfolio_return_time", versionCode);
        editor.commit();
    }

    public static long getPortfolioReturnTime() {
        SharedPreferences sharedPreferences = RoboApplication.getApplication().getSharedPreferences(PRE_NAME,
                Context.MODE_PRIVATE);
        return sharedPreferences.getLong("portfolio_return_time", 0);
    }

    /**
     * 该版本中是否初次启动
     * @return
     */
    public static boolean isFirstLaunch() {
        SharedPreferences sharedPreferences = RoboApplication.getApplication().getSharedPreferences(PRE_NAME,
                Context.MODE_PRIVATE);
        // Defaults to true, so a fresh file (first run of this version) counts as a first launch
        // until putIsFirstLaunch(false) is written.
        return sharedPreferences.getBoolean("is_first_launch", true);
    }

    /**
     * 记录该版本是否首次打开
     * @param isFirstLaunch
     */
    public static void putIsFirstLaunch(boolean isFirstLaunch) {
        SharedPreferences sharedPreferences = RoboApplication.getApplication().getSharedPreferences(PRE_NAME,
                Context.MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        editor.putBoolean("is_first_launch", isFirstLaunch);
        editor.commit();
    }

    /**
     * 保存用户手势
     * @param userName 用户名
     * @param password 手势密码
     */
    public static void saveGesturePassword(String userName, String password) {
        // Without a user name there is no key to store under, so nothing is written.
        if (userName == null) {
            return;
        }
        SharedPreferences sharedPreferences = RoboApplication.getApplication().getSharedPreferences(PRE_NAME, Context.MODE_PRIVATE);
        Editor editor = sharedPreferences.edit();
        // A null password is stored as an empty string, which keeps the entry present so
        // getGesturePassword returns "" rather than null for this user.
        if (password == null) {
            password = "";
        }
        // The user name itself is the key, so each account has its own entry in the same file as
        // the fixed keys above.
        editor.putString(userName, password);
        editor.commit();
    }

    /**
     * 获取登陆的账号的手势密码
     * @return
     */
    public static String getGesturePassword(String userName) {
        SharedPreferences sharedPreferences = RoboApplication.getApplication().getSharedPreferences(PRE_NAME,
                Context.MODE_PRIVATE);
        String password = null;
        // Checking contains first lets the result tell an unknown user (null) apart from one saved
        // with an empty password ("").
        if (sharedPreferences.contains(userName)) {
            password = sharedPreferences.getString(userName, "");
        }
        return password;
    }

    /**
     * 获取最后一次登录的用户名
     *
     * @return
     */
    public static String getLastLoginUserName() {
        SharedPreferences sp = RoboApplication.getApplication().getSharedPreferences(PRE_NAME,
                Context.MODE_PRIVATE);
        // Returns null when no login has been recorded in this version's file.
        return sp.getString("last_login_username", null);
    }

    /**
     * 保存最后一次登录的用户名
     *
     * @param userName
     */
    public static void putLastLoginUserName(String userName) {
        SharedPreferences sp = RoboApplication.getApplication().getSharedPreferences(PRE_NAME,
                Context.MODE_PRIVATE);
        Editor ed = sp.edit();
        ed.putString("last_login_username", userName);
        ed.commit();
    }

    /**
     * 获取匿名用户的id
     *
     * @return
     */
    public static String getAnonymousId() {
        SharedPreferences sp = RoboApplication.getApplication().getSharedPreferences(PRE_NAME,
                Context.MODE_PRIVATE);
        return sp.getString("anonymous_id", null);
    }

    /**
     * 保存匿名用户的id
     *
     * @param anonymousId
     */
    public static void putAnonymousId(String anonymousId) {
        SharedPreferences sp = RoboApplication.getApplication().getSharedPreferences(PRE_NAME,
                Context.MODE_PRIVATE);
        Editor ed = sp.edit();
        ed.putString("anonymous_id", anonymousId);
        ed.commit();
    }

    /**
     * Removing the key makes getAnonymousId return null again.
     */
    public static void removeAnonymousId() {
        SharedPreferences sp = RoboApplication.getApplication().getSharedPreferences(PRE_NAME,
                Context.MODE_PRIVATE);
        Editor ed = sp.edit();
        ed.remove("anonymous_id");
        ed.commit();
    }
}
