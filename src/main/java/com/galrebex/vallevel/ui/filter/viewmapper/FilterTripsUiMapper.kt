/*
 * Derives filter-screen display values from a trip count and category selections: the filter
 * button label, whether any trips match, and checkbox states. The class keeps no state of its own,
 * so its methods can be called in any order.
 */
package com.galrebex.vallevel.ui.filter.viewmapper

import app.resources2.PluralResourceIds
import app.resources2.StringResourceIds
import app.trip.category.TripCategoryData
import com.galrebex.volvoappui.trip.TripCategoryType
import com.galrebex.torravan.utils.TextData

class FilterTripsUiMapper {
    /**
     * Branch order matters here. An empty selection wins even when a count is known, so a count of
     * 5 with no categories still shows the unable-to-show text, while 3 with categories selected
     * gives the plural resource with quantity 3 and argument "3".
     */
    fun buildFilterButtonText(
        filteredTripsCount: Int?,
        selectedCategories: List<TripCategoryType>
    ): TextData =
        when {
            selectedCategories.isEmpty() -> TextData.fromResource(StringResourceIds.journal_filter_unable_to_show_trips)
            filteredTripsCount == null -> TextData.fromResource(StringResourceIds.journal_filterTrips)
            filteredTripsCount == 0 -> TextData.fromResource(StringResourceIds.journal_clientError_NoJournalEntries)
            else -> TextData.fromResource(
                PluralResourceIds.journal_filter_button_name,
                filteredTripsCount,
                filteredTripsCount.toString()
            )
        }

    /**
     * Null, zero and negative counts all give false.
     */
    fun hasFilteredTrips(filteredTripsCount: Int?): Boolean = filteredTripsCount != null && filteredTripsCount > 0
    fun toggleCategory(tripCategoryData: TripCategoryData, isChecked: Boolean): TripCategoryData =
        tripCategoryData.withChecked(isChecked)

    /**
     * An empty list gives true, since all() holds vacuously.
     */
    fun areAllCategoriesUnchecked(tripCategorySelectorUiList: List<TripCategoryData>): Boolean = tripCategorySelectorUiList.all { !it.isChecked }
}
