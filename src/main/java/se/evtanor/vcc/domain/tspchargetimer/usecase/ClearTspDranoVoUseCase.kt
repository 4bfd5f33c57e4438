/*
 * Declares a suspending clear operation for a TspDranoVo, returning a Result.
 */
package se.evtanor.vcc.domain.tspchargetimer.usecase

import app.tsp.TspDranoVo

interface ClearTspDranoVoUseCase {
    suspend fun clearTspDranoVo(tspDranoVo: TspDranoVo): Result<Unit>
    companion object
}
