/*
 * Resumes the suspended caller once a vehicle data update satisfies the predicate, then
 * unregisters itself from the vehicle's live data.
 */
package se.evtanor.vcc.vehicle.icupwrappers

import app.device.VehicleData
import androidx.lifecycle.Observer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ConditionObserver(
    private val condition: (VehicleData) -> Boolean,
    private val continuation: Continuation<Unit>,
    private val impl: VehicleDeviceManagerImpl,
) : Observer<VehicleData> {

    override fun onChanged(value: VehicleData) {
        if (condition(value)) {
            continuation.resume(Unit)
            impl.vehicle.vehicleLiveData?.removeObserver(this)
        }
    }
}
