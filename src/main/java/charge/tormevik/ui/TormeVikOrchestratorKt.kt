/*
 * Builds the orchestrator behind its interface. The DI module calls it with the page read from the
 * fragment's arguments, which is the same page the analytics were built with.
 */
package charge.tormevik.ui

import com.galrebex.car.charge.calmelio.ui.tormevik.guidance.TormeVikGuidancePage
import charge.tormevik.ui.TormeVikContracts.GuidancePresenter
import kotlinx.coroutines.CoroutineScope

fun TormeVikOrchestrator.Companion.createOrchestrator(
    presentable: GuidancePresenter,
    navigation: TormeVikNavigation,
    analytics: TormeVikAnalytics,
    guidancePage: TormeVikGuidancePage,
    viewCoroutineScope: CoroutineScope
): TormeVikOrchestrator {
    return TormeVikOrchestratorImpl(
        presentable,
        navigation,
        analytics,
        guidancePage,
        viewCoroutineScope
    )
}
