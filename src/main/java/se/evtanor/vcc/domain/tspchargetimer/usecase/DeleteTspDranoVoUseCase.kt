/*
 * Declares a suspending delete operation for a TspDranoVo, returning a Result.
 */
package se.evtanor.vcc.domain.tspchargetimer.usecase

import app.tsp.TspDranoVo

interface DeleteTspDranoVoUseCase {

    suspend fun deleteTspDranoVo(tspDranoVo: TspDranoVo): Result<Unit>

    companion object
}
