/*
 * Defines named int constants for other code to refer to by name rather than by literal number.
 * The class has no methods, no mutable state and cannot be instantiated, so no call order or
 * shared state is involved. Every field is a compile-time constant, so code that reads one gets
 * the number copied in when that code is compiled.
 */
package com.calnetor.iia.servicestock;

/**
 * Being final, this holder class cannot be subclassed. With the private constructor at the end, it
 * is used only through its static fields, such as R$id.BLOCK.
 */
public final class R$id {
  /**
   * Each field is public static final int with a literal initializer, which makes it a Java
   * constant expression. Classes that read it have the number inlined when they compile, so
   * changing a value here does not reach those classes until they are recompiled too.
   */
  public static final int BLOCK = 0x7f0a0001;

  /**
   * BOTH and the lowercase both further down are different Java identifiers, because names are
   * case sensitive. They hold different values (0x7f0a0002 here, 0x7f0a00a0 there), so the two
   * must not be swapped.
   */
  public static final int BOTH = 0x7f0a0002;

  /**
   * BOTTOM (0x7f0a0003) and the lowercase bottom (0x7f0a00a1) are separate constants with
   * different values, so the spelling chosen at a use site decides which number is passed.
   */
  public static final int BOTTOM = 0x7f0a0003;

  public static final int BOTTOM_END = 0x7f0a0004;

  public static final int BOTTOM_START = 0x7f0a0005;

  /**
   * LEFT differs from the lowercase left declared later (0x7f0a000e against 0x7f0a0403). Code
   * comparing against one of them will not match the other.
   */
  public static final int LEFT = 0x7f0a000e;

  /**
   * NONE (0x7f0a0011) and the lowercase none (0x7f0a04f2) are distinct fields with distinct
   * values, despite the shared word.
   */
  public static final int NONE = 0x7f0a0011;

  /**
   * NORMAL (0x7f0a0012) and the lowercase normal (0x7f0a04f3) are two separate constants; picking
   * the wrong case yields a different number.
   */
  public static final int NORMAL = 0x7f0a0012;

  public static final int NO_DEBUG = 0x7f0a0013;

  /**
   * RIGHT (0x7f0a0014) and the lowercase right (0x7f0a0572) are not interchangeable, since their
   * values differ.
   */
  public static final int RIGHT = 0x7f0a0014;

  public static final int SELECT = 0x7f0a0015;

  public static final int SHOW_ALL = 0x7f0a0017;

  public static final int SHOW_PATH = 0x7f0a0018;

  public static final int SHOW_PROGRESS = 0x7f0a0019;

  /**
   * TOP (0x7f0a001c) and the lowercase top (0x7f0a06c5) are different fields holding different
   * numbers.
   */
  public static final int TOP = 0x7f0a001c;

  public static final int TOP_END = 0x7f0a001d;

  public static final int TOP_START = 0x7f0a001e;

  /**
   * TRIANGLE here is 0x7f0a001f, while the lowercase triangle is 0x7f0a06da, so the two cannot
   * stand in for each other.
   */
  public static final int TRIANGLE = 0x7f0a001f;

  public static final int accelerate = 0x7f0a0024;

  public static final int accessibility_action_clickable_span = 0x7f0a0025;

  /**
   * The numbered accessibility_custom_action fields are ordered by name as text, not by the number
   * in the suffix. _0 through _9 therefore cannot be treated as a run of consecutive values.
   */
  public static final int accessibility_custom_action_0 = 0x7f0a0026;

  public static final int accessibility_custom_action_1 = 0x7f0a0027;

  /**
   * Worked example: _1 is 0x7f0a0027 and _10 is 0x7f0a0028, while _2 further down is 0x7f0a0032.
   * Computing an id as the _0 value plus the suffix gives 0x7f0a0026 + 2 = 0x7f0a0028 for suffix
   * 2, which is really _10's value. Look each one up by its name instead.
   */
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
   * Suffix 2 falls after suffixes 10 through 19 in this list, which is why its value, 0x7f0a0032,
   * is larger than theirs.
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

  public static final int action0 = 0x7f0a0049;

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

  public static final int action_text = 0x7f0a005c;

  public static final int actions = 0x7f0a005f;

  public static final int activity_chooser_view_content = 0x7f0a0060;

  public static final int ad_full_id = 0x7f0a0067;

  public static final int ad_small_id = 0x7f0a0068;

  public static final int ad_time = 0x7f0a0069;

  public static final int add = 0x7f0a006a;

  public static final int alertTitle = 0x7f0a0070;

  public static final int aligned = 0x7f0a0071;

