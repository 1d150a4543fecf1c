/*
 * Holds a flat table of named int identifiers, one public static final int per name, in a final
 * class whose only other member is a private constructor, so it acts purely as a namespace of
 * values. Loading it does nothing but give each field its literal; no field refers to another, and
 * there is no mutable state and no call order to keep. Because every field is a static final int
 * set from a literal, Java treats it as a constant, so code that reads one holds the literal
 * itself and can use these names as switch case labels. The values rise strictly from the first
 * field to the last, so no two names share a value, but the sequence has gaps, so adjacent names
 * do not always differ by one.
 */
package com.calnetor.rf_app_module_fund;

/**
 * Being final, together with the private constructor at the end, this class can be neither
 * extended nor instantiated from outside; every member is static, so nothing here ever needs an
 * instance.
 */
public final class R$drawable {
  /**
   * This is the first field and the smallest value, 2131230726; no field in the class is lower,
   * and every later field is higher. The leading underscore is simply part of a legal Java
   * identifier and must be spelled exactly this way by any code that refers to it.
   */
  public static final int _xpopup_shadow = 2131230726;

  /**
   * From here the values climb by exactly one per field with no gap up to
   * alertdialog_single_selector at 2131230825. Within that stretch a field's value is 2131230726
   * plus its position counted from zero: this field is at position 1, giving 2131230727, and
   * alertdialog_single_selector is at position 99.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;

  public static final int abc_action_bar_item_background_material = 2131230728;

  public static final int abc_btn_borderless_material = 2131230729;

  /**
   * This name and abc_btn_check_material_anim just below are two separate constants, 2131230730
   * and 2131230731; the _anim suffix does not derive one from the other, so code that wants the
   * _anim value must name it directly.
   */
  public static final int abc_btn_check_material = 2131230730;

  public static final int abc_btn_check_material_anim = 2131230731;

  /**
   * The numeric suffixes _000 here and _015 on the next field do not carry into the values: the
   * suffixes differ by 15, but the values 2131230732 and 2131230733 differ by one. Arithmetic on a
   * suffix therefore cannot find the matching constant.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;

  public static final int abc_btn_colored_material = 2131230734;

  public static final int abc_btn_default_mtrl_shape = 2131230735;

  public static final int abc_btn_radio_material = 2131230736;

  public static final int abc_btn_radio_material_anim = 2131230737;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;

  /**
   * The same holds for _00001 and _00012: the suffixes are eleven apart, yet the values 2131230740
   * and 2131230741 are adjacent.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;

  public static final int abc_cab_background_internal_bg = 2131230742;

  public static final int abc_cab_background_top_material = 2131230743;

  public static final int abc_cab_background_top_mtrl_alpha = 2131230744;

  /**
   * Consecutive values like this one, 2131230745, and its neighbours on either side come only from
   * their place in the list, not from anything in the names.
   */
  public static final int abc_control_background_material = 2131230745;

  public static final int abc_dialog_material_background = 2131230746;

  public static final int abc_edit_text_material = 2131230747;

  public static final int abc_ic_ab_back_material = 2131230748;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;

  public static final int abc_ic_clear_material = 2131230750;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;

  public static final int abc_ic_go_search_api_material = 2131230752;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;

  public static final int abc_ic_menu_overflow_material = 2131230755;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;

  public static final int abc_ic_search_api_material = 2131230759;

  public static final int abc_ic_voice_search_api_material = 2131230760;

  /**
   * The _dark and _light pair here are adjacent, 2131230761 and 2131230762; the later _holo_dark
   * and _holo_light pairs in this block are adjacent too, with _dark one below _light in each.
   */
  public static final int abc_item_background_holo_dark = 2131230761;

  public static final int abc_item_background_holo_light = 2131230762;

  public static final int abc_list_divider_material = 2131230763;

  public static final int abc_list_divider_mtrl_alpha = 2131230764;

  public static final int abc_list_focused_holo = 2131230765;

  public static final int abc_list_longpressed_holo = 2131230766;

  public static final int abc_list_pressed_holo_dark = 2131230767;

  public static final int abc_list_pressed_holo_light = 2131230768;

  /**
   * Both transition names are long enough to be easy to confuse; they differ only in their last
   * word, and their values 2131230769 and 2131230770 differ by one, so a mix-up gives no compile
   * error and silently yields the neighbouring identifier.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 2131230769;

  public static final int abc_list_selector_background_transition_holo_light = 2131230770;

  public static final int abc_list_selector_disabled_holo_dark = 2131230771;

  public static final int abc_list_selector_disabled_holo_light = 2131230772;

  public static final int abc_list_selector_holo_dark = 2131230773;

  public static final int abc_list_selector_holo_light = 2131230774;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230775;

  public static final int abc_popup_background_mtrl_mult = 2131230776;

  public static final int abc_ratingbar_indicator_material = 2131230777;

  public static final int abc_ratingbar_material = 2131230778;

  public static final int abc_ratingbar_small_material = 2131230779;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230780;

  /**
   * As with the check and switch names above, _000 and _005 do not map to values five apart: they
   * are 2131230781 and 2131230782.
   */
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131230783;

  public static final int abc_scrubber_track_mtrl_alpha = 2131230784;

  public static final int abc_seekbar_thumb_material = 2131230785;

  public static final int abc_seekbar_tick_mark_material = 2131230786;

  public static final int abc_seekbar_track_material = 2131230787;

  public static final int abc_spinner_mtrl_am_alpha = 2131230788;

  public static final int abc_spinner_textfield_background_material = 2131230789;

  public static final int abc_star_black_48dp = 2131230790;

  public static final int abc_star_half_black_48dp = 2131230791;

  public static final int abc_switch_thumb_material = 2131230792;

  public static final int abc_switch_track_mtrl_alpha = 2131230793;

  public static final int abc_tab_indicator_material = 2131230794;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230795;

  public static final int abc_text_cursor_material = 2131230796;

  public static final int abc_text_select_handle_left_mtrl = 2131230797;

  public static final int abc_text_select_handle_middle_mtrl = 2131230798;

  public static final int abc_text_select_handle_right_mtrl = 2131230799;

  public static final int abc_textfield_activated_mtrl_alpha = 2131230800;

  public static final int abc_textfield_default_mtrl_alpha = 2131230801;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;

  public static final int abc_textfield_search_material = 2131230804;

  /**
   * abc_vector_test is an ordinary constant like the rest, 2131230805; nothing in this class
   * treats it differently.
   */
  public static final int abc_vector_test = 2131230805;

  /**
   * The action_sheet names fill the thirteen values 2131230806 through 2131230818. For bottom,
   * middle, single and top, the base name comes first and its _normal and _pressed names follow at
   * plus one and plus two, for example action_sheet_bottom at 2131230806 with _normal at
   * 2131230807 and _pressed at 2131230808. action_sheet_edge at 2131230809 sits between bottom and
   * middle, so the groups do not repeat on a fixed stride of three from bottom.
   */
  public static final int action_sheet_bottom = 2131230806;

  public static final int action_sheet_bottom_normal = 2131230807;

  public static final int action_sheet_bottom_pressed = 2131230808;

  /**
   * action_sheet_edge has no _normal or _pressed partner in this class; it is the only
   * action_sheet name without one.
   */
  public static final int action_sheet_edge = 2131230809;

  public static final int action_sheet_middle = 2131230810;

  public static final int action_sheet_middle_normal = 2131230811;

  public static final int action_sheet_middle_pressed = 2131230812;

  /**
   * The single group runs 2131230813 to 2131230815 and the top group 2131230816 to 2131230818,
   * keeping the base, _normal, _pressed order within each group.
   */
  public static final int action_sheet_single = 2131230813;

  public static final int action_sheet_single_normal = 2131230814;

  public static final int action_sheet_single_pressed = 2131230815;

  public static final int action_sheet_top = 2131230816;

  public static final int action_sheet_top_normal = 2131230817;

  public static final int action_sheet_top_pressed = 2131230818;

  /**
   * The alert names run 2131230819 to 2131230825. Note the spelling split between
   * alert_dialog_left_selector and alert_dialog_right_selector on the one hand and
   * alertdialog_single_selector, without the underscore, on the other; each must be written
   * exactly as declared.
   */
  public static final int alert_bg = 2131230819;

  public static final int alert_btn_left_pressed = 2131230820;

  public static final int alert_btn_right_pressed = 2131230821;

  public static final int alert_btn_single_pressed = 2131230822;

  public static final int alert_dialog_left_selector = 2131230823;

  public static final int alert_dialog_right_selector = 2131230824;

  /**
   * alertdialog_single_selector, at 2131230825, ends the first gap-free run that began with
   * _xpopup_shadow.
   */
  public static final int alertdialog_single_selector = 2131230825;

  /**
   * This value, 2131230833, is eight above the previous field's 2131230825, so the seven values
   * 2131230826 through 2131230832 belong to no field in this class. Anything that steps from one
   * constant to the next by adding one would land on identifiers this class never names. From here
   * the values again rise by one per field without a gap up to empty_drawable at 2131231453.
   */
  public static final int avd_hide_password = 2131230833;

  /**
   * avd_hide_password and avd_show_password are adjacent, 2131230833 and 2131230834; choosing
   * between them by a boolean must still name both constants, since nothing here links them.
   */
  public static final int avd_show_password = 2131230834;

  public static final int bg_marker = 2131230835;

  public static final int bg_news_default = 2131230836;

  public static final int blue_fade = 2131230837;

  public static final int brvah_sample_footer_loading = 2131230838;

  public static final int brvah_sample_footer_loading_progress = 2131230839;

  /**
   * The four btn_checkbox names take 2131230840 to 2131230843 and the four btn_radio names take
   * 2131230844 to 2131230847; in each block the checked or on state and its two transition names
   * are interleaved as declared, not grouped by state.
   */
  public static final int btn_checkbox_checked_mtrl = 2131230840;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230841;

  public static final int btn_checkbox_unchecked_mtrl = 2131230842;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230843;

  public static final int btn_radio_off_mtrl = 2131230844;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131230845;

  public static final int btn_radio_on_mtrl = 2131230846;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131230847;

  /**
   * The cloud_ names fill a gap-free run of 55 values, from 2131230848 here to
   * cloud_selector_drawable_enable_shape_ff4040_h1 at 2131230902.
   */
  public static final int cloud_ic_alert = 2131230848;

  public static final int cloud_ic_alert_red = 2131230849;

  public static final int cloud_ic_arrow_right_3 = 2131230850;

  public static final int cloud_ic_bind_mobile = 2131230851;

  public static final int cloud_ic_bind_wechat = 2131230852;

  public static final int cloud_ic_check_box_irobot_checked = 2131230853;

  public static final int cloud_ic_check_box_irobot_unchecked = 2131230854;

  public static final int cloud_ic_clear_light_gray = 2131230855;

  public static final int cloud_ic_close = 2131230856;

  public static final int cloud_ic_default_profile_picture = 2131230857;

  public static final int cloud_ic_login_bg = 2131230858;

  public static final int cloud_ic_new_version_bg = 2131230859;

  public static final int cloud_ic_new_version_close = 2131230860;

  public static final int cloud_ic_new_version_head = 2131230861;

  public static final int cloud_ic_quick_login_left = 2131230862;

  public static final int cloud_ic_quick_login_right = 2131230863;

  public static final int cloud_ic_refresh_gray = 2131230864;

  public static final int cloud_ic_reset_pwd = 2131230865;

  /**
   * cloud_ic_round_checked, cloud_ic_round_checked_red and cloud_ic_round_unchecked are three
   * distinct adjacent constants, 2131230866 to 2131230868; the unchecked name has no _red partner
   * in this class.
   */
  public static final int cloud_ic_round_checked = 2131230866;

  public static final int cloud_ic_round_checked_red = 2131230867;

  public static final int cloud_ic_round_unchecked = 2131230868;

  /**
   * The three cloud_ic_swipe names, error, normal and success, are adjacent at 2131230869 to
   * 2131230871 and follow their alphabetic order, not any order of states.
   */
  public static final int cloud_ic_swipe_error = 2131230869;

  public static final int cloud_ic_swipe_normal = 2131230870;

  public static final int cloud_ic_swipe_success = 2131230871;

  public static final int cloud_ic_user_default_head = 2131230872;

  public static final int cloud_ic_wechat_login = 2131230873;

