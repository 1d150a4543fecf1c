/*
 * Stores analytics track rows for page, click and exposure events in a local greenDAO table and
 * uploads them as JSON to the tracking service. Callers hand events to clickTrack,
 * addExposureTrackInfo or addTrackEvent. Each event is posted to the WydService when it is
 * running. Then, on an io thread, doAddTrackEvent either stores the row or sends it at once
 * through uploadTrackNow, and posts a TrackEvent on the bus. While the app is in the foreground a
 * timer calls uploadTracking, which sends stored rows in groups of 20. Each row's IsUploading flag
 * and two-bit UploadStatusBit are the shared state that keeps a row out of two requests at once
 * and marks delivered rows.
 */
package com.calnetor.common.tracking;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calnetor.common.net.RetrofitHelper;
import com.calnetor.common.net.SingletonClient;
import com.calnetor.common.net.rx.BaseNetObserver;
import com.calnetor.common.tracking.bean.ClickTrackInfo;
import com.calnetor.common.tracking.bean.ExposureTrackInfo;
import com.calnetor.common.tracking.bean.ResponseBean;
import com.calnetor.common.tracking.dao.DaoManager;
import com.calnetor.common.tracking.dao.TrackEntity;
import com.calnetor.common.tracking.dao.TrackEntityDao;
import com.calnetor.common.tracking.dao.TrackUploadEntity;
import com.calnetor.common.tracking.dao.TrackUploadEntityDao;
import com.calnetor.common.tracking.event.TrackEvent;
import com.calnetor.common.tracking.network.IService;
import com.calnetor.common.tracking.utils.TrackingUtils;
import com.calnetor.common_bus.BusManager;
import com.calnetor.common_bus.Subscribe;
import com.calnetor.common_bus.ThreadMode;
import com.calnetor.common_bus.event.AppFromBackGroundEvent;
import com.calnetor.common_bus.event.AppToBackGroundEvent;
import com.calnetor.common_cloud.user.User;
import com.calnetor.common_cloud.user.UserInfoManager;
import com.calnetor.common_storage.SPUtils;
import com.calnetor.common_utils.Utils;
import com.calnetor.irr.rrp_api.settings.ISettingService;
import com.calnetor.whoseyourdaddy_api.WydService;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.growingio.android.sdk.collection.AbstractGrowingIO;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.greendao.query.QueryBuilder;

@SuppressWarnings("WeakerAccess")
public class TrackingHelper {

    /**
     * Built once in the constructor against Tracking's track base URL; both the immediate and the
     * batched uploads post through its uploadLogRequest.
     */
    private final IService mService;
    /**
     * Table of pending and kept track rows. initReset and uploadTracking skip their work when it
     * is null.
     */
    private final TrackEntityDao mDao;
    /**
     * Supplies the device id, channel id, app id and token for the common block; uploadTracking
     * does nothing while its app id is empty.
     */
    private final IAppInfo mAppInfo;
    /**
     * Subscription of the foreground upload timer; it is replaced on each foreground event and
     * disposed and cleared on each background event.
     */
    private DisposableObserver<Long> mDisObserver;
    /**
     * Stays null when deleteDisk is true, so no upload records are written and both record queries
     * return null.
     */
    private TrackUploadEntityDao mUploadRecordDao;
    /**
     * When true, rows that uploaded successfully are deleted; when false they stay in the table
     * with UploadStatusBit 3 and upload records are kept.
     */
    private boolean deleteDisk;
    //上次上传的时间戳
    private long mPreviousUploadTs;
    //当前上传的时间戳
    private long mCurrentUploadTs = 0;
    //上一次上传的条数
    private int mPreviousUploadCount;
    //当前的上传的条数
    private int mCurrentUploadCount = 0;

    /**
     * Looked up through ARouter; when it is null or not running, events are not mirrored to it.
     */
    private final WydService wydService;

