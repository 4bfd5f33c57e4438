/*
 * Declares a suspending operation that deletes a recent location given a TspDranoVo.
 */
package se.evtanor.vcc.domain.tspchargetimer.usecase

import app.tsp.TspDranoVo

interface DeleteTspRecentLocationUseCase {
    suspend fun deleteTspRecentLocation(tspDranoVo: TspDranoVo): Result<Unit>
    companion object
}
