package com.calnetor.rf_app_module_home;

/**
 * Holds one int ID for each attribute resource that the aapt resource tool assigns to this module.
 * All IDs share the 0x7f04 prefix: the top byte 0x7f is the application package and the next byte
 * 0x04 is the attr type. The low 16 bits are the entry index. For example, 0x7f04002d is entry
 * 0x2d (45) of that type. Because every field is a static final int set to a literal, the Java
 * compiler copies the value into each class that reads it. After an edit here, any class that uses
 * these fields must be recompiled, or it keeps the old number. The numbers must match the packaged
 * resource table, so a hand-edited value points at a different attribute or at none. The sequence
 * has gaps, such as 0x7f040042 followed by 0x7f040046, so an ID cannot be worked out from its
 * neighbours.
 */
public final class R$attr {
    /**
     * The constructor is private because the class holds only constants and is never meant to be
     * instantiated.
     */
    private R$attr() {
    }

    // aapt resource value: 0x7f040000
    public static final int KeyBarColorNormal = 0x7f040000;

    // aapt resource value: 0x7f040001
    public static final int KeyBarColorPressed = 0x7f040001;

    // aapt resource value: 0x7f040002
    public static final int actionBarDivider = 0x7f040002;

    // aapt resource value: 0x7f040003
    public static final int actionBarItemBackground = 0x7f040003;

    // aapt resource value: 0x7f040004
    public static final int actionBarPopupTheme = 0x7f040004;

    // aapt resource value: 0x7f040005
    public static final int actionBarSize = 0x7f040005;

    // aapt resource value: 0x7f040006
    public static final int actionBarSplitStyle = 0x7f040006;

    // aapt resource value: 0x7f040007
    public static final int actionBarStyle = 0x7f040007;

    // aapt resource value: 0x7f040008
    public static final int actionBarTabBarStyle = 0x7f040008;

    // aapt resource value: 0x7f040009
    public static final int actionBarTabStyle = 0x7f040009;

    // aapt resource value: 0x7f04000a
    public static final int actionBarTabTextStyle = 0x7f04000a;

    // aapt resource value: 0x7f04000b
    public static final int actionBarTheme = 0x7f04000b;

    // aapt resource value: 0x7f04000c
    public static final int actionBarWidgetTheme = 0x7f04000c;

    // aapt resource value: 0x7f04000d
    public static final int actionButtonStyle = 0x7f04000d;

    // aapt resource value: 0x7f04000e
    public static final int actionDropDownStyle = 0x7f04000e;

    // aapt resource value: 0x7f04000f
    public static final int actionLayout = 0x7f04000f;

    // aapt resource value: 0x7f040010
    public static final int actionMenuTextAppearance = 0x7f040010;

    // aapt resource value: 0x7f040011
    public static final int actionMenuTextColor = 0x7f040011;

    // aapt resource value: 0x7f040012
    public static final int actionModeBackground = 0x7f040012;

    // aapt resource value: 0x7f040013
    public static final int actionModeCloseButtonStyle = 0x7f040013;

    // aapt resource value: 0x7f040014
    public static final int actionModeCloseContentDescription = 0x7f040014;

    // aapt resource value: 0x7f040015
    public static final int actionModeCloseDrawable = 0x7f040015;

    // aapt resource value: 0x7f040016
    public static final int actionModeCopyDrawable = 0x7f040016;

    // aapt resource value: 0x7f040017
    public static final int actionModeCutDrawable = 0x7f040017;

    // aapt resource value: 0x7f040018
    public static final int actionModeFindDrawable = 0x7f040018;

    // aapt resource value: 0x7f040019
    public static final int actionModePasteDrawable = 0x7f040019;

    // aapt resource value: 0x7f04001a
    public static final int actionModePopupWindowStyle = 0x7f04001a;

    // aapt resource value: 0x7f04001b
    public static final int actionModeSelectAllDrawable = 0x7f04001b;

    // aapt resource value: 0x7f04001c
    public static final int actionModeShareDrawable = 0x7f04001c;

    // aapt resource value: 0x7f04001d
    public static final int actionModeSplitBackground = 0x7f04001d;

    // aapt resource value: 0x7f04001e
    public static final int actionModeStyle = 0x7f04001e;

    // aapt resource value: 0x7f04001f
    public static final int actionModeTheme = 0x7f04001f;

    // aapt resource value: 0x7f040020
    public static final int actionModeWebSearchDrawable = 0x7f040020;

    // aapt resource value: 0x7f040021
    public static final int actionOverflowButtonStyle = 0x7f040021;

    // aapt resource value: 0x7f040022
    public static final int actionOverflowMenuStyle = 0x7f040022;

    // aapt resource value: 0x7f040023
    public static final int actionProviderClass = 0x7f040023;

    // aapt resource value: 0x7f040024
    public static final int actionTextColorAlpha = 0x7f040024;

    // aapt resource value: 0x7f040025
    public static final int actionViewClass = 0x7f040025;

    // aapt resource value: 0x7f040026
    public static final int activityChooserViewStyle = 0x7f040026;

    // aapt resource value: 0x7f040027
    public static final int adjustMode = 0x7f040027;

    // aapt resource value: 0x7f040028
    public static final int afl_columnNumbers = 0x7f040028;

    // aapt resource value: 0x7f040029
    public static final int afl_cutLine = 0x7f040029;

    // aapt resource value: 0x7f04002a
    public static final int afl_cutLineColor = 0x7f04002a;

    // aapt resource value: 0x7f04002b
    public static final int afl_cutLineWidth = 0x7f04002b;

    // aapt resource value: 0x7f04002c
    public static final int afl_horizontalSpace = 0x7f04002c;

    // aapt resource value: 0x7f04002d
    public static final int afl_lineCenter = 0x7f04002d;

    // aapt resource value: 0x7f04002e
    public static final int afl_maxLines = 0x7f04002e;

    // aapt resource value: 0x7f04002f
    public static final int afl_multiChecked = 0x7f04002f;

    // aapt resource value: 0x7f040030
    public static final int afl_rowNumbers = 0x7f040030;

    // aapt resource value: 0x7f040031
    public static final int afl_singleLine = 0x7f040031;

    // aapt resource value: 0x7f040032
    public static final int afl_verticalSpace = 0x7f040032;

    // aapt resource value: 0x7f040033
    public static final int album_dropdown_count_color = 0x7f040033;

    // aapt resource value: 0x7f040034
    public static final int album_dropdown_title_color = 0x7f040034;

    // aapt resource value: 0x7f040035
    public static final int album_element_color = 0x7f040035;

    // aapt resource value: 0x7f040036
    public static final int album_emptyView = 0x7f040036;

    // aapt resource value: 0x7f040037
    public static final int album_emptyView_textColor = 0x7f040037;

    // aapt resource value: 0x7f040038
    public static final int album_thumbnail_placeholder = 0x7f040038;

    // aapt resource value: 0x7f040039
    public static final int alertDialogButtonGroupStyle = 0x7f040039;

    // aapt resource value: 0x7f04003a
    public static final int alertDialogCenterButtons = 0x7f04003a;

    // aapt resource value: 0x7f04003b
    public static final int alertDialogStyle = 0x7f04003b;

    // aapt resource value: 0x7f04003c
    public static final int alertDialogTheme = 0x7f04003c;

    // aapt resource value: 0x7f04003d
    public static final int align = 0x7f04003d;

    // aapt resource value: 0x7f04003e
    public static final int alignContent = 0x7f04003e;

    // aapt resource value: 0x7f04003f
    public static final int alignItems = 0x7f04003f;

    // aapt resource value: 0x7f040040
    public static final int allowStacking = 0x7f040040;

    // aapt resource value: 0x7f040041
    public static final int alpha = 0x7f040041;

    // aapt resource value: 0x7f040042
    public static final int alphabeticModifiers = 0x7f040042;

    // aapt resource value: 0x7f040046
    public static final int altSrc = 0x7f040046;

    // aapt resource value: 0x7f040047
    public static final int animDuration = 0x7f040047;

    // aapt resource value: 0x7f040048
    public static final int animate_relativeTo = 0x7f040048;

    // aapt resource value: 0x7f040049
    public static final int animationMode = 0x7f040049;

    // aapt resource value: 0x7f04004a
    public static final int appBarLayoutStyle = 0x7f04004a;

    // aapt resource value: 0x7f04004b
    public static final int applyMotionScene = 0x7f04004b;

    // aapt resource value: 0x7f04004c
    public static final int arcMode = 0x7f04004c;

    // aapt resource value: 0x7f04005b
    public static final int arrowHeadLength = 0x7f04005b;

    // aapt resource value: 0x7f04005c
    public static final int arrowShaftLength = 0x7f04005c;

    // aapt resource value: 0x7f04005d
    public static final int atg_backgroundColor = 0x7f04005d;

    // aapt resource value: 0x7f04005e
    public static final int atg_borderColor = 0x7f04005e;

    // aapt resource value: 0x7f04005f
    public static final int atg_borderStrokeWidth = 0x7f04005f;

    // aapt resource value: 0x7f040060
    public static final int atg_checkedBackgroundColor = 0x7f040060;

    // aapt resource value: 0x7f040061
    public static final int atg_checkedBorderColor = 0x7f040061;

    // aapt resource value: 0x7f040062
    public static final int atg_checkedMarkerColor = 0x7f040062;

    // aapt resource value: 0x7f040063
    public static final int atg_checkedTextColor = 0x7f040063;

    // aapt resource value: 0x7f040064
    public static final int atg_dashBorderColor = 0x7f040064;

    // aapt resource value: 0x7f040065
    public static final int atg_horizontalPadding = 0x7f040065;

    // aapt resource value: 0x7f040066
    public static final int atg_horizontalSpacing = 0x7f040066;

    // aapt resource value: 0x7f040067
    public static final int atg_inputHint = 0x7f040067;

    // aapt resource value: 0x7f040068
    public static final int atg_inputHintColor = 0x7f040068;

    // aapt resource value: 0x7f040069
    public static final int atg_inputTextColor = 0x7f040069;

    // aapt resource value: 0x7f04006a
    public static final int atg_isAppendMode = 0x7f04006a;

    // aapt resource value: 0x7f04006b
    public static final int atg_isRoundMode = 0x7f04006b;

    // aapt resource value: 0x7f04006c
    public static final int atg_pressedBackgroundColor = 0x7f04006c;

    // aapt resource value: 0x7f04006d
    public static final int atg_respondTouch = 0x7f04006d;

    // aapt resource value: 0x7f04006e
    public static final int atg_textColor = 0x7f04006e;

    // aapt resource value: 0x7f04006f
    public static final int atg_textSize = 0x7f04006f;

    // aapt resource value: 0x7f040070
    public static final int atg_verticalPadding = 0x7f040070;

    // aapt resource value: 0x7f040071
    public static final int atg_verticalSpacing = 0x7f040071;

    // aapt resource value: 0x7f040072
    public static final int attributeName = 0x7f040072;

    // aapt resource value: 0x7f040073
    public static final int autoCompleteTextViewStyle = 0x7f040073;

    // aapt resource value: 0x7f040074
    public static final int autoSizeMaxTextSize = 0x7f040074;

    // aapt resource value: 0x7f040075
    public static final int autoSizeMinTextSize = 0x7f040075;

    // aapt resource value: 0x7f040076
    public static final int autoSizePresetSizes = 0x7f040076;

    // aapt resource value: 0x7f040077
    public static final int autoSizeStepGranularity = 0x7f040077;

    // aapt resource value: 0x7f040078
    public static final int autoSizeTextType = 0x7f040078;

    // aapt resource value: 0x7f040079
    public static final int autoTransition = 0x7f040079;

    // aapt resource value: 0x7f04007a
    public static final int background = 0x7f04007a;

    // aapt resource value: 0x7f04007b
    public static final int backgroundColor = 0x7f04007b;

    // aapt resource value: 0x7f04007c
    public static final int backgroundInsetBottom = 0x7f04007c;

    // aapt resource value: 0x7f04007d
    public static final int backgroundInsetEnd = 0x7f04007d;

    // aapt resource value: 0x7f04007e
    public static final int backgroundInsetStart = 0x7f04007e;

    // aapt resource value: 0x7f04007f
    public static final int backgroundInsetTop = 0x7f04007f;

    // aapt resource value: 0x7f040080
    public static final int backgroundOverlayColorAlpha = 0x7f040080;

    // aapt resource value: 0x7f040081
    public static final int backgroundSplit = 0x7f040081;

    // aapt resource value: 0x7f040082
    public static final int backgroundStacked = 0x7f040082;

    // aapt resource value: 0x7f040083
    public static final int backgroundTint = 0x7f040083;

    // aapt resource value: 0x7f040084
    public static final int backgroundTintMode = 0x7f040084;

    // aapt resource value: 0x7f040085
    public static final int badgeGravity = 0x7f040085;

    // aapt resource value: 0x7f040086
    public static final int badgeStyle = 0x7f040086;

    // aapt resource value: 0x7f040087
    public static final int badgeTextColor = 0x7f040087;

    // aapt resource value: 0x7f040088
    public static final int banner_auto_loop = 0x7f040088;

    // aapt resource value: 0x7f040089
    public static final int banner_indicator_gravity = 0x7f040089;

    // aapt resource value: 0x7f04008a
    public static final int banner_indicator_height = 0x7f04008a;

    // aapt resource value: 0x7f04008b
    public static final int banner_indicator_margin = 0x7f04008b;

    // aapt resource value: 0x7f04008c
    public static final int banner_indicator_marginBottom = 0x7f04008c;

    // aapt resource value: 0x7f04008d
    public static final int banner_indicator_marginLeft = 0x7f04008d;

    // aapt resource value: 0x7f04008e
    public static final int banner_indicator_marginRight = 0x7f04008e;

    // aapt resource value: 0x7f04008f
    public static final int banner_indicator_marginTop = 0x7f04008f;

    // aapt resource value: 0x7f040090
    public static final int banner_indicator_normal_color = 0x7f040090;

    // aapt resource value: 0x7f040091
    public static final int banner_indicator_normal_width = 0x7f040091;

    // aapt resource value: 0x7f040092
    public static final int banner_indicator_radius = 0x7f040092;

    // aapt resource value: 0x7f040093
    public static final int banner_indicator_selected_color = 0x7f040093;

    // aapt resource value: 0x7f040094
    public static final int banner_indicator_selected_width = 0x7f040094;

    // aapt resource value: 0x7f040095
    public static final int banner_indicator_space = 0x7f040095;

    // aapt resource value: 0x7f040096
    public static final int banner_infinite_loop = 0x7f040096;

    // aapt resource value: 0x7f040097
    public static final int banner_loop_time = 0x7f040097;

    // aapt resource value: 0x7f040098
    public static final int banner_orientation = 0x7f040098;

    // aapt resource value: 0x7f040099
    public static final int banner_radius = 0x7f040099;

    // aapt resource value: 0x7f04009a
    public static final int barColor = 0x7f04009a;

    // aapt resource value: 0x7f04009b
    public static final int barLength = 0x7f04009b;

    // aapt resource value: 0x7f04009c
    public static final int barrierAllowsGoneWidgets = 0x7f04009c;

    // aapt resource value: 0x7f04009d
    public static final int barrierDirection = 0x7f04009d;

    // aapt resource value: 0x7f04009e
    public static final int barrierMargin = 0x7f04009e;

    // aapt resource value: 0x7f04009f
    public static final int behavior_autoHide = 0x7f04009f;

    // aapt resource value: 0x7f0400a0
    public static final int behavior_autoShrink = 0x7f0400a0;

    // aapt resource value: 0x7f0400a1
    public static final int behavior_draggable = 0x7f0400a1;

    // aapt resource value: 0x7f0400a2
    public static final int behavior_expandedOffset = 0x7f0400a2;

    // aapt resource value: 0x7f0400a3
    public static final int behavior_fitToContents = 0x7f0400a3;

    // aapt resource value: 0x7f0400a4
    public static final int behavior_halfExpandedRatio = 0x7f0400a4;

    // aapt resource value: 0x7f0400a5
    public static final int behavior_hideable = 0x7f0400a5;

    // aapt resource value: 0x7f0400a6
    public static final int behavior_overlapTop = 0x7f0400a6;

    // aapt resource value: 0x7f0400a7
    public static final int behavior_peekHeight = 0x7f0400a7;

    // aapt resource value: 0x7f0400a8
    public static final int behavior_saveFlags = 0x7f0400a8;

    // aapt resource value: 0x7f0400a9
    public static final int behavior_skipCollapsed = 0x7f0400a9;

    // aapt resource value: 0x7f0400aa
    public static final int bg_color = 0x7f0400aa;

    // aapt resource value: 0x7f0400ab
    public static final int borderLeft = 0x7f0400ab;

    // aapt resource value: 0x7f0400ac
    public static final int borderRight = 0x7f0400ac;

    // aapt resource value: 0x7f0400ad
    public static final int borderWidth = 0x7f0400ad;

    // aapt resource value: 0x7f0400ae
    public static final int borderlessButtonStyle = 0x7f0400ae;

    // aapt resource value: 0x7f0400af
    public static final int bottomAppBarStyle = 0x7f0400af;

    // aapt resource value: 0x7f0400b0
    public static final int bottomLineWidth = 0x7f0400b0;

    // aapt resource value: 0x7f0400b1
    public static final int bottomNavigationStyle = 0x7f0400b1;

    // aapt resource value: 0x7f0400b2
    public static final int bottomSheetDialogTheme = 0x7f0400b2;

    // aapt resource value: 0x7f0400b3
    public static final int bottomSheetStyle = 0x7f0400b3;

    // aapt resource value: 0x7f0400b4
    public static final int bottomToolbar_apply_textColor = 0x7f0400b4;

    // aapt resource value: 0x7f0400b5
    public static final int bottomToolbar_bg = 0x7f0400b5;

    // aapt resource value: 0x7f0400b6
    public static final int bottomToolbar_preview_textColor = 0x7f0400b6;

    // aapt resource value: 0x7f0400b7
    public static final int boxBackgroundColor = 0x7f0400b7;

    // aapt resource value: 0x7f0400b8
    public static final int boxBackgroundMode = 0x7f0400b8;

    // aapt resource value: 0x7f0400b9
    public static final int boxCollapsedPaddingTop = 0x7f0400b9;

    // aapt resource value: 0x7f0400ba
    public static final int boxCornerRadiusBottomEnd = 0x7f0400ba;

    // aapt resource value: 0x7f0400bb
    public static final int boxCornerRadiusBottomStart = 0x7f0400bb;

    // aapt resource value: 0x7f0400bc
    public static final int boxCornerRadiusTopEnd = 0x7f0400bc;

    // aapt resource value: 0x7f0400bd
    public static final int boxCornerRadiusTopStart = 0x7f0400bd;

    // aapt resource value: 0x7f0400be
    public static final int boxStrokeColor = 0x7f0400be;

    // aapt resource value: 0x7f0400bf
    public static final int boxStrokeErrorColor = 0x7f0400bf;

    // aapt resource value: 0x7f0400c0
    public static final int boxStrokeWidth = 0x7f0400c0;

    // aapt resource value: 0x7f0400c1
    public static final int boxStrokeWidthFocused = 0x7f0400c1;

    // aapt resource value: 0x7f0400c2
    public static final int box_draw_type = 0x7f0400c2;

    // aapt resource value: 0x7f0400c3
    public static final int box_input_color = 0x7f0400c3;

    // aapt resource value: 0x7f0400c4
    public static final int box_no_input_color = 0x7f0400c4;

    // aapt resource value: 0x7f0400c5
    public static final int brightness = 0x7f0400c5;

    // aapt resource value: 0x7f0400c6
    public static final int buttonBarButtonStyle = 0x7f0400c6;

    // aapt resource value: 0x7f0400c7
    public static final int buttonBarNegativeButtonStyle = 0x7f0400c7;

    // aapt resource value: 0x7f0400c8
    public static final int buttonBarNeutralButtonStyle = 0x7f0400c8;

    // aapt resource value: 0x7f0400c9
    public static final int buttonBarPositiveButtonStyle = 0x7f0400c9;

    // aapt resource value: 0x7f0400ca
    public static final int buttonBarStyle = 0x7f0400ca;

    // aapt resource value: 0x7f0400cb
    public static final int buttonCompat = 0x7f0400cb;

    // aapt resource value: 0x7f0400cc
    public static final int buttonGravity = 0x7f0400cc;

    // aapt resource value: 0x7f0400cd
    public static final int buttonIconDimen = 0x7f0400cd;

    // aapt resource value: 0x7f0400ce
    public static final int buttonPanelSideLayout = 0x7f0400ce;

    // aapt resource value: 0x7f0400cf
    public static final int buttonStyle = 0x7f0400cf;

    // aapt resource value: 0x7f0400d0
    public static final int buttonStyleSmall = 0x7f0400d0;

    // aapt resource value: 0x7f0400d1
    public static final int buttonTint = 0x7f0400d1;

    // aapt resource value: 0x7f0400d2
    public static final int buttonTintMode = 0x7f0400d2;

    // aapt resource value: 0x7f0400d3
    public static final int capture_textColor = 0x7f0400d3;

    // aapt resource value: 0x7f0400d4
    public static final int cardBackgroundColor = 0x7f0400d4;

    // aapt resource value: 0x7f0400d5
    public static final int cardCornerRadius = 0x7f0400d5;

    // aapt resource value: 0x7f0400d6
    public static final int cardElevation = 0x7f0400d6;

    // aapt resource value: 0x7f0400d7
    public static final int cardForegroundColor = 0x7f0400d7;

    // aapt resource value: 0x7f0400d8
    public static final int cardMaxElevation = 0x7f0400d8;

    // aapt resource value: 0x7f0400d9
    public static final int cardPreventCornerOverlap = 0x7f0400d9;

    // aapt resource value: 0x7f0400da
    public static final int cardUseCompatPadding = 0x7f0400da;

    // aapt resource value: 0x7f0400db
    public static final int cardViewStyle = 0x7f0400db;

    // aapt resource value: 0x7f0400dc
    public static final int cct_actionIcon = 0x7f0400dc;

    // aapt resource value: 0x7f0400dd
    public static final int cct_actionTxt = 0x7f0400dd;

    // aapt resource value: 0x7f0400de
    public static final int cct_background = 0x7f0400de;

    // aapt resource value: 0x7f0400df
    public static final int cct_desc = 0x7f0400df;

    // aapt resource value: 0x7f0400e0
    public static final int cct_hasAction = 0x7f0400e0;

    // aapt resource value: 0x7f0400e1
    public static final int cct_iconRes = 0x7f0400e1;

    // aapt resource value: 0x7f0400e2
    public static final int cct_title = 0x7f0400e2;

    // aapt resource value: 0x7f0400e3
    public static final int chainUseRtl = 0x7f0400e3;

    // aapt resource value: 0x7f0400e4
    public static final int chartHeight = 0x7f0400e4;

    // aapt resource value: 0x7f0400e5
    public static final int chartWidth = 0x7f0400e5;

    // aapt resource value: 0x7f0400e6
    public static final int checkboxStyle = 0x7f0400e6;

