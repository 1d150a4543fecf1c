/*
 * Holds the route path strings used to address screens, dialogs and fragments, all in one
 * interface so that every module refers to the same value. Each field is implicitly public static
 * final and set from a string literal, which makes it a compile-time constant that javac copies
 * into each class that reads it. Changing a value therefore means rebuilding every module that
 * uses it, not only this one. Every path starts with a slash and has at least two segments, the
 * form ARouter expects. ARouter also takes the first segment as the group unless a group is given,
 * so "/rrpuser/..." and "/rrp_user/..." fall into different groups.
 */
package com.calnetor.irr.rrp_api;

/**
 * < ARouter > 路由路径
 */
public interface ARouterPath {

    /**
     * No other constant here begins with "nopath", so under ARouter's default grouping this path
     * is the only member of its own group. A navigation to it finds a target only if some class is
     * registered under exactly "/nopath/nopath". Otherwise ARouter treats it like any other path
     * with no registered destination. The interface declares no methods, so callers read constants
     * such as this one as ARouterPath.NO_PATH without implementing anything.
     */
    String NO_PATH = "/nopath/nopath";

    /* 主页面 */
    String MAIN_APP_PAGE = "/app/rrpmain/app";
    /* 启动页 */
    String LAUNCH_SPLASH_PAGE = "/app/launch/splash";

    //------------------------------------------------登录页-------------------------------------------------
    /* 手机验证码登录 */
    String MOBILE_LOGIN_PAGE = "/dycloud/mobile/input";

    //-------------------------------------------------------------------------------------------------------
    /* 官方解答详情 */
    String INQUIRY_WEB_VIEW_DETAIL_PAGE = "/information/detail";

    //-------------------------------------------------------------------------------------------------------
    /*h5页面加载 */
    String REACT_WEB_VIEW_PAGE = "/react/web/view";
    /* 原生报告列表 */
    String RESEARCH_REPORT_PAGE = "/rrpuser/research/report";
    /*券商研报摘要*/
    String RESEARCH_ABSTRACT_WEBVIEW_PAGE = "/quanshang/research/abstract/webview";
    /*券商研报PDF阅读*/
    String RESEARCH_QUANSHANG_PDF_PAGE = "/research/quanshang/pdf";
    /*研报主页*/
    String RESEARCH_REPORT_MAIN_PAGE = "/research/report/main";


    //------------------------------------------我的个人信息相关----------------------------------------------------------
    /* 个人信息界面*/
    String USER_INFO_PAGE = "/rrpuser/info";
    /* 个人信息编辑界面*/
    String USER_INFO_UPDATE_PAGE = "/rrpuser/info/update";
    /*帮助界面列表*/
    String USER_SETTING_HELP_PAGE = "/rrpuser/setting/help";
    /*帮助问题的详情界面*/
    String USER_HELP_DETAIL_PAGE = "/rrpuser/help/detail";
    /* Banner页面webview详情*/
    String USER_WECHAT_DETAIL_PAGE = "/rrpuser/wechat/detail";
    /* 企业指南 */
    String ENTERPRISE_GUIDE_PAGE = "/rrpuser/enterprise/guide";
    /* 版本升级页（设置界面更新逻辑跳转）*/
    String APP_VERSION_PAGE = "/rrpuser/settings/version";

    /* 分享 */
    String SHARE_PAGE = "/rrpuser/share";
    /* 收藏 */
    String MY_COLLECTION_PAGE = "/rrpuser/collections";
    /* 研报收藏列表 */
    String MY_COLLECTION_RESEARCH_REPORT_LIST_PAGE = "/rrpuser/collections/research/report";
    /* 我的消息关注的研究报告列表页 */
    String REPORT_MY_FOLLOW_PAGE = "/report_rrp/follow/main/tab";

