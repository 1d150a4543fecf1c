/*
 * Holds the data of one exposure event: when it was shown, the module and page of the shown area,
 * the element's tag and name, how long it was shown, custom info, string params and an
 * immediate-upload flag. The nested Builder collects values through chained setters, and build
 * pushes them into a new instance.
 */
package com.calnetor.common.tracking.bean;

import java.util.ArrayList;
import java.util.List;

public class ExposureTrackInfo {

  /**
   * 时间戳
   */
  private long timestamp;

  /**
   * 暴露区域所在的ModuleId
   */
  private long moduleId;

  /**
   * 暴露区域所在的PageId
   */
  private long pageId;

  /**
   * 表现层ID
   */
  private long cTag;

  /**
   * 表现层 名称
   */
  private String cName;

  /**
   * 表现层显示的时长
   */
  private long timeSpent;

  /**
   * 保存一些自定义的信息
   */
  private String info;

  /**
   * 保存一些需要的参数
   */
  private List<String> params = new ArrayList<>();

  /**
   * 是否立即上传
   */
  private boolean needPostNow;

  public void setTimestamp(long timestamp) {
    this.timestamp = timestamp;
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

  public long getcTag() {
    return cTag;
  }

  public void setcTag(long cTag) {
    this.cTag = cTag;
  }

  public String getcName() {
    return cName;
  }

  public void setcName(String cName) {
    this.cName = cName;
  }

  public long getTimeSpent() {
    return timeSpent;
  }

  public void setTimeSpent(long timeSpent) {
    this.timeSpent = timeSpent;
  }

  public String getInfo() {
    return info;
  }

  public void setInfo(String info) {
    this.info = info;
  }

  /**
   * Returns the stored list itself, which is null if setParams was last given null.
   */
  public List<String> getParams() {
    return params;
  }

  /**
   * Stores the given reference rather than a copy, so the caller and this object share one list,
   * and a null argument leaves params null.
   */
  public void setParams(List<String> params) {
    this.params = params;
  }

  public boolean isNeedPostNow() {
    return needPostNow;
  }

  public void setNeedPostNow(boolean needPostNow) {
    this.needPostNow = needPostNow;
  }

  /**
   * Setters return the same builder for chaining; fields left unset keep 0, null or false.
   */
  public static class Builder {

    private long timestamp;
    private long moduleId;
    private long pageId;
    private long cTag;
    private String cName;
    private long timeSpent;
    private String info;
    private List<String> params = new ArrayList<>();
    private boolean needPostNow;

    public Builder setTimestamp(long timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    public Builder setModuleId(long moduleId) {
      this.moduleId = moduleId;
      return this;
    }

    public Builder setPageId(long pageId) {
      this.pageId = pageId;
      return this;
    }

    public Builder setcTag(long cTag) {
      this.cTag = cTag;
      return this;
    }

    public Builder setcName(String cName) {
      this.cName = cName;
      return this;
    }

    public Builder setInfo(String info) {
      this.info = info;
      return this;
    }

    public Builder setNeedPostNow(boolean needPostNow) {
      this.needPostNow = needPostNow;
      return this;
    }

    /**
     * The built object receives the builder's own params list, so objects built from one builder
     * share that list, and a change made through one object's getParams shows in the others.
     */
    public ExposureTrackInfo build() {
      ExposureTrackInfo exposureTrackInfo = new ExposureTrackInfo();
      exposureTrackInfo.setTimestamp(timestamp);
      exposureTrackInfo.setModuleId(moduleId);
      exposureTrackInfo.setPageId(pageId);
      exposureTrackInfo.setcTag(cTag);
      exposureTrackInfo.setcName(cName);
      exposureTrackInfo.setTimeSpent(timeSpent);
      exposureTrackInfo.setInfo(info);
      exposureTrackInfo.setParams(params);
      exposureTrackInfo.setNeedPostNow(needPostNow);
      return exposureTrackInfo;
    }
  }

}
