/*
 * A FrameLayout that inflates one layout holding a title bar and a search row, and shows one or
 * the other through a small state machine. Every change of mCurSearchStatus goes through
 * setSearchBarStatus, which swaps visibility, relabels the right button, shows or hides the soft
 * keyboard and then tells the listener. Typing moves the bar between ON_NORMAL and ON_INPUT
 * through the text watcher. The IME action, or the right button in ON_INPUT, goes through doSearch
 * into ON_RESULT. The bar model decides whether cancel closes the screen or falls back to the
 * title bar.
 */
package com.calnetor.common_view.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calnetor.common_view.R;

import io.reactivex.Completable;
import io.reactivex.functions.Action;

import java.util.concurrent.TimeUnit;

public class DYSearchBar extends FrameLayout {
    private static final String TAG = "DYSearchBar";

    //原始标题栏
    protected DYTitleBar mTitleBar;

    //新搜索栏
    private View mSearchBarContainer;
    private TextView mBtnBack;
    /**
     * Wrapper whose inner EditText is reached through getEditText; text, hint, length and watchers
     * are set through the wrapper.
     */
    private CEditText mEditText;
    private TextView mTextRight;

    //当前搜索栏的模式
    private EBarModel mCurBarModel = EBarModel.SINGLE_SEARCH_BAR;
    //当前搜索状态
    private ESearchStatus mCurSearchStatus = ESearchStatus.ON_NORMAL;
    //HeaderBar监听器
    private ISearchBarListener mISearchBarListener;
    //上次搜索的内容
    private CharSequence mLastSearchInput;

