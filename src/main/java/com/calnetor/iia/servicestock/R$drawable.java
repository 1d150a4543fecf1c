/*
 * Holds one public int constant per drawable resource, so code elsewhere can name an image, shape,
 * selector or animation by field instead of by raw number. A caller passes a field, such as
 * common_ic_add, to a platform call that takes a drawable resource id, for example
 * Resources.getDrawable or ImageView.setImageResource, and the platform looks the number up in the
 * packaged resource table. The class holds no methods, no mutable state and no call order: every
 * member is a static final int fixed at compile time, plus a private constructor. In this listing
 * the values rise from top to bottom with some gaps, so no two fields share a value.
 */
package com.calnetor.iia.servicestock;

/**
 * Final with only a private constructor, so the class can be neither subclassed nor instantiated
 * and exists only as a namespace for the constants below. Source code refers to it by its simple
 * name, dollar sign included, for example R$drawable.common_ic_search. Each field is a constant
 * variable in the Java sense, so javac copies its number into every class that reads it, and
 * reading one never triggers initialization of this class. A changed value therefore reaches
 * callers only when they are recompiled against this file.
 */
public final class R$drawable {
  /**
   * First and lowest value in the class. As a worked number, 0x7f080007 is 2131230727 in decimal,
   * which is the form a log line or debugger usually prints; later entries add their offset to
   * 2131230720. No field here equals 0, which the platform reserves to mean no resource
   * (Resources.ID_NULL), so a check such as id != 0 holds for each of them.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

  public static final int abc_action_bar_item_background_material = 0x7f080008;

  public static final int abc_btn_borderless_material = 0x7f080009;

  /**
   * A static name and an _anim name come in pairs here, check then check_anim and radio then
   * radio_anim below, and each pair occupies adjacent values, 0x7f08000a and 0x7f08000b in this
   * case. The values are separate ids, so passing one in place of the other loads a different
   * resource, not a variant of the same one.
   */
  public static final int abc_btn_check_material = 0x7f08000a;

  public static final int abc_btn_check_material_anim = 0x7f08000b;

  /**
   * Names that differ only by a numeric tail, such as _000 and _015 here, are separate constants
   * with separate values. Nothing in this class links them as a sequence; a caller that needs both
   * must reference each field by name.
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
   * The two switch entries follow the radio entries with no gap, 0x7f080013 then 0x7f080014 and
   * 0x7f080015, which shows how the values step by one wherever no id is skipped.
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

  /**
   * Names ending in _dark and _light sit next to each other here and in several later groups, dark
   * first in this case. They are independent constants: choosing between them is up to the caller,
   * and this class offers no lookup that maps one to the other.
   */
  public static final int abc_item_background_holo_dark = 0x7f080029;

  public static final int abc_item_background_holo_light = 0x7f08002a;

  public static final int abc_list_divider_material = 0x7f08002b;

  public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;

  public static final int abc_list_focused_holo = 0x7f08002d;

  public static final int abc_list_longpressed_holo = 0x7f08002e;

  public static final int abc_list_pressed_holo_dark = 0x7f08002f;

  public static final int abc_list_pressed_holo_light = 0x7f080030;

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

  /**
   * The scrubber and seekbar names from here to abc_seekbar_track_material step through 0x7f08003c
   * to 0x7f080043 with no gap, eight consecutive values.
   */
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
   * Last entry of the run that starts at abc_ab_share_pack_mtrl_alpha. Its value 0x7f080055 is 85
   * above the shared base; the next field, avd_hide_password, is 113 above it, so 27 values lie
   * between them that no field in this class uses.
   */
  public static final int abc_vector_test = 0x7f080055;

  /**
   * First value after the gap described above. Because gaps exist, the count of fields here is
   * smaller than the span between the lowest and highest value, and code must not treat these
   * numbers as indexes into an array of drawables.
   */
  public static final int avd_hide_password = 0x7f080071;

  public static final int avd_show_password = 0x7f080072;

  /**
   * 0x7f080074 follows avd_show_password at 0x7f080072, skipping 0x7f080073; the next field then
   * skips three more values before btn_checkbox_checked_mtrl.
   */
  public static final int bg_news_default = 0x7f080074;

