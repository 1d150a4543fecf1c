/*
 * Plain holder for a message and its tags, with getters and setters and no parsing or validation
 * of its own.
 */
package com.calnetor.iia.module_common.base.bean;

import java.util.List;

/**
 * A message whose text marks linked parts as {@code <tag>targetName</tag>}; each tag says what it
 * links to.
 */
public class CommonTagsMessageBean {
    private String message;
    /**
     * Fields stay null until set, so readers must allow for a missing message or tag list.
     */
    private List<TagBean> tags;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<TagBean> getTags() {
        return tags;
    }

    public void setTags(List<TagBean> tags) {
        this.tags = tags;
    }

    /**
     * One link: type gives the kind of target, targetId identifies it, and targetName is the text
     * wrapped in the matching tag.
     */
    public static class TagBean {
        private String type;
        private String targetId;
        private String targetName;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTargetId() {
            return targetId;
        }

        public void setTargetId(String targetId) {
            this.targetId = targetId;
        }

        public String getTargetName() {
            return targetName;
        }

        public void setTargetName(String targetName) {
            this.targetName = targetName;
        }
    }
}
