/*
 * Declares dealer lookups: dealers by location, dealers by code plus location, and a dealer's
 * capabilities and services for a given vehicle. getDealer is a member extension, so it can only
 * be called where both a DealerDataSource and a CoroutineScope are receivers.
 */
package se.evtanor.vcc.servicebooking.api.source.xtime

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.CoroutineScope
import se.evtanor.vcc.servicebooking.api.source.xtime.model.Dealer
import se.evtanor.vcc.servicebooking.api.source.xtime.model.DealerCapabilities
import se.evtanor.vcc.servicebooking.api.source.xtime.model.DealerService
import se.evtanor.vcc.servicebooking.api.source.xtime.model.Problem

interface DealerDataSource : ParentDataSource {
    /**
     * Unlike the other members, this is not suspend: it is an extension on CoroutineScope and wraps its Result
     * in ReceiveChannel.
     */
    fun CoroutineScope.getDealer(
        code: String,
        latitude: Double,
        longitude: Double
    ): ReceiveChannel<Result<List<Dealer>, Problem>>

    suspend fun getDealerCapabilities(
        dealerId: String,
        vin: String,
        odometerInKm: Int
    ): Result<DealerCapabilities, Problem>

    suspend fun getDealerServicesById(
        dealerId: String,
        vin: String
    ): Result<List<DealerService>, Problem>

    /**
     * Defaults declared here apply to calls made through the interface. An implementing class
     * cannot redeclare them, so omitted arguments arrive as 0.
     */
    suspend fun getDealers(
        latitude: Double,
        longitude: Double,
        maxDistanceInKm: Int = 0,
        offset: Int = 0,
        count: Int = 0
    ): Result<List<Dealer>, Problem>
}
