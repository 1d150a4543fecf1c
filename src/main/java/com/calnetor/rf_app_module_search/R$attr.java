/*
 * Holds one public static final int constant per attribute name. Every value has the form
 * 0x7f02xxxx, starting at 0x7f020000 for KeyBarColorNormal and ending at 0x7f02072e for
 * yearTodayStyle. There are no methods and no mutable state, so callers only read fields and no
 * call order applies. Each field is a compile-time constant, so javac copies its number into every
 * class that reads it; after a value changes here, those classes keep the old number until they
 * are recompiled. Names that share a prefix sit next to each other with neighbouring values, and
 * many prefixed names repeat an unprefixed name that has a different value.
 */
package com.calnetor.rf_app_module_search;

/**
 * Final, with only static fields and a private constructor, so code can neither subclass it nor
 * create an instance; fields are read through the class name, as in R$attr.title. The dollar sign
 * is legal in a Java identifier. It is also how javac spells the binary name of a nested class
 * attr inside a class R, so such a nested class must not exist in this package, or the two class
 * files would collide.
 */
public final class R$attr {

    /**
     * Lowest value in the class: 0x7f020000, which is 2130837504 in decimal. Subtracting it from
     * any field gives that field's distance from the top, for example 0x7f020001 - 0x7f020000 = 1
     * for the next field. Java names are case-sensitive, so KeyBarColorNormal here and
     * keyBarRadius (0x7f0202d2) are unrelated constants even though both begin with key bar.
     */
    public static final int KeyBarColorNormal = 0x7f020000;

    /**
     * One above KeyBarColorNormal. seekBarColorNormal (0x7f020556) and seekBarColorPressed
     * (0x7f020557) form a parallel Normal/Pressed pair with the same spacing of one, but nothing
     * in the numbers links the two pairs, so each constant must be referenced by its own name.
     */
    public static final int KeyBarColorPressed = 0x7f020001;

    /**
     * From actionBarDivider through actionViewClass, the action-prefixed names take the
     * consecutive values 0x7f020002 to 0x7f020025: 36 constants with no jump between them. Because
     * each is a constant expression, any of them can serve as a case label in a switch on an int.
     * Two labels in one switch with the same value would not compile.
     */
    public static final int actionBarDivider = 0x7f020002;

    public static final int actionBarItemBackground = 0x7f020003;

    public static final int actionBarPopupTheme = 0x7f020004;

    public static final int actionBarSize = 0x7f020005;

    public static final int actionBarSplitStyle = 0x7f020006;

    public static final int actionBarStyle = 0x7f020007;

    public static final int actionBarTabBarStyle = 0x7f020008;

    public static final int actionBarTabStyle = 0x7f020009;

    public static final int actionBarTabTextStyle = 0x7f02000a;

    public static final int actionBarTheme = 0x7f02000b;

    public static final int actionBarWidgetTheme = 0x7f02000c;

    public static final int actionButtonStyle = 0x7f02000d;

    public static final int actionDropDownStyle = 0x7f02000e;

    public static final int actionLayout = 0x7f02000f;

    /**
     * actionMenuTextAppearance and actionMenuTextColor are one apart (0x7f020010, 0x7f020011). The
     * actionMode constants that follow run from 0x7f020012 to 0x7f020020. A rename that moves a
     * name elsewhere in the block does not change its number, because every value is written out
     * literally.
     */
    public static final int actionMenuTextAppearance = 0x7f020010;

    public static final int actionMenuTextColor = 0x7f020011;

    public static final int actionModeBackground = 0x7f020012;

    public static final int actionModeCloseButtonStyle = 0x7f020013;

    public static final int actionModeCloseContentDescription = 0x7f020014;

    public static final int actionModeCloseDrawable = 0x7f020015;

    public static final int actionModeCopyDrawable = 0x7f020016;

    public static final int actionModeCutDrawable = 0x7f020017;

    public static final int actionModeFindDrawable = 0x7f020018;

    public static final int actionModePasteDrawable = 0x7f020019;

    public static final int actionModePopupWindowStyle = 0x7f02001a;

    public static final int actionModeSelectAllDrawable = 0x7f02001b;

    public static final int actionModeShareDrawable = 0x7f02001c;

    public static final int actionModeSplitBackground = 0x7f02001d;

    public static final int actionModeStyle = 0x7f02001e;

    public static final int actionModeTheme = 0x7f02001f;

    public static final int actionModeWebSearchDrawable = 0x7f020020;

    public static final int actionOverflowButtonStyle = 0x7f020021;

    public static final int actionOverflowMenuStyle = 0x7f020022;

    public static final int actionProviderClass = 0x7f020023;

    public static final int actionTextColorAlpha = 0x7f020024;

    public static final int actionViewClass = 0x7f020025;

    public static final int activityChooserViewStyle = 0x7f020026;

    /**
     * adjustMode (0x7f020027) sits just above the afl_ block. Reordering lines in the class leaves
     * every value as written, since nothing here is computed from position.
     */
    public static final int adjustMode = 0x7f020027;

    /**
     * The afl_ block runs from 0x7f020028 to 0x7f020032, 11 constants. Each of these names has an
     * unprefixed namesake with a different value: columnNumbers is 0x7f020140, cutLine 0x7f02018a,
     * lineCenter 0x7f02033c, maxLines 0x7f020387, singleLine 0x7f02057e and verticalSpace
     * 0x7f02070c. Dropping or adding the prefix therefore selects a different constant.
     */
    public static final int afl_columnNumbers = 0x7f020028;

    public static final int afl_cutLine = 0x7f020029;

    public static final int afl_cutLineColor = 0x7f02002a;

    public static final int afl_cutLineWidth = 0x7f02002b;

    public static final int afl_horizontalSpace = 0x7f02002c;

    public static final int afl_lineCenter = 0x7f02002d;

    /**
     * afl_maxLines (0x7f02002e) is one of several maxLines-style names: etv_maxLines is
     * 0x7f020206, maxLine is 0x7f020386 and maxLines is 0x7f020387. Only the exact spelling picks
     * the intended number.
     */
    public static final int afl_maxLines = 0x7f02002e;

    public static final int afl_multiChecked = 0x7f02002f;

    public static final int afl_rowNumbers = 0x7f020030;

    public static final int afl_singleLine = 0x7f020031;

    public static final int afl_verticalSpace = 0x7f020032;

    /**
     * The album_ constants occupy 0x7f020033 to 0x7f020038, six in a row, starting with
     * album_dropdown_count_color and ending with album_thumbnail_placeholder.
     */
    public static final int album_dropdown_count_color = 0x7f020033;

    public static final int album_dropdown_title_color = 0x7f020034;

    public static final int album_element_color = 0x7f020035;

    public static final int album_emptyView = 0x7f020036;

    /**
     * album_emptyView_textColor (0x7f020037) is one above album_emptyView (0x7f020036). The shared
     * stem does not make one derivable from the other in code; both are plain literals.
     */
    public static final int album_emptyView_textColor = 0x7f020037;

    public static final int album_thumbnail_placeholder = 0x7f020038;

    /**
     * The four alertDialog constants run from 0x7f020039 to 0x7f02003c. They are followed by
     * align, alignContent and alignItems at 0x7f02003d to 0x7f02003f.
     */
    public static final int alertDialogButtonGroupStyle = 0x7f020039;

    public static final int alertDialogCenterButtons = 0x7f02003a;

    public static final int alertDialogStyle = 0x7f02003b;

    public static final int alertDialogTheme = 0x7f02003c;

    public static final int align = 0x7f02003d;

    public static final int alignContent = 0x7f02003e;

    public static final int alignItems = 0x7f02003f;

    public static final int allowStacking = 0x7f020040;

    /**
     * alpha is a one-word name. If this class is static-imported with a wildcard together with
     * another class that declares a static field alpha, an unqualified use of alpha fails to
     * compile as ambiguous, so qualified access as R$attr.alpha avoids that. The same applies to
     * color, max, title, value and the other single-word names below.
     */
    public static final int alpha = 0x7f020041;

    /**
     * alphabeticModifiers is 0x7f020042, and the next field, altSrc, is 0x7f020046: a step of
     * four, not one. Code must never compute one constant by adding 1 to its neighbour.
     */
    public static final int alphabeticModifiers = 0x7f020042;

    public static final int altSrc = 0x7f020046;

    public static final int animDuration = 0x7f020047;

    public static final int animate_relativeTo = 0x7f020048;

    public static final int animationMode = 0x7f020049;

    public static final int appBarLayoutStyle = 0x7f02004a;

    public static final int applyMotionScene = 0x7f02004b;

    public static final int arcMode = 0x7f02004c;

    /**
     * arcMode above is 0x7f02004c and arrowHeadLength is 0x7f02005b, a jump of 15 (0x5b - 0x4c).
     * arrowShaftLength follows at 0x7f02005c.
     */
    public static final int arrowHeadLength = 0x7f02005b;

    public static final int arrowShaftLength = 0x7f02005c;

    /**
     * The atg_ block spans 0x7f02005d to 0x7f020071, 21 constants. Its atg_backgroundColor,
     * atg_textColor and atg_textSize are separate from backgroundColor (0x7f02007b), rv_textColor
     * (0x7f020484) and text_size (0x7f02064f).
     */
    public static final int atg_backgroundColor = 0x7f02005d;

    public static final int atg_borderColor = 0x7f02005e;

    public static final int atg_borderStrokeWidth = 0x7f02005f;

    public static final int atg_checkedBackgroundColor = 0x7f020060;

    public static final int atg_checkedBorderColor = 0x7f020061;

    public static final int atg_checkedMarkerColor = 0x7f020062;

    public static final int atg_checkedTextColor = 0x7f020063;

    public static final int atg_dashBorderColor = 0x7f020064;

    public static final int atg_horizontalPadding = 0x7f020065;

    public static final int atg_horizontalSpacing = 0x7f020066;

    public static final int atg_inputHint = 0x7f020067;

    public static final int atg_inputHintColor = 0x7f020068;

    public static final int atg_inputTextColor = 0x7f020069;

    /**
     * atg_isAppendMode and atg_isRoundMode are adjacent (0x7f02006a, 0x7f02006b). Their prefix
     * alone does not tell boolean constants from the others; every field is typed int regardless
     * of the name.
     */
    public static final int atg_isAppendMode = 0x7f02006a;

    public static final int atg_isRoundMode = 0x7f02006b;

    public static final int atg_pressedBackgroundColor = 0x7f02006c;

    public static final int atg_respondTouch = 0x7f02006d;

    public static final int atg_textColor = 0x7f02006e;

    public static final int atg_textSize = 0x7f02006f;

    public static final int atg_verticalPadding = 0x7f020070;

    public static final int atg_verticalSpacing = 0x7f020071;

    /**
     * attributeName (0x7f020072) is an ordinary constant like the rest. Its name carries no
     * special meaning for Java.
     */
    public static final int attributeName = 0x7f020072;

    public static final int autoCompleteTextViewStyle = 0x7f020073;

    /**
     * The five autoSize constants occupy 0x7f020074 to 0x7f020078, ending with autoSizeTextType.
     * They are followed by autoTransition at 0x7f020079.
     */
    public static final int autoSizeMaxTextSize = 0x7f020074;

    public static final int autoSizeMinTextSize = 0x7f020075;

    public static final int autoSizePresetSizes = 0x7f020076;

    public static final int autoSizeStepGranularity = 0x7f020077;

    public static final int autoSizeTextType = 0x7f020078;

    public static final int autoTransition = 0x7f020079;

    /**
     * background through backgroundTintMode take 0x7f02007a to 0x7f020084, 11 constants.
     * background itself is a one-word name, subject to the wildcard static-import ambiguity noted
     * for alpha.
     */
    public static final int background = 0x7f02007a;

    /**
     * backgroundColor (0x7f02007b) differs from atg_backgroundColor (0x7f02005d),
     * mv_backgroundColor (0x7f0203ab), rv_backgroundColor (0x7f020442) and tag_background_color
     * (0x7f020612). A search-and-replace on backgroundColor would hit all of them.
     */
    public static final int backgroundColor = 0x7f02007b;

    public static final int backgroundInsetBottom = 0x7f02007c;

    public static final int backgroundInsetEnd = 0x7f02007d;

    public static final int backgroundInsetStart = 0x7f02007e;

    public static final int backgroundInsetTop = 0x7f02007f;

    public static final int backgroundOverlayColorAlpha = 0x7f020080;

    public static final int backgroundSplit = 0x7f020081;

    public static final int backgroundStacked = 0x7f020082;

    public static final int backgroundTint = 0x7f020083;

    public static final int backgroundTintMode = 0x7f020084;

    /**
     * The three badge constants run from 0x7f020085 to 0x7f020087.
     */
    public static final int badgeGravity = 0x7f020085;

    public static final int badgeStyle = 0x7f020086;

    public static final int badgeTextColor = 0x7f020087;

    /**
     * The banner_ block covers 0x7f020088 to 0x7f020099, 18 constants. banner_radius (0x7f020099)
     * comes last, after banner_orientation, not beside banner_indicator_radius (0x7f020092). Order
     * by name inside the block does not follow the word grouping a reader might expect.
     */
    public static final int banner_auto_loop = 0x7f020088;

    public static final int banner_indicator_gravity = 0x7f020089;

    public static final int banner_indicator_height = 0x7f02008a;

    public static final int banner_indicator_margin = 0x7f02008b;

    public static final int banner_indicator_marginBottom = 0x7f02008c;

    public static final int banner_indicator_marginLeft = 0x7f02008d;

    public static final int banner_indicator_marginRight = 0x7f02008e;

    public static final int banner_indicator_marginTop = 0x7f02008f;

    public static final int banner_indicator_normal_color = 0x7f020090;

    public static final int banner_indicator_normal_width = 0x7f020091;

    public static final int banner_indicator_radius = 0x7f020092;

    public static final int banner_indicator_selected_color = 0x7f020093;

    public static final int banner_indicator_selected_width = 0x7f020094;

    public static final int banner_indicator_space = 0x7f020095;

    public static final int banner_infinite_loop = 0x7f020096;

    public static final int banner_loop_time = 0x7f020097;

    public static final int banner_orientation = 0x7f020098;

    public static final int banner_radius = 0x7f020099;

    /**
     * barColor (0x7f02009a) and barLength (0x7f02009b) are unrelated to tl_bar_color (0x7f0206a6)
     * and sb_background (0x7f02052c).
     */
    public static final int barColor = 0x7f02009a;

    public static final int barLength = 0x7f02009b;

    /**
     * The three barrier constants run from 0x7f02009c to 0x7f02009e.
     */
    public static final int barrierAllowsGoneWidgets = 0x7f02009c;

    public static final int barrierDirection = 0x7f02009d;

    public static final int barrierMargin = 0x7f02009e;

    /**
     * The behavior_ block spans 0x7f02009f to 0x7f0200a9, 11 constants, ending with
     * behavior_skipCollapsed.
     */
    public static final int behavior_autoHide = 0x7f02009f;

    public static final int behavior_autoShrink = 0x7f0200a0;

    public static final int behavior_draggable = 0x7f0200a1;

    public static final int behavior_expandedOffset = 0x7f0200a2;

    public static final int behavior_fitToContents = 0x7f0200a3;

    public static final int behavior_halfExpandedRatio = 0x7f0200a4;

    public static final int behavior_hideable = 0x7f0200a5;

    public static final int behavior_overlapTop = 0x7f0200a6;

    public static final int behavior_peekHeight = 0x7f0200a7;

    public static final int behavior_saveFlags = 0x7f0200a8;

    public static final int behavior_skipCollapsed = 0x7f0200a9;

    /**
     * bg_color (0x7f0200aa) is distinct from backgroundColor (0x7f02007b); the underscore form and
     * the camel-case form are separate fields.
     */
    public static final int bg_color = 0x7f0200aa;

    /**
     * borderLeft, borderRight and borderWidth are 0x7f0200ab to 0x7f0200ad. borderWidth is not
     * civ_border_width (0x7f020112), riv_border_width (0x7f020433) or sc_border_width
     * (0x7f020541).
     */
    public static final int borderLeft = 0x7f0200ab;

    public static final int borderRight = 0x7f0200ac;

    public static final int borderWidth = 0x7f0200ad;

    public static final int borderlessButtonStyle = 0x7f0200ae;

    public static final int bottomAppBarStyle = 0x7f0200af;

    public static final int bottomLineWidth = 0x7f0200b0;

    public static final int bottomNavigationStyle = 0x7f0200b1;

    public static final int bottomSheetDialogTheme = 0x7f0200b2;

    public static final int bottomSheetStyle = 0x7f0200b3;

    /**
     * bottomToolbar_apply_textColor (0x7f0200b4) has a near-namesake,
     * preview_bottomToolbar_apply_textColor (0x7f0203fc), whose value is 0x348 (840) higher.
     * Neither is derived from the other.
     */
    public static final int bottomToolbar_apply_textColor = 0x7f0200b4;

    public static final int bottomToolbar_bg = 0x7f0200b5;

    public static final int bottomToolbar_preview_textColor = 0x7f0200b6;

    /**
     * The box-prefixed camel-case names run from boxBackgroundColor (0x7f0200b7) to
     * boxStrokeWidthFocused (0x7f0200c1), 11 constants. The three underscore names box_draw_type,
     * box_input_color and box_no_input_color follow at 0x7f0200c2 to 0x7f0200c4.
     */
    public static final int boxBackgroundColor = 0x7f0200b7;

    public static final int boxBackgroundMode = 0x7f0200b8;

    public static final int boxCollapsedPaddingTop = 0x7f0200b9;

    public static final int boxCornerRadiusBottomEnd = 0x7f0200ba;

    public static final int boxCornerRadiusBottomStart = 0x7f0200bb;

    public static final int boxCornerRadiusTopEnd = 0x7f0200bc;

    public static final int boxCornerRadiusTopStart = 0x7f0200bd;

    public static final int boxStrokeColor = 0x7f0200be;

    public static final int boxStrokeErrorColor = 0x7f0200bf;

    public static final int boxStrokeWidth = 0x7f0200c0;

