/*
 * Lets the signed-in user edit a nickname, a "good at" line, a sex choice and an avatar. On create
 * it loads the profile through ProfileInfo, fills the fields and keeps working copies in the temp
 * fields. Text watchers and the sex dialog update those copies, and showEdit shows the title bar's
 * right button only while they differ from the loaded profile; pressing that button uploads the
 * three text values. The avatar goes through a permission request, a picker dialog, a camera (101)
 * or gallery (102) result, and a system crop (103). It is then uploaded as Base64 PNG, with
 * imageCropFile and the dialog's imageFile carrying files between these results.
 */
package com.calnetor.rrp.cloud.user.info;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.calnetor.common.net.rx.adapter.HttpException;
import com.calnetor.common_cloud.Cloud;
import com.calnetor.common_cloud.user.User;
import com.calnetor.common_cloud.user.UserManager;
import com.calnetor.common_cloud.user.bean.AccountBean;
import com.calnetor.common_cloud.user.bean.RegisterBean;
import com.calnetor.common_utils.Utils;
import com.calnetor.common_utils.image.ImageUtils;
import com.calnetor.common_utils.security.Base64Util;
import com.calnetor.common_utils.sys.InputMethodUtils;
import com.calnetor.common_utils.toast.ToastUtils;
import com.calnetor.iia.module_common.base.BaseTitleActivity;
import com.calnetor.iia.module_common.base.rxjava.observer.NextObserver;
import com.calnetor.iia.module_common.utils.FileUriUtils;
import com.calnetor.iia.module_common.utils.RxJavaUtils;
import com.calnetor.rrp.cloud.CalneTorCloud;
import com.calnetor.rrp.cloud.R;
import com.calnetor.rrp.cloud.user.ImageFileHelper;
import com.calnetor.rrp.cloud.utils.CloudTrackHelper;
import com.calnetor.rrp.cloud.utils.PermissionManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Registered with ARouter under this path, so other modules open the screen by route rather than
 * by class.
 */
@Route(path = "/dycloud/info/edit/v2")
public class UserInfoActivity extends BaseTitleActivity {

    /**
     * Looked up in initView and null before it runs; init, the listeners and onActivityResult all
     * use them afterwards.
     */
    CircleImageView mIvProfilePicture;
    AppCompatEditText mEdtNickName;
    AppCompatEditText mEdtGoodAt;
    TextView mTvSexualSelection;
    RelativeLayout mRlName;

    /**
     * Both dialogs are created on first use and reused, so repeat taps never build a second
     * instance.
     */
    private ProfilePictureChangeDialog mProfilePictureChangeDialog;
    private SexualChangeDialog mSexualChangeDialog;

