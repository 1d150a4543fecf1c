/*
 * Declares the calls that report a screen's state as normal, as having no data or as having a
 * network failure.
 */
package com.calnetor.common_view.inter.view;

public interface INetFail {
    boolean isNormal();

    void onNormal();

    void onNoDataFail();

    void onNetFail(Throwable e);
}