    public static final int boxStrokeWidthFocused = 0x7f0200c1;

    /**
     * box_draw_type (0x7f0200c2) and draw_box_line_size (0x7f0201ca) reuse the same words in a
     * different order and are 0x108 (264) apart.
     */
    public static final int box_draw_type = 0x7f0200c2;

    public static final int box_input_color = 0x7f0200c3;

    public static final int box_no_input_color = 0x7f0200c4;

    /**
     * brightness (0x7f0200c5) stands alone between the box and button blocks.
     */
    public static final int brightness = 0x7f0200c5;

    /**
     * The button-prefixed constants span 0x7f0200c6 to 0x7f0200d2, 13 in a row, from
     * buttonBarButtonStyle to buttonTintMode.
     */
    public static final int buttonBarButtonStyle = 0x7f0200c6;

    public static final int buttonBarNegativeButtonStyle = 0x7f0200c7;

    public static final int buttonBarNeutralButtonStyle = 0x7f0200c8;

    public static final int buttonBarPositiveButtonStyle = 0x7f0200c9;

    public static final int buttonBarStyle = 0x7f0200ca;

    public static final int buttonCompat = 0x7f0200cb;

    public static final int buttonGravity = 0x7f0200cc;

    public static final int buttonIconDimen = 0x7f0200cd;

    public static final int buttonPanelSideLayout = 0x7f0200ce;

    public static final int buttonStyle = 0x7f0200cf;

    public static final int buttonStyleSmall = 0x7f0200d0;

    public static final int buttonTint = 0x7f0200d1;

    public static final int buttonTintMode = 0x7f0200d2;

    /**
     * capture_textColor (0x7f0200d3) is its own constant; the textColor suffix recurs across many
     * prefixes with unrelated values.
     */
    public static final int capture_textColor = 0x7f0200d3;

    /**
     * The card block runs from 0x7f0200d4 to 0x7f0200db, eight constants. cardCornerRadius
     * (0x7f0200d5) is not chipCornerRadius (0x7f0200f2), cornerRadius (0x7f02016a),
     * hl_cornerRadius (0x7f020275) or mv_cornerRadius (0x7f0203ac).
     */
    public static final int cardBackgroundColor = 0x7f0200d4;

    public static final int cardCornerRadius = 0x7f0200d5;

    public static final int cardElevation = 0x7f0200d6;

    public static final int cardForegroundColor = 0x7f0200d7;

    public static final int cardMaxElevation = 0x7f0200d8;

    public static final int cardPreventCornerOverlap = 0x7f0200d9;

    public static final int cardUseCompatPadding = 0x7f0200da;

    public static final int cardViewStyle = 0x7f0200db;

    /**
     * The cct_ constants occupy 0x7f0200dc to 0x7f0200e2, seven in a row, from cct_actionIcon to
     * cct_title.
     */
    public static final int cct_actionIcon = 0x7f0200dc;

    public static final int cct_actionTxt = 0x7f0200dd;

    public static final int cct_background = 0x7f0200de;

    public static final int cct_desc = 0x7f0200df;

    public static final int cct_hasAction = 0x7f0200e0;

    public static final int cct_iconRes = 0x7f0200e1;

    public static final int cct_title = 0x7f0200e2;

    public static final int chainUseRtl = 0x7f0200e3;

    /**
     * chartHeight (0x7f0200e4) and chartWidth (0x7f0200e5) are adjacent. chainUseRtl (0x7f0200e3)
     * sits just before them.
     */
    public static final int chartHeight = 0x7f0200e4;

    public static final int chartWidth = 0x7f0200e5;

    public static final int checkboxStyle = 0x7f0200e6;

    /**
     * The checked-prefixed names run from checkedButton (0x7f0200e7) to checkedTextViewStyle
     * (0x7f0200ef), nine constants. checkboxStyle (0x7f0200e6) precedes them.
     */
    public static final int checkedButton = 0x7f0200e7;

    public static final int checkedChip = 0x7f0200e8;

    public static final int checkedIcon = 0x7f0200e9;

    public static final int checkedIconEnabled = 0x7f0200ea;

    public static final int checkedIconMargin = 0x7f0200eb;

    public static final int checkedIconSize = 0x7f0200ec;

    public static final int checkedIconTint = 0x7f0200ed;

    public static final int checkedIconVisible = 0x7f0200ee;

    public static final int checkedTextViewStyle = 0x7f0200ef;

    /**
     * chineseChar (0x7f0200f0) sits between the checked and chip blocks.
     */
    public static final int chineseChar = 0x7f0200f0;

    /**
     * The chip block spans 0x7f0200f1 to 0x7f020104, 20 constants, ending with chipSurfaceColor.
     * chipMinTouchTargetSize (0x7f0200fb) is not minTouchTargetSize (0x7f020396).
     */
    public static final int chipBackgroundColor = 0x7f0200f1;

    public static final int chipCornerRadius = 0x7f0200f2;

    public static final int chipEndPadding = 0x7f0200f3;

    public static final int chipGroupStyle = 0x7f0200f4;

    public static final int chipIcon = 0x7f0200f5;

    public static final int chipIconEnabled = 0x7f0200f6;

    public static final int chipIconSize = 0x7f0200f7;

    public static final int chipIconTint = 0x7f0200f8;

    public static final int chipIconVisible = 0x7f0200f9;

    public static final int chipMinHeight = 0x7f0200fa;

    public static final int chipMinTouchTargetSize = 0x7f0200fb;

    public static final int chipSpacing = 0x7f0200fc;

    public static final int chipSpacingHorizontal = 0x7f0200fd;

    public static final int chipSpacingVertical = 0x7f0200fe;

    public static final int chipStandaloneStyle = 0x7f0200ff;

    public static final int chipStartPadding = 0x7f020100;

    public static final int chipStrokeColor = 0x7f020101;

    public static final int chipStrokeWidth = 0x7f020102;

    public static final int chipStyle = 0x7f020103;

    public static final int chipSurfaceColor = 0x7f020104;

    /**
     * circleRadius is 0x7f020106, two above chipSurfaceColor (0x7f020104). The next field,
     * circularProgressIndicatorStyle, is nine higher at 0x7f02010f. materialCircleRadius
     * (0x7f02037a) is a different constant.
     */
    public static final int circleRadius = 0x7f020106;

    public static final int circularProgressIndicatorStyle = 0x7f02010f;

    /**
     * The civ_ constants run from 0x7f020110 to 0x7f020113, four in a row.
     */
    public static final int civ_border_color = 0x7f020110;

    public static final int civ_border_overlay = 0x7f020111;

    public static final int civ_border_width = 0x7f020112;

    public static final int civ_circle_background_color = 0x7f020113;

    /**
     * clear, clickAction and clickable take 0x7f020114 to 0x7f020116. clickable is unrelated to
     * tag_clickable (0x7f020616).
     */
    public static final int clear = 0x7f020114;

    public static final int clickAction = 0x7f020115;

    public static final int clickable = 0x7f020116;

    /**
     * The four clock constants occupy 0x7f020117 to 0x7f02011a.
     */
    public static final int clockFaceBackgroundColor = 0x7f020117;

    public static final int clockHandColor = 0x7f020118;

    public static final int clockIcon = 0x7f020119;

    public static final int clockNumberTextColor = 0x7f02011a;

    /**
     * The closeIcon block spans 0x7f02011b to 0x7f020121, seven constants, followed by
     * closeItemLayout at 0x7f020122.
     */
    public static final int closeIcon = 0x7f02011b;

    public static final int closeIconEnabled = 0x7f02011c;

    public static final int closeIconEndPadding = 0x7f02011d;

    public static final int closeIconSize = 0x7f02011e;

    public static final int closeIconStartPadding = 0x7f02011f;

    public static final int closeIconTint = 0x7f020120;

    public static final int closeIconVisible = 0x7f020121;

    public static final int closeItemLayout = 0x7f020122;

    /**
     * collapseContentDescription through collapsingToolbarLayoutStyle take 0x7f020123 to
     * 0x7f020128.
     */
    public static final int collapseContentDescription = 0x7f020123;

    public static final int collapseIcon = 0x7f020124;

    public static final int collapsedSize = 0x7f020125;

    public static final int collapsedTitleGravity = 0x7f020126;

    public static final int collapsedTitleTextAppearance = 0x7f020127;

    public static final int collapsingToolbarLayoutStyle = 0x7f020128;

    /**
     * color (0x7f020129) is a one-word name and is subject to wildcard static-import ambiguity. It
     * is distinct from color_style (0x7f02013f) and from every *Color field.
     */
    public static final int color = 0x7f020129;

    /**
     * The color-prefixed camel-case names run from colorAccent (0x7f02012a) to
     * colorSwitchThumbNormal (0x7f02013e), 21 constants. colorPrimary (0x7f020137) and
     * colorPrimaryDark (0x7f020138) are one apart only because of where they fall in the list.
     */
    public static final int colorAccent = 0x7f02012a;

    public static final int colorBackgroundFloating = 0x7f02012b;

    public static final int colorButtonNormal = 0x7f02012c;

    public static final int colorControlActivated = 0x7f02012d;

    public static final int colorControlHighlight = 0x7f02012e;

    public static final int colorControlNormal = 0x7f02012f;

    public static final int colorError = 0x7f020130;

    public static final int colorOnBackground = 0x7f020131;

    public static final int colorOnError = 0x7f020132;

    public static final int colorOnPrimary = 0x7f020133;

    public static final int colorOnPrimarySurface = 0x7f020134;

    public static final int colorOnSecondary = 0x7f020135;

    public static final int colorOnSurface = 0x7f020136;

    public static final int colorPrimary = 0x7f020137;

    public static final int colorPrimaryDark = 0x7f020138;

    public static final int colorPrimarySurface = 0x7f020139;

    public static final int colorPrimaryVariant = 0x7f02013a;

    public static final int colorSecondary = 0x7f02013b;

    public static final int colorSecondaryVariant = 0x7f02013c;

    public static final int colorSurface = 0x7f02013d;

    public static final int colorSwitchThumbNormal = 0x7f02013e;

    public static final int color_style = 0x7f02013f;

    /**
     * columnNumbers (0x7f020140) is 0x118 (280) above afl_columnNumbers (0x7f020028). rowNumbers
     * (0x7f020440) likewise differs from afl_rowNumbers (0x7f020030).
     */
    public static final int columnNumbers = 0x7f020140;

    public static final int commitIcon = 0x7f020141;

    /**
     * constraintSet, constraintSetEnd and constraintSetStart take 0x7f020142 to 0x7f020144. They
     * are followed by constraint_referenced_ids, constraint_referenced_tags and constraints up to
     * 0x7f020147.
     */
    public static final int constraintSet = 0x7f020142;

    public static final int constraintSetEnd = 0x7f020143;

    public static final int constraintSetStart = 0x7f020144;

    public static final int constraint_referenced_ids = 0x7f020145;

    public static final int constraint_referenced_tags = 0x7f020146;

    public static final int constraints = 0x7f020147;

    public static final int contain_pointer = 0x7f020148;

    /**
     * The container_ block covers 0x7f020149 to 0x7f020150, eight constants. container_max_lines
     * is yet another line-limit name, distinct from maxLines (0x7f020387).
     */
    public static final int container_background_color = 0x7f020149;

    public static final int container_border_color = 0x7f02014a;

    public static final int container_border_radius = 0x7f02014b;

    public static final int container_border_width = 0x7f02014c;

    public static final int container_drag_sensitivity = 0x7f02014d;

    public static final int container_enable_drag = 0x7f02014e;

    public static final int container_gravity = 0x7f02014f;

    public static final int container_max_lines = 0x7f020150;

    /**
     * content (0x7f020151) is a one-word name. content_color sits at 0x7f020161, 16 higher, with
     * the contentInset and contentPadding groups between them.
     */
    public static final int content = 0x7f020151;

    public static final int contentDescription = 0x7f020152;

    /**
     * The six contentInset constants take 0x7f020153 to 0x7f020158. The seven contentPadding
     * constants follow at 0x7f020159 to 0x7f02015f, ending with contentPaddingTop.
     */
    public static final int contentInsetEnd = 0x7f020153;

    public static final int contentInsetEndWithActions = 0x7f020154;

    public static final int contentInsetLeft = 0x7f020155;

    public static final int contentInsetRight = 0x7f020156;

    public static final int contentInsetStart = 0x7f020157;

    public static final int contentInsetStartWithNavigation = 0x7f020158;

    public static final int contentPadding = 0x7f020159;

    public static final int contentPaddingBottom = 0x7f02015a;

    public static final int contentPaddingEnd = 0x7f02015b;

    public static final int contentPaddingLeft = 0x7f02015c;

    public static final int contentPaddingRight = 0x7f02015d;

    public static final int contentPaddingStart = 0x7f02015e;

    public static final int contentPaddingTop = 0x7f02015f;

    public static final int contentScrim = 0x7f020160;

    public static final int content_color = 0x7f020161;

    public static final int contrast = 0x7f020162;

    public static final int controlBackground = 0x7f020163;

    public static final int coordinatorLayoutStyle = 0x7f020164;

    /**
     * The corner block runs from cornerFamily (0x7f020165) to cornerSizeTopRight (0x7f02016f), 11
     * constants. cornerRadius at 0x7f02016a is in the middle of it.
     */
    public static final int cornerFamily = 0x7f020165;

    public static final int cornerFamilyBottomLeft = 0x7f020166;

    public static final int cornerFamilyBottomRight = 0x7f020167;

    public static final int cornerFamilyTopLeft = 0x7f020168;

    public static final int cornerFamilyTopRight = 0x7f020169;

    public static final int cornerRadius = 0x7f02016a;

    public static final int cornerSize = 0x7f02016b;

    public static final int cornerSizeBottomLeft = 0x7f02016c;

    public static final int cornerSizeBottomRight = 0x7f02016d;

    public static final int cornerSizeTopLeft = 0x7f02016e;

    public static final int cornerSizeTopRight = 0x7f02016f;

    /**
     * The six counter constants occupy 0x7f020170 to 0x7f020175.
     */
    public static final int counterEnabled = 0x7f020170;

    public static final int counterMaxLength = 0x7f020171;

    public static final int counterOverflowTextAppearance = 0x7f020172;

    public static final int counterOverflowTextColor = 0x7f020173;

    public static final int counterTextAppearance = 0x7f020174;

    public static final int counterTextColor = 0x7f020175;

    /**
     * The cp_ block spans 0x7f020176 to 0x7f02017c, seven constants. cp_progress (0x7f02017c)
     * differs from progress (0x7f0203fe), lottie_progress (0x7f02035b) and motionProgress
     * (0x7f0203a1).
     */
    public static final int cp_backColor = 0x7f020176;

    public static final int cp_backWidth = 0x7f020177;

    public static final int cp_progColor = 0x7f020178;

    public static final int cp_progFirstColor = 0x7f020179;

    public static final int cp_progStartColor = 0x7f02017a;

    public static final int cp_progWidth = 0x7f02017b;

    public static final int cp_progress = 0x7f02017c;

    public static final int crossfade = 0x7f02017d;

    public static final int currentState = 0x7f02017e;

    public static final int curveFit = 0x7f02017f;

    /**
     * The custom-prefixed names run from 0x7f020180 to 0x7f020189. customNavigationLayout
     * (0x7f020187) sits between customIntegerValue and customPixelDimension, so the value types in
     * this block are not contiguous.
     */
    public static final int customBoolean = 0x7f020180;

    public static final int customChar = 0x7f020181;

    public static final int customColorDrawableValue = 0x7f020182;

    public static final int customColorValue = 0x7f020183;

    public static final int customDimension = 0x7f020184;

    public static final int customFloatValue = 0x7f020185;

    public static final int customIntegerValue = 0x7f020186;

    public static final int customNavigationLayout = 0x7f020187;

    public static final int customPixelDimension = 0x7f020188;

    public static final int customStringValue = 0x7f020189;

    /**
     * cutLine, cutLineColor and cutLineWidth (0x7f02018a to 0x7f02018c) are each 0x161 (353) above
     * their afl_ counterparts at 0x7f020029 to 0x7f02002b. That offset is a fact of the current
     * listing, not a rule code may rely on.
     */
    public static final int cutLine = 0x7f02018a;

    public static final int cutLineColor = 0x7f02018b;

    public static final int cutLineWidth = 0x7f02018c;

    /**
     * The four dash_ constants run from 0x7f02018d to 0x7f020190.
     */
    public static final int dash_color = 0x7f02018d;

    public static final int dash_gap = 0x7f02018e;

    public static final int dash_height = 0x7f02018f;

    public static final int dash_width = 0x7f020190;

    /**
     * The four day constants occupy 0x7f020191 to 0x7f020194. The year constants at the end of the
     * class, 0x7f02072c to 0x7f02072e, cover three of the same suffixes.
     */
    public static final int dayInvalidStyle = 0x7f020191;

    public static final int daySelectedStyle = 0x7f020192;

    public static final int dayStyle = 0x7f020193;

    public static final int dayTodayStyle = 0x7f020194;

    public static final int defaultDuration = 0x7f020195;

    public static final int defaultQueryHint = 0x7f020196;

    public static final int defaultState = 0x7f020197;

    public static final int deltaPolarAngle = 0x7f020198;

    public static final int deltaPolarRadius = 0x7f020199;

    public static final int deriveConstraintsFrom = 0x7f02019a;

    /**
     * dhDrawable1 to dhDrawable3 are 0x7f02019b to 0x7f02019d. The trailing digit matches the
     * value order here, but code should name each field rather than add to dhDrawable1.
     */
    public static final int dhDrawable1 = 0x7f02019b;

    public static final int dhDrawable2 = 0x7f02019c;

    public static final int dhDrawable3 = 0x7f02019d;

    public static final int dial_bg = 0x7f02019e;

    public static final int dialogCornerRadius = 0x7f02019f;

    public static final int dialogPreferredPadding = 0x7f0201a0;

    public static final int dialogTheme = 0x7f0201a1;

    public static final int disabledAlpha = 0x7f0201a2;

    public static final int disappearedScale = 0x7f0201a3;

