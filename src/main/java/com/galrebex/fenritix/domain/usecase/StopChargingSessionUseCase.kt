/*
 * Declares a suspending stop call taking a nullable session id and yielding a String Result.
 */
package com.galrebex.fenritix.domain.usecase

interface StopChargingSessionUseCase {
    suspend operator fun invoke(
        sessionId: String?,
    ): Result<String>

    companion object Factory
}
