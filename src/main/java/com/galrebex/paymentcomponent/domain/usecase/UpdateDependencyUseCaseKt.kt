/*
 * Builds an UpdateDependencyUseCase that forwards each transform block to the UpdatableState's
 * update, so the repository decides how the old value becomes the new one.
 */
package com.galrebex.paymentcomponent.domain.usecase

import app.flow.state.PaymentDependency
import com.galrebex.paymentcomponent.domain.repository.UpdatableState

fun <T : PaymentDependency> UpdateDependencyUseCase.Companion.createUpdateDependencyUseCase(
    paymentDependencyRepository: UpdatableState<T>
): UpdateDependencyUseCase<T> = UpdateDependencyUseCase { block ->
    updateDependency(paymentDependencyRepository, block)
}

/**
 * The block receives the current value and must return its replacement; for example, a copy with
 * one field changed.
 */
fun <T : PaymentDependency> updateDependency(
    paymentDependencyRepository: UpdatableState<T>,
    block: (T) -> T
) {
    paymentDependencyRepository.update(block)
}
