package com.calnetor.common.net.error;

import java.io.IOException;

/**
 * Thrown when the server answers with a server error code (500 and above); the message is the code.
 */
public class ServerException extends IOException {
    public ServerException(String code) {
        // ExceptionHelper maps every code to one fixed user message.
        super(code);
    }
}
