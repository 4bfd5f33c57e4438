/*
 * Implements the Luxe delivery time-slot channel contract for Xtime with a channel that yields no
 * time slots, whatever the arguments. Callers that iterate the channel finish at once, and a
 * direct receive() on it throws ClosedReceiveChannelException.
 */
package se.evtanor.vcc.servicebooking.datamanager.time.xtime

import app.android.core.data.booking.time.LuxeTimeSlotsChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.emptyFlow
import se.evtanor.vcc.servicebooking.api.source.luxe.LuxeApiError
import se.evtanor.vcc.servicebooking.api.source.luxe.LuxeResult
import se.evtanor.vcc.servicebooking.api.source.luxe.model.DealershipTimeSlot

/**
 * The id, date range, type and language are never read, so any id or a null language gives the
 * same closed, empty channel.
 */
class XtimeTimeSlotsLuxeChannelManager: LuxeTimeSlotsChannel<LuxeResult<List<DealershipTimeSlot>, LuxeApiError>> {
    // Sends nothing; the channel closes as soon as the block ends.
    override fun getLuxeDeliveryTimeSlots(
        scope: CoroutineScope,
        id: Long,
        startDateTime: String,
        endDateTime: String,
        type: String,
        language: String?,
    ): ReceiveChannel<LuxeResult<List<DealershipTimeSlot>, LuxeApiError>> =
        scope.produce { emptyFlow<LuxeResult<List<DealershipTimeSlot>, LuxeApiError>>() }
}
