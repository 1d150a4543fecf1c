/*
 * Status view with its own layout that shows one extra loading view alongside the base states.
 * onViewCreated first lets the base class bind its views, then finds loading_view. Each state
 * override calls super first and then sets that view: visible while loading, gone on network
 * failure or when there is no data.
 */
package com.calnetor.irobot.common.widget.statusview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.branenix.R

class RfTongHuaStatusView : RfStatusView {
    /**
     * Null until onViewCreated binds it, or for good if the layout has no loading_view, so every
     * access is a safe call.
     */
    private var tongHuaLoading: View? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getContentLayoutRes(): Int {
        return R.layout.rf_common_tonghua_status_view
    }

    override fun onViewCreated(view: View?) {
        super.onViewCreated(view)

        tongHuaLoading = view?.findViewById(R.id.loading_view)
    }

    override fun onNetFail(e: Throwable?) {
        super.onNetFail(e)
        tongHuaLoading?.visibility = View.GONE
    }

    override fun onNoDataFail() {
        super.onNoDataFail()
        tongHuaLoading?.visibility = View.GONE
    }

    override fun showLoading(vararg messages: String?) {
        super.showLoading(*messages)
        tongHuaLoading?.visibility = View.VISIBLE
    }
}