  public static final int animateToEnd = 0x7f0a0074;

  public static final int animateToStart = 0x7f0a0075;

  public static final int app_bar = 0x7f0a007b;

  public static final int app_video_brightness = 0x7f0a007c;

  public static final int app_video_brightness_box = 0x7f0a007d;

  public static final int app_video_brightness_icon = 0x7f0a007e;

  public static final int asConfigured = 0x7f0a0080;

  public static final int async = 0x7f0a0083;

  public static final int auto = 0x7f0a0086;

  public static final int autoComplete = 0x7f0a0087;

  public static final int autoCompleteToEnd = 0x7f0a0088;

  public static final int autoCompleteToStart = 0x7f0a0089;

  public static final int back = 0x7f0a008e;

  public static final int back_tiny = 0x7f0a0090;

  public static final int backward = 0x7f0a0092;

  public static final int barrier = 0x7f0a0095;

  public static final int baseline = 0x7f0a0098;

  public static final int blocking = 0x7f0a009f;

  /**
   * The lowercase both (0x7f0a00a0) is separate from BOTH near the top (0x7f0a0002).
   */
  public static final int both = 0x7f0a00a0;

  public static final int bottom = 0x7f0a00a1;

  public static final int bottom_progressbar = 0x7f0a00a5;

  public static final int bounce = 0x7f0a00aa;

  public static final int btnAgree = 0x7f0a00b4;

  public static final int btnDisagree = 0x7f0a00b6;

  public static final int btn_cancel = 0x7f0a00ba;

  public static final int btn_close = 0x7f0a00bc;

  public static final int btn_confirm = 0x7f0a00bf;

  public static final int btn_control = 0x7f0a00c0;

  public static final int btn_done = 0x7f0a00c4;

  public static final int btn_ok = 0x7f0a00cc;

  public static final int btn_replace = 0x7f0a00cd;

  public static final int buttonPanel = 0x7f0a00e1;

  public static final int cancel_action = 0x7f0a00e8;

  public static final int cancel_button = 0x7f0a00e9;

  public static final int cardView = 0x7f0a00ed;

  public static final int center = 0x7f0a00fa;

  public static final int center_horizontal = 0x7f0a00fc;

  public static final int center_vertical = 0x7f0a00fd;

  public static final int chain = 0x7f0a00fe;

  public static final int checkbox = 0x7f0a0103;

  public static final int checked = 0x7f0a0104;

  public static final int chip = 0x7f0a0105;

  /**
   * chip1, chip2 and chip3 happen to hold consecutive values (0x7f0a0106 to 0x7f0a0108). That
   * follows from how they are listed, not from any rule in this class, so code should not derive
   * one from another.
   */
  public static final int chip1 = 0x7f0a0106;

  public static final int chip2 = 0x7f0a0107;

  public static final int chip3 = 0x7f0a0108;

  public static final int chip_group = 0x7f0a0109;

  public static final int chronometer = 0x7f0a010a;

  public static final int circle_center = 0x7f0a010c;

  public static final int clear_text = 0x7f0a0123;

  public static final int clockwise = 0x7f0a0127;

  public static final int column = 0x7f0a012d;

  public static final int column_reverse = 0x7f0a012e;

  public static final int common_hsv_scrollview = 0x7f0a0132;

  public static final int common_ll_container = 0x7f0a0133;

  public static final int common_pull_to_refresh = 0x7f0a0134;

  public static final int common_recyclerview = 0x7f0a0135;

  public static final int common_scrollview = 0x7f0a0136;

  public static final int common_status_view = 0x7f0a0137;

  public static final int common_title_bar = 0x7f0a0139;

  public static final int common_view_dy_btn_layout_right = 0x7f0a013a;

  public static final int common_view_dy_btn_right = 0x7f0a013b;

  public static final int common_view_dy_clear_btn = 0x7f0a013c;

  public static final int common_view_dy_error = 0x7f0a013d;

  public static final int common_view_dy_input_layout = 0x7f0a013e;

  public static final int common_view_dy_label = 0x7f0a013f;

  public static final int common_view_dy_layout = 0x7f0a0140;

  public static final int common_view_dy_right_image = 0x7f0a0141;

  public static final int common_view_dy_text = 0x7f0a0142;

  public static final int common_view_dy_text_left = 0x7f0a0143;

  public static final int common_view_dy_text_right = 0x7f0a0144;

  public static final int common_viewpage = 0x7f0a0145;

  public static final int common_webview = 0x7f0a0146;

  public static final int confirm_button = 0x7f0a0147;

  public static final int container = 0x7f0a0149;

  public static final int content = 0x7f0a014a;

