/*
 * Turns one Luxe delivery time-slot response into a flow item. It asks the injected channel for
 * slots and waits for that channel's first element. It then maps each DealershipTimeSlot through
 * the parser inside mapLuxeResult. It emits one DataResult holding the start date and the mapped
 * list.
 */
package se.evtanor.vcc.servicebooking.datamanager.time.vida

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

import org.joda.time.DateTime

import se.evtanor.vcc.servicebooking.api.source.luxe.LuxeResult
import se.evtanor.vcc.servicebooking.api.source.luxe.mappers.VidaTimeSlotLuxeParser
import se.evtanor.vcc.servicebooking.api.source.luxe.model.DealershipTimeSlot
import se.evtanor.vcc.servicebooking.datamanager.vida.mapLuxeResult
import se.evtanor.vcc.servicebooking.domain.ProblemModel
import se.evtanor.vcc.servicebooking.domain.TimeSlotModel

import se.evtanor.vcc.servicebooking.datamanager.DataResult
import app.service.booking.data.source.timeslots.LuxeTimeSlotsChannel
import app.service.booking.data.source.timeslots.LuxeTimeSlotsFlowManager

class VidaTimeSlotsLuxeFlowManager(
    private val luxeTimeSlotsChanelManager: LuxeTimeSlotsChannel<LuxeResult<List<DealershipTimeSlot>, String>>,
    private val vidaTimeSlotLuxeParser: VidaTimeSlotLuxeParser
) : LuxeTimeSlotsFlowManager {

    override suspend fun getLuxeDeliveryTimeSlots(
        scope: CoroutineScope,
        dealershipId: Long,
        startDateTime: String,
        endDateTime: String,
        type: String,
        repairOrderTypeCategory: String
    ): Flow<DataResult<Pair<DateTime, List<TimeSlotModel>>, ProblemModel>> = channelFlow {
        // The channelFlow's own producer scope is passed as the CoroutineScope. receive suspends
        // until the channel yields its first element, and only that one element is read.
        val rawResp = luxeTimeSlotsChanelManager.getLuxeDeliveryTimeSlots(
            this,
            dealershipId,
            startDateTime,
            endDateTime,
            type,
            repairOrderTypeCategory
        ).receive()

        // The mapped slots are paired with the requested start date
        val resp = mapLuxeResult(rawResp) { timeSlotsResp ->
            val result = if(timeSlotsResp.isNotEmpty())
                // Each slot goes through the parser one by one, so the output list keeps the input
                // order and length.
                timeSlotsResp.map { vidaTimeSlotLuxeParser.map(it) }
            else emptyList()
            // DateTime(String) parses the text as ISO format. A string Joda cannot parse throws
            // IllegalArgumentException out of the flow.
            Pair(DateTime(startDateTime), result)
        }
        // A single item is sent, and the flow completes when this block returns.
        send(resp)
    }

}
