/*
 * Holds 1770 named int constants and nothing else: the class has no state and no methods, and it
 * cannot be instantiated, so callers only read its static fields. Every value has the high half
 * 0x7f03 and differs only in its low 16 bits. Those run from 0x0000 for KeyBarColorNormal up to
 * 0x072e for yearTodayStyle, and each field is larger than the one above it. That span holds 1839
 * possible values and 1770 are taken, so 69 offsets are skipped in ten runs and a field's list
 * position does not equal its offset.
 */
package com.branenix;

/**
 * Being final with only a private constructor, the class can be neither subclassed nor
 * instantiated from outside. Each field is a static final int set from a literal, so it is a
 * compile-time constant that the Java compiler copies into referencing classes. Changing a value
 * here therefore only reaches classes that are recompiled too. The same property lets the fields
 * serve as case labels in a switch, which works because no two values in this class are equal.
 */
public final class R$attr {
  /**
   * Private and empty, it only stops other classes from creating instances; nothing would use an
   * instance anyway, since every member is static.
   */
  private R$attr() {}

  /**
   * Lowest value in the table: 0x7f030000 is 127 × 16777216 + 3 × 65536 = 2130903040 in decimal.
   * Because every value here is below 0x7fffffff, all are positive ints and sign plays no part
   * when comparing them. Its low 16 bits are 0, so each later field's low 16 bits equal its
   * distance from this one.
   */
  public static final int KeyBarColorNormal = 0x7f030000;

  /**
   * At offset 1 this field sits right after the one above. From here up to alphabeticModifiers at
   * offset 0x42, the values run without a gap, so for those 67 fields the offset equals the
   * field's zero-based position in the list.
   */
  public static final int KeyBarColorPressed = 0x7f030001;

  public static final int actionBarDivider = 0x7f030002;

  public static final int actionBarItemBackground = 0x7f030003;

  public static final int actionBarPopupTheme = 0x7f030004;

  public static final int actionBarSize = 0x7f030005;

  public static final int actionBarSplitStyle = 0x7f030006;

  public static final int actionBarStyle = 0x7f030007;

  public static final int actionBarTabBarStyle = 0x7f030008;

  public static final int actionBarTabStyle = 0x7f030009;

  public static final int actionBarTabTextStyle = 0x7f03000a;

  public static final int actionBarTheme = 0x7f03000b;

  public static final int actionBarWidgetTheme = 0x7f03000c;

  public static final int actionButtonStyle = 0x7f03000d;

  public static final int actionDropDownStyle = 0x7f03000e;

  public static final int actionLayout = 0x7f03000f;

  public static final int actionMenuTextAppearance = 0x7f030010;

  public static final int actionMenuTextColor = 0x7f030011;

  public static final int actionModeBackground = 0x7f030012;

  public static final int actionModeCloseButtonStyle = 0x7f030013;

  public static final int actionModeCloseContentDescription = 0x7f030014;

  public static final int actionModeCloseDrawable = 0x7f030015;

  public static final int actionModeCopyDrawable = 0x7f030016;

  public static final int actionModeCutDrawable = 0x7f030017;

  public static final int actionModeFindDrawable = 0x7f030018;

  public static final int actionModePasteDrawable = 0x7f030019;

  public static final int actionModePopupWindowStyle = 0x7f03001a;

  public static final int actionModeSelectAllDrawable = 0x7f03001b;

  public static final int actionModeShareDrawable = 0x7f03001c;

  public static final int actionModeSplitBackground = 0x7f03001d;

  public static final int actionModeStyle = 0x7f03001e;

  public static final int actionModeTheme = 0x7f03001f;

  public static final int actionModeWebSearchDrawable = 0x7f030020;

  public static final int actionOverflowButtonStyle = 0x7f030021;

  public static final int actionOverflowMenuStyle = 0x7f030022;

  public static final int actionProviderClass = 0x7f030023;

  public static final int actionTextColorAlpha = 0x7f030024;

  public static final int actionViewClass = 0x7f030025;

  public static final int activityChooserViewStyle = 0x7f030026;

  public static final int adjustMode = 0x7f030027;

  public static final int afl_columnNumbers = 0x7f030028;

  public static final int afl_cutLine = 0x7f030029;

  public static final int afl_cutLineColor = 0x7f03002a;

  public static final int afl_cutLineWidth = 0x7f03002b;

  public static final int afl_horizontalSpace = 0x7f03002c;

  public static final int afl_lineCenter = 0x7f03002d;

  public static final int afl_maxLines = 0x7f03002e;

  public static final int afl_multiChecked = 0x7f03002f;

  public static final int afl_rowNumbers = 0x7f030030;

  public static final int afl_singleLine = 0x7f030031;

  public static final int afl_verticalSpace = 0x7f030032;

  public static final int album_dropdown_count_color = 0x7f030033;

  public static final int album_dropdown_title_color = 0x7f030034;

  public static final int album_element_color = 0x7f030035;

  public static final int album_emptyView = 0x7f030036;

  public static final int album_emptyView_textColor = 0x7f030037;

  public static final int album_thumbnail_placeholder = 0x7f030038;

  public static final int alertDialogButtonGroupStyle = 0x7f030039;

  public static final int alertDialogCenterButtons = 0x7f03003a;

  public static final int alertDialogStyle = 0x7f03003b;

  public static final int alertDialogTheme = 0x7f03003c;

  public static final int align = 0x7f03003d;

  public static final int alignContent = 0x7f03003e;

  public static final int alignItems = 0x7f03003f;

  public static final int allowStacking = 0x7f030040;

  public static final int alpha = 0x7f030041;

  public static final int alphabeticModifiers = 0x7f030042;

  /**
   * First skip in the table: alphabeticModifiers above is at offset 0x42 and this field is at
   * 0x46, so offsets 0x43, 0x44 and 0x45 belong to no field here. From this point a field's
   * zero-based position (67 here) and its offset (70) differ by 3. Adding a count to one field to
   * reach another would therefore land on the wrong value or on an unassigned one.
   */
  public static final int altSrc = 0x7f030046;

  public static final int animDuration = 0x7f030047;

  public static final int animate_relativeTo = 0x7f030048;

  public static final int animationMode = 0x7f030049;

  public static final int appBarLayoutStyle = 0x7f03004a;

  public static final int applyMotionScene = 0x7f03004b;

  public static final int arcMode = 0x7f03004c;

  /**
   * Second skip: arcMode above ends at offset 0x4c and this field starts at 0x5b, leaving the 14
   * offsets 0x4d to 0x5a unassigned. With the 3 skipped earlier, position and offset now differ by
   * 17: this field is at zero-based position 74 and its offset is 0x5b = 91.
   */
  public static final int arrowHeadLength = 0x7f03005b;

  public static final int arrowShaftLength = 0x7f03005c;

  public static final int atg_backgroundColor = 0x7f03005d;

  public static final int atg_borderColor = 0x7f03005e;

  public static final int atg_borderStrokeWidth = 0x7f03005f;

  public static final int atg_checkedBackgroundColor = 0x7f030060;

  public static final int atg_checkedBorderColor = 0x7f030061;

  public static final int atg_checkedMarkerColor = 0x7f030062;

  public static final int atg_checkedTextColor = 0x7f030063;

  public static final int atg_dashBorderColor = 0x7f030064;

  public static final int atg_horizontalPadding = 0x7f030065;

  public static final int atg_horizontalSpacing = 0x7f030066;

  public static final int atg_inputHint = 0x7f030067;

  public static final int atg_inputHintColor = 0x7f030068;

  public static final int atg_inputTextColor = 0x7f030069;

  public static final int atg_isAppendMode = 0x7f03006a;

  public static final int atg_isRoundMode = 0x7f03006b;

  public static final int atg_pressedBackgroundColor = 0x7f03006c;

  public static final int atg_respondTouch = 0x7f03006d;

  public static final int atg_textColor = 0x7f03006e;

  public static final int atg_textSize = 0x7f03006f;

  public static final int atg_verticalPadding = 0x7f030070;

  public static final int atg_verticalSpacing = 0x7f030071;

  public static final int attributeName = 0x7f030072;

  public static final int autoCompleteTextViewStyle = 0x7f030073;

  public static final int autoSizeMaxTextSize = 0x7f030074;

  public static final int autoSizeMinTextSize = 0x7f030075;

  public static final int autoSizePresetSizes = 0x7f030076;

  public static final int autoSizeStepGranularity = 0x7f030077;

  public static final int autoSizeTextType = 0x7f030078;

  public static final int autoTransition = 0x7f030079;

  public static final int background = 0x7f03007a;

  public static final int backgroundColor = 0x7f03007b;

  public static final int backgroundInsetBottom = 0x7f03007c;

  public static final int backgroundInsetEnd = 0x7f03007d;

  public static final int backgroundInsetStart = 0x7f03007e;

  public static final int backgroundInsetTop = 0x7f03007f;

  public static final int backgroundOverlayColorAlpha = 0x7f030080;

  public static final int backgroundSplit = 0x7f030081;

  public static final int backgroundStacked = 0x7f030082;

  public static final int backgroundTint = 0x7f030083;

  public static final int backgroundTintMode = 0x7f030084;

  public static final int badgeGravity = 0x7f030085;

  public static final int badgeStyle = 0x7f030086;

  public static final int badgeTextColor = 0x7f030087;

  public static final int banner_auto_loop = 0x7f030088;

  public static final int banner_indicator_gravity = 0x7f030089;

  public static final int banner_indicator_height = 0x7f03008a;

  public static final int banner_indicator_margin = 0x7f03008b;

  public static final int banner_indicator_marginBottom = 0x7f03008c;

  public static final int banner_indicator_marginLeft = 0x7f03008d;

  public static final int banner_indicator_marginRight = 0x7f03008e;

  public static final int banner_indicator_marginTop = 0x7f03008f;

  public static final int banner_indicator_normal_color = 0x7f030090;

  public static final int banner_indicator_normal_width = 0x7f030091;

  public static final int banner_indicator_radius = 0x7f030092;

  public static final int banner_indicator_selected_color = 0x7f030093;

  public static final int banner_indicator_selected_width = 0x7f030094;

  public static final int banner_indicator_space = 0x7f030095;

  public static final int banner_infinite_loop = 0x7f030096;

  public static final int banner_loop_time = 0x7f030097;

  public static final int banner_orientation = 0x7f030098;

  public static final int banner_radius = 0x7f030099;

  public static final int barColor = 0x7f03009a;

  public static final int barLength = 0x7f03009b;

  public static final int barrierAllowsGoneWidgets = 0x7f03009c;

  public static final int barrierDirection = 0x7f03009d;

  public static final int barrierMargin = 0x7f03009e;

  public static final int behavior_autoHide = 0x7f03009f;

  public static final int behavior_autoShrink = 0x7f0300a0;

  public static final int behavior_draggable = 0x7f0300a1;

  public static final int behavior_expandedOffset = 0x7f0300a2;

  public static final int behavior_fitToContents = 0x7f0300a3;

  public static final int behavior_halfExpandedRatio = 0x7f0300a4;

  public static final int behavior_hideable = 0x7f0300a5;

  public static final int behavior_overlapTop = 0x7f0300a6;

  public static final int behavior_peekHeight = 0x7f0300a7;

  public static final int behavior_saveFlags = 0x7f0300a8;

  public static final int behavior_skipCollapsed = 0x7f0300a9;

  public static final int bg_color = 0x7f0300aa;

  public static final int borderLeft = 0x7f0300ab;

  public static final int borderRight = 0x7f0300ac;

  public static final int borderWidth = 0x7f0300ad;

  public static final int borderlessButtonStyle = 0x7f0300ae;

  public static final int bottomAppBarStyle = 0x7f0300af;

  public static final int bottomLineWidth = 0x7f0300b0;

  public static final int bottomNavigationStyle = 0x7f0300b1;

  public static final int bottomSheetDialogTheme = 0x7f0300b2;

  public static final int bottomSheetStyle = 0x7f0300b3;

  public static final int bottomToolbar_apply_textColor = 0x7f0300b4;

  public static final int bottomToolbar_bg = 0x7f0300b5;

  public static final int bottomToolbar_preview_textColor = 0x7f0300b6;

  public static final int boxBackgroundColor = 0x7f0300b7;

  public static final int boxBackgroundMode = 0x7f0300b8;

  public static final int boxCollapsedPaddingTop = 0x7f0300b9;

  public static final int boxCornerRadiusBottomEnd = 0x7f0300ba;

  public static final int boxCornerRadiusBottomStart = 0x7f0300bb;

  public static final int boxCornerRadiusTopEnd = 0x7f0300bc;

  public static final int boxCornerRadiusTopStart = 0x7f0300bd;

  public static final int boxStrokeColor = 0x7f0300be;

  public static final int boxStrokeErrorColor = 0x7f0300bf;

  public static final int boxStrokeWidth = 0x7f0300c0;

  public static final int boxStrokeWidthFocused = 0x7f0300c1;

  public static final int box_draw_type = 0x7f0300c2;

  public static final int box_input_color = 0x7f0300c3;

  public static final int box_no_input_color = 0x7f0300c4;

  public static final int brightness = 0x7f0300c5;

  public static final int buttonBarButtonStyle = 0x7f0300c6;

  public static final int buttonBarNegativeButtonStyle = 0x7f0300c7;

  public static final int buttonBarNeutralButtonStyle = 0x7f0300c8;

  public static final int buttonBarPositiveButtonStyle = 0x7f0300c9;

  public static final int buttonBarStyle = 0x7f0300ca;

  public static final int buttonCompat = 0x7f0300cb;

  public static final int buttonGravity = 0x7f0300cc;

  public static final int buttonIconDimen = 0x7f0300cd;

  public static final int buttonPanelSideLayout = 0x7f0300ce;

  public static final int buttonStyle = 0x7f0300cf;

  public static final int buttonStyleSmall = 0x7f0300d0;

  public static final int buttonTint = 0x7f0300d1;

  public static final int buttonTintMode = 0x7f0300d2;

  public static final int capture_textColor = 0x7f0300d3;

