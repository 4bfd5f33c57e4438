/*
 * Implements the payment session repository over a remote API. fetchSession reads the market's
 * payment settings into the supported PSPs, fetchSessionDetails creates a transaction for a
 * session and PSP to get a payment secret, and fetchInstrumentDetails authorizes a transaction for
 * a session, PSP and instrument. Every API error becomes a thrown IllegalStateException carrying
 * the error's text.
 */
package com.galrebex.paymentcomponent.data.datasource.impl

import api.PaymentApi
import com.galrebex.paymentcomponent.data.dto.AuthorizeTransactionRequestDto
import com.galrebex.paymentcomponent.data.dto.CreateTransactionRequestDto
import payment.mapper.AuthorizeTransactionMapper
import payment.mapper.CreateTransactionMapper
import payment.mapper.PaymentSettingsMapper
import app.payment.PaymentSecret
import app.payment.PspTransaction
import app.payment.SupportedPsps
import network.ApiResult
import app.payment.repository.PaymentSessionRepository

internal class PaymentRemoteDataSourceImpl(
    private val api: PaymentApi,
    private val paymentSettingsMapper: PaymentSettingsMapper,
    private val createTransactionMapper: CreateTransactionMapper,
    private val authorizeTransactionMapper: AuthorizeTransactionMapper,
) : PaymentSessionRepository {

    override suspend fun fetchSession(market: String): SupportedPsps {
        // Only the market is sent; the mapper turns the settings payload into the supported PSP
        // list.
        return when (val result = api.fetchPaymentSettings(market)) {
            is ApiResult.Success -> paymentSettingsMapper.toPaymentSettings(result.value)
            is ApiResult.Error -> error(result.error.toString())
        }
    }

    override suspend fun fetchSessionDetails(
        market: String,
        paymentSessionId: String,
        psp: String
    ): PaymentSecret {
        // The session ID and PSP go in the request body, while the market is passed to the API
        // call on its own.
        val requestBody = CreateTransactionRequestDto(paymentSessionId, psp)
        return when (val result = api.createTransaction(market, requestBody)) {
            is ApiResult.Success -> createTransactionMapper.toCreateTransaction(result.value)
            is ApiResult.Error -> error(result.error.toString())
        }
    }

    override suspend fun fetchInstrumentDetails(
        market: String,
        paymentSessionId: String,
        psp: String,
        paymentInstrumentId: String,
    ): PspTransaction {
        // Uses the same session and PSP fields as the create-transaction request, plus the payment
        // instrument ID.
        val requestBody =
            AuthorizeTransactionRequestDto(paymentSessionId, psp, paymentInstrumentId)
        return when (val result = api.authorizeTransaction(market, requestBody)) {
            is ApiResult.Success -> authorizeTransactionMapper.toAuthorizeTransaction(result.value)
            is ApiResult.Error -> error(result.error.toString())
        }
    }
}
