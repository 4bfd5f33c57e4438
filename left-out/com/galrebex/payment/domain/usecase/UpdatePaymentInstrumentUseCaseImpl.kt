/*
 * Updates a saved payment instrument's expiry month, year and default flag for the current car
 * market by copying an ExpiryDate into a PaymentInstrumentUpdate.
 */
package com.galrebex.payment.domain.usecase

import com.galrebex.paymentcomponent.domain.usecase.UpdatePaymentInstrumentUseCase
import instrument.ExpiryDate
import kotlinx.coroutines.flow.firstOrNull
import market.GetCarMarketUseCase
import repository.PaymentRepository
import request.PaymentInstrumentUpdate

class UpdatePaymentInstrumentUseCaseImpl(
    private val paymentRepository: PaymentRepository,
    private val getCarMarketUseCase: GetCarMarketUseCase
) : UpdatePaymentInstrumentUseCase {

    override suspend fun invoke(
        paymentMethodId: String,
        updatePaymentInstrumentRequest: ExpiryDate
    ): Result<Unit> {
        // Any exception, such as a missing market or a repository error, becomes a failed Result
        // instead of propagating.
        return runCatching {
            // Arguments are evaluated in written order, so a missing market aborts the call before
            // the ExpiryDate is read.
            paymentRepository.updatePaymentInstrument(
                market = getCarMarketUseCase().firstOrNull() ?: error("Market is missing"),
                paymentMethodId,
                PaymentInstrumentUpdate(
                    default = updatePaymentInstrumentRequest.isDefault(),
                    expMonth = updatePaymentInstrumentRequest.month(),
                    expYear = updatePaymentInstrumentRequest.year()
                )
            )
        }
    }
}
