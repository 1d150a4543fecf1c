/*
 * Stand-in backend: app start and background, after login, trade channel and assets, login and account (endpoints.md sections 1-4).
 */
package backend;

final class CoreApi {

    private CoreApi() {
    }

    static void register() {
    }
}
