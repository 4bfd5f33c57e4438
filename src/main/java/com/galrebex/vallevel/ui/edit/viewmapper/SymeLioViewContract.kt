/*
 * Splits the screen's view model into ViewDataSource, the StateFlows a view reads, and
 * ViewActions, the calls that push data, flows and selection changes in. ViewMapper joins both, so
 * one object takes the raw inputs and exposes the derived state.
 */
package com.galrebex.vallevel.ui.edit.viewmapper

import com.galrebex.torravan.utils.StringResourceId
import com.galrebex.torravan.utils.TextData
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import trip.TripInformation
import app.ralmenia.ui.CategoryBarUi
import app.ralmenia.ui.TripCategoryBottomSheetUi
import app.ralmenia.ui.TripSortMode
import app.ralmenia.ui.TripViewState
import trips2.ButtonLabel
import trips2.ScreenState
import trips2.SelectAllHeaderUi
import trips2.TripsAction

internal interface SymeLioViewContract {

    /**
     * Every member is a StateFlow, so a collector always has a current value; loadingState may
     * hold null.
     */
    interface ViewDataSource {
        val tripDetails: StateFlow<TripCategoryBottomSheetUi>

        val tripStatus: StateFlow<TripViewState>

        val tripCategoryHeader: StateFlow<TextData>

        val deleteConfirmationDialogStatus: StateFlow<CategoryBarUi>

        val tripCategories: StateFlow<ButtonLabel>

        val viewState: StateFlow<ViewState>

        val totalDistance: StateFlow<SelectAllHeaderUi>

        val dateRange: StateFlow<ScreenState>

        val loadingState: StateFlow<StringResourceId?>

        val status: StateFlow<TripSortMode>
    }

    interface ViewActions {

        fun onAction(action: TripsAction)

        fun setLoading(isLoading: Boolean)

        /**
         * Takes a Flow rather than a list, so later emissions reach the mapper, not just one
         * snapshot.
         */
        fun setTripCategories(tripCategories: Flow<List<String>>)
        fun setDeleteConfirmationDialogStatus(deleteConfirmationDialogStatus: TripViewState)
        fun setDateRange(startDate: Flow<LocalDate>, endDate: Flow<LocalDate>)
        fun setTrips(trips: Flow<List<TripInformation>>)
        /**
         * Trip selection is addressed by String trip id, either per trip or for a whole day
         * through setTripDaySelected.
         */
        fun setSelectedTripIds(tripIdList: List<String>)
        fun getSelectedTripIds(): List<String>
        fun setTripDaySelected(tripDay: LocalDate, isSelected: Boolean)
        fun setTripSelected(tripId: String, isSelected: Boolean)
        fun setTotalDistance(totalDistance: Flow<Long>)
        fun clearSelection()
        fun setStatus(status: TripSortMode)
    }

    interface ViewMapper : ViewDataSource, ViewActions

    // Receiver for the mapper factory extension
    companion object
}
