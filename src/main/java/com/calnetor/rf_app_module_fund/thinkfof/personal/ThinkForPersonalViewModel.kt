/*
 * Holds the latest tailored-result bean for the personal card. refresh() loads it through
 * callNetwork and posts it, or the trailing lambda posts null, which the card renders as its empty
 * prompt.
 */
package com.calnetor.rf_app_module_fund.thinkfof.personal

import androidx.lifecycle.MutableLiveData

import com.calnetor.iia.module_common.ext.callNetwork
import com.calnetor.irobot.common.personaltailor.PersonalTailorManager
import com.calnetor.irobot.common.personaltailor.bean.PersonalPostBeanV2
import com.branenix.base.BaseViewModel

class ThinkForPersonalViewModel : BaseViewModel() {
    val data: MutableLiveData<PersonalPostBeanV2> = MutableLiveData()

    fun refresh() {
        callNetwork({ data.postValue(PersonalTailorManager.getQuestionSubmitResult()) }) {
            data.postValue(null) }
    }
}
