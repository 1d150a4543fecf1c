/*
 * Lists all-watch columns in a vertical RecyclerView. On creation it shows placeholder rows, then
 * observes the activity-scoped ColumnAllWatchCardViewModel and requests the list. Each delivered
 * list makes the RecyclerView visible and replaces the adapter's rows. The card's context must be
 * a FragmentActivity, because it serves as both the view model store and the lifecycle owner.
 */
package com.calnetor.rf_app_module_news.main.column.allwatch

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calnetor.iia.module_common.base.card.BaseStatusCardView
import com.calnetor.rf_app_module_news.R
import com.calnetor.rf_app_module_news.main.column.allwatch.adapter.NewsColumnAllWatchAdapter

class ColumnAllWatchCard(context: Context, attrs: AttributeSet?) : BaseStatusCardView(context, attrs) {

    private lateinit var allwatchRy: RecyclerView
    private var allwatchAdapter: NewsColumnAllWatchAdapter? = null

    override fun onViewCreated(contentView: View?) {
        // deFaultUi uses allwatchRy, so this lookup must come first. Without it, the lateinit
        // access throws.
        allwatchRy = findViewById<RecyclerView>(R.id.news_allwatch_ry)
        deFaultUi()

        // This cast throws ClassCastException if the card is inflated with a context that is not a
        // ViewModelStoreOwner.
        val owner = context as ViewModelStoreOwner
        val allwatchCardViewModel = ViewModelProvider(owner).get(ColumnAllWatchCardViewModel::class.java)
        // The view model is shared, so a reload started by the fragment's pull-to-refresh is also
        // delivered here.
        allwatchCardViewModel.data.observe(context as FragmentActivity, object : Observer<ArrayList<AllwatchBeanItem>>{
            override fun onChanged(t: ArrayList<AllwatchBeanItem>) {
                allwatchRy.visibility = View.VISIBLE
                refreshUI(t!!)
            }
        })
        allwatchCardViewModel.getAllWatchColumnList()
    }

    /**
     * If no adapter exists, this creates one and attaches it with a layout manager. Otherwise it
     * swaps the adapter's dataList and notifyDataSetChanged rebinds every row. deFaultUi has
     * already set an adapter in onViewCreated, so lists from onChanged take the swap path.
     */
    private fun refreshUI(allwatchBeanItems: ArrayList<AllwatchBeanItem>) {
        if (allwatchAdapter == null) {
            // The items are copied into a new list with a nullable element type, which is what the
            // adapter's constructor takes.
            allwatchAdapter = NewsColumnAllWatchAdapter(context, ArrayList<AllwatchBeanItem?>(allwatchBeanItems), R.layout.rf_app_news_column_allwatch_item)
            allwatchRy.layoutManager = LinearLayoutManager(context)
            allwatchRy.adapter = allwatchAdapter
        } else {
            allwatchAdapter?.dataList = allwatchBeanItems
            allwatchAdapter?.notifyDataSetChanged()
        }
    }

    // Ten empty placeholder rows shown until the real list arrives
    private fun deFaultUi() {
        val list = ArrayList<AllwatchBeanItem?>()
        list.add(null)
        list.add(null)
        list.add(null)
        list.add(null)
        list.add(null)
        list.add(null)
        list.add(null)
        list.add(null)
        list.add(null)
        list.add(null)
        allwatchAdapter = NewsColumnAllWatchAdapter(context, list, R.layout.rf_app_news_column_allwatch_item)
        allwatchRy.layoutManager = LinearLayoutManager(context)
        allwatchRy.adapter = allwatchAdapter
    }

    override fun getLayout(): Int {
        return R.layout.rf_app_news_column_allwatch_card
    }

    /**
     * Nothing is released here. LiveData drops the observer on its own when the activity it was
     * bound to is destroyed.
     */
    override fun destroy() {
    }
}