  /**
   * The eight btn_ entries use 0x7f080078 through 0x7f08007f with no gap, checkbox states and
   * their animation entries first, radio entries after.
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
   * The three cloud_ic_new_version entries are consecutive at 0x7f08008b to 0x7f08008d, after a
   * skip of eleven values from the previous field. The next field,
   * cloud_rect_solid_b14_corners_15, sits 19 above the last of them, at 0x7f0800a0.
   */
  public static final int cloud_ic_new_version_bg = 0x7f08008b;

  public static final int cloud_ic_new_version_close = 0x7f08008c;

  public static final int cloud_ic_new_version_head = 0x7f08008d;

  public static final int cloud_rect_solid_b14_corners_15 = 0x7f0800a0;

  /**
   * Start of the common_ family, the largest block in the class, running down to
   * common_theme_ic_title_search_1_light at 0x7f0802d4. Its first value is 0x7f0800b7, 22 values
   * above cloud_rect_solid_b14_corners_15.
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
   * The seven common_frame_bg_loading entries take 0x7f0800c2 to 0x7f0800c8 in order. Their values
   * happen to be consecutive in this listing, but ids are reassigned whenever resources are added
   * or removed, so code should name each field rather than compute later frames by adding offsets
   * to the _01 value.
   */
  public static final int common_frame_bg_loading_01 = 0x7f0800c2;

  public static final int common_frame_bg_loading_02 = 0x7f0800c3;

  public static final int common_frame_bg_loading_03 = 0x7f0800c4;

  public static final int common_frame_bg_loading_04 = 0x7f0800c5;

  public static final int common_frame_bg_loading_05 = 0x7f0800c6;

  public static final int common_frame_bg_loading_06 = 0x7f0800c7;

  public static final int common_frame_bg_loading_07 = 0x7f0800c8;

  /**
   * Twenty-eight numbered entries, _01 through _28, running from 0x7f0800c9 (2131230921 decimal)
   * to 0x7f0800e4 (2131230948), a difference of 27. The two-digit numbering keeps them in numeric
   * order because the fields are listed by name; with one-digit names, _10 would have sorted
   * before _2.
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
   * Sixteen numbered entries, 0x7f0800e5 to 0x7f0800f4: 0xf4 minus 0xe5 is 15, plus one for the
   * first gives 16. The light set that follows repeats the same sixteen numbers.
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
   * The light set continues directly after the last dark frame, 0x7f0800f5 to 0x7f080104, again
   * sixteen values with no gap. The dark and light frames with the same number are therefore
   * always 16 apart in this listing, but that distance is a side effect of the ordering and is not
   * a rule callers can depend on.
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

  public static final int common_frame_refresh_light_12 = 0x7f080100;

  public static final int common_frame_refresh_light_13 = 0x7f080101;

  public static final int common_frame_refresh_light_14 = 0x7f080102;

  public static final int common_frame_refresh_light_15 = 0x7f080103;

  public static final int common_frame_refresh_light_16 = 0x7f080104;

  public static final int common_gradient_e94f48_ff9052 = 0x7f080105;

  public static final int common_gradient_h15_trans = 0x7f080106;

  /**
   * Start of the common_ic_ run. As a decimal check, 0x7f080107 is 2131230720 plus 263, that is
   * 2131230983.
   */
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
   * This name, with a double underscore, sorts after common_ic_arrow_01 and before
   * common_ic_arrow_down, because fields are listed by plain character order: '0' comes before
   * '_', and '_' comes before lowercase letters. Its value 0x7f080110 sits between theirs for the
   * same reason, so the ordering of values follows the ordering of names.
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

  /**
   * Entries with a _light suffix follow their base name immediately, so the pair here uses
   * 0x7f08011f and 0x7f080120. The same pattern recurs in later pairs such as
   * common_ic_arrow_white_right_14 and common_ic_magic_trend_arrow_12, each with adjacent values.
   */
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
   * The two kline_btn_land entries are adjacent, but from common_ic_kline_move_left onward the
   * listed values step by two: 0x7f08015d, 0x7f08015f, 0x7f080161 and on to common_ic_left_arrow
   * at 0x7f080169.
   */
  public static final int common_ic_kline_btn_land = 0x7f08015b;

