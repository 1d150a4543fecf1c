/*
 * Maps view identifier names to fixed int values that Android code passes to findViewById or
 * compares against a view's id. The class holds no state and no methods beyond these constants,
 * and its private constructor means it is only ever read statically. Names appear in
 * character-code order: uppercase letters (65 to 90) before underscore (95) before lowercase
 * letters (97 to 122), with a shorter prefix ahead of its extensions. The values rise strictly
 * down the listing, so no two names share a number. Because each field is a static final int with
 * a literal initializer, javac copies the number into every class that reads it, so callers
 * compiled earlier keep the old value until they are rebuilt.
 */
package com.branenix;

/** getting id value by findViewById(id.xxx) **/
public final class R$id {
  /**
   * At 2131361793 this is the lowest value in the class. The highest, zero_corner_chip at
   * 2131364373, is 2580 above it, and both are far below Integer.MAX_VALUE of 2147483647.
   * Comparing or subtracting any two of these ids therefore cannot overflow an int.
   */
  public static final int BLOCK = 2131361793;

  /**
   * BOTH is separate from the lowercase field both (2131361952), 158 higher. Java names are
   * case-sensitive, so writing one in place of the other still compiles but yields a different id.
   */
  public static final int BOTH = 2131361794;

  /**
   * BOTTOM (2131361795) and lowercase bottom (2131361953) are also 158 apart, the same gap as BOTH
   * and both. A lookup must use the exact spelling intended, because the two never match each
   * other.
   */
  public static final int BOTTOM = 2131361795;

  /**
   * BOTTOM_END follows BOTTOM because a name that is a prefix of another sorts first. BOTTOM_START
   * comes next since 'E' precedes 'S', giving 2131361795, 2131361796 and 2131361797 in a row.
   */
  public static final int BOTTOM_END = 2131361796;

  public static final int BOTTOM_START = 2131361797;

  /**
   * This name sorts after BOTTOM_START because the second character 'a' (97) has a higher code
   * than 'O' (79). The case of a single letter therefore decides where a name lands.
   */
  public static final int BaseQuickAdapter_databinding_support = 2131361798;

  public static final int BaseQuickAdapter_dragging_support = 2131361799;

  public static final int BaseQuickAdapter_swiping_support = 2131361800;

  /**
   * The four BaseQuickAdapter_ constants take the consecutive values 2131361798 through
   * 2131361801, ordered by suffix as databinding, dragging, swiping, viewholder.
   */
  public static final int BaseQuickAdapter_viewholder_support = 2131361801;

  /**
   * The value jumps from 2131361801 to 2131361804 here, so 2131361802 and 2131361803 belong to no
   * name in this class. A view id in such a gap equals none of these fields.
   */
  public static final int FixedBehind = 2131361804;

  public static final int FixedFront = 2131361805;

  /**
   * Uppercase LEFT (2131361806) and lowercase left (2131362819) differ by 1013, so code checking a
   * view's id against one will not match the other.
   */
  public static final int LEFT = 2131361806;

  /**
   * MatchLayout is 2131361808, which leaves 2131361807, between LEFT and this field, without a
   * name here.
   */
  public static final int MatchLayout = 2131361808;

  /**
   * NONE (2131361809) and lowercase none (2131363058) are distinct constants; they are adjacent to
   * NORMAL and normal in both spellings.
   */
  public static final int NONE = 2131361809;

  /**
   * NORMAL is 2131361810 and lowercase normal is 2131363059, one above none, just as NORMAL sits
   * one above NONE.
   */
  public static final int NORMAL = 2131361810;

  /**
   * NO_DEBUG sorts after NORMAL because at the third character 'R' (82) comes before '_' (95).
   */
  public static final int NO_DEBUG = 2131361811;

  /**
   * RIGHT (2131361812) and lowercase right (2131363186) are distinct constants with different
   * values.
   */
  public static final int RIGHT = 2131361812;

  public static final int SELECT = 2131361813;

  /**
   * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS take 2131361815 to 2131361817 in a row. Just before
   * them, 2131361814 has no name in this class.
   */
  public static final int SHOW_ALL = 2131361815;

  public static final int SHOW_PATH = 2131361816;

  public static final int SHOW_PROGRESS = 2131361817;

  /**
   * Scale and lowercase scale (2131363268) differ only in the case of the first letter, yet they
   * hold different values.
   */
  public static final int Scale = 2131361819;

  /**
   * TOP is 2131361820, while lowercase top is 2131363525. Each TOP, TOP_END and TOP_START value is
   * exactly 25 above its BOTTOM, BOTTOM_END and BOTTOM_START counterpart.
   */
  public static final int TOP = 2131361820;

  /**
   * TOP_END (2131361821) and TOP_START (2131361822) follow TOP by the same prefix rule as the
   * BOTTOM group.
   */
  public static final int TOP_END = 2131361821;

  public static final int TOP_START = 2131361822;

  /**
   * TRIANGLE (2131361823) and lowercase triangle (2131363546) are separate ids.
   */
  public static final int TRIANGLE = 2131361823;

  /**
   * Translate comes after TRIANGLE because at the second character 'r' (114) outranks 'R' (82).
   */
  public static final int Translate = 2131361824;

  /**
   * The leading underscore (95) places this name after every name that starts with an uppercase
   * letter and before every name that starts with a lowercase one. That is why it sits between
   * Translate and accelerate.
   */
  public static final int _ll_temp = 2131361825;

  /**
   * Two values, 2131361826 and 2131361827, go unnamed between _ll_temp and this field.
   */
  public static final int accelerate = 2131361828;

  /**
   * This field precedes the custom_action names because the word after accessibility_ starts with
   * 'a' here and 'c' there.
   */
  public static final int accessibility_action_clickable_span = 2131361829;

  /**
   * The thirty-two custom-action ids, suffixes 0 to 31, fill the unbroken run 2131361830 through
   * 2131361861. They are ordered by the characters of the suffix, not by its numeric value.
   */
  public static final int accessibility_custom_action_0 = 2131361830;

  public static final int accessibility_custom_action_1 = 2131361831;

  /**
   * Suffix 10 (2131361832) comes right after suffix 1 and ahead of suffix 2, because the
   * comparison is by character. So _0 plus 2 gives this field, not _2, and an index cannot be
   * turned into an id by adding it to the _0 value.
   */
  public static final int accessibility_custom_action_10 = 2131361832;

  public static final int accessibility_custom_action_11 = 2131361833;

  public static final int accessibility_custom_action_12 = 2131361834;

  public static final int accessibility_custom_action_13 = 2131361835;

  public static final int accessibility_custom_action_14 = 2131361836;

  public static final int accessibility_custom_action_15 = 2131361837;

  public static final int accessibility_custom_action_16 = 2131361838;

  public static final int accessibility_custom_action_17 = 2131361839;

  public static final int accessibility_custom_action_18 = 2131361840;

  public static final int accessibility_custom_action_19 = 2131361841;

  /**
   * Suffix 2 is 2131361842, which is _0 plus 12. The eleven names _1 and _10 through _19 sort
   * ahead of it.
   */
  public static final int accessibility_custom_action_2 = 2131361842;

  public static final int accessibility_custom_action_20 = 2131361843;

  public static final int accessibility_custom_action_21 = 2131361844;

  public static final int accessibility_custom_action_22 = 2131361845;

  public static final int accessibility_custom_action_23 = 2131361846;

  public static final int accessibility_custom_action_24 = 2131361847;

  public static final int accessibility_custom_action_25 = 2131361848;

  public static final int accessibility_custom_action_26 = 2131361849;

  public static final int accessibility_custom_action_27 = 2131361850;

  public static final int accessibility_custom_action_28 = 2131361851;

  public static final int accessibility_custom_action_29 = 2131361852;

  /**
   * Suffix 3 is 2131361853: the value of _2, plus the ten names _20 to _29, plus one.
   */
  public static final int accessibility_custom_action_3 = 2131361853;

  public static final int accessibility_custom_action_30 = 2131361854;

