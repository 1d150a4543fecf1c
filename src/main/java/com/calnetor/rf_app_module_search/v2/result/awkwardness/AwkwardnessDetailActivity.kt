/*
 * Lists funds whose holdings include a name passed in the "title" extra, with two tabs, a sort
 * header and an editable search field. onCreate stores the title in the model and renders the
 * header. It then wires tab clicks to switchTab, sort callbacks to doSort and text edits to query.
 * Every totalSize update re-renders the header, and onResume forwards to model.onLifeResume.
 */
package com.calnetor.rf_app_module_search.v2.result.awkwardness

import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.calnetor.common_utils.resource.ColorUtil
import com.calnetor.irobot.common.base.BaseRfActivity
import com.calnetor.irobot.common.utils.StatusBarUtil
import com.calnetor.irobot.common.utils.Utils
import com.calnetor.rf_app_module_search.R
import com.calnetor.rf_app_module_search.databinding.RfSearchAwkwardnessDetailActivityBinding
import com.calnetor.rf_app_module_search.v2.result.awkwardness.model.AwkwardnessDetailActivityViewModel
import com.calnetor.rf_app_module_search.v2.result.awkwardness.wrapper.AwkwardnessDetailWrapper

/**
 * 持仓含指定标的的基金列表页
 */
@Route(path = "/rf_search/rf_awkwardnss_detail_activity")
class AwkwardnessDetailActivity : BaseRfActivity() {

    companion object


    private val bind by lazy {
        RfSearchAwkwardnessDetailActivityBinding.inflate(layoutInflater)
    }

    private val model by lazy {
        ViewModelProvider(this).get(AwkwardnessDetailActivityViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar is made translucent before the content is set; onStart then switches its
        // text to the dark style.
        StatusBarUtil.setTranslucentStatusBar(this)
        setContentView(bind.root)

        bind.layerBack.setOnClickListener {
            finish()
        }


        //Tab初始化
        val tabList = mutableListOf("本平台", "全市场")
        bind.tab.setTab(tabList)
        // A missing extra gives an empty title.
        model.title = intent.getStringExtra("title")?: ""
        // The header is first drawn before totalSize has a value, so the count is left out.
        changeTitle(model.title, model.totalSize.value)

        // changeTitle also resets the search field to model.title.
        model.totalSize.observe(this, {
            changeTitle(model.title, it)
        })

        bind.tab.setOnItemClickListener { _, index ->
            model.switchTab(index)
        }
        // The first tab is selected once at startup.
        model.switchTab(0)

        // The wrapper receives rootView and the model, and whatever its callback reports is passed
        // to doSort.
        AwkwardnessDetailWrapper(this, rootView, model) {
            model.doSort(it)
        }

        //搜索初始化
        bind.tvTitle.setOnEditorActionListener { textView, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                Utils.hideSoftInput(this)
            }
            // Returning false lets the default editor-action handling continue after the keyboard
            // is hidden.
            return@setOnEditorActionListener false
        }

        bind.tvTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // This watcher is added after the first changeTitle call, so only later setText calls
            // from changeTitle reach it and start a query.
            override fun afterTextChanged(s: Editable?) {
                s?.also {
                    model.query(it.toString())
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        model.onLifeResume()
    }

    override fun onStart() {
        super.onStart()
        //透明状态栏下修改状态栏字体颜色，true为深色，false为浅色
        StatusBarUtil.setStatusBarDarkMode(this, true)
    }

    private fun changeTitle(title: String, totalSize: Int?) {

        bind.tvTitle.setText(title)
        // The cursor is placed after the title so that typing appends to it.
        bind.tvTitle.setSelection(title.length)

        bind.tvFundTitle.text = SpannableStringBuilder().apply {
            append("持仓含")
            val start = length
            append(title)
            val end = length
            append("的基金")
            // The count is shown only when it is non-null: title "X" with size 5 gives the count
            // "(5)", and the highlight spans start 3 to end 4.
            totalSize?.also {
                append("(${totalSize})")
            }
            setSpan(ForegroundColorSpan(ColorUtil.getResourcesColor(this@AwkwardnessDetailActivity,  R.color.color_ff4040)), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

}
