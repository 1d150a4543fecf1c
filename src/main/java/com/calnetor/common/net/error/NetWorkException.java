package com.calnetor.common.net.error;

import java.io.IOException;

/**
 * Thrown when the server answers with a client error code (201-499); the message is the code.
 */
public class NetWorkException extends IOException {
    public NetWorkException(String code) {
        // ExceptionHelper maps every code to one fixed user message.
        super(code);
    }
}
