/*
 * Builds and posts the audio player's notification from the current track and play state held by
 * AudioPlayerManager. Each build fills an expanded and a compact RemoteViews layout, and only the
 * expanded one gets the previous button. Cover bitmaps are cached in coverPair, keyed by URL. On a
 * cache miss, Glide loads the cover in the background and then calls updateNotification, which
 * rebuilds the notification and this time finds the bitmap. On Android O and later, createChannel
 * must run before posting, because builds target the "player_channel" channel.
 */
package com.calnetor.iia.module_common.media.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.widget.RemoteViews
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.calnetor.common_utils.Utils
import com.calnetor.iia.module_common.R
import com.calnetor.iia.module_common.media.AudioPlayerManager
import com.calnetor.iia.module_common.media.data.AudioInfo
import com.calnetor.iia.module_common.media.data.AudioStateEnum

class AudioNotificationCompat(private val context: Context) {

    /**
     * Both notify and cancel use this id, so each update replaces the shown notification instead
     * of adding another.
     */
    val notificationId = 666
    /**
     * Holds the cover URL and the bitmap loaded from it; the bitmap is reused only while the URL
     * matches the current track.
     */
    private var coverPair: Pair<String, Bitmap>? = null
    private val notificationManager by lazy { context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager }
    /**
     * Reset to false by removeNotification, but only when the context is a Service.
     */
    var hasInit = false

    @RequiresApi(Build.VERSION_CODES.O)
    fun createChannel() {
        // Low importance keeps track updates from making sound.
        val notificationChannel = NotificationChannel("player_channel", "萝卜投研", NotificationManager.IMPORTANCE_LOW)
        notificationManager.createNotificationChannel(notificationChannel)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun buildNotification(): Notification {
        val model = AudioPlayerManager.currentPlaying()
        // With no current track, this is empty, and an empty URL never matches the cache.
        val cover = model?.cover ?: ""

        // ***** 大布局 *****
        val bigRemoteViews = RemoteViews(
            context.packageName,
            R.layout.common_notification_player_layout
        )
        initRemoteViews(bigRemoteViews, model, true)


        // ***** 小布局 *****
        val miniRemoteViews = RemoteViews(
            context.packageName,
            R.layout.common_notification_player_layout_mini
        )
        initRemoteViews(miniRemoteViews, model, false)

        // 设置 viewBitmap
        val coverBitmap = if (coverPair?.first.isNullOrEmpty() || coverPair?.first != cover)
            null
        else
            coverPair?.second
        if (coverBitmap != null) {
            bigRemoteViews.setImageViewBitmap(R.id.ivPlayerCover, coverBitmap)
            miniRemoteViews.setImageViewBitmap(R.id.ivPlayerCover, coverBitmap)
        } else {
            // Asynchronous, so the notification returned below has no cover yet. If the load never
            // succeeds, nothing retries until the next build.
            Glide.with(Utils.getContext())
                    .asBitmap()
                    .load(cover)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            coverPair = Pair(cover, resource)
                            updateNotification()
                        }

                        // Nothing to release here, because the bitmap stays referenced through
                        // coverPair.
                        override fun onLoadCleared(placeholder: Drawable?) {

                        }
                    })
        }

        // ***** 最终设置 *****
        return NotificationCompat.Builder(context, "player_channel")
                .setSmallIcon(com.calnetor.iia.module_common.R.drawable.common_ic_share_logo)
                .setOngoing(false)
                .setContent(miniRemoteViews)
                .setCustomBigContentView(bigRemoteViews)
                .build()
    }

    /**
     * hasUpView is true only for the expanded layout, which alone holds the previous button.
     */
    private fun initRemoteViews(remoteViews: RemoteViews, model: AudioInfo?, hasUpView: Boolean) {
        // Any state other than PLAYING shows the play icon.
        val paused = AudioPlayerManager.currentState() != AudioStateEnum.PLAYING
        val isFirst = AudioPlayerManager.isFirst()
        val isLast = AudioPlayerManager.isLast()

        // 设置 Title
        remoteViews.setTextViewText(R.id.tvPlayerTitle, model?.title ?: "萝卜投研")

        // 设置图片
        remoteViews.setImageViewResource(R.id.ivPlayerNext, if (isLast) R.drawable.common_ic_notification_player_next_disable else R.drawable.common_ic_notification_player_next_enable)
        remoteViews.setImageViewResource(R.id.ivPlayerPlay, if (paused) R.drawable.common_ic_notification_player_play else R.drawable.common_ic_notification_player_pause)

        // The buttons send broadcasts with these action strings; whatever handles the actions must
        // register a receiver for them.
        remoteViews.setOnClickPendingIntent(R.id.ivPlayerNext, getPendingIntent("com.calnetor.player.next"))
        remoteViews.setOnClickPendingIntent(R.id.ivPlayerPlay, getPendingIntent("com.calnetor.player.play"))
        remoteViews.setOnClickPendingIntent(R.id.ivPlayerClose, getPendingIntent("com.calnetor.player.remove"))

        // The compact layout is not given a previous button or click handler.
        if (hasUpView) {
            remoteViews.setImageViewResource(R.id.ivPlayerPrevious, if (isFirst) R.drawable.common_ic_notification_player_previous_disable else R.drawable.common_ic_notification_player_previous_enable)
            remoteViews.setOnClickPendingIntent(R.id.ivPlayerPrevious, getPendingIntent("com.calnetor.player.previous"))
        }
    }

    fun removeNotification() {
        if (context is Service) {
            hasInit = false
            // Removing the foreground state with true also drops the notification. The cancel
            // below covers contexts that are not a Service.
            context.stopForeground(true)
        }
        notificationManager.cancel(notificationId)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun updateNotification() {
        val notification = buildNotification()
        notificationManager.notify(notificationId, notification)
    }

    private fun recycleBitmap() {
        if (coverPair?.second != null && !coverPair!!.second!!.isRecycled) {
            coverPair?.second?.recycle()
        }
        coverPair = null
    }

    /**
     * Every button shares request code 1. The PendingIntents stay distinct because their Intent
     * actions differ, and FLAG_UPDATE_CURRENT reuses an existing one for the same action.
     */
    private fun getPendingIntent(action: String): PendingIntent {
        val nextIntent = Intent(action)
        return PendingIntent.getBroadcast(context, 1, nextIntent, PendingIntent.FLAG_UPDATE_CURRENT)
    }
}
