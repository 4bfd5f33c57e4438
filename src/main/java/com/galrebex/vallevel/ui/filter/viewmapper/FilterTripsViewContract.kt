/*
 * Declares the filter screen's view surface in two parts. One is read-only state flows that the UI
 * observes, and the other is input methods that the UI calls. FilterTripsView joins both so a
 * single object serves each side. The empty Holder companion gives extension factories such as
 * createFilterTripsViewDataMapper a receiver to hang on.
 */
package com.galrebex.vallevel.ui.filter.viewmapper

import app.trip.category.TripCategoryData
import app.ralmenia.ui.TripSortMode
import com.galrebex.volvoappui.trip.TripCategoryType
import com.galrebex.torravan.utils.TextData
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface FilterTripsViewContract {
    interface FilterTripsOutputs {
        val filteredTripsCount: StateFlow<Long>

        val fromDate: StateFlow<LocalDate>
        val toDate: StateFlow<LocalDate>

        val tripCategories: StateFlow<List<TripCategoryData>>

        val errorDialogStatus: StateFlow<TripSortMode>
        val isLoading: StateFlow<Boolean>

        val isFilterEnabled: StateFlow<Boolean>
        val isDateRangeEnabled: StateFlow<Boolean>
        val tripsMaxTimestamp: StateFlow<Long>
        val filterButtonText: StateFlow<TextData>
        val isTripsFilterVisible: StateFlow<Boolean>
    }

    interface FilterTripsInputs {
        fun resetFilters()

        fun setErrorDialogStatus(errorDialogStatus: TripSortMode)

        fun onToDateChanged(year: Int, month: Int, day: Int)

        fun onFromDateChanged(year: Int, month: Int, day: Int)

        /**
         * A category arrives here as a String type, while selectedTripCategories hands categories
         * back as TripCategoryType values.
         */
        fun onTripCategoryChecked(type: String, isChecked: Boolean)

        fun onErrorDialogDismissed()

        fun onApplyFilters()

        /**
         * Being a suspend function, it can only be called from a coroutine or another suspend
         * function.
         */
        suspend fun collectFilteredTripsCount(tripsCountFlow: Flow<Int>)

        fun onClearDateRange()

        /**
         * The dates and categories arrive as flows to be followed, not as single values, unlike
         * the date-change callbacks above.
         */
        fun bindFilterInputs(
            fromDateFlow: Flow<LocalDate>,
            toDateFlow: Flow<LocalDate>,
            selectedTripCategories: Flow<List<String>>,
        )

        /**
         * Plain values rather than flows, so readers get the bounds as they stand at the moment of
         * reading.
         */
        val maxDate: LocalDate
        val minDate: LocalDate

        fun bindTripsTimestamps(
            tripsMinTimestamp: Flow<Long>,
            tripsMaxTimestamp: Flow<Long>,
        )

        /**
         * Also a plain list, not a StateFlow, so it is read on demand rather than observed.
         */
        val selectedTripCategories: List<TripCategoryType>
    }

    interface FilterTripsView :
        FilterTripsOutputs,
        FilterTripsInputs

    companion object Holder
}