    /**
     * Created once by cropPhoto and reused as the crop target for every later crop; case 103
     * checks and reads this same file.
     */
    private File imageCropFile;
    /**
     * Working copies of the edited values that showEdit compares with the stored profile; each
     * stays null until init's onNext or a user edit sets it.
     */
    private String mTempNickName;
    private String mTempGoodAt;
    private String mTempSex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run first because init reads the edit texts and the title bar right away.
        initView();
        init();
    }

    private void initView() {
        mTitleBar.getRightButton().setTextColor(CalneTorCloud.INSTANCE.getCloudThemeColor());
        mIvProfilePicture = findViewById(R.id.iv_profile_picture);
        mEdtNickName = findViewById(R.id.edt_nick_name);
        mEdtGoodAt = findViewById(R.id.edt_good_at);
        mTvSexualSelection = findViewById(R.id.tv_sexual_selection);
        mRlName = findViewById(R.id.rl_name);

        if (mEdtNickName != null) {
            mEdtNickName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // This also fires when init calls setText, so loading the profile refreshes
                    // the copy and re-runs showEdit.
                    mTempNickName = s.toString();
                    showEdit();
                }
            });
        }
        if (mEdtGoodAt != null) {
            mEdtGoodAt.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    mTempGoodAt = s.toString();
                    showEdit();
                }
            });
        }
        findViewById(R.id.rl_profile_picture).setOnClickListener(view -> {
            // Asks for camera and storage through PermissionManager with an explanation;
            // changeProfilePicture then requests again through RxPermissions, adding write
            // storage.
            PermissionManager.INSTANCE.request(UserInfoActivity.this,
                    "我们需要访问您的摄像头或相册来获取一个您喜欢的图片来当做您在App里的头像", () -> {
                        changeProfilePicture();
                        return null;
                    }, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE});
        });
        findViewById(R.id.rl_sexual).setOnClickListener(view -> changeSexual());
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.cloud_activity_user_info;
    }

    private void init() {

        // The progress view stays up until the load emits or fails; both paths hide it.
        showProgress(false, "");

        ProfileInfo.INSTANCE
                .init()
                .compose(RxJavaUtils.observableIoToMain())
                .compose(bindToLifecycle())
                .subscribe(new DisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean shouldShowContent) {
                        hideProgress();
                        // When the loader reports false, the fields stay empty and only the
                        // progress view is removed.
                        if (shouldShowContent) {
                            // All three copies are set before any setText, so the watcher calls
                            // triggered below compare complete loaded data and the done button
                            // stays hidden.
                            mTempNickName = ProfileInfo.INSTANCE.getProfileBean().getNickName();
                            mTempGoodAt = ProfileInfo.INSTANCE.getProfileBean().getFamous();
                            mTempSex = ProfileInfo.INSTANCE.getProfileBean().getSex();
                            mEdtNickName.setText(mTempNickName);
                            mRlName.setClickable(false);
                            // With no portrait key the layout's own image stays; otherwise Glide
                            // uses the same default drawable while loading and on failure.
                            if (!TextUtils.isEmpty(ProfileInfo.INSTANCE.getProfileBean().getPortrait())) {
                                Glide.with(getApplicationContext())
                                        .load(Cloud.INSTANCE.getUserHeader(ProfileInfo.INSTANCE.getProfileBean().getPortrait()))
                                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                        .placeholder(R.drawable.cloud_ic_default_profile_picture)
                                        .error(R.drawable.cloud_ic_default_profile_picture)
                                        .dontAnimate()
                                        .into(mIvProfilePicture);
                            }
                            mEdtGoodAt.setText(mTempGoodAt);
                            mTvSexualSelection.setText(mTempSex);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideProgress();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        mTitleBar.setRightBtnText("完成");
        // The done button starts hidden and is shown only by showEdit once a value differs from
        // the stored profile.
        mTitleBar.setRightButtonVisible(false);
        mTitleBar.setRightButtonClickListener(v -> {
            // The nickname is trimmed first, so input of only spaces counts as empty and is
            // rejected with a toast before any request.
            String nickName = mEdtNickName.getText().toString().trim();

            if (TextUtils.isEmpty(nickName)) {
                ToastUtils.showShortToastSafe(getBaseContext(), "保存失败，昵称不能为空。");
                return;
            }

            String goodAt = mEdtGoodAt.getText().toString().trim();
            // Sex is read from the label rather than mTempSex; the dialog listener keeps the two
            // equal.
            String sex = mTvSexualSelection.getText().toString().trim();

            InputMethodUtils.hideSoftInput(this);
            showProgress(false, "");

            ProfileInfo.INSTANCE.uploadProfile(nickName, goodAt, sex).compose(RxJavaUtils.observableIoToMain())
                    .compose(bindToLifecycle())
                    .subscribe(new DisposableObserver<String>() {
                        @Override
                        public void onNext(String result) {
                            hideProgress();
                            // Only the exact string "success" counts as saved and closes the
                            // screen; any other result text is shown to the user as is.
                            if ("success".equals(result)) {
                                ToastUtils.showShortToastSafe(Utils.getContext(), "修改成功！");
                                UserInfoActivity.this.finish();
                            } else {
                                ToastUtils.showShortToastSafe(Utils.getContext(), result);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            hideProgress();
                            // For HTTP errors the JSON error body is parsed and its "error" text
                            // checked. Text containing "duplicate" shows the nickname-taken toast,
                            // and other server messages show nothing. A missing response or body,
                            // non-JSON content or a missing key falls to the catch and the generic
                            // failure toast.
                            if (e instanceof HttpException) {
                                try {
                                    ResponseBody body = Objects.requireNonNull(((HttpException) e).response()).errorBody();
                                    String bodyStr = Objects.requireNonNull(body).string();
                                    JSONObject jsonObject = new JSONObject(bodyStr);
                                    String errMsg = jsonObject.getString("error");
                                    if (errMsg.contains("duplicate")) {
                                        ToastUtils.showShortToastSafe(Utils.getContext(), "昵称已被占用！");
                                    }
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                    ToastUtils.showShortToastSafe(Utils.getContext(), "用户信息修改失败！");
                                }
                            } else {
                                ToastUtils.showShortToastSafe(Utils.getContext(), "用户信息修改失败！");
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        });

        // Caps each field at 32 characters of input.
        mEdtNickName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(32)});
        mEdtGoodAt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(32)});
    }

    @SuppressLint({"CheckResult", "InlinedApi"})
    private void changeProfilePicture() {
        RxPermissions rxPermission = new RxPermissions(this);
        // RxPermissions emits true only when all three permissions are granted, so a single
        // refusal shows the toast and no dialog opens.
        rxPermission.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
            if (granted) {
                if (mProfilePictureChangeDialog == null) {
                    mProfilePictureChangeDialog = new ProfilePictureChangeDialog(UserInfoActivity.this);
                }
                // The show is skipped while the dialog is already open, so a second grant does not
                // stack it.
                if (!mProfilePictureChangeDialog.isShowing()) {
                    mProfilePictureChangeDialog.show();
                }
            }
            else {
                ToastUtils.showShortToastSafe(Utils.getContext(), "未获取到相机或访问磁盘的权限");
            }
        });
        // Runs as soon as the method is called, before the permission result arrives, so the event
        // is tracked whether or not access is granted.
        CloudTrackHelper.clickAlterHeaderTrack();
    }

    private void changeSexual() {
        if (mSexualChangeDialog == null) {
            mSexualChangeDialog = new SexualChangeDialog(this);
            // The listener is attached only when the dialog is created, and it updates the label,
            // the copy and the button state together.
            mSexualChangeDialog.setOnSexualChangeListener(s -> {
                mTvSexualSelection.setText(s);
                mTempSex = s;
                showEdit();
            });
        }
        if (!mSexualChangeDialog.isShowing()) {
            mSexualChangeDialog.show();
        }
    }

    private void showEdit() {
        // The button is visible whenever ProfileInfo reports that any of the three copies differs
        // from the stored values.
        mTitleBar.setRightButtonVisible(!ProfileInfo.INSTANCE.isIdentical(mTempNickName, mTempGoodAt, mTempSex));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every failure here, including a null dialog or file, is only printed, so the screen
        // stays open without feedback.
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // Cancelled or failed results from the camera, gallery or crop are ignored.
            if (resultCode != RESULT_OK) {
                return;
            }
            switch (requestCode) {
                //相册裁剪
                case 102:
                    // The gallery hands back its pick as the intent's data URI, which goes
                    // straight to the crop.
                    if (data == null || data.getData() == null) {
                        return;
                    }
                    cropPhoto(data.getData());
                    break;

                //拍照裁剪
                case 101:

                    // The camera wrote into the dialog's imageFile; it is wrapped with the app's
                    // ".fileprovider" authority so the crop activity can read it.
                    Uri uri = FileUriUtils.getFileUri(this, getPackageName() + ".fileprovider", mProfilePictureChangeDialog.imageFile);
                    cropPhoto(uri);

                    break;

                //裁剪头像最后
                case 103:

                    // Nothing is uploaded when the crop left no file behind.
                    if (imageCropFile.exists()) {
                        Observable.just(imageCropFile)
                                .compose(RxJavaUtils.observableIoToMain())
                                .map(file -> {
                                    Uri mImageCropUri = FileUriUtils.getFileUri(this, getPackageName() + ".fileprovider", file);
                                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), mImageCropUri);
                                    if (null != bitmap) {
                                        // The bitmap is shown at once, then PNG-encoded and turned
                                        // into Base64 for the upload.
                                        Bitmap compressedBitmap = ImageUtils.compressByQuality(bitmap, 100);
                                        mIvProfilePicture.setImageBitmap(compressedBitmap);
                                        final byte[] bytes = ImageUtils.bitmap2Bytes(compressedBitmap, Bitmap.CompressFormat.PNG);
                                        String base64 = getenBASE64inCodec(bytes);
                                        // Only the decoded original is recycled; the compressed
                                        // copy stays in use by the image view.
                                        if (!bitmap.isRecycled()) {
                                            bitmap.recycle();
                                        }
                                        return base64;
                                    }
                                    // RxJava 2 does not allow null from map, so a failed decode
                                    // becomes an error signal and no upload is sent.
                                    return null;

                                })
                                .flatMap(s -> UserManager.INSTANCE.sendSetUserHeader(s))
                                .compose(bindToLifecycle())
                                .subscribe(new NextObserver<RegisterBean<String>>() {
                                    @Override
                                    public void onNext(RegisterBean<String> registerBean) {
                                        AccountBean accountBean = User.INSTANCE.getAccountBean();
                                        if (accountBean != null && accountBean.getUser() != null) {
                                            // The returned image id is written into the cached
                                            // account, if one exists, so other screens see the new
                                            // avatar.
                                            accountBean.getUser().setImageId(registerBean.getData());
                                        }
                                        // Clears ProfileInfo's loaded flag after the avatar
                                        // change.
                                        ProfileInfo.INSTANCE.setProfileLoaded(false);
                                    }
                                });
                    }
                    break;

                default:
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void cropPhoto(Uri uri) {
        //调用系统剪裁图片
        if (imageCropFile == null) {
            imageCropFile = ImageFileHelper.createImageFile(this, true);
        }
        if (imageCropFile == null) {
            return;
        }
        // Requests a square 1:1 crop scaled to 400x400 JPEG, written to the output target instead
        // of returned inside the result intent.
        Intent intent = new Intent("com.android.camera.action.CROP");
        // The read grant lets the crop activity open the FileProvider or gallery URI it receives.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 400);
        intent.putExtra("outputY", 400);
        intent.putExtra("scale ", true);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.setDataAndType(uri, "image/*");
        // From Android 10 the output goes to the shared ImageFileHelper.uri; older versions get a
        // plain file URI for imageCropFile.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, ImageFileHelper.uri);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imageCropFile));
        }
        // Request code 103 brings the result back to the crop-finished branch of onActivityResult.
        startActivityForResult(intent, 103);
    }

    /**
     * Null input returns null; otherwise the Base64Util output becomes a string through the
     * platform default charset.
     */
    public static String getenBASE64inCodec(byte[] input) {
        if (input == null) {
            return null;
        }
        return new String(Base64Util.encode(input));
    }
}