  public static final int accessibility_custom_action_31 = 2131361855;

  /**
   * Only _30 and _31 share a leading 3, so from here the suffixes 4 through 9 take the consecutive
   * values 2131361856 to 2131361861.
   */
  public static final int accessibility_custom_action_4 = 2131361856;

  public static final int accessibility_custom_action_5 = 2131361857;

  public static final int accessibility_custom_action_6 = 2131361858;

  public static final int accessibility_custom_action_7 = 2131361859;

  public static final int accessibility_custom_action_8 = 2131361860;

  /**
   * This is the last of the custom-action run. The next field, action0, is 2131361865, leaving
   * 2131361862 to 2131361864 unnamed.
   */
  public static final int accessibility_custom_action_9 = 2131361861;

  /**
   * action0 is not related by value to accessibility_custom_action_0, despite the similar suffix.
   * It follows a three-value gap.
   */
  public static final int action0 = 2131361865;

  /**
   * action_bar and its _activity_content, _container, _root, _spinner, _subtitle and _title
   * variants occupy 2131361867 to 2131361873 without a break.
   */
  public static final int action_bar = 2131361867;

  public static final int action_bar_activity_content = 2131361868;

  public static final int action_bar_container = 2131361869;

  public static final int action_bar_root = 2131361870;

  public static final int action_bar_spinner = 2131361871;

  public static final int action_bar_subtitle = 2131361872;

  public static final int action_bar_title = 2131361873;

  public static final int action_container = 2131361874;

  public static final int action_context_bar = 2131361875;

  public static final int action_divider = 2131361876;

  public static final int action_image = 2131361877;

  public static final int action_menu_divider = 2131361878;

  public static final int action_menu_presenter = 2131361879;

  public static final int action_mode_bar = 2131361880;

  public static final int action_mode_bar_stub = 2131361881;

  public static final int action_mode_close_button = 2131361882;

  /**
   * action_text is 2131361884, so 2131361883, between action_mode_close_button and this field, has
   * no name here.
   */
  public static final int action_text = 2131361884;

  public static final int actions = 2131361887;

  public static final int activity_chooser_view_content = 2131361888;

  /**
   * After activity_chooser_view_content at 2131361888, six values (2131361889 to 2131361894) are
   * skipped before this field.
   */
  public static final int ad_full_id = 2131361895;

  public static final int ad_small_id = 2131361896;

  public static final int ad_time = 2131361897;

  public static final int add = 2131361898;

  public static final int album_cover = 2131361901;

  public static final int album_media_count = 2131361902;

  public static final int album_name = 2131361903;

  public static final int alertTitle = 2131361904;

  public static final int aligned = 2131361905;

  public static final int animateToEnd = 2131361908;

  public static final int animateToStart = 2131361909;

  public static final int app_bar = 2131361915;

  /**
   * The three app_video_brightness names take 2131361916 to 2131361918, directly after app_bar at
   * 2131361915.
   */
  public static final int app_video_brightness = 2131361916;

  public static final int app_video_brightness_box = 2131361917;

  public static final int app_video_brightness_icon = 2131361918;

  /**
   * asConfigured sorts before async because at the third character 'C' (67) precedes 'y' (121).
   */
  public static final int asConfigured = 2131361920;

  public static final int async = 2131361923;

  public static final int attachPopupContainer = 2131361925;

  public static final int auto = 2131361926;

  /**
   * autoComplete, autoCompleteToEnd and autoCompleteToStart follow auto (2131361926) with no gaps,
   * shortest name first.
   */
  public static final int autoComplete = 2131361927;

  public static final int autoCompleteToEnd = 2131361928;

  public static final int autoCompleteToStart = 2131361929;

  public static final int automatic = 2131361930;

  /**
   * back (2131361934), back_tiny (2131361936) and backward (2131361938) alternate with the unnamed
   * values 2131361935 and 2131361937.
   */
  public static final int back = 2131361934;

  public static final int back_tiny = 2131361936;

  /** backward */
  public static final int backward = 2131361938;

  public static final int barrier = 2131361941;

  public static final int baseline = 2131361944;

  public static final int bindMobileLayout = 2131361948;

  public static final int bindWechatLayout = 2131361949;

  public static final int blocking = 2131361951;

  /**
   * This is the lowercase partner of BOTH; the two are 158 apart. both and bottom are also one
   * apart, mirroring BOTH and BOTTOM.
   */
  public static final int both = 2131361952;

  /**
   * bottom (2131361953) must not be confused with BOTTOM (2131361795), since a check against
   * either matches only its own value.
   */
  public static final int bottom = 2131361953;

  public static final int bottomPopupContainer = 2131361954;

  /** common bottom progressBar view **/
  public static final int bottom_progressbar = 2131361957;

  public static final int bottom_toolbar = 2131361958;

  public static final int bounce = 2131361962;

  public static final int browse_mode_setting = 2131361963;

  public static final int bt_sub = 2131361969;

  /**
   * The camel-case btn names btnAgree through btnSubmit (2131361972 to 2131361976) all sort before
   * btn_cancel, because each has an uppercase letter where btn_cancel has '_'.
   */
  public static final int btnAgree = 2131361972;

  public static final int btnCancel = 2131361973;

  public static final int btnDisagree = 2131361974;

  public static final int btnResetPwd = 2131361975;

  public static final int btnSubmit = 2131361976;

  /** 取消按钮 **/
  public static final int btn_cancel = 2131361978;

  public static final int btn_close = 2131361980;

  /**
   * Each field here is a constant expression, so it may appear as a case label in a switch over a
   * view id. Because all values in this class differ, no two of these labels can collide in one
   * switch.
   */
  public static final int btn_confirm = 2131361983;

  public static final int btn_control = 2131361984;

  public static final int btn_dialog_negative = 2131361986;

  public static final int btn_dialog_positive = 2131361987;

  public static final int btn_done = 2131361988;

  /**
   * btn_ok is 2131361996, after btn_done at 2131361988, leaving seven values between them unnamed.
   */
  public static final int btn_ok = 2131361996;

  public static final int btn_replace = 2131361997;

  /**
   * Sixteen values (2131361998 to 2131362013) lie unnamed between btn_replace and this field.
   */
  public static final int btn_wechat_login = 2131362014;

  /** 泡泡窗口资源id */
  public static final int bubbleContainer = 2131362015;

  public static final int buttonPanel = 2131362017;

  public static final int button_apply = 2131362018;

  public static final int button_back = 2131362019;

  public static final int button_preview = 2131362020;

  public static final int cancel_action = 2131362024;

  public static final int cancel_button = 2131362025;

  public static final int captcha_view = 2131362027;

  public static final int cardView = 2131362029;

  public static final int card_simple_fund_item = 2131362040;

  public static final int cb_privacy = 2131362041;

  /** 居中 **/
  public static final int center = 2131362042;

  /**
   * This name falls between center (2131362042) and center_horizontal (2131362044) because 'P'
   * (80) sorts before '_' (95).
   */
  public static final int centerPopupContainer = 2131362043;

  public static final int center_horizontal = 2131362044;

  public static final int center_vertical = 2131362045;

  public static final int chain = 2131362046;

  public static final int check_view = 2131362050;

  public static final int checkbox = 2131362051;

  public static final int checked = 2131362052;

  public static final int chip = 2131362053;

  /**
   * chip, chip1, chip2, chip3 and chip_group take 2131362053 to 2131362057. chip_group is last
   * because '_' (95) outranks the digits '1' to '3' (49 to 51).
   */
  public static final int chip1 = 2131362054;

  public static final int chip2 = 2131362055;

  public static final int chip3 = 2131362056;

  public static final int chip_group = 2131362057;

  /** 计时器 */
  public static final int chronometer = 2131362058;

  public static final int circle_center = 2131362060;

  /**
   * clDeregisterLayout (2131362061) comes before cl_password_login_content (2131362076) and clamp
   * (2131362081). 'D' sorts before '_', which sorts before 'a'.
   */
  public static final int clDeregisterLayout = 2131362061;