  public static final int cardBackgroundColor = 0x7f0300d4;

  public static final int cardCornerRadius = 0x7f0300d5;

  public static final int cardElevation = 0x7f0300d6;

  public static final int cardForegroundColor = 0x7f0300d7;

  public static final int cardMaxElevation = 0x7f0300d8;

  public static final int cardPreventCornerOverlap = 0x7f0300d9;

  public static final int cardUseCompatPadding = 0x7f0300da;

  public static final int cardViewStyle = 0x7f0300db;

  public static final int cct_actionIcon = 0x7f0300dc;

  public static final int cct_actionTxt = 0x7f0300dd;

  public static final int cct_background = 0x7f0300de;

  public static final int cct_desc = 0x7f0300df;

  public static final int cct_hasAction = 0x7f0300e0;

  public static final int cct_iconRes = 0x7f0300e1;

  public static final int cct_title = 0x7f0300e2;

  public static final int chainUseRtl = 0x7f0300e3;

  public static final int chartHeight = 0x7f0300e4;

  public static final int chartWidth = 0x7f0300e5;

  public static final int checkboxStyle = 0x7f0300e6;

  public static final int checkedButton = 0x7f0300e7;

  public static final int checkedChip = 0x7f0300e8;

  public static final int checkedIcon = 0x7f0300e9;

  public static final int checkedIconEnabled = 0x7f0300ea;

  public static final int checkedIconMargin = 0x7f0300eb;

  public static final int checkedIconSize = 0x7f0300ec;

  public static final int checkedIconTint = 0x7f0300ed;

  public static final int checkedIconVisible = 0x7f0300ee;

  public static final int checkedTextViewStyle = 0x7f0300ef;

  public static final int chineseChar = 0x7f0300f0;

  public static final int chipBackgroundColor = 0x7f0300f1;

  public static final int chipCornerRadius = 0x7f0300f2;

  public static final int chipEndPadding = 0x7f0300f3;

  public static final int chipGroupStyle = 0x7f0300f4;

  public static final int chipIcon = 0x7f0300f5;

  public static final int chipIconEnabled = 0x7f0300f6;

  public static final int chipIconSize = 0x7f0300f7;

  public static final int chipIconTint = 0x7f0300f8;

  public static final int chipIconVisible = 0x7f0300f9;

  public static final int chipMinHeight = 0x7f0300fa;

  public static final int chipMinTouchTargetSize = 0x7f0300fb;

  public static final int chipSpacing = 0x7f0300fc;

  public static final int chipSpacingHorizontal = 0x7f0300fd;

  public static final int chipSpacingVertical = 0x7f0300fe;

  public static final int chipStandaloneStyle = 0x7f0300ff;

  public static final int chipStartPadding = 0x7f030100;

  public static final int chipStrokeColor = 0x7f030101;

  public static final int chipStrokeWidth = 0x7f030102;

  public static final int chipStyle = 0x7f030103;

  public static final int chipSurfaceColor = 0x7f030104;

  /**
   * Third skip: offset 0x105 is unassigned between chipSurfaceColor at 0x104 and this field at
   * 0x106, which brings the skipped total to 18. Position 244 plus 18 gives the offset 262 =
   * 0x106.
   */
  public static final int circleRadius = 0x7f030106;

  /**
   * Fourth skip: the eight offsets 0x107 to 0x10e are unassigned, so although this field directly
   * follows circleRadius in the list, its value is 9 higher. The skipped total becomes 26, and
   * position 245 plus 26 gives 271 = 0x10f.
   */
  public static final int circularProgressIndicatorStyle = 0x7f03010f;

  public static final int civ_border_color = 0x7f030110;

  public static final int civ_border_overlay = 0x7f030111;

  public static final int civ_border_width = 0x7f030112;

  public static final int civ_circle_background_color = 0x7f030113;

  public static final int clear = 0x7f030114;

  public static final int clickAction = 0x7f030115;

  public static final int clickable = 0x7f030116;

  public static final int clockFaceBackgroundColor = 0x7f030117;

  public static final int clockHandColor = 0x7f030118;

  public static final int clockIcon = 0x7f030119;

  public static final int clockNumberTextColor = 0x7f03011a;

  public static final int closeIcon = 0x7f03011b;

  public static final int closeIconEnabled = 0x7f03011c;

  public static final int closeIconEndPadding = 0x7f03011d;

  public static final int closeIconSize = 0x7f03011e;

  public static final int closeIconStartPadding = 0x7f03011f;

  public static final int closeIconTint = 0x7f030120;

  public static final int closeIconVisible = 0x7f030121;

  public static final int closeItemLayout = 0x7f030122;

  public static final int collapseContentDescription = 0x7f030123;

  public static final int collapseIcon = 0x7f030124;

  public static final int collapsedSize = 0x7f030125;

  public static final int collapsedTitleGravity = 0x7f030126;

  public static final int collapsedTitleTextAppearance = 0x7f030127;

  public static final int collapsingToolbarLayoutStyle = 0x7f030128;

  public static final int color = 0x7f030129;

  public static final int colorAccent = 0x7f03012a;

  public static final int colorBackgroundFloating = 0x7f03012b;

  public static final int colorButtonNormal = 0x7f03012c;

  public static final int colorControlActivated = 0x7f03012d;

  public static final int colorControlHighlight = 0x7f03012e;

  public static final int colorControlNormal = 0x7f03012f;

  public static final int colorError = 0x7f030130;

  public static final int colorOnBackground = 0x7f030131;

  public static final int colorOnError = 0x7f030132;

  public static final int colorOnPrimary = 0x7f030133;

  public static final int colorOnPrimarySurface = 0x7f030134;

  public static final int colorOnSecondary = 0x7f030135;

  public static final int colorOnSurface = 0x7f030136;

  public static final int colorPrimary = 0x7f030137;

  public static final int colorPrimaryDark = 0x7f030138;

  public static final int colorPrimarySurface = 0x7f030139;

  public static final int colorPrimaryVariant = 0x7f03013a;

  public static final int colorSecondary = 0x7f03013b;

  public static final int colorSecondaryVariant = 0x7f03013c;

  public static final int colorSurface = 0x7f03013d;

  public static final int colorSwitchThumbNormal = 0x7f03013e;

  public static final int color_style = 0x7f03013f;

  public static final int columnNumbers = 0x7f030140;

  public static final int commitIcon = 0x7f030141;

  public static final int constraintSet = 0x7f030142;

  public static final int constraintSetEnd = 0x7f030143;

  public static final int constraintSetStart = 0x7f030144;

  public static final int constraint_referenced_ids = 0x7f030145;

  public static final int constraint_referenced_tags = 0x7f030146;

  public static final int constraints = 0x7f030147;

  public static final int contain_pointer = 0x7f030148;

  public static final int container_background_color = 0x7f030149;

  public static final int container_border_color = 0x7f03014a;

  public static final int container_border_radius = 0x7f03014b;

  public static final int container_border_width = 0x7f03014c;

  public static final int container_drag_sensitivity = 0x7f03014d;

  public static final int container_enable_drag = 0x7f03014e;

  public static final int container_gravity = 0x7f03014f;

  public static final int container_max_lines = 0x7f030150;

  public static final int content = 0x7f030151;

  public static final int contentDescription = 0x7f030152;

  public static final int contentInsetEnd = 0x7f030153;

  public static final int contentInsetEndWithActions = 0x7f030154;

  public static final int contentInsetLeft = 0x7f030155;

  public static final int contentInsetRight = 0x7f030156;

  public static final int contentInsetStart = 0x7f030157;

  public static final int contentInsetStartWithNavigation = 0x7f030158;

  public static final int contentPadding = 0x7f030159;

  public static final int contentPaddingBottom = 0x7f03015a;

  public static final int contentPaddingEnd = 0x7f03015b;

  public static final int contentPaddingLeft = 0x7f03015c;

  public static final int contentPaddingRight = 0x7f03015d;

  public static final int contentPaddingStart = 0x7f03015e;

  public static final int contentPaddingTop = 0x7f03015f;

  public static final int contentScrim = 0x7f030160;

  public static final int content_color = 0x7f030161;

  public static final int contrast = 0x7f030162;

  public static final int controlBackground = 0x7f030163;

  public static final int coordinatorLayoutStyle = 0x7f030164;

  public static final int cornerFamily = 0x7f030165;

  public static final int cornerFamilyBottomLeft = 0x7f030166;

  public static final int cornerFamilyBottomRight = 0x7f030167;

  public static final int cornerFamilyTopLeft = 0x7f030168;

  public static final int cornerFamilyTopRight = 0x7f030169;

  public static final int cornerRadius = 0x7f03016a;

  public static final int cornerSize = 0x7f03016b;

  public static final int cornerSizeBottomLeft = 0x7f03016c;

  public static final int cornerSizeBottomRight = 0x7f03016d;

  public static final int cornerSizeTopLeft = 0x7f03016e;

  public static final int cornerSizeTopRight = 0x7f03016f;

  public static final int counterEnabled = 0x7f030170;

  public static final int counterMaxLength = 0x7f030171;

  public static final int counterOverflowTextAppearance = 0x7f030172;

  public static final int counterOverflowTextColor = 0x7f030173;

  public static final int counterTextAppearance = 0x7f030174;

  public static final int counterTextColor = 0x7f030175;

  public static final int cp_backColor = 0x7f030176;

  public static final int cp_backWidth = 0x7f030177;

  public static final int cp_progColor = 0x7f030178;

  public static final int cp_progFirstColor = 0x7f030179;

  public static final int cp_progStartColor = 0x7f03017a;

  public static final int cp_progWidth = 0x7f03017b;

  public static final int cp_progress = 0x7f03017c;

  public static final int crossfade = 0x7f03017d;

  public static final int currentState = 0x7f03017e;

  public static final int curveFit = 0x7f03017f;

  public static final int customBoolean = 0x7f030180;

  public static final int customChar = 0x7f030181;

  public static final int customColorDrawableValue = 0x7f030182;

  public static final int customColorValue = 0x7f030183;

  public static final int customDimension = 0x7f030184;

  public static final int customFloatValue = 0x7f030185;

  public static final int customIntegerValue = 0x7f030186;

  public static final int customNavigationLayout = 0x7f030187;

  public static final int customPixelDimension = 0x7f030188;

  public static final int customStringValue = 0x7f030189;

  /**
   * This field shares its base name with afl_cutLine but has a different value: 0x7f03018a against
   * 0x7f030029. The same holds for cutLineColor (0x18b) and cutLineWidth (0x18c) against
   * afl_cutLineColor (0x2a) and afl_cutLineWidth (0x2b). Code must use the exact field name it
   * needs; prefixed and unprefixed names are not interchangeable.
   */
  public static final int cutLine = 0x7f03018a;

  public static final int cutLineColor = 0x7f03018b;

  public static final int cutLineWidth = 0x7f03018c;

  public static final int dash_color = 0x7f03018d;

  public static final int dash_gap = 0x7f03018e;

  public static final int dash_height = 0x7f03018f;

  public static final int dash_width = 0x7f030190;

  public static final int dayInvalidStyle = 0x7f030191;

  public static final int daySelectedStyle = 0x7f030192;

  public static final int dayStyle = 0x7f030193;

  public static final int dayTodayStyle = 0x7f030194;

  public static final int defaultDuration = 0x7f030195;

  public static final int defaultQueryHint = 0x7f030196;

  public static final int defaultState = 0x7f030197;

  public static final int deltaPolarAngle = 0x7f030198;

  public static final int deltaPolarRadius = 0x7f030199;

  public static final int deriveConstraintsFrom = 0x7f03019a;

  public static final int dhDrawable1 = 0x7f03019b;

  public static final int dhDrawable2 = 0x7f03019c;

  public static final int dhDrawable3 = 0x7f03019d;

  public static final int dial_bg = 0x7f03019e;

  public static final int dialogCornerRadius = 0x7f03019f;

  public static final int dialogPreferredPadding = 0x7f0301a0;

  public static final int dialogTheme = 0x7f0301a1;

  public static final int disabledAlpha = 0x7f0301a2;

  public static final int disappearedScale = 0x7f0301a3;

  public static final int disk_pointer = 0x7f0301a4;

  public static final int displayOptions = 0x7f0301a5;

  public static final int divider = 0x7f0301a6;

  public static final int dividerDrawable = 0x7f0301a7;

  public static final int dividerDrawableHorizontal = 0x7f0301a8;

  public static final int dividerDrawableVertical = 0x7f0301a9;

  public static final int dividerHorizontal = 0x7f0301aa;

  public static final int dividerPadding = 0x7f0301ab;

  public static final int dividerVertical = 0x7f0301ac;

  /**
   * Fifth skip: dividerVertical above is at offset 0x1ac and this field is at 0x1c0, so the 19
   * offsets 0x1ad to 0x1bf are unassigned. The skipped total reaches 45, and position 403 plus 45
   * gives 448 = 0x1c0.
   */
  public static final int download_bg_line_color = 0x7f0301c0;

  public static final int download_bg_line_width = 0x7f0301c1;

  public static final int download_line_color = 0x7f0301c2;

  public static final int download_line_width = 0x7f0301c3;

  public static final int download_text_color = 0x7f0301c4;

  public static final int download_text_size = 0x7f0301c5;

  public static final int dragDirection = 0x7f0301c6;

  public static final int dragScale = 0x7f0301c7;

  public static final int dragThreshold = 0x7f0301c8;

  public static final int drawPath = 0x7f0301c9;

  public static final int draw_box_line_size = 0x7f0301ca;

  public static final int draw_txt_size = 0x7f0301cb;

  public static final int drawableBottomCompat = 0x7f0301cc;

  public static final int drawableEndCompat = 0x7f0301cd;

  public static final int drawableLeftCompat = 0x7f0301ce;

  public static final int drawableRightCompat = 0x7f0301cf;

  public static final int drawableSize = 0x7f0301d0;

  public static final int drawableStartCompat = 0x7f0301d1;

  public static final int drawableTint = 0x7f0301d2;

