/*
 * Declares a suspending query that returns a list of TspDranoVo values or a failure.
 */
package se.evtanor.vcc.domain.tspchargetimer.usecase

import app.tsp.TspDranoVo

interface GetNewTspChargingLocationsUseCase {
    suspend operator fun invoke(): Result<List<TspDranoVo>>

    companion object
}
