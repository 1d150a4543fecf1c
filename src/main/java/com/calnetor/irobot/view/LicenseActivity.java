/*
 * Shows the user agreement. It reads the bundled license.html asset as UTF-8, renders it as HTML
 * in a text view and makes its links tappable.
 */
package com.calnetor.irobot.view;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.calnetor.irobot.BaseActivity;
import com.calnetor.irobot.R;
import com.calnetor.irobot.widgets.TitleBar;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * 用户协议
 *
 */
public class LicenseActivity extends BaseActivity {

	private TextView mLicenseText;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_license);
		
		initView();
		
		loadLicense();
	}
	
	private void initView() {
		TitleBar title = (TitleBar)findViewById(R.id.title_bar);
		title.setTitle("用户协议");
		title.setBackClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				LicenseActivity.this.onBackPressed();
			}
		});
		
		mLicenseText = (TextView)findViewById(R.id.license_text);
	}
	
	private void loadLicense() {
		InputStream in = null;
		try {
			in = getResources().getAssets().open("license.html");
			StringBuilder buf = new StringBuilder();
			BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
			// readLine strips line terminators, so lines are joined with no separator and layout
			// comes only from the HTML tags.
			String str = "";
			while ((str = reader.readLine()) != null) {
				buf.append(str);
			}
			// Runs only after the whole file is read; on an IOException the stack trace is printed
			// and the text view keeps its layout content.
			mLicenseText.setText(Html.fromHtml(buf.toString()));
			mLicenseText.setMovementMethod(LinkMovementMethod.getInstance());
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// The stream is closed whether reading succeeded or not; an error while closing is
			// ignored.
			if (in != null)
				try {
					in.close();
				} catch (IOException e) {
				}
		}
	}

	@Override
	public boolean containsFragment() {
		return false;
	}

	@Override
	public String getPageName() {
		return "用户协议";
	}

}
