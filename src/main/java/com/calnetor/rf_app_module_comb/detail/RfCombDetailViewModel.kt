/*
 * Backs a comb detail screen: it reports whether a comb code is in the user's own list, adds or
 * removes it once RfLoginCallBack fires its login listener, and keeps a set of special-ordered
 * ids. The special-ordered ids are cached in memory and stored as a JSON string list in SPUtils.
 */
package com.calnetor.rf_app_module_comb.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calnetor.common_cloud.user.User
import com.calnetor.common_storage.SPUtils
import com.calnetor.common_utils.Utils
import com.calnetor.common_utils.parse.GsonUtils
import com.calnetor.irobot.common.fund.service.ISelfFundCombServiceV2
import com.calnetor.irobot.common.manager.click.RfLoginCallBack
import com.calnetor.rf_app_module_comb.RfComb
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RfCombDetailViewModel : ViewModel() {

    /**
     * Resolved on first access through SelfCombServiceLookup; it may be null, and callers then
     * fall back to false.
     */
    internal val selfCombService: ISelfFundCombServiceV2? by lazy(SelfCombServiceLookup)

    /**
     * Stays null until isSpecialOrdered first loads it from storage.
     */
    private var specialOrderList: MutableList<String>? = null

    fun isSelfComb(code: String, callBack: (Boolean) -> Unit) {
        // A logged-out user gets false without the service being queried.
        if (User.isLogin()) {
            callBack(selfCombService?.isSelfCombUnSafe(code) ?: false)
        } else {
            callBack.invoke(false)
        }
    }

    fun addComb(code: String, callBack: (Boolean) -> Unit) {
        // The add runs only when the login listener fires; the service call runs on IO and the
        // result is posted on Main.
        RfLoginCallBack.setLoginListener {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    // a positive result means the comb was added
                    if ((selfCombService?.addSelfComb(code, "") ?: -1) > 0) {
                        withContext(Dispatchers.Main) {
                            callBack.invoke(true)
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            callBack.invoke(false)
                        }
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        callBack.invoke(false)
                    }
                }
            }
        }
    }

    fun removeComb(code: String, callBack: (Boolean) -> Unit) {
        // Removal is deferred the same way, through a listener that holds this model, the code and
        // the callback.
        RfLoginCallBack.setLoginListener(RemoveCombAfterLogin(this, code, callBack))
    }

    fun isSpecialOrdered(id: String): Boolean {
        // Stored data is read only once; a missing entry defaults to "[]", which gives an empty
        // list.
        if (specialOrderList == null) {
            val specialOrderString = SPUtils.getInstance().get(Utils.getContext(),
                "RF_COMB_SPECIAL_ORDER_SP_KEY", "[]", RfComb.INSTANCE) as String
            specialOrderList = Gson().fromJson(specialOrderString, object : TypeToken<MutableList<String>>() {}.type)
        }
        return specialOrderList?.contains(id) ?: false
    }

    fun setSpecialOrder(id: String) {
        // Checking first loads the cache before adding, skips duplicate ids, and then rewrites the
        // whole list.
        if (!isSpecialOrdered(id)) {
            specialOrderList?.add(id)
            SPUtils.getInstance().put(Utils.getContext(),
                "RF_COMB_SPECIAL_ORDER_SP_KEY", GsonUtils.createGsonString(specialOrderList), RfComb.INSTANCE)
        }
    }
}