  public static final int drawableTintMode = 0x7f0301d3;

  public static final int drawableTopCompat = 0x7f0301d4;

  public static final int drawerArrowStyle = 0x7f0301d5;

  public static final int dropDownListViewStyle = 0x7f0301d6;

  public static final int dropdownListPreferredItemHeight = 0x7f0301d7;

  public static final int duration = 0x7f0301d8;

  public static final int editTextBackground = 0x7f0301d9;

  public static final int editTextColor = 0x7f0301da;

  public static final int editTextStyle = 0x7f0301db;

  public static final int elevation = 0x7f0301dc;

  public static final int elevationOverlayColor = 0x7f0301dd;

  public static final int elevationOverlayEnabled = 0x7f0301de;

  public static final int endIconCheckable = 0x7f0301df;

  public static final int endIconContentDescription = 0x7f0301e0;

  public static final int endIconDrawable = 0x7f0301e1;

  public static final int endIconMode = 0x7f0301e2;

  public static final int endIconTint = 0x7f0301e3;

  public static final int endIconTintMode = 0x7f0301e4;

  public static final int enforceMaterialTheme = 0x7f0301e5;

  public static final int enforceTextAppearance = 0x7f0301e6;

  public static final int ensureMinTouchTargetSize = 0x7f0301e7;

  public static final int ep_contract_color = 0x7f0301e8;

  public static final int ep_contract_text = 0x7f0301e9;

  public static final int ep_end_color = 0x7f0301ea;

  public static final int ep_expand_color = 0x7f0301eb;

  public static final int ep_expand_text = 0x7f0301ec;

  public static final int ep_link_color = 0x7f0301ed;

  public static final int ep_link_res = 0x7f0301ee;

  public static final int ep_max_line = 0x7f0301ef;

  public static final int ep_mention_color = 0x7f0301f0;

  public static final int ep_need_always_showright = 0x7f0301f1;

  public static final int ep_need_animation = 0x7f0301f2;

  public static final int ep_need_contract = 0x7f0301f3;

  public static final int ep_need_convert_url = 0x7f0301f4;

  public static final int ep_need_expand = 0x7f0301f5;

  public static final int ep_need_link = 0x7f0301f6;

  public static final int ep_need_mention = 0x7f0301f7;

  public static final int ep_need_self = 0x7f0301f8;

  public static final int ep_self_color = 0x7f0301f9;

  public static final int errNote = 0x7f0301fa;

  public static final int errorContentDescription = 0x7f0301fb;

  public static final int errorEnabled = 0x7f0301fc;

  public static final int errorIconDrawable = 0x7f0301fd;

  public static final int errorIconTint = 0x7f0301fe;

  public static final int errorIconTintMode = 0x7f0301ff;

  public static final int errorTextAppearance = 0x7f030200;

  public static final int errorTextColor = 0x7f030201;

  public static final int etv_animDuration = 0x7f030202;

  public static final int etv_drawableHeight = 0x7f030203;

  public static final int etv_drawableWidth = 0x7f030204;

  public static final int etv_expandDrawable = 0x7f030205;

  public static final int etv_maxLines = 0x7f030206;

  public static final int etv_shrinkDrawable = 0x7f030207;

  public static final int etv_textColor = 0x7f030208;

  public static final int etv_textSize = 0x7f030209;

  public static final int expandActivityOverflowButtonDrawable = 0x7f03020a;

  public static final int expandable = 0x7f03020b;

  public static final int expanded = 0x7f03020c;

  public static final int expandedHintEnabled = 0x7f03020d;

  public static final int expandedTitleGravity = 0x7f03020e;

  public static final int expandedTitleMargin = 0x7f03020f;

  public static final int expandedTitleMarginBottom = 0x7f030210;

  public static final int expandedTitleMarginEnd = 0x7f030211;

  public static final int expandedTitleMarginStart = 0x7f030212;

  public static final int expandedTitleMarginTop = 0x7f030213;

  public static final int expandedTitleTextAppearance = 0x7f030214;

  public static final int extendMotionSpec = 0x7f030215;

  public static final int extendedFloatingActionButtonStyle = 0x7f030216;

  public static final int fabAlignmentMode = 0x7f030217;

  public static final int fabAnimationMode = 0x7f030218;

  public static final int fabCradleMargin = 0x7f030219;

  public static final int fabCradleRoundedCornerRadius = 0x7f03021a;

  public static final int fabCradleVerticalOffset = 0x7f03021b;

  public static final int fabCustomSize = 0x7f03021c;

  public static final int fabSize = 0x7f03021d;

  public static final int fastScrollEnabled = 0x7f03021e;

  public static final int fastScrollHorizontalThumbDrawable = 0x7f03021f;

  public static final int fastScrollHorizontalTrackDrawable = 0x7f030220;

  public static final int fastScrollVerticalThumbDrawable = 0x7f030221;

  public static final int fastScrollVerticalTrackDrawable = 0x7f030222;

  public static final int fghBackColor = 0x7f030223;

  public static final int fghBallSpeed = 0x7f030224;

  public static final int fghBlockHorizontalNum = 0x7f030225;

  public static final int fghLeftColor = 0x7f030226;

  public static final int fghMaskTextBottom = 0x7f030227;

  public static final int fghMaskTextSizeBottom = 0x7f030228;

  public static final int fghMaskTextSizeTop = 0x7f030229;

  public static final int fghMaskTextTop = 0x7f03022a;

  public static final int fghMaskTextTopPull = 0x7f03022b;

  public static final int fghMaskTextTopRelease = 0x7f03022c;

  public static final int fghMiddleColor = 0x7f03022d;

  public static final int fghRightColor = 0x7f03022e;

  public static final int fghTextGameOver = 0x7f03022f;

  public static final int fghTextLoading = 0x7f030230;

  public static final int fghTextLoadingFailed = 0x7f030231;

  public static final int fghTextLoadingFinished = 0x7f030232;

  public static final int firstBaselineToTopHeight = 0x7f030233;

  public static final int firstTextBold = 0x7f030234;

  public static final int first_gravity = 0x7f030235;

  public static final int first_text = 0x7f030236;

  public static final int first_text_color = 0x7f030237;

  public static final int first_text_size = 0x7f030238;

  public static final int flexDirection = 0x7f030239;

  public static final int flexWrap = 0x7f03023a;

  public static final int floatingActionButtonStyle = 0x7f03023b;

  public static final int flow_firstHorizontalBias = 0x7f03023c;

  public static final int flow_firstHorizontalStyle = 0x7f03023d;

  public static final int flow_firstVerticalBias = 0x7f03023e;

  public static final int flow_firstVerticalStyle = 0x7f03023f;

  public static final int flow_horizontalAlign = 0x7f030240;

  public static final int flow_horizontalBias = 0x7f030241;

  public static final int flow_horizontalGap = 0x7f030242;

  public static final int flow_horizontalStyle = 0x7f030243;

  public static final int flow_lastHorizontalBias = 0x7f030244;

  public static final int flow_lastHorizontalStyle = 0x7f030245;

  public static final int flow_lastVerticalBias = 0x7f030246;

  public static final int flow_lastVerticalStyle = 0x7f030247;

  public static final int flow_maxElementsWrap = 0x7f030248;

  public static final int flow_padding = 0x7f030249;

  public static final int flow_verticalAlign = 0x7f03024a;

  public static final int flow_verticalBias = 0x7f03024b;

  public static final int flow_verticalGap = 0x7f03024c;

  public static final int flow_verticalStyle = 0x7f03024d;

  public static final int flow_wrapMode = 0x7f03024e;

  public static final int font = 0x7f03024f;

  public static final int fontFamily = 0x7f030250;

  public static final int fontProviderAuthority = 0x7f030251;

  public static final int fontProviderCerts = 0x7f030252;

  public static final int fontProviderFetchStrategy = 0x7f030253;

  public static final int fontProviderFetchTimeout = 0x7f030254;

  public static final int fontProviderPackage = 0x7f030255;

  public static final int fontProviderQuery = 0x7f030256;

  public static final int fontProviderSystemFontFamily = 0x7f030257;

  public static final int fontStyle = 0x7f030258;

  public static final int fontVariationSettings = 0x7f030259;

  public static final int fontWeight = 0x7f03025a;

  public static final int foregroundInsidePadding = 0x7f03025b;

  public static final int framePosition = 0x7f03025c;

  public static final int gap = 0x7f03025d;

  public static final int gapBetweenBars = 0x7f03025e;

  public static final int gestureInsetBottomIgnored = 0x7f03025f;

  public static final int goIcon = 0x7f030260;

  public static final int haloColor = 0x7f030261;

  public static final int haloRadius = 0x7f030262;

  public static final int headerLayout = 0x7f030263;

  public static final int height = 0x7f030264;

  public static final int helperText = 0x7f030265;

  public static final int helperTextEnabled = 0x7f030266;

  public static final int helperTextTextAppearance = 0x7f030267;

  public static final int helperTextTextColor = 0x7f030268;

  public static final int hideAnimationBehavior = 0x7f030269;

  public static final int hideMotionSpec = 0x7f03026a;

  public static final int hideOnContentScroll = 0x7f03026b;

  public static final int hideOnScroll = 0x7f03026c;

  public static final int hintAnimationEnabled = 0x7f03026d;

  public static final int hintEnabled = 0x7f03026e;

  public static final int hintTextAppearance = 0x7f03026f;

  public static final int hintTextColor = 0x7f030270;

  public static final int hit = 0x7f030271;

  public static final int hl_angle = 0x7f030272;

  public static final int hl_bindTextView = 0x7f030273;

  public static final int hl_centerColor = 0x7f030274;

  public static final int hl_cornerRadius = 0x7f030275;

  public static final int hl_cornerRadius_leftBottom = 0x7f030276;

  public static final int hl_cornerRadius_leftTop = 0x7f030277;

  public static final int hl_cornerRadius_rightBottom = 0x7f030278;

  public static final int hl_cornerRadius_rightTop = 0x7f030279;

  public static final int hl_endColor = 0x7f03027a;

  public static final int hl_layoutBackground = 0x7f03027b;

  public static final int hl_layoutBackground_clickFalse = 0x7f03027c;

  public static final int hl_layoutBackground_true = 0x7f03027d;

  public static final int hl_shadowColor = 0x7f03027e;

  public static final int hl_shadowHidden = 0x7f03027f;

  public static final int hl_shadowHiddenBottom = 0x7f030280;

  public static final int hl_shadowHiddenLeft = 0x7f030281;

  public static final int hl_shadowHiddenRight = 0x7f030282;

  public static final int hl_shadowHiddenTop = 0x7f030283;

  public static final int hl_shadowLimit = 0x7f030284;

  public static final int hl_shadowOffsetX = 0x7f030285;

  public static final int hl_shadowOffsetY = 0x7f030286;

  public static final int hl_shadowSymmetry = 0x7f030287;

  public static final int hl_shapeMode = 0x7f030288;

  public static final int hl_startColor = 0x7f030289;

  public static final int hl_strokeColor = 0x7f03028a;

  public static final int hl_strokeColor_true = 0x7f03028b;

  public static final int hl_strokeWith = 0x7f03028c;

  public static final int hl_text = 0x7f03028d;

  public static final int hl_textColor = 0x7f03028e;

  public static final int hl_textColor_true = 0x7f03028f;

  public static final int hl_text_true = 0x7f030290;

  public static final int homeAsUpIndicator = 0x7f030291;

  public static final int homeLayout = 0x7f030292;

  public static final int horizontalOffset = 0x7f030293;

  public static final int horizontalSpace = 0x7f030294;

  public static final int horizontal_interval = 0x7f030295;

  public static final int hoveredFocusedTranslationZ = 0x7f030296;

  public static final int icon = 0x7f030297;

  public static final int iconEndPadding = 0x7f030298;

  public static final int iconGravity = 0x7f030299;

  public static final int iconPadding = 0x7f03029a;

  public static final int iconSize = 0x7f03029b;

  public static final int iconStartPadding = 0x7f03029c;

  public static final int iconTint = 0x7f03029d;

  public static final int iconTintMode = 0x7f03029e;

  public static final int iconifiedByDefault = 0x7f03029f;

  public static final int imageButtonStyle = 0x7f0302a0;

  public static final int indeterminateAnimationType = 0x7f0302a1;

  public static final int indeterminateProgressStyle = 0x7f0302a2;

  public static final int indicatorColor = 0x7f0302a3;

  public static final int indicatorDirectionCircular = 0x7f0302a4;

  public static final int indicatorDirectionLinear = 0x7f0302a5;

  public static final int indicatorInset = 0x7f0302a6;

  public static final int indicatorSize = 0x7f0302a7;

  public static final int indicatorVisible = 0x7f0302a8;

  public static final int initialActivityCount = 0x7f0302a9;

  public static final int input_line_color = 0x7f0302aa;

  public static final int input_typed = 0x7f0302ab;

  public static final int insetForeground = 0x7f0302ac;

  public static final int interceptEvent = 0x7f0302ad;

  public static final int interval_width = 0x7f0302ae;

  public static final int isLightTheme = 0x7f0302af;

  public static final int isMaterialTheme = 0x7f0302b0;

  /**
   * Sixth skip: offset 0x2b1 is unassigned between isMaterialTheme (0x2b0) and this field (0x2b2).
   * Skipped offsets now total 46, and position 644 plus 46 gives 690 = 0x2b2.
   */
  public static final int is_show_input_line = 0x7f0302b2;

  public static final int item_checkCircle_backgroundColor = 0x7f0302b3;

  public static final int item_checkCircle_borderColor = 0x7f0302b4;

  public static final int item_placeholder = 0x7f0302b5;

  public static final int itemBackground = 0x7f0302b6;

  public static final int itemFillColor = 0x7f0302b7;

  public static final int itemHorizontalPadding = 0x7f0302b8;

  public static final int itemHorizontalTranslationEnabled = 0x7f0302b9;

  public static final int itemIconPadding = 0x7f0302ba;

  public static final int itemIconSize = 0x7f0302bb;

  public static final int itemIconTint = 0x7f0302bc;

