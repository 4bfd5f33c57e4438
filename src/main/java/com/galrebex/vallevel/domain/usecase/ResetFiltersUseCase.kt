package com.galrebex.vallevel.domain.usecase

/**
 * Clears the trip filters; a failure comes back as a failed Result.
 */
fun interface ResetFiltersUseCase {
    suspend operator fun invoke(): Result<Unit>

    companion object
}
