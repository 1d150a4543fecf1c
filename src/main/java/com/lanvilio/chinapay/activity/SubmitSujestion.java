/*
 * Collects feedback text and a phone number for the current order and sends them with
 * SuggestionTask. The order is read from OrderHolder when the activity object is constructed, and
 * its phone number prefills the phone field. Input is validated on submit before any task starts.
 */
package com.lanvilio.chinapay.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.lanvilio.chinapay.other.OrderHolder;
import com.lanvilio.chinapay.other.OrderInfo;
import com.lanvilio.chinapay.other.SuggestionTask;
import com.lanvilio.chinapay.util.CPGlobaInfo;
import com.lanvilio.chinapay.util.Utils;

public class SubmitSujestion extends Activity implements OnClickListener {

	EditText suggestionInput, phoneInput;
	Button submitButton, backButton;
	/**
	 * Captured at construction, so it reflects whatever OrderHolder held when the activity was
	 * created.
	 */
	OrderInfo payData = OrderHolder.orderInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// When recreated with an empty transType, a message is shown and onCreate returns before
		// any layout or listener is set up.
		if (savedInstanceState != null) {
			if("".equals(CPGlobaInfo.transType)){
				Utils.showMessage(SubmitSujestion.this, "非法操作，请退出后重试");
				return;
			}
		}
		setContentView(Utils.getResourceId(Utils.packageName, "layout",
				"chinapay_sujestion_info"));
		backButton = (Button) findViewById(Utils.getResourceId(
				Utils.packageName, "id", "btn_back"));
		backButton.setOnClickListener(this);
		submitButton = (Button) findViewById(Utils.getResourceId(
				Utils.packageName, "id", "sujestion_submit"));
		submitButton.setOnClickListener(this);
		suggestionInput = (EditText) findViewById(Utils.getResourceId(
				Utils.packageName, "id", "et_sujestion"));
		phoneInput = (EditText) findViewById(Utils.getResourceId(
				Utils.packageName, "id", "et_phone"));
		if (payData.getPhone() != null
				&& !payData.getPhone().equals("")) {
			phoneInput.setText(payData.getPhone());
		}
	}

	@Override
	public void onClick(View v) {
		if (!Utils.isRepeatClick()) {
			if (v.getId() == Utils.getResourceId(Utils.packageName, "id",
					"btn_back")) {
				finish();
			} else if (v.getId() == Utils.getResourceId(Utils.packageName, "id",
					"sujestion_submit")) {
				String sujestion = "", phone = "";
				sujestion = suggestionInput.getText().toString().trim();
				phone = phoneInput.getText().toString().trim();
				// Checks stop at the first failure: empty feedback, empty phone, more than 500
				// characters (500 passes, 501 fails), then the phone format. Both inputs are
				// trimmed first, so entries of only whitespace count as empty.
				if (sujestion == null || sujestion.equals("")) {
					Toast.makeText(this, "意见反馈内容不能为空！",
							Toast.LENGTH_SHORT).show();
				} else if (phone == null || phone.equals("")) {
					Toast
							.makeText(this, "手机号码不能为空！", Toast.LENGTH_SHORT)
							.show();
				} else if (sujestion.length() > 500) {
					Toast.makeText(this, "内容不能超过500字！", Toast.LENGTH_SHORT)
							.show();
				} else if (!InfoMain.isValidPhone(phone)) {
					Toast.makeText(this, "请输入有效的手机号码！", Toast.LENGTH_SHORT)
							.show();
				} else {
					new SuggestionTask(this, sujestion, payData.getMerchantId(),
							payData.getOrderId(), payData.getOrderTime(), phone).execute();
				}
			}
			// Runs after every accepted tap on either button; with no focused view there is no
			// window token, so the keyboard is left alone.
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			View focused = getCurrentFocus();
			if (focused != null) {
				imm.hideSoftInputFromWindow(focused.getWindowToken(),
						InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}
	}

}
