/*
 * Floating mini player with a rotating circular cover, a play/pause toggle and a close button,
 * built on BaseMagnetView. initView inflates the layout and registers the view on the bus. Each
 * AudioPlayerEvent refreshes the cover and state from AudioPlayerManager. onClick routes taps by
 * hit-testing raw screen coordinates against each child's visible rectangle. Every updateStateUI
 * call posts a MediaAction (PLAY or STOP) with the current title and source, and closing
 * unregisters the view, stops the service, removes the floating view and posts CLOSE.
 */
package com.calnetor.iia.module_common.media.player

import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.calnetor.common_bus.BusManager
import com.calnetor.common_bus.Subscribe
import com.calnetor.iia.module_common.R
import com.calnetor.iia.module_common.floating.BaseMagnetView
import com.calnetor.iia.module_common.floating.GlobalFloatingViewManager
import com.calnetor.iia.module_common.media.AudioPlayerManager
import com.calnetor.iia.module_common.media.animator.RotateAnimatorCompat
import com.calnetor.iia.module_common.media.data.AudioInfo
import com.calnetor.iia.module_common.media.data.AudioStateEnum
import com.calnetor.iia.module_common.media.event.AudioPlayerEvent
import com.calnetor.irr.rrp_api.media.MediaAction
import de.hdodenhof.circleimageview.CircleImageView

class PlayerMiniView : BaseMagnetView {

