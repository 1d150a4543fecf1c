/*
 * Builds and drives a share-sheet dialog for text, an image or a web link. The constructor chosen
 * fixes the mode and content, and chained setters adjust layout, mini program data and listeners.
 * getShareDialog then inflates the layout, shows or hides each target row from the
 * ServiceThirdParty switches, and wires the clicks. A row click marks the dismissal as a real
 * choice, dismisses the dialog, and calls a platform handler. That handler fetches its client from
 * ServiceThirdParty and hands the content to sharedMessage or to the mini program call. Share APIs
 * receive bitmap copies, because the dismiss listener recycles the bitmaps this factory holds.
 */
package com.calnetor.servicethirdparty.share;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.ColorRes;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.calnetor.common_utils.Utils;
import com.calnetor.common_utils.string.StringUtil;
import com.calnetor.common_utils.toast.DyToast;
import com.calnetor.irr.rrp_api.login.EPlatform;
import com.calnetor.servicethirdparty.R;
import com.calnetor.servicethirdparty.ServiceThirdParty;
import com.calnetor.servicethirdparty.sina.Sina;
import com.calnetor.servicethirdparty.weixin.WeiXin;
import com.calnetor.servicethirdparty.weixin.WeiXinCompany;
import com.calnetor.servicethirdparty.weixin.WxShare;

public class ShareDialogFactory {
    public interface IShareClickListener {
        void onShareClick(EPlatform platform);
    }

    /**
     * Gets "start" when the WeiXin friend, friends circle, WeiXinCompany or Sina row is tapped,
     * and "cancel" when the dialog closes without any row being chosen.
     */
    public interface IShareResultListener {
        void onShareResult(String result);
    }

    /**
     * Set only by the constructors; sharedMessage and the row visibility logic branch on it.
     */
    protected static final int SHARE_TEXT = 0;
    protected static final int SHARE_IMAGE = 1;
    protected static final int SHARE_LINK = 2;
    protected String title;
    protected String contentText;
    protected Bitmap bitmap;
    protected String url;
    protected int colorRes;
    protected Activity activity;
    protected int mode;
    protected String filePathName;
    protected boolean isHorizontal = false;
    protected boolean isMiniProgram;
    /**
     * The SMS row shows only when this and ServiceThirdParty.isSmsEnable are both true and the
     * mode is not SHARE_IMAGE.
     */
    protected boolean hasSms = true;
    protected boolean isWhite = false;
    protected String miniProgramPath;
    protected IShareClickListener shareClickListener;
    /**
     * When set, used for the mini program card in place of bitmap; recycled on dismiss like
     * bitmap.
     */
    private Bitmap miniProgramPreviewImg;
    private IShareResultListener shareResultListener;
    /**
     * True means a dismissal counts as a cancel. Each row click sets it false before dismissing,
     * so the listener skips posting "cancel".
     */
    private boolean canDialogDismissPostEvent = true;
    private static final String SCREENSHOTS_FILE_PATH = "/calnetor/screenshots/";


    /**
     * Text mode: sharedMessage sends only contentText, and does so only when it is non-empty.
     */
    public ShareDialogFactory(String title, String contentText, Activity activity) {
        mode = SHARE_TEXT;
        this.title = title;
        this.contentText = contentText;
        this.activity = activity;
    }

    /**
     * Image mode from an in-memory bitmap; this is the only image case that can show the
     * save-to-album row.
     */
    public ShareDialogFactory(String title, String contentText, Bitmap bitmap, Activity activity) {
        mode = SHARE_IMAGE;
        this.title = title;
        this.contentText = contentText;
        this.bitmap = bitmap;
        this.activity = activity;
    }

    /**
     * Image mode from a file: bitmap stays null, so sharedMessage falls back to
     * imageWithLocalPath, and the save row stays hidden because filePathName is set.
     */
    public ShareDialogFactory(String title, String contentText, String filePathName, Activity activity) {
        mode = SHARE_IMAGE;
        this.title = title;
        this.contentText = contentText;
        this.filePathName = filePathName;
        this.activity = activity;
    }

    /**
     * Link mode: the share is skipped unless both the bitmap and a non-empty url are present.
     */
    public ShareDialogFactory(String title, String contentText, Bitmap bitmap, String url, Activity activity) {
        mode = SHARE_LINK;
        this.title = title;
        this.contentText = contentText;
        this.bitmap = bitmap;
        this.url = url;
        this.activity = activity;
    }


    /**
     * Allocates a bitmap with the same width, height and config, then draws the source onto it
     * with an identity matrix, giving a separate pixel copy. The source must be non-null and not
     * yet recycled.
     */
    public static Bitmap cloneBitmap(Bitmap bitmap) {
        Bitmap cloneBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        Canvas canvas = new Canvas(cloneBitmap);
        Paint paint = new Paint();
        Matrix matrix = new Matrix();
        canvas.drawBitmap(bitmap, matrix, paint);
        return cloneBitmap;
    }

