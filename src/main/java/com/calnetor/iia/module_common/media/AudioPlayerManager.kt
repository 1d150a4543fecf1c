/*
 * Keeps one shared binding to AudioPlayerService. withBinder runs a command at once when the
 * binder is there, or queues it and starts and binds the service, and onServiceConnected then runs
 * the queue in order. The connection also hands the service the main-thread client handler, which
 * turns each incoming Message into a bus event. Queries and pause or resume read the binder
 * directly and fall back to defaults or do nothing while it is absent; stopService clears the
 * binder, the queue and the binding.
 */
package com.calnetor.iia.module_common.media

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import com.calnetor.common_bus.BusManager
import com.calnetor.common_utils.Utils
import com.calnetor.iia.module_common.media.data.AudioInfo
import com.calnetor.iia.module_common.media.data.AudioPlayerMsg
import com.calnetor.iia.module_common.media.data.AudioStateEnum
import com.calnetor.iia.module_common.media.event.AudioListChangeEvent
import com.calnetor.iia.module_common.media.event.AudioPlayerEvent
import com.calnetor.iia.module_common.media.event.AudioPlayerSeekEvent
import com.calnetor.iia.module_common.media.service.AudioPlayerService

/**
 * Client of AudioPlayerService: binds to it, forwards the player commands, and posts the state
 * messages the service sends back on the bus (AudioPlayerEvent, AudioPlayerSeekEvent for seeks).
 * Commands given before the service is bound run once it is.
 */
object AudioPlayerManager {

    /**
     * Null until onServiceConnected, and null again after a disconnect or stopService.
     */
    private var binder: AudioPlayerService.AudioPlayerBinder? = null
    /**
     * Commands queued by withBinder while no binder is present; each runs once, in the order
     * added, when the connection arrives.
     */
    private val pending = mutableListOf<(AudioPlayerService.AudioPlayerBinder) -> Unit>()
    /**
     * True once bindService accepted the request, so further commands before the connection only
     * queue and do not bind again.
     */
    private var bound = false

    private val client = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            val playerMsg = AudioPlayerMsg(msg)
            // A message whose audio info cannot be read or is null is dropped, so no event is
            // posted without info.
            val info = try {
                playerMsg.audioInfo
            } catch (e: Exception) {
                null
            } ?: return
            if (playerMsg.status == AudioStateEnum.SEEK_CHANGING) {
                BusManager.getBus().post(AudioPlayerSeekEvent(playerMsg.status, info, playerMsg.duration, playerMsg.curPos))
            } else {
                BusManager.getBus().post(AudioPlayerEvent(playerMsg.status, info, playerMsg.duration, playerMsg.curPos))
            }
        }
    }

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            val audioBinder = service as? AudioPlayerService.AudioPlayerBinder ?: return
            audioBinder.client = client
            binder = audioBinder
            // The queue is copied and cleared before the actions run, so the list is not changed
            // while it is iterated.
            val actions = pending.toList()
            pending.clear()
            actions.forEach { it(audioBinder) }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            binder = null
            // Clearing bound lets the next withBinder call start and bind the service again;
            // queued actions stay and run on the new connection.
            bound = false
        }
    }

    private fun withBinder(action: (AudioPlayerService.AudioPlayerBinder) -> Unit) {
        val current = binder
        if (current != null) {
            action(current)
            return
        }
        pending.add(action)
        if (!bound) {
            val context: Context = Utils.getContext()
            val intent = Intent(context, AudioPlayerService::class.java)
            // A started service keeps running after an unbind, until stopService stops it.
            context.startService(intent)
            bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE)
        }
    }

    /** Replaces the playlist and plays [start] (the first item when null). */
    @JvmOverloads
    fun prepareAndPlay(playlist: List<AudioInfo>, start: AudioInfo? = null) {
        withBinder { service ->
            if (service.refreshPlaylist(playlist)) {
                BusManager.getBus().post(AudioListChangeEvent(playlist))
                // Example: a start item that is not in the playlist gives indexOf -1, which takeIf
                // drops, so playback starts at index 0.
                val index = start?.let { playlist.indexOf(it) }?.takeIf { it >= 0 } ?: 0
                service.prepareAndPlay(index)
            }
        }
    }

    fun playlist(): List<AudioInfo>? = binder?.playlist()

    fun currentPlaying(): AudioInfo? = binder?.currentPlaying()

    fun currentState(): AudioStateEnum = binder?.currentState() ?: AudioStateEnum.IDLE

    fun pause() {
        binder?.pause()
    }

    fun resume() {
        binder?.resume()
    }

    fun isFirst(): Boolean = binder?.isFirst() ?: true

    fun isLast(): Boolean = binder?.isLast() ?: true

    /** Stops playback, unbinds and stops the service. */
    fun stopService() {
        val context: Context = Utils.getContext()
        binder?.stopService()
        // The client is cleared before the binder is dropped, so the binder no longer holds this
        // handler.
        binder?.client = null
        binder = null
        pending.clear()
        if (bound) {
            bound = false
            try {
                context.unbindService(connection)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        context.stopService(Intent(context, AudioPlayerService::class.java))
    }
}
