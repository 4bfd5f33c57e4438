/*
 * Adapts the payment API to the payment data-source interface. Each method forwards a market code
 * to one API call and passes the answer through a matching mapper. Requests are mapped to DTOs
 * before sending, and responses are mapped back to domain types. The class keeps no state between
 * calls.
 */
package com.galrebex.payment.data.datasource.impl

import com.galrebex.payment.data.api.PaymentApi
import app.api.PaymentApi as PaymentDataSource
import payment.mapping.PaymentErrorMapper
import payment.mapping.PaymentMethodsMapper
import payment.mapping.SetupIntentMapper
import app.payment3.Payment
import network.ApiResult
import app.payment.request.PaymentRequest
import app.payment.PaymentInstruments
import app.payment.mapping.PaymentRequestMapper

internal class PaymentDataSourceImpl(
    private val api: PaymentApi,
    private val paymentSetupIntentMapper: SetupIntentMapper,
    private val paymentInstrumentsMapperLegacy: PaymentMethodsMapper,
    private val paymentRequestDtoMapper: PaymentRequestMapper,
    private val paymentMapper: PaymentErrorMapper,
) : PaymentDataSource {
    override suspend fun getPaymentMethods(market: String): PaymentInstruments {
        val paymentsDto = api.getPaymentMethods(market)
        return paymentInstrumentsMapperLegacy.mapPaymentMethods(paymentsDto)
    }
    override suspend fun createPayment(
        market: String,
        paymentRequest: PaymentRequest,
    ): Result<Payment> {
        val paymentRequestDto = paymentRequestDtoMapper.mapPaymentRequest(paymentRequest)

        val result = api.createPayment(market, paymentRequestDto)

        // Only createPayment turns an API error into a Result. ApiResult.Error becomes Result.failure
        // through the error mapper, while the other methods return mapped values and have no
        // failure value.
        return when (result) {
            is ApiResult.Error -> Result.failure(paymentMapper.toException(result.body.error))
            is ApiResult.Success -> Result.success(paymentMapper.toPayment(result.body))
        }
    }

    /**
     * This returns nothing and maps no response, so a caller learns of a failed delete only if the
     * API call throws.
     */
    override suspend fun deletePaymentMethod(market: String, paymentMethodId: String) {
        api.deletePaymentMethod(market, paymentMethodId)
    }
    /**
     * Every call creates a new setup intent and returns only its client secret as the token.
     * Nothing is cached, so each call makes a request.
     */
    override suspend fun getPaymentToken(market: String): String {
        return paymentSetupIntentMapper.extractClientSecret(
            setupIntent = api.createSetupIntent(market),
        )
    }
}
