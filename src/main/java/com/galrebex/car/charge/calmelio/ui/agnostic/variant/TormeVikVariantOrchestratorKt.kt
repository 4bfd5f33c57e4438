package com.galrebex.car.charge.calmelio.ui.agnostic.variant

import com.galrebex.car.information.domain.entity.Vin
import app.insights.AvailableTormeVikOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import app.tormevik.TormeVikNavigator

/**
 * Returns the view interface, not the Impl type, so callers depend only on
 * TormeVikVariantSelectionView. Both the flow and the suspend option use cases are passed,
 * and the suspend one reports failure through Result.
 */
internal fun TormeVikVariantSelectionView.Companion.createOrchestrator(
    presentable: TormeVikVariantSelectionContract.TormeVikVariantSelectionPresentable,
    navigation: TormeVikNavigator,
    analytics: TormeVikVariantAnalytics,
    vin: Vin,
    locationId: String,
    getAvailableTormeVikOptionsFlowUseCase: (String) -> StateFlow<AvailableTormeVikOptions?>,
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
