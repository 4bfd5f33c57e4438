package com.galrebex.payment.domain.usecase

import app.commerce.PaymentRepository
import common.textsource.TextFlowProvider
import com.galrebex.paymentcomponent.domain.usecase.RemovePaymentInstrumentUseCase
import kotlinx.coroutines.flow.first

class RemovePaymentMethodUseCaseImpl(
  private val paymentRepository: PaymentRepository,
  private val getCarMarketUseCase: TextFlowProvider
) : RemovePaymentInstrumentUseCase {
  /**
   * Removes a stored payment instrument for the first market emitted by the provider, and turns
   * any thrown error into a failed Result instead of letting it escape.
   */
  override suspend operator fun invoke(paymentInstrumentId: String): Result<Unit> {
    return try {
      // first() throws on an empty flow and a null market throws here; the catch turns both, and
      // repository exceptions, into Result.failure.
      val market = getCarMarketUseCase().first()
        ?: throw IllegalStateException("Market is missing")
      paymentRepository.removePaymentMethod(market, paymentInstrumentId)
    } catch (e: Throwable) {
      Result.failure(e)
    }
  }
}
