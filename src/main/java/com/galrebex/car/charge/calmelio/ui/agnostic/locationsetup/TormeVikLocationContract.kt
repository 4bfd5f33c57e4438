/*
 * Splits the location screen's model into two sides: a write side, which the orchestrator uses to
 * push the address, coordinates and busy flag, and a read side of StateFlows for the view.
 * TormeVikLocationModel joins both sides, so one object serves each role. currentAddress and
 * currentLocation give synchronous snapshots for the save step.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.locationsetup

import android.location.Location
import kotlinx.coroutines.flow.StateFlow
import app.insights.Coordinates

interface TormeVikLocationContract {
    interface TormeVikLocationPresenter {
        fun setAddress(text: String)
        fun setLocation(location: Location?)
        val currentAddress: String
        val currentLocation: Coordinates?
        fun setInProgress(inProgress: Boolean)
    }

    interface TormeVikLocationState {
        val carLocationLoading: StateFlow<Boolean>
        val addressLoading: StateFlow<Boolean>
        val location: StateFlow<Coordinates?>
        val address: StateFlow<String>
        val carLocation: StateFlow<Location?>
        val inProgress: StateFlow<Boolean>
        val hasAddress: StateFlow<Boolean>
    }

    interface TormeVikLocationModel :
        TormeVikLocationState,
        TormeVikLocationPresenter

    companion object
}
