/*
 * Lists activity kinds as plain constants; declaration order sets each ordinal, so reordering
 * changes ordinal values.
 */
package com.calnetor.irobot.common.manager.activity

enum class EActivityType {
    SPACIAL_RANK_ADV, MY_ACTIVITY_ENTER, HOME_GOLD_ENTER_SWITCH,
    HOME_GOLD_FUND_MORE_SWITCH, MINE_NOTIFY_CONFIG, MINE_POSITION_DIAGNOSIS,
    APP_DING_TOU_OPEN, APP_HOME_TIGER_YEAR, MINE_SERVICE_CONFIG, MINE_SERVICE_CONFIG_NEW, NEWS_VIDIO_TAB_ENTER;
}
