/*
 * Activity helpers for hiding the soft keyboard, resolving colors through a global context, and
 * removing a query parameter from a URL. The touch-based hideSoftInput hides the keyboard unless
 * the touch falls inside one of the given views, using the single-argument overload to do the
 * hiding.
 */
package com.calnetor.irobot.common.utils

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat

object Utils {
    fun hideSoftInput(activity: Activity) {
        val inputMethodManager: InputMethodManager =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // The decor view's token identifies the whole window, so the keyboard closes whichever
        // view had focus.
        inputMethodManager.hideSoftInputFromWindow(activity.window.decorView.windowToken, 0)
    }

    //获取是否要隐藏键盘
    fun hideSoftInput(activity: Activity, event: MotionEvent, list: List<View>?) {
        // The event's x and y are compared with window coordinates, so hits match only when the
        // receiving view's origin is the window origin. A null or empty list always hides the
        // keyboard.
        val location = intArrayOf(0, 0)
        val x = event.x
        val y = event.y
        var hit = false

        val rect = Rect()
        if (list != null) {
            for (v in list) {
                v.getLocationInWindow(location)
                rect.left = location[0]
                rect.top = location[1]
                // The view's bounds in window coordinates are its window location plus its size.
                rect.bottom = rect.top + v.height
                rect.right = rect.left + v.width
                if (rect.contains(x.toInt(), y.toInt())) {
                    hit = true
                }
            }
        }
        if (!hit) {
            hideSoftInput(activity)
        }

    }
    fun getColor(color:Int): Int {
        // Resolves the resource with the shared application context, not an Activity theme.
        return ContextCompat.getColor(com.calnetor.common_utils.Utils.getContext(), color)
    }

    /**
     * 删除URL中一个参数
     */
    fun deleteParams(url: String, key: String): String {
        if (url.isEmpty()) {
            return url
        }
        // A URL without a query is returned unchanged.
        val encodeQuery = Uri.parse(url).encodedQuery ?: return url

        val newUrl = StringBuilder(url.replace(encodeQuery, ""))
        val query = StringBuilder(encodeQuery)
        // The key is encoded so it can be compared with the raw encoded query.
        val encodeKey = Uri.encode(key, null)
        val length = encodeQuery.length
        var start = 0
        var removed = 0
        // Walks each "&"-separated pair. For "a=1&b=2&a=3" with key "a", the first pass deletes
        // "a=1", leaving removed at 3; the last pass deletes indices 5 to 8 of the shrunken text,
        // giving "&b=2&".
        do {
            val nextAmpersand = encodeQuery.indexOf('&', start)
            val end = if (nextAmpersand != -1) nextAmpersand else length

            var separator = encodeQuery.indexOf('=', start)
            if (separator > end || separator == -1) {
                separator = end
            }

            if (separator - start == encodeKey.length &&
                encodeQuery.regionMatches(start, encodeKey, 0, encodeKey.length)
            ) {
                // A bare key without "=" is kept.
                if (separator != end) {
                    // Deleting shrinks query, so start and end are shifted by the characters
                    // already removed from it.
                    query.delete(start - removed, end - removed)
                    removed += end - start
                }
            }

            if (nextAmpersand != -1) {
                start = nextAmpersand + 1
            } else {
                break
            }
        } while (true)

        // The rebuilt query is appended to the end of the URL text that remains after its original
        // query was cut out.
        return newUrl.append(query).toString()
    }
}
