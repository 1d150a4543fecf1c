/*
 * Holds the activity configuration that Gson reads from a JSON object, with one nullable
 * ItemActivityInfo per placement, such as home page dialogs, corner tags, banners and campaign
 * entries. Each property is filled from the key named in its SerializedName annotation. A key
 * missing from the response leaves that slot null, so callers must check each slot before using
 * it.
 */
package com.calnetor.irr.rrp_api.balance.beans

import com.google.gson.annotations.SerializedName

/**
 * noticeInfoForMarket has no annotation, so under Gson's default naming it is read from a key
 * spelled exactly like the property.
 */
data class CommonActivityBean(
        //    首页弹窗
        @SerializedName(value = "iiaHomePageDialog")
        var iiaHomePageDialog: ItemActivityInfo?,

        @SerializedName(value = "homePageDialog")
        var homePageDialog: ItemActivityInfo?,
        //    首页右上角图标
        @SerializedName(value = "homePageTag")
        var homePageTag: ItemActivityInfo?,
        //    我的页面右上角图标
        @SerializedName(value = "minePageTag")
        var minePageTag: ItemActivityInfo?,
        //    首页Banner
        @SerializedName(value = "homePageBanner")
        var homePageBanner: ItemActivityInfo?,
        //    搜索页Banner
        @SerializedName(value = "searchPageBanner")
        var searchPageBanner: ItemActivityInfo?,
        //    客户服务页-客户服务入口（top图标）
        @SerializedName(value = "customerServiceInfo")
        var customerServiceInfo: ItemActivityInfo?,

        var noticeInfoForMarket: ItemActivityInfo?,
        //    返现活动
        @SerializedName(value = "cashbackActivity")
        var cashbackActivity: ItemActivityInfo?,

        @SerializedName(value = "activity618Icon")
        var activity618Icon: ItemActivityInfo?,

        @SerializedName(value = "activity1111Info")
        var activity1111Info: ItemActivityInfo?,

        @SerializedName("activityInStoreInfo")
        var activityInStoreInfo: ItemActivityInfo?,

        @SerializedName("liveMainPageInfo")
        var liveMainPageInfo: ItemActivityInfo?
)
