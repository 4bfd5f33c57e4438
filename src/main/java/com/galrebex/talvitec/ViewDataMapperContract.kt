/*
 * Splits station handling into a provider side that exposes the current list as a StateFlow and a
 * presenter side that accepts a Flow of EVSLocations, and joins both in ViewDataMapper.
 */
package com.galrebex.talvitec

import com.galrebex.fenritix.domain.entity.EVSLocation
import com.galrebex.fenritix.domain.entity.EVSLocations
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

internal interface ViewDataMapperContract {

    interface StationsProvider {
        val stationsFlow: StateFlow<List<EVSLocation>>
    }

    interface StationsPresenter {
        /**
         * Presents charging station locations.
         */
        fun presentStations(stations: Flow<EVSLocations>)
    }

    /**
     * Both provides and presents the charging stations.
     */
    interface ViewDataMapper : StationsProvider, StationsPresenter

    companion object {}
}
