/*
 * Builds the guidance orchestrator from its dependencies and returns it as the interface, so
 * callers never depend on GuidanceOrchestratorImpl.
 */
package charge.guidance

import com.galrebex.car.charge.calmelio.ui.agnostic.guidance.view.TormeVikGuidancePage
import kotlinx.coroutines.CoroutineScope
import navigation.tormevik.TormeVikNavigation

/**
 * guidancePage may be null; it passes through unchanged and is pushed to the sink on start.
 */
internal fun GuidanceOrchestrator.Companion.createOrchestrator(
    presentable: TormeVikGuidanceContract.GuidancePageSink,
    navigation: TormeVikNavigation,
    analytics: GuidanceScreenAnalytics,
    guidancePage: TormeVikGuidancePage?,
    viewCoroutineScope: CoroutineScope,
): GuidanceOrchestrator = GuidanceOrchestratorImpl(
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    guidancePage = guidancePage,
    viewCoroutineScope = viewCoroutineScope,
)
