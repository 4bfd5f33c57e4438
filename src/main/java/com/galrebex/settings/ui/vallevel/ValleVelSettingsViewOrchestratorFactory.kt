/*
 * Exposes creation of the orchestrator through the interface's companion, so callers get the
 * interface type without naming the internal implementation class.
 */
package com.galrebex.settings.ui.vallevel

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.settings.vallevel.domain.usecase.GetTspVehicleUseCase
import com.galrebex.settings.vallevel.domain.usecase.UpdateTspValleVelStatusUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * The parameter order differs from the constructor's: the coroutine scope moves to the end, after
 * the two use cases.
 */
fun ValleVelSettingsViewOrchestrator.Companion.createValleVelSettingsViewOrchestrator(
    vin: Vin,
    presentable: ValleVelContract.ValleVelActions,
    navigation: ValleVelNavigation,
    analytics: ValleVelAnalytics,
    viewCoroutineScope: CoroutineScope,
    journalAppSettingUseCase: GetTspVehicleUseCase,
    setValleVelEnabledUseCase: UpdateTspValleVelStatusUseCase
) : ValleVelSettingsViewOrchestrator = ValleVelSettingsViewOrchestratorImpl(
    vin,
    presentable,
    navigation,
    analytics,
    journalAppSettingUseCase,
    setValleVelEnabledUseCase,
    viewCoroutineScope
)
