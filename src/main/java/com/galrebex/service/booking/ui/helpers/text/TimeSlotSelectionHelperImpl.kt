/*
 * Turns time slots into UI items that carry a formatted dealer start–end label and a Compose
 * mutable selected flag, with at most one item selected. makeTimeSlotSelection always rebuilds the
 * items with fresh unselected state, then marks either the item matching a prior choice or the
 * first item. filterTimeSlotsByDay keeps the slots whose parsed start falls on the given day of
 * the month. It then hands them on with no prior choice, so the first remaining slot ends up
 * selected.
 */
package com.galrebex.service.booking.ui.helpers.text

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import com.galrebex.servicebooking.data.utils.DateParsingUtils
import booking.model.TimeSlotModel
import app.dates.ServiceDateFormatter
import Av.TimeSlotItem

class TimeSlotSelectionHelperImpl(
    private val context: Context
) : TimeSlotSelectionHelper {

    override fun makeTimeSlotSelection(
        listToApplyOn: List<TimeSlotItem>,
        timeSlotItem: TimeSlotItem?
    ): List<TimeSlotItem> {

        // Creates new items with new state objects, so selection flags on the input items are
        // neither reused nor changed.
        val newItemList = listToApplyOn.map {
            TimeSlotItem(
                it.timeSlot.formatTimeSlotLabel(),
                it.timeSlot,
                mutableStateOf(false)
            )
        }

        if (newItemList.isEmpty()) return newItemList

        // When a prior item is given but its id matches none, nothing is selected. The first-item
        // default applies only when no prior item is passed.
        if (timeSlotItem != null) {
            val matchingItem = newItemList.find { it.timeSlot.id == timeSlotItem.timeSlot.id }
            if (matchingItem != null)
                matchingItem.selected.value = true
            return newItemList
        }

        val firstItem = newItemList.first()
        firstItem.selected.value = true
        return newItemList
    }

    override fun filterTimeSlotsByDay(
        timeSlotList: List<TimeSlotModel>,
        dayNumber: String
    ): List<TimeSlotItem> {

        val filteredSlots: List<TimeSlotModel> = timeSlotList.filter { slot ->
            slot.startDateTimeRaw?.let { raw ->
                val dateTime = DateParsingUtils.parseDateTime(raw)
                // Compares only the day of the month, so "5" matches slots on the fifth of any
                // month. Slots with a null or unparseable start are dropped, and a non-numeric
                // dayNumber makes toInt throw NumberFormatException.
                dateTime != null && dateTime.dayOfMonth == dayNumber.toInt()
            } ?: false
        }

        // No prior selection is passed, so the first matching slot is selected.
        return makeTimeSlotSelection(filteredSlots.mapToTimeSlotItems())
    }

    /**
     * Builds the label from the dealer start and end raw fields, not from the startDateTimeRaw
     * field used for day filtering.
     */
    private fun TimeSlotModel.formatTimeSlotLabel(): String {
        return ServiceDateFormatter(context)
            .setStartDate(dealerStartDateTimeRaw)
            .setEndDate(dealerEndDateTimeRaw, false)
            .format()

    }

    private fun List<TimeSlotModel>.mapToTimeSlotItems(): List<TimeSlotItem> {
        return map { slot ->
            TimeSlotItem(
                formattedTimeValue = slot.formatTimeSlotLabel(),
                timeSlot = slot,
                selected = mutableStateOf(false)
            )
        }
    }
}
