/*
 * Handles the screen's user actions: back and dismiss both close the screen through the same
 * navigation, which is also passed to the base orchestrator with the view coroutine scope.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations.guidance

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

class GuidanceOrchestratorImpl(
    private val navigation: GuidanceNavigation,
    private val analytics: ScheduleChargeGuidanceAnalytics,
    viewCoroutineScope: CoroutineScope
) :
    BaseViewOrchestrator(navigation, viewCoroutineScope), GuidanceOrchestrator {

    override fun navigateBack() {
        navigation.close()
    }

    override fun dismiss() {
        navigation.close()
    }
}
