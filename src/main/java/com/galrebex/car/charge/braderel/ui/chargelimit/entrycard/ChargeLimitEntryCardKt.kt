/*
 * Factory extension on the view's companion that builds a ChargeLimitEntryCardOrchestrator and
 * returns it typed only as ChargeLimitEntryCardView.
 */
package com.galrebex.car.charge.braderel.ui.chargelimit.entrycard

import app.chargelimit.ChargeLimitNavigator
import com.galrebex.car.charge.braderel.domain.usecase.GetChargeLimitUseCase
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.CoroutineScope

/**
 * All arguments are passed by name, so the orchestrator's different parameter order, with the
 * scope last, does not matter here.
 */
internal fun ChargeLimitEntryCardView.Companion.createChargeLimitEntryCard(
    navigation: ChargeLimitNavigator,
    viewCoroutineScope: CoroutineScope,
    presentable: ChargeLimitContract.ChargeLimitPresentable,
    getChargeLimitUseCase: GetChargeLimitUseCase,
    vin: Vin,
): ChargeLimitEntryCardView = ChargeLimitEntryCardOrchestrator(
    navigation = navigation,
    viewCoroutineScope = viewCoroutineScope,
    presentable = presentable,
    getChargeLimitUseCase = getChargeLimitUseCase,
    vin = vin
)
