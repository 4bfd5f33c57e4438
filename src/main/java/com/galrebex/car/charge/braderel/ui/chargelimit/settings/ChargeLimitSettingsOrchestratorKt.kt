/*
 * Builds the orchestrator as an extension on the interface's companion object. Callers get the
 * ChargeLimitSettingsOrchestrator type, while the implementation class stays internal.
 */
package com.galrebex.car.charge.braderel.ui.chargelimit.settings

import com.galrebex.car.charge.braderel.domain.usecase.GetChargeLimitUseCase
import com.galrebex.car.charge.braderel.domain.usecase.GetDepartureTimesUseCase
import com.galrebex.car.charge.braderel.domain.usecase.UpdateChargeSettingUseCase
import com.galrebex.car.charge.braderel.ui.chargelimit.settings.ChargeLimitSettingsContract.ChargeLimitSettingsPresentable
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.CoroutineScope
import logging.Logger as Logger2
import chargelimit.navigation.ChargeLimitBackNavigator

internal fun ChargeLimitSettingsOrchestrator.Companion.createChargeLimitSettingsOrchestrator(
  presentable: ChargeLimitSettingsPresentable,
  navigation: ChargeLimitBackNavigator,
  analytics: ChargeLimitSettingsAnalytics,
  vin: Vin,
  getChargeStatusUseCase: GetDepartureTimesUseCase,
  getChargeLimitUseCase: GetChargeLimitUseCase,
  setChargeLimitUseCase: UpdateChargeSettingUseCase,
  logger: Logger2,
  viewCoroutineScope: CoroutineScope,
): ChargeLimitSettingsOrchestrator {
  // Every argument is passed on unchanged. They are passed by name, so analytics can sit last here
  // even though it is the third constructor parameter, and any reordering of the constructor
  // cannot silently swap same-typed arguments.
  return ChargeLimitSettingsOrchestratorImpl(
    presentable = presentable,
    navigation = navigation,
    vin = vin,
    getChargeStatusUseCase = getChargeStatusUseCase,
    getChargeLimitUseCase = getChargeLimitUseCase,
    setChargeLimitUseCase = setChargeLimitUseCase,
    logger = logger,
    viewCoroutineScope = viewCoroutineScope,
    analytics = analytics,
  )
}
