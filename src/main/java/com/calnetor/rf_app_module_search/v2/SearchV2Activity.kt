/*
 * Runs the search screen: a search box, a rotating hot-word flipper, a content area with history
 * and hot tabs, and a result container holding a result fragment. Typing goes through textWatcher,
 * which switches between the content and result areas and asks the associate view model for
 * suggestions. A confirmed search is written to viewModel.input. The input observer fills the box
 * and calls startSearch; before setText it calls clearTextChangedListeners, and startSearch
 * re-adds textWatcher 500 ms later. The routed key is posted to input only after the views and
 * observers are set up.
 */
package com.calnetor.rf_app_module_search.v2

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_utils.toast.DyToast
import com.calnetor.iia.module_common.base.rxjava.observer.NextObserver
import com.calnetor.iia.module_common.utils.RxJavaUtils
import com.calnetor.irobot.common.base.BaseRfActivity
import com.calnetor.irobot.common.utils.StatusBarUtil
import com.calnetor.irobot.common.utils.Utils
import com.calnetor.rf_app_module_search.R
import com.calnetor.rf_app_module_search.databinding.RfAppActivitySearchV2Binding
import com.calnetor.rf_app_module_search.v2.association.SearchAssociateViewModel
import com.calnetor.rf_app_module_search.v2.hotsearch.SearchHotViewModel
import com.calnetor.rf_app_module_search.view.MyEditText
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

@Route(path = "/search/main")
class SearchV2Activity : BaseRfActivity() {

    /**
     * Filled by the inject call in onCreate. An empty value means no search runs at start.
     */
    @Autowired
    @JvmField
    var key: String = ""

    private var viewModel: SearchV2ViewModel? = null
    private var associateViewModel: SearchAssociateViewModel? = null

    private var viewFlipper: ViewFlipper? = null
    private var editText: MyEditText? = null
    private lateinit var textWatcher: TextWatcher

    private var hotViewModel: SearchHotViewModel? = null

    private lateinit var bindView: RfAppActivitySearchV2Binding

    override fun getContentLayoutRes(): Int {
        return R.layout.rf_app_activity_search_v2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the key check at the end of onCreate, or key is still "" there.
        ARouter.getInstance().inject(this)
        // Must be set before initView, which uses bindView.hotTabCard.
        bindView = RfAppActivitySearchV2Binding.bind(rootView)

        StatusBarUtil.setTranslucentStatusBar(this)
        StatusBarUtil.setStatusBarDarkMode(this, true)

        initView()

        viewModel = ViewModelProvider(this).get(SearchV2ViewModel::class.java)
        associateViewModel = ViewModelProvider(this).get(SearchAssociateViewModel::class.java)

        // The kept history shows in the history card of the content view.
        viewModel?.historyData?.observe(this) {
            // The card is made visible only when history arrives. A null list is shown as empty.
            findViewById<SearchWantCard>(R.id.search_want_card)?.apply {
                visible()
                setBean(it ?: emptyList())
            }
        }

        // Listeners are cleared before setText and the cursor is moved to the end. A null value
        // searches for "".
        viewModel?.input?.observe(this) {
            editText?.clearTextChangedListeners()
            editText?.setText(it)
            editText?.setSelection(editText?.length() ?: 0)
            startSearch(it ?: "")
        }

        hotViewModel = ViewModelProvider(this).get(SearchHotViewModel::class.java)

        // Each hot item becomes one flipper page: a one-line TextView cut off with an ellipsis at
        // the end, with null itemText shown as empty. Focus on the box stops the flipper, so
        // clearFocus keeps it rotating.
        hotViewModel?.hotSearchList?.observe(this) {
            it?.forEach { item ->
                val textView = TextView(this)
                textView.text = item.itemText ?: ""
                textView.maxLines = 1
                textView.ellipsize = TextUtils.TruncateAt.END
                viewFlipper?.addView(textView)
            }
            editText?.clearFocus()
        }

        hotViewModel?.getSearchRecommend()

        if (key.isNotEmpty()) {
            // Posted, so the input observer runs later on the main thread and starts the search.
            viewModel?.input?.postValue(key)
        }
    }

    /**
     * The hot word that was showing when the box gained focus. An empty search falls back to it;
     * while it is still "", an empty search only shows a toast.
     */
    private var currentViewFilpperText: String? = ""

    /**
     * History is reloaded on every resume, so the card refreshes after returning. Flipping runs
     * only between resume and pause.
     */
    override fun onResume() {
        super.onResume()
        viewFlipper?.startFlipping()
        viewModel?.getLocalSearchHistory()
    }