    public static final int disk_pointer = 0x7f0201a4;

    public static final int displayOptions = 0x7f0201a5;

    /**
     * The divider block covers 0x7f0201a6 to 0x7f0201ac, seven constants, ending with
     * dividerVertical.
     */
    public static final int divider = 0x7f0201a6;

    public static final int dividerDrawable = 0x7f0201a7;

    public static final int dividerDrawableHorizontal = 0x7f0201a8;

    public static final int dividerDrawableVertical = 0x7f0201a9;

    public static final int dividerHorizontal = 0x7f0201aa;

    public static final int dividerPadding = 0x7f0201ab;

    public static final int dividerVertical = 0x7f0201ac;

    /**
     * download_bg_line_color is 0x7f0201c0, a jump of 20 (0x1c0 - 0x1ac) from dividerVertical. The
     * six download_ constants run to 0x7f0201c5.
     */
    public static final int download_bg_line_color = 0x7f0201c0;

    public static final int download_bg_line_width = 0x7f0201c1;

    public static final int download_line_color = 0x7f0201c2;

    public static final int download_line_width = 0x7f0201c3;

    public static final int download_text_color = 0x7f0201c4;

    public static final int download_text_size = 0x7f0201c5;

    /**
     * The three drag constants take 0x7f0201c6 to 0x7f0201c8, followed by drawPath at 0x7f0201c9.
     */
    public static final int dragDirection = 0x7f0201c6;

    public static final int dragScale = 0x7f0201c7;

    public static final int dragThreshold = 0x7f0201c8;

    public static final int drawPath = 0x7f0201c9;

    /**
     * draw_box_line_size and draw_txt_size are 0x7f0201ca and 0x7f0201cb, separate from
     * drawableSize (0x7f0201d0).
     */
    public static final int draw_box_line_size = 0x7f0201ca;

    public static final int draw_txt_size = 0x7f0201cb;

    /**
     * The drawable names from drawableBottomCompat to drawableTopCompat occupy 0x7f0201cc to
     * 0x7f0201d4, nine constants. drawableSize, drawableTint and drawableTintMode fall between the
     * Compat names.
     */
    public static final int drawableBottomCompat = 0x7f0201cc;

    public static final int drawableEndCompat = 0x7f0201cd;

    public static final int drawableLeftCompat = 0x7f0201ce;

    public static final int drawableRightCompat = 0x7f0201cf;

    public static final int drawableSize = 0x7f0201d0;

    public static final int drawableStartCompat = 0x7f0201d1;

    public static final int drawableTint = 0x7f0201d2;

    public static final int drawableTintMode = 0x7f0201d3;

    public static final int drawableTopCompat = 0x7f0201d4;

    public static final int drawerArrowStyle = 0x7f0201d5;

    public static final int dropDownListViewStyle = 0x7f0201d6;

    public static final int dropdownListPreferredItemHeight = 0x7f0201d7;

    /**
     * duration (0x7f0201d8) is a one-word name distinct from animDuration (0x7f020047),
     * defaultDuration (0x7f020195) and progress_duration (0x7f020406).
     */
    public static final int duration = 0x7f0201d8;

    public static final int editTextBackground = 0x7f0201d9;

    public static final int editTextColor = 0x7f0201da;

    public static final int editTextStyle = 0x7f0201db;

    /**
     * elevation, elevationOverlayColor and elevationOverlayEnabled take 0x7f0201dc to 0x7f0201de.
     */
    public static final int elevation = 0x7f0201dc;

    public static final int elevationOverlayColor = 0x7f0201dd;

    public static final int elevationOverlayEnabled = 0x7f0201de;

    /**
     * The six endIcon constants occupy 0x7f0201df to 0x7f0201e4. The matching startIcon block
     * (0x7f0205ce to 0x7f0205d2) has five, with no Mode entry, so there is no fixed offset between
     * endIconTint (0x7f0201e3) and startIconTint (0x7f0205d1).
     */
    public static final int endIconCheckable = 0x7f0201df;

    public static final int endIconContentDescription = 0x7f0201e0;

    public static final int endIconDrawable = 0x7f0201e1;

    public static final int endIconMode = 0x7f0201e2;

    public static final int endIconTint = 0x7f0201e3;

    public static final int endIconTintMode = 0x7f0201e4;

    public static final int enforceMaterialTheme = 0x7f0201e5;

    public static final int enforceTextAppearance = 0x7f0201e6;

    public static final int ensureMinTouchTargetSize = 0x7f0201e7;

    /**
     * The ep_ block runs from 0x7f0201e8 to 0x7f0201f9, 18 constants. Its eight ep_need_ names sit
     * together from 0x7f0201f1 to 0x7f0201f8.
     */
    public static final int ep_contract_color = 0x7f0201e8;

    public static final int ep_contract_text = 0x7f0201e9;

    public static final int ep_end_color = 0x7f0201ea;

    public static final int ep_expand_color = 0x7f0201eb;

    public static final int ep_expand_text = 0x7f0201ec;

    public static final int ep_link_color = 0x7f0201ed;

    public static final int ep_link_res = 0x7f0201ee;

    /**
     * ep_max_line (0x7f0201ef) differs from maxLine (0x7f020386) and maxLines (0x7f020387) despite
     * the shared words.
     */
    public static final int ep_max_line = 0x7f0201ef;

    public static final int ep_mention_color = 0x7f0201f0;

    public static final int ep_need_always_showright = 0x7f0201f1;

    public static final int ep_need_animation = 0x7f0201f2;

    public static final int ep_need_contract = 0x7f0201f3;

    public static final int ep_need_convert_url = 0x7f0201f4;

    public static final int ep_need_expand = 0x7f0201f5;

    public static final int ep_need_link = 0x7f0201f6;

    public static final int ep_need_mention = 0x7f0201f7;

    public static final int ep_need_self = 0x7f0201f8;

    public static final int ep_self_color = 0x7f0201f9;

    /**
     * errNote (0x7f0201fa) precedes the seven error-prefixed constants at 0x7f0201fb to
     * 0x7f020201.
     */
    public static final int errNote = 0x7f0201fa;

    public static final int errorContentDescription = 0x7f0201fb;

    public static final int errorEnabled = 0x7f0201fc;

    public static final int errorIconDrawable = 0x7f0201fd;

    public static final int errorIconTint = 0x7f0201fe;

    public static final int errorIconTintMode = 0x7f0201ff;

    public static final int errorTextAppearance = 0x7f020200;

    public static final int errorTextColor = 0x7f020201;

    /**
     * The etv_ block spans 0x7f020202 to 0x7f020209, eight constants. etv_animDuration is not
     * animDuration (0x7f020047), and etv_textColor and etv_textSize are not the atg_ versions.
     */
    public static final int etv_animDuration = 0x7f020202;

    public static final int etv_drawableHeight = 0x7f020203;

    public static final int etv_drawableWidth = 0x7f020204;

    public static final int etv_expandDrawable = 0x7f020205;

    public static final int etv_maxLines = 0x7f020206;

    public static final int etv_shrinkDrawable = 0x7f020207;

    public static final int etv_textColor = 0x7f020208;

    public static final int etv_textSize = 0x7f020209;

    public static final int expandActivityOverflowButtonDrawable = 0x7f02020a;

    /**
     * expandable (0x7f02020b) and expanded (0x7f02020c) are one apart. The expandedTitle group
     * follows up to expandedTitleTextAppearance at 0x7f020214.
     */
    public static final int expandable = 0x7f02020b;

    public static final int expanded = 0x7f02020c;

    public static final int expandedHintEnabled = 0x7f02020d;

    public static final int expandedTitleGravity = 0x7f02020e;

    public static final int expandedTitleMargin = 0x7f02020f;

    public static final int expandedTitleMarginBottom = 0x7f020210;

    public static final int expandedTitleMarginEnd = 0x7f020211;

    public static final int expandedTitleMarginStart = 0x7f020212;

    public static final int expandedTitleMarginTop = 0x7f020213;

    public static final int expandedTitleTextAppearance = 0x7f020214;

    public static final int extendMotionSpec = 0x7f020215;

    public static final int extendedFloatingActionButtonStyle = 0x7f020216;

    /**
     * The seven fab constants take 0x7f020217 to 0x7f02021d, from fabAlignmentMode to fabSize.
     */
    public static final int fabAlignmentMode = 0x7f020217;

    public static final int fabAnimationMode = 0x7f020218;

    public static final int fabCradleMargin = 0x7f020219;

    public static final int fabCradleRoundedCornerRadius = 0x7f02021a;

    public static final int fabCradleVerticalOffset = 0x7f02021b;

    public static final int fabCustomSize = 0x7f02021c;

    public static final int fabSize = 0x7f02021d;

    /**
     * The five fastScroll constants occupy 0x7f02021e to 0x7f020222.
     */
    public static final int fastScrollEnabled = 0x7f02021e;

    public static final int fastScrollHorizontalThumbDrawable = 0x7f02021f;

    public static final int fastScrollHorizontalTrackDrawable = 0x7f020220;

    public static final int fastScrollVerticalThumbDrawable = 0x7f020221;

    public static final int fastScrollVerticalTrackDrawable = 0x7f020222;

    /**
     * The fgh block runs from 0x7f020223 to 0x7f020232, 16 constants. The four fghText names sit
     * at its end, 0x7f02022f to 0x7f020232.
     */
    public static final int fghBackColor = 0x7f020223;

    public static final int fghBallSpeed = 0x7f020224;

    public static final int fghBlockHorizontalNum = 0x7f020225;

    public static final int fghLeftColor = 0x7f020226;

    public static final int fghMaskTextBottom = 0x7f020227;

    public static final int fghMaskTextSizeBottom = 0x7f020228;

    public static final int fghMaskTextSizeTop = 0x7f020229;

    public static final int fghMaskTextTop = 0x7f02022a;

    public static final int fghMaskTextTopPull = 0x7f02022b;

    public static final int fghMaskTextTopRelease = 0x7f02022c;

    public static final int fghMiddleColor = 0x7f02022d;

    public static final int fghRightColor = 0x7f02022e;

    public static final int fghTextGameOver = 0x7f02022f;

    public static final int fghTextLoading = 0x7f020230;

    public static final int fghTextLoadingFailed = 0x7f020231;

    public static final int fghTextLoadingFinished = 0x7f020232;

    public static final int firstBaselineToTopHeight = 0x7f020233;

    /**
     * firstTextBold through first_text_size (0x7f020234 to 0x7f020238) mirror secondTextBold
     * through second_text_size (0x7f020550 to 0x7f020554). Each second value is 0x31c (796) above
     * its first value, for example 0x7f020236 + 0x31c = 0x7f020552 for first_text and second_text.
     * The offset holds only for the current listing.
     */
    public static final int firstTextBold = 0x7f020234;

    public static final int first_gravity = 0x7f020235;

    public static final int first_text = 0x7f020236;

    public static final int first_text_color = 0x7f020237;

    public static final int first_text_size = 0x7f020238;

    /**
     * flexDirection (0x7f020239) and flexWrap (0x7f02023a) are separate from
     * layout_flexBasisPercent, layout_flexGrow and layout_flexShrink at 0x7f02031a to 0x7f02031c.
     */
    public static final int flexDirection = 0x7f020239;

    public static final int flexWrap = 0x7f02023a;

    public static final int floatingActionButtonStyle = 0x7f02023b;

    /**
     * The flow_ block covers 0x7f02023c to 0x7f02024e, 19 constants, ending with flow_wrapMode.
     */
    public static final int flow_firstHorizontalBias = 0x7f02023c;

    public static final int flow_firstHorizontalStyle = 0x7f02023d;

    public static final int flow_firstVerticalBias = 0x7f02023e;

    public static final int flow_firstVerticalStyle = 0x7f02023f;

    public static final int flow_horizontalAlign = 0x7f020240;

    public static final int flow_horizontalBias = 0x7f020241;

    public static final int flow_horizontalGap = 0x7f020242;

    public static final int flow_horizontalStyle = 0x7f020243;

    public static final int flow_lastHorizontalBias = 0x7f020244;

    public static final int flow_lastHorizontalStyle = 0x7f020245;

    public static final int flow_lastVerticalBias = 0x7f020246;

    public static final int flow_lastVerticalStyle = 0x7f020247;

    public static final int flow_maxElementsWrap = 0x7f020248;

    public static final int flow_padding = 0x7f020249;

    public static final int flow_verticalAlign = 0x7f02024a;

    public static final int flow_verticalBias = 0x7f02024b;

    public static final int flow_verticalGap = 0x7f02024c;

    public static final int flow_verticalStyle = 0x7f02024d;

    public static final int flow_wrapMode = 0x7f02024e;

    /**
     * font (0x7f02024f) and fontFamily (0x7f020250) precede the seven fontProvider constants at
     * 0x7f020251 to 0x7f020257. fontStyle, fontVariationSettings and fontWeight follow up to
     * 0x7f02025a.
     */
    public static final int font = 0x7f02024f;

    public static final int fontFamily = 0x7f020250;

    public static final int fontProviderAuthority = 0x7f020251;

    public static final int fontProviderCerts = 0x7f020252;

    public static final int fontProviderFetchStrategy = 0x7f020253;

    public static final int fontProviderFetchTimeout = 0x7f020254;

    public static final int fontProviderPackage = 0x7f020255;

    public static final int fontProviderQuery = 0x7f020256;

    public static final int fontProviderSystemFontFamily = 0x7f020257;

    public static final int fontStyle = 0x7f020258;

    public static final int fontVariationSettings = 0x7f020259;

    public static final int fontWeight = 0x7f02025a;

    public static final int foregroundInsidePadding = 0x7f02025b;

    public static final int framePosition = 0x7f02025c;

    /**
     * gap (0x7f02025d) is a one-word name, separate from gapBetweenBars (0x7f02025e),
     * flow_horizontalGap and flow_verticalGap.
     */
    public static final int gap = 0x7f02025d;

    public static final int gapBetweenBars = 0x7f02025e;

    public static final int gestureInsetBottomIgnored = 0x7f02025f;

    public static final int goIcon = 0x7f020260;

    /**
     * haloColor and haloRadius are 0x7f020261 and 0x7f020262.
     */
    public static final int haloColor = 0x7f020261;

    public static final int haloRadius = 0x7f020262;

    public static final int headerLayout = 0x7f020263;

    public static final int height = 0x7f020264;

    /**
     * The four helperText constants take 0x7f020265 to 0x7f020268. The four hint constants follow
     * at 0x7f02026d to 0x7f020270, after the hide group.
     */
    public static final int helperText = 0x7f020265;

    public static final int helperTextEnabled = 0x7f020266;

    public static final int helperTextTextAppearance = 0x7f020267;

    public static final int helperTextTextColor = 0x7f020268;

    /**
     * hideAnimationBehavior (0x7f020269) pairs by name with showAnimationBehavior (0x7f02056d),
     * which is 0x304 (772) higher.
     */
    public static final int hideAnimationBehavior = 0x7f020269;

    public static final int hideMotionSpec = 0x7f02026a;

    public static final int hideOnContentScroll = 0x7f02026b;

    public static final int hideOnScroll = 0x7f02026c;

    public static final int hintAnimationEnabled = 0x7f02026d;

    public static final int hintEnabled = 0x7f02026e;

    public static final int hintTextAppearance = 0x7f02026f;

    public static final int hintTextColor = 0x7f020270;

    /**
     * hit (0x7f020271) is a three-letter one-word name and is open to the wildcard static-import
     * ambiguity described for alpha.
     */
    public static final int hit = 0x7f020271;

    /**
     * The hl_ block spans 0x7f020272 to 0x7f020290, 31 constants. Its _true, _clickFalse and
     * direction suffixes produce names such as hl_cornerRadius_leftTop (0x7f020277), each a plain
     * literal.
     */
    public static final int hl_angle = 0x7f020272;

    public static final int hl_bindTextView = 0x7f020273;

    public static final int hl_centerColor = 0x7f020274;

    public static final int hl_cornerRadius = 0x7f020275;

    public static final int hl_cornerRadius_leftBottom = 0x7f020276;

    public static final int hl_cornerRadius_leftTop = 0x7f020277;

    public static final int hl_cornerRadius_rightBottom = 0x7f020278;

    public static final int hl_cornerRadius_rightTop = 0x7f020279;

    public static final int hl_endColor = 0x7f02027a;

    public static final int hl_layoutBackground = 0x7f02027b;

    public static final int hl_layoutBackground_clickFalse = 0x7f02027c;

    public static final int hl_layoutBackground_true = 0x7f02027d;

    public static final int hl_shadowColor = 0x7f02027e;

    public static final int hl_shadowHidden = 0x7f02027f;

    public static final int hl_shadowHiddenBottom = 0x7f020280;

    public static final int hl_shadowHiddenLeft = 0x7f020281;

    public static final int hl_shadowHiddenRight = 0x7f020282;

    public static final int hl_shadowHiddenTop = 0x7f020283;

    public static final int hl_shadowLimit = 0x7f020284;

    public static final int hl_shadowOffsetX = 0x7f020285;

    public static final int hl_shadowOffsetY = 0x7f020286;

    public static final int hl_shadowSymmetry = 0x7f020287;

    public static final int hl_shapeMode = 0x7f020288;

    public static final int hl_startColor = 0x7f020289;

    public static final int hl_strokeColor = 0x7f02028a;

    public static final int hl_strokeColor_true = 0x7f02028b;

    public static final int hl_strokeWith = 0x7f02028c;

    public static final int hl_text = 0x7f02028d;

    public static final int hl_textColor = 0x7f02028e;

    public static final int hl_textColor_true = 0x7f02028f;

    public static final int hl_text_true = 0x7f020290;

    /**
     * homeAsUpIndicator and homeLayout are 0x7f020291 and 0x7f020292.
     */
    public static final int homeAsUpIndicator = 0x7f020291;

    public static final int homeLayout = 0x7f020292;

    /**
     * horizontalOffset, horizontalSpace and horizontal_interval (0x7f020293 to 0x7f020295) mirror
     * verticalOffset, verticalSpace and vertical_interval (0x7f02070b to 0x7f02070d). Each
     * vertical value is 0x478 (1144) above its horizontal partner.
     */
    public static final int horizontalOffset = 0x7f020293;

