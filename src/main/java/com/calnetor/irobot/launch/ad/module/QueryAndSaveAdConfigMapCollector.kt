/*
 * Handles each upstream AdConfig by emptying the files/ad directory, downloading the config's
 * image and copying it there. It then stores the config as JSON under the repository's adKey and
 * passes it downstream.
 */
package com.calnetor.irobot.launch.ad.module

import com.calnetor.common_utils.file.FileUtil
import com.calnetor.common_utils.parse.GsonUtils
import com.calnetor.irobot.launch.ad.bean.AdConfig
import com.branenix.utils.MMKVUtils

import java.io.File

import kotlinx.coroutines.flow.FlowCollector

/**
 * Description: 请求广告配置接口成功后，将图片缓存到磁盘，请求结果缓存到SP
 **/
class QueryAndSaveAdConfigMapCollector(private val downstream: FlowCollector<AdConfig?>, private val mapFlow: QueryAndSaveAdConfigMapFlow)
    :FlowCollector<AdConfig?> {
    override suspend fun emit(value: AdConfig?) {
        //有新广告到达时,清理旧的图片
        val path = mapFlow.context.filesDir.absolutePath + "/ad/"
        val file = File(path)
        if (FileUtil.isExistedFile(path) && file.isDirectory) {
            val files = file.listFiles()
            files?.forEach { adPic ->
                adPic.delete()
            }
        }
        val newPath = path + value?.imageId + FileUtil.getFileNameFromUrl(value?.imageUrl)
        // The directory's canonical path has no trailing slash, so the separator is added. A name
        // that resolves outside ad/ throws; by then old files are already deleted, and nothing is
        // saved or emitted.
        if (!File(newPath).canonicalPath.startsWith(file.canonicalPath + File.separator)) {
            throw IllegalArgumentException("Invalid ad image path: $newPath")
        }
        val sourcePath = mapFlow.repository
            .downLoadImage(mapFlow.context, value?.imageUrl).absolutePath
        FileUtil.copyFile(sourcePath, newPath)
        //存地址时只存绝对路径
        value?.path = newPath
        // Saved after path is set, so the stored JSON holds the copied file's absolute path.
        MMKVUtils.getInstance().encode(mapFlow.repository.adKey, GsonUtils.gson().toJson(value))
        downstream.emit(value)
    }
}
