/*
 * Watches a vehicle's data stream and hands each emitted value that reports the vehicle as not
 * paired to every registered handler. One shared observer forwards the values to the handler list.
 */
package se.evtanor.vcc.vehicle.vocmosync

import androidx.lifecycle.Observer
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import se.evtanor.vcc.vehicle.Vehicle
import vehicledata.VehicleData

class VocmoUnPairingImpl : VocmoUnPairing {
    private val unpairedObserver = Observer<VehicleData>(this::notifyUnpaired)

    private val unpairedHandlers = mutableListOf<(VehicleData) -> Unit>()

    override suspend fun observeForUnpairedOn(vehicle: Vehicle) {
        // LiveData only accepts observeForever on the main thread, hence the switch.
        withContext(Dispatchers.Main) {
            vehicle.vehicleData.observeForever(unpairedObserver)
        }
    }

    override fun addUnpairedHandler(unpairedHandler: (VehicleData) -> Unit): Boolean =
        unpairedHandlers.add(unpairedHandler)

    override fun removeUnpairedHandler(onUnpairedHandler: (VehicleData) -> Unit): Boolean =
        unpairedHandlers.remove(onUnpairedHandler)

    private fun notifyUnpaired(vehicleData: VehicleData) {
        if (!vehicleData.pairing.isPaired) {
            // Iterates a copy, so a handler may remove itself without breaking the loop.
            unpairedHandlers.toList().forEach { handler -> handler(vehicleData) }
        }
    }
}
