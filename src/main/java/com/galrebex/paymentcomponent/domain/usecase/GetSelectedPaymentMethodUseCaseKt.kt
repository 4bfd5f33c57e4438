/*
 * Internal companion factory that wraps an instrument id repository in
 * GetSelectedPaymentMethodUseCaseImpl, returned as the interface.
 */
package com.galrebex.paymentcomponent.domain.usecase

import com.galrebex.paymentcomponent.domain.repository.InstrumentIdRepository

internal fun GetSelectedPaymentMethodUseCase.Companion.newGetSelectedPaymentMethodUseCase(
    selectedPaymentInstrumentRepository: InstrumentIdRepository,
): GetSelectedPaymentMethodUseCase = GetSelectedPaymentMethodUseCaseImpl(selectedPaymentInstrumentRepository)
