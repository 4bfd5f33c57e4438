/*
 * Wraps one REST call for available time slots in a producer channel. The loaner flag picks a
 * transport mode and the service is called. Its outcome, either data or a caught exception turned
 * into a Problem, is sent as a single Result before the channel closes.
 */
package se.evtanor.vcc.servicebooking.datamanager.time.xtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import se.evtanor.vcc.servicebooking.api.source.xtime.ParentDataSource
import se.evtanor.vcc.servicebooking.api.source.xtime.Result
import se.evtanor.vcc.servicebooking.api.source.xtime.ServiceBookingService
import se.evtanor.vcc.servicebooking.api.source.xtime.model.Problem
import se.evtanor.vcc.servicebooking.api.source.xtime.model.TimeSlot
import com.galrebex.servicebooking.data.api.source.xtime.model.TransportMode
import shared.app.core.booking.data.manager.TimeSlotsChannelManager

class XtimeTimeSlotsChannelManager(
    private val retrofitService: ServiceBookingService
) : TimeSlotsChannelManager<Result<List<TimeSlot>, Problem>> {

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
    ): ReceiveChannel<Result<List<TimeSlot>, Problem>> {
        // The produce builder runs in the caller's scope and closes the channel when the block
        // ends, so a receiver gets this one element.
        return produce {
            // The flag maps true to LOANER and false to DROPOFF, and the chosen mode's value is
            // passed to the service as a one-item list.
            val transportMode = if (withLoaner) {
                TransportMode.LOANER
            } else {
                TransportMode.DROPOFF
            }.value
            send(
                try {
                    Result(
                        result = retrofitService.getAvailableTimeSlots(
                            vin, dealerId,
                            serviceCodes, startDate, endDate,
                            listOf(transportMode)
                        ), problem = null
                    )
                } catch (throwable: Exception) {
                    // Any Exception from the call becomes a Result with a null result and the
                    // problem from exceptionToProblem, so callers check result for null.
                    Result(
                        result = null, problem = ParentDataSource.exceptionToProblem(throwable)
                    )
                }
            )
        }
    }

}
