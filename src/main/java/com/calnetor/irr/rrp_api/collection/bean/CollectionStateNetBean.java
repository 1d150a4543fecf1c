/*
 * Carries the like and favourite state of one feed item as a plain mutable bean: feedId identifies
 * the item, and each boolean flag sits beside its counter. No method checks that a flag and its
 * count agree.
 */
package com.calnetor.irr.rrp_api.collection.bean;

public class CollectionStateNetBean {

    /**
     * thumbsUp : true
     * thumbsUpNum : 1
     * favorite : true
     * favoriteNum : 1
     */

    private int feedId;
    /**
     * An instance whose setFeedId is never called keeps the int default 0, which cannot be told
     * apart from a real id of 0.
     */
    private boolean thumbsUp;
    private int thumbsUpNum;
    private boolean favorite;
    private int favoriteNum;

    public int getFeedId() {
        return feedId;
    }

    public void setFeedId(int feedId) {
        this.feedId = feedId;
    }

    public boolean isThumbsUp() {
        return thumbsUp;
    }

    public void setThumbsUp(boolean thumbsUp) {
        this.thumbsUp = thumbsUp;
    }

    public int getThumbsUpNum() {
        return thumbsUpNum;
    }

    public void setThumbsUpNum(int thumbsUpNum) {
        this.thumbsUpNum = thumbsUpNum;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public int getFavoriteNum() {
        return favoriteNum;
    }

    public void setFavoriteNum(int favoriteNum) {
        this.favoriteNum = favoriteNum;
    }
}
