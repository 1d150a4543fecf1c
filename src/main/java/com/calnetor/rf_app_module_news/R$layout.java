/*
 * Gives each layout name a fixed int ID so that other code can refer to a layout through a named
 * field instead of a raw number. Every field is a public static final int set from a literal,
 * which makes it a compile-time constant. Java therefore copies the number into each class that
 * reads it, and a class built against an older value keeps that old number until it is rebuilt.
 * The values rise strictly from the first field to the last, so no two names share an ID. The
 * class has no state and no methods, and its private constructor stops it from being instantiated.
 */
package com.calnetor.rf_app_module_news;

/**
 * Being final with only a private constructor, the class cannot be subclassed or instantiated, so
 * it can serve only as a holder for static fields.
 */
public final class R$layout {
  /**
   * This is the lowest value in the class. Each following field is at least one higher: here the
   * next is 2131558401, a step of exactly 1.
   */
  public static final int _xpopup_adapter_text = 2131558400;

  /**
   * Because these fields are compile-time constants, they can be used directly as case labels in a
   * switch over a layout ID.
   */
  public static final int _xpopup_adapter_text_match = 2131558401;

  public static final int _xpopup_attach_impl_list = 2131558402;

  public static final int _xpopup_attach_popup_view = 2131558403;

  public static final int _xpopup_bottom_impl_list = 2131558404;

  public static final int _xpopup_bottom_popup_view = 2131558405;

  public static final int _xpopup_bubble_attach_popup_view = 2131558406;

  public static final int _xpopup_center_impl_confirm = 2131558407;

  public static final int _xpopup_center_impl_list = 2131558408;

  public static final int _xpopup_center_impl_loading = 2131558409;

  public static final int _xpopup_center_popup_view = 2131558410;

  public static final int _xpopup_divider = 2131558411;

  public static final int _xpopup_drawer_popup_view = 2131558412;

  public static final int _xpopup_fullscreen_popup_view = 2131558413;

  public static final int _xpopup_image_viewer_popup_view = 2131558414;

  public static final int _xpopup_partshadow_popup_view = 2131558415;

  public static final int _xpopup_position_popup_view = 2131558416;

  /**
   * The next run of names keeps the one-step spacing: 2131558417 here, then 2131558418, and so on
   * up to 2131558444.
   */
  public static final int abc_action_bar_title_item = 2131558417;

  public static final int abc_action_bar_up_container = 2131558418;

  public static final int abc_action_menu_item_layout = 2131558419;

  public static final int abc_action_menu_layout = 2131558420;

  public static final int abc_action_mode_bar = 2131558421;

  public static final int abc_action_mode_close_item_material = 2131558422;

  public static final int abc_activity_chooser_view = 2131558423;

  public static final int abc_activity_chooser_view_list_item = 2131558424;

  public static final int abc_alert_dialog_button_bar_material = 2131558425;

  public static final int abc_alert_dialog_material = 2131558426;

  public static final int abc_alert_dialog_title_material = 2131558427;

  public static final int abc_cascading_menu_item_layout = 2131558428;

  public static final int abc_dialog_title_material = 2131558429;

  public static final int abc_expanded_menu_layout = 2131558430;

  public static final int abc_list_menu_item_checkbox = 2131558431;

  public static final int abc_list_menu_item_icon = 2131558432;

  public static final int abc_list_menu_item_layout = 2131558433;

  public static final int abc_list_menu_item_radio = 2131558434;

  public static final int abc_popup_menu_header_item_layout = 2131558435;

  public static final int abc_popup_menu_item_layout = 2131558436;

  public static final int abc_screen_content_include = 2131558437;

  public static final int abc_screen_simple = 2131558438;

  public static final int abc_screen_simple_overlay_action_mode = 2131558439;

  public static final int abc_screen_toolbar = 2131558440;

  public static final int abc_search_dropdown_item_icons_2line = 2131558441;

