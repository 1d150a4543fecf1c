package com.seltadex.sdk.data.bean;

/** An open API answer that carries only a code and a message. */
public class SeltadexSdkCodeMessageBean {
    private String code;
    private String message;
}
