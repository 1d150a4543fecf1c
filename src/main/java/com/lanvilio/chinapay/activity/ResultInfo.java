/*
 * Shows the outcome of a payment or a card verification and turns it into the response string kept
 * in Utils.payResult. The activity takes resultCode and resultDesc from its intent extras and the
 * order details from OrderHolder and CPGlobaInfo, and picks one of two layouts by
 * Utils.verifyMode. In either layout a code of 0000 is success; any other code shows the failure
 * view and builds a respCode/respDesc fragment. payResult is saved with the instance state so that
 * a recreated activity can put it back before closing.
 */
package com.lanvilio.chinapay.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.lanvilio.chinapay.other.OrderHolder;
import com.lanvilio.chinapay.other.OrderInfo;
import com.lanvilio.chinapay.util.CPGlobaInfo;
import com.lanvilio.chinapay.util.Utils;

public class ResultInfo extends Activity implements OnClickListener {

	TextView successText, resultStatusText, resultText, merchantNameText,
			productText, amountText, timeText, orderNumberText, actionBarTitle,
			 reasonText;
	Button helpButton, returnButton;
	android.widget.LinearLayout merchantZone,moneyLayout;
	android.widget.RelativeLayout failInfoLayout, successInfoLayout;
	android.widget.TableRow reasonRow;
	ImageView resultImage;
	OrderInfo payData;
	private String resultCode, resultDesc;
	Bundle extras;

	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null) {
			// Only on recreation: if transType is empty, the saved result goes back into
			// Utils.payResult and the screen closes without building any view. The constant-first
			// equals keeps a null transType from throwing.
			if("".equals(CPGlobaInfo.transType)){
				if (savedInstanceState.getString("payresult") != null) {
					Utils.payResult = savedInstanceState.getString("payresult");
				}
				finish();
				return;
			}
		}
		// Must come before setContentView, or Android rejects the window feature request.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		if (Utils.verifyMode) {
			setContentView(Utils.getResourceId(Utils.packageName, "layout",
					"htf_verify_succeed"));
		} else {
			setContentView(Utils.getResourceId(Utils.packageName, "layout",
					"chinapay_result_info"));
		}
		extras = getIntent().getExtras();
		resultCode = extras.getString("resultCode");
		resultDesc = extras.getString("resultDesc");
		// Read from the shared holder rather than the intent, so it has to be set before this
		// screen opens; the return button clears it.
		payData = OrderHolder.orderInfo;
		if (!Utils.verifyMode) {
			
			moneyLayout = (LinearLayout) findViewById(Utils.getResourceId(Utils.packageName, "id", "moneymoney"));
			
			returnButton = (Button) findViewById(Utils.getResourceId(
					Utils.packageName, "id", "btn_return"));
			returnButton.setOnClickListener(this);

			successText = (TextView) findViewById(Utils.getResourceId(
					Utils.packageName, "id", "result_success_text"));

			resultText = (TextView) findViewById(Utils.getResourceId(
					Utils.packageName, "id", "result_text"));
			merchantNameText = (TextView) findViewById(Utils.getResourceId(
					Utils.packageName, "id", "tv_shanghu_name"));
			productText = (TextView) findViewById(Utils.getResourceId(
					Utils.packageName, "id", "tv_shangpin"));
			amountText = (TextView) findViewById(Utils.getResourceId(
					Utils.packageName, "id", "tv_money"));
			failInfoLayout = (RelativeLayout) findViewById(Utils.getResourceId(
					Utils.packageName, "id", "result_fail_info"));
			successInfoLayout = (RelativeLayout) findViewById(Utils.getResourceId(
					Utils.packageName, "id", "result_success_info"));
			reasonText = (TextView) findViewById(Utils.getResourceId(
					Utils.packageName, "id", "result_reason"));
			timeText = (TextView) findViewById(Utils.getResourceId(
					Utils.packageName, "id", "tv_time"));
			orderNumberText = (TextView) findViewById(Utils.getResourceId(
					Utils.packageName, "id", "tv_order_number"));
			helpButton = (Button) findViewById(Utils.getResourceId(
					Utils.packageName, "id", "btn_help"));
			helpButton.setOnClickListener(this);
			merchantZone = (LinearLayout) findViewById(Utils.getResourceId(
					Utils.packageName, "id", "merchant_zone"));
			merchantNameText.setText(payData.getMerchantName());
			// Time and order number come from the globals set at initialisation, while merchant,
			// product and amount come from the order object.
			timeText.setText(Utils.formatTime(CPGlobaInfo.orderTime));
			orderNumberText.setText(CPGlobaInfo.orderId);
			if (payData.getProductName() != null && !payData.getProductName().equals("")) {
				productText.setText(payData.getProductName());
			} else {
				productText.setText("无");
			}
			amountText.setText(Utils.formatAmount(payData.getAmount()) + "元");
			// transType 1 hides the amount and merchant rows, and 2 swaps in the payment-success
			// text; other values keep the layout's defaults. On success the help button is hidden.
			if (resultCode.equals("0000")) {
				Utils.payResult = "<respCode>0000</respCode>";
				if(CPGlobaInfo.transType.equals("1")){
					moneyLayout.setVisibility(View.GONE);
					merchantZone.setVisibility(View.GONE);
				}else if(CPGlobaInfo.transType.equals("2")){
					successText.setText(Utils.getResourceId(Utils.packageName, "string", "cp_pay_sucess"));
				}
				helpButton.setVisibility(View.GONE);
			} else {
				// Failure view: the success panel is replaced by the failure panel, and help is
				// offered.
				successInfoLayout.setVisibility(View.GONE);
				failInfoLayout.setVisibility(View.VISIBLE);
				helpButton.setVisibility(View.VISIBLE);
				if(CPGlobaInfo.transType.equals("1")){
					moneyLayout.setVisibility(View.GONE);
					resultText.setText(Utils.getResourceId(
							Utils.packageName, "string", "cp_oauth_failed"));
					merchantZone.setVisibility(View.GONE);
				}else if(CPGlobaInfo.transType.equals("2")){
					resultText.setText(Utils.getResourceId(
							Utils.packageName, "string", "cp_pay_failed"));
				}
				// Three cases set the response. No code gives 11111 with the unknown-reason text.
				// A code without a description keeps the code and uses that text. Otherwise both
				// are shown, so E01 and timeout display E01|timeout and give
				// <respCode>E01</respCode><respDesc>timeout</respDesc>.
				if (resultCode == null || resultCode.equals("")) {
					Utils.payResult = "<respCode>11111</respCode><respDesc>"
							+ getString(Utils.getResourceId(Utils.packageName, "string",
									"cp_reason_unknow"))
							+ "</respDesc>";
				} else if (resultDesc == null || resultDesc.equals("")) {
					reasonText.setText(Utils.getResourceId(Utils.packageName,
							"string", "cp_reason_unknow"));
					Utils.payResult = "<respCode>"
							+ resultCode
							+ "</respCode><respDesc>"
							+ getString(Utils.getResourceId(Utils.packageName, "string",
									"cp_reason_unknow")) + "</respDesc>";
				} else {
					reasonText.setText(resultCode + "|" + resultDesc);
					Utils.payResult = "<respCode>" + resultCode
							+ "</respCode><respDesc>" + resultDesc
							+ "</respDesc>";
				}
			}
		} else {
			// Verification layout: fixed titles, a success or failure icon, and the same three-way
			// response building as the payment branch.
			actionBarTitle = (TextView) findViewById(Utils.getResourceId(
					Utils.packageName, "id", "title_actionbar"));
			returnButton = (Button) findViewById(Utils.getResourceId(
					Utils.packageName, "id", "btn_return"));
			returnButton.setOnClickListener(this);

			resultImage = (ImageView) findViewById(Utils.getResourceId(
					Utils.packageName, "id", "result_img"));
			resultStatusText = (TextView) findViewById(Utils.getResourceId(
					Utils.packageName, "id", "result_text"));
			reasonText = (TextView) findViewById(Utils.getResourceId(
					Utils.packageName, "id", "result_reason"));
			reasonRow = (TableRow) findViewById(Utils.getResourceId(Utils.packageName,
					"id", "result_reason_zone"));
			if (resultCode.equals("0000")) {
				actionBarTitle.setText("添加银行卡成功");
				reasonRow.setVisibility(View.GONE);
				resultImage.setImageResource(Utils.getResourceId(Utils.packageName,
						"drawable", "ic_succeed"));
				Utils.payResult = "<respCode>0000</respCode>";
				resultStatusText.setText("认证成功!");
			} else {
				actionBarTitle.setText("添加银行卡失败");
				reasonRow.setVisibility(View.VISIBLE);
				resultImage.setImageResource(Utils.getResourceId(Utils.packageName,
						"drawable", "ic_failed"));
				resultStatusText.setText("认证失败!");
				if (resultCode == null || resultCode.equals("")) {
					Utils.payResult = "<respCode>11111</respCode><respDesc>"
							+ getString(Utils.getResourceId(Utils.packageName, "string",
									"cp_reason_unknow"))
							+ "</respDesc>";
				} else if (resultDesc == null || resultDesc.equals("")) {
					reasonText.setText(Utils.getResourceId(Utils.packageName,
							"string", "cp_reason_unknow"));
					Utils.payResult = "<respCode>"
							+ resultCode
							+ "</respCode><respDesc>"
							+ getString(Utils.getResourceId(Utils.packageName, "string",
									"cp_reason_unknow")) + "</respDesc>";
				} else {
					reasonText.setText(resultCode + "|" + resultDesc);
					Utils.payResult = "<respCode>" + resultCode
							+ "</respCode><respDesc>" + resultDesc
							+ "</respDesc>";
				}
			}
		}
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onSaveInstanceState(android.os.Bundle)
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Lets the early-exit path in onCreate restore the result after the activity is recreated.
		outState.putString("payresult", Utils.payResult);
	}

	@Override
	public void onClick(View v) {
		// Taps that Utils.isRepeatClick reports are ignored.
		if (!Utils.isRepeatClick()) {
			if (v.getId() == Utils.getResourceId(Utils.packageName, "id",
					"btn_help")) {
				startActivity(new Intent(ResultInfo.this,
						HelpMain.class));
			} else if (v.getId() == Utils.getResourceId(Utils.packageName, "id",
					"btn_return")) {
				finish();
				// Cleared after finish() is requested. Only this button clears it; the back key
				// just finishes and leaves OrderHolder.orderInfo in place.
				OrderHolder.orderInfo = null;
			}
		}
	}

	@Override
	public void onBackPressed() {
		finish();
	}

}
