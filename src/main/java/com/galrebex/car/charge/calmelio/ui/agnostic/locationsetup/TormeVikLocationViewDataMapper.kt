/*
 * Holds the location screen's state in MutableStateFlows. The presenter setters write plain
 * values, and the current* getters read them back synchronously. setLocation reduces an android
 * Location to Coordinates, and null clears it. hasAddress is derived from address, so it follows
 * every setAddress call.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.locationsetup

import android.location.Location
import com.galrebex.car.charge.calmelio.ui.agnostic.locationsetup.TormeVikLocationContract.TormeVikLocationModel
import com.galrebex.parch.toStateFlow as stateIn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import app.insights.Coordinates

internal class TormeVikLocationViewDataMapper(
) : TormeVikLocationModel {
    override val carLocationLoading = MutableStateFlow(false)
    override val addressLoading = MutableStateFlow(false)
    override val location: MutableStateFlow<Coordinates?> = MutableStateFlow(null)
    /**
     * Reads the flow's current value, so the orchestrator's save step sees whatever setLocation
     * wrote last.
     */
    override val currentLocation: Coordinates? get() = location.value
    override val address: MutableStateFlow<String> = MutableStateFlow("")
    override val currentAddress: String get() = address.value
    /**
     * Whitespace-only text counts as no address, so "   " maps to false and " a " maps to true.
     * false is given as the starting state.
     */
    override val hasAddress: StateFlow<Boolean> = address.map { it.trim().isNotEmpty() }.stateIn(false)
    override val carLocation: StateFlow<Location?> = MutableStateFlow(defaultLocation)
    override val inProgress = MutableStateFlow(false)

    override fun setAddress(text: String) {
        this.address.value = text
    }

    override fun setLocation(location: Location?) {
        this.location.value = location?.let {
            Coordinates(
                latitude = it.latitude,
                longitude = it.longitude,
            )
        }
    }

    override fun setInProgress(inProgress: Boolean) {
        this.inProgress.value = inProgress
    }

    companion object {
        // Initial map position before any location is known
        private val defaultLocation = Location("").apply {
            latitude = 54.526
            longitude = 15.2551
        }
    }
}
