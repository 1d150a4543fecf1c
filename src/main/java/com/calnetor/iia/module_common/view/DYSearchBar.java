/*
 * Implements a search bar view that moves among four display states: the title bar alone, an empty
 * search field, a field holding typed text, and a shown result. Typing, the keyboard's editor
 * action, the right-hand text button and the title bar's right button all go through
 * setSearchBarStatus. That method swaps which container is visible, relabels the right button,
 * shows or hides the soft keyboard and reports the new state to the one registered listener.
 * doSearch enters the result state and forwards the query only when it differs from the last query
 * sent, and the bar model decides whether cancelling calls goBack or falls back to the title bar.
 */
package com.calnetor.iia.module_common.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.calnetor.common_view.widget.CEditText;
import com.calnetor.common_view.widget.DYTitleBar;
import com.calnetor.iia.module_common.R;

import io.reactivex.Completable;
import io.reactivex.functions.Action;

import java.util.concurrent.TimeUnit;

public class DYSearchBar extends FrameLayout {
    private static final String TAG = DYSearchBar.class.getSimpleName();
    protected DYTitleBar mTitleBar;
    private CEditText mEditText;
    /**
     * Decides what the right button does outside the input state: SINGLE_SEARCH_BAR calls goBack,
     * while the other model switches to ON_TITLE_BAR.
     */
    private EBarModel mCurBarModel = EBarModel.SINGLE_SEARCH_BAR;
    /**
     * Starts as ON_NORMAL, which matches init hiding the title bar and leaving the search
     * container shown.
     */
    private ESearchStatus mCurSearchStatus = ESearchStatus.ON_NORMAL;
    private View mSearchBarContainer;
    /**
     * Holds the text of the last query passed to onSearch, so that searching the same characters
     * again does not call the listener a second time.
     */
    private CharSequence mLastSearchInput;
    private TextView mBtnBack;
    private TextView mTextRight;
    private ISearchBarListener mISearchBarListener;
    /**
     * Label for the right button in ON_INPUT. When it is null or empty, the built-in search label
     * is used instead.
     */
    private CharSequence mInputStatusText;


    public DYSearchBar(Context context) {
        super(context);
        init(null);
    }