    /**
     * Runs on every text change, both from the user and from CEditText calls, except while
     * setSearchKeywords has detached it. Empty text maps to ON_NORMAL and any other text to
     * ON_INPUT, so editing in ON_RESULT drops back to ON_INPUT.
     */
    private TextWatcher mEditTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // For example, deleting the last character gives "" and ON_NORMAL; because the
            // previous state was ON_INPUT, no keyboard request is posted.
            ESearchStatus status = ESearchStatus.ON_NORMAL;
            if (!TextUtils.isEmpty(s)) {
                status = ESearchStatus.ON_INPUT;
            }
            // A repeated state is ignored, so further typing in ON_INPUT does no UI work and fires
            // no status callback, yet onInputChanged still fires for each change.
            setSearchBarStatus(status);
            if (mISearchBarListener != null) {
                mISearchBarListener.onInputChanged(s);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    public DYSearchBar(Context context) {
        super(context);
        init();
    }

    public DYSearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DYSearchBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        int textColor = Color.parseColor("#404040");

        // Passing this as root attaches the inflated layout to this view and returns this view, so
        // view.findViewById and findViewById search the same tree.
        View view = inflate(getContext(), R.layout.common_view_search_bar, this);
        mTitleBar = view.findViewById(R.id.dy_search_bar_title_bar);
        mTitleBar.getTitleTextView().setTextColor(textColor);
        mTitleBar.setLeftButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });

        mSearchBarContainer = findViewById(R.id.dy_search_bar_ll);
        mBtnBack = findViewById(R.id.dy_search_bar_tv_left);
        mEditText = findViewById(R.id.dy_search_bar_edt_input);
        mTextRight = findViewById(R.id.dy_search_bar_tv_close);

        mEditText.setIme(EditorInfo.IME_ACTION_SEARCH, "搜索");

        // actionId is not checked, so any editor action, not just search, runs doSearch and is
        // consumed by returning true.
        mEditText.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                doSearch(v.getText());
                return true;
            }
        });
        mEditText.addWatcher(mEditTextWatcher);

        mTextRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's meaning follows the state. ON_TITLE_BAR matches no case, so a click
                // then does nothing; the search row is hidden in that state anyway.
                switch (mCurSearchStatus) {
                    case ON_RESULT:
                    case ON_NORMAL:
                        // The single model closes the screen; the double model falls back to the
                        // title bar.
                        if (mCurBarModel.equals(EBarModel.SINGLE_SEARCH_BAR)) {
                            goBack();
                        } else {
                            setSearchBarStatus(ESearchStatus.ON_TITLE_BAR);
                        }
                        break;
                    case ON_INPUT:
                        doSearch(mEditText.getText());
                        break;
                }
            }
        });
        mBtnBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });
        // Re-entering search from the title bar goes to ON_NORMAL. Since the last state is
        // ON_TITLE_BAR, the keyboard is raised too.
        mTitleBar.setRightButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSearchBarStatus(ESearchStatus.ON_NORMAL);
            }
        });
    }

    /**
     * 设置搜索栏的模式
     *
     * @param barModel 参见{@link EBarModel}
     */
    public void setBarModel(EBarModel barModel) {
        // A null model is ignored, and the same model leaves the state untouched.
        if (barModel != null) {
            //当前model和新model不同时，刷新状态机
            if (!barModel.equals(mCurBarModel)) {
                mCurBarModel = barModel;
                // If the status is already ON_NORMAL this call changes nothing, so no views are
                // updated and no callback fires.
                setSearchBarStatus(ESearchStatus.ON_NORMAL);
            }
        }
    }

    public void setISearchBarListener(ISearchBarListener ISearchBarListener) {
        mISearchBarListener = ISearchBarListener;
    }

    public DYTitleBar getTitleBar() {
        return mTitleBar;
    }

    public CEditText getEditText() {
        return mEditText;
    }

    /**
     * With the back button gone, a 15dp left padding keeps the input off the edge; any other
     * visibility resets the padding to zero.
     */
    public void setBtnBackVisible(int visible) {
        if (mBtnBack != null) {
            mBtnBack.setVisibility(visible);
            if (visible == View.GONE) {
                mEditText.setPadding(dp2px(getContext(), 15), 0, 0, 0);
            } else {
                mEditText.setPadding(0, 0, 0, 0);
            }
        }
    }

    public void setRightBtnVisibility(int visible) {
        if (mTextRight != null) {
            mTextRight.setVisibility(visible);
        }
    }

    /**
     * 设置搜索框下方分隔线显示/隐藏
     */
    public void setBottomVisibility(int visible){
        View bottomLine = findViewById(R.id.dy_search_bar_bottom_line);
        bottomLine.setVisibility(visible);
    }

    public void setEditTextLength(int length) {
        if (mEditText != null) {
            mEditText.setLength(length);
        }
    }

    public void setHintText(String hintText) {
        if (mEditText != null) {
            mEditText.setHit(hintText);
        }
    }

    public void setTitleBarTitle(String title) {
        if (mTitleBar != null) {
            mTitleBar.setTitleText(title);
        }
    }

    /**
     * Falls back to an empty string only when the input view was not found.
     */
    public CharSequence getSearchKeywords() {
        if (mEditText != null) {
            return mEditText.getText();
        }
        return "";
    }

    /**
     * The watcher is detached so that setting text from code neither changes the status nor fires
     * onInputChanged. keywords must not be null, because toString is called on it.
     */
    public void setSearchKeywords(CharSequence keywords) {
        if (mEditText != null) {
            mEditText.removeWatcher(mEditTextWatcher);
            mEditText.setText(keywords.toString());
            mEditText.addWatcher(mEditTextWatcher);
        }
    }

    /**
     * 外部设置搜索栏显示状态
     *
     * @param status 参见{@link ESearchStatus}
     * @return true 设置成功 false 不需设置
     */
    public boolean setSearchBarStatus(ESearchStatus status) {
        // Returns true only when the status actually differs. The callers doSearch and the watcher
        // rely on this to detect a real transition.
        boolean isSet = false;
        if (!mCurSearchStatus.equals(status)) {
            isSet = true;
            // The previous state is kept because ON_NORMAL decides on the keyboard by where it
            // came from.
            ESearchStatus lastStatus = mCurSearchStatus;
            mCurSearchStatus = status;
            switch (mCurSearchStatus) {
                case ON_RESULT:
                    mTextRight.setText("取消");
                    mTitleBar.setVisibility(View.GONE);
                    mSearchBarContainer.setVisibility(View.VISIBLE);
                    // Focus is cleared before hiding the keyboard so the input does not stay
                    // focused without one.
                    mEditText.clearFocus();
                    hideSoftInputFromWindow();
                    break;
                case ON_NORMAL:
                    mTextRight.setText("取消");
                    mTitleBar.setVisibility(View.GONE);
                    mSearchBarContainer.setVisibility(View.VISIBLE);
                    // The keyboard is requested only when arriving from ON_RESULT or ON_TITLE_BAR,
                    // since after ON_INPUT it is already open. It is posted so the request runs
                    // after the visibility changes above have been handled.
                    if (!lastStatus.equals(ESearchStatus.ON_INPUT)) {
                        mEditText.post(new Runnable() {
                            @Override
                            public void run() {
                                callUpTheKeyboard();
                            }
                        });
                    }
                    break;
                case ON_INPUT:
                    mTextRight.setText("搜索");
                    mTitleBar.setVisibility(View.GONE);
                    mSearchBarContainer.setVisibility(View.VISIBLE);
                    break;
                case ON_TITLE_BAR:
                    mTitleBar.setVisibility(View.VISIBLE);
                    mSearchBarContainer.setVisibility(View.GONE);
                    mEditText.clearFocus();
                    hideSoftInputFromWindow();
                    break;
            }
            // The listener hears about the change only after the views reflect the new state.
            if (mISearchBarListener != null) {
                mISearchBarListener.onSearchStatusChanged(mCurSearchStatus);
            }
        }
        return isSet;
    }

    /**
     * A search fires only if the input is non-empty, the status really moves to ON_RESULT, and the
     * text differs from the last search. Searching "cat" goes to ON_RESULT and calls
     * onSearch("cat"). Pressing search again without editing does nothing, because the status is
     * already ON_RESULT. Editing to "cats", back to "cat" and searching enters ON_RESULT but skips
     * onSearch.
     */
    private void doSearch(CharSequence keywords) {
        if (!TextUtils.isEmpty(keywords)) {
            if (setSearchBarStatus(ESearchStatus.ON_RESULT)) {
                if (!TextUtils.equals(keywords, mLastSearchInput)) {
                    // Stored as a String so later edits to the live Editable cannot change the
                    // remembered value.
                    mLastSearchInput = keywords.toString();
                    if (mISearchBarListener != null) {
                        mISearchBarListener.onSearch(keywords);
                    }
                }
            }
        }
    }

    /**
     * Acts only when the context is an Activity itself; a wrapping context makes this a no-op. It
     * focuses the input first, then toggles the soft input.
     */
    private void callUpTheKeyboard() {
        if (mEditText != null) {
            Context context = getContext();
            if (context instanceof Activity) {
                mEditText.requestFocus();
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
    }

    /**
     * Public way for callers to raise the keyboard 400 ms from now.
     */
    public void delayCallUpTheKeyboard() {
        // The subscription is not kept or disposed, and the timer fires on RxJava's computation
        // thread, not the main thread, so the keyboard call is posted back to the view.
        Completable
                .timer(400, TimeUnit.MILLISECONDS)
                .subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                        post(new Runnable() {
                            @Override
                            public void run() {
                                callUpTheKeyboard();
                            }
                        });
                    }
                });
    }

    /**
     * Uses the input's window token and, like callUpTheKeyboard, acts only for an Activity
     * context.
     */
    private void hideSoftInputFromWindow() {
        Context context = getContext();
        if (context instanceof Activity) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
            }
        }
    }

    /**
     * An Activity context is finished. Any other context runs the shell command "input keyevent"
     * with the back key code. Every exception is swallowed, so a failure leaves the screen as it
     * is.
     */
    private void goBack() {
        try {
            Context context = getContext();
            if (context instanceof Activity) {
                ((Activity) context).finish();
            } else {
                Runtime.getRuntime().exec("input keyevent " + KeyEvent.KEYCODE_BACK);
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * Converts dp to px and truncates; 15dp at density 2.0 gives 30px.
     */
    public static int dp2px(Context context, float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpValue, context.getResources().getDisplayMetrics());
    }

    /**
     * Callbacks for text edits, state transitions and searches. onSearch fires only under the
     * conditions checked in doSearch.
     */
    public interface ISearchBarListener {
        void onInputChanged(CharSequence input);

        void onSearchStatusChanged(ESearchStatus status);

        void onSearch(CharSequence text);
    }

    /**
     * 当前Header处于的状态
     */
    public enum ESearchStatus {
        /**
         * {@link #ON_TITLE_BAR}，标题栏模式，显示标题栏，隐藏搜索栏
         */
        ON_TITLE_BAR,

        /**
         * {@link #ON_NORMAL}，普通搜索模式
         * <p>1) 右侧显示取消按钮</p>
         * <p>2) 启动键盘</p>
         */
        ON_NORMAL,

        /**
         * {@link #ON_INPUT}，搜索词输入模式，右侧显示搜索按钮
         */
        ON_INPUT,

        /**
         * {@link #ON_RESULT}，结果模式，右侧显示取消按钮
         */
        ON_RESULT
    }

    /**
     * 当前Header所处的业务模式
     */
    public enum EBarModel {
        /**
         * 单一搜索栏模式
         */
        SINGLE_SEARCH_BAR,

        /**
         * 标题栏+可切换搜索栏模式
         */
        DOUBLE_TITLE_AND_SEARCH_BAR
    }
}