    /* 公告收藏列表 */
    String MY_COLLECTION_ANNOUNCEMENT_LIST_PAGE = "/rrpuser/collections/announcement";
    /* 指标收藏列表 */
    String MY_COLLECTION_INDICATOR_LIST_PAGE = "/rrpuser/collections/indicator";
    /* 槽位收藏列表页 */
    String MY_COLLECTION_SLOT_LIST_PAGE = "/rrpuser/collections/slot";
    /*新闻收藏列表*/
    String MY_COLLECTION_NEWS_PAGE = "/rrpuser/collections/news/list";
    /*个股研究收藏列表*/
    String MY_COLLECTION_STOCK_RESEARCH_PAGE = "/rrpuser/collections/stock/research";
    /*投资框架收藏列表*/
    String MY_COLLECTION_INDUSTRY_FRAMEWORK_PAGE = "/rrpuser/collections/industry/framework";
    /*图谱研究收藏列表*/
    String MY_COLLECTION_RELATION_MAP_PAGE = "/rrpuser/collections/relation/map";
    /*收藏主页*/
    String MY_COLLECTION_MAIN_PAGE = "/rrpuser/collections/main";

    /* 评论 */
    String COMMENT_LIST_PAGE = "/comment/list";
    /*我的评论列表*/
    String MY_COMMENT_PAGE = "/rrpuser/comments";

    /* 行业投资框架地位图 */
    String INDUSTRY_MAIN_PICTURE_LIST_PAGE = "/industry/main/picture/list";

    /*全局搜索*/
    String GLOBAL_SEARCH_PAGE = "/rrphome/search/global_search";

    /**
     * 股票
     */
    /* 公司信息 */
    String COMPANY_INFO_PAGE = "/search/company/info";
    /**
     * This path begins with "/search", like the company info path above it. Under default grouping
     * it therefore belongs to the "search" group, along with the industry data, medicine, estate,
     * analyst and executive paths further down. ARouter loads a group's route table the first time
     * any path in that group is opened. Group membership depends only on the first segment of the
     * string, so moving a screen to another module leaves its group unchanged unless the path text
     * itself changes.
     */
    String COMPANY_LEADER_DETAIL_PAGE = "/search/company/leader/detail";
    /**
     * ARouter matches whole paths, so "/search/company/related" and "/search/company/info" are
     * separate routes even though they share two leading segments. A shared prefix does not imply
     * nesting, inheritance or shared parameters between the screens. Each string must equal,
     * character for character, the path that its target is registered under.
     */
    String COMPANY_RELATED_PAGE = "/search/company/related";
    /* 生物医药子类页 */
    String CHINESE_MEDICAL_PAGE = "/search/chinese/medical";
    /* 生物医药带量采购页 */
    String CHINESE_MEDICAL_BID_PAGE = "/search/chinese/medical/bid";
    /* 生物医药集中采购价格落地页 */
    String CHINESE_MEDICAL_PRICE_LAND_PAGE = "/search/chinese/medical/price/land";
    /* 仿制药一致性评价落地页 */
    String CHINESE_MEDICAL_UPPER_PAGE = "/search/chinese/medical/upper";
    /* 原料药及中间提上市情况落地页 */
    String CHINESE_MEDICAL_MATERIAL_PAGE = "/search/chinese/medical/material";

    /* 公告详情 */
    String INQUIRY_ANNOUNCE_VIEW_DETAIL_PAGE = "/information/announce/detail";
    /* 行业数据 */
    /* 大宗商品 */
    String BULK_COMMODITY_PRODUCT_LIST_PAGE = "/search/bulk/product/list";
    /**
     * A route only matches when both sides hold identical text. For example, a target registered
     * as "/search/bulk/chart/" with a trailing slash, or with different letter case, would not be
     * found when a caller navigates with this constant. Keeping the constant and the registration
     * tied to the same field avoids that mismatch. Despite the shared "bulk" segment, this chart
     * path and the product list path above are independent entries.
     */
    String BULK_COMMODITY_CHART_PAGE = "/search/bulk/chart";
    /* 保险 */
    String INSURANCE_HOLD_COMPANY_PAGE = "/search/insurance/hold/company";

