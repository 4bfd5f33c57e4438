/*
 * Records the chosen PaymentInstrumentId by passing it unchanged to
 * InstrumentIdRepository.setInstrumentId; there is no check or mapping here.
 */
package com.galrebex.paymentcomponent.domain.usecase

import app.payment.PaymentInstrumentId
import com.galrebex.paymentcomponent.domain.repository.InstrumentIdRepository

internal class UpdateSelectedInstrumentUseCaseImpl(
    private val selectedPaymentInstrumentRepository: InstrumentIdRepository
) : UpdateSelectedInstrumentUseCase {
    override fun selectInstrument(id: PaymentInstrumentId) {
        selectedPaymentInstrumentRepository.setInstrumentId(id)
    }
}
