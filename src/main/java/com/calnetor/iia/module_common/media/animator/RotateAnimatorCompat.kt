/*
 * Spins a view endlessly, one full turn every 20 seconds at constant speed, and lets callers pause
 * and resume from the same angle. Pause saves the animator's play time before cancelling, and
 * start seeks back to that saved time before starting. Restart and stop both reset the saved time
 * to zero.
 */
package com.calnetor.iia.module_common.media.animator

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator

class RotateAnimatorCompat(target: View) {
    private var rotateAnimator: ObjectAnimator? = null
    private var currentAnimatorTimestamp = 0L

    init {
        if (rotateAnimator == null) {
            rotateAnimator = createRotateAnimator(target)
        }
    }

    private fun createRotateAnimator(view: View): ObjectAnimator {
        val rotateAnimator = ObjectAnimator.ofFloat(view, "rotation", 0f, 360f)
        rotateAnimator.duration = 20000
        rotateAnimator.interpolator = LinearInterpolator()
        rotateAnimator.repeatCount = Animation.INFINITE
        return rotateAnimator
    }

    fun startRotateAnimator() {
        rotateAnimator?.currentPlayTime = currentAnimatorTimestamp
        rotateAnimator?.start()
    }

    fun restartRotateAnimator() {
        currentAnimatorTimestamp = 0L
        rotateAnimator?.currentPlayTime = currentAnimatorTimestamp
        rotateAnimator?.start()
    }

    fun pauseRotateAnimator() {
        // The time is read before cancel because the next start resumes from it.
        currentAnimatorTimestamp = rotateAnimator?.currentPlayTime ?: 0L
        rotateAnimator?.cancel()
    }

    fun stopRotateAnimator() {
        currentAnimatorTimestamp = 0L
        rotateAnimator?.currentPlayTime = currentAnimatorTimestamp
        rotateAnimator?.cancel()
    }
}
