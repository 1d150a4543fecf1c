/*
 * Holds one int constant per id resource, which Android uses to tag and look up views and to name
 * tags and enum-like layout values. Values start with 0x7f0a and rise in the same order as the
 * field names. Most fields are compile-time constants, and Java copies them into calling classes
 * when those classes compile. The 28 fields declared without an initializer instead get their
 * values in the static block. That makes them ordinary static reads at run time: reading one
 * triggers initialization of this class, callers see a changed value without being recompiled, and
 * none of them may serve as a switch case label.
 */
package com.lxj.xpopup;

/**
 * Final, with a private constructor as its only constructor, so it holds nothing but static ids
 * and cannot be instantiated or subclassed.
 */
public final class R$id {
  /**
   * Upper-case names sort before the underscore and before lower case, which is why these four
   * come first and carry the lowest values, 0x7f0a0004 through 0x7f0a001e.
   */
  public static final int BOTTOM_END = 0x7f0a0004;

  public static final int BOTTOM_START = 0x7f0a0005;

  public static final int TOP_END = 0x7f0a001d;

  public static final int TOP_START = 0x7f0a001e;

  /**
   * A blank static final: Java requires it to be assigned exactly once before class initialization
   * ends, and the static block does that. Deleting its assignment there, or adding a second one,
   * is a compile error. Its value, 0x7f0a0021, still fits the name order between TOP_START and the
   * accessibility fields.
   */
  public static final int _ll_temp;

  public static final int accessibility_action_clickable_span = 0x7f0a0025;

  public static final int accessibility_custom_action_0 = 0x7f0a0026;

  public static final int accessibility_custom_action_1 = 0x7f0a0027;

  public static final int accessibility_custom_action_10 = 0x7f0a0028;

  public static final int accessibility_custom_action_11 = 0x7f0a0029;

  public static final int accessibility_custom_action_12 = 0x7f0a002a;

  public static final int accessibility_custom_action_13 = 0x7f0a002b;

  public static final int accessibility_custom_action_14 = 0x7f0a002c;

  public static final int accessibility_custom_action_15 = 0x7f0a002d;

  public static final int accessibility_custom_action_16 = 0x7f0a002e;

  public static final int accessibility_custom_action_17 = 0x7f0a002f;

  public static final int accessibility_custom_action_18 = 0x7f0a0030;

  public static final int accessibility_custom_action_19 = 0x7f0a0031;

  /**
   * Names sort as strings, so _10 to _19 come right after _1. That puts _2 at 0x7f0a0032, not at
   * _0 plus two (0x7f0a0028). Never compute one of these ids from its numeric suffix.
   */
  public static final int accessibility_custom_action_2 = 0x7f0a0032;

  public static final int accessibility_custom_action_20 = 0x7f0a0033;

  public static final int accessibility_custom_action_21 = 0x7f0a0034;

  public static final int accessibility_custom_action_22 = 0x7f0a0035;

  public static final int accessibility_custom_action_23 = 0x7f0a0036;

  public static final int accessibility_custom_action_24 = 0x7f0a0037;

  public static final int accessibility_custom_action_25 = 0x7f0a0038;

  public static final int accessibility_custom_action_26 = 0x7f0a0039;

  public static final int accessibility_custom_action_27 = 0x7f0a003a;

  public static final int accessibility_custom_action_28 = 0x7f0a003b;

  public static final int accessibility_custom_action_29 = 0x7f0a003c;

  public static final int accessibility_custom_action_3 = 0x7f0a003d;

  public static final int accessibility_custom_action_30 = 0x7f0a003e;

  public static final int accessibility_custom_action_31 = 0x7f0a003f;

  public static final int accessibility_custom_action_4 = 0x7f0a0040;

  public static final int accessibility_custom_action_5 = 0x7f0a0041;

  public static final int accessibility_custom_action_6 = 0x7f0a0042;

  public static final int accessibility_custom_action_7 = 0x7f0a0043;

  public static final int accessibility_custom_action_8 = 0x7f0a0044;

  public static final int accessibility_custom_action_9 = 0x7f0a0045;

  public static final int action_bar = 0x7f0a004b;

  public static final int action_bar_activity_content = 0x7f0a004c;

  public static final int action_bar_container = 0x7f0a004d;

  public static final int action_bar_root = 0x7f0a004e;

  public static final int action_bar_spinner = 0x7f0a004f;

  public static final int action_bar_subtitle = 0x7f0a0050;

