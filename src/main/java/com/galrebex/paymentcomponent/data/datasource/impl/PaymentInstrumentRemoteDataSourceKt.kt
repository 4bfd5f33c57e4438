/*
 * Builds the payment instrument repository backed by the remote API, wiring in the mapper for
 * instrument lists and the one for setup responses; callers receive only the repository interface.
 */
package com.galrebex.paymentcomponent.data.datasource.impl

import api.PaymentInstrumentApi
import payment.mapper.PaymentInstrumentMapper
import payment.mapper.SetupPaymentInstrumentMapper
import app.payment.repository.PaymentInstrumentRepository

internal fun PaymentInstrumentRepository.Companion.createPaymentInstrumentRemoteDataSource(
    api: PaymentInstrumentApi,
    paymentInstrumentsMapper: PaymentInstrumentMapper,
    setupPaymentInstrumentMapper: SetupPaymentInstrumentMapper
): PaymentInstrumentRepository {
    return PaymentInstrumentRemoteDataSourceImpl(
        api = api,
        paymentInstrumentsMapper = paymentInstrumentsMapper,
        setupPaymentInstrumentMapper = setupPaymentInstrumentMapper
    )
}