    /**
     * 小程序分享
     *
     * @param miniProgramPath eg:"/pages/shared/detail?id=%1$s&cellId=%2$s&columnId=%3$s&layout_version=v1"
     */
    public ShareDialogFactory setMiniProgram(String miniProgramPath) {

        // Turns the WeiXin friend row into a mini program share. That share still needs a
        // non-empty url and either bitmap or a preview image, so it works with the link
        // constructor.
        isMiniProgram = true;
        this.miniProgramPath = miniProgramPath;
        wechatFriend(true);
        return this;
    }

    /**
     * 小程序分享
     *
     * @param miniProgramPath       eg:"/pages/shared/detail?id=%1$s&cellId=%2$s&columnId=%3$s&layout_version=v1"
     * @param miniProgramPreviewImg 指定微信小程序预览和分享链接不符
     */
    public ShareDialogFactory setMiniProgram(String miniProgramPath, Bitmap miniProgramPreviewImg) {
        // The preview image, when given, takes precedence over bitmap for the card picture.
        isMiniProgram = true;
        this.miniProgramPath = miniProgramPath;
        this.miniProgramPreviewImg = miniProgramPreviewImg;
        wechatFriend(true);
        return this;
    }

    public void setShareClickListener(IShareClickListener listener) {
        shareClickListener = listener;
    }

    public ShareDialogFactory setShareResultListener(IShareResultListener listener) {
        shareResultListener = listener;
        return this;
    }

    public ShareDialogFactory weibo(boolean weiboFlag) {
        return this;
    }

    public ShareDialogFactory qq(boolean qqFlag) {
        return this;
    }

    public ShareDialogFactory wechatCircle(boolean wechatCircleFlag) {
        return this;
    }

    public ShareDialogFactory wechatFriend(boolean wechatFriendFlag) {
        return this;
    }

    public ShareDialogFactory sms(boolean sms) {
        this.hasSms = sms;
        return this;
    }

    /**
     * 背景颜色
     */
    public ShareDialogFactory bgColor(@ColorRes int colorRes) {
        // Zero leaves the layout's own background, since getShareDialog applies the resource only
        // when it is non-zero.
        this.colorRes = colorRes;
        return this;
    }

    public ShareDialogFactory isWhite(boolean isWhite) {
        this.isWhite = isWhite;
        return this;
    }

    /**
     * 是否设置为横向dialog
     */
    public ShareDialogFactory setHorizontal(boolean isHorizontal) {
        this.isHorizontal = isHorizontal;
        return this;
    }

    /**
     * The dismiss listener recycles and clears this factory's bitmaps. After one dialog closes,
     * the factory has no image content left for another dialog.
     */
    public Dialog getShareDialog(Context context) {
        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(getLayout(), null);
        dialog.setContentView(contentView);

        Window win = dialog.getWindow();
        // Horizontal mode stretches the sheet to the screen height and anchors it right; otherwise
        // it spans the screen width at the bottom.
        if (isHorizontal) {
            ViewGroup.LayoutParams params = contentView.getLayoutParams();
            params.height = context.getResources().getDisplayMetrics().heightPixels;
            contentView.setLayoutParams(params);
            win.setGravity(Gravity.RIGHT);
            win.setWindowAnimations(R.style.RightDialog_Animation);
        } else {
            ViewGroup.LayoutParams params = contentView.getLayoutParams();
            params.width = context.getResources().getDisplayMetrics().widthPixels;
            contentView.setLayoutParams(params);
            win.setGravity(Gravity.BOTTOM);
            win.setWindowAnimations(R.style.BottomDialog_Animation);
        }

        dialog.setCanceledOnTouchOutside(true);

        if (colorRes != 0) {
            contentView.setBackgroundResource(colorRes);
        }

        // Runs for the cancel button, an outside touch and every row click alike; only the flag
        // tells a cancel apart from a chosen target.
        dialog.setOnDismissListener(v -> {
            if (canDialogDismissPostEvent) {
                if (shareResultListener != null) {
                    shareResultListener.onShareResult("cancel");
                }
            }
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
            bitmap = null;
            if (miniProgramPreviewImg != null && !miniProgramPreviewImg.isRecycled()) {
                miniProgramPreviewImg.recycle();
            }
            miniProgramPreviewImg = null;
        });
        onViewCreated(contentView, dialog);
        return dialog;
    }

    /**
     * Horizontal takes precedence over white: with both set, the horizontal layout is used.
     */
    protected int getLayout() {
        if (isHorizontal) {
            return R.layout.servicethirdparty_dialog_share_horizontal;
        }
        if (isWhite) {
            return R.layout.servicethirdparty_dialog_share_white;
        }
        return R.layout.servicethirdparty_dialog_share;
    }

