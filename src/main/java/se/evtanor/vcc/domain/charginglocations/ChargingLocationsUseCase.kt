/*
 * Suspending contract that returns ZentaLio entries or null; its companion holds the factories.
 */
package se.evtanor.vcc.domain.charginglocations

import app.device.ZentaLio

interface ChargingLocationsUseCase {
    suspend operator fun invoke(): List<ZentaLio>?

    companion object
}
