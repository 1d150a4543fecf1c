/*
 * Turns text, images, web links and mini-program cards into WeChat media messages and sends them
 * all along one path. Each share method fills a WXMediaMessage, with a thumbnail from thumb where
 * there is a picture, and then calls send. send looks up the shared API, checks that WeChat is
 * installed and sets the scene chosen from mPlatform. No result is returned, and a missing API
 * ends a share silently.
 */
package com.calnetor.servicethirdparty.weixin;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.calnetor.common_utils.toast.DyToast;
import com.calnetor.irr.rrp_api.login.EPlatform;
import com.calnetor.servicethirdparty.ServiceThirdParty;
import com.calnetor.servicethirdparty.share.IShareApi;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;

/**
 * Share target for one WeChat scene: WEIXIN (and WEIXIN_MIN_PROGRAM) go to a chat,
 * WEIXIN_FRIENDS to Moments, WEIXIN_SHOUCHANG to Favorites. The content is handed to the
 * WeChat OpenSDK registered by WeiXin.
 */
public class WxShare implements IShareApi {

    /**
     * Largest side in pixels of any thumbnail before compression.
     */
    private static final int THUMB_SIZE = 150;

    private final EPlatform mPlatform;

    public WxShare(EPlatform platform) {
        this.mPlatform = platform;
    }

    @Override
    public void text(Context context, String content) {
        WXMediaMessage msg = new WXMediaMessage(new WXTextObject(content));
        msg.description = content;
        send("text", msg);
    }

    @Override
    public void image(Context context, Bitmap bitmap) {
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        // The full bitmap goes into the image object and a small copy into thumbData, which is
        // kept to the SDK's thumbnail byte limit.
        msg.thumbData = thumb(bitmap, WXMediaMessage.THUMB_LENGTH_LIMIT);
        send("img", msg);
    }

    @Override
    public void imageWithLocalPath(Context context, String filePathName) {
        WXImageObject imageObject = new WXImageObject();
        imageObject.setImagePath(filePathName);
        WXMediaMessage msg = new WXMediaMessage(imageObject);
        // The file is decoded only for the thumbnail; if decoding fails, thumb gets null and the
        // message has no thumbnail.
        msg.thumbData = thumb(BitmapFactory.decodeFile(filePathName), WXMediaMessage.THUMB_LENGTH_LIMIT);
        send("img", msg);
    }

    @Override
    public void web(Context context, String url, int logoRes, String title, String description) {
        // The resource is decoded to a bitmap and shared through the Bitmap overload.
        web(context, url, BitmapFactory.decodeResource(context.getResources(), logoRes), title, description);
    }

    @Override
    public void web(Context context, String url, Bitmap logo, String title, String description) {
        WXMediaMessage msg = new WXMediaMessage(new WXWebpageObject(url));
        msg.title = title;
        msg.description = description;
        msg.thumbData = thumb(logo, WXMediaMessage.THUMB_LENGTH_LIMIT);
        send("webpage", msg);
    }

    /**
     * Shares a mini-program card; url is the fallback page for WeChat versions without
     * mini-programs, programId the mini-program's original id.
     */
    public void miniProgram(Context context, Bitmap bitmap, String path, String title, String description,
                            String url, String programId) {
        WXMiniProgramObject programObject = new WXMiniProgramObject();
        programObject.webpageUrl = url;
        programObject.userName = programId;
        programObject.path = path;
        // Which build of the mini-program opens is taken from ServiceThirdParty.
        programObject.miniprogramType = ServiceThirdParty.INSTANCE.getMiniprogramType();
        WXMediaMessage msg = new WXMediaMessage(programObject);
        msg.title = title;
        msg.description = description;
        // Mini-program cards use their own, separate thumbnail limit.
        msg.thumbData = thumb(bitmap, WXMediaMessage.MINI_PROGRAM__THUMB_LENGHT);
        send("miniProgram", msg);
    }

    private int scene() {
        switch (mPlatform) {
            case WEIXIN_FRIENDS:
                return SendMessageToWX.Req.WXSceneTimeline;
            case WEIXIN_SHOUCHANG:
                return SendMessageToWX.Req.WXSceneFavorite;
            default:
                return SendMessageToWX.Req.WXSceneSession;
        }
    }

    private void send(String type, WXMediaMessage msg) {
        WeiXin weiXin = ServiceThirdParty.INSTANCE.getWeiXin();
        IWXAPI api = weiXin != null ? weiXin.getWXApi() : null;
        // With no WeiXin object or API, the share is dropped without a message.
        if (api == null) {
            return;
        }
        if (!api.isWXAppInstalled()) {
            DyToast.Companion.toast("请安装微信客户端");
            return;
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The type prefix plus the millisecond time tags the request; two shares of one type in
        // the same millisecond get the same tag.
        req.transaction = type + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene();
        api.sendReq(req);
    }

    /**
     * JPEG thumbnail of at most THUMB_SIZE px per side, lowering the quality until it fits limit
     * bytes; null when there is no bitmap.
     */
    private static byte[] thumb(Bitmap bitmap, int limit) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        // Only shrinks: a 600 by 300 bitmap gives scale 0.25 and a 150 by 75 thumbnail, while a
        // 100 by 80 one keeps its size; each side is at least 1.
        float scale = Math.min(1f, (float) THUMB_SIZE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        // Quality goes 90, 80 and so on down to 20. The loop stops at the first size within limit
        // or after the try at 20, and the last bytes are returned either way.
        do {
            out.reset();
            scaled.compress(Bitmap.CompressFormat.JPEG, quality, out);
            quality -= 10;
        } while (out.size() > limit && quality > 10);
        // createScaledBitmap can return the input itself when no scaling is needed; only a new
        // copy is recycled, so the caller's bitmap stays usable.
        if (scaled != bitmap) {
            scaled.recycle();
        }
        return out.toByteArray();
    }
}
