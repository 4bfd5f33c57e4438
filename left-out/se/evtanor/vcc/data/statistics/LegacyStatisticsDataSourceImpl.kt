/*
 * Turns a vehicle's live data into odometer status updates for statistics. It looks up the vehicle
 * once by VIN, then maps each changed odometer reading from its data stream.
 */
package se.evtanor.vcc.data.statistics

import androidx.lifecycle.asFlow
import com.galrebex.car.statistics.data.datasource.StatisticsDataSource
import com.galrebex.car.statistics.data.entity.DataOdometerStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import se.evtanor.vcc.vehicle.repository.VehicleRepository

class LegacyStatisticsDataSourceImpl(
    private val vehicleRepository: VehicleRepository
) : StatisticsDataSource {

    /**
     * Suspends only for the vehicle lookup. The returned flow then emits once for each reading
     * whose distance, fuel range, average speed or trip differs from the last emitted one. A
     * missing odometer makes all four fields null.
     */
    override suspend fun getOdometerStatus(vin: String): Flow<DataOdometerStatus?> {
        val vehicleResult = vehicleRepository.getVehicle(vin)
        return if (vehicleResult.isSuccess) {
            // Only pass updates on when one of the odometer values has changed.
            vehicleResult.getOrThrow().data().asFlow().distinctUntilChanged { old, new ->
                old.odometer()?.distance() == new.odometer()?.distance() &&
                    old.odometer()?.fuelRange() == new.odometer()?.fuelRange() &&
                    old.odometer()?.averageSpeed() == new.odometer()?.averageSpeed() &&
                    old.odometer()?.trip() == new.odometer()?.trip()
            }.map { vehicle ->
                DataOdometerStatus(
                    odometerKm = vehicle.odometer()?.distance()?.toInt(),
                    fuelRange = vehicle.odometer()?.fuelRange()?.toFloat(),
                    averageSpeed = vehicle.odometer()?.averageSpeed()?.toFloat(),
                    tripLength = vehicle.odometer()?.trip()?.toInt(),
                )
            }
        } else {
            // A failed lookup gives a flow that completes without emitting, so collectors see no
            // error.
            emptyFlow()
        }
    }
}
