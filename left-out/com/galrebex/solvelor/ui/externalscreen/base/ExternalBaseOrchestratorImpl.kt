/*
 * Implements ExternalBaseOrchestrator with no members of its own. It hands analytics, navigation
 * and the coroutine scope to BaseViewOrchestrator, typed with ExternalBaseViewData, and inherits
 * all behavior.
 */
package com.galrebex.solvelor.ui.externalscreen.base

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class ExternalBaseOrchestratorImpl(
    analytics: ExternalBaseAnalytics,
    navigation: ExternalBaseNavigation,
    coroutineScope: CoroutineScope,
) : BaseViewOrchestrator<ExternalBaseViewData, ExternalBaseNavigation, ExternalBaseAnalytics>(
    navigation = navigation,
    analytics = analytics,
    coroutineScope = coroutineScope,
),
    ExternalBaseOrchestrator
