/*
 * Status view that uses its own layout and adds one extra loading view on top of the base states.
 * onViewCreated calls super first so the base class binds its views, then finds loading_view. Each
 * state override also calls super first and then sets that view: visible while loading, gone on
 * network failure or when there is no data.
 */
package com.calnetor.irobot.common.widget.statusview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.branenix.R

class RfDaGuangStatusView : RfStatusView {
    /**
     * Stays null until onViewCreated binds it, and stays null if the layout has no loading_view,
     * so every use is a safe call.
     */
    private var loading: View? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getContentLayoutRes(): Int {
        return R.layout.rf_common_da_guang_status_view
    }

    override fun onViewCreated(view: View?) {
        super.onViewCreated(view)

        loading = view?.findViewById(R.id.loading_view)
    }

    override fun onNetFail(e: Throwable?) {
        super.onNetFail(e)
        loading?.visibility = View.GONE
    }

    override fun onNoDataFail() {
        super.onNoDataFail()
        loading?.visibility = View.GONE
    }

    override fun showLoading(vararg messages: String?) {
        super.showLoading(*messages)
        loading?.visibility = View.VISIBLE
    }
}
