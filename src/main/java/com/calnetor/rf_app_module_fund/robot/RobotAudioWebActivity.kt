/*
 * Hosts a web page that controls microphone recording through JS calls and streams the recorded
 * audio back to it. The page sends AudioRecordAction JSON whose numeric type checks permission,
 * starts recording, stops it, or starts a 40 ms timer. The recorder listener appends byte chunks
 * to a shared list, and the timer drains that list oldest first. Each chunk goes to the page as
 * Base64 JSON through a javascript: URL. The chunk sent after stop is flagged isLast, which resets
 * all state; onPause also stops and resets.
 */
package com.calnetor.rf_app_module_fund.robot

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Base64
import android.util.Log

import com.alibaba.android.arouter.facade.annotation.Route
import com.calnetor.common_utils.parse.GsonUtils
import com.calnetor.common_utils.toast.DyToast
import com.calnetor.iia.module_common.base.rxjava.observer.NextObserver
import com.calnetor.iia.module_common.base.x5webview.DefaultX5WebViewActivity
import com.calnetor.iia.module_common.base.x5webview.X5MRoboJsCallBack
import com.calnetor.iia.module_common.base.x5webview.base.BaseX5WebView
import com.calnetor.iia.module_common.utils.RxJavaUtils
import com.calnetor.irobot.common.manager.AudioRecordManager
import com.calnetor.rrp.cloud.utils.PermissionManager
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import org.json.JSONObject

@Route(path = "/robot/wms")
class RobotAudioWebActivity: DefaultX5WebViewActivity() {

