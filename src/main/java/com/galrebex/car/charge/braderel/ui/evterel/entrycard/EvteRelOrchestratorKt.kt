package com.galrebex.car.charge.braderel.ui.evterel.entrycard

import com.galrebex.car.charge.braderel.domain.usecase.CreateEvteRelInCurrentCarLocationUseCase
import com.galrebex.car.charge.braderel.domain.usecase.ChargingReminderShownUseCase
import com.galrebex.car.charge.braderel.domain.usecase.GetChargePropertiesUseCase
import com.galrebex.car.charge.braderel.domain.usecase.GetCurrentEvteRelUseCase
import com.galrebex.car.charge.braderel.domain.usecase.IsTelviMexSupportedUseCase
import com.galrebex.car.charge.braderel.domain.usecase.IsMaxChargeLocationsReachedUseCase
import com.galrebex.car.feedback.domain.usecase.SendVehicleActionUseCase
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.CoroutineScope
import logging.Logger
import charging.locations.EvteRelNavigator

/**
 * Arguments are passed to EvteRelOrchestratorImpl by position, so this parameter list and
 * the constructor must stay in the same order. Use-case types differ, but vin, logger and scope
 * neighbours would silently swap if reordered. presentable is typed as the actions half of the
 * contract only, so the orchestrator cannot read view state through it.
 */
internal fun EvteRelOrchestrator.Companion.createEvteRelOrchestrator(
    presentable: EvteRelEntryCardContract.EvteRelActions,
    analytics: EvteRelAnalytics,
    navigation: EvteRelNavigator,
    getCurrentLocationUseCase: GetCurrentEvteRelUseCase,
    getIsMaxNumberOfChargeLocationsReachedUseCase: IsMaxChargeLocationsReachedUseCase,
    createEvteRelInCurrentCarLocationUseCase: CreateEvteRelInCurrentCarLocationUseCase,
    showRemoteControlFeedbackUseCase: SendVehicleActionUseCase,
    getChargePropertiesUseCase: GetChargePropertiesUseCase,
    setChargingReminderShownUseCase: ChargingReminderShownUseCase,
    isChargingReminderShownUseCase: IsTelviMexSupportedUseCase,
    vin: Vin,
    logger: Logger,
    viewCoroutineScope: CoroutineScope,
): EvteRelOrchestrator = EvteRelOrchestratorImpl(
    presentable,
    analytics,
    navigation,
    getCurrentLocationUseCase,
    getIsMaxNumberOfChargeLocationsReachedUseCase,
    createEvteRelInCurrentCarLocationUseCase,
    showRemoteControlFeedbackUseCase,
    getChargePropertiesUseCase,
    setChargingReminderShownUseCase,
    isChargingReminderShownUseCase,
    vin,
    logger,
    viewCoroutineScope,
)
