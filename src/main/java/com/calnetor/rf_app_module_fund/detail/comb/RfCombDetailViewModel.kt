/*
 * Keeps track of whether a fund combination code is in the user's own combination list, adds or
 * removes it through an optional ISelfFundCombServiceV2, and remembers a locally stored set of
 * "special ordered" ids. Adding and removing register a listener with RfLoginCallBack, and the
 * service call runs on the IO dispatcher inside that listener. Results reach the caller as a
 * Boolean. Special-order ids are read once from SPUtils as a JSON string array, cached in
 * specialOrderList, and the whole list is written back each time a new id is added.
 */
package com.calnetor.rf_app_module_fund.detail.comb

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calnetor.common_cloud.user.User
import com.calnetor.common_storage.SPUtils
import com.calnetor.common_utils.Utils
import com.calnetor.common_utils.parse.GsonUtils
import com.calnetor.irobot.common.fund.service.ISelfFundCombServiceV2
import com.calnetor.irobot.common.manager.click.RfLoginCallBack
import com.calnetor.rf_app_module_fund.RfComb
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RfCombDetailViewModel : ViewModel() {

    companion object

    /**
     * Resolved on first access through SelfCombServiceLookup and may be null, in which case
     * isSelfComb and addComb report false.
     */
    internal val selfCombService: ISelfFundCombServiceV2? by lazy(SelfCombServiceLookup)

    fun isSelfComb(code:String,callBack: (Boolean) -> Unit) {
        if(User.isLogin()){
            callBack(selfCombService?.isSelfCombUnSafe(code) ?: false)
        }else{
            callBack(false)
        }
    }

    fun addComb(code:String,callBack: (Boolean) -> Unit){
        RfLoginCallBack.setLoginListener {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    val status = selfCombService?.addSelfComb(code, "")?: -1
                    // Only a positive status counts as success: a null service gives -1, so it
                    // reports false, as do 0 and thrown exceptions.
                    if(status>0){
                        withContext(Dispatchers.Main){
                            callBack(true)
                        }
                    }else{
                        withContext(Dispatchers.Main){
                            callBack(false)
                        }
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main){
                        callBack(false)
                    }
                }
            }

        }

    }

    fun removeComb(code: String,callBack: (Boolean) -> Unit) {
        RfLoginCallBack.setLoginListener {
            // The removal itself is done by RemoveSelfCombTask, which runs as the coroutine body
            // on IO.
            viewModelScope.launch(
                Dispatchers.IO,
                block = RemoveSelfCombTask(this@RfCombDetailViewModel, code, callBack)
            )
        }
    }

    private var specialOrderList:MutableList<String>? = null
    fun isSpecialOrdered(id:String):Boolean{
        // Preferences are read only on the first call. The "[]" default parses to an empty list.
        if(specialOrderList==null) {
            val listSp = SPUtils.getInstance()
                .get(
                    Utils.getContext(),
                    "RF_COMB_SPECIAL_ORDER_SP_KEY",
                    "[]",
                    RfComb.INSTANCE
                ) as String
            specialOrderList = Gson().fromJson(listSp, object : TypeToken<MutableList<String>>() {}.type)
        }
        return specialOrderList?.contains(id)?:false
    }

    fun setSpecialOrder(id:String){
        // The check also loads the cache before add. A duplicate id is skipped, so nothing is
        // stored again.
        if(!isSpecialOrdered(id)){
            specialOrderList?.add(id)
            SPUtils.getInstance()
                .put(
                    Utils.getContext(), "RF_COMB_SPECIAL_ORDER_SP_KEY",
                    GsonUtils.createGsonString(specialOrderList),
                    RfComb.INSTANCE
                )
        }
    }

}
