/*
 * Stand-in backend: the mine tab, messages, settings and the trade hand-off (endpoints.md sections 11, 15).
 */
package backend;

final class MineApi {

    private MineApi() {
    }

    static void register() {
    }
}