    TrackingHelper(TrackEntityDao entityDao, IAppInfo appInfo, boolean keepUploadRecord) {
        BusManager.getBus().register(this);
        mDao = entityDao;
        mAppInfo = appInfo;
        RetrofitHelper retrofitBuilder = new RetrofitHelper(SingletonClient.INSTANCE.getClient(), Tracking.INSTANCE.getTrackBaseUrl());
        mService = retrofitBuilder.build().create(IService.class);
        wydService = ARouter.getInstance().navigation(WydService.class);

        // Restores the last successful batch time and size, so preTs and preNum carry on across
        // restarts instead of starting from 0.
        mPreviousUploadTs = (long) SPUtils.getInstance().get(Utils.getContext(), "previousUploadTrackTs", 0L, TrackingStorage.INSTANCE);
        mPreviousUploadCount = (int) SPUtils.getInstance().get(Utils.getContext(), "previousUploadTrackCountTs", 0, TrackingStorage.INSTANCE);

        // keepUploadRecord is only the default here; once the "deleteDbTrackRecord" flag is
        // stored, the stored value decides.
        deleteDisk = (boolean) SPUtils.getInstance().get(Utils.getContext(), "deleteDbTrackRecord", !keepUploadRecord, TrackingStorage.INSTANCE);
        if (!deleteDisk) {
            mUploadRecordDao = DaoManager.getUploadRecordDao();
        }

        // Must run at construction so rows left flagged as uploading become eligible for
        // uploadTracking again.
        initReset();
    }

