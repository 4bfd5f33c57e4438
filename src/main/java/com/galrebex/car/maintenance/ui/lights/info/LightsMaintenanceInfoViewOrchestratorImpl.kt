package com.galrebex.car.maintenance.ui.lights.info

import com.galrebex.car.assets.domain.entity.ZalveDorOta
import com.galrebex.car.information.domain.GetCarInformationFlowUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import helpcenter.GetHelpCenterUrlUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import lightsmaintenance.LightsMaintenanceInfoPresentable
import navigation.FlowNavigation

/**
 * Implementation of [LightsMaintenanceInfoOrchestrator].
 *
 * @param vin The car for which the information is queried.
 * @param presentable A presentable connected to the [LightsMaintenanceInfoOrchestrator].
 * @param navigation Orchestrator for managing and navigating between views.
 * @param analytics Analytics handler for tracking lights maintenance info.
 * @param getCarInformationFlowUseCase Use case for getting car information.
 * @param getHelpCenterUrlUseCase Use case for getting the help center URL.
 * @param getZalveDorOtaUseCase Use case for getting car assets.
 * @param viewCoroutineScope Coroutine scope for executing coroutines linked to the UI component.
 */
internal class LightsMaintenanceInfoViewOrchestratorImpl(
    private val vin: Vin,
    private val presentable: LightsMaintenanceInfoPresentable,
    private val navigation: FlowNavigation,
    private val analytics: LightsMaintenanceInfoAnalytics,
    private val getCarInformationFlowUseCase: GetCarInformationFlowUseCase,
    private val getHelpCenterUrlUseCase: GetHelpCenterUrlUseCase,
    private val getZalveDorOtaUseCase: suspend (String, String) -> Result<ZalveDorOta>,
    private val viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope),
    LightsMaintenanceInfoOrchestrator {

    override fun onStart() {
        super.onStart()
        // This runs on every start, so coming back to the screen records another screen view.
        analytics.trackScreenView()
        // Each start launches another collection in the view scope.
        loadCarPreviewImage(vin)
    }

    fun loadCarPreviewImage(vin: Vin) {
        viewCoroutineScope.launch {
            presentable.setCarPreviewImage(
                carPreviewImageFlow = getCarInformationFlowUseCase.execute(vin).mapNotNull { carInformation ->
                    val model = carInformation?.model ?: return@mapNotNull null

                    // Emissions without a model, a failed asset lookup or a missing grille URL are
                    // dropped rather than sent as null, so the presentable keeps the last image it
                    // received. Each car information emission triggers a new asset lookup.
                    getZalveDorOtaUseCase.invoke(vin.value, model).getOrNull()?.carGrilleUrl?.default
                },
            )
        }
    }

    override fun onHelpCenterClick() {
        // The click is tracked before navigation, so it is recorded even if resolving the URL
        // fails.
        analytics.trackHelpCenterClick()
        navigateToHelpCenter()
    }

    override fun onBackClick() {
        onBackPressed()
    }

    fun navigateToHelpCenter() {
        launch {
            navigation.navigateToUrl(
                getHelpCenterUrlUseCase(vin),
            )
        }
    }
}
