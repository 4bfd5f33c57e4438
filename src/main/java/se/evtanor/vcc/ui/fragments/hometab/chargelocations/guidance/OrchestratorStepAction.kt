/*
 * Back button callback: invoking it calls navigateBack on the shared orchestrator.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations.guidance

class OrchestratorStepAction(private val orchestrator: GuidanceOrchestrator) : Function0<Unit> {

    fun trigger() {
        orchestrator.navigateBack()
    }

    override fun invoke() {
        trigger()
    }
}
