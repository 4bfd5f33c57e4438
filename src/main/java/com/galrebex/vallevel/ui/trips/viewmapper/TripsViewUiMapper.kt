/*
 * Turns trip domain data into UI models for the trips screen. Distances and date ranges are
 * formatted with the injected DistanceFormatter and locale. From these it builds the category bar
 * header and the category bottom sheet, sets checked flags in category lists, and groups trips
 * into day sections. Trip start times are converted to dates in the injected zoneId, so that zone
 * decides which day each trip falls on. The class keeps no state beyond its constructor
 * dependencies.
 */
package com.galrebex.vallevel.ui.trips.viewmapper

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.trip.category.TripCategoryData
import com.galrebex.torravan.utils.TextData
import app.util3.toLocalDate
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale
import app.ralmenia.ui.CategoryBarHeaderUi
import app.ralmenia.ui.CategoryBarUi
import app.ralmenia.ui.TripCategoryBottomSheetUi
import app.ralmenia.ui.getTripCategory
import app.ralmenia.ui.toDateHeaderText
import app.resources2.StringResourceIds
import trip.summary.TripSummaryMapper
import trip.TripInformation
import trips.model.TripDay
import trips.model.TripItem
import units.format.DistanceFormatter

class TripsViewUiMapper(
    private val locale: Locale,
    private val zoneId: ZoneId,
    private val distanceFormatter: DistanceFormatter,
    private val tripItemUiMapper: TripSummaryMapper,
) {
    companion object {

        /**
         * Lives on the companion so lambdas, such as the one in groupTripsByDate, can map a
         * category string without an instance.
         */
        fun toCategoryData(type: String): TripCategoryData {
            // Any type other than Private or Business looks up as Unassigned.
            return type.getTripCategory()
        }

    }

    /**
     * Formats to one decimal and strips only a trailing "." from the result; for example, "12."
     * becomes "12".
     */
    fun Long.formatDistance(): String {
        return distanceFormatter.format(this, 1)
            .removeSuffix(".")
    }

    public fun setCategoryChecked(
        tripCategoryData: TripCategoryData,
        isChecked: Boolean
    ): TripCategoryData {
        return tripCategoryData.withChecked(isChecked)
    }


    /**
     * Both dates use the locale's MEDIUM date style and are joined with " - ", in the order they
     * are passed.
     */
    fun formatDateRange(fromDate: LocalDate, toDate: LocalDate): TextData {
        val formatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(locale)
        val fromStr = fromDate.format(formatter)
        val toStr = toDate.format(formatter)
        val datesRangeText = fromStr + " - " + toStr

        return TextData.of(datesRangeText)
    }

    // Very short totals are shown as "0" instead of "< 0.1"
    fun formatTotalDistance(totalDistance: Long): TextData {
        // Replaces every "< 0.1" substring in the formatted text with "0" and leaves the rest of
        // the text, such as any unit, unchanged.
        return totalDistance.formatDistance()
            .let { if (it.contains("< 0.1")) it.replace("< 0.1", "0") else it }
            .let { TextData.of(it) }
    }

    fun categoryTitle(category: String?): TextData {

        // A null, empty or "Unassigned" category (in any letter case) gets the role title; any
        // other category gets the change-category title.
        return if (category.equals("Unassigned", true) || category.isNullOrEmpty()) {
            TextData.fromRes(StringResourceIds.journal_contextMenu_role)
        } else

            TextData.fromRes(StringResourceIds.journal_change_category_title)
    }

    /**
     * Category items pass through unchanged; only the header is derived, from formatTotalDistance
     * and formatDateRange.
     */
    fun buildCategoryBar(
        categoryBarList: List<TripCategoryData>,
        fromDate: LocalDate,
        toDate: LocalDate,
        totalDistance: Long
    ): CategoryBarUi {
        val distanceText = formatTotalDistance(totalDistance)
        val datesText = formatDateRange(fromDate, toDate)

        val header = CategoryBarHeaderUi(
            totalDatesText = datesText,
            totalDistanceText = distanceText
        )
        return CategoryBarUi(
            tripCategories = categoryBarList,
            header = header
        )
    }

     /**
      * If no trip is selected, the null category gives the same header as an Unassigned trip.
      */
     fun buildCategoryList(
         tripCategories: List<TripCategoryData>,
         currentSelectedTrip: TripInformation?
     ): TripCategoryBottomSheetUi {
         return TripCategoryBottomSheetUi(
             tripCategories = tripCategories,
             header = categoryTitle(currentSelectedTrip?.category),
     )}

    /**
     * Changes the list in place by index. Only entries whose type name equals selectedCategory
     * (ignoring case) are checked; all others are unchecked, so a null selectedCategory unchecks
     * every entry.
     */
    internal  fun updateSelection(
        categoryList: SnapshotStateList<TripCategoryData>,
        selectedCategory: String?
    ) {
        categoryList.forEachIndexed { index, category ->
            val isSelected = category.type.name.equals(selectedCategory, ignoreCase = true)

            val updated = category.withChecked(isSelected)
            categoryList[index] = updated
        }

    }


     /**
      * groupBy keeps the order in which dates first appear and the order of trips within each
      * date. Each day header shows the sum of its trips' distances, formatted by formatDistance;
      * for example, trips of 3000 and 2000 on one day produce formatDistance(5000).
      */
     fun groupTripsByDate(
         tripInformation: List<TripInformation>,
         currentDay: LocalDate
     ): Map<TripDay, List<TripItem>> {
        return tripInformation
            .groupBy { trip -> trip.fromTime.toLocalDate(zoneId) }
            .mapKeys { (date, trips) ->
                TripDay(
                    displayDate = date.toDateHeaderText(currentDay, locale),
                    totalDistance = trips.sumOf { it.distance }.formatDistance()
                )
            }
            .mapValues { (_, trips) ->
                trips.map { trip ->
                    tripItemUiMapper.toTripListItem(
                        tripInformation = trip,
                        distance = tripItemUiMapper.toDistance(trip.distance),
                        mergedTripCountUi = tripItemUiMapper.toMergedTripCountUi(trip.mergedTripsCount),
                        getTripCategory = { category -> toCategoryData(category) },
                    )
                }
            }
    }


}
