// Stand-in for the WeCom (WeWork) SDK WWAuthMessage. Not the SDK: the response with its code.
package com.tencent.wework.api.model;

public final class WWAuthMessage {
    private WWAuthMessage() {}

    public static class Resp extends WWBaseMessage {
        public int errCode;
    }
}
