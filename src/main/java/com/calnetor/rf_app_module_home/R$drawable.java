/*
 * Gives drawable resources fixed int IDs that code can use in place of names. Each value packs
 * three fields: 0x7f in the top byte, 0x08 in the next byte, and an entry index in the low 16
 * bits. For example, 0x7f080006 splits into 0x7f, 0x08 and entry 6. The class holds no state and
 * cannot be instantiated, so a caller only ever reads a constant and hands the int to a platform
 * drawable lookup. Each field is a constant expression, so compiled callers hold the number
 * itself; a changed value reaches a caller only when that caller is recompiled.
 */
package com.calnetor.rf_app_module_home;

/**
 * The class is final and its only constructor is private, so it serves only as a holder for static
 * ints. The dollar sign is an ordinary identifier character in Java, so source in this package
 * must spell the name out in full, as in R$drawable.lock. Since the fields are compile-time
 * constants, each may appear as a case label in a switch on an int or inside another constant
 * expression.
 */
public final class R$drawable {
  /**
   * This is the lowest value in the class: masking with 0xFFFF gives entry 6, so entries 0 through
   * 5 of this type have no name here. The leading underscore is a legal first character for a Java
   * identifier. A reference such as R$drawable._xpopup_shadow compiles to the literal 0x7f080006,
   * not to a field read. Shifting right by 24 gives 0x7f (127), and since that is below 0x80 the
   * sign bit is clear and every ID here is a positive int.
   */
  public static final int _xpopup_shadow = 0x7f080006;

  /**
   * The abc_ names run without a break from entry 7 (0x07) to entry 85 (0x55, abc_vector_test),
   * which is 85 - 7 + 1 = 79 values. Within this run each ID is one more than the one above it.
   * That holds only because the values are listed that way; nothing in the class enforces it, so
   * code should look up each name rather than add offsets to a base ID.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

  public static final int abc_action_bar_item_background_material = 0x7f080008;

  public static final int abc_btn_borderless_material = 0x7f080009;

  public static final int abc_btn_check_material = 0x7f08000a;

  public static final int abc_btn_check_material_anim = 0x7f08000b;

  /**
   * The suffixes _000 and _015 are compared as text, not as numbers. That is why these two names
   * sit side by side at 0x0c and 0x0d. No arithmetic in this class uses the digits.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;

  public static final int abc_btn_colored_material = 0x7f08000e;

  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;

  public static final int abc_btn_radio_material = 0x7f080010;

  public static final int abc_btn_radio_material_anim = 0x7f080011;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

  /**
   * The suffix _00001 comes before _00012 through a character-by-character comparison. The first
   * three characters match, then at the fourth character 0 is less than 1. The pair gets 0x14 and
   * 0x15 (entries 20 and 21).
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;

  public static final int abc_cab_background_internal_bg = 0x7f080016;

  public static final int abc_cab_background_top_material = 0x7f080017;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;

  public static final int abc_control_background_material = 0x7f080019;

  public static final int abc_dialog_material_background = 0x7f08001a;

  public static final int abc_edit_text_material = 0x7f08001b;

  public static final int abc_ic_ab_back_material = 0x7f08001c;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;

  public static final int abc_ic_clear_material = 0x7f08001e;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;

  public static final int abc_ic_go_search_api_material = 0x7f080020;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;

  public static final int abc_ic_menu_overflow_material = 0x7f080023;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;

  public static final int abc_ic_search_api_material = 0x7f080027;

  public static final int abc_ic_voice_search_api_material = 0x7f080028;

  public static final int abc_item_background_holo_dark = 0x7f080029;

  public static final int abc_item_background_holo_light = 0x7f08002a;

  public static final int abc_list_divider_material = 0x7f08002b;

  public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;

  public static final int abc_list_focused_holo = 0x7f08002d;

  public static final int abc_list_longpressed_holo = 0x7f08002e;

  public static final int abc_list_pressed_holo_dark = 0x7f08002f;

  public static final int abc_list_pressed_holo_light = 0x7f080030;

  /**
   * The names ending in _dark and _light differ only in that last word, so they land next to each
   * other: 0x31 for dark and 0x32 for light. Dark comes first because d sorts before l. The same
   * adjacency shows up wherever a name and its _light partner appear below.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080034;

  public static final int abc_list_selector_holo_dark = 0x7f080035;

  public static final int abc_list_selector_holo_light = 0x7f080036;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;

  public static final int abc_popup_background_mtrl_mult = 0x7f080038;

  public static final int abc_ratingbar_indicator_material = 0x7f080039;

  public static final int abc_ratingbar_material = 0x7f08003a;

  public static final int abc_ratingbar_small_material = 0x7f08003b;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;

  public static final int abc_seekbar_thumb_material = 0x7f080041;

  public static final int abc_seekbar_tick_mark_material = 0x7f080042;

  public static final int abc_seekbar_track_material = 0x7f080043;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;

  public static final int abc_spinner_textfield_background_material = 0x7f080045;

  public static final int abc_star_black_48dp = 0x7f080046;

  public static final int abc_star_half_black_48dp = 0x7f080047;

  public static final int abc_switch_thumb_material = 0x7f080048;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080049;

  public static final int abc_tab_indicator_material = 0x7f08004a;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;

  public static final int abc_text_cursor_material = 0x7f08004c;

  public static final int abc_text_select_handle_left_mtrl = 0x7f08004d;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f08004e;

  public static final int abc_text_select_handle_right_mtrl = 0x7f08004f;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;

  public static final int abc_textfield_search_material = 0x7f080054;

  /**
   * This is the end of the abc_ run at entry 85. The next constant, action_sheet_bottom, takes
   * entry 86 with no space between them.
   */
  public static final int abc_vector_test = 0x7f080055;

  /**
   * The action_sheet_ names take 13 consecutive entries, from 0x56 to 0x62 (86 to 98). A name that
   * is a prefix of a longer name comes first: action_sheet_bottom (0x56) precedes
   * action_sheet_bottom_normal (0x57) and action_sheet_bottom_pressed (0x58). Each of the four
   * groups (bottom, middle, single, top) therefore reads as base, then normal, then pressed.
   */
  public static final int action_sheet_bottom = 0x7f080056;

  public static final int action_sheet_bottom_normal = 0x7f080057;

  public static final int action_sheet_bottom_pressed = 0x7f080058;

  public static final int action_sheet_edge = 0x7f080059;

  public static final int action_sheet_middle = 0x7f08005a;

  public static final int action_sheet_middle_normal = 0x7f08005b;

  public static final int action_sheet_middle_pressed = 0x7f08005c;

  public static final int action_sheet_single = 0x7f08005d;

  public static final int action_sheet_single_normal = 0x7f08005e;

  public static final int action_sheet_single_pressed = 0x7f08005f;

  public static final int action_sheet_top = 0x7f080060;

  public static final int action_sheet_top_normal = 0x7f080061;

  public static final int action_sheet_top_pressed = 0x7f080062;

  public static final int alert_bg = 0x7f080063;

  public static final int alert_btn_left_pressed = 0x7f080064;

  public static final int alert_btn_right_pressed = 0x7f080065;

  public static final int alert_btn_single_pressed = 0x7f080066;

  /**
   * alert_dialog_right_selector (0x68) comes before alertdialog_single_selector (0x69). After the
   * shared text "alert", the underscore (character code 0x5f) is compared with d (0x64), and the
   * underscore is smaller. The order follows character codes, not word boundaries.
   */
  public static final int alert_dialog_left_selector = 0x7f080067;

  public static final int alert_dialog_right_selector = 0x7f080068;

  public static final int alertdialog_single_selector = 0x7f080069;

  /**
   * The values jump from 0x69 (105) to 0x71 (113), so no constant here has entries 106 through
   * 112. That is seven values. Code that steps from alertdialog_single_selector by +1 to reach
   * avd_hide_password would instead land on an int that no name in this class holds.
   */
  public static final int avd_hide_password = 0x7f080071;

  public static final int avd_show_password = 0x7f080072;

  /**
   * This and the next two constants are single names with no variants. Their IDs, 0x73, 0x74 and
   * 0x75, still follow straight after avd_show_password at 0x72.
   */
  public static final int bg_marker = 0x7f080073;

  public static final int bg_news_default = 0x7f080074;

  public static final int blue_fade = 0x7f080075;

  public static final int brvah_sample_footer_loading = 0x7f080076;

  public static final int brvah_sample_footer_loading_progress = 0x7f080077;

  /**
   * The btn_checkbox_ and btn_radio_ names fill entries 0x78 to 0x7f (120 to 127), eight values.
   * Within each family the names ending in _animation sort between the two plain state names. For
   * example, btn_checkbox_checked_to_unchecked_mtrl_animation follows btn_checkbox_checked_mtrl,
   * because the longer name extends the text "btn_checkbox_checked_".
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f080078;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080079;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f08007a;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08007b;

  public static final int btn_radio_off_mtrl = 0x7f08007c;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08007d;

  public static final int btn_radio_on_mtrl = 0x7f08007e;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08007f;

  /**
   * The cloud_ names cover entries 0x80 to 0xb6 (128 to 182), which is 55 values with no gap.
   * Entry 128 is the first to need the high bit of the low byte. That has no effect on the type
   * byte, because the entry field is 16 bits wide.
   */
  public static final int cloud_ic_alert = 0x7f080080;

  public static final int cloud_ic_alert_red = 0x7f080081;

  public static final int cloud_ic_arrow_right_3 = 0x7f080082;

  public static final int cloud_ic_bind_mobile = 0x7f080083;

  public static final int cloud_ic_bind_wechat = 0x7f080084;

  public static final int cloud_ic_check_box_irobot_checked = 0x7f080085;

  public static final int cloud_ic_check_box_irobot_unchecked = 0x7f080086;

  public static final int cloud_ic_clear_light_gray = 0x7f080087;

  public static final int cloud_ic_close = 0x7f080088;

  public static final int cloud_ic_default_profile_picture = 0x7f080089;

  public static final int cloud_ic_login_bg = 0x7f08008a;

  public static final int cloud_ic_new_version_bg = 0x7f08008b;

  public static final int cloud_ic_new_version_close = 0x7f08008c;

  public static final int cloud_ic_new_version_head = 0x7f08008d;

  public static final int cloud_ic_quick_login_left = 0x7f08008e;

  public static final int cloud_ic_quick_login_right = 0x7f08008f;

  public static final int cloud_ic_refresh_gray = 0x7f080090;

  public static final int cloud_ic_reset_pwd = 0x7f080091;

  public static final int cloud_ic_round_checked = 0x7f080092;

  public static final int cloud_ic_round_checked_red = 0x7f080093;

  public static final int cloud_ic_round_unchecked = 0x7f080094;

  public static final int cloud_ic_swipe_error = 0x7f080095;

  public static final int cloud_ic_swipe_normal = 0x7f080096;

  public static final int cloud_ic_swipe_success = 0x7f080097;

  public static final int cloud_ic_user_default_head = 0x7f080098;

  public static final int cloud_ic_wechat_login = 0x7f080099;

  public static final int cloud_jpush_auth_login_btn_bg = 0x7f08009a;

  public static final int cloud_jpush_auth_login_btn_bg_ff4040 = 0x7f08009b;

  /**
   * cloud_rect_solid_50_ff4040_corner_21 (0x9c) comes before cloud_rect_solid_50b13_corners_4
   * (0x9d). After the common text "50", the underscore (0x5f) is compared with b (0x62), and the
   * underscore is smaller. The digits and colour-like parts of the names play no part in the
   * value.
   */
  public static final int cloud_rect_solid_50_ff4040_corner_21 = 0x7f08009c;

  public static final int cloud_rect_solid_50b13_corners_4 = 0x7f08009d;

  public static final int cloud_rect_solid_b13_corners_4 = 0x7f08009e;

  public static final int cloud_rect_solid_b14_corner_4 = 0x7f08009f;

  public static final int cloud_rect_solid_b14_corners_15 = 0x7f0800a0;

  public static final int cloud_rect_solid_f2_corners_4 = 0x7f0800a1;

  public static final int cloud_rect_solid_ff4040_corner_21 = 0x7f0800a2;

  public static final int cloud_rect_solid_ff4040_corners_100 = 0x7f0800a3;

