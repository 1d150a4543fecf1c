/*
 * Keeps four yes/no flags for the privacy flow (agreement, whether the dialog has appeared, a
 * checked flag and browse mode), each stored through SPUtils under its own key. Each check method
 * reads storage only while its field is still null, then returns the cached value. Each restore
 * method sets the field and writes storage together, so the two stay equal. Agreement also posts a
 * PrivacyAgreeEvent on the bus, and checkOpenPrivacyDialog uses the agreement flag to decide
 * whether PrivacyDialogFragment is shown.
 */
package com.calnetor.iia.module_common.privacy

import androidx.fragment.app.FragmentManager

import com.calnetor.common_bus.BusManager
import com.calnetor.common_storage.SPUtils
import com.calnetor.common_utils.Utils
import com.calnetor.iia.module_common.ModuleCommon
import com.calnetor.irr.rrp_api.privacy.event.PrivacyAgreeEvent

/**
 * APP 隐私政策同意状态
 */
object AppPrivacyManager {

    /**
     * Null means not yet loaded; the first checkUserIsAgree call fills it, and restoreAgreeStatus
     * sets it.
     */
    private var isAgreed: Boolean? = null
    private var isAppeared: Boolean? = null
    private var hasChecked : Boolean? = null
    /**
     * Public, so assigning it directly changes what checkOpenBrowseMode returns without writing
     * storage; restoreBrowseMode updates both.
     */
    var isOpenBrowseMode: Boolean? = null

        /**
         * Renaming any key makes previously saved values unreadable, and each flag falls back to
         * false.
         */
        private const val SP_USER_AGREE_STATUS = "AppPrivacyManager_userAgreePrivacyStatus"
        private const val SP_PRIVACY_HAS_APPEAR = "AppPrivacyManager_userPrivacyHasAppear"
        private const val SP_PRIVACY_HAS_CHECKED = "AppPrivacyManager_privacyHasChecked"
        private const val SP_BROWSE_MODE_STATUS = "AppPrivacyManager_browseModeStatus"


    fun checkUserIsAgree(): Boolean {
        // Storage is read at most once per process; later changes made to storage elsewhere are
        // not seen while the field is set.
        if (isAgreed == null) {
            isAgreed = SPUtils.getInstance().get(Utils.getContext(), SP_USER_AGREE_STATUS,
                false, ModuleCommon) as Boolean
        }
        return isAgreed ?: false
    }

    fun restoreAgreeStatus(){
        // The field is set before the write, so checks made during the event post already return
        // true.
        isAgreed = true
        SPUtils.getInstance().put(Utils.getContext(), SP_USER_AGREE_STATUS, true, ModuleCommon)
        BusManager.getBus().post(PrivacyAgreeEvent())
    }

    fun checkPrivacyHasAppear(): Boolean {
        if (isAppeared == null) {
            isAppeared = SPUtils.getInstance().get(Utils.getContext(), SP_PRIVACY_HAS_APPEAR, false, ModuleCommon) as Boolean
        }
        return isAppeared ?: false
    }

    fun restoreAppearStatus() {
        isAppeared = true
        SPUtils.getInstance().put(Utils.getContext(), SP_PRIVACY_HAS_APPEAR, true, ModuleCommon)
    }


    fun restorePrivacyCheckedStatus(){
        hasChecked = true
        SPUtils.getInstance().put(Utils.getContext(), SP_PRIVACY_HAS_CHECKED, true, ModuleCommon)
    }

    fun privacyCheckedStatus(): Boolean{
        if (hasChecked == null){
            hasChecked = SPUtils.getInstance().get(Utils.getContext(), SP_PRIVACY_HAS_CHECKED, false, ModuleCommon) as Boolean?
        }
        return hasChecked ?: false
    }
    /**
     * 判断用户是否同意隐私政策，如果没同意就展示隐私政策同意书
     */
    fun checkOpenPrivacyDialog(manager: FragmentManager, function: ((Boolean) -> Unit)? = null){
        // When already agreed, nothing is shown and the callback is never invoked.
        if (!checkUserIsAgree()) {
            PrivacyDialogFragment(function).show(manager)
        }
    }

    /**
     * Unlike the other restore methods, which only ever store true, this one can store either
     * value.
     */
    fun restoreBrowseMode(isOpen: Boolean){
        isOpenBrowseMode = isOpen
        SPUtils.getInstance().put(Utils.getContext(), SP_BROWSE_MODE_STATUS, isOpen, ModuleCommon)
    }


    fun checkOpenBrowseMode(): Boolean{
        if (isOpenBrowseMode == null) {
            isOpenBrowseMode = SPUtils.getInstance().get(Utils.getContext(), SP_BROWSE_MODE_STATUS, false, ModuleCommon) as Boolean
        }
        return isOpenBrowseMode ?: false
    }
}