  public static final int contentPanel = 0x7f0a014c;

  public static final int contiguous = 0x7f0a014f;

  public static final int coordinator = 0x7f0a0150;

  public static final int cos = 0x7f0a0151;

  public static final int counterclockwise = 0x7f0a0152;

  public static final int current = 0x7f0a015a;

  public static final int custom = 0x7f0a015b;

  public static final int customPanel = 0x7f0a015c;

  public static final int cut = 0x7f0a015d;

  public static final int dark = 0x7f0a0161;

  public static final int date_picker_actions = 0x7f0a0164;

  public static final int decelerate = 0x7f0a0167;

  public static final int decelerateAndComplete = 0x7f0a0168;

  public static final int decor_content_parent = 0x7f0a0169;

  public static final int default_activity_button = 0x7f0a016a;

  public static final int deltaRelative = 0x7f0a016c;

  public static final int design_bottom_sheet = 0x7f0a0170;

  public static final int design_menu_item_action_area = 0x7f0a0171;

  public static final int design_menu_item_action_area_stub = 0x7f0a0172;

  public static final int design_menu_item_text = 0x7f0a0173;

  public static final int design_navigation_view = 0x7f0a0174;

  public static final int dialog_button = 0x7f0a0177;

  public static final int disjoint = 0x7f0a0182;

  public static final int dividerView1 = 0x7f0a018b;

  public static final int dividerView2 = 0x7f0a018c;

  public static final int divider_view = 0x7f0a018d;

  public static final int dragDown = 0x7f0a0191;

  public static final int dragEnd = 0x7f0a0192;

  public static final int dragLeft = 0x7f0a0193;

  public static final int dragRight = 0x7f0a0194;

  public static final int dragStart = 0x7f0a0195;

  public static final int dragUp = 0x7f0a0196;

  public static final int dropdown_menu = 0x7f0a0199;

  public static final int duration_image_tip = 0x7f0a019a;

  public static final int duration_progressbar = 0x7f0a019b;

  public static final int dy_edt_number = 0x7f0a019c;

  public static final int dy_fl_minus = 0x7f0a019d;

  public static final int dy_fl_plus = 0x7f0a019e;

  public static final int dy_img_minus = 0x7f0a019f;

  public static final int dy_img_plus = 0x7f0a01a0;

  public static final int dy_left_button = 0x7f0a01a1;

  public static final int dy_left_container = 0x7f0a01a2;

  public static final int dy_left_text = 0x7f0a01a3;

  public static final int dy_ll_container = 0x7f0a01a4;

  public static final int dy_right_button = 0x7f0a01a6;

  public static final int dy_right_container = 0x7f0a01a7;

  public static final int dy_right_text = 0x7f0a01a8;

  public static final int dy_rl_title_container = 0x7f0a01a9;

  public static final int dy_search_bar_bottom_line = 0x7f0a01aa;

  public static final int dy_search_bar_edt_input = 0x7f0a01ab;

  public static final int dy_search_bar_ll = 0x7f0a01ac;

  public static final int dy_search_bar_title_bar = 0x7f0a01ad;

  public static final int dy_search_bar_tv_close = 0x7f0a01ae;

  public static final int dy_search_bar_tv_left = 0x7f0a01af;

  public static final int dy_subtitle_text = 0x7f0a01b0;

  public static final int dy_title_bar = 0x7f0a01b1;

  public static final int dy_title_text = 0x7f0a01b2;

  public static final int easeIn = 0x7f0a01b3;

  public static final int easeInOut = 0x7f0a01b4;

  public static final int easeOut = 0x7f0a01b5;

  public static final int edit_query = 0x7f0a01b6;

  public static final int elastic = 0x7f0a01ba;

  public static final int end = 0x7f0a01be;

  public static final int endToStart = 0x7f0a01bf;

  public static final int end_padder = 0x7f0a01c0;

  public static final int expand = 0x7f0a01cf;

  public static final int expand_activities_button = 0x7f0a01d0;

  public static final int expanded_menu = 0x7f0a01d2;

  public static final int fade = 0x7f0a01d4;

  public static final int fill = 0x7f0a01da;

  public static final int filled = 0x7f0a01dd;

  public static final int fixed = 0x7f0a01e2;

  public static final int fl_tag_layout = 0x7f0a01ec;

  public static final int fl_webview_container = 0x7f0a01ed;

  public static final int flex_end = 0x7f0a01f3;

  public static final int flex_start = 0x7f0a01f4;

  public static final int flip = 0x7f0a01f5;

  public static final int floating = 0x7f0a01f7;

