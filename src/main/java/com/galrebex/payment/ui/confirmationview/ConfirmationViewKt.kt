/*
 * A factory on ConfirmationView's companion that returns a ConfirmationViewOrchestrator with every
 * argument passed through unchanged. The Koin module calls it, so callers see only the
 * ConfirmationView interface.
 */
package com.galrebex.payment.ui.confirmationview

import kotlinx.coroutines.CoroutineScope

internal fun ConfirmationView.Companion.createOrchestrator(
    presentable: ConfirmationViewContract.ConfirmationSink,
    navigation: ConfirmationNavigator,
    analytics: ConfirmationAnalytics,
    scenario: ConfirmationItem,
    viewCoroutineScope: CoroutineScope
): ConfirmationView = ConfirmationViewOrchestrator(
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    scenario = scenario,
    viewCoroutineScope = viewCoroutineScope
)
