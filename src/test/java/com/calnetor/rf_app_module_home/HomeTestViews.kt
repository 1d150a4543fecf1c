package com.calnetor.rf_app_module_home

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf

/** Idles the main looper until [what] gives a value, for at most ten seconds. */
fun <T> awaitValue(what: () -> T?): T {
    val until = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        // Only null means "keep waiting": a lambda that gives false returns at once.
        what()?.let { return it }
        // The timeout throws IllegalStateException rather than an AssertionError.
        check(System.currentTimeMillis() < until) { "timed out waiting" }
        Thread.sleep(50)
    }
}

/** Lays the screen out at phone size and gives the texts of its visible text views, in order. */
fun shownTexts(root: View): List<String> {
    // 6000 px tall so long screens lay out their lower views too.
    root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
    root.layout(0, 0, 1080, 6000)
    val texts = mutableListOf<String>()
    fun walk(v: View) {
        // Hidden subtrees are skipped, so text under a GONE or INVISIBLE parent never counts.
        if (v.visibility != View.VISIBLE) return
        if (v is TextView && v.text.isNotEmpty()) texts.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(root)
    return texts
}

/** Waits until the laid-out screen shows every one of [wanted]; gives what it shows. */
fun awaitShown(root: View, vararg wanted: String): List<String> {
    val until = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        val shown = shownTexts(root)
        // Substring match: a wanted text passes inside a longer line.
        if (wanted.all { w -> shown.any { it.contains(w) } }) return shown
        if (System.currentTimeMillis() > until) throw AssertionError("wanted ${wanted.toList()} on screen, shown: $shown")
        Thread.sleep(50)
    }
}
