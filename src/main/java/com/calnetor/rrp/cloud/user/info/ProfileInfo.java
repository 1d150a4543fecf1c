/*
 * Caches the signed-in user's profile in the single enum instance and fetches it from the server
 * through UserManager. refresh() requests the profile and, on a zero code with data, stores both
 * the raw cloud bean and a flattened ProfileBean, then marks the profile loaded. init() and
 * getMineProfile() skip the request when their cached state is present, and isFeedManager() builds
 * on getMineProfile(). uploadProfile() sends edits, reusing the cached name and mail, and maps the
 * JSON reply to a message. clear() returns every field to its starting state; all state is plain
 * fields shared by every caller of INSTANCE.
 */
package com.calnetor.rrp.cloud.user.info;

import android.text.TextUtils;

import com.calnetor.common_cloud.user.User;
import com.calnetor.common_cloud.user.UserInfoManager;
import com.calnetor.common_cloud.user.UserManager;
import com.calnetor.common_cloud.user.bean.ProfileV2Bean;

import io.reactivex.Observable;

import org.json.JSONObject;

public enum ProfileInfo {

    /**
     * Sole instance; every caller reads and writes the same cached fields.
     */
    INSTANCE;

    /**
     * Set true only by a successful refresh (or setProfileLoaded); cleared by clear() and by every
     * uploadProfile response.
     */
    private boolean mProfileLoaded = false;
    private ProfileBean mProfileBean;
    /**
     * Raw server bean; null until a successful refresh, and its null check is the cache test in
     * getMineProfile.
     */
    private ProfileV2Bean mProfileCloudBean;

    ProfileInfo(){
        // Placeholder so getters return non-null strings before any fetch; sex gets the same
        // default that refresh substitutes for an empty server value.
        mProfileBean = new ProfileBean("", "", "", "", "保密", "", "");
    }

    public Observable<Boolean> init() {
        // Already loaded: emits true with no network request; otherwise the result is refresh's
        // success flag.
        if (mProfileLoaded) {
            return Observable.just(true);
        } else {
            return refresh();
        }
    }

    public String getNickname() {
        // Only null after setProfileBean(null); the constructor and clear() always assign a bean.
        if (mProfileBean != null) {
            return mProfileBean.getNickName();
        } else {
            return "";
        }
    }

    public void clear() {
        // init() and isProfileLoaded() then treat the profile as not fetched.
        mProfileLoaded = false;
        // Resets to the same placeholder as the constructor and drops the cached cloud bean, so
        // getMineProfile fetches the profile again.
        mProfileBean = new ProfileBean("", "", "", "", "保密", "", "");
        mProfileCloudBean = null;
    }

    /**
     * Emits true on success and false otherwise; the cache fields are written inside the map step,
     * so they change when a response is mapped.
     */
    public Observable<Boolean> refresh(){
        return UserManager.INSTANCE.requestProfile("nrrp", "")
                .map(profileResponseProfileV2Response -> {
                    // Needs both a zero code and non-null data; in any other case the cached state
                    // is left as it was and false is emitted.
                    if (profileResponseProfileV2Response.getCode() == 0 && profileResponseProfileV2Response.getData() != null) {
                        mProfileCloudBean = profileResponseProfileV2Response.getData();
                        // Copies the seven fields in constructor order; TextUtils.isEmpty covers
                        // both null and "", so either sex value becomes the default.
                        ProfileInfo.INSTANCE.setProfileBean(
                                new ProfileBean(
                                        profileResponseProfileV2Response.getData().getPortrait(),
                                        profileResponseProfileV2Response.getData().getNickName(),
                                        profileResponseProfileV2Response.getData().getName(),
                                        profileResponseProfileV2Response.getData().getFamous(),
                                        TextUtils.isEmpty(profileResponseProfileV2Response.getData().getSex()) ? "保密" : profileResponseProfileV2Response.getData().getSex(),
                                        profileResponseProfileV2Response.getData().getMobile(),
                                        profileResponseProfileV2Response.getData().getMail()));
                        // Set after both beans are stored, so a loaded flag implies both are
                        // present.
                        mProfileLoaded = true;
                        return true;
                    } else {
                        return false;
                    }
                });
    }

