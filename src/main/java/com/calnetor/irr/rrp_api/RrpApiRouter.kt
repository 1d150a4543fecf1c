/*
 * Names route path strings as compile-time constants in one singleton, so callers can write a name
 * like RrpApiRouter.MAIN instead of repeating the literal. Each value starts with a slash and has
 * at least two segments. The first segment, such as balance, mall, news or stockmarket, gathers
 * related routes. Because Kotlin inlines const val values into the code that reads them, a changed
 * path only reaches callers that are recompiled against this object. The object has no state or
 * behaviour, and nothing here checks that a path is actually registered.
 */
package com.calnetor.irr.rrp_api

/**
 * An object holding only const vals needs no instance at run time for these reads, because each
 * use compiles to the string literal itself.
 */
object RrpApiRouter {
    //选择股票
    const val RRPQA_QUESTION_REFSTOCK = "/rrpqa/question/create/refstock"
    //输入手机号登录
    const val LOGIN_PAGE = "/dycloud/mobile/input"
    //隐私收集清单
    const val PRIVACY_COLLECT_LIST = "/dycloud/privacy/collect_list"

    //首页
    const val MAIN = "/robotmarket/main"
    //机器人首页
    const val ROBOT_INFO = "/robotmarket/main/robot"
    /**
     * Unlike PRICE_REMIND_STOCK_SEARCH, which begins /robotmarket/setting, this path and
     * PRICE_REMIND begin with /user, so a check for the /robotmarket prefix misses both.
     */
    const val STOCK_STARE_SETTING = "/user/robotmarket/setting/stock_stare_setting"
    const val PRICE_REMIND = "/user/robotmarket/setting/price_remind"
    /**
     * MAIN, /robotmarket/main, is a prefix of this path, of ROBOT_INFO (/robotmarket/main/robot)
     * and of STRING_DAY_BS_SETTING, so a startsWith test on MAIN matches all four.
     */
    const val STRING_MODULE_CHANGE = "/robotmarket/main/module_change"
    //选股器
    const val STOCK_SELECTOR = "/stockmarket/stock/filter"
    /**
     * Written as one lowercase word, daybssetting, so any literal copy of this path elsewhere must
     * match it character for character.
     */
    const val STRING_DAY_BS_SETTING = "/robotmarket/main/daybssetting"
    //服务商
    const val SERVICE = "/selfstock/service"
    //个股搜索股票回调
    const val PRICE_REMIND_STOCK_SEARCH = "/robotmarket/setting/stock_search"
    //新手引导页
    const val STARING_WIZARD = "/robotmarket/staring/wizard"
    //自选股涨跌提醒设置自定义
    const val SELFSTOCK_MONITOR_SETTING = "/robotmarket/setting/selfstock_monitor_setting"
    //自选股盯盘
    const val SELFSTOCK_MONITOR_MAIN = "/selfstock/monitor/main"

