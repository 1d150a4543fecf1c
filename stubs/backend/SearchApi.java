/*
 * Stand-in backend: search (endpoints.md section 10).
 */
package backend;

final class SearchApi {

    private SearchApi() {
    }

    static void register() {
    }
}
