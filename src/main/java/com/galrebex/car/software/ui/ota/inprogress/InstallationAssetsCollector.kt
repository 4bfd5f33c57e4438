package com.galrebex.car.software.ui.ota.inprogress

import com.galrebex.car.information.domain.entity.CarInformation
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow collector that connects [CarInformationFlowRepository]
 * (as the upstream data source) with [HomeOtaInProgressOrchestratorImpl]
 * (as the central orchestrator).
 *
 * This collector orchestrates the end-to-end flow of:
 * - Receiving car information (including Market).
 * - Calling the OTA car assets use case to fetch the OTA assets.
 * - Handling the outcome (Success/Failure) by updating the UI state via the orchestrator.
 *
 * **Error Handling Strategy:**
 * The OTA car assets use case returns a [Result] type. This collector "unwraps" that result:
 * - **On Success:** The assets are displayed.
 * - **On Failure:** The UI is reset to [InProgressState.Idle].
 *
 * @property impl The central orchestrator implementation responsible for
 * presenting loading/data states to the UI.
 */
internal class InstallationAssetsCollector(
    private val impl: HomeOtaInProgressOrchestratorImpl,
) : FlowCollector<CarInformation?> {
    /**
     * A null emission shows Idle without calling the use case, which needs the market. This is the
     * same state shown on fetch failure. The failure is folded instead of rethrown, so one failed
     * fetch does not stop later emissions.
     */
    override suspend fun emit(value: CarInformation?) {
        val carInformation = value
        if (carInformation == null) {
            impl.presentable.showLoadingState(InProgressState.Idle)
            return
        }

        // Fetch the OTA assets using the Market from the emitted data
        impl.getZalveDorOtaUseCase(
            impl.vin.value,
            carInformation.market,
        ).fold(
            onSuccess = { zalveDorOta ->
                impl.presentable
                    .showLoadingState(InProgressState.Loaded(zalveDorOta.carAssetUrl))
            },
            onFailure = {
                impl.presentable.showLoadingState(InProgressState.Idle)
            },
        )
    }
}
