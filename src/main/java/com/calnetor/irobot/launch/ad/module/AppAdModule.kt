/*
 * Drives a splash-screen ad. It checks whether the locally saved ad config is stale and refreshes
 * it through the repository. It then gives observers the ad image location, the ad's jump URI and
 * a skip countdown through LiveData. When getAdImgAddress's flow completes, the countdown starts,
 * and it ends by setting isJump2Next to true. isShowAd and updateJumpDate share a per-day
 * "IgnoreAd" string in MMKV: after updateJumpDate runs, isShowAd returns false until the formatted
 * date changes.
 */
package com.calnetor.irobot.launch.ad.module

import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calnetor.common_utils.file.FileUtil
import com.calnetor.iia.module_common.manager.time.IiaTimeManager
import com.branenix.utils.MMKVUtils
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion

class AppAdModule : ViewModel() {



    var jump2AdDetail = MutableLiveData<Uri?>()
    var adAddress = MutableLiveData<String?>()
    var countdown = MutableLiveData<String?>()
    var isJump2Next = MutableLiveData<Boolean?>()

    //获取广告图
    private val repository : AppAdRepository by lazy {
        AppAdRepository()
    }

    /**
     * Holds the latest countdown coroutine so it can be cancelled; each startCountDown call
     * overwrites it.
     */
    var countDownJob : Job ?= null

    //检测并下载广告图
    fun checkAndDownLoad(context: Context, isUpUiNow: Boolean) {

        viewModelScope.launch {

            val startTime = System.currentTimeMillis()

            // checkIsNeedUp runs once. When it returns false, the filter drops the value and the
            // repository download never starts. Exceptions from either step end in the catch
            // blocks instead of reaching viewModelScope.
            flow { emit(checkIsNeedUp()) }
                .filter{
                    it
                }
                .flatMapConcat {
                    repository.queryAndSaveAdConfigFlow(context)
                }
                .flowOn(Dispatchers.IO)
                .catch {
                }
                .catch {
                }
                .collect()
        }

    }

    fun getAdInfoUrl(context: Context) {

        viewModelScope.launch {

            repository.getAdInfo(context)
                .map {
                    // A null config or an empty jumpUrl emits nothing, so jump2AdDetail is set
                    // only when a non-empty URL exists.
                    it?.jumpUrl
                }
                .filter {
                    !it.isNullOrEmpty()
                }
                .map {
                    Uri.parse(it)
                }
                .flowOn(Dispatchers.IO)
                .catch {
                }
                .collect{

                        uri ->
                    jump2AdDetail.value = uri
                }


        }
    }

    //获取全面屏广告图
    fun getAdImgAddress(context: Context) {

        viewModelScope.launch {

            repository.getAdInfo(context)
                .map {
                    // Uses the downloaded file when it exists on disk, otherwise the remote
                    // imageUrl. If both are empty, nothing is emitted.
                    if (FileUtil.isExistedFile(it?.path)) it?.path else it?.imageUrl
                }
                .filter {
                    !it.isNullOrEmpty()
                }
                .map {
                    it.orEmpty()
                }
                .flowOn(Dispatchers.IO)
                .catch {
                }
                .onCompletion {
                    // Runs on normal completion and also after an upstream error handled by catch.
                    // This means the countdown starts even when no adAddress is posted.
                    startCountDown()
                }
                .collect { url ->
                    if(url.isNullOrEmpty()) {
                        startCountDown()
                    }else {
                        adAddress.value = url
                    }
                }
        }
    }

    internal suspend fun startCountDown(): Job {

        // Launched on Main because LiveData.value may only be assigned on the main thread.
        return viewModelScope.launch(Dispatchers.Main) {
            // The range is inclusive. With countDownMax 3 and 1000 ms steps, the label shows 3, 2,
            // 1, 0 over about four seconds before isJump2Next is set.
            for (i in countDownMax downTo 0){
                countdown.value = "跳过 $i"
                delay(countDownUnitTime)
            }
            isJump2Next.value = true
        }.also { countDownJob = it }


    }

    private suspend fun checkIsNeedUp(): Boolean {

        val localConfig = repository.getLocalConfig()
        // A missing config, an empty flag or a missing image file forces a refresh without a
        // remote query. Otherwise the remote flag is compared with the stored one, and any
        // difference triggers an update, including a null remote flag.
        if(null == localConfig || localConfig.flag.isNullOrEmpty() || !FileUtil.isExistedFile(localConfig.path)) return true
        val flag = repository.queryAdConfig()?.flag
        return flag != localConfig.flag

    }

    /**
     * 判断是否存在广告图
     */
    fun isExistedAd(): Boolean {

        val localConfig = repository.getLocalConfig()
        if(null == localConfig || !FileUtil.isExistedFile(localConfig.path)) return false

        return true
    }

    /**
     * Both places format the date as yyyy-MM-dd with Locale.CHINA, so on the same day the stored
     * marker and today's value are equal strings.
     */
    fun isShowAd() = isExistedAd() &&
            MMKVUtils.getInstance().decodeString("IgnoreAd") != IiaTimeManager.format(Locale.CHINA,"yyyy-MM-dd",Date().time)


    fun updateJumpDate() {
        val format = IiaTimeManager.format(Locale.CHINA,"yyyy-MM-dd",Date().time)
        MMKVUtils.getInstance().encode("IgnoreAd",format)
    }

    companion object {
        const val countDownUnitTime = 1000L
        const val countDownMax = 3
        const val minTime = 1000L
    }
}
