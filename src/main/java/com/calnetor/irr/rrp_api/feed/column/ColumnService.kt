/*
 * Declares a routed provider that opens a column page by column and page id, optionally with a
 * service string.
 */
package com.calnetor.irr.rrp_api.feed.column

import com.alibaba.android.arouter.facade.template.IProvider

interface ColumnService : IProvider {

    fun onColumnJump(columnId: Long?, pageId: Long?)

    fun onColumnJumpWithService(columnId: Long?, pageId: Long?, service: String?)
}
