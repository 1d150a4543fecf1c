/*
 * Shows fund manager search results: the query arrives as the "input" intent extra, fills the
 * search box and is searched at once. Each search goes to SearchFundManagerViewModel with a size
 * of 20, and the observer on its data LiveData fills RvWrapper or switches it to an empty or
 * network failure state. Holder renders each result's Properties into a SearchFundManagerCard.
 * Position flags on each item decide its header and bottom decorations.
 */
package com.calnetor.rf_app_module_search.v2.result.fundmanager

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
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.calnetor.common_utils.toast.DyToast
import com.calnetor.common_view.holder.BaseHolder
import com.calnetor.iia.module_common.base.wrapper.BaseMoreRecyclerWrapper
import com.calnetor.iia.module_common.view.EThemeColor
import com.calnetor.irobot.common.base.BaseRfActivity
import com.calnetor.irobot.common.utils.StatusBarUtil
import com.calnetor.rf_app_module_search.R
import com.calnetor.rf_app_module_search.common.bean.Properties
import com.calnetor.rf_app_module_search.v2.result.fundmanager.card.SearchFundManagerCard

class SearchFundManagerActivity : BaseRfActivity() {

    private var viewModel: SearchFundManagerViewModel? = null

    override fun getContentLayoutRes(): Int {
        return R.layout.rf_search_fund_manger_activity
    }

    private var editText: EditText? = null
    private var rvWrapper: RvWrapper? = null
    /**
     * Holds the query passed in, or null when the extra is missing; doSearch then receives "" and
     * does nothing.
     */
    private var outInput: String? = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setTranslucentStatusBar(this)
        StatusBarUtil.setStatusBarDarkMode(this, true)
        outInput = intent.getStringExtra("input")
        editText = findViewById(R.id.search_edit_text)
        editText?.setText(outInput)
        editText?.clearFocus()
        // The text was set before the TextWatcher below was added, so the watcher never ran for
        // it; the clear icon is made visible here by hand.
        findViewById<ImageView>(R.id.search_clear_iv).visibility = View.VISIBLE
        findViewById<View>(R.id.search_cancel_text_view).setOnClickListener {
            finish()
        }
        findViewById<ImageView>(R.id.search_clear_iv).setOnClickListener {
            editText?.text!!.clear()
        }
        editText?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // An empty box only shows a toast and hides the keyboard, without starting a
                // search.
                if (editText!!.text.isNullOrEmpty()) {
                    DyToast.toast("搜索框不能为空")
                    hideSoftInput()
                } else {
                    doSearch(editText?.text?.toString() ?: "")
                }
            }
            // Returning false reports the action as unhandled, so the editor's default handling
            // still runs after the search starts.
            false
        }
        editText?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    findViewById<ImageView>(R.id.search_clear_iv).visibility = View.GONE
                } else {
                    findViewById<ImageView>(R.id.search_clear_iv).visibility = View.VISIBLE
                }
            }
        })
        val rootView = getRootView()
        rvWrapper = RvWrapper(this, rootView)
        rvWrapper?.setRecyclerPool(0, 10)
        // Pulling to refresh shows loading again and asks the ViewModel to reSearch with the same
        // size of 20.
        rvWrapper?.setRefreshStatusListener {
            rvWrapper?.showLoading()
            viewModel?.reSearch(20)
        }
        // The ViewModel must exist before doSearch runs, because doSearch reaches it through a
        // safe call and would silently skip the search if it were null.
        viewModel = ViewModelProvider(this).get(SearchFundManagerViewModel::class.java)
        doSearch(outInput?: "")
        // A null value counts as a network failure. A missing or empty fundManagers list maps to
        // an empty list and shows the no-data state. For example, fundManagers = null gives
        // listOf() and then onNoDataFail.
        viewModel?.data?.observe(this) {
            if (it != null) {
                val list = it.fundManagers ?.map {
                    it.properties
                } ?: listOf()
                if (list.isEmpty()) {
                    rvWrapper?.onNoDataFail()
                } else {
                    rvWrapper?.setList(list)
                    rvWrapper?.hideLoading()
                }
            } else {
                rvWrapper?.onNetFail(Throwable(""))
            }
        }
    }

    private fun doSearch(s: String) {
        // Only the zero-length string is rejected here, so a query of spaces still searches.
        if (s.isNotEmpty()) {
            rvWrapper?.showLoading()
            viewModel?.search(s, 20)
            hideSoftInput()
        }
    }

    private fun hideSoftInput() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the decor view's window token, so the keyboard closes whichever view has focus.
        imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
    }

    /**
     * Binds Properties items in the light theme, inflating rf_search_fund_manager_item_1 for every
     * view type and wrapping each row in Holder.
     */
    class RvWrapper(
        context: Context, rootView: View
    ) : BaseMoreRecyclerWrapper<Properties>(
        context,
        rootView,
        EThemeColor.LIGHT
    ) {
        override fun createItemHolder(
            context: Context, view: View, viewType: Int, holder: RecyclerView.ViewHolder?
        ): BaseHolder<Properties> {
            return Holder(context, view)
        }

        override fun createItemView(context: Context?, parent: ViewGroup?, viewType: Int): View {
            return LayoutInflater.from(context)
                .inflate(R.layout.rf_search_fund_manager_item_1, parent, false)
        }
    }

    class Holder(
        context: Context?, view: View?
    ) : BaseHolder<Properties>(context, view) {
        /**
         * Looked up once per holder and reused each time the holder is bound again.
         */
        private val card = view?.findViewById<SearchFundManagerCard>(R.id.card_fund_manager)
        override fun setContent(context: Context?, data: Properties?) {
            // Only the item with pos 0 shows the subtitle. The item flagged isLastPos shows the
            // bottom corner and hides the divider, and every other item does the reverse.
            data?.also {
                layoutView.findViewById<View>(R.id.tv_card_sub_title)?.visibility =
                    if (it.pos == 0) View.VISIBLE else View.GONE

                layoutView.findViewById<View>(R.id.v_bottom_corner)?.visibility =
                    if (it.isLastPos) View.VISIBLE else View.GONE

                layoutView.findViewById<View>(R.id.v_bottom_line)?.visibility =
                    if (it.isLastPos) View.GONE else View.VISIBLE

            }
            // Runs even when data is null, so the card receives the null as well.
            card?.setData(data)
        }
    }
}
