/*
 * Packs a player's state into an Android Message, which AudioPlayerMsg reads back. Each public
 * factory picks one AudioStateEnum value and hands off to messageCreator. messageCreator takes a
 * pooled Message, fills a Bundle from bundleCreator and adds the state under "state". The track is
 * stored as a Gson JSON string under "audioInfo", and the position and duration are stored in
 * milliseconds.
 */
package com.calnetor.iia.module_common.media.data

import android.media.MediaPlayer
import android.os.Bundle
import android.os.Message

import com.calnetor.common_utils.parse.GsonUtils

class AudioPlayerConn {

    companion object {
        fun seek(mediaPlayer: MediaPlayer, audioInfo: AudioInfo): Message {
            return messageCreator(mediaPlayer, audioInfo, AudioStateEnum.SEEK_CHANGING)
        }

        fun prepared(mediaPlayer: MediaPlayer, audioInfo: AudioInfo): Message {
            return messageCreator(mediaPlayer, audioInfo, AudioStateEnum.PREPARED)
        }

        fun playing(mediaPlayer: MediaPlayer, audioInfo: AudioInfo): Message {
            return messageCreator(mediaPlayer, audioInfo, AudioStateEnum.PLAYING)
        }

        fun paused(mediaPlayer: MediaPlayer, audioInfo: AudioInfo): Message {
            return messageCreator(mediaPlayer, audioInfo, AudioStateEnum.PAUSED)
        }

        fun stopped(mediaPlayer: MediaPlayer, audioInfo: AudioInfo): Message {
            return messageCreator(mediaPlayer, audioInfo, AudioStateEnum.STOPPED)
        }

        fun idle(mediaPlayer: MediaPlayer, audioInfo: AudioInfo): Message {
            return messageCreator(mediaPlayer, audioInfo, AudioStateEnum.IDLE)
        }

        fun locked(mediaPlayer: MediaPlayer, audioInfo: AudioInfo): Message {
            return messageCreator(mediaPlayer, audioInfo, AudioStateEnum.LOCKED)
        }

        fun suspend(mediaPlayer: MediaPlayer, audioInfo: AudioInfo): Message {
            return messageCreator(mediaPlayer, audioInfo, AudioStateEnum.SERVICE_SUSPEND)
        }

        private fun messageCreator(
            mediaPlayer: MediaPlayer,
            audioInfo: AudioInfo,
            status: AudioStateEnum
        ): Message {
            val message = Message.obtain()
            val bundle = bundleCreator(mediaPlayer, audioInfo)
            // These key strings must match the getters in AudioPlayerMsg, or the reader gets null
            // or 0.
            bundle.putSerializable("state", status)
            message.data = bundle
            return message
        }

        private fun bundleCreator(mediaPlayer: MediaPlayer, audioInfo: AudioInfo): Bundle {
            val bundle = Bundle()
            bundle.putString("audioInfo", GsonUtils.createGsonString(audioInfo))
            // MediaPlayer can throw when it is queried in a state that doesn't allow it. If
            // currentPosition throws, neither int is stored; if only duration throws, the position
            // is kept. The JSON entry survives either way.
            try {
                with(bundle) {
                    putInt("currentPosition", mediaPlayer.currentPosition)
                    putInt("duration", mediaPlayer.duration)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return bundle
        }

    }

}
