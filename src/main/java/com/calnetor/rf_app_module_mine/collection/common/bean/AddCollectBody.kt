package com.calnetor.rf_app_module_mine.collection.common.bean

/**
 * desc   : 请求收藏参数,type=CLUE=线索看板, VIDEO_ARTICLE=视频文章, NEWS=新闻 objectId=id
 */
class AddCollectBody(val type: String?, val objectId: String?)
