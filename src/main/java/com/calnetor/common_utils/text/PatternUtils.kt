package com.calnetor.common_utils.text

import java.util.regex.Pattern

/**
 * Finds regex matches in text, with their positions.
 */
class PatternUtils private constructor() {

    /** One match: [startIndex, endIndex) and its text. */
    class StringRegion(val startIndex: Int, val endIndex: Int, val text: CharSequence)

    /** The first match of regex in text, or null. */
    fun matcher(regex: String, text: CharSequence): StringRegion? {
        /**
         * An invalid regex throws PatternSyntaxException.
         */
        val m = Pattern.compile(regex).matcher(text)
        return if (m.find()) StringRegion(m.start(), m.end(), m.group()) else null
    }

    /** Every match of regex in text. */
    fun matcherAll(regex: String, text: CharSequence): List<StringRegion> {
        val m = Pattern.compile(regex).matcher(text)
        val list = ArrayList<StringRegion>()
        // Matches do not overlap: "aa" in "aaa" finds only [0, 2). A regex that can match empty
        // gives an empty region at each position: "x*" on "ab" gives 3.
        while (m.find()) {
            list.add(StringRegion(m.start(), m.end(), m.group()))
        }
        return list
    }

    companion object {
        @JvmStatic
        fun newInstance(): PatternUtils = PatternUtils()
    }
}
