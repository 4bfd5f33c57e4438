package com.galrebex.subscriptions.ui.detail

import com.galrebex.subscriptions.domain.usecase.GetBestOffersUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * Creates the [SubscriptionDetailsViewOrchestrator] of the subscription details screen.
 */
internal fun SubscriptionDetailsViewOrchestrator.Companion.createSubscriptionDetailsOrchestrator(
    presentable: SubscriptionDetailsContract.Actions,
    navigation: SubscriptionDetailNavigator,
    analytics: SubscriptionDetailsAnalytics,
    getSubscriptionByIdUseCase: GetBestOffersUseCase,
    subscriptionId: String,
    vin: String,
    localeLanguage: String,
    viewCoroutineScope: CoroutineScope
): SubscriptionDetailsViewOrchestrator = SubscriptionDetailsViewOrchestratorImpl(
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    getSubscriptionByIdUseCase = getSubscriptionByIdUseCase,
    subscriptionId = subscriptionId,
    vin = vin,
    localeLanguage = localeLanguage,
    viewCoroutineScope = viewCoroutineScope
)
