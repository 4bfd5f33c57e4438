package se.evtanor.vcc.vehicle.pairing

import androidx.lifecycle.Observer
import app.device.VehicleData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import vehicle.info.VehicleService

/**
 * Default implementation of [VocmoUnPairing] that can add and remove unpair handlers and notify when [LiveData] contain
 * remotely triggered Vocmo(deep) unpair event.
 */
internal class VocmoUnPairingImpl : VocmoUnPairing {
    /**
     * Handlers are called in the order they were added, and adding the same one twice calls it
     * twice. Removal compares references, so pass the same lambda instance that was added.
     */
    private val unpairedHandlers = ArrayList<(VehicleData) -> Unit>()
    /**
     * When Vocmo unpairing info comes on the [LiveData] then each onUnpaired handler will be called
     */
    private val unpairedObserver = Observer { vehicleData: VehicleData ->
        notifyHandlersIfUnpaired(vehicleData)
    }

    override suspend fun observeForUnpairedOn(vehicle: VehicleService) {
        // LiveData.observeForever must run on the main thread. Handlers are therefore also invoked
        // on main.
        withContext(Dispatchers.Main){
            val vehicleLiveData = vehicle.vehicleLiveData
            // The observer has no lifecycle owner, so it stays registered after this returns.
            vehicleLiveData?.observeForever(unpairedObserver)
        }
    }

    /**
     * If [vehicleData.deviceManagement] is no longer paired, the car was unpaired from `Vocmo`
     * and each unpaired handler should be notified about it
     */
    private fun notifyHandlersIfUnpaired(vehicleData: VehicleData) {
        // A paired car needs no handler.
        if (vehicleData.deviceManagement.isPaired) return
        for (handler in unpairedHandlers.toList()) {
            handler(vehicleData)
        }
    }

    /**
     * Add a [handler] that should be called on Vocmo (deep)unpairs events
     * @param unpairedHandler a function that handles the event
     * @see removeUnpairedHandler
     */
    override fun addUnpairedHandler(unpairedHandler: (VehicleData) -> Unit) = unpairedHandlers.add(unpairedHandler)

    /**
     * Removes handler from a list of handlers notified for Vocmo (deep) unpair events
     * @param onUnpairedHandler a function that handles the unpair event
     * @see addUnpairedHandler
     */
    override fun removeUnpairedHandler(onUnpairedHandler: (VehicleData) -> Unit) = unpairedHandlers.remove(onUnpairedHandler)
}
