/*
 * Loads a dealership's delivery time slots for two calendar months and emits them as one result
 * keyed by date. getLuxeDeliveryTimeSlots builds two requests through the flow manager and merges
 * them with the flow helper. It gathers each successful date's slots into a shared map and passes
 * failures straight on. When the merged flow completes, the gathered slots are deduplicated and
 * regrouped by month, then emitted as a single success. Any exception becomes a failure carrying
 * an empty ProblemModel, and every emitted pair has false as its second value.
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
import common.app.base.data.api.luxe.LuxeTimeSlotsFlowManager
import common.app.base.data.api.luxe.TimeSlotsLuxeDataManager
import common.app.base.data.util.DealerUrlHelper
import common.app.base.data.util.LuxeFlowHelper

/**
 * Implements TimeSlotsLuxeDataManager by delegating each fetch to the flow manager and the merging
 * to the flow helper.
 */
class TimeSlotsLuxeDataManagerImpl(
    private val timeLuxeFlowManager: LuxeTimeSlotsFlowManager,
    private val flowHelper: LuxeFlowHelper
) : TimeSlotsLuxeDataManager {
    /**
     * The receiver scope is handed to every getTimeSlots call, so the requests run in the caller's
     * scope.
     */
    override fun CoroutineScope.getLuxeDeliveryTimeSlots(
        dealershipId: Long,
        startDateTime: String,
        endDateTime: String,
        type: String,
        repairOrderTypeCategory: String?):
            Flow<Pair<DataResult<HashMap<String, List<TimeSlotModel>>, ProblemModel>, Boolean>> =
        flow {

            // Holds successful results, one entry per date; a later result for the same date
            // replaces the earlier one.
            val timeSlotsMap = hashMapOf<String, List<TimeSlotModel>>()
            val listOfFlow = mutableListOf<Flow<DataResult<Pair<DateTime, List<TimeSlotModel>>, ProblemModel>>>()
            val mStartDate = DateTime(startDateTime)



            // The first request runs from the start date to the end of its month, the second covers the next month
            for (i in 0..1) {
                val mStartDateTime: String
                val mEndDateTime: String

                if (i > 0) {
                    mStartDateTime = DealerUrlHelper.firstDayOfMonth(mStartDate.plusMonths(i)).toString()
                    mEndDateTime = DealerUrlHelper.lastDayOfMonth(mStartDate.plusMonths(i)).toString()
                } else {
                    mStartDateTime = mStartDate.toString()
                    mEndDateTime = DealerUrlHelper.lastDayOfMonth(mStartDate).toString()
                }
                val flow = timeLuxeFlowManager.getTimeSlots(
                    this@getLuxeDeliveryTimeSlots,
                    dealershipId,
                    mStartDateTime,
                    mEndDateTime,
                    type,
                    repairOrderTypeCategory
                )
                listOfFlow.add(flow)
            }

            // The empty collect() at the end drives the whole chain, so the outer flow finishes
            // only after the merged flow completes.
            flowHelper.merge(listOfFlow)
                .map { value ->
                    when (value) {
                        is DataResult.Success -> {
                            // Keys use the yyyy-MM-dd pattern so they can be parsed back into
                            // DateTime when sorting and filtering.
                            val mDate = value.value.first.toString("yyyy-MM-dd")
                            val mTimeSlots = value.value.second
                            timeSlotsMap[mDate] = mTimeSlots
                        }
                        is DataResult.DataResultFailure -> {
                            // A failure is emitted at once, without waiting for the other month,
                            // while a success emits nothing here.
                            emit(
                                Pair(
                                    DataResult.DataResultFailure(value.value),
                                    false
                                )
                            )
                        }
                    }
                }
                .onCompletion {
                    // Once all months are loaded, regroup the distinct slots by the month of each collected date
                    if (timeSlotsMap.isNotEmpty()) {
                        val finalTimeSlotsMap = hashMapOf<String, List<TimeSlotModel>>()
                        val sortedKeyList = timeSlotsMap.keys.sortedBy {
                            DateTime(it)
                        }
                        // Slots from all dates are flattened and kept once per startDateTime, so a
                        // slot that appears in both responses is counted once.
                        val finalTimeSlotsList = timeSlotsMap.flatMap {
                            it.value
                        }.distinctBy {
                            it.startDateTime
                        }
                        // Each date key gets every slot whose start falls in the same month of
                        // year, not only that date's slots. For example, keys for the 3rd and the
                        // 20th of one month both receive that month's full list. Slots with a null
                        // startDateTime match no key.
                        sortedKeyList.forEach { key ->
                            val filterList =
                                finalTimeSlotsList.filter { it.startDateTime?.monthOfYear == DateTime(key).monthOfYear }
                            finalTimeSlotsMap[key] = filterList
                        }
                        this@flow.emit(
                            Pair(
                                DataResult.Success(finalTimeSlotsMap),
                                false
                            )
                        )
                        timeSlotsMap.clear()
                    }
                }
                .catch {
                    // An exception from the merged flow, the mapping or the completion block ends
                    // in this generic failure instead of propagating to the collector.
                    this@flow.emit(
                        Pair(
                            DataResult.DataResultFailure(ProblemModel()),
                            false
                        )
                    )
                }
                .collect()
        }
}
