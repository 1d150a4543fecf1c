package com.seltadex.sdk.oauth.seltadex;

/** The signed login values the trading page sends to the server. */
public class SeltadexAuth {
    public String OAuthToken;
    public String OAuthConsumerKey;
    public String OAuthNonce;
    public String OAuthTimestamp;
    public String OAuthSignature;
}
