/*
 * Pairs a time slot and its display text with observable selection state.
 */
package Av

import androidx.compose.runtime.MutableState
import booking.model.TimeSlotModel

data class TimeSlotItem(
    val formattedTimeValue: String,
    val timeSlot: TimeSlotModel,
    val selected: MutableState<Boolean>,
)
