/*
 * Opens the photo browser with a share option. The static show methods pass image entries as a
 * JSON string under the "infos" extra, plus a "pos" extra, and start this activity. loadImage adds
 * a long press to each loaded image that copies its bitmap and shows a share dialog for WeChat
 * moments, WeChat friends and Weibo.
 */
package com.calnetor.servicethirdparty.share;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.calnetor.common_imageloader.view.imageviewer.PhotoBrowserActivity;
import com.calnetor.common_imageloader.view.imageviewer.subscaleview.SubsamplingScaleImageView;
import com.calnetor.common_utils.parse.GsonUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

public class SharePhotoBrowserActivity extends PhotoBrowserActivity {

    /**
     * Each URL becomes an Info with a null second field, so no URLs gives an empty list. A null
     * context does nothing.
     */
    public static void show(Context context, int pos, String... urls) {
        if (context != null) {
            List<Info> list = new ArrayList<>();
            for (String url : urls) {
                list.add(new Info(url, null));
            }
            show(context, pos, list);
        }
    }

    public static void show(Context context, int pos, List<Info> list) {
        if (context != null) {
            Intent intent = new Intent(context, SharePhotoBrowserActivity.class);
            // The list is turned into JSON here, while the String overload below expects callers
            // to pass that JSON already built.
            intent.putExtra("infos", GsonUtils.createGsonString(list));
            // NEW_TASK lets a non-Activity context, such as the application context, start this
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("pos", pos);
            context.startActivity(intent);
        }
    }

    public static void show(Context context, int pos, String infos) {
        if (context != null) {
            Intent intent = new Intent(context, SharePhotoBrowserActivity.class);
            intent.putExtra("infos", infos);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("pos", pos);
            context.startActivity(intent);
        }
    }

    @Override
    public void loadImage(final SubsamplingScaleImageView imageView, Info info) {
        super.loadImage(imageView, info);

        // The listener returns true, consuming the long press, only when a bitmap is loaded and
        // the activity is not finishing. Otherwise it returns false and the event falls through.
        imageView.setOnLongClickListener(v -> {
            if (v instanceof SubsamplingScaleImageView) {
                SubsamplingScaleImageView imageView1 = (SubsamplingScaleImageView) v;
                if (imageView1.getBitmap() != null && !SharePhotoBrowserActivity.this.isFinishing()) {
                    Bitmap bitmap = imageView1.getBitmap();

                    // Drawing the source onto a new bitmap of the same size and config, with an
                    // identity matrix, gives the dialog its own copy instead of the view's bitmap.
                    Bitmap bitmap1 = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                            bitmap.getConfig());
                    Canvas canvas = new Canvas(bitmap1);
                    Paint paint = new Paint();
                    Matrix matrix = new Matrix();
                    canvas.drawBitmap(bitmap, matrix, paint);

                    Dialog dialog = new ShareDialogFactory("","",bitmap1,SharePhotoBrowserActivity.this)
                            .wechatCircle(true)
                            .wechatFriend(true)
                            .weibo(true)
                            .getShareDialog(SharePhotoBrowserActivity.this);
                    dialog.show();
                    VdsAgent.showDialog(dialog);
                    return true;
                }
            }
            return false;
        });
    }
}