  public static final int font_view = 0x7f0a01fa;

  public static final int foot_arrowImageView = 0x7f0a01fb;

  public static final int foot_progressBar = 0x7f0a01fc;

  public static final int foot_tipsTextView = 0x7f0a01fd;

  public static final int forever = 0x7f0a01fe;

  public static final int forward = 0x7f0a01ff;

  public static final int fragment_container_view_tag = 0x7f0a0202;

  public static final int full_id = 0x7f0a0209;

  public static final int fullscreen = 0x7f0a020a;

  public static final int ghost_view = 0x7f0a0220;

  public static final int ghost_view_holder = 0x7f0a0221;

  public static final int glide_custom_view_target_tag = 0x7f0a0223;

  public static final int gone = 0x7f0a0226;

  public static final int group_divider = 0x7f0a022f;

  public static final int guideline = 0x7f0a023a;

  /**
   * guideline_1, guideline_3 and guideline_5 hold consecutive values (0x7f0a023f, 0x7f0a0240,
   * 0x7f0a0241) even though the suffixes skip by two. The suffix is part of the name and gives no
   * offset to compute with.
   */
  public static final int guideline_1 = 0x7f0a023f;

  public static final int guideline_3 = 0x7f0a0240;

  public static final int guideline_5 = 0x7f0a0241;

  public static final int head_progressBar = 0x7f0a0245;

  public static final int head_tipsTextView = 0x7f0a0246;

  public static final int header_title = 0x7f0a0247;

  public static final int home = 0x7f0a025a;

  public static final int honorRequest = 0x7f0a029f;

  public static final int horizontal = 0x7f0a02a0;

  public static final int icon = 0x7f0a02aa;

  public static final int icon_group = 0x7f0a02ab;

  public static final int ignore = 0x7f0a02ad;

  public static final int ignoreRequest = 0x7f0a02ae;

  public static final int image = 0x7f0a02af;

  public static final int indicator = 0x7f0a0327;

  public static final int indicator_container = 0x7f0a0328;

  public static final int info = 0x7f0a0329;

  public static final int invisible = 0x7f0a032a;

  public static final int inward = 0x7f0a032b;

  public static final int italic = 0x7f0a032c;

  public static final int item_touch_helper_previous_elevation = 0x7f0a0355;

  public static final int ivClose = 0x7f0a0375;

  public static final int ivPlayerClose = 0x7f0a037a;

  public static final int ivPlayerCover = 0x7f0a037b;

  public static final int ivPlayerNext = 0x7f0a037c;

  public static final int ivPlayerPlay = 0x7f0a037d;

  public static final int ivPlayerPrevious = 0x7f0a037e;

  public static final int iv_arrow = 0x7f0a0382;

  public static final int iv_back = 0x7f0a0383;

  public static final int iv_banner = 0x7f0a0384;

  public static final int iv_before_ = 0x7f0a0385;

  public static final int iv_checkImage = 0x7f0a038a;

  public static final int iv_close = 0x7f0a038f;

  public static final int iv_content = 0x7f0a0393;

  public static final int iv_cover = 0x7f0a0395;

  public static final int iv_cover_shade = 0x7f0a0396;

  public static final int iv_icon = 0x7f0a03af;

  /**
   * iv_indic_1 through iv_indic_5 run from 0x7f0a03b5 to 0x7f0a03b9 in steps of one. Referencing
   * each field by name keeps code correct even if these values change.
   */
  public static final int iv_indic_1 = 0x7f0a03b5;

  public static final int iv_indic_2 = 0x7f0a03b6;

  public static final int iv_indic_3 = 0x7f0a03b7;

  public static final int iv_indic_4 = 0x7f0a03b8;

  public static final int iv_indic_5 = 0x7f0a03b9;

  public static final int iv_jump = 0x7f0a03ba;

  public static final int iv_lock = 0x7f0a03bb;

  public static final int iv_notify_bg = 0x7f0a03c0;

  public static final int iv_tab_icon = 0x7f0a03d4;

  public static final int iv_tag = 0x7f0a03d5;

  public static final int iv_toast_status = 0x7f0a03d6;

  public static final int iv_top_head = 0x7f0a03d8;

  public static final int jumpToEnd = 0x7f0a03df;

  public static final int jumpToStart = 0x7f0a03e0;

  public static final int jump_ad = 0x7f0a03e1;

  public static final int labelGroup = 0x7f0a03f5;

  public static final int labeled = 0x7f0a03f7;

  public static final int largeLabel = 0x7f0a03f8;

  public static final int layout = 0x7f0a0400;

  public static final int layout_bottom = 0x7f0a0401;