  public static final int cloud_rect_solid_h14_corner_4 = 0x7f0800a4;

  public static final int cloud_rect_solid_transparent_stroke_b14_1dp_corner_4 = 0x7f0800a5;

  public static final int cloud_rect_solid_w1_corners_12 = 0x7f0800a6;

  public static final int cloud_rect_solid_w1_corners_6 = 0x7f0800a7;

  public static final int cloud_rect_solid_y6_corner_4 = 0x7f0800a8;

  public static final int cloud_rect_stroke_b13_corners_2 = 0x7f0800a9;

  public static final int cloud_rect_stroke_ff4040_corners_100 = 0x7f0800aa;

  public static final int cloud_rect_stroke_ff4040_corners_21 = 0x7f0800ab;

  public static final int cloud_seekbar_b14_bg = 0x7f0800ac;

  public static final int cloud_seekbar_g3_bg = 0x7f0800ad;

  public static final int cloud_seekbar_r3_bg = 0x7f0800ae;

  public static final int cloud_selector_checkbox_check_state = 0x7f0800af;

  public static final int cloud_selector_checkbox_check_state_irobot = 0x7f0800b0;

  public static final int cloud_selector_checkbox_check_state_red = 0x7f0800b1;

  public static final int cloud_selector_color_enable_w1_50w1 = 0x7f0800b2;

  public static final int cloud_selector_drawable_enable_shape_b13_50b13 = 0x7f0800b3;

  public static final int cloud_selector_drawable_enable_shape_b14_h1 = 0x7f0800b4;

  public static final int cloud_selector_drawable_enable_shape_ff4040_50_ff4040 = 0x7f0800b5;

  public static final int cloud_selector_drawable_enable_shape_ff4040_h1 = 0x7f0800b6;

  /**
   * The common_ names start here at 0xb7 (183) and run unbroken to
   * common_theme_ic_title_search_1_light at 0x2d4 (724). That is 724 - 183 + 1 = 542 values. It is
   * the longest run in the class, but it still ends at a point where the next prefix, design_,
   * simply takes the next entry.
   */
  public static final int common_add_white_icon_6 = 0x7f0800b7;

  public static final int common_animated_rotate_progressbar = 0x7f0800b8;

  public static final int common_animation_list_view_loading = 0x7f0800b9;

  public static final int common_animation_list_view_refresh = 0x7f0800ba;

  public static final int common_animation_pull_to_refresh_dark = 0x7f0800bb;

  public static final int common_animation_pull_to_refresh_light = 0x7f0800bc;

  public static final int common_arrow_blue_right_bold = 0x7f0800bd;

  public static final int common_blue_cycle_ic_oval_arrow = 0x7f0800be;

  public static final int common_bubble_bg = 0x7f0800bf;

  public static final int common_card_title_wave_blue = 0x7f0800c0;

  public static final int common_event_ic_arrow_blue_right = 0x7f0800c1;

  /**
   * The seven common_frame_bg_loading_ names use 0xc2 to 0xc8 (194 to 200). The two-digit padding
   * (_01 to _07) keeps text order the same as numeric order. With unpadded suffixes, _10 would
   * sort before _2 in any longer set.
   */
  public static final int common_frame_bg_loading_01 = 0x7f0800c2;

  public static final int common_frame_bg_loading_02 = 0x7f0800c3;

  public static final int common_frame_bg_loading_03 = 0x7f0800c4;

  public static final int common_frame_bg_loading_04 = 0x7f0800c5;

  public static final int common_frame_bg_loading_05 = 0x7f0800c6;

  public static final int common_frame_bg_loading_06 = 0x7f0800c7;

  public static final int common_frame_bg_loading_07 = 0x7f0800c8;

  /**
   * The 28 common_frame_ic_loading_ names run from 0xc9 to 0xe4 (201 to 228), and 228 - 201 + 1 =
   * 28. A loop that starts here and adds 1 for 29 steps goes past _28. Its last value, 0xc9 + 28 =
   * 0xe5, is common_frame_refresh_dark_01, so any frame count must stop at 28.
   */
  public static final int common_frame_ic_loading_01 = 0x7f0800c9;

  public static final int common_frame_ic_loading_02 = 0x7f0800ca;

  public static final int common_frame_ic_loading_03 = 0x7f0800cb;

  public static final int common_frame_ic_loading_04 = 0x7f0800cc;

  public static final int common_frame_ic_loading_05 = 0x7f0800cd;

  public static final int common_frame_ic_loading_06 = 0x7f0800ce;

  public static final int common_frame_ic_loading_07 = 0x7f0800cf;

  public static final int common_frame_ic_loading_08 = 0x7f0800d0;

  public static final int common_frame_ic_loading_09 = 0x7f0800d1;

  public static final int common_frame_ic_loading_10 = 0x7f0800d2;

  public static final int common_frame_ic_loading_11 = 0x7f0800d3;

  public static final int common_frame_ic_loading_12 = 0x7f0800d4;

  public static final int common_frame_ic_loading_13 = 0x7f0800d5;

  public static final int common_frame_ic_loading_14 = 0x7f0800d6;

  public static final int common_frame_ic_loading_15 = 0x7f0800d7;

  public static final int common_frame_ic_loading_16 = 0x7f0800d8;

  public static final int common_frame_ic_loading_17 = 0x7f0800d9;

  public static final int common_frame_ic_loading_18 = 0x7f0800da;

  public static final int common_frame_ic_loading_19 = 0x7f0800db;

  public static final int common_frame_ic_loading_20 = 0x7f0800dc;

  public static final int common_frame_ic_loading_21 = 0x7f0800dd;

  public static final int common_frame_ic_loading_22 = 0x7f0800de;

  public static final int common_frame_ic_loading_23 = 0x7f0800df;

  public static final int common_frame_ic_loading_24 = 0x7f0800e0;

  public static final int common_frame_ic_loading_25 = 0x7f0800e1;

  public static final int common_frame_ic_loading_26 = 0x7f0800e2;

  public static final int common_frame_ic_loading_27 = 0x7f0800e3;

  public static final int common_frame_ic_loading_28 = 0x7f0800e4;

  /**
   * The 16 common_frame_refresh_dark_ names take 0xe5 to 0xf4 (229 to 244). They follow straight
   * after the loading frames because "refresh" sorts after "ic_loading" within common_frame_.
   */
  public static final int common_frame_refresh_dark_01 = 0x7f0800e5;

  public static final int common_frame_refresh_dark_02 = 0x7f0800e6;

  public static final int common_frame_refresh_dark_03 = 0x7f0800e7;

  public static final int common_frame_refresh_dark_04 = 0x7f0800e8;

  public static final int common_frame_refresh_dark_05 = 0x7f0800e9;

  public static final int common_frame_refresh_dark_06 = 0x7f0800ea;

  public static final int common_frame_refresh_dark_07 = 0x7f0800eb;

  public static final int common_frame_refresh_dark_08 = 0x7f0800ec;

  public static final int common_frame_refresh_dark_09 = 0x7f0800ed;

  public static final int common_frame_refresh_dark_10 = 0x7f0800ee;

  public static final int common_frame_refresh_dark_11 = 0x7f0800ef;

  public static final int common_frame_refresh_dark_12 = 0x7f0800f0;

  public static final int common_frame_refresh_dark_13 = 0x7f0800f1;

  public static final int common_frame_refresh_dark_14 = 0x7f0800f2;

  public static final int common_frame_refresh_dark_15 = 0x7f0800f3;

  public static final int common_frame_refresh_dark_16 = 0x7f0800f4;

  /**
   * The common_frame_refresh_light_ set starts at 0xf5, one past dark_16, and runs 16 values to
   * 0x104 (260). Light frame n is therefore dark frame n plus 16. For example, dark_03 is 0xe7 and
   * light_03 is 0xf7. This relation comes only from the values as listed, not from any code here.
   */
  public static final int common_frame_refresh_light_01 = 0x7f0800f5;

  public static final int common_frame_refresh_light_02 = 0x7f0800f6;

  public static final int common_frame_refresh_light_03 = 0x7f0800f7;

  public static final int common_frame_refresh_light_04 = 0x7f0800f8;

  public static final int common_frame_refresh_light_05 = 0x7f0800f9;

  public static final int common_frame_refresh_light_06 = 0x7f0800fa;

  public static final int common_frame_refresh_light_07 = 0x7f0800fb;

  public static final int common_frame_refresh_light_08 = 0x7f0800fc;

  public static final int common_frame_refresh_light_09 = 0x7f0800fd;

  public static final int common_frame_refresh_light_10 = 0x7f0800fe;

  public static final int common_frame_refresh_light_11 = 0x7f0800ff;

  /**
   * The entry index moves from 0xff (light_11) to 0x100 (light_12). Because the entry field is 16
   * bits, the carry goes into the third hex digit and leaves the 0x08 type byte untouched:
   * 0x7f0800ff + 1 = 0x7f080100.
   */
  public static final int common_frame_refresh_light_12 = 0x7f080100;

  public static final int common_frame_refresh_light_13 = 0x7f080101;

  public static final int common_frame_refresh_light_14 = 0x7f080102;

  public static final int common_frame_refresh_light_15 = 0x7f080103;

  public static final int common_frame_refresh_light_16 = 0x7f080104;

  /**
   * The two common_gradient_ names sit at 0x105 and 0x106. The trailing parts such as
   * e94f48_ff9052 are only name text; the class gives them no other meaning.
   */
  public static final int common_gradient_e94f48_ff9052 = 0x7f080105;

  public static final int common_gradient_h15_trans = 0x7f080106;

  public static final int common_ic_add = 0x7f080107;

  public static final int common_ic_add_circle_white = 0x7f080108;

  public static final int common_ic_add_selected = 0x7f080109;

  public static final int common_ic_add_unselected = 0x7f08010a;

  public static final int common_ic_add_unselected_2 = 0x7f08010b;

  public static final int common_ic_add_white_6 = 0x7f08010c;

  public static final int common_ic_adjust_font_plus = 0x7f08010d;

  public static final int common_ic_adjust_font_reduce = 0x7f08010e;

  public static final int common_ic_arrow_01 = 0x7f08010f;

  /**
   * common_ic_arrow__gray_more_right, with a doubled underscore, is entry 0x110. It comes right
   * after common_ic_arrow_01 (0x10f) because, after "arrow_", the digit 0 (0x30) is compared with
   * the underscore (0x5f). The name is used as written; the doubled underscore is a legal
   * identifier.
   */
  public static final int common_ic_arrow__gray_more_right = 0x7f080110;

  public static final int common_ic_arrow_down = 0x7f080111;

  public static final int common_ic_arrow_down_blue = 0x7f080112;

  public static final int common_ic_arrow_down_gray = 0x7f080113;

  public static final int common_ic_arrow_down_gray_2 = 0x7f080114;

  public static final int common_ic_arrow_down_green_5 = 0x7f080115;

  public static final int common_ic_arrow_down_white = 0x7f080116;

  public static final int common_ic_arrow_down_white_2 = 0x7f080117;

  public static final int common_ic_arrow_down_white_9 = 0x7f080118;

  public static final int common_ic_arrow_down_white_light = 0x7f080119;

  public static final int common_ic_arrow_left = 0x7f08011a;

  public static final int common_ic_arrow_left2_gay = 0x7f08011b;

  public static final int common_ic_arrow_left_blue_5 = 0x7f08011c;

  public static final int common_ic_arrow_left_gray = 0x7f08011d;

  public static final int common_ic_arrow_right2_white = 0x7f08011e;

  public static final int common_ic_arrow_right_19 = 0x7f08011f;

  public static final int common_ic_arrow_right_19_light = 0x7f080120;

  public static final int common_ic_arrow_right_blue_3 = 0x7f080121;

  public static final int common_ic_arrow_right_collapse = 0x7f080122;

  public static final int common_ic_arrow_right_gray = 0x7f080123;

  public static final int common_ic_arrow_right_small_7 = 0x7f080124;

  public static final int common_ic_arrow_right_white_02 = 0x7f080125;

  public static final int common_ic_arrow_right_white_3 = 0x7f080126;

  public static final int common_ic_arrow_up_blue_2 = 0x7f080127;

