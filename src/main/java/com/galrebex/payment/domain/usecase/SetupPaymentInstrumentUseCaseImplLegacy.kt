/*
 * Legacy setup of a payment instrument. It reads the current market, asks the repository for the
 * payment status, and wraps the returned value as a client secret result.
 */
package com.galrebex.payment.domain.usecase

import app.commerce.PaymentRepository
import app.payment.PaymentInstrumentSetupResult
import common.textsource.TextFlowProvider
import com.galrebex.paymentcomponent.domain.entity.Psp
import com.galrebex.paymentcomponent.domain.usecase.SetupPaymentUseCase
import kotlinx.coroutines.flow.firstOrNull

class SetupPaymentInstrumentUseCaseImplLegacy(
  private val getCarMarketUseCase: TextFlowProvider,
  private val paymentRepository: PaymentRepository
) : SetupPaymentUseCase {
  // The legacy path only needs the market; the given psp is not used.
  override suspend fun execute(psp: Psp): Result<PaymentInstrumentSetupResult> {
    // Returns early with a failure when the flow is empty or its first value is null.
    val market = getCarMarketUseCase().firstOrNull()
      ?: return Result.failure(Exception("Market is null"))
    // map only transforms a successful result, so a repository failure passes through unchanged.
    return paymentRepository.getPaymentStatus(market).map {
      PaymentInstrumentSetupResult.ClientSecret(it)
    }
  }
}