  public static final int layout_top = 0x7f0a0402;

  /**
   * The lowercase left is 0x7f0a0403, unrelated in value to the uppercase LEFT at 0x7f0a000e.
   */
  public static final int left = 0x7f0a0403;

  public static final int leftToRight = 0x7f0a0404;

  public static final int left_center = 0x7f0a0405;

  public static final int light = 0x7f0a0407;

  public static final int light_h0 = 0x7f0a0408;

  public static final int line = 0x7f0a0409;

  public static final int line1 = 0x7f0a040a;

  public static final int line3 = 0x7f0a040b;

  public static final int linear = 0x7f0a040d;

  public static final int listMode = 0x7f0a040e;

  public static final int list_item = 0x7f0a0410;

  public static final int ll_bottom_layout = 0x7f0a041c;

  public static final int ll_container = 0x7f0a0430;

  public static final int ll_content = 0x7f0a0431;

  public static final int ll_isbottom = 0x7f0a0449;

  public static final int ll_item_container = 0x7f0a044a;

  public static final int ll_out_container = 0x7f0a0452;

  public static final int ll_tag_container = 0x7f0a046d;

  public static final int ll_tap = 0x7f0a046e;

  public static final int ll_top = 0x7f0a0475;

  public static final int loading = 0x7f0a047e;

  public static final int lock_screen = 0x7f0a0483;

  public static final int log_rv = 0x7f0a0484;

  public static final int ltr = 0x7f0a048a;

  public static final int masked = 0x7f0a0494;

  public static final int material_clock_display = 0x7f0a0495;

  public static final int material_clock_face = 0x7f0a0496;

  public static final int material_clock_hand = 0x7f0a0497;

  public static final int material_clock_period_am_button = 0x7f0a0498;

  public static final int material_clock_period_pm_button = 0x7f0a0499;

  public static final int material_clock_period_toggle = 0x7f0a049a;

  public static final int material_hour_text_input = 0x7f0a049b;

  public static final int material_hour_tv = 0x7f0a049c;

  public static final int material_label = 0x7f0a049d;

  public static final int material_minute_text_input = 0x7f0a049e;

  public static final int material_minute_tv = 0x7f0a049f;

  public static final int material_textinput_timepicker = 0x7f0a04a0;

  public static final int material_timepicker_cancel_button = 0x7f0a04a1;

  public static final int material_timepicker_container = 0x7f0a04a2;

  public static final int material_timepicker_edit_text = 0x7f0a04a3;

  public static final int material_timepicker_mode_button = 0x7f0a04a4;

  public static final int material_timepicker_ok_button = 0x7f0a04a5;

  public static final int material_timepicker_view = 0x7f0a04a6;

  public static final int material_value_index = 0x7f0a04a7;

  public static final int media_actions = 0x7f0a04ab;

  public static final int message = 0x7f0a04ad;

  public static final int middle = 0x7f0a04ae;

  public static final int mini = 0x7f0a04b0;

  public static final int modulecommon_tab_viewpage = 0x7f0a04b2;

  public static final int modulecommon_tablayout = 0x7f0a04b3;

  public static final int money = 0x7f0a04b4;

  public static final int month_grid = 0x7f0a04b6;

  public static final int month_navigation_bar = 0x7f0a04b7;

  public static final int month_navigation_fragment_toggle = 0x7f0a04b8;

  public static final int month_navigation_next = 0x7f0a04b9;

  public static final int month_navigation_previous = 0x7f0a04ba;

  public static final int month_title = 0x7f0a04bb;

  public static final int motion_base = 0x7f0a04bc;

  public static final int mtrl_anchor_parent = 0x7f0a04c9;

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

  public static final int mtrl_view_tag_bottom_padding = 0x7f0a04df;

  public static final int multiply = 0x7f0a04e0;

  public static final int navigation_header_container = 0x7f0a04e6;

  /**
   * The lowercase none (0x7f0a04f2) is a different constant from NONE (0x7f0a0011).
   */
  public static final int none = 0x7f0a04f2;

  /**
   * The lowercase normal (0x7f0a04f3) is a different constant from NORMAL (0x7f0a0012).
   */
  public static final int normal = 0x7f0a04f3;

  public static final int notification_background = 0x7f0a04f8;

  public static final int notification_main_column = 0x7f0a04f9;

  public static final int notification_main_column_container = 0x7f0a04fa;

  public static final int nowrap = 0x7f0a04fb;

  public static final int num = 0x7f0a04fd;

  public static final int off = 0x7f0a04fe;

  public static final int on = 0x7f0a04ff;