  public static final int action_bar_title = 0x7f0a0051;

  public static final int action_container = 0x7f0a0052;

  public static final int action_context_bar = 0x7f0a0053;

  public static final int action_divider = 0x7f0a0054;

  public static final int action_image = 0x7f0a0055;

  public static final int action_menu_divider = 0x7f0a0056;

  public static final int action_menu_presenter = 0x7f0a0057;

  public static final int action_mode_bar = 0x7f0a0058;

  public static final int action_mode_bar_stub = 0x7f0a0059;

  public static final int action_mode_close_button = 0x7f0a005a;

  /**
   * 0x7f0a005b is skipped between action_mode_close_button and this field, so neighbours are not
   * always one apart.
   */
  public static final int action_text = 0x7f0a005c;

  public static final int actions = 0x7f0a005f;

  public static final int activity_chooser_view_content = 0x7f0a0060;

  public static final int add = 0x7f0a006a;

  public static final int alertTitle = 0x7f0a0070;

  public static final int async = 0x7f0a0083;

  /**
   * Gets its value, 0x7f0a0085, from the static block. Because the field is not a constant
   * expression, code that branches on it must use if/else comparisons; a switch case label would
   * fail to compile.
   */
  public static final int attachPopupContainer;

  public static final int auto = 0x7f0a0086;

  public static final int blocking = 0x7f0a009f;

  public static final int bottom = 0x7f0a00a1;

  /**
   * Assigned 0x7f0a00a2 in the static block, one above bottom (0x7f0a00a1), so the blank fields
   * follow the same name-to-value order as the initialized ones.
   */
  public static final int bottomPopupContainer;

  public static final int bubbleContainer;

  public static final int buttonPanel = 0x7f0a00e1;

  public static final int cancel_button = 0x7f0a00e9;

  public static final int center = 0x7f0a00fa;

  /**
   * Static-block value 0x7f0a00fb sits right after center (0x7f0a00fa).
   */
  public static final int centerPopupContainer;

  /**
   * Assigned 0x7f0a0102 in the static block, one below checkbox (0x7f0a0103), even though
   * check_view is declared just before checkbox in name order.
   */
  public static final int check_view;

  public static final int checkbox = 0x7f0a0103;

  public static final int checked = 0x7f0a0104;

  public static final int chip = 0x7f0a0105;

  public static final int chip1 = 0x7f0a0106;

  public static final int chip2 = 0x7f0a0107;

  public static final int chip3 = 0x7f0a0108;

  public static final int chip_group = 0x7f0a0109;

  public static final int chronometer = 0x7f0a010a;

  public static final int clear_text = 0x7f0a0123;

  public static final int confirm_button = 0x7f0a0147;

  /**
   * Gets 0x7f0a0149 in the static block, one below content (0x7f0a014a).
   */
  public static final int container;

  public static final int content = 0x7f0a014a;

  public static final int contentPanel = 0x7f0a014c;

  public static final int coordinator = 0x7f0a0150;

  public static final int custom = 0x7f0a015b;

  public static final int customPanel = 0x7f0a015c;

  public static final int cut = 0x7f0a015d;

  public static final int date_picker_actions = 0x7f0a0164;

  public static final int decor_content_parent = 0x7f0a0169;

  public static final int default_activity_button = 0x7f0a016a;

  public static final int design_bottom_sheet = 0x7f0a0170;

  public static final int design_menu_item_action_area = 0x7f0a0171;

  public static final int design_menu_item_action_area_stub = 0x7f0a0172;

  public static final int design_menu_item_text = 0x7f0a0173;

  public static final int design_navigation_view = 0x7f0a0174;

  public static final int dialog_button = 0x7f0a0177;

  /**
   * This and drawerLayout get consecutive values in the static block, 0x7f0a0197 and 0x7f0a0198.
   */
  public static final int drawerContentContainer;

  public static final int drawerLayout;

  public static final int dropdown_menu = 0x7f0a0199;

  public static final int edit_query = 0x7f0a01b6;

  public static final int end = 0x7f0a01be;

  /**
   * Gets 0x7f0a01c7 in the static block, between end (0x7f0a01be) and expand_activities_button
   * (0x7f0a01d0).
   */
  public static final int et_input;

  public static final int expand_activities_button = 0x7f0a01d0;

  public static final int expanded_menu = 0x7f0a01d2;

  public static final int fade = 0x7f0a01d4;

  public static final int fill = 0x7f0a01da;

