/*
 * Shows fund-manager search results for a query passed in the "input" intent extra, and lets the
 * user search again from the edit box. Searches go through doSearch to SearchFundManagerViewModel,
 * which publishes results on its data LiveData. The observer maps each fund manager to its
 * Properties and hands the list to RvWrapper, whose Holder binds each row to a
 * SearchFundManagerCard. The view model and wrapper must exist before the first doSearch, because
 * every call on them is null-safe and would otherwise be skipped without notice.
 */
package com.calnetor.rf_app_module_search.fundmanager

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.calnetor.common_utils.toast.DyToast
import com.calnetor.common_view.holder.BaseHolder
import com.calnetor.iia.module_common.base.wrapper.BaseMoreRecyclerWrapper
import com.calnetor.iia.module_common.view.EThemeColor
import com.calnetor.irobot.common.base.BaseRfActivity
import com.calnetor.rf_app_module_search.R
import com.calnetor.rf_app_module_search.common.bean.Properties
import com.calnetor.rf_app_module_search.fundmanager.card.SearchFundManagerCard
import com.calnetor.rf_app_module_search.view.MyEditText
import com.branenix.utils.StatusBarUtil

class SearchFundManagerActivity : BaseRfActivity() {

    private var viewModel: SearchFundManagerViewModel? = null
    private var editText: EditText? = null
    private var rvWrapper: RvWrapper? = null
    private var outInput: String? = ""

    override fun getContentLayoutRes(): Int {
        return R.layout.rf_search_fund_manger_activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setTranslucentStatusBar(this)
        StatusBarUtil.setStatusBarDarkMode(this, true)

        // This is null when the extra is absent, and later uses fall back to an empty string, so
        // no initial search is started.
        outInput = intent.getStringExtra("input")

        editText = findViewById(R.id.search_edit_text)
        editText?.setText(outInput)
        editText?.clearFocus()
        // Visibility is set here directly because the text watcher is attached only after setText,
        // so the initial text does not trigger it; the icon starts visible even when the extra was
        // empty.
        findViewById<ImageView>(R.id.search_clear_iv).visibility = View.VISIBLE
        findViewById<TextView>(R.id.search_cancel_text_view).setOnClickListener {
            finish()
        }

        findViewById<ImageView>(R.id.search_clear_iv).setOnClickListener {
            editText?.text?.clear()
        }

        // Only the IME search action is handled, and returning false leaves the event unconsumed
        // in every case. An empty box shows a toast and hides the keyboard without searching.
        editText?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (findViewById<MyEditText>(R.id.search_edit_text).text.isNullOrEmpty()) {
                    DyToast.toast("搜索框不能为空")
                    hideSoftInput()
                } else {
                    doSearch(editText?.text?.toString() ?: "")
                }
            }
            false
        }

        editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                if (editable.isNullOrEmpty()) {
                    findViewById<ImageView>(R.id.search_clear_iv).visibility = View.GONE
                } else {
                    findViewById<ImageView>(R.id.search_clear_iv).visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}

        })

        rvWrapper = RvWrapper(this, getRootView())
        rvWrapper?.setRecyclerPool(0, 10)
        // Refresh asks the view model to reSearch with size 20 and does not read the edit box.
        rvWrapper?.setRefreshStatusListener { _ ->
            rvWrapper?.showLoading()
            viewModel?.reSearch(20)
        }

        viewModel = ViewModelProvider(this).get(SearchFundManagerViewModel::class.java)
        doSearch(outInput ?: "")
        viewModel?.data?.observe(this, Observer {
            if (it != null) {
                // A null fundManagers list counts as empty and ends in the no-data state; loading
                // is hidden here only on success.
                val newList = it.fundManagers?.map { item -> item.properties } ?: emptyList()
                if (newList.isEmpty()) {
                    rvWrapper?.onNoDataFail()
                } else {
                    rvWrapper?.setList(newList)
                    rvWrapper?.hideLoading()
                }
            } else {
                // A null value is reported as a network failure with an empty-message Throwable.
                rvWrapper?.onNetFail(Throwable(""))
            }
        })
    }

    /**
     * Empty keys are ignored entirely: no loading indicator, no request, and the keyboard stays
     * open. Both search paths use a page size of 20.
     */
    private fun doSearch(key: String) {
        if(key.isNotEmpty()){
            rvWrapper?.showLoading()
            viewModel?.search(key, 20)
            hideSoftInput()
        }

    }

    private fun hideSoftInput() {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).apply {
            hideSoftInputFromWindow(window.decorView.windowToken, 0)
        }
    }

    class RvWrapper(context: Context, rootView: View) : BaseMoreRecyclerWrapper<Properties>(context, rootView, EThemeColor.LIGHT) {
        override fun createItemView(context: Context, parent: ViewGroup?, viewType: Int): View? {
            return LayoutInflater.from(context).inflate(R.layout.rf_search_fund_manager_item_1, parent, false)
        }

        override fun createItemHolder(context: Context, itemView: View, itemViewType: Int, parent: RecyclerView.ViewHolder?): BaseHolder<Properties> {
            return Holder(context, itemView)
        }
    }

    class Holder(context: Context, itemView: View) : BaseHolder<Properties>(context, itemView) {

        private val card = itemView?.findViewById<SearchFundManagerCard>(R.id.card_fund_manager)

        /**
         * Row decoration comes from flags carried in the data: only position 0 shows the
         * sub-title, and the last row swaps the bottom line for a corner. For example, with three
         * rows the first shows the title and line, the middle only the line, and the last only the
         * corner. With null data these views keep their previous visibility, but the card is still
         * given null.
         */
        override fun setContent(context: Context, data: Properties?) {
            data?.let {
                layoutView.findViewById<View>(R.id.tv_card_sub_title)?.let {
                    it.visibility = if (data.pos == 0) View.VISIBLE else View.GONE
                }
                layoutView.findViewById<View>(R.id.v_bottom_corner)?.let {
                    it.visibility = if (data.isLastPos) View.VISIBLE else View.GONE
                }
                layoutView.findViewById<View>(R.id.v_bottom_line)?.let {
                    it.visibility = if (data.isLastPos) View.GONE else View.VISIBLE
                }
            }
            card?.setData(data)
        }

    }
}