  public static final int cloud_jpush_auth_login_btn_bg = 2131230874;

  public static final int cloud_jpush_auth_login_btn_bg_ff4040 = 2131230875;

  /**
   * Letters and digits inside names such as this one are only part of the identifier; the value
   * 2131230876 carries none of them, so two names that differ by one such token are unrelated
   * constants.
   */
  public static final int cloud_rect_solid_50_ff4040_corner_21 = 2131230876;

  public static final int cloud_rect_solid_50b13_corners_4 = 2131230877;

  public static final int cloud_rect_solid_b13_corners_4 = 2131230878;

  public static final int cloud_rect_solid_b14_corner_4 = 2131230879;

  public static final int cloud_rect_solid_b14_corners_15 = 2131230880;

  public static final int cloud_rect_solid_f2_corners_4 = 2131230881;

  /**
   * cloud_rect_solid_ff4040_corner_21 uses the singular corner, while
   * rf_common_rect_solid_ff4040_corners_21 further down uses corners; they are different fields,
   * 2131230882 and 2131231798, so the spelling decides which value a caller gets.
   */
  public static final int cloud_rect_solid_ff4040_corner_21 = 2131230882;

  public static final int cloud_rect_solid_ff4040_corners_100 = 2131230883;

  public static final int cloud_rect_solid_h14_corner_4 = 2131230884;

  public static final int cloud_rect_solid_transparent_stroke_b14_1dp_corner_4 = 2131230885;

  public static final int cloud_rect_solid_w1_corners_12 = 2131230886;

  public static final int cloud_rect_solid_w1_corners_6 = 2131230887;

  public static final int cloud_rect_solid_y6_corner_4 = 2131230888;

  public static final int cloud_rect_stroke_b13_corners_2 = 2131230889;

  public static final int cloud_rect_stroke_ff4040_corners_100 = 2131230890;

  public static final int cloud_rect_stroke_ff4040_corners_21 = 2131230891;

  public static final int cloud_seekbar_b14_bg = 2131230892;

  public static final int cloud_seekbar_g3_bg = 2131230893;

  public static final int cloud_seekbar_r3_bg = 2131230894;

  /**
   * The three cloud_selector_checkbox_check_state names, plain, _irobot and _red, are 2131230895
   * to 2131230897; each is its own constant.
   */
  public static final int cloud_selector_checkbox_check_state = 2131230895;

  public static final int cloud_selector_checkbox_check_state_irobot = 2131230896;

  public static final int cloud_selector_checkbox_check_state_red = 2131230897;

  public static final int cloud_selector_color_enable_w1_50w1 = 2131230898;

  /**
   * cloud_selector_drawable_enable_shape_b13_50b13, at 2131230899, shares its ending with
   * common_selector_drawable_enable_shape_b13_50b13 at 2131231398; the two differ by 499, so
   * swapping the prefix changes the identifier a caller receives with no compile error.
   */
  public static final int cloud_selector_drawable_enable_shape_b13_50b13 = 2131230899;

  public static final int cloud_selector_drawable_enable_shape_b14_h1 = 2131230900;

  public static final int cloud_selector_drawable_enable_shape_ff4040_50_ff4040 = 2131230901;

  public static final int cloud_selector_drawable_enable_shape_ff4040_h1 = 2131230902;

  /**
   * common_add_white_icon_6 at 2131230903 and common_ic_add_white_6 at 2131230988 are separate
   * constants 85 apart despite their similar names.
   */
  public static final int common_add_white_icon_6 = 2131230903;

  /**
   * The common_ names start here and continue without a gap to
   * common_theme_ic_title_search_1_light at 2131231444.
   */
  public static final int common_animated_rotate_progressbar = 2131230904;

  public static final int common_animation_list_view_loading = 2131230905;

  public static final int common_animation_list_view_refresh = 2131230906;

  public static final int common_animation_pull_to_refresh_dark = 2131230907;

  public static final int common_animation_pull_to_refresh_light = 2131230908;

  public static final int common_arrow_blue_right_bold = 2131230909;

  public static final int common_blue_cycle_ic_oval_arrow = 2131230910;

  public static final int common_bubble_bg = 2131230911;

  public static final int common_card_title_wave_blue = 2131230912;

  public static final int common_event_ic_arrow_blue_right = 2131230913;

  /**
   * The seven common_frame_bg_loading names are contiguous, 2131230914 to 2131230920, so within
   * this block the name ending _0n has the value 2131230913 plus n; for _05 that is 2131230913 + 5
   * = 2131230918. That relation holds only because of how the values fall here, not because of any
   * rule in the class.
   */
  public static final int common_frame_bg_loading_01 = 2131230914;

  public static final int common_frame_bg_loading_02 = 2131230915;

  public static final int common_frame_bg_loading_03 = 2131230916;

  public static final int common_frame_bg_loading_04 = 2131230917;

  public static final int common_frame_bg_loading_05 = 2131230918;

  public static final int common_frame_bg_loading_06 = 2131230919;

  public static final int common_frame_bg_loading_07 = 2131230920;

  /**
   * The 28 common_frame_ic_loading names run 2131230921 to 2131230948 with no gap, so the name
   * ending in n has the value 2131230920 plus n; _01 gives 2131230921 and _28 gives 2131230948.
   * Code that builds such a value by arithmetic depends on this exact layout, while naming each
   * field does not.
   */
  public static final int common_frame_ic_loading_01 = 2131230921;

  public static final int common_frame_ic_loading_02 = 2131230922;

  public static final int common_frame_ic_loading_03 = 2131230923;

  public static final int common_frame_ic_loading_04 = 2131230924;

  public static final int common_frame_ic_loading_05 = 2131230925;

  public static final int common_frame_ic_loading_06 = 2131230926;

  public static final int common_frame_ic_loading_07 = 2131230927;

  public static final int common_frame_ic_loading_08 = 2131230928;

  public static final int common_frame_ic_loading_09 = 2131230929;

  public static final int common_frame_ic_loading_10 = 2131230930;

  public static final int common_frame_ic_loading_11 = 2131230931;

  public static final int common_frame_ic_loading_12 = 2131230932;

  public static final int common_frame_ic_loading_13 = 2131230933;

  public static final int common_frame_ic_loading_14 = 2131230934;

  public static final int common_frame_ic_loading_15 = 2131230935;

  public static final int common_frame_ic_loading_16 = 2131230936;

  public static final int common_frame_ic_loading_17 = 2131230937;

  public static final int common_frame_ic_loading_18 = 2131230938;

  public static final int common_frame_ic_loading_19 = 2131230939;

  public static final int common_frame_ic_loading_20 = 2131230940;

  public static final int common_frame_ic_loading_21 = 2131230941;

  public static final int common_frame_ic_loading_22 = 2131230942;

  public static final int common_frame_ic_loading_23 = 2131230943;

  public static final int common_frame_ic_loading_24 = 2131230944;

  public static final int common_frame_ic_loading_25 = 2131230945;

  public static final int common_frame_ic_loading_26 = 2131230946;

  public static final int common_frame_ic_loading_27 = 2131230947;

  public static final int common_frame_ic_loading_28 = 2131230948;

  /**
   * The sixteen common_frame_refresh_dark names take 2131230949 to 2131230964, so the name ending
   * in n is 2131230948 plus n; _10 is 2131230958.
   */
  public static final int common_frame_refresh_dark_01 = 2131230949;

  public static final int common_frame_refresh_dark_02 = 2131230950;

  public static final int common_frame_refresh_dark_03 = 2131230951;

  public static final int common_frame_refresh_dark_04 = 2131230952;

  public static final int common_frame_refresh_dark_05 = 2131230953;

  public static final int common_frame_refresh_dark_06 = 2131230954;

  public static final int common_frame_refresh_dark_07 = 2131230955;

  public static final int common_frame_refresh_dark_08 = 2131230956;

  public static final int common_frame_refresh_dark_09 = 2131230957;

  public static final int common_frame_refresh_dark_10 = 2131230958;

  public static final int common_frame_refresh_dark_11 = 2131230959;

  public static final int common_frame_refresh_dark_12 = 2131230960;

  public static final int common_frame_refresh_dark_13 = 2131230961;

  public static final int common_frame_refresh_dark_14 = 2131230962;

  public static final int common_frame_refresh_dark_15 = 2131230963;

  public static final int common_frame_refresh_dark_16 = 2131230964;

  /**
   * The sixteen common_frame_refresh_light names take 2131230965 to 2131230980, so each _light
   * name is exactly 16 above the _dark name with the same number: _01 is 2131230965 against
   * 2131230949, and _16 is 2131230980 against 2131230964.
   */
  public static final int common_frame_refresh_light_01 = 2131230965;

  public static final int common_frame_refresh_light_02 = 2131230966;

  public static final int common_frame_refresh_light_03 = 2131230967;

  public static final int common_frame_refresh_light_04 = 2131230968;

  public static final int common_frame_refresh_light_05 = 2131230969;

  public static final int common_frame_refresh_light_06 = 2131230970;

  public static final int common_frame_refresh_light_07 = 2131230971;

  public static final int common_frame_refresh_light_08 = 2131230972;

  public static final int common_frame_refresh_light_09 = 2131230973;

  public static final int common_frame_refresh_light_10 = 2131230974;

  public static final int common_frame_refresh_light_11 = 2131230975;

  public static final int common_frame_refresh_light_12 = 2131230976;

  public static final int common_frame_refresh_light_13 = 2131230977;

  public static final int common_frame_refresh_light_14 = 2131230978;

  public static final int common_frame_refresh_light_15 = 2131230979;

  public static final int common_frame_refresh_light_16 = 2131230980;

  /**
   * The two common_gradient names, 2131230981 and 2131230982, are the only ones with that prefix
   * in the class.
   */
  public static final int common_gradient_e94f48_ff9052 = 2131230981;

  public static final int common_gradient_h15_trans = 2131230982;

  /**
   * The common_ic_add names run from 2131230983 to 2131230988; common_ic_add_unselected and
   * common_ic_add_unselected_2 are separate adjacent constants, 2131230986 and 2131230987.
   */
  public static final int common_ic_add = 2131230983;

  public static final int common_ic_add_circle_white = 2131230984;

  public static final int common_ic_add_selected = 2131230985;

  public static final int common_ic_add_unselected = 2131230986;

  public static final int common_ic_add_unselected_2 = 2131230987;

  public static final int common_ic_add_white_6 = 2131230988;

  public static final int common_ic_adjust_font_plus = 2131230989;

  public static final int common_ic_adjust_font_reduce = 2131230990;

  public static final int common_ic_arrow_01 = 2131230991;

  /**
   * The double underscore in common_ic_arrow__gray_more_right is part of the name; a spelling with
   * one underscore names no field here and will not compile.
   */
  public static final int common_ic_arrow__gray_more_right = 2131230992;

  /**
   * Eight common_ic_arrow_down names follow, 2131230993 to 2131231001, differing only by
   * colour-like and numeric suffixes; none of the suffix numbers shows up in the values.
   */
  public static final int common_ic_arrow_down = 2131230993;

  public static final int common_ic_arrow_down_blue = 2131230994;

  public static final int common_ic_arrow_down_gray = 2131230995;

  public static final int common_ic_arrow_down_gray_2 = 2131230996;

  public static final int common_ic_arrow_down_green_5 = 2131230997;

  public static final int common_ic_arrow_down_white = 2131230998;

  public static final int common_ic_arrow_down_white_2 = 2131230999;

  public static final int common_ic_arrow_down_white_9 = 2131231000;

  public static final int common_ic_arrow_down_white_light = 2131231001;

  public static final int common_ic_arrow_left = 2131231002;

  public static final int common_ic_arrow_left2_gay = 2131231003;

  public static final int common_ic_arrow_left_blue_5 = 2131231004;

  public static final int common_ic_arrow_left_gray = 2131231005;

  public static final int common_ic_arrow_right2_white = 2131231006;

  public static final int common_ic_arrow_right_19 = 2131231007;

  public static final int common_ic_arrow_right_19_light = 2131231008;

  public static final int common_ic_arrow_right_blue_3 = 2131231009;

  public static final int common_ic_arrow_right_collapse = 2131231010;

  public static final int common_ic_arrow_right_gray = 2131231011;

  public static final int common_ic_arrow_right_small_7 = 2131231012;

