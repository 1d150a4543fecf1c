/*
 * Holds one audio chunk as Base64 text, plus an end flag, for the page.
 */
package com.calnetor.rf_app_module_fund.robot

class RobotAudioJsBean {

    var voiceStream: String = ""
    var isLast: Boolean = false
    var voiceFragment: String = ""
    var analyseData: List<Int>? = null
}
