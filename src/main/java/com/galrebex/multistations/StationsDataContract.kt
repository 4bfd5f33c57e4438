/*
 * Splits location access into a write side and a read side, with the store combining both so it
 * can be bound under each.
 */
package com.galrebex.multistations

import com.galrebex.fenritix.domain.entity.EVSLocation
import kotlinx.coroutines.flow.StateFlow

interface StationsDataContract {
    interface LocationsSink {
        fun publishLocations(evsLocations: List<EVSLocation>)
    }

    interface LocationsSource {
        fun observeLocations(): StateFlow<List<EVSLocation>>
    }

    interface LocationsStore : LocationsSource, LocationsSink
    companion object
}
