/*
 * Publishes the scenario id of the locally stored question submission result on infoData: a null
 * id posts an empty string, and when no result is stored nothing is posted.
 */
package com.calnetor.rf_app_module_personal.info.v2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calnetor.iia.module_common.ext.callNetwork
import com.calnetor.irobot.common.personaltailor.PersonalTailorManager

class PersonalTailorInfoViewV2Model : ViewModel() {
    val infoData = MutableLiveData<String>()
    fun getData() {
        callNetwork({
            val scenarioLocal = PersonalTailorManager.getQuestionSubmitResult()
            scenarioLocal?.let {
                infoData.postValue(scenarioLocal.scenarioId ?: "")
            }
        })
    }
}