    public static final int horizontalSpace = 0x7f020294;

    public static final int horizontal_interval = 0x7f020295;

    public static final int hoveredFocusedTranslationZ = 0x7f020296;

    /**
     * The eight icon-prefixed constants take 0x7f020297 to 0x7f02029e. icon is a one-word name.
     */
    public static final int icon = 0x7f020297;

    public static final int iconEndPadding = 0x7f020298;

    public static final int iconGravity = 0x7f020299;

    public static final int iconPadding = 0x7f02029a;

    public static final int iconSize = 0x7f02029b;

    public static final int iconStartPadding = 0x7f02029c;

    public static final int iconTint = 0x7f02029d;

    public static final int iconTintMode = 0x7f02029e;

    public static final int iconifiedByDefault = 0x7f02029f;

    public static final int imageButtonStyle = 0x7f0202a0;

    /**
     * indeterminateAnimationType and indeterminateProgressStyle are 0x7f0202a1 and 0x7f0202a2. The
     * six indicator constants follow at 0x7f0202a3 to 0x7f0202a8.
     */
    public static final int indeterminateAnimationType = 0x7f0202a1;

    public static final int indeterminateProgressStyle = 0x7f0202a2;

    public static final int indicatorColor = 0x7f0202a3;

    public static final int indicatorDirectionCircular = 0x7f0202a4;

    public static final int indicatorDirectionLinear = 0x7f0202a5;

    public static final int indicatorInset = 0x7f0202a6;

    public static final int indicatorSize = 0x7f0202a7;

    public static final int indicatorVisible = 0x7f0202a8;

    public static final int initialActivityCount = 0x7f0202a9;

    /**
     * input_line_color and input_typed are 0x7f0202aa and 0x7f0202ab. input_line_color is
     * unrelated to is_show_input_line at 0x7f0202b2.
     */
    public static final int input_line_color = 0x7f0202aa;

    public static final int input_typed = 0x7f0202ab;

    public static final int insetForeground = 0x7f0202ac;

    public static final int interceptEvent = 0x7f0202ad;

    public static final int interval_width = 0x7f0202ae;

    public static final int isLightTheme = 0x7f0202af;

    public static final int isMaterialTheme = 0x7f0202b0;

    /**
     * is_limit and is_show_input_line (0x7f0202b1, 0x7f0202b2) follow isLightTheme and
     * isMaterialTheme (0x7f0202af, 0x7f0202b0). Both naming styles are plain int fields.
     */
    public static final int is_limit = 0x7f0202b1;

    public static final int is_show_input_line = 0x7f0202b2;

    /**
     * item_checkCircle_backgroundColor, item_checkCircle_borderColor and item_placeholder take
     * 0x7f0202b3 to 0x7f0202b5. The camel-case item names begin after them at 0x7f0202b6.
     */
    public static final int item_checkCircle_backgroundColor = 0x7f0202b3;

    public static final int item_checkCircle_borderColor = 0x7f0202b4;

    public static final int item_placeholder = 0x7f0202b5;

    /**
     * The camel-case item block spans 0x7f0202b6 to 0x7f0202cd, 24 constants, from itemBackground
     * to itemTextColor. itemMaxLines (0x7f0202bd) is another line-limit name distinct from
     * maxLines.
     */
    public static final int itemBackground = 0x7f0202b6;

    public static final int itemFillColor = 0x7f0202b7;

    public static final int itemHorizontalPadding = 0x7f0202b8;

    public static final int itemHorizontalTranslationEnabled = 0x7f0202b9;

    public static final int itemIconPadding = 0x7f0202ba;

    public static final int itemIconSize = 0x7f0202bb;

    public static final int itemIconTint = 0x7f0202bc;

    public static final int itemMaxLines = 0x7f0202bd;

    public static final int itemPadding = 0x7f0202be;

    public static final int itemRippleColor = 0x7f0202bf;

    public static final int itemShapeAppearance = 0x7f0202c0;

    public static final int itemShapeAppearanceOverlay = 0x7f0202c1;

    public static final int itemShapeFillColor = 0x7f0202c2;

    public static final int itemShapeInsetBottom = 0x7f0202c3;

    public static final int itemShapeInsetEnd = 0x7f0202c4;

    public static final int itemShapeInsetStart = 0x7f0202c5;

    public static final int itemShapeInsetTop = 0x7f0202c6;

    public static final int itemSpacing = 0x7f0202c7;

    public static final int itemStrokeColor = 0x7f0202c8;

    public static final int itemStrokeWidth = 0x7f0202c9;

    public static final int itemTextAppearance = 0x7f0202ca;

    public static final int itemTextAppearanceActive = 0x7f0202cb;

    public static final int itemTextAppearanceInactive = 0x7f0202cc;

    public static final int itemTextColor = 0x7f0202cd;

    /**
     * item_height and item_width (0x7f0202ce, 0x7f0202cf) come after the whole camel-case item
     * block, not beside the underscore item names at 0x7f0202b3.
     */
    public static final int item_height = 0x7f0202ce;

    public static final int item_width = 0x7f0202cf;

    public static final int justifyContent = 0x7f0202d0;

    /**
     * key (0x7f0202d1) is a one-word name. keyBarRadius, keyBold, keyColor, keyPositionType and
     * keyboardIcon follow up to 0x7f0202d6.
     */
    public static final int key = 0x7f0202d1;

    public static final int keyBarRadius = 0x7f0202d2;

    public static final int keyBold = 0x7f0202d3;

    public static final int keyColor = 0x7f0202d4;

    public static final int keyPositionType = 0x7f0202d5;

    public static final int keyboardIcon = 0x7f0202d6;

    public static final int keylines = 0x7f0202d7;

    /**
     * The six kvv_ constants take 0x7f0202d8 to 0x7f0202dd, with the key label constants one apart
     * from the matching value ones only where the listing places them.
     */
    public static final int kvv_key_color = 0x7f0202d8;

    public static final int kvv_key_label = 0x7f0202d9;

    public static final int kvv_key_size = 0x7f0202da;

    public static final int kvv_value_color = 0x7f0202db;

    public static final int kvv_value_label = 0x7f0202dc;

    public static final int kvv_value_size = 0x7f0202dd;

    /**
     * labelBehavior, labelStyle and labelVisibilityMode take 0x7f0202de to 0x7f0202e0.
     */
    public static final int labelBehavior = 0x7f0202de;

    public static final int labelStyle = 0x7f0202df;

    public static final int labelVisibilityMode = 0x7f0202e0;

    public static final int lable = 0x7f0202e1;

    public static final int lastBaselineToBottomHeight = 0x7f0202e2;

    /**
     * layout (0x7f0202e3) is a one-word name, separate from layoutDescription,
     * layoutDuringTransition and layoutManager (0x7f0202e4 to 0x7f0202e6).
     */
    public static final int layout = 0x7f0202e3;

    public static final int layoutDescription = 0x7f0202e4;

    public static final int layoutDuringTransition = 0x7f0202e5;

    public static final int layoutManager = 0x7f0202e6;

    public static final int layout_alignSelf = 0x7f0202e7;

    public static final int layout_anchor = 0x7f0202e8;

    public static final int layout_anchorGravity = 0x7f0202e9;

    public static final int layout_behavior = 0x7f0202ea;

    public static final int layout_collapseMode = 0x7f0202eb;

    public static final int layout_collapseParallaxMultiplier = 0x7f0202ec;

    public static final int layout_constrainedHeight = 0x7f0202ed;

    public static final int layout_constrainedWidth = 0x7f0202ee;

    /**
     * The layout_constraint block runs from 0x7f0202ef to 0x7f020316, 40 constants. Each edge has
     * its own literal, so code must name each one and never step between them by offset.
     */
    public static final int layout_constraintBaseline_creator = 0x7f0202ef;

    public static final int layout_constraintBaseline_toBaselineOf = 0x7f0202f0;

    public static final int layout_constraintBottom_creator = 0x7f0202f1;

    public static final int layout_constraintBottom_toBottomOf = 0x7f0202f2;

    public static final int layout_constraintBottom_toTopOf = 0x7f0202f3;

    public static final int layout_constraintCircle = 0x7f0202f4;

    public static final int layout_constraintCircleAngle = 0x7f0202f5;

    public static final int layout_constraintCircleRadius = 0x7f0202f6;

    public static final int layout_constraintDimensionRatio = 0x7f0202f7;

    public static final int layout_constraintEnd_toEndOf = 0x7f0202f8;

    public static final int layout_constraintEnd_toStartOf = 0x7f0202f9;

    public static final int layout_constraintGuide_begin = 0x7f0202fa;

    public static final int layout_constraintGuide_end = 0x7f0202fb;

    public static final int layout_constraintGuide_percent = 0x7f0202fc;

    public static final int layout_constraintHeight_default = 0x7f0202fd;

    public static final int layout_constraintHeight_max = 0x7f0202fe;

    public static final int layout_constraintHeight_min = 0x7f0202ff;

    public static final int layout_constraintHeight_percent = 0x7f020300;

    public static final int layout_constraintHorizontal_bias = 0x7f020301;

    public static final int layout_constraintHorizontal_chainStyle = 0x7f020302;

    public static final int layout_constraintHorizontal_weight = 0x7f020303;

    public static final int layout_constraintLeft_creator = 0x7f020304;

    public static final int layout_constraintLeft_toLeftOf = 0x7f020305;

    public static final int layout_constraintLeft_toRightOf = 0x7f020306;

    public static final int layout_constraintRight_creator = 0x7f020307;

    public static final int layout_constraintRight_toLeftOf = 0x7f020308;

    public static final int layout_constraintRight_toRightOf = 0x7f020309;

    public static final int layout_constraintStart_toEndOf = 0x7f02030a;

    public static final int layout_constraintStart_toStartOf = 0x7f02030b;

    public static final int layout_constraintTag = 0x7f02030c;

    public static final int layout_constraintTop_creator = 0x7f02030d;

    public static final int layout_constraintTop_toBottomOf = 0x7f02030e;

    public static final int layout_constraintTop_toTopOf = 0x7f02030f;

    public static final int layout_constraintVertical_bias = 0x7f020310;

    public static final int layout_constraintVertical_chainStyle = 0x7f020311;

    public static final int layout_constraintVertical_weight = 0x7f020312;

    public static final int layout_constraintWidth_default = 0x7f020313;

    public static final int layout_constraintWidth_max = 0x7f020314;

    public static final int layout_constraintWidth_min = 0x7f020315;

    public static final int layout_constraintWidth_percent = 0x7f020316;

    public static final int layout_dodgeInsetEdges = 0x7f020317;

    public static final int layout_editor_absoluteX = 0x7f020318;

    public static final int layout_editor_absoluteY = 0x7f020319;

    public static final int layout_flexBasisPercent = 0x7f02031a;

    public static final int layout_flexGrow = 0x7f02031b;

    public static final int layout_flexShrink = 0x7f02031c;

    /**
     * The six layout_goneMargin constants take 0x7f02031d to 0x7f020322.
     */
    public static final int layout_goneMarginBottom = 0x7f02031d;

    public static final int layout_goneMarginEnd = 0x7f02031e;

    public static final int layout_goneMarginLeft = 0x7f02031f;

    public static final int layout_goneMarginRight = 0x7f020320;

    public static final int layout_goneMarginStart = 0x7f020321;

    public static final int layout_goneMarginTop = 0x7f020322;

    public static final int layout_insetEdge = 0x7f020323;

    public static final int layout_keyline = 0x7f020324;

    public static final int layout_maxHeight = 0x7f020325;

    public static final int layout_maxWidth = 0x7f020326;

    public static final int layout_minHeight = 0x7f020327;

    public static final int layout_minWidth = 0x7f020328;

    public static final int layout_optimizationLevel = 0x7f020329;

    public static final int layout_order = 0x7f02032a;

    public static final int layout_scrollFlags = 0x7f02032b;

    public static final int layout_scrollInterpolator = 0x7f02032c;

    /**
     * layout_srlBackgroundColor and layout_srlSpinnerStyle (0x7f02032d, 0x7f02032e) sit far from
     * the srl block, which starts at 0x7f02058b. srlClassicsSpinnerStyle (0x7f02058d) is a
     * different constant from layout_srlSpinnerStyle.
     */
    public static final int layout_srlBackgroundColor = 0x7f02032d;

    public static final int layout_srlSpinnerStyle = 0x7f02032e;

    public static final int layout_wrapBefore = 0x7f02032f;

    /**
     * The seven left-prefixed names take 0x7f020330 to 0x7f020336, ending with left_btn_bg. The
     * matching right names start at rightButtonText (0x7f02041f).
     */
    public static final int leftButtonText = 0x7f020330;

    public static final int leftButtonTextColor = 0x7f020331;

    public static final int leftIcon = 0x7f020332;

    public static final int leftText = 0x7f020333;

    public static final int leftTextColor = 0x7f020334;

    public static final int leftTextIcon = 0x7f020335;

    public static final int left_btn_bg = 0x7f020336;

    public static final int length = 0x7f020337;

    public static final int liftOnScroll = 0x7f020338;

    public static final int liftOnScrollTargetViewId = 0x7f020339;

    public static final int limitBoundsTo = 0x7f02033a;

    /**
     * limit_line_count (0x7f02033b) is yet another line-limit name, separate from maxLines and
     * container_max_lines.
     */
    public static final int limit_line_count = 0x7f02033b;

    public static final int lineCenter = 0x7f02033c;

    /**
     * lineHeight (0x7f02033d) is not themeLineHeight (0x7f020653). lineSpacing (0x7f02033e) is not
     * wheelview_lineSpacingMultiplier (0x7f02071a).
     */
    public static final int lineHeight = 0x7f02033d;

    public static final int lineSpacing = 0x7f02033e;

    public static final int linearProgressIndicatorStyle = 0x7f02033f;

    /**
     * The list-prefixed constants run from 0x7f020340 to 0x7f02034e, 15 in a row, ending with
     * listPreferredItemPaddingStart.
     */
    public static final int listChoiceBackgroundIndicator = 0x7f020340;

    public static final int listChoiceIndicatorMultipleAnimated = 0x7f020341;

    public static final int listChoiceIndicatorSingleAnimated = 0x7f020342;

    public static final int listDividerAlertDialog = 0x7f020343;

    public static final int listItemLayout = 0x7f020344;

    public static final int listLayout = 0x7f020345;

    public static final int listMenuViewStyle = 0x7f020346;

    public static final int listPopupWindowStyle = 0x7f020347;

    public static final int listPreferredItemHeight = 0x7f020348;

    public static final int listPreferredItemHeightLarge = 0x7f020349;

    public static final int listPreferredItemHeightSmall = 0x7f02034a;

    public static final int listPreferredItemPaddingEnd = 0x7f02034b;

    public static final int listPreferredItemPaddingLeft = 0x7f02034c;

    public static final int listPreferredItemPaddingRight = 0x7f02034d;

    public static final int listPreferredItemPaddingStart = 0x7f02034e;

    public static final int logo = 0x7f02034f;

    public static final int logoDescription = 0x7f020350;

    /**
     * lottieAnimationViewStyle (0x7f020351) precedes the 17 lottie_ constants at 0x7f020352 to
     * 0x7f020362.
     */
    public static final int lottieAnimationViewStyle = 0x7f020351;

    public static final int lottie_autoPlay = 0x7f020352;

    public static final int lottie_cacheComposition = 0x7f020353;

    public static final int lottie_colorFilter = 0x7f020354;

    public static final int lottie_enableMergePathsForKitKatAndAbove = 0x7f020355;

    public static final int lottie_fallbackRes = 0x7f020356;

    public static final int lottie_fileName = 0x7f020357;

    public static final int lottie_ignoreDisabledSystemAnimations = 0x7f020358;

    public static final int lottie_imageAssetsFolder = 0x7f020359;

    public static final int lottie_loop = 0x7f02035a;

    public static final int lottie_progress = 0x7f02035b;

    public static final int lottie_rawRes = 0x7f02035c;

    public static final int lottie_renderMode = 0x7f02035d;

    public static final int lottie_repeatCount = 0x7f02035e;

    public static final int lottie_repeatMode = 0x7f02035f;

    public static final int lottie_scale = 0x7f020360;

    public static final int lottie_speed = 0x7f020361;

    public static final int lottie_url = 0x7f020362;

    /**
     * The material-prefixed block spans 0x7f020363 to 0x7f02037e, 28 constants. The 14
     * materialCalendar names inside it take 0x7f02036b to 0x7f020378.
     */
    public static final int materialAlertDialogBodyTextStyle = 0x7f020363;

    public static final int materialAlertDialogTheme = 0x7f020364;

    public static final int materialAlertDialogTitleIconStyle = 0x7f020365;

    public static final int materialAlertDialogTitlePanelStyle = 0x7f020366;

    public static final int materialAlertDialogTitleTextStyle = 0x7f020367;

    public static final int materialButtonOutlinedStyle = 0x7f020368;

    public static final int materialButtonStyle = 0x7f020369;

    public static final int materialButtonToggleGroupStyle = 0x7f02036a;

    public static final int materialCalendarDay = 0x7f02036b;

    public static final int materialCalendarFullscreenTheme = 0x7f02036c;

    public static final int materialCalendarHeaderCancelButton = 0x7f02036d;

    public static final int materialCalendarHeaderConfirmButton = 0x7f02036e;

    public static final int materialCalendarHeaderDivider = 0x7f02036f;

    public static final int materialCalendarHeaderLayout = 0x7f020370;

    public static final int materialCalendarHeaderSelection = 0x7f020371;

    public static final int materialCalendarHeaderTitle = 0x7f020372;

    public static final int materialCalendarHeaderToggleButton = 0x7f020373;

    public static final int materialCalendarMonth = 0x7f020374;

    public static final int materialCalendarMonthNavigationButton = 0x7f020375;

    public static final int materialCalendarStyle = 0x7f020376;

    public static final int materialCalendarTheme = 0x7f020377;

    public static final int materialCalendarYearNavigationButton = 0x7f020378;

