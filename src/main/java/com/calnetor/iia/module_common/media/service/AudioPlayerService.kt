/*
 * Plays a playlist of AudioInfo items through a single, lazily created MediaPlayer inside a
 * foreground service, and reports state changes to a bound client Handler as AudioPlayerConn
 * messages. Commands arrive three ways: AudioPlayerBinder calls, start intents carrying a JSON
 * playlist and an index, and broadcasts from notification actions. All of them end in
 * prepareAndPlayAudio, playAudio, pauseAudio, resumeAudio or the stop helpers. Playback is
 * asynchronous: prepareAsync leads to the prepared listener, which starts the player, and the
 * completion listener then advances through the list. Audio focus, call state and headset or
 * Bluetooth events pause and resume the player, and only the send*Msg helpers (plus onDestroy)
 * change currentState.
 */
package com.calnetor.iia.module_common.media.service

import android.annotation.TargetApi
import android.app.Service
import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.AudioManager.AUDIOFOCUS_GAIN
import android.media.AudioManager.AUDIOFOCUS_LOSS
import android.media.AudioManager.AUDIOFOCUS_LOSS_TRANSIENT
import android.media.AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK
import android.media.MediaPlayer
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.util.Log
import com.calnetor.common_utils.log.LogUtils
import com.calnetor.iia.module_common.base.rxjava.observer.NextObserver
import com.calnetor.iia.module_common.manager.time.interval.TimerInterval
import com.calnetor.iia.module_common.media.AudioPlayerManager
import com.calnetor.iia.module_common.media.data.AudioInfo
import com.calnetor.iia.module_common.media.data.AudioPlayerConn
import com.calnetor.iia.module_common.media.data.AudioStateEnum
import com.calnetor.iia.module_common.media.data.AudioStateEnum.IDLE
import com.calnetor.iia.module_common.media.data.AudioStateEnum.LOCKED
import com.calnetor.iia.module_common.media.data.AudioStateEnum.PAUSED
import com.calnetor.iia.module_common.media.data.AudioStateEnum.PLAYING
import com.calnetor.iia.module_common.media.data.AudioStateEnum.PREPARED
import com.calnetor.iia.module_common.media.data.AudioStateEnum.SERVICE_SUSPEND
import com.calnetor.iia.module_common.media.data.AudioStateEnum.STOPPED
import com.google.gson.Gson
import com.growingio.android.sdk.autoburry.VdsAgent

