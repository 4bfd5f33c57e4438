/*
 * Dispatches a time-slot query by its runtime type to the drop-off or valet worker, forwarding
 * only the query's option.
 */
package app.booking.timeslot

import com.galrebex.service.booking.ui.workers.DropOffTimeSlotQueryWorker
import com.galrebex.service.booking.ui.workers.ValetTimeSlotQueryWorker
import com.galrebex.servicebooking.domain.types.TimeSlotQuery

class TimeSlotQueryHandler(private val dropOffTimeSlotQueryWorker: DropOffTimeSlotQueryWorker, private val valetTimeSlotQueryWorker: ValetTimeSlotQueryWorker) {
    /**
     * Because this takes Any, a value that matches neither subtype is ignored without error.
     */
    fun handleQuery(query: Any) {
        if (query is TimeSlotQuery.DropOff) {
            dropOffTimeSlotQueryWorker.queryTimeSlots(query.option)
        } else if (query is TimeSlotQuery.Valet) {
            valetTimeSlotQueryWorker.refreshTimeSlots(query.option)
        }
    }
}