  public static final int cl_password_login_content = 2131362076;

  public static final int cl_valid_code_login_content = 2131362079;

  public static final int cl_wechat_content = 2131362080;

  public static final int clamp = 2131362081;

  public static final int clear_text = 2131362083;

  /** 顺时针 **/
  public static final int clockwise = 2131362087;

  /** column arrangement */
  public static final int column = 2131362093;

  public static final int column_reverse = 2131362094;

  /**
   * common_hsv_scrollview through common_status_view run from 2131362098 to 2131362103. 2131362104
   * is skipped before common_title_bar.
   */
  public static final int common_hsv_scrollview = 2131362098;

  public static final int common_ll_container = 2131362099;

  public static final int common_pull_to_refresh = 2131362100;

  public static final int common_recyclerview = 2131362101;

  public static final int common_scrollview = 2131362102;

  public static final int common_status_view = 2131362103;

  public static final int common_title_bar = 2131362105;

  /**
   * The eleven common_view_dy_ names occupy 2131362106 to 2131362116 without a gap, in the
   * character order of their suffixes.
   */
  public static final int common_view_dy_btn_layout_right = 2131362106;

  public static final int common_view_dy_btn_right = 2131362107;

  public static final int common_view_dy_clear_btn = 2131362108;

  public static final int common_view_dy_error = 2131362109;

  public static final int common_view_dy_input_layout = 2131362110;

  public static final int common_view_dy_label = 2131362111;

  public static final int common_view_dy_layout = 2131362112;

  public static final int common_view_dy_right_image = 2131362113;

  public static final int common_view_dy_text = 2131362114;

  public static final int common_view_dy_text_left = 2131362115;

  public static final int common_view_dy_text_right = 2131362116;

  /**
   * common_viewpage follows every common_view_dy_ name because, after common_view, 'p' (112)
   * outranks '_' (95).
   */
  public static final int common_viewpage = 2131362117;

  public static final int common_webview = 2131362118;

  /** 确定按钮 **/
  public static final int confirm_button = 2131362119;

  /** container view */
  public static final int container = 2131362121;

  /**
   * content is 2131362122. contentPanel (2131362124) and content_container (2131362126) each
   * follow one unnamed value.
   */
  public static final int content = 2131362122;

  public static final int contentPanel = 2131362124;

  public static final int content_container = 2131362126;

  public static final int contiguous = 2131362127;

  public static final int coordinator = 2131362128;

  public static final int cos = 2131362129;

  /** 逆时针 **/
  public static final int counterclockwise = 2131362130;

  /**
   * current is 2131362138, which leaves seven values after counterclockwise (2131362130) without a
   * name.
   */
  public static final int current = 2131362138;

  public static final int custom = 2131362139;

  public static final int customPanel = 2131362140;

  public static final int cut = 2131362141;

  public static final int dark = 2131362145;

  public static final int date_picker_actions = 2131362148;

  public static final int day = 2131362149;

  public static final int decelerate = 2131362151;

  public static final int decelerateAndComplete = 2131362152;

  public static final int decor_content_parent = 2131362153;

  public static final int default_activity_button = 2131362154;

  public static final int deltaRelative = 2131362156;

  /**
   * The five design_ names hold 2131362160 to 2131362164 in a row.
   */
  public static final int design_bottom_sheet = 2131362160;

  public static final int design_menu_item_action_area = 2131362161;

  public static final int design_menu_item_action_area_stub = 2131362162;

  public static final int design_menu_item_text = 2131362163;

  public static final int design_navigation_view = 2131362164;

  /**
   * The eight dialog_ names from dialog_btn_negative to dialog_title fill 2131362165 to 2131362172
   * without gaps.
   */
  public static final int dialog_btn_negative = 2131362165;

  public static final int dialog_btn_positive = 2131362166;

  public static final int dialog_button = 2131362167;

  public static final int dialog_close_btn = 2131362168;

  public static final int dialog_img_above = 2131362169;

  public static final int dialog_layout = 2131362170;

  public static final int dialog_message = 2131362171;

  public static final int dialog_title = 2131362172;

  public static final int disjoint = 2131362178;

  /** divider line **/
  public static final int divider01 = 2131362181;

  /**
   * divider01 to divider04 take 2131362181 to 2131362184, so here the two-digit suffix and the
   * value rise together.
   */
  public static final int divider02 = 2131362182;

  public static final int divider03 = 2131362183;

  public static final int divider04 = 2131362184;

  /**
   * dividerView1 (2131362187) and dividerView2 (2131362188) come after two unnamed values and
   * before divider_view (2131362189). 'V' (86) sorts before '_' (95).
   */
  public static final int dividerView1 = 2131362187;

  public static final int dividerView2 = 2131362188;

  public static final int divider_view = 2131362189;

  public static final int dl_line = 2131362190;

  /**
   * From dragDown at 2131362193 to dy_ll_container at 2131362212, every value in between has a
   * name, across the drag, drawer, dropdown, duration and dy_ prefixes.
   */
  public static final int dragDown = 2131362193;

  public static final int dragEnd = 2131362194;

  public static final int dragLeft = 2131362195;

  public static final int dragRight = 2131362196;

  public static final int dragStart = 2131362197;

  public static final int dragUp = 2131362198;

  public static final int drawerContentContainer = 2131362199;

  public static final int drawerLayout = 2131362200;

  public static final int dropdown_menu = 2131362201;

  public static final int duration_image_tip = 2131362202;

  public static final int duration_progressbar = 2131362203;

  public static final int dy_edt_number = 2131362204;

  public static final int dy_fl_minus = 2131362205;

  public static final int dy_fl_plus = 2131362206;

  public static final int dy_img_minus = 2131362207;

  public static final int dy_img_plus = 2131362208;

  public static final int dy_left_button = 2131362209;

  public static final int dy_left_container = 2131362210;

  public static final int dy_left_text = 2131362211;

  /**
   * dy_right_button is 2131362214, so 2131362213 is the single unnamed value in the dy_ run.
   */
  public static final int dy_ll_container = 2131362212;

  public static final int dy_right_button = 2131362214;

  public static final int dy_right_container = 2131362215;

  public static final int dy_right_text = 2131362216;

  public static final int dy_rl_title_container = 2131362217;

  public static final int dy_search_bar_bottom_line = 2131362218;

  public static final int dy_search_bar_edt_input = 2131362219;

  public static final int dy_search_bar_ll = 2131362220;

  public static final int dy_search_bar_title_bar = 2131362221;

  public static final int dy_search_bar_tv_close = 2131362222;

  public static final int dy_search_bar_tv_left = 2131362223;

  public static final int dy_subtitle_text = 2131362224;

  /** title bar */
  public static final int dy_title_bar = 2131362225;

  public static final int dy_title_text = 2131362226;

  /**
   * easeIn, easeInOut and easeOut take 2131362227 to 2131362229, with easeIn first as a prefix of
   * easeInOut.
   */
  public static final int easeIn = 2131362227;

  public static final int easeInOut = 2131362228;

  public static final int easeOut = 2131362229;

  public static final int edit_query = 2131362230;

  public static final int edt_good_at = 2131362231;

  public static final int edt_nick_name = 2131362232;

  public static final int elastic = 2131362234;

  public static final int empty_view = 2131362235;

  public static final int empty_view_content = 2131362236;

  public static final int end = 2131362238;

  public static final int endToStart = 2131362239;

  public static final int end_padder = 2131362240;

  /**
   * etCode (2131362243) and et_code (2131362246) differ by more than case: one has an underscore,
   * so they are distinct fields with distinct values.
   */
  public static final int etCode = 2131362243;

  public static final int et_account = 2131362245;

  public static final int et_code = 2131362246;

  public static final int et_input = 2131362247;

  public static final int et_password = 2131362248;

  /**
   * et_password, et_password_01 and et_password_02 are 2131362248, 2131362249 and 2131362250; the
   * name without a suffix sorts first.
   */
  public static final int et_password_01 = 2131362249;

