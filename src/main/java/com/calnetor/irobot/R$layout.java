/*
 * Names the app's layout resources as integer constants: one public static final int per layout,
 * each marked @LayoutRes, so other code can pass a layout by name to APIs such as
 * LayoutInflater.inflate or Activity.setContentView. The class has no behavior, no mutable state
 * and no call order. Code reads its fields statically. The 681 values run upward one at a time in
 * declaration order, from 2131558400 to 2131559080, so no two fields share a value. Each
 * initializer is a compile-time constant, so Java copies the number into every class that reads it
 * when that class is compiled. A caller keeps the value it was built with until it is recompiled.
 */
package com.calnetor.irobot;

import androidx.annotation.LayoutRes;

/**
 * Holds only constant variables. Under Java's rules, reading one of them does not trigger
 * initialization of this class, because the compiler has already copied the value into the reading
 * code. At run time each number is resolved against the app's packaged resources, so a field is
 * only useful while its value matches the layout those resources give it.
 */
public final class R$layout {
    @LayoutRes
    public static final int _xpopup_adapter_text = 2131558400;
    @LayoutRes
    public static final int _xpopup_adapter_text_match = 2131558401;
    @LayoutRes
    public static final int _xpopup_attach_impl_list = 2131558402;
    @LayoutRes
    public static final int _xpopup_attach_popup_view = 2131558403;
    @LayoutRes
    public static final int _xpopup_bottom_impl_list = 2131558404;
    @LayoutRes
    public static final int _xpopup_bottom_popup_view = 2131558405;
    @LayoutRes
    public static final int _xpopup_bubble_attach_popup_view = 2131558406;
    @LayoutRes
    public static final int _xpopup_center_impl_confirm = 2131558407;
    @LayoutRes
    public static final int _xpopup_center_impl_list = 2131558408;
    @LayoutRes
    public static final int _xpopup_center_impl_loading = 2131558409;
    @LayoutRes
    public static final int _xpopup_center_popup_view = 2131558410;
    @LayoutRes
    public static final int _xpopup_divider = 2131558411;
    @LayoutRes
    public static final int _xpopup_drawer_popup_view = 2131558412;
    @LayoutRes
    public static final int _xpopup_fullscreen_popup_view = 2131558413;
    @LayoutRes
    public static final int _xpopup_image_viewer_popup_view = 2131558414;
    @LayoutRes
    public static final int _xpopup_partshadow_popup_view = 2131558415;
    @LayoutRes
    public static final int _xpopup_position_popup_view = 2131558416;
    /**
     * The 28 abc_ entries continue the run with no gap. They go from 2131558417 (2131558416 + 1)
     * to 2131558444.
     */
    @LayoutRes
    public static final int abc_action_bar_title_item = 2131558417;
    @LayoutRes
    public static final int abc_action_bar_up_container = 2131558418;
    @LayoutRes
    public static final int abc_action_menu_item_layout = 2131558419;
    @LayoutRes
    public static final int abc_action_menu_layout = 2131558420;
    @LayoutRes
    public static final int abc_action_mode_bar = 2131558421;
    @LayoutRes
    public static final int abc_action_mode_close_item_material = 2131558422;
    @LayoutRes
    public static final int abc_activity_chooser_view = 2131558423;
    @LayoutRes
    public static final int abc_activity_chooser_view_list_item = 2131558424;
    @LayoutRes
    public static final int abc_alert_dialog_button_bar_material = 2131558425;
    @LayoutRes
    public static final int abc_alert_dialog_material = 2131558426;
    @LayoutRes
    public static final int abc_alert_dialog_title_material = 2131558427;
    @LayoutRes
    public static final int abc_cascading_menu_item_layout = 2131558428;
    @LayoutRes
    public static final int abc_dialog_title_material = 2131558429;
    @LayoutRes
    public static final int abc_expanded_menu_layout = 2131558430;
    @LayoutRes
    public static final int abc_list_menu_item_checkbox = 2131558431;
    @LayoutRes
    public static final int abc_list_menu_item_icon = 2131558432;
    @LayoutRes
    public static final int abc_list_menu_item_layout = 2131558433;
    @LayoutRes
    public static final int abc_list_menu_item_radio = 2131558434;
    @LayoutRes
    public static final int abc_popup_menu_header_item_layout = 2131558435;
    @LayoutRes
    public static final int abc_popup_menu_item_layout = 2131558436;
    @LayoutRes
    public static final int abc_screen_content_include = 2131558437;
    @LayoutRes
    public static final int abc_screen_simple = 2131558438;
    @LayoutRes
    public static final int abc_screen_simple_overlay_action_mode = 2131558439;
    @LayoutRes
    public static final int abc_screen_toolbar = 2131558440;
    @LayoutRes
    public static final int abc_search_dropdown_item_icons_2line = 2131558441;
    @LayoutRes
    public static final int abc_search_view = 2131558442;
    @LayoutRes
    public static final int abc_select_dialog_material = 2131558443;
    @LayoutRes
    public static final int abc_tooltip = 2131558444;
    /**
     * The entries from activity_app_ad through chart_loading take one value each, 2131558445 to
     * 2131558453. The cloud_ block then starts directly after them.
     */
    @LayoutRes
    public static final int activity_app_ad = 2131558445;
    @LayoutRes
    public static final int activity_demo = 2131558446;
    @LayoutRes
    public static final int activity_endisable_service = 2131558447;
    @LayoutRes
    public static final int activity_matisse = 2131558448;
    @LayoutRes
    public static final int activity_media_preview = 2131558449;
    @LayoutRes
    public static final int album_list_item = 2131558450;
    @LayoutRes
    public static final int brvah_quick_view_load_more = 2131558451;
    @LayoutRes
    public static final int chart_kline_marker = 2131558452;
    @LayoutRes
    public static final int chart_loading = 2131558453;
    /**
     * The cloud_ entries span 26 values, 2131558454 to 2131558479. The first sits at offset 54
     * from the opening field (2131558400 + 54), so it is the 55th constant.
     */
    @LayoutRes
    public static final int cloud_activity_account_security = 2131558454;
    @LayoutRes
    public static final int cloud_activity_browse_setting = 2131558455;
    @LayoutRes
    public static final int cloud_activity_deregister = 2131558456;
    @LayoutRes
    public static final int cloud_activity_deregister_cancel = 2131558457;
    @LayoutRes
    public static final int cloud_activity_deregister_notice = 2131558458;
    @LayoutRes
    public static final int cloud_activity_login = 2131558459;
    @LayoutRes
    public static final int cloud_activity_mobile_bind = 2131558460;
    @LayoutRes
    public static final int cloud_activity_password_reset = 2131558461;
    @LayoutRes
    public static final int cloud_activity_set_password = 2131558462;
    @LayoutRes
    public static final int cloud_activity_swipe_captcha = 2131558463;
    @LayoutRes
    public static final int cloud_activity_user_info = 2131558464;
    @LayoutRes
    public static final int cloud_activity_vercode_input = 2131558465;
    @LayoutRes
    public static final int cloud_calnetor_new_dialog = 2131558466;
    @LayoutRes
    public static final int cloud_fragment_user_stay_dialog = 2131558467;
    @LayoutRes
    public static final int cloud_login_bubble = 2131558468;
    @LayoutRes
    public static final int cloud_popup_change_profile_picture = 2131558469;
    @LayoutRes
    public static final int cloud_popup_change_sexual = 2131558470;
    @LayoutRes
    public static final int cloud_privacy_dialog_fragment = 2131558471;
    @LayoutRes
    public static final int cloud_privacy_retain_dialog = 2131558472;
    @LayoutRes
    public static final int cloud_privacy_update_dialog = 2131558473;
    @LayoutRes
    public static final int cloud_refresh_token_log_activity = 2131558474;
    @LayoutRes
    public static final int cloud_refresh_token_log_item = 2131558475;
    @LayoutRes
    public static final int cloud_rf_fragment_user_stay_dialog = 2131558476;
    @LayoutRes
    public static final int cloud_view_swipe_captcha = 2131558477;
    @LayoutRes
    public static final int cloud_view_top_user_relative = 2131558478;
    @LayoutRes
    public static final int cloud_wechat_login_layout = 2131558479;
    /**
     * The common_ block holds 74 entries, from 2131558480 (2131558400 + 80) to 2131558553.
     */
    @LayoutRes
    public static final int common_activity_base_list = 2131558480;
    @LayoutRes
    public static final int common_activity_notitle_x5webview = 2131558481;
    @LayoutRes
    public static final int common_activity_webview = 2131558482;
    @LayoutRes
    public static final int common_activity_x5webview = 2131558483;
    /**
     * Every value in the class is distinct and compile-time constant, so any mix of these fields
     * can serve as case labels in a single switch without a duplicate-label error. For example,
     * common_alert_dialog_0 (2131558484) and common_simple_dialog (2131558535) always land on
     * separate cases.
     */
    @LayoutRes
    public static final int common_alert_dialog_0 = 2131558484;
    @LayoutRes
    public static final int common_bubble_simple_text = 2131558485;
    @LayoutRes
    public static final int common_card_target_view = 2131558486;
    @LayoutRes
    public static final int common_card_title_view = 2131558487;
    @LayoutRes
    public static final int common_chart_deault_marker_black = 2131558488;
    @LayoutRes
    public static final int common_check_all_view = 2131558489;
    @LayoutRes
    public static final int common_font_change_dialog_layout = 2131558490;
    @LayoutRes
    public static final int common_font_size_change_view = 2131558491;
    @LayoutRes
    public static final int common_fragment_x5webview = 2131558492;
    @LayoutRes
    public static final int common_item_auto_scroll_notice = 2131558493;
    @LayoutRes
    public static final int common_item_banner_view = 2131558494;
    @LayoutRes
    public static final int common_item_checkbox = 2131558495;
    @LayoutRes
    public static final int common_item_datepicker_content = 2131558496;
    @LayoutRes
    public static final int common_item_datepicker_head = 2131558497;
    @LayoutRes
    public static final int common_item_event_item = 2131558498;
    @LayoutRes
    public static final int common_item_multicheckbox = 2131558499;
    @LayoutRes
    public static final int common_item_news = 2131558500;
    @LayoutRes
    public static final int common_item_playlist = 2131558501;
    @LayoutRes
    public static final int common_merge_expanded_text = 2131558502;
    @LayoutRes
    public static final int common_merge_line_h15_10dp = 2131558503;
    @LayoutRes
    public static final int common_merge_line_h15_1px = 2131558504;
    @LayoutRes
    public static final int common_merge_line_h15_5dp = 2131558505;
    @LayoutRes
    public static final int common_merge_line_h1_10dp = 2131558506;
    @LayoutRes
    public static final int common_merge_line_h1_5dp = 2131558507;
    @LayoutRes
    public static final int common_merge_line_h2_1px = 2131558508;
    @LayoutRes
    public static final int common_merge_line_h3_1px = 2131558509;
    @LayoutRes
    public static final int common_merge_recycler_view = 2131558510;
    @LayoutRes
    public static final int common_merge_recycler_view_refresh = 2131558511;
    @LayoutRes
    public static final int common_merge_recycler_view_status_view = 2131558512;
    @LayoutRes
    public static final int common_merge_recyclerview_loadmore_status = 2131558513;
    @LayoutRes
    public static final int common_merge_risk_warning = 2131558514;
    @LayoutRes
    public static final int common_merge_tab_h18 = 2131558515;
    @LayoutRes
    public static final int common_merge_tab_h18_view_pager = 2131558516;
    @LayoutRes
    public static final int common_merge_tab_w1 = 2131558517;
    @LayoutRes
    public static final int common_merge_tab_y12 = 2131558518;
    @LayoutRes
    public static final int common_merge_title = 2131558519;
    @LayoutRes
    public static final int common_merge_title_bottom_line = 2131558520;
    @LayoutRes
    public static final int common_merge_title_tab = 2131558521;
    @LayoutRes
    public static final int common_merge_two_text = 2131558522;
    @LayoutRes
    public static final int common_merge_viewpager = 2131558523;
    @LayoutRes
    public static final int common_merge_webview = 2131558524;
    @LayoutRes
    public static final int common_notification_dialog = 2131558525;
    @LayoutRes
    public static final int common_notification_player_layout = 2131558526;
    @LayoutRes
    public static final int common_notification_player_layout_mini = 2131558527;
    @LayoutRes
    public static final int common_pay_status_view = 2131558528;
    @LayoutRes
    public static final int common_popup_checkfilter = 2131558529;
    @LayoutRes
    public static final int common_popup_datepicker = 2131558530;
    @LayoutRes
    public static final int common_popup_picture_choose_layout = 2131558531;
    @LayoutRes
    public static final int common_popwindow_bubble = 2131558532;
    @LayoutRes
    public static final int common_privacy_dialog_fragment = 2131558533;
    @LayoutRes
    public static final int common_search_bar = 2131558534;
    @LayoutRes
    public static final int common_simple_dialog = 2131558535;
    @LayoutRes
    public static final int common_simple_statusview = 2131558536;
    @LayoutRes
    public static final int common_toast = 2131558537;
    @LayoutRes
    public static final int common_toast_blue_bottom_cell = 2131558538;
    @LayoutRes
    public static final int common_toast_white_top_notify = 2131558539;
    @LayoutRes
    public static final int common_update_tips_dialog_activity = 2131558540;
    @LayoutRes
    public static final int common_view_c_edit_text = 2131558541;
    @LayoutRes
    public static final int common_view_mini_player = 2131558542;
    @LayoutRes
    public static final int common_view_number_stepper = 2131558543;
    @LayoutRes
    public static final int common_view_pull_to_load_more = 2131558544;
    @LayoutRes
    public static final int common_view_pull_to_refresh_head_dark = 2131558545;
    @LayoutRes
    public static final int common_view_pull_to_refresh_head_light = 2131558546;
    @LayoutRes
    public static final int common_view_search_bar = 2131558547;
    @LayoutRes
    public static final int common_view_status_view = 2131558548;
    @LayoutRes
    public static final int common_view_stock_key_value = 2131558549;
    @LayoutRes
    public static final int common_view_tag_layout = 2131558550;
    @LayoutRes
    public static final int common_view_title_bar = 2131558551;
    @LayoutRes
    public static final int common_view_unify_stock = 2131558552;
    @LayoutRes
    public static final int common_view_unify_tag = 2131558553;
    /**
     * cube_ptr_classic_default_header and cube_ptr_simple_loading take 2131558554 and 2131558555.
     * custom_dialog follows at 2131558556.
     */
    @LayoutRes
    public static final int cube_ptr_classic_default_header = 2131558554;
    @LayoutRes
    public static final int cube_ptr_simple_loading = 2131558555;
    @LayoutRes
    public static final int custom_dialog = 2131558556;
    /**
     * The 15 design_ entries run from 2131558557 to 2131558571. The last is 2131558557 + 14.
     */
    @LayoutRes
    public static final int design_bottom_navigation_item = 2131558557;
    @LayoutRes
    public static final int design_bottom_sheet_dialog = 2131558558;
    @LayoutRes
    public static final int design_layout_snackbar = 2131558559;
    @LayoutRes
    public static final int design_layout_snackbar_include = 2131558560;
    @LayoutRes
    public static final int design_layout_tab_icon = 2131558561;
    @LayoutRes
    public static final int design_layout_tab_text = 2131558562;
    @LayoutRes
    public static final int design_menu_item_action_area = 2131558563;
    @LayoutRes
    public static final int design_navigation_item = 2131558564;
    @LayoutRes
    public static final int design_navigation_item_header = 2131558565;
    @LayoutRes
    public static final int design_navigation_item_separator = 2131558566;
    @LayoutRes
    public static final int design_navigation_item_subheader = 2131558567;
    @LayoutRes
    public static final int design_navigation_menu = 2131558568;
    @LayoutRes
    public static final int design_navigation_menu_item = 2131558569;
    @LayoutRes
    public static final int design_text_input_end_icon = 2131558570;
    @LayoutRes
    public static final int design_text_input_start_icon = 2131558571;
    /**
     * The two fragment_ entries take 2131558572 and 2131558573. The nine entries after them, from
     * high_point_common_item_banner_view to hight_point_dialog, take 2131558574 to 2131558582.
     */
    @LayoutRes
    public static final int fragment_media_selection = 2131558572;
    @LayoutRes
    public static final int fragment_preview_item = 2131558573;
    @LayoutRes
    public static final int high_point_common_item_banner_view = 2131558574;
    @LayoutRes
    public static final int high_point_common_item_fund_banner = 2131558575;
    @LayoutRes
    public static final int high_point_calnetor_new_dialog = 2131558576;
    @LayoutRes
    public static final int hight_point_detail_activity = 2131558577;
    @LayoutRes
    public static final int hight_point_detail_heard = 2131558578;
    @LayoutRes
    public static final int hight_point_detail_heard_banner_item = 2131558579;
    @LayoutRes
    public static final int hight_point_detail_normal = 2131558580;
    @LayoutRes
    public static final int hight_point_detail_normal_child = 2131558581;
    @LayoutRes
    public static final int hight_point_dialog = 2131558582;
    /**
     * The entries from hwpush_trans_activity to marker_simple fill 2131558583 through 2131558598,
     * which is 16 consecutive values.
     */
    @LayoutRes
    public static final int hwpush_trans_activity = 2131558583;
    @LayoutRes
    public static final int imageloader_activity_image_viewer = 2131558584;
    @LayoutRes
    public static final int include_pickerview_topbar = 2131558585;
    @LayoutRes
    public static final int index_item = 2131558586;
    @LayoutRes
    public static final int item_action_sheet_list = 2131558587;
    @LayoutRes
    public static final int item_slot_flot_view = 2131558588;
    @LayoutRes
    public static final int layout_basepickerview = 2131558589;
    /**
     * The six layout_tab entries, from layout_tab to layout_tab_top, use 2131558590 to 2131558595.
     */
    @LayoutRes
    public static final int layout_tab = 2131558590;
    @LayoutRes
    public static final int layout_tab_bottom = 2131558591;
    @LayoutRes
    public static final int layout_tab_left = 2131558592;
    @LayoutRes
    public static final int layout_tab_right = 2131558593;
    @LayoutRes
    public static final int layout_tab_segment = 2131558594;
    @LayoutRes
    public static final int layout_tab_top = 2131558595;
    @LayoutRes
    public static final int marker_drawable = 2131558596;
    @LayoutRes
    public static final int marker_multiple = 2131558597;
    @LayoutRes
    public static final int marker_simple = 2131558598;
    /**
     * The 14 material_ entries cover 2131558599 to 2131558612.
     */
    @LayoutRes
    public static final int material_chip_input_combo = 2131558599;
    @LayoutRes
    public static final int material_clock_display = 2131558600;
    @LayoutRes
    public static final int material_clock_display_divider = 2131558601;
    @LayoutRes
    public static final int material_clock_period_toggle = 2131558602;
    @LayoutRes
    public static final int material_clock_period_toggle_land = 2131558603;
    @LayoutRes
    public static final int material_clockface_textview = 2131558604;
    @LayoutRes
    public static final int material_clockface_view = 2131558605;
    @LayoutRes
    public static final int material_radial_view_group = 2131558606;
    @LayoutRes
    public static final int material_textinput_timepicker = 2131558607;
    @LayoutRes
    public static final int material_time_chip = 2131558608;
    @LayoutRes
    public static final int material_time_input = 2131558609;
    @LayoutRes
    public static final int material_timepicker = 2131558610;
    @LayoutRes
    public static final int material_timepicker_dialog = 2131558611;
    @LayoutRes
    public static final int material_timepicker_textinput_display = 2131558612;
    /**
     * media_grid_content and media_grid_item take 2131558613 and 2131558614, just ahead of the
     * mtrl_ block.
     */
    @LayoutRes
    public static final int media_grid_content = 2131558613;
    @LayoutRes
    public static final int media_grid_item = 2131558614;
    /**
     * The 28 mtrl_ entries span 2131558615 to 2131558642, the same count as the abc_ block.
     */
    @LayoutRes
    public static final int mtrl_alert_dialog = 2131558615;
    @LayoutRes
    public static final int mtrl_alert_dialog_actions = 2131558616;
    @LayoutRes
    public static final int mtrl_alert_dialog_title = 2131558617;
    @LayoutRes
    public static final int mtrl_alert_select_dialog_item = 2131558618;
    @LayoutRes
    public static final int mtrl_alert_select_dialog_multichoice = 2131558619;
    @LayoutRes
    public static final int mtrl_alert_select_dialog_singlechoice = 2131558620;
    @LayoutRes
    public static final int mtrl_calendar_day = 2131558621;
    @LayoutRes
    public static final int mtrl_calendar_day_of_week = 2131558622;
    @LayoutRes
    public static final int mtrl_calendar_days_of_week = 2131558623;
    @LayoutRes
    public static final int mtrl_calendar_horizontal = 2131558624;
    @LayoutRes
    public static final int mtrl_calendar_month = 2131558625;
    @LayoutRes
    public static final int mtrl_calendar_month_labeled = 2131558626;
    @LayoutRes
    public static final int mtrl_calendar_month_navigation = 2131558627;
    @LayoutRes
    public static final int mtrl_calendar_months = 2131558628;
    @LayoutRes
    public static final int mtrl_calendar_vertical = 2131558629;
    @LayoutRes
    public static final int mtrl_calendar_year = 2131558630;
    @LayoutRes
    public static final int mtrl_layout_snackbar = 2131558631;
    @LayoutRes
    public static final int mtrl_layout_snackbar_include = 2131558632;
    @LayoutRes
    public static final int mtrl_picker_actions = 2131558633;
    @LayoutRes
    public static final int mtrl_picker_dialog = 2131558634;
    @LayoutRes
    public static final int mtrl_picker_fullscreen = 2131558635;
    @LayoutRes
    public static final int mtrl_picker_header_dialog = 2131558636;
    @LayoutRes
    public static final int mtrl_picker_header_fullscreen = 2131558637;
    @LayoutRes
    public static final int mtrl_picker_header_selection_text = 2131558638;
    @LayoutRes
    public static final int mtrl_picker_header_title_text = 2131558639;
    @LayoutRes
    public static final int mtrl_picker_header_toggle = 2131558640;
    @LayoutRes
    public static final int mtrl_picker_text_input_date = 2131558641;
    @LayoutRes
    public static final int mtrl_picker_text_input_date_range = 2131558642;
    /**
     * The 15 notification_ entries hold 2131558643 to 2131558657.
     */
    @LayoutRes
    public static final int notification_action = 2131558643;
    @LayoutRes
    public static final int notification_action_tombstone = 2131558644;
    @LayoutRes
    public static final int notification_media_action = 2131558645;
    @LayoutRes
    public static final int notification_media_cancel_action = 2131558646;
    @LayoutRes
    public static final int notification_template_big_media = 2131558647;
    @LayoutRes
    public static final int notification_template_big_media_custom = 2131558648;
    @LayoutRes
    public static final int notification_template_big_media_narrow = 2131558649;
    @LayoutRes
    public static final int notification_template_big_media_narrow_custom = 2131558650;
    @LayoutRes
    public static final int notification_template_custom_big = 2131558651;
    @LayoutRes
    public static final int notification_template_icon_group = 2131558652;
    @LayoutRes
    public static final int notification_template_lines_media = 2131558653;
    @LayoutRes
    public static final int notification_template_media = 2131558654;
    @LayoutRes
    public static final int notification_template_media_custom = 2131558655;
    @LayoutRes
    public static final int notification_template_part_chronometer = 2131558656;
    @LayoutRes
    public static final int notification_template_part_time = 2131558657;
    /**
     * The entries from pager_navigator_layout to pickerview_time take 2131558658 through
     * 2131558662.
     */
    @LayoutRes
    public static final int pager_navigator_layout = 2131558658;
    @LayoutRes
    public static final int pager_navigator_layout_no_scroll = 2131558659;
    @LayoutRes
    public static final int photo_capture_item = 2131558660;
    @LayoutRes
    public static final int pickerview_options = 2131558661;
    @LayoutRes
    public static final int pickerview_time = 2131558662;
    /**
     * The nine push_ entries span 2131558663 to 2131558671.
     */
    @LayoutRes
    public static final int push_expandable_big_image_notification = 2131558663;
    @LayoutRes
    public static final int push_expandable_big_text_notification = 2131558664;
    @LayoutRes
    public static final int push_pure_pic_notification_f6 = 2131558665;
    @LayoutRes
    public static final int push_pure_pic_notification_f7 = 2131558666;
    @LayoutRes
    public static final int push_pure_pic_notification_f8 = 2131558667;
    @LayoutRes
    public static final int push_pure_pic_notification_f9 = 2131558668;
    @LayoutRes
    public static final int push_pure_pic_notification_f9_275 = 2131558669;
    @LayoutRes
    public static final int push_pure_pic_notification_f9_337 = 2131558670;
    @LayoutRes
    public static final int push_toast_white_top_notify = 2131558671;
    /**
     * The rf_ entries, from here through rf_selffund_transaction_frament, form the largest block:
     * 273 values from 2131558672 to 2131558944. That is about 40 percent of the 681 constants (273
     * / 681 ≈ 0.40).
     */
    @LayoutRes
    public static final int rf_activity_coupon_item = 2131558672;
    @LayoutRes
    public static final int rf_activity_coupon_m1_enter = 2131558673;
    /**
     * The 134 rf_app_ entries, from this one to rf_app_tv_history, occupy 2131558674 to
     * 2131558807. rf_activity_coupon_item and rf_activity_coupon_m1_enter take the two values
     * before them.
     */
    @LayoutRes
    public static final int rf_app__update_tips_dialog_activity = 2131558674;
    @LayoutRes
    public static final int rf_app_activiry_version_new = 2131558675;
    @LayoutRes
    public static final int rf_app_activity_collection = 2131558676;
    @LayoutRes
    public static final int rf_app_activity_search_v2 = 2131558677;
    @LayoutRes
    public static final int rf_app_activity_setting = 2131558678;
    @LayoutRes
    public static final int rf_app_activity_splash = 2131558679;
    @LayoutRes
    public static final int rf_app_activity_welcome = 2131558680;
    @LayoutRes
    public static final int rf_app_activity_welcome_item = 2131558681;
    @LayoutRes
    public static final int rf_app_comb_detail_activity = 2131558682;
    @LayoutRes
    public static final int rf_app_common_default_no_title_webview_activity = 2131558683;
    @LayoutRes
    public static final int rf_app_common_default_webview_activity = 2131558684;
    @LayoutRes
    public static final int rf_app_coupon_list_activity = 2131558685;
    @LayoutRes
    public static final int rf_app_custom_del_pop = 2131558686;
    @LayoutRes
    public static final int rf_app_degrees_activity = 2131558687;
    @LayoutRes
    public static final int rf_app_degrees_industry_detail_activity = 2131558688;
    @LayoutRes
    public static final int rf_app_degrees_industry_detail_item = 2131558689;
    @LayoutRes
    public static final int rf_app_environment_activity = 2131558690;
    @LayoutRes
    public static final int rf_app_feature_list_activity = 2131558691;
    @LayoutRes
    public static final int rf_app_feature_list_item = 2131558692;
    @LayoutRes
    public static final int rf_app_fragment_personal_tailor = 2131558693;
    @LayoutRes
    public static final int rf_app_fund_detail_activity = 2131558694;
    @LayoutRes
    public static final int rf_app_fund_detail_bottom_bar = 2131558695;
    @LayoutRes
    public static final int rf_app_fund_diagnose_activity = 2131558696;
    @LayoutRes
    public static final int rf_app_fund_map_activity = 2131558697;
    @LayoutRes
    public static final int rf_app_fund_map_list_title_item = 2131558698;
    @LayoutRes
    public static final int rf_app_fund_map_right_list_item = 2131558699;
    @LayoutRes
    public static final int rf_app_fund_map_tab_item = 2131558700;
    @LayoutRes
    public static final int rf_app_hight_point_detail_activity = 2131558701;
    @LayoutRes
    public static final int rf_app_home_feed_status_view_item = 2131558702;
    @LayoutRes
    public static final int rf_app_home_footprint_card = 2131558703;
    @LayoutRes
    public static final int rf_app_home_golden_comb_card = 2131558704;
    @LayoutRes
    public static final int rf_app_home_golden_fund_new_card = 2131558705;
    @LayoutRes
    public static final int rf_app_home_golden_income_card = 2131558706;
    @LayoutRes
    public static final int rf_app_home_golden_income_title_item = 2131558707;
    @LayoutRes
    public static final int rf_app_home_item_list = 2131558708;
    @LayoutRes
    public static final int rf_app_home_top_total_card = 2131558709;
    @LayoutRes
    public static final int rf_app_home_v2_main_fragment = 2131558710;
    @LayoutRes
    public static final int rf_app_home_v2_recommend_normal_item = 2131558711;
    @LayoutRes
    public static final int rf_app_index_detail_item_transaction_trend = 2131558712;
    @LayoutRes
    public static final int rf_app_index_top_view_index_changing = 2131558713;
    @LayoutRes
    public static final int rf_app_index_value_activity = 2131558714;
    @LayoutRes
    public static final int rf_app_index_value_detail_activity = 2131558715;
    @LayoutRes
    public static final int rf_app_index_value_detail_fund_item = 2131558716;
    @LayoutRes
    public static final int rf_app_index_value_left_list_item = 2131558717;
    @LayoutRes
    public static final int rf_app_index_value_list_item_layout = 2131558718;
    @LayoutRes
    public static final int rf_app_index_value_right_list_item = 2131558719;
    @LayoutRes
    public static final int rf_app_index_value_tab_item = 2131558720;
    @LayoutRes
    public static final int rf_app_index_vlaue_bonus_item = 2131558721;
    @LayoutRes
    public static final int rf_app_item_collection = 2131558722;
    @LayoutRes
    public static final int rf_app_item_comb_best_new = 2131558723;
    @LayoutRes
    public static final int rf_app_item_home_funds = 2131558724;
    @LayoutRes
    public static final int rf_app_item_personal_asset = 2131558725;
    @LayoutRes
    public static final int rf_app_item_privileged_product = 2131558726;
    @LayoutRes
    public static final int rf_app_layer_home_enter = 2131558727;
    @LayoutRes
    public static final int rf_app_layer_home_golden_fund = 2131558728;
    @LayoutRes
    public static final int rf_app_layer_login_funds = 2131558729;
    @LayoutRes
    public static final int rf_app_layer_login_think_fof = 2131558730;
    @LayoutRes
    public static final int rf_app_layer_zixun = 2131558731;
    @LayoutRes
    public static final int rf_app_layer_zixun_arrow = 2131558732;
    @LayoutRes
    public static final int rf_app_layout_persoanl_tailor_asset = 2131558733;
    @LayoutRes
    public static final int rf_app_layout_persoanl_tailor_chart = 2131558734;
    @LayoutRes
    public static final int rf_app_layout_persoanl_tailor_info_v2 = 2131558735;
    @LayoutRes
    public static final int rf_app_layout_personal_info = 2131558736;
    @LayoutRes
    public static final int rf_app_line = 2131558737;
    @LayoutRes
    public static final int rf_app_main_index_item = 2131558738;
    @LayoutRes
    public static final int rf_app_main_index_item_v2 = 2131558739;
    @LayoutRes
    public static final int rf_app_main_index_value_detail_middleview = 2131558740;
    @LayoutRes
    public static final int rf_app_main_index_value_detail_topview = 2131558741;
    @LayoutRes
    public static final int rf_app_main_index_value_topview = 2131558742;
    @LayoutRes
    public static final int rf_app_main_v2_activity = 2131558743;
    @LayoutRes
    public static final int rf_app_mine_collection_list = 2131558744;
    @LayoutRes
    public static final int rf_app_mine_fragment = 2131558745;
    @LayoutRes
    public static final int rf_app_mine_login_fragment = 2131558746;
    @LayoutRes
    public static final int rf_app_mine_login_out_fragment = 2131558747;
    @LayoutRes
    public static final int rf_app_mine_msg_list_base_activity = 2131558748;
    @LayoutRes
    public static final int rf_app_mine_msg_list_strategy_comb_item = 2131558749;
    @LayoutRes
    public static final int rf_app_msg_center_activity = 2131558750;
    @LayoutRes
    public static final int rf_app_msg_center_list_activity = 2131558751;
    @LayoutRes
    public static final int rf_app_msg_my_activity_clsx_item = 2131558752;
    @LayoutRes
    public static final int rf_app_msg_my_remind_news_item = 2131558753;
    @LayoutRes
    public static final int rf_app_news_item_main_flash_content = 2131558754;
    @LayoutRes
    public static final int rf_app_news_item_main_flash_header = 2131558755;
    @LayoutRes
    public static final int rf_app_news_normal_list_fargment = 2131558756;
    @LayoutRes
    public static final int rf_app_news_v2_main_fragment = 2131558757;
    @LayoutRes
    public static final int rf_app_news_video_list_fargment = 2131558758;
    @LayoutRes
    public static final int rf_app_personal__dialog_help_two = 2131558759;
    @LayoutRes
    public static final int rf_app_personal_dialog_help_one = 2131558760;
    @LayoutRes
    public static final int rf_app_privileged_products_activity = 2131558761;
    @LayoutRes
    public static final int rf_app_search_associate = 2131558762;
    @LayoutRes
    public static final int rf_app_search_associate_item = 2131558763;
    @LayoutRes
    public static final int rf_app_search_history = 2131558764;
    @LayoutRes
    public static final int rf_app_search_hot_comb_item = 2131558765;
    @LayoutRes
    public static final int rf_app_search_hot_fund_item_list = 2131558766;
    @LayoutRes
    public static final int rf_app_search_result = 2131558767;
    @LayoutRes
    public static final int rf_app_search_result_all = 2131558768;
    @LayoutRes
    public static final int rf_app_search_result_comb = 2131558769;
    @LayoutRes
    public static final int rf_app_search_result_fund = 2131558770;
    @LayoutRes
    public static final int rf_app_search_result_hit = 2131558771;
    @LayoutRes
    public static final int rf_app_self_avg_line_settings_activity = 2131558772;
    @LayoutRes
    public static final int rf_app_self_child_news_activity = 2131558773;
    @LayoutRes
    public static final int rf_app_self_comb_list_item = 2131558774;
    @LayoutRes
    public static final int rf_app_self_fund_item_layout = 2131558775;
    @LayoutRes
    public static final int rf_app_self_fund_list_item = 2131558776;
    @LayoutRes
    public static final int rf_app_self_fund_main_enter_v = 2131558777;
    @LayoutRes
    public static final int rf_app_self_fund_main_fragment = 2131558778;
    @LayoutRes
    public static final int rf_app_self_fund_main_fund_list_guide = 2131558779;
    @LayoutRes
    public static final int rf_app_self_fund_main_index_v = 2131558780;
    @LayoutRes
    public static final int rf_app_self_fund_main_index_v2 = 2131558781;
    @LayoutRes
    public static final int rf_app_self_fund_right_list_item = 2131558782;
    @LayoutRes
    public static final int rf_app_self_index_avg_line_settings_item_layout = 2131558783;
    @LayoutRes
    public static final int rf_app_self_index_chart_container_layout = 2131558784;
    @LayoutRes
    public static final int rf_app_self_index_detail_activity = 2131558785;
    @LayoutRes
    public static final int rf_app_self_index_detail_kline_float_layout = 2131558786;
    @LayoutRes
    public static final int rf_app_self_index_detail_titlebar = 2131558787;
    @LayoutRes
    public static final int rf_app_self_index_detail_v3_kline_chart = 2131558788;
    @LayoutRes
    public static final int rf_app_self_index_fund_list_fragment = 2131558789;
    @LayoutRes
    public static final int rf_app_self_index_kline_quata_settings_activity = 2131558790;
    @LayoutRes
    public static final int rf_app_self_index_news_list_fragment = 2131558791;
    @LayoutRes
    public static final int rf_app_self_index_popup_stockdetail_chartdata_switch_layout = 2131558792;
    @LayoutRes
    public static final int rf_app_self_index_rest_time_sharing_chart = 2131558793;
    @LayoutRes
    public static final int rf_app_self_index_view_transaction_trend_content = 2131558794;
    @LayoutRes
    public static final int rf_app_sf_index_detail_fund_item = 2131558795;
    @LayoutRes
    public static final int rf_app_sf_index_detail_news_item = 2131558796;
    @LayoutRes
    public static final int rf_app_sf_item_hot_comb = 2131558797;
    @LayoutRes
    public static final int rf_app_sf_item_hot_fund = 2131558798;
    @LayoutRes
    public static final int rf_app_sf_news_item = 2131558799;
    @LayoutRes
    public static final int rf_app_sf_transaction_item = 2131558800;
    @LayoutRes
    public static final int rf_app_share_item_layout = 2131558801;
    @LayoutRes
    public static final int rf_app_similar_fund_activity = 2131558802;
    @LayoutRes
    public static final int rf_app_thinkfor_activity_layout = 2131558803;
    @LayoutRes
    public static final int rf_app_thinkfor_personal_item = 2131558804;
    @LayoutRes
    public static final int rf_app_thinkfor_recommend_item = 2131558805;
    @LayoutRes
    public static final int rf_app_thinkfor_recomment_fragment = 2131558806;
    @LayoutRes
    public static final int rf_app_tv_history = 2131558807;
    /**
     * rf_aspp_self_index_chart_item_more_chart_type_layout and rf_comb_self_custom_adv_activity
     * each take one value, 2131558808 and 2131558809.
     */
    @LayoutRes
    public static final int rf_aspp_self_index_chart_item_more_chart_type_layout = 2131558808;
    @LayoutRes
    public static final int rf_comb_self_custom_adv_activity = 2131558809;
    /**
     * The 21 rf_common_ entries run from 2131558810 to 2131558830.
     */
    @LayoutRes
    public static final int rf_common_card_title_default_0 = 2131558810;
    @LayoutRes
    public static final int rf_common_da_guang_status_view = 2131558811;
    @LayoutRes
    public static final int rf_common_da_guang_x5webview = 2131558812;
    @LayoutRes
    public static final int rf_common_calnetor_new_dialog = 2131558813;
    @LayoutRes
    public static final int rf_common_fragment_tab_viewpage = 2131558814;
    @LayoutRes
    public static final int rf_common_fund_index_chart = 2131558815;
    @LayoutRes
    public static final int rf_common_fund_item_0 = 2131558816;
    @LayoutRes
    public static final int rf_common_hot_fund_item_holder = 2131558817;
    @LayoutRes
    public static final int rf_common_item_banner_view = 2131558818;
    @LayoutRes
    public static final int rf_common_item_fund_banner = 2131558819;
    @LayoutRes
    public static final int rf_common_new_dialog_layout = 2131558820;
    @LayoutRes
    public static final int rf_common_pop_select_view = 2131558821;
    @LayoutRes
    public static final int rf_common_refresh_layout = 2131558822;
    @LayoutRes
    public static final int rf_common_round_corner_tab_list = 2131558823;
    @LayoutRes
    public static final int rf_common_shadow_layout = 2131558824;
    @LayoutRes
    public static final int rf_common_status_recycleview = 2131558825;
    @LayoutRes
    public static final int rf_common_status_view = 2131558826;
    @LayoutRes
    public static final int rf_common_tonghua_status_view = 2131558827;
    @LayoutRes
    public static final int rf_common_tonghua_x5webview = 2131558828;
    @LayoutRes
    public static final int rf_common_trade_channel_select_dialog = 2131558829;
    @LayoutRes
    public static final int rf_common_trade_da_guang_attention_dialog = 2131558830;
    /**
     * The 11 rf_fund_ entries cover 2131558831 to 2131558841.
     */
    @LayoutRes
    public static final int rf_fund_degrees_hsitory_activity = 2131558831;
    @LayoutRes
    public static final int rf_fund_degrees_hsitory_heard_chat = 2131558832;
    @LayoutRes
    public static final int rf_fund_degrees_hsitory_heard_time = 2131558833;
    @LayoutRes
    public static final int rf_fund_degrees_hsitory_item = 2131558834;
    @LayoutRes
    public static final int rf_fund_degrees_new_activity = 2131558835;
    @LayoutRes
    public static final int rf_fund_degrees_new_item = 2131558836;
    @LayoutRes
    public static final int rf_fund_degrees_share_activity = 2131558837;
    @LayoutRes
    public static final int rf_fund_degrees_share_item = 2131558838;
    @LayoutRes
    public static final int rf_fund_footpoint_detail_activity = 2131558839;
    @LayoutRes
    public static final int rf_fund_footpoint_detail_item = 2131558840;
    @LayoutRes
    public static final int rf_fund_footpoint_detail_time_item = 2131558841;
    /**
     * The 25 rf_home_ entries span 2131558842 to 2131558866.
     */
    @LayoutRes
    public static final int rf_home_assets_card = 2131558842;
    @LayoutRes
    public static final int rf_home_column_card = 2131558843;
    @LayoutRes
    public static final int rf_home_cules_card = 2131558844;
    @LayoutRes
    public static final int rf_home_decision_history_list_head_item = 2131558845;
    @LayoutRes
    public static final int rf_home_decision_histroy_list_activity = 2131558846;
    @LayoutRes
    public static final int rf_home_decision_histroy_list_item = 2131558847;
    @LayoutRes
    public static final int rf_home_enter_list_item = 2131558848;
    @LayoutRes
    public static final int rf_home_enter_list_item_item = 2131558849;
    @LayoutRes
    public static final int rf_home_enter_list_new_activity = 2131558850;
    @LayoutRes
    public static final int rf_home_enter_new_card = 2131558851;
    @LayoutRes
    public static final int rf_home_enter_new_card_bottom_item = 2131558852;
    @LayoutRes
    public static final int rf_home_enter_new_card_top_item = 2131558853;
    @LayoutRes
    public static final int rf_home_feature_list_fragment = 2131558854;
    @LayoutRes
    public static final int rf_home_golden_steady_activity = 2131558855;
    @LayoutRes
    public static final int rf_home_golden_steady_card = 2131558856;
    @LayoutRes
    public static final int rf_home_invest_kits_card = 2131558857;
    @LayoutRes
    public static final int rf_home_item_home_funds_hot = 2131558858;
    @LayoutRes
    public static final int rf_home_item_home_funds_index_value = 2131558859;
    @LayoutRes
    public static final int rf_home_new_customers_card = 2131558860;
    @LayoutRes
    public static final int rf_home_new_customers_card_item = 2131558861;
    @LayoutRes
    public static final int rf_home_policymakers_card = 2131558862;
    @LayoutRes
    public static final int rf_home_steady_coupon_enter_card_v2 = 2131558863;
    @LayoutRes
    public static final int rf_home_v2_banner_countdown_item = 2131558864;
    @LayoutRes
    public static final int rf_home_v2_banner_item = 2131558865;
    @LayoutRes
    public static final int rf_home_v2_steady_banner_item = 2131558866;
    /**
     * The 22 rf_mine_ entries hold 2131558867 to 2131558888.
     */
    @LayoutRes
    public static final int rf_mine_activity_account_security = 2131558867;
    @LayoutRes
    public static final int rf_mine_buy_item = 2131558868;
    @LayoutRes
    public static final int rf_mine_buy_login_out_item = 2131558869;
    @LayoutRes
    public static final int rf_mine_deregister_check_activity = 2131558870;
    @LayoutRes
    public static final int rf_mine_mine_alert_card_info = 2131558871;
    @LayoutRes
    public static final int rf_mine_mine_assets_card_info = 2131558872;
    @LayoutRes
    public static final int rf_mine_mine_assets_new_card_info = 2131558873;
    @LayoutRes
    public static final int rf_mine_mine_assets_new_card_item = 2131558874;
    @LayoutRes
    public static final int rf_mine_mine_buy_card_info = 2131558875;
    @LayoutRes
    public static final int rf_mine_mine_buy_login_out_card_info = 2131558876;
    @LayoutRes
    public static final int rf_mine_mine_card_info = 2131558877;
    @LayoutRes
    public static final int rf_mine_mine_heard_card_info = 2131558878;
    @LayoutRes
    public static final int rf_mine_mine_new_item = 2131558879;
    @LayoutRes
    public static final int rf_mine_mine_news_card_info = 2131558880;
    @LayoutRes
    public static final int rf_mine_mine_news_card_no_sroller_info = 2131558881;
    @LayoutRes
    public static final int rf_mine_mine_news_card_no_sroller_item = 2131558882;
    @LayoutRes
    public static final int rf_mine_mine_service_card_info = 2131558883;
    @LayoutRes
    public static final int rf_mine_mine_service_card_info_item = 2131558884;
    @LayoutRes
    public static final int rf_mine_mine_service_old_card_info = 2131558885;
    @LayoutRes
    public static final int rf_mine_msg_center_setting_activity = 2131558886;
    @LayoutRes
    public static final int rf_mine_vip_card_info = 2131558887;
    @LayoutRes
    public static final int rf_mine_wechat_bind_activity = 2131558888;
    /**
     * The 15 rf_news_ entries run from 2131558889 to 2131558903.
     */
    @LayoutRes
    public static final int rf_news_boss_detail_activity = 2131558889;
    @LayoutRes
    public static final int rf_news_column_follow_list_item = 2131558890;
    @LayoutRes
    public static final int rf_news_column_list_item = 2131558891;
    @LayoutRes
    public static final int rf_news_feed_video_detail_activity = 2131558892;
    @LayoutRes
    public static final int rf_news_invest_activity = 2131558893;
    @LayoutRes
    public static final int rf_news_invest_clues_fragment = 2131558894;
    @LayoutRes
    public static final int rf_news_invest_clues_heard_img_item = 2131558895;
    @LayoutRes
    public static final int rf_news_invest_clues_heard_item = 2131558896;
    @LayoutRes
    public static final int rf_news_invest_clues_item = 2131558897;
    @LayoutRes
    public static final int rf_news_invest_posters_activity = 2131558898;
    @LayoutRes
    public static final int rf_news_main_video_fargment = 2131558899;
    @LayoutRes
    public static final int rf_news_quick_share_activity = 2131558900;
    @LayoutRes
    public static final int rf_news_video_bose_detail_lock_heard_item = 2131558901;
    @LayoutRes
    public static final int rf_news_video_bose_type_item = 2131558902;
    @LayoutRes
    public static final int rf_news_video_item = 2131558903;
    /**
     * The 21 rf_search_ entries take 2131558904 to 2131558924.
     */
    @LayoutRes
    public static final int rf_search_awkwardness_card = 2131558904;
    @LayoutRes
    public static final int rf_search_awkwardness_card_item = 2131558905;
    @LayoutRes
    public static final int rf_search_awkwardness_detail_activity = 2131558906;
    @LayoutRes
    public static final int rf_search_awkwardness_detail_item = 2131558907;
    @LayoutRes
    public static final int rf_search_fund_manager_item_1 = 2131558908;
    @LayoutRes
    public static final int rf_search_fund_manger_activity = 2131558909;
    @LayoutRes
    public static final int rf_search_hot_card = 2131558910;
    @LayoutRes
    public static final int rf_search_hot_search_item = 2131558911;
    @LayoutRes
    public static final int rf_search_hot_tab_card = 2131558912;
    @LayoutRes
    public static final int rf_search_main_all_comb_card = 2131558913;
    @LayoutRes
    public static final int rf_search_main_all_fund_card = 2131558914;
    @LayoutRes
    public static final int rf_search_main_all_fund_manager = 2131558915;
    @LayoutRes
    public static final int rf_search_main_all_fund_manager_item = 2131558916;
    @LayoutRes
    public static final int rf_search_main_all_fund_manager_item_1 = 2131558917;
    @LayoutRes
    public static final int rf_search_main_all_index_activity = 2131558918;
    @LayoutRes
    public static final int rf_search_main_all_index_card = 2131558919;
    @LayoutRes
    public static final int rf_search_main_all_index_item = 2131558920;
    @LayoutRes
    public static final int rf_search_main_all_index_item_with_bg = 2131558921;
    @LayoutRes
    public static final int rf_search_main_all_news_card = 2131558922;
    @LayoutRes
    public static final int rf_search_main_news_list_fragment = 2131558923;
    @LayoutRes
    public static final int rf_search_main_news_list_item = 2131558924;
    /**
     * The 19 rf_self_ entries span 2131558925 to 2131558943. rf_selffund_transaction_frament at
     * 2131558944 closes the rf_ run.
     */
    @LayoutRes
    public static final int rf_self_advance_item = 2131558925;
    @LayoutRes
    public static final int rf_self_advance_item_list = 2131558926;
    @LayoutRes
    public static final int rf_self_comb_edit_fragment = 2131558927;
    @LayoutRes
    public static final int rf_self_fund_comb_edit_activity = 2131558928;
    @LayoutRes
    public static final int rf_self_fund_comb_edit_item = 2131558929;
    @LayoutRes
    public static final int rf_self_fund_comb_list_new_list = 2131558930;
    @LayoutRes
    public static final int rf_self_fund_edit_fragment = 2131558931;
    @LayoutRes
    public static final int rf_self_fund_list_new_list = 2131558932;
    @LayoutRes
    public static final int rf_self_fund_main_comb_list_new_fragment = 2131558933;
    @LayoutRes
    public static final int rf_self_fund_main_fund_list_new_fragment = 2131558934;
    @LayoutRes
    public static final int rf_self_fund_navigation_activity = 2131558935;
    @LayoutRes
    public static final int rf_self_fund_navigation_detail_activity = 2131558936;
    @LayoutRes
    public static final int rf_self_fund_navigation_detail_month_card = 2131558937;
    @LayoutRes
    public static final int rf_self_golden_advanced_activity = 2131558938;
    @LayoutRes
    public static final int rf_self_golden_advanced_card = 2131558939;
    @LayoutRes
    public static final int rf_self_important_transaction_item = 2131558940;
    @LayoutRes
    public static final int rf_self_transaction_new_activity = 2131558941;
    @LayoutRes
    public static final int rf_self_v2_banner_countdown_item = 2131558942;
    @LayoutRes
    public static final int rf_self_v2_banner_item = 2131558943;
    @LayoutRes
    public static final int rf_selffund_transaction_frament = 2131558944;
    /**
     * This value is 2131558400 + 545, making it the 546th constant in declaration order.
     */
    @LayoutRes
    public static final int robot_fund_main_activity = 2131558945;
    /**
     * The three select_dialog_ entries take 2131558946 to 2131558948.
     */
    @LayoutRes
    public static final int select_dialog_item_material = 2131558946;
    @LayoutRes
    public static final int select_dialog_multichoice_material = 2131558947;
    @LayoutRes
    public static final int select_dialog_singlechoice_material = 2131558948;
    /**
     * The five entries from servicethirdparty_dialog_share to servicethridparty_activity_wx_entry
     * use 2131558949 to 2131558953.
     */
    @LayoutRes
    public static final int servicethirdparty_dialog_share = 2131558949;
    @LayoutRes
    public static final int servicethirdparty_dialog_share_horizontal = 2131558950;
    @LayoutRes
    public static final int servicethirdparty_dialog_share_white = 2131558951;
    @LayoutRes
    public static final int servicethirdparty_rf_share_view_sheet_layout = 2131558952;
    @LayoutRes
    public static final int servicethridparty_activity_wx_entry = 2131558953;
    /**
     * The entries from share_view_sheet_layout to support_simple_spinner_dropdown_item fill
     * 2131558954 through 2131558960.
     */
    @LayoutRes
    public static final int share_view_sheet_layout = 2131558954;
    @LayoutRes
    public static final int similar_fund_list_item = 2131558955;
    @LayoutRes
    public static final int srl_classics_footer = 2131558956;
    @LayoutRes
    public static final int srl_classics_header = 2131558957;
    @LayoutRes
    public static final int stockmarket_market_v2_hs_chart_marker = 2131558958;
    @LayoutRes
    public static final int stockmarket_market_v2_money_flow_marker = 2131558959;
    @LayoutRes
    public static final int support_simple_spinner_dropdown_item = 2131558960;
    /**
     * The nine test_ entries span 2131558961 to 2131558969.
     */
    @LayoutRes
    public static final int test_action_chip = 2131558961;
    @LayoutRes
    public static final int test_chip_zero_corner_radius = 2131558962;
    @LayoutRes
    public static final int test_design_checkbox = 2131558963;
    @LayoutRes
    public static final int test_design_radiobutton = 2131558964;
    @LayoutRes
    public static final int test_reflow_chipgroup = 2131558965;
    @LayoutRes
    public static final int test_toolbar = 2131558966;
    @LayoutRes
    public static final int test_toolbar_custom_background = 2131558967;
    @LayoutRes
    public static final int test_toolbar_elevation = 2131558968;
    @LayoutRes
    public static final int test_toolbar_surface = 2131558969;
    /**
     * The five text_view_ entries take 2131558970 to 2131558974.
     */
    @LayoutRes
    public static final int text_view_with_line_height_from_appearance = 2131558970;
    @LayoutRes
    public static final int text_view_with_line_height_from_layout = 2131558971;
    @LayoutRes
    public static final int text_view_with_line_height_from_style = 2131558972;
    @LayoutRes
    public static final int text_view_with_theme_line_height = 2131558973;
    @LayoutRes
    public static final int text_view_without_line_height = 2131558974;
    /**
     * The nine track_ entries run from 2131558975 to 2131558983.
     */
    @LayoutRes
    public static final int track_activity_list = 2131558975;
    @LayoutRes
    public static final int track_activity_track_detail = 2131558976;
    @LayoutRes
    public static final int track_activity_track_upload_layout = 2131558977;
    @LayoutRes
    public static final int track_activity_upload_record_detail = 2131558978;
    @LayoutRes
    public static final int track_debug_tool_activity = 2131558979;
    @LayoutRes
    public static final int track_fragment_track_list = 2131558980;
    @LayoutRes
    public static final int track_item_log = 2131558981;
    @LayoutRes
    public static final int track_item_track_info_layout = 2131558982;
    @LayoutRes
    public static final int track_item_upload_record_layout = 2131558983;
    /**
     * The udesk_ block holds 86 entries, from 2131558984 to 2131559069, second in size only to the
     * rf_ run.
     */
    @LayoutRes
    public static final int udesk_activity_base = 2131558984;
    @LayoutRes
    public static final int udesk_activity_im = 2131558985;
    @LayoutRes
    public static final int udesk_activity_picture_videoplay = 2131558986;
    @LayoutRes
    public static final int udesk_activity_preview = 2131558987;
    @LayoutRes
    public static final int udesk_activity_select = 2131558988;
    @LayoutRes
    public static final int udesk_activity_small_camera = 2131558989;
    @LayoutRes
    public static final int udesk_articleactivity_view = 2131558990;
    @LayoutRes
    public static final int udesk_base_webview = 2131558991;
    @LayoutRes
    public static final int udesk_camera_view = 2131558992;
    @LayoutRes
    public static final int udesk_confirm_pop_dialog = 2131558993;
    @LayoutRes
    public static final int udesk_default_progressbar = 2131558994;
    @LayoutRes
    public static final int udesk_dialog = 2131558995;
    @LayoutRes
    public static final int udesk_dialog_audio_record_button = 2131558996;
    @LayoutRes
    public static final int udesk_dialog_retry = 2131558997;
    @LayoutRes
    public static final int udesk_emotion_layout = 2131558998;
    @LayoutRes
    public static final int udesk_emotion_tab = 2131558999;
    /**
     * The run carries on without a gap here: udesk_emotion_tab holds 2131558999 and this entry
     * holds 2131559000.
     */
    @LayoutRes
    public static final int udesk_expandlayout_xml = 2131559000;
    @LayoutRes
    public static final int udesk_folder_item_view = 2131559001;
    @LayoutRes
    public static final int udesk_fragment_agent = 2131559002;
    @LayoutRes
    public static final int udesk_fragment_preview = 2131559003;
    @LayoutRes
    public static final int udesk_fragment_robot = 2131559004;
    @LayoutRes
    public static final int udesk_im_commodity_item = 2131559005;
    @LayoutRes
    public static final int udesk_im_footview = 2131559006;
    @LayoutRes
    public static final int udesk_img_itemview = 2131559007;
    @LayoutRes
    public static final int udesk_include_func_layout = 2131559008;
    @LayoutRes
    public static final int udesk_item_audio_left = 2131559009;
    @LayoutRes
    public static final int udesk_item_audio_right = 2131559010;
    @LayoutRes
    public static final int udesk_item_event = 2131559011;
    @LayoutRes
    public static final int udesk_item_file_left = 2131559012;
    @LayoutRes
    public static final int udesk_item_file_right = 2131559013;
    @LayoutRes
    public static final int udesk_item_flow = 2131559014;
    @LayoutRes
    public static final int udesk_item_img = 2131559015;
    @LayoutRes
    public static final int udesk_item_img_txt_left = 2131559016;
    @LayoutRes
    public static final int udesk_item_leave_txt_left = 2131559017;
    @LayoutRes
    public static final int udesk_item_leave_txt_right = 2131559018;
    @LayoutRes
    public static final int udesk_item_left = 2131559019;
    @LayoutRes
    public static final int udesk_item_link = 2131559020;
    @LayoutRes
    public static final int udesk_item_location = 2131559021;
    @LayoutRes
    public static final int udesk_item_preview_photo = 2131559022;
    @LayoutRes
    public static final int udesk_item_product = 2131559023;
    @LayoutRes
    public static final int udesk_item_product_left = 2131559024;
    @LayoutRes
    public static final int udesk_item_queue = 2131559025;
    @LayoutRes
    public static final int udesk_item_redirect = 2131559026;
    @LayoutRes
    public static final int udesk_item_reply_product = 2131559027;
    @LayoutRes
    public static final int udesk_item_rich = 2131559028;
    @LayoutRes
    public static final int udesk_item_right = 2131559029;
    @LayoutRes
    public static final int udesk_item_smallvideo = 2131559030;
    @LayoutRes
    public static final int udesk_item_struct = 2131559031;
    @LayoutRes
    public static final int udesk_item_struct_table = 2131559032;
    @LayoutRes
    public static final int udesk_item_template_message = 2131559033;
    @LayoutRes
    public static final int udesk_item_txt_right = 2131559034;
    @LayoutRes
    public static final int udesk_item_video_left = 2131559035;
    @LayoutRes
    public static final int udesk_item_video_right = 2131559036;
    @LayoutRes
    public static final int udesk_layout_emoji_item = 2131559037;
    @LayoutRes
    public static final int udesk_layout_get_more = 2131559038;
    @LayoutRes
    public static final int udesk_layout_helper_item = 2131559039;
    @LayoutRes
    public static final int udesk_layout_optionagentgroup_item = 2131559040;
    @LayoutRes
    public static final int udesk_line_horizontal = 2131559041;
    @LayoutRes
    public static final int udesk_line_vertical = 2131559042;
    @LayoutRes
    public static final int udesk_loading_view = 2131559043;
    @LayoutRes
    public static final int udesk_multi_horizontal_menu_item = 2131559044;
    @LayoutRes
    public static final int udesk_multi_horizontal_popmenu = 2131559045;
    @LayoutRes
    public static final int udesk_options_agentgroup_view = 2131559046;
    @LayoutRes
    public static final int udesk_photo_select_grid = 2131559047;
    @LayoutRes
    public static final int udesk_picture_item = 2131559048;
    @LayoutRes
    public static final int udesk_privew_selected_item = 2131559049;
    @LayoutRes
    public static final int udesk_robot_item_question_classify = 2131559050;
    @LayoutRes
    public static final int udesk_robot_item_struc_brand = 2131559051;
    @LayoutRes
    public static final int udesk_robot_item_txt = 2131559052;
    @LayoutRes
    public static final int udesk_robot_view_struc_brand = 2131559053;
    @LayoutRes
    public static final int udesk_robot_view_tip = 2131559054;
    @LayoutRes
    public static final int udesk_survy_type_express_item = 2131559055;
    @LayoutRes
    public static final int udesk_survy_type_star_item = 2131559056;
    @LayoutRes
    public static final int udesk_survy_type_text_item = 2131559057;
    @LayoutRes
    public static final int udesk_survy_view = 2131559058;
    @LayoutRes
    public static final int udesk_tag_view = 2131559059;
    @LayoutRes
    public static final int udesk_text_view = 2131559060;
    @LayoutRes
    public static final int udesk_title_bar = 2131559061;
    @LayoutRes
    public static final int udesk_title_bar_new = 2131559062;
    @LayoutRes
    public static final int udesk_view_que_classify_child = 2131559063;
    @LayoutRes
    public static final int udesk_view_que_classify_group = 2131559064;
    @LayoutRes
    public static final int udesk_view_que_classify_recommend = 2131559065;
    @LayoutRes
    public static final int udesk_view_struc_list = 2131559066;
    @LayoutRes
    public static final int udesk_view_struc_table = 2131559067;
    @LayoutRes
    public static final int udesk_view_useful = 2131559068;
    @LayoutRes
    public static final int udesk_zoom_imageview = 2131559069;
    /**
     * udesknavigatiion_fragment takes 2131559070, the value right after udesk_zoom_imageview.
     */
    @LayoutRes
    public static final int udesknavigatiion_fragment = 2131559070;
    /**
     * The eight video_ entries cover 2131559071 to 2131559078.
     */
    @LayoutRes
    public static final int video_brightness = 2131559071;
    @LayoutRes
    public static final int video_layout_ad = 2131559072;
    @LayoutRes
    public static final int video_layout_custom = 2131559073;
    @LayoutRes
    public static final int video_layout_normal = 2131559074;
    @LayoutRes
    public static final int video_layout_sample_ad = 2131559075;
    @LayoutRes
    public static final int video_layout_standard = 2131559076;
    @LayoutRes
    public static final int video_progress_dialog = 2131559077;
    @LayoutRes
    public static final int video_volume_dialog = 2131559078;
    /**
     * view_alertdialog (2131559079) and views_dy_normal_video_player_layout (2131559080) end the
     * run. 2131559080 − 2131558400 + 1 gives the 681 constants declared.
     */
    @LayoutRes
    public static final int view_alertdialog = 2131559079;
    @LayoutRes
    public static final int views_dy_normal_video_player_layout = 2131559080;

    /**
     * As the only constructor, and private, it stops code outside the class from creating
     * instances. It also stops the compiler from adding a public default constructor. Nothing in
     * the class calls it, and its empty body does nothing.
     */
    private R$layout() {}
}
