/*
 * Base ViewModel whose shared fail LiveData lets subclasses publish errors.
 */
package com.branenix.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class BaseViewModel: ViewModel() {
    val fail = MutableLiveData<Throwable>()
}
