/*
 * Base for responses whose body is a JSON object: parseBytes decodes the bytes as UTF-8, logs the
 * text, builds a JSONObject, runs the error checker and only then calls the subclass's
 * parseJSONObject. Encoding and syntax failures become ParseError.
 */
package com.calnetor.irobot.volley.response;

import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.calnetor.irobot.utils.DYLog;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JSONObjectResponse implements IResponse {

    /**
     * Checker applied to each parsed body before subclass parsing; the no-argument constructor
     * supplies RoboResponseErrorChecker, and a null checker skips the check.
     */
    private ResponseErrorChecker<JSONObject> mErrorChecker;

    public JSONObjectResponse() {
        this(new RoboResponseErrorChecker());
    }

    public JSONObjectResponse(ResponseErrorChecker<JSONObject> errorChecker) {
        mErrorChecker = errorChecker;
    }

    @Override
    public void parseBytes(byte[] byteArray) throws VolleyError {
        try {
            String jsonString = new String(byteArray, "utf-8");
            DYLog.d("response = " + jsonString);
            JSONObject json = new JSONObject(jsonString);
            if (mErrorChecker != null) {
                // Runs before parseJSONObject, so if the checker throws, subclass parsing is never
                // reached.
                mErrorChecker.checkError(json);
            }
            parseJSONObject(json);
        } catch (UnsupportedEncodingException e) {
            throw new ParseError(e);
        } catch (JSONException e) {
            throw new ParseError(e);
        }
    }

    public abstract void parseJSONObject(JSONObject json) throws VolleyError;
}
