package com.galrebex.subscriptions.ui.serviceplan.detail

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

/**
 * Adds no behaviour of its own; it binds this screen's state, action, navigation and analytics
 * types to BaseViewOrchestrator.
 */
internal class ServicePlanDetailOrchestratorImpl(
    navigation: ServicePlanDetailNavigation,
    analytics: ServicePlanDetailAnalytics,
    coroutineScope: CoroutineScope,
) : BaseViewOrchestrator<
    ServiceLevelViewState,
    ServiceLevelViewAction,
    ServicePlanDetailNavigation,
    ServicePlanDetailAnalytics,
    >(
        navigation,
        analytics,
        coroutineScope,
    ),
    ServicePlanDetailOrchestrator
