/*
 * Holds a user profile's text fields and a list of privilege strings. Most fields have a getter
 * and a setter, but name and mail have only getters, so nothing in this class can set them, and
 * they stay null unless written by direct field access.
 */
package com.calnetor.common_cloud.user.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * User profile.
 */
public class ProfileV2Bean {
    private String mobile;
    private String nickName;
    private String sex;
    private String portrait;
    private String famous;
    private String name;
    private String mail;
    /**
     * Starts as an empty list, so callers get no null unless something replaces the field itself.
     */
    private List<String> privilegeList = new ArrayList<>();

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getFamous() {
        return famous;
    }

    public void setFamous(String famous) {
        this.famous = famous;
    }

    public String getName() {
        return name;
    }

    public String getMail() {
        return mail;
    }

    /** Empty when the answer has no privilegeList field. */
    public List<String> getPrivilegeList() {
        // Returns the live list, not a copy, so a caller that changes it changes this profile.
        return privilegeList;
    }
}
