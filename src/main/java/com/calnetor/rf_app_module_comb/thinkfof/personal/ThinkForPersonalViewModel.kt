/*
 * Holds the latest personal tailor result for ThinkForPersonCard; refresh fetches it through
 * callNetwork and posts it, or posts null on failure so the card shows its customize prompt.
 */
package com.calnetor.rf_app_module_comb.thinkfof.personal

import androidx.lifecycle.MutableLiveData
import com.calnetor.iia.module_common.ext.callNetwork
import com.calnetor.irobot.common.personaltailor.PersonalTailorManager
import com.calnetor.irobot.common.personaltailor.bean.PersonalPostBeanV2
import com.branenix.base.BaseViewModel

class ThinkForPersonalViewModel: BaseViewModel() {

    val data = MutableLiveData<PersonalPostBeanV2>()

    fun refresh() {
        callNetwork({
            val result = PersonalTailorManager.getQuestionSubmitResult()
            data.postValue(result)
        }, {
            data.postValue(null)
        })
    }

}
