/*
 * Turns car selection events into optional VINs and forwards each one to a downstream collector of
 * nullable strings.
 */
package se.evtanor.vcc.vehicle.repository

import kotlinx.coroutines.flow.FlowCollector
import selection.CarSelection
import selection.Cleared
import selection.Restored
import selection.Selected

internal class VinCollector(
    private val collector: FlowCollector<String?>
) : FlowCollector<CarSelection> {

    override suspend fun emit(value: CarSelection) = collector.emit(
        value.let {
            when (it) {
                is Selected -> it.vin
                is Restored -> it.vin
                // A cleared selection forwards null, so downstream sees the selection go away
                // instead of keeping the last VIN.
                Cleared     -> null
            }
        }
    )
}
