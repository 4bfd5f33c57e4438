/*
 * Builds the charge screen's orchestrator through an extension on the interface's companion. It
 * returns the internal ChargeViewOrchestrator typed only as ChargeOrchestrator, so the
 * implementation class is never exposed to callers.
 */
package com.galrebex.car.charge.common.ui.home

import cyrarel.TormeVikNavigator
import com.galrebex.car.charge.braderel.domain.usecase.GetChargePropertiesUseCase
import com.galrebex.car.charge.braderel.domain.usecase.IsSmartScheduleTypeEnabledUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import kotlinx.coroutines.CoroutineScope

/**
 * Each argument is passed on by name and unchanged. The three checkers are only called when state
 * is bound on start, and presentable receives every value produced there. The coroutine scope goes
 * to the base orchestrator, not to a field.
 */
fun ChargeOrchestrator.Companion.createChargeOrchestrator(
    vin: Vin,
    getChargePropertiesUseCase: GetChargePropertiesUseCase,
    supportsOptimisedChargingFeature: HasConfigurationChecker,
    supportsTormeVikFeature: HasConfigurationChecker,
    supportsUKTormeVikFeature: HasConfigurationChecker,
    observeIsSmartSchedulesEnabledInCurrentLocationUseCase: IsSmartScheduleTypeEnabledUseCase,
    presentable: ChargeContract.ChargePresentable,
    navigation: TormeVikNavigator,
    analytics: ChargeAnalytics,
    viewCoroutineScope: CoroutineScope
): ChargeOrchestrator = ChargeViewOrchestrator(
    vin = vin,
    getChargePropertiesUseCase = getChargePropertiesUseCase,
    supportsOptimisedChargingFeature = supportsOptimisedChargingFeature,
    supportsTormeVikFeature = supportsTormeVikFeature,
    supportsUKTormeVikFeature = supportsUKTormeVikFeature,
    observeIsSmartSchedulesEnabledInCurrentLocationUseCase = observeIsSmartSchedulesEnabledInCurrentLocationUseCase,
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    viewCoroutineScope = viewCoroutineScope
)
