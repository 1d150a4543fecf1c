/*
 * Holds a private copy of the upload records for the RecyclerView and binds each one through
 * UploadRecordViewHolder. Tapping a row opens UploadRecordDetailActivity with that record's id.
 * setList is the only way data enters, and each call redraws every row.
 */
package com.calnetor.common.tracking.ui.upload;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calnetor.common.tracking.R;
import com.calnetor.common.tracking.dao.TrackUploadEntity;
import com.calnetor.common.tracking.ui.upload.common.UploadRecordViewHolder;
import com.calnetor.common.tracking.ui.upload.detail.UploadRecordDetailActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

class UploadRecordAdapter extends RecyclerView.Adapter<UploadRecordViewHolder> {

    private List<TrackUploadEntity> mDataList = new ArrayList<>();

    /**
     * Replaces rather than appends: the list is cleared first, so null or empty input leaves zero
     * rows. The caller's elements are copied into mDataList, so later changes to the caller's list
     * do not show until setList is called again.
     */
    public void setList(List<TrackUploadEntity> list) {
        mDataList.clear();
        if (list != null && !list.isEmpty()) {
            mDataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public UploadRecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.track_item_upload_record_layout, parent, false);

        return new UploadRecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UploadRecordViewHolder holder, int position) {
        TrackUploadEntity recordEntity = mDataList.get(position);

        holder.bindData(recordEntity);

        // A new listener is set on every bind, so a recycled row opens the record now at this
        // position, passed under the extra key id.
        holder.itemView.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            Context context = view.getContext();

            Intent intent = new Intent(context, UploadRecordDetailActivity.class);
            intent.putExtra("id", recordEntity.getId());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }
}