    public static final int materialCardViewStyle = 0x7f020379;

    public static final int materialCircleRadius = 0x7f02037a;

    public static final int materialClockStyle = 0x7f02037b;

    public static final int materialThemeOverlay = 0x7f02037c;

    public static final int materialTimePickerStyle = 0x7f02037d;

    public static final int materialTimePickerTheme = 0x7f02037e;

    /**
     * max (0x7f02037f) opens a run of max-prefixed names up to max_select (0x7f02038b). maxLine
     * (0x7f020386) and maxLines (0x7f020387) differ by one, so a one-letter slip silently picks
     * the other valid constant and the compiler cannot catch it.
     */
    public static final int max = 0x7f02037f;

    public static final int maxAcceleration = 0x7f020380;

    public static final int maxActionInlineWidth = 0x7f020381;

    public static final int maxButtonHeight = 0x7f020382;

    public static final int maxCharacterCount = 0x7f020383;

    public static final int maxHeight = 0x7f020384;

    public static final int maxImageSize = 0x7f020385;

    public static final int maxLine = 0x7f020386;

    public static final int maxLines = 0x7f020387;

    public static final int maxProgress = 0x7f020388;

    public static final int maxVelocity = 0x7f020389;

    public static final int maxWidth = 0x7f02038a;

    public static final int max_select = 0x7f02038b;

    /**
     * measureWithLargestChild and menu are 0x7f02038c and 0x7f02038d.
     */
    public static final int measureWithLargestChild = 0x7f02038c;

    public static final int menu = 0x7f02038d;

    /**
     * The four mh constants take 0x7f02038e to 0x7f020391. mhPrimaryColor is one of several
     * PrimaryColor names with distinct values, alongside msvPrimaryColor (0x7f0203a7),
     * phPrimaryColor (0x7f0203e5), srlPrimaryColor (0x7f0205bd), thPrimaryColor (0x7f020651) and
     * wshPrimaryColor (0x7f020729).
     */
    public static final int mhPrimaryColor = 0x7f02038e;

    public static final int mhShadowColor = 0x7f02038f;

    public static final int mhShadowRadius = 0x7f020390;

    public static final int mhShowBezierWave = 0x7f020391;

    /**
     * The six min-prefixed names take 0x7f020392 to 0x7f020397. minProgress (0x7f020394) is 12
     * above maxProgress (0x7f020388), not one.
     */
    public static final int minHeight = 0x7f020392;

    public static final int minHideDelay = 0x7f020393;

    public static final int minProgress = 0x7f020394;

    public static final int minSeparation = 0x7f020395;

    public static final int minTouchTargetSize = 0x7f020396;

    public static final int minWidth = 0x7f020397;

    /**
     * The six mock_ constants occupy 0x7f020398 to 0x7f02039d.
     */
    public static final int mock_diagonalsColor = 0x7f020398;

    public static final int mock_label = 0x7f020399;

    public static final int mock_labelBackgroundColor = 0x7f02039a;

    public static final int mock_labelColor = 0x7f02039b;

    public static final int mock_showDiagonals = 0x7f02039c;

    public static final int mock_showLabel = 0x7f02039d;

    /**
     * motionDebug through motion_triggerOnCollision take 0x7f02039e to 0x7f0203a5, eight
     * constants, followed by moveWhenScrollAtTop at 0x7f0203a6.
     */
    public static final int motionDebug = 0x7f02039e;

    public static final int motionInterpolator = 0x7f02039f;

    public static final int motionPathRotate = 0x7f0203a0;

    public static final int motionProgress = 0x7f0203a1;

    public static final int motionStagger = 0x7f0203a2;

    public static final int motionTarget = 0x7f0203a3;

    public static final int motion_postLayoutCollision = 0x7f0203a4;

    public static final int motion_triggerOnCollision = 0x7f0203a5;

    public static final int moveWhenScrollAtTop = 0x7f0203a6;

    public static final int msvPrimaryColor = 0x7f0203a7;

    public static final int msvViewportHeight = 0x7f0203a8;

    /**
     * multiChecked (0x7f0203a9) differs from afl_multiChecked (0x7f02002f). multiChoiceItemLayout
     * follows at 0x7f0203aa.
     */
    public static final int multiChecked = 0x7f0203a9;

    public static final int multiChoiceItemLayout = 0x7f0203aa;

    /**
     * The six mv_ constants take 0x7f0203ab to 0x7f0203b0.
     */
    public static final int mv_backgroundColor = 0x7f0203ab;

    public static final int mv_cornerRadius = 0x7f0203ac;

    public static final int mv_isRadiusHalfHeight = 0x7f0203ad;

    public static final int mv_isWidthHeightEqual = 0x7f0203ae;

    public static final int mv_strokeColor = 0x7f0203af;

    public static final int mv_strokeWidth = 0x7f0203b0;

    /**
     * The five navigation constants take 0x7f0203b1 to 0x7f0203b5. The two nestedScroll constants
     * follow at 0x7f0203b6 and 0x7f0203b7.
     */
    public static final int navigationContentDescription = 0x7f0203b1;

    public static final int navigationIcon = 0x7f0203b2;

    public static final int navigationIconTint = 0x7f0203b3;

    public static final int navigationMode = 0x7f0203b4;

    public static final int navigationViewStyle = 0x7f0203b5;

    public static final int nestedScrollFlags = 0x7f0203b6;

    public static final int nestedScrollable = 0x7f0203b7;

    public static final int nomal_bg = 0x7f0203b8;

    public static final int normalTextColor = 0x7f0203b9;

    /**
     * The four nr_ constants occupy 0x7f0203ba to 0x7f0203bd.
     */
    public static final int nr_frameNum = 0x7f0203ba;

    public static final int nr_runWhenChange = 0x7f0203bb;

    public static final int nr_textType = 0x7f0203bc;

    public static final int nr_useCommaFormat = 0x7f0203bd;

    /**
     * number, number_color and number_size take 0x7f0203be to 0x7f0203c0. number is a one-word
     * name.
     */
    public static final int number = 0x7f0203be;

    public static final int number_color = 0x7f0203bf;

    public static final int number_size = 0x7f0203c0;

    public static final int numericModifiers = 0x7f0203c1;

    /**
     * The six on-prefixed names take 0x7f0203c2 to 0x7f0203c7. Despite the listener-like names,
     * they are int fields like the rest.
     */
    public static final int onCross = 0x7f0203c2;

    public static final int onHide = 0x7f0203c3;

    public static final int onNegativeCross = 0x7f0203c4;

    public static final int onPositiveCross = 0x7f0203c5;

    public static final int onShow = 0x7f0203c6;

    public static final int onTouchUp = 0x7f0203c7;

    public static final int oritation_is_vertical = 0x7f0203c8;

    public static final int overlapAnchor = 0x7f0203c9;

    public static final int overlay = 0x7f0203ca;

    /**
     * The seven padding-prefixed constants take 0x7f0203cb to 0x7f0203d1. paddingStart and
     * paddingEnd are not contentPaddingStart and contentPaddingEnd (0x7f02015e, 0x7f02015b).
     */
    public static final int paddingBottomNoButtons = 0x7f0203cb;

    public static final int paddingBottomSystemWindowInsets = 0x7f0203cc;

    public static final int paddingEnd = 0x7f0203cd;

    public static final int paddingLeftSystemWindowInsets = 0x7f0203ce;

    public static final int paddingRightSystemWindowInsets = 0x7f0203cf;

    public static final int paddingStart = 0x7f0203d0;

    public static final int paddingTopNoTitle = 0x7f0203d1;

    /**
     * page_bg, panelBackground, panelMenuListTheme and panelMenuListWidth take 0x7f0203d2 to
     * 0x7f0203d5.
     */
    public static final int page_bg = 0x7f0203d2;

    public static final int panelBackground = 0x7f0203d3;

    public static final int panelMenuListTheme = 0x7f0203d4;

    public static final int panelMenuListWidth = 0x7f0203d5;

    /**
     * pass_inputed_type and pass_leng are 0x7f0203d6 and 0x7f0203d7. The five passwordToggle
     * constants follow at 0x7f0203d8 to 0x7f0203dc.
     */
    public static final int pass_inputed_type = 0x7f0203d6;

    public static final int pass_leng = 0x7f0203d7;

    public static final int passwordToggleContentDescription = 0x7f0203d8;

    public static final int passwordToggleDrawable = 0x7f0203d9;

    public static final int passwordToggleEnabled = 0x7f0203da;

    public static final int passwordToggleTint = 0x7f0203db;

    public static final int passwordToggleTintMode = 0x7f0203dc;

    /**
     * pathMotionArc and path_percent are 0x7f0203dd and 0x7f0203de. The four percent constants
     * follow at 0x7f0203df to 0x7f0203e2, then perpendicularPath_percent at 0x7f0203e3.
     */
    public static final int pathMotionArc = 0x7f0203dd;

    public static final int path_percent = 0x7f0203de;

    public static final int percentHeight = 0x7f0203df;

    public static final int percentWidth = 0x7f0203e0;

    public static final int percentX = 0x7f0203e1;

    public static final int percentY = 0x7f0203e2;

    public static final int perpendicularPath_percent = 0x7f0203e3;

    /**
     * phAccentColor (0x7f0203e4) and wshAccentColor (0x7f020728) share a suffix but nothing else.
     */
    public static final int phAccentColor = 0x7f0203e4;

    public static final int phPrimaryColor = 0x7f0203e5;

    public static final int pivotAnchor = 0x7f0203e6;

    /**
     * placeholderText, placeholderTextAppearance and placeholderTextColor take 0x7f0203e7 to
     * 0x7f0203e9. placeholder_emptyVisibility (0x7f0203ea) follows, and item_placeholder
     * (0x7f0202b5) is elsewhere.
     */
    public static final int placeholderText = 0x7f0203e7;

    public static final int placeholderTextAppearance = 0x7f0203e8;

    public static final int placeholderTextColor = 0x7f0203e9;

    public static final int placeholder_emptyVisibility = 0x7f0203ea;

    /**
     * The four play_ constants (0x7f0203eb to 0x7f0203ee) repeat the first four download_ names in
     * the same order. Each play_ value is 0x22b (555) above its download_ partner, for example
     * 0x7f0201c0 + 0x22b = 0x7f0203eb.
     */
    public static final int play_bg_line_color = 0x7f0203eb;

    public static final int play_bg_line_width = 0x7f0203ec;

    public static final int play_line_color = 0x7f0203ed;

    public static final int play_line_width = 0x7f0203ee;

    /**
     * point_is_left, point_margin_text and point_radius take 0x7f0203ef to 0x7f0203f1.
     */
    public static final int point_is_left = 0x7f0203ef;

    public static final int point_margin_text = 0x7f0203f0;

    public static final int point_radius = 0x7f0203f1;

    /**
     * The four popup constants occupy 0x7f0203f2 to 0x7f0203f5. popupTheme (0x7f0203f4) is not
     * actionBarPopupTheme (0x7f020004).
     */
    public static final int popupMenuBackground = 0x7f0203f2;

    public static final int popupMenuStyle = 0x7f0203f3;

    public static final int popupTheme = 0x7f0203f4;

    public static final int popupWindowStyle = 0x7f0203f5;

    /**
     * prefixText, prefixTextAppearance and prefixTextColor (0x7f0203f6 to 0x7f0203f8) mirror
     * suffixText through suffixTextColor (0x7f0205ea to 0x7f0205ec), which are 0x1f4 (500) higher.
     */
    public static final int prefixText = 0x7f0203f6;

    public static final int prefixTextAppearance = 0x7f0203f7;

    public static final int prefixTextColor = 0x7f0203f8;

    public static final int preserveIconSpacing = 0x7f0203f9;

    public static final int pressedAlpha = 0x7f0203fa;

    public static final int pressedTranslationZ = 0x7f0203fb;

    /**
     * preview_bottomToolbar_apply_textColor and preview_bottomToolbar_back_textColor are
     * 0x7f0203fc and 0x7f0203fd.
     */
    public static final int preview_bottomToolbar_apply_textColor = 0x7f0203fc;

    public static final int preview_bottomToolbar_back_textColor = 0x7f0203fd;

    /**
     * progress (0x7f0203fe) opens ten progress-prefixed constants up to progress_roundEnable
     * (0x7f020407). The camel-case and underscore forms are interleaved only by the listing's
     * order.
     */
    public static final int progress = 0x7f0203fe;

    public static final int progressBackColor = 0x7f0203ff;

    public static final int progressBarPadding = 0x7f020400;

    public static final int progressBarStyle = 0x7f020401;

    public static final int progressColor = 0x7f020402;

    public static final int progressSeekBarColor = 0x7f020403;

    public static final int progress_arcColor = 0x7f020404;

    public static final int progress_borderWidth = 0x7f020405;

    public static final int progress_duration = 0x7f020406;

    public static final int progress_roundEnable = 0x7f020407;

    /**
     * The nine ptr_ constants take 0x7f020408 to 0x7f020410, followed by pull_header_res at
     * 0x7f020411.
     */
    public static final int ptr_content = 0x7f020408;

    public static final int ptr_duration_to_close = 0x7f020409;

    public static final int ptr_duration_to_close_header = 0x7f02040a;

    public static final int ptr_header = 0x7f02040b;

    public static final int ptr_keep_header_when_refresh = 0x7f02040c;

    public static final int ptr_pull_to_fresh = 0x7f02040d;

    public static final int ptr_ratio_of_header_height_to_refresh = 0x7f02040e;

    public static final int ptr_resistance = 0x7f02040f;

    public static final int ptr_rotate_ani_time = 0x7f020410;

    public static final int pull_header_res = 0x7f020411;

    /**
     * queryBackground and queryHint are 0x7f020412 and 0x7f020413. queryHint is not
     * defaultQueryHint (0x7f020196).
     */
    public static final int queryBackground = 0x7f020412;

    public static final int queryHint = 0x7f020413;

    public static final int radioButtonStyle = 0x7f020414;

    public static final int rangeFillColor = 0x7f020415;

    /**
     * ratingBarStyle, ratingBarStyleIndicator and ratingBarStyleSmall take 0x7f020416 to
     * 0x7f020418.
     */
    public static final int ratingBarStyle = 0x7f020416;

    public static final int ratingBarStyleIndicator = 0x7f020417;

    public static final int ratingBarStyleSmall = 0x7f020418;

    public static final int recyclerViewStyle = 0x7f020419;

    /**
     * The four region_ constants occupy 0x7f02041a to 0x7f02041d.
     */
    public static final int region_heightLessThan = 0x7f02041a;

    public static final int region_heightMoreThan = 0x7f02041b;

    public static final int region_widthLessThan = 0x7f02041c;

    public static final int region_widthMoreThan = 0x7f02041d;

    public static final int reverseLayout = 0x7f02041e;

    /**
     * rightButtonText through rightTextIcon take 0x7f02041f to 0x7f020425, seven constants.
     * rightButtonText is 0xef (239) above leftButtonText (0x7f020330).
     */
    public static final int rightButtonText = 0x7f02041f;

    public static final int rightButtonTextColor = 0x7f020420;

    public static final int rightClearSrc = 0x7f020421;

    public static final int rightIcon = 0x7f020422;

    public static final int rightText = 0x7f020423;

    public static final int rightTextColor = 0x7f020424;

    public static final int rightTextIcon = 0x7f020425;

    /**
     * The eleven right_ underscore constants run from right_btn (0x7f020426) to right_iamge_width
     * (0x7f020430). right_btn_text (0x7f02042b) is a different constant from rightButtonText
     * (0x7f02041f).
     */
    public static final int right_btn = 0x7f020426;

    public static final int right_btn_bg = 0x7f020427;

    public static final int right_btn_height = 0x7f020428;

    public static final int right_btn_padding_left = 0x7f020429;

    public static final int right_btn_padding_right = 0x7f02042a;

    public static final int right_btn_text = 0x7f02042b;

    public static final int right_btn_text_appearance = 0x7f02042c;

    public static final int right_btn_width = 0x7f02042d;

    public static final int right_iamge_height = 0x7f02042e;

    public static final int right_iamge_margin_right = 0x7f02042f;

    public static final int right_iamge_width = 0x7f020430;

    public static final int rippleColor = 0x7f020431;

    /**
     * The twelve riv_ constants span 0x7f020432 to 0x7f02043d.
     */
    public static final int riv_border_color = 0x7f020432;

    public static final int riv_border_width = 0x7f020433;

    public static final int riv_corner_radius = 0x7f020434;

    public static final int riv_corner_radius_bottom_left = 0x7f020435;

    public static final int riv_corner_radius_bottom_right = 0x7f020436;

    public static final int riv_corner_radius_top_left = 0x7f020437;

    public static final int riv_corner_radius_top_right = 0x7f020438;

    public static final int riv_mutate_background = 0x7f020439;

    public static final int riv_oval = 0x7f02043a;

    public static final int riv_tile_mode = 0x7f02043b;

    public static final int riv_tile_mode_x = 0x7f02043c;

    public static final int riv_tile_mode_y = 0x7f02043d;

    /**
     * round and roundPercent are 0x7f02043e and 0x7f02043f. rowNumbers follows at 0x7f020440.
     */
    public static final int round = 0x7f02043e;

    public static final int roundPercent = 0x7f02043f;

    public static final int rowNumbers = 0x7f020440;

    /**
     * The rv_ block runs from 0x7f020441 to 0x7f0204b0, 112 constants, the largest prefixed run in
     * the class.
     */
    public static final int rv_backgroundCheckedColor = 0x7f020441;

    public static final int rv_backgroundColor = 0x7f020442;

    public static final int rv_backgroundDisabledColor = 0x7f020443;

    public static final int rv_backgroundPressedAlpha = 0x7f020444;

    public static final int rv_backgroundPressedColor = 0x7f020445;

    public static final int rv_backgroundSelectedColor = 0x7f020446;

    public static final int rv_bottomCheckedDrawable = 0x7f020447;

    public static final int rv_bottomDisabledDrawable = 0x7f020448;

