/*
 * Shows a trade-trend detail panel that redraws itself from a shared view model. It inflates its
 * layout, finds an index-change view, a date label and eight key-value rows, then observes
 * `transactionTrendLiveData`. Each non-null `DataBean` that arrives goes to `setData`, which fills
 * the rows. Both the view model lookup and the observer cast `context` to `FragmentActivity`, so
 * any other context throws `ClassCastException`.
 */
package com.calnetor.rf_app_module_selffund.index.trenddetail

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.calnetor.rf_app_module_selffund.R
import com.calnetor.rf_app_module_selffund.common.net.bean.TransactionTrendNetBean
import com.calnetor.rf_app_module_selffund.common.view.DetailKeyValueView
import com.calnetor.rf_app_module_selffund.common.view.IndexChangingView

class TransactionTrendDetailView : FrameLayout {

    private var indexChangingView: IndexChangingView? = null
    private var indexTime: TextView? = null
    private var kv1: DetailKeyValueView? = null
    private var kv2: DetailKeyValueView? = null
    private var kv22: DetailKeyValueView? = null
    private var kv3: DetailKeyValueView? = null
    private var kv4: DetailKeyValueView? = null
    private var kv44: DetailKeyValueView? = null
    private var kv5: DetailKeyValueView? = null
    private var kv6: DetailKeyValueView? = null

    private var data: DataBean? = null

    /**
     * Taken from the activity's `ViewModelProvider`, so every view in the same activity shares one
     * `TransactionTrendViewModel` and its LiveData.
     */
    private val viewModel: TransactionTrendViewModel by lazy {
        (context as FragmentActivity).run {
            ViewModelProvider(this).get(TransactionTrendViewModel::class.java)
        }
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        // Passing `this` as the root attaches the inflated layout to this FrameLayout, which is
        // why the children can be found on the returned view.
        val view = View.inflate(context, R.layout.rf_app_self_index_view_transaction_trend_content, this)

        indexChangingView = view.findViewById(R.id.index_changing_view)
        indexTime = view.findViewById(R.id.index_time)
        kv1 = view.findViewById(R.id.kv_1)
        kv2 = view.findViewById(R.id.kv_2)
        kv22 = view.findViewById(R.id.kv_22)
        kv3 = view.findViewById(R.id.kv_3)
        kv4 = view.findViewById(R.id.kv_4)
        kv44 = view.findViewById(R.id.kv_44)
        kv5 = view.findViewById(R.id.kv_5)
        kv6 = view.findViewById(R.id.kv_6)

        // The activity is the LifecycleOwner, so updates are delivered only while the activity is
        // at least started, and null emissions are dropped.
        viewModel.transactionTrendLiveData.observe(context as FragmentActivity) {
            it?.let {
                setData(it)
            }
        }
    }

    private fun setData(data: DataBean) {
        this.data = data

        indexChangingView?.setData(data.indexDataBean)
        indexTime?.text = data.date

        // Only the exact string "stock" takes this branch; any other type, including empty or
        // differently cased text, is shown as an index.
        if (data.type == "stock") {
            //股票
            kv1?.setKeyAndValue("最高", data.high)
            kv1?.setValueColor(data.highColor)
            kv2?.setKeyAndValue("最低", data.low)
            kv2?.setValueColor(data.lowColor)
            kv22?.setKeyAndValue("成交量", data.volume)
            kv3?.setKeyAndValue("今开", data.open)
            kv3?.setValueColor(data.openColor)
            kv4?.setKeyAndValue("昨收", data.prevClosePrice)
            kv44?.setKeyAndValue("换手率", data.turnoverRate)
            kv5?.setKeyAndValue("金额", data.value)
            kv6?.setKeyAndValue("市值", data.marketValue)
        } else {
            //指数
            kv1?.setKeyAndValue("最高", data.high)
            kv1?.setValueColor(data.highColor)
            kv2?.setKeyAndValue("最低", data.low)
            kv2?.setValueColor(data.lowColor)
            // The index branch appends a unit suffix to volume, so "1200" is shown as "1200手". It
            // also shows `marketPe` in the fifth row and moves `value` to the sixth.
            kv22?.setKeyAndValue("成交量", data.volume + "手")
            kv3?.setKeyAndValue("今开", data.open)
            kv3?.setValueColor(data.openColor)
            kv4?.setKeyAndValue("昨收", data.prevClosePrice)
            kv44?.setKeyAndValue("换手率", data.turnoverRate)
            kv5?.setKeyAndValue("市盈率", data.marketPe)
            kv6?.setKeyAndValue("成交额", data.value)
        }
    }

    /**
     * The three colour ints are applied only to the high, low and open rows; `setData` never reads
     * `netDetail`, `time` or `marketPrice`.
     */
    data class DataBean(
        val netDetail: TransactionTrendNetBean?,
        val indexDataBean: IndexChangingView.DataBean,
        val date: String,
        val time: String,
        val type: String,
        val high: String, val highColor: Int,
        val low: String, val lowColor: Int,
        val open: String, val openColor: Int,
        val turnoverRate: String,
        val marketPrice: String,
        val marketValue: String,
        val marketPe: String,
        val value: String, //金额
        val prevClosePrice: String,
        val volume: String, //成交量
    )
}
