/*
 * Drives the detailed lights screen. On start it records a screen view and gives the view two
 * flows: one with exterior light warnings and one with the car's garage. Warnings come from the
 * maintenance status flow for the VIN. The garage is requested again for each car information
 * emission. Back, more info and tab clicks are each tracked in analytics before any navigation.
 */
package com.galrebex.car.maintenance.ui.lights.detailed

import lightsnavigation.DetailedLightsNavigation
import maintenancestatus.MaintenanceStatus
import com.galrebex.car.assets.domain.entity.ZalveDorGarage
import com.galrebex.car.information.domain.GetCarInformationFlowUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

/**
 * The VIN is passed as the typed value for car information and navigation, and as its raw string
 * for the status and garage use cases.
 */
class DetailedLightsViewOrchestratorImpl(
    private val vin: Vin,
    private val presentable: DetailedLightsViewData.DetailedLightsCollector,
    private val navigation: DetailedLightsNavigation,
    private val analytics: DetailedLightsAnalytics,
    private val getServiceAndWarningsUseCase: (String) -> StateFlow<MaintenanceStatus>,
    private val getZalveDorGarageUseCase: suspend (String, String) -> Result<ZalveDorGarage>,
    private val getCarInformationFlowUseCase: GetCarInformationFlowUseCase,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope),
    DetailedLightsViewOrchestrator {

    override fun onBackClicked() {
        analytics.trackBackClicked()
        navigation.navigateBack()
    }

    /**
     * Each car information emission triggers a new garage request, so a changed car identifier
     * produces a new garage for the view.
     */
    private fun loadZalveDorGarage() {
        presentable.observeZalveDorGarage(
            getCarInformationFlowUseCase(vin).map { carInformation ->
                // Falls back to an empty garage when there is no car identifier or the request fails
                carInformation?.carIdentifier?.let { carIdentifier ->
                    getZalveDorGarageUseCase(vin.value, carIdentifier)
                }?.getOrNull() ?: ZalveDorGarage()
            },
        )
    }

    /**
     * Only indexes 0, 1 and 2 are tracked; any other index, such as 3 or -1, is ignored without
     * error.
     */
    override fun onTabSelected(tabIndex: Int) {
        when (tabIndex) {
            0 -> analytics.trackTab0Selected()
            1 -> analytics.trackTab1Selected()
            2 -> analytics.trackTab2Selected()
        }
    }

    /**
     * Unavailable statuses map to null, and mapNotNull drops them, so the view gets no exterior
     * lights update for those emissions.
     */
    private fun presentExteriorLightWarningsGroup() {
        launchInViewScope {
            presentable.observeExteriorLightsHealth(
                exteriorLightsHealth = getServiceAndWarningsUseCase(vin.value).mapNotNull { maintenanceStatus ->
                    when (maintenanceStatus) {
                        is MaintenanceStatus.AvailableStatus -> maintenanceStatus.data.warningStatusGroup.exteriorLights
                        is MaintenanceStatus.UnavailableStatus -> null
                    }
                },
            )
        }
    }

    override fun onStart() {
        super<BaseViewOrchestrator>.onStart()
        analytics.trackScreenViewed()
        presentExteriorLightWarningsGroup()
        loadZalveDorGarage()
    }

    override fun onMoreInfoClicked() {
        analytics.trackMoreInfoClicked()
        navigation.navigateToMoreInfo(vin)
    }
}
