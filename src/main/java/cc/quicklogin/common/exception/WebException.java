/*
 * An unchecked exception carrying a numeric code and a message. The Throwable message joins both
 * with a colon, so code 1004 with its text reads "1004:" followed by that text.
 */
package cc.quicklogin.common.exception;

/**
 * SDK 错误：错误码与说明。
 */
public class WebException extends RuntimeException {

    private final int code;
    private final String msg;

    public WebException(int code, String msg) {
        super(code + ":" + msg);
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /** 同一错误码、新说明的新异常；常量本身不变。 */
    public WebException setMsg(String msg) {
        return new WebException(code, msg);
    }
}
