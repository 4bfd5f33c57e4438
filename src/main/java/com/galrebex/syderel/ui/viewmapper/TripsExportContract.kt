/*
 * Declares the contract for the trips-export screen. Its state half exposes read-only StateFlows:
 * date range, category choices, subscription, loading and export progress, dialog and sheet
 * visibility, and the button title. Its actions half takes source flows through the observe,
 * update and timestamp setters, and also takes user commands such as date picks, category toggles
 * and export. The view model type joins both halves, so the UI holds one object that it both reads
 * and drives.
 */
package com.galrebex.syderel.ui.viewmapper

import com.galrebex.torravan.utils.TextData
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import trip.LoadState
import app.trip.category.TripCategoryData

interface TripsExportContract {

    /**
     * This combined type is what create returns, so callers never see the concrete class.
     */
    interface TripsExportViewModel :
        TripsExportContract.TripsExportState,
        TripsExportContract.TripsExportActions {
    }

    interface TripsExportActions {
        val minDate: Flow<LocalDate>
        val maxDate: Flow<LocalDate>
        val categoryOptions: Flow<List<String>>
        fun updateExportedTripsCount(exportedTripsCount: Flow<Int>)
        fun setFromDate(year: Int, month: Int, day: Int)
        fun setToDate(year: Int, month: Int, day: Int)
        fun exportTrips()
        fun showDialog()
        fun dismissDialog()
        fun resetFilters()
        fun observeFilters(
            fromDateFlow: Flow<LocalDate>,
            toDateFlow: Flow<LocalDate>,
            selectedTripCategories: Flow<List<String>>,
        )
        /**
         * Takes a StateFlow rather than a plain Flow, so a current load state always exists to map
         * into sheet and dialog visibility.
         */
        fun observeExportState(exportStateFlow: StateFlow<LoadState>)
        fun setCategoryChecked(type: String, isChecked: Boolean)
        fun setTripsTimestamps(tripsMinTimestamp: Flow<Long>, tripsMaxTimestamp: Flow<Long>)
    }

    interface TripsExportState {
        val exportEnabled: StateFlow<Boolean>
        val allCategoriesSelected: StateFlow<Boolean>
        /**
         * A plain String, because create unwraps the Vin before building the implementation.
         */
        val vin: String
        val fromDate: StateFlow<LocalDate>
        val toDate: StateFlow<LocalDate>
        val tripCategories: StateFlow<List<TripCategoryData>>
        val selectedCategories: StateFlow<List<String>>
        val exportDialogVisibility: StateFlow<DialogVisibility>
        val exportButtonTitle: StateFlow<TextData>
        val hasSubscription: StateFlow<Boolean>
        val exporting: StateFlow<Boolean>
        val sheetVisibility: StateFlow<SheetVisibility>
        val tripsLoading: StateFlow<Boolean>
        val tripsMinTimestamp: StateFlow<Long>
        val tripsMaxTimestamp: StateFlow<Long>
    }

    /**
     * Empty, but gives create (TripsExportFactory) a receiver to extend.
     */
    companion object
}
