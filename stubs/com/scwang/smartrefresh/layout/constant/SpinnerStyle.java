// Stand-in for SmartRefreshLayout 1.1.x SpinnerStyle: how a header moves; Translate = it moves with the content.
package com.scwang.smartrefresh.layout.constant;

/**
 * SmartRefreshLayout also has Scale, FixedBehind, FixedFront and MatchLayout.
 */
public enum SpinnerStyle {
    Translate
}
