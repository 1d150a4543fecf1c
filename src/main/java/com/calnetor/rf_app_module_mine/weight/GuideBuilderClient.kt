/*
 * Shows a highlight guide over a target view and keeps each shown guide in a map keyed by that
 * view, so repeat calls for a view are ignored until its entry leaves. Entries leave on dismiss or
 * when the activity's decor view detaches.
 */
package com.calnetor.rf_app_module_mine.weight

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.binioter.guideview.Component
import com.binioter.guideview.Guide
import com.binioter.guideview.GuideBuilder

class GuideBuilderClient private constructor() {

    private val showViews = mutableMapOf<View, Guide>()

    fun show(
        activity: Activity,
        targetView: View,
        group: ViewGroup? = null,
        component: Component? = null,
        showCallBack: (() -> Unit)? = null,
        dismissCallBack: (() -> Unit)? = null
    ) {
        // A view already in the map, whether shown or still pending, gets no second guide.
        if (showViews.containsKey(targetView)) return
        val builder = GuideBuilder()
        lateinit var guide: Guide
        builder.setTargetView(targetView)
            .setAlpha(150)
            .setHighTargetPaddingRight(15)
            .setHighTargetPaddingLeft(15)
            .setHighTargetPaddingTop(12)
            .setHighTargetPaddingBottom(12)
            .setHighTargetCorner(5)
            .setOutsideTouchable(false)
        val decorView = activity.window.decorView
        // Drops the entry when the activity's window goes away without a dismiss.
        val detachListener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            override fun onViewDetachedFromWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                // The identity check stops this stale listener from removing a newer guide later
                // shown for the same view.
                if (showViews[targetView] === guide) showViews.remove(targetView)
            }
        }
        builder.setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
            override fun onShown() {
                showCallBack?.invoke()
                showViews[targetView] = guide
            }

            override fun onDismiss() {
                dismissCallBack?.invoke()
                decorView.removeOnAttachStateChangeListener(detachListener)
                showViews.remove(targetView)
            }
        })
        component?.let { builder.addComponent(it) }
        guide = builder.createGuide()
        guide.show(activity, group)
        // Recorded right away, not only in onShown, so a repeat call before the guide reports
        // shown is still ignored.
        showViews[targetView] = guide
        decorView.addOnAttachStateChangeListener(detachListener)
    }

    fun dismiss(targetView: View) {
        // Does nothing if the view has no entry; map cleanup is left to the onDismiss callback.
        showViews[targetView]?.dismiss()
    }

    companion object {
        val instance: GuideBuilderClient by lazy { GuideBuilderClient() }
    }
}
