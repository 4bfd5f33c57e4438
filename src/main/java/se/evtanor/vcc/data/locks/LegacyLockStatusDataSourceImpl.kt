/*
 * Streams a vehicle's lock status from its snapshot stream, dropping consecutive snapshots with
 * equal lockState and translating each remaining one into a LockStatus.
 */
package se.evtanor.vcc.data.locks

import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import lockdatasource.LockStatusDataSource
import lockstatus.IdleLockStatus
import lockstatus.LockStatus
import se.evtanor.vcc.vehicle.datastorage.LockTransition
import se.evtanor.vcc.vehicle.repository.VehicleRepository
import snapshots.VehicleSnapshot

class LegacyLockStatusDataSourceImpl(
    private val getVehicleRepository: () -> VehicleRepository
) : LockStatusDataSource {
    override fun getLockStatus(vin: String): Flow<LockStatus> {
        // getOrThrow runs while the flow is being built, so a failed lookup throws from
        // getLockStatus itself, before any collection.
        return getVehicleRepository().getVehicle(vin).getOrThrow()
            .snapshots
            .asFlow()
            .distinctUntilChanged { old, new ->
                old.lockState == new.lockState
            }
            .map { it.toLockStatus() }
    }

    private fun VehicleSnapshot.toLockStatus(): LockStatus {
        // There is no else branch, so the when must cover every LockTransition value, and a new
        // value needs a branch here.
        return when (status.transition) {
            LockTransition.IDLE -> IdleLockStatus
            LockTransition.UNLOCKING -> LockStatus.Transition.Unlocking
            LockTransition.LOCKING -> LockStatus.Transition.Locking(true)
        }
    }
}