  public static final int common_ic_arrow_up_red_5 = 0x7f080128;

  public static final int common_ic_arrow_up_white_2 = 0x7f080129;

  public static final int common_ic_arrow_up_white_8 = 0x7f08012a;

  public static final int common_ic_arrow_white_right_14 = 0x7f08012b;

  public static final int common_ic_arrow_white_right_14_light = 0x7f08012c;

  public static final int common_ic_banner_placeholder = 0x7f08012d;

  public static final int common_ic_bg_circle_white_add = 0x7f08012e;

  public static final int common_ic_bg_gray_close = 0x7f08012f;

  public static final int common_ic_bg_rect_white_close = 0x7f080130;

  public static final int common_ic_blue_arrow_down_3 = 0x7f080131;

  public static final int common_ic_blue_arrow_up_3 = 0x7f080132;

  public static final int common_ic_blue_checked = 0x7f080133;

  public static final int common_ic_brief_gray = 0x7f080134;

  public static final int common_ic_btn_close_blue_right_top = 0x7f080135;

  public static final int common_ic_btn_white = 0x7f080136;

  public static final int common_ic_calendar = 0x7f080137;

  public static final int common_ic_check_ok_green = 0x7f080138;

  public static final int common_ic_checkbox = 0x7f080139;

  public static final int common_ic_checkbox_selected = 0x7f08013a;

  public static final int common_ic_checked_blue_11 = 0x7f08013b;

  public static final int common_ic_clear_gray = 0x7f08013c;

  public static final int common_ic_clock = 0x7f08013d;

  public static final int common_ic_close_11 = 0x7f08013e;

  public static final int common_ic_close_black = 0x7f08013f;

  public static final int common_ic_close_dialog = 0x7f080140;

  public static final int common_ic_close_grey = 0x7f080141;

  public static final int common_ic_close_notification_player = 0x7f080142;

  public static final int common_ic_collapse_light_11 = 0x7f080143;

  public static final int common_ic_collection = 0x7f080144;

  public static final int common_ic_collection_unchecked = 0x7f080145;

  public static final int common_ic_comment_disable = 0x7f080146;

  public static final int common_ic_comment_enable = 0x7f080147;

  public static final int common_ic_copy_link = 0x7f080148;

  public static final int common_ic_default_cover = 0x7f080149;

  public static final int common_ic_default_cover_small = 0x7f08014a;

  public static final int common_ic_delete = 0x7f08014b;

  public static final int common_ic_dial_disk = 0x7f08014c;

  public static final int common_ic_dial_disk_pointer = 0x7f08014d;

  public static final int common_ic_dialog_collection_checked = 0x7f08014e;

  public static final int common_ic_dialog_collection_unchecked = 0x7f08014f;

  public static final int common_ic_doc = 0x7f080150;

  public static final int common_ic_dot_more = 0x7f080151;

  public static final int common_ic_drag = 0x7f080152;

  public static final int common_ic_edit = 0x7f080153;

  public static final int common_ic_edit_small_white = 0x7f080154;

  public static final int common_ic_expand_light_11 = 0x7f080155;

  public static final int common_ic_filter = 0x7f080156;

  public static final int common_ic_gray_circle = 0x7f080157;

  public static final int common_ic_gray_delete = 0x7f080158;

  public static final int common_ic_horizontal_white_more = 0x7f080159;

  public static final int common_ic_info = 0x7f08015a;

  /**
   * The kline names come in base and _light pairs with adjacent IDs, such as 0x15b and 0x15c here.
   * A base name is a prefix of its _light partner, so the base always takes the lower ID. Picking
   * between the pair by adding 1 would work here only because of the listing, so choosing the
   * field by name is the way that survives a change to the values.
   */
  public static final int common_ic_kline_btn_land = 0x7f08015b;

  public static final int common_ic_kline_btn_land_light = 0x7f08015c;

  public static final int common_ic_kline_move_left = 0x7f08015d;

  public static final int common_ic_kline_move_left_light = 0x7f08015e;

  public static final int common_ic_kline_move_right = 0x7f08015f;

  public static final int common_ic_kline_move_right_light = 0x7f080160;

  public static final int common_ic_kline_shouqi = 0x7f080161;

  public static final int common_ic_kline_shouqi_light = 0x7f080162;

  public static final int common_ic_kline_zhankai = 0x7f080163;

  public static final int common_ic_kline_zhankai_light = 0x7f080164;

  public static final int common_ic_kline_zoom_in = 0x7f080165;

  public static final int common_ic_kline_zoom_in_light = 0x7f080166;

  public static final int common_ic_kline_zoom_out = 0x7f080167;

  public static final int common_ic_kline_zoom_out_light = 0x7f080168;

  public static final int common_ic_left_arrow = 0x7f080169;

  public static final int common_ic_like_checked = 0x7f08016a;

  public static final int common_ic_like_footer_unchecked = 0x7f08016b;

  public static final int common_ic_like_unchecked = 0x7f08016c;

  public static final int common_ic_link_default = 0x7f08016d;

  public static final int common_ic_link_gray = 0x7f08016e;

  public static final int common_ic_loading = 0x7f08016f;

  public static final int common_ic_lock = 0x7f080170;

  public static final int common_ic_magic_trend_arrow_12 = 0x7f080171;

  public static final int common_ic_magic_trend_arrow_12_light = 0x7f080172;

  public static final int common_ic_mark_question_yellow_3 = 0x7f080173;

  public static final int common_ic_media_locked = 0x7f080174;

  public static final int common_ic_media_locked_2 = 0x7f080175;

  public static final int common_ic_media_pause = 0x7f080176;

  public static final int common_ic_media_play = 0x7f080177;

  public static final int common_ic_more_arraow_white_11 = 0x7f080178;

  public static final int common_ic_more_small = 0x7f080179;

  public static final int common_ic_netfail_dark = 0x7f08017a;

  public static final int common_ic_netfail_light = 0x7f08017b;

  public static final int common_ic_network_fail = 0x7f08017c;

  public static final int common_ic_network_no = 0x7f08017d;

  public static final int common_ic_network_no_data = 0x7f08017e;

  public static final int common_ic_nodata_dark = 0x7f08017f;

  public static final int common_ic_nodata_light = 0x7f080180;

  public static final int common_ic_notification_off = 0x7f080181;

  public static final int common_ic_notification_player_next_disable = 0x7f080182;

  public static final int common_ic_notification_player_next_enable = 0x7f080183;

  public static final int common_ic_notification_player_pause = 0x7f080184;

  public static final int common_ic_notification_player_play = 0x7f080185;

  public static final int common_ic_notification_player_previous_disable = 0x7f080186;

  public static final int common_ic_notification_player_previous_enable = 0x7f080187;

  /**
   * The four common_ic_notify_dialog_bg_ names end in single digits 0 to 3 and take 0x188 to
   * 0x18b. Index 0 maps to 0x188, and index 3 maps to 0x188 + 3 = 0x18b. A fifth suffix would have
   * no constant, since 0x18c is already common_ic_ok_bg_blue.
   */
  public static final int common_ic_notify_dialog_bg_0 = 0x7f080188;

  public static final int common_ic_notify_dialog_bg_1 = 0x7f080189;

  public static final int common_ic_notify_dialog_bg_2 = 0x7f08018a;

  public static final int common_ic_notify_dialog_bg_3 = 0x7f08018b;

  public static final int common_ic_ok_bg_blue = 0x7f08018c;

  public static final int common_ic_ok_bg_white = 0x7f08018d;

  public static final int common_ic_ok_circle_blue = 0x7f08018e;

  public static final int common_ic_page_close_btn = 0x7f08018f;

  public static final int common_ic_page_close_btn_light = 0x7f080190;

  public static final int common_ic_pdf = 0x7f080191;

  public static final int common_ic_person_header = 0x7f080192;

  public static final int common_ic_player_close = 0x7f080193;

  public static final int common_ic_player_close_blue = 0x7f080194;

  public static final int common_ic_player_list = 0x7f080195;

  public static final int common_ic_player_next = 0x7f080196;

  public static final int common_ic_player_next_disable = 0x7f080197;

  public static final int common_ic_player_pause = 0x7f080198;

  public static final int common_ic_player_pause_big = 0x7f080199;

  public static final int common_ic_player_pre = 0x7f08019a;

  public static final int common_ic_player_pre_disable = 0x7f08019b;

  public static final int common_ic_player_start = 0x7f08019c;

  public static final int common_ic_player_start_big = 0x7f08019d;

  public static final int common_ic_playing = 0x7f08019e;

  public static final int common_ic_popup_collection = 0x7f08019f;

  public static final int common_ic_popup_collection_unchecked = 0x7f0801a0;

  public static final int common_ic_popup_follow_unchecked = 0x7f0801a1;

  public static final int common_ic_popup_font_to_big = 0x7f0801a2;

  public static final int common_ic_popup_font_to_small = 0x7f0801a3;

  public static final int common_ic_popup_share = 0x7f0801a4;

  public static final int common_ic_push_detention = 0x7f0801a5;

  public static final int common_ic_rect_blue_add = 0x7f0801a6;

  public static final int common_ic_rect_blue_add_checked = 0x7f0801a7;

  public static final int common_ic_rect_blue_add_unchecked = 0x7f0801a8;

  public static final int common_ic_rect_checked = 0x7f0801a9;

  public static final int common_ic_rect_unchecked = 0x7f0801aa;

  public static final int common_ic_red_hod_fire = 0x7f0801ab;

  public static final int common_ic_reduce = 0x7f0801ac;

  public static final int common_ic_remove_circle_white = 0x7f0801ad;

  public static final int common_ic_rrp_qrcode = 0x7f0801ae;

  public static final int common_ic_rrp_website = 0x7f0801af;

  public static final int common_ic_rrp_wechat_official_account = 0x7f0801b0;

  public static final int common_ic_sacn_white_5 = 0x7f0801b1;

  public static final int common_ic_sacn_white_5_light = 0x7f0801b2;

  public static final int common_ic_scan_history = 0x7f0801b3;

  public static final int common_ic_scan_history_with_dot = 0x7f0801b4;

  public static final int common_ic_scroll_list_right_arrow = 0x7f0801b5;

  public static final int common_ic_search = 0x7f0801b6;

  public static final int common_ic_search_black = 0x7f0801b7;

  public static final int common_ic_search_disable_2 = 0x7f0801b8;

  public static final int common_ic_search_enable_2 = 0x7f0801b9;

  public static final int common_ic_search_gray = 0x7f0801ba;

  public static final int common_ic_search_white_for_bar = 0x7f0801bb;

  public static final int common_ic_settings = 0x7f0801bc;

  public static final int common_ic_shadow = 0x7f0801bd;

  public static final int common_ic_share = 0x7f0801be;

  public static final int common_ic_share_balck = 0x7f0801bf;

  public static final int common_ic_share_balck_1 = 0x7f0801c0;

  public static final int common_ic_share_footer = 0x7f0801c1;

  public static final int common_ic_share_gray = 0x7f0801c2;

  public static final int common_ic_share_gray2 = 0x7f0801c3;

  public static final int common_ic_share_icon = 0x7f0801c4;

  public static final int common_ic_share_logo = 0x7f0801c5;

  public static final int common_ic_share_white = 0x7f0801c6;

  public static final int common_ic_share_white_1 = 0x7f0801c7;

  public static final int common_ic_share_white_2 = 0x7f0801c8;

  public static final int common_ic_shrink_down = 0x7f0801c9;

  public static final int common_ic_shrink_up = 0x7f0801ca;

  public static final int common_ic_small_arrow_down_dark = 0x7f0801cb;

  public static final int common_ic_small_close = 0x7f0801cc;

  public static final int common_ic_small_close_light = 0x7f0801cd;

  public static final int common_ic_sort_down = 0x7f0801ce;

  public static final int common_ic_sort_down2 = 0x7f0801cf;

  public static final int common_ic_sort_down_light = 0x7f0801d0;

  public static final int common_ic_sort_normal = 0x7f0801d1;

  public static final int common_ic_sort_normal2 = 0x7f0801d2;

  public static final int common_ic_sort_normal_light = 0x7f0801d3;

  public static final int common_ic_sort_up = 0x7f0801d4;

