/*
 * Factory extension on PaymentProfileContract's companion that builds a
 * PaymentProfileViewDataMapper and returns it typed only as the presenter interface.
 */
package com.galrebex.payment.ui.paymentprofile

import kotlinx.coroutines.CoroutineScope
import payment.state.PaymentProfileStateMapper

fun PaymentProfileContract.Companion.createViewDataMapper(
    paymentProfileStateFactory: PaymentProfileStateMapper,
    coroutineScope: CoroutineScope
): PaymentProfileContract.PaymentProfilePresenter {
    return PaymentProfileViewDataMapper(
        paymentProfileStateFactory = paymentProfileStateFactory,
        coroutineScope = coroutineScope
    )
}