  public static final int et_password_02 = 2131362250;

  public static final int et_phoneNumber = 2131362251;

  public static final int et_verify_code = 2131362253;

  public static final int expand = 2131362255;

  public static final int expand_activities_button = 2131362256;

  public static final int expanded_menu = 2131362258;

  public static final int fade = 2131362260;

  /**
   * The four fake_ names take 2131362261 to 2131362264 in a row.
   */
  public static final int fake_navigation_layout = 2131362261;

  public static final int fake_navigation_view = 2131362262;

  /** faking status bar */
  public static final int fake_status_layout = 2131362263;

  public static final int fake_status_view = 2131362264;

  public static final int fill = 2131362266;

  public static final int filled = 2131362269;

  public static final int fixed = 2131362274;

  /** next button */
  public static final int fl_btn_next = 2131362276;

  /** FrameLayout id */
  public static final int fl_content = 2131362278;

  public static final int fl_rule_area = 2131362282;

  public static final int fl_tag_layout = 2131362284;

  public static final int fl_webview_container = 2131362285;

  public static final int flex_end = 2131362291;

  public static final int flex_start = 2131362292;

  public static final int flip = 2131362293;

  public static final int floating = 2131362295;

  public static final int font_view = 2131362298;

  /**
   * The three foot_ names hold 2131362299 to 2131362301.
   */
  public static final int foot_arrowImageView = 2131362299;

  public static final int foot_progressBar = 2131362300;

  public static final int foot_tipsTextView = 2131362301;

  public static final int forever = 2131362302;

  /** forward */
  public static final int forward = 2131362303;

  public static final int fragment_container_view_tag = 2131362306;

  /**
   * fullPopupContainer (2131362312) precedes full_id (2131362313) because 'P' sorts before '_'.
   */
  public static final int fullPopupContainer = 2131362312;

  public static final int full_id = 2131362313;

  public static final int fullscreen = 2131362314;

  public static final int funds_view_pager = 2131362334;

  public static final int ghost_view = 2131362336;

  public static final int ghost_view_holder = 2131362337;

  public static final int gif = 2131362338;

  public static final int glide_custom_view_target_tag = 2131362339;

  /** hide */
  public static final int gone = 2131362342;

  public static final int group_bottom_bar = 2131362348;

  public static final int group_divider = 2131362351;

  public static final int guideline = 2131362362;

  /**
   * guideline_1, guideline_3 and guideline_5 take the consecutive values 2131362367 to 2131362369,
   * since no _2 or _4 names exist. The numbers in these names cannot be mapped arithmetically to
   * their values.
   */
  public static final int guideline_1 = 2131362367;

  public static final int guideline_3 = 2131362368;

  public static final int guideline_5 = 2131362369;

  public static final int gv_containerActionSheetDialog = 2131362370;

  /** hardware rendering */
  public static final int hardware = 2131362371;

  public static final int head_progressBar = 2131362373;

  public static final int head_tipsTextView = 2131362374;

  public static final int header_title = 2131362375;

  public static final int hint = 2131362378;

  public static final int history_head_chart = 2131362380;

  public static final int home = 2131362394;

  /**
   * Sixty-eight values, 2131362395 through 2131362462, lie unnamed between home and this field.
   */
  public static final int honorRequest = 2131362463;

  public static final int horizontal = 2131362464;

  public static final int hour = 2131362472;

  public static final int icon = 2131362474;

  public static final int icon_group = 2131362475;

  public static final int ignore = 2131362477;

  public static final int ignoreRequest = 2131362478;

  public static final int image = 2131362479;

  public static final int image_view = 2131362492;

  public static final int img_bg = 2131362504;

  /**
   * index is 2131362564, after 59 unnamed values following img_bg (2131362504). A further 34
   * values are skipped before indicator.
   */
  public static final int index = 2131362564;

  public static final int indicator = 2131362599;

  public static final int indicator_container = 2131362600;

  public static final int info = 2131362601;

  /**
   * invisible (2131362602), like gone and visible, is a view id and not one of View.VISIBLE,
   * View.INVISIBLE or View.GONE, whose values are 0, 4 and 8.
   */
  public static final int invisible = 2131362602;

  public static final int inward = 2131362603;

  public static final int italic = 2131362604;

  public static final int item_title = 2131362644;

  public static final int item_touch_helper_previous_elevation = 2131362645;

  /**
   * ivClear01 and ivClear02 (2131362675, 2131362676) and ivClose sort ahead of every iv_ name,
   * because their third character is an uppercase letter.
   */
  public static final int ivClear01 = 2131362675;

  public static final int ivClear02 = 2131362676;

  /**
   * ivClose (2131362677) and iv_close (2131362703) are 26 apart, so a check written with one never
   * matches a view that carries the other.
   */
  public static final int ivClose = 2131362677;

  public static final int ivMobile = 2131362679;

  /**
   * The five ivPlayer names take 2131362682 to 2131362686, ordered Close, Cover, Next, Play,
   * Previous by character.
   */
  public static final int ivPlayerClose = 2131362682;

  public static final int ivPlayerCover = 2131362683;

  public static final int ivPlayerNext = 2131362684;

  public static final int ivPlayerPlay = 2131362685;

  public static final int ivPlayerPrevious = 2131362686;

  public static final int ivWechat = 2131362688;

  public static final int iv_arrow = 2131362690;

  public static final int iv_back = 2131362691;

  public static final int iv_banner = 2131362692;

  public static final int iv_before_ = 2131362693;

  public static final int iv_btn_back = 2131362695;

  public static final int iv_captcha = 2131362696;

  public static final int iv_checkImage = 2131362698;

  public static final int iv_clear_account = 2131362699;

  public static final int iv_clear_code = 2131362700;

  public static final int iv_clear_mobile = 2131362701;

  public static final int iv_clear_pwd = 2131362702;

  public static final int iv_close = 2131362703;

  public static final int iv_content = 2131362707;

  public static final int iv_convert = 2131362708;

  public static final int iv_cover = 2131362709;

  /** 封面遮罩 **/
  public static final int iv_cover_shade = 2131362710;

  public static final int iv_da_guang_select = 2131362712;

  public static final int iv_drawable = 2131362721;

  public static final int iv_fund_add = 2131362727;

  public static final int iv_fund_tag_0 = 2131362729;

  public static final int iv_fund_tag_1 = 2131362730;

  public static final int iv_fund_tag_2 = 2131362731;

  /** icon */
  public static final int iv_icon = 2131362735;

  public static final int iv_iconActionSheetList = 2131362736;

  public static final int iv_image = 2131362737;

  /**
   * iv_indic_1 to iv_indic_5 fill 2131362741 to 2131362745. For these names only, the value is
   * 2131362740 plus the suffix.
   */
  public static final int iv_indic_1 = 2131362741;

  public static final int iv_indic_2 = 2131362742;

  public static final int iv_indic_3 = 2131362743;

  public static final int iv_indic_4 = 2131362744;

  public static final int iv_indic_5 = 2131362745;

  public static final int iv_jump = 2131362746;

  public static final int iv_lock = 2131362747;

  public static final int iv_logo = 2131362748;

  public static final int iv_notice_desc_ic = 2131362751;

  public static final int iv_notify_bg = 2131362752;

  public static final int iv_profile_picture = 2131362753;

  public static final int iv_profile_picture_arrow = 2131362754;

  public static final int iv_refresh = 2131362758;

  public static final int iv_tab_icon = 2131362772;

  public static final int iv_tag = 2131362773;

  public static final int iv_toast_status = 2131362774;

  public static final int iv_tong_hua_select = 2131362775;

  public static final int iv_top_head = 2131362776;

  public static final int iv_top_title_bg = 2131362777;

  public static final int iv_wechat_login = 2131362781;

  public static final int jumpToEnd = 2131362783;

  public static final int jumpToStart = 2131362784;

  public static final int jump_ad = 2131362785;

