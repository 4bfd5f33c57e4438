package com.galrebex.car.charge.calmelio.ui.agnostic.variant

import com.galrebex.car.information.domain.entity.Vin
import app.insights.AvailableTormeVikOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import app.tormevik.TormeVikNavigator

/**
 * Returns the view interface, not the Impl type, so callers depend only on
 * TormeVikVariantSelectionView. Both the flow and the suspend option use cases are passed,
 * and the suspend one reports failure through Result.
 */
internal fun TormeVikVariantSelectionView.Companion.createOrchestrator(
    presentable: TormeVikVariantSelectionContract.Presentable,
    navigation: TormeVikNavigator,
    analytics: TormeVikVariantAnalytics,
    vin: Vin,
    locationId: String,
    getAvailableTormeVikOptionsFlowUseCase: (String) -> Flow<AvailableTormeVikOptions>,
    getAvailableTormeVikOptionsUseCase: suspend (String) -> Result<AvailableTormeVikOptions>,
    viewCoroutineScope: CoroutineScope,
): TormeVikVariantSelectionView {
    return TormeVikVariantSelectionViewOrchestratorImpl(
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        vin = vin,
        locationId = locationId,
        getAvailableTormeVikOptionsFlowUseCase = getAvailableTormeVikOptionsFlowUseCase,
        getAvailableTormeVikOptionsUseCase = getAvailableTormeVikOptionsUseCase,
        viewCoroutineScope = viewCoroutineScope,
    )
}
