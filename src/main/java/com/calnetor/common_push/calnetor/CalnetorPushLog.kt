/*
 * Writes push diagnostics to the Android log under the tag CalnetorPush, at error level when
 * isError is true and debug level otherwise, and only while CommonPush.INSTANCE.isDebug is true.
 */
package com.calnetor.common_push.calnetor

import android.util.Log
import com.calnetor.common_push.CommonPush

class CalnetorPushLog {

    companion object {
        /**
         * 推送日志，仅在 isDebug 时输出，
         * 便于跟踪问题
         */
        fun log(isError:Boolean,info:String){
            if (CommonPush.INSTANCE.isDebug) {
                if (isError) {
                    Log.e("CalnetorPush", info)
                } else {
                    Log.d("CalnetorPush", info)
                }
            }
        }

    }

}
