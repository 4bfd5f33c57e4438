/*
 * Fetches dealer time slots for two consecutive months and merges them into one result keyed by
 * date. getAvailableTimeSlots builds one fetch flow per month through TimeSlotsFlowManager and
 * joins them with FlowHelper.combine. Each success is stored in a shared map, and on completion a
 * single deduplicated, month-grouped Success is emitted. A failure result, or an exception caught
 * in the chain, is emitted as DataResultFailure, and every emitted value is paired with
 * withLoaner.
 */
package se.evtanor.vcc.servicebooking.datamanager.time

import se.evtanor.vcc.servicebooking.datamanager.DataResult
import app.base.common.booking.data.manager.TimeSlotsDataManager
import app.base.common.booking.data.manager.TimeSlotsFlowManager
import app.base.common.booking.util.DealerUrlHelper
import app.base.common.booking.util.FlowHelper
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

class TimeSlotsDataManagerImpl(
    private val timeFlowManager: TimeSlotsFlowManager,
    private val flowHelper: FlowHelper
) : TimeSlotsDataManager {
    override fun CoroutineScope.getAvailableTimeSlots(
        vin: String,
        dealerId: String,
        serviceCodes: List<String>,
        startDate: String,
        endDate: String,
        withLoaner: Boolean,
        mileage: Int
    ): Flow<Pair<DataResult<HashMap<String, List<TimeSlotModel>>, ProblemModel>, Boolean>> = flow {
        // Written by the map step and read by onCompletion, so it carries each successful month's
        // slots until the combined flow ends.
        val datesMap = HashMap<String, List<TimeSlotModel>>()
        val list = arrayListOf<Flow<DataResult<Pair<DateTime, List<TimeSlotModel>>, ProblemModel>>>()

        val startDateTime = DateTime(startDate)
        // The first request starts at startDate itself, while the second uses the month of
        // startDateTime.plusMonths(1); for 2020-03-15 that shifted date is 2020-04-15, passed
        // through startOfMonth and endOfMonth.
        for (monthIndex in 0..1) {
            //two month loop
            val start: String
            val end: String
            if (monthIndex > 0) {
                start = DealerUrlHelper.formatDate(DealerUrlHelper.startOfMonth(startDateTime.plusMonths(monthIndex)))
                end = DealerUrlHelper.formatDate(DealerUrlHelper.endOfMonth(startDateTime.plusMonths(monthIndex)))
            } else {
                start = DealerUrlHelper.formatDate(startDateTime)
                end = DealerUrlHelper.formatDate(DealerUrlHelper.endOfMonth(startDateTime))
            }
            list.add(
                timeFlowManager.fetchTimeSlots(
                    this@getAvailableTimeSlots, vin, dealerId, serviceCodes, start, end, withLoaner, mileage
                )
            )
        }
        // map is used only for its side effects and emits, and the terminal collect() discards its
        // results.
        flowHelper.combine(list)
            .map { res ->
                when (res) {
                    is DataResult.Success -> {
                        // The key is the returned DateTime formatted as yyyy-MM-dd, so two results
                        // with the same date overwrite each other.
                        datesMap[res.value.first.toString("yyyy-MM-dd")] = res.value.second
                    }
                    is DataResult.DataResultFailure -> {
                        // A failure is emitted at once, and the other month can still add a
                        // Success afterwards.
                        emit(Pair(DataResult.DataResultFailure(res.value), withLoaner))
                    }
                }
            }
            .onCompletion {
                // When no month succeeded, nothing more is emitted here.
                if (datesMap.isNotEmpty()) {
                    // Keys are parsed back to DateTime so that they sort chronologically rather
                    // than as strings.
                    val sortedKeys = datesMap.keys.sortedWith(Comparator { p0, p1 ->
                        compareValues(
                            DateTime(p0),
                            DateTime(p1)
                        )
                    })
                    val fullTimeList = arrayListOf<TimeSlotModel>()
                    datesMap.forEach {
                        fullTimeList.addAll(it.value)
                    }
                    val s = mutableSetOf<Any?>()
                    // Only the first slot for each startDateTime is kept, because set.add returns
                    // false for repeats.
                    val distinctList = fullTimeList.filter { s.add(it.startDateTime) }
                    val data = HashMap<String, List<TimeSlotModel>>()
                    // group the distinct slots under each month key, an empty list when none match
                    sortedKeys.forEach { date ->
                        val newList = arrayListOf<TimeSlotModel>()
                        distinctList.forEach { time ->
                            if (time.startDateTime != null) {
                                // Slots are matched on month-of-year only, and slots with a null
                                // startDateTime are dropped.
                                if (time.startDateTime!!.monthOfYear == DateTime(date).monthOfYear) {
                                    newList.add(time)
                                }
                            }
                        }
                        data[date] = newList
                    }
                    // The emit must target the outer flow, because the onCompletion receiver feeds
                    // the discarding collect().
                    this@flow.emit(Pair(DataResult.Success(data), withLoaner))

                    datesMap.clear()
                }
            }
            .catch {
                // error handling
                this@flow.emit(Pair(DataResult.DataResultFailure(ProblemModel()), withLoaner))
            }
            .collect()
    }
}
