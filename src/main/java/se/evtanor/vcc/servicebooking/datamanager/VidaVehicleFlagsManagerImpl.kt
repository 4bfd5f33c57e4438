/*
 * Answers whether service booking is enabled for a vehicle by fetching its flag list from the
 * source and checking it for one flag.
 */
package se.evtanor.vcc.servicebooking.datamanager

import se.evtanor.vcc.servicebooking.datamanager.DataResult
import app.core.data.services.booking.ServiceBookingSupport
import se.evtanor.vcc.servicebooking.api.source.vida.VehicleFlagsSource
import se.evtanor.vcc.servicebooking.datamanager.vida.toApiResult
import se.evtanor.vcc.servicebooking.domain.ProblemModel

internal class VidaVehicleFlagsManagerImpl constructor(private val source: VehicleFlagsSource) : ServiceBookingSupport {

    companion object {
        /**
         * Matched by exact, case-sensitive equality against each returned flag.
         */
        const val FLAG_VC_SERVICE_BOOKING = "SERVICEBOOKING-ENABLED"
    }

    /**
     * The lambda turns a fetched flag list into true only when it contains the flag, so an empty
     * list gives false.
     */
    override suspend fun checkVehicleFlags(vin: String, market: String): DataResult<Boolean, ProblemModel> =
        source.getVehicleFlags(vin, market).toApiResult { vehicleFlagList ->
            vehicleFlagList.contains(FLAG_VC_SERVICE_BOOKING)
        }
}
