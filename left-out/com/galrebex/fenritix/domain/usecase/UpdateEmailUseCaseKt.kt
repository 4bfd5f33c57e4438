package com.galrebex.fenritix.domain.usecase

import com.galrebex.fenritix.domain.entity.UpdateEmail
import com.galrebex.fenritix.domain.repository.FenriTixRepository

/**
 * Factory function for creating an [UpdateEmailUseCase] instance.
 * This function takes a [FenriTixRepository] as a dependency and returns an instance of
 * [UpdateEmailUseCase].
 *
 * @return An instance of [UpdateEmailUseCase]
 */
fun UpdateEmailUseCase.Factory.build(
    fenriTixRepository: FenriTixRepository,
): UpdateEmailUseCase {
    // Anonymous implementation: invoke passes the email straight to the repository, with no
    // checks, and returns whatever the repository's updateEmail returns.
    return object : UpdateEmailUseCase {
        override suspend fun invoke(email: UpdateEmail) =
            fenriTixRepository.updateEmail(email)
    }
}
