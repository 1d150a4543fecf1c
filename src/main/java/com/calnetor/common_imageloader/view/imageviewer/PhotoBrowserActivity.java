/*
 * Full-screen image viewer: a static show call serializes the image list to JSON in the intent,
 * and the activity parses it back and pages through it with a ViewPager. Each page is a zoomable
 * SubsamplingScaleImageView filled by Glide, with an optional thumbnail shown first and wide
 * bitmaps scaled down before display. A text indicator shows the current page as a bold, enlarged
 * number over the total, and tapping any page closes the activity. The adapter keeps every page
 * view it creates, so returning to a page reuses that view and its loaded image.
 */
package com.calnetor.common_imageloader.view.imageviewer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calnetor.common_imageloader.R;
import com.calnetor.common_imageloader.Utils;
import com.calnetor.common_imageloader.view.imageviewer.subscaleview.ImageSource;
import com.calnetor.common_imageloader.view.imageviewer.subscaleview.ImageViewState;
import com.calnetor.common_imageloader.view.imageviewer.subscaleview.SubsamplingScaleImageView;
import com.calnetor.common_imageloader.view.viewpager.CustomViewPager;
import com.calnetor.common_utils.image.ImageUtils;
import com.calnetor.common_utils.parse.GsonUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 描述       大图查看页面
 */
public class PhotoBrowserActivity extends AppCompatActivity {

  private CustomViewPager mViewPager;
  private TextView mTvCurrentPage;
  private List<Info> mImgInfos;
  private Adapter mAdapter;

  /**
   * Wraps each path in an Info with no thumbnail, so pages opened through this overload show the
   * default image until the full image loads.
   */
  public static void show(Context context, int pos, String... img) {
    if (context == null) {
      return;
    }
    List<Info> imgs = new ArrayList<>();
    for (String path : img) {
      imgs.add(new Info(path, null));
    }
    show(context, pos, imgs);
  }

  public static void show(Context context, int pos, List<Info> infos) {
    if (context == null) {
      return;
    }
    Intent intent = new Intent(context, PhotoBrowserActivity.class);
    // The list travels as a JSON string under the key infos. Info's field names img and thumbnail
    // become its keys, so renaming those fields changes the format that initData reads back.
    String infoString = GsonUtils.createGsonString(infos);
    intent.putExtra("infos", infoString);
    intent.putExtra("pos", pos);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // hideTitle has to run before setContentView, because window features must be requested before
    // content is added or the framework throws.
    hideTitle();
    setContentView(R.layout.imageloader_activity_image_viewer);
    mViewPager = findViewById(R.id.common_viewpage);
    mTvCurrentPage = findViewById(R.id.indicator);
    initData();
    initView();
  }

  /**
   * 隐藏titleBar
   */
  protected void hideTitle() {
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
    getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
  }

  protected void initData() {
    // Without the extra, mImgInfos stays null, initView builds nothing and the pager stays empty.
    if (getIntent().hasExtra("infos")) {
      String infoString = getIntent().getStringExtra("infos");
      mImgInfos = new Gson().fromJson(infoString, new TypeToken<List<Info>>() {
      }.getType());
    }
  }

  protected void initView() {
    if (mImgInfos != null && mImgInfos.size() > 0) {
      mAdapter = new Adapter();
      // Keeps one page on each side of the visible one alive.
      mViewPager.setOffscreenPageLimit(1);
      mViewPager.setAdapter(mAdapter);
      mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
          mTvCurrentPage.setText(getSpannableString(String.valueOf((position + 1))));
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
      });