/**
 * Works as both a started and a bound service; the binder exposes the controls and carries the
 * client Handler that receives every state message.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
class AudioPlayerService : Service() {
    private val tag = "AudioPlayerService"
    
    /**
     * Owns the foreground notification; its hasInit flag decides whether updateNotification
     * promotes the service with startForeground or only refreshes the notification.
     */
    private val audioNotification = AudioNotificationCompat(this)
    
    /**
     * Null until initMediaPlayer runs, and set back to null after permanent focus loss or a
     * playback error, so the next play request builds a fresh player.
     */
    private var mediaPlayer: MediaPlayer? = null
    
    /**
     * Holds the most recent startId; stopSelf(startId) stops the service only if no newer start
     * has arrived since.
     */
    private var serviceId: Int = -1
    
    private var audioBinder = AudioPlayerBinder()
    
    /**
     * Read by resumeAudio, prepareAndPlayAudio(index) and the binder; written by the send*Msg
     * helpers only while a player exists, so with a null player a requested state change is
     * silently skipped.
     */
    private var currentState = IDLE
    
    /**
     * Normally the same object as an element of playlist, so the in-place field copies in
     * refreshPlaylistAudio also update it; its index drives prev/next and the first/last checks.
     */
    private var currentAudioInfo: AudioInfo? = null
    private val playlist = arrayListOf<AudioInfo>()
    
    private var audioManager: AudioManager? = null
    /**
     * Gain restores full volume, which undoes ducking but does not restart a paused track;
     * transient loss pauses; ducking drops the volume to 10% on both channels.
     */
    private val audioFocusListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
        when (focusChange) {
            AUDIOFOCUS_GAIN -> {
                
                mediaPlayer?.setVolume(1.0f, 1.0f)
            }
            AUDIOFOCUS_LOSS -> {
                
                // The player is stopped first so the stopped message goes out while mediaPlayer is
                // still non-null; the send helpers need a player to update state.
                stopAudio()
                mediaPlayer?.release()
                mediaPlayer = null
            }
            AUDIOFOCUS_LOSS_TRANSIENT -> {
                
                if (mediaPlayer?.isPlaying == true) {
                    pauseAudio()
                }
            }
            AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                
                if (mediaPlayer?.isPlaying == true) {
                    mediaPlayer?.setVolume(0.1f, 0.1f)
                }
            }
        }
    }
    
    /**
     * Each tick of this timer calls sendAudioSeekMsg, which pushes the current position to the
     * client while audio is playing.
     */
    private val seekTimeInterval: TimerInterval by lazy(SeekTimeIntervalFactory)
    
    private val telephonyManager by lazy {
        getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    }
    private var phoneStateListener: PhoneStateListener? = null
    /**
     * Latch: the first event records whether audio was playing, and events are ignored if it was
     * not. The latch stays true after a pause, so a later plug-in or connect can resume; those two
     * cases clear it. Example: playing, unplug gives latch true and a pause; plug in gives a
     * resume and latch false.
     */
    private var headsetPlugReceiver = object : BroadcastReceiver() {
        
        var isHandlerPlayState = false
        
        override fun onReceive(context: Context?, intent: Intent?) {
            VdsAgent.onBroadcastReceiver(this, context, intent)
            if (!isHandlerPlayState) {
                isHandlerPlayState = mediaPlayer?.isPlaying == true
            }
            if (!isHandlerPlayState) {
                return
            }
            
            val action = intent?.action
            LogUtils.i("audio_headset_plug: 耳机广播action-->$action")
            when (action) {
                AudioManager.ACTION_AUDIO_BECOMING_NOISY -> {
                    pauseAudio()
                    LogUtils.i("audio_headset_plug: 切换音频通道")
                }
                Intent.ACTION_HEADSET_PLUG -> {
                    // The platform sends 0 for unplugged and 1 for plugged; -1 is the default when
                    // the extra is missing and falls to the empty branch.
                    val headSetInfo = intent?.getIntExtra("state", -1)
                    LogUtils.i("audio_headset_plug: 耳机状态-->$headSetInfo")
                    when (headSetInfo) {
                        0 -> {
                            pauseAudio()
                            LogUtils.i("audio_headset_plug: 耳机拔出")
                        }
                        1 -> {
                            isHandlerPlayState = false
                            resumeAudio()
                            LogUtils.i("audio_headset_plug: 耳机插入")
                        }
                        else -> {
                        }
                    }
                }
                BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED -> {
                    // Only fully connected and disconnected states act; connecting or
                    // disconnecting, or a missing extra (-1), are ignored.
                    val adapterState = intent?.getIntExtra(BluetoothProfile.EXTRA_STATE, -1)
                    LogUtils.i("audio_headset_plug: 蓝牙状态-->$adapterState")
                    when (adapterState) {
                        BluetoothProfile.STATE_CONNECTED -> {
                            isHandlerPlayState = false
                            resumeAudio()
                            LogUtils.i("audio_headset_plug: 蓝牙连接")
                        }
                        BluetoothProfile.STATE_DISCONNECTED -> {
                            pauseAudio()
                            LogUtils.i("audio_headset_plug: 蓝牙关闭")
                        }
                        else -> {
                        }
                    }
                }
                else -> {
                }
            }
        }
    }
    private var isRegisteredHeadsetReceiver = false
    
    /**
     * Captured on each pause and used by resumeAudio to seek back before restarting; the binder
     * also exposes it.
     */
    private var pausePosition: Int = 0
    /**
     * Set when ringing or off-hook paused playback, so CALL_STATE_IDLE resumes only after a call
     * that actually interrupted audio.
     */
    private var ongoingCall: Boolean = false
    /**
     * Filled from the player's duration in sendAudioPreparedMsg, and only when a client and a
     * current item exist; reset to 0 by the idle, locked and suspend messages.
     */
    private var currentAudioLength: Int = 0
    
    /**
     * Remembered separately because setPlayerSpeed only changes a playing player; playAudio
     * reapplies it after each start.
     */
    private var curSpeed: Float = 1.0f
    private val intentReceiver by lazy { NotificationIntentReceiver() }
    
    /**
     * Creates the notification channel on Android O and later, where a foreground notification
     * needs one, then registers the call, headset and notification-action listeners for the
     * lifetime of the service.
     */
    override fun onCreate() {
        super.onCreate()
        
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioNotification.createChannel()
        }
        
        registerCallStateListener()
        registerHeadsetPlugReceiver()
        registerIntentReceiver()
    }
    
    override fun onBind(intent: Intent?): IBinder? {
        return audioBinder
    }
    
    /**
     * The "playlist" extra is appended with addAll, so a second start adds to the existing list
     * rather than replacing it. The "index" extra (default 0) picks the first track. An empty list
     * or a parse failure asks the service to stop.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        VdsAgent.onServiceStartCommand(this, intent, flags, startId)
        try {
            intent?.getStringExtra("playlist")?.let {
                val list: List<AudioInfo> = Gson().fromJson(it, AudioInfoListType().type)
                playlist.addAll(list)
            }
            
            // Renumbering is needed because appended items carry indexes from their own list;
            // prev/next and the first/last checks depend on index matching the position.
            playlist.forEachIndexed { index, audioInfo ->
                audioInfo.index = index
            }
            
            if (playlist.isNotEmpty()) {
                intent?.let {
                    prepareAndPlayAudio(it.getIntExtra("index", 0))
                }
            } else {
                stopSelf(startId)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            stopSelf(startId)
        }
        
        // Recorded after the try block, so it is set even when stopSelf was just called; the first
        // updateNotification here moves the service to the foreground.
        serviceId = startId
        updateNotification()
        
        return super.onStartCommand(intent, flags, startId)
    }
    
    /**
     * Tears down in order: listeners and focus first so no callback can restart playback, then
     * lastAudioFinished while the player still exists so the stopped message can be sent, then
     * release and reset to IDLE.
     */
    override fun onDestroy() {
        unRegisterCallStateListener()
        unregisterHeadsetPlugReceiver()
        removeAudioFocus()
        
        lastAudioFinished()
        mediaPlayer?.release()
        currentAudioInfo = null
        currentState = IDLE
        
        stopForeground(true)
        super.onDestroy()
        // Pairs with registerIntentReceiver in onCreate; unlike the headset receiver there is no
        // flag, so it assumes onCreate registered it.
        unregisterReceiver(intentReceiver)
    }
    
    /**
     * Does nothing when a player already exists, so the listeners are attached once per player
     * instance.
     */
    private fun initMediaPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer().apply {
                setAudioAttributes(
                        AudioAttributes.Builder()
                                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                .setUsage(AudioAttributes.USAGE_MEDIA)
                                .build()
                )
                
                // After completion the player is usually no longer playing, so stopAudio rarely
                // acts here. Whether playback continues depends on isLastAudio: the next track is
                // prepared, or lastAudioFinished marks the end as STOPPED.
                setOnCompletionListener {
                    stopAudio()
                    Log.d(tag, "音频播放完成！！")
                    
                    if (!isLastAudio()) {
                        Log.d(tag, "开始播放下一首！！")
                        nextAudio()
                    } else {
                        lastAudioFinished()
                        Log.d(tag, "最后一首，停止播放！！")
                    }
                }
                
                // Returning true marks the error as handled, which under MediaPlayer rules keeps
                // the completion listener from also firing and advancing to the next track.
                setOnErrorListener { _, what, extra ->
                    when (what) {
                        MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK -> {
                            Log.e(tag, "音频错误停止播放，MEDIA ERROR NOT VALID FOR PROGRESSIVE PLAYBACK $extra")
                        }
                        MediaPlayer.MEDIA_ERROR_SERVER_DIED -> {
                            Log.e(tag, "音频错误停止播放，MEDIA ERROR SERVER DIED $extra")
                        }
                        MediaPlayer.MEDIA_ERROR_UNKNOWN -> {
                            Log.e(tag, "音频错误停止播放，MEDIA ERROR UNKNOWN $extra")
                        }
                    }
                    stopSeekTimer()
                    sendAudioStoppedMsg()
                    updateNotification()
                    // Released, not reset: reading a reset player raises onError again. The next
                    // play builds a new player.
                    release()
                    mediaPlayer = null
                    true
                }
                
                // Runs after prepareAsync completes, so the client first sees PREPARED and then
                // PLAYING from playAudio.
                setOnPreparedListener {
                    Log.d(tag, "音频准备完毕，开始播放！！")
                    sendAudioPreparedMsg()
                    playAudio()
                }
                
                setOnBufferingUpdateListener { _, percent ->
                    Log.d(tag, "音频新缓存加载 buffers=$percent")
                }
                
                setOnSeekCompleteListener {
                    Log.d(tag, "音频快进完成！！")
                }
                
                // Returning false leaves every info event unhandled.
                setOnInfoListener { _, _, _ ->
                    false
                }
            }
        }
    }
    
    /**
     * Uses the stream-based focus request; it returns true only when the request is granted at
     * once.
     */
    private fun requestAudioFocus(): Boolean {
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        return audioManager?.requestAudioFocus(
                audioFocusListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
    }
    
    private fun removeAudioFocus() {
        audioManager?.abandonAudioFocus(audioFocusListener)
    }
    
    /**
     * If the incoming list has the same size, it is treated as an update of the same tracks.
     * Fields are copied into the existing objects, and a change in lock state of the current track
     * sends IDLE (now unlocked) or LOCKED. A list of a different size replaces the playlist and
     * clears the current item. Example: three tracks, current index 1 locked, new list of three
     * with item 1 unlocked gives an IDLE message and the current item becomes unlocked.
     */
    fun refreshPlaylistAudio(list: List<AudioInfo>) {
        if (playlist.isNotEmpty()) {
            if (currentAudioInfo == null) {
                
                // Chooses the first element itself, not a copy, so the field copies below also
                // reach currentAudioInfo.
                currentAudioInfo = playlist[0]
            } else if (list.size == 1 && currentAudioInfo?.source != list[0].source) {
                
                currentAudioInfo = null
            }
        }
        
        // Copying field by field instead of replacing the objects keeps currentAudioInfo pointing
        // at a live playlist element.
        if (playlist.size == list.size) {
            val info = currentAudioInfo
            if (info != null
                    && list.isNotEmpty()
                    && list.size > info.index
                    && info.unlocked != list[info.index].unlocked
            ) {
                if (list[info.index].unlocked) {
                    
                    sendAudioIdleMsg()
                } else {
                    
                    sendAudioLockedMsg()
                }
            }
            
            playlist.forEachIndexed { index, audioInfo ->
                if (list.isNotEmpty() && list.size > index) {
                    val newAudioInfo = list[index]
                    audioInfo.artist = newAudioInfo.artist
                    audioInfo.cover = newAudioInfo.cover
                    
                    audioInfo.source = newAudioInfo.source
                    audioInfo.title = newAudioInfo.title
                    
                    audioInfo.unlocked = newAudioInfo.unlocked
                }
            }
        } else {
            playlist.clear()
            playlist.addAll(list)
            currentAudioInfo = null
        }
        
        // Reassigns positions after either branch so each item's index matches its place in the
        // list.
        playlist.forEachIndexed { index, audioInfo ->
            audioInfo.index = index
        }
    }
    
    /**
     * Does nothing when no track is selected. A locked track only sends LOCKED and leaves the
     * player alone. For an unlocked track the player is stopped, reset, given the source and
     * prepared asynchronously, and the prepared listener starts it. Any exception, such as a bad
     * data source, stops the whole service.
     */
    fun prepareAndPlayAudio() {
        
        initMediaPlayer()
        
        currentAudioInfo?.let { audioInfo ->
            stopAudio()
            requestAudioFocus()
            try {
                mediaPlayer?.run {
                    if (audioInfo.unlocked) {
                        if (this.isPlaying) {
                            this.stop()
                        }
                        // reset returns a used player to its idle state, which setDataSource
                        // requires.
                        this.reset()
                        this.setDataSource(audioInfo.source)
                        this.prepareAsync()
                    } else {
                        sendAudioLockedMsg()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                stopSelf()
            }
        }
    }
    
    /**
     * Indexes at or beyond the playlist size are ignored. Selecting the track that is already
     * prepared or playing (same source and title) only updates the reference and rebuilds the
     * player if it was released. Anything else restarts preparation.
     */
    fun prepareAndPlayAudio(index: Int) {
        if (index < playlist.size) {
            val info = playlist[index]
            if (currentAudioInfo != null
                    && currentAudioInfo?.source == info.source
                    && currentAudioInfo?.title == info.title
                    && (currentState == PREPARED || currentState == PLAYING)
            ) {
                currentAudioInfo = playlist[index]
                if (mediaPlayer == null) {
                    prepareAndPlayAudio()
                }
            } else {
                currentAudioInfo = playlist[index]
                prepareAndPlayAudio()
            }
        }
    }
    
    /**
     * Without a player this falls back to full preparation. Speed is set after start because
     * setPlayerSpeed only touches a playing player.
     */
    private fun playAudio() {
        mediaPlayer?.run {
            
            if (!isPlaying) {
                currentAudioInfo?.let { audioInfo ->
                    if (audioInfo.unlocked) {
                        start()
                        setPlayerSpeed(curSpeed)
                        startSeekTimer()
                        sendAudioPlayingMsg()
                        updateNotification()
                    } else {
                        sendAudioLockedMsg()
                    }
                }
            }
        } ?: prepareAndPlayAudio()
    }
    
    /**
     * Acts only while audio is playing; a paused player is left as it is.
     */
    private fun stopAudio() {
        mediaPlayer?.run {
            
            if (this.isPlaying) {
                lastAudioFinished()
            }
        }
    }
    
    /**
     * stop can throw IllegalStateException when the player is in a state that cannot be stopped,
     * such as just after reset; the timer stop, the STOPPED message and the notification refresh
     * still run.
     */
    private fun lastAudioFinished() {
        try {
            mediaPlayer?.stop()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
        stopSeekTimer()
        sendAudioStoppedMsg()
        updateNotification()
    }
    
    /**
     * The progress is a percentage of the duration. Example: 25 with a 200000 ms track gives 50000
     * ms. Android O and later seek to the closest frame; older versions use the int overload.
     * Without a player the progress is dropped and the current track is prepared instead.
     */
    private fun seekToAudio(seekProcess : Int) {
        mediaPlayer?.run {
            val msec = seekProcess / 100f * this.duration
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                this.seekTo(msec.toLong(), MediaPlayer.SEEK_CLOSEST)
            } else {
                this.seekTo(msec.toInt())
            }
        } ?: prepareAndPlayAudio()
    }
    
    private fun pauseAudio() {
        mediaPlayer?.run {
            if (this.isPlaying) {
                this.pause()
                // Saved for resumeAudio. The seek timer is restarted here, but sendAudioSeekMsg
                // sends nothing while paused.
                pausePosition = currentPosition
                stopSeekTimer()
                startSeekTimer()
                sendAudioPausedMsg()
                updateNotification()
            }
        }
    }
    
    /**
     * A stopped MediaPlayer must be prepared again before it can play, so STOPPED restarts the
     * current track from the beginning instead of seeking to pausePosition.
     */
    private fun resumeAudio() {
        if (currentState == STOPPED) {
            prepareAndPlayAudio()
            return
        }
        mediaPlayer?.run {
            
            if (!isPlaying) {
                currentAudioInfo?.let { audioInfo ->
                    if (audioInfo.unlocked) {
                        // Seeks to the saved pause position before start, so playback continues
                        // where pauseAudio left off.
                        seekTo(pausePosition)
                        start()
                        startSeekTimer()
                        sendAudioPlayingMsg()
                        updateNotification()
                    } else {
                        sendAudioLockedMsg()
                    }
                }
            }
        } ?: prepareAndPlayAudio()
    }
    
    /**
     * getPrevInfo returns the current track at the start of the list, so "previous" on the first
     * track restarts it.
     */
    private fun prevAudio() {
        currentAudioInfo = getPrevInfo()
        prepareAndPlayAudio()
        updateNotification()
    }
    
    private fun nextAudio() {
        currentAudioInfo = getNextInfo()
        prepareAndPlayAudio()
        updateNotification()
    }
    
    /**
     * False when no track is selected, because a null index never equals 0.
     */
    private fun isFirstAudio(): Boolean {
        return currentAudioInfo?.index == 0
    }
    
    /**
     * With an empty playlist this compares against -1, and it is false when no track is selected.
     */
    private fun isLastAudio(): Boolean {
        val listSize = playlist.size
        return currentAudioInfo?.index == listSize - 1
    }
    
    
    /**
     * The speed is always stored. It is applied only on Android M and later, where playbackParams
     * exist, and only while playing; otherwise playAudio applies it at the next start.
     */
    private fun setPlayerSpeed(speed: Float) {
        curSpeed = speed
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val isPlayingSpeed = mediaPlayer?.isPlaying ?: false
            if (isPlayingSpeed) {
                val params = mediaPlayer?.playbackParams
                if (params != null) {
                    params.speed = speed
                    mediaPlayer?.playbackParams = params
                }
            }
        }
    }
    
    private fun startSeekTimer() {
        seekTimeInterval.start(object : NextObserver<Long>() {
            override fun onNext(t: Long) {
                sendAudioSeekMsg()
            }
        })
    }
    
    private fun stopSeekTimer() {
        seekTimeInterval.stop()
    }
    
    /**
     * isPlaying can throw IllegalStateException on a player in an invalid state; the try block
     * keeps a timer tick from crashing the service.
     */
    private fun sendAudioSeekMsg() {
        try {
            mediaPlayer?.run {
                if (isPlaying) {
                    audioBinder.client?.let { handler ->
                        currentAudioInfo?.let { info ->
                            handler.sendMessage(AudioPlayerConn.seek(this, info))
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    
    /**
     * State is updated whenever a player exists, even with no client bound; the message needs both
     * a client Handler and a current track.
     */
    private fun sendAudioPlayingMsg() {
        mediaPlayer?.let { player ->
            currentState = PLAYING
            audioBinder.client?.let { handler ->
                currentAudioInfo?.let { info ->
                    handler.sendMessage(AudioPlayerConn.playing(player, info))
                }
            }
        }
    }
    
    /**
     * The duration is recorded only when a client and a track exist, so currentLength can remain 0
     * if nothing is bound at prepare time.
     */
    private fun sendAudioPreparedMsg() {
        mediaPlayer?.let { player ->
            currentState = PREPARED
            audioBinder.client?.let { handler ->
                currentAudioInfo?.let { info ->
                    currentAudioLength = player.duration
                    handler.sendMessage(AudioPlayerConn.prepared(player, info))
                }
                
            }
        }
    }
    
    private fun sendAudioPausedMsg() {
        mediaPlayer?.let { player ->
            currentState = PAUSED
            audioBinder.client?.let { handler ->
                currentAudioInfo?.let { info ->
                    handler.sendMessage(AudioPlayerConn.paused(player, info))
                }
                
            }
        }
    }
    
    private fun sendAudioStoppedMsg() {
        mediaPlayer?.let { player ->
            currentState = STOPPED
            audioBinder.client?.let { handler ->
                currentAudioInfo?.let { info ->
                    handler.sendMessage(AudioPlayerConn.stopped(player, info))
                }
            }
        }
    }
    
    private fun sendAudioIdleMsg() {
        mediaPlayer?.let { player ->
            currentState = IDLE
            audioBinder.client?.let { handler ->
                currentAudioInfo?.let { info ->
                    currentAudioLength = 0
                    handler.sendMessage(AudioPlayerConn.idle(player, info))
                }
            }
        }
    }
    
    private fun sendAudioLockedMsg() {
        mediaPlayer?.let { player ->
            currentState = LOCKED
            audioBinder.client?.let { handler ->
                currentAudioInfo?.let { info ->
                    currentAudioLength = 0
                    handler.sendMessage(AudioPlayerConn.locked(player, info))
                }
            }
        }
    }
    
    /**
     * Sent by the binder's stopService just before stopSelf, so the client can tell a shutdown
     * apart from a normal stop.
     */
    private fun sendAudioServiceSuspendMsg() {
        mediaPlayer?.let { player ->
            currentState = SERVICE_SUSPEND
            audioBinder.client?.let { handler ->
                currentAudioInfo?.let { info ->
                    currentAudioLength = 0
                    handler.sendMessage(AudioPlayerConn.suspend(player, info))
                }
            }
        }
    }
    
    /**
     * Uses the same latch as the headset receiver: calls are ignored unless audio was playing when
     * the first state change arrived. Ringing or off-hook pauses and marks a call. Idle clears the
     * latch and resumes only if a call caused the pause.
     */
    private fun registerCallStateListener() {
        
        phoneStateListener = object : PhoneStateListener() {
            
            var isHandlerPlayState = false
            
            @Deprecated("Deprecated in Java")
            override fun onCallStateChanged(state: Int, incomingNumber: String) {
                if (!isHandlerPlayState) {
                    isHandlerPlayState = mediaPlayer?.isPlaying == true
                }
                if (!isHandlerPlayState) {
                    return
                }
                
                when (state) {
                    TelephonyManager.CALL_STATE_OFFHOOK -> {
                        pauseAudio()
                        ongoingCall = true
                    }
                    TelephonyManager.CALL_STATE_RINGING -> {
                        pauseAudio()
                        ongoingCall = true
                    }
                    TelephonyManager.CALL_STATE_IDLE -> {
                        isHandlerPlayState = false
                        if (ongoingCall) {
                            ongoingCall = false
                            resumeAudio()
                        }
                    }
                }
            }
        }
        
        // LISTEN_CALL_STATE delivers only call-state changes; unRegisterCallStateListener detaches
        // the listener with LISTEN_NONE.
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)
    }
    
    private fun unRegisterCallStateListener() {
        if (phoneStateListener != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE)
        }
    }
    
    /**
     * The flag prevents double registration; if registration throws, the exception is swallowed
     * and the flag stays false, so unregister will skip it.
     */
    private fun registerHeadsetPlugReceiver() {
        if (!isRegisteredHeadsetReceiver) {
            try {
                val headsetPlugFilter = IntentFilter().apply {
                    addAction(Intent.ACTION_HEADSET_PLUG)
                    addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
                    addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED)
                }
                registerReceiver(headsetPlugReceiver, headsetPlugFilter)
                isRegisteredHeadsetReceiver = true
            } catch (e: Exception) {
            
            }
        }
    }
    
    private fun unregisterHeadsetPlugReceiver() {
        if (isRegisteredHeadsetReceiver) {
            try {
                unregisterReceiver(headsetPlugReceiver)
                isRegisteredHeadsetReceiver = false
            } catch (e: Exception) {
            }
        }
    }
    
    /**
     * These actions come from the notification buttons and are handled by
     * NotificationIntentReceiver.
     */
    private fun registerIntentReceiver() {
        val filter = IntentFilter().apply {
            addAction("com.calnetor.player.next")
            addAction("com.calnetor.player.previous")
            addAction("com.calnetor.player.play")
            addAction("com.calnetor.player.remove")
        }
        registerReceiver(intentReceiver, filter)
    }
    
    /**
     * The first call promotes the service with startForeground; later calls only refresh the
     * existing notification.
     */
    private fun updateNotification() {
        if (!audioNotification.hasInit) {
            startForeground(
                    audioNotification.notificationId,
                    audioNotification.buildNotification()
            )
            audioNotification.hasInit = true
        } else {
            audioNotification.updateNotification()
        }
    }
    
    /**
     * Each method delegates directly to the service; client is the Handler that every send*Msg
     * helper posts to, and messages are dropped while it is null.
     */
    inner class AudioPlayerBinder : Binder() {
        
        var client: Handler? = null
        
        /**
         * Reports failure as false instead of throwing, so a bad list never reaches the caller as
         * an exception.
         */
        fun refreshPlaylist(list: List<AudioInfo>): Boolean {
            return try {
                refreshPlaylistAudio(list)
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
        
        fun prepareAndPlay() {
            this@AudioPlayerService.prepareAndPlayAudio()
        }
        
        fun prepareAndPlay(index: Int) {
            this@AudioPlayerService.prepareAndPlayAudio(index)
        }
        
        /**
         * Returns the service's own ArrayList, so the caller sees later changes to it.
         */
        fun playlist(): List<AudioInfo> {
            return this@AudioPlayerService.playlist
        }
        
        fun currentPlaying(): AudioInfo? {
            return this@AudioPlayerService.currentAudioInfo
        }
        
        fun currentLength(): Int {
            return this@AudioPlayerService.currentAudioLength
        }
        
        fun pausePosition(): Int {
            return this@AudioPlayerService.pausePosition
        }
        
        fun currentState(): AudioStateEnum {
            return this@AudioPlayerService.currentState
        }
        
        fun stop() {
            this@AudioPlayerService.stopAudio()
        }
        
        /**
         * Removes the notification and sends SERVICE_SUSPEND before stopping; stopSelf(serviceId)
         * only stops if serviceId is still the latest start.
         */
        fun stopService() {
            this@AudioPlayerService.audioNotification.removeNotification()
            this@AudioPlayerService.sendAudioServiceSuspendMsg()
            this@AudioPlayerService.stopSelf(this@AudioPlayerService.serviceId)
        }
        
        fun seekToProgress(progress: Int){
            this@AudioPlayerService.seekToAudio(progress)
        }

        fun pause() {
            this@AudioPlayerService.pauseAudio()
        }
        
        fun resume() {
            this@AudioPlayerService.resumeAudio()
        }
        
        fun prev() {
            this@AudioPlayerService.prevAudio()
        }

        fun next() {
            this@AudioPlayerService.nextAudio()
        }
        
        fun isFirst() : Boolean {
            return this@AudioPlayerService.isFirstAudio()
        }
        
        fun isLast() : Boolean {
            return this@AudioPlayerService.isLastAudio()
        }
        
        fun setSpeed(speed: Float) {
            this@AudioPlayerService.setPlayerSpeed(speed)
        }
    }
    
    /**
     * A missing current track counts as index 0. Example: index 0 gives -1, out of range, so the
     * current track (or null) is returned.
     */
    private fun getPrevInfo(): AudioInfo? {
        if (playlist.isNotEmpty()) {
            val currentIndex = currentAudioInfo?.index ?: 0
            val prevIndex = currentIndex - 1
            if (prevIndex in 0..(playlist.size - 1)) {
                return playlist[prevIndex]
            }
        }
        return currentAudioInfo
    }
    
    /**
     * A missing current track counts as index 0, so "next" then picks playlist[1] if it exists.
     * Example: three tracks at index 2 gives 3, out of range, so the current track is returned.
     */
    private fun getNextInfo(): AudioInfo? {
        if (playlist.isNotEmpty()) {
            val currentIndex = currentAudioInfo?.index ?: 0
            val nextIndex = currentIndex + 1
            if (nextIndex in 0..(playlist.size - 1)) {
                return playlist[nextIndex]
            }
        }
        return currentAudioInfo
    }
    
    /**
     * Handles notification buttons. "play" toggles using AudioPlayerManager.currentState(): PAUSED
     * resumes, PLAYING pauses, PREPARED and LOCKED do nothing, and any other state starts
     * preparation. "remove" drops the notification, stops playback and asks AudioPlayerManager to
     * stop the service.
     */
    inner class NotificationIntentReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            VdsAgent.onBroadcastReceiver(this, context, intent)
            intent?.action?.let { action ->
                when (action) {
                    "com.calnetor.player.previous" -> {
                        prevAudio()
                        updateNotification()
                    }
                    "com.calnetor.player.next" -> {
                        nextAudio()
                        updateNotification()
                    }
                    "com.calnetor.player.play" -> {
                        when (AudioPlayerManager.currentState()) {
                            PAUSED -> resumeAudio()
                            PREPARED, LOCKED -> {
                                //DO NOTHING
                            }
                            PLAYING -> {
                                pauseAudio()
                            }
                            else -> {
                                prepareAndPlayAudio()
                            }
                        }
                        updateNotification()
                    }
                    "com.calnetor.player.remove" -> {
                        audioNotification.removeNotification()
                        lastAudioFinished()
                        AudioPlayerManager.stopService()
                    }
                }
            }
        }
    }
}
