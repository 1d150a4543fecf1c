/*
 * Loads one page of boss video entries from the repository, pairs it with the current unlock
 * state, and flattens each boss into a header row followed by up to four video rows. The map step
 * records in hasMore whether another page may exist. That flag later decides whether the shared
 * moreItemBean marker is appended and what isAllLoaded reports. Results pass through dealNetResult
 * before reaching onNewDataList.
 */
package com.calnetor.rf_app_module_news.main.video.model

import android.accounts.NetworkErrorException
import androidx.lifecycle.viewModelScope
import com.calnetor.iia.module_common.base.viewmodel.BasePageViewModel
import com.calnetor.rf_app_module_news.common.bean.VideoBoseListTypeItemBean
import com.calnetor.rf_app_module_news.main.manager.BossVideoLockManager
import com.calnetor.rf_app_module_news.main.video.repository.NewsVideoRepository
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch

class NewsBossVideoListViewModel : BasePageViewModel<VideoBoseListTypeItemBean>() {
    private val repository by lazy {
        NewsVideoRepository()
    }
    /**
     * The same instance is removed from each delivered list before it is re-added, so it appears
     * at most once.
     */
    internal val moreItemBean = VideoBoseListTypeItemBean().also {
        it.type = 10000
    }
    var hasMore = true

    fun start() = startRequest(1)

    override fun startRequest(page: Int, showStatus: Boolean) {
        viewModelScope.launch {
            val bossZip = flow {
                emit(repository.queryBoseVideoList(page, 20))
            }.map {
                if (it.code == 1) {
                    // A full page of 20 means another page may follow; for example, 19 items sets
                    // hasMore to false.
                    hasMore = (it.data?.dataList?.size ?: 0) >= 20
                    it.data?.dataList ?: arrayListOf()
                } else throw NetworkErrorException("code is ${it.code},message:${it.message}")
            }.zip(BossVideoLockManager.getInstance().isUnLockFlow) { bossList, lock ->
                val list: MutableList<VideoBoseListTypeItemBean> = ArrayList()
                // zip pairs the single emitted list with one unlock value, so lock is read once
                // per request.
                for (item in bossList) {
                    if (!item.unlockedVideos.isNullOrEmpty()) {
                        val itemBean = VideoBoseListTypeItemBean()
                        itemBean.type = 1
                        itemBean.bossInfo = item
                        list.add(itemBean)
                    }
                    // A boss with a null video list gets no rows at all, and only the first four
                    // videos are shown.
                    val data = item.unlockedVideos?.take(4) ?: continue
                    for (i in data.indices) {
                        val bean = data[i]
                        bean.showTry = bean.tryView == true && !lock.hasUnlocked
                        val vodeoBean = VideoBoseListTypeItemBean()
                        // With three videos, index 0 is top and index 2 is bottom; a single video
                        // is both.
                        vodeoBean.isTop = i == 0
                        vodeoBean.isBottom = i == data.size - 1
                        vodeoBean.bean = bean
                        list.add(vodeoBean)
                    }
                }
                list
            }
            bossZip.dealNetResult(showStatus).collect {
                it.remove(moreItemBean)
                // An empty result gets no marker.
                if (!hasMore && it.isNotEmpty()) {
                    it.add(moreItemBean)
                }
                onNewDataList(it, Int.MAX_VALUE)
            }
        }
    }

    override fun isAllLoaded(): Boolean {
        return !hasMore
    }
}
