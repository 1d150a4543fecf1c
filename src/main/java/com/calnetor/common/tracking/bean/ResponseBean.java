/*
 * Response model that exposes a single success flag through isSuccess.
 */
package com.calnetor.common.tracking.bean;

public class ResponseBean {

  private boolean success;

  public boolean isSuccess() {
    return success;
  }

}
