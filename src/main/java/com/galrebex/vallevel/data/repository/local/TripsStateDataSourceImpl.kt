/*
 * Keeps the trips loading state in one MutableStateFlow that starts as Idle. setTripsState
 * overwrites its value, and getTripsState returns that same flow typed as a read-only StateFlow.
 */
package com.galrebex.vallevel.data.repository.local

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import trip.LoadState2

internal class TripsStateDataSourceImpl : TripsStateDataSource {

    private val mutableTripsState = MutableStateFlow<LoadState2>(LoadState2.Idle)

    private val tripsState: StateFlow<LoadState2> = mutableTripsState

    override fun setTripsState(tripsState: LoadState2) {
        // StateFlow drops a value equal to the current one, so setting the same state twice
        // notifies collectors once.
        mutableTripsState.value = tripsState
    }

    override fun getTripsState(): StateFlow<LoadState2> = tripsState
}