  public static final int common_ic_sort_up2 = 0x7f0801d5;

  public static final int common_ic_sort_up_light = 0x7f0801d6;

  public static final int common_ic_tag = 0x7f0801d7;

  public static final int common_ic_theme_edit = 0x7f0801d8;

  public static final int common_ic_theme_edit_light = 0x7f0801d9;

  public static final int common_ic_time = 0x7f0801da;

  public static final int common_ic_tittle_left = 0x7f0801db;

  public static final int common_ic_tittle_right = 0x7f0801dc;

  public static final int common_ic_toast_fail = 0x7f0801dd;

  public static final int common_ic_toast_success = 0x7f0801de;

  public static final int common_ic_trigon_blue_up = 0x7f0801df;

  public static final int common_ic_trigon_gray_down = 0x7f0801e0;

  public static final int common_ic_trigon_gray_right = 0x7f0801e1;

  public static final int common_ic_trigon_gray_up = 0x7f0801e2;

  public static final int common_ic_trigon_gray_up_light = 0x7f0801e3;

  public static final int common_ic_vertical_white_more = 0x7f0801e4;

  public static final int common_ic_w_circle = 0x7f0801e5;

  public static final int common_ic_white_arrow_down_8 = 0x7f0801e6;

  public static final int common_ic_white_arrow_down_8_light = 0x7f0801e7;

  public static final int common_ic_white_arrow_sort_3 = 0x7f0801e8;

  public static final int common_ic_white_arrow_up_8 = 0x7f0801e9;

  public static final int common_ic_white_arrow_up_8_light = 0x7f0801ea;

  public static final int common_ic_white_back = 0x7f0801eb;

  public static final int common_ic_white_edit = 0x7f0801ec;

  public static final int common_ic_white_ok = 0x7f0801ed;

  public static final int common_ic_white_search = 0x7f0801ee;

  public static final int common_j_push_login_dialog_bg = 0x7f0801ef;

  public static final int common_line_oval_y4 = 0x7f0801f0;

  public static final int common_optional_full_screen_3 = 0x7f0801f1;

  public static final int common_optional_left_3 = 0x7f0801f2;

  public static final int common_optional_narrow_3 = 0x7f0801f3;

  public static final int common_optional_open_3 = 0x7f0801f4;

  public static final int common_optional_right_3 = 0x7f0801f5;

  public static final int common_optional_unopen_3 = 0x7f0801f6;

  public static final int common_oval_b13_size_6_6 = 0x7f0801f7;

  public static final int common_oval_b14_size_6_6 = 0x7f0801f8;

  public static final int common_oval_b15_size_6_6 = 0x7f0801f9;

  public static final int common_oval_b7_size_6_6 = 0x7f0801fa;

  public static final int common_oval_b9_size_6_6 = 0x7f0801fb;

  public static final int common_oval_g2_size_6_6 = 0x7f0801fc;

  public static final int common_oval_g3_size_6_6 = 0x7f0801fd;

  public static final int common_oval_g5_size_6_6 = 0x7f0801fe;

  public static final int common_oval_p1_size_6_6 = 0x7f0801ff;

  public static final int common_oval_r2_size_6_6 = 0x7f080200;

  /**
   * common_oval_r3_size_4_4 (0x201) comes before common_oval_r3_size_6_6 (0x202) because 4 is less
   * than 6 as a character. Both follow common_oval_r2_size_6_6 (0x200), since r2 sorts before r3.
   */
  public static final int common_oval_r3_size_4_4 = 0x7f080201;

  public static final int common_oval_r3_size_6_6 = 0x7f080202;

  public static final int common_oval_r5_size_6_6 = 0x7f080203;

  public static final int common_oval_solid_h12 = 0x7f080204;

  public static final int common_oval_solid_h2_4_4 = 0x7f080205;

  public static final int common_oval_solid_r1_6_6 = 0x7f080206;

  public static final int common_oval_solid_r3_6_6 = 0x7f080207;

  /**
   * Long identifiers cost nothing at run time. Each of these fields is just an int constant, so
   * the length of this name has no effect on the value 0x208 it carries.
   */
  public static final int common_oval_solid_transparent_stroke_50b14_width_2_size_9_9 = 0x7f080208;

  public static final int common_oval_solid_w1_stroke_b13_size_25 = 0x7f080209;

  public static final int common_oval_y3_size_6_6 = 0x7f08020a;

  public static final int common_oval_y4_size_6_6 = 0x7f08020b;

  public static final int common_oval_y7_size_6_6 = 0x7f08020c;

  public static final int common_oval_y8_size_6_6 = 0x7f08020d;

  public static final int common_rect_gradient_h1_w1 = 0x7f08020e;

  public static final int common_rect_solid_10g2_corners_12 = 0x7f08020f;

  public static final int common_rect_solid_10r2_corners_12 = 0x7f080210;

  public static final int common_rect_solid_10w1_corners_2 = 0x7f080211;

  public static final int common_rect_solid_10w1_corners_4 = 0x7f080212;

  public static final int common_rect_solid_10y12_corners_4 = 0x7f080213;

  public static final int common_rect_solid_10y4_corners_2 = 0x7f080214;

  public static final int common_rect_solid_10y4_corners_4 = 0x7f080215;

  public static final int common_rect_solid_20w1_corners_1 = 0x7f080216;

  public static final int common_rect_solid_20w1_corners_1_light = 0x7f080217;

  public static final int common_rect_solid_20w1_corners_2 = 0x7f080218;

  public static final int common_rect_solid_20w1_corners_2_light = 0x7f080219;

  public static final int common_rect_solid_20w1_corners_4 = 0x7f08021a;

  public static final int common_rect_solid_30b14_corners_2 = 0x7f08021b;

  public static final int common_rect_solid_30r3_corners_2 = 0x7f08021c;

  public static final int common_rect_solid_30w1_corners_1 = 0x7f08021d;

  /**
   * The number parts of common_rect_solid_ names are compared as text, which can surprise a
   * reader. Here corners_400_8_3 (0x21e) follows corners_1 (0x21d) because 4 is greater than 1 as
   * a character, whatever the full numbers are.
   */
  public static final int common_rect_solid_30w1_corners_400_8_3 = 0x7f08021e;

  public static final int common_rect_solid_30y4_corners_2 = 0x7f08021f;

  public static final int common_rect_solid_3w1_corners_2 = 0x7f080220;

  public static final int common_rect_solid_3w1_corners_2_light = 0x7f080221;

  public static final int common_rect_solid_50b13_corners_4 = 0x7f080222;

  public static final int common_rect_solid_50h18_corners_3 = 0x7f080223;

  public static final int common_rect_solid_50h2_corners_2 = 0x7f080224;

  public static final int common_rect_solid_5b23_corners_2 = 0x7f080225;

  public static final int common_rect_solid_5h10_corners_4 = 0x7f080226;

  public static final int common_rect_solid_5w1_corners_2 = 0x7f080227;

  public static final int common_rect_solid_5w1_corners_4 = 0x7f080228;

  /**
   * common_rect_solid_5w1_corners_400 (0x229) comes after common_rect_solid_5w1_corners_4 (0x228)
   * because the shorter name is a prefix of the longer one. The same prefix rule places every name
   * before its _light, _left or _right extensions throughout the class.
   */
  public static final int common_rect_solid_5w1_corners_400 = 0x7f080229;

  public static final int common_rect_solid_80h15_corners_25 = 0x7f08022a;

  public static final int common_rect_solid_b13_4_16 = 0x7f08022b;

  public static final int common_rect_solid_b13_8_8 = 0x7f08022c;

  public static final int common_rect_solid_b13_corner_7 = 0x7f08022d;

  public static final int common_rect_solid_b13_corners_1 = 0x7f08022e;

  public static final int common_rect_solid_b13_corners_1_6_6 = 0x7f08022f;

  public static final int common_rect_solid_b13_corners_2 = 0x7f080230;

  public static final int common_rect_solid_b13_corners_4 = 0x7f080231;

  public static final int common_rect_solid_b13_corners_400 = 0x7f080232;

  public static final int common_rect_solid_b13_corners_400_15_3 = 0x7f080233;

  public static final int common_rect_solid_b13_size_4_16 = 0x7f080234;

  public static final int common_rect_solid_b14_corner_1_right = 0x7f080235;

  public static final int common_rect_solid_b14_corners_2 = 0x7f080236;

  public static final int common_rect_solid_b14_corners_4 = 0x7f080237;

  public static final int common_rect_solid_b1_corner_2_right = 0x7f080238;

  public static final int common_rect_solid_b1_corners_4 = 0x7f080239;

  public static final int common_rect_solid_b1_corners_left_16_60_32 = 0x7f08023a;

  public static final int common_rect_solid_b23_corners_top_8 = 0x7f08023b;

  public static final int common_rect_solid_b2_corners_0 = 0x7f08023c;

  public static final int common_rect_solid_b2_corners_left_4 = 0x7f08023d;

  public static final int common_rect_solid_b2_corners_right_4 = 0x7f08023e;

  public static final int common_rect_solid_b3_corners_2 = 0x7f08023f;

  public static final int common_rect_solid_e4edff_coners_10 = 0x7f080240;

  public static final int common_rect_solid_g2_corners_15 = 0x7f080241;

  public static final int common_rect_solid_g3_corners_2 = 0x7f080242;

  public static final int common_rect_solid_g3_corners_400 = 0x7f080243;

  public static final int common_rect_solid_h14_corners_2 = 0x7f080244;

  public static final int common_rect_solid_h14_corners_4 = 0x7f080245;

  public static final int common_rect_solid_h15_corners_400 = 0x7f080246;

  public static final int common_rect_solid_h17_corners_4 = 0x7f080247;

  public static final int common_rect_solid_h1_corners_10 = 0x7f080248;

  public static final int common_rect_solid_h1_corners_2 = 0x7f080249;

  public static final int common_rect_solid_h1_corners_4 = 0x7f08024a;

  public static final int common_rect_solid_h2_corners_2 = 0x7f08024b;

  public static final int common_rect_solid_h2_corners_4 = 0x7f08024c;

  public static final int common_rect_solid_h2_corners_400_8_3 = 0x7f08024d;

  public static final int common_rect_solid_h3_corners_400 = 0x7f08024e;

  public static final int common_rect_solid_h4_corners_10 = 0x7f08024f;

  public static final int common_rect_solid_h4_corners_4 = 0x7f080250;

  public static final int common_rect_solid_r1_corners_12_34_17 = 0x7f080251;

  public static final int common_rect_solid_r2_corners_15 = 0x7f080252;

  public static final int common_rect_solid_r2_corners_2 = 0x7f080253;

  public static final int common_rect_solid_r3_corners_10 = 0x7f080254;

  public static final int common_rect_solid_r3_corners_2 = 0x7f080255;

  public static final int common_rect_solid_r3_corners_400 = 0x7f080256;

  public static final int common_rect_solid_r7_corner_7 = 0x7f080257;

  public static final int common_rect_solid_r7_corners_10 = 0x7f080258;

  public static final int common_rect_solid_r7_corners_2 = 0x7f080259;

  /**
   * These four w1 names show text order plainly: corners_10 (0x25a), corners_125 (0x25b),
   * corners_25 (0x25c), corners_4 (0x25d). In numeric order, 125 would come last, but here it
   * comes second because each position is compared as a character.
   */
  public static final int common_rect_solid_w1_corners_10 = 0x7f08025a;

  public static final int common_rect_solid_w1_corners_125 = 0x7f08025b;

  public static final int common_rect_solid_w1_corners_25 = 0x7f08025c;

  public static final int common_rect_solid_w1_corners_4 = 0x7f08025d;

  public static final int common_rect_solid_w1_corners_bottom_8 = 0x7f08025e;

  public static final int common_rect_solid_w1_corners_left_4 = 0x7f08025f;

  public static final int common_rect_solid_w1_corners_right_4 = 0x7f080260;

  public static final int common_rect_solid_w1_corners_top_4 = 0x7f080261;

  public static final int common_rect_solid_y12_corners_2 = 0x7f080262;

  public static final int common_rect_solid_y4_corners_1 = 0x7f080263;

  public static final int common_rect_solid_y4_corners_10 = 0x7f080264;

