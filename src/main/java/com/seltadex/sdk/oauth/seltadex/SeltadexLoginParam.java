package com.seltadex.sdk.oauth.seltadex;

/** The values a login signature covers. */
public class SeltadexLoginParam {
    public String Token;
    public String ConsumerKey;
    public String Nonce;
    public String TimeStamp;
}