  public static final int common_ic_arrow_right_white_02 = 2131231013;

  public static final int common_ic_arrow_right_white_3 = 2131231014;

  /**
   * The common_ic_arrow_up names, 2131231015 to 2131231018, are not paired by value with the
   * arrow_down names above; common_ic_arrow_down_white_2 is 2131230999 while
   * common_ic_arrow_up_white_2 is 2131231017, 18 apart.
   */
  public static final int common_ic_arrow_up_blue_2 = 2131231015;

  public static final int common_ic_arrow_up_red_5 = 2131231016;

  public static final int common_ic_arrow_up_white_2 = 2131231017;

  public static final int common_ic_arrow_up_white_8 = 2131231018;

  /**
   * common_ic_arrow_white_right_14 and its _light partner are adjacent, 2131231019 and 2131231020.
   */
  public static final int common_ic_arrow_white_right_14 = 2131231019;

  public static final int common_ic_arrow_white_right_14_light = 2131231020;

  public static final int common_ic_banner_placeholder = 2131231021;

  public static final int common_ic_bg_circle_white_add = 2131231022;

  public static final int common_ic_bg_gray_close = 2131231023;

  public static final int common_ic_bg_rect_white_close = 2131231024;

  /**
   * common_ic_blue_arrow_down_3 and common_ic_blue_arrow_up_3 are adjacent, 2131231025 and
   * 2131231026, separate from the common_ic_arrow_down_blue and common_ic_arrow_up_blue_2 names
   * earlier.
   */
  public static final int common_ic_blue_arrow_down_3 = 2131231025;

  public static final int common_ic_blue_arrow_up_3 = 2131231026;

  public static final int common_ic_blue_checked = 2131231027;

  public static final int common_ic_brief_gray = 2131231028;

  public static final int common_ic_btn_close_blue_right_top = 2131231029;

  public static final int common_ic_btn_white = 2131231030;

  public static final int common_ic_calendar = 2131231031;

  public static final int common_ic_check_ok_green = 2131231032;

  public static final int common_ic_checkbox = 2131231033;

  public static final int common_ic_checkbox_selected = 2131231034;

  public static final int common_ic_checked_blue_11 = 2131231035;

  public static final int common_ic_clear_gray = 2131231036;

  public static final int common_ic_clock = 2131231037;

  public static final int common_ic_close_11 = 2131231038;

  public static final int common_ic_close_black = 2131231039;

  public static final int common_ic_close_dialog = 2131231040;

  public static final int common_ic_close_grey = 2131231041;

  public static final int common_ic_close_notification_player = 2131231042;

  public static final int common_ic_collapse_light_11 = 2131231043;

  public static final int common_ic_collection = 2131231044;

  public static final int common_ic_collection_unchecked = 2131231045;

  public static final int common_ic_comment_disable = 2131231046;

  public static final int common_ic_comment_enable = 2131231047;

  public static final int common_ic_copy_link = 2131231048;

  public static final int common_ic_default_cover = 2131231049;

  public static final int common_ic_default_cover_small = 2131231050;

  public static final int common_ic_delete = 2131231051;

  public static final int common_ic_dial_disk = 2131231052;

  public static final int common_ic_dial_disk_pointer = 2131231053;

  /**
   * common_ic_dialog_collection_checked and _unchecked are adjacent at 2131231054 and 2131231055,
   * apart from common_ic_collection and common_ic_collection_unchecked at 2131231044 and
   * 2131231045.
   */
  public static final int common_ic_dialog_collection_checked = 2131231054;

  public static final int common_ic_dialog_collection_unchecked = 2131231055;

  public static final int common_ic_doc = 2131231056;

  public static final int common_ic_dot_more = 2131231057;

  public static final int common_ic_drag = 2131231058;

  public static final int common_ic_edit = 2131231059;

  public static final int common_ic_edit_small_white = 2131231060;

  public static final int common_ic_expand_light_11 = 2131231061;

  public static final int common_ic_filter = 2131231062;

  public static final int common_ic_gray_circle = 2131231063;

  public static final int common_ic_gray_delete = 2131231064;

  public static final int common_ic_horizontal_white_more = 2131231065;

  public static final int common_ic_info = 2131231066;

  /**
   * The common_ic_kline names form seven pairs across the fourteen values 2131231067 to
   * 2131231080, with each base name followed by its _light name one higher, for example
   * common_ic_kline_zoom_in at 2131231077 and common_ic_kline_zoom_in_light at 2131231078. That
   * plus-one pairing is true of this block, but not of every _light name in the class.
   */
  public static final int common_ic_kline_btn_land = 2131231067;

  public static final int common_ic_kline_btn_land_light = 2131231068;

  public static final int common_ic_kline_move_left = 2131231069;

  public static final int common_ic_kline_move_left_light = 2131231070;

  public static final int common_ic_kline_move_right = 2131231071;

  public static final int common_ic_kline_move_right_light = 2131231072;

  /**
   * The shouqi and zhankai names are used exactly as spelled; their pairs sit at 2131231073 and
   * 2131231074, and at 2131231075 and 2131231076.
   */
  public static final int common_ic_kline_shouqi = 2131231073;

  public static final int common_ic_kline_shouqi_light = 2131231074;

  public static final int common_ic_kline_zhankai = 2131231075;

  public static final int common_ic_kline_zhankai_light = 2131231076;

  public static final int common_ic_kline_zoom_in = 2131231077;

  public static final int common_ic_kline_zoom_in_light = 2131231078;

  public static final int common_ic_kline_zoom_out = 2131231079;

  public static final int common_ic_kline_zoom_out_light = 2131231080;

  public static final int common_ic_left_arrow = 2131231081;

  /**
   * common_ic_like_checked, common_ic_like_footer_unchecked and common_ic_like_unchecked are
   * 2131231082 to 2131231084; the checked name has no _footer partner.
   */
  public static final int common_ic_like_checked = 2131231082;

  public static final int common_ic_like_footer_unchecked = 2131231083;

  public static final int common_ic_like_unchecked = 2131231084;

  public static final int common_ic_link_default = 2131231085;

  public static final int common_ic_link_gray = 2131231086;

  public static final int common_ic_loading = 2131231087;

  public static final int common_ic_lock = 2131231088;

  public static final int common_ic_magic_trend_arrow_12 = 2131231089;

  public static final int common_ic_magic_trend_arrow_12_light = 2131231090;

  public static final int common_ic_mark_question_yellow_3 = 2131231091;

  public static final int common_ic_media_locked = 2131231092;

  public static final int common_ic_media_locked_2 = 2131231093;

  public static final int common_ic_media_pause = 2131231094;

  public static final int common_ic_media_play = 2131231095;

  public static final int common_ic_more_arraow_white_11 = 2131231096;

  public static final int common_ic_more_small = 2131231097;

  /**
   * The _dark and _light names here do not use a base name plus _light: common_ic_netfail_dark and
   * common_ic_netfail_light are 2131231098 and 2131231099, and common_ic_nodata_dark and
   * common_ic_nodata_light are 2131231103 and 2131231104.
   */
  public static final int common_ic_netfail_dark = 2131231098;

  public static final int common_ic_netfail_light = 2131231099;

  public static final int common_ic_network_fail = 2131231100;

  public static final int common_ic_network_no = 2131231101;

  public static final int common_ic_network_no_data = 2131231102;

  public static final int common_ic_nodata_dark = 2131231103;

  public static final int common_ic_nodata_light = 2131231104;

  public static final int common_ic_notification_off = 2131231105;

  /**
   * The six common_ic_notification_player names run 2131231106 to 2131231111, with _disable one
   * below _enable for next and for previous, and pause and play in between.
   */
  public static final int common_ic_notification_player_next_disable = 2131231106;

  public static final int common_ic_notification_player_next_enable = 2131231107;

  public static final int common_ic_notification_player_pause = 2131231108;

  public static final int common_ic_notification_player_play = 2131231109;

  public static final int common_ic_notification_player_previous_disable = 2131231110;

  public static final int common_ic_notification_player_previous_enable = 2131231111;

  /**
   * The four common_ic_notify_dialog_bg names are contiguous, so the name ending in n has the
   * value 2131231112 plus n, from 0 giving 2131231112 to 3 giving 2131231115.
   */
  public static final int common_ic_notify_dialog_bg_0 = 2131231112;

  public static final int common_ic_notify_dialog_bg_1 = 2131231113;

  public static final int common_ic_notify_dialog_bg_2 = 2131231114;

  public static final int common_ic_notify_dialog_bg_3 = 2131231115;

  public static final int common_ic_ok_bg_blue = 2131231116;

  public static final int common_ic_ok_bg_white = 2131231117;

  public static final int common_ic_ok_circle_blue = 2131231118;

  public static final int common_ic_page_close_btn = 2131231119;

  public static final int common_ic_page_close_btn_light = 2131231120;

  public static final int common_ic_pdf = 2131231121;

  public static final int common_ic_person_header = 2131231122;

  /**
   * The common_ic_player names from 2131231123 to 2131231133 keep _disable right after their base
   * for next and pre, for example common_ic_player_next at 2131231126 and
   * common_ic_player_next_disable at 2131231127.
   */
  public static final int common_ic_player_close = 2131231123;

  public static final int common_ic_player_close_blue = 2131231124;

  public static final int common_ic_player_list = 2131231125;

  public static final int common_ic_player_next = 2131231126;

  public static final int common_ic_player_next_disable = 2131231127;

  /**
   * common_ic_player_pause and common_ic_player_pause_big are adjacent, 2131231128 and 2131231129,
   * as are common_ic_player_start and common_ic_player_start_big, 2131231132 and 2131231133.
   */
  public static final int common_ic_player_pause = 2131231128;

  public static final int common_ic_player_pause_big = 2131231129;

  public static final int common_ic_player_pre = 2131231130;

  public static final int common_ic_player_pre_disable = 2131231131;

  public static final int common_ic_player_start = 2131231132;

  public static final int common_ic_player_start_big = 2131231133;

  public static final int common_ic_playing = 2131231134;

  public static final int common_ic_popup_collection = 2131231135;

  public static final int common_ic_popup_collection_unchecked = 2131231136;

  public static final int common_ic_popup_follow_unchecked = 2131231137;

  public static final int common_ic_popup_font_to_big = 2131231138;

  public static final int common_ic_popup_font_to_small = 2131231139;

  public static final int common_ic_popup_share = 2131231140;

  public static final int common_ic_push_detention = 2131231141;

  public static final int common_ic_rect_blue_add = 2131231142;

  public static final int common_ic_rect_blue_add_checked = 2131231143;

  public static final int common_ic_rect_blue_add_unchecked = 2131231144;

  public static final int common_ic_rect_checked = 2131231145;

  public static final int common_ic_rect_unchecked = 2131231146;

  public static final int common_ic_red_hod_fire = 2131231147;

  public static final int common_ic_reduce = 2131231148;

  public static final int common_ic_remove_circle_white = 2131231149;

  public static final int common_ic_rrp_qrcode = 2131231150;

  public static final int common_ic_rrp_website = 2131231151;

  public static final int common_ic_rrp_wechat_official_account = 2131231152;

  /**
   * The misspelled-looking common_ic_sacn_white_5 and its _light partner, 2131231153 and
   * 2131231154, must be spelled as declared; common_ic_scan_history follows at 2131231155.
   */
  public static final int common_ic_sacn_white_5 = 2131231153;

  public static final int common_ic_sacn_white_5_light = 2131231154;

  public static final int common_ic_scan_history = 2131231155;

  public static final int common_ic_scan_history_with_dot = 2131231156;

  public static final int common_ic_scroll_list_right_arrow = 2131231157;

  public static final int common_ic_search = 2131231158;

  public static final int common_ic_search_black = 2131231159;

  public static final int common_ic_search_disable_2 = 2131231160;

  public static final int common_ic_search_enable_2 = 2131231161;

  public static final int common_ic_search_gray = 2131231162;

  public static final int common_ic_search_white_for_bar = 2131231163;

  public static final int common_ic_settings = 2131231164;

  public static final int common_ic_shadow = 2131231165;

  /**
   * The common_ic_share names fill 2131231166 to 2131231176; several differ only by a trailing
   * digit, such as common_ic_share_white, _1 and _2 at 2131231174 to 2131231176, so a wrong digit
   * compiles and yields a neighbouring value.
   */
  public static final int common_ic_share = 2131231166;

