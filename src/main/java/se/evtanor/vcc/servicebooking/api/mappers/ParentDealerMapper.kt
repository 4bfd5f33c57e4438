/*
 * Provides helpers for dealer mappers: one copies an API time zone into the domain model, and one
 * joins address parts into display text. The class is open, so subclasses inherit both helpers
 * unchanged.
 */
package se.evtanor.vcc.servicebooking.api.mappers

import se.evtanor.vcc.servicebooking.api.models.TimeZone
import se.evtanor.vcc.servicebooking.domain.model.TimeZoneModel

open class ParentDealerMapper {

    /**
     * A null timeZone still yields a TimeZoneModel, with all four fields null rather than a null
     * model.
     */
    fun parseDealerTimeZone(timeZone: TimeZone?) = TimeZoneModel(
        id = timeZone?.id,
        baseUtcOffset = timeZone?.baseUtcOffset,
        displayName = timeZone?.displayName,
        tzdbName = timeZone?.tzdbName
    )


    // With more than two non-blank parts, the last two go on a second line.
    fun toFormattedAddress(fullAddressList: List<String>): String {
        // Blank parts are dropped before counting, so ["Main St 1", " ", "Gothenburg"] counts as
        // two parts.
        val reducedList = fullAddressList.filter { it.isNotBlank() }
        return when {
            // Two parts join on one line with ", ". For example, ["Main St 1", "Gothenburg"] gives
            // "Main St 1, Gothenburg". An empty list gives "".
            reducedList.size <= 2 -> reducedList.joinToString()
            // For example, ["A", "B", "C", "D"] gives "A, B" then a newline then "C, D".
            reducedList.size > 2 -> reducedList.subList(0, reducedList.size - 2).joinToString() +
                "\n" + reducedList.subList(reducedList.size - 2, reducedList.size).joinToString()
            reducedList.isEmpty() -> ""

            else -> reducedList.joinToString()
        }
    }


}
