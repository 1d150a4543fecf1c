/*
 * Shows the detail of one stored upload record: the record itself as a header row, followed by one
 * row per tracked event in its saved payload. onCreate reads the record id from the intent, and
 * init wires up the toolbar and the list. parseInfo then loads and parses the record off the main
 * thread and hands the finished rows to the adapter. Any failure while loading leaves the list
 * empty.
 */
package com.calnetor.common.tracking.ui.upload.detail;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnetor.common.tracking.R;
import com.calnetor.common.tracking.Tracking;
import com.calnetor.common.tracking.dao.TrackUploadEntity;
import com.calnetor.common.tracking.ui.model.TrackInfoBean;
import com.growingio.android.sdk.autoburry.VdsAgent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class UploadRecordDetailActivity extends AppCompatActivity {
    /**
     * Stays 0 when the intent is null or carries no "id" extra.
     */
    private long mUploadId;
    private UploadDetailAdapter mRvAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before init, which looks up views in this layout.
        setContentView(R.layout.track_activity_upload_record_detail);
        Intent intent = getIntent();
        if (intent != null) {
            mUploadId = intent.getLongExtra("id", 0);
        }
        init();
    }

    private void init() {
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The navigation icon closes the screen.
        toolbar.setNavigationOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            finish();
        });
        RecyclerView rv = findViewById(R.id.recyclerView);
        rv.setLayoutManager(new LinearLayoutManager(this));
        if (mRvAdapter == null) {
            mRvAdapter = new UploadDetailAdapter();
        }
        rv.setAdapter(mRvAdapter);
        // Runs after the adapter is attached, so the asynchronous result always has somewhere to
        // go.
        parseInfo();
    }

    private void parseInfo() {
        // The database query and the JSON parsing run inside map on the io scheduler. The finished
        // list is delivered on the main thread, where the adapter may be touched.
        Observable.just(true)
                .map(aBoolean -> {
                    List<Object> list = new ArrayList<>();
                    TrackUploadEntity uploadEntity = Tracking.INSTANCE.getHelper().queryUploadRecordById(mUploadId);
                    // 公共信息
                    list.add(uploadEntity);
                    // The payload must parse as a JSON array. Only the events array of its first
                    // element is read, and a missing "events" key throws, which sends the whole
                    // load to onError.
                    String info = uploadEntity.getOriginalTrackInfo();
                    JSONArray array = new JSONArray(info);
                    if (array.length() > 0) {
                        JSONObject object = array.getJSONObject(0);
                        JSONArray events = object.getJSONArray("events");
                        if (events.length() > 0) {
                            for (int i = 0; i < events.length(); i++) {
                                object = events.getJSONObject(i);
                                // uId and cName are required, so a missing key aborts the load;
                                // info is optional and defaults to an empty string.
                                String uId = object.getString("uId");
                                String cName = object.getString("cName");
                                String extraInfo = object.has("info") ? object.getString("info") : "";
                                TrackInfoBean item = new TrackInfoBean();
                                item.setTrackId(uId);
                                // Names and info are stored URL-encoded; decoding turns, for
                                // example, "a%20b" or "a+b" into "a b".
                                item.setTrackName(URLDecoder.decode(cName, "UTF-8"));
                                item.setTrackInfo(URLDecoder.decode(extraInfo, "UTF-8"));
                                // Each event row inherits the status of the whole record rather
                                // than carrying a status of its own.
                                if (uploadEntity.getUploadStatus()) {
                                    item.setUploadStatus(3);
                                } else {
                                    item.setUploadStatus(1);
                                }
                                list.add(item);

                            }
                        }
                    }
                    return list;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<Object> objectList) {
                        if (mRvAdapter != null) mRvAdapter.setList(objectList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Passing null makes setList clear the adapter, so an error shows an empty
                        // list instead of stale rows.
                        if (mRvAdapter != null) mRvAdapter.setList(null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
