/*
 * Entry screen of the payment flow: it takes an XML payload from the launching intent, decodes and
 * parses it, checks that the required merchant and order fields are present, and then starts the
 * submission. Shared state lives in static fields of CPGlobaInfo and Utils, so the order of calls
 * in onCreate matters. The package name is set before any resource lookup, the globals are reset
 * before parsing, and the context is registered before any error is reported.
 */
package com.lanvilio.chinapay.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.Window;
import android.widget.TextView;

import com.lanvilio.chinapay.other.SubmitTask;
import com.lanvilio.chinapay.other.XmlParser;
import com.lanvilio.chinapay.util.CPGlobaInfo;
import com.lanvilio.chinapay.util.Utils;

import java.io.StringReader;

public class Initialize extends Activity {

	public static TextView initInfoText;

	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Clears any result left by an earlier run so a stale outcome is not reported.
		Utils.payResult = "";
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Set first, because every getResourceId call below resolves names against this package.
		Utils.setPackageName(getPackageName());
		setContentView(Utils.getResourceId(Utils.packageName, "layout",
				"chinapay_main"));

		// 初始化全局变量
		CPGlobaInfo.init();
		initInfoText = (TextView) findViewById(Utils.getResourceId(
				Utils.packageName, "id", "init_info"));

		String xml = "";
		Intent intent = getIntent();
		xml = intent.getStringExtra("xml");

		XmlParser parser = new XmlParser();
		try {
			parser.setMode(5);
			parser.parse(new StringReader(Utils.decodeXml(xml)));
		} catch (Exception e) {
			e.printStackTrace();
		}

		Utils.initContext(Initialize.this);

		// Checks run in order and stop at the first empty field; each reports code 9905, and no
		// request is sent.
		if (CPGlobaInfo.merchantId == null || CPGlobaInfo.merchantId.equals("")) {
			Utils.reportError(Initialize.this, "9905", "非法调用", "商户号为空");
		} else if (CPGlobaInfo.orderId == null || CPGlobaInfo.orderId.equals("")) {
			Utils.reportError(Initialize.this, "9905", "非法调用", "订单号为空");
		} else if (CPGlobaInfo.orderTime == null || CPGlobaInfo.orderTime.equals("")) {
			Utils.reportError(Initialize.this, "9905", "非法调用", "订单时间为空");
		} else if (CPGlobaInfo.featureCode == null || CPGlobaInfo.featureCode.equals("")) {
			Utils.reportError(Initialize.this, "9905", "非法调用", "特征码为空");
		} else if (CPGlobaInfo.signature == null || CPGlobaInfo.signature.equals("")) {
			Utils.reportError(Initialize.this, "9905", "非法调用", "签名为空");
		} else {
			CPGlobaInfo.deviceModel = android.os.Build.MODEL;
			CPGlobaInfo.osVersion = "Android " + android.os.Build.VERSION.RELEASE;
			CPGlobaInfo.deviceId = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE))
					.getDeviceId();
			new SubmitTask(this).execute();
		}
	}


	/**
	 * Left empty so the back key is consumed and the user cannot leave this screen.
	 */
	@Override
	public void onBackPressed() {
	}


}