    private val tag = this::class.java.simpleName
    private val audioCacheList = mutableListOf<ByteArray>()
    private var timeDisposable: Disposable? = null
    private var isRecordStop = true

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The page URL arrives under this extra and is copied into the "url" extra before
        // super.onCreate runs.
        var params = intent.getStringExtra("NTeRQWvye18AkPd6G")
        intent.putExtra("url", params)
        super.onCreate(savedInstanceState)
        return
    }

    override fun onPause() {
        super.onPause()
        // Pausing stops the recorder and drops unsent chunks and the timer, so the page gets no
        // isLast message for that recording.
        AudioRecordManager.instance.stopRecord()
        destroyRecord()
    }

    override fun createJsCallBack(): BaseX5WebView.IJsCallBack? {
        return object : X5MRoboJsCallBack(statusWebView!!) {

            override fun onPageFinished(url: String?) {
                super.onPageFinished(url)
                refreshNavBar()
                setWebSafePadding()
            }

            override fun onJsCall(callType: String, json: String?, extra: String?) {
                super.onJsCall(callType, json, extra)
                doJsCall(callType, json)
            }
        }
    }

    /**
     * Only AudioRecordAction is handled. A null json, a missing type or an unknown type does
     * nothing. Malformed JSON or a missing _requestId is caught and printed.
     */
    private fun doJsCall(action: String?, json: String?) {
        try {
            when (action) {
                "AudioRecordAction" -> {
                    if (json == null) {
                        return
                    }
                    val jsonData = JSONObject(json)
                    if (!jsonData.has("type")) {
                        return
                    }
                    // Type is matched as an Int, so a string such as "1" matches no branch. Type 0
                    // answers the page with the permission result under its _requestId.
                    when (jsonData["type"]) {
                        //检测权限
                        0 -> checkPermissions { jsonData.getString("_requestId").also { id -> nativeToH5Helper?.nativeCallbackBoolean(id, it) } }
                        //开始录音
                        1 -> startRecord()
                        //结束录音
                        2, 3 -> stopRecord()
                        //传输录音数据
                        4 -> startUpload()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("CheckResult")
    private fun checkPermissions(function: (Boolean) -> Unit) {
        // Asks for RECORD_AUDIO. The callback gets true on grant; on denial a toast is shown and
        // then false is passed.
        PermissionManager.request(RobotAudioWebActivity::class.java.name,
                "我们需要访问你的麦克风获取语音信息。", { function(true) },
                {
                    DyToast.toast("语音权限获取失败，请前往“设置”中授权")
                    function(false)
                }, RxPermissions(this), Manifest.permission.RECORD_AUDIO)
    }

    private fun startRecord() {
        // Permission is checked again on each start, so recording begins only once it is granted.
        checkPermissions { hasPermission ->
            if (!hasPermission) return@checkPermissions
            Log.i(tag, "按钮按下，开始录音！！")
            // Clearing the cache and resetting the flag makes an already running timer hold back
            // the newest chunk again.
            audioCacheList.clear()
            isRecordStop = false
            AudioRecordManager.instance.apply {
                // Any earlier recording is stopped before a default recorder is created and
                // started.
                stopRecord()
                createDefaultAudio()
                startRecord(object : AudioRecordManager.RecordStreamListener {
                    override fun recordOfByte(bytes: ByteArray, duration:Double, result: Int) {
                        // Each chunk is posted to the UI thread and appended to the shared cache
                        // in arrival order.
                        runOnUiThread {
                            getCurCacheList().add(bytes)
                            Log.i(tag, "切片采集，缓存成功，当前长度：${getCurCacheList().size}")
                        }
                    }
                })
            }
        }
    }

    private fun startUpload() {
        Log.i(tag, "连接成功，开始传输！！")
        // Disposing the old timer first keeps a repeated type 4 from running two drains at once.
        timeDisposable?.dispose()
        // Ticks at once, then every 40 ms, sending at most one chunk per tick, so 25 cached chunks
        // take about one second.
        timeDisposable = Observable.interval(0, 40, TimeUnit.MILLISECONDS)
                .compose(RxJavaUtils.observableIoToMain())
                .subscribeWith(object :NextObserver<Long>(){
                    override fun onNext(t: Long) {
                        // While recording, the newest chunk is held back so that one remains to
                        // carry the end flag once recording stops.
                        if (getCurCacheList().size > 1 || (isRecordStop && getCurCacheList().isNotEmpty())) {
                            // While recording with [a, b], a is sent and b waits. After stop with
                            // [b], b is sent as the last chunk.
                            val bytes = getCurCacheList()[0]
                            getCurCacheList().remove(bytes)
                            sendAudioInfoToJs(bytes)
                        }
                    }
                })
    }

    /**
     * Only this getter is locked on the activity; adds and removes on the returned list run
     * outside the lock.
     */
    @Synchronized
    internal fun getCurCacheList(): MutableList<ByteArray> {
        return audioCacheList
    }

    private fun stopRecord() {
        try {
            // Setting the flag lets the timer send the held-back chunk; the timer keeps running
            // until the isLast chunk is sent.
            isRecordStop = true
            Log.i(tag, "按钮抬起，结束录音，继续传输！！")
            AudioRecordManager.instance.stopRecord()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns to idle: cache empty, timer disposed, flag stopped. Runs after the isLast chunk and
     * from onPause.
     */
    private fun destroyRecord() {
        Log.i(tag, "结束录音！！")
        audioCacheList.clear()
        timeDisposable?.dispose()
        timeDisposable = null
        isRecordStop = true
    }

    private fun sendAudioInfoToJs(bytes: ByteArray?) {
        // A null or empty chunk is skipped and nothing is sent.
        if (bytes != null && bytes.isNotEmpty()) {
            val bean = RobotAudioJsBean().apply {
                //音频流的Base64编码
                voiceFragment = Base64.encodeToString(bytes, Base64.DEFAULT)

            }
            val curList = getCurCacheList()
            // The list is checked after this chunk was removed, so isLast is set only for the
            // final cached chunk after stop. destroyRecord then disposes the timer from inside its
            // own tick.
            if (curList.isEmpty() && isRecordStop) {
                bean.isLast = true
                destroyRecord()
            }
            // The bean's JSON is written in as a literal argument to
            // window._roboApp.voiceInputs2h5 and run by loading it as a javascript: URL.
            val info = "javascript:window._roboApp.voiceInputs2h5(${GsonUtils.createGsonString(bean)})"
            Log.i(tag, "传输录音！！，长度：${bytes.size}")
            Log.i(tag, info)
            statusWebView?.loadUrl(info)
        }
    }
}
