/*
 * Row object for one tracked event stored in T_EVENT_TRACK: event type, time, module and page, the
 * element's tag and name, durations, next-level ids, custom info, three string params and upload
 * state. TrackEntityDao fills it through the full constructor or the setters and writes it back
 * through the getters, in the fixed column order its Properties list. The id stays null until the
 * row is inserted, when the DAO writes the new row id into it.
 */
package com.calnetor.common.tracking.dao;

/**
 * Entity mapped to table "T_EVENT_TRACK".
 */
public class TrackEntity {

    /**
     * Has no column in TrackEntityDao, so it lives only in memory; an entity read back from the
     * database has it set to false.
     */
    private boolean needPostNow;

    /**
     * Null means the entity has not been inserted yet; TrackEntityDao.hasKey tests this, and the
     * insert fills it with the row id.
     */
    private Long id;
    /**
     * 事件类型
     */
    private int eventId;
    /**
     * 时间戳
     */
    private long timestamp;

    private int pLevel;
    /**
     * 所属模块id
     */
    private long moduleId;
    /**
     * 所属页面Id
     */
    private long pageId;
    /**
     * 资源Id
     */
    private long cTag;
    /**
     * 资源展示名称
     */
    private String cName;
    /**
     * 停留时间
     */
    private long timeSpent;
    /**
     * 耗时
     */
    private long cost;

    private long bTag;
    /**
     * 下一级模块 id
     */
    private long nxMId;
    /**
     * 下一级页面 id
     */
    private long nxPId;
    /**
     * 自定义信息
     */
    private String info;
    /**
     * 参数1
     */
    private String param1;
    /**
     * 参数2
     */
    private String param2;
    /**
     * 参数3
     */
    private String param3;
    /**
     * 上传中标志位
     */
    private boolean isUploading;

    /**
     * Persisted as-is in UPLOAD_STATUS_BIT; this class gives it no bit meaning.
     */
    private int uploadStatusBit;

    /**
     * The argument order matches the column order 0 to 18 used by TrackEntityDao.readEntity, so a
     * new column must be added both here and there in the same position.
     */
    public TrackEntity(Long id, int eventId, long timestamp, int pLevel, long moduleId, long pageId,
                       long cTag, String cName, long timeSpent, long cost, long bTag, long nxMId, long nxPId, String info,
                       String param1, String param2, String param3, boolean isUploading, int uploadStatusBit) {
        this.id = id;
        this.eventId = eventId;
        this.timestamp = timestamp;
        this.pLevel = pLevel;
        this.moduleId = moduleId;
        this.pageId = pageId;
        this.cTag = cTag;
        this.cName = cName;
        this.timeSpent = timeSpent;
        this.cost = cost;
        this.bTag = bTag;
        this.nxMId = nxMId;
        this.nxPId = nxPId;
        this.info = info;
        this.param1 = param1;
        this.param2 = param2;
        this.param3 = param3;
        this.isUploading = isUploading;
        this.uploadStatusBit = uploadStatusBit;
    }

    /**
     * No-arg form for filling by setters; primitives start at 0 or false and the id at null.
     */
    public TrackEntity() {
    }

    public int getEventId() {
        return eventId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getPLevel() {
        return pLevel;
    }

    public void setPLevel(int pLevel) {
        this.pLevel = pLevel;
    }

    public long getModuleId() {
        return moduleId;
    }

    public void setModuleId(long moduleId) {
        this.moduleId = moduleId;
    }

    public long getPageId() {
        return pageId;
    }

    public void setPageId(long pageId) {
        this.pageId = pageId;
    }

    public long getCTag() {
        return cTag;
    }

    public void setCTag(long cTag) {
        this.cTag = cTag;
    }

    public String getCName() {
        return cName;
    }

    public void setCName(String cName) {
        this.cName = cName;
    }

    public long getTimeSpent() {
        return timeSpent;
    }

    public void setTimeSpent(long timeSpent) {
        this.timeSpent = timeSpent;
    }

    public long getCost() {
        return cost;
    }

    public void setCost(long cost) {
        this.cost = cost;
    }

    public long getBTag() {
        return bTag;
    }

    public void setBTag(long bTag) {
        this.bTag = bTag;
    }

    public long getNxMId() {
        return nxMId;
    }

    public void setNxMId(long nxMId) {
        this.nxMId = nxMId;
    }

    public long getNxPId() {
        return nxPId;
    }

    public void setNxPId(long nxPId) {
        this.nxPId = nxPId;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getParam1() {
        return param1;
    }

    public void setParam1(String param1) {
        this.param1 = param1;
    }

    public String getParam2() {
        return param2;
    }

    public void setParam2(String param2) {
        this.param2 = param2;
    }

    public String getParam3() {
        return param3;
    }

    public void setParam3(String param3) {
        this.param3 = param3;
    }

    /**
     * The DAO calls this exact name; the flag is stored as 1 or 0 in IS_UPLOADING.
     */
    public boolean getIsUploading() {
        return isUploading;
    }

    public void setIsUploading(boolean isUploading) {
        this.isUploading = isUploading;
    }

    public Long getId() {
        return this.id;
    }

    /**
     * A non-null id is bound on insert, so the row takes that id instead of a generated one.
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * The text leaves out id, needPostNow, isUploading and uploadStatusBit, so log lines built
     * from it do not show upload state.
     */
    @Override
    public String toString() {
        return "TrackEntity{" +
                "eventId=" + eventId +
                ", timestamp=" + timestamp +
                ", pLevel=" + pLevel +
                ", moduleId=" + moduleId +
                ", pageId=" + pageId +
                ", cTag=" + cTag +
                ", cName='" + cName + '\'' +
                ", timeSpent=" + timeSpent +
                ", cost=" + cost +
                ", bTag=" + bTag +
                ", nxMId=" + nxMId +
                ", nxPId=" + nxPId +
                ", info='" + info + '\'' +
                ", param1='" + param1 + '\'' +
                ", param2='" + param2 + '\'' +
                ", param3='" + param3 + '\'' +
                '}';
    }

    public boolean isNeedPostNow() {
        return needPostNow;
    }

    public void setNeedPostNow(boolean needPostNow) {
        this.needPostNow = needPostNow;
    }

    public int getUploadStatusBit() {
        return uploadStatusBit;
    }

    public void setUploadStatusBit(int uploadStatusBit) {
        this.uploadStatusBit = uploadStatusBit;
    }

}
