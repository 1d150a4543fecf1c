/*
 * Requests questionnaire and check data through the HTTP API and passes the results to the
 * PersonalView. Both requests use the same sub-URL from CommonConfig and are composed with
 * RxJavaUtils.observableIoToMain before subscribing. Each call to a public method starts its own
 * request, and the presenter keeps no other state between calls.
 */
package com.calnetor.rf_app_module_personal;

import android.content.Context;

import com.calnetor.iia.module_common.CommonConfig;
import com.calnetor.iia.module_common.base.bean.BaseRrpBean;
import com.calnetor.iia.module_common.base.rxjava.observer.NextErrorObserver;
import com.calnetor.iia.module_common.base.rxjava.observer.NextObserver;
import com.calnetor.iia.module_common.net.ApiServiceGenerator;
import com.calnetor.iia.module_common.utils.RxJavaUtils;
import com.calnetor.irobot.common.net.ServiceHttpApi;
import com.branenix.base.BaseViewPresenter;
import com.branenix.bean.PersonalQuestionBean;
import com.branenix.bean.persaonl.CheckBean;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.List;

public class PersonalPresenter extends BaseViewPresenter<PersonalContract.PersonalView> {

    private final ServiceHttpApi httpApi;

    public PersonalPresenter(RxAppCompatActivity activity, Context context, PersonalContract.PersonalView view) {
        super(activity, context, view);
        // One API service is created per presenter and reused by both requests.
        httpApi = ApiServiceGenerator.INSTANCE.createService(ServiceHttpApi.class);
    }

    public void getQuestionData() {
        httpApi.getQuestionnaire(CommonConfig.INSTANCE.getRoboWmSubUrl())
                .compose(RxJavaUtils.observableIoToMain())
                .subscribe(new NextErrorObserver<BaseRrpBean<List<PersonalQuestionBean>>>() {
                    @Override
                    public void onNext(BaseRrpBean<List<PersonalQuestionBean>> listBaseRrpBean) {
                        // The data list is passed to the view as is, with no null or empty check.
                        mView.onShowQuestionData(listBaseRrpBean.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every error becomes the same fixed message; the Throwable itself is not
                        // passed to the view.
                        mView.onFailData("网络开小差了");
                    }
                });
    }

    /**
     * No onError override is written here, so this method never calls the view on failure.
     */
    public void getCheck(){
        httpApi.getMaxReturn(CommonConfig.INSTANCE.getRoboWmSubUrl())
                .compose(RxJavaUtils.observableIoToMain())
                .subscribe(new NextObserver<BaseRrpBean<CheckBean>>() {
                    @Override
                    public void onNext(BaseRrpBean<CheckBean> beanBaseRrpBean) {
                        mView.onGetCheckSuccess(beanBaseRrpBean.getData());
                    }
                });
    }

}
