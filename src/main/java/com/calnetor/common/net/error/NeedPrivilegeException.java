package com.calnetor.common.net.error;

import java.io.IOException;

/**
 * Thrown when the account lacks the privilege the request needs.
 */
public class NeedPrivilegeException extends IOException {
    public NeedPrivilegeException() {
        // The message is the fixed class name, not a server text.
        super("NeedPrivilegeException");
    }
}