  public static final int common_ic_kline_btn_land_light = 0x7f08015c;

  public static final int common_ic_kline_move_left = 0x7f08015d;

  /**
   * Skips 0x7f08015e. Together with the following entries, six values are skipped in this run
   * (0x15e, 0x160, 0x162, 0x164, 0x166, 0x168 above the base), none of which is a field here.
   */
  public static final int common_ic_kline_move_right = 0x7f08015f;

  public static final int common_ic_kline_shouqi = 0x7f080161;

  public static final int common_ic_kline_zhankai = 0x7f080163;

  public static final int common_ic_kline_zoom_in = 0x7f080165;

  public static final int common_ic_kline_zoom_out = 0x7f080167;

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
   * Four entries numbered _0 to _3 at 0x7f080188 through 0x7f08018b, consecutive in this listing;
   * as with the frame groups, a caller should list them by name rather than add the number to the
   * _0 value.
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

  /**
   * 0x7f0801f0 follows common_ic_white_search at 0x7f0801ee, so 0x7f0801ef belongs to no field in
   * this class.
   */
  public static final int common_line_oval_y4 = 0x7f0801f0;

  public static final int common_optional_full_screen_3 = 0x7f0801f1;

  public static final int common_optional_left_3 = 0x7f0801f2;

  public static final int common_optional_narrow_3 = 0x7f0801f3;

  public static final int common_optional_open_3 = 0x7f0801f4;

  public static final int common_optional_right_3 = 0x7f0801f5;

  public static final int common_optional_unopen_3 = 0x7f0801f6;

  /**
   * The oval entries from here to common_oval_y8_size_6_6 step by one from 0x7f0801f7 to
   * 0x7f08020d with no gap; they are listed by name, which is why common_oval_r3_size_4_4 precedes
   * common_oval_r3_size_6_6.
   */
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

  public static final int common_oval_r3_size_4_4 = 0x7f080201;

  public static final int common_oval_r3_size_6_6 = 0x7f080202;

  public static final int common_oval_r5_size_6_6 = 0x7f080203;

  public static final int common_oval_solid_h12 = 0x7f080204;

  public static final int common_oval_solid_h2_4_4 = 0x7f080205;

  public static final int common_oval_solid_r1_6_6 = 0x7f080206;

  public static final int common_oval_solid_r3_6_6 = 0x7f080207;

  public static final int common_oval_solid_transparent_stroke_50b14_width_2_size_9_9 = 0x7f080208;

  public static final int common_oval_solid_w1_stroke_b13_size_25 = 0x7f080209;

  public static final int common_oval_y3_size_6_6 = 0x7f08020a;

  public static final int common_oval_y4_size_6_6 = 0x7f08020b;

  public static final int common_oval_y7_size_6_6 = 0x7f08020c;

  public static final int common_oval_y8_size_6_6 = 0x7f08020d;

  /**
   * Start of the common_rect_ run. The digits inside these names are part of each name, not
   * parameters: there is no way in Java to build a field reference from numbers at run time short
   * of reflection, so each shape is picked by writing its field.
   */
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

  /**
   * Names here mix digit groups such as 12_34_17; they are still plain identifiers, and lookups
   * compare only the int value, never the name.
   */
  public static final int common_rect_solid_r1_corners_12_34_17 = 0x7f080251;

  public static final int common_rect_solid_r2_corners_15 = 0x7f080252;

  public static final int common_rect_solid_r2_corners_2 = 0x7f080253;

  public static final int common_rect_solid_r3_corners_10 = 0x7f080254;

  public static final int common_rect_solid_r3_corners_2 = 0x7f080255;

  public static final int common_rect_solid_r3_corners_400 = 0x7f080256;

  public static final int common_rect_solid_r7_corner_7 = 0x7f080257;

  public static final int common_rect_solid_r7_corners_10 = 0x7f080258;

