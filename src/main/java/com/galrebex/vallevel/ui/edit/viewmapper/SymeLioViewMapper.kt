/*
 * Turns trip data into UI models and text for a trip-editing screen. It groups selectable trips by
 * local calendar day under per-day headers and maps each trip to a row model. It also picks hint,
 * title, button and badge text from the current action and selection count. The locale and zoneId
 * given at construction drive every date and time conversion, and distances go through the
 * injected DistanceFormatter. Category check state is kept by rewriting each entry of a Compose
 * snapshot list, which callers own.
 */
package com.galrebex.vallevel.ui.edit.viewmapper

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.galrebex.torravan.utils.StringResourceId
import com.galrebex.torravan.utils.TextData
import app.ralmenia.ui.CategoryBarHeaderUi
import app.ralmenia.ui.CategoryBarUi
import app.ralmenia.ui.MergedTripCountUi
import app.ralmenia.ui.TripCategoryBottomSheetUi
import app.ralmenia.ui.getTripCategory
import app.ralmenia.ui.toDateHeaderText
import app.resources2.PluralResourceIds as PluralStringResourceIds
import app.resources2.StringResourceIds
import trip.TripInformation
import app.trip.category.TripCategoryData
import app.mimenex.StartToEndLocationUi
import trips2.ButtonLabel
import trips2.ScreenState
import trips2.SelectTripDayHeaderUi
import trips2.SelectableTrip
import trips2.SelectableTripUi
import trips2.TripsAction
import units.format.DistanceFormatter
import app.util3.formatLocalTime
import app.util3.intOrZero
import app.util3.toLocalDate
import app.util3.toValidationResult
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale

