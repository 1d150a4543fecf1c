/*
 * Stand-in backend: login (endpoints.md section 4): public key, SMS code, token by SMS code, password and refresh, identity.
 */
package backend;

final class CoreApi {

    private CoreApi() {
    }

    static void register() {
    }
}
