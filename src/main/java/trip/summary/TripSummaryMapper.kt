/*
 * Converts trip data into list item display models. Times are formatted with the injected locale
 * and time zone, and distances with the distance formatter. toTripListItem takes a Distance and a
 * MergedTripCountUi as arguments, which toDistance and toMergedTripCountUi produce. It also takes
 * a lookup that turns a category value into its display data.
 */
package trip.summary

import app.resources2.StringResourceIds
import app.trip.category.TripCategoryData
import app.ralmenia.ui.MergedTripCountUi
import app.util3.formatLocalTime
import app.util3.toValidationResult
import com.galrebex.torravan.utils.TextData
import trip.TripInformation
import trips.model.Distance
import trips.model.TripItem
import units.format.DistanceFormatter
import java.time.ZoneId
import java.util.Locale

class TripSummaryMapper(
    private val locale: Locale,
    private val zoneId: ZoneId,
    private val distanceFormatter: DistanceFormatter,
) {
    /**
     * Formats with one decimal place.
     */
    private fun formatDistance(distanceValue: Long): String =
        distanceFormatter.format(distanceValue, 1)

    /**
     * Takes the last space-separated token as the unit and the text before it as the value. For
     * example, "12.5 km" gives unit "km" and display "12.5". With no space, the whole text becomes
     * the unit and the display is empty.
     */
    fun toDistance(distanceValue: Long): Distance {
        val text = formatDistance(distanceValue)
        val unit = text.split(" ").last()
        val value = text.substringBefore(unit).trim()

        return Distance(
            display = value,
            unit = unit,
        )
    }

    fun toMergedTripCountUi(mergedTripNumber: Int): MergedTripCountUi {
        // Counts up to 9 show as the number itself. At 10 or more a fixed string resource is shown
        // instead, so 12 does not show as "12". The raw count is still kept in the result.
        val labelText = if (mergedTripNumber < MAX_DISPLAY_LENGTH) {
            TextData.fromString(mergedTripNumber.toString())
        } else {
            TextData.fromRes(
                StringResourceIds.journal_edit_trips_max_merged_item,
            )
        }
        return MergedTripCountUi(mergedTripNumber, labelText)
    }

    fun toTripListItem(
        tripInformation: TripInformation,
        distance: Distance,
        mergedTripCountUi: MergedTripCountUi,
        getTripCategory: (tripId: String) -> TripCategoryData,
    ): TripItem {
        val fromPlaceText = tripInformation.fromPlace.toValidationResult()
        val toPlaceText = tripInformation.toPlace.toValidationResult()
        val fromTimeText = tripInformation.fromTime.formatLocalTime(zoneId, locale)
        val toTimeText = tripInformation.toTime.formatLocalTime(zoneId, locale)

        return TripItem(
            id = tripInformation.id,
            tripCategoryData = getTripCategory(tripInformation.category),
            fromTime = fromTimeText,
            fromPlace = fromPlaceText,
            toPlace = toPlaceText,
            toTime = toTimeText,
            distance = distance,
            mergedTripCountUi = mergedTripCountUi,
        )
    }

    companion object {
        private const val MAX_DISPLAY_LENGTH = 10
    }
}
