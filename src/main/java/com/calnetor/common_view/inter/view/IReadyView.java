/*
 * Exposes one flag that tells whether the view is ready.
 */
package com.calnetor.common_view.inter.view;

public interface IReadyView {

    boolean isReady();
}
