/*
 * Drives the OTA update-completed screen. On start it records a screen view, saves that the
 * completion prompt was shown for this VIN, and starts two flow collections through launchUnit.
 * Each non-null car-information emission starts an asset lookup for the car's market. A successful
 * lookup presents the car color and image. Each non-null software-info emission goes straight to
 * the presentable. Back closes the screen, and the release-notes click is tracked before
 * navigating with the same VIN.
 */
package com.galrebex.car.software.ui.ota.updatecompleted

import com.galrebex.car.assets.domain.entity.ZalveDorOta
import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.software.domain.ota.installation.InstallationPromptSetter
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import otainfo.GetOtaSwInfoStateFlow
import otainfo.OtaSwInfo

internal class OtaUpdateCompletedViewOrchestratorImpl(
    private val vin: Vin,
    private val presentable: OtaUpdateCompletedContract.Presentable,
    private val navigation: OtaUpdateCompletedNavigator,
    private val analytics: OtaUpdateCompletedAnalytics,
    private val getZalveDorOtaUseCase: suspend (vin: String, market: String) -> Result<ZalveDorOta>,
    private val saveOtaCompleteShownStatusUseCase: InstallationPromptSetter,
    private val getCarInformationUseCase: CarInformationFlowRepository,
    private val getOtaSwInfoStateFlow: GetOtaSwInfoStateFlow,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), OtaUpdateCompletedViewOrchestrator {
    override fun onReleaseNotesClick() = launchUnit {
        analytics.trackReleaseNotesClicked()
        navigation.navigateToReleaseNotes(vin)
    }

    override fun onBackClick() = navigation.close()

    /**
     * super.onStart() runs first, so the base orchestrator is set up before the screen's own work
     * starts. Each helper after it starts its own launchUnit job instead of waiting on the others.
     */
    override fun onStart() {
        super.onStart()

        analytics.trackScreenShown()
        fetchCarInformation()
        updateOtaCompleteShownStatus()
        presentOtaSwInfo()
    }

    /**
     * filterNotNull drops null car information before collection. Every value that remains,
     * repeats included, starts another asset lookup.
     */
    private fun fetchCarInformation() = launchUnit {
        val carInformation = getCarInformationUseCase.observeCarInformation(vin).filterNotNull()

        carInformation.collect(FetchCarInformationCollector())
    }

    private fun presentOtaSwInfo() = launchUnit {
        val otaSwInfo = getOtaSwInfoStateFlow(vin).filterNotNull()

        otaSwInfo.collect(OtaSwInfoCollector())
    }

    /**
     * The lookup gets the raw VIN string and the market. Only onSuccess is handled, so a failed
     * Result presents no color or image.
     */
    private fun presentOtaAssets(vehicleMarket: String) = launchUnit {
        getZalveDorOtaUseCase(
            vin.value,
            vehicleMarket,
        ).onSuccess { zalveDorOta ->
            presentable.presentZalveDor(
                rgb = zalveDorOta.carColor,
                rawFirmwareImage = zalveDorOta.carAssetUrl,
            )
        }
    }

    /**
     * Saves shown = true for this VIN every time onStart runs, not only the first time.
     */
    private fun updateOtaCompleteShownStatus() = launchUnit {
        saveOtaCompleteShownStatusUseCase(
            vin = vin,
            shown = true,
        )
    }

    /**
     * Collects car information and passes only its market on. For example, two emissions with the
     * same market launch two identical asset lookups.
     */
    private inner class FetchCarInformationCollector : FlowCollector<CarInformation> {
        override suspend fun emit(value: CarInformation) {
            emitCarInformation(value)
        }
        suspend fun emitCarInformation(carInformation: CarInformation) {
            presentOtaAssets(carInformation.market)
        }
    }

    /**
     * Forwards each software-info value to the presentable unchanged, in the order the flow emits
     * them.
     */
    private inner class OtaSwInfoCollector : FlowCollector<OtaSwInfo> {
        override suspend fun emit(value: OtaSwInfo) {
            emitSwInfoState(value)
        }

        suspend fun emitSwInfoState(swInfo: OtaSwInfo) {
            presentable.presentOtaSwInfo(swInfo)
        }
    }
}
