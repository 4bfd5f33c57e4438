/*
 * Closed set of actions the payment form can request.
 */
package com.galrebex.payment.ui.usecase

sealed class PaymentFormAction {
    data object AddCard : PaymentFormAction()

    data object AddEmail : PaymentFormAction()
}
