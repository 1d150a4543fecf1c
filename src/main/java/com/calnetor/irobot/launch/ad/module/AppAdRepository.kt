/*
 * Fetches a splash-screen ad config from a remote service, downloads its image and caches the
 * config as JSON in MMKV along with the local image path. getAdInfo serves the cached config while
 * its image file still exists, otherwise it runs queryAndSaveAdConfigFlow, which queries, drops
 * failed responses, downloads the image and stores the config. queryAdConfig is a separate path
 * that returns content or throws.
 */
package com.calnetor.irobot.launch.ad.module

import android.accounts.NetworkErrorException
import android.content.Context
import android.text.TextUtils
import com.bumptech.glide.Glide
import com.calnetor.common_utils.file.FileUtil
import com.calnetor.common_utils.parse.GsonUtils
import com.calnetor.irobot.launch.ad.bean.AdConfig
import com.calnetor.irobot.launch.ad.bean.AdRespond
import com.calnetor.irobot.launch.ad.net.IAppRequestService
import com.branenix.utils.MMKVUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class AppAdRepository {

    /**
     * MMKV key for the cached config JSON, read by getLocalConfig and written or removed by the
     * query flow.
     */
    val adKey = "ADKEY"

    private val service by lazy {
        RetrofitClient.getInstance().create(
            IAppRequestService::class.java
        )
    }

    /**
     * 主流程闪屏接口
     */
    suspend fun queryAdConfig(): AdConfig? {
        val result = queryAdConfigInfo()
        // Any non-zero code becomes a NetworkErrorException carrying the server message.
        if (result.code == 0) {
            return result.content
        } else {
            throw NetworkErrorException(result.message)
        }
    }

    /**
    * 接口调用
    */
    private suspend fun queryAdConfigInfo(): AdRespond<AdConfig> {
        return service.queryAdConfig("Android", "1080", "1920", "irobot")
    }

    /** return 如果长度是0,则图片下载失败，做失败兜底跳转操作 **/
    suspend fun getAdInfo(context: Context): Flow<AdConfig?> {
        //只检测文件是否存在
        val adConfig = getLocalConfig()
        val path = adConfig?.path
        // A fresh query runs when there is no cached config or its image file is not on disk.
        return if (adConfig == null || !FileUtil.isExistedFile(path)) {
            queryAndSaveAdConfigFlow(context)
        } else {
            // Decodes the store again when the flow is collected, rather than reusing adConfig.
            flow { emit(getLocalConfig()) }
        }
    }

    /**
     * 获取本地闪屏信息
     */
    fun getLocalConfig(): AdConfig? {
        val config = MMKVUtils.getInstance().decodeString(adKey)
        return if (TextUtils.isEmpty(config)) {
            null
        } else {
            GsonUtils.gson().fromJson(config, AdConfig::class.java)
        }
    }

    internal suspend fun downLoadImage(context: Context, imageUrl: String?): File {
        // Glide's get() blocks until the download finishes, so it runs on the IO dispatcher; a
        // failed download throws here.
        return withContext(Dispatchers.IO) {
            Glide.with(context)
                .download(imageUrl)
                .submit()
                .get()
        }
    }

    suspend fun queryAndSaveAdConfigFlow(context: Context): Flow<AdConfig?> {
        return flow { emit(queryAdConfigInfo()) }
            //接口返回json异常/数据表错误|| 接口返回成功无数据
            .filter {
                // A non-zero code or null content drops the item, so the flow emits nothing; code
                // 0 with null content also clears the cache.
                val result = it.code == 0 && it.content != null
                if (it.code == 0 && it.content == null) {
                    MMKVUtils.remove(adKey)
                }
                result
            }
            .map {
                it.content
            }
            .map {
                //下载完图片后保存本地闪屏信息
                val file = downLoadImage(context, it?.imageUrl)
                // Saves the downloaded file's path, which getAdInfo later checks for existence.
                it?.path = file.absolutePath
                MMKVUtils.getInstance().encode(adKey, GsonUtils.gson().toJson(it))
                it
            }
    }
}