  public static final int outline = 0x7f0a0507;

  public static final int outward = 0x7f0a0509;

  public static final int packed = 0x7f0a050a;

  public static final int parallax = 0x7f0a050c;

  public static final int parent = 0x7f0a050d;

  public static final int parentPanel = 0x7f0a050e;

  public static final int parentRelative = 0x7f0a050f;

  public static final int parent_matrix = 0x7f0a0511;

  public static final int password_toggle = 0x7f0a0512;

  public static final int path = 0x7f0a0513;

  public static final int pathRelative = 0x7f0a0514;

  public static final int pb_progressBar = 0x7f0a0516;

  public static final int percent = 0x7f0a0519;

  public static final int pin = 0x7f0a051e;

  public static final int position = 0x7f0a0520;

  public static final int postLayout = 0x7f0a0522;

  public static final int pressed = 0x7f0a0524;

  public static final int preview_layout = 0x7f0a0525;

  public static final int progress = 0x7f0a052a;

  public static final int progress_circular = 0x7f0a052b;

  public static final int progress_horizontal = 0x7f0a052c;

  public static final int ptr_classic_header_rotate_view = 0x7f0a052d;

  public static final int ptr_classic_header_rotate_view_header_last_update = 0x7f0a052e;

  public static final int ptr_classic_header_rotate_view_header_text = 0x7f0a052f;

  public static final int ptr_classic_header_rotate_view_header_title = 0x7f0a0530;

  public static final int ptr_classic_header_rotate_view_progressbar = 0x7f0a0531;

  public static final int pure_cyan = 0x7f0a0533;

  public static final int pure_teal = 0x7f0a0534;

  public static final int radio = 0x7f0a0543;

  public static final int random = 0x7f0a0548;

  public static final int rectangles = 0x7f0a0550;

  public static final int reverseSawtooth = 0x7f0a055d;

  /**
   * The lowercase right (0x7f0a0572) and the uppercase RIGHT (0x7f0a0014) hold different numbers.
   */
  public static final int right = 0x7f0a0572;

  public static final int rightToLeft = 0x7f0a0573;

  public static final int right_center = 0x7f0a0574;

  public static final int right_icon = 0x7f0a0575;

  public static final int right_side = 0x7f0a0576;

  public static final int ripple = 0x7f0a0577;

  public static final int rounded = 0x7f0a05a0;

  public static final int row = 0x7f0a05a1;

  public static final int row_index_key = 0x7f0a05a2;

  public static final int row_reverse = 0x7f0a05a3;

  public static final int rtl = 0x7f0a05a4;

  public static final int rtv_msg_tip = 0x7f0a05a5;

  public static final int rule_line = 0x7f0a05a6;

  public static final int sCenterViewId = 0x7f0a05b2;

  public static final int sLeftImgId = 0x7f0a05b3;

  public static final int sLeftViewId = 0x7f0a05b4;

  public static final int sRightCheckBoxId = 0x7f0a05b5;

  public static final int sRightImgId = 0x7f0a05b6;

  public static final int sRightSwitchId = 0x7f0a05b7;

  public static final int sRightViewId = 0x7f0a05b8;

  public static final int save_non_transition_alpha = 0x7f0a05b9;

  public static final int save_overlay_view = 0x7f0a05ba;

  public static final int sawtooth = 0x7f0a05bb;

  public static final int scale = 0x7f0a05c4;

  public static final int screen = 0x7f0a05c5;

  public static final int scrollIndicatorDown = 0x7f0a05c7;

  public static final int scrollIndicatorUp = 0x7f0a05c8;

  /**
   * scrollView and scroll_view, on the next field, are two separate constants with values
   * 0x7f0a05c9 and 0x7f0a05ca. The underscore changes which number is used.
   */
  public static final int scrollView = 0x7f0a05c9;

  public static final int scroll_view = 0x7f0a05ca;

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

  public static final int selection_type = 0x7f0a05fa;

  public static final int shortcut = 0x7f0a062c;

  public static final int sin = 0x7f0a0636;

  public static final int slide = 0x7f0a063a;

  public static final int smallLabel = 0x7f0a063b;

  public static final int small_close = 0x7f0a063c;

  public static final int small_id = 0x7f0a063d;

  public static final int snackbar_action = 0x7f0a063f;

  public static final int snackbar_text = 0x7f0a0640;

  public static final int space_around = 0x7f0a0644;

  public static final int space_between = 0x7f0a0645;

  public static final int space_evenly = 0x7f0a0646;

  public static final int spacer = 0x7f0a0647;

  public static final int special_effects_controller_view_tag = 0x7f0a0648;

