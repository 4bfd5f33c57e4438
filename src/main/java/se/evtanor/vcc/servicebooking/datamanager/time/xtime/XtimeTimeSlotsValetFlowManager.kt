/*
 * Implements the valet time-slot flow contract for Xtime with a flow that completes without
 * emitting any DataResult, whatever the arguments. A collector never receives a success or a
 * ProblemModel, so code that waits for either must treat plain completion as the only outcome.
 */
package se.evtanor.vcc.servicebooking.datamanager.time.xtime

import se.evtanor.vcc.servicebooking.datamanager.DataResult
import app.android.core.data.booking.time.TimeSlotsValetFlowManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import org.joda.time.DateTime
import se.evtanor.vcc.servicebooking.domain.ProblemModel
import se.evtanor.vcc.servicebooking.domain.TimeSlotModel

/**
 * All parameters are nullable and unused, so nulls are accepted; the scope argument is unused as
 * well, since the flow runs in the collector's coroutine.
 */
class XtimeTimeSlotsValetFlowManager: TimeSlotsValetFlowManager {
    // Emits nothing; the flow completes right away.
    override suspend fun getAvailableTimeSlotsValet(
        scope: CoroutineScope?,
        vin: String?,
        market: String?,
        language: String?,
        dealerId: String?,
        startDateTime: String?,
        endDateTime: String?,
        selectedDropoffOption: String?,
        locale: String?,
        selectedPrimaryServices: List<String>?
    ): Flow<DataResult<Pair<DateTime, List<TimeSlotModel>>, ProblemModel>> =
        flow { emptyFlow<DataResult<Pair<DateTime, List<TimeSlotModel>>, ProblemModel>>() }
}