  public static final int common_rect_solid_y4_corners_2 = 0x7f080265;

  public static final int common_rect_stroke_1_b13_corners_2 = 0x7f080266;

  public static final int common_rect_stroke_1_b14_corners_2 = 0x7f080267;

  public static final int common_rect_stroke_50w1_solid_b3 = 0x7f080268;

  public static final int common_rect_stroke_50w1_solid_g3 = 0x7f080269;

  public static final int common_rect_stroke_b13_corners_2 = 0x7f08026a;

  public static final int common_rect_stroke_b13_corners_4 = 0x7f08026b;

  public static final int common_rect_stroke_b14_corner1 = 0x7f08026c;

  public static final int common_rect_stroke_b14_corners_2 = 0x7f08026d;

  public static final int common_rect_stroke_b14_corners_4 = 0x7f08026e;

  public static final int common_rect_stroke_b2_solid_w1 = 0x7f08026f;

  public static final int common_rect_stroke_b2_solid_w1_corners_left_4 = 0x7f080270;

  public static final int common_rect_stroke_b2_solid_w1_corners_right_4 = 0x7f080271;

  public static final int common_rect_stroke_g3_corners_2 = 0x7f080272;

  public static final int common_rect_stroke_h18_conner4 = 0x7f080273;

  public static final int common_rect_stroke_h3_corners_4 = 0x7f080274;

  public static final int common_rect_stroke_r3_corners_2 = 0x7f080275;

  public static final int common_rect_stroke_right_h2 = 0x7f080276;

  public static final int common_rect_stroke_y12_corners_4 = 0x7f080277;

  public static final int common_rect_stroke_y2_corners_2 = 0x7f080278;

  public static final int common_rect_stroke_y4_corners_2 = 0x7f080279;

  public static final int common_rectangle_solid_60h14_corners_4 = 0x7f08027a;

  public static final int common_rectangle_solid_60h14_stroke_h2 = 0x7f08027b;

  public static final int common_rectangle_solid_60h14_stroke_h2_corner_4 = 0x7f08027c;

  public static final int common_rectangle_solid_b14_size_8 = 0x7f08027d;

  public static final int common_rectangle_solid_b1_corner_12 = 0x7f08027e;

  public static final int common_rectangle_solid_h14_stroke_h2_corner_4 = 0x7f08027f;

  public static final int common_rectangle_solid_h15_corner_left_4 = 0x7f080280;

  public static final int common_rectangle_solid_h15_corner_left_4_light = 0x7f080281;

  public static final int common_rectangle_solid_h15_corner_right_4 = 0x7f080282;

  public static final int common_rectangle_solid_h15_corner_right_4_light = 0x7f080283;

  public static final int common_rectangle_solid_h1_corner_12 = 0x7f080284;

  public static final int common_rectangle_solid_h1_corner_5_top_size = 0x7f080285;

  public static final int common_rectangle_solid_transparent_stroke_10w1_1px_size = 0x7f080286;

  public static final int common_rectangle_solid_transparent_stroke_10w1_1px_size_light = 0x7f080287;

  public static final int common_rectangle_solid_transparent_stroke_b13_1px = 0x7f080288;

  public static final int common_rectangle_solid_transparent_stroke_b13_1px_corner_4_left = 0x7f080289;

  public static final int common_rectangle_solid_transparent_stroke_b13_1px_corner_4_right = 0x7f08028a;

  public static final int common_rectangle_solid_transparent_stroke_b14_1px = 0x7f08028b;

  public static final int common_rectangle_solid_transparent_stroke_b14_1px_corner_4_left = 0x7f08028c;

  public static final int common_rectangle_solid_transparent_stroke_b14_1px_corner_4_right = 0x7f08028d;

  public static final int common_rectangle_solid_transparent_stroke_h2_1px = 0x7f08028e;

  public static final int common_rectangle_solid_transparent_stroke_h2_1px_corner_4_left = 0x7f08028f;

  public static final int common_rectangle_solid_transparent_stroke_h2_1px_corner_4_right = 0x7f080290;

  public static final int common_rectangle_solid_transparent_stroke_h2_corner_2 = 0x7f080291;

  public static final int common_rectangle_solid_w1_corner_5_bottom_size = 0x7f080292;

  public static final int common_rectangle_solid_y3_size = 0x7f080293;

  public static final int common_rectangle_stroke_10w1_1px_corner_2_left = 0x7f080294;

  public static final int common_rectangle_stroke_10w1_1px_corner_2_left_light = 0x7f080295;

  public static final int common_rectangle_stroke_10w1_1px_corner_2_right = 0x7f080296;

  public static final int common_rectangle_stroke_10w1_1px_corner_2_right_light = 0x7f080297;

  public static final int common_rectangle_stroke_20w1_1px_corner_4_left = 0x7f080298;

  public static final int common_rectangle_stroke_20w1_1px_corner_4_right = 0x7f080299;

  public static final int common_rectangle_stroke_h15_corner_left_4 = 0x7f08029a;

  public static final int common_rectangle_stroke_h15_corner_left_4_light = 0x7f08029b;

  public static final int common_rectangle_stroke_h15_corner_right_4 = 0x7f08029c;

  public static final int common_rectangle_stroke_h15_corner_right_4_light = 0x7f08029d;

  public static final int common_red_file_ic_big = 0x7f08029e;

  /**
   * The common_selector_ names take 0x29f to 0x2c7 (671 to 711), 41 values with no gap. As
   * everywhere in this class, each field holds only an ID; nothing here records what kind of
   * drawable the ID refers to.
   */
  public static final int common_selector_btn_enable_b13_disable_h1 = 0x7f08029f;

  public static final int common_selector_check_drawable_rect_y12_h1 = 0x7f0802a0;

  public static final int common_selector_check_ic_add_reduce_0 = 0x7f0802a1;

  public static final int common_selector_check_ic_right_empty_0 = 0x7f0802a2;

  public static final int common_selector_chk_check_with_border = 0x7f0802a3;

  public static final int common_selector_circle_rect_trans_b13 = 0x7f0802a4;

  public static final int common_selector_circle_trans_b13 = 0x7f0802a5;

  public static final int common_selector_drawable_enable_shape_b13_50b13 = 0x7f0802a6;

  public static final int common_selector_enable_drawable_rect_b13_h1 = 0x7f0802a7;

  public static final int common_selector_enable_drawable_rect_b14_h1 = 0x7f0802a8;

  public static final int common_selector_enable_drawable_rect_b14_h4 = 0x7f0802a9;

  public static final int common_selector_login_editview_bg = 0x7f0802aa;

  public static final int common_selector_notification_player_next = 0x7f0802ab;

  public static final int common_selector_notification_player_previous = 0x7f0802ac;

  public static final int common_selector_radio_check_h15_left = 0x7f0802ad;

  public static final int common_selector_radio_check_h15_left_light = 0x7f0802ae;

  public static final int common_selector_radio_check_h15_right = 0x7f0802af;

  public static final int common_selector_radio_check_h15_right_light = 0x7f0802b0;

  public static final int common_selector_select_drawable_play_next = 0x7f0802b1;

  public static final int common_selector_select_drawable_play_pre = 0x7f0802b2;

  public static final int common_selector_select_drawable_play_state = 0x7f0802b3;

  public static final int common_selector_select_drawable_play_state_big = 0x7f0802b4;

  public static final int common_selector_select_drawable_rect_b14_5w1 = 0x7f0802b5;

  public static final int common_selector_select_drawable_rect_b2_w1 = 0x7f0802b6;

  public static final int common_selector_select_drawable_rect_b2_w1_left = 0x7f0802b7;

  public static final int common_selector_select_drawable_rect_b2_w1_right = 0x7f0802b8;

  /**
   * The four common_selector_select_ic_add_reduce_ names use suffixes 0, 1, 2 and new, at 0x2b9 to
   * 0x2bc. The suffix new sorts last because the letter n (0x6e) is greater than any digit.
   */
  public static final int common_selector_select_ic_add_reduce_0 = 0x7f0802b9;

  public static final int common_selector_select_ic_add_reduce_1 = 0x7f0802ba;

  public static final int common_selector_select_ic_add_reduce_2 = 0x7f0802bb;

  public static final int common_selector_select_ic_add_reduce_new = 0x7f0802bc;

  public static final int common_selector_select_ic_up_down_0 = 0x7f0802bd;

  public static final int common_selector_select_ic_up_down_1 = 0x7f0802be;

  public static final int common_selector_shape_enable_b13_h2 = 0x7f0802bf;

  public static final int common_selector_shape_enable_b14_h2 = 0x7f0802c0;

  public static final int common_selector_shape_rect_check_b13_h2_right = 0x7f0802c1;

  public static final int common_selector_shape_rect_check_b14_h2_right = 0x7f0802c2;

  public static final int common_selector_shape_rect_select_b14_50h2 = 0x7f0802c3;

  public static final int common_selector_shape_rectangle_check_b13_h2_center = 0x7f0802c4;

  public static final int common_selector_shape_rectangle_check_b13_h2_left = 0x7f0802c5;

  public static final int common_selector_shape_rectangle_check_b14_h2_center = 0x7f0802c6;

  public static final int common_selector_shape_rectangle_check_b14_h2_left = 0x7f0802c7;

  public static final int common_shui_ying_cion = 0x7f0802c8;

  /**
   * The theme arrow and icon names come in base and _light pairs at adjacent IDs, from 0x2c9 to
   * 0x2d4. Every base ID here is even and its _light partner odd. That parity comes only from
   * where this run starts, so code should not test light against base by checking odd or even.
   */
  public static final int common_theme_cycle_arrow_down = 0x7f0802c9;

  public static final int common_theme_cycle_arrow_down_light = 0x7f0802ca;

  public static final int common_theme_cycle_arrow_up = 0x7f0802cb;

  public static final int common_theme_cycle_arrow_up_light = 0x7f0802cc;

  public static final int common_theme_ic_empty_status = 0x7f0802cd;

  public static final int common_theme_ic_empty_status_light = 0x7f0802ce;

  public static final int common_theme_ic_nav_back = 0x7f0802cf;

  public static final int common_theme_ic_nav_back_light = 0x7f0802d0;

  public static final int common_theme_ic_title_search_0 = 0x7f0802d1;

  public static final int common_theme_ic_title_search_0_light = 0x7f0802d2;

  public static final int common_theme_ic_title_search_1 = 0x7f0802d3;

  public static final int common_theme_ic_title_search_1_light = 0x7f0802d4;

  /**
   * The design_ names continue straight after the common_ run, at 0x2d5 to 0x2da (725 to 730). The
   * dialog_loading_ pair and empty_drawable follow at 731 to 733.
   */
  public static final int design_bottom_navigation_item_background = 0x7f0802d5;

  public static final int design_fab_background = 0x7f0802d6;

  public static final int design_ic_visibility = 0x7f0802d7;

  public static final int design_ic_visibility_off = 0x7f0802d8;

  public static final int design_password_eye = 0x7f0802d9;

  public static final int design_snackbar_background = 0x7f0802da;

  public static final int dialog_loading_wei_bo = 0x7f0802db;

  public static final int dialog_loading_wei_xin = 0x7f0802dc;

  public static final int empty_drawable = 0x7f0802dd;

  /**
   * The values jump from 0x2dd (733) to 0x2eb (747), so no constant here holds entries 734 to 746.
   * That is 13 values. The home_ic_ names then run unbroken from 747 to 761 (0x2f9).
   */
  public static final int home_ic_arrow_blue_right = 0x7f0802eb;

  public static final int home_ic_banner_empty_bg = 0x7f0802ec;

  public static final int home_ic_checked = 0x7f0802ed;

  public static final int home_ic_notice_dark = 0x7f0802ee;

  public static final int home_ic_notice_white = 0x7f0802ef;

  public static final int home_ic_notification = 0x7f0802f0;

  public static final int home_ic_person_header = 0x7f0802f1;

  public static final int home_ic_personal = 0x7f0802f2;

  public static final int home_ic_robo_official = 0x7f0802f3;

  public static final int home_ic_scan_black = 0x7f0802f4;

  public static final int home_ic_scan_white = 0x7f0802f5;

