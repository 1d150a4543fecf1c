/*
 * Pairs the view and presenter interfaces for the settings screen, neither declaring members.
 */
package com.calnetor.rf_app_module_mine.setting

import com.branenix.base.BaseView

interface MineSettingContract {
    interface MineSettingView : BaseView {


    }

    interface MineSettingPresenter {

    }
}