  public static final int filled = 0x7f0a01dd;

  public static final int fixed = 0x7f0a01e2;

  public static final int floating = 0x7f0a01f7;

  public static final int forever = 0x7f0a01fe;

  /**
   * Static-block value 0x7f0a0208, between forever (0x7f0a01fe) and ghost_view (0x7f0a0220).
   */
  public static final int fullPopupContainer;

  public static final int ghost_view = 0x7f0a0220;

  public static final int ghost_view_holder = 0x7f0a0221;

  public static final int gone = 0x7f0a0226;

  public static final int group_divider = 0x7f0a022f;

  public static final int home = 0x7f0a025a;

  public static final int icon = 0x7f0a02aa;

  public static final int icon_group = 0x7f0a02ab;

  public static final int image = 0x7f0a02af;

  public static final int info = 0x7f0a0329;

  public static final int italic = 0x7f0a032c;

  public static final int item_touch_helper_previous_elevation = 0x7f0a0355;

  /**
   * Gets 0x7f0a03b1 in the static block, which lies between item_touch_helper_previous_elevation
   * (0x7f0a0355) and labeled (0x7f0a03f7).
   */
  public static final int iv_image;

  public static final int labeled = 0x7f0a03f7;

  public static final int largeLabel = 0x7f0a03f8;

  public static final int left = 0x7f0a0403;

  public static final int line1 = 0x7f0a040a;

  public static final int line3 = 0x7f0a040b;

  public static final int listMode = 0x7f0a040e;

  public static final int list_item = 0x7f0a0410;

  public static final int loadview = 0x7f0a0482;

  public static final int masked = 0x7f0a0494;

  public static final int message = 0x7f0a04ad;

  public static final int mini = 0x7f0a04b0;

  public static final int month_grid = 0x7f0a04b6;

  public static final int month_navigation_bar = 0x7f0a04b7;

  public static final int month_navigation_fragment_toggle = 0x7f0a04b8;

  public static final int month_navigation_next = 0x7f0a04b9;

  public static final int month_navigation_previous = 0x7f0a04ba;

  public static final int month_title = 0x7f0a04bb;

  public static final int mtrl_calendar_day_selector_frame = 0x7f0a04ca;

  public static final int mtrl_calendar_days_of_week = 0x7f0a04cb;

  public static final int mtrl_calendar_frame = 0x7f0a04cc;

  public static final int mtrl_calendar_main_pane = 0x7f0a04cd;

  public static final int mtrl_calendar_months = 0x7f0a04ce;

  public static final int mtrl_calendar_selection_frame = 0x7f0a04cf;

  public static final int mtrl_calendar_text_input_frame = 0x7f0a04d0;

  public static final int mtrl_calendar_year_selector_frame = 0x7f0a04d1;

  public static final int mtrl_card_checked_layer_id = 0x7f0a04d2;

  public static final int mtrl_child_content_container = 0x7f0a04d3;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0a04d4;

  public static final int mtrl_motion_snapshot_view = 0x7f0a04d5;

  public static final int mtrl_picker_fullscreen = 0x7f0a04d6;

  public static final int mtrl_picker_header = 0x7f0a04d7;

  public static final int mtrl_picker_header_selection_text = 0x7f0a04d8;

  public static final int mtrl_picker_header_title_and_selection = 0x7f0a04d9;

  public static final int mtrl_picker_header_toggle = 0x7f0a04da;

  public static final int mtrl_picker_text_input_date = 0x7f0a04db;

  public static final int mtrl_picker_text_input_range_end = 0x7f0a04dc;

  public static final int mtrl_picker_text_input_range_start = 0x7f0a04dd;

  public static final int mtrl_picker_title_text = 0x7f0a04de;

  public static final int multiply = 0x7f0a04e0;

  public static final int navigation_header_container = 0x7f0a04e6;

  public static final int none = 0x7f0a04f2;

  public static final int normal = 0x7f0a04f3;

  public static final int notification_background = 0x7f0a04f8;

  public static final int notification_main_column = 0x7f0a04f9;

  public static final int notification_main_column_container = 0x7f0a04fa;

  public static final int off = 0x7f0a04fe;

  public static final int on = 0x7f0a04ff;

  public static final int outline = 0x7f0a0507;

  /**
   * Static-block value 0x7f0a050b falls between outline (0x7f0a0507) and parallax (0x7f0a050c).
   */
  public static final int pager;

  public static final int parallax = 0x7f0a050c;

