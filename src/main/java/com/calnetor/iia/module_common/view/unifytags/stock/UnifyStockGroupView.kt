/*
 * Lays out a horizontal row of key/value stock tags and reuses three UnifyStockView instances
 * built up front. setView first calls clear, which detaches every child and hides the group. It
 * shows the group again only for a non-empty list. It then adds one tag view per TagBean in list
 * order and sends each tag's clicks to onTagClickListener along with that tag's index.
 */
package com.calnetor.iia.module_common.view.unifytags.stock

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.calnetor.common_utils.collection.CollectionUtils
import com.calnetor.common_utils.sys.ScreenUtils
import com.calnetor.iia.module_common.view.unifytags.stock.UnifyStockView.TagBean

class UnifyStockGroupView : LinearLayout {
    /**
     * One params object is changed and passed to every addView call in setView.
     */
    private val layoutParams = RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    private var cachedViews: MutableList<UnifyStockView> = ArrayList()
    /**
     * Receives the tag's position in the list given to setView and its TagBean; the default does
     * nothing, so clicks before assignment are ignored.
     */
    var onTagClickListener : (pos:Int, tagBean:TagBean) -> Unit = {_,_ ->}

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        orientation = HORIZONTAL
        // Stays hidden until setView receives at least one tag.
        visibility = View.GONE
        // pre-create tag views so they can be reused
        for (i in 0 until MAX_SIZE) {
            cachedViews.add(UnifyStockView(context))
        }
    }

    fun setView(tags: List<TagBean>) {
        clear()
        if (!CollectionUtils.isEmpty(tags)) {
            visibility = View.VISIBLE
        }
        tags.forEachIndexed { index, tagBean ->
            val key = tagBean.key
            val value = tagBean.value
            // Indices 0 to 2 reuse cached views, while later tags get fresh views that are not
            // cached; for example, five tags create two new views on every call.
            val view: UnifyStockView = if (cachedViews.size > index) cachedViews[index] else UnifyStockView(context)
            view.setKeyAndValue(key, value)
            // valueColor is resolved as a color resource id.
            view.setValueColor(ContextCompat.getColor(context, tagBean.valueColor))
            // Setting the listener again on a reused view replaces the one from the previous
            // setView call.
            view.setOnClickListener {
                onTagClickListener(index, tagBean)
            }
            if (index != tags.size - 1) {
                layoutParams.setMargins(0, 0, ScreenUtils.dp2px(5f), 0)
            } else {
                layoutParams.setMargins(0, 0, 0, 0)
            }
            addView(view, layoutParams)
        }
    }

    fun clear() {
        // Detached views remain in cachedViews, so the next setView can add them again.
        removeAllViews()
        visibility = View.GONE
    }

    companion object {
        private const val MAX_SIZE = 3
    }
}
