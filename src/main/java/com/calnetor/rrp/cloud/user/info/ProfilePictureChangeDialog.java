/*
 * Shows a full-width bottom dialog with take-photo, select-photo and cancel rows. A photo row
 * calls the caller's listener when one is set; otherwise it launches a camera or gallery activity
 * from the host Activity with request code TAKE_PHOTO or SELECT_PHOTO, so the result is delivered
 * back to that Activity. Clicking any of the three rows dismisses the dialog.
 */
package com.calnetor.rrp.cloud.user.info;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;

import com.calnetor.iia.module_common.utils.FileUriUtils;
import com.calnetor.rrp.cloud.R;
import com.calnetor.rrp.cloud.user.ImageFileHelper;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.io.File;

public class ProfilePictureChangeDialog  implements View.OnClickListener {

    private final Dialog mDialog;
    private final View mContentView;
    private final Activity mActivity;

    /**
     * Request codes passed to startActivityForResult and returned with the result to the host
     * Activity.
     */
    public static final int TAKE_PHOTO = 101;
    public static final int SELECT_PHOTO = 102;
    public static final int CROP_PHOTO = 103;
    /**
     * Package-visible; assigned by takePhoto from ImageFileHelper and null until the built-in
     * camera path runs.
     */
    File imageFile;
    /**
     * When set, these replace the built-in selectPhoto and takePhoto actions.
     */
    private OnClickListener mOnChooseClickListener;
    private OnClickListener mOnTakePhotoClickListener;

    public ProfilePictureChangeDialog(Activity activity) {
        this.mActivity = activity;

        mDialog = new Dialog(mActivity, R.style.BottomDialogStyle);
        mContentView = View.inflate(mActivity, R.layout.cloud_popup_change_profile_picture, null);
        mContentView.findViewById(R.id.tv_takePhoto).setOnClickListener(this);
        mContentView.findViewById(R.id.tv_selectPhoto).setOnClickListener(this);
        mContentView.findViewById(R.id.tv_cancel).setOnClickListener(this);

        mDialog.setContentView(mContentView);

        // Full width, bottom gravity and the slide animation style give the bottom-sheet look.
        Window window = mDialog.getWindow();
        window.setWindowAnimations(R.style.share_menu_animation);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.BOTTOM);
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

    public void show() {
        mDialog.show();
        // Reports the shown dialog to the GrowingIO analytics SDK.
        VdsAgent.showDialog(mDialog);
    }
    public void setOnChooseClickListener(OnClickListener onChooseClickListener) {
        this.mOnChooseClickListener = onChooseClickListener;
    }

    public void setOnTakePhotoClickListener(OnClickListener onTakePhotoClickListener) {
        this.mOnTakePhotoClickListener = onTakePhotoClickListener;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id=v.getId();
         // A listener, if set, runs instead of the built-in action; the dialog is dismissed
         // afterwards either way.
         if (id == R.id.tv_takePhoto) {
             if (this.mOnTakePhotoClickListener != null) {
                 mOnTakePhotoClickListener.onClick(v);
             } else {
                 takePhoto();
             }
             mDialog.dismiss();

         } else if (id == R.id.tv_selectPhoto) {
             if (this.mOnChooseClickListener != null) {
                 mOnChooseClickListener.onClick(v);
             } else {
                 selectPhoto();
             }
             mDialog.dismiss();

         } else if (id == R.id.tv_cancel) {
             mDialog.dismiss();
        }
    }

    private void takePhoto() {
        imageFile = ImageFileHelper.createImageFile(mActivity, false);
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // Grants the receiving camera app read permission on the output Uri.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // On API 29 and later the output Uri is taken from ImageFileHelper.uri; below that
        // FileUriUtils builds it from imageFile under the authority formed from the package name
        // plus ".fileprovider".
        if (Build.VERSION.SDK_INT >= 29) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, ImageFileHelper.uri);
        }else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileUriUtils.getFileUri(mActivity, mActivity.getPackageName() + ".fileprovider", imageFile));
        }
        mActivity.startActivityForResult(intent, TAKE_PHOTO);
    }

    private void selectPhoto() {
        // Picks from external image content, restricted to image MIME types.
        Intent intent = new Intent(Intent.ACTION_PICK,null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        mActivity.startActivityForResult(intent, SELECT_PHOTO);
    }

}
