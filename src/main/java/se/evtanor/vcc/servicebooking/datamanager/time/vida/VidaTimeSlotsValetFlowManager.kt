/*
 * Turns a valet time-slot request into a one-shot flow of domain results. The request goes to the
 * injected channel manager, and receive waits for its single response. That response is converted
 * through toApiResult and the parser, and the converted value is sent into the channelFlow
 * together with the requested start time.
 */
package se.evtanor.vcc.servicebooking.datamanager.time.vida

import graphql.vida.query.TimeSlotsValetQuery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import org.joda.time.DateTime
import se.evtanor.vcc.servicebooking.api.source.vida.data.ApiSourceResp
import se.evtanor.vcc.servicebooking.api.source.vida.mappers.VidaTimeSlotValetParser
import se.evtanor.vcc.servicebooking.datamanager.vida.toApiResult
import se.evtanor.vcc.servicebooking.domain.ProblemModel
import se.evtanor.vcc.servicebooking.domain.TimeSlotModel
import se.evtanor.vcc.servicebooking.datamanager.DataResult
import shared.app.core.booking.data.manager.TimeSlotsValetChannelManager
import shared.app.core.booking.data.manager.TimeSlotsValetFlowManager

class VidaTimeSlotsValetFlowManager(
    private val vidaTimeSlotsValetChanelManager: TimeSlotsValetChannelManager<ApiSourceResp<List<TimeSlotsValetQuery.Availability>, String>>,
    private val timeSlotValetParser: VidaTimeSlotValetParser
) : TimeSlotsValetFlowManager {
    override suspend fun getAvailableTimeSlotsValet(
        scope: CoroutineScope,
        vin: String,
        market: String,
        language: String,
        dealerId: String,
        startDateTime: String,
        endDateTime: String,
        selectedDropoffOption: String,
        selectedSubDropoffOption: String,
        selectedPrimaryServices: List<String>
    ): Flow<DataResult<Pair<DateTime, List<TimeSlotModel>>, ProblemModel>> = channelFlow {
        // The with call makes the channel manager the receiver, so its getAvailableTimeSlotsValet
        // runs inside the channelFlow's producer scope. Then receive suspends until that channel
        // yields one response.
        with(vidaTimeSlotsValetChanelManager) {
            getAvailableTimeSlotsValet(
                vin, market, language,
                dealerId, startDateTime, endDateTime,
                selectedDropoffOption,
                selectedSubDropoffOption, selectedPrimaryServices
            )
                .receive()
                .toApiResult { timeSlotsResp ->
                    // Only the first response entry carries the time slots
                    val timeSlots = if (timeSlotsResp.isNotEmpty()) {
                        // Each timeslot of that first entry goes through the parser in order. An
                        // empty response list gives an empty slot list rather than a failure.
                        timeSlotsResp.first().timeslots().map { timeSlotValetParser.map(it) }
                    } else emptyList()
                    // Joda parses the start string into a DateTime, and a string it cannot parse
                    // throws IllegalArgumentException here.
                    Pair(DateTime(startDateTime), timeSlots)
                }.apply {
                    send(this)
                }
        }
    }

}
