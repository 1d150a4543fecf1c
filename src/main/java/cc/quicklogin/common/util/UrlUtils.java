/*
 * Pulls the host, with any port, out of an http or https URL using a regular expression.
 */
package cc.quicklogin.common.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UrlUtils {

    /**
     * 提取网址中的host（含端口）
     *
     * @param url 路径
     * @return host
     */
    public static String extractHost(String url) {
        if (url == null) return null;

        String pattern = "https?://(.*?)/";
        Pattern r = Pattern.compile(pattern);
        Matcher m = r.matcher(url);

        // 查找 matcher 中正则表达式的下一个子序列以匹配该模式。
        if (m.find()) {
            return m.group(1);
        }
        return null;
    }
}
