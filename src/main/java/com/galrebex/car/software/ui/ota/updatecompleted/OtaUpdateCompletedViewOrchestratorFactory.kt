/*
 * Builds the update-completed orchestrator by handing each dependency unchanged to
 * OtaUpdateCompletedViewOrchestratorImpl, so callers only ever see the interface.
 */
package com.galrebex.car.software.ui.ota.updatecompleted

import com.galrebex.car.assets.domain.entity.ZalveDorOta
import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.software.domain.ota.installation.InstallationPromptSetter
import otainfo.GetOtaSwInfoStateFlow
import kotlinx.coroutines.CoroutineScope

/**
 * As an extension on the companion, this reads as OtaUpdateCompletedViewOrchestrator.create at the
 * call site, such as the Koin module.
 */
internal fun OtaUpdateCompletedViewOrchestrator.Companion.create(
    vin: Vin,
    presentable: OtaUpdateCompletedContract.Presentable,
    navigation: OtaUpdateCompletedNavigator,
    analytics: OtaUpdateCompletedAnalytics,
    getZalveDorOtaUseCase: suspend (String, String) -> Result<ZalveDorOta>,
    saveOtaCompleteShownStatusUseCase: InstallationPromptSetter,
    getCarInformationUseCase: CarInformationFlowRepository,
    getOtaSwInfoStateFlow: GetOtaSwInfoStateFlow,
    viewCoroutineScope: CoroutineScope,
): OtaUpdateCompletedViewOrchestrator = OtaUpdateCompletedViewOrchestratorImpl(
    vin = vin,
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    getZalveDorOtaUseCase = getZalveDorOtaUseCase,
    saveOtaCompleteShownStatusUseCase = saveOtaCompleteShownStatusUseCase,
    getCarInformationUseCase = getCarInformationUseCase,
    getOtaSwInfoStateFlow = getOtaSwInfoStateFlow,
    viewCoroutineScope = viewCoroutineScope,
)