    /**
     * Both activity routes live under /balance, but in opposite order: common/activity here versus
     * activity/default in ACTIVITY_DEFAULT_DETAIL.
     */
    const val ACTIVITY_COMMON_PAGE = "/balance/common/activity"
    // 默认活动样式
    const val ACTIVITY_DEFAULT_DETAIL = "/balance/activity/default"
    //Page AI 荐股
    const val AI_SEARCH = "/selfstock/ai"
    //Page 提取余额
    const val EXPORT_BALANCE = "/hongbao/native/withdrew"
    //Page 提现进度
    const val EXPORT_PROGRESS = "/balance/progress"
    //Page 自选股编辑
    const val SELF_STOCK_EDIT = "/selfstock/edit"
    //Page 钱包首页
    const val BALANCE_MAIN = "/balance/hongbao"
    //Page 获得能量
    const val BLIND_BOX_MAIN = "/box/main"
    //Page 出现奇迹
    const val BLIND_BOX_OPEN = "/box/open"
    //Page 查看背包
    const val BLIND_BOX_MY = "/box/my"
    //Page 钱包开屏
    const val BALANCE_SPLASH = "/balance/splash"
    //Page 智能股池
    const val STOCK_POOL_GOODS_DETAIL = "/mall/goods/detail/stockgroup"
    //Page 商城牛股池首页
    const val STOCK_POOL_HOME = "/mall/goods/stockgroup/home"
    //Page 策略详情
    const val STOCK_POOL_DETAIL = "/stockgroup/detail"
    //Page 策略历史
    const val STOCK_POOL_HISTORY = "/stockgroup/history"
    //Page 个股诊断入口
    const val STOCK_DIAGNOSE_ENTER = "/stockmarket/stock/diagnosis/enter"
    //Page 支付类别权益
    const val BONUS_MAIN = "/balance/pay/bonus/main"
    //Page dfgs应用宝接入
    const val DFGS_LOADING_PAGE = "/balance/dfgs/loading/page"
    //Page dfgs购券介绍页面
    const val DFGS_INTRO_PAGE = "/balance/dfgs/intro"
    //Page 支付-选择优惠券
    const val COUPON_MAIN = "/balance/pay/coupon/center"
    //Page 商城优惠券中心
    const val COUPON_CENTER = "/balance/mall/coupon/center"
    //Page 优惠券使用攻略
    const val COUPON_INTRO = "/balance/pay/coupon/intro"
    //Page 历史使用优惠券
    const val COUPON_HISTORY = "/balance/pay/coupon/history"
    //Page 优惠券领取页
    const val COUPON_RECEIVE = "/balance/pay/coupon/receive"
    //Page 优惠券中心
    const val COUPON_CENTER_PATH = "/mall/coupon/center"
    //Page 优惠券领取页
    const val COUPON_RECEIVE_PATH = "/mall/coupon/receive"
    //Page 支付宝账号
    const val PAY_ACCOUNT = "/balance/pay/account"
    //Page 余额预警
    const val PREWARNING_MAIN = "/balance/prewarning/main"
    //Page 添加预警股票
    const val PREWARNING_STOCK = "/balance/prewarning/stock"
    const val COW_FEEDING = "/cattle/battle/home"
    /**
     * Sits under /balance, while SHENGANG_PROTOCOL uses shgsec as its own first segment, so the
     * two do not share a group.
     */
    const val SHGSEC_PAY_PAGE = "/balance/shgsec/pay/page"
    /**
     * One of the shortest paths, with two segments, and the only one here whose first segment is
     * pdf.
     */
    const val PDF_DETAIL = "/pdf/detail"
    //Page 省港证券用户协议
    const val SHENGANG_PROTOCOL = "/shgsec/protocol"
    //Page 订单页
    const val GOODS_PAY_ORDER_PAGE = "/mall/order/create"
    //Page 支付协议
    const val GOODS_PAY_PROTOCOL = "/calnetor/user/protocol"
    //Page 订单列表
    const val MALL_ORDER_LIST = "/mall/order/list"
    /**
     * Differs from MALL_ORDER_LIST only in the first segment, rrpmy instead of mall, so select the
     * route by constant rather than by its tail.
     */
    const val MY_ORDER_LIST = "/rrpmy/order/list"
    //Page 实物商品订单列表
    const val REAL_GOODS_ORDER_LIST_PAGE = "/balance/order/real/goods"
    //Page 充值
    const val RECHARGE_PAGE = "/wallet/recharge"
    //Page 充值记录
    const val RECHARGE_RECORD = "/wallet/recharge/record"
    /**
     * Its head is stockfeed, one word, whereas FEED_SELF_STOCK_LIST and FEED_GOODS_LIST start with
     * /feed, so they fall in different groups.
     */
    const val FEED_LIST_STOCK = "/stockfeed/list"
    const val NEWS_SHARE = "/news/share/quick"
    const val FEED_GOODS_LIST = "/feed/purchased/list"
    //Page 商城-组合课
    const val COMPOSITE_GOODS_DETAIL = "/mall/goods/detail/group"
    const val FEED_COLUMN_MY_ATTENTION = "/feed/column/attention/my"
    /**
     * Reverses the word order of FEED_LIST_STOCK, /feed/list/selfstock against /stockfeed/list, so
     * neither path is a prefix of the other.
     */
    const val FEED_SELF_STOCK_LIST = "/feed/list/selfstock"
    /**
     * Extends the /news/clue head shared with CLUE_DETAIL, NEWS_CLUE_TRAIN_CAMP and
     * CLUE_KEYWORD_HOME, so a prefix test on /news/clue matches all of them.
     */
    const val COLUMN_NUMBER_HOME = "/news/clue/column/home"
    //Page 免费课程合集
    const val COLUMN_AUDIO_FREE_LIST = "/news/clue/column/audio/free/list"
    //线索-训练营列表页
    const val NEWS_CLUE_TRAIN_CAMP = "/news/clue/traincamp"
    //Page 商城-课程
    const val GOODS_DETAIL = "/mall/goods/detail/course"
    //Page 商城-加密服务-头条通
    const val GOODS_DETAIL_V2 = "/mall/goods/detail/tools"
    //Page 商城-优惠券
    const val MALL_GOODS_VOUCHER = "/mall/goods/detail/voucher"
    //Page 商城-商城列表首页
    const val GOODS_LIST = "/mall/home"
    //Page 商城-会员
    const val VIP_MALL_HOME = "/mall/vip"
    //Page 课程：免费课
    const val COURSE_FREE_LIST = "/mall/column/free/list"
    //Page 普通商品列表
    const val GOODS_COLUMN_LIST = "/mall/column/list"
    //Page 商城-策略
    const val STRATEGY_GOODS_DETAIL = "/mall/goods/detail/strategy"
    //Page 商城策略首页
    const val STRATEGY_HOME = "/mall/goods/strategy/home"
    //Page 策略
    const val STRATEGY_DETAIL = "/strategy/detail"
    /**
     * These three sit under /strategy, apart from STRATEGY_GOODS_DETAIL and STRATEGY_HOME, whose
     * paths start with /mall/goods.
     */
    const val STRATEGY_GOODS_LIST = "/strategy/goods/list"
    const val STRATEGY_ORDER_LIST = "/strategy/order/list"
    const val STRATEGY_TRADE_HISTORY = "/strategy/trade/history"
    //Page “情绪小结”的交互
    const val PAPER_MORNING_EMOTION = "/paper/morning/emotion"
    //Page 盘面模块
    const val PAPER_MORNING_MAIN = "/paper/morning/main"
    //Page 早报今日好消息
    const val PAPER_MORNING_GOODNEWS_HOT_DETAIL = "/paper/morning/goodnewshot/detail"
    //Page 便捷服务
    const val PAPER_JUMP_OUT_SERVICE = "/paper/morning/out/service"
    //Page 盘面介绍
    const val PAPER_MORNING_INTRODUCTION = "/paper/morning/introduction"
    //Page 盘面投稿
    const val PAPER_MORNING_MY = "/paper/morning/my"
    /**
     * Both settings routes here nest under /stockmarket, and AVG_LINE_SETTINGS splits avg and line
     * into two separate segments.
     */
    const val KLINE_SETTINGS = "/stockmarket/kline/settings"
    const val AVG_LINE_SETTINGS = "/stockmarket/avg/line/settings"
    /**
     * Uses the camel-case segment monthOperate, as does MONTH_OPERATE_DETAIL, so any hand-typed
     * copy must keep the capital O.
     */
    const val MONTH_OPERATE_FILTER_PAGE = "/searchv2/monthOperate/filter"
    /**
     * Lives under /market, the same head as STOCK_MARKET_PLATE_STOCK_LIST, not under /stockmarket
     * like KLINE_SETTINGS.
     */
    const val CLIP_DISTRIBUTION_PAGE = "/market/clip/distribution"
    //Page 线索关键字信息流
    const val CLUE_KEYWORD_HOME = "/news/clue/keyword/feed/home"
    const val NEWS_STOCK_CLUE = "/news/stock/clue"
    /**
     * Equals NEWS_STOCK_CLUE plus /fragment, so a startsWith test on NEWS_STOCK_CLUE is true for
     * both; compare whole strings to tell them apart.
     */
    const val NEWS_STOCK_CLUE_FRAGMENT = "/news/stock/clue/fragment"
    //Page 自选股 线索按钮
    const val NEWS_SELFSTOCK_CLUE = "/news/selfstock/clue"
    //Page 订阅
    const val NEWS_SUBSCRIBE_SEARCH = "/news/subscribe/search"
    /**
     * One of three /news/subscribe routes, with NEWS_SUBSCRIBE_SEARCH and NEWS_SUBSCRIBE_SPLASH;
     * the three differ only in the last segment.
     */
    const val NEWS_SUBSCRIBE_CUSTOM = "/news/subscribe/custom"
    const val ROTATION_INDUSTRY_MAIN_PAGE = "/rotation/industry/main"
    //Page 题材介绍页
    const val ROTATION_INDUSTRY_DETAIL_PAGE = "/rotation/industry/detail"
    /**
     * Main, detail and history share /rotation/industry and differ only in the final word.
     */
    const val ROTATION_INDUSTRY_HISTORY_PAGE = "/rotation/industry/history"
    /**
     * Equals NEWS_CLUE_TRAIN_CAMP, /news/clue/traincamp, followed by /detail.
     */
    const val CLUE_TRAIN_CAMP_DETAIL = "/news/clue/traincamp/detail"
    // 线索详情
    const val CLUE_DETAIL = "/news/clue/detail"
    //Page App 卖家行情看涨看跌评论页
    const val SMART_TRACE_EDIT = "/news/trace/edit"
    //Page App 卖家行情看涨看跌选择涨看跌页
    const val SMART_TRACE_CHOICE = "/news/trace/choice"
    //Page App 卖家行情看涨看跌个人主页（用户为自己时）
    const val SMART_TRACE_SELF = "/news/trace/self"
    //Page App 卖家行情看涨看跌个人主页（用户为其他时）
    const val SMART_TRACE_HOME = "/news/trace/home"
    //Page App 卖家行情看涨看跌用户主页
    const val SMART_TRACE_DETAIL = "/news/track/detail"
    /**
     * The /report routes order their words differently: /report/main/feed here and
     * /report/trump/handle in REPORT_TRUMP_MAIN.
     */
    const val REPORT_DEHYDRATION_MAIN = "/report/main/feed"
    const val NEWS_MORE = "/news/more/information"
    /**
     * This route and URL_WEB_VIEW sit directly under /news as single words, reactdetail and
     * urldetail, while NEWS_WEB_VIEW uses /news/information/detail.
     */
    const val REACT_WEB_VIEW = "/news/reactdetail"
    //Page App Web浏览页
    const val NEWS_WEB_VIEW = "/news/information/detail"
    const val REPORT_TRUMP_MAIN = "/report/trump/handle"
    /**
     * Parallels PAPER_MORNING_MAIN with evening in place of morning. PAPER_MAIN, /paper/main, is a
     * prefix of neither, since main comes last in both of them.
     */
    const val PAPER_EVENING_MAIN = "/paper/evening/main"
    const val URL_WEB_VIEW = "/news/urldetail"
    const val NEWS_SUBSCRIBE_SPLASH = "/news/subscribe/splash"
    const val PAPER_MAIN = "/paper/main"
    //Page App 视频播放
    const val MEDIA_PLAYER_HOME = "/news/media/player/main"
    //Page 外链接跳转
    const val NEWS_OUTER_LINK = "/news/outerlink"