  /**
   * The uppercase 'L' (76) in the second character puts the six lLayout_ names (2131362799 to
   * 2131362804) before labelGroup.
   */
  public static final int lLayout_centerTitleBarView = 2131362799;

  public static final int lLayout_content = 2131362800;

  public static final int lLayout_leftTitleBarView = 2131362801;

  /** TitleBar相关容器布局 */
  public static final int lLayout_rightTitleBarView = 2131362802;

  public static final int lLayout_rootActionSheetDialog = 2131362803;

  public static final int lLayout_rootProgressDialog = 2131362804;

  public static final int labelGroup = 2131362805;

  public static final int labeled = 2131362807;

  public static final int largeLabel = 2131362808;

  public static final int layout = 2131362816;

  public static final int layout_bottom = 2131362817;

  public static final int layout_top = 2131362818;

  /**
   * left (2131362819) and leftToRight (2131362820) are distinct from the uppercase LEFT.
   */
  public static final int left = 2131362819;

  public static final int leftToRight = 2131362820;

  public static final int left_center = 2131362821;

  public static final int light = 2131362823;

  public static final int light_h0 = 2131362824;

  public static final int line = 2131362825;

  /**
   * line (2131362825), line1 and line3 are consecutive. There is no line2 name, so line3 sits only
   * one above line1.
   */
  public static final int line1 = 2131362826;

  public static final int line3 = 2131362827;

  public static final int linear = 2131362829;

  public static final int listMode = 2131362830;

  public static final int list_item = 2131362832;

  public static final int ll_alert = 2131362839;

  public static final int ll_bottom_layout = 2131362844;

  public static final int ll_checkbox = 2131362852;

  public static final int ll_code_container = 2131362856;

  public static final int ll_common_chart_marker_container = 2131362863;

  /** container */
  public static final int ll_container = 2131362864;

  public static final int ll_content = 2131362865;

  public static final int ll_isbottom = 2131362889;

  public static final int ll_item_container = 2131362890;

  public static final int ll_loading_ = 2131362893;

  public static final int ll_out_container = 2131362898;

  public static final int ll_pager = 2131362899;

  public static final int ll_privacy = 2131362903;

  public static final int ll_select_container = 2131362910;

  public static final int ll_tag_container = 2131362925;

  public static final int ll_tap = 2131362926;

  public static final int ll_tips = 2131362930;

  public static final int ll_top = 2131362933;

  /**
   * The ten names from load_more_load_end_view to log_rv fill 2131362939 through 2131362948
   * without a gap.
   */
  public static final int load_more_load_end_view = 2131362939;

  public static final int load_more_load_fail_view = 2131362940;

  public static final int load_more_loading_view = 2131362941;

  public static final int loading = 2131362942;

  public static final int loading_progress = 2131362943;

  public static final int loading_text = 2131362944;

  public static final int loading_view = 2131362945;

  public static final int loadview = 2131362946;

  public static final int lock_screen = 2131362947;

  public static final int log_rv = 2131362948;

  public static final int lottie_layer_name = 2131362951;

  public static final int ltr = 2131362954;

  public static final int lv_containerActionSheetDialog = 2131362955;

  public static final int masked = 2131362964;

  /**
   * The nineteen material_ names occupy 2131362965 to 2131362983 without a break.
   */
  public static final int material_clock_display = 2131362965;

  public static final int material_clock_face = 2131362966;

  public static final int material_clock_hand = 2131362967;

  public static final int material_clock_period_am_button = 2131362968;

  public static final int material_clock_period_pm_button = 2131362969;

  public static final int material_clock_period_toggle = 2131362970;

  public static final int material_hour_text_input = 2131362971;

  public static final int material_hour_tv = 2131362972;

  public static final int material_label = 2131362973;

  public static final int material_minute_text_input = 2131362974;

  public static final int material_minute_tv = 2131362975;

  public static final int material_textinput_timepicker = 2131362976;

  public static final int material_timepicker_cancel_button = 2131362977;

  public static final int material_timepicker_container = 2131362978;

  public static final int material_timepicker_edit_text = 2131362979;

  public static final int material_timepicker_mode_button = 2131362980;

  public static final int material_timepicker_ok_button = 2131362981;

  public static final int material_timepicker_view = 2131362982;

  public static final int material_value_index = 2131362983;

  public static final int media_actions = 2131362987;

  public static final int media_thumbnail = 2131362988;

  public static final int message = 2131362989;

  public static final int middle = 2131362990;

  public static final int min = 2131362991;

  public static final int mini = 2131362992;

  /** mirror */
  public static final int mirror = 2131362993;

  /**
   * modulecommon_tab_viewpage (2131362994) precedes modulecommon_tablayout (2131362995) because
   * '_' (95) sorts before 'l' (108).
   */
  public static final int modulecommon_tab_viewpage = 2131362994;

  public static final int modulecommon_tablayout = 2131362995;

  public static final int money = 2131362996;

  public static final int month = 2131362997;

  public static final int month_grid = 2131362998;

  public static final int month_navigation_bar = 2131362999;

  public static final int month_navigation_fragment_toggle = 2131363000;

  public static final int month_navigation_next = 2131363001;

  public static final int month_navigation_previous = 2131363002;

  public static final int month_title = 2131363003;

  public static final int motion_base = 2131363004;

  /**
   * The twenty-three mtrl_ names fill 2131363017 to 2131363039, and multiply follows at
   * 2131363040.
   */
  public static final int mtrl_anchor_parent = 2131363017;

  public static final int mtrl_calendar_day_selector_frame = 2131363018;

  public static final int mtrl_calendar_days_of_week = 2131363019;

  public static final int mtrl_calendar_frame = 2131363020;

  public static final int mtrl_calendar_main_pane = 2131363021;

  public static final int mtrl_calendar_months = 2131363022;

  public static final int mtrl_calendar_selection_frame = 2131363023;

  public static final int mtrl_calendar_text_input_frame = 2131363024;

  public static final int mtrl_calendar_year_selector_frame = 2131363025;

  public static final int mtrl_card_checked_layer_id = 2131363026;

  public static final int mtrl_child_content_container = 2131363027;

  public static final int mtrl_internal_children_alpha_tag = 2131363028;

  public static final int mtrl_motion_snapshot_view = 2131363029;

  public static final int mtrl_picker_fullscreen = 2131363030;

  public static final int mtrl_picker_header = 2131363031;

  public static final int mtrl_picker_header_selection_text = 2131363032;

  public static final int mtrl_picker_header_title_and_selection = 2131363033;

  public static final int mtrl_picker_header_toggle = 2131363034;

  public static final int mtrl_picker_text_input_date = 2131363035;

  public static final int mtrl_picker_text_input_range_end = 2131363036;

  public static final int mtrl_picker_text_input_range_start = 2131363037;

  public static final int mtrl_picker_title_text = 2131363038;

  public static final int mtrl_view_tag_bottom_padding = 2131363039;

  public static final int multiply = 2131363040;

  /** navigation view header container */
  public static final int navigation_header_container = 2131363046;

  /**
   * none (2131363058) is the lowercase partner of NONE (2131361809).
   */
  public static final int none = 2131363058;

  /**
   * normal is 2131363059, one above none, just as NORMAL sits one above NONE.
   */
  public static final int normal = 2131363059;

  public static final int notification_background = 2131363064;

  public static final int notification_main_column = 2131363065;

  public static final int notification_main_column_container = 2131363066;

  public static final int nowrap = 2131363067;

  public static final int num = 2131363069;

  public static final int off = 2131363070;

  public static final int on = 2131363071;

  /**
   * options1 to options3 take 2131363072 to 2131363074.
   */
  public static final int options1 = 2131363072;

  public static final int options2 = 2131363073;

  public static final int options3 = 2131363074;

  /**
   * optionspicker (2131363075) follows options3 because 'p' (112) outranks '3' (51).
   */
  public static final int optionspicker = 2131363075;

  public static final int original = 2131363076;

  public static final int originalLayout = 2131363077;

