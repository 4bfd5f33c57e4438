/*
 * Declares suspend operations that change a vehicle's stored details, each returning a
 * Result<Unit> for success or failure.
 */
package se.evtanor.vcc.vehicle.nonconnected.domain

import vehicle.info.VehicleService

interface NonConnectedVehicle : VehicleService {
    suspend fun setNickName(nickName: String): Result<Unit>

    suspend fun setMarket(market: String): Result<Unit>

    /**
     * Model year, odometer and registration accept null, while nickname and market require a
     * value.
     */
    suspend fun setModelYear(modelYear: Int?): Result<Unit>

    suspend fun setOdometer(odometer: Long?): Result<Unit>

    suspend fun updateRegistration(registration: String?): Result<Unit>
}
