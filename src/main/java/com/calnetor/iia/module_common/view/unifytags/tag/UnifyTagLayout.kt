/*
 * A LinearLayout that puts a layout holding an icon and a TagContainerLayout inside itself, then
 * lets callers fill the tags and show or hide the icon. Every constructor repeats the inflation
 * and the lookups, so the non-null fields are set no matter which constructor the framework calls.
 */
package com.calnetor.iia.module_common.view.unifytags.tag

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView

import com.calnetor.common_view.widget.tag.TagContainerLayout
import com.calnetor.common_view.widget.tag.TagView
import com.calnetor.iia.module_common.R

class UnifyTagLayout : LinearLayout {

    private val ivTag: AppCompatImageView
    /**
     * Public so callers can set up the container directly, beyond what setTags passes through.
     */
    val tagContainer: TagContainerLayout

    constructor(context: Context): super(context) {
        // With this as the root, the inflated views are attached as children, and the lookups
        // below search this view's own subtree.
        val rootView = View.inflate(getContext(), R.layout.common_view_unify_tag, this)
        ivTag = rootView.findViewById(R.id.iv_tag)
        tagContainer = rootView.findViewById(R.id.tag_container)
    }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        val rootView = View.inflate(getContext(), R.layout.common_view_unify_tag, this)
        ivTag = rootView.findViewById(R.id.iv_tag)
        tagContainer = rootView.findViewById(R.id.tag_container)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        val rootView = View.inflate(getContext(), R.layout.common_view_unify_tag, this)
        ivTag = rootView.findViewById(R.id.iv_tag)
        tagContainer = rootView.findViewById(R.id.tag_container)
    }

    fun setTags(tagItems: List<TagView.TagItem>) {
        tagContainer.setTags(tagItems)
    }

    fun setIconVisible(visible: Boolean) {
        if (visible) {
            ivTag.visibility = View.VISIBLE
        } else {
            // GONE rather than INVISIBLE, so the hidden icon takes no space in the layout.
            ivTag.visibility = View.GONE
        }
    }
}
