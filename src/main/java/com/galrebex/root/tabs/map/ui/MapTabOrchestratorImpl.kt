/*
 * Drives the map tab between its presenter, navigator and analytics. On start it records a screen
 * view, then gives the presenter the selected VIN, map settings, search results, selected POI and
 * selected search result. User actions record analytics where needed, mark a search result as
 * selected and ask the navigator to move on. The base orchestrator's onStart runs before any of
 * this.
 */
package com.galrebex.root.tabs.map.ui

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.root.tabs.map.domain.usecase.GetMapSettingsUseCase
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.ObservePoi
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.ObserveSearchQuery
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.ObserveSearchResults
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.SelectSearchResult
import app.geo.VolvoLatLng
import kotlinx.coroutines.CoroutineScope
import app.session.VinFlowSupplier

class MapTabOrchestratorImpl(
    private val presentable: MapTabContract.ViewEvents,
    private val navigation: MapTabNavigator,
    private val analytics: MapTabAnalytics,
    private val getSelectedVin: VinFlowSupplier,
    private val getMapAttributesUseCase: GetMapSettingsUseCase,
    private val searchResultsFlow: ObserveSearchResults,
    private val getSelectedPoi: ObservePoi,
    private val selectedSearchResultFlow: ObserveSearchQuery,
    private val selectSearchResult: SelectSearchResult,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), MapTabOrchestrator {

    override fun onStart() {
        super.onStart()
        analytics.trackScreenView()
        presentSelectedVin()
        presentMapAttributes()
        presentSearchResults()
        presentPoi()
        presentSelectedSearchResult()
    }

    override fun onSettingsClick() {
        analytics.trackSettingsTap()
        navigation.navigateToSettings()
    }

    /**
     * Only records the tap; nothing here moves the map or navigates.
     */
    override fun onZoomToCarClick() {
        analytics.trackZoomToCarTap()
    }
    override fun onLocationSelected(latLang: VolvoLatLng, vin: Vin?) {
        navigation.navigateToMapLocation(latLang, vin)
    }
    /**
     * Pin taps are tracked, then the result is marked selected before the details screen opens,
     * the same order as onPoiClick.
     */
    override fun onSearchResultPinClick(id: String, vin: Vin?) {
        analytics.trackPinTap()
        selectSearchResult(id)
        navigation.navigateToPoiDetails(id, vin)
    }

    /**
     * Unlike a pin tap, this records no analytics.
     */
    override fun onPoiClick(poiId: String, vin: Vin?) {
        selectSearchResult(poiId)
        navigation.navigateToPoiDetails(poiId, vin)
    }

    private fun presentSelectedVin() {
        // Only the VIN is read inside launchUnit, which comes from the base orchestrator and uses
        // its coroutine scope; the other present calls run at once during onStart.
        launchUnit {
            presentable.setVin(getSelectedVin())
        }
    }

    private fun presentMapAttributes() {
        presentable.setMapAttributes(getMapAttributesUseCase())
    }

    private fun presentSearchResults() {
        // The use case's result is passed on as is and is not collected here.
        presentable.setResults(searchResultsFlow())
    }

    fun presentPoi() {
        presentable.setPoi(getSelectedPoi())
    }

    fun presentSelectedSearchResult() {
        presentable.setSelectedResult(selectedSearchResultFlow())
    }
}
