/*
 * Orders requests by descending getPriority: priorities 5 and 0 give compare = 0 - 5 = -5, so the
 * priority-5 request goes first.
 */
package cc.quicklogin.common.http;

import java.util.Comparator;

public class RequestPriorityComparator implements Comparator<HttpRequest> {

    @Override
    public int compare(HttpRequest lhs, HttpRequest rhs) {
        return comparePriority(lhs, rhs);
    }

    public int comparePriority(HttpRequest lhs, HttpRequest rhs) {
        return rhs.getPriority() - lhs.getPriority();
    }

}
