/*
 * Defines the eligible places screen's state as flows the view reads and setters the orchestrator
 * calls, and builds one object that backs both with mutable state flows. Each setter writes
 * exactly one flow, so the view sees every change as a new value.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.eligibleplaces

import app.places.model.EligiblePlaceView
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The view reads the flows; the orchestrator sets them through the presentable. One object is both.
 */
interface EligiblePlacesContract {
    interface EligiblePlacesViewData {
        val isLoading: StateFlow<Boolean>
        val isRetryVisible: StateFlow<Boolean>
        val isRetrying: StateFlow<Boolean>
        val places: StateFlow<List<EligiblePlaceView>>
        val selectedPlace: StateFlow<EligiblePlaceView?>
        val isConfirmLoading: StateFlow<Boolean>
    }

    interface EligiblePlacesPresentable {
        fun setSitesLoading(loading: Boolean)
        fun setPlacesLoading(loading: Boolean)
        fun setError(error: Boolean)
        fun showEligiblePlaces(eligiblePlaces: List<EligiblePlaceView>)
        fun selectEligiblePlace(eligiblePlace: EligiblePlaceView)
        fun setActionLoading(loading: Boolean)
    }

    interface EligiblePlacesViewModel : EligiblePlacesViewData, EligiblePlacesPresentable

    /**
     * Empty companion that createViewDataMapper extends.
     */
    companion object
}

/**
 * The whole screen loads while the sites load; the retry button spins while a retried request runs.
 */
internal fun EligiblePlacesContract.Companion.createViewDataMapper(): EligiblePlacesContract.EligiblePlacesViewModel =
    object : EligiblePlacesContract.EligiblePlacesViewModel {
        // Starts idle: not loading, no retry, no places and nothing selected.
        override val isLoading = MutableStateFlow(false)
        override val isRetryVisible = MutableStateFlow(false)
        override val isRetrying = MutableStateFlow(false)
        override val places = MutableStateFlow<List<EligiblePlaceView>>(emptyList())
        // No setter takes null, so once a place is chosen it stays non-null.
        override val selectedPlace = MutableStateFlow<EligiblePlaceView?>(null)
        override val isConfirmLoading = MutableStateFlow(false)

        // Setter names differ from the flows they drive: sites loading sets isLoading, places
        // loading sets isRetrying, error shows retry, and action loading sets isConfirmLoading.
        override fun setSitesLoading(loading: Boolean) { isLoading.value = loading }
        override fun setPlacesLoading(loading: Boolean) { isRetrying.value = loading }
        override fun setError(error: Boolean) { isRetryVisible.value = error }
        override fun showEligiblePlaces(eligiblePlaces: List<EligiblePlaceView>) { places.value = eligiblePlaces }
        override fun selectEligiblePlace(eligiblePlace: EligiblePlaceView) { selectedPlace.value = eligiblePlace }
        override fun setActionLoading(loading: Boolean) { isConfirmLoading.value = loading }
    }
