package com.galrebex.fenritix.ui.promotions.success

import kotlinx.coroutines.CoroutineScope

/**
 * Returns the orchestrator typed only as PromotionAddedSuccessOrchestrator, so callers never depend
 * on the concrete orchestrator class.
 */
fun PromotionAddedSuccessOrchestrator.Companion.createPromotionAddedSuccessOrchestrator(
    presentable: PromotionAddedSuccessContract.PromotionAddedSuccessPresentable,
    navigation: PromotionAddedSuccessNavigation,
    analytics: PromotionAddedSuccessAnalytics,
    viewCoroutineScope: CoroutineScope,
): PromotionAddedSuccessOrchestrator = PromotionAddedSuccessViewOrchestrator(
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    viewCoroutineScope = viewCoroutineScope,
)
