/*
 * Turns an arrival LocalDateTime into a TextData label by comparing its calendar date with the
 * device's current date. Today and yesterday get a word, two or three days back get the days-ago
 * resource, and every other date gets a medium localized date, with the HH:mm time always
 * appended. formatArrival and formatTripArrivedText both delegate to formatArrivalTime. The first
 * passes the upper-case flag, and the second wraps the lower-case label in the trip_arrived
 * resource.
 */
package app.arrival

import app.resources2.StringResourceIds
import com.galrebex.torravan.utils.TextData
import com.galrebex.torravan.utils.TextData.Companion.joinTexts
import com.galrebex.torravan.utils.TextData.Companion.literal
import com.galrebex.torravan.utils.TextData.Companion.resource
import com.galrebex.torravan.utils.TextData.Companion.resourceWithStrings
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

class ArrivalTimeFormatter {
    /**
     * Only the today and yesterday words change with the upper-case flag; the days-ago and dated
     * cases look the same either way.
     */
    fun formatArrival(arrivalDateTime: LocalDateTime): TextData {
        return formatArrivalTime(arrivalDateTime, isUpperCase = true)
    }

    fun formatTripArrivedText(arrivalDateTime: LocalDateTime): TextData {
        return TextData.resourceWith(
            StringResourceIds.trip_arrived,
            formatArrivalTime(arrivalDateTime, isUpperCase = false),
        )
    }

    fun formatArrivalTime(arrivalDateTime: LocalDateTime, isUpperCase: Boolean): TextData {
        val arrivalDate = arrivalDateTime.toLocalDate()
        // The date is read from the system clock at each call, so the same arrival gives a
        // different label as days pass; arrivalDateTime carries no zone and is compared as it is.
        val today = LocalDate.now()
        // The time uses the 24-hour clock whatever the locale, for example 18:05 for six past six
        // in the evening.
        val time: String = DateTimeFormatter.ofPattern("HH:mm")
            .format(arrivalDateTime)

        // The branches compare whole calendar dates in order, so the time of day never matters:
        // with today on 10 March, an arrival on 9 March at 23:59 still counts as yesterday.
        return when {
            arrivalDate.isEqual(today) -> joinTexts(
                textDatas = arrayOf(
                    resource(
                        if (isUpperCase) {
                            StringResourceIds.dates_today_uppercase
                        } else {
                            StringResourceIds.dates_today
                        },
                    ),
                    literal(time),
                ),
            )

            arrivalDate.isEqual(today.minusDays(1)) -> joinTexts(
                textDatas = arrayOf(
                    resource(
                        if (isUpperCase) {
                            StringResourceIds.dates_yesterday_uppercase
                        } else {
                            StringResourceIds.dates_yesterday
                        },
                    ),
                    literal(time),
                ),
            )

            // For example, with today on 10 March, an arrival on 8 March at 14:30 gives the
            // days-ago resource filled with the string "2", followed by 14:30.
            arrivalDate.isEqual(today.minusDays(2)) ->
                joinTexts(
                    textDatas = arrayOf(
                        resourceWithStrings(
                            StringResourceIds.mapTab_carLocation_lastSeen_days_ago_pl,
                            "2",
                        ),
                        literal(time),
                    ),
                )

            arrivalDate.isEqual(today.minusDays(3)) ->
                joinTexts(
                    textDatas = arrayOf(
                        resourceWithStrings(
                            StringResourceIds.mapTab_carLocation_lastSeen_days_ago_pl,
                            "3",
                        ),
                        literal(time),
                    ),
                )

            else -> {
                // This branch takes dates four or more days back and any date after today; the
                // medium style follows the default locale.
                val formatDate = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
                    .format(arrivalDateTime)
                joinTexts(textDatas = arrayOf(literal(formatDate), literal(time)))
            }
        }
    }

    companion object
}
