/*
 * Callbacks a screen provides for showing or dismissing loading and reporting failures.
 */
package com.branenix.base;

public interface BaseView {
    void onShowLoading();
    void onShowLoading(String message);
    void onDismissLoading();
    void onNetworkFailure();
    void onServerFailure();
}
