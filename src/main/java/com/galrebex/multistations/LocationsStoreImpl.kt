/*
 * Holds the latest charging-location list in one state flow, which publishers overwrite and
 * observers collect.
 */
package com.galrebex.multistations

import com.galrebex.fenritix.domain.entity.EVSLocation
import kotlinx.coroutines.flow.MutableStateFlow

class LocationsStoreImpl : StationsDataContract.LocationsStore {
    private val locationsFlow = MutableStateFlow<List<EVSLocation>>(emptyList())

    override fun publishLocations(evsLocations: List<EVSLocation>) {
        // Replaces the whole list, and StateFlow drops an update equal to the current value.
        this.observeLocations().value = evsLocations
    }

    override fun observeLocations(): MutableStateFlow<List<EVSLocation>> = locationsFlow
}