  public static final int common_ic_share_balck = 2131231167;

  public static final int common_ic_share_balck_1 = 2131231168;

  public static final int common_ic_share_footer = 2131231169;

  public static final int common_ic_share_gray = 2131231170;

  public static final int common_ic_share_gray2 = 2131231171;

  public static final int common_ic_share_icon = 2131231172;

  public static final int common_ic_share_logo = 2131231173;

  public static final int common_ic_share_white = 2131231174;

  public static final int common_ic_share_white_1 = 2131231175;

  public static final int common_ic_share_white_2 = 2131231176;

  public static final int common_ic_shrink_down = 2131231177;

  public static final int common_ic_shrink_up = 2131231178;

  public static final int common_ic_small_arrow_down_dark = 2131231179;

  public static final int common_ic_small_close = 2131231180;

  public static final int common_ic_small_close_light = 2131231181;

  /**
   * In the sort block each _light name is two above its base, not one: common_ic_sort_down is
   * 2131231182, common_ic_sort_down2 is 2131231183, and common_ic_sort_down_light is 2131231184.
   * The normal group at 2131231185 to 2131231187 and the up group at 2131231188 to 2131231190
   * follow the same layout, unlike the kline pairs, where _light is the base plus one.
   */
  public static final int common_ic_sort_down = 2131231182;

  public static final int common_ic_sort_down2 = 2131231183;

  public static final int common_ic_sort_down_light = 2131231184;

  public static final int common_ic_sort_normal = 2131231185;

  public static final int common_ic_sort_normal2 = 2131231186;

  public static final int common_ic_sort_normal_light = 2131231187;

  public static final int common_ic_sort_up = 2131231188;

  public static final int common_ic_sort_up2 = 2131231189;

  public static final int common_ic_sort_up_light = 2131231190;

  public static final int common_ic_tag = 2131231191;

  public static final int common_ic_theme_edit = 2131231192;

  public static final int common_ic_theme_edit_light = 2131231193;

  public static final int common_ic_time = 2131231194;

  public static final int common_ic_tittle_left = 2131231195;

  public static final int common_ic_tittle_right = 2131231196;

  public static final int common_ic_toast_fail = 2131231197;

  public static final int common_ic_toast_success = 2131231198;

  /**
   * The common_ic_trigon names run 2131231199 to 2131231203; only common_ic_trigon_gray_up has a
   * _light partner, at 2131231203.
   */
  public static final int common_ic_trigon_blue_up = 2131231199;

  public static final int common_ic_trigon_gray_down = 2131231200;

  public static final int common_ic_trigon_gray_right = 2131231201;

  public static final int common_ic_trigon_gray_up = 2131231202;

  public static final int common_ic_trigon_gray_up_light = 2131231203;

  public static final int common_ic_vertical_white_more = 2131231204;

  public static final int common_ic_w_circle = 2131231205;

  /**
   * common_ic_white_arrow_down_8 and common_ic_white_arrow_up_8 each have a _light partner one
   * above, at 2131231206 and 2131231207 and at 2131231209 and 2131231210, with
   * common_ic_white_arrow_sort_3 at 2131231208 between them.
   */
  public static final int common_ic_white_arrow_down_8 = 2131231206;

  public static final int common_ic_white_arrow_down_8_light = 2131231207;

  public static final int common_ic_white_arrow_sort_3 = 2131231208;

  public static final int common_ic_white_arrow_up_8 = 2131231209;

  public static final int common_ic_white_arrow_up_8_light = 2131231210;

  public static final int common_ic_white_back = 2131231211;

  public static final int common_ic_white_edit = 2131231212;

  public static final int common_ic_white_ok = 2131231213;

  public static final int common_ic_white_search = 2131231214;

  public static final int common_j_push_login_dialog_bg = 2131231215;

  public static final int common_line_oval_y4 = 2131231216;

  /**
   * The six common_optional names take 2131231217 to 2131231222 in alphabetic order; the trailing
   * _3 is common to all of them and does not vary the value.
   */
  public static final int common_optional_full_screen_3 = 2131231217;

  public static final int common_optional_left_3 = 2131231218;

  public static final int common_optional_narrow_3 = 2131231219;

  public static final int common_optional_open_3 = 2131231220;

  public static final int common_optional_right_3 = 2131231221;

  public static final int common_optional_unopen_3 = 2131231222;

  /**
   * The common_oval names with _size_6_6 run from 2131231223, but common_oval_r3_size_4_4 at
   * 2131231233 sits among them, so the size tokens do not group the values.
   */
  public static final int common_oval_b13_size_6_6 = 2131231223;

  public static final int common_oval_b14_size_6_6 = 2131231224;

  public static final int common_oval_b15_size_6_6 = 2131231225;

  public static final int common_oval_b7_size_6_6 = 2131231226;

  public static final int common_oval_b9_size_6_6 = 2131231227;

  public static final int common_oval_g2_size_6_6 = 2131231228;

  public static final int common_oval_g3_size_6_6 = 2131231229;

  public static final int common_oval_g5_size_6_6 = 2131231230;

  public static final int common_oval_p1_size_6_6 = 2131231231;

  public static final int common_oval_r2_size_6_6 = 2131231232;

  public static final int common_oval_r3_size_4_4 = 2131231233;

  public static final int common_oval_r3_size_6_6 = 2131231234;

  public static final int common_oval_r5_size_6_6 = 2131231235;

  /**
   * The common_oval_solid names take 2131231236 to 2131231241, between the common_oval names above
   * and the common_oval_y names below; the word solid is what separates the two groups.
   */
  public static final int common_oval_solid_h12 = 2131231236;

  public static final int common_oval_solid_h2_4_4 = 2131231237;

  public static final int common_oval_solid_r1_6_6 = 2131231238;

  public static final int common_oval_solid_r3_6_6 = 2131231239;

  public static final int common_oval_solid_transparent_stroke_50b14_width_2_size_9_9 = 2131231240;

  public static final int common_oval_solid_w1_stroke_b13_size_25 = 2131231241;

  public static final int common_oval_y3_size_6_6 = 2131231242;

  public static final int common_oval_y4_size_6_6 = 2131231243;

  public static final int common_oval_y7_size_6_6 = 2131231244;

  public static final int common_oval_y8_size_6_6 = 2131231245;

  /**
   * From here the common_rect names run without a gap to common_rect_stroke_y4_corners_2 at
   * 2131231353, 108 values in all, ordered by name.
   */
  public static final int common_rect_gradient_h1_w1 = 2131231246;

  public static final int common_rect_solid_10g2_corners_12 = 2131231247;

  public static final int common_rect_solid_10r2_corners_12 = 2131231248;

  public static final int common_rect_solid_10w1_corners_2 = 2131231249;

  public static final int common_rect_solid_10w1_corners_4 = 2131231250;

  public static final int common_rect_solid_10y12_corners_4 = 2131231251;

  public static final int common_rect_solid_10y4_corners_2 = 2131231252;

  public static final int common_rect_solid_10y4_corners_4 = 2131231253;

  public static final int common_rect_solid_20w1_corners_1 = 2131231254;

  /**
   * Each of common_rect_solid_20w1_corners_1 and common_rect_solid_20w1_corners_2 is followed by
   * its _light name one higher: 2131231254 and 2131231255, then 2131231256 and 2131231257.
   */
  public static final int common_rect_solid_20w1_corners_1_light = 2131231255;

  public static final int common_rect_solid_20w1_corners_2 = 2131231256;

  public static final int common_rect_solid_20w1_corners_2_light = 2131231257;

  public static final int common_rect_solid_20w1_corners_4 = 2131231258;

  public static final int common_rect_solid_30b14_corners_2 = 2131231259;

  public static final int common_rect_solid_30r3_corners_2 = 2131231260;

  public static final int common_rect_solid_30w1_corners_1 = 2131231261;

  /**
   * The trailing numbers in common_rect_solid_30w1_corners_400_8_3 are part of the name only; its
   * value is 2131231262, one above common_rect_solid_30w1_corners_1.
   */
  public static final int common_rect_solid_30w1_corners_400_8_3 = 2131231262;

  public static final int common_rect_solid_30y4_corners_2 = 2131231263;

  /**
   * common_rect_solid_3w1_corners_2 and its _light partner are adjacent at 2131231264 and
   * 2131231265, while common_rect_solid_5w1_corners_2 at 2131231271 has no _light partner.
   */
  public static final int common_rect_solid_3w1_corners_2 = 2131231264;

  public static final int common_rect_solid_3w1_corners_2_light = 2131231265;

  /**
   * common_rect_solid_50b13_corners_4 here is 2131231266, and cloud_rect_solid_50b13_corners_4 is
   * 2131230877; the two are 389 apart and are not interchangeable.
   */
  public static final int common_rect_solid_50b13_corners_4 = 2131231266;

  public static final int common_rect_solid_50h18_corners_3 = 2131231267;

  public static final int common_rect_solid_50h2_corners_2 = 2131231268;

  public static final int common_rect_solid_5b23_corners_2 = 2131231269;

  public static final int common_rect_solid_5h10_corners_4 = 2131231270;

  public static final int common_rect_solid_5w1_corners_2 = 2131231271;

  public static final int common_rect_solid_5w1_corners_4 = 2131231272;

  public static final int common_rect_solid_5w1_corners_400 = 2131231273;

  public static final int common_rect_solid_80h15_corners_25 = 2131231274;

  public static final int common_rect_solid_b13_4_16 = 2131231275;

  public static final int common_rect_solid_b13_8_8 = 2131231276;

  public static final int common_rect_solid_b13_corner_7 = 2131231277;

  public static final int common_rect_solid_b13_corners_1 = 2131231278;

  public static final int common_rect_solid_b13_corners_1_6_6 = 2131231279;

  public static final int common_rect_solid_b13_corners_2 = 2131231280;

  public static final int common_rect_solid_b13_corners_4 = 2131231281;

  public static final int common_rect_solid_b13_corners_400 = 2131231282;

  /**
   * common_rect_solid_b13_corners_400_15_3 at 2131231283 and common_rect_solid_b13_corners_400 at
   * 2131231282 are distinct, adjacent constants.
   */
  public static final int common_rect_solid_b13_corners_400_15_3 = 2131231283;

  public static final int common_rect_solid_b13_size_4_16 = 2131231284;

  public static final int common_rect_solid_b14_corner_1_right = 2131231285;

  public static final int common_rect_solid_b14_corners_2 = 2131231286;

  public static final int common_rect_solid_b14_corners_4 = 2131231287;

  public static final int common_rect_solid_b1_corner_2_right = 2131231288;

  public static final int common_rect_solid_b1_corners_4 = 2131231289;

  public static final int common_rect_solid_b1_corners_left_16_60_32 = 2131231290;

  public static final int common_rect_solid_b23_corners_top_8 = 2131231291;

  public static final int common_rect_solid_b2_corners_0 = 2131231292;

  public static final int common_rect_solid_b2_corners_left_4 = 2131231293;

  public static final int common_rect_solid_b2_corners_right_4 = 2131231294;

  public static final int common_rect_solid_b3_corners_2 = 2131231295;

  public static final int common_rect_solid_e4edff_coners_10 = 2131231296;

  public static final int common_rect_solid_g2_corners_15 = 2131231297;

  public static final int common_rect_solid_g3_corners_2 = 2131231298;

  public static final int common_rect_solid_g3_corners_400 = 2131231299;

  public static final int common_rect_solid_h14_corners_2 = 2131231300;

  public static final int common_rect_solid_h14_corners_4 = 2131231301;

  public static final int common_rect_solid_h15_corners_400 = 2131231302;

  public static final int common_rect_solid_h17_corners_4 = 2131231303;

  public static final int common_rect_solid_h1_corners_10 = 2131231304;

  public static final int common_rect_solid_h1_corners_2 = 2131231305;

  public static final int common_rect_solid_h1_corners_4 = 2131231306;

  public static final int common_rect_solid_h2_corners_2 = 2131231307;

  public static final int common_rect_solid_h2_corners_4 = 2131231308;

  public static final int common_rect_solid_h2_corners_400_8_3 = 2131231309;

  public static final int common_rect_solid_h3_corners_400 = 2131231310;

  public static final int common_rect_solid_h4_corners_10 = 2131231311;

