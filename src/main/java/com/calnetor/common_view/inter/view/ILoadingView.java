/*
 * Declares how to show a loading indicator, with an optional message, and how to hide it.
 */
package com.calnetor.common_view.inter.view;

public interface ILoadingView {
    void showLoading(String... message);

    void hideLoading();
}
