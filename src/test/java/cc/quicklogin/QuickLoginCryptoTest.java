package cc.quicklogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import cc.quicklogin.common.oaid.OaidCallback;
import cc.quicklogin.common.oaid.OaidSdk;
import cc.quicklogin.common.util.AesUtils;
import cc.quicklogin.sdk.config.KeyGenerator;
import cc.quicklogin.sdk.config.RsaUtils;
import cc.quicklogin.sdk.config.SignAlgorithm;
import cc.quicklogin.sdk.open.OperatorType;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class QuickLoginCryptoTest {

    @Test
    public void signatureAndKeyExchangeRoundTrip() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        KeyPair pair = generator.generateKeyPair();
        String privateKey = Base64.encodeToString(pair.getPrivate().getEncoded(), Base64.NO_WRAP);
        String publicKey = Base64.encodeToString(pair.getPublic().getEncoded(), Base64.NO_WRAP);

        String sign = RsaUtils.signToBase64("content", privateKey, SignAlgorithm.SHA1withRSA);
        Signature verifier = Signature.getInstance("SHA1withRSA");
        verifier.initVerify(pair.getPublic());
        verifier.update("content".getBytes());
        assertTrue(verifier.verify(Base64.decode(sign, Base64.NO_WRAP)));

        String aesKey = KeyGenerator.generateAesKey();
        assertEquals(16, aesKey.getBytes().length);
        String hex = RsaUtils.encryptToHex(aesKey, publicKey, SignAlgorithm.RSA256OAEP.getAlgorithm());
        Cipher cipher = Cipher.getInstance(SignAlgorithm.RSA256OAEP.getAlgorithm());
        cipher.init(Cipher.DECRYPT_MODE, pair.getPrivate());
        byte[] encrypted = new byte[hex.length() / 2];
        for (int i = 0; i < encrypted.length; i++) {
            encrypted[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        assertEquals(aesKey, new String(cipher.doFinal(encrypted)));

        byte[] iv = AesUtils.generateIv();
        String data = AesUtils.encryptCbc("1.0&quick_login", aesKey, iv, true);
        assertEquals("1.0&quick_login", AesUtils.decryptCbc(data, aesKey, iv, true));
    }

    @Test
    public void operatorTypeFollowsTheCarrierNumber() {
        assertEquals(OperatorType.CM, OperatorType.get(1));
        assertEquals(OperatorType.CU, OperatorType.get(2));
        assertEquals(OperatorType.CT, OperatorType.get(3));
        assertEquals(OperatorType.UNKNOWN, OperatorType.get(9));
    }

    @Test
    public void oaidOfAnAsusPhoneWithoutItsIdServiceAnswersEmpty() throws Exception {
        ShadowBuild.setManufacturer("asus");
        final CountDownLatch answered = new CountDownLatch(1);
        final String[] id = new String[1];
        OaidSdk.getInstance().requestOaid(RuntimeEnvironment.getApplication(), new OaidCallback() {
            @Override
            public void onOaidResult(String result) {
                id[0] = result;
                answered.countDown();
            }
        });
        assertTrue(answered.await(10, TimeUnit.SECONDS));
        assertEquals("", id[0]);
    }
}