  public static final int common_rect_solid_h4_corners_4 = 2131231312;

  public static final int common_rect_solid_r1_corners_12_34_17 = 2131231313;

  public static final int common_rect_solid_r2_corners_15 = 2131231314;

  public static final int common_rect_solid_r2_corners_2 = 2131231315;

  public static final int common_rect_solid_r3_corners_10 = 2131231316;

  public static final int common_rect_solid_r3_corners_2 = 2131231317;

  public static final int common_rect_solid_r3_corners_400 = 2131231318;

  public static final int common_rect_solid_r7_corner_7 = 2131231319;

  public static final int common_rect_solid_r7_corners_10 = 2131231320;

  public static final int common_rect_solid_r7_corners_2 = 2131231321;

  /**
   * The common_rect_solid_w1 names run 2131231322 to 2131231329; corners_10, corners_125 and
   * corners_25 sort as strings, not as numbers, which is why 125 lies between 10 and 25.
   */
  public static final int common_rect_solid_w1_corners_10 = 2131231322;

  public static final int common_rect_solid_w1_corners_125 = 2131231323;

  public static final int common_rect_solid_w1_corners_25 = 2131231324;

  public static final int common_rect_solid_w1_corners_4 = 2131231325;

  public static final int common_rect_solid_w1_corners_bottom_8 = 2131231326;

  public static final int common_rect_solid_w1_corners_left_4 = 2131231327;

  public static final int common_rect_solid_w1_corners_right_4 = 2131231328;

  public static final int common_rect_solid_w1_corners_top_4 = 2131231329;

  public static final int common_rect_solid_y12_corners_2 = 2131231330;

  public static final int common_rect_solid_y4_corners_1 = 2131231331;

  public static final int common_rect_solid_y4_corners_10 = 2131231332;

  public static final int common_rect_solid_y4_corners_2 = 2131231333;

  /**
   * common_rect_stroke_1_b13_corners_2 at 2131231334 and common_rect_stroke_b13_corners_2 at
   * 2131231338 differ only by the _1 token, and so differ in value by four.
   */
  public static final int common_rect_stroke_1_b13_corners_2 = 2131231334;

  public static final int common_rect_stroke_1_b14_corners_2 = 2131231335;

  public static final int common_rect_stroke_50w1_solid_b3 = 2131231336;

  public static final int common_rect_stroke_50w1_solid_g3 = 2131231337;

  public static final int common_rect_stroke_b13_corners_2 = 2131231338;

  public static final int common_rect_stroke_b13_corners_4 = 2131231339;

  public static final int common_rect_stroke_b14_corner1 = 2131231340;

  public static final int common_rect_stroke_b14_corners_2 = 2131231341;

  public static final int common_rect_stroke_b14_corners_4 = 2131231342;

  /**
   * The three common_rect_stroke_b2_solid_w1 names, plain, _corners_left_4 and _corners_right_4,
   * run 2131231343 to 2131231345.
   */
  public static final int common_rect_stroke_b2_solid_w1 = 2131231343;

  public static final int common_rect_stroke_b2_solid_w1_corners_left_4 = 2131231344;

  public static final int common_rect_stroke_b2_solid_w1_corners_right_4 = 2131231345;

  public static final int common_rect_stroke_g3_corners_2 = 2131231346;

  public static final int common_rect_stroke_h18_conner4 = 2131231347;

  public static final int common_rect_stroke_h3_corners_4 = 2131231348;

  public static final int common_rect_stroke_r3_corners_2 = 2131231349;

  public static final int common_rect_stroke_right_h2 = 2131231350;

  public static final int common_rect_stroke_y12_corners_4 = 2131231351;

  public static final int common_rect_stroke_y2_corners_2 = 2131231352;

  public static final int common_rect_stroke_y4_corners_2 = 2131231353;

  /**
   * The common_rectangle names, spelled out in full, are a separate set from the common_rect
   * names: common_rect_solid_h14_corners_4 is 2131231301, while
   * common_rectangle_solid_60h14_corners_4 is 2131231354. They run without a gap to 2131231389.
   */
  public static final int common_rectangle_solid_60h14_corners_4 = 2131231354;

  public static final int common_rectangle_solid_60h14_stroke_h2 = 2131231355;

  public static final int common_rectangle_solid_60h14_stroke_h2_corner_4 = 2131231356;

  public static final int common_rectangle_solid_b14_size_8 = 2131231357;

  public static final int common_rectangle_solid_b1_corner_12 = 2131231358;

  public static final int common_rectangle_solid_h14_stroke_h2_corner_4 = 2131231359;

  /**
   * In the common_rectangle_solid_h15 names each left or right entry is followed by its _light
   * partner one higher: left is 2131231360 and 2131231361, and right is 2131231362 and 2131231363.
   */
  public static final int common_rectangle_solid_h15_corner_left_4 = 2131231360;

  public static final int common_rectangle_solid_h15_corner_left_4_light = 2131231361;

  public static final int common_rectangle_solid_h15_corner_right_4 = 2131231362;

  public static final int common_rectangle_solid_h15_corner_right_4_light = 2131231363;

  public static final int common_rectangle_solid_h1_corner_12 = 2131231364;

  public static final int common_rectangle_solid_h1_corner_5_top_size = 2131231365;

  /**
   * common_rectangle_solid_transparent_stroke_10w1_1px_size and its _light partner are adjacent,
   * at 2131231366 and 2131231367.
   */
  public static final int common_rectangle_solid_transparent_stroke_10w1_1px_size = 2131231366;

  public static final int common_rectangle_solid_transparent_stroke_10w1_1px_size_light = 2131231367;

  /**
   * Each of the b13, b14 and h2 transparent stroke groups has a plain name, then _corner_4_left
   * and _corner_4_right, three values each: b13 at 2131231368 to 2131231370, b14 at 2131231371 to
   * 2131231373, and h2 at 2131231374 to 2131231376.
   */
  public static final int common_rectangle_solid_transparent_stroke_b13_1px = 2131231368;

  public static final int common_rectangle_solid_transparent_stroke_b13_1px_corner_4_left = 2131231369;

  public static final int common_rectangle_solid_transparent_stroke_b13_1px_corner_4_right = 2131231370;

  public static final int common_rectangle_solid_transparent_stroke_b14_1px = 2131231371;

  public static final int common_rectangle_solid_transparent_stroke_b14_1px_corner_4_left = 2131231372;

  public static final int common_rectangle_solid_transparent_stroke_b14_1px_corner_4_right = 2131231373;

  public static final int common_rectangle_solid_transparent_stroke_h2_1px = 2131231374;

  public static final int common_rectangle_solid_transparent_stroke_h2_1px_corner_4_left = 2131231375;

  public static final int common_rectangle_solid_transparent_stroke_h2_1px_corner_4_right = 2131231376;

  public static final int common_rectangle_solid_transparent_stroke_h2_corner_2 = 2131231377;

  public static final int common_rectangle_solid_w1_corner_5_bottom_size = 2131231378;

  public static final int common_rectangle_solid_y3_size = 2131231379;

  /**
   * The common_rectangle_stroke_10w1 left and right names each come with a _light name one higher,
   * from 2131231380 to 2131231383; the 20w1 names at 2131231384 and 2131231385 have none.
   */
  public static final int common_rectangle_stroke_10w1_1px_corner_2_left = 2131231380;

  public static final int common_rectangle_stroke_10w1_1px_corner_2_left_light = 2131231381;

  public static final int common_rectangle_stroke_10w1_1px_corner_2_right = 2131231382;

  public static final int common_rectangle_stroke_10w1_1px_corner_2_right_light = 2131231383;

  public static final int common_rectangle_stroke_20w1_1px_corner_4_left = 2131231384;

  public static final int common_rectangle_stroke_20w1_1px_corner_4_right = 2131231385;

  /**
   * The common_rectangle_stroke_h15 names repeat the solid h15 layout, with left at 2131231386 and
   * 2131231387 and right at 2131231388 and 2131231389, each base name followed by its _light name.
   */
  public static final int common_rectangle_stroke_h15_corner_left_4 = 2131231386;

  public static final int common_rectangle_stroke_h15_corner_left_4_light = 2131231387;

  public static final int common_rectangle_stroke_h15_corner_right_4 = 2131231388;

  public static final int common_rectangle_stroke_h15_corner_right_4_light = 2131231389;

  public static final int common_red_file_ic_big = 2131231390;

  /**
   * The common_selector names run without a gap from 2131231391 to 2131231431.
   */
  public static final int common_selector_btn_enable_b13_disable_h1 = 2131231391;

  public static final int common_selector_check_drawable_rect_y12_h1 = 2131231392;

  public static final int common_selector_check_ic_add_reduce_0 = 2131231393;

  public static final int common_selector_check_ic_right_empty_0 = 2131231394;

  public static final int common_selector_chk_check_with_border = 2131231395;

  public static final int common_selector_circle_rect_trans_b13 = 2131231396;

  public static final int common_selector_circle_trans_b13 = 2131231397;

  public static final int common_selector_drawable_enable_shape_b13_50b13 = 2131231398;

  public static final int common_selector_enable_drawable_rect_b13_h1 = 2131231399;

  public static final int common_selector_enable_drawable_rect_b14_h1 = 2131231400;

  public static final int common_selector_enable_drawable_rect_b14_h4 = 2131231401;

  public static final int common_selector_login_editview_bg = 2131231402;

  public static final int common_selector_notification_player_next = 2131231403;

  public static final int common_selector_notification_player_previous = 2131231404;

  /**
   * The four common_selector_radio_check_h15 names at 2131231405 to 2131231408 are left,
   * left_light, right and right_light, so right is left plus two.
   */
  public static final int common_selector_radio_check_h15_left = 2131231405;

  public static final int common_selector_radio_check_h15_left_light = 2131231406;

  public static final int common_selector_radio_check_h15_right = 2131231407;

  public static final int common_selector_radio_check_h15_right_light = 2131231408;

  public static final int common_selector_select_drawable_play_next = 2131231409;

  public static final int common_selector_select_drawable_play_pre = 2131231410;

  public static final int common_selector_select_drawable_play_state = 2131231411;

  public static final int common_selector_select_drawable_play_state_big = 2131231412;

  public static final int common_selector_select_drawable_rect_b14_5w1 = 2131231413;

  public static final int common_selector_select_drawable_rect_b2_w1 = 2131231414;

  public static final int common_selector_select_drawable_rect_b2_w1_left = 2131231415;

  public static final int common_selector_select_drawable_rect_b2_w1_right = 2131231416;

  /**
   * common_selector_select_ic_add_reduce_0 to _2 are 2131231417 to 2131231419, the name ending in
   * n being 2131231417 plus n, and _new follows at 2131231420.
   * common_selector_check_ic_add_reduce_0 at 2131231393 is a different constant, despite the
   * shared _0 suffix.
   */
  public static final int common_selector_select_ic_add_reduce_0 = 2131231417;

  public static final int common_selector_select_ic_add_reduce_1 = 2131231418;

  public static final int common_selector_select_ic_add_reduce_2 = 2131231419;

  public static final int common_selector_select_ic_add_reduce_new = 2131231420;

  /**
   * common_selector_select_ic_up_down_0 and _1 are adjacent at 2131231421 and 2131231422.
   */
  public static final int common_selector_select_ic_up_down_0 = 2131231421;

  public static final int common_selector_select_ic_up_down_1 = 2131231422;

  public static final int common_selector_shape_enable_b13_h2 = 2131231423;

  public static final int common_selector_shape_enable_b14_h2 = 2131231424;

  /**
   * The right, center and left shape names for b13 and b14 are spread out in name order: the two
   * _right names are 2131231425 and 2131231426, while the center and left names sit at 2131231428
   * to 2131231431.
   */
  public static final int common_selector_shape_rect_check_b13_h2_right = 2131231425;

  public static final int common_selector_shape_rect_check_b14_h2_right = 2131231426;

  public static final int common_selector_shape_rect_select_b14_50h2 = 2131231427;

  public static final int common_selector_shape_rectangle_check_b13_h2_center = 2131231428;

  public static final int common_selector_shape_rectangle_check_b13_h2_left = 2131231429;

  public static final int common_selector_shape_rectangle_check_b14_h2_center = 2131231430;

  public static final int common_selector_shape_rectangle_check_b14_h2_left = 2131231431;

