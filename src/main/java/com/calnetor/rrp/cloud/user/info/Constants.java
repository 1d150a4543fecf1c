/*
 * Holds a single string key constant shared within this package.
 */
package com.calnetor.rrp.cloud.user.info;

class Constants {

    static final String SP_PHOTO_PATH = "sp_photo_path";
}
