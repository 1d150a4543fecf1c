/*
 * Status overlay that switches between loading, network-failure, no-data and normal states by
 * showing or hiding its icon, message, refresh button, Lottie progress animation and optional back
 * button. The constructors read the back-button flag from XML attributes. onViewCreated binds the
 * child views by id and sets up the animation. Each state method then sets visibility on those
 * views and starts or resets the animation through switchLoading. Loading, failure and no-data
 * states show the root view, while hideLoading and onNormal hide it. Subclasses swap in another
 * layout through getContentLayoutRes.
 */
package com.calnetor.irobot.common.widget.statusview

import android.app.Activity
import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.calnetor.iia.module_common.utils.StatusBarStyleUtils
import com.calnetor.iia.module_common.view.EThemeColor
import com.calnetor.iia.module_common.view.statusview.BaseStatusView
import com.branenix.R

open class RfStatusView : BaseStatusView {

    /**
     * These views are null until onViewCreated binds them, and stay null if the layout lacks the
     * id, so each use goes through a safe call or a null check.
     */
    private var mTvBtnRefresh: TextView? = null
    private var mIvIcon: ImageView? = null
    private var mTvContent: TextView? = null
    private var mNoDataDrawable: Drawable? = null
    private var mPbProgressBar: LottieAnimationView? = null
    /**
     * Set once in init from XML. It gates both showBtnBack and hideBtnBack, so when it is false
     * this class never changes the back button's visibility.
     */
    private var isShowBack = false
    private var mBtnBack: View? = null

    /**
     * An empty value means onNoDataFail uses its default text.
     */
    private var mNoDataContent = ""

