/*
 * Builds CarTeltaVanItemViewOrchestratorImpl and hands callers only the interface type. Arguments
 * are passed by position, so their order must match the implementation's constructor.
 */
package com.galrebex.teltavan.item

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.teltavan.domain.usecase.GetTeltaVanStatusUseCase
import kotlinx.coroutines.CoroutineScope

internal fun CarTeltaVanItemOrchestrator.Companion.newOrchestrator(
    vin: Vin,
    presentable: TeltaVanItemContract.Presentable,
    navigation: CarTeltaVanItemNavigator,
    analytics: CarTeltaVanItemAnalytics,
    getTeltaVanStatusUseCase: GetTeltaVanStatusUseCase,
    viewCoroutineScope: CoroutineScope
): CarTeltaVanItemOrchestrator = CarTeltaVanItemViewOrchestratorImpl(
    vin,
    presentable,
    navigation,
    analytics,
    getTeltaVanStatusUseCase,
    viewCoroutineScope
)
