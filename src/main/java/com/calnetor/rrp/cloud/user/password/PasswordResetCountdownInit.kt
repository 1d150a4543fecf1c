/*
 * Forwards each emitted number, truncated to Long, to the activity's setCountdown.
 */
package com.calnetor.rrp.cloud.user.password

internal class PasswordResetCountdownInit(private val activity: PasswordResetActivity) : Function1<Number, Unit> {
  override fun invoke(value: Number) {
    activity.setCountdown(value.toLong())
  }
}
