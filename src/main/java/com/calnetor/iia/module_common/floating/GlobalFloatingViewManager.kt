/*
 * Lazily created singleton that keeps one current floating view and its layout params in the
 * android.R.id.content frame of the activity last passed to attach. In sticky mode, attach moves
 * the view from the previous activity to the new one. If the new activity's simple class name is
 * in banList, the view stays detached but remembered. remove runs later on the main thread, and
 * only if the current view was not replaced in the meantime.
 */
package com.calnetor.iia.module_common.floating

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import java.lang.ref.WeakReference
import kotlin.LazyThreadSafetyMode

class GlobalFloatingViewManager private constructor() : GlobalContract {

    /**
     * Once set by addSticky it stays true; remove does not reset it.
     */
    private var isSticky: Boolean = false
    /**
     * Weak, so the manager does not keep a finished activity alive.
     */
    private var currentActivity: WeakReference<Activity>? = null
    private var currentView: View? = null
    private var currentLayoutParams: FrameLayout.LayoutParams = getParams()

    val banList : List<String> = arrayListOf()


    companion object {
        val instance: GlobalFloatingViewManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            GlobalFloatingViewManager()
        }
    }

    override fun attach(activity: Activity) {
        //上一个Activity沉浸式移除
        if (isSticky && currentView != null) {
            currentActivity?.get()
                ?.let { getLayout(it) }
                ?.removeView(currentView)
        }
        currentActivity = WeakReference(activity)
        if (isSticky) {
            if (banList.contains(activity.javaClass.simpleName)) {
                // The view leaves the screen but currentView is kept, so the next attach to an
                // activity outside banList puts it back.
                removeCurrentView()
                return
            }
            currentView?.let { add(it, currentLayoutParams)}
        }
    }

    override fun detach(activity: Activity) {
        val currentActivityClass = currentActivity?.get()?.javaClass
        val detachActivityClass = activity.javaClass
        if (currentActivityClass == detachActivityClass) {
        }
    }

    override fun add(view: View, layoutParams: FrameLayout.LayoutParams) {
        removeCurrentView()
        view.layoutParams = layoutParams
        // A view that still has another parent is not re-added here, yet it is still recorded as
        // current.
        if (view.parent == null) {
            currentActivity?.get()
                ?.let { getLayout(it) }
                ?.addView(view)
        }
        currentView = view
        currentLayoutParams = layoutParams
    }

    override fun add(view: View) {
        add(view, getParams())
    }

    override fun addSticky(view: View, layoutParams: FrameLayout.LayoutParams) {
        isSticky = true
        // When the current activity is in banList, the view is only remembered, and attach shows
        // it later.
        if (currentActivity?.get()?.javaClass?.simpleName.let { banList.contains(it) }){
            currentView = view
            currentLayoutParams = layoutParams
        }else{
            add(view, layoutParams)
        }
    }

    override fun addSticky(view: View) {
        addSticky(view, getParams())
    }

    override fun remove() {
        val view = currentView
        Handler(Looper.getMainLooper()).post {
            // Skips if add replaced the view between the call and this post, so a newer view is
            // not removed.
            if (this.currentView !== view) return@post
            removeCurrentView()
            this.currentView = null
            this.currentLayoutParams = getParams()
        }
    }

    private fun removeCurrentView() {
        currentView?.let {
            // Only detaches the view from the content frame; a view under any other parent is left
            // in place.
            if (ViewCompat.isAttachedToWindow(it)) {
                (it.parent as? ViewGroup)
                    ?.takeIf { parent -> parent.id == android.R.id.content }
                    ?.removeView(it)
            }
        }
    }


    private fun getLayout(activity: Activity): FrameLayout? {
        return activity.window?.decorView?.findViewById<View>(android.R.id.content) as FrameLayout?
    }

    private fun getParams(): FrameLayout.LayoutParams {
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.START or Gravity.BOTTOM
        // Margins are in pixels: 15 from the start edge and 60 from the bottom.
        params.setMargins(15, params.topMargin, params.rightMargin, 60)
        return params
    }

}
