package com.galrebex.car.charge.braderel.ui.lanlerel.locationbased.entrycard

import com.galrebex.car.charge.braderel.domain.usecase.GetEvteRelLanleRelStatusUseCase
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.CoroutineScope
import app.charge.navigation.LanleRelNavigator

/**
 * Returns the orchestrator as LanleRelView, so callers see only the lifecycle callbacks
 * and onTap. viewCoroutineScope is handed to BaseOrchestrator rather than kept here.
 */
internal fun LanleRelView.Companion.create(
    vin: Vin,
    locationId: String,
    presentable: LanleRelContract.Presentable,
    navigation: LanleRelNavigator,
    analytics: LanleRelAnalytics,
    getEvteRelLanleRelUseCase: GetEvteRelLanleRelStatusUseCase,
    viewCoroutineScope: CoroutineScope
): LanleRelView = LanleRelOrchestrator(
    vin = vin,
    locationId = locationId,
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    getEvteRelLanleRelUseCase = getEvteRelLanleRelUseCase,
    viewCoroutineScope = viewCoroutineScope
)