    /**
     * Each rv_ side has its own Drawable family, but the spacing varies: rv_bottomDrawable
     * (0x7f020449) to rv_buttonDrawable (0x7f020455) is 12, rv_leftDrawable (0x7f020461) to
     * rv_rightDrawable (0x7f02046d) is 12, yet rv_rightDrawable to rv_topDrawable (0x7f020498) is
     * 43. Corner radius names are interleaved, for example rv_bottomLeftRadius at 0x7f02044f, so
     * no side can be reached from another by offset.
     */
    public static final int rv_bottomDrawable = 0x7f020449;

    public static final int rv_bottomDrawableColorCircleEnable = 0x7f02044a;

    public static final int rv_bottomDrawableColorRadius = 0x7f02044b;

    public static final int rv_bottomDrawableHeight = 0x7f02044c;

    public static final int rv_bottomDrawableSystemEnable = 0x7f02044d;

    public static final int rv_bottomDrawableWidth = 0x7f02044e;

    public static final int rv_bottomLeftRadius = 0x7f02044f;

    public static final int rv_bottomPressedDrawable = 0x7f020450;

    public static final int rv_bottomRightRadius = 0x7f020451;

    public static final int rv_bottomSelectedDrawable = 0x7f020452;

    public static final int rv_buttonCheckedDrawable = 0x7f020453;

    public static final int rv_buttonDisabledDrawable = 0x7f020454;

    public static final int rv_buttonDrawable = 0x7f020455;

    public static final int rv_buttonDrawableColorCircleEnable = 0x7f020456;

    public static final int rv_buttonDrawableColorRadius = 0x7f020457;

    public static final int rv_buttonDrawableHeight = 0x7f020458;

    public static final int rv_buttonDrawableSystemEnable = 0x7f020459;

    public static final int rv_buttonDrawableWidth = 0x7f02045a;

    public static final int rv_buttonPressedDrawable = 0x7f02045b;

    public static final int rv_buttonSelectedDrawable = 0x7f02045c;

    public static final int rv_enterFadeDuration = 0x7f02045d;

    public static final int rv_exitFadeDuration = 0x7f02045e;

    public static final int rv_leftCheckedDrawable = 0x7f02045f;

    public static final int rv_leftDisabledDrawable = 0x7f020460;

    public static final int rv_leftDrawable = 0x7f020461;

    public static final int rv_leftDrawableColorCircleEnable = 0x7f020462;

    public static final int rv_leftDrawableColorRadius = 0x7f020463;

    public static final int rv_leftDrawableHeight = 0x7f020464;

    public static final int rv_leftDrawableSystemEnable = 0x7f020465;

    public static final int rv_leftDrawableWidth = 0x7f020466;

    public static final int rv_leftPressedDrawable = 0x7f020467;

    public static final int rv_leftSelectedDrawable = 0x7f020468;

    /**
     * rv_radius and rv_radiusHalfHeightEnable (0x7f020469, 0x7f02046a) separate the left and right
     * Drawable families.
     */
    public static final int rv_radius = 0x7f020469;

    public static final int rv_radiusHalfHeightEnable = 0x7f02046a;

    public static final int rv_rightCheckedDrawable = 0x7f02046b;

    public static final int rv_rightDisabledDrawable = 0x7f02046c;

    public static final int rv_rightDrawable = 0x7f02046d;

    public static final int rv_rightDrawableColorCircleEnable = 0x7f02046e;

    public static final int rv_rightDrawableColorRadius = 0x7f02046f;

    public static final int rv_rightDrawableHeight = 0x7f020470;

    public static final int rv_rightDrawableSystemEnable = 0x7f020471;

    public static final int rv_rightDrawableWidth = 0x7f020472;

    public static final int rv_rightPressedDrawable = 0x7f020473;

    public static final int rv_rightSelectedDrawable = 0x7f020474;

    public static final int rv_rippleColor = 0x7f020475;

    public static final int rv_rippleEnable = 0x7f020476;

    public static final int rv_selected = 0x7f020477;

    public static final int rv_selectionEndEnable = 0x7f020478;

    public static final int rv_selectionEndOnceEnable = 0x7f020479;

    public static final int rv_strokeCheckedColor = 0x7f02047a;

    public static final int rv_strokeColor = 0x7f02047b;

    public static final int rv_strokeDashGap = 0x7f02047c;

    public static final int rv_strokeDashWidth = 0x7f02047d;

    public static final int rv_strokeDisabledColor = 0x7f02047e;

    public static final int rv_strokePressedAlpha = 0x7f02047f;

    public static final int rv_strokePressedColor = 0x7f020480;

    public static final int rv_strokeSelectedColor = 0x7f020481;

    public static final int rv_strokeWidth = 0x7f020482;

    public static final int rv_textCheckedColor = 0x7f020483;

    public static final int rv_textColor = 0x7f020484;

    public static final int rv_textDisabledColor = 0x7f020485;

    public static final int rv_textPressedColor = 0x7f020486;

    public static final int rv_textSelectedColor = 0x7f020487;

    /**
     * The rv_thumb constants take 0x7f020488 to 0x7f020495. The rv_track constants follow at
     * 0x7f0204a2 to 0x7f0204af, with the rv_top family between them.
     */
    public static final int rv_thumbCheckedDrawable = 0x7f020488;

    public static final int rv_thumbDisabledDrawable = 0x7f020489;

    public static final int rv_thumbDrawable = 0x7f02048a;

    public static final int rv_thumbDrawableHeight = 0x7f02048b;

    public static final int rv_thumbDrawableWidth = 0x7f02048c;

    public static final int rv_thumbPressedDrawable = 0x7f02048d;

    public static final int rv_thumbRadius = 0x7f02048e;

    public static final int rv_thumbSelectedDrawable = 0x7f02048f;

    public static final int rv_thumbStrokeCheckedColor = 0x7f020490;

    public static final int rv_thumbStrokeColor = 0x7f020491;

    public static final int rv_thumbStrokeDisabledColor = 0x7f020492;

    public static final int rv_thumbStrokePressedColor = 0x7f020493;

    public static final int rv_thumbStrokeSelectedColor = 0x7f020494;

    public static final int rv_thumbStrokeWidth = 0x7f020495;

    public static final int rv_topCheckedDrawable = 0x7f020496;

    public static final int rv_topDisabledDrawable = 0x7f020497;

    public static final int rv_topDrawable = 0x7f020498;

    public static final int rv_topDrawableColorCircleEnable = 0x7f020499;

    public static final int rv_topDrawableColorRadius = 0x7f02049a;

    public static final int rv_topDrawableHeight = 0x7f02049b;

    public static final int rv_topDrawableSystemEnable = 0x7f02049c;

    public static final int rv_topDrawableWidth = 0x7f02049d;

    public static final int rv_topLeftRadius = 0x7f02049e;

    public static final int rv_topPressedDrawable = 0x7f02049f;

    public static final int rv_topRightRadius = 0x7f0204a0;

    public static final int rv_topSelectedDrawable = 0x7f0204a1;

    public static final int rv_trackCheckedDrawable = 0x7f0204a2;

    public static final int rv_trackDisabledDrawable = 0x7f0204a3;

    public static final int rv_trackDrawable = 0x7f0204a4;

    public static final int rv_trackDrawableHeight = 0x7f0204a5;

    public static final int rv_trackDrawableWidth = 0x7f0204a6;

    public static final int rv_trackPressedDrawable = 0x7f0204a7;

    public static final int rv_trackRadius = 0x7f0204a8;

    public static final int rv_trackSelectedDrawable = 0x7f0204a9;

    public static final int rv_trackStrokeCheckedColor = 0x7f0204aa;

    public static final int rv_trackStrokeColor = 0x7f0204ab;

    public static final int rv_trackStrokeDisabledColor = 0x7f0204ac;

    public static final int rv_trackStrokePressedColor = 0x7f0204ad;

    public static final int rv_trackStrokeSelectedColor = 0x7f0204ae;

    public static final int rv_trackStrokeWidth = 0x7f0204af;

    public static final int rv_widthHeightEqualEnable = 0x7f0204b0;

    /**
     * The s-prefixed camel-case block spans 0x7f0204b1 to 0x7f02052a, 122 constants, from
     * sBackgroundDrawableRes to sUseShape.
     */
    public static final int sBackgroundDrawableRes = 0x7f0204b1;

    public static final int sBottomDividerLineMarginLR = 0x7f0204b2;

    public static final int sBottomDividerLineMarginLeft = 0x7f0204b3;

    public static final int sBottomDividerLineMarginRight = 0x7f0204b4;

    public static final int sCenterBottomLines = 0x7f0204b5;

    public static final int sCenterBottomMaxEms = 0x7f0204b6;

    public static final int sCenterBottomTextColor = 0x7f0204b7;

    public static final int sCenterBottomTextSize = 0x7f0204b8;

    public static final int sCenterBottomTextString = 0x7f0204b9;

    public static final int sCenterLines = 0x7f0204ba;

    public static final int sCenterMaxEms = 0x7f0204bb;

    public static final int sCenterSpaceHeight = 0x7f0204bc;

    public static final int sCenterTextBackground = 0x7f0204bd;

    /**
     * sCenterTextColor (0x7f0204be), sLeftTextColor (0x7f0204df) and sRightTextColor (0x7f020500)
     * are each 0x21 (33) apart, but sCenterBottomLines (0x7f0204b5) to sLeftBottomLines
     * (0x7f0204d2) is 29. The Center, Left and Right families are not laid out on one stride.
     */
    public static final int sCenterTextColor = 0x7f0204be;

    public static final int sCenterTextGravity = 0x7f0204bf;

    public static final int sCenterTextSize = 0x7f0204c0;

    public static final int sCenterTextString = 0x7f0204c1;

    public static final int sCenterTopLines = 0x7f0204c2;

    public static final int sCenterTopMaxEms = 0x7f0204c3;

    public static final int sCenterTopTextColor = 0x7f0204c4;

    public static final int sCenterTopTextSize = 0x7f0204c5;

    public static final int sCenterTopTextString = 0x7f0204c6;

    public static final int sCenterTvDrawableHeight = 0x7f0204c7;

    public static final int sCenterTvDrawableLeft = 0x7f0204c8;

    public static final int sCenterTvDrawableRight = 0x7f0204c9;

    public static final int sCenterTvDrawableWidth = 0x7f0204ca;

    public static final int sCenterViewGravity = 0x7f0204cb;

    public static final int sCenterViewMarginLeft = 0x7f0204cc;

    public static final int sCenterViewMarginRight = 0x7f0204cd;

    public static final int sDividerLineColor = 0x7f0204ce;

    public static final int sDividerLineHeight = 0x7f0204cf;

    public static final int sDividerLineType = 0x7f0204d0;

    /**
     * sIsChecked (0x7f0204d1), sSwitchIsChecked (0x7f02051d) and sb_checked (0x7f02052f) are three
     * separate constants.
     */
    public static final int sIsChecked = 0x7f0204d1;

    public static final int sLeftBottomLines = 0x7f0204d2;

    public static final int sLeftBottomMaxEms = 0x7f0204d3;

    public static final int sLeftBottomTextColor = 0x7f0204d4;

    public static final int sLeftBottomTextSize = 0x7f0204d5;

    public static final int sLeftBottomTextString = 0x7f0204d6;

    public static final int sLeftIconHeight = 0x7f0204d7;

    public static final int sLeftIconMarginLeft = 0x7f0204d8;

    public static final int sLeftIconRes = 0x7f0204d9;

    public static final int sLeftIconShowCircle = 0x7f0204da;

    public static final int sLeftIconWidth = 0x7f0204db;

    public static final int sLeftLines = 0x7f0204dc;

    public static final int sLeftMaxEms = 0x7f0204dd;

    public static final int sLeftTextBackground = 0x7f0204de;

    public static final int sLeftTextColor = 0x7f0204df;

    public static final int sLeftTextGravity = 0x7f0204e0;

    public static final int sLeftTextSize = 0x7f0204e1;

    public static final int sLeftTextString = 0x7f0204e2;

    public static final int sLeftTopLines = 0x7f0204e3;

    public static final int sLeftTopMaxEms = 0x7f0204e4;

    public static final int sLeftTopTextColor = 0x7f0204e5;

    public static final int sLeftTopTextSize = 0x7f0204e6;

    public static final int sLeftTopTextString = 0x7f0204e7;

    public static final int sLeftTvDrawableHeight = 0x7f0204e8;

    public static final int sLeftTvDrawableLeft = 0x7f0204e9;

    public static final int sLeftTvDrawableRight = 0x7f0204ea;

    public static final int sLeftTvDrawableWidth = 0x7f0204eb;

    public static final int sLeftViewGravity = 0x7f0204ec;

    public static final int sLeftViewMarginLeft = 0x7f0204ed;

    public static final int sLeftViewMarginRight = 0x7f0204ee;

    public static final int sLeftViewWidth = 0x7f0204ef;

    public static final int sRightBottomLines = 0x7f0204f0;

    public static final int sRightBottomMaxEms = 0x7f0204f1;

    public static final int sRightBottomTextColor = 0x7f0204f2;

    public static final int sRightBottomTextSize = 0x7f0204f3;

    public static final int sRightBottomTextString = 0x7f0204f4;

    public static final int sRightCheckBoxMarginRight = 0x7f0204f5;

    public static final int sRightCheckBoxRes = 0x7f0204f6;

    public static final int sRightIconHeight = 0x7f0204f7;

    public static final int sRightIconMarginRight = 0x7f0204f8;

    public static final int sRightIconRes = 0x7f0204f9;

    public static final int sRightIconShowCircle = 0x7f0204fa;

    public static final int sRightIconWidth = 0x7f0204fb;

    public static final int sRightLines = 0x7f0204fc;

    public static final int sRightMaxEms = 0x7f0204fd;

    public static final int sRightSwitchMarginRight = 0x7f0204fe;

    public static final int sRightTextBackground = 0x7f0204ff;

    public static final int sRightTextColor = 0x7f020500;

    public static final int sRightTextGravity = 0x7f020501;

    public static final int sRightTextSize = 0x7f020502;

    public static final int sRightTextString = 0x7f020503;

    public static final int sRightTopLines = 0x7f020504;

    public static final int sRightTopMaxEms = 0x7f020505;

    public static final int sRightTopTextColor = 0x7f020506;

    public static final int sRightTopTextSize = 0x7f020507;

    public static final int sRightTopTextString = 0x7f020508;

    public static final int sRightTvDrawableHeight = 0x7f020509;

    public static final int sRightTvDrawableLeft = 0x7f02050a;

    public static final int sRightTvDrawableRight = 0x7f02050b;

    public static final int sRightTvDrawableWidth = 0x7f02050c;

    public static final int sRightViewGravity = 0x7f02050d;

    public static final int sRightViewMarginLeft = 0x7f02050e;

    public static final int sRightViewMarginRight = 0x7f02050f;

    public static final int sRightViewType = 0x7f020510;

    /**
     * The five sShapeCorners constants take 0x7f020511 to 0x7f020515. The sShapeSelector and
     * sShapeStroke names continue to 0x7f02051c.
     */
    public static final int sShapeCornersBottomLeftRadius = 0x7f020511;

    public static final int sShapeCornersBottomRightRadius = 0x7f020512;

    public static final int sShapeCornersRadius = 0x7f020513;

    public static final int sShapeCornersTopLeftRadius = 0x7f020514;

    public static final int sShapeCornersTopRightRadius = 0x7f020515;

    public static final int sShapeSelectorNormalColor = 0x7f020516;

    public static final int sShapeSelectorPressedColor = 0x7f020517;

    public static final int sShapeSolidColor = 0x7f020518;

    public static final int sShapeStrokeColor = 0x7f020519;

    public static final int sShapeStrokeDashGap = 0x7f02051a;

    public static final int sShapeStrokeDashWidth = 0x7f02051b;

    public static final int sShapeStrokeWidth = 0x7f02051c;

    public static final int sSwitchIsChecked = 0x7f02051d;

    /**
     * sSwitchMinWidth and sSwitchPadding (0x7f02051e, 0x7f02051f) are separate from switchMinWidth
     * and switchPadding (0x7f0205ee, 0x7f0205ef). sThumbTextPadding (0x7f020524) likewise differs
     * from thumbTextPadding (0x7f02065b).
     */
    public static final int sSwitchMinWidth = 0x7f02051e;

    public static final int sSwitchPadding = 0x7f02051f;

    public static final int sTextOff = 0x7f020520;

    public static final int sTextOn = 0x7f020521;

    public static final int sTextViewDrawablePadding = 0x7f020522;

    public static final int sThumbResource = 0x7f020523;

    public static final int sThumbTextPadding = 0x7f020524;

    public static final int sTopDividerLineMarginLR = 0x7f020525;

    public static final int sTopDividerLineMarginLeft = 0x7f020526;

    public static final int sTopDividerLineMarginRight = 0x7f020527;

    public static final int sTrackResource = 0x7f020528;

    public static final int sUseRipple = 0x7f020529;

    public static final int sUseShape = 0x7f02052a;

    /**
     * saturation (0x7f02052b) sits between the s block and the sb_ block.
     */
    public static final int saturation = 0x7f02052b;

    /**
     * The 19 sb_ constants span 0x7f02052c to 0x7f02053e. sbv_itemLayout (0x7f02053f) follows,
     * under a different prefix.
     */
    public static final int sb_background = 0x7f02052c;

    public static final int sb_border_width = 0x7f02052d;

    public static final int sb_button_color = 0x7f02052e;

    public static final int sb_checked = 0x7f02052f;

    public static final int sb_checked_color = 0x7f020530;

    public static final int sb_checkline_color = 0x7f020531;

    public static final int sb_checkline_width = 0x7f020532;

    public static final int sb_effect_duration = 0x7f020533;

    public static final int sb_enable_effect = 0x7f020534;

    public static final int sb_enable_touch = 0x7f020535;

    public static final int sb_shadow_color = 0x7f020536;

    public static final int sb_shadow_effect = 0x7f020537;

    public static final int sb_shadow_offset = 0x7f020538;

    public static final int sb_shadow_radius = 0x7f020539;

    public static final int sb_show_indicator = 0x7f02053a;

