/*
 * Presenter for the settings view that passes the RxAppCompatActivity lifecycle, context and view
 * to BaseViewPresenter and adds no behavior of its own.
 */
package com.calnetor.rf_app_module_mine.setting

import android.content.Context

import com.branenix.base.BaseViewPresenter
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity

class MineSettingPresenter(lifecycle: RxAppCompatActivity, mContext: Context, view: MineSettingContract.MineSettingView) : BaseViewPresenter<MineSettingContract.MineSettingView>(lifecycle, mContext, view), MineSettingContract.MineSettingPresenter {


}
