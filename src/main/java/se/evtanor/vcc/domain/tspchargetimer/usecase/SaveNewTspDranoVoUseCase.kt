/*
 * Declares a suspending save of one TspDranoVo, called through a named method rather than invoke.
 */
package se.evtanor.vcc.domain.tspchargetimer.usecase

import app.tsp.TspDranoVo

interface SaveNewTspDranoVoUseCase {
    suspend fun saveTspDranoVo(tspDranoVo: TspDranoVo): Result<Unit>

    companion object
}
