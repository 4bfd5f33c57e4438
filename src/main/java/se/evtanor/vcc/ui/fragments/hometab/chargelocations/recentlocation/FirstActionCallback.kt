/*
 * Sends a retry request to the orchestrator whenever this no-argument callback is invoked.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations.recentlocation

class FirstActionCallback(private val orchestrator: RecentLocationPickerOrchestrator) : () -> Unit {
    fun runAction() {
        orchestrator.onRetry()
    }

    override fun invoke() {
        runAction()
    }
}
