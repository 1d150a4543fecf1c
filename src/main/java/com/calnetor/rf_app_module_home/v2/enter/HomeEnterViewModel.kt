/*
 * Loads home icon config from HomeEnterRepository on each refresh, keeps at most five top icons
 * and four bottom icons plus an appended MORE icon, and publishes to config only when the string
 * form changes; errors are printed and dropped.
 */
package com.calnetor.rf_app_module_home.v2.enter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calnetor.irobot.common.net.bean.IconItemBean
import com.calnetor.rf_app_module_home.v2.common.bean.RfHomeIconBean
import com.calnetor.rf_app_module_home.v2.enter.config.HomeEnterType

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class HomeEnterViewModel : ViewModel() {

    private val repository by lazy { HomeEnterRepository() }

    val config = MutableLiveData<RfHomeIconBean>()

    fun refresh() {
        viewModelScope.launch {
            // Passes true only while config has no value yet, as on the first refresh.
            repository.queryIconInfo(config.value == null).map { bean ->
                bean.topIcons = bean.topIcons?.take(5)?.toMutableList()
                bean.bottomIcons = bean.bottomIcons?.take(4)?.toMutableList()
                // Added after trimming, so the bottom row can hold five; if bottomIcons is null
                // nothing is added.
                bean.bottomIcons?.add(getMoreIcon())
                bean
            }.filter { bean ->
                // only publish when the content differs from the current value
                "${config.value}" != "$bean"
            }.catch { e ->
                e.printStackTrace()
            }.collect {
                config.value = it
            }
        }

    }

    private fun getMoreIcon(): IconItemBean {
        val type = HomeEnterType.MORE
        return IconItemBean(type.title, type.defalutImgID, type.jumpPath)
    }
}
