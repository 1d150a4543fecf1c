/*
 * Holds integer identifiers for drawable resources, one public static final int per name, so other
 * code can refer to an image, shape or animated drawable by a name checked at compile time and
 * hand the number to Android resource lookups. The class keeps no mutable state and has no methods
 * to call, so there is no call order to respect. Fields appear in ascending numeric order, which
 * matches the alphabetical order of their names, and no two fields share a value. Every value here
 * has the same upper 16 bits, 0x7F08, so in the standard Android packed id layout they share one
 * package byte and one type byte and differ only in the low 16-bit entry index.
 */
package com.calnetor.common.tracking;

public final class R$drawable {
    /**
     * Worked example of the packed layout: 2131230727 is 0x7F080007 in hex, which gives a package
     * byte of 0x7F, a type byte of 0x08 and an entry index of 7, because 0x7F080000 is 2131230720.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    /**
     * Each field is a constant variable with a literal initializer, so javac copies the number
     * into every class that reads it; editing a value here leaves callers compiled earlier still
     * holding the old number until they are recompiled too.
     */
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    public static final int abc_btn_check_material_anim = 2131230731;
    /**
     * These two ids, 2131230732 and 2131230733, are adjacent, but adjacency carries no meaning the
     * code relies on; only equality between an id and a field value is significant.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    public static final int abc_btn_colored_material = 2131230734;
    public static final int abc_btn_default_mtrl_shape = 2131230735;
    public static final int abc_btn_radio_material = 2131230736;
    public static final int abc_btn_radio_material_anim = 2131230737;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
    public static final int abc_cab_background_internal_bg = 2131230742;
    public static final int abc_cab_background_top_material = 2131230743;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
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
    public static final int abc_item_background_holo_dark = 2131230761;
    public static final int abc_item_background_holo_light = 2131230762;
    public static final int abc_list_divider_material = 2131230763;
    public static final int abc_list_divider_mtrl_alpha = 2131230764;
    public static final int abc_list_focused_holo = 2131230765;
    public static final int abc_list_longpressed_holo = 2131230766;
    public static final int abc_list_pressed_holo_dark = 2131230767;
    public static final int abc_list_pressed_holo_light = 2131230768;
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
    public static final int abc_vector_test = 2131230805;
    /**
     * The sequence jumps here from 2131230805 to 2131230833, a step of 28, so code must not derive
     * one id by adding an offset to another or loop over a numeric range expecting every step to
     * name one of these drawables.
     */
    public static final int avd_hide_password = 2131230833;
    public static final int avd_show_password = 2131230834;
    public static final int btn_checkbox_checked_mtrl = 2131230840;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230841;
    public static final int btn_checkbox_unchecked_mtrl = 2131230842;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230843;
    public static final int btn_radio_off_mtrl = 2131230844;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230845;
    public static final int btn_radio_on_mtrl = 2131230846;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230847;
    /**
     * Three cloud ids run consecutively from 2131230859, then the next jumps to 2131230880; each
     * name maps to exactly one fixed number and nothing here computes or validates them at run
     * time.
     */
    public static final int cloud_ic_new_version_bg = 2131230859;
    public static final int cloud_ic_new_version_close = 2131230860;
    public static final int cloud_ic_new_version_head = 2131230861;
    public static final int cloud_rect_solid_b14_corners_15 = 2131230880;
    /**
     * Another large jump, from 2131230880 to 2131231445, whose entry index is 725, or 0x2D5; the
     * type byte stays 0x08, which is why every field keeps the 0x7F08 prefix despite the gaps.
     */
    public static final int design_bottom_navigation_item_background = 2131231445;
    public static final int design_fab_background = 2131231446;
    public static final int design_ic_visibility = 2131231447;
    public static final int design_ic_visibility_off = 2131231448;
    public static final int design_password_eye = 2131231449;
    public static final int design_snackbar_background = 2131231450;
    /**
     * Because these are compile-time constant expressions, they can serve directly as case labels
     * in a switch over a drawable id, and the compiler rejects a duplicate label if two cases name
     * equal values.
     */
    public static final int ic_clock_black_24dp = 2131231488;
    public static final int ic_keyboard_black_24dp = 2131231502;
    public static final int ic_launcher = 2131231503;
    public static final int ic_mtrl_checked_circle = 2131231504;
    public static final int ic_mtrl_chip_checked_black = 2131231505;
    public static final int ic_mtrl_chip_checked_circle = 2131231506;
    public static final int ic_mtrl_chip_close_circle = 2131231507;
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
    /**
     * The mtrl run starts at 2131231538, one past 2131231536 on the line above, so the entry
     * indices stay unique and strictly increasing in the order the names are sorted.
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
    /**
     * Entry index for this id is 1232, or 0x4D0, obtained by subtracting the shared base
     * 2131230720 from 2131231952.
     */
    public static final int rrp_api_ic_logo = 2131231952;
    public static final int test_custom_background = 2131231972;
    public static final int tooltip_frame_dark = 2131231978;
    public static final int tooltip_frame_light = 2131231979;
    public static final int track_ic_arrow_back_black_24dp = 2131231980;
    public static final int track_ic_baseline_cloud_upload_24 = 2131231981;
    public static final int track_ic_baseline_find_in_page_24 = 2131231982;
    public static final int track_ic_baseline_menu_24 = 2131231983;
    public static final int track_ic_baseline_more_vert_24 = 2131231984;
    /**
     * Largest value in the class, entry index 1265, or 0x4F1; it is well below Integer.MAX_VALUE
     * of 2147483647, so every field here is a positive int and no sign handling is needed when
     * comparing ids.
     */
    public static final int track_rect_input_frame = 2131231985;

    /**
     * Private and empty, so with the final class modifier no instance or subclass can be created
     * from outside; callers read the fields through the class name alone.
     */
    private R$drawable() {
    }
}
