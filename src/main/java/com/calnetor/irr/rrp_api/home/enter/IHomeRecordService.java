package com.calnetor.irr.rrp_api.home.enter;

import android.util.Pair;

import com.alibaba.android.arouter.facade.template.IProvider;

import io.reactivex.Observable;

import java.util.List;

/**
 * 首页入口最近使用模块相关接口
 */
public interface IHomeRecordService extends IProvider {

    /**
     * 获取首页常用入口列表
     */
    Observable<List<HomeEnterBean>> getHomeEnterList();


    /**
     * 拉取配置接口，更新首页数据
     */
    Observable<List<GiftEnterBean>> fetchGiftEnterConfig();

    /**
     * 清除缓存数据
     */
    void clearCache();

    /**
     * 记录用户使用首页功能
     */
    void insertNewRecord(HomeRecordEnum homeRecord);


    /**
     * 获取最近使用的功能列表
     *
     * @param number 最大数量
     */
    Observable<List<HomeRecordEnum>> getLatestUsed(final int number);

    /**
     * 存储常用功能的重定义列表
     */
    void recordEnterChange(List<HomePosChangeBean> list);

    /**
     * 返回功能对应的配置内容, 可能为null
     */
    List<Pair<Integer, HomeEnterBean>> getHomeActivityEnter();
}
