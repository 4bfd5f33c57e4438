/*
 * Builds the payment session repository backed by the remote API, wiring in the three mappers for
 * settings, transaction creation and authorization responses; declaring it on the interface's
 * companion returns the interface type and keeps the concrete class hidden.
 */
package com.galrebex.paymentcomponent.data.datasource.impl

import api.PaymentApi
import payment.mapper.AuthorizeTransactionMapper
import payment.mapper.CreateTransactionMapper
import payment.mapper.PaymentSettingsMapper
import app.payment.repository.PaymentSessionRepository

internal fun PaymentSessionRepository.Companion.createPaymentRemoteDataSource(
    api: PaymentApi,
    paymentSettingsMapper: PaymentSettingsMapper,
    createTransactionMapper: CreateTransactionMapper,
    authorizeTransactionMapper: AuthorizeTransactionMapper,
): PaymentSessionRepository {
    return PaymentRemoteDataSourceImpl(
        api = api,
        paymentSettingsMapper = paymentSettingsMapper,
        createTransactionMapper = createTransactionMapper,
        authorizeTransactionMapper = authorizeTransactionMapper,
    )
}
