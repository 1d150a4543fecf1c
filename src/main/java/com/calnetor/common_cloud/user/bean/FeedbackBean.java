package com.calnetor.common_cloud.user.bean;

/**
 * Answer of a feedback post.
 */
public class FeedbackBean {

}