  public static final int itemMaxLines = 0x7f0302bd;

  public static final int itemPadding = 0x7f0302be;

  public static final int itemRippleColor = 0x7f0302bf;

  public static final int itemShapeAppearance = 0x7f0302c0;

  public static final int itemShapeAppearanceOverlay = 0x7f0302c1;

  public static final int itemShapeFillColor = 0x7f0302c2;

  public static final int itemShapeInsetBottom = 0x7f0302c3;

  public static final int itemShapeInsetEnd = 0x7f0302c4;

  public static final int itemShapeInsetStart = 0x7f0302c5;

  public static final int itemShapeInsetTop = 0x7f0302c6;

  public static final int itemSpacing = 0x7f0302c7;

  public static final int itemStrokeColor = 0x7f0302c8;

  public static final int itemStrokeWidth = 0x7f0302c9;

  public static final int itemTextAppearance = 0x7f0302ca;

  public static final int itemTextAppearanceActive = 0x7f0302cb;

  public static final int itemTextAppearanceInactive = 0x7f0302cc;

  public static final int itemTextColor = 0x7f0302cd;

  public static final int item_height = 0x7f0302ce;

  public static final int item_width = 0x7f0302cf;

  public static final int justifyContent = 0x7f0302d0;

  public static final int key = 0x7f0302d1;

  public static final int keyBarRadius = 0x7f0302d2;

  public static final int keyBold = 0x7f0302d3;

  public static final int keyColor = 0x7f0302d4;

  public static final int keyPositionType = 0x7f0302d5;

  public static final int keyboardIcon = 0x7f0302d6;

  public static final int keylines = 0x7f0302d7;

  public static final int kvv_key_color = 0x7f0302d8;

  public static final int kvv_key_label = 0x7f0302d9;

  public static final int kvv_key_size = 0x7f0302da;

  public static final int kvv_value_color = 0x7f0302db;

  public static final int kvv_value_label = 0x7f0302dc;

  public static final int kvv_value_size = 0x7f0302dd;

  public static final int labelBehavior = 0x7f0302de;

  public static final int labelStyle = 0x7f0302df;

  public static final int labelVisibilityMode = 0x7f0302e0;

  public static final int lable = 0x7f0302e1;

  public static final int lastBaselineToBottomHeight = 0x7f0302e2;

  public static final int layout = 0x7f0302e3;

  public static final int layoutDescription = 0x7f0302e4;

  public static final int layoutDuringTransition = 0x7f0302e5;

  public static final int layoutManager = 0x7f0302e6;

  public static final int layout_alignSelf = 0x7f0302e7;

  public static final int layout_anchor = 0x7f0302e8;

  public static final int layout_anchorGravity = 0x7f0302e9;

  public static final int layout_behavior = 0x7f0302ea;

  public static final int layout_collapseMode = 0x7f0302eb;

  public static final int layout_collapseParallaxMultiplier = 0x7f0302ec;

  public static final int layout_constrainedHeight = 0x7f0302ed;

  public static final int layout_constrainedWidth = 0x7f0302ee;

  public static final int layout_constraintBaseline_creator = 0x7f0302ef;

  public static final int layout_constraintBaseline_toBaselineOf = 0x7f0302f0;

  public static final int layout_constraintBottom_creator = 0x7f0302f1;

  public static final int layout_constraintBottom_toBottomOf = 0x7f0302f2;

  public static final int layout_constraintBottom_toTopOf = 0x7f0302f3;

  public static final int layout_constraintCircle = 0x7f0302f4;

  public static final int layout_constraintCircleAngle = 0x7f0302f5;

  public static final int layout_constraintCircleRadius = 0x7f0302f6;

  public static final int layout_constraintDimensionRatio = 0x7f0302f7;

  public static final int layout_constraintEnd_toEndOf = 0x7f0302f8;

  public static final int layout_constraintEnd_toStartOf = 0x7f0302f9;

  public static final int layout_constraintGuide_begin = 0x7f0302fa;

  public static final int layout_constraintGuide_end = 0x7f0302fb;

  public static final int layout_constraintGuide_percent = 0x7f0302fc;

  public static final int layout_constraintHeight_default = 0x7f0302fd;

  public static final int layout_constraintHeight_max = 0x7f0302fe;

  public static final int layout_constraintHeight_min = 0x7f0302ff;

  public static final int layout_constraintHeight_percent = 0x7f030300;

  public static final int layout_constraintHorizontal_bias = 0x7f030301;

  public static final int layout_constraintHorizontal_chainStyle = 0x7f030302;

  public static final int layout_constraintHorizontal_weight = 0x7f030303;

  public static final int layout_constraintLeft_creator = 0x7f030304;

  public static final int layout_constraintLeft_toLeftOf = 0x7f030305;

  public static final int layout_constraintLeft_toRightOf = 0x7f030306;

  public static final int layout_constraintRight_creator = 0x7f030307;

  public static final int layout_constraintRight_toLeftOf = 0x7f030308;

  public static final int layout_constraintRight_toRightOf = 0x7f030309;

  public static final int layout_constraintStart_toEndOf = 0x7f03030a;

  public static final int layout_constraintStart_toStartOf = 0x7f03030b;

  public static final int layout_constraintTag = 0x7f03030c;

  public static final int layout_constraintTop_creator = 0x7f03030d;

  public static final int layout_constraintTop_toBottomOf = 0x7f03030e;

  public static final int layout_constraintTop_toTopOf = 0x7f03030f;

  public static final int layout_constraintVertical_bias = 0x7f030310;

  public static final int layout_constraintVertical_chainStyle = 0x7f030311;

  public static final int layout_constraintVertical_weight = 0x7f030312;

  public static final int layout_constraintWidth_default = 0x7f030313;

  public static final int layout_constraintWidth_max = 0x7f030314;

  public static final int layout_constraintWidth_min = 0x7f030315;

  public static final int layout_constraintWidth_percent = 0x7f030316;

  public static final int layout_dodgeInsetEdges = 0x7f030317;

  public static final int layout_editor_absoluteX = 0x7f030318;

  public static final int layout_editor_absoluteY = 0x7f030319;

  public static final int layout_flexBasisPercent = 0x7f03031a;

  public static final int layout_flexGrow = 0x7f03031b;

  public static final int layout_flexShrink = 0x7f03031c;

  public static final int layout_goneMarginBottom = 0x7f03031d;

  public static final int layout_goneMarginEnd = 0x7f03031e;

  public static final int layout_goneMarginLeft = 0x7f03031f;

  public static final int layout_goneMarginRight = 0x7f030320;

  public static final int layout_goneMarginStart = 0x7f030321;

  public static final int layout_goneMarginTop = 0x7f030322;

  public static final int layout_insetEdge = 0x7f030323;

  public static final int layout_keyline = 0x7f030324;

  public static final int layout_maxHeight = 0x7f030325;

  public static final int layout_maxWidth = 0x7f030326;

  public static final int layout_minHeight = 0x7f030327;

  public static final int layout_minWidth = 0x7f030328;

  public static final int layout_optimizationLevel = 0x7f030329;

  public static final int layout_order = 0x7f03032a;

  public static final int layout_scrollFlags = 0x7f03032b;

  public static final int layout_scrollInterpolator = 0x7f03032c;

  public static final int layout_srlBackgroundColor = 0x7f03032d;

  public static final int layout_srlSpinnerStyle = 0x7f03032e;

  public static final int layout_wrapBefore = 0x7f03032f;

  public static final int leftButtonText = 0x7f030330;

  public static final int leftButtonTextColor = 0x7f030331;

  public static final int leftIcon = 0x7f030332;

  public static final int leftText = 0x7f030333;

  public static final int leftTextColor = 0x7f030334;

  public static final int leftTextIcon = 0x7f030335;

  public static final int left_btn_bg = 0x7f030336;

  public static final int length = 0x7f030337;

  public static final int liftOnScroll = 0x7f030338;

  public static final int liftOnScrollTargetViewId = 0x7f030339;

  public static final int limitBoundsTo = 0x7f03033a;

  /**
   * Seventh skip: offset 0x33b is unassigned between limitBoundsTo (0x33a) and this field (0x33c),
   * making 47 skipped in all, and position 781 plus 47 gives 828 = 0x33c. This field and
   * afl_lineCenter (0x7f03002d) hold different values despite the shared base name.
   */
  public static final int lineCenter = 0x7f03033c;

  public static final int lineHeight = 0x7f03033d;

  public static final int lineSpacing = 0x7f03033e;

  public static final int linearProgressIndicatorStyle = 0x7f03033f;

  public static final int listChoiceBackgroundIndicator = 0x7f030340;

  public static final int listChoiceIndicatorMultipleAnimated = 0x7f030341;

  public static final int listChoiceIndicatorSingleAnimated = 0x7f030342;

  public static final int listDividerAlertDialog = 0x7f030343;

  public static final int listItemLayout = 0x7f030344;

  public static final int listLayout = 0x7f030345;

  public static final int listMenuViewStyle = 0x7f030346;

  public static final int listPopupWindowStyle = 0x7f030347;

  public static final int listPreferredItemHeight = 0x7f030348;

  public static final int listPreferredItemHeightLarge = 0x7f030349;

  public static final int listPreferredItemHeightSmall = 0x7f03034a;

  public static final int listPreferredItemPaddingEnd = 0x7f03034b;

  public static final int listPreferredItemPaddingLeft = 0x7f03034c;

  public static final int listPreferredItemPaddingRight = 0x7f03034d;

  public static final int listPreferredItemPaddingStart = 0x7f03034e;

  public static final int logo = 0x7f03034f;

  public static final int logoDescription = 0x7f030350;

  public static final int lottieAnimationViewStyle = 0x7f030351;

  public static final int lottie_autoPlay = 0x7f030352;

  public static final int lottie_cacheComposition = 0x7f030353;

  public static final int lottie_colorFilter = 0x7f030354;

  public static final int lottie_enableMergePathsForKitKatAndAbove = 0x7f030355;

  public static final int lottie_fallbackRes = 0x7f030356;

  public static final int lottie_fileName = 0x7f030357;

  public static final int lottie_ignoreDisabledSystemAnimations = 0x7f030358;

  public static final int lottie_imageAssetsFolder = 0x7f030359;

  public static final int lottie_loop = 0x7f03035a;

  public static final int lottie_progress = 0x7f03035b;

  public static final int lottie_rawRes = 0x7f03035c;

  public static final int lottie_renderMode = 0x7f03035d;

  public static final int lottie_repeatCount = 0x7f03035e;

  public static final int lottie_repeatMode = 0x7f03035f;

  public static final int lottie_scale = 0x7f030360;

  public static final int lottie_speed = 0x7f030361;

  public static final int lottie_url = 0x7f030362;

  public static final int materialAlertDialogBodyTextStyle = 0x7f030363;

  public static final int materialAlertDialogTheme = 0x7f030364;

  public static final int materialAlertDialogTitleIconStyle = 0x7f030365;

  public static final int materialAlertDialogTitlePanelStyle = 0x7f030366;

  public static final int materialAlertDialogTitleTextStyle = 0x7f030367;

  public static final int materialButtonOutlinedStyle = 0x7f030368;

  public static final int materialButtonStyle = 0x7f030369;

  public static final int materialButtonToggleGroupStyle = 0x7f03036a;

  public static final int materialCalendarDay = 0x7f03036b;

  public static final int materialCalendarFullscreenTheme = 0x7f03036c;

  public static final int materialCalendarHeaderCancelButton = 0x7f03036d;

  public static final int materialCalendarHeaderConfirmButton = 0x7f03036e;

  public static final int materialCalendarHeaderDivider = 0x7f03036f;

  public static final int materialCalendarHeaderLayout = 0x7f030370;

  public static final int materialCalendarHeaderSelection = 0x7f030371;

  public static final int materialCalendarHeaderTitle = 0x7f030372;

  public static final int materialCalendarHeaderToggleButton = 0x7f030373;

  public static final int materialCalendarMonth = 0x7f030374;

  public static final int materialCalendarMonthNavigationButton = 0x7f030375;

  public static final int materialCalendarStyle = 0x7f030376;

  public static final int materialCalendarTheme = 0x7f030377;

  public static final int materialCalendarYearNavigationButton = 0x7f030378;

  public static final int materialCardViewStyle = 0x7f030379;

  public static final int materialCircleRadius = 0x7f03037a;

  public static final int materialClockStyle = 0x7f03037b;

  public static final int materialThemeOverlay = 0x7f03037c;

  public static final int materialTimePickerStyle = 0x7f03037d;

  public static final int materialTimePickerTheme = 0x7f03037e;

  public static final int max = 0x7f03037f;

  public static final int maxAcceleration = 0x7f030380;

  public static final int maxActionInlineWidth = 0x7f030381;

  public static final int maxButtonHeight = 0x7f030382;

  public static final int maxCharacterCount = 0x7f030383;

  public static final int maxHeight = 0x7f030384;

  public static final int maxImageSize = 0x7f030385;

  public static final int maxLine = 0x7f030386;

  /**
   * Four fields with close names hold four distinct values. afl_maxLines is 0x7f03002e,
   * etv_maxLines is 0x7f030206, maxLine without the s is 0x7f030386 and this one is 0x7f030387, so
   * a one-letter slip in the name silently yields a different number.
   */
  public static final int maxLines = 0x7f030387;

  public static final int maxProgress = 0x7f030388;

  public static final int maxVelocity = 0x7f030389;

  public static final int maxWidth = 0x7f03038a;

  /**
   * Eighth skip: offset 0x38b is unassigned between maxWidth (0x38a) and this field (0x38c), so
   * skipped offsets total 48. Position 860 plus 48 gives 908 = 0x38c.
   */
  public static final int measureWithLargestChild = 0x7f03038c;

  public static final int menu = 0x7f03038d;

  public static final int mhPrimaryColor = 0x7f03038e;

  public static final int mhShadowColor = 0x7f03038f;

  public static final int mhShadowRadius = 0x7f030390;

  public static final int mhShowBezierWave = 0x7f030391;

