/*
 * Builds the details screen orchestrator as a PromotionDetailsViewOrchestratorImpl, passing each
 * dependency through in the same order.
 */
package com.galrebex.fenritix.ui.promotions.details

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.fenritix.domain.promotions.GetPromotionDetailsUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * Callers get only the interface type, so the module depends on the factory rather than the
 * implementation class or its constructor shape.
 */
fun PromotionDetailsViewOrchestrator.Default.createOrchestrator(
    getPromotionDetailsUseCase: GetPromotionDetailsUseCase,
    presentable: PromotionDetailsContract.PromotionDetailsPresentable,
    vin: Vin,
    id: String,
    navigation: PromotionDetailsNavigation,
    viewCoroutineScope: CoroutineScope,
    ): PromotionDetailsViewOrchestrator =
        PromotionDetailsViewOrchestratorImpl(
            getPromotionDetailsUseCase,
            presentable,
            vin,
            id,
            navigation,
            viewCoroutineScope,
        )
