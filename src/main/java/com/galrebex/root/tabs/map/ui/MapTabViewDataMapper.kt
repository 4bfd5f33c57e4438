/*
 * Turns flows supplied by callers into state that the map tab reads. Each set method points a
 * mediator state flow, created in the given scope with a starting value, at the caller's flow. The
 * matching getter returns that same holder. Map attributes feed two derived flows: a traffic flag,
 * and an integer map type that is matched to a Google Maps MapType and then to VolvoMapType.
 */
package com.galrebex.root.tabs.map.ui

import map.attributes.MapAttributes
import com.google.maps.android.compose.MapType
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.composablecomponents.map.VolvoMapState as MapState
import com.galrebex.map.data.map.VolvoMapType
import com.galrebex.utils.MediatorStateFlow
import com.galrebex.utils.MediatorStateFlowFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import app.volvo.VolvoPoi as PointOfInterest

class MapTabViewDataMapper(
    private val volvoMapState: MapState,
    private val coroutineScope: CoroutineScope,
) : MapTabContract.MapTabViewModel {
    override val vin: MediatorStateFlow<Vin?> = MediatorStateFlowFactory.create(null, coroutineScope)
    private val mapAttributes =
        MediatorStateFlowFactory.create<MapAttributes?>(null, coroutineScope)
    /**
     * mapNotNull drops null attributes and null trafficStatus values, so the flag keeps its last
     * value and starts at false.
     */
    private val booleanAttribute = mapAttributes.mapNotNull { it?.trafficStatus }.toStateFlow(false)
    private val mapType = mapAttributes.mapNotNull { it?.mapType?.toMapType() }.toStateFlow(MapType.NORMAL)
    /**
     * The when is an expression over every MapType entry, so no else branch is needed, and a new
     * MapType entry would fail to compile here.
     */
    private val selectedMapType: StateFlow<VolvoMapType> = mapType.map {
        when (it) {
            MapType.NORMAL -> VolvoMapType.NORMAL
            MapType.SATELLITE -> VolvoMapType.SATELLITE
            MapType.HYBRID -> VolvoMapType.HYBRID
            MapType.NONE -> VolvoMapType.NONE
            MapType.TERRAIN -> VolvoMapType.TERRAIN
        }
    }.toStateFlow(VolvoMapType.NORMAL)

    private val results = MediatorStateFlowFactory.create(emptyList<PointOfInterest>(), coroutineScope)

    private val result =
        MediatorStateFlowFactory.create<PointOfInterest?>(null, coroutineScope)
    private val selectedResult = MediatorStateFlowFactory.create<String?>(null, coroutineScope)

    /**
     * Returns the same instance passed to the constructor.
     */
    override fun volvoMapState(): MapState {
        return volvoMapState
    }

    override fun setPoi(result: Flow<PointOfInterest?>) {
        this.result.setSource(result)
    }

    override fun setVin(vin: Flow<Vin?>) {
        this.vin.setSource(vin)
    }

    override fun setSelectedResult(selectedResult: Flow<String?>) {
        this.selectedResult.setSource(selectedResult)
    }

    override fun setMapAttributes(mapAttributes: Flow<MapAttributes>) {
        this.mapAttributes.setSource(mapAttributes)
    }

    override fun setResults(results: Flow<List<PointOfInterest>>) {
        this.results.setSource(results)
    }

    override fun booleanAttribute(): StateFlow<Boolean> = this.booleanAttribute
    override fun mapType(): StateFlow<VolvoMapType> = this.selectedMapType
    override fun selectedPoi(): MediatorStateFlow<PointOfInterest?> = result
    override fun results(): MediatorStateFlow<List<PointOfInterest>> = results
    override fun selectedResult(): MediatorStateFlow<String?> = selectedResult

    /**
     * WhileSubscribed() collects upstream only while something collects the result and stops when
     * the last collector leaves. The last value stays cached for the next collector.
     */
    private fun <T> Flow<T>.toStateFlow(initialValue: T): StateFlow<T> =
        stateIn(coroutineScope, SharingStarted.WhileSubscribed(), initialValue)

    // Throws NoSuchElementException when no MapType has this value.
    private fun Int.toMapType(): MapType = MapType.entries.first { it.value == this }
}