  public static final int home_ic_search_main = 0x7f0802f6;

  public static final int home_ic_text_size_asc = 0x7f0802f7;

  public static final int home_ic_text_size_desc = 0x7f0802f8;

  public static final int home_ic_unchecked = 0x7f0802f9;

  /**
   * The ic_ names begin at 0x2fa (762). Because these names are short, they sort among the other
   * prefixes by their first letters, landing between home_ and image_.
   */
  public static final int ic_app_icon_new_next = 0x7f0802fa;

  public static final int ic_app_icon_next_black = 0x7f0802fb;

  public static final int ic_arrow_drop_down_white_24dp = 0x7f0802fc;

  public static final int ic_arrow_left_black = 0x7f0802fd;

  /**
   * The values skip 0x2fe (766) between ic_arrow_left_black (765) and ic_check_white_18dp (767).
   * No constant here holds 766. An ID received at run time can therefore be a valid int yet match
   * none of these fields, so a switch over them needs a default branch.
   */
  public static final int ic_check_white_18dp = 0x7f0802ff;

  public static final int ic_clock_black_24dp = 0x7f080300;

  public static final int ic_close_right_blue = 0x7f080301;

  public static final int ic_common_share_al_collect = 0x7f080302;

  public static final int ic_common_share_collect = 0x7f080303;

  public static final int ic_common_share_frend = 0x7f080304;

  public static final int ic_common_share_wchar = 0x7f080305;

  public static final int ic_common_triangle = 0x7f080306;

  public static final int ic_delete_gray_2 = 0x7f080307;

  public static final int ic_empty_dracula = 0x7f080308;

  public static final int ic_empty_zhihu = 0x7f080309;

  public static final int ic_emtpy_light = 0x7f08030a;

  public static final int ic_eye_close = 0x7f08030b;

  public static final int ic_eye_open = 0x7f08030c;

  public static final int ic_gif = 0x7f08030d;

  public static final int ic_keyboard_black_24dp = 0x7f08030e;

  public static final int ic_launcher = 0x7f08030f;

  public static final int ic_mtrl_checked_circle = 0x7f080310;

  public static final int ic_mtrl_chip_checked_black = 0x7f080311;

  public static final int ic_mtrl_chip_checked_circle = 0x7f080312;

  public static final int ic_mtrl_chip_close_circle = 0x7f080313;

  public static final int ic_photo_camera_white_24dp = 0x7f080314;

  public static final int ic_play_circle_outline_white_48dp = 0x7f080315;

  public static final int ic_preview_radio_off = 0x7f080316;

  public static final int ic_preview_radio_on = 0x7f080317;

  public static final int ic_rf_add_fund = 0x7f080318;

  public static final int ic_rf_remove_fund = 0x7f080319;

  public static final int ic_search_gray = 0x7f08031a;

  public static final int ic_search_gray_1 = 0x7f08031b;

  public static final int ic_step_minus = 0x7f08031c;

  public static final int ic_step_plus = 0x7f08031d;

  public static final int image_bg_load_default = 0x7f08031e;

  public static final int img_loading_we_chat = 0x7f08031f;

  public static final int img_loading_wei_bo = 0x7f080320;

  public static final int indicator_seek_bar_progress = 0x7f080321;

  public static final int indicator_seek_bar_thumb = 0x7f080322;

  public static final int jverify_dialog_bg = 0x7f080323;

  /**
   * Entry 0x324 (804) has no name here; line_divider takes 805, right after jverify_dialog_bg at
   * 803. Keeping a set of known IDs built from these fields, rather than a numeric range, avoids
   * treating 804 as one of them.
   */
  public static final int line_divider = 0x7f080325;

  public static final int lock = 0x7f080326;

  public static final int material_cursor_drawable = 0x7f080327;

  public static final int material_ic_calendar_black_24dp = 0x7f080328;

  public static final int material_ic_clear_black_24dp = 0x7f080329;

  public static final int material_ic_edit_black_24dp = 0x7f08032a;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08032b;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f08032c;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08032d;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f08032e;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f08032f;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080330;

  /**
   * modulechart_ball_maker_shape_oval_b14 (0x331) sorts after material_ and before mtrl_ by its
   * opening characters mo, which fall between ma and mt.
   */
  public static final int modulechart_ball_maker_shape_oval_b14 = 0x7f080331;

  public static final int mtrl_dialog_background = 0x7f080332;

  public static final int mtrl_dropdown_arrow = 0x7f080333;

  public static final int mtrl_ic_arrow_drop_down = 0x7f080334;

  public static final int mtrl_ic_arrow_drop_up = 0x7f080335;

  public static final int mtrl_ic_cancel = 0x7f080336;

  public static final int mtrl_ic_error = 0x7f080337;

  public static final int mtrl_popupmenu_background = 0x7f080338;

  public static final int mtrl_popupmenu_background_dark = 0x7f080339;

  public static final int mtrl_tabs_default_indicator = 0x7f08033a;

  public static final int navigation_empty_icon = 0x7f08033b;

  /**
   * The notification_ names take 0x33c to 0x346 (828 to 838), eleven values.
   * notify_panel_notification_icon_bg follows at 839, because "notify" is compared with
   * "notification" at the fifth character y, which is greater than i.
   */
  public static final int notification_action_background = 0x7f08033c;

  public static final int notification_bg = 0x7f08033d;

  public static final int notification_bg_low = 0x7f08033e;

  public static final int notification_bg_low_normal = 0x7f08033f;

  public static final int notification_bg_low_pressed = 0x7f080340;

  public static final int notification_bg_normal = 0x7f080341;

  public static final int notification_bg_normal_pressed = 0x7f080342;

  public static final int notification_icon_background = 0x7f080343;

  public static final int notification_template_icon_bg = 0x7f080344;

  public static final int notification_template_icon_low_bg = 0x7f080345;

  public static final int notification_tile_bg = 0x7f080346;

  public static final int notify_panel_notification_icon_bg = 0x7f080347;

  public static final int ptr_rotate_arrow = 0x7f080348;

  /**
   * The values jump from 0x348 (840) to 0x34d (845), so entries 841 to 844 have no constant. That
   * is four values. The rectangle_ names then take 845 to 848.
   */
  public static final int rectangle_solid_h1_corner_4 = 0x7f08034d;

  public static final int rectangle_stroke_h2_1px_corner_4_left = 0x7f08034e;

  public static final int rectangle_stroke_h2_1px_corner_4_right = 0x7f08034f;

  public static final int rectangle_stroke_h2_1px_size = 0x7f080350;

  /**
   * Entries 0x351 to 0x353 (849 to 851) have no name here, so rf_add_comb_buy_select begins at
   * 852. Three values are skipped.
   */
  public static final int rf_add_comb_buy_select = 0x7f080354;

  public static final int rf_add_fund_selector = 0x7f080355;

  /**
   * The values skip from 0x355 (853) to 0x361 (865), eleven entries. From here on, the rf_ names
   * are spread out rather than packed, so neighbouring fields often differ by more than one.
   */
  public static final int rf_app_bg_dialog = 0x7f080361;

  public static final int rf_app_bg_home_fragment = 0x7f080362;

  /**
   * The values skip from 0x362 (866) to 0x36c (876), so nine entries, 867 to 875, are absent from
   * this class. The four rf_app_bg_white names after this point are consecutive again, from 876 to
   * 879.
   */
  public static final int rf_app_bg_white = 0x7f08036c;

  public static final int rf_app_bg_white_8dp = 0x7f08036d;

  public static final int rf_app_bg_white_8dp_bottom = 0x7f08036e;

  public static final int rf_app_bg_white_8dp_top = 0x7f08036f;

  public static final int rf_app_common_arrow_blue_down_0 = 0x7f080370;

  public static final int rf_app_common_arrow_down = 0x7f080371;

  public static final int rf_app_common_arrow_up = 0x7f080372;

  public static final int rf_app_common_icon_launcher = 0x7f080373;

  public static final int rf_app_common_icon_launcher_shadow = 0x7f080374;

  public static final int rf_app_common_share_black = 0x7f080375;

  public static final int rf_app_common_share_gray = 0x7f080376;

  public static final int rf_app_common_share_white = 0x7f080377;

  public static final int rf_app_coupon_red_purse = 0x7f080378;

  public static final int rf_app_coupon_top = 0x7f080379;

  public static final int rf_app_degrees_state = 0x7f08037a;

  /**
   * rf_app_home_degrees is 0x383 (899), eight past rf_app_degrees_state at 0x37a (890), with no
   * names for 891 to 898. Subtracting two IDs here counts entries of the type, not fields of this
   * class.
   */
  public static final int rf_app_home_degrees = 0x7f080383;

  /**
   * The next gap is six values: 0x384 to 0x389 (900 to 905) have no constant. rf_app_hot_plate is
   * 906.
   */
  public static final int rf_app_hot_plate = 0x7f08038a;

  public static final int rf_app_ic_back_black = 0x7f08038b;

  public static final int rf_app_ic_close = 0x7f08038c;

  public static final int rf_app_ic_loading_error = 0x7f08038d;

  /**
   * Only 0x38e (910) is skipped, between rf_app_ic_loading_error (909) and rf_app_icon_back_dark
   * (911). A single missing entry breaks an assumption of +1 steps just as a long gap does.
   */
  public static final int rf_app_icon_back_dark = 0x7f08038f;

  public static final int rf_app_icon_launcher = 0x7f080390;

  public static final int rf_app_icon_launcher_v2 = 0x7f080391;

  /**
   * Three entries, 0x392 to 0x394 (914 to 916), are skipped before rf_app_index_white_8dp at 917.
   */
  public static final int rf_app_index_white_8dp = 0x7f080395;

  public static final int rf_app_load_more = 0x7f080396;

  /**
   * rf_app_msg_center_hint is 0x3a3 (931), after a gap of twelve values (919 to 930) following
   * rf_app_load_more at 918.
   */
  public static final int rf_app_msg_center_hint = 0x7f0803a3;

  public static final int rf_app_msg_msg_icon = 0x7f0803a4;

  /**
   * Thirteen entries, 933 to 945, have no constant before rf_app_rect_solid_f3f3f3_corners_2 at
   * 0x3b2 (946). The hex in the name and the hex in the value have nothing to do with each other.
   */
  public static final int rf_app_rect_solid_f3f3f3_corners_2 = 0x7f0803b2;

  public static final int rf_app_rect_solid_h14_stroke_h2_corners_4 = 0x7f0803b3;

  /**
   * Entries 948 to 952 are skipped, five values, so rf_app_self_down is 0x3b9 (953).
   */
  public static final int rf_app_self_down = 0x7f0803b9;

  /**
   * rf_app_self_up is 0x3c9 (969), fifteen entries past self_down at 953. Even a down and up pair
   * with matching names need not hold adjacent IDs, so converting one to the other must go through
   * the named fields.
   */
  public static final int rf_app_self_up = 0x7f0803c9;

  /**
   * Four entries, 970 to 973, are skipped, so rf_app_shadow is 0x3ce (974).
   */
  public static final int rf_app_shadow = 0x7f0803ce;

  /**
   * A single entry, 975 (0x3cf), has no name here before rf_app_shape_f7f7f7_10 at 976.
   */
  public static final int rf_app_shape_f7f7f7_10 = 0x7f0803d0;

  /**
   * Ten entries, 977 to 986, are skipped, and rf_commion_news_ic_flash_dot takes 0x3db (987). It
   * comes before rf_commmon_ and rf_common_ because, at the fifth character, i (0x69) is less than
   * m (0x6d), which is less than o (0x6f). The spellings are used as they stand.
   */
  public static final int rf_commion_news_ic_flash_dot = 0x7f0803db;

  /**
   * rf_commmon_msg_msg_icon_white (988) sits between rf_commion_ and rf_common_ by that fifth
   * character alone. From 989 the rf_common_ names run unbroken to rf_common_zz_logo at 0x473
   * (1139), which is 151 values.
   */
  public static final int rf_commmon_msg_msg_icon_white = 0x7f0803dc;

  public static final int rf_common_activity_get_more_coupons = 0x7f0803dd;

  public static final int rf_common_activity_inverst_friend = 0x7f0803de;

  public static final int rf_common_activity_use_more_coupons = 0x7f0803df;

