package se.evtanor.vcc.servicebooking.datamanager

import se.evtanor.vcc.servicebooking.api.source.VehicleFlagsApiSource

/**
 * Reports whether service booking is enabled for a vehicle by looking for one flag in the API's
 * flag list.
 */
class VehicleFlagsRepositoryImpl(
    private val source: VehicleFlagsApiSource
) : VehicleFlagsDataManager {

    override suspend fun checkVehicleFlags(vin: String, market: String): Result<Boolean> {
        // A blank VIN or market fails at once, before any API call.
        if (vin.isBlank() || market.isBlank()) {
            return Result.failure(Throwable("NO_VEHICLE_VIN"))
        }
        // A failed source result passes through unchanged. Success is true only on an exact flag
        // match.
        return source.getVehicleFlags(vin = vin, market = market)
            .map { flags -> flags.contains("SERVICEBOOKING-ENABLED") }
    }

    companion object
}