    // aapt resource value: 0x7f0400e7
    public static final int checkedButton = 0x7f0400e7;

    // aapt resource value: 0x7f0400e8
    public static final int checkedChip = 0x7f0400e8;

    // aapt resource value: 0x7f0400e9
    public static final int checkedIcon = 0x7f0400e9;

    // aapt resource value: 0x7f0400ea
    public static final int checkedIconEnabled = 0x7f0400ea;

    // aapt resource value: 0x7f0400eb
    public static final int checkedIconMargin = 0x7f0400eb;

    // aapt resource value: 0x7f0400ec
    public static final int checkedIconSize = 0x7f0400ec;

    // aapt resource value: 0x7f0400ed
    public static final int checkedIconTint = 0x7f0400ed;

    // aapt resource value: 0x7f0400ee
    public static final int checkedIconVisible = 0x7f0400ee;

    // aapt resource value: 0x7f0400ef
    public static final int checkedTextViewStyle = 0x7f0400ef;

    // aapt resource value: 0x7f0400f0
    public static final int chineseChar = 0x7f0400f0;

    // aapt resource value: 0x7f0400f1
    public static final int chipBackgroundColor = 0x7f0400f1;

    // aapt resource value: 0x7f0400f2
    public static final int chipCornerRadius = 0x7f0400f2;

    // aapt resource value: 0x7f0400f3
    public static final int chipEndPadding = 0x7f0400f3;

    // aapt resource value: 0x7f0400f4
    public static final int chipGroupStyle = 0x7f0400f4;

    // aapt resource value: 0x7f0400f5
    public static final int chipIcon = 0x7f0400f5;

    // aapt resource value: 0x7f0400f6
    public static final int chipIconEnabled = 0x7f0400f6;

    // aapt resource value: 0x7f0400f7
    public static final int chipIconSize = 0x7f0400f7;

    // aapt resource value: 0x7f0400f8
    public static final int chipIconTint = 0x7f0400f8;

    // aapt resource value: 0x7f0400f9
    public static final int chipIconVisible = 0x7f0400f9;

    // aapt resource value: 0x7f0400fa
    public static final int chipMinHeight = 0x7f0400fa;

    // aapt resource value: 0x7f0400fb
    public static final int chipMinTouchTargetSize = 0x7f0400fb;

    // aapt resource value: 0x7f0400fc
    public static final int chipSpacing = 0x7f0400fc;

    // aapt resource value: 0x7f0400fd
    public static final int chipSpacingHorizontal = 0x7f0400fd;

    // aapt resource value: 0x7f0400fe
    public static final int chipSpacingVertical = 0x7f0400fe;

    // aapt resource value: 0x7f0400ff
    public static final int chipStandaloneStyle = 0x7f0400ff;

    // aapt resource value: 0x7f040100
    public static final int chipStartPadding = 0x7f040100;

    // aapt resource value: 0x7f040101
    public static final int chipStrokeColor = 0x7f040101;

    // aapt resource value: 0x7f040102
    public static final int chipStrokeWidth = 0x7f040102;

    // aapt resource value: 0x7f040103
    public static final int chipStyle = 0x7f040103;

    // aapt resource value: 0x7f040104
    public static final int chipSurfaceColor = 0x7f040104;

    // aapt resource value: 0x7f040106
    public static final int circleRadius = 0x7f040106;

    // aapt resource value: 0x7f04010f
    public static final int circularProgressIndicatorStyle = 0x7f04010f;

    // aapt resource value: 0x7f040110
    public static final int civ_border_color = 0x7f040110;

    // aapt resource value: 0x7f040111
    public static final int civ_border_overlay = 0x7f040111;

    // aapt resource value: 0x7f040112
    public static final int civ_border_width = 0x7f040112;

    // aapt resource value: 0x7f040113
    public static final int civ_circle_background_color = 0x7f040113;

    // aapt resource value: 0x7f040114
    public static final int clear = 0x7f040114;

    // aapt resource value: 0x7f040115
    public static final int clickAction = 0x7f040115;

    // aapt resource value: 0x7f040116
    public static final int clickable = 0x7f040116;

    // aapt resource value: 0x7f040117
    public static final int clockFaceBackgroundColor = 0x7f040117;

    // aapt resource value: 0x7f040118
    public static final int clockHandColor = 0x7f040118;

    // aapt resource value: 0x7f040119
    public static final int clockIcon = 0x7f040119;

    // aapt resource value: 0x7f04011a
    public static final int clockNumberTextColor = 0x7f04011a;

    // aapt resource value: 0x7f04011b
    public static final int closeIcon = 0x7f04011b;

    // aapt resource value: 0x7f04011c
    public static final int closeIconEnabled = 0x7f04011c;

    // aapt resource value: 0x7f04011d
    public static final int closeIconEndPadding = 0x7f04011d;

    // aapt resource value: 0x7f04011e
    public static final int closeIconSize = 0x7f04011e;

    // aapt resource value: 0x7f04011f
    public static final int closeIconStartPadding = 0x7f04011f;

    // aapt resource value: 0x7f040120
    public static final int closeIconTint = 0x7f040120;

    // aapt resource value: 0x7f040121
    public static final int closeIconVisible = 0x7f040121;

    // aapt resource value: 0x7f040122
    public static final int closeItemLayout = 0x7f040122;

    // aapt resource value: 0x7f040123
    public static final int collapseContentDescription = 0x7f040123;

    // aapt resource value: 0x7f040124
    public static final int collapseIcon = 0x7f040124;

    // aapt resource value: 0x7f040125
    public static final int collapsedSize = 0x7f040125;

    // aapt resource value: 0x7f040126
    public static final int collapsedTitleGravity = 0x7f040126;

    // aapt resource value: 0x7f040127
    public static final int collapsedTitleTextAppearance = 0x7f040127;

    // aapt resource value: 0x7f040128
    public static final int collapsingToolbarLayoutStyle = 0x7f040128;

    // aapt resource value: 0x7f040129
    public static final int color = 0x7f040129;

    // aapt resource value: 0x7f04012a
    public static final int colorAccent = 0x7f04012a;

    // aapt resource value: 0x7f04012b
    public static final int colorBackgroundFloating = 0x7f04012b;

    // aapt resource value: 0x7f04012c
    public static final int colorButtonNormal = 0x7f04012c;

    // aapt resource value: 0x7f04012d
    public static final int colorControlActivated = 0x7f04012d;

    // aapt resource value: 0x7f04012e
    public static final int colorControlHighlight = 0x7f04012e;

    // aapt resource value: 0x7f04012f
    public static final int colorControlNormal = 0x7f04012f;

    // aapt resource value: 0x7f040130
    public static final int colorError = 0x7f040130;

    // aapt resource value: 0x7f040131
    public static final int colorOnBackground = 0x7f040131;

    // aapt resource value: 0x7f040132
    public static final int colorOnError = 0x7f040132;

    // aapt resource value: 0x7f040133
    public static final int colorOnPrimary = 0x7f040133;

    // aapt resource value: 0x7f040134
    public static final int colorOnPrimarySurface = 0x7f040134;

    // aapt resource value: 0x7f040135
    public static final int colorOnSecondary = 0x7f040135;

    // aapt resource value: 0x7f040136
    public static final int colorOnSurface = 0x7f040136;

    // aapt resource value: 0x7f040137
    public static final int colorPrimary = 0x7f040137;

    // aapt resource value: 0x7f040138
    public static final int colorPrimaryDark = 0x7f040138;

    // aapt resource value: 0x7f040139
    public static final int colorPrimarySurface = 0x7f040139;

    // aapt resource value: 0x7f04013a
    public static final int colorPrimaryVariant = 0x7f04013a;

    // aapt resource value: 0x7f04013b
    public static final int colorSecondary = 0x7f04013b;

    // aapt resource value: 0x7f04013c
    public static final int colorSecondaryVariant = 0x7f04013c;

    // aapt resource value: 0x7f04013d
    public static final int colorSurface = 0x7f04013d;

    // aapt resource value: 0x7f04013e
    public static final int colorSwitchThumbNormal = 0x7f04013e;

    // aapt resource value: 0x7f04013f
    public static final int color_style = 0x7f04013f;

    // aapt resource value: 0x7f040140
    public static final int columnNumbers = 0x7f040140;

    // aapt resource value: 0x7f040141
    public static final int commitIcon = 0x7f040141;

    // aapt resource value: 0x7f040142
    public static final int constraintSet = 0x7f040142;

    // aapt resource value: 0x7f040143
    public static final int constraintSetEnd = 0x7f040143;

    // aapt resource value: 0x7f040144
    public static final int constraintSetStart = 0x7f040144;

    // aapt resource value: 0x7f040145
    public static final int constraint_referenced_ids = 0x7f040145;

    // aapt resource value: 0x7f040146
    public static final int constraint_referenced_tags = 0x7f040146;

    // aapt resource value: 0x7f040147
    public static final int constraints = 0x7f040147;

    // aapt resource value: 0x7f040148
    public static final int contain_pointer = 0x7f040148;

    // aapt resource value: 0x7f040149
    public static final int container_background_color = 0x7f040149;

    // aapt resource value: 0x7f04014a
    public static final int container_border_color = 0x7f04014a;

    // aapt resource value: 0x7f04014b
    public static final int container_border_radius = 0x7f04014b;

    // aapt resource value: 0x7f04014c
    public static final int container_border_width = 0x7f04014c;

    // aapt resource value: 0x7f04014d
    public static final int container_drag_sensitivity = 0x7f04014d;

    // aapt resource value: 0x7f04014e
    public static final int container_enable_drag = 0x7f04014e;

    // aapt resource value: 0x7f04014f
    public static final int container_gravity = 0x7f04014f;

    // aapt resource value: 0x7f040150
    public static final int container_max_lines = 0x7f040150;

    // aapt resource value: 0x7f040151
    public static final int content = 0x7f040151;

    // aapt resource value: 0x7f040152
    public static final int contentDescription = 0x7f040152;

    // aapt resource value: 0x7f040153
    public static final int contentInsetEnd = 0x7f040153;

    // aapt resource value: 0x7f040154
    public static final int contentInsetEndWithActions = 0x7f040154;

    // aapt resource value: 0x7f040155
    public static final int contentInsetLeft = 0x7f040155;

    // aapt resource value: 0x7f040156
    public static final int contentInsetRight = 0x7f040156;

    // aapt resource value: 0x7f040157
    public static final int contentInsetStart = 0x7f040157;

    // aapt resource value: 0x7f040158
    public static final int contentInsetStartWithNavigation = 0x7f040158;

    // aapt resource value: 0x7f040159
    public static final int contentPadding = 0x7f040159;

    // aapt resource value: 0x7f04015a
    public static final int contentPaddingBottom = 0x7f04015a;

    // aapt resource value: 0x7f04015b
    public static final int contentPaddingEnd = 0x7f04015b;

    // aapt resource value: 0x7f04015c
    public static final int contentPaddingLeft = 0x7f04015c;

    // aapt resource value: 0x7f04015d
    public static final int contentPaddingRight = 0x7f04015d;

    // aapt resource value: 0x7f04015e
    public static final int contentPaddingStart = 0x7f04015e;

    // aapt resource value: 0x7f04015f
    public static final int contentPaddingTop = 0x7f04015f;

    // aapt resource value: 0x7f040160
    public static final int contentScrim = 0x7f040160;

    // aapt resource value: 0x7f040161
    public static final int content_color = 0x7f040161;

    // aapt resource value: 0x7f040162
    public static final int contrast = 0x7f040162;

    // aapt resource value: 0x7f040163
    public static final int controlBackground = 0x7f040163;

    // aapt resource value: 0x7f040164
    public static final int coordinatorLayoutStyle = 0x7f040164;

    // aapt resource value: 0x7f040165
    public static final int cornerFamily = 0x7f040165;

    // aapt resource value: 0x7f040166
    public static final int cornerFamilyBottomLeft = 0x7f040166;

    // aapt resource value: 0x7f040167
    public static final int cornerFamilyBottomRight = 0x7f040167;

    // aapt resource value: 0x7f040168
    public static final int cornerFamilyTopLeft = 0x7f040168;

    // aapt resource value: 0x7f040169
    public static final int cornerFamilyTopRight = 0x7f040169;

    // aapt resource value: 0x7f04016a
    public static final int cornerRadius = 0x7f04016a;

    // aapt resource value: 0x7f04016b
    public static final int cornerSize = 0x7f04016b;

    // aapt resource value: 0x7f04016c
    public static final int cornerSizeBottomLeft = 0x7f04016c;

    // aapt resource value: 0x7f04016d
    public static final int cornerSizeBottomRight = 0x7f04016d;

    // aapt resource value: 0x7f04016e
    public static final int cornerSizeTopLeft = 0x7f04016e;

    // aapt resource value: 0x7f04016f
    public static final int cornerSizeTopRight = 0x7f04016f;

    // aapt resource value: 0x7f040170
    public static final int counterEnabled = 0x7f040170;

    // aapt resource value: 0x7f040171
    public static final int counterMaxLength = 0x7f040171;

    // aapt resource value: 0x7f040172
    public static final int counterOverflowTextAppearance = 0x7f040172;

    // aapt resource value: 0x7f040173
    public static final int counterOverflowTextColor = 0x7f040173;

    // aapt resource value: 0x7f040174
    public static final int counterTextAppearance = 0x7f040174;

    // aapt resource value: 0x7f040175
    public static final int counterTextColor = 0x7f040175;

    // aapt resource value: 0x7f040176
    public static final int cp_backColor = 0x7f040176;

    // aapt resource value: 0x7f040177
    public static final int cp_backWidth = 0x7f040177;

    // aapt resource value: 0x7f040178
    public static final int cp_progColor = 0x7f040178;

    // aapt resource value: 0x7f040179
    public static final int cp_progFirstColor = 0x7f040179;

    // aapt resource value: 0x7f04017a
    public static final int cp_progStartColor = 0x7f04017a;

    // aapt resource value: 0x7f04017b
    public static final int cp_progWidth = 0x7f04017b;

    // aapt resource value: 0x7f04017c
    public static final int cp_progress = 0x7f04017c;

    // aapt resource value: 0x7f04017d
    public static final int crossfade = 0x7f04017d;

    // aapt resource value: 0x7f04017e
    public static final int currentState = 0x7f04017e;

    // aapt resource value: 0x7f04017f
    public static final int curveFit = 0x7f04017f;

    // aapt resource value: 0x7f040180
    public static final int customBoolean = 0x7f040180;

    // aapt resource value: 0x7f040181
    public static final int customChar = 0x7f040181;

    // aapt resource value: 0x7f040182
    public static final int customColorDrawableValue = 0x7f040182;

    // aapt resource value: 0x7f040183
    public static final int customColorValue = 0x7f040183;

    // aapt resource value: 0x7f040184
    public static final int customDimension = 0x7f040184;

    // aapt resource value: 0x7f040185
    public static final int customFloatValue = 0x7f040185;

    // aapt resource value: 0x7f040186
    public static final int customIntegerValue = 0x7f040186;

    // aapt resource value: 0x7f040187
    public static final int customNavigationLayout = 0x7f040187;

    // aapt resource value: 0x7f040188
    public static final int customPixelDimension = 0x7f040188;

    // aapt resource value: 0x7f040189
    public static final int customStringValue = 0x7f040189;

    // aapt resource value: 0x7f04018a
    public static final int cutLine = 0x7f04018a;

    // aapt resource value: 0x7f04018b
    public static final int cutLineColor = 0x7f04018b;

    // aapt resource value: 0x7f04018c
    public static final int cutLineWidth = 0x7f04018c;

    // aapt resource value: 0x7f04018d
    public static final int dash_color = 0x7f04018d;

    // aapt resource value: 0x7f04018e
    public static final int dash_gap = 0x7f04018e;

    // aapt resource value: 0x7f04018f
    public static final int dash_height = 0x7f04018f;

    // aapt resource value: 0x7f040190
    public static final int dash_width = 0x7f040190;

    // aapt resource value: 0x7f040191
    public static final int dayInvalidStyle = 0x7f040191;

    // aapt resource value: 0x7f040192
    public static final int daySelectedStyle = 0x7f040192;

    // aapt resource value: 0x7f040193
    public static final int dayStyle = 0x7f040193;

    // aapt resource value: 0x7f040194
    public static final int dayTodayStyle = 0x7f040194;

    // aapt resource value: 0x7f040195
    public static final int defaultDuration = 0x7f040195;

    // aapt resource value: 0x7f040196
    public static final int defaultQueryHint = 0x7f040196;

    // aapt resource value: 0x7f040197
    public static final int defaultState = 0x7f040197;

    // aapt resource value: 0x7f040198
    public static final int deltaPolarAngle = 0x7f040198;

    // aapt resource value: 0x7f040199
    public static final int deltaPolarRadius = 0x7f040199;

    // aapt resource value: 0x7f04019a
    public static final int deriveConstraintsFrom = 0x7f04019a;

    // aapt resource value: 0x7f04019b
    public static final int dhDrawable1 = 0x7f04019b;

    // aapt resource value: 0x7f04019c
    public static final int dhDrawable2 = 0x7f04019c;

    // aapt resource value: 0x7f04019d
    public static final int dhDrawable3 = 0x7f04019d;

    // aapt resource value: 0x7f04019e
    public static final int dial_bg = 0x7f04019e;

    // aapt resource value: 0x7f04019f
    public static final int dialogCornerRadius = 0x7f04019f;

    // aapt resource value: 0x7f0401a0
    public static final int dialogPreferredPadding = 0x7f0401a0;

    // aapt resource value: 0x7f0401a1
    public static final int dialogTheme = 0x7f0401a1;

    // aapt resource value: 0x7f0401a2
    public static final int disabledAlpha = 0x7f0401a2;

    // aapt resource value: 0x7f0401a3
    public static final int disappearedScale = 0x7f0401a3;

    // aapt resource value: 0x7f0401a4
    public static final int disk_pointer = 0x7f0401a4;

    // aapt resource value: 0x7f0401a5
    public static final int displayOptions = 0x7f0401a5;

    // aapt resource value: 0x7f0401a6
    public static final int divider = 0x7f0401a6;

    // aapt resource value: 0x7f0401a7
    public static final int dividerDrawable = 0x7f0401a7;

    // aapt resource value: 0x7f0401a8
    public static final int dividerDrawableHorizontal = 0x7f0401a8;

    // aapt resource value: 0x7f0401a9
    public static final int dividerDrawableVertical = 0x7f0401a9;

    // aapt resource value: 0x7f0401aa
    public static final int dividerHorizontal = 0x7f0401aa;

    // aapt resource value: 0x7f0401ab
    public static final int dividerPadding = 0x7f0401ab;

    // aapt resource value: 0x7f0401ac
    public static final int dividerVertical = 0x7f0401ac;

    // aapt resource value: 0x7f0401c0
    public static final int download_bg_line_color = 0x7f0401c0;

    // aapt resource value: 0x7f0401c1
    public static final int download_bg_line_width = 0x7f0401c1;

    // aapt resource value: 0x7f0401c2
    public static final int download_line_color = 0x7f0401c2;

    // aapt resource value: 0x7f0401c3
    public static final int download_line_width = 0x7f0401c3;

    // aapt resource value: 0x7f0401c4
    public static final int download_text_color = 0x7f0401c4;

    // aapt resource value: 0x7f0401c5
    public static final int download_text_size = 0x7f0401c5;

    // aapt resource value: 0x7f0401c6
    public static final int dragDirection = 0x7f0401c6;

    // aapt resource value: 0x7f0401c7
    public static final int dragScale = 0x7f0401c7;

    // aapt resource value: 0x7f0401c8
    public static final int dragThreshold = 0x7f0401c8;

    // aapt resource value: 0x7f0401c9
    public static final int drawPath = 0x7f0401c9;

    // aapt resource value: 0x7f0401ca
    public static final int draw_box_line_size = 0x7f0401ca;

    // aapt resource value: 0x7f0401cb
    public static final int draw_txt_size = 0x7f0401cb;

    // aapt resource value: 0x7f0401cc
    public static final int drawableBottomCompat = 0x7f0401cc;

    // aapt resource value: 0x7f0401cd
    public static final int drawableEndCompat = 0x7f0401cd;

    // aapt resource value: 0x7f0401ce
    public static final int drawableLeftCompat = 0x7f0401ce;

    // aapt resource value: 0x7f0401cf
    public static final int drawableRightCompat = 0x7f0401cf;

    // aapt resource value: 0x7f0401d0
    public static final int drawableSize = 0x7f0401d0;

    // aapt resource value: 0x7f0401d1
    public static final int drawableStartCompat = 0x7f0401d1;

    // aapt resource value: 0x7f0401d2
    public static final int drawableTint = 0x7f0401d2;

    // aapt resource value: 0x7f0401d3
    public static final int drawableTintMode = 0x7f0401d3;

    // aapt resource value: 0x7f0401d4
    public static final int drawableTopCompat = 0x7f0401d4;

    // aapt resource value: 0x7f0401d5
    public static final int drawerArrowStyle = 0x7f0401d5;

    // aapt resource value: 0x7f0401d6
    public static final int dropDownListViewStyle = 0x7f0401d6;

    // aapt resource value: 0x7f0401d7
    public static final int dropdownListPreferredItemHeight = 0x7f0401d7;

    // aapt resource value: 0x7f0401d8
    public static final int duration = 0x7f0401d8;

    // aapt resource value: 0x7f0401d9
    public static final int editTextBackground = 0x7f0401d9;

    // aapt resource value: 0x7f0401da
    public static final int editTextColor = 0x7f0401da;

    // aapt resource value: 0x7f0401db
    public static final int editTextStyle = 0x7f0401db;

    // aapt resource value: 0x7f0401dc
    public static final int elevation = 0x7f0401dc;

    // aapt resource value: 0x7f0401dd
    public static final int elevationOverlayColor = 0x7f0401dd;

    // aapt resource value: 0x7f0401de
    public static final int elevationOverlayEnabled = 0x7f0401de;

    // aapt resource value: 0x7f0401df
    public static final int endIconCheckable = 0x7f0401df;

    // aapt resource value: 0x7f0401e0
    public static final int endIconContentDescription = 0x7f0401e0;

    // aapt resource value: 0x7f0401e1
    public static final int endIconDrawable = 0x7f0401e1;

    // aapt resource value: 0x7f0401e2
    public static final int endIconMode = 0x7f0401e2;

    // aapt resource value: 0x7f0401e3
    public static final int endIconTint = 0x7f0401e3;

    // aapt resource value: 0x7f0401e4
    public static final int endIconTintMode = 0x7f0401e4;

    // aapt resource value: 0x7f0401e5
    public static final int enforceMaterialTheme = 0x7f0401e5;

    // aapt resource value: 0x7f0401e6
    public static final int enforceTextAppearance = 0x7f0401e6;

    // aapt resource value: 0x7f0401e7
    public static final int ensureMinTouchTargetSize = 0x7f0401e7;

    // aapt resource value: 0x7f0401e8
    public static final int ep_contract_color = 0x7f0401e8;

