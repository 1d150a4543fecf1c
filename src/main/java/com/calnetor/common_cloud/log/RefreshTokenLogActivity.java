/*
 * Shows the refresh-token log kept by UserManager as a scrolling list, with one row per stored
 * entry. onCreate wires the back button, attaches an Adapter and a layout manager to the
 * RecyclerView, and then hands the adapter the log list. The adapter inflates a Holder for each
 * row, and each Holder parses its entry as a JSON object with time, oldToken, newToken, msg and
 * error fields.
 */
package com.calnetor.common_cloud.log;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnetor.common_cloud.R;
import com.calnetor.common_cloud.user.UserManager;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RefreshTokenLogActivity extends AppCompatActivity {


    private RecyclerView mRecyclerView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cloud_refresh_token_log_activity);

        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                finish();
            }
        });

        mRecyclerView = (RecyclerView) findViewById(R.id.log_rv);
        Adapter adapter = new Adapter();
        mRecyclerView.setAdapter(adapter);
        // The layout manager catches an IndexOutOfBoundsException thrown while laying out children
        // and prints its stack trace, so the exception does not crash the activity.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });

        // The list is set after the adapter is attached, and setList calls notifyDataSetChanged,
        // so the rows appear on the next layout; the adapter keeps the list reference it is given.
        adapter.setList(UserManager.INSTANCE.getRefreshTokenLog().getLogList());
    }


    class Adapter extends RecyclerView.Adapter<Holder> {
        private List<String> list;

        public void setList(List<String> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View inflate = LayoutInflater.from(RefreshTokenLogActivity.this.getBaseContext()).inflate(R.layout.cloud_refresh_token_log_item, viewGroup, false);
            return new Holder(inflate);
        }

        @Override
        public void onBindViewHolder(Holder viewHolder, int i) {
            // Guards against a position beyond the current list; such a row is bound with nothing
            // and keeps whatever it showed before.
            if (list != null && list.size() > i) {
                viewHolder.setContent(list.get(i));
            }
        }

        @Override
        public int getItemCount() {
            // A null list, as before setList runs, counts as zero rows.
            return list == null ? 0 : list.size();
        }
    }

    class Holder extends RecyclerView.ViewHolder {

        private TextView tvTime;
        private TextView tvOld;
        private TextView tvNew;
        private TextView tvMsg;

        Holder(View v) {
            super(v);
            tvTime = (TextView) v.findViewById(R.id.tv_time);
            tvOld = (TextView) v.findViewById(R.id.tv_old);
            tvNew = (TextView) v.findViewById(R.id.tv_new);
            tvMsg = (TextView) v.findViewById(R.id.tv_msg);
        }

        void setContent(String content) {
            try {
                JSONObject jsonObject = new JSONObject(content);
                Long time = jsonObject.getLong("time");
                String oldToken = jsonObject.getString("oldToken");
                String newToken = jsonObject.getString("newToken");
                String msg =  jsonObject.getString("msg");
                Boolean error = jsonObject.getBoolean("error");
                // time is read as epoch milliseconds and shown as the Date's default string; for
                // error entries an extra marker is appended to the time line.
                tvTime.setText("时间：" + new Date(time) + (error? "登出了！！":""));
                tvOld.setText("老token：" + oldToken);
                tvNew.setText("新token：" + newToken);
                tvMsg.setText("MSG：" + msg);
                // Both branches set the background because holders are recycled, and without the
                // reset a row reused from an error entry would stay tinted; #33ff0000 is red at
                // alpha 0x33 out of 0xff.
                if (error) {
                    itemView.setBackgroundColor(Color.parseColor("#33ff0000"));
                } else {
                    itemView.setBackground(null);
                }
            } catch (JSONException e) {
                // A malformed entry or missing field only prints the stack trace; because every
                // field is read before any text is set, the row keeps its previous content.
                e.printStackTrace();
            }
        }
    }


}