  public static final int minHeight = 0x7f030392;

  public static final int minHideDelay = 0x7f030393;

  public static final int minProgress = 0x7f030394;

  public static final int minSeparation = 0x7f030395;

  public static final int minTouchTargetSize = 0x7f030396;

  public static final int minWidth = 0x7f030397;

  public static final int mock_diagonalsColor = 0x7f030398;

  public static final int mock_label = 0x7f030399;

  public static final int mock_labelBackgroundColor = 0x7f03039a;

  public static final int mock_labelColor = 0x7f03039b;

  public static final int mock_showDiagonals = 0x7f03039c;

  public static final int mock_showLabel = 0x7f03039d;

  public static final int motionDebug = 0x7f03039e;

  public static final int motionInterpolator = 0x7f03039f;

  public static final int motionPathRotate = 0x7f0303a0;

  public static final int motionProgress = 0x7f0303a1;

  public static final int motionStagger = 0x7f0303a2;

  public static final int motionTarget = 0x7f0303a3;

  public static final int motion_postLayoutCollision = 0x7f0303a4;

  public static final int motion_triggerOnCollision = 0x7f0303a5;

  public static final int moveWhenScrollAtTop = 0x7f0303a6;

  public static final int msvPrimaryColor = 0x7f0303a7;

  public static final int msvViewportHeight = 0x7f0303a8;

  public static final int multiChecked = 0x7f0303a9;

  public static final int multiChoiceItemLayout = 0x7f0303aa;

  public static final int mv_backgroundColor = 0x7f0303ab;

  public static final int mv_cornerRadius = 0x7f0303ac;

  public static final int mv_isRadiusHalfHeight = 0x7f0303ad;

  public static final int mv_isWidthHeightEqual = 0x7f0303ae;

  public static final int mv_strokeColor = 0x7f0303af;

  public static final int mv_strokeWidth = 0x7f0303b0;

  public static final int navigationContentDescription = 0x7f0303b1;

  public static final int navigationIcon = 0x7f0303b2;

  public static final int navigationIconTint = 0x7f0303b3;

  public static final int navigationMode = 0x7f0303b4;

  public static final int navigationViewStyle = 0x7f0303b5;

  public static final int nestedScrollFlags = 0x7f0303b6;

  public static final int nestedScrollable = 0x7f0303b7;

  public static final int nomal_bg = 0x7f0303b8;

  public static final int normalTextColor = 0x7f0303b9;

  public static final int nr_frameNum = 0x7f0303ba;

  public static final int nr_runWhenChange = 0x7f0303bb;

  public static final int nr_textType = 0x7f0303bc;

  public static final int nr_useCommaFormat = 0x7f0303bd;

  public static final int number = 0x7f0303be;

  public static final int number_color = 0x7f0303bf;

  public static final int number_size = 0x7f0303c0;

  public static final int numericModifiers = 0x7f0303c1;

  public static final int onCross = 0x7f0303c2;

  public static final int onHide = 0x7f0303c3;

  public static final int onNegativeCross = 0x7f0303c4;

  public static final int onPositiveCross = 0x7f0303c5;

  public static final int onShow = 0x7f0303c6;

  public static final int onTouchUp = 0x7f0303c7;

  public static final int oritation_is_vertical = 0x7f0303c8;

  public static final int overlapAnchor = 0x7f0303c9;

  public static final int overlay = 0x7f0303ca;

  public static final int paddingBottomNoButtons = 0x7f0303cb;

  public static final int paddingBottomSystemWindowInsets = 0x7f0303cc;

  public static final int paddingEnd = 0x7f0303cd;

  public static final int paddingLeftSystemWindowInsets = 0x7f0303ce;

  public static final int paddingRightSystemWindowInsets = 0x7f0303cf;

  public static final int paddingStart = 0x7f0303d0;

  public static final int paddingTopNoTitle = 0x7f0303d1;

  public static final int page_bg = 0x7f0303d2;

  public static final int panelBackground = 0x7f0303d3;

  public static final int panelMenuListTheme = 0x7f0303d4;

  public static final int panelMenuListWidth = 0x7f0303d5;

  public static final int pass_inputed_type = 0x7f0303d6;

  public static final int pass_leng = 0x7f0303d7;

  public static final int passwordToggleContentDescription = 0x7f0303d8;

  public static final int passwordToggleDrawable = 0x7f0303d9;

  public static final int passwordToggleEnabled = 0x7f0303da;

  public static final int passwordToggleTint = 0x7f0303db;

  public static final int passwordToggleTintMode = 0x7f0303dc;

  public static final int pathMotionArc = 0x7f0303dd;

  public static final int path_percent = 0x7f0303de;

  public static final int percentHeight = 0x7f0303df;

  public static final int percentWidth = 0x7f0303e0;

  public static final int percentX = 0x7f0303e1;

  public static final int percentY = 0x7f0303e2;

  public static final int perpendicularPath_percent = 0x7f0303e3;

  public static final int phAccentColor = 0x7f0303e4;

  public static final int phPrimaryColor = 0x7f0303e5;

  public static final int pivotAnchor = 0x7f0303e6;

  public static final int placeholderText = 0x7f0303e7;

  public static final int placeholderTextAppearance = 0x7f0303e8;

  public static final int placeholderTextColor = 0x7f0303e9;

  public static final int placeholder_emptyVisibility = 0x7f0303ea;

  public static final int play_bg_line_color = 0x7f0303eb;

  public static final int play_bg_line_width = 0x7f0303ec;

  public static final int play_line_color = 0x7f0303ed;

  public static final int play_line_width = 0x7f0303ee;

  public static final int point_is_left = 0x7f0303ef;

  public static final int point_margin_text = 0x7f0303f0;

  public static final int point_radius = 0x7f0303f1;

  public static final int popupMenuBackground = 0x7f0303f2;

  public static final int popupMenuStyle = 0x7f0303f3;

  public static final int popupTheme = 0x7f0303f4;

  public static final int popupWindowStyle = 0x7f0303f5;

  public static final int prefixText = 0x7f0303f6;

  public static final int prefixTextAppearance = 0x7f0303f7;

  public static final int prefixTextColor = 0x7f0303f8;

  public static final int preserveIconSpacing = 0x7f0303f9;

  public static final int pressedAlpha = 0x7f0303fa;

  public static final int pressedTranslationZ = 0x7f0303fb;

  public static final int preview_bottomToolbar_apply_textColor = 0x7f0303fc;

  public static final int preview_bottomToolbar_back_textColor = 0x7f0303fd;

  public static final int progress = 0x7f0303fe;

  public static final int progressBackColor = 0x7f0303ff;

  public static final int progressBarPadding = 0x7f030400;

  public static final int progressBarStyle = 0x7f030401;

  public static final int progressColor = 0x7f030402;

  public static final int progressSeekBarColor = 0x7f030403;

  public static final int progress_arcColor = 0x7f030404;

  public static final int progress_borderWidth = 0x7f030405;

  public static final int progress_duration = 0x7f030406;

  public static final int progress_roundEnable = 0x7f030407;

  public static final int ptr_content = 0x7f030408;

  public static final int ptr_duration_to_close = 0x7f030409;

  public static final int ptr_duration_to_close_header = 0x7f03040a;

  public static final int ptr_header = 0x7f03040b;

  public static final int ptr_keep_header_when_refresh = 0x7f03040c;

  public static final int ptr_pull_to_fresh = 0x7f03040d;

  public static final int ptr_ratio_of_header_height_to_refresh = 0x7f03040e;

  public static final int ptr_resistance = 0x7f03040f;

  public static final int ptr_rotate_ani_time = 0x7f030410;

  public static final int pull_header_res = 0x7f030411;

  public static final int queryBackground = 0x7f030412;

  public static final int queryHint = 0x7f030413;

  public static final int radioButtonStyle = 0x7f030414;

  public static final int rangeFillColor = 0x7f030415;

  public static final int ratingBarStyle = 0x7f030416;

  public static final int ratingBarStyleIndicator = 0x7f030417;

  public static final int ratingBarStyleSmall = 0x7f030418;

  public static final int recyclerViewStyle = 0x7f030419;

  public static final int region_heightLessThan = 0x7f03041a;

  public static final int region_heightMoreThan = 0x7f03041b;

  public static final int region_widthLessThan = 0x7f03041c;

  public static final int region_widthMoreThan = 0x7f03041d;

  public static final int reverseLayout = 0x7f03041e;

  public static final int rightButtonText = 0x7f03041f;

  public static final int rightButtonTextColor = 0x7f030420;

  public static final int rightClearSrc = 0x7f030421;

  public static final int rightIcon = 0x7f030422;

  public static final int rightText = 0x7f030423;

  public static final int rightTextColor = 0x7f030424;

  public static final int rightTextIcon = 0x7f030425;

  public static final int right_btn = 0x7f030426;

  public static final int right_btn_bg = 0x7f030427;

  public static final int right_btn_height = 0x7f030428;

  public static final int right_btn_padding_left = 0x7f030429;

  public static final int right_btn_padding_right = 0x7f03042a;

  public static final int right_btn_text = 0x7f03042b;

  public static final int right_btn_text_appearance = 0x7f03042c;

  public static final int right_btn_width = 0x7f03042d;

  public static final int right_iamge_height = 0x7f03042e;

  public static final int right_iamge_margin_right = 0x7f03042f;

  public static final int right_iamge_width = 0x7f030430;

  public static final int rippleColor = 0x7f030431;

  public static final int riv_border_color = 0x7f030432;

  public static final int riv_border_width = 0x7f030433;

  public static final int riv_corner_radius = 0x7f030434;

  public static final int riv_corner_radius_bottom_left = 0x7f030435;

  public static final int riv_corner_radius_bottom_right = 0x7f030436;

  public static final int riv_corner_radius_top_left = 0x7f030437;

  public static final int riv_corner_radius_top_right = 0x7f030438;

  public static final int riv_mutate_background = 0x7f030439;

  public static final int riv_oval = 0x7f03043a;

  public static final int riv_tile_mode = 0x7f03043b;

  public static final int riv_tile_mode_x = 0x7f03043c;

  public static final int riv_tile_mode_y = 0x7f03043d;

  public static final int round = 0x7f03043e;

  public static final int roundPercent = 0x7f03043f;

  public static final int rowNumbers = 0x7f030440;

  public static final int rv_backgroundCheckedColor = 0x7f030441;

  public static final int rv_backgroundColor = 0x7f030442;

  public static final int rv_backgroundDisabledColor = 0x7f030443;

  public static final int rv_backgroundPressedAlpha = 0x7f030444;

  public static final int rv_backgroundPressedColor = 0x7f030445;

  public static final int rv_backgroundSelectedColor = 0x7f030446;

  public static final int rv_bottomCheckedDrawable = 0x7f030447;

  public static final int rv_bottomDisabledDrawable = 0x7f030448;

  public static final int rv_bottomDrawable = 0x7f030449;

  public static final int rv_bottomDrawableColorCircleEnable = 0x7f03044a;

  public static final int rv_bottomDrawableColorRadius = 0x7f03044b;

  public static final int rv_bottomDrawableHeight = 0x7f03044c;

  public static final int rv_bottomDrawableSystemEnable = 0x7f03044d;

  public static final int rv_bottomDrawableWidth = 0x7f03044e;

  public static final int rv_bottomLeftRadius = 0x7f03044f;

  public static final int rv_bottomPressedDrawable = 0x7f030450;

  public static final int rv_bottomRightRadius = 0x7f030451;

  public static final int rv_bottomSelectedDrawable = 0x7f030452;

  public static final int rv_buttonCheckedDrawable = 0x7f030453;

  public static final int rv_buttonDisabledDrawable = 0x7f030454;

  public static final int rv_buttonDrawable = 0x7f030455;

  public static final int rv_buttonDrawableColorCircleEnable = 0x7f030456;

  public static final int rv_buttonDrawableColorRadius = 0x7f030457;

  public static final int rv_buttonDrawableHeight = 0x7f030458;

  public static final int rv_buttonDrawableSystemEnable = 0x7f030459;

  public static final int rv_buttonDrawableWidth = 0x7f03045a;

  public static final int rv_buttonPressedDrawable = 0x7f03045b;

  public static final int rv_buttonSelectedDrawable = 0x7f03045c;

  public static final int rv_enterFadeDuration = 0x7f03045d;

  public static final int rv_exitFadeDuration = 0x7f03045e;

  public static final int rv_leftCheckedDrawable = 0x7f03045f;

  public static final int rv_leftDisabledDrawable = 0x7f030460;

  public static final int rv_leftDrawable = 0x7f030461;

  public static final int rv_leftDrawableColorCircleEnable = 0x7f030462;

  public static final int rv_leftDrawableColorRadius = 0x7f030463;

  public static final int rv_leftDrawableHeight = 0x7f030464;

  public static final int rv_leftDrawableSystemEnable = 0x7f030465;

  public static final int rv_leftDrawableWidth = 0x7f030466;

  public static final int rv_leftPressedDrawable = 0x7f030467;

  public static final int rv_leftSelectedDrawable = 0x7f030468;

  public static final int rv_radius = 0x7f030469;

  public static final int rv_radiusHalfHeightEnable = 0x7f03046a;

  public static final int rv_rightCheckedDrawable = 0x7f03046b;

  public static final int rv_rightDisabledDrawable = 0x7f03046c;

  public static final int rv_rightDrawable = 0x7f03046d;

  public static final int rv_rightDrawableColorCircleEnable = 0x7f03046e;

  public static final int rv_rightDrawableColorRadius = 0x7f03046f;

  public static final int rv_rightDrawableHeight = 0x7f030470;

  public static final int rv_rightDrawableSystemEnable = 0x7f030471;

  public static final int rv_rightDrawableWidth = 0x7f030472;

  public static final int rv_rightPressedDrawable = 0x7f030473;

  public static final int rv_rightSelectedDrawable = 0x7f030474;

  public static final int rv_rippleColor = 0x7f030475;

  public static final int rv_rippleEnable = 0x7f030476;

  public static final int rv_selected = 0x7f030477;

