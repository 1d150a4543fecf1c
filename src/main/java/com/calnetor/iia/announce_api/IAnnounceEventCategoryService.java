package com.calnetor.iia.announce_api;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 公告-事件分类
 */
public interface IAnnounceEventCategoryService extends IProvider {
}
