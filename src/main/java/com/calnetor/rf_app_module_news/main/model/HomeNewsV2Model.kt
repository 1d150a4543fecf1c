/*
 * Holds the news tab titles as LiveData: two titles from construction, and a third appended when
 * queryTitles gets a non-null result from the activity lookup. It also sets switchToVideo to true
 * the first time that third title appears.
 */
package com.calnetor.rf_app_module_news.main.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calnetor.irobot.common.manager.activity.EActivityType
import com.calnetor.irobot.common.manager.activity.IRobotActivityManager
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class HomeNewsV2Model : ViewModel() {
    val list = MutableLiveData<List<String>>()
    val switchToVideo = MutableLiveData<Boolean>()

    init {
        list.value = getList(false)
    }

    fun queryTitles() {
        viewModelScope.launch {
            flow {
                val activity = IRobotActivityManager.isActivityOpen(EActivityType.NEWS_VIDIO_TAB_ENTER)
                emit(activity)
            }.map {
                // A non-null lookup result means the extra title is shown.
                it != null
            }.catch {
                // On any failure the list falls back to the two titles, and collect does not run
                // afterwards.
                list.value = getList(false)
                it.printStackTrace()
            }.collect {
                list.value = getList(it)
                // This only ever sets true, so a later false result leaves the flag unchanged.
                if (it && !(switchToVideo.value ?: false)) {
                    switchToVideo.value = it
                }
            }
        }
    }

    private fun getList(isShow: Boolean): List<String> {
        return mutableListOf<String>().apply {
            add(" 快讯 ")
            add(" 热门主题 ")
            if (isShow) {
                add(" 视频 ")
            }
        }
    }
}
