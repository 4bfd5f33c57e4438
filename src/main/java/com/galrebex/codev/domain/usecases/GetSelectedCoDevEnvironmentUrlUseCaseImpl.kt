/*
 * Reads the first environment from the supplied flow, suspending until one arrives, and returns
 * the repository's toDisplayName for it.
 */
package com.galrebex.codev.domain.usecases

import app.codev.CoDevEnvironmentRepository
import com.galrebex.codev.domain.entity.CoDevEnvironment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class GetSelectedCoDevEnvironmentUrlUseCaseImpl(
    private val coDevEnvironmentRepository: CoDevEnvironmentRepository,
    private val getSelectedCoDevEnvironmentUseCase: () -> Flow<CoDevEnvironment>
) : GetSelectedCoDevEnvironmentUrlUseCase {
    /**
     * runCatching turns any thrown exception, cancellation included, into a failed Result.
     */
    override suspend operator fun invoke(): Result<String> =
        runCatching {
            val environment = getSelectedCoDevEnvironmentUseCase().first()
            coDevEnvironmentRepository.toDisplayName(environment)
        }
}