    /********************************* 行情模块 **************************************/

    const val ANNOUNCE_WEB_VIEW = "/announce/detail"
    //Page 首页
    const val FUND_MAIN_PAGE = "/fund/main"
    //Page 基金搜索页
    const val RRPFUND_SEARCH = "/fund/search"
    /**
     * Writes pictureone as one word, while RESEARCH_DATA_PICTURE_PAGE and
     * INDUSTRY_DATA_PICTURE_PAGE under /searchv2 keep picture as its own segment.
     */
    const val PICTURE_ONE_PAGE = "/searchv2/pictureone/detail"
    //Page 行研数据-图1
    const val RESEARCH_DATA_PICTURE_PAGE = "/searchv2/research/data/picture"
    //Page 行研数据
    const val INDUSTRY_DATA_PICTURE_PAGE = "/searchv2/industry/data/picture/detail"
    /**
     * Another camel-case segment, chineseMedicinal, which must keep its case wherever the path is
     * written out.
     */
    const val CHINESE_MEDICINAL_UPPER_CHART_PAGE = "/searchv2/chineseMedicinal/upper/chart"
    //Page 月度调仓个股详情
    const val MONTH_OPERATE_DETAIL = "/searchv2/monthOperate/detail"
    const val AVIATION_SIMPLE_DETAIL = "/searchv2/aviation/simple/detail"
    /**
     * The car detail and more routes differ only in the last segment after
     * /searchv2/car/main/model.
     */
    const val CAR_COMPARE_DETAIL = "/searchv2/car/main/model/detail"
    const val CAR_MAIN_MODEL_MORE = "/searchv2/car/main/model/more"
    const val COMMODITY_DETAIL = "/searchv2/commodity/detail"
    /**
     * COMMODITY_PRODUCT_MORE leaves product out of its path, ending at /searchv2/commodity/more.
     */
    const val COMMODITY_PRODUCT_MORE = "/searchv2/commodity/more"
    /**
     * ESTATE_PROJECT_DETAIL and ESTATE_PROJECT_MORE share /searchv2/estate/project, while
     * ESTATE_LAND_MORE branches at /searchv2/estate/land.
     */
    const val ESTATE_LAND_MORE = "/searchv2/estate/land/more"
    const val ESTATE_PROJECT_DETAIL = "/searchv2/estate/project/detail"
    const val ESTATE_PROJECT_MORE = "/searchv2/estate/project/more"
    //Page 基金排名
    const val FUND_RANK = "/fund/rank"
    //Page 基金费率说明
    const val FUND_INFO = "/fund/info"
    //Page 基金经理
    const val FUND_MANAGER = "/fund/manager"
    //Page 已关注基金类型
    const val FUND_SELF_LIST = "/fund/self/list"
    //Page 基金详情
    const val FUND_PROFILE = "/fund/profile"
    //Page 基金认购
    const val RRPFUND_SUBSCRIBE = "/fund/subscribe"
    //Page 基金黄金周
    const val FUND_GOLDEN = "/fund/great"
    //Page 机构榜、游资榜
    const val RRPORG_HISTORY = "/rrporg/history"
    //Page 个股详情
    const val STOCK_MARKET_STOCK_DETAIL = "/stock/detail"
    //Page 个股详情
    const val STOCK_MARKET_STOCK_DETAIL_LAND = "/stock/detail/land"
    //Page 主题复盘列表
    const val THEME_NEWS_LIST = "/theme/newslist"
    //Page 主题复盘详情
    const val THEME_NEWS_DETAIL = "/theme/news/detail"
    //Page 个股板块列表
    const val STOCK_MARKET_PLATE_STOCK_LIST = "/market/plate/stock/list"
    //Page 个股板块-板块详情
    const val STOCK_MARKET_AREA_MARKET_DETAIL = "/market/plate/detail"
    /**
     * Under /market like the plate routes above, not /stockmarket, whereas
     * STOCKMARKET_STOCK_SEARCH on the next line does use /stockmarket.
     */
    const val SEGMENT_DETAIL_PAGE = "/market/segment/detail"
    const val STOCKMARKET_STOCK_SEARCH = "/stockmarket/stock/search"
    //Page 分时叠加搜索
    const val TIMESHARE_SUPERPOSE_SEARCH = "/stockmarket/timeshare/superpose/search"
    //Page 机构榜、游资榜
    const val RRPORG_HOME = "/rrporg/home"
    //Page 机构榜、游资榜资金流向
    const val STOCK_FUNDS_FLOW = "/stock/funds/flow"
    const val STOCKMARKET_CLUE_FOCUS = "/stockmarket/clue/focus"
    /**
     * Equals STOCK_MARKET_AREA_MARKET_DETAIL plus /land, the same suffix that
     * STOCK_MARKET_STOCK_DETAIL_LAND adds to /stock/detail.
     */
    const val STOCK_MARKET_AREA_MARKET_DETAIL_LAND = "/market/plate/detail/land"
    //Page 北向资金
    const val STOCK_MARKET_HU_RANKING = "/stockmarket/market/hsranking"
    /**
     * Index routes differ in head: this one is /stockmarket/index, while
     * STOCK_MARKET_INDEX_MARKET_DETAIL is /stock/index/detail.
     */
    const val STOCK_MARKET_MAGIC_TREND = "/stockmarket/index/magictrend"
    //Page 龙虎榜
    const val STOCK_MARKET_SUBJECT = "/stockmarket/detail/subject"
    //Page 指数行情
    const val STOCK_MARKET_INDEX_MARKET_DETAIL = "/stock/index/detail"
    //Page 指数诊断-诊断
    const val STOCK_MARKET_DIAGNOSE = "/stockmarket/stock/stockDiagnose"
    //Page 指数诊断-看盘
    const val STOCK_MARKET_AI_STARE = "/stockmarket/detail/aistare"
    //Page 指数行情地区排名
    const val STOCK_MARKET_AREA_RANKING = "/stockmarket/market/arearanking"
    //Page 指数行情查看委买委卖明细
    const val STOCK_MARKET_ORDER_DETAIL = "/stockmarket/detail/orderdetail"
    //Page 理性详情 增发
    const val STOCK_MARKET_FINANCE_DETAIL = "/stockmarket/detail/finance/detail"
    //Page 理性详情 主营
    const val STOCK_MARKET_FINANCE_MAIN_OPER = "/stockmarket/detail/finance/mainoper/dialog"
    /**
     * Equals STOCK_MARKET_INDEX_MARKET_DETAIL plus /land, so /stock/index/detail becomes
     * /stock/index/detail/land.
     */
    const val STOCK_MARKET_INDEX_MARKET_DETAIL_LAND = "/stock/index/detail/land"
    const val SELF_STOCK_SEARCH = "/selfstock/search"
    /**
     * Equals STOCK_MARKET_DIAGNOSE plus /v2, and the next two constants extend this path again, so
     * /stockmarket/stock/stockDiagnose prefixes four routes in all.
     */
    const val STOCK_MARKET_DIAGNOSE_V2 = "/stockmarket/stock/stockDiagnose/v2"
    //Page 个股诊断、指数诊断
    const val STOCK_MARKET_DIAGNOSE_BASEPLANE_DETAIL = "/stockmarket/stock/stockDiagnose/v2/baseplane/detail"
    //Page 个股诊断、指数诊断
    const val STOCK_MARKET_DIAGNOSE_SHORT_TERM_TREND_DETAIL = "/stockmarket/stock/stockDiagnose/v2/shorttermtrend/detail"
    /**
     * These routes share /stock/funds with STOCK_FUNDS_FLOW and STOCK_FUNDS_MARGIN_TRADE, and each
     * adds one or two more segments.
     */
    const val STOCK_FUNDS_BIG_TRADE_DETAIL = "/stock/funds/bigtrade/detail"
    const val STOCK_FUNDS_TOP_RANK_DETAIL = "/stock/funds/toprank/detail"
    //Page 个股两融
    const val STOCK_FUNDS_MARGIN_TRADE = "/stock/funds/margin/trading"
    const val STOCK_FUNDS_HK_DETAIL = "/stock/funds/hk/detail"
    const val STOCK_LEVEL2_DETAIL = "/stock/level2/detail"
    /**
     * Despite the STOCK_ prefix in its name, the path sits under /balance, not /stock.
     */
    const val STOCK_TRADE = "/balance/stock/trade"
    //Page 财务日历
    const val STOCK_FINANCE_CALENDAR = "/rrphome/search/function_calendar"
    const val RRP_DEREGISTER_NOTICE = "/deregister/notice"
    /**
     * Collection routes are split: these three use /rrpmy/collection, the next two use
     * /rrpmy/favorite, and COLLECTION_REPORT_PAGE uses /rrpuser/favorite.
     */
    const val COLLECTION_ANNOUNCEMENT_PAGE = "/rrpmy/collection/announcement"
    const val COLLECTION_NEWS_PAGE = "/rrpmy/collection/news"
    const val COLLECTION_CLUE_PAGE = "/rrpmy/collection/clue"
    const val COLLECTION_QUESTION = "/rrpmy/favorite/question"
    const val COLLECTION_MAIN_PAGE = "/rrpmy/favorite/main"
    //Page 研报
    const val COLLECTION_REPORT_PAGE = "/rrpuser/favorite/report/data"
    /**
     * Shares /mall/points with POINT_MALL_HOME and POINT_DETAIL_PAGE, so all three fall in the
     * mall group.
     */
    const val SCAN_KIT_PAGE = "/mall/points/scan"
    //Page 我的-积分
    const val POINT_MALL_HOME = "/mall/points/home"
    //Page 积分明细
    const val POINT_DETAIL_PAGE = "/mall/points/detail"
    //Page 浏览历史
    const val MY_BROWSE_HISTORY = "/rrpmy/browse/history"
    //Page 浏览历史查询
    const val BROWSE_HISTORY_DIALOG = "/rrpmy/browse/history/dialog"
    //Page 热门研报
    const val REPORT_RECOMMEND_HOT_PAGE = "/report_rrp/hot/research/tab"
    //Page 最新研报
    const val REPORT_RECOMMEND_NEW_PAGE = "/rrphome/search/research_report"
    //Page 研报榜单首
    const val REPORT_RANKING_PAGE = "/research/report/ranking/main"
    //Page 研报选金Page
    const val REPORT_NEW_FORTUNE_PAGE = "/research/report/newfortune/main"
    /**
     * The five FORECAST_ routes start with /robotforecast, and so do the LIMIT_UP_ routes that
     * follow.
     */
    const val FORECAST_MAIN = "/robotforecast/main"
    const val FORECAST_SERVICE = "/robotforecast/forecast"
    const val FORECAST_HISTORY = "/robotforecast/history"
    const val FORECAST_ROBOT_INFO = "/robotforecast/robot/info"
    const val FORECAST_ZHANGDIE_STOCKLIST = "/robotforecast/zhangdie/stocklist"
    //Page 涨停线索
    const val LIMIT_UP_CLUE_MAIN = "/robotforecast/clue/main"
    /**
     * Both more pages extend /robotforecast/clue, the head of LIMIT_UP_CLUE_MAIN, but neither
     * begins with its full path, which ends in main.
     */
    const val LIMIT_UP_INDUSTRY_MORE = "/robotforecast/clue/industry/more"
    const val LIMIT_UP_STOCK_MORE = "/robotforecast/clue/stock/more"
    //Page 会员开通弹窗
    const val RRP_VIP_OPEN_DIALOG = "/mall/vip/open/dialog"
    //Page VIP中心
    const val RRP_VIP_CENTER = "/mall/vip/center"
    //Page VIP part页
    const val RRP_VIP_COMMON = "/mall/vip/common"
    const val ANNOUNCE_EVENT_CATEGORY_PAGE = "/announce/event/category/main"
    /**
     * The two category routes share /announce/event/category, while several later announce routes
     * use /announce_event, with an underscore, as a separate first segment.
     */
    const val ANNOUNCE_EVENT_STOCK_PAGE = "/announce/event/category/stockdetail"
    //Page Announce 首页
    const val ANNOUNCE_EVENT_MAIN_PAGE = "/announce/event/main"
    //Page Announce 数据库
    const val ANNOUNCE_DATA_PAGE = "/announce/event/data"
    //Page Announce 出现过的“关键词”
    const val ANNOUNCE_COMMON_DATA_SEARCH_PAGE = "/announce/event/data/common/search"
    //Page Announce 历史表现
    const val ANNOUNCE_EVENT_PERFORMANCE_HISTORY  = "/announce_event/category/performance/history"
    //Page Announce 行业分布
    const val ANNOUNCE_EVENT_INDUSTRY_PAGE = "/announce_event/industry"
    //Page Announce 行业分布个股 个股详情
    const val ANNOUNCE_EVENT_INDUSTRY_STOCK_PAGE = "/announce_event/industry/stock"
    //Page Announce TOP10
    const val ANNOUNCE_EVENT_TOP_10  = "/announce_event/stock/top10"
    //Page Announce 财报
    const val ANNOUNCE_FINANCIAL_REPORT_MAIN = "/announce/event/financial/report/main"
    const val ANNOUNCE_FINANCIAL_REPORT_SEARCH = "/announce/event/financial/report/search"
    const val ANNOUNCE_FINANCIAL_REPORT_DETAIL = "/announce_event/financial/report/detail"
    //Page AI 结合纸质报告的问答
    const val AI_PAPER_SEARCH  = "/report/ai/paper/search"
    //Page 科创板财报
    const val KECHUANG_FINANCIAL_REPORT_HOME = "/starmarket/home"
    const val KECHUANG_FINANCIAL_REPORT_COMPANY_LIST = "/starmarket/company/list"
    /**
     * The company list and diagram routes share /starmarket/company with each other, and
     * /starmarket with KECHUANG_FINANCIAL_REPORT_HOME.
     */
    const val KECHUANG_FINANCIAL_REPORT_COMPANY_DIAGRAM = "/starmarket/company/report/diagram"
    //Page 指数前瞻
    const val INDEX_FORESIGHT_MAIN = "/rrpforesight/main"
    const val INDEX_FORESIGTH_SCORE = "/rrpforesight/score"
    const val INDEX_FORESIGHT_DIAGNOSE = "/rrpforesigth/diagnose"
    /**
     * Has the camel-case first segment intelligentWatch, while the rest, pre/detail, is lowercase.
     */
    const val INTELLIGENT_WATCH_BEFORE = "/intelligentWatch/pre/detail"

