/*
 * Builds a time-slot query for one vehicle and dealer, runs it through the GraphQL client and
 * delivers the result on a channel. The produce coroutine works out the dealer list, the formatted
 * dates and a transport mode, then builds the query. It sends one response, either the mapped
 * slots or an error built from a thrown exception, and then the channel closes.
 */
package se.evtanor.vcc.servicebooking.datamanager.time.vida

import graphql.generated.query.TimeSlotsQuery

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce

import se.evtanor.vcc.servicebooking.api.source.vida.GraphQL
import se.evtanor.vcc.servicebooking.api.source.vida.data.ApiSourceResp
import se.evtanor.vcc.servicebooking.api.source.vida.data.models.TimeSlot
import se.evtanor.vcc.servicebooking.api.source.vida.exceptionToResponse
import se.evtanor.vcc.servicebooking.api.source.vida.handleResult
import se.evtanor.vcc.servicebooking.api.source.vida.mappers.VidaTimeSlotMapper
import com.galrebex.servicebooking.data.api.source.xtime.model.TransportMode

import booking.core.domain.data.manager.time.TimeSlotsChannelManager
import booking.core.domain.data.util.DealerUrlHelper

class VidaTimeSlotsChannelManager(
    private val graphQL: GraphQL,
    private val vidaTimeSlotMapper: VidaTimeSlotMapper
) : TimeSlotsChannelManager<ApiSourceResp<List<TimeSlot>, String>> {

    /**
     * This is an extension on CoroutineScope, so the producer coroutine runs as a child of the
     * caller's scope, and cancelling that scope cancels the request.
     */
    override fun CoroutineScope.getAvailableTimeSlotsChannel(
        vin: String,
        dealerId: String,
        serviceCodes: List<String>,
        startDate: String,
        endDate: String,
        market: String,
        language: String,
        withLoaner: Boolean,
        mileage: Int
    ): ReceiveChannel<ApiSourceResp<List<TimeSlot>, String>> = produce {
        // The query takes a list of dealer ids, so the single id is wrapped in a list.
        val dealerIds = listOf(dealerId)
        val formattedStartDate = DealerUrlHelper.formatDate(startDate)
        val formattedEndDate = DealerUrlHelper.formatDate(endDate)

        // Loaner markets use the TransportMode enum values and other markets use the literal
        // strings loaner and drop. In both cases withLoaner chooses between the two.
        val transportMode =
            when {
                DealerUrlHelper.isLoanerMarket(market) && withLoaner -> TransportMode.LOANER.value
                DealerUrlHelper.isLoanerMarket(market) && !withLoaner -> TransportMode.DROPOFF.value
                !DealerUrlHelper.isLoanerMarket(market) && withLoaner -> "loaner"
                !DealerUrlHelper.isLoanerMarket(market) && !withLoaner -> "drop"
                else -> TransportMode.DROPOFF.value
            }
        val getTimeSlotsQuery =
            TimeSlotsQuery.builder()
                .vin(vin)
                .dealerIds(dealerIds)
                .startDate(formattedStartDate)
                .endDate(formattedEndDate)
                .transportMode(transportMode)
                .serviceCodes(serviceCodes)
                .mileage(mileage)
                .language(language)
                .build()
        val response = try {
            // Only the node items of the success data reach the mapper, and they can be null when
            // data or node is null.
            graphQL.make(getTimeSlotsQuery).handleResult { data ->
                return@handleResult vidaTimeSlotMapper.convertToTimeSlot(data?.node()?.items())
            }
        } catch (e: Exception) {
            // Any exception from the request or the mapping becomes a response value, so the
            // consumer receives a result rather than a failure.
            e.exceptionToResponse()
        }
        send(response)
    }
}
