/*
 * Implements the valet time-slot channel contract for Xtime with a channel that closes without
 * sending any slot. produce starts a coroutine in the given scope, so cancelling that scope
 * cancels the channel; otherwise the block returns at once and the channel closes normally.
 */
package se.evtanor.vcc.servicebooking.datamanager.time.xtime

import app.android.core.data.booking.time.TimeSlotsValetChannelManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.emptyFlow
import se.evtanor.vcc.servicebooking.api.source.xtime.Result
import se.evtanor.vcc.servicebooking.api.source.xtime.model.Problem
import se.evtanor.vcc.servicebooking.api.source.xtime.model.TimeSlot

/**
 * VIN, market, dealer, dates, drop-off option, locale and selected services are all ignored, so
 * every call yields the same result.
 */
class XtimeTimeSlotsValetChannelManager: TimeSlotsValetChannelManager<Result<List<TimeSlot>, Problem>> {
    // Sends nothing; the channel closes as soon as the block ends.
    override fun getAvailableTimeSlotsValetChannel(
        scope: CoroutineScope,
        vin: String,
        market: String,
        language: String,
        dealerId: String,
        startDateTime: String,
        endDateTime: String,
        selectedDropoffOption: String,
        locale: String?,
        selectedPrimaryServices: List<String>
    ): ReceiveChannel<Result<List<TimeSlot>, Problem>> =
        scope.produce { emptyFlow<Result<List<TimeSlot>, Problem>>() }
}
