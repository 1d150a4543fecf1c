/*
 * Binds a TrackInfoBean into two text rows. The first is a header of id, name and a coloured
 * upload-status label rendered from HTML, and the second shows the track info text.
 */
package com.calnetor.common.tracking.ui.upload.common;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calnetor.common.tracking.R;
import com.calnetor.common.tracking.ui.model.TrackInfoBean;

import java.text.MessageFormat;

public class TrackInfoViewHolder extends RecyclerView.ViewHolder {

    private TextView mTvTrack;
    private TextView mTvTrackInfo;

    public TrackInfoViewHolder(@NonNull View itemView) {
        super(itemView);
        mTvTrack = itemView.findViewById(R.id.tvTrackId);
        mTvTrackInfo = itemView.findViewById(R.id.tvTrackInfo);
    }

    /**
     * Any object that is not a TrackInfoBean, including null, leaves both views with whatever text
     * they held before.
     */
    public void bindData(Object data) {
        if (data instanceof TrackInfoBean) {
            TrackInfoBean trackInfoBean = (TrackInfoBean) data;

            String isSuccess;
            int uploadStatus = trackInfoBean.getUploadStatus();
            // Bit 0 decides whether a result is shown and bit 1 whether it succeeded. A status of
            // 3 gives green success and 1 gives red fail. A status of 0 or 2 gives the blue label,
            // because bit 1 is checked only when bit 0 is set.
            if ((uploadStatus & 1) == 1) {
                if ((uploadStatus & (1 << 1)) == (1 << 1)) {
                    isSuccess = "<font color=#00ff00>success</font>";
                } else {
                    isSuccess = "<font color=#ff0000>fail</font>";
                }
            } else {
                isSuccess = "<font color=#0000ff>未上传</font>";
            }
            // Compact HTML mode turns the font tags into coloured spans inside the single header
            // line.
            mTvTrack.setText(HtmlCompat.fromHtml(MessageFormat.format("{0}   {1}    {2}", trackInfoBean.getTrackId(), trackInfoBean.getTrackName(), isSuccess), HtmlCompat.FROM_HTML_MODE_COMPACT));
            mTvTrackInfo.setText(MessageFormat.format("info：\n{0}", trackInfoBean.getTrackInfo()));
        }
    }
}
