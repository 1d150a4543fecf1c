package com.calnetor.common.net.error;

import java.io.IOException;

/**
 * Thrown when the server is under maintenance.
 */
public class SafeGuardException extends IOException {
    public SafeGuardException() {
        // The message is the fixed class name, not a server text.
        super("SafeGuardException");
    }
}
