/*
 * Builds the Psp reader as an anonymous object whose invoke forwards to pspFlow, which returns the
 * pay repository's Psp flow; both functions are internal to the module.
 */
package com.galrebex.paymentcomponent.domain.usecase

import com.galrebex.paymentcomponent.domain.entity.Psp
import com.galrebex.paymentcomponent.domain.repository.PayRepository
import kotlinx.coroutines.flow.Flow

internal fun GetPspUseCase.Companion.newGetPspUseCase(
    payRepository: PayRepository,
): GetPspUseCase {
    return object : GetPspUseCase {
        override fun invoke(): Flow<Psp?> = pspFlow(payRepository)
    }
}

internal fun pspFlow(payRepository: PayRepository): Flow<Psp?> {
    return payRepository.getPspFlow()
}
