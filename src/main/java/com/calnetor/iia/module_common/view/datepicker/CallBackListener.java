package com.calnetor.iia.module_common.view.datepicker;

/**
 *  回调 接口
 */
public interface CallBackListener {
    //回调方法定义 一个参数为 Object类型
    void callbackMethod(Object obj);
}