    // aapt resource value: 0x7f0401e9
    public static final int ep_contract_text = 0x7f0401e9;

    // aapt resource value: 0x7f0401ea
    public static final int ep_end_color = 0x7f0401ea;

    // aapt resource value: 0x7f0401eb
    public static final int ep_expand_color = 0x7f0401eb;

    // aapt resource value: 0x7f0401ec
    public static final int ep_expand_text = 0x7f0401ec;

    // aapt resource value: 0x7f0401ed
    public static final int ep_link_color = 0x7f0401ed;

    // aapt resource value: 0x7f0401ee
    public static final int ep_link_res = 0x7f0401ee;

    // aapt resource value: 0x7f0401ef
    public static final int ep_max_line = 0x7f0401ef;

    // aapt resource value: 0x7f0401f0
    public static final int ep_mention_color = 0x7f0401f0;

    // aapt resource value: 0x7f0401f1
    public static final int ep_need_always_showright = 0x7f0401f1;

    // aapt resource value: 0x7f0401f2
    public static final int ep_need_animation = 0x7f0401f2;

    // aapt resource value: 0x7f0401f3
    public static final int ep_need_contract = 0x7f0401f3;

    // aapt resource value: 0x7f0401f4
    public static final int ep_need_convert_url = 0x7f0401f4;

    // aapt resource value: 0x7f0401f5
    public static final int ep_need_expand = 0x7f0401f5;

    // aapt resource value: 0x7f0401f6
    public static final int ep_need_link = 0x7f0401f6;

    // aapt resource value: 0x7f0401f7
    public static final int ep_need_mention = 0x7f0401f7;

    // aapt resource value: 0x7f0401f8
    public static final int ep_need_self = 0x7f0401f8;

    // aapt resource value: 0x7f0401f9
    public static final int ep_self_color = 0x7f0401f9;

    // aapt resource value: 0x7f0401fa
    public static final int errNote = 0x7f0401fa;

    // aapt resource value: 0x7f0401fb
    public static final int errorContentDescription = 0x7f0401fb;

    // aapt resource value: 0x7f0401fc
    public static final int errorEnabled = 0x7f0401fc;

    // aapt resource value: 0x7f0401fd
    public static final int errorIconDrawable = 0x7f0401fd;

    // aapt resource value: 0x7f0401fe
    public static final int errorIconTint = 0x7f0401fe;

    // aapt resource value: 0x7f0401ff
    public static final int errorIconTintMode = 0x7f0401ff;

    // aapt resource value: 0x7f040200
    public static final int errorTextAppearance = 0x7f040200;

    // aapt resource value: 0x7f040201
    public static final int errorTextColor = 0x7f040201;

    // aapt resource value: 0x7f040202
    public static final int etv_animDuration = 0x7f040202;

    // aapt resource value: 0x7f040203
    public static final int etv_drawableHeight = 0x7f040203;

    // aapt resource value: 0x7f040204
    public static final int etv_drawableWidth = 0x7f040204;

    // aapt resource value: 0x7f040205
    public static final int etv_expandDrawable = 0x7f040205;

    // aapt resource value: 0x7f040206
    public static final int etv_maxLines = 0x7f040206;

    // aapt resource value: 0x7f040207
    public static final int etv_shrinkDrawable = 0x7f040207;

    // aapt resource value: 0x7f040208
    public static final int etv_textColor = 0x7f040208;

    // aapt resource value: 0x7f040209
    public static final int etv_textSize = 0x7f040209;

    // aapt resource value: 0x7f04020a
    public static final int expandActivityOverflowButtonDrawable = 0x7f04020a;

    // aapt resource value: 0x7f04020b
    public static final int expandable = 0x7f04020b;

    // aapt resource value: 0x7f04020c
    public static final int expanded = 0x7f04020c;

    // aapt resource value: 0x7f04020d
    public static final int expandedHintEnabled = 0x7f04020d;

    // aapt resource value: 0x7f04020e
    public static final int expandedTitleGravity = 0x7f04020e;

    // aapt resource value: 0x7f04020f
    public static final int expandedTitleMargin = 0x7f04020f;

    // aapt resource value: 0x7f040210
    public static final int expandedTitleMarginBottom = 0x7f040210;

    // aapt resource value: 0x7f040211
    public static final int expandedTitleMarginEnd = 0x7f040211;

    // aapt resource value: 0x7f040212
    public static final int expandedTitleMarginStart = 0x7f040212;

    // aapt resource value: 0x7f040213
    public static final int expandedTitleMarginTop = 0x7f040213;

    // aapt resource value: 0x7f040214
    public static final int expandedTitleTextAppearance = 0x7f040214;

    // aapt resource value: 0x7f040215
    public static final int extendMotionSpec = 0x7f040215;

    // aapt resource value: 0x7f040216
    public static final int extendedFloatingActionButtonStyle = 0x7f040216;

    // aapt resource value: 0x7f040217
    public static final int fabAlignmentMode = 0x7f040217;

    // aapt resource value: 0x7f040218
    public static final int fabAnimationMode = 0x7f040218;

    // aapt resource value: 0x7f040219
    public static final int fabCradleMargin = 0x7f040219;

    // aapt resource value: 0x7f04021a
    public static final int fabCradleRoundedCornerRadius = 0x7f04021a;

    // aapt resource value: 0x7f04021b
    public static final int fabCradleVerticalOffset = 0x7f04021b;

    // aapt resource value: 0x7f04021c
    public static final int fabCustomSize = 0x7f04021c;

    // aapt resource value: 0x7f04021d
    public static final int fabSize = 0x7f04021d;

    // aapt resource value: 0x7f04021e
    public static final int fastScrollEnabled = 0x7f04021e;

    // aapt resource value: 0x7f04021f
    public static final int fastScrollHorizontalThumbDrawable = 0x7f04021f;

    // aapt resource value: 0x7f040220
    public static final int fastScrollHorizontalTrackDrawable = 0x7f040220;

    // aapt resource value: 0x7f040221
    public static final int fastScrollVerticalThumbDrawable = 0x7f040221;

    // aapt resource value: 0x7f040222
    public static final int fastScrollVerticalTrackDrawable = 0x7f040222;

    // aapt resource value: 0x7f040223
    public static final int fghBackColor = 0x7f040223;

    // aapt resource value: 0x7f040224
    public static final int fghBallSpeed = 0x7f040224;

    // aapt resource value: 0x7f040225
    public static final int fghBlockHorizontalNum = 0x7f040225;

    // aapt resource value: 0x7f040226
    public static final int fghLeftColor = 0x7f040226;

    // aapt resource value: 0x7f040227
    public static final int fghMaskTextBottom = 0x7f040227;

    // aapt resource value: 0x7f040228
    public static final int fghMaskTextSizeBottom = 0x7f040228;

    // aapt resource value: 0x7f040229
    public static final int fghMaskTextSizeTop = 0x7f040229;

    // aapt resource value: 0x7f04022a
    public static final int fghMaskTextTop = 0x7f04022a;

    // aapt resource value: 0x7f04022b
    public static final int fghMaskTextTopPull = 0x7f04022b;

    // aapt resource value: 0x7f04022c
    public static final int fghMaskTextTopRelease = 0x7f04022c;

    // aapt resource value: 0x7f04022d
    public static final int fghMiddleColor = 0x7f04022d;

    // aapt resource value: 0x7f04022e
    public static final int fghRightColor = 0x7f04022e;

    // aapt resource value: 0x7f04022f
    public static final int fghTextGameOver = 0x7f04022f;

    // aapt resource value: 0x7f040230
    public static final int fghTextLoading = 0x7f040230;

    // aapt resource value: 0x7f040231
    public static final int fghTextLoadingFailed = 0x7f040231;

    // aapt resource value: 0x7f040232
    public static final int fghTextLoadingFinished = 0x7f040232;

    // aapt resource value: 0x7f040233
    public static final int firstBaselineToTopHeight = 0x7f040233;

    // aapt resource value: 0x7f040234
    public static final int firstTextBold = 0x7f040234;

    // aapt resource value: 0x7f040235
    public static final int first_gravity = 0x7f040235;

    // aapt resource value: 0x7f040236
    public static final int first_text = 0x7f040236;

    // aapt resource value: 0x7f040237
    public static final int first_text_color = 0x7f040237;

    // aapt resource value: 0x7f040238
    public static final int first_text_size = 0x7f040238;

    // aapt resource value: 0x7f040239
    public static final int flexDirection = 0x7f040239;

    // aapt resource value: 0x7f04023a
    public static final int flexWrap = 0x7f04023a;

    // aapt resource value: 0x7f04023b
    public static final int floatingActionButtonStyle = 0x7f04023b;

    // aapt resource value: 0x7f04023c
    public static final int flow_firstHorizontalBias = 0x7f04023c;

    // aapt resource value: 0x7f04023d
    public static final int flow_firstHorizontalStyle = 0x7f04023d;

    // aapt resource value: 0x7f04023e
    public static final int flow_firstVerticalBias = 0x7f04023e;

    // aapt resource value: 0x7f04023f
    public static final int flow_firstVerticalStyle = 0x7f04023f;

    // aapt resource value: 0x7f040240
    public static final int flow_horizontalAlign = 0x7f040240;

    // aapt resource value: 0x7f040241
    public static final int flow_horizontalBias = 0x7f040241;

    // aapt resource value: 0x7f040242
    public static final int flow_horizontalGap = 0x7f040242;

    // aapt resource value: 0x7f040243
    public static final int flow_horizontalStyle = 0x7f040243;

    // aapt resource value: 0x7f040244
    public static final int flow_lastHorizontalBias = 0x7f040244;

    // aapt resource value: 0x7f040245
    public static final int flow_lastHorizontalStyle = 0x7f040245;

    // aapt resource value: 0x7f040246
    public static final int flow_lastVerticalBias = 0x7f040246;

    // aapt resource value: 0x7f040247
    public static final int flow_lastVerticalStyle = 0x7f040247;

    // aapt resource value: 0x7f040248
    public static final int flow_maxElementsWrap = 0x7f040248;

    // aapt resource value: 0x7f040249
    public static final int flow_padding = 0x7f040249;

    // aapt resource value: 0x7f04024a
    public static final int flow_verticalAlign = 0x7f04024a;

    // aapt resource value: 0x7f04024b
    public static final int flow_verticalBias = 0x7f04024b;

    // aapt resource value: 0x7f04024c
    public static final int flow_verticalGap = 0x7f04024c;

    // aapt resource value: 0x7f04024d
    public static final int flow_verticalStyle = 0x7f04024d;

    // aapt resource value: 0x7f04024e
    public static final int flow_wrapMode = 0x7f04024e;

    // aapt resource value: 0x7f04024f
    public static final int font = 0x7f04024f;

    // aapt resource value: 0x7f040250
    public static final int fontFamily = 0x7f040250;

    // aapt resource value: 0x7f040251
    public static final int fontProviderAuthority = 0x7f040251;

    // aapt resource value: 0x7f040252
    public static final int fontProviderCerts = 0x7f040252;

    // aapt resource value: 0x7f040253
    public static final int fontProviderFetchStrategy = 0x7f040253;

    // aapt resource value: 0x7f040254
    public static final int fontProviderFetchTimeout = 0x7f040254;

    // aapt resource value: 0x7f040255
    public static final int fontProviderPackage = 0x7f040255;

    // aapt resource value: 0x7f040256
    public static final int fontProviderQuery = 0x7f040256;

    // aapt resource value: 0x7f040257
    public static final int fontProviderSystemFontFamily = 0x7f040257;

    // aapt resource value: 0x7f040258
    public static final int fontStyle = 0x7f040258;

    // aapt resource value: 0x7f040259
    public static final int fontVariationSettings = 0x7f040259;

    // aapt resource value: 0x7f04025a
    public static final int fontWeight = 0x7f04025a;

    // aapt resource value: 0x7f04025b
    public static final int foregroundInsidePadding = 0x7f04025b;

    // aapt resource value: 0x7f04025c
    public static final int framePosition = 0x7f04025c;

    // aapt resource value: 0x7f04025d
    public static final int gap = 0x7f04025d;

    // aapt resource value: 0x7f04025e
    public static final int gapBetweenBars = 0x7f04025e;

    // aapt resource value: 0x7f04025f
    public static final int gestureInsetBottomIgnored = 0x7f04025f;

    // aapt resource value: 0x7f040260
    public static final int goIcon = 0x7f040260;

    // aapt resource value: 0x7f040261
    public static final int haloColor = 0x7f040261;

    // aapt resource value: 0x7f040262
    public static final int haloRadius = 0x7f040262;

    // aapt resource value: 0x7f040263
    public static final int headerLayout = 0x7f040263;

    // aapt resource value: 0x7f040264
    public static final int height = 0x7f040264;

    // aapt resource value: 0x7f040265
    public static final int helperText = 0x7f040265;

    // aapt resource value: 0x7f040266
    public static final int helperTextEnabled = 0x7f040266;

    // aapt resource value: 0x7f040267
    public static final int helperTextTextAppearance = 0x7f040267;

    // aapt resource value: 0x7f040268
    public static final int helperTextTextColor = 0x7f040268;

    // aapt resource value: 0x7f040269
    public static final int hideAnimationBehavior = 0x7f040269;

    // aapt resource value: 0x7f04026a
    public static final int hideMotionSpec = 0x7f04026a;

    // aapt resource value: 0x7f04026b
    public static final int hideOnContentScroll = 0x7f04026b;

    // aapt resource value: 0x7f04026c
    public static final int hideOnScroll = 0x7f04026c;

    // aapt resource value: 0x7f04026d
    public static final int hintAnimationEnabled = 0x7f04026d;

    // aapt resource value: 0x7f04026e
    public static final int hintEnabled = 0x7f04026e;

    // aapt resource value: 0x7f04026f
    public static final int hintTextAppearance = 0x7f04026f;

    // aapt resource value: 0x7f040270
    public static final int hintTextColor = 0x7f040270;

    // aapt resource value: 0x7f040271
    public static final int hit = 0x7f040271;

    // aapt resource value: 0x7f040272
    public static final int hl_angle = 0x7f040272;

    // aapt resource value: 0x7f040273
    public static final int hl_bindTextView = 0x7f040273;

    // aapt resource value: 0x7f040274
    public static final int hl_centerColor = 0x7f040274;

    // aapt resource value: 0x7f040275
    public static final int hl_cornerRadius = 0x7f040275;

    // aapt resource value: 0x7f040276
    public static final int hl_cornerRadius_leftBottom = 0x7f040276;

    // aapt resource value: 0x7f040277
    public static final int hl_cornerRadius_leftTop = 0x7f040277;

    // aapt resource value: 0x7f040278
    public static final int hl_cornerRadius_rightBottom = 0x7f040278;

    // aapt resource value: 0x7f040279
    public static final int hl_cornerRadius_rightTop = 0x7f040279;

    // aapt resource value: 0x7f04027a
    public static final int hl_endColor = 0x7f04027a;

    // aapt resource value: 0x7f04027b
    public static final int hl_layoutBackground = 0x7f04027b;

    // aapt resource value: 0x7f04027c
    public static final int hl_layoutBackground_clickFalse = 0x7f04027c;

    // aapt resource value: 0x7f04027d
    public static final int hl_layoutBackground_true = 0x7f04027d;

    // aapt resource value: 0x7f04027e
    public static final int hl_shadowColor = 0x7f04027e;

    // aapt resource value: 0x7f04027f
    public static final int hl_shadowHidden = 0x7f04027f;

    // aapt resource value: 0x7f040280
    public static final int hl_shadowHiddenBottom = 0x7f040280;

    // aapt resource value: 0x7f040281
    public static final int hl_shadowHiddenLeft = 0x7f040281;

    // aapt resource value: 0x7f040282
    public static final int hl_shadowHiddenRight = 0x7f040282;

    // aapt resource value: 0x7f040283
    public static final int hl_shadowHiddenTop = 0x7f040283;

    // aapt resource value: 0x7f040284
    public static final int hl_shadowLimit = 0x7f040284;

    // aapt resource value: 0x7f040285
    public static final int hl_shadowOffsetX = 0x7f040285;

    // aapt resource value: 0x7f040286
    public static final int hl_shadowOffsetY = 0x7f040286;

    // aapt resource value: 0x7f040287
    public static final int hl_shadowSymmetry = 0x7f040287;

    // aapt resource value: 0x7f040288
    public static final int hl_shapeMode = 0x7f040288;

    // aapt resource value: 0x7f040289
    public static final int hl_startColor = 0x7f040289;

    // aapt resource value: 0x7f04028a
    public static final int hl_strokeColor = 0x7f04028a;

    // aapt resource value: 0x7f04028b
    public static final int hl_strokeColor_true = 0x7f04028b;

    // aapt resource value: 0x7f04028c
    public static final int hl_strokeWith = 0x7f04028c;

    // aapt resource value: 0x7f04028d
    public static final int hl_text = 0x7f04028d;

    // aapt resource value: 0x7f04028e
    public static final int hl_textColor = 0x7f04028e;

    // aapt resource value: 0x7f04028f
    public static final int hl_textColor_true = 0x7f04028f;

    // aapt resource value: 0x7f040290
    public static final int hl_text_true = 0x7f040290;

    // aapt resource value: 0x7f040291
    public static final int homeAsUpIndicator = 0x7f040291;

    // aapt resource value: 0x7f040292
    public static final int homeLayout = 0x7f040292;

    // aapt resource value: 0x7f040293
    public static final int horizontalOffset = 0x7f040293;

    // aapt resource value: 0x7f040294
    public static final int horizontalSpace = 0x7f040294;

    // aapt resource value: 0x7f040295
    public static final int horizontal_interval = 0x7f040295;

    // aapt resource value: 0x7f040296
    public static final int hoveredFocusedTranslationZ = 0x7f040296;

    // aapt resource value: 0x7f040297
    public static final int icon = 0x7f040297;

    // aapt resource value: 0x7f040298
    public static final int iconEndPadding = 0x7f040298;

    // aapt resource value: 0x7f040299
    public static final int iconGravity = 0x7f040299;

    // aapt resource value: 0x7f04029a
    public static final int iconPadding = 0x7f04029a;

    // aapt resource value: 0x7f04029b
    public static final int iconSize = 0x7f04029b;

    // aapt resource value: 0x7f04029c
    public static final int iconStartPadding = 0x7f04029c;

    // aapt resource value: 0x7f04029d
    public static final int iconTint = 0x7f04029d;

    // aapt resource value: 0x7f04029e
    public static final int iconTintMode = 0x7f04029e;

    // aapt resource value: 0x7f04029f
    public static final int iconifiedByDefault = 0x7f04029f;

    // aapt resource value: 0x7f0402a0
    public static final int imageButtonStyle = 0x7f0402a0;

    // aapt resource value: 0x7f0402a1
    public static final int indeterminateAnimationType = 0x7f0402a1;

    // aapt resource value: 0x7f0402a2
    public static final int indeterminateProgressStyle = 0x7f0402a2;

    // aapt resource value: 0x7f0402a3
    public static final int indicatorColor = 0x7f0402a3;

    // aapt resource value: 0x7f0402a4
    public static final int indicatorDirectionCircular = 0x7f0402a4;

    // aapt resource value: 0x7f0402a5
    public static final int indicatorDirectionLinear = 0x7f0402a5;

    // aapt resource value: 0x7f0402a6
    public static final int indicatorInset = 0x7f0402a6;

    // aapt resource value: 0x7f0402a7
    public static final int indicatorSize = 0x7f0402a7;

    // aapt resource value: 0x7f0402a8
    public static final int indicatorVisible = 0x7f0402a8;

    // aapt resource value: 0x7f0402a9
    public static final int initialActivityCount = 0x7f0402a9;

    // aapt resource value: 0x7f0402aa
    public static final int input_line_color = 0x7f0402aa;

    // aapt resource value: 0x7f0402ab
    public static final int input_typed = 0x7f0402ab;

    // aapt resource value: 0x7f0402ac
    public static final int insetForeground = 0x7f0402ac;

    // aapt resource value: 0x7f0402ad
    public static final int interceptEvent = 0x7f0402ad;

    // aapt resource value: 0x7f0402ae
    public static final int interval_width = 0x7f0402ae;

    // aapt resource value: 0x7f0402af
    public static final int isLightTheme = 0x7f0402af;

    // aapt resource value: 0x7f0402b0
    public static final int isMaterialTheme = 0x7f0402b0;

    // aapt resource value: 0x7f0402b2
    public static final int is_show_input_line = 0x7f0402b2;

    // aapt resource value: 0x7f0402b6
    public static final int itemBackground = 0x7f0402b6;

    // aapt resource value: 0x7f0402b7
    public static final int itemFillColor = 0x7f0402b7;

    // aapt resource value: 0x7f0402b8
    public static final int itemHorizontalPadding = 0x7f0402b8;

    // aapt resource value: 0x7f0402b9
    public static final int itemHorizontalTranslationEnabled = 0x7f0402b9;

    // aapt resource value: 0x7f0402ba
    public static final int itemIconPadding = 0x7f0402ba;

    // aapt resource value: 0x7f0402bb
    public static final int itemIconSize = 0x7f0402bb;

    // aapt resource value: 0x7f0402bc
    public static final int itemIconTint = 0x7f0402bc;

    // aapt resource value: 0x7f0402bd
    public static final int itemMaxLines = 0x7f0402bd;

    // aapt resource value: 0x7f0402be
    public static final int itemPadding = 0x7f0402be;

    // aapt resource value: 0x7f0402bf
    public static final int itemRippleColor = 0x7f0402bf;

    // aapt resource value: 0x7f0402c0
    public static final int itemShapeAppearance = 0x7f0402c0;

    // aapt resource value: 0x7f0402c1
    public static final int itemShapeAppearanceOverlay = 0x7f0402c1;

    // aapt resource value: 0x7f0402c2
    public static final int itemShapeFillColor = 0x7f0402c2;

    // aapt resource value: 0x7f0402c3
    public static final int itemShapeInsetBottom = 0x7f0402c3;

    // aapt resource value: 0x7f0402c4
    public static final int itemShapeInsetEnd = 0x7f0402c4;

    // aapt resource value: 0x7f0402c5
    public static final int itemShapeInsetStart = 0x7f0402c5;

    // aapt resource value: 0x7f0402c6
    public static final int itemShapeInsetTop = 0x7f0402c6;

    // aapt resource value: 0x7f0402c7
    public static final int itemSpacing = 0x7f0402c7;

    // aapt resource value: 0x7f0402c8
    public static final int itemStrokeColor = 0x7f0402c8;

    // aapt resource value: 0x7f0402c9
    public static final int itemStrokeWidth = 0x7f0402c9;

    // aapt resource value: 0x7f0402ca
    public static final int itemTextAppearance = 0x7f0402ca;

    // aapt resource value: 0x7f0402cb
    public static final int itemTextAppearanceActive = 0x7f0402cb;

    // aapt resource value: 0x7f0402cc
    public static final int itemTextAppearanceInactive = 0x7f0402cc;

    // aapt resource value: 0x7f0402cd
    public static final int itemTextColor = 0x7f0402cd;

