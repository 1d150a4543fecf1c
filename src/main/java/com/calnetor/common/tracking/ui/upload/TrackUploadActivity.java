/*
 * Lists stored upload records of one of two kinds, chosen by the flag mUploadNow. The flag starts
 * from the intent extra isUploadNow and is switched by the two toolbar menu items. Each load
 * queries the tracking helper on an IO thread and fills in each record's formatted request and
 * response time strings. It then hands the list to UploadRecordAdapter on the main thread. The
 * swipe-to-refresh spinner is turned on for startup and menu loads, and turned off when the query
 * delivers or fails.
 */
package com.calnetor.common.tracking.ui.upload;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calnetor.common.tracking.R;
import com.calnetor.common.tracking.Tracking;
import com.calnetor.common.tracking.dao.TrackUploadEntity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TrackUploadActivity extends AppCompatActivity {

    private SwipeRefreshLayout mRefreshLayout;

    private UploadRecordAdapter mRecordAdapter;

    /**
     * True selects upload-now records and false is set by the action_patch item. Every query reads
     * it, so changing it before requestData changes what is listed.
     */
    private boolean mUploadNow;
    /**
     * Created once in init and used inside the query mapper to turn the epoch-millisecond request
     * and response times into text.
     */
    private SimpleDateFormat mSimpleDateFormat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.track_activity_track_upload_layout);

        Intent intent = getIntent();
        // Without the extra, mUploadNow keeps its default of false.
        if (intent != null && intent.hasExtra("isUploadNow")) {
            mUploadNow = intent.getBooleanExtra("isUploadNow", false);
        }

        init();
    }

    private void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        mRefreshLayout = findViewById(R.id.refreshLayout);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);

        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            finish();
        });
        toolbar.setOverflowIcon(ContextCompat.getDrawable(this, R.drawable.track_ic_baseline_more_vert_24));

        mRefreshLayout.setColorSchemeResources(R.color.color_main, android.R.color.holo_red_dark, android.R.color.holo_orange_light, R.color.color_black);
        // A pull gesture calls onRefresh directly, and the layout shows its own spinner for that
        // gesture, so setRefreshing(true) is not called on this path.
        mRefreshLayout.setOnRefreshListener(this::onRefresh);

        if (mRecordAdapter == null) {
            mRecordAdapter = new UploadRecordAdapter();
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mRecordAdapter);

        if (mSimpleDateFormat == null) {
            mSimpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss", Locale.CHINA);
        }

        // 发送数据请求
        requestData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.track_upload_type, menu);
        return true;
    }

    @Override
    @Instrumented
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        VdsAgent.onOptionsItemSelected(this, item);
        int itemId = item.getItemId();
        // Either item sets the flag before reloading, so the query sees the new value. Other ids
        // are ignored but still reported as handled by returning true.
        if (itemId == R.id.action_patch) {
            mUploadNow = false;
            requestData();
        } else if (itemId == R.id.action_upload_now) {
            mUploadNow = true;
            requestData();
        }
        VdsAgent.handleClickResult(new Boolean(true));
        return true;
    }

    private void requestData() {
        // Posting defers the load to a later main-thread message, so from init it runs after
        // onCreate returns. onRefresh only subscribes and returns, and results arrive through
        // observeOn on a later message. That is why the spinner switched on right after it is
        // turned off again by onNext or onError.
        mRefreshLayout.post(() -> {
            onRefresh();
            mRefreshLayout.setRefreshing(true);
        });
    }

    /**
     * mUploadNow is read when the mapper executes on the IO scheduler, not when onRefresh is
     * called, so a flag change just before still applies.
     */
    private void onRefresh() {
        Observable.just(true)
                .map(result -> {
                    List<TrackUploadEntity> allRecords = Tracking.INSTANCE.getHelper().queryAllUploadRecord(mUploadNow);
                    if (allRecords != null && !allRecords.isEmpty()) {
                        for (TrackUploadEntity entity : allRecords) {
                            // Each timestamp is treated as epoch milliseconds and formatted in the
                            // device time zone with the China-locale pattern. The text is written
                            // back onto the entity before it leaves the IO thread.
                            entity.setRequestTsStr(mSimpleDateFormat.format(new Date(entity.getRequestTs())));
                            entity.setResponseTsStr(mSimpleDateFormat.format(new Date(entity.getResponseTs())));
                        }
                    }

                    // If the helper returns null, RxJava 2 rejects the null from map and the chain
                    // ends in onError, which clears the list. An empty list instead reaches onNext
                    // and also shows zero rows.
                    return allRecords;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<TrackUploadEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both handlers stop the spinner. An error empties the adapter rather than
                        // keeping the previous records on screen.
                        if (mRefreshLayout != null) {
                            mRefreshLayout.setRefreshing(false);
                        }
                        mRecordAdapter.setList(null);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(List<TrackUploadEntity> allRecords) {
                        if (mRefreshLayout != null) {
                            mRefreshLayout.setRefreshing(false);
                        }
                        mRecordAdapter.setList(allRecords);
                    }
                });
    }
}
