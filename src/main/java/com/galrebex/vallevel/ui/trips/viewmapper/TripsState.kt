/*
 * Load states of the trips list; Success carries trip items grouped under their day headers.
 */
package com.galrebex.vallevel.ui.trips.viewmapper

import trips.model.TripDay
import trips.model.TripItem

sealed class TripsState {
    data object Loading : TripsState()
    data object Empty : TripsState()
    data object Error : TripsState()
    data class Success(val trips: Map<TripDay, List<TripItem>>) : TripsState()
}
