/*
 * Declares a payment contract whose suspending pay reports outcomes through the passed callbacks
 * instead of returning a value.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.pay.paymentprovider

import app.flow.state.PaymentMethodSource
import com.stripe.android.model.ConfirmPaymentIntentParams

interface PaymentProvider {
    suspend fun pay(
        paymentMethod: PaymentMethodSource.PaymentMethodItem,
        onPaymentCompleted: () -> Unit,
        onRequiresStripeSDK: (ConfirmPaymentIntentParams) -> Unit,
        onPaymentFailed: (Throwable) -> Unit,
        onGeneralError: () -> Unit,
    )

    /**
     * Empty companion so factory extensions such as createPaymentProvider can be called on the
     * interface name.
     */
    companion object
}
