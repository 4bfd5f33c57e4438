/*
 * Builds the orchestrator as an ExternalScreenViewModel from three scoped dependencies, so the
 * module's declaration can name BaseOrchestrator and not the concrete class.
 */
package com.galrebex.solvelor.ui.externalscreen.base

import solvelor.externalscreen.ExternalScreenAnalytics
import solvelor.externalscreen.ExternalScreenViewModel
import solvelor.externalscreen.ScreenBackNavigation
import kotlinx.coroutines.CoroutineScope

fun BaseOrchestrator.Companion.createOrchestrator(
    analytics: ExternalScreenAnalytics,
    navigation: ScreenBackNavigation,
    coroutineScope: CoroutineScope,
): BaseOrchestrator = ExternalScreenViewModel(
    analytics = analytics,
    navigation = navigation,
    coroutineScope = coroutineScope,
)