  public static final int rv_selectionEndEnable = 0x7f030478;

  public static final int rv_selectionEndOnceEnable = 0x7f030479;

  public static final int rv_strokeCheckedColor = 0x7f03047a;

  public static final int rv_strokeColor = 0x7f03047b;

  public static final int rv_strokeDashGap = 0x7f03047c;

  public static final int rv_strokeDashWidth = 0x7f03047d;

  public static final int rv_strokeDisabledColor = 0x7f03047e;

  public static final int rv_strokePressedAlpha = 0x7f03047f;

  public static final int rv_strokePressedColor = 0x7f030480;

  public static final int rv_strokeSelectedColor = 0x7f030481;

  public static final int rv_strokeWidth = 0x7f030482;

  public static final int rv_textCheckedColor = 0x7f030483;

  public static final int rv_textColor = 0x7f030484;

  public static final int rv_textDisabledColor = 0x7f030485;

  public static final int rv_textPressedColor = 0x7f030486;

  public static final int rv_textSelectedColor = 0x7f030487;

  public static final int rv_thumbCheckedDrawable = 0x7f030488;

  public static final int rv_thumbDisabledDrawable = 0x7f030489;

  public static final int rv_thumbDrawable = 0x7f03048a;

  public static final int rv_thumbDrawableHeight = 0x7f03048b;

  public static final int rv_thumbDrawableWidth = 0x7f03048c;

  public static final int rv_thumbPressedDrawable = 0x7f03048d;

  public static final int rv_thumbRadius = 0x7f03048e;

  public static final int rv_thumbSelectedDrawable = 0x7f03048f;

  public static final int rv_thumbStrokeCheckedColor = 0x7f030490;

  public static final int rv_thumbStrokeColor = 0x7f030491;

  public static final int rv_thumbStrokeDisabledColor = 0x7f030492;

  public static final int rv_thumbStrokePressedColor = 0x7f030493;

  public static final int rv_thumbStrokeSelectedColor = 0x7f030494;

  public static final int rv_thumbStrokeWidth = 0x7f030495;

  public static final int rv_topCheckedDrawable = 0x7f030496;

  public static final int rv_topDisabledDrawable = 0x7f030497;

  public static final int rv_topDrawable = 0x7f030498;

  public static final int rv_topDrawableColorCircleEnable = 0x7f030499;

  public static final int rv_topDrawableColorRadius = 0x7f03049a;

  public static final int rv_topDrawableHeight = 0x7f03049b;

  public static final int rv_topDrawableSystemEnable = 0x7f03049c;

  public static final int rv_topDrawableWidth = 0x7f03049d;

  public static final int rv_topLeftRadius = 0x7f03049e;

  public static final int rv_topPressedDrawable = 0x7f03049f;

  public static final int rv_topRightRadius = 0x7f0304a0;

  public static final int rv_topSelectedDrawable = 0x7f0304a1;

  public static final int rv_trackCheckedDrawable = 0x7f0304a2;

  public static final int rv_trackDisabledDrawable = 0x7f0304a3;

  public static final int rv_trackDrawable = 0x7f0304a4;

  public static final int rv_trackDrawableHeight = 0x7f0304a5;

  public static final int rv_trackDrawableWidth = 0x7f0304a6;

  public static final int rv_trackPressedDrawable = 0x7f0304a7;

  public static final int rv_trackRadius = 0x7f0304a8;

  public static final int rv_trackSelectedDrawable = 0x7f0304a9;

  public static final int rv_trackStrokeCheckedColor = 0x7f0304aa;

  public static final int rv_trackStrokeColor = 0x7f0304ab;

  public static final int rv_trackStrokeDisabledColor = 0x7f0304ac;

  public static final int rv_trackStrokePressedColor = 0x7f0304ad;

  public static final int rv_trackStrokeSelectedColor = 0x7f0304ae;

  public static final int rv_trackStrokeWidth = 0x7f0304af;

  public static final int rv_widthHeightEqualEnable = 0x7f0304b0;

  public static final int sBackgroundDrawableRes = 0x7f0304b1;

  public static final int sBottomDividerLineMarginLR = 0x7f0304b2;

  public static final int sBottomDividerLineMarginLeft = 0x7f0304b3;

  public static final int sBottomDividerLineMarginRight = 0x7f0304b4;

  public static final int sCenterBottomLines = 0x7f0304b5;

  public static final int sCenterBottomMaxEms = 0x7f0304b6;

  public static final int sCenterBottomTextColor = 0x7f0304b7;

  public static final int sCenterBottomTextSize = 0x7f0304b8;

  public static final int sCenterBottomTextString = 0x7f0304b9;

  public static final int sCenterLines = 0x7f0304ba;

  public static final int sCenterMaxEms = 0x7f0304bb;

  public static final int sCenterSpaceHeight = 0x7f0304bc;

  public static final int sCenterTextBackground = 0x7f0304bd;

  public static final int sCenterTextColor = 0x7f0304be;

  public static final int sCenterTextGravity = 0x7f0304bf;

  public static final int sCenterTextSize = 0x7f0304c0;

  public static final int sCenterTextString = 0x7f0304c1;

  public static final int sCenterTopLines = 0x7f0304c2;

  public static final int sCenterTopMaxEms = 0x7f0304c3;

  public static final int sCenterTopTextColor = 0x7f0304c4;

  public static final int sCenterTopTextSize = 0x7f0304c5;

  public static final int sCenterTopTextString = 0x7f0304c6;

  public static final int sCenterTvDrawableHeight = 0x7f0304c7;

  public static final int sCenterTvDrawableLeft = 0x7f0304c8;

  public static final int sCenterTvDrawableRight = 0x7f0304c9;

  public static final int sCenterTvDrawableWidth = 0x7f0304ca;

  public static final int sCenterViewGravity = 0x7f0304cb;

  public static final int sCenterViewMarginLeft = 0x7f0304cc;

  public static final int sCenterViewMarginRight = 0x7f0304cd;

  public static final int sDividerLineColor = 0x7f0304ce;

  public static final int sDividerLineHeight = 0x7f0304cf;

  public static final int sDividerLineType = 0x7f0304d0;

  public static final int sIsChecked = 0x7f0304d1;

  public static final int sLeftBottomLines = 0x7f0304d2;

  public static final int sLeftBottomMaxEms = 0x7f0304d3;

  public static final int sLeftBottomTextColor = 0x7f0304d4;

  public static final int sLeftBottomTextSize = 0x7f0304d5;

  public static final int sLeftBottomTextString = 0x7f0304d6;

  public static final int sLeftIconHeight = 0x7f0304d7;

  public static final int sLeftIconMarginLeft = 0x7f0304d8;

  public static final int sLeftIconRes = 0x7f0304d9;

  public static final int sLeftIconShowCircle = 0x7f0304da;

  public static final int sLeftIconWidth = 0x7f0304db;

  public static final int sLeftLines = 0x7f0304dc;

  public static final int sLeftMaxEms = 0x7f0304dd;

  public static final int sLeftTextBackground = 0x7f0304de;

  public static final int sLeftTextColor = 0x7f0304df;

  public static final int sLeftTextGravity = 0x7f0304e0;

  public static final int sLeftTextSize = 0x7f0304e1;

  public static final int sLeftTextString = 0x7f0304e2;

  public static final int sLeftTopLines = 0x7f0304e3;

  public static final int sLeftTopMaxEms = 0x7f0304e4;

  public static final int sLeftTopTextColor = 0x7f0304e5;

  public static final int sLeftTopTextSize = 0x7f0304e6;

  public static final int sLeftTopTextString = 0x7f0304e7;

  public static final int sLeftTvDrawableHeight = 0x7f0304e8;

  public static final int sLeftTvDrawableLeft = 0x7f0304e9;

  public static final int sLeftTvDrawableRight = 0x7f0304ea;

  public static final int sLeftTvDrawableWidth = 0x7f0304eb;

  public static final int sLeftViewGravity = 0x7f0304ec;

  public static final int sLeftViewMarginLeft = 0x7f0304ed;

  public static final int sLeftViewMarginRight = 0x7f0304ee;

  public static final int sLeftViewWidth = 0x7f0304ef;

  public static final int sRightBottomLines = 0x7f0304f0;

  public static final int sRightBottomMaxEms = 0x7f0304f1;

  public static final int sRightBottomTextColor = 0x7f0304f2;

  public static final int sRightBottomTextSize = 0x7f0304f3;

  public static final int sRightBottomTextString = 0x7f0304f4;

  public static final int sRightCheckBoxMarginRight = 0x7f0304f5;

  public static final int sRightCheckBoxRes = 0x7f0304f6;

  public static final int sRightIconHeight = 0x7f0304f7;

  public static final int sRightIconMarginRight = 0x7f0304f8;

  public static final int sRightIconRes = 0x7f0304f9;

  public static final int sRightIconShowCircle = 0x7f0304fa;

  public static final int sRightIconWidth = 0x7f0304fb;

  public static final int sRightLines = 0x7f0304fc;

  public static final int sRightMaxEms = 0x7f0304fd;

  public static final int sRightSwitchMarginRight = 0x7f0304fe;

  public static final int sRightTextBackground = 0x7f0304ff;

  public static final int sRightTextColor = 0x7f030500;

  public static final int sRightTextGravity = 0x7f030501;

  public static final int sRightTextSize = 0x7f030502;

  public static final int sRightTextString = 0x7f030503;

  public static final int sRightTopLines = 0x7f030504;

  public static final int sRightTopMaxEms = 0x7f030505;

  public static final int sRightTopTextColor = 0x7f030506;

  public static final int sRightTopTextSize = 0x7f030507;

  public static final int sRightTopTextString = 0x7f030508;

  public static final int sRightTvDrawableHeight = 0x7f030509;

  public static final int sRightTvDrawableLeft = 0x7f03050a;

  public static final int sRightTvDrawableRight = 0x7f03050b;

  public static final int sRightTvDrawableWidth = 0x7f03050c;

  public static final int sRightViewGravity = 0x7f03050d;

  public static final int sRightViewMarginLeft = 0x7f03050e;

  public static final int sRightViewMarginRight = 0x7f03050f;

  public static final int sRightViewType = 0x7f030510;

  public static final int sShapeCornersBottomLeftRadius = 0x7f030511;

  public static final int sShapeCornersBottomRightRadius = 0x7f030512;

  public static final int sShapeCornersRadius = 0x7f030513;

  public static final int sShapeCornersTopLeftRadius = 0x7f030514;

  public static final int sShapeCornersTopRightRadius = 0x7f030515;

  public static final int sShapeSelectorNormalColor = 0x7f030516;

  public static final int sShapeSelectorPressedColor = 0x7f030517;

  public static final int sShapeSolidColor = 0x7f030518;

  public static final int sShapeStrokeColor = 0x7f030519;

  public static final int sShapeStrokeDashGap = 0x7f03051a;

  public static final int sShapeStrokeDashWidth = 0x7f03051b;

  public static final int sShapeStrokeWidth = 0x7f03051c;

  public static final int sSwitchIsChecked = 0x7f03051d;

  public static final int sSwitchMinWidth = 0x7f03051e;

  public static final int sSwitchPadding = 0x7f03051f;

  public static final int sTextOff = 0x7f030520;

  public static final int sTextOn = 0x7f030521;

  public static final int sTextViewDrawablePadding = 0x7f030522;

  public static final int sThumbResource = 0x7f030523;

  public static final int sThumbTextPadding = 0x7f030524;

  public static final int sTopDividerLineMarginLR = 0x7f030525;

  public static final int sTopDividerLineMarginLeft = 0x7f030526;

  public static final int sTopDividerLineMarginRight = 0x7f030527;

  public static final int sTrackResource = 0x7f030528;

  public static final int sUseRipple = 0x7f030529;

  public static final int sUseShape = 0x7f03052a;

  public static final int saturation = 0x7f03052b;

  public static final int sb_background = 0x7f03052c;

  public static final int sb_border_width = 0x7f03052d;

  public static final int sb_button_color = 0x7f03052e;

  public static final int sb_checked = 0x7f03052f;

  public static final int sb_checked_color = 0x7f030530;

  public static final int sb_checkline_color = 0x7f030531;

  public static final int sb_checkline_width = 0x7f030532;

  public static final int sb_effect_duration = 0x7f030533;

  public static final int sb_enable_effect = 0x7f030534;

  public static final int sb_enable_touch = 0x7f030535;

  public static final int sb_shadow_color = 0x7f030536;

  public static final int sb_shadow_effect = 0x7f030537;

  public static final int sb_shadow_offset = 0x7f030538;

  public static final int sb_shadow_radius = 0x7f030539;

  public static final int sb_show_indicator = 0x7f03053a;

  public static final int sb_uncheck_color = 0x7f03053b;

  public static final int sb_uncheckcircle_color = 0x7f03053c;

  public static final int sb_uncheckcircle_radius = 0x7f03053d;

  public static final int sb_uncheckcircle_width = 0x7f03053e;

  public static final int sbv_itemLayout = 0x7f03053f;

  public static final int sc_border_color = 0x7f030540;

  public static final int sc_border_width = 0x7f030541;

  public static final int sc_checked_text_color = 0x7f030542;

  public static final int sc_corner_radius = 0x7f030543;

  public static final int sc_text_size = 0x7f030544;

  public static final int sc_tint_color = 0x7f030545;

  public static final int sc_unchecked_text_color = 0x7f030546;

  public static final int sc_unchecked_tint_color = 0x7f030547;

  public static final int sc_view_margin = 0x7f030548;

  public static final int scrimAnimationDuration = 0x7f030549;

  public static final int scrimBackground = 0x7f03054a;

  public static final int scrimVisibleHeightTrigger = 0x7f03054b;

  public static final int scroll_source_view = 0x7f03054c;

  public static final int searchHintIcon = 0x7f03054d;

  public static final int searchIcon = 0x7f03054e;

  public static final int searchViewStyle = 0x7f03054f;

  public static final int secondTextBold = 0x7f030550;

  public static final int second_gravity = 0x7f030551;

