/*
 * Prepares booking time slots for display. The code drops slots that have already started, keeps
 * slots on a given day of month, and wraps each slot in a TimeSlotItem whose Compose state flag
 * marks at most one selected slot.
 */
@file:JvmName("TimeSlotUtilsKt")

package se.evtanor.vcc.servicebooking.domain

import androidx.compose.runtime.mutableStateOf
import java.time.ZonedDateTime
import se.evtanor.vcc.servicebooking.domain.model.TimeSlotModel
import se.evtanor.vcc.servicebooking.domain.modelitem.TimeSlotItem
import se.evtanor.vcc.servicebooking.utils.parseDateTime

fun List<TimeSlotModel>.filterOutLapsedTimeSlot(): List<TimeSlotModel> =
    filter {
        // Null or blank starts are dropped before parsing; non-blank text that is not ISO zoned
        // date-time makes parse throw.
        !it.startDateTimeRaw.isNullOrBlank() && ZonedDateTime.parse(it.startDateTimeRaw).toInstant()
            .isAfter(ZonedDateTime.now().toInstant())
    }

fun List<TimeSlotModel>.listFilteredByDay(number: String): List<TimeSlotItem> =
    filter {
        // Only the day of month is compared, so the 5th of any month matches "5". A non-numeric
        // number makes toInt throw.
        it.startDateTimeRaw?.let { raw -> raw.parseDateTime() }?.let { date -> date.dayOfMonth == number.toInt() } == true
    }.toTimeSlotItemList().makeTimeSlotSelection()

fun List<TimeSlotItem>.makeTimeSlotSelection(
    timeSlotItem: TimeSlotItem? = null
): List<TimeSlotItem> {
    val mutableTimeSlotItemList = mutableListOf<TimeSlotItem>()
    this.forEach{
        // New false states are built for every item, so any selection in the input list is
        // discarded.
        mutableTimeSlotItemList.add(TimeSlotItem(it.timeSlot, mutableStateOf(false)))
    }

    if (mutableTimeSlotItemList.isNotEmpty()) {
        if (timeSlotItem != null) {
            // If no item has the given id, nothing ends up selected.
            mutableTimeSlotItemList.find { it.timeSlot.id == timeSlotItem.timeSlot.id }?.selected?.value = true
        } else {
            mutableTimeSlotItemList.first().selected.value = true
        }
    }
    return mutableTimeSlotItemList
}

fun List<TimeSlotModel>.toTimeSlotItemList(): List<TimeSlotItem> =
    map { TimeSlotItem(it, mutableStateOf(false)) }
