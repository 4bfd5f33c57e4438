package com.galrebex.payment.data.datasource.impl

import com.galrebex.payment.data.api.PaymentApi
import app.api.PaymentApi as PaymentDataSource
import payment.mapping.PaymentErrorMapper
import payment.mapping.PaymentMethodsMapper
import payment.mapping.SetupIntentMapper
import app.payment.mapping.PaymentRequestMapper

/**
 * This factory hands out the internal PaymentDataSourceImpl. All five dependencies are passed
 * by name, so each reaches its matching constructor parameter even if the parameter order changes.
 */
internal fun PaymentDataSource.Companion.createPaymentDataSource(
    api: PaymentApi,
    paymentSetupIntentMapper: SetupIntentMapper,
    paymentInstrumentsMapperLegacy: PaymentMethodsMapper,
    paymentRequestDtoMapper: PaymentRequestMapper,
    paymentMapper: PaymentErrorMapper,
): PaymentDataSource {
    return PaymentDataSourceImpl(
        api = api,
        paymentSetupIntentMapper = paymentSetupIntentMapper,
        paymentInstrumentsMapperLegacy = paymentInstrumentsMapperLegacy,
        paymentRequestDtoMapper = paymentRequestDtoMapper,
        paymentMapper = paymentMapper,
    )
}
