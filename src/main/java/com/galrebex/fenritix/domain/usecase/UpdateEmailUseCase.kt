/*
 * Suspending contract that takes an UpdateEmail and yields a Result carrying only success or
 * failure.
 */
package com.galrebex.fenritix.domain.usecase

import com.galrebex.fenritix.domain.entity.UpdateEmail

interface UpdateEmailUseCase {
    suspend operator fun invoke(updateEmail: UpdateEmail): Result<Unit>

    companion object Factory
}
