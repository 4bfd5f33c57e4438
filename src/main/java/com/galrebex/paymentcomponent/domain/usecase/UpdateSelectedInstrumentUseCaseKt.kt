/*
 * Internal factory that wires an InstrumentIdRepository into the selection use case and returns
 * only its interface, keeping the implementation class hidden.
 */
package com.galrebex.paymentcomponent.domain.usecase

import com.galrebex.paymentcomponent.domain.repository.InstrumentIdRepository

internal fun UpdateSelectedInstrumentUseCase.Companion.createUpdateSelectedInstrumentUseCase(
    selectedPaymentInstrumentRepository: InstrumentIdRepository
): UpdateSelectedInstrumentUseCase =
    UpdateSelectedInstrumentUseCaseImpl(selectedPaymentInstrumentRepository)
