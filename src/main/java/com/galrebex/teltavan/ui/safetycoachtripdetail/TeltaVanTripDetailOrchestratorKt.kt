/*
 * Builds the orchestrator for one trip, identified by its vin and tripId. It returns the
 * implementation behind the TeltaVanTripDetailOrchestrator interface and forwards every argument
 * unchanged by name. The module calls it with values taken from the destination.
 */
package com.galrebex.teltavan.ui.safetycoachtripdetail

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.teltavan.domain.usecase.GetTeltaVanTripDetailUseCase
import kotlinx.coroutines.CoroutineScope

internal fun TeltaVanTripDetailOrchestrator.Companion.createOrchestrator(
    vin: Vin,
    tripId: String,
    presentable: TeltaVanTripDetailContract.ViewActions,
    navigation: TeltaVanTripDetailNavigation,
    analytics: TeltaVanTripDetailAnalytics,
    getTeltaVanTripDetailUseCase: GetTeltaVanTripDetailUseCase,
    coroutineScope: CoroutineScope,
): TeltaVanTripDetailOrchestrator {
    // Only the interface type is returned, so callers cannot depend on the implementation class.
    return TeltaVanTripDetailOrchestratorImpl(
        vin = vin,
        tripId = tripId,
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        getTeltaVanTripDetailUseCase = getTeltaVanTripDetailUseCase,
        coroutineScope = coroutineScope,
    )
}
