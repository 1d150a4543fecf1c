package com.calnetor.irobot.volley.response;

import com.android.volley.VolleyError;

/** Error reported by the robo server, with its error code (510: trade token expired). */
public class RoboError extends VolleyError {
    private final int errorCode;

    public RoboError(int errorCode, String message) {
        super(message);
        // Kept apart from the message so callers can branch on the code, such as 510.
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
