package util

import se.evtanor.vcc.vehicle.datastorage.Day

/**
 * Converts the weekday selector's Monday-based day indices (0 is Monday, 6 is Sunday) to the
 * names of the timer's [Day] values and back. Day lists its values in the same Monday-first
 * order.
 */
class WeekdayTextConverter {

    /** Indices outside 0..6 are skipped. */
    fun toText(days: List<Int>): ArrayList<String> =
        days.mapNotNullTo(ArrayList()) { Day.values().getOrNull(it)?.name }

    /** Null for a text that names no day. */
    fun toIndex(text: String): Int? =
        Day.values().firstOrNull { it.name == text }?.ordinal
}
