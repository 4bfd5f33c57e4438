package com.galrebex.car.network.cnepmob

/**
 * Loads what the app needs from the CNEP Mob Platform of the given [CnepmobServer] (its cloud
 * urls, handed to each loader); sign-in runs it for the chosen environment. Failures come back as
 * a failed Result.
 */
interface CnepmobDependenciesUseCase {
    suspend operator fun invoke(server: CnepmobServer): Result<Unit>

    /**
     * Empty companion, so the factory can be declared as an extension on it.
     */
    companion object
}