  public static final int abc_search_view = 2131558442;

  public static final int abc_select_dialog_material = 2131558443;

  public static final int abc_tooltip = 2131558444;

  /**
   * There is a jump here: 2131558448 minus the previous 2131558444 is 4. This shows that
   * neighbouring fields are not always exactly one apart, so an ID must never be computed by
   * adding an offset to another field.
   */
  public static final int activity_matisse = 2131558448;

  public static final int activity_media_preview = 2131558449;

  public static final int album_list_item = 2131558450;

  public static final int brvah_quick_view_load_more = 2131558451;

  public static final int chart_kline_marker = 2131558452;

  public static final int chart_loading = 2131558453;

  /**
   * Values climb by one again from 2131558454 through the next run of entries, as they did in the
   * earlier blocks.
   */
  public static final int cloud_activity_account_security = 2131558454;

  public static final int cloud_activity_browse_setting = 2131558455;

  public static final int cloud_activity_deregister = 2131558456;

  public static final int cloud_activity_deregister_cancel = 2131558457;

  public static final int cloud_activity_deregister_notice = 2131558458;

  public static final int cloud_activity_login = 2131558459;

  public static final int cloud_activity_mobile_bind = 2131558460;

  public static final int cloud_activity_password_reset = 2131558461;

  public static final int cloud_activity_set_password = 2131558462;

  public static final int cloud_activity_swipe_captcha = 2131558463;

  public static final int cloud_activity_user_info = 2131558464;

  public static final int cloud_activity_vercode_input = 2131558465;

  public static final int cloud_calnetor_new_dialog = 2131558466;

  public static final int cloud_fragment_user_stay_dialog = 2131558467;

  public static final int cloud_login_bubble = 2131558468;

  public static final int cloud_popup_change_profile_picture = 2131558469;

  public static final int cloud_popup_change_sexual = 2131558470;

  public static final int cloud_privacy_dialog_fragment = 2131558471;

  public static final int cloud_privacy_retain_dialog = 2131558472;

  public static final int cloud_privacy_update_dialog = 2131558473;

  public static final int cloud_refresh_token_log_activity = 2131558474;

  public static final int cloud_refresh_token_log_item = 2131558475;

  public static final int cloud_rf_fragment_user_stay_dialog = 2131558476;

  public static final int cloud_view_swipe_captcha = 2131558477;

  public static final int cloud_view_top_user_relative = 2131558478;

  public static final int cloud_wechat_login_layout = 2131558479;

  /**
   * The step of one continues here at 2131558480 and runs through the whole following block of
   * entries without a gap.
   */
  public static final int common_activity_base_list = 2131558480;

  public static final int common_activity_notitle_x5webview = 2131558481;

  public static final int common_activity_webview = 2131558482;

  public static final int common_activity_x5webview = 2131558483;

  public static final int common_alert_dialog_0 = 2131558484;

  public static final int common_bubble_simple_text = 2131558485;

  public static final int common_card_target_view = 2131558486;

  public static final int common_card_title_view = 2131558487;

  public static final int common_chart_deault_marker_black = 2131558488;

  public static final int common_check_all_view = 2131558489;

  public static final int common_font_change_dialog_layout = 2131558490;

  public static final int common_font_size_change_view = 2131558491;

  public static final int common_fragment_x5webview = 2131558492;

  public static final int common_item_auto_scroll_notice = 2131558493;

  public static final int common_item_banner_view = 2131558494;

  public static final int common_item_checkbox = 2131558495;

  public static final int common_item_datepicker_content = 2131558496;

  public static final int common_item_datepicker_head = 2131558497;

  public static final int common_item_event_item = 2131558498;

  public static final int common_item_multicheckbox = 2131558499;

  public static final int common_item_news = 2131558500;

  public static final int common_item_playlist = 2131558501;

  public static final int common_merge_expanded_text = 2131558502;

