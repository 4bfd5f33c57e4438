/*
 * Declares both sides of the map tab's view model. ViewEvents receives input flows, and the
 * orchestrator factory wires the orchestrator to that side. ViewData exposes state flows and the
 * map state for the view to read.
 */
package com.galrebex.root.tabs.map.ui

import app.volvo.VolvoPoi
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.composablecomponents.map.VolvoMapState
import com.galrebex.map.data.map.VolvoMapType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import map.attributes.MapAttributes

interface MapTabContract {
    interface ViewEvents {
        fun setPoi(result: Flow<VolvoPoi?>)
        fun setVin(vin: Flow<Vin?>)
        fun setSelectedResult(selectedResult: Flow<String?>)
        fun setMapAttributes(mapAttributes: Flow<MapAttributes>)
        fun setResults(results: Flow<List<VolvoPoi>>)
    }

    interface ViewData {
        val vin: StateFlow<Vin?>
        fun volvoMapState(): VolvoMapState
        fun selectedPoi(): StateFlow<VolvoPoi?>
        fun selectedResult(): StateFlow<String?>
        fun results(): StateFlow<List<VolvoPoi>>
        fun mapType(): StateFlow<VolvoMapType>
        fun booleanAttribute(): StateFlow<Boolean>
    }

    /**
     * One object implements both sides, so whatever is set through ViewEvents can reach the view
     * through ViewData.
     */
    interface MapTabViewModel : MapTabContract.ViewData, MapTabContract.ViewEvents

    companion object
}