  public static final int common_rect_solid_r7_corners_2 = 0x7f080259;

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

  /**
   * The common_rectangle_ entries sort after every common_rect_ entry because after the shared
   * prefix the next character of the field names, 'a', sorts after '_'. Their values start at
   * 0x7f08027a, one above common_rect_stroke_y4_corners_2.
   */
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
   * The common_selector_ entries run from 0x7f08029f to 0x7f0802c7 with no gap. Like every field
   * here, each is just an id; whatever state handling a selector drawable performs lives in the
   * resource, not in this class.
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
   * These common_theme_ entries come in base and _light pairs with adjacent values, from
   * 0x7f0802c9 through 0x7f0802d4, the last value of the common_ family.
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
   * The design_ entries take 0x7f0802d5 to 0x7f0802da in a row, directly after the common_ family
   * ends.
   */
  public static final int design_bottom_navigation_item_background = 0x7f0802d5;

  public static final int design_fab_background = 0x7f0802d6;

  public static final int design_ic_visibility = 0x7f0802d7;

  public static final int design_ic_visibility_off = 0x7f0802d8;

  public static final int design_password_eye = 0x7f0802d9;

  public static final int design_snackbar_background = 0x7f0802da;

  /**
   * 0x7f0802dd, two values above design_snackbar_background, with 0x7f0802db and 0x7f0802dc unused
   * here. In decimal this is 2131231453.
   */
  public static final int empty_drawable = 0x7f0802dd;

  /**
   * The home_ entries use 0x7f0802eb to 0x7f0802f9 without a gap, after 13 skipped values (0x2de
   * through 0x2ea above the base).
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
   * The ic_ entries have several gaps: three values before this one, then 0x7f080300, then
   * 0x7f080307 after six more skipped values, then 0x7f08030b. Their numbering is sparse even
   * though their names sort together.
   */
  public static final int ic_arrow_left_black = 0x7f0802fd;

  public static final int ic_clock_black_24dp = 0x7f080300;

  public static final int ic_delete_gray_2 = 0x7f080307;

  public static final int ic_eye_close = 0x7f08030b;

  public static final int ic_eye_open = 0x7f08030c;

  public static final int ic_keyboard_black_24dp = 0x7f08030e;

  /**
   * 0x7f08030f, or 2131231503 in decimal. Renaming or removing a resource can move this and later
   * values, so any number copied out of this class into stored data would no longer match after
   * such a rebuild.
   */
  public static final int ic_launcher = 0x7f08030f;

  public static final int ic_mtrl_checked_circle = 0x7f080310;

  public static final int ic_mtrl_chip_checked_black = 0x7f080311;

  public static final int ic_mtrl_chip_checked_circle = 0x7f080312;

  public static final int ic_mtrl_chip_close_circle = 0x7f080313;

  public static final int ic_search_gray = 0x7f08031a;

  public static final int ic_search_gray_1 = 0x7f08031b;

  public static final int ic_step_minus = 0x7f08031c;

  public static final int ic_step_plus = 0x7f08031d;

  public static final int image_bg_load_default = 0x7f08031e;

  public static final int indicator_seek_bar_progress = 0x7f080321;

  public static final int indicator_seek_bar_thumb = 0x7f080322;

  /**
   * lock and unlock are far apart despite their related names: lock is 0x7f080326 and unlock is
   * 0x7f080594, because fields are listed by name and values follow that order.
   */
  public static final int lock = 0x7f080326;

  /**
   * The material_ entries are consecutive from 0x7f080327 to 0x7f080330.
   */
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
   * The mtrl_ entries start at 0x7f080332, so 0x7f080331 is skipped, and then run without a gap to
   * 0x7f08033a.
   */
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
   * The notification_ and notify_ entries continue without a gap from 0x7f08033c to 0x7f080347,
   * and ptr_rotate_arrow takes the next value, 0x7f080348.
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
   * The four entries starting here run from 0x7f08034d to 0x7f080350, four values above
   * ptr_rotate_arrow; they are the last of the lower cluster before the largest gap in the class.
   */
  public static final int rectangle_solid_h1_corner_4 = 0x7f08034d;

