/*
 * Stand-in backend: the fund screens (endpoints.md section 9).
 */
package backend;

final class FundApi {

    private FundApi() {
    }

    static void register() {
    }
}
