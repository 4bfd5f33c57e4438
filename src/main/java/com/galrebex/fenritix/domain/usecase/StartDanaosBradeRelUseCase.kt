/*
 * Declares a suspending call starting a session for an EVSE id, yielding a ChargingSession Result.
 */
package com.galrebex.fenritix.domain.usecase

import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession

interface StartDanaosBradeRelUseCase {
    suspend operator fun invoke(
        evseId: String,
    ): Result<ChargingSession>

    companion object Factory
}
