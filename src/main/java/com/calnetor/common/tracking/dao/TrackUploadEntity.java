/*
 * Holds one upload record for tracking data: the time and row count of the previous and current
 * upload, the outcome, the raw data sent, the request and response times, and whether the upload
 * was immediate. TrackUploadEntityDao maps every field to a column except requestTsStr and
 * responseTsStr. Those two are never stored and stay null on entities read back from the table.
 */
package com.calnetor.common.tracking.dao;

public class TrackUploadEntity{

    /**
     * Primary key; it is null until the entity is inserted, after which the DAO writes the new row
     * id here.
     */
    private Long id;
    //上次上传的时间
    private Long preUploadTs;
    //本次上传的时间
    private Long curUploadTs;
    //上次上传的数据条数
    private int preCount;
    //本次上传的数据条数
    private int curCount;
    //上传结果，成功TRUE失败false
    private boolean uploadStatus;
    //本次上传的原始数据
    private String originalTrackInfo;
    //上传请求时间
    private Long requestTs;
    //上传响应时间
    private Long responseTs;

    /**
     * Text forms of the request and response times, filled only through their setters; no table
     * column holds them.
     */
    private String requestTsStr;
    private String responseTsStr;

    //是否是及时上传，true是；false不是
    private boolean isUploadNow;

    /**
     * Arguments follow column indices 0 to 9, the order in which TrackUploadEntityDao.readEntity
     * passes cursor values; the two text timestamp fields are left null.
     */
    public TrackUploadEntity(Long id, Long preUploadTs, Long curUploadTs, int preCount, int curCount, boolean uploadStatus,
                             String originalTrackInfo, Long requestTs, Long responseTs, boolean isUploadNow) {
        this.id = id;
        this.preUploadTs = preUploadTs;
        this.curUploadTs = curUploadTs;
        this.preCount = preCount;
        this.curCount = curCount;
        this.uploadStatus = uploadStatus;
        this.originalTrackInfo = originalTrackInfo;
        this.requestTs = requestTs;
        this.responseTs = responseTs;
        this.isUploadNow = isUploadNow;

    }
    public TrackUploadEntity(){}

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getPreUploadTs() {
        return preUploadTs;
    }

    public void setPreUploadTs(Long preUploadTs) {
        this.preUploadTs = preUploadTs;
    }

    public Long getCurUploadTs() {
        return curUploadTs;
    }

    public void setCurUploadTs(Long curUploadTs) {
        this.curUploadTs = curUploadTs;
    }

    public int getPreCount() {
        return preCount;
    }

    public void setPreCount(int preCount) {
        this.preCount = preCount;
    }

    public int getCurCount() {
        return curCount;
    }

    public void setCurCount(int curCount) {
        this.curCount = curCount;
    }

    public boolean getUploadStatus() {
        return uploadStatus;
    }

    public void setUploadStatus(boolean uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    public String getOriginalTrackInfo() {
        return originalTrackInfo;
    }

    public void setOriginalTrackInfo(String originalTrackInfo) {
        this.originalTrackInfo = originalTrackInfo;
    }

    public Long getRequestTs() {
        return requestTs;
    }

    public void setRequestTs(Long requestTs) {
        this.requestTs = requestTs;
    }

    public Long getResponseTs() {
        return responseTs;
    }

    public void setResponseTs(Long responseTs) {
        this.responseTs = responseTs;
    }

    public String getRequestTsStr() {
        return requestTsStr;
    }

    public void setRequestTsStr(String requestTsStr) {
        this.requestTsStr = requestTsStr;
    }

    public String getResponseTsStr() {
        return responseTsStr;
    }

    public void setResponseTsStr(String responseTsStr) {
        this.responseTsStr = responseTsStr;
    }

    /**
     * Stored as 1 or 0 in IS_UPLOAD_NOW; the DAO reads any nonzero value as true.
     */
    public boolean getIsUploadNow() {
        return isUploadNow;
    }

    public void setIsUploadNow(boolean uploadNow) {
        isUploadNow = uploadNow;
    }
}
