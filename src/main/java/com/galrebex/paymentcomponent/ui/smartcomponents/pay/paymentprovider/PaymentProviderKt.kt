/*
 * Factory extension on the PaymentProvider companion that always builds the Stripe implementation
 * from the two use cases, so callers hold only the interface type.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.pay.paymentprovider

import com.galrebex.paymentcomponent.domain.usecase.AuthorizeTransactionUseCase
import com.galrebex.paymentcomponent.domain.usecase.CreateTransactionUseCase

fun PaymentProvider.Companion.createPaymentProvider(
    createTransactionUseCase: CreateTransactionUseCase,
    authorizeTransactionUseCase: AuthorizeTransactionUseCase,
): PaymentProvider {
    return StripePaymentProviderImpl(createTransactionUseCase, authorizeTransactionUseCase)
}