    /* Android 原生独立模块 */
    /* 汽车销量 */
    String CAR_CHART_PAGE = "/search/car/chart";
    /**
     * By default this path falls in the "car" group, while CAR_CHART_PAGE above begins with
     * "/search" and so falls in the "search" group. The two car-related screens are therefore
     * looked up in different route groups, even though their names and comments place them
     * together. Renaming either path to share the other's first segment would also move it into
     * that group.
     */
    String CAR_MAIN_PAGE = "/car/main";

    /* 主界面资讯Tab */
    String MAIN_HOME_INFO_TAB = "/rrpmain/home/info";
    /*机器人webview*/
    String ROBOT_WECHART = "/robot/wechart";
    /*设置*/
    String SETTING_PAGE = "/rrpmy/settings";
    /*系统设置*/
    String SYSTEM_SETTING_PAGE = "/settings/system/hide";
    /*个人信息*/
    String USER_INFO_V2_PAGE = "/rrpmy/info/edit/v2";

    /* 通知中心 */
    String NOTICE_CENTER_MAIN_PAGE = "/rrpmy/notice/v2";
    /* 提醒设置 */
    String REMIND_SETTING_PAGE = "/rrpmy/settings/remind";

    /*内部研报*/
    String INNER_RESEARCH_REPORT_PAGE = "/rrphome/search/inner_research_report";
    /*晨会*/
    String MORNING_MEETING_PAGE = "/rrphome/search/morning_meeting";
    /*晨报详情*/
    String MORNING_REPORT_DETAIL_PAGE = "/morning/report/detail";
    /*晨报个股列表*/
    String MORNING_REPORT_STOCK_LIST_PAGE = "/morning/report/stock/list";
    /*数据监控提醒列表*/
    String DATA_MONITOR_REMIND_PAGE = "/rrphome/data/monitor/remind_list";
    /*槽位列表页面*/
    String SLOT_LIST_PAGE = "/data/slot/main";
    /*槽位dialog*/
    String SLOT_INDICATOR_DIALOG_PAGE = "/rrphome/data/slot/indicator_list_dialog";
    /*槽位详情落地页*/
    String SLOT_DETAIL_LAND_PAGE = "/rrphome/data/slot/detail/land";
    /*槽位编辑页*/
    String SLOT_EDIT_PAGE = "/rrphome/data/slot/indicator/compare";
    /*槽位详情页*/
    String SLOT_DETAIL_PAGE = "/datacenter/mine/slot";
    /*指标关键词搜索页*/
    String INDICATOR_SEARCH_PAGE = "/rrphome/data/indicator/search";
    /* 业绩公告 */
    String ANNOUNCE_LIST_PAGE = "/rrphome/announce/list";

    /*日历*/
    String CALENDAR_PAGE = "/rrphome/search/function_calendar";
    /*个人分享页面*/
    String FEED_PERSON_HOME = "/feed/column/author";
    /*动态详情*/
    String FEED_CARD_DETAIL = "/feed/detail";

    /*行业投资框架地位图--落地页*/
    String INDUSTRY_DATA_PICTURE_PAGE = "/search/industry/data/picture/detail";
    /*研究数据图*/
    String RESEARCH_DATA_PICTURE_PAGE = "/search/research/data/picture";
    /*行业投资框架栏目列表*/
    String COLUMN_NUMBER_MAIN = "/feed/column/list";
    /*行业投资框架栏目列表v2*/
    String COLUMN_NUMBER_MAIN_V2 = "/feed/goods/detail/column";

    /*航空落地页：数据落地页*/
    String AVITATION_INDEX_LAND_PAGE= "/search/aviation/index/land";
    /**
     * The constant names keep the spelling AVITATION while their values use "aviation", so callers
     * must write the names exactly as declared. AVITATION_SIMPLE_LIST_PAGE below follows the same
     * naming. This path differs from the index landing path only in its third segment ("exact"
     * versus "index"). Editing that segment on one side, either here or at the registration, would
     * leave the other side pointing at a path that no longer exists.
     */
    String AVITATION_EXACT_LAND_PAGE= "/search/aviation/exact/land";

