/*
 * Shows the WeChat nickname and avatar passed in the nick_name and avatar_url extras, then offers
 * two ways on. Fast registration opens RegisterActivity with mode 2, and binding opens
 * LoginActivity with mode 4. Both paths finish this activity after starting the next one, so Back
 * does not return here.
 */
package com.calnetor.irobot.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calnetor.irobot.BaseActivity;
import com.calnetor.irobot.R;
import com.calnetor.irobot.widgets.TitleBar;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class BindWeChatActivity extends BaseActivity implements View.OnClickListener{
	private TextView mName;
	private ImageView mAvatar;
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bind_wechat);
		initView();
	}
	
	private void initView(){
		TitleBar title = (TitleBar) findViewById(R.id.title_bar);
		title.setTitle("绑定");
		mName = (TextView)findViewById(R.id.name);
		mAvatar = (ImageView)findViewById(R.id.avatar);
		findViewById(R.id.fast_register).setOnClickListener(this);
		findViewById(R.id.bind_wechat).setOnClickListener(this);
		// getExtras is dereferenced directly, so the activity must be started with an extras
		// bundle; a missing key yields null, which leaves the name blank.
		final String nickName = getIntent().getExtras().getString("nick_name");
		final String avatarUrl = getIntent().getExtras().getString("avatar_url");
		mName.setText(nickName);
		
		// A null or empty URL and a failed load both show the default avatar, and cacheOnDisc
		// keeps a downloaded avatar on disk.
		final DisplayImageOptions options = new DisplayImageOptions.Builder()
			.showImageForEmptyUri(R.drawable.default_avatar)
			.showImageOnFail(R.drawable.default_avatar)
			.cacheOnDisc(true)
			.build();
		ImageLoader.getInstance().displayImage(avatarUrl, mAvatar, options);
	}
	
	@Override
	public boolean containsFragment() {
		return false;
	}

	@Override
	public String getPageName() {
		return "微信绑定";
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.fast_register:
			fastRegister();
			break;
		case R.id.bind_wechat:
			bindWechat();
			break;
		default:
			break;
			
		}
	}
	
	private void bindWechat(){
		final Intent intent = new Intent();
		intent.setClass(this, LoginActivity.class);
		intent.putExtra("mode", 4);
		startActivity(intent);
		// Finishing after startActivity removes this page from the back stack.
		finish();
	}
	
	private void fastRegister(){
		final Intent intent = new Intent();
		intent.setClass(this, RegisterActivity.class);
		intent.putExtra("mode", 2);
		startActivity(intent);
		// As in bindWechat, this page is closed once registration starts.
		finish();
	}

}
