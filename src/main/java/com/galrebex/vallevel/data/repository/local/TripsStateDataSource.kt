/*
 * Contract for holding the trips loading state: a setter plus a read-only StateFlow of LoadState2.
 */
package com.galrebex.vallevel.data.repository.local

import kotlinx.coroutines.flow.StateFlow
import trip.LoadState2

interface TripsStateDataSource {
    companion object { }

    fun setTripsState(tripsState: LoadState2)

    fun getTripsState(): StateFlow<LoadState2>
}
