/*
 * Keeps an optional debug history of token refreshes in shared preferences. A flag read from
 * preferences decides whether the history list is loaded. While the flag is on, the list is a JSON
 * array of strings under its own key. onRefreshToken puts a new JSON entry at the front and writes
 * the whole list back, keeping at most 50 entries. setRefreshTokenDebug changes the flag, loads
 * the list if it has not been loaded yet, and then stores the flag.
 */
package com.calnetor.common_cloud.user;

import com.calnetor.common_cloud.Cloud;
import com.calnetor.common_cloud.user.bean.Oauth2TokenBean;
import com.calnetor.common_storage.SPUtils;
import com.calnetor.common_utils.Utils;
import com.calnetor.common_utils.parse.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 刷新Token SP缓存，用于调试
 **/
public class RefreshTokenLog {
    private static final String REFRESH_TOKEN_LOG_SP_KEY = "REFRESH_TOKEN_LOG_SP_KEY";
    private static final String REFRESH_TOKEN_LOG_SP_KEY_LIST = "REFRESH_TOKEN_LOG_SP_KEY_LIST";

    /**
     * Field initializers run before the constructor body, so initLog in the constructor already
     * sees the stored flag, which defaults to false.
     */
    private boolean isRefreshTokenDebug = (Boolean) SPUtils.getInstance().get(Utils.getContext(),
        REFRESH_TOKEN_LOG_SP_KEY, Boolean.FALSE, Cloud.INSTANCE);

    private List<String> mLogList;

    RefreshTokenLog() {
        initLog();
    }

    private void initLog(){
        // Loads at most once. While debug is off, mLogList stays null, and onRefreshToken then
        // ignores every call.
        if(isRefreshTokenDebug && mLogList == null){
            mLogList = new ArrayList<>();
            try{
                String log = (String) SPUtils.getInstance().get(Utils.getContext(),
                        REFRESH_TOKEN_LOG_SP_KEY_LIST, "[]", Cloud.INSTANCE);
                // If the stored JSON fails to parse, the list has already been created and stays
                // empty, so logging still works.
                mLogList.addAll(GsonUtils.changeGsonToList(log, String.class));
            }catch (Exception e){
                e.printStackTrace();
            }catch (Error e){
                e.printStackTrace();
            }
        }
    }

    public boolean isRefreshTokenDebug() {
        return isRefreshTokenDebug;
    }

    public void setRefreshTokenDebug(boolean refreshTokenDebug) {
        // Turning debug off keeps any loaded list in memory, so getLogList still returns the old
        // entries.
        isRefreshTokenDebug = refreshTokenDebug;
        initLog();
        SPUtils.getInstance().put(Utils.getContext(), REFRESH_TOKEN_LOG_SP_KEY, isRefreshTokenDebug, Cloud.INSTANCE);
    }

    void onRefreshToken(Oauth2TokenBean oldToken, Oauth2TokenBean newToken, String msg){
        if(!isRefreshTokenDebug || mLogList == null){
            return;
        }
        if(oldToken == null || newToken == null){
            return;
        }
        try{
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("time", System.currentTimeMillis());
            jsonObject.put("oldToken", GsonUtils.createGsonString(oldToken));
            jsonObject.put("newToken", GsonUtils.createGsonString(newToken));
            jsonObject.put("msg", msg);
            jsonObject.put("error", "-120".equals(newToken.getErrcode()));
            // Newest entries go first. When an add makes 51 entries, index 50 (the oldest) is
            // removed, bringing the count back to 50.
            mLogList.add(0, jsonObject.toString());
            if(mLogList.size() > 50){
                mLogList.remove(mLogList.size() - 1);
            }
            SPUtils.getInstance().put(Utils.getContext(), REFRESH_TOKEN_LOG_SP_KEY_LIST, GsonUtils.createGsonString(mLogList), Cloud.INSTANCE);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public List<String> getLogList() {
        // Hands back the live list when it is loaded. Otherwise it returns a fresh empty list
        // whose changes go nowhere.
        return mLogList != null ? mLogList : new ArrayList<>();
    }
}
