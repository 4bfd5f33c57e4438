package com.galrebex.paymentcomponent.domain.usecase

import com.galrebex.paymentcomponent.domain.repository.PayRepository

/**
 * Creates a [PspUseCase] for the given payment repository.
 *
 * @param payRepository repository for persisting PSP setup
 * @return a new instance of [PspUseCase] backed by the provided repository
 */
internal fun PspUseCase.Companion.createPspUseCase(
    payRepository: PayRepository,
): PspUseCase = PspUseCase { psp -> payRepository.setPsp(psp) }