    protected void onViewCreated(View contentView, final Dialog dialog) {
        LinearLayout weixinLayout = contentView.findViewById(R.id.ll_wechat_friend);
        LinearLayout wechatCircleLayout = contentView.findViewById(R.id.ll_wechat_circle);
        LinearLayout weixinCompanyLayout = contentView.findViewById(R.id.ll_wx_company);
        LinearLayout sinaLayout = contentView.findViewById(R.id.ll_sina);
        LinearLayout smsLayout = contentView.findViewById(R.id.ll_sms);
        LinearLayout ll_img = contentView.findViewById(R.id.ll_img);

        Button cancel = contentView.findViewById(R.id.btn_cancel);
        ServiceThirdParty instance = ServiceThirdParty.INSTANCE;
        // One switch controls both WeiXin rows.
        boolean weixinEnable = instance.isWeixinEnable();
        weixinLayout.setVisibility(weixinEnable ? View.VISIBLE:View.GONE);
        wechatCircleLayout.setVisibility(weixinEnable ? View.VISIBLE:View.GONE);
        boolean weixinCompanyEnable = instance.isWeixinCompanyEnable();
        WeiXinCompany weiXinCompany = instance.getWeiXinCompany();
        // The WeiXinCompany row needs three things: an initialized client, canWeiXinCompanyShare
        // returning true, and its switch on.
        if (weiXinCompany != null &&
                weiXinCompany.canWeiXinCompanyShare() && weixinCompanyEnable) {
            weixinCompanyLayout.setVisibility(View.VISIBLE);
        } else {
            weixinCompanyLayout.setVisibility(View.GONE);
        }
        sinaLayout.setVisibility(instance.isSinaEnable()?View.VISIBLE:View.GONE);
        // In image mode, the save row appears only for a bitmap-based image with downloads
        // enabled; e.g. the file-path constructor leaves filePathName non-empty, so the row is
        // hidden.
        if (mode == SHARE_IMAGE){
            // 隐藏短信，出现保存图片
            smsLayout.setVisibility(View.GONE);
            if (TextUtils.isEmpty(filePathName) && instance.isDownLoadImgEnable()) {
                ll_img.setVisibility(View.VISIBLE);
            } else {
                ll_img.setVisibility(View.GONE);
            }
        } else {
            smsLayout.setVisibility((instance.isSmsEnable() && hasSms) ? View.VISIBLE : View.GONE);
            ll_img.setVisibility(View.GONE);
        }

        cancel.setOnClickListener(v -> dialog.dismiss());

        // Order: report "start", suppress the cancel event, dismiss, then share. Clearing the flag
        // after dismiss could let the listener report "cancel" for a real share.
        weixinLayout.setOnClickListener(v -> {
            if (shareResultListener != null) {
                shareResultListener.onShareResult("start");
            }
            canDialogDismissPostEvent = false;
            dialog.dismiss();
            onWechatFriendClick();

        });

        wechatCircleLayout.setOnClickListener(v -> {
            if (shareResultListener != null) {
                shareResultListener.onShareResult("start");
            }
            canDialogDismissPostEvent = false;
            dialog.dismiss();
            onWechatCircleClick();
        });
        weixinCompanyLayout.setOnClickListener(v -> {
            if (shareResultListener != null) {
                shareResultListener.onShareResult("start");
            }
            canDialogDismissPostEvent = false;
            dialog.dismiss();
            onWeiXinCompanyClick();
        });

        sinaLayout.setOnClickListener(v -> {
            if (shareResultListener != null) {
                shareResultListener.onShareResult("start");
            }
            canDialogDismissPostEvent = false;
            dialog.dismiss();
            onWeiboClick();
        });

        // The SMS and save rows suppress the cancel event, but post no "start".
        smsLayout.setOnClickListener(v -> {
            canDialogDismissPostEvent = false;
            dialog.dismiss();
            onSmsClick();
        });
        ll_img.setOnClickListener(v -> {
            canDialogDismissPostEvent = false;
            dialog.dismiss();
            onImageDownLoad();
        });
    }

    /**
     * Does nothing when shareApi is null. Image mode prefers bitmap and falls back to the file
     * path. Text mode needs non-empty contentText. Link mode needs bitmap and url, and passes
     * title and contentText as title and description. Each bitmap goes out as a clone.
     */
    protected void sharedMessage(IShareApi shareApi) {
        switch (mode) {
            case SHARE_IMAGE:
                if (shareApi == null || bitmap == null) {
                    if (shareApi != null && !StringUtil.isEmpty(filePathName)) {
                        shareApi.imageWithLocalPath(activity, filePathName);
                    }
                } else {
                    final Bitmap bitmapClone = cloneBitmap(bitmap);
                    shareApi.image(activity, bitmapClone);
                }
                break;
            case SHARE_TEXT:
                if (shareApi != null && !TextUtils.isEmpty(contentText)) {
                    shareApi.text(activity, contentText);
                }
                break;
            case SHARE_LINK:
                if (shareApi != null && bitmap != null && !TextUtils.isEmpty(url)) {
                    final Bitmap bitmapClone = cloneBitmap(bitmap);
                    shareApi.web(activity, url, bitmapClone, title, contentText);
                }
                break;
            default:
                break;
        }
    }

