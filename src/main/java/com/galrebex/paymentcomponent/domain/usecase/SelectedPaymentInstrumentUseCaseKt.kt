/*
 * Internal factory on GetSelectedPaymentInstrumentUseCase's companion that wraps an instrument id
 * repository in its implementation class.
 */
package com.galrebex.paymentcomponent.domain.usecase

import com.galrebex.paymentcomponent.domain.repository.InstrumentIdRepository

internal fun GetSelectedPaymentInstrumentUseCase.Companion.selectedPaymentInstrumentUseCase(
    selectedPaymentInstrumentRepository: InstrumentIdRepository,
): GetSelectedPaymentInstrumentUseCase = GetSelectedPaymentInstrumentUseCaseImpl(selectedPaymentInstrumentRepository)
