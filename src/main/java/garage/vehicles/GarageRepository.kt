/*
 * Declares access to garage cars: fetching, refreshing and observing manageable and selectable car
 * lists, looking up a single car by id, unselecting a car, and resolving a VIN.
 */
package garage.vehicles

import com.galrebex.car.garage.domain.garage.ManageableCar
import com.galrebex.car.garage.domain.garage.SelectableCar
import kotlinx.coroutines.flow.Flow

/**
 * Apart from refreshManageableCars, every suspend call returns a Result; observeVehicles and lookupVin do not
 * suspend.
 */
interface GarageRepository {
    /**
     * Gives back Unit, so a caller learns of a failure only if the call throws.
     */
    suspend fun refreshManageableCars()
    suspend fun getManageableCars(withEX30: Boolean): Result<List<ManageableCar>>
    suspend fun getSelectableCars(): Result<List<SelectableCar>>
    suspend fun fetchSelectableCars(): Result<List<SelectableCar>>
    suspend fun fetchLastSelectedManageableCars(): Result<List<ManageableCar>>
    suspend fun unselectCar(): Result<Unit>
    /**
     * The only method here that returns a Flow, so it is the one to collect for ongoing list
     * updates.
     */
    fun observeVehicles(withEX30: Boolean): Flow<List<ManageableCar>>
    fun lookupVin(vin: String): Result<String>
    suspend fun getManageableCar(vehicleId: String): Result<ManageableCar>
    suspend fun fetchManageableCars(withEX30: Boolean): Result<List<ManageableCar>>

    companion object
}
