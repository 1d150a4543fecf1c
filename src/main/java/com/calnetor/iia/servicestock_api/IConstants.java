/*
 * Shared constants: a 3000 ms request throttle and three market statistics type codes.
 */
package com.calnetor.iia.servicestock_api;

public interface IConstants {
  /**间隔时间节流器 每隔3秒再请求实时行情数据*/
  long TIME_INTERVAL = 3 * 1000;

  int MKT_STATISTICS_STOCK = 0;

  int MKT_STATISTICS_INDEX = 1;

  int MKT_STATISTICS_AREA = 2;
}
