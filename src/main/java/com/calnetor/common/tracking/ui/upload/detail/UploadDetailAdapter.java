/*
 * Displays a mixed list of upload-record items and track-info items in a RecyclerView.
 * getItemViewType picks a view type from each item's runtime class, and onCreateViewHolder turns
 * that type into a layout and holder. onBindViewHolder then passes the raw item to whichever
 * holder it received. The adapter owns its list, and setList replaces the whole list at once.
 */
package com.calnetor.common.tracking.ui.upload.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calnetor.common.tracking.R;
import com.calnetor.common.tracking.dao.TrackUploadEntity;
import com.calnetor.common.tracking.ui.model.TrackInfoBean;
import com.calnetor.common.tracking.ui.model.TrackViewEnum;
import com.calnetor.common.tracking.ui.upload.common.TrackInfoViewHolder;
import com.calnetor.common.tracking.ui.upload.common.UploadRecordViewHolder;

import java.util.ArrayList;
import java.util.List;

class UploadDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Items are typed as Object so that both row kinds can share one list; setList copies the
     * caller's references into this list rather than keeping the caller's list.
     */
    private List<Object> mDataList = new ArrayList<>();

    /**
     * Clearing first means null or empty input leaves an empty list. Every row is then redrawn,
     * because no diff is computed.
     */
    public void setList(List<Object> datas) {
        mDataList.clear();
        if (datas != null && !datas.isEmpty()) {
            mDataList.addAll(datas);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the upload-record type gets its own layout. TRACK_INFO and DEFAULT both fall
        // through to the track-info layout and holder.
        if (viewType == TrackViewEnum.UPLOAD_PATCH_COMMON_INFO.ordinal()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.track_item_upload_record_layout, parent, false);
            return new UploadRecordViewHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.track_item_track_info_layout, parent, false);
        return new TrackInfoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object bean = mDataList.get(position);
        // Dispatch is on the holder's class, not the item's, so a DEFAULT item is handed to
        // TrackInfoViewHolder as it is.
        if (holder instanceof UploadRecordViewHolder) {
            ((UploadRecordViewHolder) holder).bindData(bean);
        } else if (holder instanceof TrackInfoViewHolder) {
            ((TrackInfoViewHolder) holder).bindData(bean);
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object bean = mDataList.get(position);
        // Enum ordinals serve as the view type ints, so they must match the comparison in
        // onCreateViewHolder.
        if (bean instanceof TrackUploadEntity) {
            return TrackViewEnum.UPLOAD_PATCH_COMMON_INFO.ordinal();
        } else if (bean instanceof TrackInfoBean) {
            return TrackViewEnum.TRACK_INFO.ordinal();
        }
        return TrackViewEnum.DEFAULT.ordinal();
    }
}