  public static final int spline = 0x7f0a0649;

  public static final int split_action_bar = 0x7f0a064a;

  public static final int spread = 0x7f0a064b;

  public static final int spread_inside = 0x7f0a064c;

  public static final int square = 0x7f0a064d;

  public static final int src_atop = 0x7f0a064e;

  public static final int src_in = 0x7f0a064f;

  public static final int src_over = 0x7f0a0650;

  public static final int standard = 0x7f0a0656;

  public static final int start = 0x7f0a065a;

  public static final int startHorizontal = 0x7f0a065b;

  public static final int startToEnd = 0x7f0a065c;

  public static final int startVertical = 0x7f0a065d;

  public static final int staticLayout = 0x7f0a065f;

  public static final int staticPostLayout = 0x7f0a0660;

  public static final int statusL = 0x7f0a0661;

  public static final int status_bar = 0x7f0a0662;

  public static final int status_bar_latest_event_content = 0x7f0a0663;

  public static final int stop = 0x7f0a0667;

  public static final int stretch = 0x7f0a066f;

  public static final int submenuarrow = 0x7f0a0670;

  public static final int submit_area = 0x7f0a0671;

  public static final int surface_container = 0x7f0a0674;

  public static final int switchBtn = 0x7f0a0677;

  public static final int tabMode = 0x7f0a067b;

  public static final int tag_accessibility_actions = 0x7f0a0682;

  public static final int tag_accessibility_clickable_spans = 0x7f0a0683;

  public static final int tag_accessibility_heading = 0x7f0a0684;

  public static final int tag_accessibility_pane_title = 0x7f0a0685;

  public static final int tag_container = 0x7f0a0686;

  public static final int tag_layout_helper_bg = 0x7f0a0687;

  public static final int tag_on_apply_window_listener = 0x7f0a0688;

  public static final int tag_on_receive_content_listener = 0x7f0a0689;

  public static final int tag_on_receive_content_mime_types = 0x7f0a068a;

  public static final int tag_screen_reader_focusable = 0x7f0a068b;

  public static final int tag_state_description = 0x7f0a068c;

  public static final int tag_transition_group = 0x7f0a068d;

  public static final int tag_unhandled_key_event_manager = 0x7f0a068e;

  public static final int tag_unhandled_key_listeners = 0x7f0a068f;

  public static final int tag_window_insets_animation_callback = 0x7f0a0690;

  public static final int test_checkbox_android_button_tint = 0x7f0a0693;

  public static final int test_checkbox_app_button_tint = 0x7f0a0694;

  public static final int test_radiobutton_android_button_tint = 0x7f0a0695;

  public static final int test_radiobutton_app_button_tint = 0x7f0a0696;

  public static final int text = 0x7f0a0697;

  public static final int text2 = 0x7f0a0698;

  public static final int textSpacerNoButtons = 0x7f0a069a;

  public static final int textSpacerNoTitle = 0x7f0a069b;

  public static final int text_input_end_icon = 0x7f0a06a1;

  public static final int text_input_error_icon = 0x7f0a06a2;

  public static final int text_input_start_icon = 0x7f0a06a3;

  public static final int textinput_counter = 0x7f0a06a8;

  public static final int textinput_error = 0x7f0a06a9;

  public static final int textinput_helper_text = 0x7f0a06aa;

  public static final int textinput_placeholder = 0x7f0a06ab;

  public static final int textinput_prefix_text = 0x7f0a06ac;

  public static final int textinput_suffix_text = 0x7f0a06ad;

  public static final int thumb = 0x7f0a06b2;

  public static final int time = 0x7f0a06b3;

  public static final int title = 0x7f0a06b6;

  public static final int titleDividerNoCustom = 0x7f0a06b9;

  public static final int title_container = 0x7f0a06bb;

  public static final int title_template = 0x7f0a06bd;

  public static final int toolbar = 0x7f0a06c4;

  /**
   * The lowercase top (0x7f0a06c5) is distinct from the uppercase TOP (0x7f0a001c).
   */
  public static final int top = 0x7f0a06c5;

  public static final int topPanel = 0x7f0a06c6;

  public static final int total = 0x7f0a06cd;

  public static final int touch_outside = 0x7f0a06cf;

  public static final int transition_current_scene = 0x7f0a06d4;

  public static final int transition_layout_save = 0x7f0a06d5;

  public static final int transition_position = 0x7f0a06d6;

  public static final int transition_scene_layoutid_cache = 0x7f0a06d7;

  public static final int transition_transform = 0x7f0a06d8;