  public static final int rf_common_advanced_top_right = 0x7f0803e0;

  public static final int rf_common_arrow_down_ff4040 = 0x7f0803e1;

  public static final int rf_common_arrow_round_right = 0x7f0803e2;

  public static final int rf_common_bg_six_sides = 0x7f0803e3;

  public static final int rf_common_bg_white = 0x7f0803e4;

  public static final int rf_common_btn_close_yellow_2 = 0x7f0803e5;

  public static final int rf_common_btn_more_2 = 0x7f0803e6;

  public static final int rf_common_close_0 = 0x7f0803e7;

  public static final int rf_common_close_black = 0x7f0803e8;

  public static final int rf_common_da_guang_logo = 0x7f0803e9;

  public static final int rf_common_default_icon_head = 0x7f0803ea;

  public static final int rf_common_edit_gay_disable = 0x7f0803eb;

  public static final int rf_common_edit_gay_enable = 0x7f0803ec;

  public static final int rf_common_eyes_close_black = 0x7f0803ed;

  public static final int rf_common_eyes_open_black = 0x7f0803ee;

  public static final int rf_common_fund_type_pull = 0x7f0803ef;

  public static final int rf_common_fund_type_zero = 0x7f0803f0;

  public static final int rf_common_gradient_left_right_d07938_b4662d_100 = 0x7f0803f1;

  public static final int rf_common_gradient_left_right_fef1e5_f5c9a6_4 = 0x7f0803f2;

  public static final int rf_common_gradient_up_down_f5e0d0_ffffff_8_top = 0x7f0803f3;

  public static final int rf_common_gradient_up_down_fafafa_ffffff_8 = 0x7f0803f4;

  public static final int rf_common_gradient_up_down_fbfdff_f6fbff = 0x7f0803f5;

  public static final int rf_common_guide_down_arrow = 0x7f0803f6;

  public static final int rf_common_guide_up_arrow = 0x7f0803f7;

  public static final int rf_common_ic_alert = 0x7f0803f8;

  public static final int rf_common_ic_best_funds = 0x7f0803f9;

  public static final int rf_common_ic_cell_drag_gray = 0x7f0803fa;

  public static final int rf_common_ic_change_black = 0x7f0803fb;

  public static final int rf_common_ic_defult_avatar = 0x7f0803fc;

  public static final int rf_common_ic_flash_clock = 0x7f0803fd;

  public static final int rf_common_ic_media_locked_white = 0x7f0803fe;

  public static final int rf_common_ic_notify_red = 0x7f0803ff;

  public static final int rf_common_ic_qrcode = 0x7f080400;

  public static final int rf_common_ic_setting = 0x7f080401;

  public static final int rf_common_ic_tag_coupon_enable = 0x7f080402;

  public static final int rf_common_icon_go_b4662d = 0x7f080403;

  public static final int rf_common_icon_more_gray = 0x7f080404;

  public static final int rf_common_icon_next_999999 = 0x7f080405;

  public static final int rf_common_icon_robot = 0x7f080406;

  public static final int rf_common_icon_robot_white = 0x7f080407;

  public static final int rf_common_kedou_down = 0x7f080408;

  public static final int rf_common_kedou_up = 0x7f080409;

  public static final int rf_common_line_e6e6e6 = 0x7f08040a;

  public static final int rf_common_more_info_ic_gray = 0x7f08040b;

  public static final int rf_common_msg_msg_icon = 0x7f08040c;

  public static final int rf_common_new_icon = 0x7f08040d;

  public static final int rf_common_oval_d2b15f_size_8 = 0x7f08040e;

  public static final int rf_common_oval_dcedff_size_8 = 0x7f08040f;

  public static final int rf_common_oval_ff4040_size_6 = 0x7f080410;

  public static final int rf_common_push_detention_dialog = 0x7f080411;

  public static final int rf_common_quotation = 0x7f080412;

  public static final int rf_common_radish_opinion = 0x7f080413;

  public static final int rf_common_rating_bar_icon = 0x7f080414;

  public static final int rf_common_rect_e0f1ff_corners_4_0_4_0 = 0x7f080415;

  public static final int rf_common_rect_solid_000000_40_corners_100 = 0x7f080416;

  public static final int rf_common_rect_solid_0a1e69fe_corners_4 = 0x7f080417;

  public static final int rf_common_rect_solid_10_1e69fe_corners_4 = 0x7f080418;

  public static final int rf_common_rect_solid_165987_corners_right_100 = 0x7f080419;

  public static final int rf_common_rect_solid_16_ff4040_corners_16 = 0x7f08041a;

  public static final int rf_common_rect_solid_1e69fe_corners_1 = 0x7f08041b;

  public static final int rf_common_rect_solid_3f3f71_corners_8 = 0x7f08041c;

  public static final int rf_common_rect_solid_cccccc_20_corners_2 = 0x7f08041d;

  public static final int rf_common_rect_solid_cccccc_40_corners_2 = 0x7f08041e;

  public static final int rf_common_rect_solid_dddddd_circle = 0x7f08041f;

  public static final int rf_common_rect_solid_dddddd_corners_100 = 0x7f080420;

  /**
   * The 1000_left in this name is name text only; the field's whole content is the ID 0x421
   * (1057), one past rf_common_rect_solid_dddddd_corners_100.
   */
  public static final int rf_common_rect_solid_dde7ff_corners_1000_left = 0x7f080421;

  public static final int rf_common_rect_solid_efefef_corners_10 = 0x7f080422;

  public static final int rf_common_rect_solid_efefef_corners_100 = 0x7f080423;

  public static final int rf_common_rect_solid_f0f9ff_corners_4 = 0x7f080424;

  public static final int rf_common_rect_solid_f29419_corners_4 = 0x7f080425;

  public static final int rf_common_rect_solid_f29419_right_corners_10 = 0x7f080426;

  public static final int rf_common_rect_solid_f2f2f2_corners_100 = 0x7f080427;

  public static final int rf_common_rect_solid_f2f2f2_corners_4 = 0x7f080428;

  public static final int rf_common_rect_solid_f2f7ff_corners_8 = 0x7f080429;

  public static final int rf_common_rect_solid_f3f3f3_corners_4 = 0x7f08042a;

  public static final int rf_common_rect_solid_f5f8ff_corners_4 = 0x7f08042b;

  public static final int rf_common_rect_solid_f6fbff_corners_4 = 0x7f08042c;

  public static final int rf_common_rect_solid_f7f7f7_corners_2 = 0x7f08042d;

  public static final int rf_common_rect_solid_f7f7f7_corners_4 = 0x7f08042e;

  public static final int rf_common_rect_solid_fee5e4_corners_100 = 0x7f08042f;

  public static final int rf_common_rect_solid_ff4040_40_corners_2 = 0x7f080430;

  public static final int rf_common_rect_solid_ff4040_corners_1 = 0x7f080431;

  public static final int rf_common_rect_solid_ff4040_corners_100 = 0x7f080432;

  public static final int rf_common_rect_solid_ff4040_corners_16 = 0x7f080433;

  public static final int rf_common_rect_solid_ff4040_corners_18 = 0x7f080434;

  public static final int rf_common_rect_solid_ff4040_corners_2 = 0x7f080435;

  public static final int rf_common_rect_solid_ff4040_corners_21 = 0x7f080436;

  public static final int rf_common_rect_solid_ff4040_corners_4 = 0x7f080437;

  public static final int rf_common_rect_solid_ff4040_corners_8 = 0x7f080438;

  public static final int rf_common_rect_solid_ffb759_corners_10 = 0x7f080439;

  public static final int rf_common_rect_solid_fff2f2_corners_6 = 0x7f08043a;

  public static final int rf_common_rect_solid_fff2f2_corners_8 = 0x7f08043b;

  public static final int rf_common_rect_solid_fff4e6_corners_8 = 0x7f08043c;

  public static final int rf_common_rect_solid_fff5e7_corners_2 = 0x7f08043d;

  public static final int rf_common_rect_solid_fff8f0_corners_4 = 0x7f08043e;

  /**
   * The three rf_common_rect_solid_gradient_ names come after the fff8f0 name, because g (0x67) is
   * greater than f (0x66) at the first character after "solid_". They take 0x43f to 0x441.
   */
  public static final int rf_common_rect_solid_gradient_1257da_f6f6f6 = 0x7f08043f;

  public static final int rf_common_rect_solid_gradient_ef4034_f6f6f6 = 0x7f080440;

  public static final int rf_common_rect_solid_gradient_fff8ef_ffefed_corners_8 = 0x7f080441;

  public static final int rf_common_rect_solid_simple_corner_8 = 0x7f080442;

  public static final int rf_common_rect_solid_w1_corners_12 = 0x7f080443;

  public static final int rf_common_rect_solid_w1_corners_12_top = 0x7f080444;

  public static final int rf_common_rect_solid_w1_corners_4 = 0x7f080445;

  public static final int rf_common_rect_solid_w1_corners_6 = 0x7f080446;

  public static final int rf_common_rect_solid_w1_corners_8 = 0x7f080447;

  public static final int rf_common_rect_solid_w1_corners_8_left = 0x7f080448;

  public static final int rf_common_rect_solid_w1_corners_bottom_12 = 0x7f080449;

  public static final int rf_common_rect_solid_w1_corners_bottom_8 = 0x7f08044a;

  public static final int rf_common_rect_solid_w1_corners_top_20 = 0x7f08044b;

  public static final int rf_common_rect_solid_w1_corners_top_8 = 0x7f08044c;

  public static final int rf_common_rect_stroke_165987_corners_2 = 0x7f08044d;

  public static final int rf_common_rect_stroke_165987_corners_4 = 0x7f08044e;

  public static final int rf_common_rect_stroke_333333_corners_21 = 0x7f08044f;

  public static final int rf_common_rect_stroke_7ff5a63e_solid_ffefed_corners_4 = 0x7f080450;

  public static final int rf_common_rect_stroke_e5e5e5_corners_14 = 0x7f080451;

  public static final int rf_common_rect_stroke_e5e5e5_corners_4 = 0x7f080452;

  public static final int rf_common_rect_stroke_e6e6e6_corners_4 = 0x7f080453;

  public static final int rf_common_rect_stroke_ff4040_corners_100 = 0x7f080454;

  public static final int rf_common_rect_stroke_ff4040_solid_0dff4040_corners_14 = 0x7f080455;

  public static final int rf_common_rect_stroke_ff4040_solid_0dff4040_corners_4 = 0x7f080456;

  public static final int rf_common_rect_stroke_ff4040_solid_ffffff_corners_4 = 0x7f080457;

  public static final int rf_common_rect_stroke_w1_corners_100 = 0x7f080458;

  public static final int rf_common_rect_stroke_w1_corners_2 = 0x7f080459;

  public static final int rf_common_red_arrow_top_0 = 0x7f08045a;

  public static final int rf_common_red_info_ic_big = 0x7f08045b;

  public static final int rf_common_red_round_select = 0x7f08045c;

  public static final int rf_common_red_round_unselect = 0x7f08045d;

  public static final int rf_common_red_select_3 = 0x7f08045e;

  public static final int rf_common_red_unselect_3 = 0x7f08045f;

  public static final int rf_common_round_gradient_ff4040_ff8181 = 0x7f080460;

  public static final int rf_common_search_icon_black = 0x7f080461;

  /**
   * Two selector names share text up to "dddddd_", then split into circle (0x462) and corners_100
   * (0x463). They fall in that order because ci is less than co.
   */
  public static final int rf_common_selector_button_ff4040_dddddd_circle = 0x7f080462;

  public static final int rf_common_selector_button_ff4040_dddddd_corners_100 = 0x7f080463;

  public static final int rf_common_selector_gay_edit = 0x7f080464;

  public static final int rf_common_selector_red_round = 0x7f080465;

  public static final int rf_common_shap_stroke_1_w1_corners_100 = 0x7f080466;

  public static final int rf_common_share_bg = 0x7f080467;

  public static final int rf_common_small_bubble_close = 0x7f080468;

  public static final int rf_common_status_no_data_2 = 0x7f080469;

  public static final int rf_common_status_no_data_3 = 0x7f08046a;

  public static final int rf_common_status_no_fail = 0x7f08046b;