  public static final int common_merge_line_h15_10dp = 2131558503;

  public static final int common_merge_line_h15_1px = 2131558504;

  public static final int common_merge_line_h15_5dp = 2131558505;

  public static final int common_merge_line_h1_10dp = 2131558506;

  public static final int common_merge_line_h1_5dp = 2131558507;

  public static final int common_merge_line_h2_1px = 2131558508;

  public static final int common_merge_line_h3_1px = 2131558509;

  public static final int common_merge_recycler_view = 2131558510;

  public static final int common_merge_recycler_view_refresh = 2131558511;

  public static final int common_merge_recycler_view_status_view = 2131558512;

  public static final int common_merge_recyclerview_loadmore_status = 2131558513;

  public static final int common_merge_risk_warning = 2131558514;

  public static final int common_merge_tab_h18 = 2131558515;

  public static final int common_merge_tab_h18_view_pager = 2131558516;

  public static final int common_merge_tab_w1 = 2131558517;

  public static final int common_merge_tab_y12 = 2131558518;

  public static final int common_merge_title = 2131558519;

  public static final int common_merge_title_bottom_line = 2131558520;

  public static final int common_merge_title_tab = 2131558521;

  public static final int common_merge_two_text = 2131558522;

  public static final int common_merge_viewpager = 2131558523;

  public static final int common_merge_webview = 2131558524;

  public static final int common_notification_dialog = 2131558525;

  public static final int common_notification_player_layout = 2131558526;

  public static final int common_notification_player_layout_mini = 2131558527;

  public static final int common_pay_status_view = 2131558528;

  public static final int common_popup_checkfilter = 2131558529;

  public static final int common_popup_datepicker = 2131558530;

  public static final int common_popup_picture_choose_layout = 2131558531;

  public static final int common_popwindow_bubble = 2131558532;

  public static final int common_privacy_dialog_fragment = 2131558533;

  public static final int common_search_bar = 2131558534;

  public static final int common_simple_dialog = 2131558535;

  public static final int common_simple_statusview = 2131558536;

  public static final int common_toast = 2131558537;

  public static final int common_toast_blue_bottom_cell = 2131558538;

  public static final int common_toast_white_top_notify = 2131558539;

  public static final int common_update_tips_dialog_activity = 2131558540;

  public static final int common_view_c_edit_text = 2131558541;

  public static final int common_view_mini_player = 2131558542;

  public static final int common_view_number_stepper = 2131558543;

  public static final int common_view_pull_to_load_more = 2131558544;

  public static final int common_view_pull_to_refresh_head_dark = 2131558545;

  public static final int common_view_pull_to_refresh_head_light = 2131558546;

  public static final int common_view_search_bar = 2131558547;

  public static final int common_view_status_view = 2131558548;

  public static final int common_view_stock_key_value = 2131558549;

  public static final int common_view_tag_layout = 2131558550;

  public static final int common_view_title_bar = 2131558551;

  public static final int common_view_unify_stock = 2131558552;

  public static final int common_view_unify_tag = 2131558553;

  /**
   * This entry is 2131558554, one above the 2131558553 before it, which keeps the value order
   * matching the field order.
   */
  public static final int cube_ptr_classic_default_header = 2131558554;

  public static final int cube_ptr_simple_loading = 2131558555;

  public static final int custom_dialog = 2131558556;

  public static final int design_bottom_navigation_item = 2131558557;

  public static final int design_bottom_sheet_dialog = 2131558558;

  public static final int design_layout_snackbar = 2131558559;

  public static final int design_layout_snackbar_include = 2131558560;

  public static final int design_layout_tab_icon = 2131558561;

  public static final int design_layout_tab_text = 2131558562;

  public static final int design_menu_item_action_area = 2131558563;

  public static final int design_navigation_item = 2131558564;

  public static final int design_navigation_item_header = 2131558565;

  public static final int design_navigation_item_separator = 2131558566;

