/*
 * Blends two ARGB colors. Each channel is unpacked to 0..1, and the color channels are moved to
 * linear light with a 2.2 power. They are then mixed by fraction and raised back by 1/2.2 before
 * repacking. Alpha is mixed straight, without the power step.
 */
package com.calnetor.irobot.common.utils

object ConvertUtils {
    /**
     * Example: fraction 0.5 from 0xFF000000 to 0xFFFFFFFF mixes to linear 0.5, and 0.5^(1/2.2) is
     * about 0.730, times 255 about 186. That gives 0xFFBABABA rather than the 0xFF808080 of a
     * plain sRGB mix.
     */
    fun evaluate(fraction: Float, startValue: Int, endValue: Int): Int {
        var startA = ((startValue shr 24) and 0xff) / 255.0f
        var startR = ((startValue shr 16) and 0xff) / 255.0f
        var startG = ((startValue shr 8) and 0xff) / 255.0f
        var startB = (startValue and 0xff) / 255.0f

        var endA = ((endValue shr 24) and 0xff) / 255.0f
        var endR = ((endValue shr 16) and 0xff) / 255.0f
        var endG = ((endValue shr 8) and 0xff) / 255.0f
        var endB = (endValue and 0xff) / 255.0f

        // convert from sRGB to linear
        startR = Math.pow(startR.toDouble(), 2.2).toFloat()
        startG = Math.pow(startG.toDouble(), 2.2).toFloat()
        startB = Math.pow(startB.toDouble(), 2.2).toFloat()

        endR = Math.pow(endR.toDouble(), 2.2).toFloat()
        endG = Math.pow(endG.toDouble(), 2.2).toFloat()
        endB = Math.pow(endB.toDouble(), 2.2).toFloat()

        // compute the interpolated color in linear space
        var a = startA + fraction * (endA - startA)
        var r = startR + fraction * (endR - startR)
        var g = startG + fraction * (endG - startG)
        var b = startB + fraction * (endB - startB)

        // convert back to sRGB in the [0..255] range
        a *= 255.0f
        r = Math.pow(r.toDouble(), 1.0 / 2.2).toFloat() * 255.0f
        g = Math.pow(g.toDouble(), 1.0 / 2.2).toFloat() * 255.0f
        b = Math.pow(b.toDouble(), 1.0 / 2.2).toFloat() * 255.0f

        // Shifting alpha into bit 24 sets the sign bit for opaque results, so they come out as
        // negative Ints, as color ints usually do.
        return Math.round(a) shl 24 or (Math.round(r) shl 16) or (Math.round(g) shl 8) or Math.round(b)
    }
}
