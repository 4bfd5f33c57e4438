package se.evtanor.vcc.vehicle.nonconnected.domain

import kotlin.Result

/** Keeps or deletes non connected cars, which are stored in local database. */
internal interface BrisaVoDataSource {

    /** Deletes the vehicle with the given VIN for the current user. */
    suspend fun deleteVehicle(vin: String): Result<Unit>

    /** Update non-connected vehicle locally. */
    suspend fun updateVehicle(nonConnectedVehicleData: NonConnectedVehicleData): Result<Unit>

    /** Get the list of non-connected vehicles. */
    suspend fun getAllVehicles(): Result<List<NonConnectedVehicle>>
}