    public DYSearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public DYSearchBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Converts dp to pixels with the display density, truncating toward zero. For example, 15 dp
     * at density 2.0 gives 30 px, and at density 1.5 it gives 22 px.
     */
    public static int dp2px(Context context, float dpValue) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, dm);
    }

    /**
     * Finds every child view before parseAttrs runs, because initUiType recolours the container,
     * the edit text and the right button. Running parseAttrs earlier would hit null fields.
     */
    protected void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.common_search_bar, this);
        mTitleBar = (DYTitleBar) findViewById(R.id.dy_search_bar_title_bar);
        mTitleBar.getTitleTextView().setTextColor(Color.parseColor("#404040"));
        mTitleBar.setLeftButtonClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });
        // Hidden from the start, because the initial status is ON_NORMAL, where only the search
        // container shows.
        mTitleBar.setVisibility(GONE);

        mSearchBarContainer = findViewById(R.id.dy_search_bar_ll);
        mBtnBack = (TextView) findViewById(R.id.dy_search_bar_tv_left);
        mEditText = (CEditText) findViewById(R.id.dy_search_bar_edt_input);
        mEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus && null != mISearchBarListener) {
                    mISearchBarListener.onFocus();
                }
			}
		});
        mTextRight = (TextView) findViewById(R.id.dy_search_bar_tv_close);
        mEditText.setIme(3,"搜索");
        // Ignores the action id, so any editor action, not only the search key, runs doSearch.
        // Returning true consumes the event.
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
                // Has no branch for ON_TITLE_BAR, so a click in that state does nothing. The
                // search container that holds this button is hidden in that state anyway.
                switch (mCurSearchStatus) {
                    case ON_INPUT:
                        doSearch(mEditText.getText());
                        break;

                    case ON_RESULT:
                    case ON_NORMAL:
                        if (mCurBarModel.equals(EBarModel.SINGLE_SEARCH_BAR)) {
                            goBack();
                        } else {
                            setSearchBarStatus(ESearchStatus.ON_TITLE_BAR);
                        }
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

        // Leaving the title-bar state through ON_NORMAL shows the search container again and posts
        // a keyboard request, because the previous state was not ON_INPUT.
        mTitleBar.setRightButtonClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setSearchBarStatus(ESearchStatus.ON_NORMAL);
            }
        });

        parseAttrs(attrs);
    }

    private void parseAttrs(AttributeSet attrs) {
        // Views created in code with no attribute set keep the layout's default colours.
        if (null == attrs)return;

        Context context = getContext();
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DYSearchBar);

        if (null != typedArray && typedArray.getIndexCount() > 0) {
            // Walks only the attributes actually set in the XML, so the default passed to getInt
            // applies only if color_style is present but cannot be read.
            for (int i = 0; i < typedArray.getIndexCount(); i++) {
                int attr = typedArray.getIndex(i);
                if (attr == R.styleable.DYSearchBar_color_style) {
                    int uiType = typedArray.getInt(attr, EThemeColor.DARK.getNativeInt());
                    initUiType(uiType);
                }
            }
        }

    }

    private void initUiType(int uiType) {

        // DARK leaves the colours defined by the inflated layout unchanged. Values with no
        // matching branch are ignored in the same way.
        if (uiType == EThemeColor.DARK.getNativeInt()) {
            //nothing to do
        } else if (uiType == EThemeColor.LIGHT.getNativeInt()) {
            mSearchBarContainer.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_W1));
            mEditText.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_H1));
            mEditText.setNormalBg(ContextCompat.getDrawable(getContext(), R.drawable.common_rect_solid_h1_corners_4));
            mEditText.setSelectBg(ContextCompat.getDrawable(getContext(), R.drawable.common_rect_solid_h1_corners_4));
            mEditText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_H18));
            mEditText.setHintTextColor(ContextCompat.getColor(getContext(), R.color.color_H4));
        } else if (uiType == 2) {
            mSearchBarContainer.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_H0));
            mEditText.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_H1));
            mEditText.setNormalBg(ContextCompat.getDrawable(getContext(), R.drawable.common_rect_solid_h1_corners_4));
            mEditText.setSelectBg(ContextCompat.getDrawable(getContext(), R.drawable.common_rect_solid_h1_corners_4));
            mEditText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_H9));
            mEditText.setHintTextColor(ContextCompat.getColor(getContext(), R.color.color_H8));
            mTextRight.setTextColor(ContextCompat.getColor(getContext(), R.color.color_W1));
        }
    }

    public TextView getTextRight() {
        return mTextRight;
    }

    /**
     * 设置标题栏和搜索栏的展示模式（组合展示/单独展示)
     */
    public void setBarModel(EBarModel barModel ) {
        // Ignores null and an unchanged model. A real change resets the status to ON_NORMAL, which
        // does nothing more if the status is already ON_NORMAL.
        if (null != barModel && !barModel.equals(mCurBarModel)) {
            mCurBarModel = barModel;
            setSearchBarStatus(ESearchStatus.ON_NORMAL);
        }
    }

    /**
     * 设置搜索栏的展示的背景颜色
     */
    public void setSearchBarBgColor(int colorId) {
        mEditText.setBackgroundColor(ContextCompat.getColor(getContext(), colorId));
    }

    /**
     * 有输入字符时，右上角按钮展示的文案
     */
    public void setInputStatusText(CharSequence inputStatusText) {
        mInputStatusText = inputStatusText;
    }

    public void setISearchBarListener(ISearchBarListener ISearchBarListener) {
        this.mISearchBarListener = ISearchBarListener;
    }

    public DYTitleBar getTitleBar() {
        return mTitleBar;
    }

    public CEditText getEditText() {
        return mEditText;
    }

    /**
     * The padding depends only on GONE. INVISIBLE keeps the button's space, so it gets zero
     * padding just like VISIBLE.
     */
    public void setBtnBackVisible(int visible) {
        if (null != mBtnBack) {
            mBtnBack.setVisibility(visible);
            if (visible == View.GONE) {
                mEditText.setPadding(dp2px(getContext(), 15), 0,  0, 0);
            } else {
                mEditText.setPadding(0,  0,  0, 0);
            }
        }
    }

    public void setEditTextLength(int length) {
		if (null != mEditText) {
			mEditText.setLength(length);
		}
	}

    public void setHintText(String pHitText) {
        if (null != mEditText) {
            mEditText.setHit(pHitText);
        }
	}

    public void setHintTextColor(int colorInt) {
        if (null != mEditText) {
            mEditText.setHintTextColor(colorInt);
        }
    }

    public void setTitleBarTitle(String titleStr) {
        if (null != mTitleBar) {
            mTitleBar.setTitleText(titleStr);
        }
    }

    private final TextWatcher mEditTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Recomputes the status on every change. Clearing the field returns to ON_NORMAL, and
            // any character moves to ON_INPUT. Calls that repeat the current status do nothing and
            // notify no one.
            setSearchBarStatus(TextUtils.isEmpty(s)? ESearchStatus.ON_NORMAL: ESearchStatus.ON_INPUT);
            if (null != mISearchBarListener) {
                mISearchBarListener.onInputChanged(s);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    public CharSequence getSearchKeywords() {
        // Returns an empty string rather than null when no edit text exists.
        return (null != mEditText)? mEditText.getText(): "";
    }

    public void setSearchKeywords(CharSequence keywords) {
        if (null != mEditText) {
            // set the text without triggering the status change of the watcher
			mEditText.removeWatcher(mEditTextWatcher);
            // keywords must not be null, since toString is called on it. Because the watcher is
            // detached, the status stays as it was and onInputChanged is not fired.
            mEditText.setText(keywords.toString());
            mEditText.addWatcher(mEditTextWatcher);
		}
    }

    /**
     * Returns false and notifies nobody when the requested status equals the current one.
     * Otherwise it applies the view changes for the new state and then reports it, so the listener
     * sees the views already updated.
     */
    public boolean setSearchBarStatus(ESearchStatus curSearchStatus) {
        if (mCurSearchStatus.equals(curSearchStatus)) {
            return false;
        }

        ESearchStatus lastSearchStatus = mCurSearchStatus;
        mCurSearchStatus = curSearchStatus;
        switch (mCurSearchStatus) {
            case ON_TITLE_BAR:
                mTitleBar.setVisibility(View.VISIBLE);
                mSearchBarContainer.setVisibility(View.GONE);
                mEditText.clearFocus();
                hideSoftInputFromWindow();
                break;

            case ON_NORMAL:
                mTextRight.setText("取消");
                mTitleBar.setVisibility(View.GONE);
                mSearchBarContainer.setVisibility(View.VISIBLE);
                // Coming from ON_INPUT, the user was already typing with focus, so clearing the
                // text does not request the keyboard again. Other entries into ON_NORMAL, such as
                // leaving the title bar, do request it.
                if (!lastSearchStatus.equals(ESearchStatus.ON_INPUT)) {
                    // Posting defers the request until the edit text's message queue runs, after
                    // the visibility changes above have been processed.
                    mEditText.post(new Runnable() {
                        @Override
                        public void run() {
                            callUpTheKeyboard();
                        }
                    });
                }
                break;

            case ON_INPUT:
                mTextRight.setText(TextUtils.isEmpty(mInputStatusText)? "搜索":mInputStatusText);
                mTitleBar.setVisibility(View.GONE);
                mSearchBarContainer.setVisibility(View.VISIBLE);
                break;

            case ON_RESULT:
                mTextRight.setText("取消");
                mTitleBar.setVisibility(View.GONE);
                mSearchBarContainer.setVisibility(View.VISIBLE);
                // Clears focus before hiding the keyboard, so the result state shows the text
                // without an active caret.
                mEditText.clearFocus();
                hideSoftInputFromWindow();
                break;
        }
        if (null != mISearchBarListener) {
            mISearchBarListener.onSearchStatusChanged(mCurSearchStatus);
        }
        return true;
    }

    private void doSearch(final CharSequence text) {
        // Empty or null text is dropped without any change of state.
        if (TextUtils.isEmpty(text)) return;

        // Searching only takes effect when the status actually changes. A second action while
        // already in ON_RESULT is ignored, even with different text. For example, typing "abc" and
        // searching calls onSearch("abc"). Deleting the last character and typing "c" again moves
        // back through ON_INPUT, but the next search skips onSearch because "abc" matches
        // mLastSearchInput.
        if (setSearchBarStatus(ESearchStatus.ON_RESULT)) {
            // Compares the characters as strings, and stores a copy so later edits do not change
            // it.
            if (!text.toString().equals(mLastSearchInput)) {
                mLastSearchInput = text.toString();
                if (null != mISearchBarListener) {
                    mISearchBarListener.onSearch(text);
                }
            }
        }
    }


    private void callUpTheKeyboard() {
        if (null != mEditText) {
            Context context = getContext();
            // Only an Activity context triggers the focus request and the keyboard toggle. Any
            // other context leaves the keyboard unchanged.
            if (context instanceof Activity) {
                mEditText.requestFocus();
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
    }

    public void delayCallUpTheKeyboard() {
        // Waits 400 ms before requesting the keyboard, through the edit text's message queue.
        mEditText.postDelayed(new Runnable() {
            @Override
            public void run() {
                callUpTheKeyboard();
            }
        }, 400);
    }


    private void hideSoftInputFromWindow() {
        Context context = getContext();
        if (context instanceof Activity) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // Uses the edit text's window token, so the keyboard attached to that window is
                // hidden.
                imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
            }
        }
    }

    private void goBack() {
        try {
            Context context = getContext();
            if (context instanceof Activity) {
                ((Activity) context).finish();
            } else {
                // no activity to finish: inject a back key event instead
                Runtime.getRuntime().exec("input keyevent " + KeyEvent.KEYCODE_BACK);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Status values handled by setSearchBarStatus. Only ON_TITLE_BAR shows the title bar, and the
     * other three show the search container.
     */
    public enum ESearchStatus {
        ON_TITLE_BAR,
        ON_NORMAL,
        ON_INPUT,
        ON_RESULT
    }

    /**
     * Selects what the right button does in ON_NORMAL and ON_RESULT. Changing it through
     * setBarModel resets the status to ON_NORMAL.
     */
    public enum EBarModel {
        SINGLE_SEARCH_BAR,
        DOUBLE_TITLE_AND_SEARCH_BAR
    }

    /**
     * Callbacks for the single registered listener. onFocus fires only when the edit text gains
     * focus, and onSearch fires only for a query that differs from the last one sent.
     */
    public interface ISearchBarListener {
        void onInputChanged(CharSequence text);

        void onSearch(CharSequence text);

        void onSearchStatusChanged(ESearchStatus newStatus);

        void onFocus();
    }


}
