package garage.vehicles

import com.galrebex.car.garage.domain.garage.ManageableCar
import com.galrebex.car.garage.domain.garage.SelectableCar
import kotlinx.coroutines.flow.Flow

/**
 * Apart from clear, every suspend call returns a Result; observeVehicles and lookupVin do not
 * suspend.
 */
interface GarageRepository {
    suspend fun clear()
    suspend fun fetchAllVehicles(withEX30: Boolean): Result<List<ManageableCar>>
    suspend fun fetchVehicleSummaries(): Result<List<SelectableCar>>
    suspend fun fetchGarageSummaries(): Result<List<SelectableCar>>
    suspend fun fetchVehicles(): Result<List<ManageableCar>>
    suspend fun syncVehicles(): Result<Unit>
    fun observeVehicles(withEX30: Boolean): Flow<List<ManageableCar>>
    fun lookupVin(vin: String): Result<String>
    suspend fun getVehicle(vehicleId: String): Result<ManageableCar>
    suspend fun loadVehicles(withEX30: Boolean): Result<List<ManageableCar>>

    /**
     * Empty companion allows extension functions called as GarageRepository.name().
     */
    companion object
}
