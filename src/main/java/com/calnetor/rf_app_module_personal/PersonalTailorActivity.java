/*
 * Runs a five-question investment-profile questionnaire as a stack of pages inside one
 * FrameLayout, sliding between them with paired fade-and-translate animations and tracking the
 * visible page in flag. Question text and options arrive from the presenter into listQuestion;
 * each option button records an AnswersBean in beanHashMap under its question index and advances
 * one page, or two when an optional custom-value page is skipped, while per-step back flags tell
 * the title bar's back action how far to return. The custom pages use sliders whose minimum
 * allowed risk comes from getMaxValue, a lookup over the portfolio data held in bean. Answering
 * the last question plays a three-second progress ring and then posts all five answers; a rejected
 * result opens an adjustment screen prefilled from the stored answers, whose reset button
 * resubmits.
 */
package com.calnetor.rf_app_module_personal;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.aries.ui.view.title.TitleBarView;
import com.calnetor.common_utils.sys.InputMethodUtils;
import com.calnetor.common_utils.sys.ScreenUtils;
import com.calnetor.common_utils.toast.DyToast;
import com.calnetor.iia.module_common.base.rxjava.observer.NextErrorObserver;
import com.calnetor.iia.module_common.utils.RxJavaUtils;
import com.calnetor.irobot.common.personaltailor.PersonalTailorManager;
import com.calnetor.irobot.common.personaltailor.bean.AnswersBean;
import com.calnetor.irobot.common.personaltailor.bean.PostQuestionBean;
import com.calnetor.irobot.common.utils.StatusBarUtil;
import com.calnetor.rf_app_module_personal.widget.DialogHelpOne;
import com.calnetor.rf_app_module_personal.widget.DialogHelpTwo;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.jakewharton.rxbinding2.view.RxView;
import com.lxj.xpopup.XPopup;
import com.branenix.base.MVPBaseActivity;
import com.branenix.bean.PersonalQuestionBean;
import com.branenix.bean.persaonl.CheckBean;
import com.branenix.bean.persaonl.Data;
import com.branenix.utils.NetStateChangeObserver;
import com.branenix.utils.NetStateChangeReceiver;
import com.branenix.utils.NetworkType;
import com.branenix.utils.NetworkUtil;
import com.branenix.utils.NumberFormatUtil;
import com.branenix.widget.seekbar.OnSubsectionSeekBarChangeListener;
import com.branenix.widget.seekbar.SectionBean;
import com.branenix.widget.seekbar.SubsectionSeekBar;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Opened through the router by this path; the lint suppressions cover the resource IDs used in the
 * binding annotations and the percent strings built by concatenation.
 */
@Route(path = "/personal/tailor")
@SuppressLint({"NonConstantResourceId", "SetTextI18n"})
public class PersonalTailorActivity extends MVPBaseActivity<PersonalPresenter> implements PersonalContract.PersonalView, NetStateChangeObserver {

    // Its right text becomes the back control once the user leaves the first page, and its left
    // text closes the screen.
    @BindView(R.id.title_bar_personal)   TitleBarView titleBarPersonal;
    // Each direct child is one questionnaire page; initCreate copies them in layout order into
    // list, so child position equals page index.
    @BindView(R.id.fl)       FrameLayout fl;
    // Help popups are rebuilt on every click of their question-mark button, so each one shows the
    // current tips text.
    DialogHelpOne        dialogOne;
    DialogHelpTwo        dialogTwo;
    @BindView(R.id.title)                        TextView               title;
    @BindView(R.id.progress)                     DonutProgress          donutProgress;
    @BindView(R.id.progress_view)                TextView               progressView;
    @BindView(R.id.progress_view1)               TextView               progressView1;
    @BindView(R.id.progress_view_error)          TextView               progressView_error;
    @BindView(R.id.progress_view1_error)         TextView               progressView1_error;
    @BindView(R.id.tag1)                         TextView               tag1;
    // Adjustment screen shown by onGetInfoFail after a rejected submission; btnReset hides it
    // again.
    @BindView(R.id.ll)                           NestedScrollView       ll;
    // Expected-return slider on the adjustment screen; moving it recomputes the minimum risk shown
    // on seekBar1Error.
    @BindView(R.id.seek_bar_error)               AppCompatSeekBar       seekBarError;
    // Risk slider on the adjustment screen; it shares sectionBean with seekBar, so its origin
    // marks the minimum acceptable risk.
    @BindView(R.id.seek_bar1_error)              SubsectionSeekBar      seekBar1Error;
    @BindView(R.id.danger_note_error)            TextView               dangerNoteError;
    @BindView(R.id.btn_reset)                    TextView               btnReset;
    @BindView(R.id.tv_question_one)              TextView               tvQuestionOne;
    @BindView(R.id.btn_age_four)                 TextView               btnAgeFour;
    @BindView(R.id.btn_age_three)                TextView               btnAgeThree;
    @BindView(R.id.btn_age_one)                  TextView               btnAgeOne;
    @BindView(R.id.btn_age_two)                  TextView               btnAgeTwo;
    @BindView(R.id.tv_question_two)              TextView               tvQuestionTwo;
    @BindView(R.id.btn_money_four)               TextView               btnMoneyFour;
    @BindView(R.id.btn_money_five)               TextView               btnMoneyFive;
    @BindView(R.id.btn_money_three)              TextView               btnMoneyThree;
    @BindView(R.id.btn_money_one)                TextView               btnMoneyOne;
    @BindView(R.id.btn_money_two)                TextView               btnMoneyTwo;
    @BindView(R.id.tv_question_three)            TextView               tvQuestionThree;
    @BindView(R.id.got_note)                     TextView               noteText;
    @BindView(R.id.get_text)                     TextView               getText;
    @BindView(R.id.btn_got_one)                  TextView               btnGotOne;
    @BindView(R.id.btn_got_two)                  TextView               btnGotTwo;
    @BindView(R.id.btn_got_three)                TextView               btnGotThree;
    @BindView(R.id.btn_got_four)                 TextView               btnGotFour;
    // Custom expected-return slider on the page reached through getSelectedText; its progress is
    // stored as the custom return constraint.
    @BindView(R.id.seek_bar1)                    AppCompatSeekBar       seekBar1;
    @BindView(R.id.btn_gone_get)                 TextView               btnGoneGet;
    @BindView(R.id.btn_bnt_question)             TextView               btnBtnQuestion;
    @BindView(R.id.get_selected_text)            TextView               getSelectedText;
    @BindView(R.id.tv_question_four)             TextView               tvQuestionFour;
    @BindView(R.id.btn_dangerous_one)            TextView               btnDangerousOne;
    @BindView(R.id.btn_dangerous_two)            TextView               btnDangerousTwo;
    @BindView(R.id.btn_dangerous_three)          TextView               btnDangerousThree;
    @BindView(R.id.btn_dangerous_four)           TextView               btnDangerousFour;
    @BindView(R.id.dangerous_selected_text)      TextView               dangerSelectedText;
    @BindView(R.id.btn_dangerous_question)       TextView               btnDangerousQuestion;
    @BindView(R.id.btn_gone)                     TextView               btnGone;
    @BindView(R.id.tv_question_five)             TextView               tvQuestionFive;
    @BindView(R.id.btn_year_one)                 TextView               btnYearOne;
    @BindView(R.id.btn_year_two)                 TextView               btnYearTwo;
    @BindView(R.id.btn_year_three)               TextView               btnYearThree;
    @BindView(R.id.btn_year_four)                TextView               btnYearFour;
    @BindView(R.id.danger_note)                  TextView               dangerNote;
    // Custom risk slider; its section origin is set to min whenever a return answer is chosen.
    @BindView(R.id.seek_bar)                     SubsectionSeekBar      seekBar;
    // Progress-ring page; it replaces the year page when the last question is answered and is
    // hidden again if submission fails.
    @BindView(R.id.resend_layout)                LinearLayout           resendLayout;
    // Year (fifth question) page, the one animated out when a year option is picked.
    @BindView(R.id.seven)                        LinearLayout           seven;
    @BindView(R.id.start)                        TextView               start;

