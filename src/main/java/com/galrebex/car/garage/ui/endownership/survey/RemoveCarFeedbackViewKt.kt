/*
 * Builds the survey's orchestrator from the already resolved dependencies and returns it typed
 * only as the view interface.
 */
package com.galrebex.car.garage.ui.endownership.survey

import kotlinx.coroutines.CoroutineScope

internal fun RemoveCarFeedbackView.Companion.createView(
    presentable: RemoveCarFeedbackContract.FeedbackActions,
    navigation: RemoveCarFeedbackNavigation,
    analytics: TellUsWhyYouLeavingAnalytics,
    carType: String,
    supportsAccountLinking: Boolean,
    viewCoroutineScope: CoroutineScope
): RemoveCarFeedbackView {
    // Each input is passed through unchanged by name.
    return TellUsWhyYouLeavingViewOrchestratorImpl(
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        carType = carType,
        supportsAccountLinking = supportsAccountLinking,
        viewCoroutineScope = viewCoroutineScope
    )
}
