package cc.quicklogin.common.oaid;

/**
 * 获取oaid的回调
 */
public interface OaidCallback {
    /**
     * @param id 获取到的id,如果获取失败,则为空字符串
     */
    void onOaidResult(String id);
}
