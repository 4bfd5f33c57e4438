package com.galrebex.subscriptions.ui.caltaren.details

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

/**
 * Default [CaltaRenDetailsOrchestrator], built on [BaseViewOrchestrator].
 */
class CaltaRenDetailsOrchestratorImpl(
    navigation: BackNavigator,
    analytics: CaltaRenAnalytics,
    viewCoroutineScope: CoroutineScope
) :
    BaseViewOrchestrator(navigation, viewCoroutineScope),
    CaltaRenDetailsOrchestrator

/**
 * Returns the interface type, so callers depend on CaltaRenDetailsOrchestrator rather than
 * on the implementation class.
 */
fun CaltaRenDetailsOrchestrator.Companion.create(
    navigation: BackNavigator,
    analytics: CaltaRenAnalytics,
    viewCoroutineScope: CoroutineScope
): CaltaRenDetailsOrchestrator =
    CaltaRenDetailsOrchestratorImpl(navigation, analytics, viewCoroutineScope)
