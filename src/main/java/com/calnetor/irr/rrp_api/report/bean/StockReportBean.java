/*
 * Holds a paged report search response as nested plain beans, using the same code, message and
 * searchResultDetail shape as the news search bean. ReportApi.searchExReportList and
 * IReportService.getStockReportList both emit it. The detail level holds a total count, match
 * flags and a list of report items, and each item can carry one stock info bean and a list of
 * author beans. Every class only stores and returns fields, so unset references are null and unset
 * primitives are 0, 0.0 or false.
 */
package com.calnetor.irr.rrp_api.report.bean;

import java.util.List;

public class StockReportBean {
    /**
     * These status fields get no interpretation here; a response without a code reads as 0.
     */
    private int code;
    private String message;
    /**
     * Null until set, and the report list and counts are reachable only through it.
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
     * Static nested, so it can be built on its own and attached with setSearchResultDetail.
     */
    public static class SearchResultDetailBean {
        /**
         * Kept apart from the list: a count of 120 with a page of 20 items is allowed, since
         * nothing ties this int to externalReportSearchResult.size().
         */
        private int externalReportSearchCount;
        /**
         * A primitive, so an absent value reads as false.
         */
        private boolean strongMatch;
        private String type;
        /**
         * Null until set; getExternalReportSearchResult hands back this same list, so edits made
         * by callers show up here.
         */
        private List<ExternalReportSearchResultBean> externalReportSearchResult;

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

        public int getExternalReportSearchCount() {
            return externalReportSearchCount;
        }

        public void setExternalReportSearchCount(int externalReportSearchCount) {
            this.externalReportSearchCount = externalReportSearchCount;
        }

        public List<ExternalReportSearchResultBean> getExternalReportSearchResult() {
            return externalReportSearchResult;
        }

        public void setExternalReportSearchResult(List<ExternalReportSearchResultBean> externalReportSearchResult) {
            this.externalReportSearchResult = externalReportSearchResult;
        }

        /**
         * One report hit; unlike the news item, its ids and publish time are primitive long, so an
         * absent value reads as 0 rather than null.
         */
        public static class ExternalReportSearchResultBean {
            /**
             * id, partyID and erId are three separate long fields, and no link between them is
             * enforced.
             */
            private long id;
            /**
             * An int, so it reads as 0 when unset.
             */
            private int pageCount;
            private String reportType;
            private String orgName;
            private String author;
            private String companyName;
            private String industryName;
            /**
             * Holds whatever string was set; nothing here checks that it is a well-formed URL.
             */
            private String s3Url;
            private String abstractText;
            private long partyID;
            private long erId;
            /**
             * A primitive long, so unboxing cannot fail, but 0 cannot be told apart from a missing
             * time.
             */
            private long publishTimeStm;
            private String title;
            /**
             * Set independently of title; nothing derives one from the other.
             */
            private String highlightTitle;
            private String imgUrl;
            /**
             * A single nested bean that is null when no stock info was set, so check
             * getStockInfo() before calling its getters.
             */
            private StockInfoBean stockInfo;
            private String ratingContent;
            /**
             * Its accessors, isVip and setVip, sit at the end of the class rather than beside the
             * field.
             */
            private boolean vip;
            private String focusType;
            /**
             * Both lists are null until set and are returned without copying.
             */
            private List<String> highlightAbstract;
            private List<AuthorListBean> authorList;
            private String firstGraphTableS3Url;
            /**
             * A double, so a missing value reads as 0.0, the same as an explicit 0.0.
             */
            private double targetChgPct;
            private List<String> derReportTags;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public int getPageCount() {
                return pageCount;
            }

            public void setPageCount(int pageCount) {
                this.pageCount = pageCount;
            }

            public String getReportType() {
                return reportType;
            }

            public void setReportType(String reportType) {
                this.reportType = reportType;
            }

            public String getOrgName() {
                return orgName;
            }

            public void setOrgName(String orgName) {
                this.orgName = orgName;
            }

