/*
 * Implements the Luxe delivery time-slot flow contract for Xtime with a cold flow that completes
 * without a value, whatever the arguments. Collectors see only completion, so an operator such as
 * first() throws NoSuchElementException.
 */
package se.evtanor.vcc.servicebooking.datamanager.time.xtime

import se.evtanor.vcc.servicebooking.datamanager.DataResult
import app.android.core.data.booking.time.LuxeTimeSlotsFlowManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import org.joda.time.DateTime
import se.evtanor.vcc.servicebooking.domain.ProblemModel
import se.evtanor.vcc.servicebooking.domain.TimeSlotModel

/**
 * The function is marked suspend but never suspends, and no work happens until the returned flow
 * is collected.
 */
class XtimeTimeSlotsLuxeFlowManager: LuxeTimeSlotsFlowManager {
    // Emits nothing; the flow completes right away.
    override suspend fun getLuxeDeliveryTimeSlots(
        scope: CoroutineScope?,
        id: Long,
        startDateTime: String?,
        endDateTime: String?,
        type: String?,
        language: String?
    ): Flow<DataResult<Pair<DateTime, List<TimeSlotModel>>, ProblemModel>> =
        flow { emptyFlow<DataResult<Pair<DateTime, List<TimeSlotModel>>, ProblemModel>>() }
}
