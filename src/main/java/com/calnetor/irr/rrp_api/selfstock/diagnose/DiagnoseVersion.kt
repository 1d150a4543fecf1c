/*
 * Source-retained IntDef that lets lint restrict annotated Int values to the three Values
 * constants. Nothing of it remains at runtime.
 */
package com.calnetor.irr.rrp_api.selfstock.diagnose

import androidx.annotation.IntDef

@IntDef(DiagnoseVersion.Values.UNKNOWN, DiagnoseVersion.Values.V1, DiagnoseVersion.Values.V2)
@Retention(AnnotationRetention.SOURCE)
annotation class DiagnoseVersion {
    object Values {
        const val UNKNOWN = 0
        const val V1 = 1
        const val V2 = 2
    }
}
