/*
 * Builds an AvailableTimeSlotsValet GraphQL query from the booking choices and runs it through the
 * injected GraphQL client inside a produce coroutine. It sends one ApiSourceResp on the returned
 * channel. dealerId becomes a one-element dealer list, and both dates pass through
 * DealerUrlHelper.formatDateTime. Success and failure share one type: handleResult wraps the
 * extracted slot list, and exceptionToResponse wraps any thrown Exception.
 */
package se.evtanor.vcc.servicebooking.datamanager.time.vida

import api.graphql.query.AvailableTimeSlotsValetQuery

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce

import se.evtanor.vcc.servicebooking.api.source.vida.GraphQL
import se.evtanor.vcc.servicebooking.api.source.vida.data.ApiSourceResp
import se.evtanor.vcc.servicebooking.api.source.vida.exceptionToResponse
import se.evtanor.vcc.servicebooking.api.source.vida.handleResult

import app.service.booking.data.source.timeslots.TimeSlotsValetChannelManager
import app.service.booking.data.util.DealerUrlHelper

class VidaTimeSlotsValetChannelManager(private val graphQL: GraphQL) : TimeSlotsValetChannelManager<ApiSourceResp<List<AvailableTimeSlotsValetQuery.TimeSlot>, String>> {

    override fun CoroutineScope.getAvailableTimeSlotsValetChannel(
        vin: String,
        market: String,
        language: String,
        dealerId: String,
        startDateTime: String,
        endDateTime: String,
        selectedDropoffOption: String,
        selectedSubDropoffOption: String?,
        selectedPrimaryServices: List<String>
    ): ReceiveChannel<ApiSourceResp<List<AvailableTimeSlotsValetQuery.TimeSlot>, String>> =
        produce {
            // A missing sub drop-off option is sent as an empty list
            val query = AvailableTimeSlotsValetQuery.builder().vin(vin).market(market).language(language).dealerIds(listOf(dealerId))
                .startDateTime(DealerUrlHelper.formatDateTime(startDateTime)).endDateTime(DealerUrlHelper.formatDateTime(endDateTime)).selectedDropoffOption(selectedDropoffOption)
                .selectedSubDropoffOptions(if (selectedSubDropoffOption != null) listOf(selectedSubDropoffOption) else emptyList())
                .selectedPrimaryServices(selectedPrimaryServices).build()
            // The try covers both the request and the extraction. An exception from make or
            // handleResult becomes a response value instead of failing the producer.
            val resource = try {
                val rawResponse =
                    graphQL.make(query)
                // Because of the safe calls, the lambda returns null when the data, its
                // availableTimeSlots or its timeSlots is null.
                rawResponse.handleResult { it?.availableTimeSlots()?.timeSlots() }
            } catch (exception: Exception) {
                exception.exceptionToResponse()
            }

            // After this send the produce block ends and the channel closes, so receivers get one
            // element and then closure.
            send(resource)
        }
}
