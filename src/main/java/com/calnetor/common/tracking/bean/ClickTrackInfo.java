/*
 * Holds the data of one click event: the clicked element's name and id, its module and page, the
 * next level's ids, string params, custom info and an immediate-upload flag. The nested Builder
 * collects values through chained calls, and build copies them into a fresh instance through the
 * plain setters. Because of that copy, built objects never share the builder's params list.
 */
package com.calnetor.common.tracking.bean;

import java.util.ArrayList;
import java.util.List;

public class ClickTrackInfo {

  /**
   * 表现层名字
   */
  private String name;

  /**
   * 表现层ID
   */
  private long clickId;

  /**
   * 表现层所属ModuleID
   */
  private long moduleId;

  /**
   * 表现层所属PageId
   */
  private long pageId;

  /**
   * 下一级的ID
   */
  private long nextModuleId;

  /**
   * 下一级的ID
   */
  private long nextPageId;

  /**
   * 保存一些需要的参数
   */
  private List<String> params = new ArrayList<>();

  /**
   * 保存一些自定义的信息
   */
  private String info;

  /**
   * 点击的事件是否需要立即上传
   */
  private boolean needPostNow;

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public long getClickId() {
    return clickId;
  }

  public void setClickId(long clickId) {
    this.clickId = clickId;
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

  public long getNextModuleId() {
    return nextModuleId;
  }

  public void setNextModuleId(long nextModuleId) {
    this.nextModuleId = nextModuleId;
  }

  public long getNextPageId() {
    return nextPageId;
  }

  public void setNextPageId(long nextPageId) {
    this.nextPageId = nextPageId;
  }

  /**
   * Replaces the contents of the owned list rather than the reference, so the caller's list is
   * copied and later changes to it do not show here; null just empties the list.
   */
  public void setParams(List<String> params) {
    this.params.clear();
    if (params != null) {
      this.params.addAll(params);
    }
  }

  /**
   * Returns the live internal list, so callers can add params directly and will see any changes
   * made by setParams.
   */
  public List<String> getParams() {
    return this.params;
  }

  public String getInfo() {
    return info;
  }

  public void setInfo(String info) {
    this.info = info;
  }

  public boolean isNeedPostNow() {
    return needPostNow;
  }

  public void setNeedPostNow(boolean needPostNow) {
    this.needPostNow = needPostNow;
  }

  /**
   * Each chained setter returns the same builder; fields left unset keep the Java defaults of 0,
   * null or false.
   */
  public static class Builder {

    private String name;
    private long clickId;
    private long moduleId;
    private long pageId;
    private long nextModuleId;
    private long nextPageId;
    private List<String> params = new ArrayList<>();
    private String info;
    private boolean needPostNow;

    public Builder setModuleId(long moduleId) {
      this.moduleId = moduleId;
      return this;
    }

    public Builder setPageId(long pageId) {
      this.pageId = pageId;
      return this;
    }

    public Builder setName(String name) {
      this.name = name;
      return this;
    }

    public Builder setClickId(long clickId) {
      this.clickId = clickId;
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
     * Each call makes a new ClickTrackInfo, and params are copied in by setParams, so two builds
     * from one builder hold separate lists.
     */
    public ClickTrackInfo build() {
      ClickTrackInfo clickTrackInfo = new ClickTrackInfo();
      clickTrackInfo.setModuleId(moduleId);
      clickTrackInfo.setPageId(pageId);
      clickTrackInfo.setName(name);
      clickTrackInfo.setClickId(clickId);
      clickTrackInfo.setInfo(info);
      clickTrackInfo.setNextModuleId(nextModuleId);
      clickTrackInfo.setNextPageId(nextPageId);
      clickTrackInfo.setParams(params);
      clickTrackInfo.setNeedPostNow(needPostNow);
      return clickTrackInfo;
    }
  }

}