    public static final int sb_uncheck_color = 0x7f02053b;

    public static final int sb_uncheckcircle_color = 0x7f02053c;

    public static final int sb_uncheckcircle_radius = 0x7f02053d;

    public static final int sb_uncheckcircle_width = 0x7f02053e;

    public static final int sbv_itemLayout = 0x7f02053f;

    /**
     * The nine sc_ constants take 0x7f020540 to 0x7f020548.
     */
    public static final int sc_border_color = 0x7f020540;

    public static final int sc_border_width = 0x7f020541;

    public static final int sc_checked_text_color = 0x7f020542;

    public static final int sc_corner_radius = 0x7f020543;

    public static final int sc_text_size = 0x7f020544;

    public static final int sc_tint_color = 0x7f020545;

    public static final int sc_unchecked_text_color = 0x7f020546;

    public static final int sc_unchecked_tint_color = 0x7f020547;

    public static final int sc_view_margin = 0x7f020548;

    /**
     * The three scrim constants take 0x7f020549 to 0x7f02054b, followed by scroll_source_view at
     * 0x7f02054c.
     */
    public static final int scrimAnimationDuration = 0x7f020549;

    public static final int scrimBackground = 0x7f02054a;

    public static final int scrimVisibleHeightTrigger = 0x7f02054b;

    public static final int scroll_source_view = 0x7f02054c;

    /**
     * searchHintIcon, searchIcon and searchViewStyle take 0x7f02054d to 0x7f02054f.
     */
    public static final int searchHintIcon = 0x7f02054d;

    public static final int searchIcon = 0x7f02054e;

    public static final int searchViewStyle = 0x7f02054f;

    public static final int secondTextBold = 0x7f020550;

    public static final int second_gravity = 0x7f020551;

    public static final int second_text = 0x7f020552;

    public static final int second_text_color = 0x7f020553;

    public static final int second_text_size = 0x7f020554;

    /**
     * secondaryProgressColor (0x7f020555) is not progressColor (0x7f020402).
     */
    public static final int secondaryProgressColor = 0x7f020555;

    /**
     * The six seekBar constants occupy 0x7f020556 to 0x7f02055b.
     */
    public static final int seekBarColorNormal = 0x7f020556;

    public static final int seekBarColorPressed = 0x7f020557;

    public static final int seekBarHeight = 0x7f020558;

    public static final int seekBarResIdNormal = 0x7f020559;

    public static final int seekBarResIdPressed = 0x7f02055a;

    public static final int seekBarStyle = 0x7f02055b;

    /**
     * select_bg (0x7f02055c) and selectableItemBackground (0x7f02055d) are adjacent but separate.
     * selectedBold, selectedTextColor and selectedTextSize follow at 0x7f02055f to 0x7f020561.
     */
    public static final int select_bg = 0x7f02055c;

    public static final int selectableItemBackground = 0x7f02055d;

    public static final int selectableItemBackgroundBorderless = 0x7f02055e;

    public static final int selectedBold = 0x7f02055f;

    public static final int selectedTextColor = 0x7f020560;

    public static final int selectedTextSize = 0x7f020561;

    public static final int selectionRequired = 0x7f020562;

    public static final int selectorSize = 0x7f020563;

    /**
     * The five shapeAppearance constants take 0x7f020564 to 0x7f020568. transitionShapeAppearance
     * (0x7f0206e2) is separate.
     */
    public static final int shapeAppearance = 0x7f020564;

    public static final int shapeAppearanceLargeComponent = 0x7f020565;

    public static final int shapeAppearanceMediumComponent = 0x7f020566;

    public static final int shapeAppearanceOverlay = 0x7f020567;

    public static final int shapeAppearanceSmallComponent = 0x7f020568;

    /**
     * The four shh constants occupy 0x7f020569 to 0x7f02056c.
     */
    public static final int shhDropHeight = 0x7f020569;

    public static final int shhEnableFadeAnimation = 0x7f02056a;

    public static final int shhLineWidth = 0x7f02056b;

    public static final int shhText = 0x7f02056c;

    /**
     * The show-prefixed names run from showAnimationBehavior (0x7f02056d) to showTitle
     * (0x7f02057b), 15 constants. showDivider, showDividerHorizontal, showDividerVertical and
     * showDividers are four different values, 0x7f020570 to 0x7f020573.
     */
    public static final int showAnimationBehavior = 0x7f02056d;

    public static final int showAsAction = 0x7f02056e;

    public static final int showDelay = 0x7f02056f;

    public static final int showDivider = 0x7f020570;

    public static final int showDividerHorizontal = 0x7f020571;

    public static final int showDividerVertical = 0x7f020572;

    public static final int showDividers = 0x7f020573;

    public static final int showLeftButton = 0x7f020574;

    public static final int showLeftTextView = 0x7f020575;

    public static final int showMotionSpec = 0x7f020576;

    public static final int showPaths = 0x7f020577;

    public static final int showRightButton = 0x7f020578;

    public static final int showRightTextView = 0x7f020579;

    public static final int showText = 0x7f02057a;

    public static final int showTitle = 0x7f02057b;

    public static final int shrinkMotionSpec = 0x7f02057c;

    public static final int singleChoiceItemLayout = 0x7f02057d;

    /**
     * singleLine (0x7f02057e) differs from afl_singleLine (0x7f020031). singleSelection follows at
     * 0x7f02057f.
     */
    public static final int singleLine = 0x7f02057e;

    public static final int singleSelection = 0x7f02057f;

    public static final int sizePercent = 0x7f020580;

    public static final int sliderStyle = 0x7f020581;

    public static final int snackbarButtonStyle = 0x7f020582;

    public static final int snackbarStyle = 0x7f020583;

    public static final int snackbarTextViewStyle = 0x7f020584;

    public static final int spanCount = 0x7f020585;

    public static final int spinBars = 0x7f020586;

    public static final int spinnerDropDownItemStyle = 0x7f020587;

    public static final int spinnerStyle = 0x7f020588;

    public static final int splitTrack = 0x7f020589;

    public static final int srcCompat = 0x7f02058a;

    /**
     * The srl block spans 0x7f02058b to 0x7f0205cb, 65 constants, from srlAccentColor to
     * srlTextUpdate.
     */
    public static final int srlAccentColor = 0x7f02058b;

    public static final int srlAnimatingColor = 0x7f02058c;

    public static final int srlClassicsSpinnerStyle = 0x7f02058d;

    public static final int srlDisableContentWhenLoading = 0x7f02058e;

    public static final int srlDisableContentWhenRefresh = 0x7f02058f;

    public static final int srlDragRate = 0x7f020590;

    public static final int srlDrawableArrow = 0x7f020591;

    public static final int srlDrawableArrowSize = 0x7f020592;

    public static final int srlDrawableMarginRight = 0x7f020593;

    public static final int srlDrawableProgress = 0x7f020594;

    public static final int srlDrawableProgressSize = 0x7f020595;

    public static final int srlDrawableSize = 0x7f020596;

    public static final int srlEnableAutoLoadMore = 0x7f020597;

    public static final int srlEnableClipFooterWhenFixedBehind = 0x7f020598;

    public static final int srlEnableClipHeaderWhenFixedBehind = 0x7f020599;

    public static final int srlEnableFooterFollowWhenLoadFinished = 0x7f02059a;

    public static final int srlEnableFooterFollowWhenNoMoreData = 0x7f02059b;

    public static final int srlEnableFooterTranslationContent = 0x7f02059c;

    public static final int srlEnableHeaderTranslationContent = 0x7f02059d;

    public static final int srlEnableHorizontalDrag = 0x7f02059e;

    public static final int srlEnableLastTime = 0x7f02059f;

    public static final int srlEnableLoadMore = 0x7f0205a0;

    public static final int srlEnableLoadMoreWhenContentNotFull = 0x7f0205a1;

    public static final int srlEnableNestedScrolling = 0x7f0205a2;

    public static final int srlEnableOverScrollBounce = 0x7f0205a3;

    public static final int srlEnableOverScrollDrag = 0x7f0205a4;

    public static final int srlEnablePreviewInEditMode = 0x7f0205a5;

    public static final int srlEnablePullToCloseTwoLevel = 0x7f0205a6;

    public static final int srlEnablePureScrollMode = 0x7f0205a7;

    public static final int srlEnableRefresh = 0x7f0205a8;

    public static final int srlEnableScrollContentWhenLoaded = 0x7f0205a9;

    public static final int srlEnableScrollContentWhenRefreshed = 0x7f0205aa;

    public static final int srlEnableTwoLevel = 0x7f0205ab;

    public static final int srlFinishDuration = 0x7f0205ac;

    public static final int srlFixedFooterViewId = 0x7f0205ad;

    public static final int srlFixedHeaderViewId = 0x7f0205ae;

    public static final int srlFloorDuration = 0x7f0205af;

    public static final int srlFloorRage = 0x7f0205b0;

    public static final int srlFooterHeight = 0x7f0205b1;

    public static final int srlFooterInsetStart = 0x7f0205b2;

    public static final int srlFooterMaxDragRate = 0x7f0205b3;

    public static final int srlFooterTranslationViewId = 0x7f0205b4;

    public static final int srlFooterTriggerRate = 0x7f0205b5;

    public static final int srlHeaderHeight = 0x7f0205b6;

    public static final int srlHeaderInsetStart = 0x7f0205b7;

    public static final int srlHeaderMaxDragRate = 0x7f0205b8;

    public static final int srlHeaderTranslationViewId = 0x7f0205b9;

    public static final int srlHeaderTriggerRate = 0x7f0205ba;

    public static final int srlMaxRage = 0x7f0205bb;

    public static final int srlNormalColor = 0x7f0205bc;

    public static final int srlPrimaryColor = 0x7f0205bd;

    public static final int srlReboundDuration = 0x7f0205be;

    public static final int srlRefreshRage = 0x7f0205bf;

    /**
     * The srlText constants occupy 0x7f0205c0 to 0x7f0205cb. srlTextLoading (0x7f0205c2) is
     * separate from fghTextLoading (0x7f020230).
     */
    public static final int srlTextFailed = 0x7f0205c0;

    public static final int srlTextFinish = 0x7f0205c1;

    public static final int srlTextLoading = 0x7f0205c2;

    public static final int srlTextNothing = 0x7f0205c3;

    public static final int srlTextPulling = 0x7f0205c4;

    public static final int srlTextRefreshing = 0x7f0205c5;

    public static final int srlTextRelease = 0x7f0205c6;

    public static final int srlTextSecondary = 0x7f0205c7;

    public static final int srlTextSizeTime = 0x7f0205c8;

    public static final int srlTextSizeTitle = 0x7f0205c9;

    public static final int srlTextTimeMarginTop = 0x7f0205ca;

    public static final int srlTextUpdate = 0x7f0205cb;

    /**
     * stackFromEnd and staggered are 0x7f0205cc and 0x7f0205cd.
     */
    public static final int stackFromEnd = 0x7f0205cc;

    public static final int staggered = 0x7f0205cd;

    public static final int startIconCheckable = 0x7f0205ce;

    public static final int startIconContentDescription = 0x7f0205cf;

    public static final int startIconDrawable = 0x7f0205d0;

    public static final int startIconTint = 0x7f0205d1;

    public static final int startIconTintMode = 0x7f0205d2;

    /**
     * The six state_ constants take 0x7f0205d3 to 0x7f0205d8. The three statusBar constants follow
     * at 0x7f0205d9 to 0x7f0205db.
     */
    public static final int state_above_anchor = 0x7f0205d3;

    public static final int state_collapsed = 0x7f0205d4;

    public static final int state_collapsible = 0x7f0205d5;

    public static final int state_dragged = 0x7f0205d6;

    public static final int state_liftable = 0x7f0205d7;

    public static final int state_lifted = 0x7f0205d8;

    public static final int statusBarBackground = 0x7f0205d9;

    public static final int statusBarForeground = 0x7f0205da;

    public static final int statusBarScrim = 0x7f0205db;

    public static final int status_view_back_visible = 0x7f0205dc;

    public static final int sticky_view = 0x7f0205dd;

    /**
     * strokeColor and strokeWidth (0x7f0205de, 0x7f0205df) are separate from hl_strokeColor
     * (0x7f02028a), rv_strokeColor (0x7f02047b) and rv_strokeWidth (0x7f020482).
     */
    public static final int strokeColor = 0x7f0205de;

    public static final int strokeWidth = 0x7f0205df;

    public static final int stuckShadowDrawable = 0x7f0205e0;

    public static final int stuckShadowHeight = 0x7f0205e1;

    public static final int subMenuArrow = 0x7f0205e2;

    public static final int subText = 0x7f0205e3;

    public static final int submitBackground = 0x7f0205e4;

    /**
     * The five subtitle-prefixed constants take 0x7f0205e5 to 0x7f0205e9. subText (0x7f0205e3) and
     * submitBackground (0x7f0205e4) come just before.
     */
    public static final int subtitle = 0x7f0205e5;

    public static final int subtitleText = 0x7f0205e6;

    public static final int subtitleTextAppearance = 0x7f0205e7;

    public static final int subtitleTextColor = 0x7f0205e8;

    public static final int subtitleTextStyle = 0x7f0205e9;

    public static final int suffixText = 0x7f0205ea;

    public static final int suffixTextAppearance = 0x7f0205eb;

    public static final int suffixTextColor = 0x7f0205ec;

    public static final int suggestionRowLayout = 0x7f0205ed;

    /**
     * The four switch constants take 0x7f0205ee to 0x7f0205f1.
     */
    public static final int switchMinWidth = 0x7f0205ee;

    public static final int switchPadding = 0x7f0205ef;

    public static final int switchStyle = 0x7f0205f0;

    public static final int switchTextAppearance = 0x7f0205f1;

    /**
     * The tab-prefixed camel-case names run from tabBackground (0x7f0205f2) to tabUnboundedRipple
     * (0x7f02060e), 29 constants.
     */
    public static final int tabBackground = 0x7f0205f2;

    public static final int tabContentStart = 0x7f0205f3;

    public static final int tabGravity = 0x7f0205f4;

    public static final int tabHeight = 0x7f0205f5;

    public static final int tabIconTint = 0x7f0205f6;

    public static final int tabIconTintMode = 0x7f0205f7;

    public static final int tabIndicator = 0x7f0205f8;

    public static final int tabIndicatorAnimationDuration = 0x7f0205f9;

    public static final int tabIndicatorAnimationMode = 0x7f0205fa;

    public static final int tabIndicatorColor = 0x7f0205fb;

    public static final int tabIndicatorFullWidth = 0x7f0205fc;

    public static final int tabIndicatorGravity = 0x7f0205fd;

    public static final int tabIndicatorHeight = 0x7f0205fe;

    public static final int tabInlineLabel = 0x7f0205ff;

    public static final int tabMaxWidth = 0x7f020600;

    public static final int tabMinWidth = 0x7f020601;

    public static final int tabMode = 0x7f020602;

    public static final int tabPadding = 0x7f020603;

    public static final int tabPaddingBottom = 0x7f020604;

    public static final int tabPaddingEnd = 0x7f020605;

    public static final int tabPaddingStart = 0x7f020606;

    public static final int tabPaddingTop = 0x7f020607;

    public static final int tabRippleColor = 0x7f020608;

    public static final int tabSelectedTextColor = 0x7f020609;

    public static final int tabStyle = 0x7f02060a;

    public static final int tabTextAppearance = 0x7f02060b;

    public static final int tabTextColor = 0x7f02060c;

    public static final int tabTextSize = 0x7f02060d;

    public static final int tabUnboundedRipple = 0x7f02060e;

    /**
     * tab_supportThemeChange (0x7f02060f), tag_supportThemeChange (0x7f020623) and
     * title_supportThemeChange (0x7f020698) are three separate constants despite the common
     * suffix.
     */
    public static final int tab_supportThemeChange = 0x7f02060f;

    public static final int tagGroupStyle = 0x7f020610;

    /**
     * The tag_ block runs from 0x7f020611 to 0x7f020629, 25 constants. tagGroupStyle (0x7f020610)
     * precedes it without the underscore.
     */
    public static final int tag_background = 0x7f020611;

    public static final int tag_background_color = 0x7f020612;

    public static final int tag_bd_distance = 0x7f020613;

    public static final int tag_border_color = 0x7f020614;

    public static final int tag_border_width = 0x7f020615;

    public static final int tag_clickable = 0x7f020616;

    public static final int tag_corner_radius = 0x7f020617;

    public static final int tag_cross_area_padding = 0x7f020618;

    public static final int tag_cross_color = 0x7f020619;

    public static final int tag_cross_line_width = 0x7f02061a;

    public static final int tag_cross_width = 0x7f02061b;

    public static final int tag_enable_cross = 0x7f02061c;

    public static final int tag_gravity = 0x7f02061d;

    public static final int tag_horizontal_padding = 0x7f02061e;

    public static final int tag_max_length = 0x7f02061f;

    public static final int tag_ripple_alpha = 0x7f020620;

    public static final int tag_ripple_color = 0x7f020621;

    public static final int tag_ripple_duration = 0x7f020622;

    public static final int tag_supportThemeChange = 0x7f020623;

    public static final int tag_support_letters_rlt = 0x7f020624;

    public static final int tag_text_color = 0x7f020625;

    public static final int tag_text_direction = 0x7f020626;

    public static final int tag_text_size = 0x7f020627;

    public static final int tag_theme = 0x7f020628;

    public static final int tag_vertical_padding = 0x7f020629;

    /**
     * targetId (0x7f02062a) is followed by the three telltales_ constants at 0x7f02062b to
     * 0x7f02062d.
     */
    public static final int targetId = 0x7f02062a;

    public static final int telltales_tailColor = 0x7f02062b;

    public static final int telltales_tailScale = 0x7f02062c;

    public static final int telltales_velocityMode = 0x7f02062d;

    /**
     * textAllCaps (0x7f02062e) is not tl_textAllCaps (0x7f0206c2).
     */
    public static final int textAllCaps = 0x7f02062e;

