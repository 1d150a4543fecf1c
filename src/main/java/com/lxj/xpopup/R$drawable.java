/*
 * Holds one int constant per drawable resource, so Java code can name a drawable by a field
 * instead of a bare number. Each field is a compile-time constant, so Java copies its value into
 * every class that reads it when that class is compiled. A change here reaches those classes only
 * after they are recompiled as well. Every value starts with 0x7f08, which under the Android
 * resource id layout is the shared package-and-type prefix, and the low sixteen bits select the
 * entry. The class keeps no state and has no method besides its private constructor.
 */
package com.lxj.xpopup;

/**
 * Final, with a private constructor as its only constructor, so it can be neither subclassed nor
 * instantiated; all use goes through the static fields.
 */
public final class R$drawable {
  /**
   * Lowest value in the class. Fields are declared in name order and their values rise in that
   * same order, so sorting by either name or value gives the same sequence.
   */
  public static final int _xpopup_shadow = 0x7f080006;

  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

  public static final int abc_action_bar_item_background_material = 0x7f080008;

  public static final int abc_btn_borderless_material = 0x7f080009;

  public static final int abc_btn_check_material = 0x7f08000a;

  public static final int abc_btn_check_material_anim = 0x7f08000b;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;

  public static final int abc_btn_colored_material = 0x7f08000e;

  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;

  public static final int abc_btn_radio_material = 0x7f080010;

  public static final int abc_btn_radio_material_anim = 0x7f080011;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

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

  /**
   * Values jump here from 0x7f080045 to 0x7f080048, so no field holds 0x7f080046 or 0x7f080047.
   * Never derive an id by adding an offset to a neighbouring field.
   */
  public static final int abc_switch_thumb_material = 0x7f080048;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080049;

  public static final int abc_tab_indicator_material = 0x7f08004a;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;

  public static final int abc_text_cursor_material = 0x7f08004c;

  /**
   * Another jump, from 0x7f08004c to 0x7f080050, leaves three values unused between
   * abc_text_cursor_material and this field.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;

  public static final int abc_textfield_search_material = 0x7f080054;

  public static final int abc_vector_test = 0x7f080055;

  /**
   * The step from 0x7f080055 to 0x7f080071 skips 27 values (0x56 through 0x70), so field position
   * and numeric distance do not match.
   */
  public static final int avd_hide_password = 0x7f080071;

  public static final int avd_show_password = 0x7f080072;

  /**
   * Skips from 0x7f080072 to 0x7f080078, leaving five values between the two password entries and
   * this one.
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
   * The largest jump in the class, from 0x7f08007f to 0x7f0802d5: 0x2d5 minus 0x7f is 598, so 597
   * values in between belong to no field here.
   */
  public static final int design_bottom_navigation_item_background = 0x7f0802d5;

  public static final int design_fab_background = 0x7f0802d6;

  public static final int design_ic_visibility = 0x7f0802d7;

  public static final int design_ic_visibility_off = 0x7f0802d8;

  public static final int design_password_eye = 0x7f0802d9;

  public static final int design_snackbar_background = 0x7f0802da;

  /**
   * Jumps from 0x7f0802da to 0x7f080310, skipping 53 values, even though these fields sit next to
   * each other in name order.
   */
  public static final int ic_mtrl_checked_circle = 0x7f080310;

  public static final int ic_mtrl_chip_checked_black = 0x7f080311;

  public static final int ic_mtrl_chip_checked_circle = 0x7f080312;

  public static final int ic_mtrl_chip_close_circle = 0x7f080313;

  /**
   * Skips from 0x7f080313 to 0x7f080328, so twenty values lie between ic_mtrl_chip_close_circle
   * and this field.
   */
  public static final int material_ic_calendar_black_24dp = 0x7f080328;

  public static final int material_ic_clear_black_24dp = 0x7f080329;

  public static final int material_ic_edit_black_24dp = 0x7f08032a;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08032b;

  /**
   * Steps from 0x7f08032b to 0x7f08032e, so the arrow-left and arrow-right fields are three apart
   * rather than one.
   */
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f08032e;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f08032f;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080330;

  /**
   * 0x7f080331 is skipped between the arrow-up field and this one.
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

  /**
   * Jumps from 0x7f080347 to 0x7f0804e4, which skips 412 values.
   */
  public static final int test_custom_background = 0x7f0804e4;

  /**
   * Five values, 0x7f0804e5 through 0x7f0804e9, separate test_custom_background from this field.
   */
  public static final int tooltip_frame_dark = 0x7f0804ea;

  public static final int tooltip_frame_light = 0x7f0804eb;

  /**
   * Private and empty so that no instance can be made; every member is static, so none is needed.
   */
  private R$drawable() {
  }
}
