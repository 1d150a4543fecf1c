/*
 * Base for responses whose body is a top-level JSON array: parseBytes decodes the bytes as UTF-8,
 * builds a JSONArray and hands it to the subclass's parseJSONArray. Decoding failures and JSON
 * syntax failures are both rethrown as Volley ParseError.
 */
package com.calnetor.irobot.volley.response;

import com.android.volley.ParseError;
import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;

import org.json.JSONArray;
import org.json.JSONException;

public abstract class JSONArrayResponse implements IResponse {
    @Override
    public void parseBytes(byte[] byteArray) throws VolleyError {
        try {
            String jsonString = new String(byteArray, "utf-8");
            JSONArray jsonArray = new JSONArray(jsonString);
            parseJSONArray(jsonArray);
        } catch (UnsupportedEncodingException e) {
            throw new ParseError(e);
        } catch (JSONException e) {
            throw new ParseError(e);
        }
    }

    public abstract void parseJSONArray(JSONArray json) throws VolleyError;
}