  public static final int parentPanel = 0x7f0a050e;

  public static final int parent_matrix = 0x7f0a0511;

  public static final int password_toggle = 0x7f0a0512;

  /**
   * This, placeholderView and positionPopupContainer get 0x7f0a051b, 0x7f0a051f and 0x7f0a0521 in
   * the static block, interleaved with pin (0x7f0a051e).
   */
  public static final int photoViewContainer;

  public static final int pin = 0x7f0a051e;

  public static final int placeholderView;

  public static final int positionPopupContainer;

  public static final int progress_circular = 0x7f0a052b;

  public static final int progress_horizontal = 0x7f0a052c;

  public static final int radio = 0x7f0a0543;

  /**
   * Gets 0x7f0a0552 in the static block, between radio (0x7f0a0543) and right (0x7f0a0572).
   */
  public static final int recyclerView;

  public static final int right = 0x7f0a0572;

  public static final int right_icon = 0x7f0a0575;

  public static final int right_side = 0x7f0a0576;

  public static final int rounded = 0x7f0a05a0;

  public static final int row_index_key = 0x7f0a05a2;

  public static final int save_non_transition_alpha = 0x7f0a05b9;

  public static final int save_overlay_view = 0x7f0a05ba;

  public static final int scale = 0x7f0a05c4;

  public static final int screen = 0x7f0a05c5;

  public static final int scrollIndicatorDown = 0x7f0a05c7;

  public static final int scrollIndicatorUp = 0x7f0a05c8;

  public static final int scrollView = 0x7f0a05c9;

  public static final int scrollable = 0x7f0a05cb;

  public static final int search_badge = 0x7f0a05d2;

  public static final int search_bar = 0x7f0a05d3;

  public static final int search_button = 0x7f0a05d4;

  public static final int search_close_btn = 0x7f0a05d8;

  public static final int search_edit_frame = 0x7f0a05da;

  public static final int search_go_btn = 0x7f0a05dd;

  public static final int search_mag_icon = 0x7f0a05e4;

  public static final int search_plate = 0x7f0a05e6;

  public static final int search_src_text = 0x7f0a05f1;

  public static final int search_voice_btn = 0x7f0a05f3;

  public static final int select_dialog_listview = 0x7f0a05f7;

  public static final int selected = 0x7f0a05f8;

  public static final int shortcut = 0x7f0a062c;

  public static final int slide = 0x7f0a063a;

  public static final int smallLabel = 0x7f0a063b;

  public static final int snackbar_action = 0x7f0a063f;

  public static final int snackbar_text = 0x7f0a0640;

  public static final int spacer = 0x7f0a0647;

  public static final int split_action_bar = 0x7f0a064a;

  public static final int src_atop = 0x7f0a064e;

  public static final int src_in = 0x7f0a064f;

  public static final int src_over = 0x7f0a0650;

  public static final int start = 0x7f0a065a;

  public static final int stretch = 0x7f0a066f;

  public static final int submenuarrow = 0x7f0a0670;

  public static final int submit_area = 0x7f0a0671;

  public static final int tabMode = 0x7f0a067b;

  public static final int tag_accessibility_actions = 0x7f0a0682;

  public static final int tag_accessibility_clickable_spans = 0x7f0a0683;

  public static final int tag_accessibility_heading = 0x7f0a0684;

  public static final int tag_accessibility_pane_title = 0x7f0a0685;

  public static final int tag_screen_reader_focusable = 0x7f0a068b;

  public static final int tag_transition_group = 0x7f0a068d;

  public static final int tag_unhandled_key_event_manager = 0x7f0a068e;

  public static final int tag_unhandled_key_listeners = 0x7f0a068f;

  public static final int test_checkbox_android_button_tint = 0x7f0a0693;

  public static final int test_checkbox_app_button_tint = 0x7f0a0694;

  public static final int test_radiobutton_android_button_tint = 0x7f0a0695;

  public static final int test_radiobutton_app_button_tint = 0x7f0a0696;

  public static final int text = 0x7f0a0697;

  public static final int text2 = 0x7f0a0698;

  public static final int textSpacerNoButtons = 0x7f0a069a;

  public static final int textSpacerNoTitle = 0x7f0a069b;

  public static final int text_input_end_icon = 0x7f0a06a1;

  public static final int text_input_start_icon = 0x7f0a06a3;

  public static final int textinput_counter = 0x7f0a06a8;

  public static final int textinput_error = 0x7f0a06a9;

