/*
 * Maps each constant to the JCA name to pass on. Only the first is a signature algorithm; the
 * other two are cipher transformations.
 */
package cc.quicklogin.sdk.config;

/**
 * RSA 签名算法与加密模式（JCA 名称）。
 */
public enum SignAlgorithm {
    SHA1withRSA("SHA1withRSA"),
    RSA1024withRSA("RSA/ECB/PKCS1Padding"),
    RSA256OAEP("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");

    private final String algorithm;

    SignAlgorithm(String algorithm) {
        this.algorithm = algorithm;
    }

    public String getAlgorithm() {
        return algorithm;
    }
}
