/*
 * Builds a list of ads from the reply's "content" array, with one AdsItem per entry holding its
 * image and url strings.
 */
package com.calnetor.irobot.volley.response;

import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetAdsResponse extends JSONObjectResponse {

    private List<AdsItem> list = new ArrayList<AdsItem>();

    @Override
    public void parseJSONObject(JSONObject response) throws VolleyError {
        JSONArray content = response.optJSONArray("content");
        // A missing content array leaves the list empty instead of failing, so getList never
        // returns null.
        if (content != null) {
            for (int i = 0; i < content.length(); i++) {
                AdsItem item = new AdsItem(content.optJSONObject(i).optString("image"), content.optJSONObject(i).optString("url"));
                list.add(item);
            }
        }
    }

    public List<AdsItem> getList() {
        return list;
    }

    /**
     * AdsItem is a non-static inner class, so each AdsItem holds a reference to the response that
     * created it.
     */
    public class AdsItem {
        private String image;
        private String url;

        public AdsItem(String image, String url) {
            this.image = image;
            this.url = url;
        }

        public String getImage() {
            return image;
        }

        public String getUrl() {
            return url;
        }
    }
}
