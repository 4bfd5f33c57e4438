/*
 * Builds a pay-button use case whose flow maps each external dependency emitted by the repository
 * to its availability flag.
 */
package com.galrebex.paymentcomponent.domain.usecase

import com.galrebex.paymentcomponent.domain.repository.ExternalDependencyRepository
import kotlinx.coroutines.flow.map

internal fun GetPayButtonUseCase.Builder.buildCheckout(
    externalDependencyRepository: ExternalDependencyRepository,
) = GetPayButtonUseCase {
    externalDependencyRepository.observeExternalDependency().map { externalDependency ->
        externalDependency.isAvailable
    }
}
