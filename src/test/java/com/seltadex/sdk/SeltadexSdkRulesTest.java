/*
 * Checks the SDK's OAuth signature and encoding helpers and its file MD5 helper against fixed
 * expected outputs.
 */
package com.seltadex.sdk;

import static org.junit.Assert.assertEquals;

import com.seltadex.sdk.oauth.OAuthUtils;
import com.seltadex.sdk.utils.SeltadexSdkMd5Util;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SeltadexSdkRulesTest {

    @Test
    public void oauthSignatureIsBase64HmacSha1AndEncodingIsRfc3986() {
        // RFC 2104 / well-known HMAC-SHA1 vector
        assertEquals("3nybhbi3iqa8ino29wqQcBydtNk=",
                OAuthUtils.getSignature("The quick brown fox jumps over the lazy dog", "key"));
        // A space becomes %20 and * becomes %2A, while ~ passes through unchanged.
        assertEquals("a%20b%2A~%26", OAuthUtils.encode("a b*~&"));
    }

    @Test
    public void fileMd5IsLowerCaseHex() throws Exception {
        File file = File.createTempFile("md5", ".txt");
        FileOutputStream out = new FileOutputStream(file);
        out.write("abc".getBytes("UTF-8"));
        // The stream is closed before hashing so all three bytes are on disk. The expected value
        // is the MD5 digest of "abc" in lowercase hex.
        out.close();
        assertEquals("900150983cd24fb0d6963f7d28e17f72", SeltadexSdkMd5Util.getFileMD5String(file));
        file.delete();
    }
}