  public static final int design_navigation_item_subheader = 2131558567;

  public static final int design_navigation_menu = 2131558568;

  public static final int design_navigation_menu_item = 2131558569;

  public static final int design_text_input_end_icon = 2131558570;

  public static final int design_text_input_start_icon = 2131558571;

  public static final int fragment_media_selection = 2131558572;

  public static final int fragment_preview_item = 2131558573;

  /**
   * A larger jump appears here: 2131558584 comes after 2131558573, a difference of 11.
   */
  public static final int imageloader_activity_image_viewer = 2131558584;

  public static final int include_pickerview_topbar = 2131558585;

  /**
   * The value 2131558587 follows 2131558585, a step of 2 rather than 1.
   */
  public static final int item_action_sheet_list = 2131558587;

  public static final int item_slot_flot_view = 2131558588;

  public static final int layout_basepickerview = 2131558589;

  public static final int layout_tab = 2131558590;

  public static final int layout_tab_bottom = 2131558591;

  public static final int layout_tab_left = 2131558592;

  public static final int layout_tab_right = 2131558593;

  public static final int layout_tab_segment = 2131558594;

  public static final int layout_tab_top = 2131558595;

  public static final int marker_drawable = 2131558596;

  public static final int marker_multiple = 2131558597;

  public static final int marker_simple = 2131558598;

  /**
   * From 2131558599 the values run without a break through 2131558662, which ends the block.
   */
  public static final int material_chip_input_combo = 2131558599;

  public static final int material_clock_display = 2131558600;

  public static final int material_clock_display_divider = 2131558601;

  public static final int material_clock_period_toggle = 2131558602;

  public static final int material_clock_period_toggle_land = 2131558603;

  public static final int material_clockface_textview = 2131558604;

  public static final int material_clockface_view = 2131558605;

  public static final int material_radial_view_group = 2131558606;

  public static final int material_textinput_timepicker = 2131558607;

  public static final int material_time_chip = 2131558608;

  public static final int material_time_input = 2131558609;

  public static final int material_timepicker = 2131558610;

  public static final int material_timepicker_dialog = 2131558611;

  public static final int material_timepicker_textinput_display = 2131558612;

  public static final int media_grid_content = 2131558613;

  public static final int media_grid_item = 2131558614;

  public static final int mtrl_alert_dialog = 2131558615;

  public static final int mtrl_alert_dialog_actions = 2131558616;

  public static final int mtrl_alert_dialog_title = 2131558617;

  public static final int mtrl_alert_select_dialog_item = 2131558618;

  public static final int mtrl_alert_select_dialog_multichoice = 2131558619;

  public static final int mtrl_alert_select_dialog_singlechoice = 2131558620;

  public static final int mtrl_calendar_day = 2131558621;

  public static final int mtrl_calendar_day_of_week = 2131558622;

  public static final int mtrl_calendar_days_of_week = 2131558623;

  public static final int mtrl_calendar_horizontal = 2131558624;

  public static final int mtrl_calendar_month = 2131558625;

  public static final int mtrl_calendar_month_labeled = 2131558626;

  public static final int mtrl_calendar_month_navigation = 2131558627;

  public static final int mtrl_calendar_months = 2131558628;

  public static final int mtrl_calendar_vertical = 2131558629;

  public static final int mtrl_calendar_year = 2131558630;

  public static final int mtrl_layout_snackbar = 2131558631;

  public static final int mtrl_layout_snackbar_include = 2131558632;

  public static final int mtrl_picker_actions = 2131558633;

  public static final int mtrl_picker_dialog = 2131558634;

  public static final int mtrl_picker_fullscreen = 2131558635;

  public static final int mtrl_picker_header_dialog = 2131558636;

  public static final int mtrl_picker_header_fullscreen = 2131558637;

  public static final int mtrl_picker_header_selection_text = 2131558638;