    //Page carnival activity
    const val ACTIVITY_CARNIVAL_LIVE_INFO = "/rrpactivity/carnival/live/info"
    //Page carnival activity
    const val ACTIVITY_CARNIVAL_HOME = "/rrpactivity/carnival/home"
    const val POLYV_LIVE = "/rrpactivity/live"
    /**
     * MEDIA_PLAYER_HOME is this same text with /news in front, and the two constants name distinct
     * routes.
     */
    const val MEDIA_PLAYER_MAIN = "/media/player/main"
    // 短视频列表首页
    const val VIDEO_LIST_PAGE = "/rrpvideo/list/page"
    // 短视频详情页页
    const val VIDEO_FULLSCREEN_PLAYER = "/rrpvideo/fullscreen/player"
    /**
     * The horizontal and fullscreen players share /rrpvideo and differ only in the final segment.
     */
    const val VIDEO_HORIZONTAL_PLAYER = "/rrpvideo/horizontal/player"
    // 短视频直播页
    const val VIDEO_LIVE_LIST = "/rrpvideo/live/list"
    /**
     * Goes with the /rrpmy/collection routes earlier rather than with the /rrpmy/notice routes
     * that follow it.
     */
    const val COLLECTION_BROKER_REPORT_PAGE = "/rrpmy/collection/brokerreport"
    //Page 内部提醒-自选股推送
    const val SELFSTOCK_NOTICE_PAGE = "/rrpmy/notice/selfstock"
    //Page 内部提醒-自选股研报推送
    const val SELFSTOCK_PAPER_NOTICE_PAGE = "/rrpmy/notice/selfstock/paper"
    //Page 紧急预警-日历提醒
    const val CALENDAR_REMIND_NOTICE_PAGE = "/rrpmy/notice/calendar/remind"
    //Page 视频 - 直播
    const val LIVE_MAIN_PAGE = "/video/live/main"
    //Page 紧急预警-盘面快讯
    const val NEWS_FLASH_724_NOTICE_PAGE = "/rrpmy/notice/important/7x24"
    //Page 重要推送-市场研判
    const val RESEARCH_REPORT_NOTICE_PAGE = "/rrpmy/notice/selected/report"
    //Page 重要推送-行业轮动
    const val INDU_ROTATE_NOTICE_PAGE = "/rrpmy/notice/industry/rotate"
    /**
     * Like its neighbours, this notice path starts /rrpmy/notice, and the part after that varies
     * in depth, from activity alone to finance/report.
     */
    const val ACTIVITY_REMIND_NOTICE_PAGE = "/rrpmy/notice/activity"
    //Page 重要推送-主题跟踪
    const val INVEST_CLUE_NOTICE_PAGE = "/rrpmy/notice/invest/clue"
    //Page 重要推送-财报
    const val FINANCE_REPORT_NOTICE_PAGE = "/rrpmy/notice/finance/report"
    /**
     * The /outreport head here is shared by REPORT_GRAPH_PREVIEW, REPORT_SEARCH and
     * REPORT_AI_MAIN.
     */
    const val REPORT_DETAIL = "/outreport/detail"
    //Page Search 整合版
    const val SEARCH_MAIN = "/searchv2/main"
    const val SEARCH_COLUMN_FEEDS = "/searchv2/column/feeds"
    /**
     * Three segments follow /searchv2 here, against one for SEARCH_MAIN and two for
     * SEARCH_COLUMN_FEEDS.
     */
    const val SEARCH_V2_COMMON_HISTORY_FRAGMENT = "/searchv2/common/history/fragment"
    const val AI_PAPER_NOTICE_PAGE = "/rrpmy/notice/ai/paper"
    const val DATA_REMIND_NOTICE_PAGE = "/rrpmy/notice/data/remind"
    const val REPORT_GRAPH_PREVIEW = "/outreport/graph/preview"
    /**
     * REPORT_SEARCH ends in searchpage as one word, unlike the plain /search ending of routes such
     * as RRPORG_SEARCH.
     */
    const val REPORT_SEARCH = "/outreport/searchpage"
    //Page 问答首页
    const val RRPQA_QUESTION_HOME = "/rrpqa/question/home"
    //Page 问答创建
    const val RRPQA_QUESTION_CREATE = "/rrpqa/question/create"
    //Page 问答快评论
    const val RRPQA_QUESTION_COMMENT = "/rrpqa/question/comment"
    /**
     * RRPCLUE_HOME and RRPCLUE_ALL_COLUMN share /rrpclue, and the latter keeps the camel-case
     * segment allColumn.
     */
    const val RRPCLUE_HOME = "/rrpclue/home"
    //Page AI
    const val REPORT_AI_MAIN = "/outreport/ai/main"
    /**
     * These /outreport/ai routes join the kind and the page into one word, such as stockdetail or
     * cluedetail.
     */
    const val REPORT_AI_STOCK_DETAIL = "/outreport/ai/stockdetail"
    const val REPORT_AI_CLUE_DETAIL = "/outreport/ai/cluedetail"
    const val REPORT_AI_STOCK_LIST = "/outreport/ai/stocklist"
    const val REPORT_AI_CLUE_LIST = "/aireport/ai/cluelist"
    const val RRPCLUE_ALL_COLUMN = "/rrpclue/allColumn"
    // 机构持仓统计
    const val RRPORG_POSITION_HOLD = "/stockmarket/position/hold"
    //机构详情
    const val RRPORG_DETAIL = "/organization/info"
    //机构搜索
    const val RRPORG_SEARCH = "/rrporg/search"
    /**
     * The index variant folds index into one segment, indexsimilarkline, instead of adding an
     * /index level as STOCK_MARKET_INDEX_MARKET_DETAIL does.
     */
    const val STOCK_MARKET_INDEX_SIMILAR_KLINE = "/stock/indexsimilarkline/detail"
    /**
     * Shares /stock/similarkline with STOCK_MARKET_SIMILAR_KLINE_SEARCH, and the two differ only
     * in detail versus search at the end.
     */
    const val STOCK_MARKET_SIMILAR_KLINE = "/stock/similarkline/detail"
    //相似形态搜索页
    const val STOCK_MARKET_SIMILAR_KLINE_SEARCH =  "/stock/similarkline/search"
}
