/*
 * Declares the contract for turning a vehicle's identity, model, market and connectivity details
 * into a VehicleModel.
 */
package se.evtanor.vcc.domain.servicebooking.modularisation

import booking.model.VehicleModel
import com.galrebex.car.information.domain.entity.RemoteControlType
import com.galrebex.car.information.domain.entity.Vin
import app.location.Coordinates as Coordinates2

interface ConfigureVehicleDataUseCase {
    /**
     * Suspends and reports failure through the Result; licensePlate and coordinates may be null.
     */
    suspend fun configure(
        vin: Vin,
        market: String,
        modelName: String,
        modelYear: String,
        licensePlate: String?,
        isNonConnected: Boolean,
        remoteControlType: RemoteControlType,
        coordinates: Coordinates2?
    ): Result<VehicleModel>
}