  public static final int second_text = 0x7f030552;

  public static final int second_text_color = 0x7f030553;

  public static final int second_text_size = 0x7f030554;

  public static final int secondaryProgressColor = 0x7f030555;

  public static final int seekBarColorNormal = 0x7f030556;

  public static final int seekBarColorPressed = 0x7f030557;

  public static final int seekBarHeight = 0x7f030558;

  public static final int seekBarResIdNormal = 0x7f030559;

  public static final int seekBarResIdPressed = 0x7f03055a;

  public static final int seekBarStyle = 0x7f03055b;

  public static final int select_bg = 0x7f03055c;

  public static final int selectableItemBackground = 0x7f03055d;

  public static final int selectableItemBackgroundBorderless = 0x7f03055e;

  public static final int selectedBold = 0x7f03055f;

  public static final int selectedTextColor = 0x7f030560;

  public static final int selectedTextSize = 0x7f030561;

  public static final int selectionRequired = 0x7f030562;

  public static final int selectorSize = 0x7f030563;

  public static final int shapeAppearance = 0x7f030564;

  public static final int shapeAppearanceLargeComponent = 0x7f030565;

  public static final int shapeAppearanceMediumComponent = 0x7f030566;

  public static final int shapeAppearanceOverlay = 0x7f030567;

  public static final int shapeAppearanceSmallComponent = 0x7f030568;

  public static final int shhDropHeight = 0x7f030569;

  public static final int shhEnableFadeAnimation = 0x7f03056a;

  public static final int shhLineWidth = 0x7f03056b;

  public static final int shhText = 0x7f03056c;

  public static final int showAnimationBehavior = 0x7f03056d;

  public static final int showAsAction = 0x7f03056e;

  public static final int showDelay = 0x7f03056f;

  public static final int showDivider = 0x7f030570;

  public static final int showDividerHorizontal = 0x7f030571;

  public static final int showDividerVertical = 0x7f030572;

  public static final int showDividers = 0x7f030573;

  public static final int showLeftButton = 0x7f030574;

  public static final int showLeftTextView = 0x7f030575;

  public static final int showMotionSpec = 0x7f030576;

  public static final int showPaths = 0x7f030577;

  public static final int showRightButton = 0x7f030578;

  public static final int showRightTextView = 0x7f030579;

  public static final int showText = 0x7f03057a;

  public static final int showTitle = 0x7f03057b;

  public static final int shrinkMotionSpec = 0x7f03057c;

  public static final int singleChoiceItemLayout = 0x7f03057d;

  public static final int singleLine = 0x7f03057e;

  public static final int singleSelection = 0x7f03057f;

  public static final int sizePercent = 0x7f030580;

  public static final int sliderStyle = 0x7f030581;

  public static final int snackbarButtonStyle = 0x7f030582;

  public static final int snackbarStyle = 0x7f030583;

  public static final int snackbarTextViewStyle = 0x7f030584;

  public static final int spanCount = 0x7f030585;

  public static final int spinBars = 0x7f030586;

  public static final int spinnerDropDownItemStyle = 0x7f030587;

  public static final int spinnerStyle = 0x7f030588;

  public static final int splitTrack = 0x7f030589;

  public static final int srcCompat = 0x7f03058a;

  public static final int srlAccentColor = 0x7f03058b;

  public static final int srlAnimatingColor = 0x7f03058c;

  public static final int srlClassicsSpinnerStyle = 0x7f03058d;

  public static final int srlDisableContentWhenLoading = 0x7f03058e;

  public static final int srlDisableContentWhenRefresh = 0x7f03058f;

  public static final int srlDragRate = 0x7f030590;

  public static final int srlDrawableArrow = 0x7f030591;

  public static final int srlDrawableArrowSize = 0x7f030592;

  public static final int srlDrawableMarginRight = 0x7f030593;

  public static final int srlDrawableProgress = 0x7f030594;

  public static final int srlDrawableProgressSize = 0x7f030595;

  public static final int srlDrawableSize = 0x7f030596;

  public static final int srlEnableAutoLoadMore = 0x7f030597;

  public static final int srlEnableClipFooterWhenFixedBehind = 0x7f030598;

  public static final int srlEnableClipHeaderWhenFixedBehind = 0x7f030599;

  public static final int srlEnableFooterFollowWhenLoadFinished = 0x7f03059a;

  public static final int srlEnableFooterFollowWhenNoMoreData = 0x7f03059b;

  public static final int srlEnableFooterTranslationContent = 0x7f03059c;

  public static final int srlEnableHeaderTranslationContent = 0x7f03059d;

  public static final int srlEnableHorizontalDrag = 0x7f03059e;

  public static final int srlEnableLastTime = 0x7f03059f;

  public static final int srlEnableLoadMore = 0x7f0305a0;

  public static final int srlEnableLoadMoreWhenContentNotFull = 0x7f0305a1;

  public static final int srlEnableNestedScrolling = 0x7f0305a2;

  public static final int srlEnableOverScrollBounce = 0x7f0305a3;

  public static final int srlEnableOverScrollDrag = 0x7f0305a4;

  public static final int srlEnablePreviewInEditMode = 0x7f0305a5;

  public static final int srlEnablePullToCloseTwoLevel = 0x7f0305a6;

  public static final int srlEnablePureScrollMode = 0x7f0305a7;

  public static final int srlEnableRefresh = 0x7f0305a8;

  public static final int srlEnableScrollContentWhenLoaded = 0x7f0305a9;

  public static final int srlEnableScrollContentWhenRefreshed = 0x7f0305aa;

  public static final int srlEnableTwoLevel = 0x7f0305ab;

  public static final int srlFinishDuration = 0x7f0305ac;

  public static final int srlFixedFooterViewId = 0x7f0305ad;

  public static final int srlFixedHeaderViewId = 0x7f0305ae;

  public static final int srlFloorDuration = 0x7f0305af;

  public static final int srlFloorRage = 0x7f0305b0;

  public static final int srlFooterHeight = 0x7f0305b1;

  public static final int srlFooterInsetStart = 0x7f0305b2;

  public static final int srlFooterMaxDragRate = 0x7f0305b3;

  public static final int srlFooterTranslationViewId = 0x7f0305b4;

  public static final int srlFooterTriggerRate = 0x7f0305b5;

  public static final int srlHeaderHeight = 0x7f0305b6;

  public static final int srlHeaderInsetStart = 0x7f0305b7;

  public static final int srlHeaderMaxDragRate = 0x7f0305b8;

  public static final int srlHeaderTranslationViewId = 0x7f0305b9;

  public static final int srlHeaderTriggerRate = 0x7f0305ba;

  public static final int srlMaxRage = 0x7f0305bb;

  public static final int srlNormalColor = 0x7f0305bc;

  public static final int srlPrimaryColor = 0x7f0305bd;

  public static final int srlReboundDuration = 0x7f0305be;

  public static final int srlRefreshRage = 0x7f0305bf;

  public static final int srlTextFailed = 0x7f0305c0;

  public static final int srlTextFinish = 0x7f0305c1;

  public static final int srlTextLoading = 0x7f0305c2;

  public static final int srlTextNothing = 0x7f0305c3;

  public static final int srlTextPulling = 0x7f0305c4;

  public static final int srlTextRefreshing = 0x7f0305c5;

  public static final int srlTextRelease = 0x7f0305c6;

  public static final int srlTextSecondary = 0x7f0305c7;

  public static final int srlTextSizeTime = 0x7f0305c8;

  public static final int srlTextSizeTitle = 0x7f0305c9;

  public static final int srlTextTimeMarginTop = 0x7f0305ca;

  public static final int srlTextUpdate = 0x7f0305cb;

  public static final int stackFromEnd = 0x7f0305cc;

  public static final int staggered = 0x7f0305cd;

  public static final int startIconCheckable = 0x7f0305ce;

  public static final int startIconContentDescription = 0x7f0305cf;

  public static final int startIconDrawable = 0x7f0305d0;

  public static final int startIconTint = 0x7f0305d1;

  public static final int startIconTintMode = 0x7f0305d2;

  public static final int state_above_anchor = 0x7f0305d3;

  public static final int state_collapsed = 0x7f0305d4;

  public static final int state_collapsible = 0x7f0305d5;

  public static final int state_dragged = 0x7f0305d6;

  public static final int state_liftable = 0x7f0305d7;

  public static final int state_lifted = 0x7f0305d8;

  public static final int statusBarBackground = 0x7f0305d9;

  public static final int statusBarForeground = 0x7f0305da;

  public static final int statusBarScrim = 0x7f0305db;

  public static final int status_view_back_visible = 0x7f0305dc;

  public static final int sticky_view = 0x7f0305dd;

  public static final int strokeColor = 0x7f0305de;

  public static final int strokeWidth = 0x7f0305df;

  public static final int stuckShadowDrawable = 0x7f0305e0;

  public static final int stuckShadowHeight = 0x7f0305e1;

  public static final int subMenuArrow = 0x7f0305e2;

  public static final int subText = 0x7f0305e3;

  public static final int submitBackground = 0x7f0305e4;

  public static final int subtitle = 0x7f0305e5;

  public static final int subtitleText = 0x7f0305e6;

  public static final int subtitleTextAppearance = 0x7f0305e7;

  public static final int subtitleTextColor = 0x7f0305e8;

  public static final int subtitleTextStyle = 0x7f0305e9;

  public static final int suffixText = 0x7f0305ea;

  public static final int suffixTextAppearance = 0x7f0305eb;

  public static final int suffixTextColor = 0x7f0305ec;

  public static final int suggestionRowLayout = 0x7f0305ed;

  public static final int switchMinWidth = 0x7f0305ee;

  public static final int switchPadding = 0x7f0305ef;

  public static final int switchStyle = 0x7f0305f0;

  public static final int switchTextAppearance = 0x7f0305f1;

  public static final int tabBackground = 0x7f0305f2;

  public static final int tabContentStart = 0x7f0305f3;

  public static final int tabGravity = 0x7f0305f4;

  public static final int tabHeight = 0x7f0305f5;

  public static final int tabIconTint = 0x7f0305f6;

  public static final int tabIconTintMode = 0x7f0305f7;

  public static final int tabIndicator = 0x7f0305f8;

  public static final int tabIndicatorAnimationDuration = 0x7f0305f9;

  public static final int tabIndicatorAnimationMode = 0x7f0305fa;

  public static final int tabIndicatorColor = 0x7f0305fb;

  public static final int tabIndicatorFullWidth = 0x7f0305fc;

  public static final int tabIndicatorGravity = 0x7f0305fd;

  public static final int tabIndicatorHeight = 0x7f0305fe;

  public static final int tabInlineLabel = 0x7f0305ff;

  public static final int tabMaxWidth = 0x7f030600;

  public static final int tabMinWidth = 0x7f030601;

  public static final int tabMode = 0x7f030602;

  public static final int tabPadding = 0x7f030603;

  public static final int tabPaddingBottom = 0x7f030604;

  public static final int tabPaddingEnd = 0x7f030605;

  public static final int tabPaddingStart = 0x7f030606;

  public static final int tabPaddingTop = 0x7f030607;

  public static final int tabRippleColor = 0x7f030608;

  public static final int tabSelectedTextColor = 0x7f030609;

  public static final int tabStyle = 0x7f03060a;

  public static final int tabTextAppearance = 0x7f03060b;

  public static final int tabTextColor = 0x7f03060c;

  public static final int tabTextSize = 0x7f03060d;

  public static final int tabUnboundedRipple = 0x7f03060e;

  public static final int tab_supportThemeChange = 0x7f03060f;

  public static final int tagGroupStyle = 0x7f030610;

  public static final int tag_background = 0x7f030611;

  public static final int tag_background_color = 0x7f030612;

  public static final int tag_bd_distance = 0x7f030613;

  public static final int tag_border_color = 0x7f030614;

  public static final int tag_border_width = 0x7f030615;

  public static final int tag_clickable = 0x7f030616;

  public static final int tag_corner_radius = 0x7f030617;

  public static final int tag_cross_area_padding = 0x7f030618;

  public static final int tag_cross_color = 0x7f030619;

  public static final int tag_cross_line_width = 0x7f03061a;

  public static final int tag_cross_width = 0x7f03061b;

  public static final int tag_enable_cross = 0x7f03061c;

  /**
   * Ninth skip: offset 0x61d is unassigned between tag_enable_cross (0x61c) and this field
   * (0x61e), which brings the total to 49. Position 1517 plus 49 gives 1566 = 0x61e.
   */
  public static final int tag_horizontal_padding = 0x7f03061e;

  public static final int tag_max_length = 0x7f03061f;

  public static final int tag_ripple_alpha = 0x7f030620;

  public static final int tag_ripple_color = 0x7f030621;

  public static final int tag_ripple_duration = 0x7f030622;

  public static final int tag_supportThemeChange = 0x7f030623;

  public static final int tag_support_letters_rlt = 0x7f030624;

  public static final int tag_text_color = 0x7f030625;

  public static final int tag_text_direction = 0x7f030626;

  public static final int tag_text_size = 0x7f030627;

  public static final int tag_theme = 0x7f030628;

  public static final int tag_vertical_padding = 0x7f030629;

  public static final int targetId = 0x7f03062a;

  public static final int telltales_tailColor = 0x7f03062b;

  public static final int telltales_tailScale = 0x7f03062c;

  public static final int telltales_velocityMode = 0x7f03062d;

  public static final int textAllCaps = 0x7f03062e;

  public static final int textAppearanceBody1 = 0x7f03062f;

  public static final int textAppearanceBody2 = 0x7f030630;

  public static final int textAppearanceButton = 0x7f030631;

  public static final int textAppearanceCaption = 0x7f030632;

  public static final int textAppearanceHeadline1 = 0x7f030633;

  public static final int textAppearanceHeadline2 = 0x7f030634;

  public static final int textAppearanceHeadline3 = 0x7f030635;

  public static final int textAppearanceHeadline4 = 0x7f030636;

  public static final int textAppearanceHeadline5 = 0x7f030637;

  public static final int textAppearanceHeadline6 = 0x7f030638;

