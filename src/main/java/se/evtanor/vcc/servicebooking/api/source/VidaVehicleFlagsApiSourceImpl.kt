/*
 * Fetches one vehicle's flags by sending a VehicleFlagsQuery with the brand fixed to VOLVO through
 * the injected GraphQL client. andBuildResponse then reduces the reply to its vehicleFlags list
 * inside a Result.
 */
package se.evtanor.vcc.servicebooking.api.source

import com.evtanor.customerapi.VehicleFlagsQuery
import com.evtanor.customerapi.type.Brand
import se.evtanor.vcc.servicebooking.api.client.GraphQL
import se.evtanor.vcc.servicebooking.api.utils.andBuildResponse

internal class VidaVehicleFlagsApiSourceImpl(private val graphQL: GraphQL) : VehicleFlagsApiSource {

    override suspend fun getVehicleFlags(vin: String, market: String): Result<List<String>> {
        return graphQL.make(
            VehicleFlagsQuery(
                vin = vin,
                market = market,
                brand = Brand.VOLVO
            )
        ).andBuildResponse {
            it.vehicleFlags
        }
    }

}
