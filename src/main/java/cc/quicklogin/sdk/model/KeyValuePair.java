/*
 * Mutable key and value pair written through setters; both start as null.
 */
package cc.quicklogin.sdk.model;

public class KeyValuePair {

    private String key;
    private String value;

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
