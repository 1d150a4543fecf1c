/*
 * Stand-in backend: the account screens reached from mine and settings (endpoints.md section 4, after the login calls in CoreApi).
 */
package backend;

final class AccountApi {

    private AccountApi() {
    }

    static void register() {
    }
}