  public static final int mtrl_picker_header_title_text = 2131558639;

  public static final int mtrl_picker_header_toggle = 2131558640;

  public static final int mtrl_picker_text_input_date = 2131558641;

  public static final int mtrl_picker_text_input_date_range = 2131558642;

  public static final int notification_action = 2131558643;

  public static final int notification_action_tombstone = 2131558644;

  public static final int notification_media_action = 2131558645;

  public static final int notification_media_cancel_action = 2131558646;

  public static final int notification_template_big_media = 2131558647;

  public static final int notification_template_big_media_custom = 2131558648;

  public static final int notification_template_big_media_narrow = 2131558649;

  public static final int notification_template_big_media_narrow_custom = 2131558650;

  public static final int notification_template_custom_big = 2131558651;

  public static final int notification_template_icon_group = 2131558652;

  public static final int notification_template_lines_media = 2131558653;

  public static final int notification_template_media = 2131558654;

  public static final int notification_template_media_custom = 2131558655;

  public static final int notification_template_part_chronometer = 2131558656;

  public static final int notification_template_part_time = 2131558657;

  public static final int pager_navigator_layout = 2131558658;

  public static final int pager_navigator_layout_no_scroll = 2131558659;

  public static final int photo_capture_item = 2131558660;

  public static final int pickerview_options = 2131558661;

  public static final int pickerview_time = 2131558662;

  /**
   * There is a jump of 21 here, since 2131558683 minus 2131558662 is 21.
   */
  public static final int rf_app_common_default_no_title_webview_activity = 2131558683;

  public static final int rf_app_common_default_webview_activity = 2131558684;

  /**
   * The step here is 2131558707 minus 2131558683, which gives 24.
   */
  public static final int rf_app_home_golden_income_title_item = 2131558707;

  /**
   * This entry jumps by 47 (2131558754 minus 2131558707), and the next four entries then rise by
   * one each, ending at 2131558758.
   */
  public static final int rf_app_news_item_main_flash_content = 2131558754;

  public static final int rf_app_news_item_main_flash_header = 2131558755;

  public static final int rf_app_news_normal_list_fargment = 2131558756;

  public static final int rf_app_news_v2_main_fragment = 2131558757;

  public static final int rf_app_news_video_list_fargment = 2131558758;

  /**
   * The value jumps by 52 here, from 2131558758 to 2131558810.
   */
  public static final int rf_common_card_title_default_0 = 2131558810;

  public static final int rf_common_da_guang_status_view = 2131558811;

  public static final int rf_common_da_guang_x5webview = 2131558812;

  /**
   * The rise of one is kept (2131558812 to 2131558813) even though this name would sort before the
   * one above it alphabetically. This shows that the numbers follow field order and not
   * alphabetical order, so callers must not assume names and numbers sort the same way.
   */
  public static final int rf_common_calnetor_new_dialog = 2131558813;

  public static final int rf_common_fragment_tab_viewpage = 2131558814;

  public static final int rf_common_fund_index_chart = 2131558815;

  public static final int rf_common_fund_item_0 = 2131558816;

  public static final int rf_common_hot_fund_item_holder = 2131558817;

  public static final int rf_common_item_banner_view = 2131558818;

  public static final int rf_common_item_fund_banner = 2131558819;

  public static final int rf_common_new_dialog_layout = 2131558820;

  public static final int rf_common_pop_select_view = 2131558821;

  public static final int rf_common_refresh_layout = 2131558822;

  public static final int rf_common_round_corner_tab_list = 2131558823;

  public static final int rf_common_shadow_layout = 2131558824;

  public static final int rf_common_status_recycleview = 2131558825;

  public static final int rf_common_status_view = 2131558826;

  public static final int rf_common_tonghua_status_view = 2131558827;

  public static final int rf_common_tonghua_x5webview = 2131558828;

  public static final int rf_common_trade_channel_select_dialog = 2131558829;

