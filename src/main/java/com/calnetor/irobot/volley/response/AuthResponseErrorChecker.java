/*
 * Rejects an auth reply whose "error" field is nonzero by throwing a DYCloudError that carries
 * "error_description". A missing or non-numeric field reads as 0 and passes.
 */
package com.calnetor.irobot.volley.response;

import com.android.volley.VolleyError;

import org.json.JSONObject;

public class AuthResponseErrorChecker implements ResponseErrorChecker<JSONObject>{
    @Override
    public void checkError(JSONObject response) throws VolleyError {
        int error=response.optInt("error");
        String errorDescription=response.optString("error_description");
        if(error!=0){
                throw new DYCloudError(errorDescription);
        }
    }
}
