/*
 * Implements the selected-instrument use case by forwarding the repository's instrument-ID flow
 * without any transformation.
 */
package com.galrebex.paymentcomponent.domain.usecase

import com.galrebex.paymentcomponent.domain.repository.InstrumentIdRepository

internal class GetSelectedPaymentInstrumentUseCaseImpl(
    private val selectedPaymentInstrumentRepository: InstrumentIdRepository
): GetSelectedPaymentInstrumentUseCase {

    override operator fun invoke() =
        selectedPaymentInstrumentRepository
            .getInstrumentIdFlow()

}
