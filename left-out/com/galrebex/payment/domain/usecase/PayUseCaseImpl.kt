/*
 * Pays an order in the current car market and returns the invoice, or any failure, as a Result.
 */
package com.galrebex.payment.domain.usecase

import kotlinx.coroutines.flow.firstOrNull
import market.GetCarMarketUseCase
import model.InvoiceResult
import repository.PaymentRepository
import request.OrderRequest

internal class PayUseCaseImpl(
    private val paymentRepository: PaymentRepository,
    private val getCarMarketUseCase: GetCarMarketUseCase
) : PayUseCase {

    override suspend fun invoke(paymentRequest: OrderRequest): Result<InvoiceResult> = runCatching {
        // firstOrNull takes one market and stops collecting; an empty flow throws here, so pay is
        // never reached.
        val market = getCarMarketUseCase().firstOrNull() ?: error("Market is missing")
        paymentRepository.pay(market, paymentRequest)
    }
}
