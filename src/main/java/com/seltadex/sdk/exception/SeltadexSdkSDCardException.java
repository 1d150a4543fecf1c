/*
 * A checked exception that carries only the message given to it.
 */
package com.seltadex.sdk.exception;

public class SeltadexSdkSDCardException extends Exception {
    public SeltadexSdkSDCardException(String message) {
        super(message);
    }
}