    override fun onPause() {
        super.onPause()
        viewFlipper?.stopFlipping()
    }

    private fun initView() {
        viewFlipper = findViewById(R.id.search_flipper)
        viewFlipper?.setInAnimation(this, R.anim.anim_marquee_in)
        viewFlipper?.setOutAnimation(this, R.anim.anim_marquee_out)
        bindView.hotTabCard.initCard(this.supportFragmentManager)
        editText = findViewById(R.id.search_edit_text)
        // On focus, rotation stops so the recorded word stays the one the user sees. The cast
        // holds because every page added in the hot-list observer is a TextView.
        editText?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                viewFlipper?.apply {
                    this.stopFlipping()
                    this.currentView?.let { currentViewFilpperText = (it as TextView).text?.toString() }
                }
            } else {
                viewFlipper?.startFlipping()
            }
        }

        textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // An empty box goes back to the content view: the flipper is shown and
                // suggestions, the clear icon and results are hidden. Otherwise the full text is
                // sent for suggestions, for example typing "ab" calls getSearchAssociation("ab").
                if (s == null || s.isEmpty()) {
                    viewFlipper?.visibility = View.VISIBLE
                    associateViewModel?.hideAssociate()
                    findViewById<ImageView>(R.id.search_clear_iv).visibility = View.GONE

                    findViewById<FrameLayout>(R.id.ll_search_result).visibility = View.GONE
                    findViewById<NestedScrollView>(R.id.contentParentView).visibility = View.VISIBLE
                } else {
                    findViewById<ImageView>(R.id.search_clear_iv).visibility = View.VISIBLE
                    viewFlipper?.visibility = View.GONE
                    associateViewModel?.getSearchAssociation(s.toString())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        }
        editText?.addTextChangedListener(textWatcher)

        findViewById<TextView>(R.id.search_cancel_text_view).setOnClickListener { finish() }
        findViewById<ImageView>(R.id.search_clear_iv).setOnClickListener {
            // Clearing fires the watcher's empty branch if it is attached, which also hides the
            // results.
            editText!!.text.clear()
            associateViewModel?.hideAssociate()
        }
        // Returns false, so the platform's default editor-action handling still runs. For example,
        // if the box is empty and the flipper showed "X" when it gained focus, input becomes "X"
        // and that word is searched.
        editText?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)

                val text = editText!!.text
                if (text.isNullOrEmpty()) {
                    // Empty input falls back to the hot word shown in the flipper
                    if (currentViewFilpperText.isNullOrEmpty()) {
                        DyToast.toast("搜索框不能为空")
                    } else {
                        // Setting value directly runs the input observer right away, which starts
                        // the search.
                        viewModel?.input?.value = currentViewFilpperText
                    }
                } else {
                    viewModel?.input?.value = editText?.text.toString()
                }

                associateViewModel?.hideAssociate()
            }
            return@setOnEditorActionListener false
        }

        // One result fragment is placed once in the result container. onBackPressed calls finish,
        // so Back closes the screen instead of popping this back-stack entry.
        val fragment = SearchResultFragment()
        replaceFragment(fragment)
    }

    override fun onBackPressed() {
        finish()
    }

    /**
     * Starts the search, then switches the screen to the result view and shows the clear icon.
     */
    private fun startSearch(keyWord: String) {
        viewModel?.startSearch(keyWord)
        viewFlipper?.visibility = View.GONE
        findViewById<ImageView>(R.id.search_clear_iv).visibility = View.VISIBLE
        findViewById<FrameLayout>(R.id.ll_search_result).visibility = View.VISIBLE
        findViewById<NestedScrollView>(R.id.contentParentView).visibility = View.GONE

        // Re-attach the watcher after the programmatic text change has been applied
        Observable.timer(500, TimeUnit.MILLISECONDS)
            .compose(RxJavaUtils.observableIoToMain())
            .subscribe(object : NextObserver<Long>() {
                override fun onNext(aLong: Long) {
                    editText?.addTextChangedListener(textWatcher)
                }
            })
    }

    private fun replaceFragment(fragment: Fragment) {
        fragment.apply {
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            fragmentTransaction.replace(R.id.ll_search_result, this)
            fragmentTransaction.addToBackStack(null)
            fragmentTransaction.commit()
        }
    }

    /**
     * On each ACTION_DOWN, the event and the search box are passed to Utils.hideSoftInput. The
     * event is then always forwarded to super, so views still get the touch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null) {
            val action = ev.action
            if (action == MotionEvent.ACTION_DOWN) {
                val editText: View = findViewById(R.id.search_edit_text)
                Utils.hideSoftInput(this, ev, arrayListOf(editText))
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