  public static final int common_shui_ying_cion = 2131231432;

  /**
   * The common_theme names form six base and _light pairs from 2131231433 to 2131231444, each
   * _light one above its base. That puts common_theme_ic_title_search_1 at 2131231443, two above
   * common_theme_ic_title_search_0 at 2131231441, because search_0_light lies between them.
   */
  public static final int common_theme_cycle_arrow_down = 2131231433;

  public static final int common_theme_cycle_arrow_down_light = 2131231434;

  public static final int common_theme_cycle_arrow_up = 2131231435;

  public static final int common_theme_cycle_arrow_up_light = 2131231436;

  public static final int common_theme_ic_empty_status = 2131231437;

  public static final int common_theme_ic_empty_status_light = 2131231438;

  public static final int common_theme_ic_nav_back = 2131231439;

  public static final int common_theme_ic_nav_back_light = 2131231440;

  public static final int common_theme_ic_title_search_0 = 2131231441;

  public static final int common_theme_ic_title_search_0_light = 2131231442;

  public static final int common_theme_ic_title_search_1 = 2131231443;

  public static final int common_theme_ic_title_search_1_light = 2131231444;

  /**
   * The six design names take 2131231445 to 2131231450; design_ic_visibility and
   * design_ic_visibility_off are adjacent.
   */
  public static final int design_bottom_navigation_item_background = 2131231445;

  public static final int design_fab_background = 2131231446;

  public static final int design_ic_visibility = 2131231447;

  public static final int design_ic_visibility_off = 2131231448;

  public static final int design_password_eye = 2131231449;

  public static final int design_snackbar_background = 2131231450;

  public static final int dialog_loading_wei_bo = 2131231451;

  public static final int dialog_loading_wei_xin = 2131231452;

  /**
   * empty_drawable, at 2131231453, closes the gap-free run that began with avd_hide_password at
   * 2131230833, which is 621 values long.
   */
  public static final int empty_drawable = 2131231453;

  /**
   * home_ic_arrow_blue_right is 2131231467, fourteen above empty_drawable, so the thirteen values
   * 2131231454 through 2131231466 are held by no field here; from here the values again rise by
   * one up to ic_arrow_left_black at 2131231485.
   */
  public static final int home_ic_arrow_blue_right = 2131231467;

  public static final int home_ic_banner_empty_bg = 2131231468;

  public static final int home_ic_checked = 2131231469;

  public static final int home_ic_notice_dark = 2131231470;

  public static final int home_ic_notice_white = 2131231471;

  public static final int home_ic_notification = 2131231472;

  public static final int home_ic_person_header = 2131231473;

  public static final int home_ic_personal = 2131231474;

  public static final int home_ic_robo_official = 2131231475;

  public static final int home_ic_scan_black = 2131231476;

  public static final int home_ic_scan_white = 2131231477;

  public static final int home_ic_search_main = 2131231478;

  /**
   * home_ic_text_size_asc and home_ic_text_size_desc are adjacent, 2131231479 and 2131231480;
   * home_ic_checked and home_ic_unchecked, by contrast, are twelve apart at 2131231469 and
   * 2131231481.
   */
  public static final int home_ic_text_size_asc = 2131231479;

  public static final int home_ic_text_size_desc = 2131231480;

  public static final int home_ic_unchecked = 2131231481;

  public static final int ic_app_icon_new_next = 2131231482;

  public static final int ic_app_icon_next_black = 2131231483;

  public static final int ic_arrow_drop_down_white_24dp = 2131231484;

  public static final int ic_arrow_left_black = 2131231485;

  /**
   * ic_check_white_18dp is 2131231487, two above ic_arrow_left_black, leaving 2131231486 unnamed;
   * the run that follows is gap-free up to 2131231523.
   */
  public static final int ic_check_white_18dp = 2131231487;

  public static final int ic_clock_black_24dp = 2131231488;

  public static final int ic_close_right_blue = 2131231489;

  /**
   * The four ic_common_share names take 2131231490 to 2131231493, each a separate constant.
   */
  public static final int ic_common_share_al_collect = 2131231490;

  public static final int ic_common_share_collect = 2131231491;

  public static final int ic_common_share_frend = 2131231492;

  public static final int ic_common_share_wchar = 2131231493;

  public static final int ic_common_triangle = 2131231494;

  public static final int ic_delete_gray_2 = 2131231495;

  public static final int ic_empty_dracula = 2131231496;

  public static final int ic_empty_zhihu = 2131231497;

  public static final int ic_emtpy_light = 2131231498;

  /**
   * ic_eye_close and ic_eye_open are adjacent, 2131231499 and 2131231500;
   * rf_common_eyes_close_black and rf_common_eyes_open_black later are a separate pair at
   * 2131231725 and 2131231726.
   */
  public static final int ic_eye_close = 2131231499;

  public static final int ic_eye_open = 2131231500;

  public static final int ic_gif = 2131231501;

  public static final int ic_keyboard_black_24dp = 2131231502;

  public static final int ic_launcher = 2131231503;

  public static final int ic_mtrl_checked_circle = 2131231504;

  public static final int ic_mtrl_chip_checked_black = 2131231505;

  public static final int ic_mtrl_chip_checked_circle = 2131231506;

  public static final int ic_mtrl_chip_close_circle = 2131231507;

  public static final int ic_photo_camera_white_24dp = 2131231508;

  public static final int ic_play_circle_outline_white_48dp = 2131231509;

  /**
   * ic_preview_radio_off and ic_preview_radio_on are adjacent, 2131231510 and 2131231511, with off
   * below on.
   */
  public static final int ic_preview_radio_off = 2131231510;

  public static final int ic_preview_radio_on = 2131231511;

  /**
   * ic_rf_add_fund and ic_rf_remove_fund are adjacent, 2131231512 and 2131231513.
   */
  public static final int ic_rf_add_fund = 2131231512;

  public static final int ic_rf_remove_fund = 2131231513;

  public static final int ic_search_gray = 2131231514;

  public static final int ic_search_gray_1 = 2131231515;

  /**
   * ic_step_minus and ic_step_plus are adjacent at 2131231516 and 2131231517, minus first, by name
   * order.
   */
  public static final int ic_step_minus = 2131231516;

  public static final int ic_step_plus = 2131231517;

  public static final int image_bg_load_default = 2131231518;

  public static final int img_loading_we_chat = 2131231519;

  public static final int img_loading_wei_bo = 2131231520;

  public static final int indicator_seek_bar_progress = 2131231521;

  public static final int indicator_seek_bar_thumb = 2131231522;

  public static final int jverify_dialog_bg = 2131231523;

  /**
   * line_divider is 2131231525, two above the previous field, so 2131231524 belongs to no field
   * here; values then rise by one up to ptr_rotate_arrow at 2131231560.
   */
  public static final int line_divider = 2131231525;

  /**
   * lock is 2131231526, while unlock is 2131232148, 622 values higher; the two are far apart in
   * this class, so code choosing between them must name each one.
   */
  public static final int lock = 2131231526;

  /**
   * The material_ names run 2131231527 to 2131231536 and include both arrow_left and
   * arrow_previous, and both arrow_right and arrow_next, as separate constants.
   */
  public static final int material_cursor_drawable = 2131231527;

  public static final int material_ic_calendar_black_24dp = 2131231528;

  public static final int material_ic_clear_black_24dp = 2131231529;

  public static final int material_ic_edit_black_24dp = 2131231530;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231531;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231532;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231533;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231534;

  public static final int material_ic_menu_arrow_down_black_24dp = 2131231535;

  public static final int material_ic_menu_arrow_up_black_24dp = 2131231536;

  public static final int modulechart_ball_maker_shape_oval_b14 = 2131231537;

  /**
   * The mtrl_ names take 2131231538 to 2131231546; mtrl_popupmenu_background and
   * mtrl_popupmenu_background_dark are adjacent.
   */
  public static final int mtrl_dialog_background = 2131231538;

  public static final int mtrl_dropdown_arrow = 2131231539;

  public static final int mtrl_ic_arrow_drop_down = 2131231540;

  public static final int mtrl_ic_arrow_drop_up = 2131231541;

  public static final int mtrl_ic_cancel = 2131231542;

  public static final int mtrl_ic_error = 2131231543;

  public static final int mtrl_popupmenu_background = 2131231544;

  public static final int mtrl_popupmenu_background_dark = 2131231545;

  public static final int mtrl_tabs_default_indicator = 2131231546;

  public static final int navigation_empty_icon = 2131231547;

  /**
   * The notification names run 2131231548 to 2131231558; notification_bg_low and
   * notification_bg_normal each have separate _normal or _pressed names, as declared.
   */
  public static final int notification_action_background = 2131231548;

  public static final int notification_bg = 2131231549;

  public static final int notification_bg_low = 2131231550;

  public static final int notification_bg_low_normal = 2131231551;

  public static final int notification_bg_low_pressed = 2131231552;

  public static final int notification_bg_normal = 2131231553;

  public static final int notification_bg_normal_pressed = 2131231554;

  public static final int notification_icon_background = 2131231555;

  public static final int notification_template_icon_bg = 2131231556;

  public static final int notification_template_icon_low_bg = 2131231557;

  public static final int notification_tile_bg = 2131231558;

  public static final int notify_panel_notification_icon_bg = 2131231559;

  public static final int ptr_rotate_arrow = 2131231560;

  /**
   * rectangle_solid_h1_corner_4 is 2131231565, five above ptr_rotate_arrow at 2131231560, so
   * 2131231561 through 2131231564 are unnamed here.
   */
  public static final int rectangle_solid_h1_corner_4 = 2131231565;

  public static final int rectangle_stroke_h2_1px_corner_4_left = 2131231566;

  public static final int rectangle_stroke_h2_1px_corner_4_right = 2131231567;

  public static final int rectangle_stroke_h2_1px_size = 2131231568;

  /**
   * The double underscore in rf__app_fund_map_tab_select is part of the name and must be kept; its
   * value is 2131231569.
   */
  public static final int rf__app_fund_map_tab_select = 2131231569;

  /**
   * From here the rf_ names are dense but not contiguous: rf_add_comb_buy_select is 2131231572,
   * three above the previous field, leaving 2131231570 and 2131231571 unnamed.
   */
  public static final int rf_add_comb_buy_select = 2131231572;

  public static final int rf_add_fund_selector = 2131231573;

  /**
   * rf_app_back_white jumps to 2131231582, nine above rf_add_fund_selector at 2131231573, leaving
   * eight values unnamed; the next few fields, up to rf_app_bg_welcome, also skip values between
   * them.
   */
  public static final int rf_app_back_white = 2131231582;

  public static final int rf_app_bg_dialog = 2131231585;

  public static final int rf_app_bg_mine_comb = 2131231588;

  public static final int rf_app_bg_pink = 2131231590;

  public static final int rf_app_bg_welcome = 2131231594;

  /**
   * From rf_app_bg_welcome_have at 2131231595 to rf_app_common_share_white at 2131231607 the
   * values rise by one; rf_app_degrees_state then jumps to 2131231610.
   */
  public static final int rf_app_bg_welcome_have = 2131231595;

  public static final int rf_app_bg_white = 2131231596;

  public static final int rf_app_bg_white_8dp = 2131231597;

  public static final int rf_app_bg_white_8dp_bottom = 2131231598;

  public static final int rf_app_bg_white_8dp_top = 2131231599;

  /**
   * The rf_app_common arrow names, 2131231600 to 2131231602, include rf_app_common_arrow_down and
   * rf_app_common_arrow_up as adjacent constants.
   */
  public static final int rf_app_common_arrow_blue_down_0 = 2131231600;

  public static final int rf_app_common_arrow_down = 2131231601;

  public static final int rf_app_common_arrow_up = 2131231602;

  public static final int rf_app_common_icon_launcher = 2131231603;

  public static final int rf_app_common_icon_launcher_shadow = 2131231604;

  public static final int rf_app_common_share_black = 2131231605;

  public static final int rf_app_common_share_gray = 2131231606;

  public static final int rf_app_common_share_white = 2131231607;

  public static final int rf_app_degrees_state = 2131231610;

  /**
   * rf_app_home_item_title_select is 2131231620, ten above rf_app_degrees_state, so nine values
   * are skipped here.
   */
  public static final int rf_app_home_item_title_select = 2131231620;