      // Set before the jump so the indicator shows at once. setCurrentItem then fires
      // onPageSelected when pos differs, so with 5 images and pos 2 the text goes from 1/5 to 3/5.
      mTvCurrentPage.setText(getSpannableString(String.valueOf((mViewPager.getCurrentItem() + 1))));
      int pos = getIntent().getIntExtra("pos", 0);
      mViewPager.setCurrentItem(pos);
    }
  }

  public Adapter getAdapter() {
    return mAdapter;
  }

  protected View createItemView(Context context, ViewGroup container, Info info, int position) {
    SubsamplingScaleImageView subsamplingScaleImageView = new SubsamplingScaleImageView(this);
    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT);
    subsamplingScaleImageView.setLayoutParams(layoutParams);
    subsamplingScaleImageView.setLayoutParams(subsamplingScaleImageView.getLayoutParams());
    loadImage(subsamplingScaleImageView, info);
    return subsamplingScaleImageView;
  }

  public void loadImage(SubsamplingScaleImageView imageView, Info info) {
    // Cached page views already hold an image, so a reused view is not loaded twice.
    if (imageView.hasImage()) {
      return;
    }
    imageView.setMaxScale(15f);
    imageView.setZoomEnabled(true);
    // Skips the memory cache and decodes as RGB_565, which takes 2 bytes per pixel instead of 4
    // for ARGB_8888, to limit memory for large images. The decoded resource is cached on disk
    // instead.
    RequestBuilder imgTask = Glide.with(this).asBitmap()
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .skipMemoryCache(true).format(DecodeFormat.PREFER_RGB_565)
        .encodeQuality(90)
        .load(info.img);
    // With a thumbnail, Glide shows it first while the full image loads. Without one, a default
    // bitmap is set at once so the page is not blank.
    if (!TextUtils.isEmpty(info.thumbnail)) {
      imgTask = imgTask.thumbnail(Glide.with(this).asBitmap().load(info.thumbnail));
    } else {
      imageView.setImage(ImageSource.bitmap(
          ImageUtils.getBitmap(getBaseContext(), R.drawable.image_bg_load_default)));
    }
    imgTask.into(new CustomViewTarget<SubsamplingScaleImageView, Bitmap>(imageView) {
      @Override
      public void onLoadFailed(@Nullable Drawable errorDrawable) {
      }

      @Override
      protected void onResourceCleared(@Nullable Drawable placeholder) {
      }

      @Override
      public void onResourceReady(Bitmap resource,
          @Nullable Transition<? super Bitmap> transition) {
        if (resource != null) {
          try {
            int bitmapWidth = resource.getWidth();
            int bitmapHeight = resource.getHeight();
            // Width is capped at 2000 pixels with the aspect ratio kept: a 4000x3000 bitmap gives
            // scaleSize 2.0 and comes out 2000x1500.
            if (bitmapWidth > 2000) {
              double mWidth = 2000.0;
              double scaleSize = bitmapWidth / mWidth;
              int width = (int) (bitmapWidth / scaleSize);
              int height = (int) (bitmapHeight / scaleSize);
              resource = ImageUtils.scale(resource, width, height, false);
            }
            int width = Utils.getScreenWidth(PhotoBrowserActivity.this);
            int height = Utils.getScreenHeight(PhotoBrowserActivity.this);
            float scaleH = width / (float) bitmapWidth;
            // Images taller than the screen's aspect ratio start at full width from the top
            if (bitmapHeight / (float) bitmapWidth >= height / (float) width) {
              // Example on a 1080x2340 screen: a 1000x3000 bitmap has ratio 3.0, above 2.17, so it
              // takes scale type 2 and starts at scale 1080/1000 = 1.08 anchored at point (0, 0).
              // Wider images take scale type 1 with the view's default placement.
              getView().setMinimumScaleType(2);
              getView().setImage(ImageSource.cachedBitmap(resource),
                  new ImageViewState(scaleH, new PointF(0, 0), 0));
            } else {
              getView().setMinimumScaleType(1);
              getView().setImage(ImageSource.cachedBitmap(resource));
            }
          } catch (Exception exception) {
            exception.printStackTrace();
          }
        }
      }
    });
  }

  /**
   * Builds text such as "3/5", with the size and bold spans covering only the page number, indices
   * 0 to indicator.length(), so a two-digit page like "12" is styled whole.
   */
  private SpannableString getSpannableString(String indicator) {
    String s =
        indicator + "/" + Objects.requireNonNull(mViewPager.getAdapter()).getCount();
    SpannableString spj = new SpannableString(s);
    spj.setSpan(new RelativeSizeSpan(1.2f), 0, indicator.length(), 0);
    spj.setSpan(new StyleSpan(Typeface.BOLD), 0, indicator.length(), 0);
    return spj;
  }

  /**
   * Holder for one page. Thumbnail may be null or empty, and loadImage treats both as no
   * thumbnail.
   */
  public static class Info {

    String img;
    String thumbnail;

    public Info(String img, String thumbnail) {
      this.img = img;
      this.thumbnail = thumbnail;
    }

    public String getImg() {
      return img;
    }

    public void setImg(String img) {
      this.img = img;
    }

    public String getThumbnail() {
      return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
      this.thumbnail = thumbnail;
    }
  }

  class Adapter extends PagerAdapter {

    /**
     * Page views by position. Entries are never removed, so destroyItem only detaches a view and
     * instantiateItem adds the same one back.
     */
    private final SparseArray<View> caches = new SparseArray<>();

    @Override
    public int getCount() {
      return mImgInfos.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
      View item = caches.get(position);
      if (item == null) {
        item = createItemView(getBaseContext(), container, mImgInfos.get(position), position);
        // A tap anywhere on the page closes the viewer after the VdsAgent click hook runs.
        item.setOnClickListener(v -> {
          VdsAgent.lambdaOnClick(v);
          finish();
        });
        caches.append(position, item);
      }
      container.addView(item);
      return item;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
      container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
      // Page objects are the views themselves, because instantiateItem returns the view.
      return view == object;
    }
  }
}
