/*
 * A provider contract whose single method opens the feedback screen.
 */
package com.calnetor.irr.rrp_api.feedback

import com.alibaba.android.arouter.facade.template.IProvider

interface IFeedBackService : IProvider {
    //打开意见反馈画面
    fun openFeedBack()
}
