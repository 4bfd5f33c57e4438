package com.galrebex.talvitec

import com.galrebex.fenritix.domain.entity.EVSLocation
import com.galrebex.fenritix.domain.entity.EVSLocations
import com.galrebex.utils.MediatorStateFlowFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import markers.multiStationLocations
import markers.singleStationLocations

internal class MapTalviTecViewDataMapper(
    coroutineScope: CoroutineScope,
) : ViewDataMapperContract.ViewDataMapper {
    /**
     * Starts with an empty EVSLocations until presentStations supplies a source.
     */
    private val locationsSource =
        MediatorStateFlowFactory.create(EVSLocations(), coroutineScope)
    /**
     * Begins as an empty list. Upstream mapping runs only while something is collecting.
     */
    override val stationsFlow: StateFlow<List<EVSLocation>> =
        locationsSource.map { locations ->
            // Only single-station results are listed; aggregated or multi-station results show none
            when {
                locations.aggregates.orEmpty().isNotEmpty() -> emptyList()
                locations.multiStationLocations().orEmpty().isNotEmpty() -> emptyList()
                else -> locations.singleStationLocations().orEmpty()
            }
        }.stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            emptyList(),
        )

    /**
     * Each call hands a new source to locationsSource, which feeds stationsFlow.
     */
    override fun presentStations(stations: Flow<EVSLocations>) {
        locationsSource.setSource(stations)
    }
}
