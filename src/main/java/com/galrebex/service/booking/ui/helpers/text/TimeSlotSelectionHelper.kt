package com.galrebex.service.booking.ui.helpers.text

import booking.model.TimeSlotModel
import Av.TimeSlotItem

/**
 * Helper for selecting time slots.
 *
 * It handles:
 * 1. Auto-selecting the first item if no selection is provided.
 * 2. Selecting the item with the same time slot id as the provided selection.
 */
interface TimeSlotSelectionHelper {
    fun makeTimeSlotSelection(
        listToApplyOn: List<TimeSlotItem>,
        timeSlotItem: TimeSlotItem? = null
    ): List<TimeSlotItem>

    /**
     * dayNumber must parse as an Int. The returned list has its first slot selected.
     */
    fun filterTimeSlotsByDay(
        timeSlotList: List<TimeSlotModel>,
        dayNumber: String
    ): List<TimeSlotItem>
}
