/*
 * Stand-in backend: the home tab, high point and activities (endpoints.md sections 5, 13, 14).
 */
package backend;

final class HomeApi {

    private HomeApi() {
    }

    static void register() {
    }
}
