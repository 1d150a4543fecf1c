/*
 * Card that shows suggested search words as tags in a TagFlowLayout and hides its content block
 * when the list is empty. setBean builds the tag adapter once and afterwards only swaps its data.
 * A tap on a tag posts that word to the input of the SearchV2ViewModel shared with the hosting
 * activity.
 */
package com.calnetor.rf_app_module_search.v2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.calnetor.iia.module_common.base.card.BaseStatusCardView
import com.calnetor.rf_app_module_search.R
import com.calnetor.rf_app_module_search.view.FlowLayout
import com.calnetor.rf_app_module_search.view.TagAdapter
import com.calnetor.rf_app_module_search.view.TagFlowLayout

class SearchWantCard(context: Context, attrs: AttributeSet?) : BaseStatusCardView(context, attrs) {

    var searchFlow: TagFlowLayout? = null
    var data: List<String>? = null
    var mContent: LinearLayout? = null

    /**
     * Scoped to the host activity, so other observers of the same ViewModel receive the posted
     * word. The card's context must be a FragmentActivity, or the cast throws on first use.
     */
    private val viewModel by lazy { ViewModelProvider(context as FragmentActivity).get(SearchV2ViewModel::class.java) }

    override fun getLayout(): Int = R.layout.rf_app_search_want

    override fun onViewCreated(view: View) {
        searchFlow = findViewById(R.id.fl_search_flow)
        mContent = findViewById(R.id.ll_content)
        findViewById<TagFlowLayout>(R.id.fl_search_flow).setOnTagClickListener(object : TagFlowLayout.OnTagClickListener {
            override fun onTagClick(view: View?, position: Int, parent: FlowLayout?) {
                // Indexes the list last passed to setBean; before any setBean call, data is null
                // and null is posted.
                viewModel.input.postValue(data?.get(position))
            }
        })
    }

    fun setBean(data: List<String>) {
        // An empty list is still stored and handed to the adapter, not only hidden.
        if (data.isNotEmpty()) {
            mContent?.visibility = View.VISIBLE
        } else {
            mContent?.visibility = View.GONE
        }
        this.data = data
        if (adatper == null) {
            adatper = object : TagAdapter<String>(data) {
                override fun getView(parent: FlowLayout, position: Int, s: String?): View {
                    // Each tag is a TextView inflated without being attached, leaving the flow
                    // layout to add it.
                    val inflate = LayoutInflater.from(context).inflate(R.layout.rf_app_tv_history, searchFlow, false)
                    val view = inflate as TextView
                    view.text = s
                    return view
                }
            }
            searchFlow?.adapter = adatper
        } else {
            adatper?.data = data
            adatper?.notifyDataChanged()
        }
    }

    var adatper: TagAdapter<String>? = null

    override fun destroy() {}
}