  public static final int outline = 2131363079;

  public static final int outmost_container = 2131363080;

  /** outward */
  public static final int outward = 2131363081;

  public static final int packed = 2131363082;

  public static final int pager = 2131363083;

  public static final int parallax = 2131363084;

  public static final int parent = 2131363085;

  public static final int parentPanel = 2131363086;

  public static final int parentRelative = 2131363087;

  public static final int parent_matrix = 2131363089;

  public static final int password_toggle = 2131363090;

  /**
   * path (2131363091) precedes pathRelative (2131363092) by the prefix rule.
   */
  public static final int path = 2131363091;

  public static final int pathRelative = 2131363092;

  /** progressBar **/
  public static final int pb_progressBar = 2131363094;

  public static final int percent = 2131363097;

  public static final int photoViewContainer = 2131363099;

  public static final int pin = 2131363102;

  public static final int placeholderView = 2131363103;

  public static final int position = 2131363104;

  public static final int positionPopupContainer = 2131363105;

  public static final int postLayout = 2131363106;

  public static final int pressed = 2131363108;

  public static final int preview_layout = 2131363109;

  /**
   * 进度条id
   */
  public static final int progress = 2131363114;

  /**
   * progress_circular and progress_horizontal (2131363115, 2131363116) directly follow progress,
   * and the five ptr_ names continue the run to 2131363121.
   */
  public static final int progress_circular = 2131363115;

  public static final int progress_horizontal = 2131363116;

  public static final int ptr_classic_header_rotate_view = 2131363117;

  public static final int ptr_classic_header_rotate_view_header_last_update = 2131363118;

  public static final int ptr_classic_header_rotate_view_header_text = 2131363119;

  public static final int ptr_classic_header_rotate_view_header_title = 2131363120;

  public static final int ptr_classic_header_rotate_view_progressbar = 2131363121;

  public static final int pure_cyan = 2131363123;

  public static final int pure_teal = 2131363124;

  public static final int radio = 2131363139;

  public static final int random = 2131363144;

  public static final int rb_rule = 2131363146;

  public static final int rectangles = 2131363152;

  /**
   * recyclerView (2131363154) and recyclerview (2131363156) differ only in the case of one letter.
   * Their values are two apart, with 2131363155 unnamed between them.
   */
  public static final int recyclerView = 2131363154;

  /**
   * Choosing recyclerview instead of recyclerView compiles without error but produces the other
   * id, so any id check must use the exact spelling intended.
   */
  public static final int recyclerview = 2131363156;

  public static final int repeat = 2131363159;

  public static final int restart = 2131363161;

  public static final int reverse = 2131363164;

  public static final int reverseSawtooth = 2131363165;

  public static final int rf_index_container = 2131363179;

  /**
   * right (2131363186) is unrelated in value to RIGHT (2131361812), and rightToLeft, right_center,
   * right_icon and right_side follow it in a row.
   */
  public static final int right = 2131363186;

  public static final int rightToLeft = 2131363187;

  public static final int right_center = 2131363188;

  public static final int right_icon = 2131363189;

  public static final int right_side = 2131363190;

  public static final int ripple = 2131363191;

  public static final int rl_cb_privacy_container = 2131363205;

  public static final int rl_header = 2131363214;

  public static final int rl_name = 2131363221;

  public static final int rl_profile_picture = 2131363223;

  public static final int rl_sexual = 2131363224;

  public static final int rl_trade_channel_dg = 2131363227;

  public static final int rl_trade_channel_th = 2131363228;

  public static final int root = 2131363230;

  public static final int rounded = 2131363232;

  /** row arrangement */
  public static final int row = 2131363233;

  /**
   * row_index_key (2131363234) sits between row and row_reverse because 'i' sorts before 'r'.
   */
  public static final int row_index_key = 2131363234;

  public static final int row_reverse = 2131363235;

  public static final int rtl = 2131363236;

  public static final int rtv_msg_tip = 2131363237;

  public static final int rule_line = 2131363238;

  public static final int rv_topbar = 2131363249;

  /**
   * The seven camel-case s names from sCenterViewId to sRightViewId take 2131363250 to 2131363256.
   * The uppercase second letter places them before save_non_transition_alpha.
   */
  public static final int sCenterViewId = 2131363250;

  public static final int sLeftImgId = 2131363251;

  public static final int sLeftViewId = 2131363252;

  public static final int sRightCheckBoxId = 2131363253;

  public static final int sRightImgId = 2131363254;

  public static final int sRightSwitchId = 2131363255;

  public static final int sRightViewId = 2131363256;

  public static final int save_non_transition_alpha = 2131363257;

  public static final int save_overlay_view = 2131363258;

  public static final int sawtooth = 2131363259;

  /**
   * scale (2131363268) is separate from the mixed-case Scale (2131361819).
   */
  public static final int scale = 2131363268;

  /** 滤色 **/
  public static final int screen = 2131363269;

  public static final int scrollIndicatorDown = 2131363271;

  public static final int scrollIndicatorUp = 2131363272;

  /**
   * scrollIndicatorDown and scrollIndicatorUp come before scrollView because 'I' (73) sorts before
   * 'V' (86).
   */
  public static final int scrollView = 2131363273;

  /**
   * scroll_view (2131363274) is one above scrollView; scrollable follows at 2131363275 because '_'
   * sorts before 'a'.
   */
  public static final int scroll_view = 2131363274;

  /**
   * 滚动id
   */
  public static final int scrollable = 2131363275;

  public static final int search_badge = 2131363282;

  public static final int search_bar = 2131363283;

  public static final int search_button = 2131363284;

  public static final int search_close_btn = 2131363288;

  public static final int search_edit_frame = 2131363290;

  public static final int search_go_btn = 2131363293;

  public static final int search_mag_icon = 2131363300;

  public static final int search_plate = 2131363302;

  public static final int search_src_text = 2131363313;

  public static final int search_voice_btn = 2131363315;

  public static final int second = 2131363316;

  public static final int seek_bar = 2131363318;

  public static final int select_dialog_listview = 2131363319;

  public static final int selected = 2131363320;

  public static final int selected_album = 2131363321;

  public static final int selection_type = 2131363322;

  /**
   * Forty-four values, 2131363323 to 2131363366, go unnamed between selection_type and this field.
   */
  public static final int share_bottom_collect = 2131363367;

  public static final int share_bottom_frend = 2131363368;

  public static final int share_bottom_wchart = 2131363370;

  /** shortcut */
  public static final int shortcut = 2131363372;

  public static final int sin = 2131363382;

  public static final int size = 2131363384;

  public static final int slide = 2131363386;

  public static final int smallLabel = 2131363387;

  public static final int small_close = 2131363388;

  public static final int small_id = 2131363389;

  public static final int snackbar_action = 2131363391;

  public static final int snackbar_text = 2131363392;

  /**
   * software (2131363395) and hardware (2131362371) are view ids, not the layer-type constants of
   * the Android View class.
   */
  public static final int software = 2131363395;

  /**
   * space_around, space_between and space_evenly take 2131363396 to 2131363398. spacer follows at
   * 2131363399 because 'r' outranks '_'.
   */
  public static final int space_around = 2131363396;

  public static final int space_between = 2131363397;

  /** 均匀分布 **/
  public static final int space_evenly = 2131363398;

  public static final int spacer = 2131363399;

  public static final int special_effects_controller_view_tag = 2131363400;

  public static final int spline = 2131363401;

  public static final int split_action_bar = 2131363402;

  public static final int spread = 2131363403;

  public static final int spread_inside = 2131363404;

  /** square */
  public static final int square = 2131363405;

  public static final int src_atop = 2131363406;

  public static final int src_in = 2131363407;

  public static final int src_over = 2131363408;

  /**
   * The five srl_classics_ names occupy 2131363409 to 2131363413.
   */
  public static final int srl_classics_arrow = 2131363409;

  public static final int srl_classics_center = 2131363410;

  public static final int srl_classics_progress = 2131363411;

