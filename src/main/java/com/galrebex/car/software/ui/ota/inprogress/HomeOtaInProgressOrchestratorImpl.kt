/*
 * Drives the in-progress screen once it starts. It logs the screen view and hands the presenter
 * the installation-state flow for the VIN. It then launches two collections: non-null software
 * info goes to SwInfoCollector, and car information goes to InstallationAssetsCollector, which
 * fetches assets by market and sets the loading state. Both collectors reach back into this class
 * through its internal vin, presentable and asset use case.
 */
package com.galrebex.car.software.ui.ota.inprogress

import com.galrebex.car.assets.domain.entity.ZalveDorOta
import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.software.domain.ota.installation.InstallationStateProvider
import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import otainfo.GetOtaSwInfoStateFlow

/**
 * An orchestrator that observes car information and loads the OTA car asset for OTA In Progress.
 */
internal class HomeOtaInProgressOrchestratorImpl(
    internal val vin: Vin,
    internal val presentable: HomeOtaInProgressContract.HomeOtaInProgressPresenter,
    private val navigation: InProgressNavigator,
    private val analytics: HomeOtaInProgressAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val getCarInformationFlowUseCase: CarInformationFlowRepository,
    internal val getZalveDorOtaUseCase: suspend (String, String) -> Result<ZalveDorOta>,
    private val retrieveOtaInstallationStatusUseCase: InstallationStateProvider,
    private val getOtaSwInfoStateFlow: GetOtaSwInfoStateFlow,
) : BaseOrchestrator(viewCoroutineScope),
    HomeOtaInProgressOrchestrator {
    /**
     * The tap is tracked before navigating to the description for this VIN. Both steps run inside
     * launchUnit.
     */
    override fun onSoftwareDetailsClicked() = launchUnit {
        analytics.trackSoftwareDetailsTap()
        navigation.openDescription(vin)
    }

    private fun presentOtaInstallationAssets() {
        launchUnit {
            // Each value the car-information flow emits goes to the collector, which fetches
            // assets for that emission's market.
            getCarInformationFlowUseCase.observeCarInformation(vin).collect(
                collector = InstallationAssetsCollector(this@HomeOtaInProgressOrchestratorImpl),
            )
        }
    }

    private fun presentOtaSwInfo() {
        launchUnit {
            // filterNotNull drops null info, so showSwInfo only ever receives non-null values
            // here.
            getOtaSwInfoStateFlow(vin = vin).filterNotNull().collect(collector = SwInfoCollector(this@HomeOtaInProgressOrchestratorImpl))
        }
    }

    override fun onStart() {
        super.onStart()
        analytics.trackScreenViewed()
        // The presenter gets the flow itself rather than a collected value; this class never
        // collects it.
        presentable.showUpdateStatus(retrieveOtaInstallationStatusUseCase.observeState(vin))
        presentOtaSwInfo()
        presentOtaInstallationAssets()
    }
}
