/*
 * Computes the MD5 digest of a string as 32 lowercase hex characters, and returns null after
 * logging when MD5 is unavailable.
 */
package com.calnetor.irobot.lock;

import android.util.Log;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class LockUtils {
	public static String getMd5Hash(String input) {
		String md5 = null;
		try {
			MessageDigest digester = MessageDigest.getInstance("MD5");

			digester.update(input.getBytes());
			byte[] messageDigest = digester.digest();
			BigInteger number = new BigInteger(1, messageDigest);
			String hashText = number.toString(16);
			// BigInteger drops leading zeros, so a digest starting with byte 0x0f gives 31
			// characters until this loop pads it.
			while (hashText.length() < 32) {
				hashText = "0" + hashText;
			}
			md5 = hashText;
		} catch (NoSuchAlgorithmException e) {
			Log.e("", e.getLocalizedMessage());
		}
		return md5;
	}

}
