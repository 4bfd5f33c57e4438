package se.evtanor.vcc.vehicle.repository

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import se.evtanor.vcc.vehicle.connectedcar.ConnectedCarVehicle
import vehicle.info.VehicleService

interface VehicleRepository2 {

    /**
     * Finds the vehicle whose id or VIN is vehicleId; its callers (and C3FirstLegacyAsyncVehicleRepositoryImpl)
     * read the found vehicle from the Result, and no match fails with VehicleNotFoundException.
     */
    @Deprecated("Deprecated")
    fun deleteVehicleById(vehicleId: String): Result<VehicleService>
    /**
     * Implementers only need deleteVehicleById. This default forwards vin.value to it.
     */
    @Deprecated("Use deleteVehicleById instead", ReplaceWith("deleteVehicleById(vin.value)"))
    fun deleteVehicle(vin: Vin): Result<VehicleService> = deleteVehicleById(vin.value)

    /**
     * The vehicle with this id or VIN, under the name most of its callers use.
     */
    @Suppress("DEPRECATION")
    fun getVehicle(vehicleId: String): Result<VehicleService> = deleteVehicleById(vehicleId)

    fun getVehicles(): List<VehicleService>
    suspend fun selectVehicle(vin: String): Result<Unit>
    suspend fun refreshVehicles()
    fun getSelectedVehicle(): VehicleService?

    /**
     * A consolidated list of vehicles from all data sources.
     */
    fun vehiclesFlow(): StateFlow<List<VehicleService>>

    /**
     * Returns a stateflow of the actual selected vehicle.
     */
    fun selectedVehicleFlow(): StateFlow<VehicleService?>

    fun vehicleListStateFlow(): Flow<List<VehicleService>>

    suspend fun updateVehicle(vin: String)
    suspend fun removeVehicle(vin: String)
    suspend fun fetchVehicles(): Result<List<VehicleService>>
    suspend fun fetchAllVehicles(): Result<List<VehicleService>>
    /// CC
    suspend fun fetchConnectedVehicles(): Result<List<ConnectedCarVehicle>>

    /// TSP
    suspend fun syncTspVehicles()

    /// VOCMO
    suspend fun syncVocmoVehicles(waitForVin: String? = null): Result<Unit>

    /**
     * Empties the cached vehicle lists, as on sign-out.
     */
    suspend fun clear()

    /**
     * Kept empty so the factory extension has a receiver to attach to.
     */
    companion object
}
