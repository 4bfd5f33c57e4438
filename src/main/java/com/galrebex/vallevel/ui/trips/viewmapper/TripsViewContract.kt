/*
 * Defines the contract between the trips orchestrator and its view-data mapper. TripsViewActions
 * are the inputs: source flows for trips, categories, distance and dates, plus commands for
 * selection, sheets, sorting and loading. TripsViewFlows are the StateFlows the Compose screen
 * observes. TripsViewMapper joins both sides, so a single object takes commands and publishes
 * state, while TripsView is typed only on the flows side.
 */
package com.galrebex.vallevel.ui.trips.viewmapper

import java.time.LocalDate
import app.ralmenia.ui.CategoryBarUi
import app.ralmenia.ui.TripCategoryBottomSheetUi
import app.ralmenia.ui.TripSortMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import trip.LoadState2
import trip.TripInformation

public interface TripsViewContract {

    /**
     * Left empty so extension factories such as createTripsViewMapper can be called on
     * TripsViewContract itself.
     */
    public companion object;

    public interface TripsViewMapper :
        TripsViewFlows, TripsViewActions {
    }

    public interface TripsViewActions {

        public fun selectedCategories(): List<String>
        /**
         * The trips list may emit null, so its load progress arrives as a separate LoadState2
         * flow.
         */
        public fun setTrips(trips: Flow<List<TripInformation>?>, tripsState: Flow<LoadState2>)

        public fun setCategories(tripCategories: Flow<List<String>>)

        public fun setTorneFenSupported(isTorneFenSupported: Boolean)

        public fun setTotalDistance(totalDistance: Flow<Long>)

        /**
         * Start and end dates arrive as two independent flows, not as one range value.
         */
        public fun setDateRange(startDate: Flow<LocalDate>, endDate: Flow<LocalDate>)

        public fun selectTrip(tripId: String)

        public fun hasSelection(): Boolean
        public fun dismissSheet()

        public fun setSelectionModeShown(state:Boolean)

        public fun setBottomSheetState(bottomSheetState: BottomSheetState)
        public fun clearSelection()
        public fun currentTripId(): String?
        public fun setStatus(status: TripSortMode)
        public fun showCategoryEditor()
        /**
         * Takes whether the tooltip was already shown as a flow, together with a plain support
         * flag.
         */
        public fun updateTorneFen(
            isTorneFenTooltipAlreadyShown: Flow<Boolean>,
            isTorneFenSupported: Boolean,
        )

        public fun setLoading(isLoading: Boolean)
    }

    public interface TripsViewFlows {
        public val tripsState: StateFlow<TripsState>

        public val bottomSheetState: StateFlow<BottomSheetState>

        public val selectedTripId: StateFlow<String?>

        public val isTorneFenTooltipVisible: StateFlow<Boolean>

        public val categoryBar: StateFlow<CategoryBarUi>

        public val isCategoryEditorShown: StateFlow<Boolean>

        public val categoryBottomSheet: StateFlow<TripCategoryBottomSheetUi?>

        public val isSelectionModeShown: StateFlow<Boolean>

        public val isDeleteSheetShown: StateFlow<Boolean>
        public val isTorneFenSupported:StateFlow<Boolean>

        public val isLoading: StateFlow<Boolean>

        public val isTripCategoriesSheetShown: StateFlow<Boolean>
/**
 * The current sort mode; setStatus is its input on the actions side.
 */
public val status :StateFlow<TripSortMode>

    }


}
