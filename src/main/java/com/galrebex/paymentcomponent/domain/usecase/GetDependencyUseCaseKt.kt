/*
 * Builds a GetDependencyUseCase from an UpdatableState; each invoke calls getDependency, which
 * asks the repository for its state flow again, so nothing is cached here.
 */
package com.galrebex.paymentcomponent.domain.usecase

import app.flow.state.PaymentDependency
import com.galrebex.paymentcomponent.domain.repository.UpdatableState

fun <T : PaymentDependency> GetDependencyUseCase.Companion.createGetDependencyUseCase(
    paymentDependencyRepository: UpdatableState<T>
): GetDependencyUseCase<T> =
    GetDependencyUseCase { getDependency(paymentDependencyRepository) }

/**
 * Public, so callers can read the flow without building a use case.
 */
fun <T : PaymentDependency> getDependency(
    paymentDependencyRepository: UpdatableState<T>
) = paymentDependencyRepository.getStateFlow()
