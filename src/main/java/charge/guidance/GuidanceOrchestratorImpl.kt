/*
 * Implements the guidance orchestrator on top of BaseViewOrchestrator. close delegates to
 * navigation, and each start pushes the page fixed at construction to the sink.
 */
package charge.guidance

import com.galrebex.car.charge.calmelio.ui.agnostic.guidance.view.TormeVikGuidancePage
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import navigation.tormevik.TormeVikNavigation

internal class GuidanceOrchestratorImpl(
    private val presentable: TormeVikGuidanceContract.GuidancePageSink,
    private val navigation: TormeVikNavigation,
    private val analytics: GuidanceScreenAnalytics,
    private val guidancePage: TormeVikGuidancePage?,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope),
    GuidanceOrchestrator {

    override fun close() {
        navigation.close()
    }

    override fun onStart() {
        // The base start logic runs before the page is pushed; a repeated start sends the same
        // page again, possibly null.
        super.onStart()
        presentable.setPage(guidancePage)
    }
}
