/*
 * Shows the details of one ETF. initView reads a Tag passed under the "tag" serializable intent
 * extra, uses its name as the page title and keeps its id as securityId. requestData then asks
 * TradeManager for the details and fills seven text views from the response, with a loading dialog
 * while the request runs. initView has to run first because the request reads securityId and the
 * callback writes into the views it binds. onDestroy dismisses the dialog and cancels the
 * manager's pending requests.
 */
package com.calnetor.irobot.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.BaseActivity;
import com.calnetor.irobot.R;
import com.calnetor.irobot.manager.TradeManager;
import com.calnetor.irobot.utils.Tag;
import com.calnetor.irobot.volley.response.ETFDtailResponse;
import com.calnetor.irobot.widgets.MyDialog;
import com.calnetor.irobot.widgets.TitleBar;

public class ETFDtailActivity extends BaseActivity{
	
	
	private TitleBar title;
	private TextView content1;
	private TextView content2;
	private TextView content4;
	private TextView content5;
	private TextView content6;
	private TextView content7;
	private TextView content8;
	
	private String securityId;
	private TradeManager manager;
	private MyDialog dialog;
	@Override
	public boolean containsFragment() {
		return false;
	}

	@Override
	public String getPageName() {
		return "ETF详情";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.etf_detail_activity);
		
		initView();
		requestData();
	}
	
	private void initView(){
		// The layout id is spelled titel_bar and must match the layout as it stands.
		title = (TitleBar) findViewById(R.id.titel_bar);
		title.setBackClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                finish();
            }


        });
		// The caller must put a Tag under "tag"; its name becomes the title and its id becomes the
		// security id sent with the request.
		Tag tag = (Tag) getIntent().getSerializableExtra("tag");
		title.setTitle(tag.getName());
		
		securityId = tag.getId();
		
		content1= (TextView) findViewById(R.id.content1);
		content2 = (TextView) findViewById(R.id.content2);
		content4 = (TextView) findViewById(R.id.content4);
		content5 = (TextView) findViewById(R.id.content5);
		content6 = (TextView) findViewById(R.id.content6);
		content7 = (TextView) findViewById(R.id.content7);
		content8 = (TextView) findViewById(R.id.content8);
	}
	
	private void requestData(){
		dialog = new MyDialog(this, getString(R.string.loading));
		manager = new TradeManager();
		dialog.show();
		manager.requestETFDetail(securityId, new Response.Listener<ETFDtailResponse>() {

			@Override
			public void onResponse(ETFDtailResponse res) {
				// The dialog is dismissed before the views are filled, and each getter's value
				// goes straight into its view.
				dialog.dismiss();

				content1.setText(res.getName());
				content2.setText(res.getTicker());
				content4.setText(res.getAssetClassName());
				content5.setText(res.getEstablishTime());
				content6.setText(res.getRcmdReson());
				content7.setText(res.getFundManager());
				content8.setText(res.getInvestScale());
			}
		}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {
				// On failure the views keep their layout defaults and only a short toast is shown.
				dialog.dismiss();
				Toast.makeText(ETFDtailActivity.this, "获取详情失败", Toast.LENGTH_SHORT)
						.show();
			}
		});
	}
	

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Both fields are created only in requestData, so the null checks cover an onCreate that
		// never got that far.
		if (dialog != null) {
			dialog.dismiss();
		}
		if (manager != null) {
			manager.cancelAllRequests();
		}
	}
}
