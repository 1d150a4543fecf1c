/*
 * Holds a news search response as nested plain beans: the outer object keeps a status code and
 * message, then a detail level with match flags and the query, then a result level with a count
 * and a list of items. Each class only stores and returns its fields, and nothing validates or
 * derives values, so any unset reference reads as null and any unset primitive as 0 or false.
 * Callers walk getSearchResultDetail, then getSearchNewsResult, then getSearchNewsItemList, and
 * must check each step for null.
 */
package com.calnetor.irr.rrp_api.news.bean;

import java.util.List;

// 搜索-新闻

public class SearchNewsBean {
    /**
     * Nothing here decides which code means success, so callers interpret code and message
     * themselves.
     */
    private int code;
    private String message;
    /**
     * Null until set, and every deeper getter lives on this object, so a null here ends the whole
     * chain.
     */
    private SearchResultDetailBean searchResultDetail;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public SearchResultDetailBean getSearchResultDetail() {
        return searchResultDetail;
    }

    public void setSearchResultDetail(SearchResultDetailBean searchResultDetail) {
        this.searchResultDetail = searchResultDetail;
    }

    /**
     * Static nested, so it can be created without an outer SearchNewsBean instance.
     */
    public static class SearchResultDetailBean {

        /**
         * A primitive, so an absent value cannot be told apart from false.
         */
        private boolean strongMatch;
        private String type;
        private String query;
        private SearchNewsResultBean searchNewsResult;

        public boolean isStrongMatch() {
            return strongMatch;
        }

        public void setStrongMatch(boolean strongMatch) {
            this.strongMatch = strongMatch;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getQuery() {
            return query;
        }

        public void setQuery(String query) {
            this.query = query;
        }

        public SearchNewsResultBean getSearchNewsResult() {
            return searchNewsResult;
        }

        public void setSearchNewsResult(SearchNewsResultBean searchNewsResult) {
            this.searchNewsResult = searchNewsResult;
        }

        public static class SearchNewsResultBean {
            /**
             * Stored separately from the list; nothing keeps count equal to
             * searchNewsItemList.size(), so a count of 50 alongside 10 items is representable.
             */
            private int count;
            private List<SearchNewsItemListBean> searchNewsItemList;

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            /**
             * Returns the stored list itself, not a copy, so edits by a caller change this bean's
             * contents.
             */
            public List<SearchNewsItemListBean> getSearchNewsItemList() {
                return searchNewsItemList;
            }

            public void setSearchNewsItemList(List<SearchNewsItemListBean> searchNewsItemList) {
                this.searchNewsItemList = searchNewsItemList;
            }

            /**
             * One search hit; the id and time fields are boxed Long, so they may be null, and
             * unboxing an absent value throws NullPointerException.
             */
            public static class SearchNewsItemListBean {

                /**
                 * rNewsId : 50736059
                 * title : 特斯拉发新专利,可识别前方车辆和行人的距离
                 * source : jin10
                 * publishTime : 1544707187000
                 * isShared : false
                 * highlightTitle : [特斯拉]_t发新专利,可识别前方车辆和行人的距离
                 * infoType : 30
                 * clusterId : -1
                 * imgUrl : null
                 * bigVId:123
                 * bigVName:vasd
                 * bigVPhoto:http://ww.baidu.com
                 * highlightBody
                 * copyrightLock
                 */

                private Long rNewsId;
                private String title;
                private String url;
                private String source;
                private Long publishTime;
                /**
                 * Because the field is named isShared, the accessors come out as isIsShared and
                 * setIsShared.
                 */
                private boolean isShared;
                private String highlightTitle;
                /**
                 * An int, so a missing value reads as 0, unlike the Long fields beside it, which
                 * read as null.
                 */
                private int infoType;
                /**
                 * Boxed, so both the -1 shown in the sample above and null are possible and
                 * distinct values.
                 */
                private Long clusterId;
                /**
                 * Shown as null in the sample above, so reading it needs a null check.
                 */
                private String imgUrl;

                private String bigVId;
                private String bigVName;
                private String bigVPhoto;
                private boolean copyrightLock;
                /**
                 * Null unless setHighlightBody was called with a list; the sample above gives no
                 * value for it.
                 */
                private List<String> highlightBody;

                /**
                 * Under JavaBeans introspection the name RNewsId keeps its capitals because its
                 * first two letters are uppercase, so the property name read from this getter
                 * differs from the field name rNewsId.
                 */
                public Long getRNewsId() {
                    return rNewsId;
                }

                public void setRNewsId(Long rNewsId) {
                    this.rNewsId = rNewsId;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public String getSource() {
                    return source;
                }

                public void setSource(String source) {
                    this.source = source;
                }

                /**
                 * Returns the boxed value; assigning it to a long when it is null throws
                 * NullPointerException.
                 */
                public Long getPublishTime() {
                    return publishTime;
                }

                public void setPublishTime(Long publishTime) {
                    this.publishTime = publishTime;
                }

                public boolean isIsShared() {
                    return isShared;
                }

                public void setIsShared(boolean isShared) {
                    this.isShared = isShared;
                }

                public String getHighlightTitle() {
                    return highlightTitle;
                }

                public void setHighlightTitle(String highlightTitle) {
                    this.highlightTitle = highlightTitle;
                }

                public int getInfoType() {
                    return infoType;
                }

                public void setInfoType(int infoType) {
                    this.infoType = infoType;
                }

                public Long getClusterId() {
                    return clusterId;
                }

                public void setClusterId(Long clusterId) {
                    this.clusterId = clusterId;
                }

                public String getImgUrl() {
                    return imgUrl;
                }

                public void setImgUrl(String imgUrl) {
                    this.imgUrl = imgUrl;
                }

                public String getBigVId() {
                    return bigVId;
                }

                public void setBigVId(String bigVId) {
                    this.bigVId = bigVId;
                }

                public String getBigVName() {
                    return bigVName;
                }

                public void setBigVName(String bigVName) {
                    this.bigVName = bigVName;
                }

                public String getBigVPhoto() {
                    return bigVPhoto;
                }

                public void setBigVPhoto(String bigVPhoto) {
                    this.bigVPhoto = bigVPhoto;
                }

                /**
                 * Returns the stored reference without copying, so callers share the list with
                 * this bean.
                 */
                public List<String> getHighlightBody() {
                    return highlightBody;
                }

                public void setHighlightBody(List<String> highlightBody) {
                    this.highlightBody = highlightBody;
                }

                public boolean isCopyrightLock() {
                    return copyrightLock;
                }

                public void setCopyrightLock(boolean copyrightLock) {
                    this.copyrightLock = copyrightLock;
                }
            }
        }
    }
}
