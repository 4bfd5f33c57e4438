/*
 * Suspending contract that takes an auth code string and reports success or failure as a Result.
 */
package com.galrebex.auth.domain.usecase

interface AuthCodeUseCase {
    suspend operator fun invoke(authCode: String): Result<Unit>

    companion object
}
