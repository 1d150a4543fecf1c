/*
 * Enum singleton holding one agree callback shared with PrivacyDialogFragment, which sets and
 * clears it.
 */
package com.calnetor.rrp.cloud.user.privacy

enum class PrivacyHolder private constructor() {
    INSTANCE;

    var agreeCallback: ((Boolean) -> Unit)? = null
}
