/*
 * Implements the payment instrument repository over a remote API. Each method makes one API call,
 * maps a success through its mapper into a domain type, and turns an error into a thrown
 * IllegalStateException carrying the error text, so callers never handle the raw ApiResult.
 */
package com.galrebex.paymentcomponent.data.datasource.impl

import api.PaymentInstrumentApi
import com.galrebex.paymentcomponent.data.dto.SetupPaymentInstrumentRequestDto
import payment.mapper.PaymentInstrumentMapper
import payment.mapper.SetupPaymentInstrumentMapper
import app.payment.PaymentInstrumentSetupResult
import app.payment.PaymentInstruments
import network.ApiResult
import app.payment.repository.PaymentInstrumentRepository

internal class PaymentInstrumentRemoteDataSourceImpl(
    private val api: PaymentInstrumentApi,
    private val paymentInstrumentsMapper: PaymentInstrumentMapper,
    private val setupPaymentInstrumentMapper: SetupPaymentInstrumentMapper
) : PaymentInstrumentRepository {

    override suspend fun fetchInstruments(market: String): PaymentInstruments {
        return when (val result = api.fetchInstruments(market)) {
            is ApiResult.Success -> paymentInstrumentsMapper.toInstrumentList(result.value)
            is ApiResult.Error -> error(result.error.toString())
        }
    }

    /**
     * Success carries nothing to map, so only the error case acts, by throwing.
     */
    override suspend fun removeInstrument(market: String, paymentInstrumentId: String) {
        when (val result = api.removeInstrument(market, paymentInstrumentId)) {
            is ApiResult.Success -> { /* no-op */ }
            is ApiResult.Error -> error(result.error.toString())
        }
    }

    override suspend fun fetchPspDetails(
        market: String,
        psp: String
    ): PaymentInstrumentSetupResult {
        // The request body holds only the PSP; the market is passed to the API call separately.
        val requestBody = SetupPaymentInstrumentRequestDto(psp)
        // This calls the instrument setup endpoint, so the returned result comes from a setup
        // request rather than a plain lookup.
        return when (val result = api.setupPaymentInstrument(market, requestBody)) {
            is ApiResult.Success -> setupPaymentInstrumentMapper.toSetupPaymentInstrument(result.value)
            is ApiResult.Error -> error(result.error.toString())
        }
    }
}
