/*
 * Suspending, invocable contract that yields a Result of ZentaLio entries; its empty companion
 * holds the factories.
 */
package se.evtanor.vcc.domain.charginglocations

import app.device.ZentaLio

interface AcceptedChargingLocationsUseCase {
    suspend operator fun invoke(): Result<List<ZentaLio>>

    companion object
}
