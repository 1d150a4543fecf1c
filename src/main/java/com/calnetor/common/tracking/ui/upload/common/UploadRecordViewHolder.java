/*
 * Binds one TrackUploadEntity into an upload-record row. It shows the request and response time
 * strings prepared by the caller, plus the elapsed milliseconds with a green or red result label.
 * For records that are not upload-now, it also shows the previous and current timestamps and
 * counts. The text fields are public, and objects of any other type leave the row unchanged.
 */
package com.calnetor.common.tracking.ui.upload.common;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calnetor.common.tracking.R;
import com.calnetor.common.tracking.dao.TrackUploadEntity;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.text.MessageFormat;

public class UploadRecordViewHolder extends RecyclerView.ViewHolder {

    public TextView mTvRequest;
    public TextView mTvResponse;
    public TextView mTvSpent;
    public TextView mTvPreInfo;
    public TextView mTvCurInfo;

    public UploadRecordViewHolder(@NonNull View itemView) {
        super(itemView);

        mTvRequest = itemView.findViewById(R.id.tvRequest);
        mTvResponse = itemView.findViewById(R.id.tvResp);
        mTvSpent = itemView.findViewById(R.id.tvSpent);
        mTvPreInfo = itemView.findViewById(R.id.tvPreInfo);
        mTvCurInfo = itemView.findViewById(R.id.tvCurInfo);
    }

    public void bindData(Object object) {
        if (object instanceof TrackUploadEntity) {
            TrackUploadEntity entity = (TrackUploadEntity) object;
            // A true upload status picks the green label and false picks the red one.
            String isUpload = entity.getUploadStatus() ? "<font color=#00ff00>上传成功</font>" : "<font color=#ff0000>上传失败</font>";

            // These strings are filled by TrackUploadActivity before binding, and a null value
            // prints as the text null. The elapsed value below is a long, so MessageFormat groups
            // its digits by locale, e.g. 12345 becomes 12,345ms in an English locale.
            mTvRequest.setText(MessageFormat.format("请求时间：{0}", entity.getRequestTsStr()));
            mTvResponse.setText(MessageFormat.format("响应时间：{0}", entity.getResponseTsStr()));
            // Elapsed time is response minus request milliseconds, e.g. 1500 and 1620 give 120ms;
            // &#9; is a tab before the status.
            mTvSpent.setText(HtmlCompat.fromHtml(MessageFormat.format("请求耗时：<font color=#226dd2>{0}ms</font>&#9;{1}", (entity.getResponseTs() - entity.getRequestTs()), isUpload), HtmlCompat.FROM_HTML_MODE_COMPACT));

            // Both branches set visibility explicitly because rows are recycled. A holder hidden
            // for an upload-now record must be shown again when it is reused for another record.
            if (entity.getIsUploadNow()) {
                mTvPreInfo.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mTvPreInfo, View.GONE);
                mTvCurInfo.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mTvCurInfo, View.GONE);
            } else {
                mTvPreInfo.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(mTvPreInfo, View.VISIBLE);
                mTvCurInfo.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(mTvCurInfo, View.VISIBLE);

                // Each line pairs a timestamp with a count, highlighted in the same blue as the
                // elapsed time. Both lines are set only in this branch, so hidden rows keep stale
                // text that is never seen.
                mTvPreInfo.setText(HtmlCompat.fromHtml(MessageFormat.format("preTs:{0}，preNum:<font color=#226dd2>{1}</font>", entity.getPreUploadTs(), entity.getPreCount()), HtmlCompat.FROM_HTML_MODE_COMPACT));
                mTvCurInfo.setText(HtmlCompat.fromHtml(MessageFormat.format("curTs:{0}，curNum:<font color=#226dd2>{1}</font>", entity.getCurUploadTs(), entity.getCurCount()), HtmlCompat.FROM_HTML_MODE_COMPACT));
            }
        }
    }
}