    /**
     * Delegates to the two-argument constructor, so init still runs, with null attrs, which leaves
     * isShowBack false.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        init(context,attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        init(context,attrs)
    }

    override fun getContentLayoutRes(): Int {
        return R.layout.rf_common_status_view
    }

    /**
     * Does nothing when no attributes were supplied, so isShowBack keeps its default of false.
     */
    fun init(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val ta: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.RfStatusView)
            if (ta.indexCount > 0) {
                val count: Int = ta.indexCount
                if (count > 0) {
                    var i = 0
                    do {
                        if (i == R.styleable.RfStatusView_status_view_back_visible) {
                            isShowBack = ta.getBoolean(ta.getIndex(i), false)
                        }
                        i++
                    } while (i < count)
                }
                // Returns the TypedArray to the framework, after which it must not be read.
                ta.recycle()
            }
        }
    }

    override fun onViewCreated(view: View?) {
        mIvIcon = view?.findViewById(R.id.iv_icon)
        mTvContent = view?.findViewById(R.id.tv_content)
        mTvBtnRefresh = view?.findViewById(R.id.tv_btn_refresh)
        mPbProgressBar = view?.findViewById(R.id.pb_progressBar)
        // Loops without end once started. Playback itself only begins through switchLoading(true).
        mPbProgressBar?.repeatCount = LottieDrawable.INFINITE
        mPbProgressBar?.setAnimation("page_loading.json")
        // Logs a failed asset load instead of leaving it to Lottie's default failure handling.
        mPbProgressBar?.setFailureListener { t -> t.printStackTrace() }
        mBtnBack = view?.findViewById(R.id.iv_btn_back)
        // Closes the host only when the view's context is an Activity; in any other context the
        // click does nothing.
        mBtnBack?.setOnClickListener {
            if (context is Activity) {
                (context as Activity).finish()
            }
        }
    }

    /**
     * In the loading state only the animation, plus the back button when enabled, stays visible.
     */
    override fun showLoading(vararg messages: String?) {
        mRootView.visibility = View.VISIBLE
        mIvIcon?.visibility = View.GONE
        mTvBtnRefresh?.visibility = View.GONE
        mTvContent?.visibility = View.GONE
        mPbProgressBar?.visibility = View.VISIBLE
        switchLoading(true)
        showBtnBack()
    }

    override fun hideLoading() {
        mRootView.visibility = View.GONE
        switchLoading(false)
        hideBtnBack()
    }

    override fun onNormal() {
        super.onNormal()
        mRootView.visibility = View.GONE
        switchLoading(false)
        hideBtnBack()
    }

    /**
     * Network failure shows the icon, a fixed failure text and the refresh button, and stops and
     * rewinds the animation.
     */
    override fun onNetFail(throwable: Throwable?) {
        super.onNetFail(throwable)
        mRootView.visibility = View.VISIBLE
        mIvIcon?.visibility = View.VISIBLE
        mIvIcon?.setImageResource(R.drawable.rf_common_status_no_fail)
        mTvBtnRefresh?.visibility = View.VISIBLE
        mTvContent?.visibility = View.VISIBLE
        mTvContent?.text = "内容加载失败"
        mPbProgressBar?.visibility = View.GONE
        switchLoading(false)
        showBtnBack()
    }

    override fun onNoDataFail() {
        super.onNoDataFail()
        mRootView.visibility = View.VISIBLE
        mIvIcon?.visibility = View.VISIBLE
        // A drawable set through setNoDataDrawable takes priority; null falls back to the bundled
        // image.
        if (null == mNoDataDrawable) {
            mIvIcon?.setImageResource(R.drawable.rf_common_status_no_data_2)
        } else {
            mIvIcon?.setImageDrawable(mNoDataDrawable)
        }
        // Unlike network failure, the no-data state hides the refresh button, so it offers no
        // retry.
        mTvBtnRefresh?.visibility = View.GONE
        mTvContent?.visibility = View.VISIBLE
        // An empty string counts as unset: after setNoDataContent(""), the default text is shown.
        if (!TextUtils.isEmpty(mNoDataContent)) {
            mTvContent?.text = mNoDataContent
        } else {
            mTvContent?.text = "暂无相关内容"
        }
        mPbProgressBar?.visibility = View.GONE
        switchLoading(false)
        showBtnBack()
    }

    override fun setRefreshStatusListener(listener: View.OnClickListener?) {
        // Calling this before onViewCreated binds the button drops the listener, because
        // mTvBtnRefresh is still null.
        mTvBtnRefresh?.setOnClickListener(listener)
    }

    fun setNoDataContent(noDataContent: String?) {
        // Needs a non-null argument, since null throws a NullPointerException here. The new text
        // appears on the next onNoDataFail call.
        mNoDataContent = noDataContent!!
    }

    fun setNoDataDrawable(noDataDrawable: Drawable?) {
        mNoDataDrawable = noDataDrawable
    }

    /**
     * The theme colour is ignored by this view.
     */
    override fun setThemeStyle(color: EThemeColor?) {
    }

    /**
     * These getters give callers the bound views to restyle. They return null before
     * onViewCreated.
     */
    fun getContentTextView() = mTvContent

    fun getBtnRefresh() = mTvBtnRefresh

    /**
     * Each time the button is shown, StatusBarStyleUtils.autoViewMarginTop is also applied to it
     * again.
     */
    private fun showBtnBack() {
        if (isShowBack) {
            if (mBtnBack != null) {
                mBtnBack!!.visibility = View.VISIBLE
                StatusBarStyleUtils.autoViewMarginTop(mBtnBack!!, false)
            }
        }
    }

    private fun hideBtnBack() {
        if (isShowBack) {
            if (mBtnBack != null) {
                mBtnBack!!.visibility = View.GONE
            }
        }
    }

    /**
     * Pausing and then setting progress to 0 makes the next play start from the first frame, not
     * where it stopped.
     */
    private fun switchLoading(isLoading: Boolean) {
        if (isLoading) {
            mPbProgressBar?.playAnimation()
        } else {
            mPbProgressBar?.pauseAnimation()
            mPbProgressBar?.progress = 0f
        }
    }
}