    // aapt resource value: 0x7f0402b3
    public static final int item_checkCircle_backgroundColor = 0x7f0402b3;

    // aapt resource value: 0x7f0402b4
    public static final int item_checkCircle_borderColor = 0x7f0402b4;

    // aapt resource value: 0x7f0402ce
    public static final int item_height = 0x7f0402ce;

    // aapt resource value: 0x7f0402b5
    public static final int item_placeholder = 0x7f0402b5;

    // aapt resource value: 0x7f0402cf
    public static final int item_width = 0x7f0402cf;

    // aapt resource value: 0x7f0402d0
    public static final int justifyContent = 0x7f0402d0;

    // aapt resource value: 0x7f0402d1
    public static final int key = 0x7f0402d1;

    // aapt resource value: 0x7f0402d2
    public static final int keyBarRadius = 0x7f0402d2;

    // aapt resource value: 0x7f0402d3
    public static final int keyBold = 0x7f0402d3;

    // aapt resource value: 0x7f0402d4
    public static final int keyColor = 0x7f0402d4;

    // aapt resource value: 0x7f0402d5
    public static final int keyPositionType = 0x7f0402d5;

    // aapt resource value: 0x7f0402d6
    public static final int keyboardIcon = 0x7f0402d6;

    // aapt resource value: 0x7f0402d7
    public static final int keylines = 0x7f0402d7;

    // aapt resource value: 0x7f0402d8
    public static final int kvv_key_color = 0x7f0402d8;

    // aapt resource value: 0x7f0402d9
    public static final int kvv_key_label = 0x7f0402d9;

    // aapt resource value: 0x7f0402da
    public static final int kvv_key_size = 0x7f0402da;

    // aapt resource value: 0x7f0402db
    public static final int kvv_value_color = 0x7f0402db;

    // aapt resource value: 0x7f0402dc
    public static final int kvv_value_label = 0x7f0402dc;

    // aapt resource value: 0x7f0402dd
    public static final int kvv_value_size = 0x7f0402dd;

    // aapt resource value: 0x7f0402de
    public static final int labelBehavior = 0x7f0402de;

    // aapt resource value: 0x7f0402df
    public static final int labelStyle = 0x7f0402df;

    // aapt resource value: 0x7f0402e0
    public static final int labelVisibilityMode = 0x7f0402e0;

    // aapt resource value: 0x7f0402e1
    public static final int lable = 0x7f0402e1;

    // aapt resource value: 0x7f0402e2
    public static final int lastBaselineToBottomHeight = 0x7f0402e2;

    // aapt resource value: 0x7f0402e3
    public static final int layout = 0x7f0402e3;

    // aapt resource value: 0x7f0402e4
    public static final int layoutDescription = 0x7f0402e4;

    // aapt resource value: 0x7f0402e5
    public static final int layoutDuringTransition = 0x7f0402e5;

    // aapt resource value: 0x7f0402e6
    public static final int layoutManager = 0x7f0402e6;

    // aapt resource value: 0x7f0402e7
    public static final int layout_alignSelf = 0x7f0402e7;

    // aapt resource value: 0x7f0402e8
    public static final int layout_anchor = 0x7f0402e8;

    // aapt resource value: 0x7f0402e9
    public static final int layout_anchorGravity = 0x7f0402e9;

    // aapt resource value: 0x7f0402ea
    public static final int layout_behavior = 0x7f0402ea;

    // aapt resource value: 0x7f0402eb
    public static final int layout_collapseMode = 0x7f0402eb;

    // aapt resource value: 0x7f0402ec
    public static final int layout_collapseParallaxMultiplier = 0x7f0402ec;

    // aapt resource value: 0x7f0402ed
    public static final int layout_constrainedHeight = 0x7f0402ed;

    // aapt resource value: 0x7f0402ee
    public static final int layout_constrainedWidth = 0x7f0402ee;

    // aapt resource value: 0x7f0402ef
    public static final int layout_constraintBaseline_creator = 0x7f0402ef;

    // aapt resource value: 0x7f0402f0
    public static final int layout_constraintBaseline_toBaselineOf = 0x7f0402f0;

    // aapt resource value: 0x7f0402f1
    public static final int layout_constraintBottom_creator = 0x7f0402f1;

    // aapt resource value: 0x7f0402f2
    public static final int layout_constraintBottom_toBottomOf = 0x7f0402f2;

    // aapt resource value: 0x7f0402f3
    public static final int layout_constraintBottom_toTopOf = 0x7f0402f3;

    // aapt resource value: 0x7f0402f4
    public static final int layout_constraintCircle = 0x7f0402f4;

    // aapt resource value: 0x7f0402f5
    public static final int layout_constraintCircleAngle = 0x7f0402f5;

    // aapt resource value: 0x7f0402f6
    public static final int layout_constraintCircleRadius = 0x7f0402f6;

    // aapt resource value: 0x7f0402f7
    public static final int layout_constraintDimensionRatio = 0x7f0402f7;

    // aapt resource value: 0x7f0402f8
    public static final int layout_constraintEnd_toEndOf = 0x7f0402f8;

    // aapt resource value: 0x7f0402f9
    public static final int layout_constraintEnd_toStartOf = 0x7f0402f9;

    // aapt resource value: 0x7f0402fa
    public static final int layout_constraintGuide_begin = 0x7f0402fa;

    // aapt resource value: 0x7f0402fb
    public static final int layout_constraintGuide_end = 0x7f0402fb;

    // aapt resource value: 0x7f0402fc
    public static final int layout_constraintGuide_percent = 0x7f0402fc;

    // aapt resource value: 0x7f0402fd
    public static final int layout_constraintHeight_default = 0x7f0402fd;

    // aapt resource value: 0x7f0402fe
    public static final int layout_constraintHeight_max = 0x7f0402fe;

    // aapt resource value: 0x7f0402ff
    public static final int layout_constraintHeight_min = 0x7f0402ff;

    // aapt resource value: 0x7f040300
    public static final int layout_constraintHeight_percent = 0x7f040300;

    // aapt resource value: 0x7f040301
    public static final int layout_constraintHorizontal_bias = 0x7f040301;

    // aapt resource value: 0x7f040302
    public static final int layout_constraintHorizontal_chainStyle = 0x7f040302;

    // aapt resource value: 0x7f040303
    public static final int layout_constraintHorizontal_weight = 0x7f040303;

    // aapt resource value: 0x7f040304
    public static final int layout_constraintLeft_creator = 0x7f040304;

    // aapt resource value: 0x7f040305
    public static final int layout_constraintLeft_toLeftOf = 0x7f040305;

    // aapt resource value: 0x7f040306
    public static final int layout_constraintLeft_toRightOf = 0x7f040306;

    // aapt resource value: 0x7f040307
    public static final int layout_constraintRight_creator = 0x7f040307;

    // aapt resource value: 0x7f040308
    public static final int layout_constraintRight_toLeftOf = 0x7f040308;

    // aapt resource value: 0x7f040309
    public static final int layout_constraintRight_toRightOf = 0x7f040309;

    // aapt resource value: 0x7f04030a
    public static final int layout_constraintStart_toEndOf = 0x7f04030a;

    // aapt resource value: 0x7f04030b
    public static final int layout_constraintStart_toStartOf = 0x7f04030b;

    // aapt resource value: 0x7f04030c
    public static final int layout_constraintTag = 0x7f04030c;

    // aapt resource value: 0x7f04030d
    public static final int layout_constraintTop_creator = 0x7f04030d;

    // aapt resource value: 0x7f04030e
    public static final int layout_constraintTop_toBottomOf = 0x7f04030e;

    // aapt resource value: 0x7f04030f
    public static final int layout_constraintTop_toTopOf = 0x7f04030f;

    // aapt resource value: 0x7f040310
    public static final int layout_constraintVertical_bias = 0x7f040310;

    // aapt resource value: 0x7f040311
    public static final int layout_constraintVertical_chainStyle = 0x7f040311;

    // aapt resource value: 0x7f040312
    public static final int layout_constraintVertical_weight = 0x7f040312;

    // aapt resource value: 0x7f040313
    public static final int layout_constraintWidth_default = 0x7f040313;

    // aapt resource value: 0x7f040314
    public static final int layout_constraintWidth_max = 0x7f040314;

    // aapt resource value: 0x7f040315
    public static final int layout_constraintWidth_min = 0x7f040315;

    // aapt resource value: 0x7f040316
    public static final int layout_constraintWidth_percent = 0x7f040316;

    // aapt resource value: 0x7f040317
    public static final int layout_dodgeInsetEdges = 0x7f040317;

    // aapt resource value: 0x7f040318
    public static final int layout_editor_absoluteX = 0x7f040318;

    // aapt resource value: 0x7f040319
    public static final int layout_editor_absoluteY = 0x7f040319;

    // aapt resource value: 0x7f04031a
    public static final int layout_flexBasisPercent = 0x7f04031a;

    // aapt resource value: 0x7f04031b
    public static final int layout_flexGrow = 0x7f04031b;

    // aapt resource value: 0x7f04031c
    public static final int layout_flexShrink = 0x7f04031c;

    // aapt resource value: 0x7f04031d
    public static final int layout_goneMarginBottom = 0x7f04031d;

    // aapt resource value: 0x7f04031e
    public static final int layout_goneMarginEnd = 0x7f04031e;

    // aapt resource value: 0x7f04031f
    public static final int layout_goneMarginLeft = 0x7f04031f;

    // aapt resource value: 0x7f040320
    public static final int layout_goneMarginRight = 0x7f040320;

    // aapt resource value: 0x7f040321
    public static final int layout_goneMarginStart = 0x7f040321;

    // aapt resource value: 0x7f040322
    public static final int layout_goneMarginTop = 0x7f040322;

    // aapt resource value: 0x7f040323
    public static final int layout_insetEdge = 0x7f040323;

    // aapt resource value: 0x7f040324
    public static final int layout_keyline = 0x7f040324;

    // aapt resource value: 0x7f040325
    public static final int layout_maxHeight = 0x7f040325;

    // aapt resource value: 0x7f040326
    public static final int layout_maxWidth = 0x7f040326;

    // aapt resource value: 0x7f040327
    public static final int layout_minHeight = 0x7f040327;

    // aapt resource value: 0x7f040328
    public static final int layout_minWidth = 0x7f040328;

    // aapt resource value: 0x7f040329
    public static final int layout_optimizationLevel = 0x7f040329;

    // aapt resource value: 0x7f04032a
    public static final int layout_order = 0x7f04032a;

    // aapt resource value: 0x7f04032b
    public static final int layout_scrollFlags = 0x7f04032b;

    // aapt resource value: 0x7f04032c
    public static final int layout_scrollInterpolator = 0x7f04032c;

    // aapt resource value: 0x7f04032d
    public static final int layout_srlBackgroundColor = 0x7f04032d;

    // aapt resource value: 0x7f04032e
    public static final int layout_srlSpinnerStyle = 0x7f04032e;

    // aapt resource value: 0x7f04032f
    public static final int layout_wrapBefore = 0x7f04032f;

    // aapt resource value: 0x7f040330
    public static final int leftButtonText = 0x7f040330;

    // aapt resource value: 0x7f040331
    public static final int leftButtonTextColor = 0x7f040331;

    // aapt resource value: 0x7f040332
    public static final int leftIcon = 0x7f040332;

    // aapt resource value: 0x7f040333
    public static final int leftText = 0x7f040333;

    // aapt resource value: 0x7f040334
    public static final int leftTextColor = 0x7f040334;

    // aapt resource value: 0x7f040335
    public static final int leftTextIcon = 0x7f040335;

    // aapt resource value: 0x7f040336
    public static final int left_btn_bg = 0x7f040336;

    // aapt resource value: 0x7f040337
    public static final int length = 0x7f040337;

    // aapt resource value: 0x7f040338
    public static final int liftOnScroll = 0x7f040338;

    // aapt resource value: 0x7f040339
    public static final int liftOnScrollTargetViewId = 0x7f040339;

    // aapt resource value: 0x7f04033a
    public static final int limitBoundsTo = 0x7f04033a;

    // aapt resource value: 0x7f04033c
    public static final int lineCenter = 0x7f04033c;

    // aapt resource value: 0x7f04033d
    public static final int lineHeight = 0x7f04033d;

    // aapt resource value: 0x7f04033e
    public static final int lineSpacing = 0x7f04033e;

    // aapt resource value: 0x7f04033f
    public static final int linearProgressIndicatorStyle = 0x7f04033f;

    // aapt resource value: 0x7f040340
    public static final int listChoiceBackgroundIndicator = 0x7f040340;

    // aapt resource value: 0x7f040341
    public static final int listChoiceIndicatorMultipleAnimated = 0x7f040341;

    // aapt resource value: 0x7f040342
    public static final int listChoiceIndicatorSingleAnimated = 0x7f040342;

    // aapt resource value: 0x7f040343
    public static final int listDividerAlertDialog = 0x7f040343;

    // aapt resource value: 0x7f040344
    public static final int listItemLayout = 0x7f040344;

    // aapt resource value: 0x7f040345
    public static final int listLayout = 0x7f040345;

    // aapt resource value: 0x7f040346
    public static final int listMenuViewStyle = 0x7f040346;

    // aapt resource value: 0x7f040347
    public static final int listPopupWindowStyle = 0x7f040347;

    // aapt resource value: 0x7f040348
    public static final int listPreferredItemHeight = 0x7f040348;

    // aapt resource value: 0x7f040349
    public static final int listPreferredItemHeightLarge = 0x7f040349;

    // aapt resource value: 0x7f04034a
    public static final int listPreferredItemHeightSmall = 0x7f04034a;

    // aapt resource value: 0x7f04034b
    public static final int listPreferredItemPaddingEnd = 0x7f04034b;

    // aapt resource value: 0x7f04034c
    public static final int listPreferredItemPaddingLeft = 0x7f04034c;

    // aapt resource value: 0x7f04034d
    public static final int listPreferredItemPaddingRight = 0x7f04034d;

    // aapt resource value: 0x7f04034e
    public static final int listPreferredItemPaddingStart = 0x7f04034e;

    // aapt resource value: 0x7f04034f
    public static final int logo = 0x7f04034f;

    // aapt resource value: 0x7f040350
    public static final int logoDescription = 0x7f040350;

    // aapt resource value: 0x7f040351
    public static final int lottieAnimationViewStyle = 0x7f040351;

    // aapt resource value: 0x7f040352
    public static final int lottie_autoPlay = 0x7f040352;

    // aapt resource value: 0x7f040353
    public static final int lottie_cacheComposition = 0x7f040353;

    // aapt resource value: 0x7f040354
    public static final int lottie_colorFilter = 0x7f040354;

    // aapt resource value: 0x7f040355
    public static final int lottie_enableMergePathsForKitKatAndAbove = 0x7f040355;

    // aapt resource value: 0x7f040356
    public static final int lottie_fallbackRes = 0x7f040356;

    // aapt resource value: 0x7f040357
    public static final int lottie_fileName = 0x7f040357;

    // aapt resource value: 0x7f040358
    public static final int lottie_ignoreDisabledSystemAnimations = 0x7f040358;

    // aapt resource value: 0x7f040359
    public static final int lottie_imageAssetsFolder = 0x7f040359;

    // aapt resource value: 0x7f04035a
    public static final int lottie_loop = 0x7f04035a;

    // aapt resource value: 0x7f04035b
    public static final int lottie_progress = 0x7f04035b;

    // aapt resource value: 0x7f04035c
    public static final int lottie_rawRes = 0x7f04035c;

    // aapt resource value: 0x7f04035d
    public static final int lottie_renderMode = 0x7f04035d;

    // aapt resource value: 0x7f04035e
    public static final int lottie_repeatCount = 0x7f04035e;

    // aapt resource value: 0x7f04035f
    public static final int lottie_repeatMode = 0x7f04035f;

    // aapt resource value: 0x7f040360
    public static final int lottie_scale = 0x7f040360;

    // aapt resource value: 0x7f040361
    public static final int lottie_speed = 0x7f040361;

    // aapt resource value: 0x7f040362
    public static final int lottie_url = 0x7f040362;

    // aapt resource value: 0x7f040363
    public static final int materialAlertDialogBodyTextStyle = 0x7f040363;

    // aapt resource value: 0x7f040364
    public static final int materialAlertDialogTheme = 0x7f040364;

    // aapt resource value: 0x7f040365
    public static final int materialAlertDialogTitleIconStyle = 0x7f040365;

    // aapt resource value: 0x7f040366
    public static final int materialAlertDialogTitlePanelStyle = 0x7f040366;

    // aapt resource value: 0x7f040367
    public static final int materialAlertDialogTitleTextStyle = 0x7f040367;

    // aapt resource value: 0x7f040368
    public static final int materialButtonOutlinedStyle = 0x7f040368;

    // aapt resource value: 0x7f040369
    public static final int materialButtonStyle = 0x7f040369;

    // aapt resource value: 0x7f04036a
    public static final int materialButtonToggleGroupStyle = 0x7f04036a;

    // aapt resource value: 0x7f04036b
    public static final int materialCalendarDay = 0x7f04036b;

    // aapt resource value: 0x7f04036c
    public static final int materialCalendarFullscreenTheme = 0x7f04036c;

    // aapt resource value: 0x7f04036d
    public static final int materialCalendarHeaderCancelButton = 0x7f04036d;

    // aapt resource value: 0x7f04036e
    public static final int materialCalendarHeaderConfirmButton = 0x7f04036e;

    // aapt resource value: 0x7f04036f
    public static final int materialCalendarHeaderDivider = 0x7f04036f;

    // aapt resource value: 0x7f040370
    public static final int materialCalendarHeaderLayout = 0x7f040370;

    // aapt resource value: 0x7f040371
    public static final int materialCalendarHeaderSelection = 0x7f040371;

    // aapt resource value: 0x7f040372
    public static final int materialCalendarHeaderTitle = 0x7f040372;

    // aapt resource value: 0x7f040373
    public static final int materialCalendarHeaderToggleButton = 0x7f040373;

    // aapt resource value: 0x7f040374
    public static final int materialCalendarMonth = 0x7f040374;

    // aapt resource value: 0x7f040375
    public static final int materialCalendarMonthNavigationButton = 0x7f040375;

    // aapt resource value: 0x7f040376
    public static final int materialCalendarStyle = 0x7f040376;

    // aapt resource value: 0x7f040377
    public static final int materialCalendarTheme = 0x7f040377;

    // aapt resource value: 0x7f040378
    public static final int materialCalendarYearNavigationButton = 0x7f040378;

    // aapt resource value: 0x7f040379
    public static final int materialCardViewStyle = 0x7f040379;

    // aapt resource value: 0x7f04037a
    public static final int materialCircleRadius = 0x7f04037a;

    // aapt resource value: 0x7f04037b
    public static final int materialClockStyle = 0x7f04037b;

    // aapt resource value: 0x7f04037c
    public static final int materialThemeOverlay = 0x7f04037c;

    // aapt resource value: 0x7f04037d
    public static final int materialTimePickerStyle = 0x7f04037d;

    // aapt resource value: 0x7f04037e
    public static final int materialTimePickerTheme = 0x7f04037e;

    // aapt resource value: 0x7f04037f
    public static final int max = 0x7f04037f;

    // aapt resource value: 0x7f040380
    public static final int maxAcceleration = 0x7f040380;

    // aapt resource value: 0x7f040381
    public static final int maxActionInlineWidth = 0x7f040381;

    // aapt resource value: 0x7f040382
    public static final int maxButtonHeight = 0x7f040382;

    // aapt resource value: 0x7f040383
    public static final int maxCharacterCount = 0x7f040383;

    // aapt resource value: 0x7f040384
    public static final int maxHeight = 0x7f040384;

    // aapt resource value: 0x7f040385
    public static final int maxImageSize = 0x7f040385;

    // aapt resource value: 0x7f040386
    public static final int maxLine = 0x7f040386;

    // aapt resource value: 0x7f040387
    public static final int maxLines = 0x7f040387;

    // aapt resource value: 0x7f040388
    public static final int maxProgress = 0x7f040388;

    // aapt resource value: 0x7f040389
    public static final int maxVelocity = 0x7f040389;

    // aapt resource value: 0x7f04038a
    public static final int maxWidth = 0x7f04038a;

    // aapt resource value: 0x7f04038c
    public static final int measureWithLargestChild = 0x7f04038c;

    // aapt resource value: 0x7f04038d
    public static final int menu = 0x7f04038d;

    // aapt resource value: 0x7f04038e
    public static final int mhPrimaryColor = 0x7f04038e;

    // aapt resource value: 0x7f04038f
    public static final int mhShadowColor = 0x7f04038f;

    // aapt resource value: 0x7f040390
    public static final int mhShadowRadius = 0x7f040390;

    // aapt resource value: 0x7f040391
    public static final int mhShowBezierWave = 0x7f040391;

    // aapt resource value: 0x7f040392
    public static final int minHeight = 0x7f040392;

    // aapt resource value: 0x7f040393
    public static final int minHideDelay = 0x7f040393;

    // aapt resource value: 0x7f040394
    public static final int minProgress = 0x7f040394;

    // aapt resource value: 0x7f040395
    public static final int minSeparation = 0x7f040395;

    // aapt resource value: 0x7f040396
    public static final int minTouchTargetSize = 0x7f040396;

    // aapt resource value: 0x7f040397
    public static final int minWidth = 0x7f040397;

    // aapt resource value: 0x7f040398
    public static final int mock_diagonalsColor = 0x7f040398;

    // aapt resource value: 0x7f040399
    public static final int mock_label = 0x7f040399;

    // aapt resource value: 0x7f04039a
    public static final int mock_labelBackgroundColor = 0x7f04039a;

    // aapt resource value: 0x7f04039b
    public static final int mock_labelColor = 0x7f04039b;

    // aapt resource value: 0x7f04039c
    public static final int mock_showDiagonals = 0x7f04039c;

    // aapt resource value: 0x7f04039d
    public static final int mock_showLabel = 0x7f04039d;

    // aapt resource value: 0x7f04039e
    public static final int motionDebug = 0x7f04039e;

    // aapt resource value: 0x7f04039f
    public static final int motionInterpolator = 0x7f04039f;

    // aapt resource value: 0x7f0403a0
    public static final int motionPathRotate = 0x7f0403a0;

    // aapt resource value: 0x7f0403a1
    public static final int motionProgress = 0x7f0403a1;

    // aapt resource value: 0x7f0403a2
    public static final int motionStagger = 0x7f0403a2;

    // aapt resource value: 0x7f0403a3
    public static final int motionTarget = 0x7f0403a3;

    // aapt resource value: 0x7f0403a4
    public static final int motion_postLayoutCollision = 0x7f0403a4;

    // aapt resource value: 0x7f0403a5
    public static final int motion_triggerOnCollision = 0x7f0403a5;

    // aapt resource value: 0x7f0403a6
    public static final int moveWhenScrollAtTop = 0x7f0403a6;

    // aapt resource value: 0x7f0403a7
    public static final int msvPrimaryColor = 0x7f0403a7;

    // aapt resource value: 0x7f0403a8
    public static final int msvViewportHeight = 0x7f0403a8;

