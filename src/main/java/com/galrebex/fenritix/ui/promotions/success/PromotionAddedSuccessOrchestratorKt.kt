package com.galrebex.fenritix.ui.promotions.success

import kotlinx.coroutines.CoroutineScope

/**
 * Returns the orchestrator typed only as PromotionAddedSuccessView2, so callers never depend on
 * the concrete orchestrator class.
 */
fun PromotionAddedSuccessView2.Companion.createOrchestrator(
    presentable: PromotionAddedSuccessContract.PromotionAddedSuccessPresentable,
    navigation: PromotionAddedSuccessNavigation,
    analytics: PromotionAddedSuccessAnalytics,
    viewCoroutineScope: CoroutineScope,
): PromotionAddedSuccessView2 = PromotionAddedSuccessViewOrchestrator(
    dataPresentable = presentable,
    navigation = navigation,
    analytics = analytics,
    viewCoroutineScope = viewCoroutineScope,
)