  public static final int srl_classics_title = 2131363412;

  public static final int srl_classics_update = 2131363413;

  public static final int standard = 2131363414;

  /** 开始位置 */
  public static final int start = 2131363418;

  /**
   * startHorizontal, startToEnd and startVertical follow start at 2131363419 to 2131363421,
   * ordered by their uppercase letters H, T, V.
   */
  public static final int startHorizontal = 2131363419;

  public static final int startToEnd = 2131363420;

  public static final int startVertical = 2131363421;

  public static final int staticLayout = 2131363423;

  public static final int staticPostLayout = 2131363424;

  public static final int statusL = 2131363425;

  public static final int status_bar = 2131363426;

  public static final int status_bar_latest_event_content = 2131363427;

  public static final int stop = 2131363431;

  public static final int stretch = 2131363439;

  public static final int submenuarrow = 2131363440;

  public static final int submit_area = 2131363441;

  public static final int surface_container = 2131363444;

  public static final int switchBtn = 2131363447;

  public static final int tabMode = 2131363451;

  public static final int tab_list = 2131363453;

  /**
   * The fifteen tag_ names fill 2131363458 to 2131363472 without a gap.
   */
  public static final int tag_accessibility_actions = 2131363458;

  public static final int tag_accessibility_clickable_spans = 2131363459;

  public static final int tag_accessibility_heading = 2131363460;

  public static final int tag_accessibility_pane_title = 2131363461;

  public static final int tag_container = 2131363462;

  public static final int tag_layout_helper_bg = 2131363463;

  public static final int tag_on_apply_window_listener = 2131363464;

  public static final int tag_on_receive_content_listener = 2131363465;

  public static final int tag_on_receive_content_mime_types = 2131363466;

  public static final int tag_screen_reader_focusable = 2131363467;

  public static final int tag_state_description = 2131363468;

  public static final int tag_transition_group = 2131363469;

  public static final int tag_unhandled_key_event_manager = 2131363470;

  public static final int tag_unhandled_key_listeners = 2131363471;

  public static final int tag_window_insets_animation_callback = 2131363472;

  /**
   * The four test_ names take 2131363475 to 2131363478, with checkbox before radiobutton and
   * android before app.
   */
  public static final int test_checkbox_android_button_tint = 2131363475;

  public static final int test_checkbox_app_button_tint = 2131363476;

  public static final int test_radiobutton_android_button_tint = 2131363477;

  public static final int test_radiobutton_app_button_tint = 2131363478;

  /**
   * text (2131363479) and text2 (2131363480) are followed by one unnamed value before
   * textSpacerNoButtons.
   */
  public static final int text = 2131363479;

  public static final int text2 = 2131363480;

  public static final int textSpacerNoButtons = 2131363482;

  public static final int textSpacerNoTitle = 2131363483;

  public static final int text_input_end_icon = 2131363489;

  public static final int text_input_error_icon = 2131363490;

  public static final int text_input_start_icon = 2131363491;

  /**
   * The six textinput_ names run from 2131363496 to 2131363501.
   */
  public static final int textinput_counter = 2131363496;

  public static final int textinput_error = 2131363497;

  public static final int textinput_helper_text = 2131363498;

  public static final int textinput_placeholder = 2131363499;

  public static final int textinput_prefix_text = 2131363500;

  public static final int textinput_suffix_text = 2131363501;

  public static final int thumb = 2131363506;

  public static final int time = 2131363507;

  public static final int timepicker = 2131363509;

  public static final int title = 2131363510;

  public static final int titleDividerNoCustom = 2131363513;

  public static final int title_container = 2131363515;

  public static final int title_template = 2131363517;

  public static final int toolbar = 2131363524;

  /**
   * top (2131363525) is unrelated in value to TOP (2131361820).
   */
  public static final int top = 2131363525;

  public static final int topPanel = 2131363526;

  /** 总计 */
  public static final int total = 2131363533;

  public static final int touch_outside = 2131363535;

  /**
   * The five transition_ names take 2131363540 to 2131363544.
   */
  public static final int transition_current_scene = 2131363540;

  public static final int transition_layout_save = 2131363541;

  public static final int transition_position = 2131363542;

  public static final int transition_scene_layoutid_cache = 2131363543;

  public static final int transition_transform = 2131363544;

  public static final int triangle = 2131363546;

  /**
   * The camel-case tv names, tvBindStatus (2131363556) through tvWeChatStatus (2131363604), all
   * sort ahead of tv_account_error at 2131363605, because uppercase letters come before '_'.
   */
  public static final int tvBindStatus = 2131363556;

  public static final int tvCodeLabel = 2131363558;

  /**
   * tvContent (2131363559) and tv_content (2131363700) are distinct fields, 141 apart.
   */
  public static final int tvContent = 2131363559;

  public static final int tvDeregisterDesc = 2131363561;

  public static final int tvDeregisterTitle = 2131363562;

  /**
   * tvMobile (2131363581) and tv_mobile (2131363858) are separate ids, so a check against one will
   * not match the other.
   */
  public static final int tvMobile = 2131363581;

  public static final int tvMobileLabel = 2131363582;

  public static final int tvPlayerSubTitle = 2131363584;

  public static final int tvPlayerTitle = 2131363585;

  public static final int tvPrivacyContent = 2131363587;

  public static final int tvSendCode = 2131363590;

  /**
   * tvTitle (2131363596) and tv_title (2131363995) are separate ids, 399 apart.
   */
  public static final int tvTitle = 2131363596;

  public static final int tvWeChat = 2131363600;

  /**
   * tvWeChatLabel (2131363601) is unrelated in value to tv_wechat_label (2131364029).
   */
  public static final int tvWeChatLabel = 2131363601;

  public static final int tvWeChatStatus = 2131363604;

  public static final int tv_account_error = 2131363605;

  public static final int tv_account_prompt = 2131363606;

  public static final int tv_account_top_label = 2131363607;

  public static final int tv_action = 2131363608;

  public static final int tv_agreement = 2131363610;

  public static final int tv_back = 2131363626;

  public static final int tv_bao_min = 2131363641;

  public static final int tv_browse_mode = 2131363645;

  public static final int tv_browse_tips = 2131363646;

  public static final int tv_browse_title = 2131363647;

  public static final int tv_btn_get = 2131363653;

  /** 跳转 **/
  public static final int tv_btn_jump = 2131363654;

  public static final int tv_btn_refresh = 2131363655;

  public static final int tv_buy = 2131363657;

  public static final int tv_camera = 2131363658;

  public static final int tv_cancel = 2131363659;

  public static final int tv_cancelActionSheetDialog = 2131363660;

  public static final int tv_chance_title = 2131363668;

  public static final int tv_change_login_method = 2131363677;

  public static final int tv_change_mobile = 2131363678;

  public static final int tv_confirm = 2131363699;

  public static final int tv_content = 2131363700;

  public static final int tv_count_down = 2131363702;

  public static final int tv_current = 2131363714;

  public static final int tv_custom = 2131363716;

  public static final int tv_da_guang_desc = 2131363717;

  public static final int tv_da_guang_name = 2131363718;

  public static final int tv_day = 2131363721;

  public static final int tv_deregister_notice_des = 2131363731;

  public static final int tv_desc = 2131363733;

  public static final int tv_dialog_close = 2131363736;

  public static final int tv_dialog_message = 2131363737;

  public static final int tv_dialog_title = 2131363739;

  public static final int tv_dot = 2131363740;

  public static final int tv_duration = 2131363742;

  public static final int tv_error = 2131363745;

  public static final int tv_expand = 2131363747;

  public static final int tv_female = 2131363751;

  public static final int tv_file = 2131363752;

  public static final int tv_first = 2131363754;

  public static final int tv_forget_password = 2131363760;

  public static final int tv_fund_code = 2131363762;

  public static final int tv_fund_des = 2131363763;

  /**
   * tv_fund_name, tv_fund_rate and tv_fund_rate_desc are consecutive. tv_fund_type (2131363781)
   * and tv_fund_type_desc (2131363783) have one unnamed value between them.
   */
  public static final int tv_fund_name = 2131363773;

