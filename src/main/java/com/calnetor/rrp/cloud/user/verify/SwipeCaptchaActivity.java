/*
 * Hosts a SwipeCaptchaView fed with generated pictures and ties its outcome to a server check.
 * onCreate reads the routing arguments into type. A passed slide goes through check, which shows
 * progress, sends the offset and, on success, hands it to onChecked; a failed slide or request
 * leaves the user on a puzzle. onChecked either returns the offset to a waiting caller or routes
 * by type.
 */
package com.calnetor.rrp.cloud.user.verify;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calnetor.common.net.rx.BaseNetObserver;
import com.calnetor.common_cloud.user.UserManager;
import com.calnetor.common_cloud.user.bean.CaptchaCheckBean;
import com.calnetor.common_utils.Utils;
import com.calnetor.common_utils.toast.ToastUtils;
import com.calnetor.iia.module_common.base.BaseActivity;
import com.calnetor.iia.module_common.utils.RxJavaUtils;
import com.calnetor.rrp.cloud.databinding.CloudActivitySwipeCaptchaBinding;
import com.calnetor.rrp.cloud.user.EProcessType;
import com.calnetor.rrp.cloud.user.common.view.SwipeCaptchaView;
import com.calnetor.rrp.cloud.utils.CloudTrackHelper;

import java.util.Random;

/**
 * 图形验证: the slide check before an SMS code is sent. A passed slide is confirmed with the
 * server (its offset); then a caller waiting for a result gets RESULT_OK with "offset", otherwise
 * the flow of processType goes on (code input, or the password page), or for ACCOUNT_LOGIN the
 * user logs in again. The page stays below the next one, so later errors can come back to it.
 */
@Route(path = "/dycloud/verify/picture")
public class SwipeCaptchaActivity extends BaseActivity {
    @Autowired(name = "phoneNumber")
    String phoneNumber;

    @Autowired(name = "processType")
    String processType;

    @Autowired(name = "useOld")
    boolean useOld;

    private final Random random = new Random();
    private CloudActivitySwipeCaptchaBinding binding;
    private EProcessType type = EProcessType.VERIFY_CODE_LOGIN;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the Autowired fields from the route extras, so it must run before processType is
        // read below.
        ARouter.getInstance().inject(this);
        if (!TextUtils.isEmpty(processType)) {
            // processType must be an exact EProcessType constant name, or valueOf throws; an empty
            // or absent value keeps VERIFY_CODE_LOGIN.
            type = EProcessType.valueOf(processType);
        }
        binding = CloudActivitySwipeCaptchaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvTitle.setText("请完成安全验证");
        binding.ivBack.setOnClickListener(v -> finish());
        binding.captchaView.setOnCaptchaListener(new SwipeCaptchaView.OnCaptchaListener() {
            @Override
            public void onPassed(int offset) {
                check(offset);
            }

            @Override
            public void onFailed(int offset) {
                // A missed slide only shows a message; the view has already put the slider back,
                // and the same puzzle stays.
                ToastUtils.showShortToastSafe(Utils.getContext(), "验证失败，请重试");
            }

            @Override
            public void onRefresh() {
                CloudTrackHelper.clickSwipeCaptchaRefreshTrack();
                newPuzzle();
            }
        });
        newPuzzle();
    }

    /** A fresh puzzle picture: a random two-colour gradient, so no two tries look alike. */
    private void newPuzzle() {
        // A 600 by 300 picture gives the view a 75-pixel piece and a gap between 75 and 524.
        Bitmap picture = Bitmap.createBitmap(600, 300, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setShader(new LinearGradient(0, 0, 600, 300, randomColor(), randomColor(), Shader.TileMode.CLAMP));
        new Canvas(picture).drawRect(0, 0, 600, 300, paint);
        binding.captchaView.setPicture(picture);
    }

    private int randomColor() {
        // Each channel is 0 to 255, and Color.rgb makes the colour fully opaque.
        return Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256));
    }

    private void check(final int offset) {
        CloudTrackHelper.clickCaptchaCheckTrack();
        showProgress(false, "");
        UserManager.sendCaptchaSlideCheckRequest(offset)
                .compose(RxJavaUtils.observableIoToMain())
                .subscribe(new BaseNetObserver<CaptchaCheckBean>() {
                    @Override
                    public void doNext(CaptchaCheckBean bean) {
                        hideProgress();
                        onChecked(offset);
                    }

                    @Override
                    public void doError(Throwable e) {
                        // A failed check replaces the puzzle, so the next try starts on a new gap.
                        hideProgress();
                        ToastUtils.showShortToastSafe(Utils.getContext(), "验证失败，请重试");
                        newPuzzle();
                    }

                    @Override
                    public void doComplete() {
                    }
                });
    }

    private void onChecked(int offset) {
        // getCallingActivity is non-null only when this page was started for a result; then no
        // routing happens and the offset goes back in the result.
        if (getCallingActivity() != null) {
            setResult(RESULT_OK, new Intent().putExtra("offset", offset));
            finish();
            return;
        }
        switch (type) {
            case ACCOUNT_LOGIN:
                // Closes this page with a message and opens nothing else.
                ToastUtils.showShortToastSafe(Utils.getContext(), "验证通过，请重新登录");
                finish();
                break;
            case SET_PWD:
            case FORGET_PWD:
                ARouter.getInstance().build("/dycloud/setting/password")
                        .withString("processType", type.name())
                        .withString("phoneNumber", phoneNumber)
                        .withInt("offset", offset)
                        .navigation(this);
                // This page stays under the one just opened, and a new puzzle is ready when the
                // user comes back to it.
                newPuzzle();
                break;
            default:
                // Every other type, VERIFY_CODE_LOGIN included, goes on to SMS code input with the
                // same phone number and offset.
                ARouter.getInstance().build("/dycloud/verify/sms")
                        .withString("processType", type.name())
                        .withString("phoneNumber", phoneNumber)
                        .withInt("offset", offset)
                        .navigation(this);
                newPuzzle();
                break;
        }
    }
}