    /**
     * Lazy, so the iv_cover lookup runs only after initView has inflated the layout.
     */
    private val rotateAnimator by lazy {
        RotateAnimatorCompat(findViewById<CircleImageView>(R.id.iv_cover))
    }
    var onCoverClickListener: (View) -> Unit = {}
    /**
     * Last cover loaded; updateUI uses it to skip reloading the same image.
     */
    private var audioImg: String? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attr: AttributeSet) : super(context, attr)
    constructor(context: Context, attr: AttributeSet, i: Int) : super(context, attr, i)

    override fun initView() {
        inflate(context, R.layout.common_view_mini_player, this)
        BusManager.getBus().register(this)
    }

    /**
     * i must be a valid index into playlist, or playlist[i] throws; the UI switches to playing
     * before any state event arrives.
     */
    fun play(playlist: List<AudioInfo>, i: Int) {
        AudioPlayerManager.prepareAndPlay(playlist, playlist[i])
        updateStateUI(true)
    }

    /**
     * rawX/rawY and global visible rects are both screen coordinates; the branches are tested in
     * order, so the cover wins where rects overlap.
     */
    override fun onClick(event: MotionEvent) {
        if (findViewById<CircleImageView>(R.id.iv_cover).calcViewScreenLocation()
                .contains(event.rawX.toInt(), event.rawY.toInt())
        ) {
            onCoverClickListener.invoke(findViewById<CircleImageView>(R.id.iv_cover))
        } else if (findViewById<AppCompatImageView>(R.id.btn_control)
                .calcViewScreenLocation()
                .contains(event.rawX.toInt(), event.rawY.toInt())
        ) {
            onControlClicked(findViewById<AppCompatImageView>(R.id.btn_control))
        } else if (findViewById<AppCompatImageView>(R.id.btn_close)
                .calcViewScreenLocation()
                .contains(event.rawX.toInt(), event.rawY.toInt())
        ) {
            onCloseClicked()
        }
    }

    @Subscribe
    fun onAudioStatusEvent(playerEvent: AudioPlayerEvent) {
        // The UI follows the manager's current item and state; only audioState is read from the
        // event itself.
        val info = AudioPlayerManager.currentPlaying()
        val state = AudioPlayerManager.currentState()
        if (info != null) {
            updateUI(info)
            onUIStateChanged(state)
        }
        // A LOCKED event pauses playback even when no item is current.
        if (playerEvent.audioState == AudioStateEnum.LOCKED) {
            AudioPlayerManager.pause()
        }
    }

    /**
     * PREPARED and PLAYING show as playing; every other state shows as paused.
     */
    fun onUIStateChanged(state: AudioStateEnum) {
        when (state) {
            AudioStateEnum.PREPARED, AudioStateEnum.PLAYING -> {
                updateStateUI(true)
            }
            // Stops the rotation rather than pausing it, then shows the shade over the cover.
            AudioStateEnum.LOCKED -> {
                rotateAnimator.stopRotateAnimator()
                updateStateUI(false)
                updateLockedUI()
            }
            AudioStateEnum.STOPPED -> {
                rotateAnimator.stopRotateAnimator()
                updateStateUI(false)
            }
            else -> {
                updateStateUI(false)
            }
        }
    }

    fun updateUI(audioInfo: AudioInfo) {
        // Reloads are skipped only for a non-empty cover equal to the last one; an empty or null
        // cover is always handed to Glide.
        if (!TextUtils.isEmpty(audioInfo.cover) && audioInfo.cover == audioImg) {
            return
        }
        audioImg = audioInfo.cover
        Glide.with(context)
            .load(audioInfo.cover)
            .centerCrop()
            .error(R.drawable.common_ic_default_cover_small)
            .placeholder(R.drawable.common_ic_default_cover_small)
            .dontAnimate()
            .into(findViewById<CircleImageView>(R.id.iv_cover))
    }

    private fun updateStateUI(playing: Boolean) {
        // The shade is hidden on every update; the LOCKED branch shows it again afterwards through
        // updateLockedUI.
        findViewById<CircleImageView>(R.id.iv_cover_shade).visibility = GONE
        if (playing) {
            rotateAnimator.startRotateAnimator()
            findViewById<AppCompatImageView>(R.id.btn_control).isSelected = true
            findViewById<AppCompatImageView>(R.id.btn_close).visibility = GONE
            // Close is hidden while playing, so it can only be tapped while paused.
            postMediaActionEvent("PLAY")
        } else {
            rotateAnimator.pauseRotateAnimator()
            findViewById<AppCompatImageView>(R.id.btn_control).isSelected = false
            findViewById<AppCompatImageView>(R.id.btn_close).visibility = VISIBLE
            postMediaActionEvent("STOP")
        }
    }

    private fun updateLockedUI() {
        findViewById<CircleImageView>(R.id.iv_cover_shade).visibility = VISIBLE
    }

    private fun onControlClicked(ibControl: View) {
        // Taps on the control are ignored while locked.
        if (AudioPlayerManager.currentState() == AudioStateEnum.LOCKED) {
            return
        }
        val state = AudioPlayerManager.currentState()
        // From STOPPED, the manager's playlist is restarted if present, and the button is forced
        // to playing either way.
        if (state == AudioStateEnum.STOPPED) {
            val playlist = AudioPlayerManager.playlist()
            if (playlist != null) {
                AudioPlayerManager.prepareAndPlay(playlist)
            }
            ibControl.isSelected = true
            updateStateUI(ibControl.isSelected)
            return
        }
        // Selected means playing, so a tap pauses; the toggle then mirrors the new state.
        if (ibControl.isSelected) {
            AudioPlayerManager.pause()
        } else {
            AudioPlayerManager.resume()
        }
        ibControl.isSelected = !ibControl.isSelected
        updateStateUI(ibControl.isSelected)
    }

    private fun onCloseClicked() {
        // Unregistering first means events posted while the service shuts down no longer reach
        // this view.
        BusManager.getBus().unregister(this)
        AudioPlayerManager.stopService()
        GlobalFloatingViewManager.instance.remove()
        postMediaActionEvent("CLOSE")
    }

    private fun postMediaActionEvent(statusName: String) {
        val action = MediaAction(statusName)
        val playing = AudioPlayerManager.currentPlaying()
        // With nothing playing, the action carries only the status name.
        if (playing != null) {
            action.name = playing.title
            action.source = playing.fromUrl
        }
        BusManager.getBus().post(action)
    }

    /**
     * Fills the rect with the view's visible area in screen coordinates, for comparison with raw
     * touch points.
     */
    private fun View.calcViewScreenLocation(): Rect {
        val rect = Rect()
        // getGlobalVisibleRect()方法能够获取到View左上角获取到屏幕的坐标
        getGlobalVisibleRect(rect)
        return rect
    }
}
