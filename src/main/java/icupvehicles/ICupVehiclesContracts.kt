package icupvehicles

import com.galrebex.devicemanager.ui.connectedcars.ConnectedCar
import devicemanager.api.VehicleDeviceManager

/**
 * What the connected-cars and car-selection screens need from the app; the app binds the
 * implementations in its ICup vehicles scope.
 */
object ICupVehiclesContracts {

    interface ConnectedCarsRepository {
        /**
         * The user's cars, EX30 (HUANFU) cars only when [withEX30] is set.
         */
        suspend fun getConnectedCars(withEX30: Boolean = false): Result<List<ConnectedCar>>

        /**
         * The car with its information fetched again.
         */
        suspend fun refresh(connectedCar: ConnectedCar): Result<ConnectedCar>
    }

    /**
     * The device manager of the car with the given vehicle id.
     */
    fun interface VehicleDeviceManagerFactory {
        fun create(vehicleId: String): VehicleDeviceManager

        companion object {
            fun create(factory: (vehicleId: String) -> VehicleDeviceManager): VehicleDeviceManagerFactory =
                VehicleDeviceManagerFactory(factory)
        }
    }
}