  public static final int rf_app_home_item_title_y_bg = 2131231621;

  public static final int rf_app_ic_back_black = 2131231627;

  public static final int rf_app_ic_close = 2131231628;

  public static final int rf_app_ic_loading_error = 2131231629;

  public static final int rf_app_icon_back_dark = 2131231631;

  public static final int rf_app_icon_launcher = 2131231632;

  public static final int rf_app_icon_launcher_v2 = 2131231633;

  public static final int rf_app_index_white_8dp = 2131231637;

  public static final int rf_app_load_more = 2131231638;

  /**
   * rf_app_rect_solid_f3f3f3_corners_2 is 2131231666, twenty-eight above rf_app_load_more at
   * 2131231638, leaving 27 values unnamed, the largest skip among the rf_app names.
   */
  public static final int rf_app_rect_solid_f3f3f3_corners_2 = 2131231666;

  public static final int rf_app_rect_solid_h14_stroke_h2_corners_4 = 2131231667;

  /**
   * rf_app_self_down, rf_app_self_title_back and rf_app_self_up are 2131231673, 2131231687 and
   * 2131231689, so down and up are not adjacent, though their names suggest a pair.
   */
  public static final int rf_app_self_down = 2131231673;

  public static final int rf_app_self_title_back = 2131231687;

  public static final int rf_app_self_up = 2131231689;

  public static final int rf_app_shadow = 2131231694;

  /**
   * rf_app_tab_bg_selected and rf_app_tab_bg_unselect are adjacent at 2131231698 and 2131231699.
   */
  public static final int rf_app_tab_bg_selected = 2131231698;

  public static final int rf_app_tab_bg_unselect = 2131231699;

  public static final int rf_app_thinkfor_item_title_b_bg = 2131231701;

  public static final int rf_app_title_back = 2131231702;

  public static final int rf_app_tk_recommend_bg = 2131231703;

  public static final int rf_app_tk_recommend_reason_bg = 2131231704;

  /**
   * From rf_commion_news_ic_flash_dot at 2131231707 the rf_comm names run without a gap for 153
   * values to rf_common_zz_logo at 2131231859; the odd spellings of the first two names must be
   * kept exactly.
   */
  public static final int rf_commion_news_ic_flash_dot = 2131231707;

  public static final int rf_commmon_msg_msg_icon_white = 2131231708;

  public static final int rf_common_activity_get_more_coupons = 2131231709;

  public static final int rf_common_activity_inverst_friend = 2131231710;

  public static final int rf_common_activity_use_more_coupons = 2131231711;

  public static final int rf_common_advanced_top_right = 2131231712;

  public static final int rf_common_arrow_down_ff4040 = 2131231713;

  public static final int rf_common_arrow_round_right = 2131231714;

  public static final int rf_common_bg_six_sides = 2131231715;

  public static final int rf_common_bg_white = 2131231716;

  public static final int rf_common_btn_close_yellow_2 = 2131231717;

  public static final int rf_common_btn_more_2 = 2131231718;

  public static final int rf_common_close_0 = 2131231719;

  public static final int rf_common_close_black = 2131231720;

  public static final int rf_common_da_guang_logo = 2131231721;

  public static final int rf_common_default_icon_head = 2131231722;

  /**
   * rf_common_edit_gay_disable and rf_common_edit_gay_enable are adjacent, 2131231723 and
   * 2131231724, and rf_common_selector_gay_edit is a separate constant at 2131231844.
   */
  public static final int rf_common_edit_gay_disable = 2131231723;

  public static final int rf_common_edit_gay_enable = 2131231724;

  public static final int rf_common_eyes_close_black = 2131231725;

  public static final int rf_common_eyes_open_black = 2131231726;

  public static final int rf_common_fund_type_pull = 2131231727;

  public static final int rf_common_fund_type_zero = 2131231728;

  public static final int rf_common_gradient_left_right_d07938_b4662d_100 = 2131231729;

  public static final int rf_common_gradient_left_right_fef1e5_f5c9a6_4 = 2131231730;

  public static final int rf_common_gradient_up_down_f5e0d0_ffffff_8_top = 2131231731;

  public static final int rf_common_gradient_up_down_fafafa_ffffff_8 = 2131231732;

  public static final int rf_common_gradient_up_down_fbfdff_f6fbff = 2131231733;

  /**
   * rf_common_guide_down_arrow and rf_common_guide_up_arrow are adjacent, 2131231734 and
   * 2131231735.
   */
  public static final int rf_common_guide_down_arrow = 2131231734;

  public static final int rf_common_guide_up_arrow = 2131231735;

  public static final int rf_common_ic_alert = 2131231736;

  public static final int rf_common_ic_best_funds = 2131231737;

  public static final int rf_common_ic_cell_drag_gray = 2131231738;

  public static final int rf_common_ic_change_black = 2131231739;

  public static final int rf_common_ic_defult_avatar = 2131231740;

  public static final int rf_common_ic_flash_clock = 2131231741;

  public static final int rf_common_ic_media_locked_white = 2131231742;

  public static final int rf_common_ic_notify_red = 2131231743;

  public static final int rf_common_ic_qrcode = 2131231744;

  public static final int rf_common_ic_setting = 2131231745;

  public static final int rf_common_ic_tag_coupon_enable = 2131231746;

  public static final int rf_common_icon_go_b4662d = 2131231747;

  public static final int rf_common_icon_more_gray = 2131231748;

  public static final int rf_common_icon_next_999999 = 2131231749;

  public static final int rf_common_icon_robot = 2131231750;

  public static final int rf_common_icon_robot_white = 2131231751;

  /**
   * rf_common_kedou_down and rf_common_kedou_up are adjacent at 2131231752 and 2131231753.
   */
  public static final int rf_common_kedou_down = 2131231752;

  public static final int rf_common_kedou_up = 2131231753;

  public static final int rf_common_line_e6e6e6 = 2131231754;

  public static final int rf_common_more_info_ic_gray = 2131231755;

  public static final int rf_common_msg_msg_icon = 2131231756;

  public static final int rf_common_new_icon = 2131231757;

  public static final int rf_common_oval_d2b15f_size_8 = 2131231758;

  public static final int rf_common_oval_dcedff_size_8 = 2131231759;

  public static final int rf_common_oval_ff4040_size_6 = 2131231760;

  public static final int rf_common_push_detention_dialog = 2131231761;

  public static final int rf_common_quotation = 2131231762;

  public static final int rf_common_radish_opinion = 2131231763;

  public static final int rf_common_rating_bar_icon = 2131231764;

  public static final int rf_common_rect_e0f1ff_corners_4_0_4_0 = 2131231765;

  /**
   * The rf_common_rect_solid names fill 2131231766 to 2131231820 in name order; tokens inside them
   * that look numeric are ordered as text, so corners_100 falls before corners_16 and corners_2.
   */
  public static final int rf_common_rect_solid_000000_40_corners_100 = 2131231766;

  public static final int rf_common_rect_solid_0a1e69fe_corners_4 = 2131231767;

  public static final int rf_common_rect_solid_10_1e69fe_corners_4 = 2131231768;

  public static final int rf_common_rect_solid_165987_corners_right_100 = 2131231769;

  public static final int rf_common_rect_solid_16_ff4040_corners_16 = 2131231770;

  public static final int rf_common_rect_solid_1e69fe_corners_1 = 2131231771;

  public static final int rf_common_rect_solid_3f3f71_corners_8 = 2131231772;

  public static final int rf_common_rect_solid_cccccc_20_corners_2 = 2131231773;

  public static final int rf_common_rect_solid_cccccc_40_corners_2 = 2131231774;

  public static final int rf_common_rect_solid_dddddd_circle = 2131231775;

  public static final int rf_common_rect_solid_dddddd_corners_100 = 2131231776;

  public static final int rf_common_rect_solid_dde7ff_corners_1000_left = 2131231777;

  public static final int rf_common_rect_solid_efefef_corners_10 = 2131231778;

  public static final int rf_common_rect_solid_efefef_corners_100 = 2131231779;

  public static final int rf_common_rect_solid_f0f9ff_corners_4 = 2131231780;

  public static final int rf_common_rect_solid_f29419_corners_4 = 2131231781;

  public static final int rf_common_rect_solid_f29419_right_corners_10 = 2131231782;

  public static final int rf_common_rect_solid_f2f2f2_corners_100 = 2131231783;

  public static final int rf_common_rect_solid_f2f2f2_corners_4 = 2131231784;

  public static final int rf_common_rect_solid_f2f7ff_corners_8 = 2131231785;

  public static final int rf_common_rect_solid_f3f3f3_corners_4 = 2131231786;

  public static final int rf_common_rect_solid_f5f8ff_corners_4 = 2131231787;

  public static final int rf_common_rect_solid_f6fbff_corners_4 = 2131231788;

  public static final int rf_common_rect_solid_f7f7f7_corners_2 = 2131231789;

  public static final int rf_common_rect_solid_f7f7f7_corners_4 = 2131231790;

  public static final int rf_common_rect_solid_fee5e4_corners_100 = 2131231791;

  public static final int rf_common_rect_solid_ff4040_40_corners_2 = 2131231792;

  /**
   * The ff4040 names with different corner tokens are distinct constants from 2131231793 to
   * 2131231800; none can be computed from another.
   */
  public static final int rf_common_rect_solid_ff4040_corners_1 = 2131231793;

  public static final int rf_common_rect_solid_ff4040_corners_100 = 2131231794;

  public static final int rf_common_rect_solid_ff4040_corners_16 = 2131231795;

  public static final int rf_common_rect_solid_ff4040_corners_18 = 2131231796;

  public static final int rf_common_rect_solid_ff4040_corners_2 = 2131231797;

  public static final int rf_common_rect_solid_ff4040_corners_21 = 2131231798;

  public static final int rf_common_rect_solid_ff4040_corners_4 = 2131231799;

  public static final int rf_common_rect_solid_ff4040_corners_8 = 2131231800;

  public static final int rf_common_rect_solid_ffb759_corners_10 = 2131231801;

  public static final int rf_common_rect_solid_fff2f2_corners_6 = 2131231802;

  public static final int rf_common_rect_solid_fff2f2_corners_8 = 2131231803;

  public static final int rf_common_rect_solid_fff4e6_corners_8 = 2131231804;

  public static final int rf_common_rect_solid_fff5e7_corners_2 = 2131231805;

  public static final int rf_common_rect_solid_fff8f0_corners_4 = 2131231806;

  public static final int rf_common_rect_solid_gradient_1257da_f6f6f6 = 2131231807;

  public static final int rf_common_rect_solid_gradient_ef4034_f6f6f6 = 2131231808;

  public static final int rf_common_rect_solid_gradient_fff8ef_ffefed_corners_8 = 2131231809;

  public static final int rf_common_rect_solid_simple_corner_8 = 2131231810;

  public static final int rf_common_rect_solid_w1_corners_12 = 2131231811;

  public static final int rf_common_rect_solid_w1_corners_12_top = 2131231812;

  public static final int rf_common_rect_solid_w1_corners_4 = 2131231813;

  public static final int rf_common_rect_solid_w1_corners_6 = 2131231814;

  public static final int rf_common_rect_solid_w1_corners_8 = 2131231815;

  public static final int rf_common_rect_solid_w1_corners_8_left = 2131231816;

  public static final int rf_common_rect_solid_w1_corners_bottom_12 = 2131231817;

  public static final int rf_common_rect_solid_w1_corners_bottom_8 = 2131231818;

  public static final int rf_common_rect_solid_w1_corners_top_20 = 2131231819;

  public static final int rf_common_rect_solid_w1_corners_top_8 = 2131231820;

  /**
   * The rf_common_rect_stroke names take 2131231821 to 2131231833;
   * rf_common_rect_stroke_w1_corners_100 and _corners_2 are adjacent.
   */
  public static final int rf_common_rect_stroke_165987_corners_2 = 2131231821;

  public static final int rf_common_rect_stroke_165987_corners_4 = 2131231822;

  public static final int rf_common_rect_stroke_333333_corners_21 = 2131231823;

  public static final int rf_common_rect_stroke_7ff5a63e_solid_ffefed_corners_4 = 2131231824;

  public static final int rf_common_rect_stroke_e5e5e5_corners_14 = 2131231825;