    /*化工落地页：数据落地页*/
    String OIL_CHEM_LAND_PAGE = "/search/oil_chem/detail/land";

    /*家电落地页：数据落地页*/
    String ELEC_APPLIANCE_LAND_PAGE = "/search/elec/appliance/land";


    /* 中观重点产品库简版列表页 */
    String AVITATION_SIMPLE_LIST_PAGE = "/search/aviation/simple/list";

    /*月度经营数据落地页*/
    String MONTH_OPERATE_LAND_PAGE = "/search/month/operate/detail/land";
    /*月度经营细分页*/
    String MONTH_OPERATE_FINE_PAGE = "/search/month/operate/fine";
    /*月度经营数据选择页*/
    String MONTH_OPERATE_DATA_PAGE = "/search/month/operate/data/choose";

    /*快递行业*/
    String EXPRESS_INDUSTRY_LAND_PAGE = "/search/express/industry/detail/land";
    /*超市行业*/
    String SUPER_MARKET_LAND_PAGE = "/search/supermarket/detail/land";

    /*槽位提醒设置*/
    String REMIND_SETTING_SLOT_PAGE = "/remind/setting/slot";
    /*V说*/
    String V_SAID_PAGE = "/rrphome/v/said";
    /*数据权限来源*/
    String DATA_PRIVILEGE_SOURCE_LIST_PAGE = "/rrphome/data/privilege/source/list";
    /**
     * The source list and source detail paths share the prefix "/rrphome/data/privilege/source/"
     * and differ only in their last segment, so each is a separate exact route. Both fall in the
     * "rrphome" group, together with the data, slot, monitor, stock and search paths that start
     * with the same segment. ARouter loads that whole group when any one of these paths is first
     * opened.
     */
    String DATA_PRIVILEGE_SOURCE_DETAIL_PAGE = "/rrphome/data/privilege/source/detail";

    /* 智能研报入口 */
    String INTELLIGENCE_REPORT_ENTRANCE_PAGE = "/rrphome/search/function_intel_report/entrance";
    /*智能研报*/
    String INTELLIGENCE_REPORT_PAGE = "/rrphome/search/function_intel_report";
    /*智能研报搜索结果*/
    String INTELLIGENCE_REPORT_SEARCH_PAGE = "/rrphome/search/function_intel_report/search";
    /*指标卡片弹窗*/
    String INDICATOR_DIALOG_PAGE = "/rrphome/data/slot/indicator_card";
    /*槽位推荐新闻*/
    String SLOT_RELATIVE_NEWS_PAGE = "/rrphome/data/slot/relative/news";
    /*公告搜索*/
    String INFORMATION_SEARCH_ANNOUNCEMENT_PAGE = "/rrphome/information/search/announcement";
    /*新闻搜索*/
    String INFORMATION_SEARCH_NEWS_PAGE = "/rrphome/information/search/news";
    /*自定义数据*/
    String USER_SLOT_LIST_FRAGMENT = "/rrphome/data/my/slot/fragment";
    /*数据分组编辑*/
    String DATA_GROUP_EDIT_PAGE = "/rrphome/data/group/edit";
    /*监控编辑*/
    String DATA_MONITOR_EDIT_PAGE = "/rrphome/data/monitor/edit";
    /*监控指标*/
    String MONITOR_INDICATOR_LIST_PAGE = "/rrphome/data/monitor/indicator/list";
    /*新建数据分组*/
    String DATA_MONITOR_GROUP_CREATE_PAGE = "/rrphome/data/group/create";

    /****************************************************************************************************
                               Division of tab directions
     ****************************************************************************************************/
    /*自选股*/
    String SELFSTOCK_INFORMATION = "/rrpselfstock/information";

