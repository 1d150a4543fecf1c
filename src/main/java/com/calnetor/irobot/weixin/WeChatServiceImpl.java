/*
 * Registered with ARouter under a fixed path, so other modules can obtain IWeChartService without
 * referencing this class. weiXinOauth forwards the context to the WeiXin handler from
 * ServiceThirdParty, and init does nothing.
 */
package com.calnetor.irobot.weixin;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calnetor.irr.rrp_api.wechart.IWeChartService;
import com.calnetor.servicethirdparty.ServiceThirdParty;

@Route(path = "/clouddemo/auth/service")
public class WeChatServiceImpl implements IWeChartService {
    @Override
    public void weiXinOauth(Context context) {
        ServiceThirdParty.INSTANCE.getWeiXin().weiXinOauth(context);
    }

    @Override
    public void init(Context context) {

    }
}
