/*
 * Holds one config entry's image URL, link URL and title.
 */
package com.calnetor.irr.rrp_api.config

data class ConfigInfoBean(var imgUrl: String?, var linkUrl: String?, var title: String?)