    // Index into list of the page currently shown; every navigation helper reads and rewrites it
    // before animating.
    private int                        flag              = 0;
    private       View                 view;
    // Answers keyed by question index 0 to 4; later answers for the same question replace earlier
    // ones, and postResult reads keys 0 to 4 in order.
    private final SparseArray<AnswersBean>    beanHashMap       = new SparseArray<>();
    // Set once question data has been loaded; the entry buttons refuse to advance while it is
    // false.
    private       boolean              networkFlag       = false;
    // Gate for nextView and nextViewTwo, derived in onShowQuestionData; while false no page change
    // happens and a reconnect reloads the questions.
    private       boolean              continueFlag      = false;
    // The four back flags pick how many pages the title-bar back action rewinds; an option that
    // skipped a page sets a Two flag so back returns past the skipped page.
    private       boolean              fiveBackTwoFlag   = false;
    private       boolean              fiveBackFlag      = false;
    // When set, the back action re-marks the custom-return choice as selected, because
    // setViewStatus cleared it when moving on.
    private       boolean              getSelectedFlag   = false;
    private       boolean              dangerSelectedFlag = false;
    // Set by the fixed risk options, which skip the custom-risk page, so back from the year page
    // must go two pages.
    private       boolean              sevenBackTwoFlag  = false;
    private       boolean              sevenBackFlag     = false;
    // Portfolio data from onGetCheckSuccess; getMaxValue iterates it, so it must be set before any
    // slider or return option uses that method.
    private       CheckBean            bean              = null;
    // Minimum risk percent accepted for the chosen return: getMaxValue(return) plus one,
    // recomputed by each return option.
    private       double               min               = 55.0;
    // Horizontal centre of the risk label, updated as the risk slider moves and reused to place
    // the step bar and progressView.
    private       int                  viewLeft          = 100;
    // Single section descriptor shared by seekBar and seekBar1Error; its origin is the minimum
    // risk, so changing it affects both sliders.
    private       SectionBean          sectionBean;
    // Progress-ring animation; kept so back, close and reconnect can cancel, pause or resume it.
    private ValueAnimator animator;
    // Index return as a whole percent, from question 2 option 2; the return descriptions are
    // banded around it.
    private int               getInt = 0;
    // Help texts for the return and risk questions, with a line break inserted after each full
    // stop.
    String tipsOne;
    String tipsTwo;
    // Answer list built for submission; onGetInfoFail reads it back to prefill the adjustment
    // screen.
    List<AnswersBean> listAnswer = new ArrayList<>();
    // Questions in display order: age, amount, expected return, risk, years, as the buttons' index
    // use shows.
    List<PersonalQuestionBean> listQuestion = new ArrayList<>();
    // Pages in FrameLayout order; flag indexes into it.
    List<View> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initCreate, which dereferences them immediately.
        ButterKnife.bind(this);
        initCreate();
    }

    // Moves one page forward with wraparound, then installs a fresh back listener that reads the
    // flags at click time rather than at install time.
    private void nextView() {
        if (continueFlag) {
            // Once off the first page the right title text becomes the back control; animOutAndOut
            // clears it again on returning to page 0.
            titleBarPersonal.setRightText("上一页");
            View view1 = list.get(flag);
            // Wraps with modulo, so advancing from the last page returns to page 0.
            flag = (flag + 1) % list.size();
            View next = list.get(flag);
            animOutAndIn(view1, next);
            // Replaced on every forward step, so only the latest listener is active.
            titleBarPersonal.setOnRightTextClickListener(view -> {
                // Re-select custom-choice buttons cleared when leaving their page, so the user
                // sees their earlier choice on return.
                if (getSelectedFlag) {
                    getSelectedText.setSelected(true);
                }
                if (dangerSelectedFlag) {
                    dangerSelectedText.setSelected(true);
                }
                // Flags are checked in a fixed priority and the one used is cleared, so each
                // forward skip is undone once; the flag==4 and flag==5 guards keep the return-step
                // flags from firing on other pages.
                if (sevenBackFlag) {
                    backView();
                    sevenBackFlag = false;
                } else if (sevenBackTwoFlag) {
                    backViewTwo();
                    sevenBackTwoFlag = false;
                } else if (fiveBackFlag && (flag == 4)) {
                    backView();
                    fiveBackFlag = false;
                } else if (fiveBackTwoFlag && (flag == 5)) {
                    backViewTwo();
                    fiveBackTwoFlag = false;
                } else {
                    backView();
                }
            });

        }
    }

    /**
     * 跳过下一页，直接前进两页
     */
    private void nextViewTwo() {
        if (continueFlag) {
            View view12 = list.get(flag);
            // Example with eight pages: from page 3, (3+1)%8+1 = 5, skipping page 4; from page 5
            // it lands on 7, skipping the custom-risk page 6.
            flag = (flag + 1) % list.size() + 1;
            animOutAndIn(view12, list.get(flag));
        }
    }

    // Steps back one page; does nothing on page 0.
    private void backView() {
        if (flag >= 1) {
            View viewBottom = list.get(flag);
            // flag is at least 1 here, so the modulo never sees a negative value.
            flag = (flag - 1) % list.size();
            animOutAndOut(viewBottom, list.get(flag));
        }
    }

    // Steps back two pages, undoing nextViewTwo; for example from page 5 to page 3. It has no
    // lower-bound check, so callers must only use it from page 2 or later.
    private void backViewTwo() {
        View viewBottom = list.get(flag);
        flag = (flag - 1) % list.size();
        flag = (flag - 1) % list.size();
        animOutAndOut(viewBottom, list.get(flag));
    }

    // Runs the 0-to-100 progress ring over three seconds, updating the title at milestones, and
    // submits answers when it reaches 100.
    private void startDonutProgress() {
        // Cancel any previous run so two animators never drive the ring or call postResult twice.
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(0, 100);
        animator.setDuration(3000);
        animator.addUpdateListener(animation -> {
            // Hides the back control for the whole run so the user cannot navigate away
            // mid-analysis.
            titleBarPersonal.setRightVisible(false);
            Integer current = (Integer) animation.getAnimatedValue();
            donutProgress.setProgress(current);
            // Milestones compare exact integers, so a title changes only on a frame whose animated
            // value is exactly that number.
            if (current == 30) {
                title.setText("用户画像分析中...");
            }
            if (current == 60) {
                title.setText("用户画像匹配中...");
            }
            if (current == 90) {
                title.setText("组合筛选中...");
            }
            // Near the end, a missing connection pauses the ring and shows a network-problem
            // toast; onNetConnected resumes the paused animator, which then carries on to 100.
            if (current == 99 && !NetworkUtil.isNetWorkConnected(this)) {
                animation.pause();
                DyToast.Companion.toast("网络开小差了");
            } else if (current == 100) {
                title.setText("定制成功，立即为您转到定制结果");
                postResult();
            }

        });
        animator.start();
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.rf_app_fragment_personal_tailor;
    }


    @SuppressLint("CheckResult")
    protected void initCreate() {

        StatusBarUtil.setStatusBarDarkTheme(this, true);
        // Registers the connectivity receiver for the activity's lifetime; onDestroy unregisters
        // it, while the observer callbacks are tied to onResume and onPause.
        NetStateChangeReceiver.registerReceiver(this);
        // Collect pages in layout order so list index matches the page numbering used by flag.
        if (fl != null) {
            for (int i = 0; i < fl.getChildCount(); i++) {
                View view = fl.getChildAt(i);
                list.add(view);
            }
        }
        // Closing cancels the ring first so its update listener cannot call postResult after
        // finish.
        titleBarPersonal.setOnLeftTextClickListener(view -> {
            if (animator != null && animator.isRunning()) {
                animator.cancel();
            }
            finish();
        });
        // Step bar marker moved horizontally under the risk label by the return options.
        view = findViewById(R.id.step_bar);
        // Section from 50 to 100 drawn in the highlight colour; its origin is reassigned to the
        // current minimum risk as answers change.
        sectionBean = new SectionBean(ContextCompat.getColor(this, R.color.colorYellow), 50, 100, false);
        // Custom return slider: updates the percent label, a text placing the value against
        // savings and the index return, and the label position.
        seekBar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                progressView1.setText(progress + "%");
                // Bands depend on getInt. Example with getInt 8: 0–1 below savings, 2 equal, 3–5
                // slightly above savings, 6–7 slightly below the index, 8 equal to it, 9–13 above,
                // 14 and up far above. With getInt 4 the index bands below 6 collapse: 6–9 above,
                // 10 and up far above.
                if (getInt <= 5) {
                    if (progress < 2) {
                        getText.setText("低于储蓄存款收益率");
                    } else if (progress == 2) {
                        getText.setText("相当于储蓄存款收益率");
                    } else if (progress <= 5) {
                        getText.setText("略高于储蓄存款收益率");
                    } else if (progress > (getInt + 5)) {
                        getText.setText("远高于近5年沪深300指数年化收益率");
                    } else {
                        getText.setText("高于近5年沪深300指数年化收益率");
                    }
                } else {
                    if (progress < 2) {
                        getText.setText("低于储蓄存款收益率");
                    } else if (progress == 2) {
                        getText.setText("相当于储蓄存款收益率");
                    } else if (progress <= 5) {
                        getText.setText("略高于储蓄存款收益率");
                    } else if (progress < (getInt)) {
                        getText.setText("略低于近5年沪深300指数年化收益率");
                    } else if (progress == (getInt)) {
                        getText.setText("相当于近5年沪深300指数年化收益率");
                    } else if (progress > (getInt + 5)) {
                        getText.setText("远高于近5年沪深300指数年化收益率");
                    } else {
                        getText.setText("高于近5年沪深300指数年化收益率");
                    }
                }

                // Centres the label over the thumb: left edge, minus half the label width, plus a
                // 15dp inset, plus the inset track width divided by max times progress.
                float minWidth = progressView1.getWidth();
                float seekBarLeft = seekBar.getLeft();
                float divisor = Math.abs(seekBar.getMax());
                float dp2px = ScreenUtils.dp2px(15);
                // Example: left 0, label 120, inset 45px, track 945, max 30, progress 10: 0 - 60 +
                // 45 + 855/30*10 = 270.
                float xPosL = seekBarLeft -minWidth / 2.0f+ dp2px + (seekBar.getWidth() - dp2px * 2) / divisor * progress;
                // Clamp so the label does not run past the right side when the thumb is near the
                // end.
                if (xPosL <= 900f) {
                    progressView1.setX(xPosL);
                } else {
                    progressView1.setX(900f);
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Must be set before the listener fires so the slider knows its section and origin.
        seekBar.setSectionBeans(sectionBean);
        seekBar.setOnSubsectionSeekBarChangeListener(new OnSubsectionSeekBarChangeListener() {
            @Override
            public void onProgressChanged(View sectionBar, int section, boolean isLeft) {

                progressView.setText(section + "%");
                // With min 17, any section of 17 or more passes (17 > 16); 16 fails and disables
                // btnGone.
                if (section > min - 1) {
                    dangerNote.setText("风险值：" + section + "%" + "\n" + "满足所选预期收益下最小的风险数值");
                    btnGone.setEnabled(true);
                    btnGone.setTextColor(ContextCompat.getColor(PersonalTailorActivity.this, R.color.colorBlue));
                } else {
                    dangerNote.setText("风险值：" + section + "%" + "\n" + "不满足所选预期收益下最小的风险数值");
                    btnGone.setTextColor(ContextCompat.getColor(PersonalTailorActivity.this, R.color.colorBlueNo));
                    btnGone.setEnabled(false);
                }
                // Slider range is treated as 0–100, so each step is one hundredth of the inset
                // track width.
                float minWidth = progressView.getWidth();
                float seekBarLeft = sectionBar.getLeft();
                float dp2px = ScreenUtils.dp2px(15);
                float width = (sectionBar.getWidth() - dp2px * 2) / 100;
                float xPosL = seekBarLeft - minWidth / 2.0f + dp2px + width * section;
                // Stores the label centre, later used to place the step bar and to restore
                // progressView after a failed submission.
                viewLeft = (int) (xPosL + minWidth / 2);
                // Clamped at 800, a tighter limit than the return label's 900.
                if (xPosL <= 800f) {
                    progressView.setX(xPosL);
                } else {
                    progressView.setX(800f);
                }

            }
        });

        // Return slider on the adjustment screen: same description bands as seekBar1, then
        // recomputes the minimum risk and moves the risk slider to it.
        seekBarError.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                progressView_error.setText(progress + "%");
                if (getInt <= 5) {
                    if (progress < 2) {
                        tag1.setText("低于储蓄存款收益率");
                    } else if (progress == 2) {
                        tag1.setText("相当于储蓄存款收益率");
                    } else if (progress <= 5) {
                        tag1.setText("略高于储蓄存款收益率");
                    } else if (progress > (getInt + 5)) {
                        tag1.setText("远高于近5年沪深300指数年化收益率");
                    } else {
                        tag1.setText("高于近5年沪深300指数年化收益率");
                    }
                } else {
                    if (progress < 2) {
                        tag1.setText("低于储蓄存款收益率");
                    } else if (progress == 2) {
                        tag1.setText("相当于储蓄存款收益率");
                    } else if (progress <= 5) {
                        tag1.setText("略高于储蓄存款收益率");
                    } else if (progress < (getInt)) {
                        tag1.setText("略低于近5年沪深300指数年化收益率");
                    } else if (progress == (getInt)) {
                        tag1.setText("相当于近5年沪深300指数年化收益率");
                    } else if (progress > (getInt + 5)) {
                        tag1.setText("远高于近5年沪深300指数年化收益率");
                    } else {
                        tag1.setText("高于近5年沪深300指数年化收益率");
                    }
                }
                float minWidth = progressView_error.getWidth();
                float seekBarLeft = seekBar.getLeft();
                float divisor = Math.abs(seekBar.getMax());
                float dp2px = ScreenUtils.dp2px(15);
                float xPosL = seekBarLeft -minWidth / 2.0f+ dp2px + (seekBar.getWidth() - dp2px * 2) / divisor * progress;
                // Positions left of 15 are ignored, leaving the label where it was; those past 780
                // are clamped.
                if (xPosL >= 15) {
                    if (xPosL <= 780f) {
                        progressView_error.setX(xPosL);
                    } else {
                        progressView_error.setX(780f);
                    }
                }

                // The minimum risk for this return becomes the shared section origin, which also
                // governs seekBar1Error's pass check.
                sectionBean.setOrigin((int) getMaxValue(progress));
                progressView1_error.setText((int) getMaxValue(progress) + "%");
                // Enables btnReset only when progress is at least the new origin; otherwise the
                // button is greyed and disabled.
                if (progress > sectionBean.getOrigin() - 1) {

                    dangerNoteError.setText("风险值：" + (int) getMaxValue(progress) + "%" + "\n" + "满足所选预期收益下最小的风险数值");
                    btnReset.setTextColor(ContextCompat.getColor(PersonalTailorActivity.this, R.color.colorBlue));
                    btnReset.setEnabled(true);
                } else {
                    dangerNoteError.setText("风险值：" + (int) getMaxValue(progress) + "%" + "\n" + "不满足所选预期收益下最小的风险数值");
                    btnReset.setTextColor(ContextCompat.getColor(PersonalTailorActivity.this, R.color.colorBlueNo));
                    btnReset.setEnabled(false);
                }
                // Label is placed one step past the minimum using getPox with seekBar1Error's left
                // edge.
                int i = (int) getMaxValue(progress) + 1;
                float px = getPox(i, seekBar1Error);
                if (px > 780f) {
                    px = 780f;
                }
                progressView1_error.setX(px);
                // Snaps the risk slider to the new minimum so the two sliders stay consistent.
                seekBar1Error.setProgress(sectionBean.getOrigin());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Risk slider on the adjustment screen: moves its label and enables btnReset only when the
        // chosen risk reaches the section origin.
        seekBar1Error.setOnSubsectionSeekBarChangeListener(new OnSubsectionSeekBarChangeListener() {
            @Override
            public void onProgressChanged(View sectionBar, int section, boolean isLeft) {
                progressView1_error.setText(section + "%");

                float minWidth = progressView1_error.getWidth();
                float seekBarLeft = sectionBar.getLeft();
                float divisor = section;
                float dp2px = ScreenUtils.dp2px(15);
                // Same centring formula as the other sliders, on a 0–100 scale.
                float xPosL = seekBarLeft -minWidth / 2.0f+ dp2px + (sectionBar.getWidth() - dp2px * 2) / 100 * divisor;

                if (xPosL >= 15) {
                    if (xPosL <= 780f) {
                        progressView1_error.setX(xPosL);
                    } else {
                        progressView1_error.setX(780f);
                    }
                }
                // Example with origin 20: sections 20 and above enable reset, 19 and below disable
                // it.
                if (section > sectionBean.getOrigin() - 1) {
                    dangerNoteError.setText("风险值：" + section + "%" + "\n" + "满足所选预期收益下最小的风险数值");
                    btnReset.setTextColor(ContextCompat.getColor(PersonalTailorActivity.this, R.color.colorBlue));
                    btnReset.setEnabled(true);
                } else {
                    dangerNoteError.setText("风险值：" + section + "%" + "\n" + "不满足所选预期收益下最小的风险数值");
                    btnReset.setTextColor(ContextCompat.getColor(PersonalTailorActivity.this, R.color.colorBlueNo));
                    btnReset.setEnabled(false);
                }

            }
        });

        // Requests questions and portfolio data; the view callbacks below store what arrives, and
        // nothing can advance until the questions are in.
        mPresenter.getQuestionData();
        mPresenter.getCheck();

        // Start button: advances only once questions have loaded, otherwise shows the
        // network-problem toast.
        RxView.clicks(start).subscribe(o -> {
            if (networkFlag) {
                nextView();
            } else {
                DyToast.Companion.toast("网络开小差了");
            }
            // Called after nextView, so flag already points at the new page and the previous
            // page's selections are cleared.
            setViewStatus(start);
        });

        // Confirms the custom risk: stores it as the fifth option of question 3 with the slider
        // value as constraint, then advances one page.
        RxView.clicks(btnGone).subscribe(o -> {
            AnswersBean bean = new AnswersBean();
            sevenBackFlag = true;
            dangerSelectedFlag = true;
            // The fifth option of the return and risk questions is the custom one; every custom
            // submission uses index 4.
            bean.answerId = (listQuestion.get(3)).getOptions().get(4).getId();
            bean.customized = true;
            bean.option = (listQuestion.get(3)).getOptions().get(4).getOption();
            // Stored as a string, the form onGetInfoFail later parses back.
            bean.customizedConstraint = seekBar.getProgress() + "";
            beanHashMap.put(3, bean);
            nextView();
            setViewStatus(btnGone);
        });

        // Opens the custom risk page by a plain one-page step; this differs from the fixed risk
        // options, which skip it.
        RxView.clicks(dangerSelectedText).subscribe(o -> {
            if (networkFlag) {
                nextView();
            } else {
                DyToast.Companion.toast("网络开小差了");
            }
            setViewStatus(dangerSelectedText);
        });

        // Opens the custom return page; the fixed return options skip over it with nextViewTwo.
        RxView.clicks(getSelectedText).subscribe(o -> {
            if (networkFlag) {
                nextView();
            } else {
                DyToast.Companion.toast("网络开小差了");
            }
            setViewStatus(getSelectedText);
        });

        // Age answers (question 0); only this button is throttled to one click per second. Each
        // age option stores its answer and advances one page.
        RxView.clicks(btnAgeOne).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            AnswersBean bean = new AnswersBean();
            bean.answerId = listQuestion.get(0).getOptions().get(0).getId();
            bean.customized = false;
            bean.option = listQuestion.get(0).getOptions().get(0).getOption();
            nextView();
            beanHashMap.put(0, bean);
            setViewStatus(btnAgeOne);
        });

        RxView.clicks(btnAgeTwo).subscribe(o -> {
            AnswersBean bean = new AnswersBean();
            bean.answerId = (listQuestion.get(0)).getOptions().get(1).getId();
            bean.customized = false;
            bean.option = listQuestion.get(0).getOptions().get(1).getOption();
            beanHashMap.put(0, bean);
            nextView();
            setViewStatus(btnAgeTwo);
        });

        RxView.clicks(btnAgeThree).subscribe(o -> {
            AnswersBean bean = new AnswersBean();
            bean.answerId = (listQuestion.get(0)).getOptions().get(2).getId();
            bean.customized = false;
            bean.option = listQuestion.get(0).getOptions().get(2).getOption();
            beanHashMap.put(0, bean);
            nextView();
            setViewStatus(btnAgeThree);
        });

        RxView.clicks(btnAgeFour).subscribe(o -> {
            AnswersBean bean = new AnswersBean();
            bean.answerId = (listQuestion.get(0)).getOptions().get(3).getId();
            bean.customized = false;
            bean.option = listQuestion.get(0).getOptions().get(3).getOption();
            beanHashMap.put(0, bean);
            nextView();
            setViewStatus(btnAgeFour);
        });

        // Amount answers (question 1), five options, each advancing one page.
        RxView.clicks(btnMoneyOne).subscribe(o -> {
            AnswersBean bean = new AnswersBean();
            bean.answerId = (listQuestion.get(1)).getOptions().get(0).getId();
            bean.customized = false;
            bean.option = (listQuestion.get(1)).getOptions().get(0).getOption();
            beanHashMap.put(1, bean);
            nextView();
            setViewStatus(btnMoneyOne);
        });

        RxView.clicks(btnMoneyTwo).subscribe(o -> {
            AnswersBean bean = new AnswersBean();
            bean.answerId = (listQuestion.get(1)).getOptions().get(1).getId();
            bean.customized = false;
            bean.option = (listQuestion.get(1)).getOptions().get(1).getOption();
            beanHashMap.put(1, bean);
            nextView();
            setViewStatus(btnMoneyTwo);
        });

        RxView.clicks(btnMoneyThree).subscribe(o -> {
            AnswersBean bean = new AnswersBean();
            bean.answerId = (listQuestion.get(1)).getOptions().get(2).getId();
            bean.customized = false;
            bean.option = (listQuestion.get(1)).getOptions().get(2).getOption();
            beanHashMap.put(1, bean);
            nextView();
            setViewStatus(btnMoneyThree);
        });

        RxView.clicks(btnMoneyFour).subscribe(o -> {
            AnswersBean bean = new AnswersBean();
            bean.answerId = (listQuestion.get(1)).getOptions().get(3).getId();
            bean.customized = false;
            bean.option = (listQuestion.get(1)).getOptions().get(3).getOption();
            beanHashMap.put(1, bean);
            nextView();
            setViewStatus(btnMoneyFour);
        });

        RxView.clicks(btnMoneyFive).subscribe(o -> {
            AnswersBean bean = new AnswersBean();
            bean.answerId = (listQuestion.get(1)).getOptions().get(4).getId();
            bean.customized = false;
            bean.option = (listQuestion.get(1)).getOptions().get(4).getOption();
            beanHashMap.put(1, bean);
            nextView();
            setViewStatus(btnMoneyFive);
        });

        // Fixed return options skip the custom return page, so back must go two pages and the
        // custom choice is no longer re-selected.
        RxView.clicks(btnGotOne).subscribe(o -> {
            fiveBackTwoFlag = true;
            fiveBackFlag = false;
            getSelectedFlag = false;
            AnswersBean bean = new AnswersBean();
            bean.answerId = (listQuestion.get(2)).getOptions().get(0).getId();
            bean.customized = false;
            bean.option = (listQuestion.get(2)).getOptions().get(0).getOption();
            beanHashMap.put(2, bean);
            nextViewTwo();
            // Minimum risk for this option's return, taken at 2 percent here; the next lines sync
            // the risk slider, its label and the note to it.
            min = getMaxValue(2) + 1;
            seekBar.setProgress((int) min);
            sectionBean.setOrigin((int) min);
            // Passing null makes getPox measure against seekBar.
            progressView.setX(getPox((int) min, null));
            progressView.setText((int) min + "%");
            dangerNote.setText("风险值：" + (int) min + "%" + "\n" + "满足所选预期收益下最小的风险数值");
            // The step bar follows the risk label centre, capped at 800.
            view.setX(Math.min(viewLeft, 800));

            setViewStatus(btnGotOne);
        });

        RxView.clicks(btnGotTwo).subscribe(o -> {
            AnswersBean bean = new AnswersBean();
            fiveBackTwoFlag = true;
            fiveBackFlag = false;
            getSelectedFlag = false;
            bean.answerId = (listQuestion.get(2)).getOptions().get(1).getId();
            bean.customized = false;
            bean.option = (listQuestion.get(2)).getOptions().get(1).getOption();
            beanHashMap.put(2, bean);
            nextViewTwo();
            // Second option uses a 5 percent return for the minimum-risk lookup.
            min = (int) getMaxValue(5) + 1;
            seekBar.setProgress((int) min);
            setViewStatus(btnGotTwo);
            sectionBean.setOrigin((int) min);
            progressView.setText((int) min + "%");
            progressView.setX(getPox((int) min, null));
            dangerNote.setText("风险值：" + (int) min + "%" + "\n" + "满足所选预期收益下最小的风险数值");
            view.setX(Math.min(viewLeft, 800));
        });

        RxView.clicks(btnGotThree).subscribe(o -> {
            // Third and fourth options read their return from the option's constraint; for example
            // 0.08 times 100 gives 8, then getMaxValue(8)+1.
            double value = (listQuestion.get(2)).getOptions().get(2).getRobowmConstraint();
            double v = value * 100;
            AnswersBean bean = new AnswersBean();
            fiveBackTwoFlag = true;
            fiveBackFlag = false;
            getSelectedFlag = false;
            bean.answerId = (listQuestion.get(2)).getOptions().get(2).getId();
            bean.customized = false;
            bean.option = (listQuestion.get(2)).getOptions().get(2).getOption();
            beanHashMap.put(2, bean);
            nextViewTwo();
            min = getMaxValue((int) v) + 1;
            sectionBean.setOrigin((int) min);
            progressView.setX(getPox((int) min, null));
            progressView.setText((int) min + "%");
            dangerNote.setText("风险值：" + (int) min + "%" + "\n" + "满足所选预期收益下最小的风险数值");
            seekBar.setProgress((int) min);
            setViewStatus(btnGotThree);
            view.setX(Math.min(viewLeft, 800));
        });


        RxView.clicks(btnGotFour).subscribe(o -> {

            double value = (listQuestion.get(2)).getOptions().get(3).getRobowmConstraint();
            double v = value * 100;
            AnswersBean bean = new AnswersBean();
            fiveBackTwoFlag = true;
            fiveBackFlag = false;
            getSelectedFlag = false;
            bean.answerId = (listQuestion.get(2)).getOptions().get(3).getId();
            bean.customized = false;
            bean.option = (listQuestion.get(2)).getOptions().get(3).getOption();
            beanHashMap.put(2, bean);
            nextViewTwo();
            min = getMaxValue((int) v) + 1;
            sectionBean.setOrigin((int) min);
            dangerNote.setText("风险值：" + (int) min + "%" + "\n" + "满足所选预期收益下最小的风险数值");
            progressView.setText((int) min + "%");
            progressView.setX(getPox((int) min, null));
            seekBar.setProgress((int) min);
            setViewStatus(btnGotFour);
            view.setX(Math.min(viewLeft, 800));
        });

        // Shows the return help popup with tipsOne.
        RxView.clicks(btnBtnQuestion).subscribe(o -> {
            dialogOne = new DialogHelpOne(this,tipsOne);
            new XPopup.Builder(this).asCustom(dialogOne).show();
        });

        // Fixed risk options skip the custom risk page, so back from the year page must go two
        // pages.
        RxView.clicks(btnDangerousOne).subscribe(o -> {
            sevenBackTwoFlag = true;
            sevenBackFlag = false;
            dangerSelectedFlag = false;
            AnswersBean bean = new AnswersBean();
            bean.answerId = (listQuestion.get(3)).getOptions().get(0).getId();
            bean.customized = false;
            bean.option = (listQuestion.get(3)).getOptions().get(0).getOption();
            beanHashMap.put(3, bean);
            nextViewTwo();
            setViewStatus(btnDangerousOne);
        });

        RxView.clicks(btnDangerousTwo).subscribe(o -> {
            AnswersBean bean = new AnswersBean();
            sevenBackTwoFlag = true;
            dangerSelectedFlag = false;
            sevenBackFlag = false;
            bean.answerId = (listQuestion.get(3)).getOptions().get(1).getId();
            bean.customized = false;
            bean.option = (listQuestion.get(3)).getOptions().get(1).getOption();
            beanHashMap.put(3, bean);
            nextViewTwo();
            setViewStatus(btnDangerousTwo);
        });

        RxView.clicks(btnDangerousThree).subscribe(o -> {
            AnswersBean bean = new AnswersBean();
            sevenBackTwoFlag = true;
            sevenBackFlag = false;
            dangerSelectedFlag = false;
            bean.answerId = (listQuestion.get(3)).getOptions().get(2).getId();
            bean.customized = false;
            bean.option = (listQuestion.get(3)).getOptions().get(2).getOption();
            beanHashMap.put(3, bean);
            nextViewTwo();
            setViewStatus(btnDangerousThree);
        });

        RxView.clicks(btnDangerousFour).subscribe(o -> {
            AnswersBean bean = new AnswersBean();
            sevenBackTwoFlag = true;
            dangerSelectedFlag = false;
            sevenBackFlag = false;
            bean.answerId = (listQuestion.get(3)).getOptions().get(3).getId();
            bean.customized = false;
            bean.option = (listQuestion.get(3)).getOptions().get(3).getOption();
            beanHashMap.put(3, bean);
            nextViewTwo();
            setViewStatus(btnDangerousFour);
        });

        // Shows the risk help popup with tipsTwo.
        RxView.clicks(btnDangerousQuestion).subscribe(o -> {
            dialogTwo = new DialogHelpTwo(this,tipsTwo);
            new XPopup.Builder(this).asCustom(dialogTwo).show();
        });

        // Confirms the custom return: stores slider progress as the constraint, advances to the
        // risk question, and sets the minimum risk from that return.
        RxView.clicks(btnGoneGet).subscribe(o -> {
            float progress = seekBar1.getProgress();
            AnswersBean bean = new AnswersBean();
            sevenBackFlag = true;
            dangerSelectedFlag = true;
            bean.answerId = (listQuestion.get(2)).getOptions().get(4).getId();
            bean.customized = true;
            bean.option = (listQuestion.get(2)).getOptions().get(4).getOption();
            // progress is a float, so the stored constraint carries a decimal part, such as 7.0.
            bean.customizedConstraint = progress + "";
            beanHashMap.put(2, bean);
            nextView();
            // Derives the minimum risk from the chosen return, as the fixed return options do.
            min = getMaxValue((int) progress) + 1;
            progressView.setX(getPox((int) min, null));
            sectionBean.setOrigin((int) min);
            progressView.setText((int) min + "%");
            seekBar.setProgress((int) min);
            dangerNote.setText("风险值：" + (int) min + "%" + "\n" + "满足所选预期收益下最小的风险数值");

        });

        // Year answers (question 4): each stores its answer, swaps the year page for the progress
        // page and starts the ring, which submits at 100.
        RxView.clicks(btnYearOne).subscribe(o -> {
            AnswersBean bean = new AnswersBean();
            bean.answerId = (listQuestion.get(4)).getOptions().get(0).getId();
            bean.customized = false;
            bean.option = (listQuestion.get(4)).getOptions().get(0).getOption();
            beanHashMap.put(4, bean);
            // Animates the fixed year and progress layouts directly and leaves flag unchanged.
            animOutAndIn(seven, resendLayout);
            startDonutProgress();
            setViewStatus(btnYearOne);
        });
        RxView.clicks(btnYearTwo).subscribe(o -> {
            AnswersBean bean = new AnswersBean();
            bean.answerId = (listQuestion.get(4)).getOptions().get(1).getId();
            bean.customized = false;
            bean.option = (listQuestion.get(4)).getOptions().get(1).getOption();
            beanHashMap.put(4, bean);
            animOutAndIn(seven, resendLayout);
            startDonutProgress();
            setViewStatus(btnYearTwo);
        });
        RxView.clicks(btnYearThree).subscribe(o -> {
            AnswersBean bean = new AnswersBean();
            bean.answerId = (listQuestion.get(4)).getOptions().get(2).getId();
            bean.customized = false;
            bean.option = (listQuestion.get(4)).getOptions().get(2).getOption();
            beanHashMap.put(4, bean);
            animOutAndIn(seven, resendLayout);
            startDonutProgress();
            setViewStatus(btnYearThree);
        });
        RxView.clicks(btnYearFour).subscribe(o -> {
            AnswersBean bean = new AnswersBean();
            bean.answerId = (listQuestion.get(4)).getOptions().get(3).getId();
            bean.customized = false;
            bean.option = (listQuestion.get(4)).getOptions().get(3).getOption();
            beanHashMap.put(4, bean);
            animOutAndIn(seven, resendLayout);
            startDonutProgress();
            setViewStatus(btnYearFour);
        });
        // Resubmits from the adjustment screen: overwrites both the return and risk answers with
        // custom values from the two sliders, then reruns the ring.
        RxView.clicks(btnReset).subscribe(o -> {
            AnswersBean bean = new AnswersBean();
            bean.answerId = (listQuestion.get(3)).getOptions().get(4).getId();
            bean.customized = true;
            bean.option = (listQuestion.get(3)).getOptions().get(4).getOption();
            bean.customizedConstraint = seekBar1Error.getProgress() + "";
            beanHashMap.put(3, bean);

            // Both answers are replaced together so postResult sends the adjusted pair.
            AnswersBean bean1 = new AnswersBean();
            bean1.answerId = (listQuestion.get(2)).getOptions().get(4).getId();
            bean1.customized = true;
            bean1.customizedConstraint = seekBarError.getProgress() + "";
            bean1.option = (listQuestion.get(2)).getOptions().get(4).getOption();
            beanHashMap.put(2, bean1);

            // Switches directly to the progress page without page animation; the title is reset
            // because the previous run ended on the success text.
            ll.setVisibility(View.GONE);
            resendLayout.setVisibility(View.VISIBLE);
            title.setText("用户画像分析中...");
            startDonutProgress();
            setViewStatus(btnReset);
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the receiver registration in initCreate.
        NetStateChangeReceiver.unRegisterReceiver(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Observer callbacks stop while paused and restart in onResume.
        NetStateChangeReceiver.unRegisterObserver(this);

    }

    // Fade-out used when moving forward, 900 ms.
    public ObjectAnimator buildCoverLightAlpha(View bg) {
        return ObjectAnimator.ofFloat(bg, "alpha", 1.0f, 0.0f)
                .setDuration(900);
    }

    public ObjectAnimator buildCoverLightAlphaOut(View bg) {
        return ObjectAnimator.ofFloat(bg, "alpha", 1.0f, 0.0f)
                .setDuration(500);
    }

    // Lifts the view by 4% of its height and holds there; if the view has not been laid out its
    // height is 0 and it does not move.
    public ObjectAnimator buildCoverLightHalfOut(View bg) {
        final float coverHeight = bg.getHeight() * 0.04F;
        return ObjectAnimator
                .ofFloat(bg, "translationY", 0.0f, -coverHeight, -coverHeight)
                .setDuration(800);
    }

    // Incoming view on backward steps shifts down by one thousandth of its height.
    public ObjectAnimator buildOut(View bg) {
        float coverHeight = bg.getHeight() * 0.001F;
        return ObjectAnimator
                .ofFloat(bg, "translationY", 0.0f, coverHeight)
                .setDuration(600);
    }

    // Incoming view on forward steps rises from 60% of its height below into place.
    public ObjectAnimator buildCoverLightHalfIn(View bg) {
        final float coverHeight = bg.getHeight() * 0.6F;
        return ObjectAnimator
                .ofFloat(bg, "translationY", coverHeight, 0.0f)
                .setDuration(800);
    }

    // Outgoing view on backward steps drops by 60% of its height.
    public ObjectAnimator buildIn(View bg) {
        float coverHeight = bg.getHeight() * 0.6F;
        return ObjectAnimator
                .ofFloat(bg, "translationY", 0.0f, coverHeight)
                .setDuration(600);
    }

    // Fade-in shared by both directions, 1000 ms.
    public ObjectAnimator buildCoverLightAlphaIn(View bg) {
        return ObjectAnimator
                .ofFloat(bg, "alpha", 0.0f, 1.0f)
                .setDuration(1000);
    }

    // Clears the selected state of every child on the page just left and marks the tapped view
    // selected; expects flag to already point at the new page.
    public void setViewStatus(View view) {


        // After a two-page skip (landing on 5 or 7) the question page is two back, so its children
        // are cleared too.
        if (flag == 5 || flag == 7) {
            LinearLayout layout = (LinearLayout) list.get(flag - 2);
            for (int i = 0; i < layout.getChildCount(); i++) {
                View view1 = layout.getChildAt(i);
                view1.setSelected(false);
            }
            view.setSelected(true);
        }

        // On page 0 nothing is cleared; the casts assume each earlier page is a LinearLayout.
        if (flag >= 1) {
            LinearLayout layout1 = (LinearLayout) list.get(flag - 1);
            for (int i = 0; i < layout1.getChildCount(); i++) {
                View view1 = layout1.getChildAt(i);
                view1.setSelected(false);
            }
            view.setSelected(true);
        }
    }

    // Forward transition: both animations start together, the old page fading up while the new one
    // fades in from below.
    public void animOutAndIn(final View fromView, final View toView) {

        //from
        final AnimatorSet fromAs = new AnimatorSet();

        final ObjectAnimator coverLightAlphaOut = buildCoverLightAlpha(fromView);
        final ObjectAnimator coverLightHalfOut = buildCoverLightHalfOut(fromView);

        fromAs.playTogether(coverLightAlphaOut, coverLightHalfOut);
        //to
        final AnimatorSet toAs = new AnimatorSet();

        // The incoming page must be visible before animating or its fade-in would not show.
        toView.setVisibility(View.VISIBLE);
        final ObjectAnimator coverLightAlphaIN = buildCoverLightAlphaIn(toView);
        final ObjectAnimator coverLightHalfIN = buildCoverLightHalfIn(toView);
        toAs.playTogether(coverLightAlphaIN, coverLightHalfIN);
        // The back control is hidden during the transition and shown again at the end; the old
        // page is removed from layout once faded.
        fromAs.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                titleBarPersonal.setRightVisible(false);

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                fromView.setVisibility(View.GONE);
            // Null check guards the end callback from running after the views are unbound.
            if (titleBarPersonal != null)     titleBarPersonal.setRightVisible(true);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        fromAs.start();
        toAs.start();

    }

    // Backward transition: old page drops and fades, the new page fades in nearly in place.
    public void animOutAndOut(final View fromView, final View toView) {
        // On returning to the first page the back control is cleared, matching nextView setting it
        // on the first forward step.
        if (flag == 0) {
            titleBarPersonal.setRightText("");
            titleBarPersonal.setOnRightTextClickListener(null);
        }
        //from
        final AnimatorSet fromAs = new AnimatorSet();

        final ObjectAnimator coverLightAlphaOut = buildCoverLightAlphaOut(fromView);
        final ObjectAnimator coverLightHalfOut = buildIn(fromView);

        fromAs.playTogether(coverLightAlphaOut, coverLightHalfOut);
        // Started before its listener is attached; the listener still receives the end event
        // because the animation runs on later frames.
        fromAs.start();
        //to
        AnimatorSet toAs = new AnimatorSet();

        toView.setVisibility(View.VISIBLE);
        final ObjectAnimator coverLightAlphaIN = buildCoverLightAlphaIn(toView);
        final ObjectAnimator coverLightHalfIN = buildOut(toView);
        toAs.playTogether(coverLightAlphaIN, coverLightHalfIN);
        toAs.start();
        fromAs.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                fromView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

    }

    // Builds the ordered five-answer list and submits it; a true result opens the result page and
    // closes this screen, anything else goes to the adjustment screen.
    private void postResult() {
        listAnswer.clear();
        final int length = 5;
        for (int i = 0; i < length; i++) {
            // SparseArray.get returns null for unanswered keys, so missing answers become null
            // entries at their index.
            listAnswer.add(this.beanHashMap.get(i));
        }
        PersonalTailorManager.INSTANCE.saveResult(new PostQuestionBean(listAnswer))
                .compose(RxJavaUtils.observableIoToMain())
                .subscribe(new NextErrorObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        // A false result is routed through onError so both failure kinds share the
                        // toast and adjustment screen.
                        if(aBoolean){
                            PersonalTailorManager.INSTANCE.gotoPageUnSafe();
                            finish();
                        }else{
                            onError(new Throwable("未找到与您匹配的定制，您可以修改条件后重试！"));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shows the failure message, then onGetInfoFail reads answers 2 and 3 from
                        // listAnswer, so both must be present.
                        DyToast.Companion.toast(e.getMessage());
                        onGetInfoFail();

                    }
                });



    }

    @Override
    protected PersonalPresenter createPresenter() {
        return new PersonalPresenter(this, this, this);
    }

    // Fills every question and option label from the loaded data and derives getInt and the help
    // texts; indices assume five questions with the option counts the buttons use.
    @Override
    public void onShowQuestionData(List<PersonalQuestionBean> questionBeanList) {
        // Marks data as loaded so the entry buttons may advance.
        networkFlag = true;
        // Navigation unlocks only when this option text is non-null.
        continueFlag = questionBeanList.get(1).getOptions().get(3).getOption() != null;
        listQuestion = questionBeanList;
        // Splits the help notes into one sentence per line for the popups.
        tipsOne = listQuestion.get(2).getRobowmNote().replaceAll("。","。\n");
        tipsTwo = listQuestion.get(3).getRobowmNote().replaceAll("。","。\n");
        // Rounded to a whole percent; for example 0.0734 becomes 7.34 and then 7.
        getInt = (int) Math.round(listQuestion.get(2).getOptions().get(2).getRobowmConstraint() * 100);
        tvQuestionOne.setText(questionBeanList.get(0).getQuestion());
        tvQuestionTwo.setText(questionBeanList.get(1).getQuestion());
        tvQuestionThree.setText(questionBeanList.get(2).getQuestion());
        tvQuestionFour.setText(questionBeanList.get(3).getQuestion());
        tvQuestionFive.setText(questionBeanList.get(4).getQuestion());
        btnAgeOne.setText(questionBeanList.get(0).getOptions().get(0).getLabel());
        btnAgeTwo.setText(questionBeanList.get(0).getOptions().get(1).getLabel());
        btnAgeThree.setText(questionBeanList.get(0).getOptions().get(2).getLabel());
        btnAgeFour.setText(questionBeanList.get(0).getOptions().get(3).getLabel());
        btnMoneyOne.setText(questionBeanList.get(1).getOptions().get(0).getLabel());
        btnMoneyTwo.setText(questionBeanList.get(1).getOptions().get(1).getLabel());
        btnMoneyThree.setText(questionBeanList.get(1).getOptions().get(2).getLabel());
        btnMoneyFour.setText(questionBeanList.get(1).getOptions().get(3).getLabel());
        btnMoneyFive.setText(questionBeanList.get(1).getOptions().get(4).getLabel());
        btnGotOne.setText(questionBeanList.get(2).getOptions().get(0).getLabel());
        btnGotTwo.setText(questionBeanList.get(2).getOptions().get(1).getLabel());
        btnGotThree.setText(questionBeanList.get(2).getOptions().get(2).getLabel());
        btnGotFour.setText(questionBeanList.get(2).getOptions().get(3).getLabel());
        getSelectedText.setText(questionBeanList.get(2).getOptions().get(4).getLabel());
        btnDangerousOne.setText(questionBeanList.get(3).getOptions().get(0).getLabel());
        btnDangerousTwo.setText(questionBeanList.get(3).getOptions().get(1).getLabel());
        btnDangerousThree.setText(questionBeanList.get(3).getOptions().get(2).getLabel());
        btnDangerousFour.setText(questionBeanList.get(3).getOptions().get(3).getLabel());
        dangerSelectedText.setText(questionBeanList.get(3).getOptions().get(4).getLabel());
        btnYearOne.setText(questionBeanList.get(4).getOptions().get(0).getLabel());
        btnYearTwo.setText(questionBeanList.get(4).getOptions().get(1).getLabel());
        btnYearThree.setText(questionBeanList.get(4).getOptions().get(2).getLabel());
        btnYearFour.setText(questionBeanList.get(4).getOptions().get(3).getLabel());
    }

    // Load failures only show the message; continueFlag stays false so a later reconnect retries
    // the load.
    @Override
    public void onFailData(String msg) {
        DyToast.Companion.toast(msg);
    }

    // Builds the adjustment screen from the submitted answers: positions both sliders, labels and
    // notes, then shows it in place of the pages.
    public void onGetInfoFail() {
        resendLayout.setVisibility(View.GONE);
        fl.setVisibility(View.GONE);
        titleBarPersonal.setRightVisible(false);
        // Gives the risk slider the same section descriptor as the custom risk slider.
        seekBar1Error.setSectionBeans(sectionBean);
        int position;
        // Custom answers restore the stored number; fixed options A–D map to returns 2, 5, getInt
        // and getInt+5, matching the values each option used for the minimum-risk lookup.
        if (listAnswer.get(2).customized) {
            position = (int) NumberFormatUtil.StringToDouble(listAnswer.get(2).customizedConstraint);
            seekBarError.setProgress(position);
            min = getMaxValue(position) + 1;
        } else {
            // Unknown option letters leave position 0 and do not move the slider.
            switch (listAnswer.get(2).option) {
                case "A":
                    position = 2;
                    seekBarError.setProgress(2);
                    min = getMaxValue(2) + 1;
                    break;
                case "B":
                    position = 5;
                    seekBarError.setProgress(5);
                    min = getMaxValue(5) + 1;
                    break;
                case "C":
                    position = getInt;
                    seekBarError.setProgress(getInt);
                    min = getMaxValue(getInt) + 1;
                    break;
                case "D":
                    position = getInt + 5;
                    seekBarError.setProgress(getInt + 5);
                    min = getMaxValue(getInt + 5) + 1;
                    break;
                default:
                    position = 0;
                    break;
            }
        }
        // Uses a fixed 120 label width and 900 track width because the screen is still hidden and
        // its views may not be measured.
        float minWidth = 120;
        float seekBarLeft = seekBarError.getLeft();
        float divisor = Math.abs(seekBarError.getMax());
        float dp2px = ScreenUtils.dp2px(15);
        // Example: left 0, inset 45px, max 30, position 8: 0 - 60 + 45 + 810/30*8 = 201.
        float xPosL = seekBarLeft - minWidth / 2.0f+ dp2px + (900 - dp2px * 2) / divisor * position;
        if (xPosL >= 15) {
            if (xPosL <= 780)
                progressView_error.setX(xPosL);
            else progressView_error.setX(780);
        }

        int riskPosition;
        // A custom risk answer was stored as an integer string and is parsed back directly.
        if (listAnswer.get(3).customized) {
            riskPosition = Integer.parseInt(listAnswer.get(3).customizedConstraint);
            int p1 = riskPosition;
            sectionBean.setOrigin(p1);
            seekBar1Error.setProgress(p1);
            progressView1_error.setText(p1 + "%");
            progressView1_error.setX(getPox(p1, null));

            dangerNoteError.setText("风险值：" + p1 + "%" + "\n" + "满足所选预期收益下最小的风险数值");
        } else {
            // Fixed risk options A–D map to 0, 10, 20 and 50 percent; any other letter uses 0.
            String option = listAnswer.get(3).option;
            switch (option) {
                case "A":
                    riskPosition = 0;
                    seekBar1Error.setProgress(0);
                    break;
                case "B":
                    riskPosition = 10;
                    seekBar1Error.setProgress(10);
                    break;
                case "C":
                    riskPosition = 20;
                    seekBar1Error.setProgress(20);
                    break;
                case "D":
                    riskPosition = 50;
                    seekBar1Error.setProgress(50);
                    break;
                default:
                    riskPosition = 0;
                    break;
            }
            sectionBean.setOrigin(riskPosition);
            seekBar1Error.setProgress(riskPosition);
            progressView1_error.setText(riskPosition + "%");
            progressView1_error.setX(getPox(riskPosition, null));
            dangerNoteError.setText("风险值：" + riskPosition + "%" + "\n" + "满足所选预期收益下最小的风险数值");
        }

        // Restores progressView to the last risk-label centre, capped at 800.
        progressView.setX(Math.min(viewLeft, 800));
        float minWidth1 = 120;
        float seekBarLeft1 = seekBarError.getLeft();
        float divisor1 = Math.abs(seekBarError.getMax());
        float dp2px1 = ScreenUtils.dp2px(15);
        // Repositions the risk label with the fixed-width formula, measured against the return
        // slider's left edge.
        float xPosL1 = seekBarLeft1 - minWidth1 / 2.0f+ dp2px1 + (900 - dp2px1 * 2) / divisor1 * riskPosition;
        if (xPosL1 >= 15) {
            if (xPosL1 <= 780)
                progressView1_error.setX(xPosL1);
            else progressView1_error.setX(780);
        }
        // Same bands as the slider listeners, applied to the restored return so the description
        // matches before the user moves anything.
        if (getInt <= 5) {
            if (position < 2) {
                tag1.setText("低于储蓄存款收益率");
            } else if (position == 2) {
                tag1.setText("相当于储蓄存款收益率");
            } else if (position <= 5) {
                tag1.setText("略高于储蓄存款收益率");
            } else if (position > (getInt + 5)) {
                tag1.setText("远高于近5年沪深300指数年化收益率");
            } else {
                tag1.setText("高于近5年沪深300指数年化收益率");
            }
        } else {
            if (position < 2) {
                tag1.setText("低于储蓄存款收益率");
            } else if (position == 2) {
                tag1.setText("相当于储蓄存款收益率");
            } else if (position <= 5) {
                tag1.setText("略高于储蓄存款收益率");
            } else if (position < (getInt)) {
                tag1.setText("略低于近5年沪深300指数年化收益率");
            } else if (position == (getInt)) {
                tag1.setText("相当于近5年沪深300指数年化收益率");
            } else if (position > (getInt + 5)) {
                tag1.setText("远高于近5年沪深300指数年化收益率");
            } else {
                tag1.setText("高于近5年沪深300指数年化收益率");
            }
        }

        // Shown only after all values are set.
        ll.setVisibility(View.VISIBLE);
    }

    // Stores portfolio data for getMaxValue.
    @Override
    public void onGetCheckSuccess(CheckBean bean) {
        this.bean = bean;

    }

    // Both onStart and onStop reapply the dark status bar and hide the keyboard.
    @Override
    protected void onStart() {
        super.onStart();
        StatusBarUtil.setStatusBarDarkMode(this, true);
        InputMethodUtils.hideSoftInput(this);

    }

    @Override
    protected void onStop() {
        super.onStop();
        StatusBarUtil.setStatusBarDarkMode(this, true);
        InputMethodUtils.hideSoftInput(this);

    }

    // Observer registration pairs with removal in onPause.
    @Override
    public void onResume() {
        super.onResume();
        NetStateChangeReceiver.registerObserver(this);
    }

    // Back key cancels the ring and closes the screen rather than stepping back a page.
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            if (animator != null && animator.isRunning()) {
                animator.cancel();
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // Label x for a percent value on a slider assumed 900px wide with 15dp insets and a 174px
    // label; uses seekBar when view is null.
    private float getPox(int px, View view) {
        View view1;
        if (view == null) {
            view1 = seekBar;
        } else {
            view1 = view;
        }
        float minWidth = 174f / 2.0f;
        float seekBarLeft = view1.getLeft();
        float dp2px = ScreenUtils.dp2px(15);
        // Example: left 0, inset 45px, value 20: (900-90)/100*20 = 162, so 0 - 87 + 45 + 162 =
        // 120.
        float width = (900 - dp2px * 2) / 100 * px;
        return seekBarLeft - minWidth + dp2px + width;
    }

    // Returns the smallest drawdown percent, rounded up, among portfolios whose annual return
    // percent exceeds pos; if none qualify, the largest drawdown percent overall without rounding.
    private double getMaxValue(int pos) {
        boolean isFind = false;
        double max = 100;
        // Entries without a return are skipped; drawdowns must be below 100 percent to be picked.
        for (Data i : bean.getData()) {
            if (i.getAnnualReturn() != null) {
                if (pos < i.getAnnualReturn() * 100) {
                    if (i.getMaxDrawdown() * 100 < max) {
                        max = i.getMaxDrawdown() * 100;
                        isFind = true;

                    }

                }

            }

        }

        // Example: returns 4%, 8%, 12% with drawdowns 2%, 15.3%, 25% and pos 5 give 15.3, rounded
        // up to 16; with pos 12 none qualify and 25 is returned.
        if (!isFind) {

            double maxMaxDown = 0;
            for (Data i : bean.getData()) {
                double v = i.getMaxDrawdown() * 100;
                if (v > maxMaxDown) {
                    maxMaxDown = i.getMaxDrawdown() * 100;
                }

            }
            return maxMaxDown;
        }

        // Rounding up keeps the minimum at or above the real drawdown.
        return Math.ceil(max);
    }

    // Resumes a ring paused for missing connectivity; otherwise reloads questions if they never
    // loaded.
    @Override
    public void onNetConnected(NetworkType networkType) {
        if (animator != null && animator.isPaused()) {
            animator.resume();
        } else {
            // A resumed ring does not also trigger a reload, as the two branches are exclusive.
            if (!continueFlag) {
                mPresenter.getQuestionData();
            }
        }
    }

    // No action on disconnect: the ring checks connectivity itself near the end.
    @Override
    public void onNetDisconnected() {

    }
}
