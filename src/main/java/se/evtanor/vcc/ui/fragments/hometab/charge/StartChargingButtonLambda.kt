/*
 * Returns true only when a single session has started and the location list is non-null and
 * non-empty; a null list gives false.
 */
package se.evtanor.vcc.ui.fragments.hometab.charge

import app.device.ZentaLio

internal class StartChargingButtonLambda {
    suspend operator fun invoke(
        singleChargeSessionStarted: Boolean,
        chargeLocations: List<ZentaLio>?
    ): Boolean {
        return singleChargeSessionStarted &&
                chargeLocations != null &&
                chargeLocations.isNotEmpty()
    }
}