    /**
     * The textAppearance constants span 0x7f02062f to 0x7f020644, 22 in a row.
     * textAppearanceHeadline1 to textAppearanceHeadline6 are consecutive, 0x7f020633 to
     * 0x7f020638.
     */
    public static final int textAppearanceBody1 = 0x7f02062f;

    public static final int textAppearanceBody2 = 0x7f020630;

    public static final int textAppearanceButton = 0x7f020631;

    public static final int textAppearanceCaption = 0x7f020632;

    public static final int textAppearanceHeadline1 = 0x7f020633;

    public static final int textAppearanceHeadline2 = 0x7f020634;

    public static final int textAppearanceHeadline3 = 0x7f020635;

    public static final int textAppearanceHeadline4 = 0x7f020636;

    public static final int textAppearanceHeadline5 = 0x7f020637;

    public static final int textAppearanceHeadline6 = 0x7f020638;

    public static final int textAppearanceLargePopupMenu = 0x7f020639;

    public static final int textAppearanceLineHeightEnabled = 0x7f02063a;

    public static final int textAppearanceListItem = 0x7f02063b;

    public static final int textAppearanceListItemSecondary = 0x7f02063c;

    public static final int textAppearanceListItemSmall = 0x7f02063d;

    public static final int textAppearanceOverline = 0x7f02063e;

    public static final int textAppearancePopupMenuHeader = 0x7f02063f;

    public static final int textAppearanceSearchResultSubtitle = 0x7f020640;

    public static final int textAppearanceSearchResultTitle = 0x7f020641;

    public static final int textAppearanceSmallPopupMenu = 0x7f020642;

    public static final int textAppearanceSubtitle1 = 0x7f020643;

    public static final int textAppearanceSubtitle2 = 0x7f020644;

    /**
     * textColorAlertDialogListItem and textColorSearchUrl take 0x7f020645 and 0x7f020646. The text
     * padding and input names follow up to textStartPadding at 0x7f02064b.
     */
    public static final int textColorAlertDialogListItem = 0x7f020645;

    public static final int textColorSearchUrl = 0x7f020646;

    public static final int textEndPadding = 0x7f020647;

    public static final int textInputLayoutFocusedRectEnabled = 0x7f020648;

    public static final int textInputStyle = 0x7f020649;

    public static final int textLocale = 0x7f02064a;

    public static final int textStartPadding = 0x7f02064b;

    /**
     * text_color, text_input_color, text_padding_left and text_size take 0x7f02064c to 0x7f02064f.
     * text_input_color is separate from textInputStyle (0x7f020649).
     */
    public static final int text_color = 0x7f02064c;

    public static final int text_input_color = 0x7f02064d;

    public static final int text_padding_left = 0x7f02064e;

    public static final int text_size = 0x7f02064f;

    public static final int textview_point_color = 0x7f020650;

    /**
     * thPrimaryColor (0x7f020651) is one of the several PrimaryColor constants, each with its own
     * value.
     */
    public static final int thPrimaryColor = 0x7f020651;

    /**
     * theme (0x7f020652) is a one-word name, distinct from themeLineHeight (0x7f020653),
     * theme_color (0x7f020654) and tag_theme (0x7f020628).
     */
    public static final int theme = 0x7f020652;

    public static final int themeLineHeight = 0x7f020653;

    public static final int theme_color = 0x7f020654;

    public static final int thickness = 0x7f020655;

    /**
     * The eight thumb constants take 0x7f020656 to 0x7f02065d, after thickness (0x7f020655).
     */
    public static final int thumbColor = 0x7f020656;

    public static final int thumbElevation = 0x7f020657;

    public static final int thumbRadius = 0x7f020658;

    public static final int thumbStrokeColor = 0x7f020659;

    public static final int thumbStrokeWidth = 0x7f02065a;

    public static final int thumbTextPadding = 0x7f02065b;

    public static final int thumbTint = 0x7f02065c;

    public static final int thumbTintMode = 0x7f02065d;

    /**
     * The seven tick constants occupy 0x7f02065e to 0x7f020664. tint and tintMode follow at
     * 0x7f020665 and 0x7f020666.
     */
    public static final int tickColor = 0x7f02065e;

    public static final int tickColorActive = 0x7f02065f;

    public static final int tickColorInactive = 0x7f020660;

    public static final int tickMark = 0x7f020661;

    public static final int tickMarkTint = 0x7f020662;

    public static final int tickMarkTintMode = 0x7f020663;

    public static final int tickVisible = 0x7f020664;

    public static final int tint = 0x7f020665;

    public static final int tintMode = 0x7f020666;

    /**
     * title (0x7f020667) opens twelve title-prefixed camel-case constants up to titleTextStyle
     * (0x7f020672). title is also a one-word name.
     */
    public static final int title = 0x7f020667;

    public static final int titleEnabled = 0x7f020668;

    public static final int titleMargin = 0x7f020669;

    public static final int titleMarginBottom = 0x7f02066a;

    public static final int titleMarginEnd = 0x7f02066b;

    public static final int titleMarginStart = 0x7f02066c;

    public static final int titleMarginTop = 0x7f02066d;

    public static final int titleMargins = 0x7f02066e;

    public static final int titleText = 0x7f02066f;

    public static final int titleTextAppearance = 0x7f020670;

    public static final int titleTextColor = 0x7f020671;

    public static final int titleTextStyle = 0x7f020672;

    /**
     * The title_ block spans 0x7f020673 to 0x7f0206a5, 51 constants. title_titleMainText
     * (0x7f020699) is unrelated to titleText (0x7f02066f).
     */
    public static final int title_actionPadding = 0x7f020673;

    public static final int title_actionTextBackground = 0x7f020674;

    public static final int title_actionTextColor = 0x7f020675;

    public static final int title_actionTextSize = 0x7f020676;

    public static final int title_actionTint = 0x7f020677;

    public static final int title_actionTintMode = 0x7f020678;

    public static final int title_centerGravityLeft = 0x7f020679;

    public static final int title_centerGravityLeftPadding = 0x7f02067a;

    public static final int title_centerLayoutPadding = 0x7f02067b;

    public static final int title_dividerBackground = 0x7f02067c;

    public static final int title_dividerHeight = 0x7f02067d;

    public static final int title_dividerVisible = 0x7f02067e;

    public static final int title_immersible = 0x7f02067f;

    public static final int title_leftText = 0x7f020680;

    public static final int title_leftTextBackground = 0x7f020681;

    public static final int title_leftTextColor = 0x7f020682;

    public static final int title_leftTextDrawable = 0x7f020683;

    public static final int title_leftTextDrawableHeight = 0x7f020684;

    public static final int title_leftTextDrawablePadding = 0x7f020685;

    public static final int title_leftTextDrawableTint = 0x7f020686;

    public static final int title_leftTextDrawableTintMode = 0x7f020687;

    public static final int title_leftTextDrawableWidth = 0x7f020688;

    public static final int title_leftTextSize = 0x7f020689;

    public static final int title_outPadding = 0x7f02068a;

    public static final int title_rightText = 0x7f02068b;

    public static final int title_rightTextBackground = 0x7f02068c;

    public static final int title_rightTextColor = 0x7f02068d;

    public static final int title_rightTextDrawable = 0x7f02068e;

    public static final int title_rightTextDrawableHeight = 0x7f02068f;

    public static final int title_rightTextDrawablePadding = 0x7f020690;

    public static final int title_rightTextDrawableTint = 0x7f020691;

    public static final int title_rightTextDrawableTintMode = 0x7f020692;

    public static final int title_rightTextDrawableWidth = 0x7f020693;

    public static final int title_rightTextSize = 0x7f020694;

    public static final int title_statusBackground = 0x7f020695;

    public static final int title_statusBarLightMode = 0x7f020696;

    public static final int title_statusBarPlusEnable = 0x7f020697;

    public static final int title_supportThemeChange = 0x7f020698;

    public static final int title_titleMainText = 0x7f020699;

    public static final int title_titleMainTextBackground = 0x7f02069a;

    public static final int title_titleMainTextColor = 0x7f02069b;

    public static final int title_titleMainTextFakeBold = 0x7f02069c;

    public static final int title_titleMainTextMarquee = 0x7f02069d;

    public static final int title_titleMainTextSize = 0x7f02069e;

    public static final int title_titleSubText = 0x7f02069f;

    public static final int title_titleSubTextBackground = 0x7f0206a0;

    public static final int title_titleSubTextColor = 0x7f0206a1;

    public static final int title_titleSubTextFakeBold = 0x7f0206a2;

    public static final int title_titleSubTextMarquee = 0x7f0206a3;

    public static final int title_titleSubTextSize = 0x7f0206a4;

    public static final int title_viewPressedAlpha = 0x7f0206a5;

    /**
     * The 36 tl_ constants take 0x7f0206a6 to 0x7f0206c9. The tl_indicator names are separate from
     * the indicator constants at 0x7f0202a3 to 0x7f0202a8.
     */
    public static final int tl_bar_color = 0x7f0206a6;

    public static final int tl_bar_stroke_color = 0x7f0206a7;

    public static final int tl_bar_stroke_width = 0x7f0206a8;

    public static final int tl_divider_color = 0x7f0206a9;

    public static final int tl_divider_padding = 0x7f0206aa;

    public static final int tl_divider_width = 0x7f0206ab;

    public static final int tl_iconGravity = 0x7f0206ac;

    public static final int tl_iconHeight = 0x7f0206ad;

    public static final int tl_iconMargin = 0x7f0206ae;

    public static final int tl_iconVisible = 0x7f0206af;

    public static final int tl_iconWidth = 0x7f0206b0;

    public static final int tl_indicator_anim_duration = 0x7f0206b1;

    public static final int tl_indicator_anim_enable = 0x7f0206b2;

    public static final int tl_indicator_bounce_enable = 0x7f0206b3;

    public static final int tl_indicator_color = 0x7f0206b4;

    public static final int tl_indicator_corner_radius = 0x7f0206b5;

    public static final int tl_indicator_gravity = 0x7f0206b6;

    public static final int tl_indicator_height = 0x7f0206b7;

    public static final int tl_indicator_margin_bottom = 0x7f0206b8;

    public static final int tl_indicator_margin_left = 0x7f0206b9;

    public static final int tl_indicator_margin_right = 0x7f0206ba;

    public static final int tl_indicator_margin_top = 0x7f0206bb;

    public static final int tl_indicator_style = 0x7f0206bc;

    public static final int tl_indicator_width = 0x7f0206bd;

    public static final int tl_indicator_width_equal_title = 0x7f0206be;

    public static final int tl_tab_padding = 0x7f0206bf;

    public static final int tl_tab_space_equal = 0x7f0206c0;

    public static final int tl_tab_width = 0x7f0206c1;

    public static final int tl_textAllCaps = 0x7f0206c2;

    public static final int tl_textBold = 0x7f0206c3;

    public static final int tl_textSelectColor = 0x7f0206c4;

    public static final int tl_textUnselectColor = 0x7f0206c5;

    public static final int tl_textsize = 0x7f0206c6;

    public static final int tl_underline_color = 0x7f0206c7;

    public static final int tl_underline_gravity = 0x7f0206c8;

    public static final int tl_underline_height = 0x7f0206c9;

    /**
     * The four toolbar constants take 0x7f0206ca to 0x7f0206cd. The four tooltip constants follow
     * at 0x7f0206ce to 0x7f0206d1.
     */
    public static final int toolbar = 0x7f0206ca;

    public static final int toolbarId = 0x7f0206cb;

    public static final int toolbarNavigationButtonStyle = 0x7f0206cc;

    public static final int toolbarStyle = 0x7f0206cd;

    public static final int tooltipForegroundColor = 0x7f0206ce;

    public static final int tooltipFrameBackground = 0x7f0206cf;

    public static final int tooltipStyle = 0x7f0206d0;

    public static final int tooltipText = 0x7f0206d1;

    /**
     * touchAnchorId, touchAnchorSide and touchRegionId take 0x7f0206d2 to 0x7f0206d4.
     */
    public static final int touchAnchorId = 0x7f0206d2;

    public static final int touchAnchorSide = 0x7f0206d3;

    public static final int touchRegionId = 0x7f0206d4;

    /**
     * track (0x7f0206d5) opens nine track-prefixed constants up to trackTintMode (0x7f0206dd).
     */
    public static final int track = 0x7f0206d5;

    public static final int trackColor = 0x7f0206d6;

    public static final int trackColorActive = 0x7f0206d7;

    public static final int trackColorInactive = 0x7f0206d8;

    public static final int trackCornerRadius = 0x7f0206d9;

    public static final int trackHeight = 0x7f0206da;

    public static final int trackThickness = 0x7f0206db;

    public static final int trackTint = 0x7f0206dc;

    public static final int trackTintMode = 0x7f0206dd;

    /**
     * The five transition constants take 0x7f0206de to 0x7f0206e2. The three trigger constants
     * follow at 0x7f0206e3 to 0x7f0206e5.
     */
    public static final int transitionDisable = 0x7f0206de;

    public static final int transitionEasing = 0x7f0206df;

    public static final int transitionFlags = 0x7f0206e0;

    public static final int transitionPathRotate = 0x7f0206e1;

    public static final int transitionShapeAppearance = 0x7f0206e2;

    public static final int triggerId = 0x7f0206e3;

    public static final int triggerReceiver = 0x7f0206e4;

    public static final int triggerSlack = 0x7f0206e5;

    /**
     * ttcIndex (0x7f0206e6) and two_text_margin (0x7f0206e7) are the last values before a jump.
     */
    public static final int ttcIndex = 0x7f0206e6;

    public static final int two_text_margin = 0x7f0206e7;

    /**
     * upv_automeasure is 0x7f0206fc, 21 above two_text_margin (0x7f0206e7). The eight upv_
     * constants run to 0x7f020703.
     */
    public static final int upv_automeasure = 0x7f0206fc;

    public static final int upv_autoscroll = 0x7f0206fd;

    public static final int upv_disablescroll = 0x7f0206fe;

    public static final int upv_infiniteloop = 0x7f0206ff;

    public static final int upv_itemratio = 0x7f020700;

    public static final int upv_multiscreen = 0x7f020701;

    public static final int upv_ratio = 0x7f020702;

    public static final int upv_scrollmode = 0x7f020703;

    /**
     * useCompatPadding (0x7f020704) is not cardUseCompatPadding (0x7f0200da).
     * useMaterialThemeColors and use_type follow.
     */
    public static final int useCompatPadding = 0x7f020704;

    public static final int useMaterialThemeColors = 0x7f020705;

    public static final int use_type = 0x7f020706;

    /**
     * value, valueBold, valueColor and values take 0x7f020707 to 0x7f02070a. value and values are
     * one-word names one apart, so a stray trailing s selects the other valid constant.
     */
    public static final int value = 0x7f020707;

    public static final int valueBold = 0x7f020708;

    public static final int valueColor = 0x7f020709;

    public static final int values = 0x7f02070a;

    public static final int verticalOffset = 0x7f02070b;

    public static final int verticalSpace = 0x7f02070c;

    public static final int vertical_interval = 0x7f02070d;

    /**
     * viewInflaterClass, visibilityMode and voiceIcon take 0x7f02070e to 0x7f020710.
     * visibilityMode is not labelVisibilityMode (0x7f0202e0).
     */
    public static final int viewInflaterClass = 0x7f02070e;

    public static final int visibilityMode = 0x7f02070f;

    public static final int voiceIcon = 0x7f020710;

    /**
     * warmth (0x7f020711) precedes the five wave constants at 0x7f020712 to 0x7f020716.
     */
    public static final int warmth = 0x7f020711;

    public static final int waveDecay = 0x7f020712;

    public static final int waveOffset = 0x7f020713;

    public static final int wavePeriod = 0x7f020714;

    public static final int waveShape = 0x7f020715;

    public static final int waveVariesBy = 0x7f020716;

    /**
     * The seven wheelview_ constants occupy 0x7f020717 to 0x7f02071d.
     */
    public static final int wheelview_dividerColor = 0x7f020717;

    public static final int wheelview_dividerWidth = 0x7f020718;

    public static final int wheelview_gravity = 0x7f020719;

    public static final int wheelview_lineSpacingMultiplier = 0x7f02071a;

    public static final int wheelview_textColorCenter = 0x7f02071b;

    public static final int wheelview_textColorOut = 0x7f02071c;

    public static final int wheelview_textSize = 0x7f02071d;

    /**
     * The ten window constants take 0x7f02071e to 0x7f020727. windowActionBar is not
     * actionBarStyle (0x7f020007).
     */
    public static final int windowActionBar = 0x7f02071e;

    public static final int windowActionBarOverlay = 0x7f02071f;

    public static final int windowActionModeOverlay = 0x7f020720;

    public static final int windowFixedHeightMajor = 0x7f020721;

    public static final int windowFixedHeightMinor = 0x7f020722;

    public static final int windowFixedWidthMajor = 0x7f020723;

    public static final int windowFixedWidthMinor = 0x7f020724;

    public static final int windowMinWidthMajor = 0x7f020725;

    public static final int windowMinWidthMinor = 0x7f020726;

    public static final int windowNoTitle = 0x7f020727;

    /**
     * The four wsh constants take 0x7f020728 to 0x7f02072b.
     */
    public static final int wshAccentColor = 0x7f020728;

    public static final int wshPrimaryColor = 0x7f020729;

    public static final int wshShadowColor = 0x7f02072a;

    public static final int wshShadowRadius = 0x7f02072b;

    /**
     * yearSelectedStyle, yearStyle and yearTodayStyle close the class at 0x7f02072c to 0x7f02072e.
     */
    public static final int yearSelectedStyle = 0x7f02072c;

    public static final int yearStyle = 0x7f02072d;

    /**
     * Highest value here: 0x7f02072e, which is 2130839342 in decimal and 0x72e (1838) above
     * KeyBarColorNormal. It stays below Integer.MAX_VALUE (2147483647), so every constant is
     * positive and signed int comparison orders them the same way as their hexadecimal form.
     */
    public static final int yearTodayStyle = 0x7f02072e;

    /**
     * The private no-argument constructor stops code outside the class from creating an instance.
     * Because a constructor is declared, javac adds no public default one.
     */
    private R$attr() {
    }
}
