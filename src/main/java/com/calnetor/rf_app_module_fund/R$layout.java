package com.calnetor.rf_app_module_fund;

/** @noinspection all*/
public final class R$layout {
	/** @noinspection all*/
	public static final int _xpopup_adapter_text = 2131558400;
	/** @noinspection all*/
	public static final int _xpopup_adapter_text_match = 2131558401;
	/** @noinspection all*/
	public static final int _xpopup_attach_impl_list = 2131558402;
	/** @noinspection all*/
	public static final int _xpopup_attach_popup_view = 2131558403;
	/** @noinspection all*/
	public static final int _xpopup_bottom_impl_list = 2131558404;
	/** @noinspection all*/
	public static final int _xpopup_bottom_popup_view = 2131558405;
	/** @noinspection all*/
	public static final int _xpopup_bubble_attach_popup_view = 2131558406;
	/** @noinspection all*/
	public static final int _xpopup_center_impl_confirm = 2131558407;
	/** @noinspection all*/
	public static final int _xpopup_center_impl_list = 2131558408;
	/** @noinspection all*/
	public static final int _xpopup_center_impl_loading = 2131558409;
	/** @noinspection all*/
	public static final int _xpopup_center_popup_view = 2131558410;
	/** @noinspection all*/
	public static final int _xpopup_divider = 2131558411;
	/** @noinspection all*/
	public static final int _xpopup_drawer_popup_view = 2131558412;
	/** @noinspection all*/
	public static final int _xpopup_fullscreen_popup_view = 2131558413;
	/** @noinspection all*/
	public static final int _xpopup_image_viewer_popup_view = 2131558414;
	/** @noinspection all*/
	public static final int _xpopup_partshadow_popup_view = 2131558415;
	/** @noinspection all*/
	public static final int _xpopup_position_popup_view = 2131558416;
	/** @noinspection all*/
	public static final int abc_action_bar_title_item = 2131558417;
	/** @noinspection all*/
	public static final int abc_action_bar_up_container = 2131558418;
	/** @noinspection all*/
	public static final int abc_action_menu_item_layout = 2131558419;
	/** @noinspection all*/
	public static final int abc_action_menu_layout = 2131558420;
	/** @noinspection all*/
	public static final int abc_action_mode_bar = 2131558421;
	/** @noinspection all*/
	public static final int abc_action_mode_close_item_material = 2131558422;
	/** @noinspection all*/
	public static final int abc_activity_chooser_view = 2131558423;
	/** @noinspection all*/
	public static final int abc_activity_chooser_view_list_item = 2131558424;
	/** @noinspection all*/
	public static final int abc_alert_dialog_button_bar_material = 2131558425;
	/** @noinspection all*/
	public static final int abc_alert_dialog_material = 2131558426;
	/** @noinspection all*/
	public static final int abc_alert_dialog_title_material = 2131558427;
	/** @noinspection all*/
	public static final int abc_cascading_menu_item_layout = 2131558428;
	/** @noinspection all*/
	public static final int abc_dialog_title_material = 2131558429;
	/** @noinspection all*/
	public static final int abc_expanded_menu_layout = 2131558430;
	/** @noinspection all*/
	public static final int abc_list_menu_item_checkbox = 2131558431;
	/** @noinspection all*/
	public static final int abc_list_menu_item_icon = 2131558432;
	/** @noinspection all*/
	public static final int abc_list_menu_item_layout = 2131558433;
	/** @noinspection all*/
	public static final int abc_list_menu_item_radio = 2131558434;
	/** @noinspection all*/
	public static final int abc_popup_menu_header_item_layout = 2131558435;
	/** @noinspection all*/
	public static final int abc_popup_menu_item_layout = 2131558436;
	/** @noinspection all*/
	public static final int abc_screen_content_include = 2131558437;
	/** @noinspection all*/
	public static final int abc_screen_simple = 2131558438;
	/** @noinspection all*/
	public static final int abc_screen_simple_overlay_action_mode = 2131558439;
	/** @noinspection all*/
	public static final int abc_screen_toolbar = 2131558440;
	/** @noinspection all*/
	public static final int abc_search_dropdown_item_icons_2line = 2131558441;
	/** @noinspection all*/
	public static final int abc_search_view = 2131558442;
	/** @noinspection all*/
	public static final int abc_select_dialog_material = 2131558443;
	/** @noinspection all*/
	public static final int abc_tooltip = 2131558444;
	/** @noinspection all*/
	public static final int activity_matisse = 2131558448;
	/** @noinspection all*/
	public static final int activity_media_preview = 2131558449;
	/** @noinspection all*/
	public static final int album_list_item = 2131558450;
	/** @noinspection all*/
	public static final int brvah_quick_view_load_more = 2131558451;
	/** @noinspection all*/
	public static final int chart_kline_marker = 2131558452;
	/** @noinspection all*/
	public static final int chart_loading = 2131558453;
	/** @noinspection all*/
	public static final int cloud_activity_account_security = 2131558454;
	/** @noinspection all*/
	public static final int cloud_activity_browse_setting = 2131558455;
	/** @noinspection all*/
	public static final int cloud_activity_deregister = 2131558456;
	/** @noinspection all*/
	public static final int cloud_activity_deregister_cancel = 2131558457;
	/** @noinspection all*/
	public static final int cloud_activity_deregister_notice = 2131558458;
	/** @noinspection all*/
	public static final int cloud_activity_login = 2131558459;
	/** @noinspection all*/
	public static final int cloud_activity_mobile_bind = 2131558460;
	/** @noinspection all*/
	public static final int cloud_activity_password_reset = 2131558461;
	/** @noinspection all*/
	public static final int cloud_activity_set_password = 2131558462;
	/** @noinspection all*/
	public static final int cloud_activity_swipe_captcha = 2131558463;
	/** @noinspection all*/
	public static final int cloud_activity_user_info = 2131558464;
	/** @noinspection all*/
	public static final int cloud_activity_vercode_input = 2131558465;
	/** @noinspection all*/
	public static final int cloud_calnetor_new_dialog = 2131558466;
	/** @noinspection all*/
	public static final int cloud_fragment_user_stay_dialog = 2131558467;
	/** @noinspection all*/
	public static final int cloud_login_bubble = 2131558468;
	/** @noinspection all*/
	public static final int cloud_popup_change_profile_picture = 2131558469;
	/** @noinspection all*/
	public static final int cloud_popup_change_sexual = 2131558470;
	/** @noinspection all*/
	public static final int cloud_privacy_dialog_fragment = 2131558471;
	/** @noinspection all*/
	public static final int cloud_privacy_retain_dialog = 2131558472;
	/** @noinspection all*/
	public static final int cloud_privacy_update_dialog = 2131558473;
	/** @noinspection all*/
	public static final int cloud_refresh_token_log_activity = 2131558474;
	/** @noinspection all*/
	public static final int cloud_refresh_token_log_item = 2131558475;
	/** @noinspection all*/
	public static final int cloud_rf_fragment_user_stay_dialog = 2131558476;
	/** @noinspection all*/
	public static final int cloud_view_swipe_captcha = 2131558477;
	/** @noinspection all*/
	public static final int cloud_view_top_user_relative = 2131558478;
	/** @noinspection all*/
	public static final int cloud_wechat_login_layout = 2131558479;
	/** @noinspection all*/
	public static final int common_activity_base_list = 2131558480;
	/** @noinspection all*/
	public static final int common_activity_notitle_x5webview = 2131558481;
	/** @noinspection all*/
	public static final int common_activity_webview = 2131558482;
	/** @noinspection all*/
	public static final int common_activity_x5webview = 2131558483;
	/** @noinspection all*/
	public static final int common_alert_dialog_0 = 2131558484;
	/** @noinspection all*/
	public static final int common_bubble_simple_text = 2131558485;
	/** @noinspection all*/
	public static final int common_card_target_view = 2131558486;
	/** @noinspection all*/
	public static final int common_card_title_view = 2131558487;
	/** @noinspection all*/
	public static final int common_chart_deault_marker_black = 2131558488;
	/** @noinspection all*/
	public static final int common_check_all_view = 2131558489;
	/** @noinspection all*/
	public static final int common_font_change_dialog_layout = 2131558490;
	/** @noinspection all*/
	public static final int common_font_size_change_view = 2131558491;
	/** @noinspection all*/
	public static final int common_fragment_x5webview = 2131558492;
	/** @noinspection all*/
	public static final int common_item_auto_scroll_notice = 2131558493;
	/** @noinspection all*/
	public static final int common_item_banner_view = 2131558494;
	/** @noinspection all*/
	public static final int common_item_checkbox = 2131558495;
	/** @noinspection all*/
	public static final int common_item_datepicker_content = 2131558496;
	/** @noinspection all*/
	public static final int common_item_datepicker_head = 2131558497;
	/** @noinspection all*/
	public static final int common_item_event_item = 2131558498;
	/** @noinspection all*/
	public static final int common_item_multicheckbox = 2131558499;
	/** @noinspection all*/
	public static final int common_item_news = 2131558500;
	/** @noinspection all*/
	public static final int common_item_playlist = 2131558501;
	/** @noinspection all*/
	public static final int common_merge_expanded_text = 2131558502;
	/** @noinspection all*/
	public static final int common_merge_line_h15_10dp = 2131558503;
	/** @noinspection all*/
	public static final int common_merge_line_h15_1px = 2131558504;
	/** @noinspection all*/
	public static final int common_merge_line_h15_5dp = 2131558505;
	/** @noinspection all*/
	public static final int common_merge_line_h1_10dp = 2131558506;
	/** @noinspection all*/
	public static final int common_merge_line_h1_5dp = 2131558507;
	/** @noinspection all*/
	public static final int common_merge_line_h2_1px = 2131558508;
	/** @noinspection all*/
	public static final int common_merge_line_h3_1px = 2131558509;
	/** @noinspection all*/
	public static final int common_merge_recycler_view = 2131558510;
	/** @noinspection all*/
	public static final int common_merge_recycler_view_refresh = 2131558511;
	/** @noinspection all*/
	public static final int common_merge_recycler_view_status_view = 2131558512;
	/** @noinspection all*/
	public static final int common_merge_recyclerview_loadmore_status = 2131558513;
	/** @noinspection all*/
	public static final int common_merge_risk_warning = 2131558514;
	/** @noinspection all*/
	public static final int common_merge_tab_h18 = 2131558515;
	/** @noinspection all*/
	public static final int common_merge_tab_h18_view_pager = 2131558516;
	/** @noinspection all*/
	public static final int common_merge_tab_w1 = 2131558517;
	/** @noinspection all*/
	public static final int common_merge_tab_y12 = 2131558518;
	/** @noinspection all*/
	public static final int common_merge_title = 2131558519;
	/** @noinspection all*/
	public static final int common_merge_title_bottom_line = 2131558520;
	/** @noinspection all*/
	public static final int common_merge_title_tab = 2131558521;
	/** @noinspection all*/
	public static final int common_merge_two_text = 2131558522;
	/** @noinspection all*/
	public static final int common_merge_viewpager = 2131558523;
	/** @noinspection all*/
	public static final int common_merge_webview = 2131558524;
	/** @noinspection all*/
	public static final int common_notification_dialog = 2131558525;
	/** @noinspection all*/
	public static final int common_notification_player_layout = 2131558526;
	/** @noinspection all*/
	public static final int common_notification_player_layout_mini = 2131558527;
	/** @noinspection all*/
	public static final int common_pay_status_view = 2131558528;
	/** @noinspection all*/
	public static final int common_popup_checkfilter = 2131558529;
	/** @noinspection all*/
	public static final int common_popup_datepicker = 2131558530;
	/** @noinspection all*/
	public static final int common_popup_picture_choose_layout = 2131558531;
	/** @noinspection all*/
	public static final int common_popwindow_bubble = 2131558532;
	/** @noinspection all*/
	public static final int common_privacy_dialog_fragment = 2131558533;
	/** @noinspection all*/
	public static final int common_search_bar = 2131558534;
	/** @noinspection all*/
	public static final int common_simple_dialog = 2131558535;
	/** @noinspection all*/
	public static final int common_simple_statusview = 2131558536;
	/** @noinspection all*/
	public static final int common_toast = 2131558537;
	/** @noinspection all*/
	public static final int common_toast_blue_bottom_cell = 2131558538;
	/** @noinspection all*/
	public static final int common_toast_white_top_notify = 2131558539;
	/** @noinspection all*/
	public static final int common_update_tips_dialog_activity = 2131558540;
	/** @noinspection all*/
	public static final int common_view_c_edit_text = 2131558541;
	/** @noinspection all*/
	public static final int common_view_mini_player = 2131558542;
	/** @noinspection all*/
	public static final int common_view_number_stepper = 2131558543;
	/** @noinspection all*/
	public static final int common_view_pull_to_load_more = 2131558544;
	/** @noinspection all*/
	public static final int common_view_pull_to_refresh_head_dark = 2131558545;
	/** @noinspection all*/
	public static final int common_view_pull_to_refresh_head_light = 2131558546;
	/** @noinspection all*/
	public static final int common_view_search_bar = 2131558547;
	/** @noinspection all*/
	public static final int common_view_status_view = 2131558548;
	/** @noinspection all*/
	public static final int common_view_stock_key_value = 2131558549;
	/** @noinspection all*/
	public static final int common_view_tag_layout = 2131558550;
	/** @noinspection all*/
	public static final int common_view_title_bar = 2131558551;
	/** @noinspection all*/
	public static final int common_view_unify_stock = 2131558552;
	/** @noinspection all*/
	public static final int common_view_unify_tag = 2131558553;
	/** @noinspection all*/
	public static final int cube_ptr_classic_default_header = 2131558554;
	/** @noinspection all*/
	public static final int cube_ptr_simple_loading = 2131558555;
	/** @noinspection all*/
	public static final int custom_dialog = 2131558556;
	/** @noinspection all*/
	public static final int design_bottom_navigation_item = 2131558557;
	/** @noinspection all*/
	public static final int design_bottom_sheet_dialog = 2131558558;
	/** @noinspection all*/
	public static final int design_layout_snackbar = 2131558559;
	/** @noinspection all*/
	public static final int design_layout_snackbar_include = 2131558560;
	/** @noinspection all*/
	public static final int design_layout_tab_icon = 2131558561;
	/** @noinspection all*/
	public static final int design_layout_tab_text = 2131558562;
	/** @noinspection all*/
	public static final int design_menu_item_action_area = 2131558563;
	/** @noinspection all*/
	public static final int design_navigation_item = 2131558564;
	/** @noinspection all*/
	public static final int design_navigation_item_header = 2131558565;
	/** @noinspection all*/
	public static final int design_navigation_item_separator = 2131558566;
	/** @noinspection all*/
	public static final int design_navigation_item_subheader = 2131558567;
	/** @noinspection all*/
	public static final int design_navigation_menu = 2131558568;
	/** @noinspection all*/
	public static final int design_navigation_menu_item = 2131558569;
	/** @noinspection all*/
	public static final int design_text_input_end_icon = 2131558570;
	/** @noinspection all*/
	public static final int design_text_input_start_icon = 2131558571;
	/** @noinspection all*/
	public static final int fragment_media_selection = 2131558572;
	/** @noinspection all*/
	public static final int fragment_preview_item = 2131558573;
	/** @noinspection all*/
	public static final int imageloader_activity_image_viewer = 2131558584;
	/** @noinspection all*/
	public static final int include_pickerview_topbar = 2131558585;
	/** @noinspection all*/
	public static final int index_item = 2131558586;
	/** @noinspection all*/
	public static final int item_action_sheet_list = 2131558587;
	/** @noinspection all*/
	public static final int item_slot_flot_view = 2131558588;
	/** @noinspection all*/
	public static final int layout_basepickerview = 2131558589;
	/** @noinspection all*/
	public static final int layout_tab = 2131558590;
	/** @noinspection all*/
	public static final int layout_tab_bottom = 2131558591;
	/** @noinspection all*/
	public static final int layout_tab_left = 2131558592;
	/** @noinspection all*/
	public static final int layout_tab_right = 2131558593;
	/** @noinspection all*/
	public static final int layout_tab_segment = 2131558594;
	/** @noinspection all*/
	public static final int layout_tab_top = 2131558595;
	/** @noinspection all*/
	public static final int marker_drawable = 2131558596;
	/** @noinspection all*/
	public static final int marker_multiple = 2131558597;
	/** @noinspection all*/
	public static final int marker_simple = 2131558598;
	/** @noinspection all*/
	public static final int material_chip_input_combo = 2131558599;
	/** @noinspection all*/
	public static final int material_clock_display = 2131558600;
	/** @noinspection all*/
	public static final int material_clock_display_divider = 2131558601;
	/** @noinspection all*/
	public static final int material_clock_period_toggle = 2131558602;
	/** @noinspection all*/
	public static final int material_clock_period_toggle_land = 2131558603;
	/** @noinspection all*/
	public static final int material_clockface_textview = 2131558604;
	/** @noinspection all*/
	public static final int material_clockface_view = 2131558605;
	/** @noinspection all*/
	public static final int material_radial_view_group = 2131558606;
	/** @noinspection all*/
	public static final int material_textinput_timepicker = 2131558607;
	/** @noinspection all*/
	public static final int material_time_chip = 2131558608;
	/** @noinspection all*/
	public static final int material_time_input = 2131558609;
	/** @noinspection all*/
	public static final int material_timepicker = 2131558610;
	/** @noinspection all*/
	public static final int material_timepicker_dialog = 2131558611;
	/** @noinspection all*/
	public static final int material_timepicker_textinput_display = 2131558612;
	/** @noinspection all*/
	public static final int media_grid_content = 2131558613;
	/** @noinspection all*/
	public static final int media_grid_item = 2131558614;
	/** @noinspection all*/
	public static final int mtrl_alert_dialog = 2131558615;
	/** @noinspection all*/
	public static final int mtrl_alert_dialog_actions = 2131558616;
	/** @noinspection all*/
	public static final int mtrl_alert_dialog_title = 2131558617;
	/** @noinspection all*/
	public static final int mtrl_alert_select_dialog_item = 2131558618;
	/** @noinspection all*/
	public static final int mtrl_alert_select_dialog_multichoice = 2131558619;
	/** @noinspection all*/
	public static final int mtrl_alert_select_dialog_singlechoice = 2131558620;
	/** @noinspection all*/
	public static final int mtrl_calendar_day = 2131558621;
	/** @noinspection all*/
	public static final int mtrl_calendar_day_of_week = 2131558622;
	/** @noinspection all*/
	public static final int mtrl_calendar_days_of_week = 2131558623;
	/** @noinspection all*/
	public static final int mtrl_calendar_horizontal = 2131558624;
	/** @noinspection all*/
	public static final int mtrl_calendar_month = 2131558625;
	/** @noinspection all*/
	public static final int mtrl_calendar_month_labeled = 2131558626;
	/** @noinspection all*/
	public static final int mtrl_calendar_month_navigation = 2131558627;
	/** @noinspection all*/
	public static final int mtrl_calendar_months = 2131558628;
	/** @noinspection all*/
	public static final int mtrl_calendar_vertical = 2131558629;
	/** @noinspection all*/
	public static final int mtrl_calendar_year = 2131558630;
	/** @noinspection all*/
	public static final int mtrl_layout_snackbar = 2131558631;
	/** @noinspection all*/
	public static final int mtrl_layout_snackbar_include = 2131558632;
	/** @noinspection all*/
	public static final int mtrl_picker_actions = 2131558633;
	/** @noinspection all*/
	public static final int mtrl_picker_dialog = 2131558634;
	/** @noinspection all*/
	public static final int mtrl_picker_fullscreen = 2131558635;
	/** @noinspection all*/
	public static final int mtrl_picker_header_dialog = 2131558636;
	/** @noinspection all*/
	public static final int mtrl_picker_header_fullscreen = 2131558637;
	/** @noinspection all*/
	public static final int mtrl_picker_header_selection_text = 2131558638;
	/** @noinspection all*/
	public static final int mtrl_picker_header_title_text = 2131558639;
	/** @noinspection all*/
	public static final int mtrl_picker_header_toggle = 2131558640;
	/** @noinspection all*/
	public static final int mtrl_picker_text_input_date = 2131558641;
	/** @noinspection all*/
	public static final int mtrl_picker_text_input_date_range = 2131558642;
	/** @noinspection all*/
	public static final int notification_action = 2131558643;
	/** @noinspection all*/
	public static final int notification_action_tombstone = 2131558644;
	/** @noinspection all*/
	public static final int notification_media_action = 2131558645;
	/** @noinspection all*/
	public static final int notification_media_cancel_action = 2131558646;
	/** @noinspection all*/
	public static final int notification_template_big_media = 2131558647;
	/** @noinspection all*/
	public static final int notification_template_big_media_custom = 2131558648;
	/** @noinspection all*/
	public static final int notification_template_big_media_narrow = 2131558649;
	/** @noinspection all*/
	public static final int notification_template_big_media_narrow_custom = 2131558650;
	/** @noinspection all*/
	public static final int notification_template_custom_big = 2131558651;
	/** @noinspection all*/
	public static final int notification_template_icon_group = 2131558652;
	/** @noinspection all*/
	public static final int notification_template_lines_media = 2131558653;
	/** @noinspection all*/
	public static final int notification_template_media = 2131558654;
	/** @noinspection all*/
	public static final int notification_template_media_custom = 2131558655;
	/** @noinspection all*/
	public static final int notification_template_part_chronometer = 2131558656;
	/** @noinspection all*/
	public static final int notification_template_part_time = 2131558657;
	/** @noinspection all*/
	public static final int pager_navigator_layout = 2131558658;
	/** @noinspection all*/
	public static final int pager_navigator_layout_no_scroll = 2131558659;
	/** @noinspection all*/
	public static final int photo_capture_item = 2131558660;
	/** @noinspection all*/
	public static final int pickerview_options = 2131558661;
	/** @noinspection all*/
	public static final int pickerview_time = 2131558662;
	/** @noinspection all*/
	public static final int rf_app_comb_detail_activity = 2131558682;
	/** @noinspection all*/
	public static final int rf_app_common_default_no_title_webview_activity = 2131558683;
	/** @noinspection all*/
	public static final int rf_app_common_default_webview_activity = 2131558684;
	/** @noinspection all*/
	public static final int rf_app_degrees_activity = 2131558687;
	/** @noinspection all*/
	public static final int rf_app_degrees_industry_detail_activity = 2131558688;
	/** @noinspection all*/
	public static final int rf_app_degrees_industry_detail_item = 2131558689;
	/** @noinspection all*/
	public static final int rf_app_feature_list_activity = 2131558691;
	/** @noinspection all*/
	public static final int rf_app_feature_list_item = 2131558692;
	/** @noinspection all*/
	public static final int rf_app_fund_detail_activity = 2131558694;
	/** @noinspection all*/
	public static final int rf_app_fund_detail_bottom_bar = 2131558695;
	/** @noinspection all*/
	public static final int rf_app_fund_diagnose_activity = 2131558696;
	/** @noinspection all*/
	public static final int rf_app_fund_map_activity = 2131558697;
	/** @noinspection all*/
	public static final int rf_app_fund_map_list_title_item = 2131558698;
	/** @noinspection all*/
	public static final int rf_app_fund_map_right_list_item = 2131558699;
	/** @noinspection all*/
	public static final int rf_app_fund_map_tab_item = 2131558700;
	/** @noinspection all*/
	public static final int rf_app_home_golden_income_title_item = 2131558707;
	/** @noinspection all*/
	public static final int rf_app_home_item_list = 2131558708;
	/** @noinspection all*/
	public static final int rf_app_item_comb_best_new = 2131558723;
	/** @noinspection all*/
	public static final int rf_app_item_privileged_product = 2131558726;
	/** @noinspection all*/
	public static final int rf_app_privileged_products_activity = 2131558761;
	/** @noinspection all*/
	public static final int rf_app_similar_fund_activity = 2131558802;
	/** @noinspection all*/
	public static final int rf_app_thinkfor_activity_layout = 2131558803;
	/** @noinspection all*/
	public static final int rf_app_thinkfor_personal_item = 2131558804;
	/** @noinspection all*/
	public static final int rf_app_thinkfor_recommend_item = 2131558805;
	/** @noinspection all*/
	public static final int rf_app_thinkfor_recomment_fragment = 2131558806;
	/** @noinspection all*/
	public static final int rf_comb_self_custom_adv_activity = 2131558809;
	/** @noinspection all*/
	public static final int rf_common_card_title_default_0 = 2131558810;
	/** @noinspection all*/
	public static final int rf_common_da_guang_status_view = 2131558811;
	/** @noinspection all*/
	public static final int rf_common_da_guang_x5webview = 2131558812;
	/** @noinspection all*/
	public static final int rf_common_calnetor_new_dialog = 2131558813;
	/** @noinspection all*/
	public static final int rf_common_fragment_tab_viewpage = 2131558814;
	/** @noinspection all*/
	public static final int rf_common_fund_index_chart = 2131558815;
	/** @noinspection all*/
	public static final int rf_common_fund_item_0 = 2131558816;
	/** @noinspection all*/
	public static final int rf_common_hot_fund_item_holder = 2131558817;
	/** @noinspection all*/
	public static final int rf_common_item_banner_view = 2131558818;
	/** @noinspection all*/
	public static final int rf_common_item_fund_banner = 2131558819;
	/** @noinspection all*/
	public static final int rf_common_new_dialog_layout = 2131558820;
	/** @noinspection all*/
	public static final int rf_common_pop_select_view = 2131558821;
	/** @noinspection all*/
	public static final int rf_common_refresh_layout = 2131558822;
	/** @noinspection all*/
	public static final int rf_common_round_corner_tab_list = 2131558823;
	/** @noinspection all*/
	public static final int rf_common_shadow_layout = 2131558824;
	/** @noinspection all*/
	public static final int rf_common_status_recycleview = 2131558825;
	/** @noinspection all*/
	public static final int rf_common_status_view = 2131558826;
	/** @noinspection all*/
	public static final int rf_common_tonghua_status_view = 2131558827;
	/** @noinspection all*/
	public static final int rf_common_tonghua_x5webview = 2131558828;
	/** @noinspection all*/
	public static final int rf_common_trade_channel_select_dialog = 2131558829;
	/** @noinspection all*/
	public static final int rf_common_trade_da_guang_attention_dialog = 2131558830;
	/** @noinspection all*/
	public static final int rf_fund_degrees_hsitory_activity = 2131558831;
	/** @noinspection all*/
	public static final int rf_fund_degrees_hsitory_heard_chat = 2131558832;
	/** @noinspection all*/
	public static final int rf_fund_degrees_hsitory_heard_time = 2131558833;
	/** @noinspection all*/
	public static final int rf_fund_degrees_hsitory_item = 2131558834;
	/** @noinspection all*/
	public static final int rf_fund_degrees_new_activity = 2131558835;
	/** @noinspection all*/
	public static final int rf_fund_degrees_new_item = 2131558836;
	/** @noinspection all*/
	public static final int rf_fund_degrees_share_activity = 2131558837;
	/** @noinspection all*/
	public static final int rf_fund_degrees_share_item = 2131558838;
	/** @noinspection all*/
	public static final int rf_fund_footpoint_detail_activity = 2131558839;
	/** @noinspection all*/
	public static final int rf_fund_footpoint_detail_item = 2131558840;
	/** @noinspection all*/
	public static final int rf_fund_footpoint_detail_time_item = 2131558841;
	/** @noinspection all*/
	public static final int rf_home_feature_list_fragment = 2131558854;
	/** @noinspection all*/
	public static final int rf_home_golden_steady_activity = 2131558855;
	/** @noinspection all*/
	public static final int rf_home_golden_steady_card = 2131558856;
	/** @noinspection all*/
	public static final int rf_home_steady_coupon_enter_card_v2 = 2131558863;
	/** @noinspection all*/
	public static final int rf_home_v2_banner_countdown_item = 2131558864;
	/** @noinspection all*/
	public static final int rf_home_v2_steady_banner_item = 2131558866;
	/** @noinspection all*/
	public static final int rf_self_advance_item = 2131558925;
	/** @noinspection all*/
	public static final int rf_self_advance_item_list = 2131558926;
	/** @noinspection all*/
	public static final int rf_self_fund_navigation_activity = 2131558935;
	/** @noinspection all*/
	public static final int rf_self_fund_navigation_detail_activity = 2131558936;
	/** @noinspection all*/
	public static final int rf_self_fund_navigation_detail_month_card = 2131558937;
	/** @noinspection all*/
	public static final int rf_self_golden_advanced_activity = 2131558938;
	/** @noinspection all*/
	public static final int rf_self_golden_advanced_card = 2131558939;
	/** @noinspection all*/
	public static final int rf_self_v2_banner_countdown_item = 2131558942;
	/** @noinspection all*/
	public static final int rf_self_v2_banner_item = 2131558943;
	/** @noinspection all*/
	public static final int select_dialog_item_material = 2131558946;
	/** @noinspection all*/
	public static final int select_dialog_multichoice_material = 2131558947;
	/** @noinspection all*/
	public static final int select_dialog_singlechoice_material = 2131558948;
	/** @noinspection all*/
	public static final int share_view_sheet_layout = 2131558954;
	/** @noinspection all*/
	public static final int similar_fund_list_item = 2131558955;
	/** @noinspection all*/
	public static final int srl_classics_footer = 2131558956;
	/** @noinspection all*/
	public static final int srl_classics_header = 2131558957;
	/** @noinspection all*/
	public static final int stockmarket_market_v2_hs_chart_marker = 2131558958;
	/** @noinspection all*/
	public static final int stockmarket_market_v2_money_flow_marker = 2131558959;
	/** @noinspection all*/
	public static final int support_simple_spinner_dropdown_item = 2131558960;
	/** @noinspection all*/
	public static final int test_action_chip = 2131558961;
	/** @noinspection all*/
	public static final int test_chip_zero_corner_radius = 2131558962;
	/** @noinspection all*/
	public static final int test_design_checkbox = 2131558963;
	/** @noinspection all*/
	public static final int test_design_radiobutton = 2131558964;
	/** @noinspection all*/
	public static final int test_reflow_chipgroup = 2131558965;
	/** @noinspection all*/
	public static final int test_toolbar = 2131558966;
	/** @noinspection all*/
	public static final int test_toolbar_custom_background = 2131558967;
	/** @noinspection all*/
	public static final int test_toolbar_elevation = 2131558968;
	/** @noinspection all*/
	public static final int test_toolbar_surface = 2131558969;
	/** @noinspection all*/
	public static final int text_view_with_line_height_from_appearance = 2131558970;
	/** @noinspection all*/
	public static final int text_view_with_line_height_from_layout = 2131558971;
	/** @noinspection all*/
	public static final int text_view_with_line_height_from_style = 2131558972;
	/** @noinspection all*/
	public static final int text_view_with_theme_line_height = 2131558973;
	/** @noinspection all*/
	public static final int text_view_without_line_height = 2131558974;
	/** @noinspection all*/
	public static final int video_brightness = 2131559071;
	/** @noinspection all*/
	public static final int video_layout_ad = 2131559072;
	/** @noinspection all*/
	public static final int video_layout_custom = 2131559073;
	/** @noinspection all*/
	public static final int video_layout_normal = 2131559074;
	/** @noinspection all*/
	public static final int video_layout_sample_ad = 2131559075;
	/** @noinspection all*/
	public static final int video_layout_standard = 2131559076;
	/** @noinspection all*/
	public static final int video_progress_dialog = 2131559077;
	/** @noinspection all*/
	public static final int video_volume_dialog = 2131559078;
	/** @noinspection all*/
	public static final int view_alertdialog = 2131559079;
	/** @noinspection all*/
	public static final int views_dy_normal_video_player_layout = 2131559080;

	/**
	 * The private constructor keeps anyone from creating an instance, so the class serves only as
	 * a holder for the static layout constants above. Each constant is a static final int with a
	 * literal value, so Java copies the number into any class that reads it at compile time. If a
	 * value here changes, code that reads it keeps the old number until that code is recompiled as
	 * well. The gaps in the numbering, for example from 2131558444 to 2131558448, leave no field
	 * behind, so code must name a layout through its field and never compute one number from
	 * another.
	 */
	private R$layout() {
	}
}
