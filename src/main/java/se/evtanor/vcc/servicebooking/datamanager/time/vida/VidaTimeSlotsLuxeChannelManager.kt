/*
 * Fetches delivery time slots for one dealership from the Luxe data source and delivers the
 * outcome as a single value on a produced channel. Any exception is turned into a
 * LuxeResult.Error.
 */
package se.evtanor.vcc.servicebooking.datamanager.time.vida

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce

import se.evtanor.vcc.servicebooking.api.source.luxe.LuxeApiError
import se.evtanor.vcc.servicebooking.api.source.luxe.LuxeDataSource
import se.evtanor.vcc.servicebooking.api.source.luxe.LuxeParentDataSource
import se.evtanor.vcc.servicebooking.api.source.luxe.LuxeResult
import se.evtanor.vcc.servicebooking.api.source.luxe.model.DealershipTimeSlot

import booking.core.domain.data.manager.time.LuxeTimeSlotsChannel

class VidaTimeSlotsLuxeChannelManager(
    private val luxeDataSource: LuxeDataSource
) : LuxeTimeSlotsChannel<LuxeResult<List<DealershipTimeSlot>, LuxeApiError>> {

    override fun CoroutineScope.getLuxeDeliveryTimeSlots(
        dealershipId: Long,
        startDateTime: String,
        endDateTime: String,
        type: String,
        repairOrderTypeCategory: String?
    ): ReceiveChannel<LuxeResult<List<DealershipTimeSlot>, LuxeApiError>> = produce {
        // The indexed compute entries name the two counts requested along with the slots:
        // available loaner vehicles and available assignments.
        val compute = hashMapOf("compute[0]" to "available_loaner_vehicle_count", "compute[1]" to "available_assignment_count")
        val response =
            try {
                luxeDataSource.getDeliveryTimeSlots(
                    dealershipId,
                    startDateTime,
                    endDateTime,
                    compute,
                    type,
                    repairOrderTypeCategory
                )
            } catch (e: Exception) {
                // LuxeParentDataSource maps the exception to a LuxeApiError, so consumers only
                // ever see LuxeResult values.
                LuxeResult.Error(LuxeParentDataSource.exceptionToLuxeApiError(e))
            }
        // There is one send, after which produce closes the channel when the block ends.
        send(response)
    }
}
