/*
 * Header view for an index detail page. Each of the three constructors inflates the same layout
 * into this FrameLayout and then calls initView. initView caches the child views and makes a tap
 * anywhere on the top container toggle the description between expanded and contracted. setData
 * then fills in the description, title, status and code, and sets the status background.
 * findViewById returns null for an id the layout lacks, so the fields are nullable and every use
 * of them skips a missing view.
 */
package com.calnetor.rf_app_module_selffund.index.estimation.detail.topview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.calnetor.irobot.common.widget.tvexpandablev2.ExpandableTextViewV2
import com.calnetor.irobot.common.widget.tvexpandablev2.StatusType
import com.calnetor.rf_app_module_selffund.R

class IndexValueDetailTopView :  FrameLayout{
    private var tvDescribe: ExpandableTextViewV2? = null
    private var indexTitle: TextView? = null
    private var tvStatus: TextView? = null
    private var tvIndexCode: TextView? = null

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.rf_app_main_index_value_detail_topview, this)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context,  attrs) {
        LayoutInflater.from(context).inflate(R.layout.rf_app_main_index_value_detail_topview, this)
        initView()
    }


    constructor(context: Context,  attrs: AttributeSet, defStyle:Int) : super(context,  attrs, defStyle) {
        LayoutInflater.from(context).inflate(R.layout.rf_app_main_index_value_detail_topview, this)
        initView()
    }

    private fun initView() {
        tvDescribe = findViewById(R.id.index_note)
        indexTitle = findViewById(R.id.index_title)
        tvStatus = findViewById(R.id.tv_status)
        tvIndexCode = findViewById(R.id.index_code)
        val mLayout: View? = findViewById(R.id.ll_top_container)
        // Any status other than expanded switches to expanded. With no description view the status
        // reads as null and the tap does nothing. Exceptions thrown by the expandable view are
        // caught and printed.
        mLayout?.setOnClickListener {
            try {
                if (tvDescribe?.getCurStatus() == StatusType.STATUS_EXPAND) {
                    tvDescribe?.setCurrStatus(StatusType.STATUS_CONTRACT)
                } else {
                    tvDescribe?.setCurrStatus(StatusType.STATUS_EXPAND)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * drawableId must be a drawable resource id. Each call replaces the status label's background
     * and all four texts.
     */
    fun setData(des: String, title: String, code: String, status: String, drawableId :Int) {
        tvDescribe?.setContent(des)
        indexTitle?.setText(title)
        tvStatus?.setText(status)
        tvIndexCode?.setText(code)
        tvStatus?.setBackgroundResource(drawableId)
    }
}