    // aapt resource value: 0x7f0403a9
    public static final int multiChecked = 0x7f0403a9;

    // aapt resource value: 0x7f0403aa
    public static final int multiChoiceItemLayout = 0x7f0403aa;

    // aapt resource value: 0x7f0403ab
    public static final int mv_backgroundColor = 0x7f0403ab;

    // aapt resource value: 0x7f0403ac
    public static final int mv_cornerRadius = 0x7f0403ac;

    // aapt resource value: 0x7f0403ad
    public static final int mv_isRadiusHalfHeight = 0x7f0403ad;

    // aapt resource value: 0x7f0403ae
    public static final int mv_isWidthHeightEqual = 0x7f0403ae;

    // aapt resource value: 0x7f0403af
    public static final int mv_strokeColor = 0x7f0403af;

    // aapt resource value: 0x7f0403b0
    public static final int mv_strokeWidth = 0x7f0403b0;

    // aapt resource value: 0x7f0403b1
    public static final int navigationContentDescription = 0x7f0403b1;

    // aapt resource value: 0x7f0403b2
    public static final int navigationIcon = 0x7f0403b2;

    // aapt resource value: 0x7f0403b3
    public static final int navigationIconTint = 0x7f0403b3;

    // aapt resource value: 0x7f0403b4
    public static final int navigationMode = 0x7f0403b4;

    // aapt resource value: 0x7f0403b5
    public static final int navigationViewStyle = 0x7f0403b5;

    // aapt resource value: 0x7f0403b6
    public static final int nestedScrollFlags = 0x7f0403b6;

    // aapt resource value: 0x7f0403b7
    public static final int nestedScrollable = 0x7f0403b7;

    // aapt resource value: 0x7f0403b8
    public static final int nomal_bg = 0x7f0403b8;

    // aapt resource value: 0x7f0403b9
    public static final int normalTextColor = 0x7f0403b9;

    // aapt resource value: 0x7f0403ba
    public static final int nr_frameNum = 0x7f0403ba;

    // aapt resource value: 0x7f0403bb
    public static final int nr_runWhenChange = 0x7f0403bb;

    // aapt resource value: 0x7f0403bc
    public static final int nr_textType = 0x7f0403bc;

    // aapt resource value: 0x7f0403bd
    public static final int nr_useCommaFormat = 0x7f0403bd;

    // aapt resource value: 0x7f0403be
    public static final int number = 0x7f0403be;

    // aapt resource value: 0x7f0403bf
    public static final int number_color = 0x7f0403bf;

    // aapt resource value: 0x7f0403c0
    public static final int number_size = 0x7f0403c0;

    // aapt resource value: 0x7f0403c1
    public static final int numericModifiers = 0x7f0403c1;

    // aapt resource value: 0x7f0403c2
    public static final int onCross = 0x7f0403c2;

    // aapt resource value: 0x7f0403c3
    public static final int onHide = 0x7f0403c3;

    // aapt resource value: 0x7f0403c4
    public static final int onNegativeCross = 0x7f0403c4;

    // aapt resource value: 0x7f0403c5
    public static final int onPositiveCross = 0x7f0403c5;

    // aapt resource value: 0x7f0403c6
    public static final int onShow = 0x7f0403c6;

    // aapt resource value: 0x7f0403c7
    public static final int onTouchUp = 0x7f0403c7;

    // aapt resource value: 0x7f0403c8
    public static final int oritation_is_vertical = 0x7f0403c8;

    // aapt resource value: 0x7f0403c9
    public static final int overlapAnchor = 0x7f0403c9;

    // aapt resource value: 0x7f0403ca
    public static final int overlay = 0x7f0403ca;

    // aapt resource value: 0x7f0403cb
    public static final int paddingBottomNoButtons = 0x7f0403cb;

    // aapt resource value: 0x7f0403cc
    public static final int paddingBottomSystemWindowInsets = 0x7f0403cc;

    // aapt resource value: 0x7f0403cd
    public static final int paddingEnd = 0x7f0403cd;

    // aapt resource value: 0x7f0403ce
    public static final int paddingLeftSystemWindowInsets = 0x7f0403ce;

    // aapt resource value: 0x7f0403cf
    public static final int paddingRightSystemWindowInsets = 0x7f0403cf;

    // aapt resource value: 0x7f0403d0
    public static final int paddingStart = 0x7f0403d0;

    // aapt resource value: 0x7f0403d1
    public static final int paddingTopNoTitle = 0x7f0403d1;

    // aapt resource value: 0x7f0403d2
    public static final int page_bg = 0x7f0403d2;

    // aapt resource value: 0x7f0403d3
    public static final int panelBackground = 0x7f0403d3;

    // aapt resource value: 0x7f0403d4
    public static final int panelMenuListTheme = 0x7f0403d4;

    // aapt resource value: 0x7f0403d5
    public static final int panelMenuListWidth = 0x7f0403d5;

    // aapt resource value: 0x7f0403d6
    public static final int pass_inputed_type = 0x7f0403d6;

    // aapt resource value: 0x7f0403d7
    public static final int pass_leng = 0x7f0403d7;

    // aapt resource value: 0x7f0403d8
    public static final int passwordToggleContentDescription = 0x7f0403d8;

    // aapt resource value: 0x7f0403d9
    public static final int passwordToggleDrawable = 0x7f0403d9;

    // aapt resource value: 0x7f0403da
    public static final int passwordToggleEnabled = 0x7f0403da;

    // aapt resource value: 0x7f0403db
    public static final int passwordToggleTint = 0x7f0403db;

    // aapt resource value: 0x7f0403dc
    public static final int passwordToggleTintMode = 0x7f0403dc;

    // aapt resource value: 0x7f0403dd
    public static final int pathMotionArc = 0x7f0403dd;

    // aapt resource value: 0x7f0403de
    public static final int path_percent = 0x7f0403de;

    // aapt resource value: 0x7f0403df
    public static final int percentHeight = 0x7f0403df;

    // aapt resource value: 0x7f0403e0
    public static final int percentWidth = 0x7f0403e0;

    // aapt resource value: 0x7f0403e1
    public static final int percentX = 0x7f0403e1;

    // aapt resource value: 0x7f0403e2
    public static final int percentY = 0x7f0403e2;

    // aapt resource value: 0x7f0403e3
    public static final int perpendicularPath_percent = 0x7f0403e3;

    // aapt resource value: 0x7f0403e4
    public static final int phAccentColor = 0x7f0403e4;

    // aapt resource value: 0x7f0403e5
    public static final int phPrimaryColor = 0x7f0403e5;

    // aapt resource value: 0x7f0403e6
    public static final int pivotAnchor = 0x7f0403e6;

    // aapt resource value: 0x7f0403e7
    public static final int placeholderText = 0x7f0403e7;

    // aapt resource value: 0x7f0403e8
    public static final int placeholderTextAppearance = 0x7f0403e8;

    // aapt resource value: 0x7f0403e9
    public static final int placeholderTextColor = 0x7f0403e9;

    // aapt resource value: 0x7f0403ea
    public static final int placeholder_emptyVisibility = 0x7f0403ea;

    // aapt resource value: 0x7f0403eb
    public static final int play_bg_line_color = 0x7f0403eb;

    // aapt resource value: 0x7f0403ec
    public static final int play_bg_line_width = 0x7f0403ec;

    // aapt resource value: 0x7f0403ed
    public static final int play_line_color = 0x7f0403ed;

    // aapt resource value: 0x7f0403ee
    public static final int play_line_width = 0x7f0403ee;

    // aapt resource value: 0x7f0403ef
    public static final int point_is_left = 0x7f0403ef;

    // aapt resource value: 0x7f0403f0
    public static final int point_margin_text = 0x7f0403f0;

    // aapt resource value: 0x7f0403f1
    public static final int point_radius = 0x7f0403f1;

    // aapt resource value: 0x7f0403f2
    public static final int popupMenuBackground = 0x7f0403f2;

    // aapt resource value: 0x7f0403f3
    public static final int popupMenuStyle = 0x7f0403f3;

    // aapt resource value: 0x7f0403f4
    public static final int popupTheme = 0x7f0403f4;

    // aapt resource value: 0x7f0403f5
    public static final int popupWindowStyle = 0x7f0403f5;

    // aapt resource value: 0x7f0403f6
    public static final int prefixText = 0x7f0403f6;

    // aapt resource value: 0x7f0403f7
    public static final int prefixTextAppearance = 0x7f0403f7;

    // aapt resource value: 0x7f0403f8
    public static final int prefixTextColor = 0x7f0403f8;

    // aapt resource value: 0x7f0403f9
    public static final int preserveIconSpacing = 0x7f0403f9;

    // aapt resource value: 0x7f0403fa
    public static final int pressedAlpha = 0x7f0403fa;

    // aapt resource value: 0x7f0403fb
    public static final int pressedTranslationZ = 0x7f0403fb;

    // aapt resource value: 0x7f0403fc
    public static final int preview_bottomToolbar_apply_textColor = 0x7f0403fc;

    // aapt resource value: 0x7f0403fd
    public static final int preview_bottomToolbar_back_textColor = 0x7f0403fd;

    // aapt resource value: 0x7f0403fe
    public static final int progress = 0x7f0403fe;

    // aapt resource value: 0x7f0403ff
    public static final int progressBackColor = 0x7f0403ff;

    // aapt resource value: 0x7f040400
    public static final int progressBarPadding = 0x7f040400;

    // aapt resource value: 0x7f040401
    public static final int progressBarStyle = 0x7f040401;

    // aapt resource value: 0x7f040402
    public static final int progressColor = 0x7f040402;

    // aapt resource value: 0x7f040403
    public static final int progressSeekBarColor = 0x7f040403;

    // aapt resource value: 0x7f040404
    public static final int progress_arcColor = 0x7f040404;

    // aapt resource value: 0x7f040405
    public static final int progress_borderWidth = 0x7f040405;

    // aapt resource value: 0x7f040406
    public static final int progress_duration = 0x7f040406;

    // aapt resource value: 0x7f040407
    public static final int progress_roundEnable = 0x7f040407;

    // aapt resource value: 0x7f040408
    public static final int ptr_content = 0x7f040408;

    // aapt resource value: 0x7f040409
    public static final int ptr_duration_to_close = 0x7f040409;

    // aapt resource value: 0x7f04040a
    public static final int ptr_duration_to_close_header = 0x7f04040a;

    // aapt resource value: 0x7f04040b
    public static final int ptr_header = 0x7f04040b;

    // aapt resource value: 0x7f04040c
    public static final int ptr_keep_header_when_refresh = 0x7f04040c;

    // aapt resource value: 0x7f04040d
    public static final int ptr_pull_to_fresh = 0x7f04040d;

    // aapt resource value: 0x7f04040e
    public static final int ptr_ratio_of_header_height_to_refresh = 0x7f04040e;

    // aapt resource value: 0x7f04040f
    public static final int ptr_resistance = 0x7f04040f;

    // aapt resource value: 0x7f040410
    public static final int ptr_rotate_ani_time = 0x7f040410;

    // aapt resource value: 0x7f040411
    public static final int pull_header_res = 0x7f040411;

    // aapt resource value: 0x7f040412
    public static final int queryBackground = 0x7f040412;

    // aapt resource value: 0x7f040413
    public static final int queryHint = 0x7f040413;

    // aapt resource value: 0x7f040414
    public static final int radioButtonStyle = 0x7f040414;

    // aapt resource value: 0x7f040415
    public static final int rangeFillColor = 0x7f040415;

    // aapt resource value: 0x7f040416
    public static final int ratingBarStyle = 0x7f040416;

    // aapt resource value: 0x7f040417
    public static final int ratingBarStyleIndicator = 0x7f040417;

    // aapt resource value: 0x7f040418
    public static final int ratingBarStyleSmall = 0x7f040418;

    // aapt resource value: 0x7f040419
    public static final int recyclerViewStyle = 0x7f040419;

    // aapt resource value: 0x7f04041a
    public static final int region_heightLessThan = 0x7f04041a;

    // aapt resource value: 0x7f04041b
    public static final int region_heightMoreThan = 0x7f04041b;

    // aapt resource value: 0x7f04041c
    public static final int region_widthLessThan = 0x7f04041c;

    // aapt resource value: 0x7f04041d
    public static final int region_widthMoreThan = 0x7f04041d;

    // aapt resource value: 0x7f04041e
    public static final int reverseLayout = 0x7f04041e;

    // aapt resource value: 0x7f04041f
    public static final int rightButtonText = 0x7f04041f;

    // aapt resource value: 0x7f040420
    public static final int rightButtonTextColor = 0x7f040420;

    // aapt resource value: 0x7f040421
    public static final int rightClearSrc = 0x7f040421;

    // aapt resource value: 0x7f040422
    public static final int rightIcon = 0x7f040422;

    // aapt resource value: 0x7f040423
    public static final int rightText = 0x7f040423;

    // aapt resource value: 0x7f040424
    public static final int rightTextColor = 0x7f040424;

    // aapt resource value: 0x7f040425
    public static final int rightTextIcon = 0x7f040425;

    // aapt resource value: 0x7f040426
    public static final int right_btn = 0x7f040426;

    // aapt resource value: 0x7f040427
    public static final int right_btn_bg = 0x7f040427;

    // aapt resource value: 0x7f040428
    public static final int right_btn_height = 0x7f040428;

    // aapt resource value: 0x7f040429
    public static final int right_btn_padding_left = 0x7f040429;

    // aapt resource value: 0x7f04042a
    public static final int right_btn_padding_right = 0x7f04042a;

    // aapt resource value: 0x7f04042b
    public static final int right_btn_text = 0x7f04042b;

    // aapt resource value: 0x7f04042c
    public static final int right_btn_text_appearance = 0x7f04042c;

    // aapt resource value: 0x7f04042d
    public static final int right_btn_width = 0x7f04042d;

    // aapt resource value: 0x7f04042e
    public static final int right_iamge_height = 0x7f04042e;

    // aapt resource value: 0x7f04042f
    public static final int right_iamge_margin_right = 0x7f04042f;

    // aapt resource value: 0x7f040430
    public static final int right_iamge_width = 0x7f040430;

    // aapt resource value: 0x7f040431
    public static final int rippleColor = 0x7f040431;

    // aapt resource value: 0x7f040432
    public static final int riv_border_color = 0x7f040432;

    // aapt resource value: 0x7f040433
    public static final int riv_border_width = 0x7f040433;

    // aapt resource value: 0x7f040434
    public static final int riv_corner_radius = 0x7f040434;

    // aapt resource value: 0x7f040435
    public static final int riv_corner_radius_bottom_left = 0x7f040435;

    // aapt resource value: 0x7f040436
    public static final int riv_corner_radius_bottom_right = 0x7f040436;

    // aapt resource value: 0x7f040437
    public static final int riv_corner_radius_top_left = 0x7f040437;

    // aapt resource value: 0x7f040438
    public static final int riv_corner_radius_top_right = 0x7f040438;

    // aapt resource value: 0x7f040439
    public static final int riv_mutate_background = 0x7f040439;

    // aapt resource value: 0x7f04043a
    public static final int riv_oval = 0x7f04043a;

    // aapt resource value: 0x7f04043b
    public static final int riv_tile_mode = 0x7f04043b;

    // aapt resource value: 0x7f04043c
    public static final int riv_tile_mode_x = 0x7f04043c;

    // aapt resource value: 0x7f04043d
    public static final int riv_tile_mode_y = 0x7f04043d;

    // aapt resource value: 0x7f04043e
    public static final int round = 0x7f04043e;

    // aapt resource value: 0x7f04043f
    public static final int roundPercent = 0x7f04043f;

    // aapt resource value: 0x7f040440
    public static final int rowNumbers = 0x7f040440;

    // aapt resource value: 0x7f040441
    public static final int rv_backgroundCheckedColor = 0x7f040441;

    // aapt resource value: 0x7f040442
    public static final int rv_backgroundColor = 0x7f040442;

    // aapt resource value: 0x7f040443
    public static final int rv_backgroundDisabledColor = 0x7f040443;

    // aapt resource value: 0x7f040444
    public static final int rv_backgroundPressedAlpha = 0x7f040444;

    // aapt resource value: 0x7f040445
    public static final int rv_backgroundPressedColor = 0x7f040445;

    // aapt resource value: 0x7f040446
    public static final int rv_backgroundSelectedColor = 0x7f040446;

    // aapt resource value: 0x7f040447
    public static final int rv_bottomCheckedDrawable = 0x7f040447;

    // aapt resource value: 0x7f040448
    public static final int rv_bottomDisabledDrawable = 0x7f040448;

    // aapt resource value: 0x7f040449
    public static final int rv_bottomDrawable = 0x7f040449;

    // aapt resource value: 0x7f04044a
    public static final int rv_bottomDrawableColorCircleEnable = 0x7f04044a;

    // aapt resource value: 0x7f04044b
    public static final int rv_bottomDrawableColorRadius = 0x7f04044b;

    // aapt resource value: 0x7f04044c
    public static final int rv_bottomDrawableHeight = 0x7f04044c;

    // aapt resource value: 0x7f04044d
    public static final int rv_bottomDrawableSystemEnable = 0x7f04044d;

    // aapt resource value: 0x7f04044e
    public static final int rv_bottomDrawableWidth = 0x7f04044e;

    // aapt resource value: 0x7f04044f
    public static final int rv_bottomLeftRadius = 0x7f04044f;

    // aapt resource value: 0x7f040450
    public static final int rv_bottomPressedDrawable = 0x7f040450;

    // aapt resource value: 0x7f040451
    public static final int rv_bottomRightRadius = 0x7f040451;

    // aapt resource value: 0x7f040452
    public static final int rv_bottomSelectedDrawable = 0x7f040452;

    // aapt resource value: 0x7f040453
    public static final int rv_buttonCheckedDrawable = 0x7f040453;

    // aapt resource value: 0x7f040454
    public static final int rv_buttonDisabledDrawable = 0x7f040454;

    // aapt resource value: 0x7f040455
    public static final int rv_buttonDrawable = 0x7f040455;

    // aapt resource value: 0x7f040456
    public static final int rv_buttonDrawableColorCircleEnable = 0x7f040456;

    // aapt resource value: 0x7f040457
    public static final int rv_buttonDrawableColorRadius = 0x7f040457;

    // aapt resource value: 0x7f040458
    public static final int rv_buttonDrawableHeight = 0x7f040458;

    // aapt resource value: 0x7f040459
    public static final int rv_buttonDrawableSystemEnable = 0x7f040459;

    // aapt resource value: 0x7f04045a
    public static final int rv_buttonDrawableWidth = 0x7f04045a;

    // aapt resource value: 0x7f04045b
    public static final int rv_buttonPressedDrawable = 0x7f04045b;

    // aapt resource value: 0x7f04045c
    public static final int rv_buttonSelectedDrawable = 0x7f04045c;

    // aapt resource value: 0x7f04045d
    public static final int rv_enterFadeDuration = 0x7f04045d;

    // aapt resource value: 0x7f04045e
    public static final int rv_exitFadeDuration = 0x7f04045e;

    // aapt resource value: 0x7f04045f
    public static final int rv_leftCheckedDrawable = 0x7f04045f;

    // aapt resource value: 0x7f040460
    public static final int rv_leftDisabledDrawable = 0x7f040460;

    // aapt resource value: 0x7f040461
    public static final int rv_leftDrawable = 0x7f040461;

    // aapt resource value: 0x7f040462
    public static final int rv_leftDrawableColorCircleEnable = 0x7f040462;

    // aapt resource value: 0x7f040463
    public static final int rv_leftDrawableColorRadius = 0x7f040463;

    // aapt resource value: 0x7f040464
    public static final int rv_leftDrawableHeight = 0x7f040464;

    // aapt resource value: 0x7f040465
    public static final int rv_leftDrawableSystemEnable = 0x7f040465;

    // aapt resource value: 0x7f040466
    public static final int rv_leftDrawableWidth = 0x7f040466;

    // aapt resource value: 0x7f040467
    public static final int rv_leftPressedDrawable = 0x7f040467;

    // aapt resource value: 0x7f040468
    public static final int rv_leftSelectedDrawable = 0x7f040468;

    // aapt resource value: 0x7f040469
    public static final int rv_radius = 0x7f040469;

    // aapt resource value: 0x7f04046a
    public static final int rv_radiusHalfHeightEnable = 0x7f04046a;

    // aapt resource value: 0x7f04046b
    public static final int rv_rightCheckedDrawable = 0x7f04046b;

    // aapt resource value: 0x7f04046c
    public static final int rv_rightDisabledDrawable = 0x7f04046c;

    // aapt resource value: 0x7f04046d
    public static final int rv_rightDrawable = 0x7f04046d;

    // aapt resource value: 0x7f04046e
    public static final int rv_rightDrawableColorCircleEnable = 0x7f04046e;

    // aapt resource value: 0x7f04046f
    public static final int rv_rightDrawableColorRadius = 0x7f04046f;

    // aapt resource value: 0x7f040470
    public static final int rv_rightDrawableHeight = 0x7f040470;

    // aapt resource value: 0x7f040471
    public static final int rv_rightDrawableSystemEnable = 0x7f040471;

    // aapt resource value: 0x7f040472
    public static final int rv_rightDrawableWidth = 0x7f040472;

    // aapt resource value: 0x7f040473
    public static final int rv_rightPressedDrawable = 0x7f040473;

    // aapt resource value: 0x7f040474
    public static final int rv_rightSelectedDrawable = 0x7f040474;

    // aapt resource value: 0x7f040475
    public static final int rv_rippleColor = 0x7f040475;

    // aapt resource value: 0x7f040476
    public static final int rv_rippleEnable = 0x7f040476;

    // aapt resource value: 0x7f040477
    public static final int rv_selected = 0x7f040477;

    // aapt resource value: 0x7f040478
    public static final int rv_selectionEndEnable = 0x7f040478;

    // aapt resource value: 0x7f040479
    public static final int rv_selectionEndOnceEnable = 0x7f040479;

    // aapt resource value: 0x7f04047a
    public static final int rv_strokeCheckedColor = 0x7f04047a;

    // aapt resource value: 0x7f04047b
    public static final int rv_strokeColor = 0x7f04047b;

    // aapt resource value: 0x7f04047c
    public static final int rv_strokeDashGap = 0x7f04047c;

    // aapt resource value: 0x7f04047d
    public static final int rv_strokeDashWidth = 0x7f04047d;

    // aapt resource value: 0x7f04047e
    public static final int rv_strokeDisabledColor = 0x7f04047e;

    // aapt resource value: 0x7f04047f
    public static final int rv_strokePressedAlpha = 0x7f04047f;

    // aapt resource value: 0x7f040480
    public static final int rv_strokePressedColor = 0x7f040480;

    // aapt resource value: 0x7f040481
    public static final int rv_strokeSelectedColor = 0x7f040481;

    // aapt resource value: 0x7f040482
    public static final int rv_strokeWidth = 0x7f040482;

    // aapt resource value: 0x7f040483
    public static final int rv_textCheckedColor = 0x7f040483;

