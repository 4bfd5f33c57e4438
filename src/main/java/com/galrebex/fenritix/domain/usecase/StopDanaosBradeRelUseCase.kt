/*
 * Declares a suspending, argument-free stop call yielding a ChargingSession Result.
 */
package com.galrebex.fenritix.domain.usecase

import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession

interface StopDanaosBradeRelUseCase {
    suspend operator fun invoke(): Result<ChargingSession>

    companion object Factory
}