    /**
     * Runs once on an io thread. Rows still flagged IsUploading are not matched by the
     * uploadTracking query, so without this reset they would never be sent.
     */
    private void initReset() {
        Observable.just(true).subscribeOn(Schedulers.io()).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (mDao != null) {
                    //恢复正在上传的 埋点记录
                    List<TrackEntity> history = mDao
                            .queryBuilder()
                            .where(TrackEntityDao.Properties.IsUploading.eq(true))
                            .build()
                            .list();
                    for (TrackEntity entity : history) {
                        if (entity != null) {
                            entity.setIsUploading(false);
                        }
                    }
                    // Written back in one transaction; their UploadStatusBit is left as is, and
                    // uploadTracking still picks up any row whose value is not 3.
                    mDao.updateInTx(history);
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @SuppressWarnings({"unused", "SameReturnValue"})
    @Subscribe(threadMode = ThreadMode.IO)
    public void onAppInForeground(AppFromBackGroundEvent bus) {
        // Cancels any earlier timer, so repeated foreground events never leave two timers
        // uploading in parallel.
        if (mDisObserver != null && !mDisObserver.isDisposed()) {
            mDisObserver.dispose();
            mDisObserver = null;
        }
        // First tick 30 seconds after foregrounding, then every 90 seconds. interval runs on
        // RxJava's computation scheduler by default, so the row query in uploadTracking runs
        // there.
        mDisObserver = Observable
                .interval(30, 90, TimeUnit.SECONDS)
                .subscribeWith(new DisposableObserver<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        uploadTracking();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.IO)
    public void onAppToBack(AppToBackGroundEvent appToBackGroundEvent) {
        // Stops periodic uploads while in the background; rows stay in the table until the next
        // foreground timer tick.
        if (mDisObserver != null && !mDisObserver.isDisposed()) {
            mDisObserver.dispose();
            mDisObserver = null;
        }
        mDisObserver = null;
    }

    /**
     * 查询所有的相关的记录（但是未发送的）
     */
    public List<TrackEntity> queryAllTrackByType(int trackType, boolean desc) {
        // Only rows not currently being uploaded are returned. Without desc no order is requested,
        // so the database order applies.
        QueryBuilder<TrackEntity> builder = mDao
                .queryBuilder()
                .where(
                        TrackEntityDao.Properties.EventId.eq(trackType),
                        TrackEntityDao.Properties.IsUploading.eq(false)
                );
        if (desc) {
            builder = builder.orderDesc(TrackEntityDao.Properties.Timestamp);
        }
        return builder.build().list();
    }

    /**
     * All of pageViewId, moduleId and pageId must be non-empty, otherwise an empty list is
     * returned without touching the table.
     */
    public List<TrackEntity> queryByTrackIdSync(String pageViewId, String moduleId, String pageId, String clickId) {
        if (TextUtils.isEmpty(pageViewId)
                || TextUtils.isEmpty(moduleId)
                || TextUtils.isEmpty(pageId)) {
            //排除不合法的数据
            return Collections.emptyList();
        }
        QueryBuilder<TrackEntity> builder = mDao
                .queryBuilder();
        //页面浏览事件且无clickId时不按CTag过滤
        if (TextUtils.isEmpty(clickId) && TextUtils.equals("1", pageViewId)) {
            builder.where(
                    TrackEntityDao.Properties.EventId.eq(pageViewId),
                    TrackEntityDao.Properties.ModuleId.eq(moduleId),
                    TrackEntityDao.Properties.PageId.eq(pageId)
            );
        } else {
            builder.where(
                    TrackEntityDao.Properties.EventId.eq(pageViewId),
                    TrackEntityDao.Properties.ModuleId.eq(moduleId),
                    TrackEntityDao.Properties.PageId.eq(pageId),
                    TrackEntityDao.Properties.CTag.eq(clickId)
            );
        }

        return builder
                .build()
                .list();
    }

    /**
     * 添加点击埋点
     */
    public void clickTrack(final ClickTrackInfo clickInfo) {
        // The time is taken at the call, so the stored time is when the click was reported, not
        // when the io thread writes it.
        long timestamp = System.currentTimeMillis();
        if (clickInfo == null) {
            return;
        }
        long moduleId = clickInfo.getModuleId();
        long pageId = clickInfo.getPageId();
        // Negative module or page ids drop the event; 0 is accepted.
        if (moduleId < 0 || pageId < 0) {
            //排除不合法的数据
            return;
        }
        final TrackEntity track = new TrackEntity();
        // Event id 2 marks a click; createItemTrackInfo and doAddTrackEvent turn it into "C_" ids.
        track.setEventId(2);
        track.setTimestamp(timestamp);
        track.setModuleId(moduleId);
        track.setPageId(pageId);
        track.setCName(clickInfo.getName());
        track.setCTag(clickInfo.getClickId());

        track.setInfo(clickInfo.getInfo());
        track.setNeedPostNow(clickInfo.isNeedPostNow());
        long nxMId = clickInfo.getNextModuleId();
        long nxPId = clickInfo.getNextPageId();
        List<String> params = clickInfo.getParams();
        // The next ids are set only when both are non-negative; createItemTrackInfo later sends
        // each one only if it is >= 0.
        if (nxMId >= 0 && nxPId >= 0) {
            track.setNxMId(nxMId);
            track.setNxPId(nxPId);
        }
        // Only the first three params are kept; a list of five loses items 3 and 4.
        if (params != null) {
            if (params.size() > 0) {
                track.setParam1(params.get(0));
            }
            if (params.size() > 1) {
                track.setParam2(params.get(1));
            }
            if (params.size() > 2) {
                track.setParam3(params.get(2));
            }
        }

        //推送到WhoseYourDaddy
        if (wydService != null && wydService.isRunning()) {
            // Posted on the caller's thread before the row is stored.
            wydService.postMsg(TrackingUtils.transformToWydBean(track));
        }

        // The database write and bus post move to an io thread, so the caller never waits on the
        // table; errors there are ignored.
        Observable.just(track).subscribeOn(Schedulers.io()).subscribe(new DisposableObserver<TrackEntity>() {
            @Override
            public void onNext(TrackEntity trackEntity) {
                doAddTrackEvent(trackEntity);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 添加曝光度统计
     */
    public void addExposureTrackInfo(final ExposureTrackInfo exTrackInfo) {
        long timestamp = System.currentTimeMillis();
        if (exTrackInfo == null) {
            return;
        }
        long moduleId = exTrackInfo.getModuleId();
        long pageId = exTrackInfo.getPageId();
        if (moduleId < 0 || pageId < 0) {
            //排除不合法的数据
            return;
        }
        final TrackEntity track = new TrackEntity();
        // Event id 3 marks exposure and yields "B_" ids; unlike clicks it also carries timeSpent
        // and no next ids.
        track.setEventId(3);
        track.setTimestamp(timestamp);
        track.setModuleId(moduleId);
        track.setPageId(pageId);
        track.setCTag(exTrackInfo.getcTag());
        track.setCName(exTrackInfo.getcName());
        track.setTimeSpent(exTrackInfo.getTimeSpent());

        track.setInfo(exTrackInfo.getInfo());
        track.setNeedPostNow(exTrackInfo.isNeedPostNow());
        List<String> params = exTrackInfo.getParams();
        if (params != null) {
            if (params.size() > 0) {
                track.setParam1(params.get(0));
            }
            if (params.size() > 1) {
                track.setParam2(params.get(1));
            }
            if (params.size() > 2) {
                track.setParam3(params.get(2));
            }
        }

        //推送到WhoseYourDaddy
        if (wydService != null && wydService.isRunning()) {
            wydService.postMsg(TrackingUtils.transformToWydBean(track));
        }

        Observable.just(track).subscribeOn(Schedulers.io()).subscribe(new DisposableObserver<TrackEntity>() {
            @Override
            public void onNext(TrackEntity trackEntity) {
                doAddTrackEvent(trackEntity);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 添加事件埋点
     */
    public void addTrackEvent(final TrackEntity track) {

        //for WhoseYourDaddy
        if (wydService != null && wydService.isRunning()) {
            wydService.postMsg(TrackingUtils.transformToWydBean(track));
        }
        // Unlike the two builders above, the entity is stored exactly as given, with no check of
        // its ids.
        Observable.just(track).subscribeOn(Schedulers.io()).subscribe(new DisposableObserver<TrackEntity>() {
            @Override
            public void onNext(TrackEntity track) {
                doAddTrackEvent(track);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Runs on an io thread. A needPostNow row is not inserted here because uploadTrackNow inserts
     * it itself; in both branches the bus event follows.
     */
    private void doAddTrackEvent(TrackEntity track) {
        if (track == null) {
            return;
        }

        if (track.isNeedPostNow()) {
            uploadTrackNow(track);
        } else {
            mDao.insert(track);
        }
        TrackEvent event = new TrackEvent();

        // For a click with moduleId 12, pageId 34 and CTag "buy" the id is "C_12_34_buy"; page
        // events give "P_12_34". Other ids leave the event id unset but the event is still posted.
        switch (track.getEventId()) {
            case 1:
                event.setEventId(String.format("%1$s_%2$s_%3$s", "P", track.getModuleId(), track.getPageId()));
                break;
            case 2:
                event.setEventId(String.format("%1$s_%2$s_%3$s_%4$s", "C", track.getModuleId(), track.getPageId(), track.getCTag()));
                break;
            case 3:
                event.setEventId(String.format("%1$s_%2$s_%3$s_%4$s", "B", track.getModuleId(), track.getPageId(), track.getCTag()));
                break;
            default:
                break;
        }
        // info is passed to the bus as is; only the upload body URL-encodes it.
        if (!TextUtils.isEmpty(track.getInfo())) {
            event.putParam("info", track.getInfo());
        }
        BusManager.getBus().post(event);

    }

    //立即上传相关数据
    private void uploadTrackNow(final TrackEntity entity) {

        // Returns without storing anything, so a needPostNow event is dropped when app info is
        // missing.
        if (mAppInfo == null) {
            return;
        }

        // Record with IsUploadNow true, so queryAllUploadRecord(true) lists only these single
        // sends.
        final TrackUploadEntity uploadEntity = new TrackUploadEntity();
        uploadEntity.setIsUploadNow(true);
        Observable.just(entity)
                .flatMap(new Function<TrackEntity, ObservableSource<ResponseBean>>() {
                    @Override
                    public ObservableSource<ResponseBean> apply(TrackEntity track) {
                        //记录上传的标志
                        entity.setUploadStatusBit(1);
                        // Inserted with bit 0 set before the request. If the send fails the value
                        // stays 1, not 3, so uploadTracking retries the row later.
                        entity.setIsUploading(false);
                        mDao.insert(entity);

                        // Body shape: a JSON array holding one object with "common" and "events",
                        // the same shape as a batch upload.
                        JsonArray jsonArray = new JsonArray();
                        JsonObject bodyJsonObj = new JsonObject();
                        jsonArray.add(bodyJsonObj);

                        JsonObject object = createCommonInfoObject();
                        bodyJsonObj.add("common", object);

                        JsonArray event = new JsonArray();
                        JsonObject ret = createItemTrackInfo(track);
                        event.add(ret);
                        bodyJsonObj.add("events", event);

                        // Request time and the exact body are saved on the record, which is stored
                        // only when upload records are kept.
                        uploadEntity.setRequestTs(System.currentTimeMillis());
                        uploadEntity.setOriginalTrackInfo(jsonArray.toString());

                        RequestBody requestBody = RequestBody.create(
                                MediaType.parse("application/json; charset=utf-8"), jsonArray.toString());

                        return mService.uploadLogRequest(requestBody);
                    }
                })
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseNetObserver<ResponseBean>() {
                    @Override
                    public void doNext(ResponseBean responseBean) {
                        //处理相关的标志
                        if (!responseBean.isSuccess()) {
                            // Failure: "& 1" clears bit 1 and keeps bit 0, so the value is 1 and
                            // the row waits for the next batch.
                            entity.setIsUploading(false);
                            //上传失败需要，去掉bit1，保留bit0
                            entity.setUploadStatusBit(entity.getUploadStatusBit() & 1);
                            mDao.update(entity);
                        } else {
                            // With deleteDisk a delivered row is removed; otherwise it stays with
                            // value 3 and no batch upload will match it.
                            if (deleteDisk) {
                                mDao.delete(entity);
                            } else {
                                entity.setIsUploading(false);
                                //上传成功，添加bit1,表示成功
                                entity.setUploadStatusBit(entity.getUploadStatusBit() | 1 << 1);
                                mDao.update(entity);
                            }
                        }
                        // The record's response time and status are filled in after the row is
                        // handled; it is saved only when mUploadRecordDao exists.
                        uploadEntity.setResponseTs(System.currentTimeMillis());
                        uploadEntity.setUploadStatus(responseBean.isSuccess());
                        if (mUploadRecordDao != null) {
                            mUploadRecordDao.insert(uploadEntity);
                        }
                    }

                    @Override
                    public void doError(Throwable e) {
                        // A network error is handled like a failed response: flag cleared, bit 0
                        // kept, row left for the batch upload.
                        entity.setIsUploading(false);
                        entity.setUploadStatusBit(entity.getUploadStatusBit() & 1);
                        mDao.update(entity);
                        uploadEntity.setResponseTs(System.currentTimeMillis());
                        uploadEntity.setUploadStatus(false);
                        if (mUploadRecordDao != null) {
                            mUploadRecordDao.insert(uploadEntity);
                        }
                    }

                    @Override
                    public void doComplete() {

                    }
                });
    }

    /**
     * Builds the "common" block shared by both upload paths; string fields that are empty are left
     * out instead of being sent as "".
     */
    private JsonObject createCommonInfoObject() {
        JsonObject jsonObject = new JsonObject();
        String deviceId = mAppInfo.getDeviceId();
        if (!TextUtils.isEmpty(deviceId)) {
            jsonObject.addProperty("deviceId", deviceId);
        }
        jsonObject.addProperty("deviceType", Build.MODEL);
        jsonObject.addProperty("appVersion", Tracking.INSTANCE.getAppVersion());
        // Logged in: principalName and userId are both the account name. Logged out with a device
        // id: principalName is the device id and userId is "anonymous". With neither, both keys
        // are left out.
        String name = getPrincipalName();
        if (!TextUtils.isEmpty(name)) {
            jsonObject.addProperty("principalName", name);
            jsonObject.addProperty("userId", name);
        } else if (!TextUtils.isEmpty(deviceId)) {
            jsonObject.addProperty("principalName", deviceId);
            jsonObject.addProperty("userId", "anonymous");
        }
        String environment = Tracking.INSTANCE.getEnvironment();
        if (!TextUtils.isEmpty(environment)) {
            jsonObject.addProperty("appEnv", environment);
        }
        String channelId = mAppInfo.getChannelId();
        if (!TextUtils.isEmpty(channelId)) {
            jsonObject.addProperty("channelId", channelId);
        }
        // The GrowingIO id is read only when Tracking holds a GrowingIO instance, otherwise it
        // stays empty and is not sent.
        String growingDeviceId = "";
        if (Tracking.INSTANCE.getGrowingIO() != null) {
            growingDeviceId = AbstractGrowingIO.getInstance().getDeviceId();
        }
        if (!TextUtils.isEmpty(growingDeviceId)) {
            jsonObject.addProperty("growingIODeviceId", growingDeviceId);
        }
        String xingeDeviceToken = mAppInfo.xingeDeviceToken();
        if (!TextUtils.isEmpty(xingeDeviceToken)) {
            jsonObject.addProperty("xingeDeviceToken", xingeDeviceToken);
        }
        String appId = mAppInfo.getAppId();
        if (!TextUtils.isEmpty(appId)) {
            jsonObject.addProperty("appId", appId);
        }

        // Without a settings service personalRecommend is sent as true.
        ISettingService settingService = ARouter.getInstance().navigation(ISettingService.class);
        boolean isRecommend = settingService != null ? settingService.isRecommend() : true;
        jsonObject.addProperty("personalRecommend", isRecommend);
        return jsonObject;
    }

    /**
     * Returns null when not logged in or when there is no account bean, which makes the caller
     * fall back to the device id.
     */
    private String getPrincipalName() {
        if (!User.INSTANCE.isLogin()) {
            //尚未登录，可以用deviceId顶替
            return null;
        }
        if (User.INSTANCE.getAccountBean() == null) {
            return null;
        }

        return UserInfoManager.INSTANCE.getPrincipalName();
    }

    //每20条一组上传
    @SuppressLint("CheckResult")
    public void uploadTracking() {

        // Needs a non-empty app id and a table; without them no rows are read or flagged.
        if (mAppInfo == null || TextUtils.isEmpty(mAppInfo.getAppId())) {
            return;
        }

        if (mDao == null) {
            return;
        }
        // Selects rows not in flight whose status is not 3. A value of 3 means both bits are set,
        // so the row was already delivered and kept.
        List<TrackEntity> entities = mDao.queryBuilder()
                .where(
                        TrackEntityDao.Properties.IsUploading.eq(false),
                        TrackEntityDao.Properties.UploadStatusBit.notEq(3))
                .build()
                .list();
        if (entities == null || entities.isEmpty()) {
            //没有可以上报的信息，直接跳过
            return;
        }

        // Number of batches, rounded up: 45 rows gives 45 / 20 = 2 with remainder 5, so 3 batches.
        int itemUploadSize = entities.size() / 20;
        if ((entities.size() % 20) != 0) {
            itemUploadSize = itemUploadSize + 1;
        }

        for (int i = 0; i < itemUploadSize; i++) {
            final List<TrackEntity> willUploadList;
            if (i == itemUploadSize - 1) {
                // The last batch takes what remains: with 45 rows the batches are [0,20), [20,40)
                // and [40,45). Each is a view into entities, not a copy.
                willUploadList = entities.subList(i * 20, entities.size());
            } else {
                willUploadList = entities.subList(i * 20, (i + 1) * 20);
            }

            // One record per batch, filled while the body is built and saved after the response.
            final TrackUploadEntity uploadEntity = new TrackUploadEntity();

            Observable.just(mAppInfo)
                    .flatMap(new Function<IAppInfo, ObservableSource<ResponseBean>>() {
                        @Override
                        public ObservableSource<ResponseBean> apply(IAppInfo appInfo) {
                            JsonArray jsonArray = new JsonArray();
                            JsonObject bodyJsonObj = new JsonObject();
                            jsonArray.add(bodyJsonObj);
                            JsonObject object = createCommonInfoObject();
                            // Current time and count are written to fields shared by all batches;
                            // only a successful response copies them into the previous values.
                            mCurrentUploadTs = System.currentTimeMillis();
                            mCurrentUploadCount = willUploadList.size();
                            // preTs and preNum are the last successful batch, curTs and curNum
                            // this one.
                            object.addProperty("preTs", mPreviousUploadTs);
                            object.addProperty("preNum", mPreviousUploadCount);
                            object.addProperty("curTs", mCurrentUploadTs);
                            object.addProperty("curNum", mCurrentUploadCount);
                            bodyJsonObj.add("common", object);

                            uploadEntity.setPreUploadTs(mPreviousUploadTs);
                            uploadEntity.setPreCount(mPreviousUploadCount);
                            uploadEntity.setCurUploadTs(mCurrentUploadTs);
                            uploadEntity.setCurCount(mCurrentUploadCount);


                            JsonArray event = new JsonArray();
                            // Rows already flagged as uploading are left out of the body. The
                            // others are flagged and get bit 0 before the request is sent.
                            for (TrackEntity entity : willUploadList) {
                                if (entity.getIsUploading()) {
                                    continue;
                                }
                                JsonObject ret = createItemTrackInfo(entity);
                                entity.setIsUploading(true);
                                //添加上传标志
                                entity.setUploadStatusBit(entity.getUploadStatusBit() | 1);
                                event.add(ret);
                            }

                            // Flags are written before the request; if the process ends mid-send,
                            // initReset clears them on the next start.
                            if (event.size() > 0) {
                                //更新相关的标志
                                mDao.updateInTx(willUploadList);
                            }


                            // The body may have an empty "events" array; the request is still
                            // sent.
                            bodyJsonObj.add("events", event);
                            uploadEntity.setOriginalTrackInfo(jsonArray.toString());

                            uploadEntity.setRequestTs(System.currentTimeMillis());
                            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonArray.toString());

                            return mService.uploadLogRequest(requestBody);
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<ResponseBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(ResponseBean bean) {
                            //处理相关的标志
                            if (!bean.isSuccess()) {
                                // Failure clears the flag and bit 1 on every row of the batch,
                                // leaving value 1 so the next tick retries them.
                                for (TrackEntity entity : willUploadList) {
                                    entity.setIsUploading(false);
                                    //上传失败需要，去掉标志位
                                    entity.setUploadStatusBit(entity.getUploadStatusBit() & 1);
                                }
                                mDao.updateInTx(willUploadList);
                            } else {
                                // Success: either delete the batch or mark each row 3. Both drop
                                // the rows out of the next query.
                                if (deleteDisk) {
                                    mDao.deleteInTx(willUploadList);
                                } else {
                                    for (TrackEntity entity : willUploadList) {
                                        entity.setIsUploading(false);
                                        entity.setUploadStatusBit(entity.getUploadStatusBit() | (1 << 1));
                                    }
                                    mDao.updateInTx(willUploadList);
                                }

                                // Only a successful batch advances the previous time and count,
                                // and they are persisted so the next start reports them.
                                mPreviousUploadTs = mCurrentUploadTs;
                                mPreviousUploadCount = mCurrentUploadCount;
                                SPUtils.getInstance().put(Utils.getContext(), "previousUploadTrackTs", mPreviousUploadTs, TrackingStorage.INSTANCE);
                                SPUtils.getInstance().put(Utils.getContext(), "previousUploadTrackCountTs", mPreviousUploadCount, TrackingStorage.INSTANCE);
                            }
                            // Saved only when records are kept; the record holds the body, both
                            // timestamps and the outcome.
                            uploadEntity.setUploadStatus(bean.isSuccess());
                            uploadEntity.setResponseTs(System.currentTimeMillis());
                            if (mUploadRecordDao != null) {
                                mUploadRecordDao.insert(uploadEntity);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A network error resets the batch just like a failed response.
                            for (TrackEntity entity : willUploadList) {
                                entity.setIsUploading(false);
                                entity.setUploadStatusBit(entity.getUploadStatusBit() & 1);
                            }
                            mDao.updateInTx(willUploadList);

                            uploadEntity.setUploadStatus(false);
                            uploadEntity.setResponseTs(System.currentTimeMillis());
                            if (mUploadRecordDao != null) {
                                mUploadRecordDao.insert(uploadEntity);
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });


        }
    }

    /**
     * Builds one event object. The shared fields are always present; the rest depend on the event
     * id, and empty strings are left out.
     */
    private JsonObject createItemTrackInfo(TrackEntity trackEntity) {
        JsonObject res = new JsonObject();
        int eventId = trackEntity.getEventId();
        res.addProperty("eventId", eventId);
        res.addProperty("timestamp", trackEntity.getTimestamp());
        res.addProperty("moduleId", trackEntity.getModuleId());
        res.addProperty("pageId", trackEntity.getPageId());
        String uId = "";
        // uId mirrors the bus event id: for a click with moduleId 12, pageId 34 and CTag "buy" it
        // is "C_12_34_buy". Unknown ids keep "".
        switch (eventId) {
            //页面进入事件需要上传的信息
            case 1:
                res.addProperty("pLevel", trackEntity.getPLevel());
                res.addProperty("timeSpent", trackEntity.getTimeSpent());
                uId = "P_" + trackEntity.getModuleId() + "_" + trackEntity.getPageId();
                break;
            case 2:
                res.addProperty("cTag", trackEntity.getCTag());
                uId = "C_" + trackEntity.getModuleId() + "_" + trackEntity.getPageId() + "_" + trackEntity.getCTag();
                // Next ids are sent only when non-negative, matching the check in clickTrack.
                if (trackEntity.getNxMId() >= 0) {
                    res.addProperty("nxMId", trackEntity.getNxMId());
                }
                if (trackEntity.getNxPId() >= 0) {
                    res.addProperty("nxPId", trackEntity.getNxPId());
                }
                break;
            case 3:
                res.addProperty("cTag", trackEntity.getCTag());
                res.addProperty("timeSpent", trackEntity.getTimeSpent());
                uId = "B_" + trackEntity.getModuleId() + "_" + trackEntity.getPageId() + "_" + trackEntity.getCTag();
                break;
            default:
                break;
        }

        if (!TextUtils.isEmpty(trackEntity.getCName())) {
            try {
                // cName and info are URL-encoded as UTF-8; "a b" is sent as "a+b". If encoding
                // throws, the field is left out.
                res.addProperty("cName", URLEncoder.encode(trackEntity.getCName(), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(trackEntity.getInfo())) {
            try {
                res.addProperty("info", URLEncoder.encode(trackEntity.getInfo(), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        // Sent even when empty, so every event object has a uId key.
        res.addProperty("uId", uId);

        //自定义参数
        if (!TextUtils.isEmpty(trackEntity.getParam1())) {
            // Each param is sent only when non-empty; a missing param1 does not shift param2 into
            // its place.
            res.addProperty("param1", trackEntity.getParam1());
        }
        if (!TextUtils.isEmpty(trackEntity.getParam2())) {
            res.addProperty("param2", trackEntity.getParam2());
        }
        if (!TextUtils.isEmpty(trackEntity.getParam3())) {
            res.addProperty("param3", trackEntity.getParam3());
        }

        return res;
    }

    /**
     * Filters by the IsUploadNow flag, so true lists single sends and false lists batches; returns
     * null when records are not kept.
     */
    public List<TrackUploadEntity> queryAllUploadRecord(boolean isUploadNow) {
        if (mUploadRecordDao != null) {
            return mUploadRecordDao.queryBuilder().where(TrackUploadEntityDao.Properties.IsUploadNow.eq(isUploadNow)).list();
        }
        return null;
    }

    /**
     * Loads one record by its key; returns null when records are not kept, or when load finds
     * nothing.
     */
    public TrackUploadEntity queryUploadRecordById(long id) {
        if (mUploadRecordDao != null) {
            return mUploadRecordDao.load(id);
        }
        return null;
    }


}
