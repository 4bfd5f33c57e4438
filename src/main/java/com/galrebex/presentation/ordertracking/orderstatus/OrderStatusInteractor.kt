package com.galrebex.presentation.ordertracking.orderstatus

import com.galrebex.presentation.EmailNavigation
import com.galrebex.presentation.Navigator
import com.galrebex.presentation.PhoneNavigation
import com.galrebex.presentation.ScreenCloser

/**
 * Where the order status page leads: a call to the dealership, a mail to the dealer; back closes it.
 */
class OrderStatusInteractor(
    private val navigator: Navigator,
    private val phoneNavigation: PhoneNavigation,
    private val emailNavigation: EmailNavigation,
) : ScreenCloser {

    override fun close() = navigator.navigateBack()

    fun showDealership(dealershipPhone: String) {
        phoneNavigation.dialNumber(dealershipPhone)
    }

    fun send(email: String) {
        emailNavigation.composeEmail(email)
    }
}