  public static final int textinput_helper_text = 0x7f0a06aa;

  public static final int textinput_placeholder = 0x7f0a06ab;

  public static final int textinput_prefix_text = 0x7f0a06ac;

  public static final int textinput_suffix_text = 0x7f0a06ad;

  public static final int time = 0x7f0a06b3;

  public static final int title = 0x7f0a06b6;

  public static final int titleDividerNoCustom = 0x7f0a06b9;

  public static final int title_template = 0x7f0a06bd;

  public static final int top = 0x7f0a06c5;

  public static final int topPanel = 0x7f0a06c6;

  public static final int touch_outside = 0x7f0a06cf;

  public static final int transition_current_scene = 0x7f0a06d4;

  public static final int transition_layout_save = 0x7f0a06d5;

  public static final int transition_position = 0x7f0a06d6;

  public static final int transition_scene_layoutid_cache = 0x7f0a06d7;

  public static final int transition_transform = 0x7f0a06d8;

  /**
   * The seven tv_ fields are all assigned in the static block, with values from 0x7f0a074b to
   * 0x7f0a089b. They fall between transition_transform (0x7f0a06d8) and unchecked (0x7f0a099b).
   */
  public static final int tv_cancel;

  public static final int tv_confirm;

  public static final int tv_content;

  public static final int tv_pager_indicator;

  public static final int tv_save;

  public static final int tv_text;

  public static final int tv_title;

  /**
   * Jumps from tv_title's 0x7f0a089b up to 0x7f0a099b, a gap of exactly 0x100.
   */
  public static final int unchecked = 0x7f0a099b;

  public static final int uniform = 0x7f0a099c;

  public static final int unlabeled = 0x7f0a099d;

  public static final int up = 0x7f0a099e;

  public static final int view_offset_helper = 0x7f0a09f3;

  public static final int visible = 0x7f0a09fe;

  /**
   * Gets 0x7f0a0a04 in the static block, between visible (0x7f0a09fe) and withinBounds
   * (0x7f0a0a07).
   */
  public static final int vv_divider;

  public static final int withinBounds = 0x7f0a0a07;

  public static final int wrap_content = 0x7f0a0a09;

  /**
   * The three xpopup_divider fields receive consecutive values, 0x7f0a0a0f to 0x7f0a0a11, in the
   * static block.
   */
  public static final int xpopup_divider;

  public static final int xpopup_divider1;

  public static final int xpopup_divider2;

  /**
   * Highest value in the class, 0x7f0a0a15.
   */
  public static final int zero_corner_chip = 0x7f0a0a15;

  static {
    // Runs once, when R$id is first initialized, and finishes before code outside the class can
    // read any of these 28 fields. The assignments follow declaration order, though Java requires
    // no order here because none reads another.
    _ll_temp = 0x7f0a0021;
    attachPopupContainer = 0x7f0a0085;
    bottomPopupContainer = 0x7f0a00a2;
    bubbleContainer = 0x7f0a00df;
    centerPopupContainer = 0x7f0a00fb;
    check_view = 0x7f0a0102;
    container = 0x7f0a0149;
    drawerContentContainer = 0x7f0a0197;
    drawerLayout = 0x7f0a0198;
    et_input = 0x7f0a01c7;
    fullPopupContainer = 0x7f0a0208;
    iv_image = 0x7f0a03b1;
    // Lands between outline and parallax, so with the constant fields, numeric order still equals
    // name order.
    pager = 0x7f0a050b;
    photoViewContainer = 0x7f0a051b;
    placeholderView = 0x7f0a051f;
    positionPopupContainer = 0x7f0a0521;
    recyclerView = 0x7f0a0552;
    // Values rise along the names (cancel, confirm, content, pager_indicator, save, text, title),
    // but they are spread out rather than adjacent.
    tv_cancel = 0x7f0a074b;
    tv_confirm = 0x7f0a0773;
    tv_content = 0x7f0a0774;
    tv_pager_indicator = 0x7f0a0831;
    tv_save = 0x7f0a085f;
    tv_text = 0x7f0a0894;
    tv_title = 0x7f0a089b;
    vv_divider = 0x7f0a0a04;
    xpopup_divider = 0x7f0a0a0f;
    xpopup_divider1 = 0x7f0a0a10;
    xpopup_divider2 = 0x7f0a0a11;
  }

  /**
   * Private and empty; no instance is ever needed because every member is static.
   */
  private R$id() {
  }
}
