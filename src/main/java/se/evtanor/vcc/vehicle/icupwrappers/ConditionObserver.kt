package se.evtanor.vcc.vehicle.icupwrappers

import icup.VehicleSnapshot
import androidx.lifecycle.Observer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ConditionObserver(
    private val condition: (VehicleSnapshot) -> Boolean,
    private val continuation: Continuation<Unit>,
    private val impl: VehicleDeviceManagerImpl,
) : Observer<VehicleSnapshot> {

    override fun onChanged(value: VehicleSnapshot) {
        if (condition(value)) {
            // Resumes on the first matching snapshot and detaches at once, because a continuation
            // may be resumed only once.
            continuation.resume(Unit)
            impl.vehicle.snapshotUpdates().removeObserver(this)
        }
    }
}
