package com.calnetor.common.net.error;

import java.io.IOException;

/**
 * Thrown when the server reports it is busy.
 */
public class ServiceBusyException extends IOException {
    public ServiceBusyException() {
        // The message is the fixed class name, not a server text.
        super("ServiceBusyException");
    }
}