  public static final int rf_common_trade_da_guang_attention_dialog = 2131558830;

  /**
   * There is a jump of 59 here, from 2131558830 to 2131558889.
   */
  public static final int rf_news_boss_detail_activity = 2131558889;

  public static final int rf_news_column_follow_list_item = 2131558890;

  public static final int rf_news_column_list_item = 2131558891;

  public static final int rf_news_feed_video_detail_activity = 2131558892;

  public static final int rf_news_invest_activity = 2131558893;

  public static final int rf_news_invest_clues_fragment = 2131558894;

  public static final int rf_news_invest_clues_heard_img_item = 2131558895;

  public static final int rf_news_invest_clues_heard_item = 2131558896;

  public static final int rf_news_invest_clues_item = 2131558897;

  public static final int rf_news_invest_posters_activity = 2131558898;

  public static final int rf_news_main_video_fargment = 2131558899;

  public static final int rf_news_quick_share_activity = 2131558900;

  public static final int rf_news_video_bose_detail_lock_heard_item = 2131558901;

  public static final int rf_news_video_bose_type_item = 2131558902;

  public static final int rf_news_video_item = 2131558903;

  /**
   * The value jumps by 43 here (2131558946 minus 2131558903), and the three entries starting here
   * are consecutive.
   */
  public static final int select_dialog_item_material = 2131558946;

  public static final int select_dialog_multichoice_material = 2131558947;

  public static final int select_dialog_singlechoice_material = 2131558948;

  /**
   * The next value, 2131558954, is 6 above the previous 2131558948.
   */
  public static final int share_view_sheet_layout = 2131558954;

  /**
   * Here 2131558956 follows 2131558954, a step of 2, and the values then run consecutively up to
   * 2131558974.
   */
  public static final int srl_classics_footer = 2131558956;

  public static final int srl_classics_header = 2131558957;

  public static final int stockmarket_market_v2_hs_chart_marker = 2131558958;

  public static final int stockmarket_market_v2_money_flow_marker = 2131558959;

  public static final int support_simple_spinner_dropdown_item = 2131558960;

  public static final int test_action_chip = 2131558961;

  public static final int test_chip_zero_corner_radius = 2131558962;

  public static final int test_design_checkbox = 2131558963;

  public static final int test_design_radiobutton = 2131558964;

  public static final int test_reflow_chipgroup = 2131558965;

  public static final int test_toolbar = 2131558966;

  public static final int test_toolbar_custom_background = 2131558967;

  public static final int test_toolbar_elevation = 2131558968;

  public static final int test_toolbar_surface = 2131558969;

  public static final int text_view_with_line_height_from_appearance = 2131558970;

  public static final int text_view_with_line_height_from_layout = 2131558971;

  public static final int text_view_with_line_height_from_style = 2131558972;

  public static final int text_view_with_theme_line_height = 2131558973;

  public static final int text_view_without_line_height = 2131558974;

  /**
   * This is the widest jump in the class: 2131559071 minus 2131558974 is 97.
   */
  public static final int video_brightness = 2131559071;

  public static final int video_layout_ad = 2131559072;

  public static final int video_layout_custom = 2131559073;

  public static final int video_layout_normal = 2131559074;

  public static final int video_layout_sample_ad = 2131559075;

  public static final int video_layout_standard = 2131559076;

  public static final int video_progress_dialog = 2131559077;

  public static final int video_volume_dialog = 2131559078;

  public static final int view_alertdialog = 2131559079;

  /**
   * This is the highest value in the class, at 2131559080. It is 680 above the first field's
   * 2131558400, even though far fewer fields appear, because of the jumps noted above.
   */
  public static final int views_dy_normal_video_player_layout = 2131559080;

  /**
   * This constructor is the only one in the class. Being private, it allows no instance to be
   * created from outside, and nothing inside the class creates one.
   */
  private R$layout() {}
}
