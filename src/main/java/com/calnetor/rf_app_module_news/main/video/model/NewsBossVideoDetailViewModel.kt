/*
 * Loads one boss's video list and turns it into display rows for a paging screen. The repository
 * response is checked first, then zipped with the lock manager's unlock-state flow, so rows are
 * built only once both have produced a value. Unlocked videos come first, followed by the locked
 * ones and their header.
 */
package com.calnetor.rf_app_module_news.main.video.model

import android.accounts.NetworkErrorException
import androidx.lifecycle.viewModelScope
import com.calnetor.iia.module_common.base.viewmodel.BasePageViewModel
import com.calnetor.rf_app_module_news.common.bean.VideoBoseListBean
import com.calnetor.rf_app_module_news.common.bean.VideoBoseListPageItemBean
import com.calnetor.rf_app_module_news.common.bean.VideoBoseListTypeItemBean
import com.calnetor.rf_app_module_news.main.manager.BossVideoLockManager
import com.calnetor.rf_app_module_news.main.video.repository.NewsVideoRepository
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch

class NewsBossVideoDetailViewModel : BasePageViewModel<VideoBoseListTypeItemBean>() {
    /**
     * Should be set before start; a null id is sent to the repository as an empty string.
     */
    var id: String? = null
    private val repository by lazy { NewsVideoRepository() }

    fun start() {
        startRequest(1)
    }

    override fun startRequest(page: Int, showStatus: Boolean) {
        viewModelScope.launch {
            flow {
                emit(repository.queryBossDetailVideoList(id ?: ""))
            }.map {
                // Any code other than 1, or missing data, throws with the code and message, so the
                // zip step never runs.
                if (it.code != 1 || it.data == null) {
                    throw NetworkErrorException("code is ${it.code},message:${it.message}")
                }
                it.data
            }.zip(
                BossVideoLockManager.getInstance().isUnLockFlow
            ) { bean, state ->
                val list = mutableListOf<VideoBoseListTypeItemBean>()
                // Null video lists become empty, so no rows come from them.
                list.addAll(tranData(bean, (bean.unlockedVideos ?: mutableListOf()) as List<VideoBoseListPageItemBean>, true, state.hasUnlocked))
                list.addAll(tranData(bean, (bean.lockedVideos ?: mutableListOf()) as List<VideoBoseListPageItemBean>, false, state.hasUnlocked))
                list
            }.dealNetResult(showStatus)
                .collect {
                    // The row count includes any header row.
                    onNewDataList(it, it.size)
                }
        }
    }

    // Locked lists get a boss info header row before their items
    private fun tranData(bean: VideoBoseListBean, list: List<VideoBoseListPageItemBean>, isUnlockedList: Boolean, hasUnlocked: Boolean): MutableList<VideoBoseListTypeItemBean> {
        val list2 = mutableListOf<VideoBoseListTypeItemBean>()
        // The header (type 1) is added only for a non-empty locked list.
        if (!isUnlockedList && list.isNotEmpty()) {
            list2.add(VideoBoseListTypeItemBean().apply {
                type = 1
                bossInfo = bean
            })
        }
        list.forEachIndexed { index, videoBoseListPageItemBean ->
            videoBoseListPageItemBean.showTry = isUnlockedList && !hasUnlocked
            videoBoseListPageItemBean.unlock = hasUnlocked || isUnlockedList
            val item = VideoBoseListTypeItemBean()
            // Each list marks its own last item as bottom, but only the first unlocked item is
            // marked top.
            item.isBottom = index == list.size - 1
            item.isTop = isUnlockedList && index == 0
            item.bean = videoBoseListPageItemBean
            list2.add(item)
        }
        return list2
    }
}
