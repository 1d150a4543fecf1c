// Stand-in for the old WeChat SDK (libammsdk) SendAuth. Not the SDK: the request's fields only.
package com.tencent.mm.sdk.openapi;

public final class SendAuth {
    private SendAuth() {}

    public static class Req {
        public String scope;
        public String state;
    }
}
