/*
 * Holds the SDK's error codes as shared WebException constants, grouped by number: 0 and 1 are
 * general, 1xxx covers parameters and network, 2xxx configuration and signing, and 3xxx prefetch
 * and pre-login.
 */
package cc.quicklogin.common.exception;

/**
 * SDK 错误码。
 */
public final class ErrorCode {

    private ErrorCode() {
    }

    /**
     * These instances are shared, so use setMsg to get a copy with a specific message instead of
     * changing a constant.
     */
    public static final WebException SUCCESS = new WebException(0, "成功");
    public static final WebException DEFAULT_ERROR = new WebException(1, "未知错误");
    public static final WebException INVALID_PARAMETER = new WebException(1001, "参数错误");
    public static final WebException NO_NETWORK = new WebException(1002, "当前无可用网络");
    public static final WebException MOBILE_DATA_DISABLED = new WebException(1003, "移动数据未开启");
    public static final WebException REQUEST_FAILED = new WebException(1004, "网络请求失败");
    public static final WebException UNKNOWN_HOST = new WebException(1005, "域名解析失败");
    public static final WebException CONFIG_NOT_FOUND = new WebException(2001, "未获取到配置信息");
    public static final WebException SIGN_FAILED = new WebException(2002, "签名失败");
    public static final WebException PREFETCH_FAILED = new WebException(3001, "预取号失败");
    public static final WebException PRE_LOGIN_FAILED = new WebException(3002, "预登录失败");
}
