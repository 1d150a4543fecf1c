/*
 * A list type for express items. Each override only forwards to ArrayList, so it behaves exactly
 * like a plain ArrayList of WonderfulExpressBeanItem.
 */
package com.calnetor.rf_app_module_news.main.column.wonderfulexpress

class WonderfulExpressBean : ArrayList<WonderfulExpressBeanItem>() {
    override fun contains(element: WonderfulExpressBeanItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: WonderfulExpressBeanItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: WonderfulExpressBeanItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: WonderfulExpressBeanItem): Boolean {
        return super.remove(element)
    }
}
