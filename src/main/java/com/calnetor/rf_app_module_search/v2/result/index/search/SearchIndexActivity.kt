/*
 * Shows an index search screen. The query passed in the "input" extra fills the search box and is
 * searched at once through SearchAllIndexViewModel; later searches run when the keyboard's search
 * action fires. SearchIndexRvWrapper binds the view model's IndexSearchDetail results to the list
 * in the layout root, and Holder renders each row on top of SearchIndexHolder. The view model must
 * exist before initView runs, because the wrapper is built from it and the first search is issued
 * there.
 */
package com.calnetor.rf_app_module_search.v2.result.index.search

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import com.calnetor.common_utils.toast.DyToast
import com.calnetor.iia.module_common.base.BaseActivity
import com.calnetor.iia.module_common.base.viewmodel.BasePageViewModel
import com.calnetor.irobot.common.utils.StatusBarUtil
import com.calnetor.irobot.common.widget.refresh.RobotRecyclerWrapper
import com.calnetor.irobot.common.widget.refresh.holder.RobotRecycleHolder
import com.calnetor.rf_app_module_search.R
import com.calnetor.rf_app_module_search.common.bean.IndexSearchDetail
import com.calnetor.rf_app_module_search.databinding.RfSearchMainAllIndexActivityBinding
import com.calnetor.rf_app_module_search.v2.result.index.SearchAllIndexViewModel
import com.calnetor.rf_app_module_search.view.MyEditText
import com.growingio.android.sdk.autoburry.VdsAgent

class SearchIndexActivity : BaseActivity() {
    /**
     * Starts as "" but is overwritten in onCreate with the extra, which is null when the extra is
     * missing, so later uses fall back to "".
     */
    private var outInput: String? = ""
    private var viewModel: SearchAllIndexViewModel? = null
    private var rvWrapper: SearchIndexRvWrapper? = null

    private val binding by lazy { RfSearchMainAllIndexActivityBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtil.setTranslucentStatusBar(this)
        StatusBarUtil.setStatusBarDarkMode(this, true)

        setContentView(binding.root)
        outInput = intent.getStringExtra("input")

        // Obtained before initView, because both the wrapper creation and the opening search in
        // initView need it.
        viewModel = ViewModelProvider(this)[SearchAllIndexViewModel::class.java]

        initView()
    }


    private fun initView() {
        // Visible from the start. The text watcher is added after setText, so an empty initial
        // query still shows this button until the first edit.
        binding.searchClearIv.visibility = View.VISIBLE
        binding.searchClearIv.setOnClickListener { binding.searchEditText.text?.clear() }
        binding.searchCancelTextView.setOnClickListener { finish() }

        val editText: MyEditText = binding.searchEditText
        binding.searchEditText.setText(outInput)
        binding.searchEditText.clearFocus()

        // Only IME_ACTION_SEARCH is acted on, and returning false leaves the default editor action
        // handling in place. An empty box shows a toast and hides the keyboard instead of
        // searching.
        editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (editText.text.isNullOrEmpty()) {
                    DyToast.toast("搜索框不能为空")
                    hideSoftInput()
                } else {
                    doSearch(editText.text?.toString() ?: "")
                }
            }

            return@setOnEditorActionListener false
        }

        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.isEmpty()) {
                    binding.searchClearIv.visibility = View.GONE
                } else {
                    binding.searchClearIv.visibility = View.VISIBLE
                }
            }
        })

        // The wrapper is built from the same view model that search() is called on below.
        rvWrapper = SearchIndexRvWrapper(this, binding.root, viewModel!!)

        // Runs the opening search with the passed query, or "" when none was given. Unlike
        // doSearch, this call does not skip an empty query.
        viewModel?.search(outInput ?: "")
    }

    /**
     * Empty queries are ignored. Otherwise the search runs first and then the keyboard is hidden.
     */
    private fun doSearch(query: String) {
        if (query.isNotEmpty()) {
            viewModel?.search(query)
            hideSoftInput()
        }
    }

    private fun hideSoftInput() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the decor view's window token, so the keyboard is hidden whichever view holds
        // focus.
        imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
    }


    /**
     * List wrapper for IndexSearchDetail rows. pullToRefresh may be null, and when present its
     * pull refresh is disabled.
     */
    class SearchIndexRvWrapper(context: Context, rootView: View, viewModel: BasePageViewModel<IndexSearchDetail>) :
        RobotRecyclerWrapper<IndexSearchDetail>(context, rootView, viewModel) {

        init {
            pullToRefresh?.setEnableRefresh(false)
        }

        /**
         * Every view type gets the same row layout with background, wrapped in Holder.
         */
        override fun createItemHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): RobotRecycleHolder<IndexSearchDetail> {
            val holderRootView =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.rf_search_main_all_index_item_with_bg, parent, false)

            return Holder(holderRootView)
        }

    }

    /**
     * Clears the cell container background once in init. Each bind then shows the title block only
     * at position 0, so the header appears once at the top, and always shows the divider. The
     * lookups are null-safe, so a row without these ids still binds.
     */
    class Holder(rootView: View) : SearchIndexHolder(rootView) {

        init {
            rootView.findViewById<View>(R.id.rl_index_cell_container)?.let {
                it.background = null
            }
        }

        override fun setContent(detail: IndexSearchDetail?, i: Int) {
            super.setContent(detail, i)

            rootView.findViewById<View>(R.id.rl_index_cell_title_container)?.let {
                it.visibility = if (i == 0) View.VISIBLE else View.GONE
                VdsAgent.onSetViewVisibility(it, if (i == 0) View.VISIBLE else View.GONE)
            }

            rootView.findViewById<View>(R.id.rl_index_cell_line)?.let {
                it.visibility = View.VISIBLE
                VdsAgent.onSetViewVisibility(it, View.VISIBLE)
            }
        }

    }
}
