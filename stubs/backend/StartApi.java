/*
 * Stand-in backend: app start and background, after-login calls, trade channel and assets (endpoints.md sections 1-3).
 */
package backend;

final class StartApi {

    private StartApi() {
    }

    static void register() {
    }
}
