/*
 * Builds the sorted list of connected cars shown to the user and refreshes single cars, turning
 * vehicles from VehicleRepository into ConnectedCar values through ConnectedCarMapper.
 * getConnectedCars fetches vehicles, drops HUANFU ones unless withEX30 is set, loads missing TSP
 * vehicle information, maps each car with the selected vin and sorts by name. refresh looks up one
 * vehicle by vin, else vehicle id, and reloads data according to its kind: TSP information for TSP
 * vehicles, a time-limited key check for Vocmo ones.
 */
package se.evtanor.vcc.ui.dependencies.icup

import com.galrebex.devicemanager.ui.connectedcars.ConnectedCar
import com.galrebex.devicemanager.ui.connectedcars.PairedStatus
import icupvehicles.ICupVehiclesContracts
import kotlinx.coroutines.withTimeout
import se.evtanor.vcc.common.model.vehicle.VehicleInformation
import se.evtanor.vcc.common.model.waitFor
import se.evtanor.vcc.vehicle.datastorage.PairedState
import se.evtanor.vcc.vehicle.entities.VehicleType
import se.evtanor.vcc.vehicle.repository.VehicleRepository
import se.evtanor.vcc.vehicle.tsp.TspVehicleRepositoryImpl
import se.evtanor.vcc.vehicle.vocmo.VocmoVehicleRepositoryImpl
import vehicle.info.VehicleService as Vehicle2

class ConnectedCarsRepositoryImpl(
    private val vehicleRepository: VehicleRepository,
) : ICupVehiclesContracts.ConnectedCarsRepository {
    override suspend fun getConnectedCars(withEX30: Boolean): Result<List<ConnectedCar>> {
        // This call sits outside the try, so an exception it raises reaches the caller rather than
        // becoming a failed Result.
        vehicleRepository.fetchVehicles()
        return try {
            val vehicleList = vehicleRepository.getVehicles()
            // HUANFU vehicles are kept only when withEX30 is true, and every other type is kept
            // either way.
            val connectedCars =
                vehicleList.filter { (it.vehicleType == VehicleType.HUANFU && withEX30) || it.vehicleType != VehicleType.HUANFU }
                    .map {
                        // TSP vehicles get their information loaded before mapping, so the mapper
                        // sees it.
                        if (it is TspVehicleRepositoryImpl) {
                            loadTspAttributes(it)
                        }

                        // The selected vehicle is looked up again for each car, and the mapper
                        // receives null when none is selected.
                        ConnectedCarMapper.toConnectedCar(
                            vehicle = it,
                            selectedVin = vehicleRepository.getSelectedVehicle()?.vin
                        )
                    }.sortedWith(ConnectedCarComparator())
            Result.success(connectedCars)
        } catch (throwable: Throwable) {
            Result.failure(throwable)
        }
    }

    override suspend fun refresh(connectedCar: ConnectedCar): Result<ConnectedCar> {
        return try {
            if (connectedCar.pairedStatus == PairedStatus.INCOMPLETE) {
                // cannot refresh incomplete vehicle
                return Result.success(connectedCar)
            }
            // Any failure while refreshing falls back to the car as it was passed in
            val refreshedCar = vehicleRepository.getVehicle(connectedCar.vin ?: connectedCar.vehicleId).mapCatching { vehicle ->
                when (vehicle) {
                    is TspVehicleRepositoryImpl -> {
                        // waitFor suspends until onVehicleInformation hands back the information
                        // through its continuation.
                        val information = waitFor<VehicleInformation> { continuationResponse ->
                            vehicle.tspVehicle.onVehicleInformation(continuationResponse)
                        }
                        vehicle.tspVehicle.tspVehicleData.vehicleInformation = information
                        // The cache is cleared only after the new information is stored, the same
                        // order that loadTspAttributes keeps.
                        vehicle.clearCache()
                        ConnectedCarMapper.toConnectedCar(
                            vehicle = vehicle,
                            selectedVin = vehicleRepository.getSelectedVehicle()?.vin
                        )
                    }

                    is VocmoVehicleRepositoryImpl -> {
                        // The returned Result is ignored. Only a thrown exception, such as the
                        // timeout, makes mapCatching fail and the refresh fall back to the passed
                        // car.
                        getICupPairedDevices(vehicle)
                        ConnectedCarMapper.toConnectedCar(
                            vehicle = vehicle,
                            selectedVin = vehicleRepository.getSelectedVehicle()?.vin
                        )
                    }

                    else -> connectedCar
                }
            }.getOrDefault(connectedCar)
            Result.success(refreshedCar)
        } catch (throwable: Throwable) {
            Result.failure(throwable)
        }
    }

    /**
     * If verifyKeys does not finish within ICUP_PAIRED_DEVICES_TIMEOUT_MS, withTimeout throws
     * TimeoutCancellationException instead of returning.
     */
    private suspend fun getICupPairedDevices(vehicle: Vehicle2): Result<Unit> =
        withTimeout(ICUP_PAIRED_DEVICES_TIMEOUT_MS) {
            vehicle.verifyKeys()
        }

    /**
     * Fetches only when no information is stored yet and the pairing is not INCOMPLETE, so later
     * list loads do not fetch again.
     */
    private suspend fun loadTspAttributes(vehicle: TspVehicleRepositoryImpl) {
        val tspData = vehicle.tspVehicle
        if (tspData.tspVehicleData.vehicleInformation == null) {
            val pairedState = vehicle.vehicleSummary.deviceManagement.pairedState
            if (pairedState != PairedState.INCOMPLETE) {
                tspData.tspVehicleData.vehicleInformation =
                    waitFor<VehicleInformation> { continuationResponse ->
                        tspData.onVehicleInformation(continuationResponse)
                    }
                // The vehicle's model is refilled only after new information was fetched.
                vehicle.clearCache()
            }
        }
    }

    /**
     * Orders cars by name (the nickname, else the model), ascending.
     */
    internal class ConnectedCarComparator : Comparator<ConnectedCar> {
        /**
         * compareValues puts a null name before any non-null one. For example, nickname "Alpha"
         * sorts before a car with no nickname and model "XC40". The string comparison is
         * case-sensitive.
         */
        override fun compare(targetConnectedCar: ConnectedCar, connectedCar: ConnectedCar) =
            compareValues(targetConnectedCar.name, connectedCar.name)

        /**
         * A nickname takes priority over the model, and the name is null only when both are null.
         */
        private val ConnectedCar.name: String?
            get() = nickname ?: model
    }

    private companion object {
        /**
         * Limit in milliseconds for the key verification during refresh: 2000 ms.
         */
        private const val ICUP_PAIRED_DEVICES_TIMEOUT_MS = 2000L
    }
}
