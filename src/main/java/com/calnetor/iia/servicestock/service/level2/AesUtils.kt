/*
 * Turns Base64-encoded AES ciphertext from the level-2 responses back into plain strings. The key
 * is built once from a fixed string and cached in the object. decrypt fetches the key through
 * getKey on every call, so whichever runs first fills the cache.
 */
package com.calnetor.iia.servicestock.service.level2

import android.annotation.SuppressLint
import android.util.Base64
import java.security.Key
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object AesUtils {
    /**
     * Cached key; it stays null until getKey first succeeds.
     */
    private var key: Key? = null

    @SuppressLint("GetInstance")
    fun decrypt(encryptedPassword: String): String {
        try {
            val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, getKey())
            val password = Base64.decode(encryptedPassword, Base64.DEFAULT)
            return String(cipher.doFinal(password))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Returns the cached key, or builds one from the bytes of the fixed string and stores it for
     * later calls. If building throws, it returns null.
     */
    fun getKey(): Key? {
        if (key == null) {
            try {
                val keyStr = "AES_KEY_PLACEHOLDER"
                val keyBuff = keyStr.toByteArray()
                return SecretKeySpec(keyBuff, "AES").also {
                    key = it
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return key
    }
}
