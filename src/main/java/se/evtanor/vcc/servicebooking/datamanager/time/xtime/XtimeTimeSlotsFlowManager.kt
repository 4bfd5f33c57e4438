/*
 * Exposes xtime time slots as a flow of domain results. It runs the channel manager inside
 * channelFlow and waits for its one Result. That Result becomes either a Success pairing the
 * parsed start date with the mapped slots, or a failure carrying a mapped problem, and it is then
 * sent downstream. Both mappers are Lazy and are resolved only when their branch runs.
 */
package se.evtanor.vcc.servicebooking.datamanager.time.xtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import org.joda.time.DateTime
import se.evtanor.vcc.servicebooking.api.source.xtime.Result
import se.evtanor.vcc.servicebooking.api.source.xtime.model.Problem
import se.evtanor.vcc.servicebooking.api.source.xtime.model.TimeSlot
import se.evtanor.vcc.servicebooking.domain.Feature
import se.evtanor.vcc.servicebooking.domain.ModelMapper
import se.evtanor.vcc.servicebooking.domain.ProblemModel
import se.evtanor.vcc.servicebooking.domain.TimeSlotModel
import se.evtanor.vcc.servicebooking.datamanager.DataResult
import shared.app.core.booking.data.manager.TimeSlotsChannelManager
import shared.app.core.booking.data.manager.TimeSlotsFlowManager

class XtimeTimeSlotsFlowManager(
    private val timeSlotsChannelManager: TimeSlotsChannelManager<Result<List<TimeSlot>, Problem>>,
    private val feature: Feature,
    private val timeSlotMapper: Lazy<ModelMapper<TimeSlot, TimeSlotModel>>,
    private val problemMapper: Lazy<ModelMapper<Problem, ProblemModel>>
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
        with(timeSlotsChannelManager) {
            // The extension is called on the channelFlow's producer scope. Market is fixed to US
            // and language comes from the device setting, while the other arguments pass through
            // unchanged.
            getAvailableTimeSlotsChannel(
                vin = vin,
                dealerId = dealerId,
                serviceCodes = serviceCodes,
                startDate = startDate,
                endDate = endDate,
                market = "US",
                language = feature.deviceLanguage,
                withLoaner = withLoaner,
                mileage = mileage
            ).receive().let {
                // A non-null result counts as success, even when it is an empty list. Otherwise
                // the problem is mapped, and when the problem is also null a default ProblemModel
                // is used.
                if (it.result != null) {
                    val timeSlots = it.result.map {
                        timeSlotMapper.value.map(it)
                    }
                    DataResult.Success(
                        Pair(DateTime(startDate), timeSlots))
                } else DataResult.DataResultFailure(
                    it.problem?.let { problemMapper.value.map(it) } ?: ProblemModel()
                )


            }.apply {
                send(this)
            }
        }
    }

}
