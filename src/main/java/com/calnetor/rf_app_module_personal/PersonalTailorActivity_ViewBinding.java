/*
 * Connects a PersonalTailorActivity to its layout. The constructor finds each required view by id
 * under a given root and stores it in the matching field of the activity, and unbind later clears
 * all of those fields. The two lists match field for field and in the same order, 54 fields in
 * each. Binding must happen before the activity reads these fields, and unbind may run once per
 * binding; a second call throws. A view that is missing, or is not of the stated type, stops
 * construction with an exception.
 */
package com.calnetor.rf_app_module_personal;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.title.TitleBarView;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.branenix.widget.seekbar.SubsectionSeekBar;

/**
 * Implementing Unbinder lets the owner keep this object and call unbind when the views should be
 * released.
 */
public class PersonalTailorActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private PersonalTailorActivity target;

  /**
   * source is the root searched for every id; it must contain all 54 views, or construction stops.
   */
  public PersonalTailorActivity_ViewBinding(PersonalTailorActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent under source; the quoted string names the field in
    // that exception's message.
    target.noteText = Utils.findRequiredViewAsType(source, R.id.note_text_view, "field 'noteText'", TextView.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.home_personal_tailor_fl_main, "field 'fl'", FrameLayout.class);
    // The stated class must match the view in the layout; here the view with this id has to be a
    // NestedScrollView.
    target.ll = Utils.findRequiredViewAsType(source, R.id.home_personal_tailor_fl_error, "field 'll'", NestedScrollView.class);
    target.tvQuestionOne = Utils.findRequiredViewAsType(source, R.id.home_personal_tailor_tv_question_one, "field 'tvQuestionOne'", TextView.class);
    target.seven = Utils.findRequiredViewAsType(source, R.id.home_personal_tailor_ll_seven, "field 'seven'", LinearLayout.class);
    target.tvQuestionTwo = Utils.findRequiredViewAsType(source, R.id.home_personal_tailor_tv_question_two, "field 'tvQuestionTwo'", TextView.class);
    target.tvQuestionThree = Utils.findRequiredViewAsType(source, R.id.home_personal_tailor_tv_question_three, "field 'tvQuestionThree'", TextView.class);
    target.tvQuestionFour = Utils.findRequiredViewAsType(source, R.id.home_personal_tailor_tv_question_four, "field 'tvQuestionFour'", TextView.class);
    target.tvQuestionFive = Utils.findRequiredViewAsType(source, R.id.home_personal_tailor_tv_question_five, "field 'tvQuestionFive'", TextView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.home_personal_tailor_tv_progress, "field 'progressView'", TextView.class);
    target.progressView1 = Utils.findRequiredViewAsType(source, R.id.home_personal_tailor_tv_progress_get, "field 'progressView1'", TextView.class);
    target.getSelectedText = Utils.findRequiredViewAsType(source, R.id.home_personal_tailor_btn_got_five, "field 'getSelectedText'", TextView.class);
    target.dangerSelectedText = Utils.findRequiredViewAsType(source, R.id.home_personal_tailor_btn_dangerous_five, "field 'dangerSelectedText'", TextView.class);
    target.progressView1_error = Utils.findRequiredViewAsType(source, R.id.home_personal_tailor_tv_progress_get_error, "field 'progressView1_error'", TextView.class);
    target.progressView_error = Utils.findRequiredViewAsType(source, R.id.home_personal_tailor_tv_progress_error, "field 'progressView_error'", TextView.class);
    // The title bar field is typed to TitleBarView, so the view with id title_bar must be of that
    // type.
    target.titleBarPersonal = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarPersonal'", TitleBarView.class);
    // seekBar and seekBar1Error use SubsectionSeekBar, while seekBar1 and seekBarError use
    // AppCompatSeekBar; changing a seek bar type in the layout means changing it here and in the
    // field too.
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.home_personal_tailor_seek_bar, "field 'seekBar'", SubsectionSeekBar.class);
    target.seekBar1 = Utils.findRequiredViewAsType(source, R.id.home_personal_tailor_seek_bar_get, "field 'seekBar1'", AppCompatSeekBar.class);
    target.seekBarError = Utils.findRequiredViewAsType(source, R.id.home_personal_tailor_seek_bar_error, "field 'seekBarError'", AppCompatSeekBar.class);
    target.seekBar1Error = Utils.findRequiredViewAsType(source, R.id.home_personal_tailor_seek_bar_get_error, "field 'seekBar1Error'", SubsectionSeekBar.class);
    // Needs a DonutProgress from the circleprogress library in the layout.
    target.donutProgress = Utils.findRequiredViewAsType(source, R.id.donut_progress, "field 'donutProgress'", DonutProgress.class);
    target.tag1 = Utils.findRequiredViewAsType(source, R.id.home_personal_tailor_tv_tag_1, "field 'tag1'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title'", TextView.class);
    target.getText = Utils.findRequiredViewAsType(source, R.id.get_text, "field 'getText'", TextView.class);
    // resendLayout and seven are LinearLayouts; most of the remaining fields are plain TextViews.
    target.resendLayout = Utils.findRequiredViewAsType(source, R.id.resend_ll, "field 'resendLayout'", LinearLayout.class);
    target.start = Utils.findRequiredViewAsType(source, R.id.home_personal_tailor_btn_start, "field 'start'", TextView.class);
    // The order of assignments has no effect on the result, since each lookup is independent; a
    // new view needs a line here and a matching null in unbind.
    target.btnAgeOne = Utils.findRequiredViewAsType(source, R.id.home_personal_tailor_btn_age_one, "field 'btnAgeOne'", TextView.class);
    target.btnAgeTwo = Utils.findRequiredViewAsType(source, R.id.home_personal_tailor_btn_age_two, "field 'btnAgeTwo'", TextView.class);
    target.btnAgeThree = Utils.findRequiredViewAsType(source, R.id.home_personal_tailor_btn_age_three, "field 'btnAgeThree'", TextView.class);
    target.dangerNote = Utils.findRequiredViewAsType(source, R.id.danger_note, "field 'dangerNote'", TextView.class);
    target.dangerNoteError = Utils.findRequiredViewAsType(source, R.id.danger_note_error, "field 'dangerNoteError'", TextView.class);
    target.btnAgeFour = Utils.findRequiredViewAsType(source, R.id.home_personal_tailor_btn_age_four, "field 'btnAgeFour'", TextView.class);
    target.btnMoneyOne = Utils.findRequiredViewAsType(source, R.id.home_personal_tailor_btn_money_one, "field 'btnMoneyOne'", TextView.class);
    target.btnMoneyTwo = Utils.findRequiredViewAsType(source, R.id.home_personal_tailor_btn_money_two, "field 'btnMoneyTwo'", TextView.class);
    target.btnMoneyThree = Utils.findRequiredViewAsType(source, R.id.home_personal_tailor_btn_money_three, "field 'btnMoneyThree'", TextView.class);
    target.btnMoneyFour = Utils.findRequiredViewAsType(source, R.id.home_personal_tailor_btn_money_four, "field 'btnMoneyFour'", TextView.class);
    target.btnMoneyFive = Utils.findRequiredViewAsType(source, R.id.home_personal_tailor_btn_money_five, "field 'btnMoneyFive'", TextView.class);
    target.btnGotOne = Utils.findRequiredViewAsType(source, R.id.home_personal_tailor_btn_got_one, "field 'btnGotOne'", TextView.class);
    target.btnGotTwo = Utils.findRequiredViewAsType(source, R.id.home_personal_tailor_btn_got_two, "field 'btnGotTwo'", TextView.class);
    target.btnGotThree = Utils.findRequiredViewAsType(source, R.id.home_personal_tailor_btn_got_three, "field 'btnGotThree'", TextView.class);
    target.btnGotFour = Utils.findRequiredViewAsType(source, R.id.home_personal_tailor_btn_got_four, "field 'btnGotFour'", TextView.class);
    target.btnBtnQuestion = Utils.findRequiredViewAsType(source, R.id.home_personal_tailor_btn_question, "field 'btnBtnQuestion'", TextView.class);
    target.btnDangerousOne = Utils.findRequiredViewAsType(source, R.id.home_personal_tailor_btn_dangerous_one, "field 'btnDangerousOne'", TextView.class);
    target.btnDangerousTwo = Utils.findRequiredViewAsType(source, R.id.home_personal_tailor_btn_dangerous_two, "field 'btnDangerousTwo'", TextView.class);
    target.btnDangerousThree = Utils.findRequiredViewAsType(source, R.id.home_personal_tailor_btn_dangerous_three, "field 'btnDangerousThree'", TextView.class);
    target.btnDangerousFour = Utils.findRequiredViewAsType(source, R.id.home_personal_tailor_btn_dangerous_four, "field 'btnDangerousFour'", TextView.class);
    target.btnGone = Utils.findRequiredViewAsType(source, R.id.home_personal_tailor_btn_seek_bar_gone, "field 'btnGone'", TextView.class);
    target.btnYearOne = Utils.findRequiredViewAsType(source, R.id.home_personal_tailor_btn_year_one, "field 'btnYearOne'", TextView.class);
    target.btnYearTwo = Utils.findRequiredViewAsType(source, R.id.home_personal_tailor_btn_year_two, "field 'btnYearTwo'", TextView.class);
    target.btnYearThree = Utils.findRequiredViewAsType(source, R.id.home_personal_tailor_btn_year_three, "field 'btnYearThree'", TextView.class);
    target.btnYearFour = Utils.findRequiredViewAsType(source, R.id.home_personal_tailor_btn_year_four, "field 'btnYearFour'", TextView.class);
    target.btnDangerousQuestion = Utils.findRequiredViewAsType(source, R.id.home_personal_tailor_btn_dangerous_question, "field 'btnDangerousQuestion'", TextView.class);
    target.btnReset = Utils.findRequiredViewAsType(source, R.id.home_personal_tailor_btn_reset, "field 'btnReset'", TextView.class);
    // Once this last lookup succeeds, all 54 fields of the target are non-null.
    target.btnGoneGet = Utils.findRequiredViewAsType(source, R.id.home_personal_tailor_btn_seek_bar_gone_get, "field 'btnGoneGet'", TextView.class);
  }

  /**
   * Releases the activity's references to its views, so they are not kept reachable through these
   * fields after unbind.
   */
  @Override
  public void unbind() {
    // Reads the target into a local first so that this.target can be cleared before the fields are
    // reset.
    PersonalTailorActivity target = this.target;
    // A second unbind finds target null and throws, so clearing happens once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a call that throws partway through still counts as
    // unbound.
    this.target = null;

    // Each field assigned in the constructor is reset here in the same order; leaving one out
    // would keep that view referenced from the activity.
    target.noteText = null;
    target.fl = null;
    target.ll = null;
    target.tvQuestionOne = null;
    target.seven = null;
    target.tvQuestionTwo = null;
    target.tvQuestionThree = null;
    target.tvQuestionFour = null;
    target.tvQuestionFive = null;
    target.progressView = null;
    target.progressView1 = null;
    target.getSelectedText = null;
    target.dangerSelectedText = null;
    target.progressView1_error = null;
    target.progressView_error = null;
    target.titleBarPersonal = null;
    target.seekBar = null;
    target.seekBar1 = null;
    target.seekBarError = null;
    target.seekBar1Error = null;
    target.donutProgress = null;
    target.tag1 = null;
    target.title = null;
    target.getText = null;
    target.resendLayout = null;
    target.start = null;
    target.btnAgeOne = null;
    target.btnAgeTwo = null;
    target.btnAgeThree = null;
    target.dangerNote = null;
    target.dangerNoteError = null;
    target.btnAgeFour = null;
    target.btnMoneyOne = null;
    target.btnMoneyTwo = null;
    target.btnMoneyThree = null;
    target.btnMoneyFour = null;
    target.btnMoneyFive = null;
    target.btnGotOne = null;
    target.btnGotTwo = null;
    target.btnGotThree = null;
    target.btnGotFour = null;
    target.btnBtnQuestion = null;
    target.btnDangerousOne = null;
    target.btnDangerousTwo = null;
    target.btnDangerousThree = null;
    target.btnDangerousFour = null;
    target.btnGone = null;
    target.btnYearOne = null;
    target.btnYearTwo = null;
    target.btnYearThree = null;
    target.btnYearFour = null;
    target.btnDangerousQuestion = null;
    target.btnReset = null;
    // After this line, every bound field of the activity is null, and reading one gives null
    // instead of a view.
    target.btnGoneGet = null;
  }
}
