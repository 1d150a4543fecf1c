/*
 * Holds the signed-in user's data through plain getters and setters: a list of accounts plus
 * nested user, personal-user, profile and tenant objects. Only getActivieAccount() and
 * isZuHuAccount() compute anything. The first picks one account from the list, and the second
 * compares that account's domain with one fixed string. The nested classes are data holders with
 * no logic.
 */
package com.calnetor.common_cloud.user.bean;

import java.util.List;

/**
 * The signed-in user: accounts, user, personal data and profile.
 */
public class AccountBean {
    /**
     * May be null or empty, and both cases make getActivieAccount() return null.
     */
    private List<AccountsBean> accounts;
    private UserBean user;
    private PersonalUserBean personalUser;
    private ProfileV2Bean profile;
    private TenantBean tenant;
    private String rfRegisterChannel;
    /**
     * A long that stays 0 until it is set.
     */
    private long rfRegisterTime;
    private String userName;
    private String userId;

    public List<AccountsBean> getAccounts() {
        return accounts;
    }

    public void setAccounts(List<AccountsBean> accounts) {
        // The list is stored as given, so later changes to it change what getActivieAccount()
        // returns.
        this.accounts = accounts;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public PersonalUserBean getPersonalUser() {
        return personalUser;
    }

    public void setPersonalUser(PersonalUserBean personalUser) {
        this.personalUser = personalUser;
    }

    public ProfileV2Bean getProfile() {
        return profile;
    }

    public void setProfile(ProfileV2Bean profile) {
        this.profile = profile;
    }

    public TenantBean getTenant() {
        return tenant;
    }

    public void setTenant(TenantBean tenant) {
        this.tenant = tenant;
    }

    public String getRfRegisterChannel() {
        return rfRegisterChannel;
    }

    public void setRfRegisterChannel(String rfRegisterChannel) {
        this.rfRegisterChannel = rfRegisterChannel;
    }

    public long getRfRegisterTime() {
        return rfRegisterTime;
    }

    public void setRfRegisterTime(long rfRegisterTime) {
        this.rfRegisterTime = rfRegisterTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * The account marked active, else the first one; null without accounts.
     */
    public AccountsBean getActivieAccount() {
        // A null or empty list gives no account, and so isZuHuAccount() returns false.
        if (accounts == null || accounts.isEmpty()) {
            return null;
        }
        // Null entries are skipped here, so the loop never returns a null entry as the active one.
        for (AccountsBean account : accounts) {
            if (account != null && account.isIsActive()) {
                return account;
            }
        }
        // When no account is active the first element is returned; if that element is null, the
        // result is null. Example: three accounts that are all inactive give accounts.get(0).
        return accounts.get(0);
    }

    /**
     * True for a company (group/on-site) account: the active account is in the company domain.
     */
    public boolean isZuHuAccount() {
        // Goes through getActivieAccount(), so when no account is active the first account's
        // domain decides.
        AccountsBean account = getActivieAccount();
        // The constant is written first so that a null domain simply gives false; the match is
        // exact and case-sensitive.
        return account != null && "corp.example".equals(account.getDomain());
    }

    /**
     * One account of the user; the active one is the one in use.
     */
    public static class AccountsBean {
        /**
         * Compared by isZuHuAccount() with one fixed string.
         */
        private String domain;
        private long id;
        /**
         * Read by getActivieAccount(); when several accounts are active, the first one in the list
         * wins.
         */
        private boolean isActive;
        private String principalName;
        private String tenantName;
        private String username;
        private String mobile;

        public String getDomain() {
            return domain;
        }

        public void setDomain(String domain) {
            this.domain = domain;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public boolean isIsActive() {
            return isActive;
        }

        public void setIsActive(boolean isActive) {
            this.isActive = isActive;
        }

        public String getPrincipalName() {
            return principalName;
        }

        public void setPrincipalName(String principalName) {
            this.principalName = principalName;
        }

        public String getTenantName() {
            return tenantName;
        }

        public void setTenantName(String tenantName) {
            this.tenantName = tenantName;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }

    /**
     * User record with principal name, domain, image id and two phone numbers; data only.
     */
    public static class UserBean {
        private String principalName;
        private String domain;
        private String imageId;
        private String mobile;
        private String phone;

        public String getPrincipalName() {
            return principalName;
        }

        public void setPrincipalName(String principalName) {
            this.principalName = principalName;
        }

        public String getDomain() {
            return domain;
        }

        public void setDomain(String domain) {
            this.domain = domain;
        }

        public String getImageId() {
            return imageId;
        }

        public void setImageId(String imageId) {
            this.imageId = imageId;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }

    /**
     * Personal data: a password-changed flag, a name, a contact mobile and nested passport info.
     */
    public static class PersonalUserBean {
        /**
         * False until it is set.
         */
        private boolean pwdModify;
        private String userName;
        private String contactMobile;
        /**
         * May be null; nothing in this class creates it.
         */
        private PassportInfoBean passportInfo;

        public boolean isPwdModify() {
            return pwdModify;
        }

        public void setPwdModify(boolean pwdModify) {
            this.pwdModify = pwdModify;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getContactMobile() {
            return contactMobile;
        }

        public void setContactMobile(String contactMobile) {
            this.contactMobile = contactMobile;
        }

        public PassportInfoBean getPassportInfo() {
            return passportInfo;
        }

        public void setPassportInfo(PassportInfoBean passportInfo) {
            this.passportInfo = passportInfo;
        }

        /**
         * Passport record made of three strings: username, mobile and a messaging id.
         */
        public static class PassportInfoBean {
            private String username;
            private String mobile;
            private String wechat;

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getWechat() {
                return wechat;
            }

            public void setWechat(String wechat) {
                this.wechat = wechat;
            }
        }
    }

    /**
     * Has no fields, so a tenant stored in it carries no data.
     */
    public static class TenantBean {
    }
}