    /****************************************************************************************************
                            Division of tab directions ( 图谱 )
     ****************************************************************************************************/
    /* 图谱主界面 */
    String RELATION_MAP_MAIN_PAGE = "/relationmap/main";
    /* 图谱详情界面 */
    String RELATION_MAP_DETAIL_PAGE = "/relationmap/detail";
    /* 研报列表界面 */
    String RELATION_REPORT_LIST_PAGE = "/report_rrp/relation/list";

    /****************************************************************************************************
                            个人中心 -- 联系人
     ****************************************************************************************************/
    /* 联系人主界面  */
    String CONTACT_PAGE = "/rrpuser/contacts";
    /* 联系人分析师主界面  */
    String CONTACT_ANALYST_LIST_PAGE = "/contact/analyst/list";
    /* 联系人分析师详情界面  */
    String CONTACT_ANALYST_DETAIL_PAGE = "/contact/analyst/detail";
    /* 联系人分析师筛选界面  */
    String CONTACT_ANALYST_RESEARCH_FILTER_PAGE = "/contact/analyst/research/filter";
    /* 联系人分析师搜索界面  */
    String CONTACT_ANALYST_SEARCH_PAGE = "/contact/analyst/search";
    /* 联系人个人信息页面  */
    String CONTACT_PERSONAL_INFO_PAGE = "/contact/personal/info/page";
    /* 联系人分析师关注界面  */
    String CONTACT_ANALYST_ATTENTION_PAGE = "/contact/analyst/attention";
    /* 联系人备案分享人列表界面  */
    String CONTACT_SHARE_PERSON_PAGE = "/contact/remind/person/share";
    /* 联系人详情界面  */
    String CONTACT_PERSON_DETAIL_PAGE = "/contact/person/detail";
    /* 联系人备注界面  */
    String CONTACT_PERSON_EDIT_PAGE = "/contact/person/edit";
    /* 联系人备案接收人界面  */
    String CONTACT_REMIND_LIST_PAGE = "/contact/remind/list";
    /* 联系人接收消息设置界面  */
    String CONTACT_PERSON_NOTIFY_DETAIL_PAGE = "/contact/person/notifydetail";
    /* 联系人备案@人页面  */
    String CONTACT_PERSON_AT_SOME_ONE_PAGE = "/contact/person/atsomeone";