  public static final int rf_common_rect_stroke_e5e5e5_corners_4 = 2131231826;

  public static final int rf_common_rect_stroke_e6e6e6_corners_4 = 2131231827;

  public static final int rf_common_rect_stroke_ff4040_corners_100 = 2131231828;

  public static final int rf_common_rect_stroke_ff4040_solid_0dff4040_corners_14 = 2131231829;

  public static final int rf_common_rect_stroke_ff4040_solid_0dff4040_corners_4 = 2131231830;

  public static final int rf_common_rect_stroke_ff4040_solid_ffffff_corners_4 = 2131231831;

  public static final int rf_common_rect_stroke_w1_corners_100 = 2131231832;

  public static final int rf_common_rect_stroke_w1_corners_2 = 2131231833;

  public static final int rf_common_red_arrow_top_0 = 2131231834;

  public static final int rf_common_red_info_ic_big = 2131231835;

  /**
   * rf_common_red_round_select and rf_common_red_round_unselect are adjacent, 2131231836 and
   * 2131231837, as are rf_common_red_select_3 and rf_common_red_unselect_3 at 2131231838 and
   * 2131231839.
   */
  public static final int rf_common_red_round_select = 2131231836;

  public static final int rf_common_red_round_unselect = 2131231837;

  public static final int rf_common_red_select_3 = 2131231838;

  public static final int rf_common_red_unselect_3 = 2131231839;

  public static final int rf_common_round_gradient_ff4040_ff8181 = 2131231840;

  public static final int rf_common_search_icon_black = 2131231841;

  public static final int rf_common_selector_button_ff4040_dddddd_circle = 2131231842;

  public static final int rf_common_selector_button_ff4040_dddddd_corners_100 = 2131231843;

  public static final int rf_common_selector_gay_edit = 2131231844;

  public static final int rf_common_selector_red_round = 2131231845;

  public static final int rf_common_shap_stroke_1_w1_corners_100 = 2131231846;

  public static final int rf_common_share_bg = 2131231847;

  public static final int rf_common_small_bubble_close = 2131231848;

  /**
   * rf_common_status_no_data_2 and _3 are adjacent, 2131231849 and 2131231850; there is no _1 name
   * in this class.
   */
  public static final int rf_common_status_no_data_2 = 2131231849;

  public static final int rf_common_status_no_data_3 = 2131231850;

  public static final int rf_common_status_no_fail = 2131231851;

  public static final int rf_common_status_search_no_data = 2131231852;

  public static final int rf_common_tab_yellow_bg = 2131231853;

  public static final int rf_common_th_logo = 2131231854;

  public static final int rf_common_time_point = 2131231855;

  public static final int rf_common_title_back = 2131231856;

  public static final int rf_common_tong_hua_logo = 2131231857;

  public static final int rf_common_tv_bg_blue = 2131231858;

  public static final int rf_common_zz_logo = 2131231859;

  /**
   * rf_fund_degrees_history_item_bg is 2131231861, two above rf_common_zz_logo, so 2131231860 is
   * unnamed; the rf_fund names then run without a gap to 2131231877.
   */
  public static final int rf_fund_degrees_history_item_bg = 2131231861;

  public static final int rf_fund_degrees_history_item_vs = 2131231862;

  public static final int rf_fund_degrees_share_bottom_qr = 2131231863;

  public static final int rf_fund_degrees_share_top_bg = 2131231864;

  public static final int rf_fund_degrees_top_bg = 2131231865;

  public static final int rf_fund_degrees_top_more_bg = 2131231866;

  public static final int rf_fund_degrees_vs_heard_icon = 2131231867;

  /**
   * rf_fund_detail_vip_0 and rf_fund_detail_vip_1 are adjacent, so within this pair the name
   * ending in n is 2131231868 plus n.
   */
  public static final int rf_fund_detail_vip_0 = 2131231868;

  public static final int rf_fund_detail_vip_1 = 2131231869;

  public static final int rf_fund_diagnose_icon = 2131231870;

  /**
   * rf_fund_icon_degrees_change_down and _up are adjacent, 2131231871 and 2131231872.
   */
  public static final int rf_fund_icon_degrees_change_down = 2131231871;

  public static final int rf_fund_icon_degrees_change_up = 2131231872;

  public static final int rf_fund_steady_banner_top = 2131231873;

  public static final int rf_fund_steady_coupon_enter_dialog_bg = 2131231874;

  /**
   * rf_fund_steady_tag0 is the only tag name; no rf_fund_steady_tag1 exists in this class.
   */
  public static final int rf_fund_steady_tag0 = 2131231875;

  public static final int rf_fund_steady_top = 2131231876;

  public static final int rf_fund_steady_top_icon = 2131231877;

  /**
   * rf_news_bg_fff0f0_8dp_bottom is 2131231933, fifty-six above rf_fund_steady_top_icon at
   * 2131231877, leaving the 55 values 2131231878 through 2131231932 unnamed.
   */
  public static final int rf_news_bg_fff0f0_8dp_bottom = 2131231933;

  /**
   * rf_privileged_top_icon at 2131231938 skips four values, and rf_video_play at 2131231951 skips
   * twelve more.
   */
  public static final int rf_privileged_top_icon = 2131231938;

  public static final int rf_video_play = 2131231951;

  /**
   * rrp_api_ic_logo and selector_pickerview_btn follow at 2131231952 and 2131231953 with no skip.
   */
  public static final int rrp_api_ic_logo = 2131231952;

  public static final int selector_pickerview_btn = 2131231953;

  /**
   * The servicethirdparty names sit at 2131231955, 2131231956, 2131231958, 2131231961 and
   * 2131231965, with skips of one, one, two and three values between them.
   */
  public static final int servicethirdparty_ic_share_message = 2131231955;

  public static final int servicethirdparty_ic_wx_company = 2131231956;

  public static final int servicethirdparty_view_circle_white = 2131231958;

  public static final int servicethirdparty_view_micro_blog_white = 2131231961;

  public static final int servicethirdparty_view_wechat_white = 2131231965;

  /**
   * From shape_gradient_0080ff_a5d5ff_0080ff at 2131231966 to similar_fund_icon at 2131231968 the
   * values are contiguous; stockmarket_rectangle_stroke_10w1_corners_right_4_light then skips
   * 2131231969.
   */
  public static final int shape_gradient_0080ff_a5d5ff_0080ff = 2131231966;

  public static final int similar_fund_bg_new_star = 2131231967;

  public static final int similar_fund_icon = 2131231968;

  public static final int stockmarket_rectangle_stroke_10w1_corners_right_4_light = 2131231970;

  public static final int subscribe_shelf_img = 2131231971;

  public static final int test_custom_background = 2131231972;

  /**
   * tooltip_frame_dark is 2131231978, six above test_custom_background at 2131231972, leaving five
   * values unnamed; tooltip_frame_light follows at 2131231979.
   */
  public static final int tooltip_frame_dark = 2131231978;

  public static final int tooltip_frame_light = 2131231979;

  /**
   * umcsdk_check_image is 2131232129, 150 above tooltip_frame_light at 2131231979, so the 149
   * values 2131231980 through 2131232128 belong to no field here, the widest skip in the class.
   * The umcsdk names then run without a gap to 2131232146.
   */
  public static final int umcsdk_check_image = 2131232129;

  public static final int umcsdk_exception_bg = 2131232130;

  public static final int umcsdk_exception_icon = 2131232131;

  public static final int umcsdk_get_smscode_btn_bg = 2131232132;

  public static final int umcsdk_load_complete_w = 2131232133;

  public static final int umcsdk_load_dot_white = 2131232134;

  /**
   * umcsdk_login_btn_bg, _normal, _press and _unable are 2131232135 to 2131232138; the umcsdk_sms
   * names use the same normal, press and unable words at 2131232142 to 2131232144.
   */
  public static final int umcsdk_login_btn_bg = 2131232135;

  public static final int umcsdk_login_btn_normal = 2131232136;

  public static final int umcsdk_login_btn_press = 2131232137;

  public static final int umcsdk_login_btn_unable = 2131232138;

  public static final int umcsdk_mobile_logo = 2131232139;

  public static final int umcsdk_return_bg = 2131232140;

  public static final int umcsdk_shape_input = 2131232141;

  public static final int umcsdk_sms_normal = 2131232142;

  public static final int umcsdk_sms_press = 2131232143;

  public static final int umcsdk_sms_unable = 2131232144;

  public static final int umcsdk_toast_bg = 2131232145;

  /**
   * umcsdk_check_image and umcsdk_uncheck_image are 17 apart, 2131232129 and 2131232146, not
   * adjacent.
   */
  public static final int umcsdk_uncheck_image = 2131232146;

  /**
   * unlock is 2131232148, two above umcsdk_uncheck_image, leaving 2131232147 unnamed; from here
   * the values rise by one without a gap to the last field.
   */
  public static final int unlock = 2131232148;

  /**
   * The video_ names fill the 29 values 2131232149 to 2131232177.
   */
  public static final int video_back = 2131232149;

  public static final int video_backward_icon = 2131232150;

  public static final int video_brightness_6_white_36dp = 2131232151;

  public static final int video_click_error_selector = 2131232152;

  public static final int video_click_pause_selector = 2131232153;

  public static final int video_click_play_selector = 2131232154;

  public static final int video_dialog_progress = 2131232155;

  public static final int video_dialog_progress_bg = 2131232156;

  public static final int video_enlarge = 2131232157;

  /**
   * video_error_normal and video_error_pressed are adjacent, 2131232158 and 2131232159; the same
   * normal-then-pressed order holds for video_pause at 2131232164 and 2131232165, and for
   * video_play at 2131232166 and 2131232167.
   */
  public static final int video_error_normal = 2131232158;

  public static final int video_error_pressed = 2131232159;

  public static final int video_forward_icon = 2131232160;

  public static final int video_jump_btn_bg = 2131232161;

  public static final int video_loading = 2131232162;

  public static final int video_loading_bg = 2131232163;

  public static final int video_pause_normal = 2131232164;

  public static final int video_pause_pressed = 2131232165;

  public static final int video_play_normal = 2131232166;

  public static final int video_play_pressed = 2131232167;

  public static final int video_progress = 2131232168;

  public static final int video_seek_progress = 2131232169;

  /**
   * video_seek_thumb, video_seek_thumb_normal and video_seek_thumb_pressed are three consecutive
   * constants, 2131232170 to 2131232172.
   */
  public static final int video_seek_thumb = 2131232170;

  public static final int video_seek_thumb_normal = 2131232171;

  public static final int video_seek_thumb_pressed = 2131232172;

  public static final int video_shrink = 2131232173;

  public static final int video_small_close = 2131232174;

  public static final int video_title_bg = 2131232175;

  public static final int video_volume_icon = 2131232176;

  public static final int video_volume_progress_bg = 2131232177;

  /**
   * The views_ names take the last 14 values, 2131232178 to 2131232191; views_ic_video_mute and
   * views_ic_video_un_mute are 2131232183 and 2131232187, four apart.
   */
  public static final int views_bg_video_cover_default = 2131232178;

  public static final int views_ic_search_black = 2131232179;

  public static final int views_ic_search_default = 2131232180;

  public static final int views_ic_switch_horizontal = 2131232181;

  public static final int views_ic_video_enlarge = 2131232182;

  public static final int views_ic_video_mute = 2131232183;

  /**
   * views_ic_video_pause and views_ic_video_play are adjacent, 2131232184 and 2131232185.
   */
  public static final int views_ic_video_pause = 2131232184;

  public static final int views_ic_video_play = 2131232185;

  public static final int views_ic_video_seek_thumb = 2131232186;

  public static final int views_ic_video_un_mute = 2131232187;

  public static final int views_normal_video_player_seekbar = 2131232188;

  public static final int views_rect_solid_60h2_corner_4 = 2131232189;

  public static final int views_rect_solid_99000_corner_4 = 2131232190;

  /**
   * This is the last field and the largest value, 2131232191. The class declares 1111 fields over
   * the range 2131230726 to 2131232191, which holds 1466 values, so 355 values inside the range
   * belong to no field; every declared value is positive, so zero never appears among them.
   */
  public static final int views_video_bg_seek_progress = 2131232191;

  /**
   * Being private and empty, this constructor blocks construction from outside the class, and
   * nothing inside the class calls it.
   */
  private R$drawable() {}
}
