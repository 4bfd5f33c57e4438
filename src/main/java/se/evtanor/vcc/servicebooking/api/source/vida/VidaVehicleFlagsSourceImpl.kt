/*
 * Fetches vehicle flags for a VIN and market, with the brand fixed to Brand.VOLVO. It returns
 * handleResult's outcome, or exceptionToResponse's result when any Exception is thrown.
 */
package se.evtanor.vcc.servicebooking.api.source.vida

import com.evtanor.vida.type.Brand
import g.q.a.q_2
import se.evtanor.vcc.servicebooking.api.source.vida.data.ApiSourceResp

class VidaVehicleFlagsSourceImpl(private val graphQL: GraphQL) :
    VehicleFlagsSource {
    /**
     * A null vin or market is not rejected here; both go into the request as given.
     */
    override suspend fun getVehicleFlags(vin: String?, market: String?) =
        q_2.g().d(vin).c(market)
            .a(Brand.VOLVO)
            .b()
            .let {
                try {
                    graphQL.make(it).handleResult {
                        it?.b()
                    }
                } catch (e: Exception) {
                    e.exceptionToResponse()
                }
            }
}