class SymeLioViewMapper(
    private val locale: Locale,
    private val zoneId: ZoneId,
    private val distanceFormatter: DistanceFormatter,
) {

    /**
     * Everything from the first '.' on is dropped, including any suffix after it, so a result like
     * "12.5 km" becomes "12". Text without a '.' is returned whole.
     */
    fun formatDistance(distance: Long): String = distanceFormatter.format(
        meters = distance,
        maximumFractionDigits = 1,
    ).substringBefore(".")


    /**
     * Declared as a member extension, so it can only be called inside this class or a scope that
     * has the mapper as receiver. groupTripsByDate passes in whether every trip of a day is
     * selected.
     */
    fun Boolean.toSelectButtonText(): StringResourceId =
        when (this) {
            true -> StringResourceId(StringResourceIds.journal_deselectTrip)
            false -> StringResourceId(StringResourceIds.journal_journal_select)
        }

    fun updateCategoryStates(
        categoryList: SnapshotStateList<TripCategoryData>,
        userSelectedTrips: List<SelectableTrip>,
    ) {
        // singleOrNull yields null for zero or several selected trips, so then categoryName is
        // null and every category ends up unchecked.
        val singleSelectedTrip = userSelectedTrips.singleOrNull()

        val categoryName = singleSelectedTrip?.tripInformation?.category
        // replaceAll writes each copy back into the snapshot list, so observers of that list see
        // the new checked flags.
        categoryList.replaceAll {
            markCategory(categoryName, it)
        }
    }

    fun resolveHintAction(
        symeLioHintAction: TripsAction,
        userSelectedTripsCount: Int,
    ): ScreenState = when (symeLioHintAction) {
        // Done only for RefreshAction with at least one selected trip; zero selections or any
        // other action gives Idle.
        TripsAction.RefreshAction -> if (userSelectedTripsCount > 0) ScreenState.DoneState else ScreenState.IdleState
        else -> ScreenState.IdleState
    }

    fun setCategoryChecked(
        tripCategoryData: TripCategoryData,
        isChecked: Boolean,
    ): TripCategoryData = tripCategoryData.withChecked(isChecked)

    /**
     * The count both chooses the plural form and fills the placeholder, e.g. 3 selects the "other"
     * form showing "3".
     */
    fun getDeleteConfirmTitle(selectedTripsCount: Int): TextData = TextData.pluralStrings(
        PluralStringResourceIds.journal_trip_delete_confirm,
        selectedTripsCount,
        selectedTripsCount.toString(),
    )

    /**
     * groupBy keeps days in order of first appearance and trips in input order. The day is taken
     * from fromTime in zoneId, so a trip running past midnight stays under its start day. Example:
     * two of three trips on one day selected gives isAllTripsSelected false and the select label.
     */
    fun groupTripsByDate(
        selectableTrips: List<SelectableTrip>,
        currentDay: LocalDate,
    ): Map<SelectTripDayHeaderUi, List<SelectableTripUi>> = selectableTrips
        .groupBy { selectableTrip ->
            selectableTrip.tripInformation.fromTime.toLocalDate(zoneId)
        }
        .mapKeys { (date, trips) ->
            SelectTripDayHeaderUi(
                tripDay = date,
                displayDate = date.toDateHeaderText(currentDay, locale),
                isAllTripsSelected = trips.all { it.isSelected },
                selectedText = trips.all { it.isSelected }.toSelectButtonText(),
            )
        }
        .mapValues { (_, trips) ->
            trips.map { selectableTrip ->
                toTripUi(
                    tripInformation = selectableTrip.tripInformation,
                    isSelected = selectableTrip.isSelected,
                    mergedTripCountUi =
                        getMergedTripCountUi(selectableTrip.tripInformation.mergedTripsCount),
                ) { categoryName -> categoryOf(categoryName) }
            }
        }

    /**
     * For SelectAction the merge hint shows with 0 or 1 selected trips and disappears from 2 on.
     * Refresh and Clear show their hints only when nothing is selected.
     */
    fun getSymeLioHint(
        symeLioHintAction: TripsAction,
        userSelectedTripsCount: Int,
    ): StringResourceId? = when (symeLioHintAction) {
        is TripsAction.SelectAction ->
            if (userSelectedTripsCount > 1) {
                null
            } else {
                StringResourceId(StringResourceIds.journal_edit_trips_merge_hint)
            }

        is TripsAction.RefreshAction ->
            if (userSelectedTripsCount == 0) {
                StringResourceId(StringResourceIds.journal_edit_trips_categorise_hint)
            } else {
                null
            }

        is TripsAction.ClearAction ->
            if (userSelectedTripsCount == 0) {
                StringResourceId(StringResourceIds.journal_edit_trips_delete_hint)
            } else {
                null
            }

        else -> null
    }

    fun getMergeAction(
        singleSelectedTrip: SelectableTrip?,
    ): ButtonLabel =
        if ((singleSelectedTrip?.tripInformation?.mergedTripsCount.intOrZero() > 1)) {
            ButtonLabel.SecondaryButtonLabel(
                StringResourceId(StringResourceIds.journal_edit_trips_action_unmerge),
            )
        } else {
            ButtonLabel.PrimaryButtonLabel(
                StringResourceId(StringResourceIds.journal_edit_trips_action_merge),
            )
        }

    fun getMergedTripCountUi(mergedTripNumber: Int) = MergedTripCountUi(
        mergedTripNumber = mergedTripNumber,
        mergedTripBadgeText =
        if (mergedTripNumber < MAX_MERGED_ITEMS) {
            TextData.literal(mergedTripNumber.toString())
        } else {
            TextData.resource(StringResourceIds.journal_edit_trips_max_merged_item)
        },
    )

    /**
     * The category lookup is passed in as a lambda; groupTripsByDate supplies categoryOf. Both
     * times are formatted with the mapper's zone and locale.
     */
    fun toTripUi(
        tripInformation: TripInformation,
        isSelected: Boolean,
        mergedTripCountUi: MergedTripCountUi,
        getTripCategory: (String) -> TripCategoryData,
    ): SelectableTripUi = SelectableTripUi(
        id = tripInformation.id,
        tripCategoryData = getTripCategory(tripInformation.category),
        startToEndLocationUi = StartToEndLocationUi(
            fromTime = tripInformation.fromTime.formatLocalTime(zoneId, locale),
            toTime = tripInformation.toTime.formatLocalTime(zoneId, locale),
            fromPlace = tripInformation.fromPlace.toValidationResult(),
            toPlace = tripInformation.toPlace.toValidationResult(),
        ),
        isSelected = isSelected,
        mergedTripCountUi = mergedTripCountUi,
    )

    companion object {
        // From this count on, the merged trip badge shows a capped label instead of the number
        private const val MAX_MERGED_ITEMS = 10

        // The comparison with the type name ignores case, and a null categoryName never matches,
        // so that entry is unchecked.
        private fun markCategory(
            categoryName: String?,
            tripCategoryData: TripCategoryData,
        ) = tripCategoryData.withChecked(tripCategoryData.type.name.equals(other = categoryName, ignoreCase = true))

        private fun categoryOf(type: String): TripCategoryData = type.getTripCategory()
    }
    fun getSelectedItemsTitle(tripsCount: Int): TextData = TextData.pluralStrings(
        PluralStringResourceIds.journal_items_selected,
        tripsCount,
        tripsCount.toString(),
    )

    fun getDateRangeText(
        fromDate: LocalDate,
        toDate: LocalDate,
    ): TextData {
        // MEDIUM style follows the locale's own date pattern; the two dates are joined with " - "
        // even when they are equal.
        val formatter = DateTimeFormatter
            .ofLocalizedDate(FormatStyle.MEDIUM)
            .withLocale(locale)
        val text = "${fromDate.format(formatter)} - ${toDate.format(formatter)}"
        return TextData.literal(text)
    }

    fun getDistanceText(totalDistance: Long): TextData {
        val formattedDistance = formatDistance(
            distance = totalDistance,
        )
        // Distances below the smallest shown step are displayed as zero
        val adjustedDistanceText = if (formattedDistance == "< 0") {
            formattedDistance.replace("< 0", "0")
        } else {
            formattedDistance
        }
        return TextData.literal(adjustedDistanceText)
    }

    fun getCategoryTitle(
        userSelectedTripsCount: Int,
        category: String?,
    ): TextData {
        // Kotlin's nullable equals with ignoreCase is false for a null category, so one selected
        // trip with no category still gets the change title. One trip with "unassigned" gets the
        // generic title.
        val action = if (userSelectedTripsCount == 1 && !category.equals("Unassigned", true)) {
            StringResourceIds.journal_change_category_title
        } else {
            StringResourceIds.journal_contextMenu_role
        }
        return TextData.resource(action)
    }

    fun buildCategoryBar(
        categoryBarList: List<TripCategoryData>,
        fromDate: LocalDate,
        toDate: LocalDate,
        totalDistance: Long,
    ): CategoryBarUi {
        // The header combines the formatted total distance with the date range; the category list
        // is passed through unchanged.
        val distanceText = getDistanceText(totalDistance)
        val rangeText = getDateRangeText(fromDate, toDate)
        val header = CategoryBarHeaderUi(
            totalDatesText = rangeText,
            totalDistanceText = distanceText,
        )
        return CategoryBarUi(
            tripCategories = categoryBarList,
            header = header,
        )
    }

    fun buildCategoryBarState(
        tripCategories: List<TripCategoryData>,
        userSelectedTripsCount: Int,
        category: String?,
    ): TripCategoryBottomSheetUi {
        // The bottom sheet title follows getCategoryTitle's rule, and the categories are passed
        // through as given.
        val title = getCategoryTitle(
            userSelectedTripsCount = userSelectedTripsCount,
            category = category,
        )
        return TripCategoryBottomSheetUi(
            tripCategories = tripCategories,
            header = title,
        )
    }
}
