/*
 * Screen that only inflates the track detail layout in onCreate; it reads no intent extras and
 * binds no data to it.
 */
package com.calnetor.common.tracking.ui.track.detail;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.calnetor.common.tracking.R;

public class TrackDetailActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.track_activity_track_detail);
    }
}
