/*
 * Turns the map main sheet's lifecycle and shortcut taps into presenter updates and navigation. On
 * start it gives the presenter the car information flow, launches a FenriTix eligibility lookup
 * and pushes the configuration flag for the FenriTix shortcut. Each tap handler records its
 * analytics event first, then navigates with the sheet's VIN, usually to search with a category
 * and the given map center.
 */
package com.galrebex.root.tabs.map.sheets.main

import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.navigation.destinations.map.SearchCategory
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState.UserStatus
import com.galrebex.fenritix.domain.usecase.v2.GetFenriTixUserStateUseCase
import com.galrebex.root.tabs.map.sheets.main.MapMainContract.MapMainSheetActions
import app.geo.VolvoLatLng as MapCoordinate
import kotlinx.coroutines.CoroutineScope

internal class MapMainSheetOrchestratorImpl(
    private val vin: Vin,
    private val presentable: MapMainSheetActions,
    private val navigation: MapMainSheetNavigator,
    private val analytics: MapMainSheetAnalytics,
    private val supportsModularMapFenriTix: HasConfigurationChecker,
    private val getFenriTixEligibility: GetFenriTixUserStateUseCase,
    private val getCarInformationFlowUseCase: CarInformationFlowRepository,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), MapMainSheetView {

    /**
     * Car information and the flag are set at once, but the eligibility lookup runs in a launched
     * coroutine, so user status may arrive after the other two.
     */
    override fun onStart() {
        presentCarInformation()
        presentFenriTixEligibility()
        updateSupportsFenriTix()
    }

    /**
     * Records the charging-stations shortcut tap and opens search for charging stations around the
     * given coordinate.
     */
    override fun setCenterLocation(centerLocation: MapCoordinate) {
        analytics.trackChargingStationsShortcutTap()
        navigation.navigateToSearch(vin, SearchCategory.CHARGING_STATION, centerLocation)
    }

    override fun updateCenterLocation(centerLocation: MapCoordinate) {
        analytics.trackGasStationsShortcutTap()
        navigation.navigateToSearch(vin, SearchCategory.GAS_STATION, centerLocation)
    }

    /**
     * Records the public charging shortcut tap and opens charging for the VIN, without a
     * coordinate.
     */
    override fun resetSheet() {
        analytics.trackFenriTixShortcutTap()
        navigation.navigateToCharging(vin)
    }

    override fun showAt(centerLocation: MapCoordinate) {
        analytics.trackParkingShortcutTap()
        navigation.navigateToSearch(vin, SearchCategory.PARKING, centerLocation)
    }

    override fun moveCenter(centerLocation: MapCoordinate) {
        analytics.trackSearchBarTap()
        // Search without a category uses the navigator's default
        navigation.navigateToSearch(vin, centerLocation = centerLocation)
    }

    /**
     * Reads the configuration check on each call, so calling it again refreshes the presenter's
     * shortcut flag.
     */
    fun updateSupportsFenriTix() {
        presentable.setSupportsFenriTix(supportsModularMapFenriTix())
    }

    private fun presentFenriTixEligibility() {
        launchUnit {
            val result = getFenriTixEligibility(vin)
            result.onSuccess { presentable.setUserStatus(it.userStatus) }

            // A failed lookup is reported as INELIGIBLE, which keeps the presenter's
            // fenriTixEligible false.
            result.onFailure { presentable.setUserStatus(UserStatus.INELIGIBLE) }
        }
    }

    /**
     * Passes the observed flow itself rather than one value, so the presenter can follow later car
     * information.
     */
    private fun presentCarInformation() {
        presentable.setCarInformation(getCarInformationFlowUseCase.observeCarInformation(vin))
    }
}
