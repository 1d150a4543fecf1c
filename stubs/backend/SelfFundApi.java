/*
 * Stand-in backend: the self-fund tab, index pages and charts (endpoints.md sections 7, 8).
 */
package backend;

final class SelfFundApi {

    private SelfFundApi() {
    }

    static void register() {
    }
}
