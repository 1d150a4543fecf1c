/*
 * A pager adapter for an ad banner, where each page is a Volley NetworkImageView that loads an
 * image from the robo server. Pages are recycled through RecyclingPagerAdapter, and each one keeps
 * its image view in a ViewHolder tag. Tapping a page records an ad-click event and opens the
 * item's link in AdsWebView. The infinite-loop flag is only stored and returned here, and the page
 * count is always the list's current size.
 */
package com.calnetor.irobot.widgets.ads;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.calnetor.irobot.trade.bean.MobclickAgentHelper;
import com.calnetor.irobot.utils.ServerConfig;
import com.calnetor.irobot.view.AdsWebView;
import com.calnetor.irobot.volley.response.GetAdsResponse;

import java.util.List;

public class ImagePagerAdapter extends RecyclingPagerAdapter {

    private Context context;
    private List<GetAdsResponse.AdsItem> urlList;
    private int size;
    private boolean isInfiniteLoop;
    private ImageLoader imageLoader;

    public ImagePagerAdapter(Context context, List<GetAdsResponse.AdsItem> urlList, ImageLoader loader) {
        this.context = context;
        this.urlList = urlList;
        this.size = urlList.size();
        isInfiniteLoop = false;
        this.imageLoader = loader;
    }

    @Override
    public int getCount() {
        // This reads the list's size on each call, not the size value captured in the constructor.
        return urlList.size();
    }

    @Override
    public View getView(final int position, View view, ViewGroup container) {

        ViewHolder holder;
        // A new image view is built only when no recycled view is passed in; a recycled view keeps
        // its holder in the tag.
        if (view == null) {
            holder = new ViewHolder();
            view = new NetworkImageView(context);
            holder.imageView = (NetworkImageView) view;
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        //NOTE: 动态拼接图片地址，仅适用于android
        String url = new StringBuilder(String.valueOf(ServerConfig.sharedInstance().getRoboServer()))
                .append(urlList.get(position).getImage())
                .append("_android.png")
                .toString();
        holder.imageView.setImageUrl(url, imageLoader);
        holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The listener is set again on every bind so that a recycled view opens the link for its
        // current position, not the one it was first built for.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the item's url is null the tap does nothing, so no event is logged and no
                // page is opened.
                if (urlList.size() > 0) {
                    String url = urlList.get(position).getUrl();
                    if (url != null) {
                        // The click is reported with a 1-based index, so the first page is sent as
                        // 1.
                        MobclickAgentHelper.onAdClickEvent(position + 1, url);
                        Intent intent = new Intent(context, AdsWebView.class);
                        intent.putExtra("url", url);
                        context.startActivity(intent);
                    }
                }
            }
        });
        return view;
    }

    public boolean isInfiniteLoop() {
        return isInfiniteLoop;
    }

    /**
     * This returns the adapter itself so that the call can be chained after construction.
     */
    public ImagePagerAdapter setInfiniteLoop(boolean isInfiniteLoop) {
        this.isInfiniteLoop = isInfiniteLoop;
        return this;
    }

    private static class ViewHolder {
        NetworkImageView imageView;
    }
}
