/*
 * Builds an orchestrator through the interface's companion, so callers never see the internal
 * implementation class. Every argument is forwarded unchanged by name, and the result is an
 * AddPromotionSheetViewOrchestratorImpl typed as the interface.
 */
package com.galrebex.fenritix.ui.promotions.add

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.fenritix.domain.promotions.ActivatePromotionUseCase
import kotlinx.coroutines.CoroutineScope

fun AddPromotionSheetViewOrchestrator.Companion.createAddPromotionSheetViewOrchestrator(
    presentable: AddPromotionContract.Actions,
    navigation: AddPromotionSheetNavigation,
    activatePromotionUseCase: ActivatePromotionUseCase,
    vin: Vin,
    viewCoroutineScope: CoroutineScope,
): AddPromotionSheetViewOrchestrator {
    return AddPromotionSheetViewOrchestratorImpl(
        presentable = presentable,
        navigation = navigation,
        activatePromotionUseCase = activatePromotionUseCase,
        vin = vin,
        viewCoroutineScope = viewCoroutineScope,
    )
}
