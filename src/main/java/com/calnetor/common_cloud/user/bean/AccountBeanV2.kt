/*
 * Holds a user account in the newer shape, with passport and profile sub-objects, and offers
 * getters that read through them with null-safe fallbacks. changeToOld converts it into the legacy
 * AccountBean and ProfileV2Bean and stores them in oldAccount and oldProfile. getNickName falls
 * back to oldAccount, so that fallback yields a user name only once oldAccount has been set.
 */
package com.calnetor.common_cloud.user.bean

import com.calnetor.common_cloud.Cloud

class AccountBeanV2 {
    /**
     * Fields default to empty strings, -1 or false, but because they are nullable they can still
     * be set to null.
     */
    var domain: String? = ""
    var id: Long? = -1L
    var name: String? = ""
    var principal: String? = ""
    var pwdModified: Boolean? = false
    var registerTime: Long? = -1L
    var tenant: String? = ""
    var userId: Long? = -1L
    var username: String? = ""
    var rfRegisterChannel: String? = ""
    var rfRegisterTime: Long? = -1L

    var passport: Passport? = null
    fun getWeChat(): String? {
        return passport?.wechatNickname
    }

    fun bindWeChat(): Boolean {
        // True only when the WeChat nickname is present and non-empty.
        return !getWeChat().isNullOrEmpty()
    }

    var profile: Profile? = null
    fun getNickName(): String? {
        return if (profile?.nickname.isNullOrEmpty()) {
            oldAccount?.userName
        } else {
            profile?.nickname
        }
    }

    fun getSex(): String? {
        return profile?.gender
    }

    /**
     * Returns an empty string, not null, when there is no avatar; otherwise the avatar value is
     * passed to Cloud.getUserHeader.
     */
    fun getImageUrl(): String {
        val avatar = profile?.avatar
        return if (avatar.isNullOrEmpty()) {
            ""
        } else {
            Cloud.getUserHeader(avatar)
        }
    }

    fun getModel(): String? {
        return passport?.mobile
    }

    var oldAccount: AccountBean? = null
    var oldProfile: ProfileV2Bean? = null

    /**
     * Each call builds fresh legacy objects and replaces any earlier oldAccount and oldProfile. A
     * null id or registration time becomes 0, and a null pwdModified becomes false.
     */
    fun changeToOld() {
        oldProfile = ProfileV2Bean()
        // The legacy profile mobile comes from profile, while every other legacy mobile field is
        // copied from passport.
        oldProfile?.mobile = profile?.mobile
        oldProfile?.nickName = profile?.nickname
        oldProfile?.sex = profile?.gender
        oldProfile?.portrait = profile?.avatar
        oldProfile?.famous = profile?.description

        oldAccount = AccountBean()
        oldAccount?.profile = oldProfile

        oldAccount?.tenant = AccountBean.TenantBean()
        oldAccount?.rfRegisterChannel = rfRegisterChannel
        oldAccount?.rfRegisterTime = rfRegisterTime ?: 0L

        val userBean = AccountBean.UserBean()
        oldAccount?.user = userBean
        userBean.principalName = principal
        userBean.domain = domain
        userBean.imageId = profile?.avatar
        userBean.mobile = passport?.mobile
        userBean.phone = passport?.mobile

        val accountsBean = AccountBean.AccountsBean()
        val list = mutableListOf<AccountBean.AccountsBean>()
        list.add(accountsBean)
        oldAccount?.accounts = list
        accountsBean.domain = domain
        accountsBean.id = id ?: 0L
        // The single converted account is always marked active.
        accountsBean.isIsActive = true
        accountsBean.principalName = principal
        accountsBean.tenantName = tenant
        accountsBean.username = username
        accountsBean.mobile = passport?.mobile

        val personalUser = AccountBean.PersonalUserBean()
        oldAccount?.personalUser = personalUser
        personalUser.isPwdModify = pwdModified ?: false
        personalUser.userName = name
        personalUser.contactMobile = passport?.mobile

        val passportInfo = AccountBean.PersonalUserBean.PassportInfoBean()
        personalUser.passportInfo = passportInfo
        passportInfo.username = name
        passportInfo.mobile = passport?.mobile
        passportInfo.wechat = passport?.wechatNickname
    }

    /**
     * 是否有密码
     */
    fun hasPassword(): Boolean = pwdModified ?: false
}
