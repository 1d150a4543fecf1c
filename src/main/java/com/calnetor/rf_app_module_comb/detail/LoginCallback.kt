/*
 * Runs after login to change the fund's subscription based on the view model's current
 * subscription flag; a null view model or a null flag counts as false and leads to cancelling.
 */
package com.calnetor.rf_app_module_comb.detail

// Toggles the fund subscription once the login check has passed.
internal class LoginCallback(private val listener: SubscribeTipsClickListener) :
    Function0<Unit> {

    override fun invoke() {
        if (!(listener.activity.viewModel?.fundSubscribeData?.value ?: false)) {
            listener.activity.viewModel?.cancelSubscribeFund(listener.activity.fundCode)
        } else {
            listener.activity.viewModel?.subscribeFund(listener.activity.fundCode,object : (Boolean)->Unit {
                override fun invoke(status: Boolean) {
                    // The tips dialog appears only after a successful subscribe.
                    if (status) {
                        listener.activity.createTipsDialog()
                    }
                }
            })
        }
    }
}
