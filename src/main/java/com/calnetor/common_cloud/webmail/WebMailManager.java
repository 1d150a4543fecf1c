/*
 * Wraps the webmail gateway calls in an enum singleton and returns RxJava Observables. The
 * Retrofit service is built once, when the enum initializes. Most methods pass their arguments
 * straight through, filling in fixed sort options or the app id. The summary methods reduce the
 * server envelope, either to a boolean or to a list that is empty, not null, when the code is
 * non-zero.
 */
package com.calnetor.common_cloud.webmail;

import com.calnetor.common_cloud.Cloud;
import com.calnetor.common_cloud.CloudClient;
import com.calnetor.common_cloud.user.bean.BaseContentBean;
import com.calnetor.common_cloud.webmail.bean.BaseNetBean;
import com.calnetor.common_cloud.webmail.bean.LetterSummaryBean;
import com.calnetor.common_cloud.webmail.bean.WebMailBean;
import com.calnetor.common_utils.collection.CollectionUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.Collections;
import java.util.List;

public enum WebMailManager {
    INSTANCE;
    /**
     * Created from CloudClient's gateway Retrofit during enum initialization, so that client must
     * be ready before WebMailManager is first touched.
     */
    IService mService = CloudClient.INSTANCE.getClient().getGateWayUrlRetrofit().create(IService.class);

    /**
     * 是否有未读邮件
     */
    public Observable<Boolean> hasUnreadedMail(String styles, String deviceId) {
        // A null senderNames is passed on as the filter value.
        return hasUnreadedMail(styles, deviceId, null);
    }

    public Observable<Boolean> hasUnreadedMail(String styles, String deviceId, String senderNames) {
        // Asks for one UNREAD summary on page 1. The result is true only when the code is
        // non-negative and the content list is non-empty, so a code of -1 gives false.
        return mService.fetchAllStyleLetterSummary(styles, deviceId, "UNREAD", 1, 1, senderNames).map(
                (Function<BaseContentBean<List<LetterSummaryBean>>, Boolean>) bean -> bean.getCode() >= 0 && !CollectionUtils.isEmpty(bean.getContent()));
    }

    public Observable<WebMailBean> getWebMailListByType(
            int pageIndex,
            int pageSize,
            String style,
            String status,
            String deviceId
    ) {
        // Always sends isAsc "false" and order "receiveTime"; callers cannot change the sorting.
        return mService.sendGetWebMailListRequest(pageIndex, pageSize, style, status, deviceId, "false", "receiveTime");
    }

    public Observable<WebMailBean> getWebMailListByStyles(
            int pageIndex,
            int pageSize,
            String styles
    ) {
        // The app id comes from Cloud rather than from the caller.
        return mService.sendGetWebMailListByStyles(pageIndex, pageSize, styles, Cloud.INSTANCE.getAppId());
    }

    public Observable<BaseNetBean> setAllWebMailReaded(
            String style,
            String status,
            String deviceId
    ) {
        // Arguments are reordered to status, style, device to match the service signature.
        return mService.sendSetSubLetterStatus(status, style, deviceId);
    }

    public Observable<BaseNetBean> setSingleWebMailRead(
            String mailId,
            String mailType,
            String deviceId
    ) {
        return mService.sendSingleWebMailRead(mailId, mailType, deviceId);
    }

    public Observable<List<LetterSummaryBean>> fetchAllStyleLetterSummary(String styles, String deviceId) {
        return fetchAllStyleLetterSummary(styles, deviceId, null);
    }

    public Observable<List<LetterSummaryBean>> fetchAllStyleLetterSummary(String styles, String deviceId, String senderNames) {
        return mService.fetchAllStyleLetterSummary(styles, deviceId, senderNames).map((Function<BaseContentBean<List<LetterSummaryBean>>, List<LetterSummaryBean>>) bean -> {
            List<LetterSummaryBean> data = bean.getContent();
            // Unlike hasUnreadedMail, only a code of exactly 0 counts as success here. Any other
            // code, or null content, gives an immutable empty list.
            if (bean.getCode() == 0 && null != data) {
                return data;
            } else {
                return Collections.emptyList();
            }
        });
    }
}
