/*
 * Stand-in backend: the news tab and personal tailoring (endpoints.md sections 6, 12).
 */
package backend;

final class NewsApi {

    private NewsApi() {
    }

    static void register() {
    }
}
