/*
 * Merges the status view contract with the visibility lifecycle calls into one card view type.
 */
package com.calnetor.common_view.inter.view;

import com.calnetor.common_view.inter.contract.IStatusContract;

public interface ICardView extends IStatusContract.IStatusView, ILifeView {
}
