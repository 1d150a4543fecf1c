/*
 * A checked exception that carries only the message given to it.
 */
package com.seltadex.sdk.exception;

public class SeltadexSdkServerException extends Exception {
    public SeltadexSdkServerException(String message) {
        super(message);
    }
}