    // aapt resource value: 0x7f040484
    public static final int rv_textColor = 0x7f040484;

    // aapt resource value: 0x7f040485
    public static final int rv_textDisabledColor = 0x7f040485;

    // aapt resource value: 0x7f040486
    public static final int rv_textPressedColor = 0x7f040486;

    // aapt resource value: 0x7f040487
    public static final int rv_textSelectedColor = 0x7f040487;

    // aapt resource value: 0x7f040488
    public static final int rv_thumbCheckedDrawable = 0x7f040488;

    // aapt resource value: 0x7f040489
    public static final int rv_thumbDisabledDrawable = 0x7f040489;

    // aapt resource value: 0x7f04048a
    public static final int rv_thumbDrawable = 0x7f04048a;

    // aapt resource value: 0x7f04048b
    public static final int rv_thumbDrawableHeight = 0x7f04048b;

    // aapt resource value: 0x7f04048c
    public static final int rv_thumbDrawableWidth = 0x7f04048c;

    // aapt resource value: 0x7f04048d
    public static final int rv_thumbPressedDrawable = 0x7f04048d;

    // aapt resource value: 0x7f04048e
    public static final int rv_thumbRadius = 0x7f04048e;

    // aapt resource value: 0x7f04048f
    public static final int rv_thumbSelectedDrawable = 0x7f04048f;

    // aapt resource value: 0x7f040490
    public static final int rv_thumbStrokeCheckedColor = 0x7f040490;

    // aapt resource value: 0x7f040491
    public static final int rv_thumbStrokeColor = 0x7f040491;

    // aapt resource value: 0x7f040492
    public static final int rv_thumbStrokeDisabledColor = 0x7f040492;

    // aapt resource value: 0x7f040493
    public static final int rv_thumbStrokePressedColor = 0x7f040493;

    // aapt resource value: 0x7f040494
    public static final int rv_thumbStrokeSelectedColor = 0x7f040494;

    // aapt resource value: 0x7f040495
    public static final int rv_thumbStrokeWidth = 0x7f040495;

    // aapt resource value: 0x7f040496
    public static final int rv_topCheckedDrawable = 0x7f040496;

    // aapt resource value: 0x7f040497
    public static final int rv_topDisabledDrawable = 0x7f040497;

    // aapt resource value: 0x7f040498
    public static final int rv_topDrawable = 0x7f040498;

    // aapt resource value: 0x7f040499
    public static final int rv_topDrawableColorCircleEnable = 0x7f040499;

    // aapt resource value: 0x7f04049a
    public static final int rv_topDrawableColorRadius = 0x7f04049a;

    // aapt resource value: 0x7f04049b
    public static final int rv_topDrawableHeight = 0x7f04049b;

    // aapt resource value: 0x7f04049c
    public static final int rv_topDrawableSystemEnable = 0x7f04049c;

    // aapt resource value: 0x7f04049d
    public static final int rv_topDrawableWidth = 0x7f04049d;

    // aapt resource value: 0x7f04049e
    public static final int rv_topLeftRadius = 0x7f04049e;

    // aapt resource value: 0x7f04049f
    public static final int rv_topPressedDrawable = 0x7f04049f;

    // aapt resource value: 0x7f0404a0
    public static final int rv_topRightRadius = 0x7f0404a0;

    // aapt resource value: 0x7f0404a1
    public static final int rv_topSelectedDrawable = 0x7f0404a1;

    // aapt resource value: 0x7f0404a2
    public static final int rv_trackCheckedDrawable = 0x7f0404a2;

    // aapt resource value: 0x7f0404a3
    public static final int rv_trackDisabledDrawable = 0x7f0404a3;

    // aapt resource value: 0x7f0404a4
    public static final int rv_trackDrawable = 0x7f0404a4;

    // aapt resource value: 0x7f0404a5
    public static final int rv_trackDrawableHeight = 0x7f0404a5;

    // aapt resource value: 0x7f0404a6
    public static final int rv_trackDrawableWidth = 0x7f0404a6;

    // aapt resource value: 0x7f0404a7
    public static final int rv_trackPressedDrawable = 0x7f0404a7;

    // aapt resource value: 0x7f0404a8
    public static final int rv_trackRadius = 0x7f0404a8;

    // aapt resource value: 0x7f0404a9
    public static final int rv_trackSelectedDrawable = 0x7f0404a9;

    // aapt resource value: 0x7f0404aa
    public static final int rv_trackStrokeCheckedColor = 0x7f0404aa;

    // aapt resource value: 0x7f0404ab
    public static final int rv_trackStrokeColor = 0x7f0404ab;

    // aapt resource value: 0x7f0404ac
    public static final int rv_trackStrokeDisabledColor = 0x7f0404ac;

    // aapt resource value: 0x7f0404ad
    public static final int rv_trackStrokePressedColor = 0x7f0404ad;

    // aapt resource value: 0x7f0404ae
    public static final int rv_trackStrokeSelectedColor = 0x7f0404ae;

    // aapt resource value: 0x7f0404af
    public static final int rv_trackStrokeWidth = 0x7f0404af;

    // aapt resource value: 0x7f0404b0
    public static final int rv_widthHeightEqualEnable = 0x7f0404b0;

    // aapt resource value: 0x7f0404b1
    public static final int sBackgroundDrawableRes = 0x7f0404b1;

    // aapt resource value: 0x7f0404b2
    public static final int sBottomDividerLineMarginLR = 0x7f0404b2;

    // aapt resource value: 0x7f0404b3
    public static final int sBottomDividerLineMarginLeft = 0x7f0404b3;

    // aapt resource value: 0x7f0404b4
    public static final int sBottomDividerLineMarginRight = 0x7f0404b4;

    // aapt resource value: 0x7f0404b5
    public static final int sCenterBottomLines = 0x7f0404b5;

    // aapt resource value: 0x7f0404b6
    public static final int sCenterBottomMaxEms = 0x7f0404b6;

    // aapt resource value: 0x7f0404b7
    public static final int sCenterBottomTextColor = 0x7f0404b7;

    // aapt resource value: 0x7f0404b8
    public static final int sCenterBottomTextSize = 0x7f0404b8;

    // aapt resource value: 0x7f0404b9
    public static final int sCenterBottomTextString = 0x7f0404b9;

    // aapt resource value: 0x7f0404ba
    public static final int sCenterLines = 0x7f0404ba;

    // aapt resource value: 0x7f0404bb
    public static final int sCenterMaxEms = 0x7f0404bb;

    // aapt resource value: 0x7f0404bc
    public static final int sCenterSpaceHeight = 0x7f0404bc;

    // aapt resource value: 0x7f0404bd
    public static final int sCenterTextBackground = 0x7f0404bd;

    // aapt resource value: 0x7f0404be
    public static final int sCenterTextColor = 0x7f0404be;

    // aapt resource value: 0x7f0404bf
    public static final int sCenterTextGravity = 0x7f0404bf;

    // aapt resource value: 0x7f0404c0
    public static final int sCenterTextSize = 0x7f0404c0;

    // aapt resource value: 0x7f0404c1
    public static final int sCenterTextString = 0x7f0404c1;

    // aapt resource value: 0x7f0404c2
    public static final int sCenterTopLines = 0x7f0404c2;

    // aapt resource value: 0x7f0404c3
    public static final int sCenterTopMaxEms = 0x7f0404c3;

    // aapt resource value: 0x7f0404c4
    public static final int sCenterTopTextColor = 0x7f0404c4;

    // aapt resource value: 0x7f0404c5
    public static final int sCenterTopTextSize = 0x7f0404c5;

    // aapt resource value: 0x7f0404c6
    public static final int sCenterTopTextString = 0x7f0404c6;

    // aapt resource value: 0x7f0404c7
    public static final int sCenterTvDrawableHeight = 0x7f0404c7;

    // aapt resource value: 0x7f0404c8
    public static final int sCenterTvDrawableLeft = 0x7f0404c8;

    // aapt resource value: 0x7f0404c9
    public static final int sCenterTvDrawableRight = 0x7f0404c9;

    // aapt resource value: 0x7f0404ca
    public static final int sCenterTvDrawableWidth = 0x7f0404ca;

    // aapt resource value: 0x7f0404cb
    public static final int sCenterViewGravity = 0x7f0404cb;

    // aapt resource value: 0x7f0404cc
    public static final int sCenterViewMarginLeft = 0x7f0404cc;

    // aapt resource value: 0x7f0404cd
    public static final int sCenterViewMarginRight = 0x7f0404cd;

    // aapt resource value: 0x7f0404ce
    public static final int sDividerLineColor = 0x7f0404ce;

    // aapt resource value: 0x7f0404cf
    public static final int sDividerLineHeight = 0x7f0404cf;

    // aapt resource value: 0x7f0404d0
    public static final int sDividerLineType = 0x7f0404d0;

    // aapt resource value: 0x7f0404d1
    public static final int sIsChecked = 0x7f0404d1;

    // aapt resource value: 0x7f0404d2
    public static final int sLeftBottomLines = 0x7f0404d2;

    // aapt resource value: 0x7f0404d3
    public static final int sLeftBottomMaxEms = 0x7f0404d3;

    // aapt resource value: 0x7f0404d4
    public static final int sLeftBottomTextColor = 0x7f0404d4;

    // aapt resource value: 0x7f0404d5
    public static final int sLeftBottomTextSize = 0x7f0404d5;

    // aapt resource value: 0x7f0404d6
    public static final int sLeftBottomTextString = 0x7f0404d6;

    // aapt resource value: 0x7f0404d7
    public static final int sLeftIconHeight = 0x7f0404d7;

    // aapt resource value: 0x7f0404d8
    public static final int sLeftIconMarginLeft = 0x7f0404d8;

    // aapt resource value: 0x7f0404d9
    public static final int sLeftIconRes = 0x7f0404d9;

    // aapt resource value: 0x7f0404da
    public static final int sLeftIconShowCircle = 0x7f0404da;

    // aapt resource value: 0x7f0404db
    public static final int sLeftIconWidth = 0x7f0404db;

    // aapt resource value: 0x7f0404dc
    public static final int sLeftLines = 0x7f0404dc;

    // aapt resource value: 0x7f0404dd
    public static final int sLeftMaxEms = 0x7f0404dd;

    // aapt resource value: 0x7f0404de
    public static final int sLeftTextBackground = 0x7f0404de;

    // aapt resource value: 0x7f0404df
    public static final int sLeftTextColor = 0x7f0404df;

    // aapt resource value: 0x7f0404e0
    public static final int sLeftTextGravity = 0x7f0404e0;

    // aapt resource value: 0x7f0404e1
    public static final int sLeftTextSize = 0x7f0404e1;

    // aapt resource value: 0x7f0404e2
    public static final int sLeftTextString = 0x7f0404e2;

    // aapt resource value: 0x7f0404e3
    public static final int sLeftTopLines = 0x7f0404e3;

    // aapt resource value: 0x7f0404e4
    public static final int sLeftTopMaxEms = 0x7f0404e4;

    // aapt resource value: 0x7f0404e5
    public static final int sLeftTopTextColor = 0x7f0404e5;

    // aapt resource value: 0x7f0404e6
    public static final int sLeftTopTextSize = 0x7f0404e6;

    // aapt resource value: 0x7f0404e7
    public static final int sLeftTopTextString = 0x7f0404e7;

    // aapt resource value: 0x7f0404e8
    public static final int sLeftTvDrawableHeight = 0x7f0404e8;

    // aapt resource value: 0x7f0404e9
    public static final int sLeftTvDrawableLeft = 0x7f0404e9;

    // aapt resource value: 0x7f0404ea
    public static final int sLeftTvDrawableRight = 0x7f0404ea;

    // aapt resource value: 0x7f0404eb
    public static final int sLeftTvDrawableWidth = 0x7f0404eb;

    // aapt resource value: 0x7f0404ec
    public static final int sLeftViewGravity = 0x7f0404ec;

    // aapt resource value: 0x7f0404ed
    public static final int sLeftViewMarginLeft = 0x7f0404ed;

    // aapt resource value: 0x7f0404ee
    public static final int sLeftViewMarginRight = 0x7f0404ee;

    // aapt resource value: 0x7f0404ef
    public static final int sLeftViewWidth = 0x7f0404ef;

    // aapt resource value: 0x7f0404f0
    public static final int sRightBottomLines = 0x7f0404f0;

    // aapt resource value: 0x7f0404f1
    public static final int sRightBottomMaxEms = 0x7f0404f1;

    // aapt resource value: 0x7f0404f2
    public static final int sRightBottomTextColor = 0x7f0404f2;

    // aapt resource value: 0x7f0404f3
    public static final int sRightBottomTextSize = 0x7f0404f3;

    // aapt resource value: 0x7f0404f4
    public static final int sRightBottomTextString = 0x7f0404f4;

    // aapt resource value: 0x7f0404f5
    public static final int sRightCheckBoxMarginRight = 0x7f0404f5;

    // aapt resource value: 0x7f0404f6
    public static final int sRightCheckBoxRes = 0x7f0404f6;

    // aapt resource value: 0x7f0404f7
    public static final int sRightIconHeight = 0x7f0404f7;

    // aapt resource value: 0x7f0404f8
    public static final int sRightIconMarginRight = 0x7f0404f8;

    // aapt resource value: 0x7f0404f9
    public static final int sRightIconRes = 0x7f0404f9;

    // aapt resource value: 0x7f0404fa
    public static final int sRightIconShowCircle = 0x7f0404fa;

    // aapt resource value: 0x7f0404fb
    public static final int sRightIconWidth = 0x7f0404fb;

    // aapt resource value: 0x7f0404fc
    public static final int sRightLines = 0x7f0404fc;

    // aapt resource value: 0x7f0404fd
    public static final int sRightMaxEms = 0x7f0404fd;

    // aapt resource value: 0x7f0404fe
    public static final int sRightSwitchMarginRight = 0x7f0404fe;

    // aapt resource value: 0x7f0404ff
    public static final int sRightTextBackground = 0x7f0404ff;

    // aapt resource value: 0x7f040500
    public static final int sRightTextColor = 0x7f040500;

    // aapt resource value: 0x7f040501
    public static final int sRightTextGravity = 0x7f040501;

    // aapt resource value: 0x7f040502
    public static final int sRightTextSize = 0x7f040502;

    // aapt resource value: 0x7f040503
    public static final int sRightTextString = 0x7f040503;

    // aapt resource value: 0x7f040504
    public static final int sRightTopLines = 0x7f040504;

    // aapt resource value: 0x7f040505
    public static final int sRightTopMaxEms = 0x7f040505;

    // aapt resource value: 0x7f040506
    public static final int sRightTopTextColor = 0x7f040506;

    // aapt resource value: 0x7f040507
    public static final int sRightTopTextSize = 0x7f040507;

    // aapt resource value: 0x7f040508
    public static final int sRightTopTextString = 0x7f040508;

    // aapt resource value: 0x7f040509
    public static final int sRightTvDrawableHeight = 0x7f040509;

    // aapt resource value: 0x7f04050a
    public static final int sRightTvDrawableLeft = 0x7f04050a;

    // aapt resource value: 0x7f04050b
    public static final int sRightTvDrawableRight = 0x7f04050b;

    // aapt resource value: 0x7f04050c
    public static final int sRightTvDrawableWidth = 0x7f04050c;

    // aapt resource value: 0x7f04050d
    public static final int sRightViewGravity = 0x7f04050d;

    // aapt resource value: 0x7f04050e
    public static final int sRightViewMarginLeft = 0x7f04050e;

    // aapt resource value: 0x7f04050f
    public static final int sRightViewMarginRight = 0x7f04050f;

    // aapt resource value: 0x7f040510
    public static final int sRightViewType = 0x7f040510;

    // aapt resource value: 0x7f040511
    public static final int sShapeCornersBottomLeftRadius = 0x7f040511;

    // aapt resource value: 0x7f040512
    public static final int sShapeCornersBottomRightRadius = 0x7f040512;

    // aapt resource value: 0x7f040513
    public static final int sShapeCornersRadius = 0x7f040513;

    // aapt resource value: 0x7f040514
    public static final int sShapeCornersTopLeftRadius = 0x7f040514;

    // aapt resource value: 0x7f040515
    public static final int sShapeCornersTopRightRadius = 0x7f040515;

    // aapt resource value: 0x7f040516
    public static final int sShapeSelectorNormalColor = 0x7f040516;

    // aapt resource value: 0x7f040517
    public static final int sShapeSelectorPressedColor = 0x7f040517;

    // aapt resource value: 0x7f040518
    public static final int sShapeSolidColor = 0x7f040518;

    // aapt resource value: 0x7f040519
    public static final int sShapeStrokeColor = 0x7f040519;

    // aapt resource value: 0x7f04051a
    public static final int sShapeStrokeDashGap = 0x7f04051a;

    // aapt resource value: 0x7f04051b
    public static final int sShapeStrokeDashWidth = 0x7f04051b;

    // aapt resource value: 0x7f04051c
    public static final int sShapeStrokeWidth = 0x7f04051c;

    // aapt resource value: 0x7f04051d
    public static final int sSwitchIsChecked = 0x7f04051d;

    // aapt resource value: 0x7f04051e
    public static final int sSwitchMinWidth = 0x7f04051e;

    // aapt resource value: 0x7f04051f
    public static final int sSwitchPadding = 0x7f04051f;

    // aapt resource value: 0x7f040520
    public static final int sTextOff = 0x7f040520;

    // aapt resource value: 0x7f040521
    public static final int sTextOn = 0x7f040521;

    // aapt resource value: 0x7f040522
    public static final int sTextViewDrawablePadding = 0x7f040522;

    // aapt resource value: 0x7f040523
    public static final int sThumbResource = 0x7f040523;

    // aapt resource value: 0x7f040524
    public static final int sThumbTextPadding = 0x7f040524;

    // aapt resource value: 0x7f040525
    public static final int sTopDividerLineMarginLR = 0x7f040525;

    // aapt resource value: 0x7f040526
    public static final int sTopDividerLineMarginLeft = 0x7f040526;

    // aapt resource value: 0x7f040527
    public static final int sTopDividerLineMarginRight = 0x7f040527;

    // aapt resource value: 0x7f040528
    public static final int sTrackResource = 0x7f040528;

    // aapt resource value: 0x7f040529
    public static final int sUseRipple = 0x7f040529;

    // aapt resource value: 0x7f04052a
    public static final int sUseShape = 0x7f04052a;

    // aapt resource value: 0x7f04052b
    public static final int saturation = 0x7f04052b;

    // aapt resource value: 0x7f04052c
    public static final int sb_background = 0x7f04052c;

    // aapt resource value: 0x7f04052d
    public static final int sb_border_width = 0x7f04052d;

    // aapt resource value: 0x7f04052e
    public static final int sb_button_color = 0x7f04052e;

    // aapt resource value: 0x7f04052f
    public static final int sb_checked = 0x7f04052f;

    // aapt resource value: 0x7f040530
    public static final int sb_checked_color = 0x7f040530;

    // aapt resource value: 0x7f040531
    public static final int sb_checkline_color = 0x7f040531;

    // aapt resource value: 0x7f040532
    public static final int sb_checkline_width = 0x7f040532;

    // aapt resource value: 0x7f040533
    public static final int sb_effect_duration = 0x7f040533;

    // aapt resource value: 0x7f040534
    public static final int sb_enable_effect = 0x7f040534;

    // aapt resource value: 0x7f040535
    public static final int sb_enable_touch = 0x7f040535;

    // aapt resource value: 0x7f040536
    public static final int sb_shadow_color = 0x7f040536;

    // aapt resource value: 0x7f040537
    public static final int sb_shadow_effect = 0x7f040537;

    // aapt resource value: 0x7f040538
    public static final int sb_shadow_offset = 0x7f040538;

    // aapt resource value: 0x7f040539
    public static final int sb_shadow_radius = 0x7f040539;

    // aapt resource value: 0x7f04053a
    public static final int sb_show_indicator = 0x7f04053a;

    // aapt resource value: 0x7f04053b
    public static final int sb_uncheck_color = 0x7f04053b;

    // aapt resource value: 0x7f04053c
    public static final int sb_uncheckcircle_color = 0x7f04053c;

    // aapt resource value: 0x7f04053d
    public static final int sb_uncheckcircle_radius = 0x7f04053d;

    // aapt resource value: 0x7f04053e
    public static final int sb_uncheckcircle_width = 0x7f04053e;

    // aapt resource value: 0x7f04053f
    public static final int sbv_itemLayout = 0x7f04053f;

    // aapt resource value: 0x7f040540
    public static final int sc_border_color = 0x7f040540;

    // aapt resource value: 0x7f040541
    public static final int sc_border_width = 0x7f040541;

    // aapt resource value: 0x7f040542
    public static final int sc_checked_text_color = 0x7f040542;

    // aapt resource value: 0x7f040543
    public static final int sc_corner_radius = 0x7f040543;

    // aapt resource value: 0x7f040544
    public static final int sc_text_size = 0x7f040544;

    // aapt resource value: 0x7f040545
    public static final int sc_tint_color = 0x7f040545;

    // aapt resource value: 0x7f040546
    public static final int sc_unchecked_text_color = 0x7f040546;

    // aapt resource value: 0x7f040547
    public static final int sc_unchecked_tint_color = 0x7f040547;

    // aapt resource value: 0x7f040548
    public static final int sc_view_margin = 0x7f040548;

    // aapt resource value: 0x7f040549
    public static final int scrimAnimationDuration = 0x7f040549;

    // aapt resource value: 0x7f04054a
    public static final int scrimBackground = 0x7f04054a;

    // aapt resource value: 0x7f04054b
    public static final int scrimVisibleHeightTrigger = 0x7f04054b;

    // aapt resource value: 0x7f04054c
    public static final int scroll_source_view = 0x7f04054c;

    // aapt resource value: 0x7f04054d
    public static final int searchHintIcon = 0x7f04054d;

    // aapt resource value: 0x7f04054e
    public static final int searchIcon = 0x7f04054e;

    // aapt resource value: 0x7f04054f
    public static final int searchViewStyle = 0x7f04054f;

    // aapt resource value: 0x7f040550
    public static final int secondTextBold = 0x7f040550;

    // aapt resource value: 0x7f040551
    public static final int second_gravity = 0x7f040551;

    // aapt resource value: 0x7f040552
    public static final int second_text = 0x7f040552;

    // aapt resource value: 0x7f040553
    public static final int second_text_color = 0x7f040553;

    // aapt resource value: 0x7f040554
    public static final int second_text_size = 0x7f040554;

    // aapt resource value: 0x7f040555
    public static final int secondaryProgressColor = 0x7f040555;

    // aapt resource value: 0x7f040556
    public static final int seekBarColorNormal = 0x7f040556;

    // aapt resource value: 0x7f040557
    public static final int seekBarColorPressed = 0x7f040557;

    // aapt resource value: 0x7f040558
    public static final int seekBarHeight = 0x7f040558;

    // aapt resource value: 0x7f040559
    public static final int seekBarResIdNormal = 0x7f040559;

    // aapt resource value: 0x7f04055a
    public static final int seekBarResIdPressed = 0x7f04055a;

