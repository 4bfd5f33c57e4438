package se.evtanor.vcc.ui.fragments.hometab.otacomplete

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

/**
 * Implementation of the [OtaCompleteOrchestrator]
 * More information about [BaseViewOrchestrator] can be found in the annotated class.
 */
internal class OtaCompleteViewOrchestratorImpl(
    private val navigation: OtaCompleteNavigation,
    private val analytics: OtaCompleteAnalytics,
    viewCoroutineScope: CoroutineScope
) : BaseViewOrchestrator(
    navigation,
    viewCoroutineScope
), OtaCompleteOrchestrator {

    /**
     * Tracks the close click first, then closes through navigation (the instance also handed to the
     * base orchestrator).
     */
    override fun onDone() {
        analytics.trackCloseClicked()
        navigation.close()
    }
}