    /**
     * click to share in weibo
     */
    protected void onWeiboClick() {
        // With no Sina client initialized, nothing is shared and the click listener is not called.
        Sina sina = ServiceThirdParty.INSTANCE.getSina();
        if (sina != null) {
            sharedMessage(sina.getShareApi());
            if (shareClickListener != null) {
                shareClickListener.onShareClick(EPlatform.SINA);
            }
        }
    }

    /**
     * click to share in wechat circle
     */
    protected void onWechatCircleClick() {
        // Requests the share API keyed by EPlatform.WEIXIN_FRIENDS and reports EPlatform.WEIXIN to
        // the click listener.
        WeiXin weixin = ServiceThirdParty.INSTANCE.getWeiXin();
        if (weixin != null) {
            sharedMessage(weixin.getShareApi(EPlatform.WEIXIN_FRIENDS));
            if (shareClickListener != null) {
                shareClickListener.onShareClick(EPlatform.WEIXIN);
            }
        }
    }

    /**
     * click to share in wechat friend
     */
    protected void onWechatFriendClick() {
        WeiXin weixin = ServiceThirdParty.INSTANCE.getWeiXin();
        if (weixin != null) {
            // The mini program path needs the client's share API to be a WxShare, since it is
            // cast. If url is empty or no image exists, nothing is sent and the click listener is
            // not called, though "start" was already posted.
            if (isMiniProgram) {
                WxShare shareApi = (WxShare) weixin.getShareApi(EPlatform.WEIXIN_MIN_PROGRAM);
                if (shareApi != null) {
                    if (!TextUtils.isEmpty(url) &&
                            (bitmap != null || miniProgramPreviewImg != null)) {
                        // Clones the preview image when present, otherwise the bitmap; the guard
                        // above ensures at least one exists.
                        Bitmap share = miniProgramPreviewImg != null ?
                                cloneBitmap(miniProgramPreviewImg) : cloneBitmap(bitmap);
                        shareApi.miniProgram(activity,
                                share,
                                miniProgramPath,
                                title,
                                contentText,
                                url,
                                weixin.getMiniProgramId());
                        if (shareClickListener != null) {
                            shareClickListener.onShareClick(EPlatform.WEIXIN_MIN_PROGRAM);
                        }
                    }
                }
            } else {
                // Requests the API keyed by EPlatform.WEIXIN and reports EPlatform.WEIXIN_FRIENDS
                // to the click listener.
                sharedMessage(weixin.getShareApi(EPlatform.WEIXIN));
                if (shareClickListener != null) {
                    shareClickListener.onShareClick(EPlatform.WEIXIN_FRIENDS);
                }
            }
        }
    }

    /**
     * click to share in sms
     */
    protected void onSmsClick() {
        // getSms never returns null, so the SMS share always reaches sharedMessage.
        sharedMessage(ServiceThirdParty.INSTANCE.getSms());
        if (shareClickListener != null) {
            shareClickListener.onShareClick(EPlatform.SMS);
        }
    }

    /**
     * click to share in wxCompany
     */
    protected void onWeiXinCompanyClick() {
        // WeiXinCompany is passed as an IShareApi. If it is null, sharedMessage shares nothing,
        // yet the click listener is still told WEIXIN_COMPANY.
        sharedMessage(ServiceThirdParty.INSTANCE.getWeiXinCompany());
        if (shareClickListener != null) {
            shareClickListener.onShareClick(EPlatform.WEIXIN_COMPANY);
        }
    }

    /**
     * image download to phone
     */
    protected void onImageDownLoad() {
        // Needs the in-memory bitmap, so a file-path image cannot be saved from here.
        if (bitmap == null || activity == null) {
            return;
        }
        // 检查存储权限
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Asks for storage permission and returns without saving; this class does not retry
            // the save after the permission is granted.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 3);
            return;
        }

        // Shows a success or failure toast according to the boolean returned by addBitmapToAlbum.
        boolean downLoadResult = ShareUtils.INSTANCE.addBitmapToAlbum(Utils.getContext(), bitmap, "image/jpeg", Bitmap.CompressFormat.PNG);
        if (downLoadResult) {
            DyToast.Companion.toast("保存成功");
        } else {
            DyToast.Companion.toast("保存失败");
        }

        // The held bitmap is recycled after a save attempt, whether or not it succeeded.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