  public static final int rectangle_stroke_h2_1px_corner_4_left = 0x7f08034e;

  public static final int rectangle_stroke_h2_1px_corner_4_right = 0x7f08034f;

  public static final int rectangle_stroke_h2_1px_size = 0x7f080350;

  /**
   * 0x7f0804d0 is 384 above rectangle_stroke_h2_1px_size at 0x7f080350, so 383 values in between
   * are used by no field here. In decimal it is 2131231952.
   */
  public static final int rrp_api_ic_logo = 0x7f0804d0;

  /**
   * The servicethirdparty_ values are sparse: 0x7f0804d3, 0x7f0804d4, 0x7f0804d6, 0x7f0804d9 and
   * 0x7f0804dd, with two values skipped just before this entry as well.
   */
  public static final int servicethirdparty_ic_share_message = 0x7f0804d3;

  public static final int servicethirdparty_ic_wx_company = 0x7f0804d4;

  public static final int servicethirdparty_view_circle_white = 0x7f0804d6;

  public static final int servicethirdparty_view_micro_blog_white = 0x7f0804d9;

  public static final int servicethirdparty_view_wechat_white = 0x7f0804dd;

  /**
   * 0x7f0804e2 stands alone between the servicethirdparty_ group and test_custom_background at
   * 0x7f0804e4.
   */
  public static final int stockmarket_rectangle_stroke_10w1_corners_right_4_light = 0x7f0804e2;

  public static final int test_custom_background = 0x7f0804e4;

  /**
   * The two tooltip_frame entries are adjacent, dark at 0x7f0804ea and light at 0x7f0804eb.
   */
  public static final int tooltip_frame_dark = 0x7f0804ea;

  public static final int tooltip_frame_light = 0x7f0804eb;

  /**
   * 0x7f080594 is 169 above tooltip_frame_light, leaving 168 values unused in this class. In
   * decimal it is 2131232148, and video_back below is 2131232149.
   */
  public static final int unlock = 0x7f080594;

  /**
   * The video_ entries run with no gap from 0x7f080595 to 0x7f0805b1, and the views_ entries
   * continue straight on from 0x7f0805b2.
   */
  public static final int video_back = 0x7f080595;

  public static final int video_backward_icon = 0x7f080596;

  public static final int video_brightness_6_white_36dp = 0x7f080597;

  /**
   * Names ending in _selector, _normal and _pressed below are separate ids; passing a _normal id
   * gives only that one image, while the relation between them, if any, is defined in the
   * resources rather than here.
   */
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

  /**
   * The views_ entries close the class, from 0x7f0805b2 to 0x7f0805bf in consecutive order.
   */
  public static final int views_bg_video_cover_default = 0x7f0805b2;

  public static final int views_ic_search_black = 0x7f0805b3;

  public static final int views_ic_search_default = 0x7f0805b4;

  public static final int views_ic_switch_horizontal = 0x7f0805b5;

  public static final int views_ic_video_enlarge = 0x7f0805b6;

  public static final int views_ic_video_mute = 0x7f0805b7;

  public static final int views_ic_video_pause = 0x7f0805b8;

  public static final int views_ic_video_play = 0x7f0805b9;

  public static final int views_ic_video_seek_thumb = 0x7f0805ba;

  public static final int views_ic_video_un_mute = 0x7f0805bb;

  public static final int views_normal_video_player_seekbar = 0x7f0805bc;

  public static final int views_rect_solid_60h2_corner_4 = 0x7f0805bd;

  public static final int views_rect_solid_99000_corner_4 = 0x7f0805be;

  /**
   * Highest value in the class: 0x7f0805bf, which is 2131230720 plus 1471, that is 2131232191.
   * Every field lies between this and the first field's 2131230727, yet the span covers far more
   * numbers than there are fields, because of the gaps noted above.
   */
  public static final int views_video_bg_seek_progress = 0x7f0805bf;

  /**
   * Private and empty, so code outside this class cannot create an instance; all access goes
   * through the static fields, which need no instance.
   */
  private R$drawable() {
  }
}
