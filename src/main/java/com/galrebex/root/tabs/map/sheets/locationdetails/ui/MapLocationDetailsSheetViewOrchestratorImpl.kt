/*
 * Drives the location details sheet. On start it sets the send-to-car visibility from a
 * configuration check, loads a POI by id or by coordinates, and passes that POI and the car
 * information to the presentable. A get-directions tap logs analytics and navigates to the loaded
 * POI. A send-to-car tap logs analytics and sends the POI's position and name for the VIN. The
 * busy flag is raised on that tap, then follows the status flow observed for the VIN. Both loaders
 * and both actions share the single cached POI field.
 */
package com.galrebex.root.tabs.map.sheets.locationdetails.ui

import androidx.annotation.VisibleForTesting
import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.ClearPoi
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.PoiAtLocation
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.PoiDetails
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.SelectSearchResult
import app.geo.VolvoLatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import app.volvo.VolvoPoi
import app.state.OperationState

class MapLocationDetailsSheetViewOrchestratorImpl(
    private val vin: Vin,
    private val presentable: MapLocationDetailsContracts.MapLocationDetailsPresentable,
    private val navigation: MapLocationDetailsNavigator,
    private val analytics: MapLocationDetailsAnalytics,
    private val poiId: String?,
    private val poiLatLng: VolvoLatLng?,
    private val getPoiDetails: PoiDetails,
    private val clearPoiResult: ClearPoi,
    private val getPoiDetailsByLatLng: PoiAtLocation,
    private val selectSearchResult: SelectSearchResult,
    private val getCarInformationFlowUseCase: CarInformationFlowRepository,
    private val supportsC3SendPoi: HasConfigurationChecker,
    private val sendToCarUseCase: (String, Double, Double, String) -> Unit,
    private val getSendToCarInvocationStatusUseCase: (String) -> StateFlow<OperationState>,
    viewCoroutineScope: CoroutineScope,
) : MapLocationDetailsSheetView,
    BaseViewOrchestrator(
        navigation,
        viewCoroutineScope,
    ) {

    private var poiDetails: VolvoPoi? = null

    override fun hideSheet() {
        analytics.trackGetDirectionsTap()
        // Passes the cached POI, which is still null if no load has succeeded.
        navigation.navigateToPoi(poiDetails)
    }

    override fun showSheet() {
        val details = poiDetails

        val latitude = details?.latitude
        val longitude = details?.longitude
        // Both coordinates must be present, so with no loaded POI nothing is tracked or sent. The
        // busy flag is raised here, before the status flow reports StartedState.
        if (latitude != null && longitude != null) {
            analytics.trackSendToCarTap()
            presentable.setSendingToCar(true)
            sendToCarUseCase(
                vin.value,
                latitude,
                longitude,
                details?.name ?: "",
            )
        }
    }

    override fun onBackPressed(): Boolean {
        // Runs on every back press, whatever the base handler returns.
        clearPoiResult()
        return super.onBackPressed()
    }

    override fun onStart() {
        super.onStart()
        bindSendToCarFeatureFlag()
        // When both an id and coordinates are given, both loaders run. Whichever succeeds last
        // overwrites poiDetails and the POI shown.
        presentPoiDetails()
        presentPoiGeocode()
        presentCarInformation()
        observeSendToCarStatus(vin.value)
    }

    private fun presentCarInformation() {
        presentable.setCarInformation(getCarInformationFlowUseCase.observeCarInformation(vin))
    }

    @VisibleForTesting
    fun presentPoiDetails() {
        launchUnit {
            val poiId = poiId ?: return@launchUnit
            getPoiDetails(poiId).onSuccess { poi ->
                poiDetails = poi
                presentable.setPoi(poi)
            }
        }
    }

    @VisibleForTesting
    fun presentPoiGeocode() {
        launchUnit {
            val latLng = poiLatLng ?: return@launchUnit
            getPoiDetailsByLatLng.fetchPoiAt(latLng.latitude, latLng.longitude)
                .onSuccess { poi ->
                    selectSearchResult(poi.poiId)
                    poiDetails = poi
                    presentable.setPoi(poi)
                }
        }
    }

    @VisibleForTesting
    fun bindSendToCarFeatureFlag() {
        presentable.setVisible(supportsC3SendPoi())
    }

    @VisibleForTesting
    fun observeSendToCarStatus(vin: String) {
        observe(getSendToCarInvocationStatusUseCase(vin)) { handleSendToCarStatus(it) }
    }

    private fun handleSendToCarStatus(status: OperationState) {
        // Every state except StartedState clears the busy flag, so a finished or failed send ends
        // the busy display.
        when (status) {
            OperationState.IdleState -> presentable.setSendingToCar(false)
            OperationState.SuccessState,
            OperationState.ErrorState,
            -> presentable.setSendingToCar(false)
            OperationState.StartedState -> presentable.setSendingToCar(true)
        }
    }
}