    /****************************************************************************************************
                            个人中心 -- 加业务入口
     ****************************************************************************************************/
    /*西药分类销售界面*/
    String WESTERN_MEDICINE_TYPE_SALE_PAGE = "/search/western/medicine/type_sale";
    /*西药销售详情落地页*/
    String WESTERN_MEDICINE_SALE_DETAIL_PAGE = "/search/western/medicine/sale/detail";
    /*子分类页面*/
    String WESTERN_MEDICINE_SUB_CATEGORY_PAGE = "/search/western/medicine/sub_category";
    /*西药产品列表页*/
    String WESTERN_MEDICINE_PRODUCT_LIST_PAGE = "/search/western/medicine/product";
    /*线上销售详情--产品详情*/
    String WESTERN_MEDICINE_PRODUCT_INFO_PAGE = "/search/western/medicine/product_info";
    /*线上销售详情--销售详情*/
    String WESTERN_MEDICINE_SALE_INFO_PAGE = "/search/western/medicine/sale_info";
    /*机构主页--详情页*/
    String INSTITUTION_DETAIL_PAGE = "/research/institution/detail";
    /*筛选*/
    String RESEARCH_REPORT_RANKING_FILTER_PAGE = "/report_rrp/analyst/filter";
    /*研报排行*/
    String RESEARCH_REPORT_RANKING_MAIN_PAGE = "/research/report/ranking/main";
    /*新财富首页*/
    String RESEARCH_REPORT_NEW_FORTUNE_MAIN_PAGE = "/research/report/newfortune/main";
    /*地产项目列表*/
    String ESTATE_PROJECT_LIST_PAGE  = "/search/estate/project/list";
    /*地产项目详情*/
    String ESTATE_PROJECT_DETAIL_PAGE = "/search/estate/project/detail";
    /*地产土地列表*/
    String ESTATE_LAND_LIST_PAGE = "/search/estate/land/list";
    /*经济指标详情*/
    String ECONOMIC_DATA_DETAIL_PAGE = "/calendar/economic/detail";
    /*热门研究*/
    String HOT_RESEARCH_TAB_PAGE = "/report_rrp/hot/research/tab";
    /*媒体榜单*/
    String MEDIA_PRODUCT_DETAIL_PAGE = "/search/media/product/detail";
    /*增发详情*/
    String VEQU_SPO_DETAIL_PAGE = "/search/vequ/spo/detail";
    /*增发列表*/
    String VEQU_SPO_LIST_PAGE = "/search/vequ/spo/list";
    /*增发简版列表*/
    String  VEQU_SPO_SIMPLE_LIST_PAGE = "/search/vequ/spo/simple_list";
    /*投融资*/
    String IPO_CALENDAR_PAGE = "/calendar/ipo/detail";
    /*分析师 -- 观点*/
    String ANALYST_VIEWPOINT_LIST_PAGE = "/search/analyst/viewpoint/list";
    /*分析师 -- 新闻*/
    String ANALYST_NEWS_LIST_PAGE = "/search/analyst/news/list";
    /*分析师 -- 研报*/
    String ANALYST_REPORT_LIST_PAGE = "/search/analyst/report/list";
    /*分析师 -- 公告*/
    String ANALYST_OFFICIAL_LIST_PAGE = "/search/analyst/official/list";
    /*高管*/
    String EXECUTIVE_LIST_PAGE = "/search/executive/list";
    /*高管人员详情*/
    String EXECUTIVE_PERSON_INFO_DETAIL_PAGE = "/search/executive/person/info/detail";
    /*高管加入事件*/
    String EXECUTIVE_JOIN_EVENT_PAGE = "/search/executive/join/event/detail";
    /*投资框架地位图*/
    String PICTURE_ONE_PAGE = "/search/picture_one";

    /*股权搜索*/
    String OWNERSHIP_SEARCH_PAGE = "/relationmap/search/ownership";
    /*关系搜索*/
    String RELATIONSHIP_SEARCH_PAGE = "/relationmap/search/relationship";
    /*图谱列表*/
    String RELATIONSHIP_LIST_PAGE = "/relationmap/search/list";
    /*图谱详情*/
    String RELATIONSHIP_DETAIL_PAGE = "/relationmap/atlas/result";

    /*专区会议页*/
    String ZONE_MEETING_LIST_PAGE = "/zone/meeting";
    /*专区研报页*/
    String ZONE_REPORT_LIST_PAGE = "/zone/report";

    /*新版投资框架详情*/
    String RESEARCH_FRAMEWORK_WEBVIEW_PAGE = "/framework/research/framework/webview";
    /*新版策略追踪详情*/
    String STOCK_INDUSTRY_WEBVIEW_PAGE = "/framework/stock/industry/webview";

    /*保险主营业务公司*/
    String INSURANCE_MAIN_BUSINESS_COMPANY_PAGE = "/search/insurance/main/business/company";
    /*股票池编辑*/
    String STOCK_POOL_EDIT_PAGE = "/rrphome/stock/stock_pool_edit";
    /*搜索页面*/
    String STOCK_SEARCH_PAGE = "/rrphome/stock/search";
    /*创建分组*/
    String STOCK_CREATE_GROUP_PAGE = "/rrphome/stock/group/create";
    /*股票分组管理*/
    String STOCK_GROUP_MANAGE_PAGE = "/rrphome/stock/group/manage";
    /*个股提醒设置*/
    String REMIND_SETTING_STOCK_PAGE = "/rrp_user/remind/setting/stock";

    /*关于我们*/
    String USER_ABOUT_US_PAGE= "/rrpmy/about/us";
}
