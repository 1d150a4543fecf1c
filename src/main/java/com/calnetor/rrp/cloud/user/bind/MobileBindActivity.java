package com.calnetor.rrp.cloud.user.bind;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calnetor.common_cloud.user.UserInfoManager;
import com.calnetor.iia.module_common.base.BaseActivity;
import com.calnetor.rrp.cloud.databinding.CloudActivityMobileBindBinding;
import com.calnetor.rrp.cloud.user.EProcessType;

/**
 * 已绑定手机号：shows the bound number (middle four digits hidden) and offers to change it, which
 * runs the mobile input flow as CHANGE_BIND_MOBILE; that flow comes back here when done.
 */
@Route(path = "/dycloud/mobile/bind")
public class MobileBindActivity extends BaseActivity {
    private CloudActivityMobileBindBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CloudActivityMobileBindBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.commonTitleBar.setLeftButtonClickListener(v -> finish());
        binding.tvChangeMobile.setOnClickListener(v -> ARouter.getInstance().build("/dycloud/mobile/input")
                .withString("processType", EProcessType.CHANGE_BIND_MOBILE.name())
                .greenChannel()
                .navigation());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read in onResume, so a changed number shows when the change flow returns here.
        binding.tvMobile.setText(mask(UserInfoManager.getBindMobile()));
    }

    /** "13812345678" -> "138****5678"; other lengths are shown as they are. */
    static String mask(String mobile) {
        if (TextUtils.isEmpty(mobile) || mobile.length() != 11) {
            // null becomes "" for the text view. Empty or non-11-digit numbers are not masked,
            // e.g. "12345" stays "12345".
            return mobile == null ? "" : mobile;
        }
        // Keeps indices 0-2 and 7-10 and hides indices 3-6.
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }
}
