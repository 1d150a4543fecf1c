/*
 * ARouter provider contract that takes two nullable strings and returns a non-null string.
 */
package com.calnetor.irr.rrp_api.web

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * @ClassName WebInterceptService
 */
interface WebInterceptService : IProvider {
    fun onOverideUrlPre(view: String?, url: String?): String
}
