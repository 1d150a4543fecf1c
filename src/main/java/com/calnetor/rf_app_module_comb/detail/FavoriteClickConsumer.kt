/*
 * Handles a favorite-button click from an Rx stream: it records the login source when the user is
 * logged out, then asks the view model about the fund's self-selected state.
 */
package com.calnetor.rf_app_module_comb.detail

import com.calnetor.common_cloud.user.User
import com.calnetor.rf_app_module_comb.trackLoginInSource
import io.reactivex.functions.Consumer
import org.json.JSONException

internal class FavoriteClickConsumer<T>(val activity: RfFundDetailActivity) :
    Consumer<Any?> {

    @Throws(JSONException::class)
    override fun accept(o: Any?) {
        if (!User.isLogin()) {
            trackLoginInSource("favorite_button_fund")
        }
        // Does nothing when the activity has no view model.
        activity.viewModel?.isSelfFund(activity.fundCode, FavoriteResultCallback(this))
    }

}
