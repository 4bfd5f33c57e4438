/*
 * Builds the location details sheet view by handing every collaborator to the orchestrator
 * implementation and returning it behind the view interface. The inputs include an optional point
 * of interest id and an optional coordinate. They also include use cases for fetching, clearing
 * and selecting points of interest, a car information repository, and a configuration checker. Two
 * plain function values are passed as well: one taking two strings and two doubles that returns
 * nothing, and one mapping a string to a flow of operation state.
 */
package com.galrebex.root.tabs.map.sheets.locationdetails.ui

import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.ClearPoi
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.PoiAtLocation
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.PoiDetails
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.SelectSearchResult
import app.geo.VolvoLatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import app.state.OperationState

fun MapLocationDetailsSheetView.Companion.createMapLocationDetailsSheetView(
    vin: Vin,
    presentable: MapLocationDetailsContracts.MapLocationDetailsPresentable,
    navigation: MapLocationDetailsNavigator,
    analytics: MapLocationDetailsAnalytics,
    poiId: String?,
    poiLatLng: VolvoLatLng?,
    getPoiDetails: PoiDetails,
    clearPoiResult: ClearPoi,
    getPoiDetailsByLatLng: PoiAtLocation,
    selectSearchResult: SelectSearchResult,
    getCarInformationFlowUseCase: CarInformationFlowRepository,
    viewCoroutineScope: CoroutineScope,
    supportsC3SendPoi: HasConfigurationChecker,
    sendToCarUseCase: (String, Double, Double, String) -> Unit,
    getSendToCarInvocationStatusUseCase: (String) -> StateFlow<OperationState>,
): MapLocationDetailsSheetView {
    // Arguments pass by position in the orchestrator's order, not this function's. The scope moves
    // from before the checker to the very end, after the status function, so any change to either
    // parameter list must keep the two orders in step.
    return MapLocationDetailsSheetViewOrchestratorImpl(
        vin,
        presentable,
        navigation,
        analytics,
        poiId,
        poiLatLng,
        getPoiDetails,
        clearPoiResult,
        getPoiDetailsByLatLng,
        selectSearchResult,
        getCarInformationFlowUseCase,
        supportsC3SendPoi,
        sendToCarUseCase,
        getSendToCarInvocationStatusUseCase,
        viewCoroutineScope,
    )
}