    public Observable<ProfileV2Bean> getMineProfile() {

        // Cached bean is returned without a request; otherwise refresh runs first and the field is
        // read after its map step has assigned it on success.
        if (mProfileCloudBean != null) {
            return Observable.just(mProfileCloudBean);
        } else {
            return refresh().map(aBoolean -> mProfileCloudBean);
        }
    }

    public Observable<Boolean> isFeedManager() {
        // Logged-out users get false with no request; logged-in users get whether the cloud bean's
        // privilege list contains the "FEED_MANAGE_LIST" entry.
        if (User.INSTANCE.isLogin()) {
            return getMineProfile().map(profileV2Bean -> profileV2Bean.getPrivilegeList().contains("FEED_MANAGE_LIST"));
        } else {
            return Observable.just(false);
        }
    }

    public Observable<String> uploadProfile(String nickName, String famous, String sex) {
        // Name and mail come from the cached ProfileBean and the fifth argument is empty, so
        // calling this after clear() sends empty name and mail.
        return UserManager.INSTANCE
                .requestUpdateProfile(
                        nickName,
                        ProfileInfo.INSTANCE.getProfileBean().getName(),
                        famous,
                        sex,
                        "",
                        ProfileInfo.INSTANCE.getProfileBean().getMail())
                .map(result -> {
                    // Runs for every response, success or not, so the next init() requests the
                    // profile again.
                    mProfileLoaded = false;
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        int code = jsonObject.getInt("code");
                        // Code 0 refreshes the account info and reports "success".
                        if (code == 0) {
                            UserInfoManager.INSTANCE.refreshAccount();
                            ProfileInfo.INSTANCE.refresh();
                            return "success";
                        } else {
                            String resultStr = jsonObject.getString("error");
                            // A non-zero code whose error text contains "duplicate" returns the
                            // duplicate-nickname message; any other error, a missing key or a
                            // parse exception reaches the generic failure message below.
                            if (resultStr.contains("duplicate")) {
                                return "昵称重复，请重新设置！";
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return "用户信息修改失败！";
                });
    }

    public boolean isIdentical(String nickName, String famous, String sex) {
        // Compares the cached nickname, famous and sex joined in that order with the arguments
        // joined the same way, e.g. "Tom", "hi", "x" gives "Tomhix" on both sides.
        return (getProfileBean().getNickName() + getProfileBean().getFamous() + getProfileBean().getSex()).equals(nickName + famous + sex);
    }

    public boolean isProfileLoaded() {
        return mProfileLoaded;
    }

    /**
     * Setting true makes init() skip the request even when no profile has been fetched.
     */
    public void setProfileLoaded(boolean profileLoaded) {
        mProfileLoaded = profileLoaded;
    }

    public ProfileBean getProfileBean() {
        return mProfileBean;
    }

    public void setProfileBean(ProfileBean profileBean) {
        mProfileBean = profileBean;
    }

    /**
     * Mutable holder of seven strings, filled by refresh from the cloud bean and read by the
     * getters above and by uploadProfile.
     */
    public static class ProfileBean {
        private String mPortrait;
        private String mNickName;
        private String mName;
        private String mFamous;
        private String mSex;
        private String mMobile;
        private String mMail;

        public ProfileBean(String portrait, String nickName, String name, String famous, String sex, String mobile, String mail) {
            this.mPortrait = portrait;
            this.mNickName = nickName;
            this.mName = name;
            this.mFamous = famous;
            this.mSex = sex;
            this.mMobile = mobile;
            this.mMail = mail;
        }

        public String getPortrait() {
            return mPortrait;
        }

        public void setPortrait(String portrait) {
            this.mPortrait = portrait;
        }

        public String getNickName() {
            return mNickName;
        }

        public void setNickName(String nickName) {
            this.mNickName = nickName;
        }

        public String getName() {
            return mName;
        }

        public void setName(String name) {
            this.mName = name;
        }

        public String getFamous() {
            return mFamous;
        }

        public void setFamous(String famous) {
            this.mFamous = famous;
        }

        public String getSex() {
            return mSex;
        }

        public void setSex(String sex) {
            this.mSex = sex;
        }

        public String getMobile() {
            return mMobile;
        }

        public void setMobile(String mobile) {
            this.mMobile = mobile;
        }

        public String getMail() {
            return mMail;
        }

        public void setMail(String mail) {
            this.mMail = mail;
        }
    }
}
