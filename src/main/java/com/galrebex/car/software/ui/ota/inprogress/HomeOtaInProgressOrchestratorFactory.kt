package com.galrebex.car.software.ui.ota.inprogress

import com.galrebex.car.assets.domain.entity.ZalveDorOta
import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.software.domain.ota.installation.InstallationStateProvider
import kotlinx.coroutines.CoroutineScope
import otainfo.GetOtaSwInfoStateFlow

/**
 * Factory function for creating [HomeOtaInProgressOrchestrator] instances.
 *
 * @param vin The identifier for the vehicle currently in progress.
 * @param presentable [HomeOtaInProgressContract.HomeOtaInProgressPresenter] used to bind values
 * to the properties represented in the UI the user will see.
 * @param viewCoroutineScope The coroutine scope the orchestrator launches its work in.
 * @param getCarInformationFlowUseCase Use case to subscribe to car information
 * such as market.
 * @param getZalveDorOtaUseCase Use case to fetch vehicle-specific assets.
 * @param retrieveOtaInstallationStatusUseCase Use case to get the current OTA status.
 * @param getOtaSwInfoStateFlow Use case to get the current OTA installation info.
 */
internal fun HomeOtaInProgressOrchestrator.Companion.create(
    vin: Vin,
    presentable: HomeOtaInProgressContract.HomeOtaInProgressPresenter,
    navigation: InProgressNavigator,
    analytics: HomeOtaInProgressAnalytics,
    viewCoroutineScope: CoroutineScope,
    getCarInformationFlowUseCase: CarInformationFlowRepository,
    getZalveDorOtaUseCase: suspend (String, String) -> Result<ZalveDorOta>,
    retrieveOtaInstallationStatusUseCase: InstallationStateProvider,
    getOtaSwInfoStateFlow: GetOtaSwInfoStateFlow,
): HomeOtaInProgressOrchestrator =
    HomeOtaInProgressOrchestratorImpl(
        vin = vin,
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        viewCoroutineScope = viewCoroutineScope,
        getCarInformationFlowUseCase = getCarInformationFlowUseCase,
        getZalveDorOtaUseCase = getZalveDorOtaUseCase,
        retrieveOtaInstallationStatusUseCase = retrieveOtaInstallationStatusUseCase,
        getOtaSwInfoStateFlow = getOtaSwInfoStateFlow,
    )
