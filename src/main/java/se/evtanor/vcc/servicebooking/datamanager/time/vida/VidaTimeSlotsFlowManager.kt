/*
 * Turns the raw time-slot channel into a flow of domain results, each paired with the requested
 * start date. Inside channelFlow it opens the channel manager's producer, taking market and
 * language from the feature settings, and receives that producer's single response. It then
 * converts the response with toApiResult, parsing each slot along the way, and emits the converted
 * value once.
 */
package se.evtanor.vcc.servicebooking.datamanager.time.vida

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

import org.joda.time.DateTime

import se.evtanor.vcc.servicebooking.api.source.vida.data.ApiSourceResp
import se.evtanor.vcc.servicebooking.api.source.vida.data.models.TimeSlot
import se.evtanor.vcc.servicebooking.api.source.vida.mappers.VidaTimeSlotParser
import se.evtanor.vcc.servicebooking.datamanager.vida.toApiResult
import se.evtanor.vcc.servicebooking.domain.Feature
import se.evtanor.vcc.servicebooking.domain.ProblemModel
import se.evtanor.vcc.servicebooking.domain.TimeSlotModel

import se.evtanor.vcc.servicebooking.datamanager.DataResult
import booking.core.domain.data.manager.time.TimeSlotsChannelManager
import booking.core.domain.data.manager.time.TimeSlotsFlowManager

class VidaTimeSlotsFlowManager(
    private val timeSlotsChanelManager: TimeSlotsChannelManager<ApiSourceResp<List<TimeSlot>, String>>,
    private val timeSlotParser: VidaTimeSlotParser,
    private val feature: Feature
) : TimeSlotsFlowManager {

    override suspend fun getAvailableTimeSlots(
        scope: CoroutineScope,
        vin: String,
        dealerId: String,
        serviceCodes: List<String>,
        startDate: String,
        endDate: String,
        withLoaner: Boolean,
        mileage: Int
    ): Flow<DataResult<Pair<DateTime, List<TimeSlotModel>>, ProblemModel>> = channelFlow {
        // The channel manager's method is a CoroutineScope extension. The with block brings it
        // into reach, and the channelFlow's own scope becomes the producer's parent, which ties
        // the request to the collection of this flow.
        with(timeSlotsChanelManager) {
            val getAvailableTimeSlotsChannel = getAvailableTimeSlotsChannel(
                vin,
                dealerId,
                serviceCodes,
                startDate,
                endDate,
                // Default to GB when no market is configured
                feature.market ?: "GB",
                feature.deviceLanguage,
                withLoaner,
                mileage
            )

            // Only the first value is read, since the producer sends one response per call.
            val timeSlotsResp = getAvailableTimeSlotsChannel.receive()

            val formattedTimeSlotsResp = timeSlotsResp.toApiResult { timeSlots ->
                val timeSlotsResp =
                    if (timeSlots.isNotEmpty()) {
                        // Slots for which mapGeneric returns null are dropped, so the result can
                        // be shorter than the input list.
                        timeSlots.mapNotNullTo(arrayListOf()) {
                            timeSlotParser.mapGeneric(
                                id = it.id,
                                start = it.start,
                                end = it.end,
                                type = it.type,
                                resource = it.resource,
                                preference = it.preference
                            )
                        }
                    } else {
                        listOf()
                    }
                // startDate is parsed exactly as given, not in the formatted form that the channel
                // manager sends. Joda's DateTime constructor throws IllegalArgumentException when
                // the string is in a form it does not accept.
                return@toApiResult Pair(DateTime(startDate), timeSlotsResp)
            }
            send(
                formattedTimeSlotsResp
            )
        }
    }
}
