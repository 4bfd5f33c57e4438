@file:JvmName("DateUtilsKt")

package se.evtanor.vcc.servicebooking.domain

import se.evtanor.vcc.servicebooking.utils.formatAsIsoDate
import se.evtanor.vcc.servicebooking.utils.lastDayOfMonth
import se.evtanor.vcc.servicebooking.utils.parseDateTime

/**
 * Calculates the end date as the last day of the month of the given initial date.
 *
 * @param withInitialDate String
 * @return String
 */

fun calculateEndDate(withInitialDate: String): String {
    // Keeps the same month, so a date in mid-February yields the last day of February.
    val toDate = withInitialDate.parseDateTime().plusMonths(0)
    return toDate.lastDayOfMonth().formatAsIsoDate()
}
