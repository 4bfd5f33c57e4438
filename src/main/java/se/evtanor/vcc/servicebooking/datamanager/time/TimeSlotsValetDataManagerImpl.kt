/*
 * Fetches valet time slots for two back-to-back date windows and delivers them as one date-keyed
 * map. One request flow per window comes from the flow manager, and FlowHelper's combineFlows
 * merges them. Each success stores its slot list in a shared map under its formatted date, while
 * each failure is emitted straight away. When the merged flow completes, the stored lists are
 * pooled, deduplicated and regrouped by month, then emitted as a single success. Every emission is
 * paired with whether a loaner was requested.
 */
package se.evtanor.vcc.servicebooking.datamanager.time

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion

import org.joda.time.DateTime

import se.evtanor.vcc.servicebooking.domain.ProblemModel
import se.evtanor.vcc.servicebooking.domain.TimeSlotModel

import se.evtanor.vcc.servicebooking.datamanager.DataResult
import app.core.data.booking.network.manager.TimeSlotsValetDataManager
import app.core.data.booking.network.manager.TimeSlotsValetFlowManager
import app.core.data.booking.util.FlowHelper
import app.core.data.booking.util.firstDayOfMonth
import app.core.data.booking.util.lastDayOfMonth

/**
 * Both collaborators are injected, and each call builds its own map inside its flow builder, so
 * nothing carries over between calls.
 */
class TimeSlotsValetDataManagerImpl(
    private val timeValetFlowManager: TimeSlotsValetFlowManager,
    private val flowHelper: FlowHelper
) : TimeSlotsValetDataManager {

    /**
     * Declared on CoroutineScope so that scope can be handed to the flow manager for each request;
     * startDateTime must be a string Joda can parse.
     */
    override fun CoroutineScope.getAvailableTimeSlotsValet(
        vin: String,
        market: String,
        language: String,
        dealerId: String,
        startDateTime: String,
        endDateTime: String,
        selectedDropoffOption: String,
        selectedSubDropoffOption: String?,
        selectedPrimaryServices: List<String>
    ): Flow<Pair<DataResult<HashMap<String, MutableList<TimeSlotModel>>, ProblemModel>, Boolean>> =
        flow {
            // Written while the merged flow is collected and read once in onCompletion.
            val timeSlotsMap = HashMap<String, MutableList<TimeSlotModel>>()
            // True only when a non-null, non-empty sub-dropoff option is given.
            val isLoanerRequested =
                !selectedSubDropoffOption.isNullOrEmpty()

            val dateTime = DateTime(startDateTime)

            val flows =
                mutableListOf<Flow<DataResult<Pair<DateTime, MutableList<TimeSlotModel>>, ProblemModel>>>()

            // The first request starts at the given date, the following one covers the whole next month
            for (i in 0 until 2) {
                // Example: a start on day 15 of a month asks for days 15 to month end when i is 0,
                // then day 1 to the last day of the next month when i is 1.
                if (i > 0) {
                    flows.add(
                        timeValetFlowManager.getAvailableTimeSlotsValet(
                            this@getAvailableTimeSlotsValet,
                            vin,
                            market,
                            language,
                            dealerId,
                            dateTime.plusMonths(i).firstDayOfMonth().toString(),
                            dateTime.plusMonths(i).lastDayOfMonth().toString(),
                            selectedDropoffOption,
                            selectedSubDropoffOption,
                            selectedPrimaryServices
                        )
                    )
                } else {
                    flows.add(
                        timeValetFlowManager.getAvailableTimeSlotsValet(
                            this@getAvailableTimeSlotsValet,
                            vin,
                            market,
                            language,
                            dealerId,
                            dateTime.toString(),
                            dateTime.lastDayOfMonth().toString(),
                            selectedDropoffOption,
                            selectedSubDropoffOption,
                            selectedPrimaryServices
                        )
                    )
                }
            }

            with(flowHelper) {
                // The map step is used only for its side effects, so the bare collect discards its
                // output values.
                flows.combineFlows.map { result ->
                    when (result) {
                        is DataResult.Success -> {
                            // Two results whose dates format to the same day overwrite each other
                            // here.
                            timeSlotsMap[result.value.first.toString("yyyy-MM-dd")] =
                                result.value.second
                        }
                        is DataResult.DataResultFailure -> {
                            // A failure is sent at once, so the collector can see it before the
                            // success built in onCompletion.
                            emit(
                                Pair(
                                    DataResult.DataResultFailure<ProblemModel>(result.value),
                                    isLoanerRequested
                                )
                            )
                        }
                    }
                }.onCompletion {
                    // If no request stored a result, no success is emitted and the collector sees
                    // only the failures, if any.
                    if (timeSlotsMap.isNotEmpty()) {
                        this@flow.emit(
                            Pair(
                                DataResult.Success<HashMap<String, MutableList<TimeSlotModel>>>(
                                    HashMap<String, MutableList<TimeSlotModel>>().apply {
                                        // Keys are visited in chronological order when the result
                                        // map is filled.
                                        val sortedKeys = timeSlotsMap.keys.sortedWith(DateStringComparator())
                                        // All stored lists are flattened into one list, and slots
                                        // sharing a startDateTime are reduced to the first one
                                        // seen.
                                        val accumulatedList = mutableListOf<TimeSlotModel>().apply {
                                            timeSlotsMap.entries.forEach {
                                                addAll(it.value)
                                            }
                                        }.distinctBy {
                                            it.startDateTime
                                        }.toMutableList()
                                        sortedKeys.forEach { key ->
                                            this[key] =
                                                accumulatedList.filter {
                                                    // Each key receives every pooled slot whose
                                                    // month-of-year equals the key's month, so a slot is
                                                    // placed by its own month, not by the response it
                                                    // came in; slots with a null startDateTime match no
                                                    // key.
                                                    it.startDateTime?.monthOfYear == DateTime(key).monthOfYear
                                                }.toMutableList()
                                        }
                                    }
                                ) as DataResult<HashMap<String, MutableList<TimeSlotModel>>, ProblemModel>,
                                isLoanerRequested
                            )
                        )
                        timeSlotsMap.clear()
                    }
                }.catch {
                    // Any upstream failure is reported as an empty error result
                    this@flow.emit(
                        Pair(
                            DataResult.DataResultFailure<ProblemModel>(ProblemModel()),
                            isLoanerRequested
                        )
                    )
                }.collect()
            }
        }
}
