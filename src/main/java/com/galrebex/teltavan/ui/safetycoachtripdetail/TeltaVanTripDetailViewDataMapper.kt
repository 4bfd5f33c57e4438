/*
 * Keeps the trip detail screen's raw state in a MutableStateFlow. Each presenter call copies one
 * field into a new TeltaVanTripDetailStateData, and a mapped StateFlow turns every change into a
 * TripOverviewState for the view.
 */
package com.galrebex.teltavan.ui.safetycoachtripdetail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import teltavan.model.TeltaVanTripDetail
import teltavan.tripdetail.TeltaVanTripDetailStateData
import teltavan.tripdetail.TripOverviewState
import app.trip.state.TripStateMapper

internal class TeltaVanTripDetailViewDataMapper(
    private val teltaVanTripDetailStateFactory: TripStateMapper,
    coroutineScope: CoroutineScope,
) : TeltaVanTripDetailContract.TeltaVanTripDetailPresenter {
    private val state = MutableStateFlow(
        TeltaVanTripDetailStateData(),
    )

    /**
     * Mapping stops as soon as the last collector leaves. The initial value is mapped up front, so
     * viewData holds a real state before anyone collects.
     */
    private val tripOverview = state.map(teltaVanTripDetailStateFactory::map)
        .stateIn(
            scope = coroutineScope,
            started = SharingStarted.WhileSubscribed(0L),
            initialValue = teltaVanTripDetailStateFactory.map(state.value),
        )

    override fun presentLoading(isLoading: Boolean) {
        state.update { it.copy(isLoading = isLoading) }
    }

    override val viewData: StateFlow<TripOverviewState>
        get() = tripOverview

    /**
     * Only sets the error flag. Any trip detail already shown and the loading flag keep their
     * values.
     */
    override fun reset() {
        state.update { it.copy(isError = true) }
    }

    override fun showTripDetail(tripDetail: TeltaVanTripDetail) {
        state.update { it.copy(tripDetail = tripDetail) }
    }
}