            public String getAuthor() {
                return author;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public String getIndustryName() {
                return industryName;
            }

            public void setIndustryName(String industryName) {
                this.industryName = industryName;
            }

            public String getS3Url() {
                return s3Url;
            }

            public void setS3Url(String s3Url) {
                this.s3Url = s3Url;
            }

            public String getAbstractText() {
                return abstractText;
            }

            public void setAbstractText(String abstractText) {
                this.abstractText = abstractText;
            }

            public long getPartyID() {
                return partyID;
            }

            public void setPartyID(long partyID) {
                this.partyID = partyID;
            }

            public long getErId() {
                return erId;
            }

            public void setErId(long erId) {
                this.erId = erId;
            }

            public long getPublishTimeStm() {
                return publishTimeStm;
            }

            public void setPublishTimeStm(long publishTimeStm) {
                this.publishTimeStm = publishTimeStm;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getHighlightTitle() {
                return highlightTitle;
            }

            public void setHighlightTitle(String highlightTitle) {
                this.highlightTitle = highlightTitle;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            /**
             * Returns the stored bean reference, so setters called on it change this item.
             */
            public StockInfoBean getStockInfo() {
                return stockInfo;
            }

            public void setStockInfo(StockInfoBean stockInfo) {
                this.stockInfo = stockInfo;
            }

            public String getRatingContent() {
                return ratingContent;
            }

            public void setRatingContent(String ratingContent) {
                this.ratingContent = ratingContent;
            }

            public String getFocusType() {
                return focusType;
            }

            public void setFocusType(String focusType) {
                this.focusType = focusType;
            }

            public List<String> getHighlightAbstract() {
                return highlightAbstract;
            }

            public void setHighlightAbstract(List<String> highlightAbstract) {
                this.highlightAbstract = highlightAbstract;
            }

            /**
             * Returns the stored list itself, so adding an author through it alters this item.
             */
            public List<AuthorListBean> getAuthorList() {
                return authorList;
            }

            public void setAuthorList(List<AuthorListBean> authorList) {
                this.authorList = authorList;
            }

            public String getFirstGraphTableS3Url() {
                return firstGraphTableS3Url;
            }

            public void setFirstGraphTableS3Url(String firstGraphTableS3Url) {
                this.firstGraphTableS3Url = firstGraphTableS3Url;
            }

            /**
             * A primitive return that is never null, so no unboxing check is needed.
             */
            public double getTargetChgPct() {
                return targetChgPct;
            }

            public void setTargetChgPct(double targetChgPct) {
                this.targetChgPct = targetChgPct;
            }

            public List<String> getDerReportTags() {
                return derReportTags;
            }

            public void setDerReportTags(List<String> derReportTags) {
                this.derReportTags = derReportTags;
            }

            public boolean isVip() {
                return vip;
            }

            public void setVip(boolean vip) {
                this.vip = vip;
            }

            /**
             * Static nested holder for one stock; pe and eps are doubles that default to 0.0, and
             * hasMarketData defaults to false.
             */
            public static class StockInfoBean {
                private String stockName;
                private double pe;
                /**
                 * stockId and secId are separate strings; nothing here maps one to the other.
                 */
                private String stockId;
                private boolean hasMarketData;
                private double eps;
                private String secId;

                public String getStockName() {
                    return stockName;
                }

                public void setStockName(String stockName) {
                    this.stockName = stockName;
                }

                public double getPe() {
                    return pe;
                }

                public void setPe(double pe) {
                    this.pe = pe;
                }

                public String getStockId() {
                    return stockId;
                }

                public void setStockId(String stockId) {
                    this.stockId = stockId;
                }

                /**
                 * Because the field is named hasMarketData, its getter is isHasMarketData and its
                 * setter is setHasMarketData.
                 */
                public boolean isHasMarketData() {
                    return hasMarketData;
                }

                public void setHasMarketData(boolean hasMarketData) {
                    this.hasMarketData = hasMarketData;
                }

                public double getEps() {
                    return eps;
                }

                public void setEps(double eps) {
                    this.eps = eps;
                }

                public String getSecId() {
                    return secId;
                }

                public void setSecId(String secId) {
                    this.secId = secId;
                }
            }

            /**
             * One author entry; list order is whatever was set, and nothing here sorts it.
             */
            public static class AuthorListBean {
                private String authorName;
                /**
                 * A primitive long, so it is 0 when unset.
                 */
                private long aid;
                /**
                 * A field named isNewFortune yields the accessors isIsNewFortune and
                 * setIsNewFortune, as with isShared in the news item.
                 */
                private boolean isNewFortune;

                /**
                 * The accessors for aid come before those for authorName, out of field order; this
                 * order has no effect on behaviour.
                 */
                public long getAid() {
                    return aid;
                }

                public void setAid(long aid) {
                    this.aid = aid;
                }

                public String getAuthorName() {
                    return authorName;
                }

                public void setAuthorName(String authorName) {
                    this.authorName = authorName;
                }

                public boolean isIsNewFortune() {
                    return isNewFortune;
                }

                public void setIsNewFortune(boolean isNewFortune) {
                    this.isNewFortune = isNewFortune;
                }
            }
        }
    }
}
