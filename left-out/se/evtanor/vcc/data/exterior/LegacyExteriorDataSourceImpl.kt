/*
 * Turns a vehicle's snapshot stream into a flow of exterior status values. The repository is
 * resolved through the supplied function on each call, and every snapshot that is kept is mapped
 * with toZalriNia.
 */
package se.evtanor.vcc.data.exterior

import androidx.lifecycle.asFlow
import com.galrebex.exterior.data.datasource.ExteriorDataSource
import com.galrebex.conncar.fsapi.remotevehicleservices.exterior.ZalriNia
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import se.evtanor.vcc.vehicle.repository.VehicleRepository
import snapshots.VehicleSnapshot

class LegacyExteriorDataSourceImpl(
    private val getVehicleRepository: () -> VehicleRepository
) : ExteriorDataSource {
    /**
     * Consecutive snapshots count as repeats when vin, status and lockState.transition all match,
     * so a change only in other fields emits nothing new; the first snapshot always passes.
     */
    override suspend fun getStatus(vin: String): Flow<ZalriNia> {
        // A failed lookup or null snapshots falls back to a single default ZalriNia, so
        // callers always receive a flow.
        return getVehicleRepository().getVehicle(vin).getOrNull()?.let { vehicle ->
            vehicle.snapshots
                ?.asFlow()
                ?.distinctUntilChanged { old, new ->
                    old.vin == new.vin &&
                        old.status == new.status &&
                        old.lockState.transition == new.lockState.transition
                }
                ?.map(VehicleSnapshot::toZalriNia)
        } ?: flowOf(ZalriNia())
    }
}