    // aapt resource value: 0x7f04055b
    public static final int seekBarStyle = 0x7f04055b;

    // aapt resource value: 0x7f04055c
    public static final int select_bg = 0x7f04055c;

    // aapt resource value: 0x7f04055d
    public static final int selectableItemBackground = 0x7f04055d;

    // aapt resource value: 0x7f04055e
    public static final int selectableItemBackgroundBorderless = 0x7f04055e;

    // aapt resource value: 0x7f04055f
    public static final int selectedBold = 0x7f04055f;

    // aapt resource value: 0x7f040560
    public static final int selectedTextColor = 0x7f040560;

    // aapt resource value: 0x7f040561
    public static final int selectedTextSize = 0x7f040561;

    // aapt resource value: 0x7f040562
    public static final int selectionRequired = 0x7f040562;

    // aapt resource value: 0x7f040563
    public static final int selectorSize = 0x7f040563;

    // aapt resource value: 0x7f040564
    public static final int shapeAppearance = 0x7f040564;

    // aapt resource value: 0x7f040565
    public static final int shapeAppearanceLargeComponent = 0x7f040565;

    // aapt resource value: 0x7f040566
    public static final int shapeAppearanceMediumComponent = 0x7f040566;

    // aapt resource value: 0x7f040567
    public static final int shapeAppearanceOverlay = 0x7f040567;

    // aapt resource value: 0x7f040568
    public static final int shapeAppearanceSmallComponent = 0x7f040568;

    // aapt resource value: 0x7f040569
    public static final int shhDropHeight = 0x7f040569;

    // aapt resource value: 0x7f04056a
    public static final int shhEnableFadeAnimation = 0x7f04056a;

    // aapt resource value: 0x7f04056b
    public static final int shhLineWidth = 0x7f04056b;

    // aapt resource value: 0x7f04056c
    public static final int shhText = 0x7f04056c;

    // aapt resource value: 0x7f04056d
    public static final int showAnimationBehavior = 0x7f04056d;

    // aapt resource value: 0x7f04056e
    public static final int showAsAction = 0x7f04056e;

    // aapt resource value: 0x7f04056f
    public static final int showDelay = 0x7f04056f;

    // aapt resource value: 0x7f040570
    public static final int showDivider = 0x7f040570;

    // aapt resource value: 0x7f040571
    public static final int showDividerHorizontal = 0x7f040571;

    // aapt resource value: 0x7f040572
    public static final int showDividerVertical = 0x7f040572;

    // aapt resource value: 0x7f040573
    public static final int showDividers = 0x7f040573;

    // aapt resource value: 0x7f040574
    public static final int showLeftButton = 0x7f040574;

    // aapt resource value: 0x7f040575
    public static final int showLeftTextView = 0x7f040575;

    // aapt resource value: 0x7f040576
    public static final int showMotionSpec = 0x7f040576;

    // aapt resource value: 0x7f040577
    public static final int showPaths = 0x7f040577;

    // aapt resource value: 0x7f040578
    public static final int showRightButton = 0x7f040578;

    // aapt resource value: 0x7f040579
    public static final int showRightTextView = 0x7f040579;

    // aapt resource value: 0x7f04057a
    public static final int showText = 0x7f04057a;

    // aapt resource value: 0x7f04057b
    public static final int showTitle = 0x7f04057b;

    // aapt resource value: 0x7f04057c
    public static final int shrinkMotionSpec = 0x7f04057c;

    // aapt resource value: 0x7f04057d
    public static final int singleChoiceItemLayout = 0x7f04057d;

    // aapt resource value: 0x7f04057e
    public static final int singleLine = 0x7f04057e;

    // aapt resource value: 0x7f04057f
    public static final int singleSelection = 0x7f04057f;

    // aapt resource value: 0x7f040580
    public static final int sizePercent = 0x7f040580;

    // aapt resource value: 0x7f040581
    public static final int sliderStyle = 0x7f040581;

    // aapt resource value: 0x7f040582
    public static final int snackbarButtonStyle = 0x7f040582;

    // aapt resource value: 0x7f040583
    public static final int snackbarStyle = 0x7f040583;

    // aapt resource value: 0x7f040584
    public static final int snackbarTextViewStyle = 0x7f040584;

    // aapt resource value: 0x7f040585
    public static final int spanCount = 0x7f040585;

    // aapt resource value: 0x7f040586
    public static final int spinBars = 0x7f040586;

    // aapt resource value: 0x7f040587
    public static final int spinnerDropDownItemStyle = 0x7f040587;

    // aapt resource value: 0x7f040588
    public static final int spinnerStyle = 0x7f040588;

    // aapt resource value: 0x7f040589
    public static final int splitTrack = 0x7f040589;

    // aapt resource value: 0x7f04058a
    public static final int srcCompat = 0x7f04058a;

    // aapt resource value: 0x7f04058b
    public static final int srlAccentColor = 0x7f04058b;

    // aapt resource value: 0x7f04058c
    public static final int srlAnimatingColor = 0x7f04058c;

    // aapt resource value: 0x7f04058d
    public static final int srlClassicsSpinnerStyle = 0x7f04058d;

    // aapt resource value: 0x7f04058e
    public static final int srlDisableContentWhenLoading = 0x7f04058e;

    // aapt resource value: 0x7f04058f
    public static final int srlDisableContentWhenRefresh = 0x7f04058f;

    // aapt resource value: 0x7f040590
    public static final int srlDragRate = 0x7f040590;

    // aapt resource value: 0x7f040591
    public static final int srlDrawableArrow = 0x7f040591;

    // aapt resource value: 0x7f040592
    public static final int srlDrawableArrowSize = 0x7f040592;

    // aapt resource value: 0x7f040593
    public static final int srlDrawableMarginRight = 0x7f040593;

    // aapt resource value: 0x7f040594
    public static final int srlDrawableProgress = 0x7f040594;

    // aapt resource value: 0x7f040595
    public static final int srlDrawableProgressSize = 0x7f040595;

    // aapt resource value: 0x7f040596
    public static final int srlDrawableSize = 0x7f040596;

    // aapt resource value: 0x7f040597
    public static final int srlEnableAutoLoadMore = 0x7f040597;

    // aapt resource value: 0x7f040598
    public static final int srlEnableClipFooterWhenFixedBehind = 0x7f040598;

    // aapt resource value: 0x7f040599
    public static final int srlEnableClipHeaderWhenFixedBehind = 0x7f040599;

    // aapt resource value: 0x7f04059a
    public static final int srlEnableFooterFollowWhenLoadFinished = 0x7f04059a;

    // aapt resource value: 0x7f04059b
    public static final int srlEnableFooterFollowWhenNoMoreData = 0x7f04059b;

    // aapt resource value: 0x7f04059c
    public static final int srlEnableFooterTranslationContent = 0x7f04059c;

    // aapt resource value: 0x7f04059d
    public static final int srlEnableHeaderTranslationContent = 0x7f04059d;

    // aapt resource value: 0x7f04059e
    public static final int srlEnableHorizontalDrag = 0x7f04059e;

    // aapt resource value: 0x7f04059f
    public static final int srlEnableLastTime = 0x7f04059f;

    // aapt resource value: 0x7f0405a0
    public static final int srlEnableLoadMore = 0x7f0405a0;

    // aapt resource value: 0x7f0405a1
    public static final int srlEnableLoadMoreWhenContentNotFull = 0x7f0405a1;

    // aapt resource value: 0x7f0405a2
    public static final int srlEnableNestedScrolling = 0x7f0405a2;

    // aapt resource value: 0x7f0405a3
    public static final int srlEnableOverScrollBounce = 0x7f0405a3;

    // aapt resource value: 0x7f0405a4
    public static final int srlEnableOverScrollDrag = 0x7f0405a4;

    // aapt resource value: 0x7f0405a5
    public static final int srlEnablePreviewInEditMode = 0x7f0405a5;

    // aapt resource value: 0x7f0405a6
    public static final int srlEnablePullToCloseTwoLevel = 0x7f0405a6;

    // aapt resource value: 0x7f0405a7
    public static final int srlEnablePureScrollMode = 0x7f0405a7;

    // aapt resource value: 0x7f0405a8
    public static final int srlEnableRefresh = 0x7f0405a8;

    // aapt resource value: 0x7f0405a9
    public static final int srlEnableScrollContentWhenLoaded = 0x7f0405a9;

    // aapt resource value: 0x7f0405aa
    public static final int srlEnableScrollContentWhenRefreshed = 0x7f0405aa;

    // aapt resource value: 0x7f0405ab
    public static final int srlEnableTwoLevel = 0x7f0405ab;

    // aapt resource value: 0x7f0405ac
    public static final int srlFinishDuration = 0x7f0405ac;

    // aapt resource value: 0x7f0405ad
    public static final int srlFixedFooterViewId = 0x7f0405ad;

    // aapt resource value: 0x7f0405ae
    public static final int srlFixedHeaderViewId = 0x7f0405ae;

    // aapt resource value: 0x7f0405af
    public static final int srlFloorDuration = 0x7f0405af;

    // aapt resource value: 0x7f0405b0
    public static final int srlFloorRage = 0x7f0405b0;

    // aapt resource value: 0x7f0405b1
    public static final int srlFooterHeight = 0x7f0405b1;

    // aapt resource value: 0x7f0405b2
    public static final int srlFooterInsetStart = 0x7f0405b2;

    // aapt resource value: 0x7f0405b3
    public static final int srlFooterMaxDragRate = 0x7f0405b3;

    // aapt resource value: 0x7f0405b4
    public static final int srlFooterTranslationViewId = 0x7f0405b4;

    // aapt resource value: 0x7f0405b5
    public static final int srlFooterTriggerRate = 0x7f0405b5;

    // aapt resource value: 0x7f0405b6
    public static final int srlHeaderHeight = 0x7f0405b6;

    // aapt resource value: 0x7f0405b7
    public static final int srlHeaderInsetStart = 0x7f0405b7;

    // aapt resource value: 0x7f0405b8
    public static final int srlHeaderMaxDragRate = 0x7f0405b8;

    // aapt resource value: 0x7f0405b9
    public static final int srlHeaderTranslationViewId = 0x7f0405b9;

    // aapt resource value: 0x7f0405ba
    public static final int srlHeaderTriggerRate = 0x7f0405ba;

    // aapt resource value: 0x7f0405bb
    public static final int srlMaxRage = 0x7f0405bb;

    // aapt resource value: 0x7f0405bc
    public static final int srlNormalColor = 0x7f0405bc;

    // aapt resource value: 0x7f0405bd
    public static final int srlPrimaryColor = 0x7f0405bd;

    // aapt resource value: 0x7f0405be
    public static final int srlReboundDuration = 0x7f0405be;

    // aapt resource value: 0x7f0405bf
    public static final int srlRefreshRage = 0x7f0405bf;

    // aapt resource value: 0x7f0405c0
    public static final int srlTextFailed = 0x7f0405c0;

    // aapt resource value: 0x7f0405c1
    public static final int srlTextFinish = 0x7f0405c1;

    // aapt resource value: 0x7f0405c2
    public static final int srlTextLoading = 0x7f0405c2;

    // aapt resource value: 0x7f0405c3
    public static final int srlTextNothing = 0x7f0405c3;

    // aapt resource value: 0x7f0405c4
    public static final int srlTextPulling = 0x7f0405c4;

    // aapt resource value: 0x7f0405c5
    public static final int srlTextRefreshing = 0x7f0405c5;

    // aapt resource value: 0x7f0405c6
    public static final int srlTextRelease = 0x7f0405c6;

    // aapt resource value: 0x7f0405c7
    public static final int srlTextSecondary = 0x7f0405c7;

    // aapt resource value: 0x7f0405c8
    public static final int srlTextSizeTime = 0x7f0405c8;

    // aapt resource value: 0x7f0405c9
    public static final int srlTextSizeTitle = 0x7f0405c9;

    // aapt resource value: 0x7f0405ca
    public static final int srlTextTimeMarginTop = 0x7f0405ca;

    // aapt resource value: 0x7f0405cb
    public static final int srlTextUpdate = 0x7f0405cb;

    // aapt resource value: 0x7f0405cc
    public static final int stackFromEnd = 0x7f0405cc;

    // aapt resource value: 0x7f0405cd
    public static final int staggered = 0x7f0405cd;

    // aapt resource value: 0x7f0405ce
    public static final int startIconCheckable = 0x7f0405ce;

    // aapt resource value: 0x7f0405cf
    public static final int startIconContentDescription = 0x7f0405cf;

    // aapt resource value: 0x7f0405d0
    public static final int startIconDrawable = 0x7f0405d0;

    // aapt resource value: 0x7f0405d1
    public static final int startIconTint = 0x7f0405d1;

    // aapt resource value: 0x7f0405d2
    public static final int startIconTintMode = 0x7f0405d2;

    // aapt resource value: 0x7f0405d3
    public static final int state_above_anchor = 0x7f0405d3;

    // aapt resource value: 0x7f0405d4
    public static final int state_collapsed = 0x7f0405d4;

    // aapt resource value: 0x7f0405d5
    public static final int state_collapsible = 0x7f0405d5;

    // aapt resource value: 0x7f0405d6
    public static final int state_dragged = 0x7f0405d6;

    // aapt resource value: 0x7f0405d7
    public static final int state_liftable = 0x7f0405d7;

    // aapt resource value: 0x7f0405d8
    public static final int state_lifted = 0x7f0405d8;

    // aapt resource value: 0x7f0405d9
    public static final int statusBarBackground = 0x7f0405d9;

    // aapt resource value: 0x7f0405da
    public static final int statusBarForeground = 0x7f0405da;

    // aapt resource value: 0x7f0405db
    public static final int statusBarScrim = 0x7f0405db;

    // aapt resource value: 0x7f0405dc
    public static final int status_view_back_visible = 0x7f0405dc;

    // aapt resource value: 0x7f0405dd
    public static final int sticky_view = 0x7f0405dd;

    // aapt resource value: 0x7f0405de
    public static final int strokeColor = 0x7f0405de;

    // aapt resource value: 0x7f0405df
    public static final int strokeWidth = 0x7f0405df;

    // aapt resource value: 0x7f0405e0
    public static final int stuckShadowDrawable = 0x7f0405e0;

    // aapt resource value: 0x7f0405e1
    public static final int stuckShadowHeight = 0x7f0405e1;

    // aapt resource value: 0x7f0405e2
    public static final int subMenuArrow = 0x7f0405e2;

    // aapt resource value: 0x7f0405e3
    public static final int subText = 0x7f0405e3;

    // aapt resource value: 0x7f0405e4
    public static final int submitBackground = 0x7f0405e4;

    // aapt resource value: 0x7f0405e5
    public static final int subtitle = 0x7f0405e5;

    // aapt resource value: 0x7f0405e6
    public static final int subtitleText = 0x7f0405e6;

    // aapt resource value: 0x7f0405e7
    public static final int subtitleTextAppearance = 0x7f0405e7;

    // aapt resource value: 0x7f0405e8
    public static final int subtitleTextColor = 0x7f0405e8;

    // aapt resource value: 0x7f0405e9
    public static final int subtitleTextStyle = 0x7f0405e9;

    // aapt resource value: 0x7f0405ea
    public static final int suffixText = 0x7f0405ea;

    // aapt resource value: 0x7f0405eb
    public static final int suffixTextAppearance = 0x7f0405eb;

    // aapt resource value: 0x7f0405ec
    public static final int suffixTextColor = 0x7f0405ec;

    // aapt resource value: 0x7f0405ed
    public static final int suggestionRowLayout = 0x7f0405ed;

    // aapt resource value: 0x7f0405ee
    public static final int switchMinWidth = 0x7f0405ee;

    // aapt resource value: 0x7f0405ef
    public static final int switchPadding = 0x7f0405ef;

    // aapt resource value: 0x7f0405f0
    public static final int switchStyle = 0x7f0405f0;

    // aapt resource value: 0x7f0405f1
    public static final int switchTextAppearance = 0x7f0405f1;

    // aapt resource value: 0x7f0405f2
    public static final int tabBackground = 0x7f0405f2;

    // aapt resource value: 0x7f0405f3
    public static final int tabContentStart = 0x7f0405f3;

    // aapt resource value: 0x7f0405f4
    public static final int tabGravity = 0x7f0405f4;

    // aapt resource value: 0x7f0405f5
    public static final int tabHeight = 0x7f0405f5;

    // aapt resource value: 0x7f0405f6
    public static final int tabIconTint = 0x7f0405f6;

    // aapt resource value: 0x7f0405f7
    public static final int tabIconTintMode = 0x7f0405f7;

    // aapt resource value: 0x7f0405f8
    public static final int tabIndicator = 0x7f0405f8;

    // aapt resource value: 0x7f0405f9
    public static final int tabIndicatorAnimationDuration = 0x7f0405f9;

    // aapt resource value: 0x7f0405fa
    public static final int tabIndicatorAnimationMode = 0x7f0405fa;

    // aapt resource value: 0x7f0405fb
    public static final int tabIndicatorColor = 0x7f0405fb;

    // aapt resource value: 0x7f0405fc
    public static final int tabIndicatorFullWidth = 0x7f0405fc;

    // aapt resource value: 0x7f0405fd
    public static final int tabIndicatorGravity = 0x7f0405fd;

    // aapt resource value: 0x7f0405fe
    public static final int tabIndicatorHeight = 0x7f0405fe;

    // aapt resource value: 0x7f0405ff
    public static final int tabInlineLabel = 0x7f0405ff;

    // aapt resource value: 0x7f040600
    public static final int tabMaxWidth = 0x7f040600;

    // aapt resource value: 0x7f040601
    public static final int tabMinWidth = 0x7f040601;

    // aapt resource value: 0x7f040602
    public static final int tabMode = 0x7f040602;

    // aapt resource value: 0x7f040603
    public static final int tabPadding = 0x7f040603;

    // aapt resource value: 0x7f040604
    public static final int tabPaddingBottom = 0x7f040604;

    // aapt resource value: 0x7f040605
    public static final int tabPaddingEnd = 0x7f040605;

    // aapt resource value: 0x7f040606
    public static final int tabPaddingStart = 0x7f040606;

    // aapt resource value: 0x7f040607
    public static final int tabPaddingTop = 0x7f040607;

    // aapt resource value: 0x7f040608
    public static final int tabRippleColor = 0x7f040608;

    // aapt resource value: 0x7f040609
    public static final int tabSelectedTextColor = 0x7f040609;

    // aapt resource value: 0x7f04060a
    public static final int tabStyle = 0x7f04060a;

    // aapt resource value: 0x7f04060b
    public static final int tabTextAppearance = 0x7f04060b;

    // aapt resource value: 0x7f04060c
    public static final int tabTextColor = 0x7f04060c;

    // aapt resource value: 0x7f04060d
    public static final int tabTextSize = 0x7f04060d;

    // aapt resource value: 0x7f04060e
    public static final int tabUnboundedRipple = 0x7f04060e;

    // aapt resource value: 0x7f04060f
    public static final int tab_supportThemeChange = 0x7f04060f;

    // aapt resource value: 0x7f040610
    public static final int tagGroupStyle = 0x7f040610;

    // aapt resource value: 0x7f040611
    public static final int tag_background = 0x7f040611;

    // aapt resource value: 0x7f040612
    public static final int tag_background_color = 0x7f040612;

    // aapt resource value: 0x7f040613
    public static final int tag_bd_distance = 0x7f040613;

    // aapt resource value: 0x7f040614
    public static final int tag_border_color = 0x7f040614;

    // aapt resource value: 0x7f040615
    public static final int tag_border_width = 0x7f040615;

    // aapt resource value: 0x7f040616
    public static final int tag_clickable = 0x7f040616;

    // aapt resource value: 0x7f040617
    public static final int tag_corner_radius = 0x7f040617;

    // aapt resource value: 0x7f040618
    public static final int tag_cross_area_padding = 0x7f040618;

    // aapt resource value: 0x7f040619
    public static final int tag_cross_color = 0x7f040619;

    // aapt resource value: 0x7f04061a
    public static final int tag_cross_line_width = 0x7f04061a;

    // aapt resource value: 0x7f04061b
    public static final int tag_cross_width = 0x7f04061b;

    // aapt resource value: 0x7f04061c
    public static final int tag_enable_cross = 0x7f04061c;

    // aapt resource value: 0x7f04061e
    public static final int tag_horizontal_padding = 0x7f04061e;

    // aapt resource value: 0x7f04061f
    public static final int tag_max_length = 0x7f04061f;

    // aapt resource value: 0x7f040620
    public static final int tag_ripple_alpha = 0x7f040620;

    // aapt resource value: 0x7f040621
    public static final int tag_ripple_color = 0x7f040621;

    // aapt resource value: 0x7f040622
    public static final int tag_ripple_duration = 0x7f040622;

    // aapt resource value: 0x7f040623
    public static final int tag_supportThemeChange = 0x7f040623;

    // aapt resource value: 0x7f040624
    public static final int tag_support_letters_rlt = 0x7f040624;

    // aapt resource value: 0x7f040625
    public static final int tag_text_color = 0x7f040625;

    // aapt resource value: 0x7f040626
    public static final int tag_text_direction = 0x7f040626;

    // aapt resource value: 0x7f040627
    public static final int tag_text_size = 0x7f040627;

    // aapt resource value: 0x7f040628
    public static final int tag_theme = 0x7f040628;

    // aapt resource value: 0x7f040629
    public static final int tag_vertical_padding = 0x7f040629;

    // aapt resource value: 0x7f04062a
    public static final int targetId = 0x7f04062a;

    // aapt resource value: 0x7f04062b
    public static final int telltales_tailColor = 0x7f04062b;

    // aapt resource value: 0x7f04062c
    public static final int telltales_tailScale = 0x7f04062c;

    // aapt resource value: 0x7f04062d
    public static final int telltales_velocityMode = 0x7f04062d;

    // aapt resource value: 0x7f04062e
    public static final int textAllCaps = 0x7f04062e;

    // aapt resource value: 0x7f04062f
    public static final int textAppearanceBody1 = 0x7f04062f;

    // aapt resource value: 0x7f040630
    public static final int textAppearanceBody2 = 0x7f040630;

    // aapt resource value: 0x7f040631
    public static final int textAppearanceButton = 0x7f040631;

    // aapt resource value: 0x7f040632
    public static final int textAppearanceCaption = 0x7f040632;

    // aapt resource value: 0x7f040633
    public static final int textAppearanceHeadline1 = 0x7f040633;

    // aapt resource value: 0x7f040634
    public static final int textAppearanceHeadline2 = 0x7f040634;

    // aapt resource value: 0x7f040635
    public static final int textAppearanceHeadline3 = 0x7f040635;

    // aapt resource value: 0x7f040636
    public static final int textAppearanceHeadline4 = 0x7f040636;

    // aapt resource value: 0x7f040637
    public static final int textAppearanceHeadline5 = 0x7f040637;

    // aapt resource value: 0x7f040638
    public static final int textAppearanceHeadline6 = 0x7f040638;

    // aapt resource value: 0x7f040639
    public static final int textAppearanceLargePopupMenu = 0x7f040639;

