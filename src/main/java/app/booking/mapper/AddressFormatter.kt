/*
 * Builds display models from booking API data: it copies time-zone fields and lays out address
 * parts as text of at most two lines.
 */
package app.booking.mapper

import booking.model.TimeZoneModel
import com.galrebex.servicebooking.data.api.models.TimeZone

open class AddressFormatter {

    fun mapTimeZone(timeZone: TimeZone?): TimeZoneModel {
        return TimeZoneModel(
            id = timeZone?.id,
            baseUtcOffset = timeZone?.baseUtcOffset,
            displayName = timeZone?.displayName,
            tzdbName = timeZone?.tzdbName
        )
    }

    /**
     * Blank parts are dropped first. Up to two remaining parts are joined with ", " on one line.
     * With more parts, the last two form a second line, so [A, B, C, D] gives "A, B\nC, D".
     */
    fun formatAddress(fullAddressList: List<String>): String {
        val nonEmptyParts = fullAddressList.filter { it.isNotBlank() }
        val nrOfLines = nonEmptyParts.size
        return when {
            nrOfLines <= 2 -> nonEmptyParts.joinToString()
            nrOfLines > 2 -> {
                val firstFirstHalf = nonEmptyParts.subList(0, nrOfLines - 2).joinToString()
                val secondFirstHalf = nonEmptyParts.subList(nrOfLines - 2, nrOfLines).joinToString()
                "$firstFirstHalf\n$secondFirstHalf"
            }
            nrOfLines == 0 -> ""
            else -> nonEmptyParts.joinToString()
        }
    }
}
