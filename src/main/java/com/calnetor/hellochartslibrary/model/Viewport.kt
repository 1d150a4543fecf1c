package com.calnetor.hellochartslibrary.model

/** A rectangle in chart units: left..right on x, bottom..top on y. */
class Viewport(other: Viewport? = null) {
    /**
     * A null source gives all zeros; otherwise the edges are copied.
     */
    var left: Float = other?.left ?: 0f
    var top: Float = other?.top ?: 0f
    var right: Float = other?.right ?: 0f
    var bottom: Float = other?.bottom ?: 0f

    fun width(): Float = right - left

    /**
     * This is top minus bottom, because y grows upward in chart units.
     */
    fun height(): Float = top - bottom
}
