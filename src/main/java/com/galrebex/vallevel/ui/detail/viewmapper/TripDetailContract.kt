/*
 * Declares the surface of the trip detail screen. TripDetailUi joins a read side, which is mostly
 * Flow-typed so a screen can observe it, with a write side of setters. Most setters are named
 * after the state member they pair with, such as setPageIndex with pageIndex and setLoading with
 * isLoading. Trip ids and trip detail information have no matching state member and are handed in
 * as whole flows. The plain vin, title and notesText values are read directly.
 */
package com.galrebex.vallevel.ui.detail.viewmapper

import com.galrebex.torravan.utils.TextData
import kotlinx.coroutines.flow.Flow
import trip.TripDetailInformation
import trip.TripRoute
import app.ralmenia.ui.TripCategoryBottomSheetUi
import app.ralmenia.ui.TripSortMode
import app.ralmenia.ui.TripViewState
import app.mimenex.NotesDialogUi
import app.mimenex.TripDetailUi as TripDetailUiState

interface TripDetailContract {

    companion object

    /**
     * This is the single type a screen can depend on to both observe and drive the trip detail
     * state.
     */
    interface TripDetailUi : TripDetailState, TripDetailActions

    interface TripDetailState {
        val pageIndex: Flow<Int?>
        val itemCount: Flow<Int>
        /**
         * vin and title are read as plain values rather than observed like the Flow members around
         * them.
         */
        val vin: String
        val title: TextData
        val screen: Flow<BottomSheet>
        val mapState: Flow<TripDetailUiState>
        val notesDialogStatus: Flow<NotesDialogStatus>
        val notesDialogState: Flow<NotesDialogUi>
        val isTripsMapAbstractionSupported: Flow<Boolean>
        val categoryState: Flow<TripCategoryBottomSheetUi>
        val deleteConfirmationDialogStatus: Flow<TripViewState>
        val isLoading: Flow<Boolean>
        val errorDialogStatus: Flow<TripSortMode>
    }

    /**
     * Setters that correspond to the state fields. Trip ids and trip detail information are passed
     * in as Flow values.
     */
    interface TripDetailActions {
        /**
         * notesText is the only readable value on the action side, and setNotesText pairs with it.
         */
        val notesText: String
        fun setPageIndex(pageIndexSelected: Int)
        fun setTripIds(tripIds: Flow<List<String>>)
        fun setScreen(screen: BottomSheet)
        fun setTripRoute(tripRoute: TripRoute)
        fun setNotesDialogStatus(notesDialogStatus: NotesDialogStatus)
        fun setNotesText(text: String)
        fun setTripsMapAbstractionSupported(supportsTripsMapAbstraction: Boolean)
        fun setErrorDialogStatus(errorDialogStatus: TripSortMode)
        fun setDeleteConfirmationDialogStatus(deleteConfirmationDialogStatus: TripViewState)
        fun setLoading(isLoading: Boolean)
        fun setTripDetailInformation(tripDetailInformation: Flow<TripDetailInformation>)
    }
}