  /**
   * The lowercase triangle (0x7f0a06da) is distinct from the uppercase TRIANGLE (0x7f0a001f).
   */
  public static final int triangle = 0x7f0a06da;

  /**
   * tvContent here (0x7f0a06e7) and tv_content further down (0x7f0a0774) are different fields. The
   * same holds for tvTitle (0x7f0a070c) and tv_title (0x7f0a089b), so check the exact spelling
   * before reusing one.
   */
  public static final int tvContent = 0x7f0a06e7;

  public static final int tvPlayerSubTitle = 0x7f0a0700;

  public static final int tvPlayerTitle = 0x7f0a0701;

  public static final int tvPrivacyContent = 0x7f0a0703;

  public static final int tvTitle = 0x7f0a070c;

  public static final int tv_action = 0x7f0a0718;

  public static final int tv_back = 0x7f0a072a;

  public static final int tv_btn_jump = 0x7f0a0746;

  public static final int tv_btn_refresh = 0x7f0a0747;

  public static final int tv_camera = 0x7f0a074a;

  public static final int tv_cancel = 0x7f0a074b;

  public static final int tv_content = 0x7f0a0774;

  public static final int tv_current = 0x7f0a0782;

  public static final int tv_day = 0x7f0a0789;

  public static final int tv_desc = 0x7f0a0795;

  public static final int tv_dot = 0x7f0a079c;

  public static final int tv_duration = 0x7f0a079e;

  public static final int tv_expand = 0x7f0a07a3;

  public static final int tv_file = 0x7f0a07a8;

  public static final int tv_first = 0x7f0a07aa;

  public static final int tv_icon = 0x7f0a07db;

  public static final int tv_key = 0x7f0a0803;

  public static final int tv_left_label = 0x7f0a0807;

  public static final int tv_middle_type = 0x7f0a0811;

  public static final int tv_month = 0x7f0a0814;

  public static final int tv_msg = 0x7f0a0817;

  public static final int tv_new = 0x7f0a081c;

  public static final int tv_no_hint = 0x7f0a0826;

  public static final int tv_notify_content = 0x7f0a0829;

  public static final int tv_notify_title = 0x7f0a082a;

  public static final int tv_old = 0x7f0a082d;

  public static final int tv_point = 0x7f0a0835;

  public static final int tv_right_label = 0x7f0a0859;

  public static final int tv_right_top_close = 0x7f0a085a;

  public static final int tv_second = 0x7f0a0874;

  public static final int tv_tab_title = 0x7f0a0889;

  public static final int tv_target = 0x7f0a0892;

  public static final int tv_time = 0x7f0a0896;

  public static final int tv_title = 0x7f0a089b;

  public static final int tv_toast_content = 0x7f0a08a4;

  public static final int tv_toast_desc = 0x7f0a08a5;

  public static final int tv_update = 0x7f0a08b0;

  public static final int tv_value = 0x7f0a08b5;

  public static final int tv_version = 0x7f0a08bb;

  public static final int tv_year = 0x7f0a08be;

  public static final int unchecked = 0x7f0a099b;

  public static final int uniform = 0x7f0a099c;

  public static final int unlabeled = 0x7f0a099d;

  public static final int up = 0x7f0a099e;

  public static final int v_close = 0x7f0a09a5;

  public static final int v_left = 0x7f0a09ae;

  public static final int v_right = 0x7f0a09b3;

  public static final int vertical = 0x7f0a09c0;

  public static final int view_divider = 0x7f0a09dc;

  public static final int view_offset_helper = 0x7f0a09f3;

  public static final int view_outside = 0x7f0a09f4;

  public static final int view_recycler = 0x7f0a09f7;

  public static final int view_tree_lifecycle_owner = 0x7f0a09fb;

  public static final int view_tree_saved_state_registry_owner = 0x7f0a09fc;

  public static final int view_tree_view_model_store_owner = 0x7f0a09fd;

  public static final int visible = 0x7f0a09fe;

  public static final int visible_removing_fragment_view_tag = 0x7f0a09ff;

  public static final int volume_progressbar = 0x7f0a0a00;

  public static final int widget_container = 0x7f0a0a05;

  public static final int withinBounds = 0x7f0a0a07;

  public static final int wrap = 0x7f0a0a08;

  public static final int wrap_content = 0x7f0a0a09;

  public static final int wrap_reverse = 0x7f0a0a0a;

  public static final int zero_corner_chip = 0x7f0a0a15;

  /**
   * With the only constructor private and empty, code outside this class cannot create an
   * instance. Reflection aside, the fields are reached only statically, and the class needs no
   * setup before they are read.
   */
  private R$id() {}
}
