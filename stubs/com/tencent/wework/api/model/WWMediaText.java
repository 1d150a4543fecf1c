// Stand-in for the WeCom (WeWork) SDK WWMediaText. Not the SDK: the text message.
package com.tencent.wework.api.model;

public class WWMediaText extends WWBaseMessage {
    public String text;

    public WWMediaText(String text) {
        this.text = text;
    }
}
