/*
 * Lists a portfolio's trade history. onCreate requests the history through TradeManager when a
 * positive portfolioId was passed, and the response callback gives the items to the list adapter.
 * The adapter builds one row per trade and fills it through a view-holder stored in the row's tag.
 * Each row gets one child view per asset in the trade. A missing id, or a failed request, leaves
 * the list empty, because the adapter reports zero rows while it has no data.
 */
package com.calnetor.irobot.view.myasset;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.BaseActivity;
import com.calnetor.irobot.R;
import com.calnetor.irobot.manager.TradeManager;
import com.calnetor.irobot.trade.TradeConstants;
import com.calnetor.irobot.utils.NumberUtils;
import com.calnetor.irobot.volley.response.TradeHistoryResponse;
import com.calnetor.irobot.widgets.TitleBar;

import java.util.List;

public class TradeHistoryActivity extends BaseActivity {
    TradeHistoryListAdapter tradeHistoryListAdapter;
    private ListView tradeHistoryView;

    TradeHistoryResponse tradeHistoryResponse;
    /**
     * Created with the activity so requestTradeHistory can use it before initView runs.
     */
    TradeManager tradeManager = new TradeManager();
    TitleBar titleBar;
    private long portfolioId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The -1 default means no id was passed, and in that case no request is made.
        portfolioId = getIntent().getExtras().getLong("portfolioId", -1);
        if (portfolioId > 0) {
            // The request starts before the layout and adapter exist; its callback dereferences
            // the adapter created in initView, so it depends on the response arriving after
            // onCreate returns.
            requestTradeHistory();
        }

        setContentView(R.layout.activity_trade_history);

        initView();
    }

    private void initView() {
        titleBar = (TitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle(getString(R.string.trade_history));

        titleBar.setBackClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tradeHistoryView = (ListView) findViewById(R.id.trade_history_list);

        tradeHistoryListAdapter = new TradeHistoryListAdapter();
        tradeHistoryView.setAdapter(tradeHistoryListAdapter);

    }

    private void requestTradeHistory() {
        tradeManager.requestTradeHistory(portfolioId, new Response.Listener<TradeHistoryResponse>() {

            @Override
            public void onResponse(TradeHistoryResponse responseL) {
                // The whole response is kept in a field, but only its item list reaches the
                // adapter.
                tradeHistoryResponse = responseL;
                tradeHistoryListAdapter.updateData(tradeHistoryResponse.getItems());
            }

        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });

    }

    @Override
    public String getPageName() {
        return "交易记录";
    }

    @Override
    public boolean containsFragment() {
        return false;
    }

    /**
     * Holds the current item list; updateData replaces it wholesale and asks the ListView to
     * rebind every visible row.
     */
    private class TradeHistoryListAdapter extends BaseAdapter {

        private List<TradeHistoryResponse.TradeHistoryItem> data;

        public void updateData(List<TradeHistoryResponse.TradeHistoryItem> items) {
            this.data = items;
            this.notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // A null list counts as zero rows, so the list can be shown before any data has
            // arrived.
            return data != null ? data.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports the same id.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            // A new row is inflated only when there is no recycled view; otherwise the holder
            // stored in the recycled view's tag is reused.
            if (view == null) {
                view = new TradeHistoryItemViewHolder().init(TradeHistoryActivity.this, parent);
            }

            TradeHistoryItemViewHolder viewHolder = (TradeHistoryItemViewHolder) view.getTag();
            viewHolder.setData(data.get(position));

            return view;
        }

        /**
         * Caches a row's views and its context; init must run once per row before setData is
         * called.
         */
        private final class TradeHistoryItemViewHolder {
            private Context context;
            private TextView type;
            private TextView createTime;
            private LinearLayout assetsContainter;

            public View init(Context context, ViewGroup parent) {
                this.context = context;
                View view = LayoutInflater.from(context).inflate(R.layout.trade_history_item, parent, false);
                type = (TextView) view.findViewById(R.id.trade_type);
                createTime = (TextView) view.findViewById(R.id.create_time);
                assetsContainter = (LinearLayout) view.findViewById(R.id.assets_containter);

                // Storing the holder in the tag is what lets getView recover it from a recycled
                // view.
                view.setTag(this);

                return view;
            }

            /**
             * Writes the trade type and time, then rebuilds the asset list from scratch:
             * removeAllViews runs before the null check, so a trade with no assets also ends up
             * with an empty container.
             */
            public void setData(TradeHistoryResponse.TradeHistoryItem data) {
                this.type.setText(data.getTradeTypeString());
                this.createTime.setText(data.getCreateTimeString());
                // recycled rows still hold the previous item's assets
                assetsContainter.removeAllViews();

                if (data.getTradeItemAsstes() == null) {
                    return;
                }
                for (TradeHistoryResponse.TradeHistoryAssetItem assetItem : data.getTradeItemAsstes()) {
                    // A fresh child view is created for each asset on every bind; none are reused.
                    assetsContainter.addView(new TradeHistoryItemChildView(context).setData(assetItem));
                }

            }

        }

        /**
         * One asset line within a trade row. All three constructors run loadLayout, so the text
         * views are bound however the view is created.
         */
        private final class TradeHistoryItemChildView extends LinearLayout {

            private TextView assetName;
            private TextView buyAmount;
            private TextView applyTime;
            private TextView status;

            public TradeHistoryItemChildView(Context context, AttributeSet attrs, int defStyleAttr) {
                super(context, attrs, defStyleAttr);
                loadLayout(context);
            }

            public TradeHistoryItemChildView(Context context, AttributeSet attrs) {
                super(context, attrs);
                loadLayout(context);
            }

            public TradeHistoryItemChildView(Context context) {
                super(context);
                loadLayout(context);
            }

            private void loadLayout(Context context) {
                // Passing this as parent while not attaching lets the XML's layout params apply
                // before addView attaches the view.
                View view = LayoutInflater.from(context).inflate(R.layout.trade_history_item_child, this,
                        false);
                assetName = (TextView) view.findViewById(R.id.assert_name);
                buyAmount = (TextView) view.findViewById(R.id.buy_amount);
                applyTime = (TextView) view.findViewById(R.id.apply_time);
                status = (TextView) view.findViewById(R.id.trade_status);

                addView(view);
            }

            /**
             * Returns itself so the caller can create, fill and add the view in one expression.
             */
            public TradeHistoryItemChildView setData(TradeHistoryResponse.TradeHistoryAssetItem assetItem) {
                assetName.setText(assetItem.getAssetName());
                // A BUY side shows the amount with the yuan unit; any other side shows the share
                // count with the shares unit.
                if (assetItem.getSide().equals("BUY")) {
                    buyAmount.setText(NumberUtils.formatNumber(assetItem.getAmount()) + "元");
                } else {
                    buyAmount.setText(NumberUtils.formatNumber(assetItem.getShare()) + "份");
                }

                applyTime.setText(assetItem.getApplyTime());
                status.setText(assetItem.getStatusString());
                // The status colour comes from the raw status value, while the text comes from its
                // string form.
                status.setTextColor(TradeConstants.getOrderStatusColor(assetItem.getStatus()));

                return this;
            }

        }
    }

}