  public static final int textAppearanceLargePopupMenu = 0x7f030639;

  public static final int textAppearanceLineHeightEnabled = 0x7f03063a;

  public static final int textAppearanceListItem = 0x7f03063b;

  public static final int textAppearanceListItemSecondary = 0x7f03063c;

  public static final int textAppearanceListItemSmall = 0x7f03063d;

  public static final int textAppearanceOverline = 0x7f03063e;

  public static final int textAppearancePopupMenuHeader = 0x7f03063f;

  public static final int textAppearanceSearchResultSubtitle = 0x7f030640;

  public static final int textAppearanceSearchResultTitle = 0x7f030641;

  public static final int textAppearanceSmallPopupMenu = 0x7f030642;

  public static final int textAppearanceSubtitle1 = 0x7f030643;

  public static final int textAppearanceSubtitle2 = 0x7f030644;

  public static final int textColorAlertDialogListItem = 0x7f030645;

  public static final int textColorSearchUrl = 0x7f030646;

  public static final int textEndPadding = 0x7f030647;

  public static final int textInputLayoutFocusedRectEnabled = 0x7f030648;

  public static final int textInputStyle = 0x7f030649;

  public static final int textLocale = 0x7f03064a;

  public static final int textStartPadding = 0x7f03064b;

  public static final int text_color = 0x7f03064c;

  public static final int text_input_color = 0x7f03064d;

  public static final int text_padding_left = 0x7f03064e;

  public static final int text_size = 0x7f03064f;

  public static final int textview_point_color = 0x7f030650;

  public static final int thPrimaryColor = 0x7f030651;

  public static final int theme = 0x7f030652;

  public static final int themeLineHeight = 0x7f030653;

  public static final int theme_color = 0x7f030654;

  public static final int thickness = 0x7f030655;

  public static final int thumbColor = 0x7f030656;

  public static final int thumbElevation = 0x7f030657;

  public static final int thumbRadius = 0x7f030658;

  public static final int thumbStrokeColor = 0x7f030659;

  public static final int thumbStrokeWidth = 0x7f03065a;

  public static final int thumbTextPadding = 0x7f03065b;

  public static final int thumbTint = 0x7f03065c;

  public static final int thumbTintMode = 0x7f03065d;

  public static final int tickColor = 0x7f03065e;

  public static final int tickColorActive = 0x7f03065f;

  public static final int tickColorInactive = 0x7f030660;

  public static final int tickMark = 0x7f030661;

  public static final int tickMarkTint = 0x7f030662;

  public static final int tickMarkTintMode = 0x7f030663;

  public static final int tickVisible = 0x7f030664;

  public static final int tint = 0x7f030665;

  public static final int tintMode = 0x7f030666;

  public static final int title = 0x7f030667;

  public static final int titleEnabled = 0x7f030668;

  public static final int titleMargin = 0x7f030669;

  public static final int titleMarginBottom = 0x7f03066a;

  public static final int titleMarginEnd = 0x7f03066b;

  public static final int titleMarginStart = 0x7f03066c;

  public static final int titleMarginTop = 0x7f03066d;

  public static final int titleMargins = 0x7f03066e;

  public static final int titleText = 0x7f03066f;

  public static final int titleTextAppearance = 0x7f030670;

  public static final int titleTextColor = 0x7f030671;

  public static final int titleTextStyle = 0x7f030672;

  public static final int title_actionPadding = 0x7f030673;

  public static final int title_actionTextBackground = 0x7f030674;

  public static final int title_actionTextColor = 0x7f030675;

  public static final int title_actionTextSize = 0x7f030676;

  public static final int title_actionTint = 0x7f030677;

  public static final int title_actionTintMode = 0x7f030678;

  public static final int title_centerGravityLeft = 0x7f030679;

  public static final int title_centerGravityLeftPadding = 0x7f03067a;

  public static final int title_centerLayoutPadding = 0x7f03067b;

  public static final int title_dividerBackground = 0x7f03067c;

  public static final int title_dividerHeight = 0x7f03067d;

  public static final int title_dividerVisible = 0x7f03067e;

  public static final int title_immersible = 0x7f03067f;

  public static final int title_leftText = 0x7f030680;

  public static final int title_leftTextBackground = 0x7f030681;

  public static final int title_leftTextColor = 0x7f030682;

  public static final int title_leftTextDrawable = 0x7f030683;

  public static final int title_leftTextDrawableHeight = 0x7f030684;

  public static final int title_leftTextDrawablePadding = 0x7f030685;

  public static final int title_leftTextDrawableTint = 0x7f030686;

  public static final int title_leftTextDrawableTintMode = 0x7f030687;

  public static final int title_leftTextDrawableWidth = 0x7f030688;

  public static final int title_leftTextSize = 0x7f030689;

  public static final int title_outPadding = 0x7f03068a;

  public static final int title_rightText = 0x7f03068b;

  public static final int title_rightTextBackground = 0x7f03068c;

  public static final int title_rightTextColor = 0x7f03068d;

  public static final int title_rightTextDrawable = 0x7f03068e;

  public static final int title_rightTextDrawableHeight = 0x7f03068f;

  public static final int title_rightTextDrawablePadding = 0x7f030690;

  public static final int title_rightTextDrawableTint = 0x7f030691;

  public static final int title_rightTextDrawableTintMode = 0x7f030692;

  public static final int title_rightTextDrawableWidth = 0x7f030693;

  public static final int title_rightTextSize = 0x7f030694;

  public static final int title_statusBackground = 0x7f030695;

  public static final int title_statusBarLightMode = 0x7f030696;

  public static final int title_statusBarPlusEnable = 0x7f030697;

  public static final int title_supportThemeChange = 0x7f030698;

  public static final int title_titleMainText = 0x7f030699;

  public static final int title_titleMainTextBackground = 0x7f03069a;

  public static final int title_titleMainTextColor = 0x7f03069b;

  public static final int title_titleMainTextFakeBold = 0x7f03069c;

  public static final int title_titleMainTextMarquee = 0x7f03069d;

  public static final int title_titleMainTextSize = 0x7f03069e;

  public static final int title_titleSubText = 0x7f03069f;

  public static final int title_titleSubTextBackground = 0x7f0306a0;

  public static final int title_titleSubTextColor = 0x7f0306a1;

  public static final int title_titleSubTextFakeBold = 0x7f0306a2;

  public static final int title_titleSubTextMarquee = 0x7f0306a3;

  public static final int title_titleSubTextSize = 0x7f0306a4;

  public static final int title_viewPressedAlpha = 0x7f0306a5;

  public static final int tl_bar_color = 0x7f0306a6;

  public static final int tl_bar_stroke_color = 0x7f0306a7;

  public static final int tl_bar_stroke_width = 0x7f0306a8;

  public static final int tl_divider_color = 0x7f0306a9;

  public static final int tl_divider_padding = 0x7f0306aa;

  public static final int tl_divider_width = 0x7f0306ab;

  public static final int tl_iconGravity = 0x7f0306ac;

  public static final int tl_iconHeight = 0x7f0306ad;

  public static final int tl_iconMargin = 0x7f0306ae;

  public static final int tl_iconVisible = 0x7f0306af;

  public static final int tl_iconWidth = 0x7f0306b0;

  public static final int tl_indicator_anim_duration = 0x7f0306b1;

  public static final int tl_indicator_anim_enable = 0x7f0306b2;

  public static final int tl_indicator_bounce_enable = 0x7f0306b3;

  public static final int tl_indicator_color = 0x7f0306b4;

  public static final int tl_indicator_corner_radius = 0x7f0306b5;

  public static final int tl_indicator_gravity = 0x7f0306b6;

  public static final int tl_indicator_height = 0x7f0306b7;

  public static final int tl_indicator_margin_bottom = 0x7f0306b8;

  public static final int tl_indicator_margin_left = 0x7f0306b9;

  public static final int tl_indicator_margin_right = 0x7f0306ba;

  public static final int tl_indicator_margin_top = 0x7f0306bb;

  public static final int tl_indicator_style = 0x7f0306bc;

  public static final int tl_indicator_width = 0x7f0306bd;

  public static final int tl_indicator_width_equal_title = 0x7f0306be;

  public static final int tl_tab_padding = 0x7f0306bf;

  public static final int tl_tab_space_equal = 0x7f0306c0;

  public static final int tl_tab_width = 0x7f0306c1;

  public static final int tl_textAllCaps = 0x7f0306c2;

  public static final int tl_textBold = 0x7f0306c3;

  public static final int tl_textSelectColor = 0x7f0306c4;

  public static final int tl_textUnselectColor = 0x7f0306c5;

  public static final int tl_textsize = 0x7f0306c6;

  public static final int tl_underline_color = 0x7f0306c7;

  public static final int tl_underline_gravity = 0x7f0306c8;

  public static final int tl_underline_height = 0x7f0306c9;

  public static final int toolbar = 0x7f0306ca;

  public static final int toolbarId = 0x7f0306cb;

  public static final int toolbarNavigationButtonStyle = 0x7f0306cc;

  public static final int toolbarStyle = 0x7f0306cd;

  public static final int tooltipForegroundColor = 0x7f0306ce;

  public static final int tooltipFrameBackground = 0x7f0306cf;

  public static final int tooltipStyle = 0x7f0306d0;

  public static final int tooltipText = 0x7f0306d1;

  public static final int touchAnchorId = 0x7f0306d2;

  public static final int touchAnchorSide = 0x7f0306d3;

  public static final int touchRegionId = 0x7f0306d4;

  public static final int track = 0x7f0306d5;

  public static final int trackColor = 0x7f0306d6;

  public static final int trackColorActive = 0x7f0306d7;

  public static final int trackColorInactive = 0x7f0306d8;

  public static final int trackCornerRadius = 0x7f0306d9;

  public static final int trackHeight = 0x7f0306da;

  public static final int trackThickness = 0x7f0306db;

  public static final int trackTint = 0x7f0306dc;

  public static final int trackTintMode = 0x7f0306dd;

  public static final int transitionDisable = 0x7f0306de;

  public static final int transitionEasing = 0x7f0306df;

  public static final int transitionFlags = 0x7f0306e0;

  public static final int transitionPathRotate = 0x7f0306e1;

  public static final int transitionShapeAppearance = 0x7f0306e2;

  public static final int triggerId = 0x7f0306e3;

  public static final int triggerReceiver = 0x7f0306e4;

  public static final int triggerSlack = 0x7f0306e5;

  public static final int ttcIndex = 0x7f0306e6;

  public static final int two_text_margin = 0x7f0306e7;

  /**
   * Tenth and largest skip: two_text_margin above is at offset 0x6e7 and this field is at 0x6fc,
   * leaving the 20 offsets 0x6e8 to 0x6fb unassigned. Skipped offsets now total 69 and stay there
   * to the end of the class, and position 1719 plus 69 gives 1788 = 0x6fc.
   */
  public static final int upv_automeasure = 0x7f0306fc;

  public static final int upv_autoscroll = 0x7f0306fd;

  public static final int upv_disablescroll = 0x7f0306fe;

  public static final int upv_infiniteloop = 0x7f0306ff;

  public static final int upv_itemratio = 0x7f030700;

  public static final int upv_multiscreen = 0x7f030701;

  public static final int upv_ratio = 0x7f030702;

  public static final int upv_scrollmode = 0x7f030703;

  public static final int useCompatPadding = 0x7f030704;

  public static final int useMaterialThemeColors = 0x7f030705;

  public static final int use_type = 0x7f030706;

  public static final int value = 0x7f030707;

  public static final int valueBold = 0x7f030708;

  public static final int valueColor = 0x7f030709;

  public static final int values = 0x7f03070a;

  public static final int verticalOffset = 0x7f03070b;

  public static final int verticalSpace = 0x7f03070c;

  public static final int vertical_interval = 0x7f03070d;

  public static final int viewInflaterClass = 0x7f03070e;

  public static final int visibilityMode = 0x7f03070f;

  public static final int voiceIcon = 0x7f030710;

  public static final int warmth = 0x7f030711;

  public static final int waveDecay = 0x7f030712;

  public static final int waveOffset = 0x7f030713;

  public static final int wavePeriod = 0x7f030714;

  public static final int waveShape = 0x7f030715;

  public static final int waveVariesBy = 0x7f030716;

  public static final int wheelview_dividerColor = 0x7f030717;

  public static final int wheelview_dividerWidth = 0x7f030718;

  public static final int wheelview_gravity = 0x7f030719;

  public static final int wheelview_lineSpacingMultiplier = 0x7f03071a;

  public static final int wheelview_textColorCenter = 0x7f03071b;

  public static final int wheelview_textColorOut = 0x7f03071c;

  public static final int wheelview_textSize = 0x7f03071d;

  public static final int windowActionBar = 0x7f03071e;

  public static final int windowActionBarOverlay = 0x7f03071f;

  public static final int windowActionModeOverlay = 0x7f030720;

  public static final int windowFixedHeightMajor = 0x7f030721;

  public static final int windowFixedHeightMinor = 0x7f030722;

  public static final int windowFixedWidthMajor = 0x7f030723;

  public static final int windowFixedWidthMinor = 0x7f030724;

  public static final int windowMinWidthMajor = 0x7f030725;

  public static final int windowMinWidthMinor = 0x7f030726;

  public static final int windowNoTitle = 0x7f030727;

  public static final int wshAccentColor = 0x7f030728;

  public static final int wshPrimaryColor = 0x7f030729;

  public static final int wshShadowColor = 0x7f03072a;

  public static final int wshShadowRadius = 0x7f03072b;

  public static final int yearSelectedStyle = 0x7f03072c;

  public static final int yearStyle = 0x7f03072d;

  /**
   * Highest value in the table: 0x7f03072e is offset 1838 from the first field. As the 1770th
   * field, at zero-based position 1769, it confirms the 69 skipped offsets, since 1769 + 69 =
   * 1838. In decimal it is 2130903040 + 1838 = 2130904878, still a positive int.
   */
  public static final int yearTodayStyle = 0x7f03072e;
}