  public static final int tv_fund_rate = 2131363774;

  public static final int tv_fund_rate_desc = 2131363775;

  public static final int tv_fund_type = 2131363781;

  public static final int tv_fund_type_desc = 2131363783;

  public static final int tv_good_at = 2131363795;

  public static final int tv_icon = 2131363803;

  public static final int tv_index_title = 2131363822;

  public static final int tv_input_prompt = 2131363838;

  public static final int tv_itemTitle = 2131363839;

  public static final int tv_itemValue = 2131363840;

  public static final int tv_jump = 2131363841;

  public static final int tv_kai_hu = 2131363842;

  public static final int tv_key = 2131363843;

  public static final int tv_last_time = 2131363846;

  public static final int tv_left_label = 2131363847;

  public static final int tv_lock_title = 2131363848;

  public static final int tv_login = 2131363849;

  public static final int tv_male = 2131363853;

  public static final int tv_messageProgressDialog = 2131363856;

  public static final int tv_middle_type = 2131363857;

  public static final int tv_mobile = 2131363858;

  public static final int tv_month = 2131363860;

  public static final int tv_msg = 2131363863;

  public static final int tv_msgActionSheetList = 2131363864;

  public static final int tv_new = 2131363868;

  /** 下一步按钮 **/
  public static final int tv_next = 2131363874;

  public static final int tv_nick_name_desc = 2131363875;

  public static final int tv_nickname = 2131363876;

  public static final int tv_no_hint = 2131363878;

  public static final int tv_notice_desc_detail = 2131363879;

  public static final int tv_notify_content = 2131363881;

  public static final int tv_notify_title = 2131363882;

  public static final int tv_old = 2131363885;

  public static final int tv_one_month = 2131363886;

  public static final int tv_one_year = 2131363887;

  public static final int tv_pager_indicator = 2131363889;

  public static final int tv_password_label = 2131363890;

  public static final int tv_phone = 2131363891;

  public static final int tv_phone_label = 2131363892;

  public static final int tv_point = 2131363893;

  public static final int tv_privacy = 2131363897;

  public static final int tv_prompt = 2131363898;

  public static final int tv_prompt_desc = 2131363899;

  public static final int tv_prompt_title = 2131363900;

  public static final int tv_protocol = 2131363901;

  /**
   * tv_pwd_hint_1 to tv_pwd_hint_3 take 2131363906 to 2131363908.
   */
  public static final int tv_pwd_hint_1 = 2131363906;

  public static final int tv_pwd_hint_2 = 2131363907;

  public static final int tv_pwd_hint_3 = 2131363908;

  public static final int tv_rate = 2131363912;

  public static final int tv_right_label = 2131363929;

  public static final int tv_right_top_close = 2131363930;

  public static final int tv_risk_title = 2131363934;

  public static final int tv_save = 2131363935;

  public static final int tv_second = 2131363956;

  public static final int tv_selectPhoto = 2131363957;

  public static final int tv_select_more = 2131363958;

  public static final int tv_send = 2131363959;

  public static final int tv_sexual = 2131363960;

  public static final int tv_sexual_selection = 2131363961;

  public static final int tv_six_month = 2131363962;

  public static final int tv_sub_title = 2131363974;

  public static final int tv_subtext = 2131363975;

  public static final int tv_tab_title = 2131363977;

  public static final int tv_tag_chance_index = 2131363981;

  public static final int tv_tag_chance_risk = 2131363982;

  public static final int tv_tag_chance_value = 2131363983;

  public static final int tv_takePhoto = 2131363985;

  public static final int tv_target = 2131363986;

  public static final int tv_text = 2131363988;

  public static final int tv_three_month = 2131363989;

  public static final int tv_time = 2131363990;

  public static final int tv_tips = 2131363994;

  /**
   * tv_title is 2131363995, and its variants tv_titleActionSheetDialog, tv_title_more and
   * tv_title_name follow after small gaps.
   */
  public static final int tv_title = 2131363995;

  public static final int tv_titleActionSheetDialog = 2131363999;

  public static final int tv_title_more = 2131364001;

  /** title name */
  public static final int tv_title_name = 2131364002;

  public static final int tv_toast_content = 2131364004;

  public static final int tv_toast_desc = 2131364005;

  public static final int tv_tong_hua_desc = 2131364006;

  public static final int tv_tong_hua_loading = 2131364007;

  public static final int tv_tong_hua_name = 2131364008;

  public static final int tv_update = 2131364016;

  public static final int tv_value = 2131364021;

  /**
   * tv_value (2131364021) sorts before tv_value_0 by the prefix rule. For N from 0 to 2,
   * tv_value_N is therefore tv_value plus N plus 1; for example, _2 is 2131364024.
   */
  public static final int tv_value_0 = 2131364022;

  public static final int tv_value_1 = 2131364023;

  public static final int tv_value_2 = 2131364024;

  public static final int tv_version = 2131364027;

  public static final int tv_wechat_label = 2131364029;

  /**
   * tv_year at 2131364030 is followed by 220 unnamed values before unchecked.
   */
  public static final int tv_year = 2131364030;

  /**
   * unchecked is 2131364251; 2131364031 to 2131364250 belong to no name in this class.
   */
  public static final int unchecked = 2131364251;

  public static final int uniform = 2131364252;

  public static final int unlabeled = 2131364253;

  public static final int up = 2131364254;

  public static final int use_height = 2131364256;

  public static final int use_padding_top = 2131364257;

  public static final int v_close = 2131364261;

  public static final int v_dividerTitleBarView = 2131364263;

  public static final int v_fund_bottom_line = 2131364264;

  public static final int v_left = 2131364270;

  public static final int v_right = 2131364275;

  public static final int v_statusTitleBarView = 2131364276;

  public static final int v_tag_chance = 2131364278;

  public static final int v_tag_index = 2131364279;

  public static final int v_tag_risk = 2131364280;

  public static final int vertical = 2131364288;

  public static final int video_duration = 2131364289;

  public static final int video_play_button = 2131364291;

  public static final int view_divider = 2131364316;

  public static final int view_divider_left = 2131364317;

  public static final int view_divider_right = 2131364318;

  public static final int view_divider_top = 2131364319;

  /**
   * Nineteen values after view_divider_top (2131364319) are skipped before view_offset_helper.
   */
  public static final int view_offset_helper = 2131364339;

  public static final int view_outside = 2131364340;

  public static final int view_recycler = 2131364343;

  /**
   * The three view_tree_ names take 2131364347 to 2131364349, and visible and the next two fields
   * continue the run to 2131364352.
   */
  public static final int view_tree_lifecycle_owner = 2131364347;

  public static final int view_tree_saved_state_registry_owner = 2131364348;

  public static final int view_tree_view_model_store_owner = 2131364349;

  /** 可见性 **/
  public static final int visible = 2131364350;

  public static final int visible_removing_fragment_view_tag = 2131364351;

  public static final int volume_progressbar = 2131364352;

  public static final int vv_divider = 2131364356;

  public static final int widget_container = 2131364357;

  public static final int withinBounds = 2131364359;

  public static final int wrap = 2131364360;

  /**  自适应 **/
  public static final int wrap_content = 2131364361;

  public static final int wrap_reverse = 2131364362;

  /**
   * xpopup_divider, xpopup_divider1 and xpopup_divider2 take 2131364367 to 2131364369.
   */
  public static final int xpopup_divider = 2131364367;

  public static final int xpopup_divider1 = 2131364368;

  public static final int xpopup_divider2 = 2131364369;

  public static final int year = 2131364372;

  /**
   * At 2131364373 this is the highest value in the class, one above year.
   */
  public static final int zero_corner_chip = 2131364373;

  /**
   * The constructor is private and empty, so no code outside this class can create an instance.
   * The final class cannot be extended either, which leaves its static constants as its only use.
   */
  private R$id() {
  }
}
