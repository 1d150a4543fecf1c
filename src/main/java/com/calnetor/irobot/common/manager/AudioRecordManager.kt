/*
 * Wraps an Android AudioRecord that captures PCM audio into memory and passes each buffer to a
 * listener. createAudio or createDefaultAudio builds the recorder and moves status to READY.
 * startRecord then launches an IO coroutine that loops reading buffers while status is START.
 * stopRecord stops the device and calls release, which frees everything and resets status to
 * NO_READY. A new createAudio call is therefore needed before each later startRecord. The status
 * field, shared between the caller and the reading coroutine, is the only signal that ends the
 * loop.
 */
package com.calnetor.irobot.common.manager

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.util.Log
import com.calnetor.common_utils.toast.DyToast
import java.io.ByteArrayOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AudioRecordManager {

    companion object {
        val instance: AudioRecordManager by lazy {
            AudioRecordManager()
        }
    }

    // 状态
    enum class Status {
        // 未开始
        STATUS_NO_READY,
        // 预备
        STATUS_READY,
        // 录音
        STATUS_START,
        // 停止
        STATUS_STOP
    }


    private var audioRecord: AudioRecord? = null
    //记录录音状态
    private var status = Status.STATUS_NO_READY
    // 录音数据
    private var audioByte: ByteArrayOutputStream? = null


    /**
     * Holds the minimum size from getMinBufferSize; each read asks for this many bytes.
     */
    private var bufferSizeInBytes = 0
    private var curBuffer: ByteArray? = null

    /**
     * 录音监听接口
     *
     */
    interface RecordStreamListener {
        /**
         * As called in this class, per is always 0.0 and size is the recorder's channel count, not
         * a byte count.
         */
        fun recordOfByte(data: ByteArray, per: Double, size: Int)
    }

    private var recordStreamListener: RecordStreamListener? = null

    /**
     *  创建录音对象
     */
    @SuppressLint("MissingPermission")
    fun createAudio(
        audioSource: Int,
        sampleRateInHz: Int,
        channelConfig: Int,
        audioFormat: Int
    ) {
        try {
            // 获得缓冲区字节大小
            bufferSizeInBytes = AudioRecord.getMinBufferSize(
                sampleRateInHz,
                channelConfig,
                audioFormat
            )
            // 判断是否创建成功
            if (bufferSizeInBytes == AudioRecord.ERROR_BAD_VALUE) {
                // Returning here leaves status unchanged, so a later startRecord fails with the
                // not-initialized message.
                return
            }
            //实例化
            audioRecord = AudioRecord(
                audioSource,
                sampleRateInHz,
                channelConfig,
                audioFormat,
                bufferSizeInBytes
            )
            status = Status.STATUS_READY
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 设置默认音配置
     */
    fun createDefaultAudio() {
        // 音频输入-麦克风
        createAudio(
            MediaRecorder.AudioSource.MIC,
            // 采样频率
            16000,
            // 录音通道
            // 单声道
            16,
            // 录音格式设置为16Bit而不是8Bit,是因为8Bit是把一个音频采样点
            // 量化成256个可能的值，而16Bit是把一个音频量化成65536个可能的值
            AudioFormat.ENCODING_PCM_16BIT
        )
    }

    /**
     * 开始录音
     */
    fun startRecord(streamListener: RecordStreamListener?) {
        try {
            recordStreamListener = streamListener
            // Both state checks throw into this method's own catch, which logs the error and shows
            // a toast; the caller never sees the exception.
            if (status == Status.STATUS_NO_READY) {
                throw IllegalStateException("录音尚未初始化,请检查是否禁止了录音权限~")
            }
            if (status == Status.STATUS_START) {
                throw IllegalStateException("正在录音")
            }
            Log.d("AudioRecorder", "===startRecord===" + audioRecord!!.state)
            audioRecord!!.startRecording()
            // STATUS_START is set here, not in the coroutine, so a stop right after start sees it.
            status = Status.STATUS_START
            // read blocks until audio arrives, so the loop runs on the IO dispatcher rather than
            // the caller's thread.
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    writeDataTOFile()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            DyToast.toast("暂不支持音频录制！")
        }
    }

    /**
     * 停止录音
     */
    fun stopRecord() {
        try {
            Log.d("AudioRecorder", "===stopRecord===")
            // Stopping before a start throws into the catch below, leaving status and resources
            // untouched.
            if (status == Status.STATUS_NO_READY || status == Status.STATUS_READY) {
                throw IllegalStateException("录音尚未开始")
            }
            audioRecord!!.stop()
            status = Status.STATUS_STOP
            release()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 释放资源
     */
    fun release() {
        // Can be called in any state; the status reset sits outside the try, so it happens even if
        // closing throws.
        try {
            Log.d("AudioRecorder", "===release===")
            if (null != audioRecord) {
                audioRecord!!.release()
                audioRecord = null
            }
            audioByte?.close()
            audioByte = null
            curBuffer = null
            recordStreamListener = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Leaving START here makes a running read loop exit at its next status check.
        status = Status.STATUS_NO_READY
    }

    /**
     * 将录音数据写入内存缓冲并回调监听
     */
    private fun writeDataTOFile() {
        if (audioRecord != null) {
            // Closes any stream left from an earlier run before replacing it.
            audioByte?.close()
            audioByte = ByteArrayOutputStream()
            while (status == Status.STATUS_START) {
                // A fresh array on each pass means a listener that keeps an earlier buffer does
                // not see it overwritten.
                curBuffer = ByteArray(bufferSizeInBytes)
                val readSize = audioRecord!!.read(curBuffer!!, 0, bufferSizeInBytes)
                // Only ERROR_INVALID_OPERATION is skipped; any other result is appended and
                // reported.
                if (AudioRecord.ERROR_INVALID_OPERATION != readSize) {
                    try {
                        audioByte?.write(curBuffer)
                        recordStreamListener?.recordOfByte(
                            curBuffer!!, 0.0,
                            audioRecord!!.channelCount
                        )
                    } catch (e: IOException) {
                        Log.e("AudioRecorder", e.message ?: "")
                    }
                }
            }
        }
    }
}
