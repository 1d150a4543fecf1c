/*
 * Builds the PIN field in hex and turns it and the PAN field into bytes. The PAN field is four
 * zeros followed by the 12 chosen digits. The two 8-byte blocks are XORed and the result is
 * encrypted with a cipher picked by key length; bad hex or a wrong key size ends in an exception
 * rather than a result.
 */
package com.lanvilio.chinapay.other;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts a card PIN for sending: ANSI X9.8 PIN block (length + PIN padded with F, XOR the 12 PAN
 * digits before the check digit), enciphered with the hex PIN key (16 hex digits DES, 32/48 triple DES),
 * as upper-case hex.
 */
public final class PinEncoder {
    private PinEncoder() {
    }

    public static String encode(String pin, String cardNumber, String pinKey) throws GeneralSecurityException {
        // PIN 1234 gives 04, then 1234, then ten F, for 16 hex digits.
        StringBuilder pinField = new StringBuilder(String.format("%02d", pin.length())).append(pin);
        while (pinField.length() < 16) pinField.append('F');
        String digits = cardNumber.replaceAll("\\D", "");
        // Digits 1234567890123456 give 456789012345; 12 digits or fewer are padded on the left
        // with zeros.
        String pan12 = digits.length() > 12 ? digits.substring(digits.length() - 13, digits.length() - 1)
                : String.format("%12s", digits).replace(' ', '0');
        byte[] block = hex(pinField.toString());
        byte[] pan = hex("0000" + pan12);
        for (int i = 0; i < 8; i++) {
            block[i] ^= pan[i];
        }
        byte[] key = hex(pinKey);
        Cipher cipher;
        if (key.length == 8) {
            cipher = Cipher.getInstance("DES/ECB/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "DES"));
        } else if (key.length == 16 || key.length == 24) {
            // A 16-byte key becomes K1 K2 K1, with its first half copied to the end, to form the
            // 24-byte DESede key.
            byte[] k = new byte[24];
            System.arraycopy(key, 0, k, 0, key.length);
            if (key.length == 16) System.arraycopy(key, 0, k, 16, 8);
            cipher = Cipher.getInstance("DESede/ECB/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(k, "DESede"));
        } else {
            throw new GeneralSecurityException("no PIN key");
        }
        StringBuilder out = new StringBuilder();
        for (byte b : cipher.doFinal(block)) out.append(String.format("%02X", b & 0xff));
        return out.toString();
    }

    private static byte[] hex(String s) {
        // Two hex digits make each byte; an odd last digit is dropped.
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        }
        return b;
    }
}
