package com.branenix.http

/**
 * One page of a paged list: the items, the total count and, after a refresh, how many are new.
 */
class MultiPageEntity<T> {
    var list: MutableList<T> = mutableListOf()
    var total: Int = 0
    /**
     * null means no count was given, which is distinct from 0 new items.
     */
    var refreshTotal: Int? = null
}
