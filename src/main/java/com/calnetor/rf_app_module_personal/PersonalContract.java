/*
 * Declares the callbacks PersonalPresenter calls on its view: a list of questions, a failure
 * message, or check data.
 */
package com.calnetor.rf_app_module_personal;

import com.branenix.base.BaseView;
import com.branenix.bean.PersonalQuestionBean;
import com.branenix.bean.persaonl.CheckBean;

import java.util.List;

public interface PersonalContract {

    interface PersonalView extends BaseView {

        void onShowQuestionData(List<PersonalQuestionBean> mPersonalQuestionList);

        void onFailData(String failData);

        void onGetCheckSuccess(CheckBean data);
    }
}