  public static final int rf_common_status_search_no_data = 0x7f08046c;

  public static final int rf_common_tab_yellow_bg = 0x7f08046d;

  public static final int rf_common_th_logo = 0x7f08046e;

  public static final int rf_common_time_point = 0x7f08046f;

  public static final int rf_common_title_back = 0x7f080470;

  public static final int rf_common_tong_hua_logo = 0x7f080471;

  public static final int rf_common_tv_bg_blue = 0x7f080472;

  public static final int rf_common_zz_logo = 0x7f080473;

  /**
   * rf_feature_top_icon (0x474, 1140) sorts after every rf_common_ name because f is greater than
   * c at the fourth character. It starts the smaller rf_ groups that follow.
   */
  public static final int rf_feature_top_icon = 0x7f080474;

  /**
   * Entry 1141 is skipped. rf_fund_degrees_history_item_vs takes 0x476 (1142).
   */
  public static final int rf_fund_degrees_history_item_vs = 0x7f080476;

  /**
   * Fifteen entries, 1143 to 1157, have no constant before rf_home_add_rate at 0x486 (1158). The
   * rf_home_ names then run unbroken to rf_home_time_point at 0x4a8 (1192), 35 values.
   */
  public static final int rf_home_add_rate = 0x7f080486;

  public static final int rf_home_assets_flag_icon = 0x7f080487;

  public static final int rf_home_clues_bg = 0x7f080488;

  public static final int rf_home_commend_found_icon = 0x7f080489;

  public static final int rf_home_cules_icon = 0x7f08048a;

  public static final int rf_home_enter_advanced_big = 0x7f08048b;

  /**
   * rf_home_enter_bao_bao (0x48c) and rf_home_enter_bao_bao_big (0x48d) are adjacent because one
   * name is the other plus _big. The same holds for the comb and wen pairs below, although
   * rf_home_enter_advanced_big has no shorter partner here.
   */
  public static final int rf_home_enter_bao_bao = 0x7f08048c;

  public static final int rf_home_enter_bao_bao_big = 0x7f08048d;

  public static final int rf_home_enter_ic_comb = 0x7f08048e;

  public static final int rf_home_enter_ic_comb_big = 0x7f08048f;

  public static final int rf_home_enter_ic_personal = 0x7f080490;

  public static final int rf_home_enter_invite_friend = 0x7f080491;

  public static final int rf_home_enter_wen = 0x7f080492;

  public static final int rf_home_enter_wen_big = 0x7f080493;

  /**
   * The close and open names differ at their last word, so close (0x494) takes the lower ID. A
   * toggle that swaps between them should keep both fields rather than add or subtract 1.
   */
  public static final int rf_home_eye_white_close = 0x7f080494;

  public static final int rf_home_eye_white_open = 0x7f080495;

  public static final int rf_home_footprint_icon = 0x7f080496;

  public static final int rf_home_funds_index_value_bg = 0x7f080497;

  public static final int rf_home_ic_funds = 0x7f080498;

  public static final int rf_home_ic_funds_rank = 0x7f080499;

  public static final int rf_home_ic_manager_select = 0x7f08049a;

  public static final int rf_home_ic_news_funds = 0x7f08049b;

  public static final int rf_home_ic_news_worth_rank = 0x7f08049c;

  public static final int rf_home_icon_corner_mark = 0x7f08049d;

  public static final int rf_home_icon_default = 0x7f08049e;

  public static final int rf_home_invest_clues_icon = 0x7f08049f;

  public static final int rf_home_invest_report_icon = 0x7f0804a0;

  public static final int rf_home_policy_bg_icon = 0x7f0804a1;

  public static final int rf_home_policy_des = 0x7f0804a2;

  public static final int rf_home_policy_quotes = 0x7f0804a3;

  public static final int rf_home_policy_time_bg = 0x7f0804a4;

  public static final int rf_home_sign_icon = 0x7f0804a5;

  public static final int rf_home_sign_icon_white = 0x7f0804a6;

  public static final int rf_home_tiger_year_activity_icon = 0x7f0804a7;

  public static final int rf_home_time_point = 0x7f0804a8;

  /**
   * The largest gap in the middle of the class is here: twenty entries, 1193 to 1212, are skipped.
   * rf_news_bg_fff0f0_8dp_bottom is 0x4bd (1213).
   */
  public static final int rf_news_bg_fff0f0_8dp_bottom = 0x7f0804bd;

  /**
   * Seventeen entries, 1214 to 1230, are skipped before rf_video_play at 0x4cf (1231).
   * rrp_api_ic_logo and selector_pickerview_btn then take 1232 and 1233.
   */
  public static final int rf_video_play = 0x7f0804cf;

  public static final int rrp_api_ic_logo = 0x7f0804d0;

  public static final int selector_pickerview_btn = 0x7f0804d1;

  /**
   * Entry 1234 is skipped. The servicethirdparty_ names start at 0x4d3 (1235) and are spread out:
   * 1235, 1236, 1238, 1241, 1245.
   */
  public static final int servicethirdparty_ic_share_message = 0x7f0804d3;

  public static final int servicethirdparty_ic_wx_company = 0x7f0804d4;

  /**
   * Entry 1237 has no constant here, which puts servicethirdparty_view_circle_white two past
   * servicethirdparty_ic_wx_company.
   */
  public static final int servicethirdparty_view_circle_white = 0x7f0804d6;

  /**
   * Two entries, 1239 and 1240, are skipped before servicethirdparty_view_micro_blog_white at
   * 0x4d9.
   */
  public static final int servicethirdparty_view_micro_blog_white = 0x7f0804d9;

  /**
   * Three entries, 1242 to 1244, are skipped. The spacing grows by one with each step in this
   * family (1, 2, 3, then 4 below), but that is a fact of these values only, not a rule to compute
   * from.
   */
  public static final int servicethirdparty_view_wechat_white = 0x7f0804dd;

  /**
   * Four entries, 1246 to 1249, are skipped, so the stockmarket_ name is 0x4e2 (1250).
   * subscribe_shelf_img and test_custom_background follow at 1251 and 1252.
   */
  public static final int stockmarket_rectangle_stroke_10w1_corners_right_4_light = 0x7f0804e2;

  public static final int subscribe_shelf_img = 0x7f0804e3;

  public static final int test_custom_background = 0x7f0804e4;

  /**
   * Five entries, 1253 to 1257, are skipped before the tooltip_frame_ pair at 1258 and 1259. The
   * pair differs only in dark or light, so dark takes the lower ID.
   */
  public static final int tooltip_frame_dark = 0x7f0804ea;

  public static final int tooltip_frame_light = 0x7f0804eb;

  /**
   * This is the widest jump in the class: from 0x4eb (1259) to 0x581 (1409), leaving 1409 - 1259 -
   * 1 = 149 entries with no constant. The umcsdk_ names then run unbroken for 18 values to 0x592
   * (1426).
   */
  public static final int umcsdk_check_image = 0x7f080581;

  public static final int umcsdk_exception_bg = 0x7f080582;

  public static final int umcsdk_exception_icon = 0x7f080583;

  public static final int umcsdk_get_smscode_btn_bg = 0x7f080584;

  public static final int umcsdk_load_complete_w = 0x7f080585;

  public static final int umcsdk_load_dot_white = 0x7f080586;

  /**
   * umcsdk_login_btn_bg, _normal, _press and _unable take 0x587 to 0x58a. bg sorts first among
   * them because b is the smallest of b, n, p and u.
   */
  public static final int umcsdk_login_btn_bg = 0x7f080587;

  public static final int umcsdk_login_btn_normal = 0x7f080588;

  public static final int umcsdk_login_btn_press = 0x7f080589;

  public static final int umcsdk_login_btn_unable = 0x7f08058a;

  public static final int umcsdk_mobile_logo = 0x7f08058b;

  public static final int umcsdk_return_bg = 0x7f08058c;

  public static final int umcsdk_shape_input = 0x7f08058d;

  public static final int umcsdk_sms_normal = 0x7f08058e;

  public static final int umcsdk_sms_press = 0x7f08058f;

  public static final int umcsdk_sms_unable = 0x7f080590;

  public static final int umcsdk_toast_bg = 0x7f080591;

  public static final int umcsdk_uncheck_image = 0x7f080592;

  /**
   * Entry 0x593 (1427) is skipped. unlock takes 1428 and sorts after every umcsdk_ name because n
   * is greater than m at the second character.
   */
  public static final int unlock = 0x7f080594;

  /**
   * The video_ names run from 0x595 (1429) to video_volume_progress_bg at 0x5b1 (1457) with no
   * gap, 29 values. The views_ names continue straight on from 1458.
   */
  public static final int video_back = 0x7f080595;

  public static final int video_backward_icon = 0x7f080596;

  public static final int video_brightness_6_white_36dp = 0x7f080597;

  public static final int video_click_error_selector = 0x7f080598;

  public static final int video_click_pause_selector = 0x7f080599;

  public static final int video_click_play_selector = 0x7f08059a;

  public static final int video_dialog_progress = 0x7f08059b;

  public static final int video_dialog_progress_bg = 0x7f08059c;

  public static final int video_enlarge = 0x7f08059d;

  public static final int video_error_normal = 0x7f08059e;

  public static final int video_error_pressed = 0x7f08059f;

  public static final int video_forward_icon = 0x7f0805a0;

  public static final int video_jump_btn_bg = 0x7f0805a1;

  public static final int video_loading = 0x7f0805a2;

  public static final int video_loading_bg = 0x7f0805a3;

  /**
   * The pause and play names each come as _normal and _pressed pairs: 0x5a4 and 0x5a5 for pause,
   * 0x5a6 and 0x5a7 for play. Pause sorts before play because a is less than l at the third
   * letter.
   */
  public static final int video_pause_normal = 0x7f0805a4;

  public static final int video_pause_pressed = 0x7f0805a5;

  public static final int video_play_normal = 0x7f0805a6;

  public static final int video_play_pressed = 0x7f0805a7;

  public static final int video_progress = 0x7f0805a8;

  public static final int video_seek_progress = 0x7f0805a9;

  public static final int video_seek_thumb = 0x7f0805aa;

  public static final int video_seek_thumb_normal = 0x7f0805ab;

  public static final int video_seek_thumb_pressed = 0x7f0805ac;

  public static final int video_shrink = 0x7f0805ad;

  public static final int video_small_close = 0x7f0805ae;

  public static final int video_title_bg = 0x7f0805af;

  public static final int video_volume_icon = 0x7f0805b0;

  public static final int video_volume_progress_bg = 0x7f0805b1;

  public static final int views_bg_video_cover_default = 0x7f0805b2;

  public static final int views_ic_search_black = 0x7f0805b3;

  public static final int views_ic_search_default = 0x7f0805b4;

  public static final int views_ic_switch_horizontal = 0x7f0805b5;

  public static final int views_ic_video_enlarge = 0x7f0805b6;

  /**
   * views_ic_video_mute (0x5b7) and views_ic_video_un_mute (0x5bb) are four apart. Names that read
   * as opposites can sit far from each other once other names fall between them in text order.
   */
  public static final int views_ic_video_mute = 0x7f0805b7;

  public static final int views_ic_video_pause = 0x7f0805b8;

  public static final int views_ic_video_play = 0x7f0805b9;

  public static final int views_ic_video_seek_thumb = 0x7f0805ba;

  public static final int views_ic_video_un_mute = 0x7f0805bb;

  public static final int views_normal_video_player_seekbar = 0x7f0805bc;

  public static final int views_rect_solid_60h2_corner_4 = 0x7f0805bd;

  public static final int views_rect_solid_99000_corner_4 = 0x7f0805be;

  /**
   * This is the highest value in the class: entry 0x5bf (1471). The span from entry 6 to entry
   * 1471 is wider than the number of fields because of the gaps above. Code that sizes an array by
   * the largest ID would allocate far more slots than there are constants; a map from ID to data
   * keeps only the named entries.
   */
  public static final int views_video_bg_seek_progress = 0x7f0805bf;

  /**
   * The private constructor blocks instantiation from outside, and nothing in the class calls it.
   * Every member is static, so no instance would ever be needed.
   */
  private R$drawable() {
  }
}
