/*
 * Drives the info screen for one vehicle, whose VIN is fixed at construction and used by every
 * lookup. On start it records a screen-shown event and hands the presenter a flow of front rim
 * image URLs. The close and open-manual actions record analytics first, then go back or open the
 * manual URL.
 */
package com.galrebex.car.maintenance.ui.pelsavo.info

import usermanual.GetUserManualUrlUseCase
import com.galrebex.car.assets.domain.entity.ZalveDorOta
import com.galrebex.car.information.domain.GetCarInformationFlowUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import navigation.Navigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

public class PelsaVoInfoViewOrchestratorImpl(
    private val vin: Vin,
    private val presentable: PelsaVoInfoContract.FlashQuickActionPresenter,
    private val navigation: Navigator,
    private val analytics: PelsaVoInfoAnalytics,
    private val getUserManualUrlUseCase: GetUserManualUrlUseCase,
    private val getCarInformationFlowUseCase: GetCarInformationFlowUseCase,
    private val getZalveDorOtaUseCase: suspend (String, String) -> Result<ZalveDorOta>,
    private val viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope),
    PelsaVoInfoViewOrchestrator {

    override fun onCloseClicked() {
        analytics.trackCloseClicked()
        onBackPressed()
    }

    override fun onOpenManualClicked() {
        launch {
            // The event is recorded before the URL is fetched, so it is logged even if the lookup
            // throws.
            analytics.trackOpenManualClicked()
            navigation.openUrl(getUserManualUrlUseCase.invoke(vin))
        }
    }

    override fun onStart() {
        super.onStart()
        analytics.trackScreenShown()
        // Each onStart launches another job, and the returned Job is not kept, so nothing here
        // cancels it.
        loadCarPreviewImage(vin)
    }

    // Maps the car information to the front rim image URL; failed or missing lookups emit nothing.
    private fun loadCarPreviewImage(vin: Vin) = viewCoroutineScope.launch {
        val carInformationFlow = getCarInformationFlowUseCase(vin)
        // The presenter gets the lazy flow itself, so the lookups run only when and where the
        // presenter collects it.
        presentable.setCarPreviewImageUrl(
            carInformationFlow.mapNotNull { carInformation ->
                val carName = carInformation?.carName ?: return@mapNotNull null
                // Every emission that has a car name triggers a fresh lookup keyed by the raw VIN
                // string, even if the name repeats.
                getZalveDorOtaUseCase(vin.value, carName)
                    .getOrNull()
                    ?.carFrontRimUrl
                    ?.default
            }
        )
    }
}
