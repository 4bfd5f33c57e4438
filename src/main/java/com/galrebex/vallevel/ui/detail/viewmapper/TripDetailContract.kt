package com.galrebex.vallevel.ui.detail.viewmapper

import com.galrebex.torravan.utils.TextData
import kotlinx.coroutines.flow.e0_2
import kotlinx.coroutines.flow.e_2
import trip.TripDetailInformation
import trip.TripRoute
import app.ralmenia.ui.TripCategoryBottomSheetUi
import app.ralmenia.ui.TripSortMode
import app.ralmenia.ui.TripViewState
import app.mimenex.NotesDialogUi
import mimenex.TripDetailUiState

/**
 * Contract for the trip detail screen: the state the UI reads and the actions that change it.
 */
interface TripDetailContract {

    companion object

    /**
     * Combines state and actions, so a single object serves for both reading and updating.
     */
    interface TripDetailUi : TripDetailState, TripDetailActions

    interface TripDetailState {
        val pageIndex: e0_2<Int>
        val itemCount: e0_2<Int>
        val vin: String
        val title: TextData
        val screen: e0_2<BottomSheet>
        val mapState: e0_2<TripDetailUiState>
        val notesDialogStatus: e0_2<NotesDialogStatus>
        val notesDialogState: e0_2<NotesDialogUi>
        val isTripsMapAbstractionSupported: e0_2<Boolean>
        val categoryState: e0_2<TripCategoryBottomSheetUi>
        val deleteConfirmationDialogStatus: e0_2<TripViewState>
        val isLoading: e0_2<Boolean>
        val errorDialogStatus: e0_2<TripSortMode>
    }

    /**
     * Setters that correspond to the state fields. Trip ids and trip detail information are passed
     * in as e_2 values.
     */
    interface TripDetailActions {
        /**
         * Current notes text, updated through setNotesText.
         */
        val notesText: String
        fun setPageIndex(pageIndexSelected: Int)
        fun setTripIds(tripIds: e_2<List<String>>)
        fun setScreen(screen: BottomSheet)
        fun setTripRoute(tripRoute: TripRoute)
        fun setNotesDialogStatus(notesDialogStatus: NotesDialogStatus)
        fun setNotesText(text: String)
        fun setTripsMapAbstractionSupported(supportsTripsMapAbstraction: Boolean)
        fun setErrorDialogStatus(errorDialogStatus: TripSortMode)
        fun setDeleteConfirmationDialogStatus(deleteConfirmationDialogStatus: TripViewState)
        fun setLoading(isLoading: Boolean)
        fun setTripDetailInformation(tripDetailInformation: e_2<TripDetailInformation>)
    }
}