    // aapt resource value: 0x7f04063a
    public static final int textAppearanceLineHeightEnabled = 0x7f04063a;

    // aapt resource value: 0x7f04063b
    public static final int textAppearanceListItem = 0x7f04063b;

    // aapt resource value: 0x7f04063c
    public static final int textAppearanceListItemSecondary = 0x7f04063c;

    // aapt resource value: 0x7f04063d
    public static final int textAppearanceListItemSmall = 0x7f04063d;

    // aapt resource value: 0x7f04063e
    public static final int textAppearanceOverline = 0x7f04063e;

    // aapt resource value: 0x7f04063f
    public static final int textAppearancePopupMenuHeader = 0x7f04063f;

    // aapt resource value: 0x7f040640
    public static final int textAppearanceSearchResultSubtitle = 0x7f040640;

    // aapt resource value: 0x7f040641
    public static final int textAppearanceSearchResultTitle = 0x7f040641;

    // aapt resource value: 0x7f040642
    public static final int textAppearanceSmallPopupMenu = 0x7f040642;

    // aapt resource value: 0x7f040643
    public static final int textAppearanceSubtitle1 = 0x7f040643;

    // aapt resource value: 0x7f040644
    public static final int textAppearanceSubtitle2 = 0x7f040644;

    // aapt resource value: 0x7f040645
    public static final int textColorAlertDialogListItem = 0x7f040645;

    // aapt resource value: 0x7f040646
    public static final int textColorSearchUrl = 0x7f040646;

    // aapt resource value: 0x7f040647
    public static final int textEndPadding = 0x7f040647;

    // aapt resource value: 0x7f040648
    public static final int textInputLayoutFocusedRectEnabled = 0x7f040648;

    // aapt resource value: 0x7f040649
    public static final int textInputStyle = 0x7f040649;

    // aapt resource value: 0x7f04064a
    public static final int textLocale = 0x7f04064a;

    // aapt resource value: 0x7f04064b
    public static final int textStartPadding = 0x7f04064b;

    // aapt resource value: 0x7f04064c
    public static final int text_color = 0x7f04064c;

    // aapt resource value: 0x7f04064d
    public static final int text_input_color = 0x7f04064d;

    // aapt resource value: 0x7f04064e
    public static final int text_padding_left = 0x7f04064e;

    // aapt resource value: 0x7f04064f
    public static final int text_size = 0x7f04064f;

    // aapt resource value: 0x7f040650
    public static final int textview_point_color = 0x7f040650;

    // aapt resource value: 0x7f040651
    public static final int thPrimaryColor = 0x7f040651;

    // aapt resource value: 0x7f040652
    public static final int theme = 0x7f040652;

    // aapt resource value: 0x7f040653
    public static final int themeLineHeight = 0x7f040653;

    // aapt resource value: 0x7f040654
    public static final int theme_color = 0x7f040654;

    // aapt resource value: 0x7f040655
    public static final int thickness = 0x7f040655;

    // aapt resource value: 0x7f040656
    public static final int thumbColor = 0x7f040656;

    // aapt resource value: 0x7f040657
    public static final int thumbElevation = 0x7f040657;

    // aapt resource value: 0x7f040658
    public static final int thumbRadius = 0x7f040658;

    // aapt resource value: 0x7f040659
    public static final int thumbStrokeColor = 0x7f040659;

    // aapt resource value: 0x7f04065a
    public static final int thumbStrokeWidth = 0x7f04065a;

    // aapt resource value: 0x7f04065b
    public static final int thumbTextPadding = 0x7f04065b;

    // aapt resource value: 0x7f04065c
    public static final int thumbTint = 0x7f04065c;

    // aapt resource value: 0x7f04065d
    public static final int thumbTintMode = 0x7f04065d;

    // aapt resource value: 0x7f04065e
    public static final int tickColor = 0x7f04065e;

    // aapt resource value: 0x7f04065f
    public static final int tickColorActive = 0x7f04065f;

    // aapt resource value: 0x7f040660
    public static final int tickColorInactive = 0x7f040660;

    // aapt resource value: 0x7f040661
    public static final int tickMark = 0x7f040661;

    // aapt resource value: 0x7f040662
    public static final int tickMarkTint = 0x7f040662;

    // aapt resource value: 0x7f040663
    public static final int tickMarkTintMode = 0x7f040663;

    // aapt resource value: 0x7f040664
    public static final int tickVisible = 0x7f040664;

    // aapt resource value: 0x7f040665
    public static final int tint = 0x7f040665;

    // aapt resource value: 0x7f040666
    public static final int tintMode = 0x7f040666;

    // aapt resource value: 0x7f040667
    public static final int title = 0x7f040667;

    // aapt resource value: 0x7f040668
    public static final int titleEnabled = 0x7f040668;

    // aapt resource value: 0x7f040669
    public static final int titleMargin = 0x7f040669;

    // aapt resource value: 0x7f04066a
    public static final int titleMarginBottom = 0x7f04066a;

    // aapt resource value: 0x7f04066b
    public static final int titleMarginEnd = 0x7f04066b;

    // aapt resource value: 0x7f04066c
    public static final int titleMarginStart = 0x7f04066c;

    // aapt resource value: 0x7f04066d
    public static final int titleMarginTop = 0x7f04066d;

    // aapt resource value: 0x7f04066e
    public static final int titleMargins = 0x7f04066e;

    // aapt resource value: 0x7f04066f
    public static final int titleText = 0x7f04066f;

    // aapt resource value: 0x7f040670
    public static final int titleTextAppearance = 0x7f040670;

    // aapt resource value: 0x7f040671
    public static final int titleTextColor = 0x7f040671;

    // aapt resource value: 0x7f040672
    public static final int titleTextStyle = 0x7f040672;

    // aapt resource value: 0x7f040673
    public static final int title_actionPadding = 0x7f040673;

    // aapt resource value: 0x7f040674
    public static final int title_actionTextBackground = 0x7f040674;

    // aapt resource value: 0x7f040675
    public static final int title_actionTextColor = 0x7f040675;

    // aapt resource value: 0x7f040676
    public static final int title_actionTextSize = 0x7f040676;

    // aapt resource value: 0x7f040677
    public static final int title_actionTint = 0x7f040677;

    // aapt resource value: 0x7f040678
    public static final int title_actionTintMode = 0x7f040678;

    // aapt resource value: 0x7f040679
    public static final int title_centerGravityLeft = 0x7f040679;

    // aapt resource value: 0x7f04067a
    public static final int title_centerGravityLeftPadding = 0x7f04067a;

    // aapt resource value: 0x7f04067b
    public static final int title_centerLayoutPadding = 0x7f04067b;

    // aapt resource value: 0x7f04067c
    public static final int title_dividerBackground = 0x7f04067c;

    // aapt resource value: 0x7f04067d
    public static final int title_dividerHeight = 0x7f04067d;

    // aapt resource value: 0x7f04067e
    public static final int title_dividerVisible = 0x7f04067e;

    // aapt resource value: 0x7f04067f
    public static final int title_immersible = 0x7f04067f;

    // aapt resource value: 0x7f040680
    public static final int title_leftText = 0x7f040680;

    // aapt resource value: 0x7f040681
    public static final int title_leftTextBackground = 0x7f040681;

    // aapt resource value: 0x7f040682
    public static final int title_leftTextColor = 0x7f040682;

    // aapt resource value: 0x7f040683
    public static final int title_leftTextDrawable = 0x7f040683;

    // aapt resource value: 0x7f040684
    public static final int title_leftTextDrawableHeight = 0x7f040684;

    // aapt resource value: 0x7f040685
    public static final int title_leftTextDrawablePadding = 0x7f040685;

    // aapt resource value: 0x7f040686
    public static final int title_leftTextDrawableTint = 0x7f040686;

    // aapt resource value: 0x7f040687
    public static final int title_leftTextDrawableTintMode = 0x7f040687;

    // aapt resource value: 0x7f040688
    public static final int title_leftTextDrawableWidth = 0x7f040688;

    // aapt resource value: 0x7f040689
    public static final int title_leftTextSize = 0x7f040689;

    // aapt resource value: 0x7f04068a
    public static final int title_outPadding = 0x7f04068a;

    // aapt resource value: 0x7f04068b
    public static final int title_rightText = 0x7f04068b;

    // aapt resource value: 0x7f04068c
    public static final int title_rightTextBackground = 0x7f04068c;

    // aapt resource value: 0x7f04068d
    public static final int title_rightTextColor = 0x7f04068d;

    // aapt resource value: 0x7f04068e
    public static final int title_rightTextDrawable = 0x7f04068e;

    // aapt resource value: 0x7f04068f
    public static final int title_rightTextDrawableHeight = 0x7f04068f;

    // aapt resource value: 0x7f040690
    public static final int title_rightTextDrawablePadding = 0x7f040690;

    // aapt resource value: 0x7f040691
    public static final int title_rightTextDrawableTint = 0x7f040691;

    // aapt resource value: 0x7f040692
    public static final int title_rightTextDrawableTintMode = 0x7f040692;

    // aapt resource value: 0x7f040693
    public static final int title_rightTextDrawableWidth = 0x7f040693;

    // aapt resource value: 0x7f040694
    public static final int title_rightTextSize = 0x7f040694;

    // aapt resource value: 0x7f040695
    public static final int title_statusBackground = 0x7f040695;

    // aapt resource value: 0x7f040696
    public static final int title_statusBarLightMode = 0x7f040696;

    // aapt resource value: 0x7f040697
    public static final int title_statusBarPlusEnable = 0x7f040697;

    // aapt resource value: 0x7f040698
    public static final int title_supportThemeChange = 0x7f040698;

    // aapt resource value: 0x7f040699
    public static final int title_titleMainText = 0x7f040699;

    // aapt resource value: 0x7f04069a
    public static final int title_titleMainTextBackground = 0x7f04069a;

    // aapt resource value: 0x7f04069b
    public static final int title_titleMainTextColor = 0x7f04069b;

    // aapt resource value: 0x7f04069c
    public static final int title_titleMainTextFakeBold = 0x7f04069c;

    // aapt resource value: 0x7f04069d
    public static final int title_titleMainTextMarquee = 0x7f04069d;

    // aapt resource value: 0x7f04069e
    public static final int title_titleMainTextSize = 0x7f04069e;

    // aapt resource value: 0x7f04069f
    public static final int title_titleSubText = 0x7f04069f;

    // aapt resource value: 0x7f0406a0
    public static final int title_titleSubTextBackground = 0x7f0406a0;

    // aapt resource value: 0x7f0406a1
    public static final int title_titleSubTextColor = 0x7f0406a1;

    // aapt resource value: 0x7f0406a2
    public static final int title_titleSubTextFakeBold = 0x7f0406a2;

    // aapt resource value: 0x7f0406a3
    public static final int title_titleSubTextMarquee = 0x7f0406a3;

    // aapt resource value: 0x7f0406a4
    public static final int title_titleSubTextSize = 0x7f0406a4;

    // aapt resource value: 0x7f0406a5
    public static final int title_viewPressedAlpha = 0x7f0406a5;

    // aapt resource value: 0x7f0406a6
    public static final int tl_bar_color = 0x7f0406a6;

    // aapt resource value: 0x7f0406a7
    public static final int tl_bar_stroke_color = 0x7f0406a7;

    // aapt resource value: 0x7f0406a8
    public static final int tl_bar_stroke_width = 0x7f0406a8;

    // aapt resource value: 0x7f0406a9
    public static final int tl_divider_color = 0x7f0406a9;

    // aapt resource value: 0x7f0406aa
    public static final int tl_divider_padding = 0x7f0406aa;

    // aapt resource value: 0x7f0406ab
    public static final int tl_divider_width = 0x7f0406ab;

    // aapt resource value: 0x7f0406ac
    public static final int tl_iconGravity = 0x7f0406ac;

    // aapt resource value: 0x7f0406ad
    public static final int tl_iconHeight = 0x7f0406ad;

    // aapt resource value: 0x7f0406ae
    public static final int tl_iconMargin = 0x7f0406ae;

    // aapt resource value: 0x7f0406af
    public static final int tl_iconVisible = 0x7f0406af;

    // aapt resource value: 0x7f0406b0
    public static final int tl_iconWidth = 0x7f0406b0;

    // aapt resource value: 0x7f0406b1
    public static final int tl_indicator_anim_duration = 0x7f0406b1;

    // aapt resource value: 0x7f0406b2
    public static final int tl_indicator_anim_enable = 0x7f0406b2;

    // aapt resource value: 0x7f0406b3
    public static final int tl_indicator_bounce_enable = 0x7f0406b3;

    // aapt resource value: 0x7f0406b4
    public static final int tl_indicator_color = 0x7f0406b4;

    // aapt resource value: 0x7f0406b5
    public static final int tl_indicator_corner_radius = 0x7f0406b5;

    // aapt resource value: 0x7f0406b6
    public static final int tl_indicator_gravity = 0x7f0406b6;

    // aapt resource value: 0x7f0406b7
    public static final int tl_indicator_height = 0x7f0406b7;

    // aapt resource value: 0x7f0406b8
    public static final int tl_indicator_margin_bottom = 0x7f0406b8;

    // aapt resource value: 0x7f0406b9
    public static final int tl_indicator_margin_left = 0x7f0406b9;

    // aapt resource value: 0x7f0406ba
    public static final int tl_indicator_margin_right = 0x7f0406ba;

    // aapt resource value: 0x7f0406bb
    public static final int tl_indicator_margin_top = 0x7f0406bb;

    // aapt resource value: 0x7f0406bc
    public static final int tl_indicator_style = 0x7f0406bc;

    // aapt resource value: 0x7f0406bd
    public static final int tl_indicator_width = 0x7f0406bd;

    // aapt resource value: 0x7f0406be
    public static final int tl_indicator_width_equal_title = 0x7f0406be;

    // aapt resource value: 0x7f0406bf
    public static final int tl_tab_padding = 0x7f0406bf;

    // aapt resource value: 0x7f0406c0
    public static final int tl_tab_space_equal = 0x7f0406c0;

    // aapt resource value: 0x7f0406c1
    public static final int tl_tab_width = 0x7f0406c1;

    // aapt resource value: 0x7f0406c2
    public static final int tl_textAllCaps = 0x7f0406c2;

    // aapt resource value: 0x7f0406c3
    public static final int tl_textBold = 0x7f0406c3;

    // aapt resource value: 0x7f0406c4
    public static final int tl_textSelectColor = 0x7f0406c4;

    // aapt resource value: 0x7f0406c5
    public static final int tl_textUnselectColor = 0x7f0406c5;

    // aapt resource value: 0x7f0406c6
    public static final int tl_textsize = 0x7f0406c6;

    // aapt resource value: 0x7f0406c7
    public static final int tl_underline_color = 0x7f0406c7;

    // aapt resource value: 0x7f0406c8
    public static final int tl_underline_gravity = 0x7f0406c8;

    // aapt resource value: 0x7f0406c9
    public static final int tl_underline_height = 0x7f0406c9;

    // aapt resource value: 0x7f0406ca
    public static final int toolbar = 0x7f0406ca;

    // aapt resource value: 0x7f0406cb
    public static final int toolbarId = 0x7f0406cb;

    // aapt resource value: 0x7f0406cc
    public static final int toolbarNavigationButtonStyle = 0x7f0406cc;

    // aapt resource value: 0x7f0406cd
    public static final int toolbarStyle = 0x7f0406cd;

    // aapt resource value: 0x7f0406ce
    public static final int tooltipForegroundColor = 0x7f0406ce;

    // aapt resource value: 0x7f0406cf
    public static final int tooltipFrameBackground = 0x7f0406cf;

    // aapt resource value: 0x7f0406d0
    public static final int tooltipStyle = 0x7f0406d0;

    // aapt resource value: 0x7f0406d1
    public static final int tooltipText = 0x7f0406d1;

    // aapt resource value: 0x7f0406d2
    public static final int touchAnchorId = 0x7f0406d2;

    // aapt resource value: 0x7f0406d3
    public static final int touchAnchorSide = 0x7f0406d3;

    // aapt resource value: 0x7f0406d4
    public static final int touchRegionId = 0x7f0406d4;

    // aapt resource value: 0x7f0406d5
    public static final int track = 0x7f0406d5;

    // aapt resource value: 0x7f0406d6
    public static final int trackColor = 0x7f0406d6;

    // aapt resource value: 0x7f0406d7
    public static final int trackColorActive = 0x7f0406d7;

    // aapt resource value: 0x7f0406d8
    public static final int trackColorInactive = 0x7f0406d8;

    // aapt resource value: 0x7f0406d9
    public static final int trackCornerRadius = 0x7f0406d9;

    // aapt resource value: 0x7f0406da
    public static final int trackHeight = 0x7f0406da;

    // aapt resource value: 0x7f0406db
    public static final int trackThickness = 0x7f0406db;

    // aapt resource value: 0x7f0406dc
    public static final int trackTint = 0x7f0406dc;

    // aapt resource value: 0x7f0406dd
    public static final int trackTintMode = 0x7f0406dd;

    // aapt resource value: 0x7f0406de
    public static final int transitionDisable = 0x7f0406de;

    // aapt resource value: 0x7f0406df
    public static final int transitionEasing = 0x7f0406df;

    // aapt resource value: 0x7f0406e0
    public static final int transitionFlags = 0x7f0406e0;

    // aapt resource value: 0x7f0406e1
    public static final int transitionPathRotate = 0x7f0406e1;

    // aapt resource value: 0x7f0406e2
    public static final int transitionShapeAppearance = 0x7f0406e2;

    // aapt resource value: 0x7f0406e3
    public static final int triggerId = 0x7f0406e3;

    // aapt resource value: 0x7f0406e4
    public static final int triggerReceiver = 0x7f0406e4;

    // aapt resource value: 0x7f0406e5
    public static final int triggerSlack = 0x7f0406e5;

    // aapt resource value: 0x7f0406e6
    public static final int ttcIndex = 0x7f0406e6;

    // aapt resource value: 0x7f0406e7
    public static final int two_text_margin = 0x7f0406e7;

    // aapt resource value: 0x7f0406fc
    public static final int upv_automeasure = 0x7f0406fc;

    // aapt resource value: 0x7f0406fd
    public static final int upv_autoscroll = 0x7f0406fd;

    // aapt resource value: 0x7f0406fe
    public static final int upv_disablescroll = 0x7f0406fe;

    // aapt resource value: 0x7f0406ff
    public static final int upv_infiniteloop = 0x7f0406ff;

    // aapt resource value: 0x7f040700
    public static final int upv_itemratio = 0x7f040700;

    // aapt resource value: 0x7f040701
    public static final int upv_multiscreen = 0x7f040701;

    // aapt resource value: 0x7f040702
    public static final int upv_ratio = 0x7f040702;

    // aapt resource value: 0x7f040703
    public static final int upv_scrollmode = 0x7f040703;

    // aapt resource value: 0x7f040704
    public static final int useCompatPadding = 0x7f040704;

    // aapt resource value: 0x7f040705
    public static final int useMaterialThemeColors = 0x7f040705;

    // aapt resource value: 0x7f040706
    public static final int use_type = 0x7f040706;

    // aapt resource value: 0x7f040707
    public static final int value = 0x7f040707;

    // aapt resource value: 0x7f040708
    public static final int valueBold = 0x7f040708;

    // aapt resource value: 0x7f040709
    public static final int valueColor = 0x7f040709;

    // aapt resource value: 0x7f04070a
    public static final int values = 0x7f04070a;

    // aapt resource value: 0x7f04070b
    public static final int verticalOffset = 0x7f04070b;

    // aapt resource value: 0x7f04070c
    public static final int verticalSpace = 0x7f04070c;

    // aapt resource value: 0x7f04070d
    public static final int vertical_interval = 0x7f04070d;

    // aapt resource value: 0x7f04070e
    public static final int viewInflaterClass = 0x7f04070e;

    // aapt resource value: 0x7f04070f
    public static final int visibilityMode = 0x7f04070f;

    // aapt resource value: 0x7f040710
    public static final int voiceIcon = 0x7f040710;

    // aapt resource value: 0x7f040711
    public static final int warmth = 0x7f040711;

    // aapt resource value: 0x7f040712
    public static final int waveDecay = 0x7f040712;

    // aapt resource value: 0x7f040713
    public static final int waveOffset = 0x7f040713;

    // aapt resource value: 0x7f040714
    public static final int wavePeriod = 0x7f040714;

    // aapt resource value: 0x7f040715
    public static final int waveShape = 0x7f040715;

    // aapt resource value: 0x7f040716
    public static final int waveVariesBy = 0x7f040716;

    // aapt resource value: 0x7f040717
    public static final int wheelview_dividerColor = 0x7f040717;

    // aapt resource value: 0x7f040718
    public static final int wheelview_dividerWidth = 0x7f040718;

    // aapt resource value: 0x7f040719
    public static final int wheelview_gravity = 0x7f040719;

    // aapt resource value: 0x7f04071a
    public static final int wheelview_lineSpacingMultiplier = 0x7f04071a;

    // aapt resource value: 0x7f04071b
    public static final int wheelview_textColorCenter = 0x7f04071b;

    // aapt resource value: 0x7f04071c
    public static final int wheelview_textColorOut = 0x7f04071c;

    // aapt resource value: 0x7f04071d
    public static final int wheelview_textSize = 0x7f04071d;

    // aapt resource value: 0x7f04071e
    public static final int windowActionBar = 0x7f04071e;

    // aapt resource value: 0x7f04071f
    public static final int windowActionBarOverlay = 0x7f04071f;

    // aapt resource value: 0x7f040720
    public static final int windowActionModeOverlay = 0x7f040720;

    // aapt resource value: 0x7f040721
    public static final int windowFixedHeightMajor = 0x7f040721;

    // aapt resource value: 0x7f040722
    public static final int windowFixedHeightMinor = 0x7f040722;

    // aapt resource value: 0x7f040723
    public static final int windowFixedWidthMajor = 0x7f040723;

    // aapt resource value: 0x7f040724
    public static final int windowFixedWidthMinor = 0x7f040724;

    // aapt resource value: 0x7f040725
    public static final int windowMinWidthMajor = 0x7f040725;

    // aapt resource value: 0x7f040726
    public static final int windowMinWidthMinor = 0x7f040726;

    // aapt resource value: 0x7f040727
    public static final int windowNoTitle = 0x7f040727;

    // aapt resource value: 0x7f040728
    public static final int wshAccentColor = 0x7f040728;

    // aapt resource value: 0x7f040729
    public static final int wshPrimaryColor = 0x7f040729;

    // aapt resource value: 0x7f04072a
    public static final int wshShadowColor = 0x7f04072a;

    // aapt resource value: 0x7f04072b
    public static final int wshShadowRadius = 0x7f04072b;

    // aapt resource value: 0x7f04072c
    public static final int yearSelectedStyle = 0x7f04072c;

    // aapt resource value: 0x7f04072d
    public static final int yearStyle = 0x7f04072d;

    // aapt resource value: 0x7f04072e
    public static final int yearTodayStyle = 0x7f04072e;
}
